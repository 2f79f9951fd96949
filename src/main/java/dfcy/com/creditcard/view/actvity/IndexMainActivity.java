/*
 * Hosts the app's five-tab main screen: a bottom navigation bar drives a pager of five fragments
 * that cannot be swiped, and choosing a tab may first show a promotional cash dialog or send the
 * user to gesture or fingerprint verification. On creation it runs a chain of startup dialogs (a
 * pending upgrade prompt, then an activity advert, then a red-envelope prompt or a server check
 * for one), and each step starts the next when it is dismissed. Network calls go through the
 * injected WebService with RxUtils schedulers, and each one stores its subscription in a single
 * shared field that onDestroy cancels. An upgrade APK is fetched with DownloadManager, and a
 * registered receiver compares the finished file's signatures with the installed app before it
 * opens the installer.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.gyf.barlibrary.ImmersionBar;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityIndexMainBinding;
import dfcy.com.creditcard.model.remote.ShareInfo;
import dfcy.com.creditcard.model.remote.SingleRedInfo;
import dfcy.com.creditcard.model.remote.StarVersionvo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.BottomNavigationViewEx;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.NoScrollViewPager;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.ActivityUtils;
import dfcy.com.creditcard.view.dialog.CashDialog;
import dfcy.com.creditcard.view.dialog.IndexAdvertisingDialog;
import dfcy.com.creditcard.view.dialog.LuckMoneyDialog;
import dfcy.com.creditcard.view.dialog.MyLuckDialog;
import dfcy.com.creditcard.view.dialog.UpgradeDialog;
import dfcy.com.creditcard.view.fragment.BillFragment;
import dfcy.com.creditcard.view.fragment.CardPlatFragment;
import dfcy.com.creditcard.view.fragment.DiscoverFragment;
import dfcy.com.creditcard.view.fragment.HomeFragment;
import dfcy.com.creditcard.view.fragment.MyFragment;
import dfcy.com.creditcard.viewModel.MainViewModel;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Implements the settings screen's refresh callback so that a newly reported version is
 * remembered, and the next onCreate then shows the upgrade prompt.
 */
public class IndexMainActivity extends BaseActivity<ActivityIndexMainBinding> implements SystemSettingActivity.MainActivityRefreshListener {
    private HomeFragment homeFragment;
    private CardPlatFragment cardPlatFragment;
    private BillFragment billFragment;
    private DiscoverFragment discoverFragment;
    private MyFragment myFragment;
    /**
     * The order of this list fixes the page index used everywhere: 0 home, 1 card plate, 2 bill, 3
     * discover, 4 my. The navigation handlers, the jump methods and onActivityResult all rely on
     * these positions.
     */
    private ArrayList<Fragment> fragmentList;
    private NoScrollViewPager viewPager;
    private BottomNavigationViewEx navigation;
    private Resources resource;
    private MyLuckDialog myLuckDialog;
    private LuckMoneyDialog luckMoneyDialog;
    private UpgradeDialog upgradeDialog;
    private CashDialog cashDialog;
    private IndexAdvertisingDialog indexAdvertisingDialog;
    /**
     * Request code for the storage permission; onRequestPermissionsResult matches it as the
     * literal case 0.
     */
    private int REQUEST_CODE_CONTACT = 0;
    private MyDownloadReceiver downloadReceiver;
    /**
     * True while downloadReceiver is registered. The cancel button of the upgrade dialog
     * unregisters it and clears this flag, so onDestroy does not unregister it a second time.
     */
    private boolean isunRegister = true;
    private NotificationManager notificationManager;
    private View notifyContentView;
    private long enqueue;
    /**
     * Read from the stored update info in onCreate and kept here so the download can still start
     * after the storage permission is granted later.
     */
    private String downUrl;

    /**
     * Holds only the most recently started request. Each network method overwrites it, and
     * onDestroy cancels whichever one is current.
     */
    private Subscription mSubscription;
    private Resources mResource;
    /**
     * Page shown by the last completed tab switch. onActivityResult uses it to re-check the
     * matching bar item when verification is cancelled.
     */
    private int index=0;
    /**
     * Built when the activity object is created. The My tab handler rebuilds either one if it is
     * null, then reads the current user's record to see whether gesture or fingerprint login is
     * switched on.
     */
    GesturesPsdDB gesturesPsdDB=new GesturesPsdDB(this);
    FingerPrintDB fingerPrintDB=new FingerPrintDB(this);


    @Inject
    MainViewModel mViewModel;
    @Inject
    public PreferencesHelper preferencesHelper;

    @Inject
    public WebService webService;
    private ImmersionBar mImmersionBar;

    /**
     * Set in onCreate when the CHINESENEWYEAR preference is "1". When true, logged-in users get
     * the cash dialog on the card, bill and my tabs.
     */
    private boolean hasQuanxianActivity=false;//有权限的活动

