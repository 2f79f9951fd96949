/*
 * Shows one merchant's detail screen. onCreate reads the shop id from the launching intent, asks
 * the web service for the shop detail using the stored latitude and longitude, and
 * dealBussinessDetialvo fills the header, distance, discount list and comments, then chains
 * requests for the comment tags and the user's follow state. Clicks go through a
 * CheckDoubleClickListener to onCheckDoubleClick, which calls the shop, opens map apps, opens
 * comment screens, follows or unfollows, or toggles a share dialog whose choices arrive in
 * onItemClick and go out through the QQ, WeChat or Weibo SDKs. mBussinessDetialvo, BrandId and the
 * share texts are set only when a detail response arrives, so actions that read them depend on
 * that request having succeeded. A broadcast receiver registered in onCreate and removed in
 * onDestroy reloads the detail, as does returning from the comment editor.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.hhl.library.FlowTagLayout;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BussinessCommentAdapter;
import dfcy.com.creditcard.adaper.BussinessDiscontAdapter;
import dfcy.com.creditcard.adaper.TagInListAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBussinessDetailNewBinding;
import dfcy.com.creditcard.model.local.Reviewvo;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.Basevo;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.model.remote.BussinessTagvo;
import dfcy.com.creditcard.model.remote.Focusvo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.ActionSheetDialog;
import dfcy.com.creditcard.view.dialog.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Plays three callback roles: onCheckDoubleClick for the debounced view clicks, onItemClick for
 * the share dialog's entries, and IWeiboHandler.Response for the Weibo result that onNewIntent
 * hands to handleWeiboResponse.
 */
