/*
 * Lists shops, each with an address, a distance, a navigation button and a call button. convert
 * fills the texts and wires both buttons. The navigation button opens an action sheet that sends
 * the shop's route to one of two map apps if that app is installed. The call button checks the
 * CALL_PHONE permission before CallPhone dials. context must be an Activity because the permission
 * request and the action sheet need one, and the map branches cast it to IndexMainActivity to show
 * toasts.
 */
package dfcy.com.creditcard.adaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.remote.BrandsShopesvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.dialog.ActionSheetDialog;

import java.util.List;

/**
 * 列表适配器
 */

public class BussinessListAdapter extends BaseRecyclerAdapter<BrandsShopesvo.DataEntity.DatasEntity> {
    private Activity context;
    /**
     * Request code passed to requestPermissions; the result arrives in the Activity's
     * onRequestPermissionsResult with this value.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    PreferencesHelper preferencesHelper;

    public BussinessListAdapter(Activity context, List<BrandsShopesvo.DataEntity.DatasEntity> datas, PreferencesHelper preferencesHelper) {
        super(context, R.layout.adapter_bussiness_list_item, datas);
        this.context = context;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final BrandsShopesvo.DataEntity.DatasEntity item, int position) {
        TextView view1 = holder.getView(R.id.bussiness_address);
        view1.setText(item.getAddress());
        // Distance is in metres: above 1000 it is shown in kilometres to one decimal, otherwise in
        // whole metres. Example: 2500 shows 2.5km, 800 shows 800m, and exactly 1000 shows 1000m.
        // String.format uses the default locale, so the decimal separator can differ.
        if (item.getDistance() > 1000) {
            TextView tvDistance = holder.getView(R.id.bussiness_distance);
            tvDistance.setText("距离您" + String.format("%.1f", item.getDistance() / 1000) + "km");
        } else {
            TextView tvDistance = holder.getView(R.id.bussiness_distance);
            tvDistance.setText("距离您" + String.format("%.0f", item.getDistance()) + "m");
        }


        ImageView imageView = holder.getView(R.id.iv_bussiness_navigation);

        // 导航
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setUpBaiduAPPByLoca(item);
            }
        });
        ImageView imageView1 = holder.getView(R.id.bussiness_tel);

        // 拨打电话
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyLog.d("dd", "item.gettel------------" + item.getShopTel());
                // Without CALL_PHONE: if the system says to show a rationale, the user is sent to
                // this app's settings page; otherwise the permission is requested. Neither path
                // dials, so the user must tap again after granting it.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(context, "请授权！", Toast.LENGTH_LONG).show();
                        //跳转到系统的权限管理页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    CallPhone(item.getShopTel());
                }


            }
        });

    }

    /**
     * Builds a cancellable action sheet with two items. Each item first checks that the target map
     * app's package is installed and then starts a route intent to the shop; if the app is missing
     * it shows a toast through IndexMainActivity, so the cast throws if the Activity is of another
     * type.
     */
    private void setUpBaiduAPPByLoca(final BrandsShopesvo.DataEntity.DatasEntity item) {

        new ActionSheetDialog(context).builder()
                .setTitle("请选择")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                if (isInstallByread("com.autonavi.minimap")) {
                                    try {

                                        String act = Intent.ACTION_VIEW;
                                        // The destination is given as the item's latitude and
                                        // longitude without conversion, and the shop name is
                                        // URI-encoded so that spaces or ampersands in it cannot
                                        // break the query.
                                        String dat = "amapuri://route/plan/?sourceApplication=dfcy.com.creditcard&" + "dlat=" + item.getLatitude() + "&dlon=" + item.getLongitude() + "&dname=" + Uri.encode(item.getShopName()) + "&dev=0&t=0&m=0";
                                        String pkg = "com.autonavi.minimap";
                                        Intent intent = new Intent(act, Uri.parse(dat));
                                        intent.setPackage(pkg);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }

                                }

                                else {
                                    ((IndexMainActivity) context).showShortToast("您还没有安装高德地图");
                                }
                            }
                        }).addSheetItem("百度地图",
                ActionSheetDialog.SheetItemColor.Blue,

                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The coordinates go to Utils.gcj02tobd09 as (longitude, latitude); the
                        // result is written with index 1 first and index 0 second in the latlng
                        // parameter.
                        double[] doubles = Utils.gcj02tobd09(item.getLongitude(), item.getLatitude());

                        if (isInstallByread("com.baidu.BaiduMap")) {
                            Intent i1 = new Intent();

                            i1.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(item.getShopName()) + "|latlng:" +
                                    doubles[1] + "," + doubles[0] + "&mode=driving&sy=3&index=0&target=1&src=dfcy.com.creditcard "));
                            context.startActivity(i1);  //启动调用

                        } else {
                            ((IndexMainActivity) context).showShortToast("您还没有安装百度地图");

                        }

                    }
                }).show();


    }


    /**
     * An empty or null number shows a toast; any other value is dialed at once with ACTION_CALL,
     * which needs the CALL_PHONE permission checked in convert.
     */
    private void CallPhone(String number) {

        if (TextUtils.isEmpty(number)) {
            Toast.makeText(context, "号码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + number);
            intent.setData(data);
            context.startActivity(intent);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }


    //根据包名判断是否安装该app

    private boolean isInstallByread(String packageName) {

        // Reports the app as installed only when the package manager knows the package.
        try {
            // Flags 0 asks only for basic package info; the call serves purely as an existence
            // test.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }


}