    /**
     * Each flag turns false once that tab's cash dialog is dismissed, and a dialog is only built
     * while its flag is true, so it appears at most once per tab for the life of this activity.
     */
    private boolean showQuanxianPlat = true,showQuanxianBill=true,showQuanxianMy=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the binding receives mViewModel and before
        // preferencesHelper and webService are used further down.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_index_main);
        resource = getResources();
        bindingView.setViewModel(mViewModel);
        if (isImmersionBarEnabled())
            initImmersionBar();
        // sp has to exist before the dialog chain below, which reads the user id and the advert
        // flags from it.
        sp = new SharePreferenceUtil(this, "CreditLocalCache");
        SystemSettingActivity.setRefreshLister(this);
        // Turns verification on. While this flag is true, a logged-in user with gesture or
        // fingerprint login enabled is sent to GesturePsdLoginActivity before the My tab opens.
        sp.saveBoolean("IS_NEED_VALIDEATION", true);
        //注册下载完成广播
        downloadReceiver = new MyDownloadReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered before the upgrade dialog can start a download, so a completion broadcast
        // cannot arrive while no receiver is listening.
        registerReceiver(downloadReceiver, filter);

        // A pending upgrade is shown first. The advert and red-envelope steps then run from the
        // dialog's buttons instead of straight away, so only one startup dialog is on screen at a
        // time.
        if (sp.getIsupgrade()) {
            // Reads the update info stored under the UpdataInfo key; its url becomes downUrl and
            // the whole object is handed to the dialog.
            StarVersionvo.DataEntity.UpdataInfoEntity updataInfo= (StarVersionvo.DataEntity.UpdataInfoEntity)SharePreferenceUtil.readObject(this, "UpdataInfo");
            downUrl=updataInfo.getUrl();
            upgradeDialog = new UpgradeDialog(this, R.style.MyDialog, R.layout.layout_update_version, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.go_update:
                            // From API 23 storage access is a runtime permission. If it is
                            // missing, the download is deferred to onRequestPermissionsResult.
                            if (Build.VERSION.SDK_INT >= 23) {
                                String[] mPermissionList = new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                };
                                for (String permission : mPermissionList) {
                                    int label = checkSelfPermission(permission);
                                    if (label != PackageManager.PERMISSION_GRANTED) {
                                        // Asks with code 0, closes the dialog and continues the
                                        // startup chain at once, then returns before downLoadApk.
                                        // The download only starts if the permission result grants
                                        // access.
                                        requestPermissions(mPermissionList, REQUEST_CODE_CONTACT);
                                        upgradeDialog.dismiss();
                                        // Startup chain: the advert shows only when
                                        // ISSHOWACTDETAIL is still false and ACTDETAILNEW is true.
                                        // Otherwise a guest (empty user id) gets the red-envelope
                                        // prompt and a logged-in user triggers the server check.
                                        // The upgrade dialog is dismissed first because
                                        // showMoneyDialog does nothing while it is showing.
                                        if (!(Boolean) sp.getValueByKey(IndexMainActivity.this, PreferencesHelper.ISSHOWACTDETAIL, false) && (Boolean) sp.getValueByKey(IndexMainActivity.this, PreferencesHelper.ACTDETAILNEW, false)) {
                                            showIndexAdverstingDiaog();
                                        } else {
                                            if (TextUtils.isEmpty(sp.getUserId())) {
                                                showMoneyDialog();
                                            } else {
                                                getSingleRedInfo();
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                            // The permission is already held or not needed: start the download,
                            // then dismiss the dialog and continue the chain exactly as in the
                            // deferred case.
                            downLoadApk(downUrl);
                            upgradeDialog.dismiss();
                            if (!(Boolean) sp.getValueByKey(IndexMainActivity.this, PreferencesHelper.ISSHOWACTDETAIL, false) && (Boolean) sp.getValueByKey(IndexMainActivity.this, PreferencesHelper.ACTDETAILNEW, false)) {
                                showIndexAdverstingDiaog();
                            } else {
                                if (TextUtils.isEmpty(sp.getUserId())) {
                                    showMoneyDialog();
                                } else {
                                    getSingleRedInfo();
                                }
                            }
                            break;
                        // Declining means no download will complete here, so the download receiver
                        // is unregistered now and isunRegister records this for onDestroy.
                        case R.id.cancle_update:
                            upgradeDialog.dismiss();
                            if (!(Boolean) sp.getValueByKey(IndexMainActivity.this, PreferencesHelper.ISSHOWACTDETAIL, false) && (Boolean) sp.getValueByKey(IndexMainActivity.this, PreferencesHelper.ACTDETAILNEW, false)) {
                                showIndexAdverstingDiaog();
                            } else {
                                if (TextUtils.isEmpty(sp.getUserId())) {
                                    showMoneyDialog();
                                } else {
                                    getSingleRedInfo();
                                }
                            }
                            if (isunRegister) {
                                isunRegister = false;
                                unregisterReceiver(downloadReceiver);
                            }

                            break;
                    }
                }
            },updataInfo);
            // Outside touches cannot close it, so the chain only continues through one of the two
            // buttons.
            upgradeDialog.setCanceledOnTouchOutside(false);
            upgradeDialog.show();
        } else {
            // No upgrade is pending, so the chain starts immediately, using the same advert and
            // login tests as the dialog buttons.
            if (!(Boolean) sp.getValueByKey(this, PreferencesHelper.ISSHOWACTDETAIL, false) && (Boolean) sp.getValueByKey(this, PreferencesHelper.ACTDETAILNEW, false)) {
                showIndexAdverstingDiaog();
            } else {
                if (TextUtils.isEmpty(sp.getUserId())) {
                    showMoneyDialog();
                } else {
                    getSingleRedInfo();
                }
            }
        }
        navigation = bindingView.navigation;
        // A null tint keeps the mipmap icons in their own colours; the handlers swap active and
        // normal icons by hand.
        navigation.setItemIconTintList(null);
        navigation.enableAnimation(false);  //禁止BottomNavigationView的动画
        navigation.enableShiftingMode(false);  //禁止多个Tab时水波纹样式
        navigation.enableItemShiftingMode(false);//当个itemTab禁止后
        viewPager = bindingView.content;
        //是否允许viewpager左右移动
        viewPager.setNoScroll(true);
        //绑定fragment
        homeFragment = new HomeFragment();
        cardPlatFragment = new CardPlatFragment();
        billFragment = new BillFragment();
        discoverFragment = new DiscoverFragment();
        myFragment = new MyFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(cardPlatFragment);
        fragmentList.add(billFragment);
        fragmentList.add(discoverFragment);
        fragmentList.add(myFragment);
        // The adapter serves fragments straight from fragmentList, so positions 0 to 4 match the
        // order in which they were added above.
        MainFragmentpagerAdapter ad = new MainFragmentpagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(ad);
        viewPager.setCurrentItem(0);
        // A limit of 5 with five pages lets the pager create and keep every page, so the tab
        // handlers can call methods on the fragment fields directly.
        viewPager.setOffscreenPageLimit(5);
        setListener();
        registerBoradcastReceiver();
        // Loads the share configuration once at start-up into preferencesHelper.
        getShares();
        // The default "0" means the cash dialogs stay off when the preference was never written.
        if(preferencesHelper.getValueByKey(this,PreferencesHelper.CHINESENEWYEAR,"0").equals("1")){
            hasQuanxianActivity=true;
        }else {
            hasQuanxianActivity=false;
        }

    }
    /**
     * 活动广告弹框
     */
    private void showIndexAdverstingDiaog() {
        // The advert entity cached under ACTDETAIL supplies the dialog content. The image click
        // opens its url with ?t=1 appended in a web view without a title, leaving the dialog open.
        final StarVersionvo.DataEntity.ActInfosEntity.ActDetailEntity valueByKey = (StarVersionvo.DataEntity.ActInfosEntity.ActDetailEntity) preferencesHelper.getEntity(this, PreferencesHelper.ACTDETAIL);
        indexAdvertisingDialog = new IndexAdvertisingDialog(this, valueByKey, R.style.MyDialog, R.layout.index_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_image:
                        Intent intent = new Intent(IndexMainActivity.this, CommonWebViewActivity.class);
                        intent.putExtra("isShowTitle", false);
                        intent.putExtra("title", "");
                        intent.putExtra("url", valueByKey.getUrl()+"?t=1");
                        startActivity(intent);
                        break;
                    case R.id.iv_close_hongbao1:
                        indexAdvertisingDialog.dismiss();

                        break;
                }
            }
        });
        // Unlike the other startup dialogs, this one may be closed by touching outside; every way
        // of closing it reaches the dismiss listener below.
        indexAdvertisingDialog.setCanceledOnTouchOutside(true);
        indexAdvertisingDialog.show();
        //检测活动弹框消失的接口
        indexAdvertisingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Marking the advert as shown stops onCreate from choosing it again; the chain
                // then moves on to the red-envelope step.
                sp.saveKeyValue(IndexMainActivity.this, PreferencesHelper.ISSHOWACTDETAIL, true);
                if (TextUtils.isEmpty(sp.getUserId())) {
                    showMoneyDialog();
                } else {
                    getSingleRedInfo();
                }

            }
        });
    }

    /**
     * Listens for the login-success broadcast, so a user who has just logged in gets the server
     * red-envelope check without this screen being recreated.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this one action is registered, so the check only filters the expected
            // broadcast.
            if (intent.getAction().equals("dfcy.com.creditCard.loginSuccess")) {
                getSingleRedInfo();
            }
        }
    };

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Called from onDestroy to pair with the registration made in onCreate.
     */
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Skipped while the upgrade dialog is on screen, so the prompt never stacks on top of it. Each
     * call builds a new MyLuckDialog and replaces the field.
     */
    private void showMoneyDialog() {
        if (upgradeDialog==null||!upgradeDialog.isShowing()){
            myLuckDialog = new MyLuckDialog(this, R.style.MyDialog, R.layout.unopen_hongbao_dialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.iv_image:
                            // A guest is sent to password login and the prompt stays open. A
                            // logged-in user closes it and claims the envelope through
                            // getRedEnvelope.
                            if (TextUtils.isEmpty(sp.getUserId())) {
                                startActivity(PwdLoginActivity.class);
                            } else {
                                myLuckDialog.dismiss();
                                getRedEnvelope();
                            }
                            break;
                        case R.id.iv_close_hongbao1:
                            myLuckDialog.dismiss();
                            break;
                    }
                }
            });
            myLuckDialog.setCanceledOnTouchOutside(false);
            myLuckDialog.show();
        }
    }

    /**
     * Shows the opened envelope with the claimed amount. Its buttons open a share-enabled web
     * page, open the change screen or close the dialog.
     */
    private void ShowDetailDialog(double money) {
        luckMoneyDialog = new LuckMoneyDialog(this, R.style.MyDialog, R.layout.open_hongbao_dialog, money, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_to_luck:
                        Intent intent = new Intent(IndexMainActivity.this, CommonWebViewActivity.class);
                        intent.putExtra("isShowTitle", false);
                        intent.putExtra("title", "");
                        intent.putExtra("shareTitle", getResources().getString(R.string.lottey_share_title));
                        intent.putExtra("shareContent", getResources().getString(R.string.lottey_share_content));
                        // Expiry in epoch milliseconds is now plus expires_in seconds times 1000;
                        // for example, expires_in "7200" gives now + 7,200,000 ms.
                        // Integer.parseInt throws if the stored value is not numeric.
                        long Expires = new Date().getTime() + Integer.parseInt(sp.getExpires_in()) * 1000;
                        // The query carries e (that expiry), a (the stored access token, empty if
                        // none), u (the user id) and l=1.
                        intent.putExtra("url", "https://lottery.example/user/lotterys/lottery.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(IndexMainActivity.this, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId()+"&l=1");
                        startActivity(intent);
                        break;
                    case R.id.tv_look_money:
                        startActivity(MyChangeActivity.class);
                        break;
                    case R.id.iv_close_hongbao2:
                        luckMoneyDialog.dismiss();
                        break;
                }
            }
        });
        luckMoneyDialog.setCanceledOnTouchOutside(false);
        luckMoneyDialog.show();
    }

    /**
     * Asks the server whether the logged-in user can claim an envelope now.
     */
    private void getSingleRedInfo() {
        mSubscription = webService.singleRedInfo()
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<SingleRedInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; every error is logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(SingleRedInfo s) {
                        // Code 9994 is treated the same as 0000 here. Any other code closes the
                        // prompt and shows the server message.
                        if (s.getCode().equals("0000") || s.getCode().equals("9994")) {
                            if (s.getData().isCanGetRedEnv()) {
                                // An open prompt is closed before a fresh one is shown, so
                                // repeated checks, such as one from the login broadcast, leave a
                                // single dialog.
                                if (myLuckDialog != null) {
                                    if (myLuckDialog.isShowing()) {
                                        myLuckDialog.dismiss();
                                    }
                                }
                                showMoneyDialog();
                            } else {
                                if (myLuckDialog != null) {
                                    if (myLuckDialog.isShowing()) {
                                        myLuckDialog.dismiss();
                                    }
                                }
                            }
                        } else {
                            if (myLuckDialog != null) {
                                if (myLuckDialog.isShowing()) {
                                    myLuckDialog.dismiss();
                                }
                            }
                            Toast.makeText(IndexMainActivity.this, s.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Claims the envelope. Its only caller is the prompt's click handler, so myLuckDialog is set
     * whenever this runs.
     */
    private void getRedEnvelope() {
        mSubscription = webService.getRedEnvelopes()
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<SingleRedInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(SingleRedInfo s) {
                        if (s.getCode().equals("0000")) {
                            myLuckDialog.dismiss();
                            // Refreshes the My page so its balance shows the claim before the
                            // amount dialog opens.
                            if (myFragment != null) {
                                myFragment.getUserInfo();
                            }
                            ShowDetailDialog(s.getData().getAmount());
                        } else if (s.getCode().equals("9994")) {
                            // 9994 closes the prompt without a toast; other failures show the
                            // server message.
                            myLuckDialog.dismiss();
                        } else {
                            myLuckDialog.dismiss();
                            Toast.makeText(IndexMainActivity.this, s.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void getShares() {
        String timestamp = Utils.getTimespan();
        int nonceStr = Utils.getNonce();
        // Sends a random nonce and the current timestamp, which is passed as both of the last two
        // arguments.
        mSubscription = webService.getShares(0, nonceStr + "", timestamp, timestamp)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ShareInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(ShareInfo s) {
                        // On success the share list is stored under SHARES; other codes show the
                        // server message and leave the stored list unchanged.
                        if (s.getCode().equals("0000")) {
                            preferencesHelper.setDataList(PreferencesHelper.SHARES, s.getData());
                        } else {
                            Toast.makeText(IndexMainActivity.this, s.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * Always true here; onCreate checks it before setting up the immersive bar.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private void setListener() {
        // All three callbacks are empty, because swiping is off and pages change only through the
        // bottom bar and the jump methods.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Returning true marks the tapped item as selected even when the page does not change, as
        // in the verification branch; onActivityResult restores the check if verification is
        // cancelled.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                boolean isGesOpne;
                boolean isFingerOpen;
                switch (item.getItemId()) {
                    // Home uses the yellow text selector, while every other tab uses the default
                    // one. It also asks the home page to relocate and rerun its validation.
                    case R.id.navigation_home:
                        ColorStateList csl1 = resource.getColorStateList(R.color.bottom_navigation_selecto_yellow);
                        navigation.setItemTextColor(csl1);
                        viewPager.setCurrentItem(0);
                        index=0;
                        if (homeFragment != null) {
                            homeFragment.reLocation();
                            homeFragment.dealValidation();
                        }
                        item.setIcon(R.mipmap.active_01);
                        navigation.getMenu().findItem(R.id.navigation_loan).setIcon(R.mipmap.normal_02);
                        navigation.getMenu().findItem(R.id.navigation_life).setIcon(R.mipmap.normal_03);
                        navigation.getMenu().findItem(R.id.navigation_discover).setIcon(R.mipmap.normal_04);
                        navigation.getMenu().findItem(R.id.navigation_my).setIcon(R.mipmap.normal_05);
                        break;
                    case R.id.navigation_loan:
                        ColorStateList csl2 = resource.getColorStateList(R.color.bottom_navigation_selecto);
                        navigation.setItemTextColor(csl2);
                        // A guest switches directly; a logged-in user may first get the one-time
                        // cash dialog. Both paths end on page 1, and the card list is refreshed in
                        // either case.
                        if (TextUtils.isEmpty(sp.getUserId())) {
                            viewPager.setCurrentItem(1);
                            item.setIcon(R.mipmap.active_02);
                            swithPlate();
                            index=1;
                        } else {
                            if (hasQuanxianActivity&&showQuanxianPlat){
                                cashDialog = new CashDialog(IndexMainActivity.this, R.style.MyDialog, R.layout.dialog_cash, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.iv_image:
                                                toAuthYBDeposit();
                                                cashDialog.dismiss();
                                                break;
                                            case R.id.iv_close_cash:
                                                cashDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                                // The dismiss listener clears showQuanxianPlat, so closing the
                                // dialog in any way ends it for this tab.
                                cashDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        showQuanxianPlat=false;
                                    }
                                });
                                if (!cashDialog.isShowing()) {
                                    cashDialog.show();
                                }
                            }
                            index=1;
                            item.setIcon(R.mipmap.active_02);
                            swithPlate();
                            viewPager.setCurrentItem(1);
                        }
                        if (cardPlatFragment != null) {
                            cardPlatFragment.fillCardList();
                        }
                        break;
                    case R.id.navigation_life:
                        // A guest returns early, so the bill data is not reloaded for a guest.
                        if (TextUtils.isEmpty(sp.getUserId())) {
                            ColorStateList csl3 = resource.getColorStateList(R.color.bottom_navigation_selecto);
                            navigation.setItemTextColor(csl3);
                            viewPager.setCurrentItem(2);
                            index=2;
                            swithBill();
                            item.setIcon(R.mipmap.active_03);
                            return true;
                        }
                        if (hasQuanxianActivity&&showQuanxianBill){
                            cashDialog = new CashDialog(IndexMainActivity.this, R.style.MyDialog, R.layout.dialog_cash, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.iv_image:
                                            toAuthYBDeposit();
                                            cashDialog.dismiss();
                                            break;
                                        case R.id.iv_close_cash:
                                            cashDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            if (!cashDialog.isShowing()) {
                                cashDialog.show();
                            }
                            cashDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    showQuanxianBill=false;
                                }
                            });
                        }
                        // A logged-in user gets the card info reloaded each time the tab is
                        // chosen.
                        if (billFragment != null) {
                            billFragment.myCardsInfo();
                        }
                        item.setIcon(R.mipmap.active_03);
                        viewPager.setCurrentItem(2);
                        ColorStateList csl3 = resource.getColorStateList(R.color.bottom_navigation_selecto);
                        navigation.setItemTextColor(csl3);
                        swithBill();
                        index=2;
                        break;
                    // Discover switches without any login or dialog checks.
                    case R.id.navigation_discover:
                        ColorStateList csl4 = resource.getColorStateList(R.color.bottom_navigation_selecto);
                        navigation.setItemTextColor(csl4);
                        viewPager.setCurrentItem(3);
                        index=3;
                        item.setIcon(R.mipmap.active_04);
                        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.normal_01);
                        navigation.getMenu().findItem(R.id.navigation_loan).setIcon(R.mipmap.normal_02);
                        navigation.getMenu().findItem(R.id.navigation_life).setIcon(R.mipmap.normal_03);
                        navigation.getMenu().findItem(R.id.navigation_my).setIcon(R.mipmap.normal_05);
                        break;
                    case R.id.navigation_my:
                        // A guest goes straight to the page and skips both verification and the
                        // cash dialog.
                        if (TextUtils.isEmpty(sp.getUserId())) {
                            viewPager.setCurrentItem(4);
                            item.setIcon(R.mipmap.active_05);
                            swithMy();
                            index=4;
                            return true;
                        }
                        if (gesturesPsdDB == null) {
                            gesturesPsdDB = new GesturesPsdDB(IndexMainActivity.this);
                        }
                        if (fingerPrintDB == null) {
                            fingerPrintDB = new FingerPrintDB(IndexMainActivity.this);
                        }
                        /*
                        是否手势登陆
                        * */
                        if (gesturesPsdDB == null || gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()) == null || !gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")) {
                            isGesOpne = false;
                        } else {
                            isGesOpne = true;
                        }
                        /*
                            是否指纹登陆
                            * */
                        if (fingerPrintDB == null || fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()) == null || !fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")) {
                            isFingerOpen = false;
                        } else {
                            isFingerOpen = true;
                        }
                        // When verification is required and either method is on,
                        // GesturePsdLoginActivity opens with code 103 and the page stays where it
                        // was. A non-zero result later moves to page 4 through onActivityResult.
                        if (sp.getBoolean("IS_NEED_VALIDEATION", false)) {
                            if (isGesOpne || isFingerOpen) {
                                startActivityForResult(GesturePsdLoginActivity.class, 103);
                                return true;
                            }
                        }
                        if (hasQuanxianActivity&&showQuanxianMy){
                            cashDialog = new CashDialog(IndexMainActivity.this, R.style.MyDialog, R.layout.dialog_cash, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.iv_image:
                                            toAuthYBDeposit();
                                            cashDialog.dismiss();
                                            break;
                                        case R.id.iv_close_cash:
                                            cashDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            if (!cashDialog.isShowing()) {
                                cashDialog.show();
                            }
                            cashDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    showQuanxianMy=false;
                                }
                            });
                        }
                        viewPager.setCurrentItem(4);
                        item.setIcon(R.mipmap.active_05);
                        swithMy();
                        index=4;
                        // Status, user info and messages are reloaded every time the My tab is
                        // entered.
                        if (myFragment != null) {
                            myFragment.getCpsStatus();
                            myFragment.getUserInfo();
                            myFragment.getUserMsg();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Besides resetting the other four icons, this also sets the default text colour, which
     * swithBill and swithPlate leave to their callers.
     */
    private void swithMy() {
        ColorStateList csl = resource.getColorStateList(R.color.bottom_navigation_selecto);
        navigation.setItemTextColor(csl);
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.normal_01);
        navigation.getMenu().findItem(R.id.navigation_loan).setIcon(R.mipmap.normal_02);
        navigation.getMenu().findItem(R.id.navigation_discover).setIcon(R.mipmap.normal_04);
        navigation.getMenu().findItem(R.id.navigation_life).setIcon(R.mipmap.normal_03);
    }

    /**
     * Resets every icon except the bill tab's to normal; the caller sets the active one.
     */
    private void swithBill() {
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.normal_01);
        navigation.getMenu().findItem(R.id.navigation_loan).setIcon(R.mipmap.normal_02);
        navigation.getMenu().findItem(R.id.navigation_discover).setIcon(R.mipmap.normal_04);
        navigation.getMenu().findItem(R.id.navigation_my).setIcon(R.mipmap.normal_05);
    }

    /**
     * Resets every icon except the card plate tab's to normal; the caller sets the active one.
     */
    private void swithPlate() {
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.normal_01);
        navigation.getMenu().findItem(R.id.navigation_life).setIcon(R.mipmap.normal_03);
        navigation.getMenu().findItem(R.id.navigation_discover).setIcon(R.mipmap.normal_04);
        navigation.getMenu().findItem(R.id.navigation_my).setIcon(R.mipmap.normal_05);
    }

    /**
     * The parameter hides the index field, which stays unchanged, and the discover page is told to
     * show its sub-page 2 whatever index is passed.
     */
    public void switchFragment(int index) {
        viewPager.setCurrentItem(index);
        discoverFragment.switchFragment(2);
    }

    /**
     * Puts both the bar and the pager on position 3 and opens the discover page's sub-page 4,
     * setting the icons by hand in the same way the listener does.
     */
    public void jumpMiji() {
        navigation.setCurrentItem(3);
        index=3;
        navigation.getMenu().findItem(R.id.navigation_discover).setIcon(R.mipmap.active_04);
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.normal_01);
        navigation.getMenu().findItem(R.id.navigation_loan).setIcon(R.mipmap.normal_02);
        navigation.getMenu().findItem(R.id.navigation_life).setIcon(R.mipmap.normal_03);
        navigation.getMenu().findItem(R.id.navigation_my).setIcon(R.mipmap.normal_05);
        viewPager.setCurrentItem(3);
        discoverFragment.switchFragment(4);
    }

    /**
     * Moves the bar and pager to position 2 with the bill icon active, asks the discover page for
     * sub-page 2, and leaves index unchanged.
     */
    public void jumpMy() {
        navigation.setCurrentItem(2);
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.normal_01);
        navigation.getMenu().findItem(R.id.navigation_loan).setIcon(R.mipmap.normal_02);
        navigation.getMenu().findItem(R.id.navigation_life).setIcon(R.mipmap.active_03);
        navigation.getMenu().findItem(R.id.navigation_discover).setIcon(R.mipmap.normal_04);
        navigation.getMenu().findItem(R.id.navigation_my).setIcon(R.mipmap.normal_05);
        viewPager.setCurrentItem(2);
        discoverFragment.switchFragment(2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag value kagonglue opens discover sub-page 2, any other non-empty flag returns to
        // home, and a missing or empty flag does nothing. The bottom bar is not updated here.
        if (intent != null) {
            String flag = intent.getStringExtra("flag");
            if (!TextUtils.isEmpty(flag)) {
                if (flag.equals("kagonglue")) {
                    viewPager.setCurrentItem(3);
                    discoverFragment.switchFragment(2);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }

        }
    }

    /**
     * 0 means the next back press only warns; 1 means a press within about three seconds exits.
     */
    private int quitFlag;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first press shows the exit hint and starts a thread that resets quitFlag
                // after 3000 ms. A second press inside that window finishes this activity and
                // every activity tracked by ActivityUtils.
                if (quitFlag == 0) {
                    Toast.makeText(this.getApplicationContext(), R.string.exit_label, Toast.LENGTH_SHORT).show();
                    quitFlag++;
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            quitFlag = 0;
                        }
                    }.start();
                    return true;
                } else {
                    finish();
                    ActivityUtils.getInstance().finishAllActivity();
                }
                break;
        }
        // Keys other than back, and the back press that exits, return false, so default key
        // handling still runs for them.
        return false;
    }

    //主页对jpush操作
    @Override
    public void onResume() {
        super.onResume();
        // Sets the user id as the push alias on every resume, so the alias follows the current
        // login; the callback ignores the result.
        JPushInterface.onResume(this);
        //极光别名功能
        JPushInterface.setAlias(this, sp.getUserId(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });

    }

    /**
     * Downloads the APK through DownloadManager to a fixed file in external storage and records
     * the download id so that MyDownloadReceiver can recognise it.
     */
    private void downLoadApk(String downUrl) {
        showShortToast("正在更新...请稍后");
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downUrl));
        // 在通知栏显示,默认就是显示的
        request.setTitle("kashenghuo");
        // Allows both mobile and Wi-Fi networks and keeps the progress notification visible.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kashenghuo");
        // 目录不存在则创建，存在则清空其中的旧文件
        if (!file.exists())
            file.mkdir();
        if (file.isDirectory()) {
            // Deletes every file already in the directory, so the destination name is free for the
            // new download.
            for (int i = 0; i < file.listFiles().length; i++) {
                file.listFiles()[i].delete();
            }
        }
        // The same path the destFile field starts with, which the receiver reads when the download
        // ends.
        destFile = new File(file, "kashenghuo.apk");

        request.setDestinationUri(Uri.fromFile(destFile));

        // 将下载请求放入队列
        long refernece = dm.enqueue(request);
        //把当前下载的ID保存起来
        SharedPreferences sPreferences = getSharedPreferences("downloadplato",0);
        // commit writes synchronously, so the id is saved before this method returns.
        sPreferences.edit().putLong("plato", refernece).commit();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Case 0 is REQUEST_CODE_CONTACT. Only a granted first result together with a known
            // downUrl starts the deferred download.
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (downUrl != null) {
                        downLoadApk(downUrl);
                    }
                }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消更新时已注销过下载广播
        if (isunRegister) {
            unregisterReceiver(downloadReceiver);
        }
        unregisterBoradcastReceiver();
        // Only the last stored request can be cancelled here.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 0 equals RESULT_CANCELED: the verification screen was left without success, so
        // the bar item for the page actually shown is checked again.
        if (resultCode == 0) {
            if (index == 0) {
                MenuItem home = navigation.getMenu().findItem(R.id.navigation_home);
                home.setChecked(true);
            }

            if (index == 1) {
                MenuItem loan = navigation.getMenu().findItem(R.id.navigation_loan);
                loan.setChecked(true);
            }
            if (index == 2) {
                MenuItem life = navigation.getMenu().findItem(R.id.navigation_life);
                life.setChecked(true);
            }
            if (index == 3) {
                MenuItem discover = navigation.getMenu().findItem(R.id.navigation_discover);
                discover.setChecked(true);
            }
            if (index == 4) {
                MenuItem my = navigation.getMenu().findItem(R.id.navigation_my);
                my.setChecked(true);
            }
        } else if (resultCode != 0) {
                // Any other result moves to the page tied to the request code: 101 to page 1, 102
                // to page 2, and 103, the My verification, to page 4.
                if (requestCode == 101) {
                    switchFragment(1);
                }
                if (requestCode == 102) {
                    switchFragment(2);
                }if (requestCode==103){
                    switchFragment(4);
                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onMainActivityRefreshed(boolean isVersionNew) {
        // Stored so that the next onCreate shows the upgrade dialog when a new version is
        // reported.
        sp.setIsupgrade(isVersionNew);
    }

    /**
     * Fixed adapter over the fragment list, whose count and positions follow the list given to the
     * constructor.
     */
    public class MainFragmentpagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragList;

        public MainFragmentpagerAdapter(FragmentManager fm,
                                        List<Fragment> fragList2) {
            super(fm);
            fragList = fragList2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragList.get(position);
        }

        @Override
        public int getCount() {
            return fragList.size();
        }
    }

    /**
     * Looks up the user's deposit account status and opens the matching screen; it is reached from
     * the image in the cash dialogs.
     */
    private void toAuthYBDeposit() {
        String timestamp = Utils.getTimespan();
        int nonceStr = Utils.getNonce();
        mSubscription = webService.getAuthYBInfo(nonceStr + "", timestamp, timestamp)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(YBInfovo yBInfovo) {
                        // On "0000" the first entry is read. If its audit status is "4" or "5",
                        // the authentication screen opens in edit mode with the audit messages.
                        // Otherwise, any entry with account type "1" opens the repayment list, and
                        // no such entry opens authentication. Any other code also opens
                        // authentication, as does an empty list.
                        if (yBInfovo.getCode().equals("0000") && !yBInfovo.getData().getDatas().isEmpty()) {
                            YBInfovo.DataEntity.DatasEntity datasEntity = yBInfovo.getData().getDatas().get(0);
                            if (datasEntity.getAuditStatusInt().equals("4") || datasEntity.getAuditStatusInt().equals("5")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "deposit");
                                bundle.putBoolean("isAlter", true);
                                bundle.putString("AuditStatusInt", datasEntity.getAuditStatusInt());
                                bundle.putString("AuditError", datasEntity.getAuditError());
                                bundle.putString("AuditMessage", datasEntity.getAuditMessage());
                                bundle.putSerializable("YBInfovo", datasEntity);
                                startActivity(CreditAuthenticaAty.class, bundle);
                            } else {
                                // Scans the entries and stops at the first with account type "1".
                                // For example, types ["2","1"] open the repayment list and ["2"]
                                // opens authentication.
                                boolean  isAuth = false;
                                for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                    List<YBInfovo.DataEntity.DatasEntity> tmdatasEntity = yBInfovo.getData().getDatas();
                                    if (tmdatasEntity.get(i).getAccountType().equals("1")) {
                                        isAuth = true;
                                        break;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "deposit");
                                if (isAuth) {
                                    startActivity(RepaymentListNewActivity.class,bundle);
                                } else {
                                    startActivity(CreditAuthenticaAty.class, bundle);
                                }
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "deposit");
                            startActivity(CreditAuthenticaAty.class, bundle);
                        }
                    }
                });
    }

    /**
     * Set when the object is built, so the receiver knows the target path even in an instance that
     * did not start the download.
     */
    File destFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kashenghuo", "kashenghuo.apk");
    private DownloadManager dm;

    /**
     * Returns true only if the archive can be read, names this app's package, and carries the same
     * signatures as the installed app. Missing data or a failed lookup returns false.
     */
    private boolean isSignedAsThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so the number and order of the signatures
            // must also match.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * An inner class, so it can use this activity's destFile, dm and startActivity.
     */
    public class MyDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id is -1 when the extra is missing, while the stored id defaults to 0, so only a
            // broadcast carrying the id saved by downLoadApk passes the check below.
            long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //检查下载状态
            SharedPreferences sPreferences = context.getSharedPreferences("downloadplato",0);
            long refernece = sPreferences.getLong("plato", 0);
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE) && refernece == myDwonloadID) {
                //安装apk
                try {
                    // Makes the file world-readable. pb.start does not wait for chmod to finish,
                    // and an IOException is only logged.
                    String[] commands = new String[]{"chmod", "644", destFile.getPath()};
                    ProcessBuilder pb = new ProcessBuilder(commands);
                    pb.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A package that does not match, or cannot be read, stops here with a toast and is
                // not installed.
                if (!isSignedAsThisApp(destFile)) {
                    Toast.makeText(IndexMainActivity.this, "安装包校验失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                // From Android 7.0 a file Uri in an intent throws FileUriExposedException, so the
                // DownloadManager content Uri is used with read grants; older versions get the
                // file Uri directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.v("dd", "---destFile  ====" + destFile.getPath());
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // dm is assigned in downLoadApk, the call that queued the download matching
                    // this id.
                    Uri contentUri = dm.getUriForDownloadedFile(myDwonloadID);
                    install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    install.setAction(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive");
                }
                startActivity(install);
            }
        }
    }
}
