/*
 * Runs the settings screen: each row tap goes through onClick to a page, dialog, version check,
 * share panel or logout. loadViewLayout injects dependencies and loads the cached share list, so
 * it must run before processLogic. processLogic reads the gesture and fingerprint lock flags,
 * marks a pending update, registers the download-complete receiver and builds the WeChat, Weibo
 * and QQ share clients. A version check calls getStartData, compares versions with JudgeUpgrade,
 * and can enqueue the APK through downLoadApk, which saves the download id in shared preferences.
 * MyDownloadReceiver matches that id, checks the package signature and opens the installer; share
 * choices from ShareDialog arrive in onItemClick.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import dfcy.com.creditcard.App;
import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.remote.ShareInfo;
import dfcy.com.creditcard.model.remote.StarVersionvo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.CustomDialog;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;
import dfcy.com.creditcard.view.dialog.ShareDialog;
import dfcy.com.creditcard.view.dialog.UpgradeDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 系统设置
 */
public class SystemSettingActivity extends CBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, IWeiboHandler.Response {
    /**
     * Filled by the inject call in loadViewLayout. Before that it is null, so nothing that reads
     * it may run earlier.
     */
    @Inject
    PreferencesHelper preferencesHelper;
    private Intent intent;
    private Context context;
    @Inject
    public WebService webService;
    /**
     * Static, so a single listener is shared by every instance of this screen. getStartData
     * reports to it whether the server offers a newer version.
     */
    private static MainActivityRefreshListener mListener;

    /**
     * Built by setInfo from the share entry and the user's id, avatar and name. All five share
     * targets send this link.
     */
    private String url;//分享链接
    /**
     * Set only in getStartData's onNext. onRequestPermissionsResult treats null as "version info
     * not fetched yet" and runs the check again instead of downloading.
     */
    private String downUrl;
    private TextView tvXieyi;
    private TextView tvYinsi;

    /**
     * Lets another screen learn the outcome of a version check: true when an upgrade dialog was
     * shown, false when the app is up to date.
     */
    public interface MainActivityRefreshListener {
        void onMainActivityRefreshed(boolean isVersionNew);
    }

    public static void setRefreshLister(MainActivityRefreshListener listener) {
        mListener = listener;
    }
    // 布局相关
    private RelativeLayout aboutUs, customService, shareFriends, versionDetection, feedBackAdvice;
    private RelativeLayout rlUpdateVersion;
    private ImageView cancleUpdate;
    private TextView tvNewVersion, updateContent, goUpdate, versionUpdate, loginOut, newversionimg;
    private View lineBg9;
    private UpgradeDialog upgradeDialog;
    private CustomDialog confirmApplyDialog;
    private LoginOutDialog loginOutDialog;
    private ProgressDialog progressDialog;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private String shareTitle;
    private String shareContent;
    private String sharesUrl;
    private DownloadManager dm;
    private MyDownloadReceiver downloadReceiver;
    private ShareDialog shareDialog;
    private PopupWindow popupWindow;
    private IWXAPI winxinApi;
    private ShareInfo.DataBean sharesBean;
    private List<ShareInfo.DataBean> sharesList;

    private IWeiboShareAPI mWeiboShareAPI;//微博分享
    private Tencent mTencent;