public class BusinessDetailsNewActivity extends BaseActivity<ActivityBussinessDetailNewBinding> implements OnCheckDoubleClick, AdapterView.OnItemClickListener, IWeiboHandler.Response {
    /**
     * Used both when asking for CALL_PHONE and when matching the answer in
     * onRequestPermissionsResult; the two must stay equal or callPhone never runs after a grant.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 100;
    private RelativeLayout rlBussinessList;
    private ImageView bussinessTel;
    private ImageView bussinessNavigation;
    private LinearLayout llBussinessComment;
    private LinearLayout llBussinessGuanzhu;
    private LinearLayout llBussinessShare;
    private RecyclerView mRecyclerView;
    private BussinessCommentAdapter mAdapter;
    private TextView tvBussinessComment;
    /**
     * Last detail response; null until the first onNext, and read directly by callPhone, the
     * navigation sheet and the comment-screen intents.
     */
    BussinessDetialvo mBussinessDetialvo;
    private BussinessTagvo mBussinessTagvo;
    private IWXAPI winxinApi;
    //大家都在搜关键字的相关
    private FlowTagLayout flowLayoutType;
    private TagInListAdapter mTypeAdapter;
    /**
     * Passed to every TagInListAdapter that fillType creates; no shown code assigns it after this
     * initial empty string.
     */
    private String mTypeTag = "";
    private ImageView ivBussinessNavigation;
    private RelativeLayout rlBussinessComment;
    private String shopId;
    private TextView tvShopName;
    /**
     * Loaded from preferences in onCreate and handed to the discount adapter together with the
     * preferentials.
     */
    List<BankListInfo.DataBean.DatasBean> bankList;
    @Inject
    PreferencesHelper preferencesHelper;
    String[] titles;
    private List<String> mDatas = new ArrayList<>();
    RecyclerView rvDiscountsList;
    //分享的内容
    private String shareTitle;
    private String shareContent;
    //分享的链接
    private String url;
    //分享图片的链接
    private String imageUrl;
    private ShareDialog shareDialog;
    //分享用
    private IWeiboShareAPI mWeiboShareAPI;
    private Tencent mTencent;
    /**
     * Sent as req_type for the QQ friend share; a value of 5 would also make onItemClick skip the
     * title, link and summary. shareTypeZone plays the same req_type role for the Qzone share.
     */
    private int shareType = 1;//分享好友类型
    private int shareTypeZone = 1;//QQ空间分享类型
    /**
     * Taken from the detail response and used as the key of the comment-tag request; it is 0 until
     * a detail has arrived.
     */
    private int BrandId;
    @Inject
    WebService webService;
    /**
     * Created on the first detail response only; later reloads keep this adapter and its original
     * lists.
     */
    BussinessDiscontAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bussiness_detail_new);
        rlBussinessList = bindingView.rlBussinessList;
        rvDiscountsList = bindingView.rvDiscountsList;
        llBussinessComment = bindingView.llBussinessComment;
        llBussinessGuanzhu = bindingView.llBussinessGuanzhu;
        llBussinessShare = bindingView.llBussinessShare;
        tvShopName = bindingView.tvShopName;
        bussinessNavigation = bindingView.bussinessNavigation;
        ivBussinessNavigation = bindingView.ivBussinessNavigation;
        bussinessTel = bindingView.bussinessTel;
        rlBussinessComment = bindingView.rlBussinessComment;
        tvBussinessComment = bindingView.tvBussinessComment;
        //大家都在搜关键字
        flowLayoutType = bindingView.flCommentType;
        //评论的相关
        mRecyclerView = bindingView.rvCommentList;
        // Change and move animations on the discount list run for 300 ms.
        rvDiscountsList.getItemAnimator().setChangeDuration(300);
        rvDiscountsList.getItemAnimator().setMoveDuration(300);
        // Overrides canScrollVertically to return false, so this RecyclerView never scrolls its
        // own content vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // This is the inner SimpleDividerDecoration declared at the end of this class, not the
        // util class of the same name used for the comment list.
        rvDiscountsList.addItemDecoration(new SimpleDividerDecoration(BusinessDetailsNewActivity.this));
        rvDiscountsList.setLayoutManager(linearLayoutManager);
        // Every view in setLister shares this one listener, which wraps this activity and forwards
        // accepted clicks to onCheckDoubleClick.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        // The WeChat API object is created and registered here, before shareWeixinFriendUrl or
        // shareWeixinUrl can use it.
        winxinApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        winxinApi.registerApp("YOUR_WX_APP_ID");
        //新浪微博
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        //QQ
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        // This activity is also the dialog's last constructor argument; onItemClick treats
        // positions 0 to 4 as the share targets.
        shareDialog = new ShareDialog(this, R.style.MyDialog, R.layout.share_dialog, this);
        bindingView.ivBussiness.setFocusableInTouchMode(true);
        bindingView.ivBussiness.requestFocus();
        // Must be read before the detail request, since dealBussinessDetialvo passes bankList into
        // the discount adapter.
        bankList = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);
        // The shop id from the extra "id" keys the detail, follow-state, follow-change and
        // receiver reload requests; it is null if the extra is missing.
        shopId = getIntent().getStringExtra("id");
        // The request is asynchronous, so the listeners and receiver set up on the next lines are
        // in place before any response is rendered.
        getBrandsDetails(shopId);
        setLister();
        registerBoradcastReceiver();

    }

    /**
     * Sends the shop id with the latitude and longitude saved in preferences, each read as a
     * String with "" as default; results are delivered through RxUtils.applySchedulers, and the
     * response is stored and rendered by dealBussinessDetialvo.
     */
    private void getBrandsDetails(String shopId) {
        webService.getBrandsDetails(shopId,
                (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LATITUDE, ""),
                (String) preferencesHelper.getValueByKey(BusinessDetailsNewActivity.this, PreferencesHelper.LONGITUDE, ""), "", "", "")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BussinessDetialvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a timeout is shown to the user; every other error is just logged, and the
                // screen keeps whatever it showed before.
                if (e instanceof SocketTimeoutException) {//判断超时异常
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(BussinessDetialvo homeMerchListvo) {
                mBussinessDetialvo = homeMerchListvo;
                dealBussinessDetialvo(homeMerchListvo);
            }
        });
    }

    /**
     * Turns one detail response into screen state: it fills the share fields, header texts, image
     * size, discount list and comment list, stores BrandId, and only then starts the tag and
     * follow-state requests, which need BrandId and shopId respectively.
     */
    private void dealBussinessDetialvo(BussinessDetialvo homeMerchListvo) {
        //分享的相关url
        //分享
        shareTitle = homeMerchListvo.getData().getShopName();
        // Share link is the fixed merchant page plus the shop's id from the response.
        url = "https://shop.example/cards/merchants.aspx?id=" + homeMerchListvo.getData().getId();
        // The share summary is the first preferential's content, or empty when the response has
        // no preferential.
        shareContent = homeMerchListvo.getData().getPreferentials().size() == 0 ? "" : homeMerchListvo.getData().getPreferentials().get(0).getContent();
        imageUrl = homeMerchListvo.getData().getShopImg();
        // The same comment count appears in two places: the "view all" line and the coloured count
        // inside the comment header.
        int allSize = homeMerchListvo.getData().getBrandsInfo().getCommentCount();
        bindingView.tvCommentCount.setText("查看全部  " + homeMerchListvo.getData().getBrandsInfo().getCommentCount() + " 条评论");
        bindingView.bussinessName.setText(homeMerchListvo.getData().getAddress());
        // Distance above 1000 is shown in km with one decimal, otherwise in whole metres: 2345
        // gives "距离您2.3km", exactly 1000 gives "距离您1000m", 850.4 gives "距离您850m". String.format
        // uses the default locale, so the decimal mark can differ by device.
        if (homeMerchListvo.getData().getDistance() > 1000) {
            bindingView.bussinessAdress.setText("距离您" + String.format("%.1f", homeMerchListvo.getData().getDistance() / 1000d) + "km");
        } else {
            bindingView.bussinessAdress.setText("距离您" + String.format("%.0f", homeMerchListvo.getData().getDistance()) + "m");
        }
        // The call icon is hidden when the shop has no phone number, so callPhone is only
        // reachable when getShopTel is non-empty.
        if (TextUtils.isEmpty(homeMerchListvo.getData().getShopTel())) {
            bussinessTel.setVisibility(View.GONE);
        } else {
            bussinessTel.setVisibility(View.VISIBLE);
        }
        bindingView.tvBusinessViewNum.setText(homeMerchListvo.getData().getViewCount() + "人看过");
        bindingView.tvCommonTitle.setText(homeMerchListvo.getData().getShopName());
        tvShopName.setText(homeMerchListvo.getData().getShopName());
        bindingView.tvBussinessTags.setText(homeMerchListvo.getData().getCategory());
        //商家列表
        bindingView.tvBusinessNum.setText("全部(" + homeMerchListvo.getData().getBrandsInfo().getShopCount() + ")");

        // Html.fromHtml renders the label grey and the count red; for allSize 12 the text reads
        // 评论(12) with only 12 in red.
        bindingView.tvCommentNum.setText(Html.fromHtml("<font color=\"#999999\">" + "评论(" + "</font>"
                + "<font color=\"#f76260\">" + allSize + "</font>"
                + "<font color=\"#999999\">" + ")" + "</font>"));
        // Glide loads the shop image into the header and falls back to img_default when the load
        // fails.
        Glide.with(this).load(homeMerchListvo.getData().getShopImg()).error(R.drawable.img_default).into(bindingView.ivBussiness);
        ViewGroup.LayoutParams params = bindingView.ivBussiness.getLayoutParams();
        // Header height is three quarters of the display width, divided before multiplying: a
        // width of 1080 gives 1080/4*3 = 810, and 1081 also gives 810 because 1081/4 truncates to
        // 270.
        params.height = Utils.getDisplayWidth(this) / 4 * 3;
        params.width = Utils.getDisplayWidth(this);
        bindingView.ivBussiness.setLayoutParams(params);
        RecyclerView.ItemAnimator animator = rvDiscountsList.getItemAnimator();
        // Turning off change animations stops item updates from cross-fading; the check is needed
        // because getItemAnimator returns the general ItemAnimator type.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Because the adapter is only built once, a reload after login or after commenting does
        // not replace the discount list shown from the first response.
        if (adapter == null) {
            adapter = new BussinessDiscontAdapter(this, homeMerchListvo.getData().getPreferentials(), bankList);
            rvDiscountsList.setAdapter(adapter);
        }

        // Must be set before getcommentTags below, which sends BrandId as its first argument.
        BrandId = homeMerchListvo.getData().getBrandId();
        fillComment(homeMerchListvo);
        getcommentTags();
        //判断用户是否已经关注该商圈
        getUserIsFavorite();

    }

    /**
     * Asks whether the user follows this shop and sets the follow button's icon, text and colour.
     * A data value of "0" shows the "关注店铺" state; anything else shows "取消关注". SubmitFocus later
     * reads this label to decide which action to send, so the strings here and there must match.
     */
    private void getUserIsFavorite() {
        webService.getUserIsFavoriteShop("" + shopId, "", "", "").compose(RxUtils.applySchedulers()).subscribe(new Subscriber<Basevo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(Basevo basevo) {
                if (basevo.getData().equals("0")) {//未关注，显示关注店铺
                    bindingView.ivBussinessGuanzhu.setImageResource(R.mipmap.favor_ico_plus);
                    bindingView.tvBussinessGuanzhu.setText("关注店铺");
                    bindingView.tvBussinessGuanzhu.setTextColor(getResources().getColor(R.color.yellow));
                } else {
                    bindingView.ivBussinessGuanzhu.setImageResource(R.mipmap.favor_ico);
                    bindingView.tvBussinessGuanzhu.setText("取消关注");
                    bindingView.tvBussinessGuanzhu.setTextColor(getResources().getColor(R.color.black_9));
                }
            }
        });
    }

    /**
     * Requests the comment tags for the current BrandId and shows the tag row only when the
     * response code is "0000" and the list is non-empty; with any other code the row's visibility
     * is left unchanged.
     */
    private void getcommentTags() {
        webService.getShopCommentTags("" + BrandId, "-1", "0", "20", "", "", "").
                compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BussinessTagvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(BussinessTagvo mBussinessTagvo) {
                // Stored before the code check, so the comment-list screens receive this object
                // even when the code is not "0000".
                BusinessDetailsNewActivity.this.mBussinessTagvo = mBussinessTagvo;
                if (mBussinessTagvo.getCode().equals("0000")) {
                    if (mBussinessTagvo.getData().getDatas().size() == 0) {
                        flowLayoutType.setVisibility(View.GONE);
                    } else {
                        flowLayoutType.setVisibility(View.VISIBLE);
                        fillType();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the comment list from the detail's user comments and toggles the empty view when
     * the list is null or empty. A new layout manager and adapter are set on every call, while the
     * divider is added only when mAdapter is still null, so repeated reloads do not stack
     * dividers.
     */
    private void fillComment(BussinessDetialvo homeMerchListvo) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        if (mAdapter == null) {
            mRecyclerView.addItemDecoration(new dfcy.com.creditcard.util.SimpleDividerDecoration(BusinessDetailsNewActivity.this, R.dimen.typeface_size_0_5dp));
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        List<BussinessDetialvo.DataEntity.UserCommentsEntity> userComments = homeMerchListvo.getData().getUserComments();
        if (userComments == null || userComments.size() == 0) {
            bindingView.llEmpty.setVisibility(View.VISIBLE);
        } else {
            bindingView.llEmpty.setVisibility(View.GONE);
        }
        mAdapter = new BussinessCommentAdapter(this, userComments);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The same double-click listener is attached to every clickable view, so all these clicks are
     * handled in onCheckDoubleClick by view id.
     */
    private void setLister() {
        rlBussinessList.setOnClickListener(checkDoubleClickListener);
        bussinessTel.setOnClickListener(checkDoubleClickListener);
        bussinessNavigation.setOnClickListener(checkDoubleClickListener);
        ivBussinessNavigation.setOnClickListener(checkDoubleClickListener);
        rlBussinessComment.setOnClickListener(checkDoubleClickListener);
        tvBussinessComment.setOnClickListener(checkDoubleClickListener);
        llBussinessComment.setOnClickListener(checkDoubleClickListener);
        llBussinessGuanzhu.setOnClickListener(checkDoubleClickListener);
        llBussinessShare.setOnClickListener(checkDoubleClickListener);
        bindingView.rlBussinessAdress.setOnClickListener(checkDoubleClickListener);
        bindingView.leftIcon.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * Chooses the action from the button label: "关注店铺" sends "1", any other label sends "2". On
     * success it posts a Focusvo with the shop id and the new follow flag through EventBus, then
     * re-queries the follow state so the label reflects the server. Errors are only logged and
     * leave the label unchanged.
     */
    private void SubmitFocus() {
        String actType;
        if (bindingView.tvBussinessGuanzhu.getText().toString().equals("关注店铺")) {
            actType = "1";
        } else {
            actType = "2";
        }
        // actType is assigned in two branches, so it is not effectively final and cannot be read
        // inside the anonymous Subscriber; s is an effectively final copy that can.
        String s = actType;
        webService.AddOrDeleteFavorite("" + shopId, actType, "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Basevo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(Basevo basevo) {
                        Focusvo focusvo = new Focusvo();
                        focusvo.setShopId(shopId);
                        if (s.equals("1")) {
                            focusvo.setIdFocus(true);
                        } else {
                            focusvo.setIdFocus(false);
                        }
                        EventBus.getDefault().post(focusvo);
                        getUserIsFavorite();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // grantResults can be empty when the permission request is interrupted, so its
                // length is checked before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(this, "CALL_PHONE Denied", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why the
     * CALL_PHONE permission is required first; the number comes from the stored detail response.
     */
    private void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        String shopTel = mBussinessDetialvo.getData().getShopTel();
        intent.setData(Uri.parse("tel:" + shopTel));
        startActivity(intent);
    }

    private boolean isInstallByread(String packageName) {
        // Reports the app as installed only when the package manager knows the package.
        try {
            // Flags 0 asks for no extra package data; the call is used only for whether it throws
            // NameNotFoundException.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 填充类型消费
     */
    private void fillType() {
        // A fresh adapter is created for each successful tag response; it must be attached to the
        // flow layout before initTypeData adds entries to it.
        mTypeAdapter = new TagInListAdapter(this, 0, mTypeTag);
        flowLayoutType.setTagCheckedMode(2);
        flowLayoutType.setAdapter(mTypeAdapter);
        initTypeData();
    }

    /**
     * Shows at most the first three tags, each as label(count): with five tags only the first
     * three appear, e.g. a tag with count 12 reads as "label(12)".
     */
    private void initTypeData() {
        List<String> dataSource = new ArrayList<>();
        int size = mBussinessTagvo.getData().getDatas().size();
        if (size > 3) {
            size = 3;
        }
        for (int i = 0; i < size; i++) {
            BussinessTagvo.DataEntity.DatasEntity datasEntity = mBussinessTagvo.getData().getDatas().get(i);
            dataSource.add(datasEntity.getTags() + "(" + datasEntity.getTagsCount() + ")");
        }
        mTypeAdapter.onlyAddAll(dataSource);
    }

    /**
     * 分享
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        Bundle params = new Bundle();
        switch (i) {
            case 0://QQ好友分享
                if (shareType != 5) {
                    params.putString("title", shareTitle);
                    params.putString("targetUrl", url);
                    params.putString("summary", shareContent);
                }
                // Only a null imageUrl falls back to the fixed image link; an empty string from
                // the response is sent as is.
                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                } else {
                    params.putString("imageUrl", "https://img.example/app/30/img/256.png");
                }
                params.putString("appName", "应用的名称");
                params.putInt("req_type", shareType);
                //分享类型
                doShareToQQ(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;

            case 1://微信好友分享
                shareWeixinFriendUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }

                break;
            case 2://新浪微博
                getWebpageObjUrl(shareTitle, url, shareContent, mWeiboShareAPI, this);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }

                break;
            case 3://微信朋友圈
                shareWeixinUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 4://QQ空间分享
                // Qzone takes req_type from shareTypeZone and expects imageUrl as a string list
                // rather than a single string.
                params.putInt("req_type", shareTypeZone);
                params.putString("title", shareTitle);
                params.putString("summary", shareContent);
                params.putString("targetUrl", url);
                ArrayList<String> imageUrls = new ArrayList<String>();
                //设置图片
                params.putStringArrayList("imageUrl", imageUrls);
                doShareToQzone(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
        }

    }

    //广播的注册
    private void registerBoradcastReceiver() {
        // All three actions reach mBroadcastReceiver, whose onReceive reloads the detail for the
        // login-success and "credit_bill_succ" actions.
        IntentFilter myIntentFilter = new IntentFilter();
        //添加接收的actiion
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("credit_bill_succ");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    //广播的取消注册
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Field initializers run before onCreate, so this receiver already exists when
     * registerBoradcastReceiver registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("dfcy.com.creditCard.loginSuccess") || action.equals("credit_bill_succ")) {
                // Reloading reuses shopId, so the same shop is fetched again with the current
                // preferences and user state.
                getBrandsDetails(shopId);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, pairing the two lifecycle calls.
        unregisterBoradcastReceiver();
    }

    //qq好友分享的回调
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            if (shareType != 5) {
            }
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }
    };

    /**
     * 分享到QQ好友
     */
    private void doShareToQQ(final Bundle params) {
        // 在主线程执行QQ分享
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The share call is posted to the SDK's main-thread handler and skipped when the
                // Tencent instance is null.
                if (null != mTencent) {
                    mTencent.shareToQQ(BusinessDetailsNewActivity.this, params, qqShareListener);
                }
            }
        });
    }

    /**
     * 分享到QQ空间
     */
    private void doShareToQzone(final Bundle params) {
        // 在主线程执行QZone分享
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(BusinessDetailsNewActivity.this, params, qqShareListener);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo returns its share result by relaunching this activity with a new intent;
        // handleWeiboResponse parses it and calls onResponse below.
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // errCode 0 shows the success toast; 1 and 2 show the cancel and failure toasts and also
        // close this screen, the failure toast appending the SDK's errMsg.
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                finish();
                break;
            case 2:
                Toast.makeText(this,
                        getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResp.errMsg,
                        Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }

    /**
     * 新浪微博分享
     * 当前应用唤醒微博程序
     */
    public void getWebpageObjUrl(String title, String url, String description, IWeiboShareAPI mWeiboShareAPI,
                                 Activity mActivity) {
        // The parameter mWeiboShareAPI shadows the field; onItemClick passes the field itself, so
        // the null check and the calls use the same object.
        if (this.mWeiboShareAPI != null) {
            mWeiboShareAPI.registerApp();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            WebpageObject mediaObject = new WebpageObject();
            // Each webpage object gets a new GUID, and the request below gets the current time in
            // milliseconds as its transaction id.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = description;
            // The thumbnail is always the bundled hui image, not the shop image.
            mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.hui));
            mediaObject.actionUrl = url;
            weiboMessage.mediaObject = mediaObject;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;
            mWeiboShareAPI.sendRequest(this, request);
        }

    }

    /**
     * 微信朋友分享的链接分享
     */
    public void shareWeixinFriendUrl(String url, String title, String description) {
        //聊天会话SendMessageToWX.Req.WXSceneSession//朋友圈 SendMessageToWX.Req.WXSceneTimeline
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(this, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
        } else {

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            if (!TextUtils.isEmpty(description)) {
                msg.description = description;
            } else {
                msg.description = "";
            }
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;// 分享到朋友会话
            winxinApi.sendReq(req);
        }
    }

    /**
     * Same as shareWeixinFriendUrl but for Moments, and the title carries the description after a
     * newline: title "Shop" and description "10% off" give "Shop\n10% off".
     */
    public void shareWeixinUrl(String url, String title, String description) {
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(this, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title + "\n" + description;
            msg.description = description;
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;// 分享到朋友圈
            winxinApi.sendReq(req);
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory. With needRecycle true the bitmap is
     * recycled right after compress, so callers must not use it afterwards; the bytes are already
     * in the stream by then.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Makes the WeChat transaction id from the type plus the current milliseconds, e.g. "webpage"
     * followed by the digits of the time; a null type yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Handles every debounced click by view id; ids not listed do nothing.
     */
    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.bussiness_tel:
                // From Android M onward CALL_PHONE is granted at run time, so it is checked and
                // requested here; on older versions the install-time grant lets callPhone run
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(BusinessDetailsNewActivity.this, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(BusinessDetailsNewActivity.this, new String[]{Manifest.permission.CALL_PHONE},
                                REQUEST_CODE_ASK_CALL_PHONE);
                    } else {
                        callPhone();
                    }
                } else {
                    callPhone();
                }
                break;
            case R.id.rl_bussiness_comment://商家列表更多评论
                Intent intent = new Intent(BusinessDetailsNewActivity.this, BussinessCommentListActivity.class);
                // The comment list screen receives both the detail and the tag response; either
                // may still be null if its request has not succeeded.
                intent.putExtra("mBussinessDetialvo", mBussinessDetialvo);
                intent.putExtra("mBussinessTagvo", mBussinessTagvo);
                startActivity(intent);
                break;
            case R.id.tv_bussiness_comment://写商区码评论信息
                // Writing a comment needs a logged-in user; an empty user id opens the password
                // login screen instead.
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(PwdLoginActivity.class);
                    return;
                }
                Intent intentComment = new Intent(this, BussinessCommentActivity.class);
                intentComment.putExtra("mBussinessDetialvo", mBussinessDetialvo);
                // Request code 101 is what onActivityResult checks to reload the page after
                // commenting.
                startActivityForResult(intentComment, 101);
                break;
            case R.id.left_icon:
                // Leaving through the left icon posts a Reviewvo with the shop id before
                // finishing, the same as the back key in onKeyDown.
                Reviewvo reviewvo = new Reviewvo();
                reviewvo.setShopId(shopId);
                EventBus.getDefault().post(reviewvo);
                finish();
                break;
            case R.id.rl_bussiness_adress:
            case R.id.iv_bussiness_navigation://地图导航
                // Both the address row and the navigation icon open one sheet with two map
                // choices; each choice checks that its app's package is installed before launching
                // it and otherwise shows a toast.
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (isInstallByread("com.autonavi.minimap")) {
                                            try {
                                                String act = "android.intent.action.VIEW";
                                                // The route URI uses the shop's latitude and
                                                // longitude as the destination and the URI-encoded
                                                // shop name as its label; any launch failure is
                                                // caught and printed.
                                                String dat = "amapuri://route/plan/?sourceApplication=dfcy.com.creditcard&dlat=" + mBussinessDetialvo.getData().getLatitude() + "&dlon=" + mBussinessDetialvo.getData().getLongitude() + "&dname=" + Uri.encode(mBussinessDetialvo.getData().getShopName()) + "&dev=0&t=0&m=0";
                                                String pkg = "com.autonavi.minimap";
                                                Intent intent = new Intent(act, Uri.parse(dat));
                                                intent.setPackage(pkg);
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            showShortToast("您还没有安装高德地图");
                                        }
                                    }
                                })
                        .addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Converts the stored coordinates with Utils.gcj02tobd09,
                                        // passing longitude then latitude; the URI writes element
                                        // 1 before element 0 into latlng.
                                        double[] doubles = Utils.gcj02tobd09(mBussinessDetialvo.getData().getLongitude(), mBussinessDetialvo.getData().getLatitude());
                                        if (isInstallByread("com.baidu.BaiduMap")) {
                                            Intent intent = new Intent();
                                            intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(mBussinessDetialvo.getData().getShopName()) + "|latlng:" + doubles[1] + "," + doubles[0] + "&mode=driving&sy=3&index=0&target=1&src=dfcy.com.creditcard "));
                                            startActivity(intent);
                                        } else {
                                            showShortToast("您还没有安装百度地图");
                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.ll_bussiness_comment://去评论列表
                Intent listIntent = new Intent(BusinessDetailsNewActivity.this, BussinessCommentListActivity.class);
                listIntent.putExtra("mBussinessDetialvo", mBussinessDetialvo);
                listIntent.putExtra("mBussinessTagvo", mBussinessTagvo);
                startActivity(listIntent);
                break;
            case R.id.ll_bussiness_guanzhu://关注取消关注
                // Following also requires login; an empty user id sends the user to the login
                // screen and no request is made.
                if(TextUtils.isEmpty(sp.getUserId())){
                    startActivity(PwdLoginActivity.class);
                    return;
                }
                SubmitFocus();
                break;
            case R.id.ll_bussiness_share://分享
                // The share button toggles the dialog, so a second tap closes it.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts a Reviewvo with the shop id, finishes the activity and returns false;
        // other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            Reviewvo reviewvo = new Reviewvo();
            reviewvo.setShopId(shopId);
            EventBus.getDefault().post(reviewvo);
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 101 reloads the page, whatever resultCode is. getcommentTags here
        // runs with the BrandId of the previous response, and the new detail response requests the
        // tags again once it arrives.
        if (requestCode == 101) {
            getBrandsDetails(shopId);
            getcommentTags();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将高德地图坐标转换为百度坐标
     *
     * @param latLng 火星坐标系 (GCJ-02) 坐标
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        // Converts a GCJ-02 point to BD-09: it takes the point's radius and angle, perturbs the
        // radius by a small sine term and the angle by a small cosine term, and adds the fixed
        // offsets 0.006 to latitude and 0.0065 to longitude. LatLng takes latitude first.
        double x_pi = 52.35987755982988;
        double x = latLng.longitude, y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lng = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     * 即 百度 转 谷歌、高德
     *
     * @param latLng 百度坐标
     * @return 火星坐标系坐标
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        // Inverse of GCJ02ToBD09 in reverse order: the 0.0065 and 0.006 offsets are removed first,
        // then the radius and angle perturbations are subtracted before converting back to
        // latitude and longitude.
        double x_pi = 52.35987755982988;
        double x = latLng.longitude - 0.0065, y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lat = z * Math.sin(theta);
        double gg_lng = z * Math.cos(theta);
        return new LatLng(gg_lat, gg_lng);

    }

    //店铺列表的自定义
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

        private Paint dividerPaint;
        private int dividerHeight;

        public SimpleDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.typeface_size_10dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Space is reserved below every item, the last one included; onDraw paints that space
            // for all items except the last.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            // The band spans the list's width inside its horizontal padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            float top;
            float bottom;
            //最后一个分割线不画
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                // Each band starts at the child's bottom edge: a child bottom of 200 with
                // dividerHeight 30 paints from 200 to 230.
                top = view.getBottom();
                bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

}
