/*
 * Binds each merchant entry of the home list into a home_bank_item row: image, name, category,
 * counts, a distance label and a nested list of discount banks. Each row also wires three actions:
 * a phone button that checks the CALL_PHONE permission before dialling through CallPhone, a
 * navigation button that opens a sheet offering two map apps via setUpBaiduAPPByLoca and
 * isInstallByread, and a whole-row tap, set in onBindViewHolder, that opens the merchant detail
 * screen with the item id. The activity passed in must be a BaseActivity, because the map sheet
 * casts it to show toasts.
 */
package dfcy.com.creditcard.adaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.remote.HomeMerchListvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.BaseActivity;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;
import dfcy.com.creditcard.view.definedview.MyListView;
import dfcy.com.creditcard.view.dialog.ActionSheetDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页数据列表
 */
public class ItemAdapter extends BaseRecyclerAdapter<HomeMerchListvo.DataEntity.DatasEntity> {

    /**
     * The same list handed to the base adapter; the row click reads the tapped item's id from it
     * by position.
     */
    private List<HomeMerchListvo.DataEntity.DatasEntity> datas;
    private Activity context;
    PreferencesHelper preferencesHelper;
    EventBus eventBus;
    /**
     * Request code sent with the CALL_PHONE permission request; the hosting activity's permission
     * callback receives this value.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;


    /**
     * Takes an Activity rather than a plain Context because the permission request, the map sheet
     * and the BaseActivity cast all need an activity.
     */
    public ItemAdapter(Activity context, List<HomeMerchListvo.DataEntity.DatasEntity> data, PreferencesHelper ph) {
        super(context, R.layout.home_bank_item, data);
        this.context = context;
        this.datas = data;
        preferencesHelper = ph;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final HomeMerchListvo.DataEntity.DatasEntity item, int position) {
        // Glide loads the shop image and falls back to the defult drawable when loading fails.
        Glide.with(context).
                load(item.getShopImg()).
                error(R.drawable.defult).
                into((ImageView) holder.getView(R.id.iv_merchants));
        ((TextView) holder.getView(R.id.iv_merchants_name)).setText(item.getShopName()); //商户名称
        ((TextView) holder.getView(R.id.iv_merchants_type)).setText(item.getCategory());//商户类型
        ((TextView) holder.getView(R.id.tv_see_num)).setText(item.getViewCount() + "");
        MyListView mlv_discount_bank = (MyListView) holder.getView(R.id.mlv_discount_bank);
        // The comment count is a string; a null or empty value shows "0" instead of leaving the
        // count from whatever item the recycled row showed before.
        if (!TextUtils.isEmpty(item.getCommentCount())) {
            ((TextView) holder.getView(R.id.tv_comment_num)).setText(item.getCommentCount() + "");
        } else {
            ((TextView) holder.getView(R.id.tv_comment_num)).setText("0");
        }
        ((TextView) holder.getView(R.id.tv_merchants_gaunzhu)).setText(item.getFavoriteCount() + "人关注");

        // Distances above 1000 are shown in kilometres with one decimal, others in whole metres:
        // 1500 gives "1.5km", 850 gives "850m", and exactly 1000 stays "1000m".
        if (item.getDistance() > 1000) {
            ((TextView) holder.getView(R.id.bussiness_adress)).setText(String.format("%.1f", item.getDistance() / 1000) + "km");
        } else {
            ((TextView) holder.getView(R.id.bussiness_adress)).setText(String.format("%.0f", item.getDistance()) + "m");
        }
        final ImageView fl_discount = (ImageView) holder.getView(R.id.iv_scaling);
        final ImageView bussinessTel = (ImageView) holder.getView(R.id.bussiness_tel);

        // Visibility is set in both branches because recycled rows keep the state of the item they
        // showed before.
        if (TextUtils.isEmpty(item.getShopTel())) {
            bussinessTel.setVisibility(View.GONE);
        } else {
            bussinessTel.setVisibility(View.VISIBLE);
        }
        bussinessTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the permission, a prior denial leads to the app's settings page, and
                // otherwise the system permission dialog is shown; in both cases this click places
                // no call itself.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                            Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(context, "请授权！", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);//注意就是"package",不用改成自己的包名
                        intent.setData(uri);
                        context.startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    // 权限已被授予
                    CallPhone(item.getShopTel());
                }
            }
        });

        // Opens the map chooser for this row's item, whose coordinates and name become the route
        // destination.
        holder.getView(R.id.iv_bussiness_navigation).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setUpBaiduAPPByLoca(item);
                    }
                });

        //优惠银行
        List<HomeMerchListvo.DataEntity.DatasEntity.PreferentialsEntity> list = item.getPreferentials();
        // A null list clears the adapter so a recycled row does not keep the previous merchant's
        // banks; the nested list is made non-clickable, unpressed and disabled so it does not
        // react to touches itself.
        if (list != null) {
            DiscountBankAdapter discountBankAdapter = new DiscountBankAdapter(context, list);
            mlv_discount_bank.setAdapter(discountBankAdapter);
            mlv_discount_bank.setClickable(false);
            mlv_discount_bank.setPressed(false);
            mlv_discount_bank.setEnabled(false);
        } else {
            mlv_discount_bank.setAdapter(null);
        }

        fl_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The base adapter binds the row first; the click listener is then replaced on every bind,
        // and the position used is the one passed at bind time.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("dd",
                        "datas.get(position).getId()---------" +
                        datas.get(position).getId());
                // The id is passed as a string extra named "id", so an id of 42 arrives as "42".
                mContext.startActivity(new Intent(mContext, BusinessDetailsNewActivity.class).
                        putExtra("id", datas.get(position).getId() + ""));
            }
        });
    }


    /**
     * 打电话功能
     */
    private void CallPhone(String tel) {
        // Guards against an empty number by showing a toast instead of starting a call.
        if (TextUtils.isEmpty(tel)) {
            Toast.makeText(context, "号码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            //用intent启动拨打电话
            Intent intent = new Intent();
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // the click handler checks CALL_PHONE before reaching this method.
            intent.setAction(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            context.startActivity(intent);
        }

    }

    /**
     * 选择地图
     */
    private void setUpBaiduAPPByLoca(final HomeMerchListvo.DataEntity.DatasEntity item) {
        // Each entry checks that its map app is installed and otherwise shows a toast through the
        // BaseActivity cast; the sheet can be dismissed with back or by touching outside it.
        new ActionSheetDialog(context).builder()
                .setTitle("请选择")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The route URI carries the item's latitude and longitude as the
                        // destination plus the URL-encoded shop name, so spaces, ampersands or
                        // Chinese characters stay inside one query value; setPackage restricts the
                        // intent to that one app, and any failure to start it is only printed.
                        if (isInstallByread("com.autonavi.minimap")) {
                            try {
                                String act = "android.intent.action.VIEW";
                                String dat = "amapuri://route/plan/?sourceApplication=dfcy.com.creditcard&" +
                                        "dlat=" + item.getLatitude()
                                        + "&dlon=" + item.getLongitude()
                                        + "&dname=" + Uri.encode(item.getShopName())
                                        + "&dev=0&t=0&m=0";
                                String pkg = "com.autonavi.minimap";
                                Intent intent = new Intent(act, Uri.parse(dat));
                                intent.setPackage(pkg);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ((BaseActivity) context).showShortToast("您还没有安装高德地图");
                        }
                    }
                })
                .addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The coordinates are converted with Utils.gcj02tobd09 before use, and the
                        // two results are written after latlng: in reverse order, index 1 and then
                        // index 0; unlike the first entry, this start is not wrapped in a try
                        // block.
                        double[] doubles = Utils.gcj02tobd09(item.getLongitude(), item.getLatitude());
                        if (isInstallByread("com.baidu.BaiduMap")) {
                            Intent i1 = new Intent();
                            i1.setData(Uri.parse("baidumap://map/direction?destination=name:" +
                                    Uri.encode(item.getShopName()) +
                                    "|latlng:" + doubles[1] + "," + doubles[0] + "&mode=driving&sy=3&index=0&target=1&src=dfcy.com.creditcard "));
                            context.startActivity(i1);
                        } else {
                            ((BaseActivity) context).showShortToast("您还没有安装百度地图");
                        }
                    }
                }).show();
    }

    /**
     * Treats a package as installed when the package manager knows it.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // Flags 0 asks for no extra package details; only whether the lookup throws
            // NameNotFoundException matters, and the returned info is ignored.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