    /**
     * Passing true makes the version row focusable and clickable, and passing false turns both
     * off. Callers in this class pass only true.
     */
    private void disableSubControls(boolean isNewVersion) {
        versionDetection.setFocusable(isNewVersion);
        versionDetection.setClickable(isNewVersion);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_system_setting);
        getActivityComponent().inject(this);
        context = this;
        setTitle("系统设置");
        initTitleView();
        service = AuthenticationDbService.getInstance(context);
        sharesList = preferencesHelper.getDataList(PreferencesHelper.SHARES, ShareInfo.DataBean.class);
    }

    @Override
    protected void findViewById() {
        // Binds every row and text view used by the click handlers and by the version-check
        // results; a missing id here would make setListener throw.
        aboutUs = (RelativeLayout) findViewById(R.id.about_us);
        customService = (RelativeLayout) findViewById(R.id.custom_service);
        shareFriends = (RelativeLayout) findViewById(R.id.share_friends);
        updateContent = (TextView) findViewById(R.id.update_content);
        loginOut = (TextView) findViewById(R.id.tv_login_back);
        feedBackAdvice = (RelativeLayout) findViewById(R.id.feed_back_advice);
        versionDetection = (RelativeLayout) findViewById(R.id.version_detection);
        versionUpdate = (TextView) findViewById(R.id.version_update);
        newversionimg = (TextView) findViewById(R.id.new_version_img);
        rlUpdateVersion = (RelativeLayout) findViewById(R.id.rl_update_version);
        cancleUpdate = (ImageView) findViewById(R.id.cancle_update);
        tvNewVersion = (TextView) findViewById(R.id.tv_new_version);
        updateContent = (TextView) findViewById(R.id.update_content);
        goUpdate = (TextView) findViewById(R.id.go_update);
        lineBg9 = findViewById(R.id.line_bg9);
        tvXieyi= (TextView) findViewById(R.id.tv_xieyi);
        tvYinsi= (TextView) findViewById(R.id.tv_yinsi);

    }

    @Override
    protected void setListener() {
        aboutUs.setOnClickListener(this);
        feedBackAdvice.setOnClickListener(this);
        customService.setOnClickListener(this);
        shareFriends.setOnClickListener(this);
        versionDetection.setOnClickListener(this);
        cancleUpdate.setOnClickListener(this);
        goUpdate.setOnClickListener(this);
        loginOut.setOnClickListener(this);
        tvXieyi.setOnClickListener(this);
        tvYinsi.setOnClickListener(this);
        //登录成功的广播接收
        registerBoradcastReceiver();
    }

    //////////////////////////////手势密码和指纹密码的拿到数据///////////////////////////////////////
    GesturesPsdDB gesturesPsdDB = new GesturesPsdDB(this);
    FingerPrintDB fingerPrintDB = new FingerPrintDB(this);
    /**
     * Set in processLogic for the current user. The logout dialog uses them to choose between
     * keeping the user id with validation and a full sign-out.
     */
    private boolean isGesOpne = false;
    private boolean isFingerOpen = false;

    @Override
    protected void processLogic() {
        if (!TextUtils.isEmpty(sp.getUserId())) {
            if (gesturesPsdDB == null) {
                gesturesPsdDB = new GesturesPsdDB(this);
            }
            if (fingerPrintDB == null) {
                fingerPrintDB = new FingerPrintDB(this);
            }
            // True only when a record exists for the user and its isopen field is exactly "1". The
            // lookup runs twice, once for the null test and once for the value.
            isGesOpne = gesturesPsdDB != null
                    && null != gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId())
                    && gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1");
            // The same test as above, applied to the fingerprint record.
            isFingerOpen = fingerPrintDB != null
                    && null != fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId())
                    && fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1");
        }
        // The badge shows whenever the stored newest version differs from the installed one. For
        // example, a stored "" against an installed "2.1.0" differs, so the badge appears even
        // before any check.
        String oldVersion = getVersionName();
        String newVersion = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.NEWVERSION, "");
        if (!newVersion.equals(oldVersion)) {
            newversionimg.setVisibility(View.VISIBLE);
        } else {
            newversionimg.setVisibility(View.GONE);
        }
        // Listens for DownloadManager completions for the whole life of the screen. onDestroy
        // unregisters it.
        downloadReceiver = new MyDownloadReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, filter);

        //显示当前版本//用户没有升级得时候的当前版本
        versionUpdate.setText("当前版本: " + oldVersion);

        // The logged-in state decides whether logout, sharing and the divider are shown.
        // mBroadcastReceiver shows the same three views when a login happens later.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            loginOut.setVisibility(View.VISIBLE);
            shareFriends.setVisibility(View.VISIBLE);
            lineBg9.setVisibility(View.VISIBLE);
        } else {
            loginOut.setVisibility(View.GONE);
            shareFriends.setVisibility(View.GONE);
            lineBg9.setVisibility(View.GONE);
        }
        // Picks the share entry from the cached list. setInfo reads its title, content and link,
        // so a null result would fail there.
        sharesBean = Utils.setSharesInfo(3, sharesList);
        setInfo();
        // The WeChat client is created and registered under the app id before any share request is
        // sent. The Weibo client and the QQ Tencent instance follow the same pattern.
        winxinApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        winxinApi.registerApp("YOUR_WECHAT_APP_ID");
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        // Passing this as the listener sends share-panel taps to onItemClick.
        shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);
    }

    private void setInfo() {
        shareTitle = sharesBean.getTitle();
        shareContent = sharesBean.getContent();
        sharesUrl = sharesBean.getUrl();

        // With a nickname, only the name part is URL-encoded as UTF-8. Without one, the account
        // user name is appended as it is.
        if (!TextUtils.isEmpty(sp.getNickName())) {
            try {
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
            }
        } else {
            url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
        }

    }


    ///////////////////////////////AuthenticationDB操作////////////////////////////////
    private AuthenticationDbService service;

    //////////////////////////////////////////登录成功的广播接收者/////////////////////////////////////////////
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("dfcy.com.creditCard.loginSuccess")) {
                loginOut.setVisibility(View.VISIBLE);
                shareFriends.setVisibility(View.VISIBLE);
                lineBg9.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Registered through the activity context in setListener; it must be unregistered in onDestroy
     * to avoid a leaked receiver.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        //注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * The field is set at construction, so onDestroy always unregisters it.
     */
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }
    /////////////////////////////////////////////////////////////////////////////////

    /**
     * 输入拨打的电话号码
     *
     * @param number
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.about_us:
                startActivity(new Intent(SystemSettingActivity.this, AboutUsActivity.class));
                break;
            case R.id.feed_back_advice:
                // Feedback needs a logged-in user; without a user id the password login screen
                // opens instead.
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(FeedBackActivity.class);
                } else {
                    startActivity(PwdLoginActivity.class);
                }
                break;
            case R.id.custom_service:
                // A new dialog is built on every tap. Its inner listener handles the cancel and
                // call buttons and then dismisses the dialog.
                confirmApplyDialog = new CustomDialog(SystemSettingActivity.this, R.style.MyDialog, R.layout.dialog_custom, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel_num:
                                confirmApplyDialog.dismiss();
                                break;
                            case R.id.tv_call_num:
                                // ACTION_CALL dials without asking the user and needs CALL_PHONE,
                                // so the permission is checked first. When a rationale is due, the
                                // user is sent to this app's settings page instead of being asked
                                // again. After a grant, onRequestPermissionsResult dials the number.
                                // The dialog is dismissed on every path.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    // Should we show an explanation?
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(SystemSettingActivity.this, Manifest.permission.CALL_PHONE)) {
                                        Toast.makeText(context, "请授权！", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                        intent.setData(uri);
                                        context.startActivity(intent);
                                    } else {
                                        //申请授权
                                        ActivityCompat.requestPermissions(SystemSettingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                                    }
                                } else {
                                    //有权限  直接调拨打电话方法
                                    CallPhone("400-000-0000");
                                }
                                confirmApplyDialog.dismiss();
                                break;
                        }
                    }
                });
                confirmApplyDialog.show();
                break;
            case R.id.share_friends: //分享给好友
                // The share row toggles the dialog; a chosen target is handled in onItemClick.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            case R.id.version_detection:
                // A fresh handler replaces any earlier one on each tap.
                mHandler = new MyHandler();
                //需要更新且为6.0以上时先申请存储权限
                if (sp.getIsupgrade() && Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    for (String permission : mPermissionList) {
                        int checkSelfPermission = checkSelfPermission(permission);
                        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(mPermissionList, REQUEST_CODE_CONTACT);
                            return;
                        }
                    }
                }
                getStartData();
                break;
            case R.id.cancle_update:
                // Opens a new instance of this same settings screen on top of the current one;
                // go_update below does the same.
                startActivity(new Intent(SystemSettingActivity.this, SystemSettingActivity.class));
                break;
            case R.id.tv_login_back: //退出登录
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // Logout is offered only to a logged-in user; with no user id the tap does
                    // nothing.
                    loginOutDialog = new LoginOutDialog(context, R.style.MyDialog, R.layout.login_out_dialog, getResources().getString(R.string.outlogin_reminder), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_login_cancel) {
                                loginOutDialog.dismiss();
                            } else {
                                // Requests a fresh token in the background; the logout steps below
                                // run at once and do not wait for the reply.
                                toAuth();
                                // With a lock enabled, this branch does not call sp.setUserId; it
                                // flags IS_NEED_VALIDEATION, clears real name and card number, and
                                // returns to the main screen tagged "SystemSetting". Without a
                                // lock, the user id is emptied, a loginOut broadcast is sent, and
                                // the password login screen opens.
                                if (isFingerOpen || isGesOpne) {
                                    loginOut.setVisibility(View.INVISIBLE);
                                    PreferencesHelper.getInsrance(context).clearLoginInfo(context);
                                    sp.saveBoolean("IS_NEED_VALIDEATION", true);
                                    preferencesHelper.saveKeyValue(context, PreferencesHelper.REALNAME, "");
                                    preferencesHelper.saveKeyValue(context, PreferencesHelper.CARDNUM, "");
                                    loginOutDialog.dismiss();
                                    Intent intent = new Intent(SystemSettingActivity.this, IndexMainActivity.class);
                                    intent.putExtra("flag", "SystemSetting");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    sp.setUserId("");
                                    loginOut.setVisibility(View.INVISIBLE);
                                    PreferencesHelper.getInsrance(context).clearLoginInfo(context);
                                    sp.saveBoolean("IS_NEED_VALIDEATION", true);
                                    preferencesHelper.saveKeyValue(context, PreferencesHelper.REALNAME, "");
                                    preferencesHelper.saveKeyValue(context, PreferencesHelper.CARDNUM, "");
                                    //退出登录以后发送一个广播用于刷新产品列表
                                    Intent intent = new Intent();
                                    intent.setAction("dfcy.com.creditCard.loginOut");  //退出登录时发送一个广播用于改变产品列表的显示情况
                                    sendBroadcast(intent);
                                    // The same intent is reused after broadcasting; setClass turns
                                    // it into an explicit launch that still carries the loginOut
                                    // action.
                                    intent.setClass(context, PwdLoginActivity.class);
                                    startActivity(intent);
                                    loginOutDialog.dismiss();
                                    finish();
                                }
                            }
                            // Runs after either branch; dismissing a dialog that is already closed
                            // does nothing.
                            loginOutDialog.dismiss();
                        }
                    }, "确定退出", "取消");
                    loginOutDialog.show();
                }
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page with the project id as prjid, a title bar, sharing off
                // and jumpType 3. The privacy case below differs only in its base URL.
                Intent xieyiIntent = new Intent(context, CommonWebViewActivity.class);
                xieyiIntent.putExtra("isShowTitle",true);
                xieyiIntent.putExtra("title","");
                xieyiIntent.putExtra("isShare", false);
                xieyiIntent.putExtra("url", AppConstant.agreeUrl+"?prjid="+ App.getProjectId());
                xieyiIntent.putExtra("jumpType", 3);
                mContext.startActivity(xieyiIntent);
                break;
            case R.id.tv_yinsi:
                Intent yinsiIntent = new Intent(context, CommonWebViewActivity.class);
                yinsiIntent.putExtra("isShowTitle",true);
                yinsiIntent.putExtra("title","");
                yinsiIntent.putExtra("isShare", false);
                yinsiIntent.putExtra("url", AppConstant.PRIVACY+"?prjid="+App.getProjectId());
                yinsiIntent.putExtra("jumpType", 3);
                mContext.startActivity(yinsiIntent);
                break;

            case R.id.go_update://进行更新操作
                startActivity(new Intent(this, SystemSettingActivity.class));
                break;
        }
    }

    /**
     * Message codes for MyHandler. It handles CHECK_VERSION and DOWN_ERROR; a message with this
     * code falls through to the default handling.
     */
    private final int UPDATA_SUCCESS = 1;
    private final int DOWN_ERROR = 2;
    /**
     * When null, onItemClick puts a fixed icon URL in the QQ share bundle instead.
     */
    private String imageUrl;

    /**
     * Set by downLoadApk to the APK target path. MyDownloadReceiver verifies this file and, below
     * API 24, installs from it.
     */
    private File destFile;
    /**
     * Start-page image data from the latest check; it is stored here and read nowhere else in this
     * class.
     */
    StarVersionvo.DataEntity.StartImageEntity startImage;

    /**
     * 获取开启页信息
     */
    private void getStartData() {
        webService
                .getStartData("android", "30", "1.0.1")
                .compose(RxUtils.<StarVersionvo>applySchedulers())
                .subscribe(new Subscriber<StarVersionvo>() {
                    public StarVersionvo.DataEntity.UpdataInfoEntity updataInfo;

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts reach the user; any other error is just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(StarVersionvo starVersionvo) {
                        String oldVersion = getVersionName();
                        // The server's version string goes into JudgeUpgrade, so it must follow
                        // the numeric dotted format described there.
                        String newVersion = starVersionvo.getData().getUpdataInfo().getVer();
                        MyLog.d("dd", "oldVersion------" + oldVersion + "-----newVersion---" + newVersion);
                        updataInfo = starVersionvo.getData().getUpdataInfo();
                        startImage = starVersionvo.getData().getStartImage();
                        // Side effect of every successful check: activity images are cached under
                        // "ActImages" for other screens.
                        preferencesHelper.setDataList("ActImages", starVersionvo.getData().getActImages());
                        //获取更新的url
                        downUrl = updataInfo.getUrl();
                        tvNewVersion.setText("有最新版本更新：V" + newVersion);
                        // true means the server version is strictly newer in its first three
                        // parts.
                        boolean b = JudgeUpgrade(newVersion, oldVersion);
                        if (b) {
                            //新版本号大于老版本
                            upgradeDialog = new UpgradeDialog(SystemSettingActivity.this, R.style.MyDialog, R.layout.layout_update_version,
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (v.getId()) {
                                                        case R.id.go_update:
                                                            // On API 23 or later without storage permission, the
                                                            // dialog closes and permission is requested. downUrl
                                                            // is already set, so onRequestPermissionsResult
                                                            // downloads directly after a grant.
                                                            if (Build.VERSION.SDK_INT >= 23) {
                                                                String[] mPermissionList = new String[]{
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                                                for (String permission : mPermissionList) {
                                                                    int checkSelfPermission = checkSelfPermission(permission);
                                                                    if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                                                                        requestPermissions(mPermissionList, REQUEST_CODE_CONTACT);
                                                                        upgradeDialog.dismiss();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            downLoadApk(downUrl);
                                                            upgradeDialog.dismiss();
                                                            break;
                                                        case R.id.cancle_update:
                                                            upgradeDialog.dismiss();
                                                            break;
                                                    }
                                                }
                                            }, updataInfo);
                            // Closing needs a button, so the user must pick update or cancel.
                            upgradeDialog.setCanceledOnTouchOutside(false);
                            upgradeDialog.show();
                            mListener.onMainActivityRefreshed(true);
                        } else {
                            //是最新版本
                            showShortToast("已是最新版本");
                            // When up to date, the label and UI are reset: badge and update panel
                            // hidden, row clickable, and the listener told false.
                            versionUpdate.setText("已是最新版本");
                            newversionimg.setVisibility(View.GONE);
                            rlUpdateVersion.setVisibility(View.GONE);
                            disableSubControls(true);
                            mListener.onMainActivityRefreshed(false);
                        }
                    }
                });
    }

    /**
     * From API 24 the APK is shared through the FileProvider authority with a read grant; older
     * versions use a file URI. After starting the installer it sets ISFIRST to true and kills this
     * process.
     */
    private void installApk(File file) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 表示读取权限
            intent.setAction(Intent.ACTION_VIEW);
            // android 7.0 之后uri 不再是file类型
            // 而是FileProvider类提供的一个内容URI
            Uri apkUri = FileProvider.getUriForFile(context,
                    "dfcy.com.creditcard.fileProvider", file);
            intent.setDataAndType(apkUri,
                    "application/vnd.android.package-archive");
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
        //将是否为第一次启动改为true
        preferencesHelper.saveKeyValue(this, PreferencesHelper.ISFIRST, true);
        //安装界面打开后结束自身进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //从服务器下载apk并更新进度
    private File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //SD卡已挂载才下载
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            int fileLength = conn.getContentLength();
            pd.setMax(100);
            InputStream is = conn.getInputStream();
            // mkdir creates only the last path level, so the external storage root must already
            // exist.
            File boot = new File(Environment.getExternalStorageDirectory() + "/dfcy");
            if (!boot.exists()) {
                boot.mkdir();
            }
            File file = new File(boot, "dfcy.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                pd.setProgress(total * 100 / fileLength);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }
        return null;
    }

    // 更新版本要用到的一些信息
    private final int CHECK_VERSION = 0; //更新

    ///////////////////////////////////////分享///////////////////////////////////////////////////
    private int shareType = 1;
    private int shareTypeZone = 1;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle params = new Bundle();

        switch (position) {
            case 0: //分享给qq好友
                // With shareType at 1 the title, link and summary are always added; the check
                // matters only if shareType becomes 5.
                if (shareType != 5) {
                    params.putString("title", shareTitle);
                    params.putString("targetUrl", url);
                    params.putString("summary", shareContent);
                }

                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                } else {
                    params.putString("imageUrl", "https://static.example/app/30/img/256.png");
                }
                params.putString("appName", "应用的名称");
                params.putInt("req_type", shareType);

                doShareToQQ(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 1: //分享微信好友
                shareWeixinFriendUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 2:  //分享到微博
                getWebpageObjUrl(shareTitle, url, shareContent, mWeiboShareAPI, this);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 3: //分享微信朋友圈
                shareWeixinUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 4:  //分享空间
                params.putInt("req_type", shareTypeZone);
                params.putString("title", shareTitle);           // 标题
                params.putString("summary", shareContent);  //摘要
                params.putString("targetUrl", url);     // 内容地址
                // Qzone receives an empty image list, so no picture URL goes with that share.
                params.putStringArrayList("imageUrl", new ArrayList<String>());
                doShareToQzone(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Shows the raw QQ SDK outcome as a toast; the cancel toast is skipped only when shareType is
     * 5.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            if (shareType != 5) {
                Utils.toastMessage(SystemSettingActivity.this, "onCancel: ");
            }
        }

        @Override
        public void onComplete(Object response) {
            Utils.toastMessage(SystemSettingActivity.this, "onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            Utils.toastMessage(SystemSettingActivity.this, "onError: " + e.errorMessage, "e");
        }
    };

    private void doShareToQQ(final Bundle params) {
        // QQ分享要在主线程做
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQQ(SystemSettingActivity.this, params, qqShareListener);
                }
            }
        });
    }

    private void doShareToQzone(final Bundle params) {
        // QZone分享要在主线程做
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(SystemSettingActivity.this, params, qqShareListener);
                }
            }
        });
    }

    //onNewIntent是Activity中的一个方法，这个方法调用的时候，说明Activity不是第一次启动。
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Codes 0, 1 and 2 each show a toast; any other code shows nothing.
        switch (baseResponse.errCode) {
            case 0: //分享成功
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                break;
            case 1: //取消分享
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                break;
            case 2: //分享失败
                Toast.makeText(context,
                        getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResponse.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 分享网页到微博
     *
     * @param shareTitle  分享标题
     * @param shareUrl    分享URL
     * @param description 分享内容
     */
    public void getWebpageObjUrl(String shareTitle, String shareUrl, String description, IWeiboShareAPI mWeiboShareAPI, Activity mActivity) {
        //注册第三方应用程序，
        if (this.mWeiboShareAPI != null) {
            mWeiboShareAPI.registerApp();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = shareTitle;
            mediaObject.description = description;
            mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.hui));
            mediaObject.actionUrl = shareUrl;
            weiboMessage.mediaObject = mediaObject;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;
            // 发送从第三方到微博的消息请求
            mWeiboShareAPI.sendRequest(this, request);
        }
    }

    /**
     * 微信分享给好友
     *
     * @param shareUrl
     * @param ShareTitle
     * @param description
     */
    public void shareWeixinFriendUrl(String shareUrl, String ShareTitle, String description) {
        //判断手机上是不是有 微信app，分享需要在有微信app的前提下进行
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            //这里将要分享的地址设置成分享文章的地址  shareurl  分享文章的网络地址
            webpage.webpageUrl = shareUrl;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = ShareTitle;
            if (!TextUtils.isEmpty(description)) {
                msg.description = description;
            } else {
                msg.description = "";
            }
            // The thumbnail is decoded from resources, compressed to bytes and recycled by
            // bmpToByteArray, so the bitmap is not used after this.
            Bitmap thumbBmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.hui);
            //参数true，表示转换后回收bitmap
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = this.buildTransaction("webpage");
            req.message = msg;
            //这句话代表是分享到微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
            winxinApi.sendReq(req);
        }
    }

    /**
     * 微信分享到朋友圈
     *
     * @param shareUrl
     * @param ShareTitle
     * @param description
     */
    public void shareWeixinUrl(String shareUrl, String ShareTitle, String description) {
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            //这里将要分享的地址设置成分享文章的地址  shareurl  分享文章的网络地址
            webpage.webpageUrl = shareUrl;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            // Moments puts title and description on two lines; "T" and "D" become "T\nD".
            msg.title = ShareTitle + "\n" + description;
            msg.description = description;
            Bitmap thumbBmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.hui);
            //参数true，表示转换后回收bitmap
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = this.buildTransaction("webpage");
            req.message = msg;
            //这句话代表是分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            winxinApi.sendReq(req);
        }
    }

    //将图片压缩成JPEG字节数组
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        //关闭这个输出流，释放内存空间
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //生成微信请求的唯一标识
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(downloadReceiver);
        unregisterBoradcastReceiver();
        super.onDestroy();
    }

    /**
     * Only a completion whose id matches the id downLoadApk stored proceeds. If 17 was stored, a
     * broadcast for 17 installs, while 18 from another download is ignored. The defaults -1 and 0
     * differ, so a missing extra never matches a missing stored id.
     */
    public class MyDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            /*download_id通过sharepreference的方式存入数据*/
            SharedPreferences sPreferences = context.getSharedPreferences("downloadplato", 0);
            long refernece = sPreferences.getLong("plato", 0);         //取出整型数据
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                //下载完成了  就将下载到apk安装
                if (refernece == myDwonloadID) {
                    Log.v("TAG", "---33s4444ss33-downloadFinished====");
                    Intent installIntent = new Intent();
                    // The file is checked before install; a failed check deletes it and stops with
                    // a toast.
                    if (!isSignedAsThisApp(destFile)) {
                        destFile.delete();
                        Toast.makeText(context, "安装包校验失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 24) {
                        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 表示读取权限
                        installIntent.setAction(Intent.ACTION_VIEW);
                        // API 24 and later get a content URI from DownloadManager for this id;
                        // older versions use the file URI of destFile. dm was set by downLoadApk.
                        Uri uri = dm.getUriForDownloadedFile(myDwonloadID);
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    } else {
                        installIntent.setAction(Intent.ACTION_VIEW);
                        installIntent.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive");
                    }
                    startActivity(installIntent);
                }
            }
        }
    }

    //校验下载的安装包与当前应用包名和签名一致
    private boolean isSignedAsThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 更新版本的自定义Handler
    private Handler mHandler;

    /**
     * Created on each version tap. CHECK_VERSION repeats the check, and DOWN_ERROR restores the
     * badge, hides the update panel and re-enables the version row.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHECK_VERSION:
                    //版本检查
                    getStartData();
                    break;
                case DOWN_ERROR:
                    //下载apk失败
                    newversionimg.setVisibility(View.VISIBLE);
                    rlUpdateVersion.setVisibility(View.GONE);
                    disableSubControls(true);
                    break;
            }
            super.handleMessage(msg);
        }

    }

    /**
     * Request code for the storage permission; it must stay different from
     * MY_PERMISSIONS_REQUEST_CALL_PHONE (1) so the two results are told apart.
     */
    private int REQUEST_CODE_CONTACT = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts one download for each granted entry in the result. Only WRITE_EXTERNAL_STORAGE is
        // ever requested with this code, so there is at most one download. A granted
        // MY_PERMISSIONS_REQUEST_CALL_PHONE dials the service number.
        if (requestCode == REQUEST_CODE_CONTACT) {
            for (int i=0;i<permissions.length;i++) {
                //已授权就开始下载
                if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                    if (downUrl == null) {
                        getStartData();
                    } else {
                        downLoadApk(downUrl);
                    }
                }
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallPhone("400-000-0000");
        }
    }

    //下载的downloadManager方法
    private void downLoadApk(String url) {


        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //创建请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("kashenghuo");
        //指定在什么网络下进行下载，可以同时指定following networks: WIFI or MOBILE
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //指定下载中和下载完成的通知栏是否显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //创建目录
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kashenghuo");
        if (!directory.exists()) {
            directory.mkdir();
        }
        //删除目录下的原有文件
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }
        //设置文件存放路径
        destFile = new File(directory, "kashenghuo.apk");

        if (!destFile.exists()) {
            directory.mkdir();
        }
        request.setDestinationUri(Uri.fromFile(destFile));

        // 将下载请求加入下载队列加入下载队列后会给该任务返回一个long型的id，通过改id可以取消任务，重启任务、获取下载的文件等等
        final long refernece;
        refernece = dm.enqueue(request);
        //将下载请求的返回值保存
        SharedPreferences sPreferences = getSharedPreferences("downloadplato", 0);
        // commit writes synchronously, so the id is stored before the download can finish and the
        // receiver read it.
        sPreferences.edit().putLong("plato", refernece).commit();           //存入数据
    }

    /**
     * 判断新版本是不是大于老版本
     *
     * @param newVersion
     * @param oldVersion
     */
    private boolean JudgeUpgrade(String newVersion, String oldVersion) {
        boolean judgeUpgrade = false;
        String[] s = newVersion.split("\\.");
        String[] s1 = oldVersion.split("\\.");

        // The check runs unless the manufacturer is "HUAWEI" and the channel is "yingyongbao"
        // together; then the result stays false.
        if (!Utils.getManufacturer().equals("HUAWEI") || !App.getChannelId().equals("yingyongbao")) {
            //华为手机且为应用宝渠道时不提示更新
            if (Integer.parseInt(s[0]) > Integer.parseInt(s1[0])) {
                //主版本号更大
                judgeUpgrade = true;
            } else if (Integer.parseInt(s[0]) == Integer.parseInt(s1[0])) {
                if (Integer.parseInt(s[1]) > Integer.parseInt(s1[1])) {
                    judgeUpgrade = true;
                } else if (Integer.parseInt(s[1]) == Integer.parseInt(s1[1])) {
                    if (Integer.parseInt(s[2]) > Integer.parseInt(s1[2])) {
                        judgeUpgrade = true;
                    }
                }
            }
        }
        return judgeUpgrade;
    }

    /**
     * auth
     */
    private void toAuth() {
        webService
                .toAuth(service.getAuthorize_grant_type1()
                        , service.getAuthorize_client_id()
                        , service.getclient_secret()
                        , service.getAuthorize_scope1())
                .compose(RxUtils.<AuthVO>applySchedulers())
                .subscribe(new Subscriber<AuthVO>() {
                    @Override
                    public void onCompleted() {
                        MyLog.d(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d(tag, "e.getMessage()" + e.getMessage());
                    }

                    @Override
                    public void onNext(AuthVO authVO) {
                        MyLog.d("dd", "toAuth onNext");
                        preferencesHelper.saveKeyValue(SystemSettingActivity.this, PreferencesHelper.ACCESSTOKEN, authVO.getAccess_token());
                    }
                });
    }
}
