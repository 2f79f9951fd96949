/*
 * Runs the launch screen: it starts location updates, asks for permissions, gets an access token,
 * caches home-page reference data and start-up settings, and then opens AdvertisingActivity.
 * Control passes through a chain of asynchronous RxJava calls. processLogic, or onActivityResult
 * after the location settings screen, calls toAuth or getAccessTokenByRefresh. When no category
 * cache exists, getDiscountCategory, getDiscountBanks and queryBankList run next, then
 * getStartData and finally gotoMainPage. getStartData compares versions and records the result in
 * isupdate and preferences. downLoadApk queues an APK download, and MyDownloadReceiver launches
 * the installer once it completes. MyLocationListener stores converted coordinates in the same
 * preferences store the other steps use.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.permission.PermissionCallback;
import com.permission.PermissionItem;
import com.permission.PermissionManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import dfcy.com.creditcard.App;
import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConfig;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.local.CityBeanNew;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.HomeCategrayvo;
import dfcy.com.creditcard.model.remote.StarVersionvo;
import dfcy.com.creditcard.model.remote.Tokenvo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class SplashActivity extends CBaseActivity {

    /**
     * Log tag passed to MyLog throughout the activity.
     */
    private String tag = "dd";
    /**
     * Filled by getActivityComponent().inject(this) in loadViewLayout, so it is null until that
     * call has run.
     */
    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;

    private ProgressDialog progressDialog;
    private final int CHECK_VERSION = 0;
    private final int UPDATA_SUCCESS = 1;
    private final int GET_UNDATAINFO_ERROR = 2;
    private final int DOWN_ERROR = 3;

    private Handler mHandler;

    /**
     * Update package URL taken from the server's update info in getStartData; the download paths
     * pass it to downLoadApk.
     */
    private String downUrl;
    /**
     * Set to true by getStartData when JudgeUpgrade reports a newer server version. The permission
     * onSuccess callback then downloads the APK instead of authenticating.
     */
    private boolean isupdate = false;
    /**
     * File that the DownloadManager request writes to, assigned in downLoadApk before the request
     * is queued; MyDownloadReceiver does nothing while it is null or the file is absent.
     */
    File destFile;
    private ImageView ivLaunch;
    private String returnurl = "";
    private String imgurl = "";

    private LocationClient mLocationClient;
    private Context context;
    public MyLocationListener myListener = new MyLocationListener();
    /**
     * Last coordinates after conversion to GCJ-02. The listener logs them before overwriting them,
     * so the log shows the previous fix, or 0.0 on the first one.
     */
    private double longitude, latitude;

    @Override
    protected void loadViewLayout() {
        // Injection must come first, because preferencesHelper and webService are used by every
        // later network step.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_splash);
        JPushInterface.init(this);
        ivLaunch = (ImageView) findViewById(R.id.iv_launch);
        context = this;
        // Source of the client id, secret, grant type and scope that both token requests send.
        service = AuthenticationDbService.getInstance(context);

        // The receiver is registered here and unregistered in onDestroy; the two calls must stay
        // paired.
        downloadReceiver = new MyDownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, filter);

        mResource = getResources();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void findViewById() {
        rlUpdateVersion = (RelativeLayout) findViewById(R.id.rlsp_update_version);
        cancleUpdate = (ImageView) findViewById(R.id.cancle_update);
        tvNewVersion = (TextView) findViewById(R.id.tv_new_version);
        updateContent = (TextView) findViewById(R.id.update_content);
        goUpdate = (TextView) findViewById(R.id.go_update);
        // The update panel starts hidden, and nothing in this class makes it visible.
        rlUpdateVersion.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Assigned in getStartData's onNext just before gotoMainPage reads its image and URL for the
     * extras.
     */
    StarVersionvo.DataEntity.StartImageEntity startImage;

    @Override
    protected void processLogic() {
        //当设置为10秒类，应用进入后台超过10秒，会认为是两次启动
        MobclickAgent.setSessionContinueMillis(10 * 1000);
        UMConfigure.setLogEnabled(true);

        // The client is bound to the application context rather than the activity; onDestroy stops
        // it.
        mLocationClient = new LocationClient(context.getApplicationContext()); //声明LocationClient类
        mLocationClient.registerLocationListener(myListener); //注册监听函数
        // Options must be applied before start() so that the first fix uses the bd09ll coordinate
        // type that BD09ToGCJ02 expects.
        setLocationOption();
        // 开启定位
        mLocationClient.start();

        // If GPS is off and the release string starts with "7" (e.g. "7.1.1"), the system location
        // settings open with request code 0 and onActivityResult continues the start-up. Otherwise
        // (e.g. "8.0" or GPS on) permissions are requested here directly.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String version_release = Build.VERSION.RELEASE;
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && version_release.startsWith("7")) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
        } else {
            // 创建一个数组，保存多个权限
            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, ""));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, ""));
            // Storage permission is needed by downLoadApk, which writes under the external storage
            // root.
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, ""));
            PermissionManager.create(this).permissions(permissionItems)
                    .animStyle(R.style.PermissionAnimScale)
                    .checkArrayPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onSuccess() {
                            // isupdate is only set by getStartData, which runs after
                            // authentication, so on a first pass it is false and the token path
                            // runs.
                            if (isupdate) {
                                downLoadApk(downUrl);
                            } else {
                                MyLog.d(tag, "onSuccessonSuccess");
                                // With no stored user id a fresh token is requested through
                                // toAuth; otherwise the saved refresh token is exchanged.
                                if (TextUtils.isEmpty(sp.getUserId())) {
                                    toAuth();
                                } else {
                                    getAccessTokenByRefresh(sp.getRefresh_token());
                                }
                            }
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            //这里是权限被拒绝但没有勾选下次不提示，此时可以给用户一些提示
                            MyLog.d(tag, "onGuarantee" + permission + "---position-----" + position);
                        }
                    });
        }
    }



    /**
     * Requests an access token using the grant type, client id, secret and scope from service. On
     * success the token is saved, and the route depends on the cached category list. A non-empty
     * list goes straight to getStartData; an empty one builds the base data first. On error only a
     * toast is shown, so start-up stops at this screen.
     */
    private void toAuth() {
        webService.toAuth(service.getAuthorize_grant_type1(), service.getAuthorize_client_id(),
                service.getclient_secret(),
                service.getAuthorize_scope1())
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
                        } else {
                            showShortToast("e.getMessage()" + e.getMessage());
                        }
                        MyLog.d(tag, "e.getMessage()" + e.getMessage());
                    }

                    @Override
                    public void onNext(AuthVO authVO) {
                        MyLog.d(tag, authVO.toString());
                        preferencesHelper.saveKeyValue(SplashActivity.this, preferencesHelper.ACCESSTOKEN, authVO.getAccess_token());
                        // The category list is written by getDiscountCategory, so only the first
                        // launch, or one after the cache is cleared, takes the longer base-data
                        // path.
                        if (preferencesHelper.getDataList(preferencesHelper.HOMECATEGRAYVO, HomeCategrayvo.DataEntity.class).size() > 0) {
                            getStartData();
                        } else {
                            getBaseData();
                        }
                    }
                });
    }

    /**
     * Passing true makes the category fetch continue to banks, then to the bank list if needed,
     * and then to getStartData.
     */
    private void getBaseData() {
        getDiscountCategory(true);
    }

    /**
     * Sends the platform "android", the project id and the installed version name. The response
     * drives activity-detail flags, cached images, the category refresh, the upgrade decision and
     * navigation.
     */
    private void getStartData() {
        webService.getStartData("android", App.getProjectId(), Utils.getVersionName(this))
                .compose(RxUtils.<StarVersionvo>applySchedulers())
                .subscribe(new Subscriber<StarVersionvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                            MyLog.d("dd", e.getMessage());
                        } else {
                            showShortToast("e.getMessage()" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(StarVersionvo starVersionvo) {
                        String oldVersion = getVersionName();
                        String newVersion = starVersionvo.getData().getUpdataInfo().getVer();
                        MyLog.d("dd", "oldVersion------" + oldVersion + "-----newVersion---" + newVersion);

                        // Saves the server version and the holiday flag for later screens to read.
                        preferencesHelper.saveKeyValue(context, PreferencesHelper.NEWVERSION, newVersion);
                        preferencesHelper.saveKeyValue(context, PreferencesHelper.CHINESENEWYEAR, "" + starVersionvo.getData().getActInfos().getChineseNewYear());
                        /*活动详情*/
                        try {
                            StarVersionvo.DataEntity.ActInfosEntity.ActDetailEntity actDetail
                                    = starVersionvo.getData().getActInfos().getActDetail();
                            // If the stored activity URL equals the new one, the detail is marked
                            // as not new. If it differs (e.g. stored "" and new non-empty), the
                            // URL is stored, the "shown" flag resets and the detail is marked new.
                            // A failure in this block is only printed, so the rest of onNext still
                            // runs.
                            if (sp.getValueByKey(context, PreferencesHelper.ACTDETAILURL, "").equals(actDetail.getUrl())) {
                                sp.saveKeyValue(context, PreferencesHelper.ACTDETAILNEW, false);
                            } else {
                                sp.saveKeyValue(context, PreferencesHelper.ACTDETAILURL, actDetail.getUrl());
                                sp.saveKeyValue(context, PreferencesHelper.ISSHOWACTDETAIL, false);
                                sp.saveKeyValue(context, PreferencesHelper.ACTDETAILNEW, true);
                            }
                            preferencesHelper.saveEntity(context, PreferencesHelper.ACTDETAIL, actDetail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startImage = starVersionvo.getData().getStartImage();
                        preferencesHelper.setDataList("ActImages", starVersionvo.getData().getActImages());
                        downUrl = starVersionvo.getData().getUpdataInfo().getUrl();
                        String preferentialcategory = starVersionvo.getData().getUpdataInfo().getPreferentialcategory();
                        // When the server's category stamp differs from the stored one, categories
                        // are re-fetched with refresh=false, so banks are not re-fetched, and the
                        // new stamp is saved. gotoMainPage below does not wait for that request.
                        if (!preferentialcategory.equals(sp.getCategory())) {
                            getDiscountCategory(false);
                            sp.setcategory(preferentialcategory);
                        }

                        // Both branches navigate. They differ only in the upgrade flags and in
                        // saving UpdataInfo under the key "UpdataInfo".
                        if (JudgeUpgrade(newVersion, oldVersion)) {
                            sp.setIsupgrade(true);
                            isupdate = true;
                            SharePreferenceUtil.saveObject(context, starVersionvo.getData().getUpdataInfo(), "UpdataInfo");
                            gotoMainPage();
                        } else {
                            isupdate = false;
                            sp.setIsupgrade(false);
                            gotoMainPage();
                        }
                    }
                });
    }

    /**
     * Splits both versions on dots and compares the parts as integers, major part first, moving to
     * the next part only while earlier parts are equal. Example: new "2.10.0" against old "2.9.5"
     * gives 2==2, then 10>9, so true, where a plain string compare would say otherwise. Equal
     * versions give false. Each compared part must parse as an int, or Integer.parseInt throws
     * NumberFormatException. A HUAWEI manufacturer combined with the "yingyongbao" channel always
     * yields false.
     */
    private boolean JudgeUpgrade(String newVersion, String oldVersion) {
        boolean isUpgrade = false;
        String[] newVersions = newVersion.split("\\.");
        String[] oldVerisons = oldVersion.split("\\.");

        if (Utils.getManufacturer().equals("HUAWEI") && App.getChannelId().equals("yingyongbao")) {
            //华为设备上的应用宝渠道包,不提示更新版本
            isUpgrade = false;
        } else {
            //逐层比较版本号
            if (Integer.parseInt(newVersions[0]) > Integer.parseInt(oldVerisons[0])) {
                isUpgrade = true;
            } else if (Integer.parseInt(newVersions[0]) == Integer.parseInt(oldVerisons[0])
                    && Integer.parseInt(newVersions[1]) > Integer.parseInt(oldVerisons[1])) {
                //如果第一层的版本号和原来相同,则判断第二层
                isUpgrade = true;
            } else if (Integer.parseInt(newVersions[0]) == Integer.parseInt(oldVerisons[0])
                    && Integer.parseInt(newVersions[1]) == Integer.parseInt(oldVerisons[1])
                    && Integer.parseInt(newVersions[2]) > Integer.parseInt(oldVerisons[2])) {
                //如果第一层和第二层都相同,则判断第三层
                isUpgrade = true;
            } else {
                //否则不升级
                isUpgrade = false;
            }
        }
        return isUpgrade;
    }


    /*获取优惠类别*/
    private void getDiscountCategory(final boolean refresh) {
        // On a timeout the whole chain restarts from toAuth; any other error stops start-up with a
        // toast. On success a synthetic entry with id 0 is put at index 0 before caching, so the
        // stored list is never empty after a successful fetch.
        webService.getDiscountCategory("", "", "")
                .compose(RxUtils.<HomeCategrayvo>applySchedulers())
                .subscribe(new Subscriber<HomeCategrayvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                            toAuth();
                        } else {
                            showShortToast("e.getMessage()" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(HomeCategrayvo homeCategrayvo) {
                        List<HomeCategrayvo.DataEntity> data = homeCategrayvo.getData();
                        data.add(0, new HomeCategrayvo.DataEntity(0, "推荐"));
                        preferencesHelper.setDataList(preferencesHelper.HOMECATEGRAYVO, data);
                        if (refresh) {
                            getDiscountBanks();
                        }
                    }
                });
    }

    /*获取银行tab*/
    private void getDiscountBanks() {
        // Puts a synthetic id-0 entry first and caches the list. It then fetches the bank list
        // only if the cache under "bankListBean" is empty; otherwise it goes straight to
        // getStartData.
        webService.getDiscountBanks("", "", "", "")
                .compose(RxUtils.<HomeBankTabvo>applySchedulers())
                .subscribe(new Subscriber<HomeBankTabvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                            MyLog.d("dd", e.getMessage());
                        } else {
                            showShortToast("e.getMessage()" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(HomeBankTabvo homeBankTabvo) {
                        List<HomeBankTabvo.DataEntity.DatasEntity> datas = homeBankTabvo.getData().getDatas();
                        datas.add(0, new HomeBankTabvo.DataEntity.DatasEntity(0, "全部"));
                        preferencesHelper.setDataList(preferencesHelper.HOMEBANKTABVO, datas);
                        if (preferencesHelper.getDataList("bankListBean", BankListInfo.DataBean.DatasBean.class).size() == 0) {
                            queryBankList();
                        } else {
                            getStartData();
                        }
                    }
                });
    }

    /**
     * A timestamp from Utils.getTimespan is sent in two parameters, along with a random nonce as a
     * string.
     */
    private void queryBankList() {
        /*获取银行列表*/
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        webService.queryList("0", "50", "" + nonce, timespan, timespan)
                .compose(RxUtils.<BankListInfo>applySchedulers()).subscribe(new Subscriber<BankListInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                } else {
                    showShortToast("e.getMessage()" + e.getMessage());
                }
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(BankListInfo bankListInfo) {
                // Only the code "0000" caches the banks and continues to getStartData; any other
                // code shows the server's message and start-up stops here.
                if (bankListInfo.getCode().equals("0000")) {
                    preferencesHelper.setDataList(PreferencesHelper.BANKLISTBEAN, bankListInfo.getData().getDatas());
                    getStartData();
                } else {
                    Toast.makeText(context, bankListInfo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private TextView tvNewVersion, updateContent, goUpdate;
    private ImageView cancleUpdate;
    private RelativeLayout rlUpdateVersion;

    /**
     * On API 24 and above the APK is exposed through a content URI with a read grant, because file
     * URIs passed to another app throw FileUriExposedException there. Older versions use a plain
     * file URI. ISFIRST is set after the installer is launched.
     */
    private void installApk(File mSaveFile) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //Granting read permission
            intent.setAction(Intent.ACTION_VIEW);//action
            Uri apkUri;
            // The authority string must match the FileProvider declared in the manifest, or
            // getUriForFile throws.
            apkUri = FileProvider.getUriForFile(context, "dfcy.com.creditcard.fileProvider", mSaveFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive"); //create intent with type and path of the uri
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(mSaveFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        preferencesHelper.saveKeyValue(SplashActivity.this, preferencesHelper.ISFIRST, true);
    }

    /**
     * 从服务器获取安装包
     *
     * @param path 下载地址
     * @param pd   进度条
     */
    private File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Returns null when external storage is not mounted; the caller has to handle that.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // Reading the header fields connects the request, so the content length below is
            // available.
            Map<String, List<String>> maps = conn.getHeaderFields();
            Iterator it = maps.keySet().iterator();
            while (it.hasNext()) {
                String fieldKey = (String) it.next();
                MyLog.d(tag, "key:" + fieldKey + "-----value-----" + maps.get(fieldKey));
            }
            //获取到文件的大小
            int fileLength = conn.getContentLength();
            MyLog.d(tag, "fileLength*************" + fileLength);
            // Progress is shown as a percentage: after 512 KB of a 2048 KB file,
            // 524288*100/2097152 gives 25.
            pd.setMax(100);

            InputStream is = conn.getInputStream();
            File file1 = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath());

            //如果目录不存在，创建一个
            if (!file1.exists() && file1.mkdir()) {
            }
            // Always the same file name in the storage root; FileOutputStream truncates any
            // earlier copy.
            File file = new File(file1, "creditcard.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取到当前的下载进度,然后让进度条显示这个下载进度
                pd.setProgress(total * 100 / fileLength);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }
        return null;
    }

    /**
     * Opens AdvertisingActivity with isFirst taken from ISSHOWGUIDE, which defaults to true. Any
     * exception while reading or casting that value yields false. finish() removes the splash from
     * the back stack.
     */
    private void gotoMainPage() {
        Intent i;
        i = new Intent(getApplication(), AdvertisingActivity.class);
        try {
            if ((Boolean) preferencesHelper.getValueByKey(this,
                    preferencesHelper.ISSHOWGUIDE, true)) {
                i.putExtra("isFirst", true);
            } else {
                i.putExtra("isFirst", false);
            }
        } catch (Exception e) {
            i.putExtra("isFirst", false);
        }
        i.putExtra("imgurl", startImage.getImg());
        i.putExtra("url", startImage.getUrl());
        startActivity(i);
        finish();
    }


    //暂停Activity
    @Override
    public void onPause() {
        super.onPause();
    }

    //重启Activity
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // 退出时销毁定位
        mLocationClient.stop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must match the registration in loadViewLayout.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    /**
     * Passes every message to the base Handler unchanged.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Called by the location client for each fix it produces after start() in processLogic.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            location.getAddrStr();
            MyLog.d(tag, "longitude--------" + longitude + "---latitude------" + latitude);
            String city;
            // 定位失败时经度为4.9E-324，使用默认位置
            if (String.valueOf(location.getLongitude()).equals(String.valueOf(4.9E-324))) {
                city = "深圳市";
                preferencesHelper.saveKeyValue(context, PreferencesHelper.LATITUDE, AppConfig.LATITUDE);
                preferencesHelper.saveKeyValue(context, PreferencesHelper.LONGITUDE, AppConfig.LONGITUDE);
            } else {
                // Records when the last successful fix arrived.
                sp.setLoctionTime(System.currentTimeMillis());
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                /*百度坐标转换成国测局坐标*/
                LatLng mark = new LatLng(latitude, longitude);
                // The client returns bd09ll coordinates (see setLocationOption); they are
                // converted before being stored.
                LatLng latLng = BD09ToGCJ02(mark);
                longitude = latLng.longitude;
                latitude = latLng.latitude;
                city = (String) preferencesHelper.getValueByKey(context, "city", "");
                preferencesHelper.saveKeyValue(context, PreferencesHelper.LATITUDE, latitude);
                preferencesHelper.saveKeyValue(context, PreferencesHelper.LONGITUDE, longitude);
            }

            // The stored city is written only while it is empty, so the first successful fix sets
            // it and later fixes leave it unchanged.
            if (TextUtils.isEmpty(city)) {
                preferencesHelper.saveKeyValue(context, "city", location.getCity());
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {}
    }

    /**
     * 通过市名称找对应的城市id
     */
    public static class JSONParser {

        /**
         * Parses a JSON array into CityBeanNew objects with Gson and returns the id of the entry
         * whose area string equals cityName. The loop does not stop early, so with duplicate areas
         * the last match wins, and with no match the result is "".
         */
        public String getJSONParserResultArray(String JSONString, String cityName) {
            String cityID = "";
            Gson gson = new Gson();
            List<CityBeanNew> cityBeans = gson.fromJson(JSONString,
                    new TypeToken<List<CityBeanNew>>() {
                    }.getType());
            for (CityBeanNew subEntity : cityBeans) {
                if (String.valueOf(subEntity.getArea()).equals(cityName)) {
                    cityID = "" + subEntity.getId();
                }
            }
            return cityID;
        }
    }

    /**
     * 设置定位基本参数
     */
    private void setLocationOption() {
        // bd09ll must stay the coordinate type, because MyLocationListener always converts from
        // BD09 to GCJ-02.
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setOpenGps(true);//设置是否使用gps
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setAddrType("all");
        option.setPriority(2);//设置网络优先。
        // Caching is disabled, so each request asks for a new fix instead of reusing an older one.
        option.disableCache(true);
        mLocationClient.setLocOption(option);
    }


    /**
     * Equals pi * 3000 / 180 and is used only in the small sine and cosine correction terms of
     * BD09ToGCJ02.
     */
    private static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * Subtracts fixed offsets from the coordinates and converts the result to a polar radius z and
     * an angle theta, each with a small sinusoidal correction. It then projects back to latitude
     * and longitude. LatLng takes latitude first, hence the argument order.
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        double x = latLng.longitude - 0.0065, y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lat = z * Math.sin(theta);
        double gg_lng = z * Math.cos(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used for the location settings screen in processLogic.
        // resultCode is not examined, so the flow continues whether or not GPS was enabled.
        if (requestCode == 0) {
            // Only the two location permissions are requested here. onSuccess goes straight to
            // authentication without checking isupdate.
            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, ""));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, ""));
            PermissionManager.create(this).permissions(permissionItems)
                    .animStyle(R.style.PermissionAnimScale)
                    .checkArrayPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onSuccess() {
                            MyLog.d(tag, "onSuccessonSuccess");
                            if (TextUtils.isEmpty(sp.getUserId())) {
                                toAuth();
                            } else {
                                getAccessTokenByRefresh(sp.getRefresh_token());
                            }
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            //这里是权限被拒绝但没有勾选下次不提示，此时可以给用户一些提示
                            MyLog.d(tag, "onGuarantee" + permission + "---position-----" + position);
                        }
                    });
        }
    }

    //get an access token from the refresh token before invoking the service interfaces.
    private void getAccessTokenByRefresh(String refreshToken) {
        // Uses WebService.Creator.getWebService() rather than the injected webService.
        WebService.Creator.getWebService().toAuthByRefresh("refresh_token",
                service.getAuthorize_client_id(), service.getclient_secret(),
                refreshToken)
                .compose(RxUtils.<Tokenvo>applySchedulers())
                .subscribe(new Subscriber<Tokenvo>() {
                    @Override
                    public void onCompleted() {
                        MyLog.d(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d(tag, e.getMessage());
                        // A failed refresh clears the user id and falls back to toAuth, so
                        // start-up continues without the previous login.
                        Toast.makeText(context, "您的登录状态已失效，重新登录", Toast.LENGTH_SHORT).show();
                        sp.setUserId("");
                        toAuth();
                    }

                    @Override
                    public void onNext(Tokenvo authVO) {
                        // The new refresh token is saved before the access token, and routing then
                        // follows the same category-cache check as toAuth.
                        sp.setRefresh_token(authVO.getRefresh_token());
                        preferencesHelper.saveKeyValue(context, preferencesHelper.ACCESSTOKEN, authVO.getAccess_token());
                        if (preferencesHelper.getDataList(preferencesHelper.HOMECATEGRAYVO, HomeCategrayvo.DataEntity.class).size() > 0) {
                            getStartData();
                        } else {
                            getBaseData();
                        }
                    }
                });
    }

    /**
     * Has the same value 0 as the location-settings request code.
     */
    private int REQUEST_CODE_CONTACT = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CONTACT) {
            for (int i = 0; i < permissions.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED, so this branch handles each permission
                // that was granted.
                if (grantResults[i] != -1) {
                    downLoadApk(downUrl);
                    finish();
                }
            }
        }
    }
    /*下载*/
    private DownloadManager dm;
    private long enqueue;
    private MyDownloadReceiver downloadReceiver;
    private AuthenticationDbService service;
    private NotificationManager notificationManager;
    private View notifyContentView;
    private Resources mResource;

    /**
     * On each ACTION_DOWNLOAD_COMPLETE broadcast it opens the installer for destFile, provided
     * downLoadApk has set it and the file exists. It then finishes the activity and ends the
     * process.
     */
    public class MyDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                Log.v("TAG", "---33s4444ss33-downloadFinished====");
                if (destFile == null || !destFile.exists()) {
                    return;
                }

                Intent intent0;
                intent0 = new Intent();
                // Uses the same content-URI and file-URI split as installApk, for the same reason.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
                    intent0.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //Granting read permission
                    intent0.setAction(Intent.ACTION_VIEW);//action
                    Uri apkUri = FileProvider.getUriForFile(context, "dfcy.com.creditcard.fileProvider", destFile);
                    intent0.setDataAndType(apkUri, "application/vnd.android.package-archive"); //create intent with type and path of the uri
                } else {
                    intent0.setAction(Intent.ACTION_VIEW);
                    intent0.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive");
                }
                startActivity(intent0);
                finish();

                android.os.Process.killProcess(android.os.Process.myPid());//干掉当前的程序
            }
        }
    }

    /**
     * 使用DownloadManager类进行下载
     * 注意2.3以下版本是没有DownloadManager的
     * 下载器
     */
    private void downLoadApk(String downUrl) {
        //获取系统级下载服务对象
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //创建Request对象
        Uri downloadUri = Uri.parse(downUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle("kashenghuo");
        //允许的网络类型：移动网络和WiFi
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //下载时显示通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //设置下载路径
        File fileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kashenghuo");
        // mkdir creates only the last directory level, which is enough because its parent is the
        // external storage root.
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        destFile = new File(fileDir, "kashenghuo.apk");
        if (!destFile.exists()) {
        }
        request.setDestinationUri(Uri.fromFile(destFile));
        //将下载请求放入队列
        dm.enqueue(request);
    }
}
