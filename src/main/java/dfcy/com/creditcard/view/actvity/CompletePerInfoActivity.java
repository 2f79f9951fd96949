/*
 * Shows the user's profile-completion screen: on creation it fetches user info, basic info and
 * verification states from the web service, paints each status label from the results, and sends
 * taps on each row to the matching form or message. The fetched data is kept in fields (userInfo,
 * userBasicInfo and the per-row flags) that the click handler reads later. A tap made before a
 * response arrives therefore sees the initial null or zero values. Refreshes come from two
 * sources: the registered broadcast actions reload user info, and certain activity result codes
 * reload basic info and verification states.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityCompleteInfoBinding;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserIndentifyStatesvo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Description:完善个人信息页面
 */
public class CompletePerInfoActivity extends BaseActivity<ActivityCompleteInfoBinding> implements OnCheckDoubleClick {
    private RelativeLayout rlBasicInfo, rlIdentityAuth, rlIdentityPhoto, rlMyAddress, rlPhoneAuth;
    private TextView tvBasicInfo, tvIdentityAuth, tvIdentityPhoto, tvPhoneAuth;//状态

    @Inject
    public WebService webService;
    private Context context;
    private UserBasicInfo userBasicInfo;
    private UserIndentifyStatesvo vertifyStatus;
    public int centifNum;
    private Intent intent;
    /**
     * Last status the server reported for each row, read by onCheckDoubleClick. identityFlag holds
     * the basic-info status, photoFlag the ID-card photo status and phoneFlag the mobile report
     * status. All three are set in dealUserStates and stay zero until the first successful
     * response.
     */
    private int identityFlag, photoFlag, 
            phoneFlag,fundFlag,bankFlag,netFlag,netBankFlag,billFlag,contractFlag,
            loseFlag,zxinFlag,tbFlag,eduFlag,socialFlag,jdFlag,zhimaFlag,comFlag,zfbFlag;
    private int showCenty;
    // 各认证项的标志位
    private int[] centification = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536,
            131072};
    private List<Integer> tempItem = new ArrayList<>();
    @Inject
    PreferencesHelper preferencesHelper;
    private UserInfo userInfo;
    /**
     * Handle for the in-flight verification-state request only, kept so that a new request or
     * onDestroy can cancel it.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the fetch calls below, because they dereference webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_complete_info);
        context = this;
        setTitle(getResources().getString(R.string.complete_info));
        // Row and label views are cached from the binding so that setListener and setStatus can
        // use them. getUserInfo also reaches the identity label directly through bindingView.
        rlBasicInfo = bindingView.rlBasicInfo;
        rlIdentityAuth = bindingView.rlIdentityAuth;
        rlIdentityPhoto = bindingView.rlIdentityPhoto;
        rlMyAddress = bindingView.rlMyAddress;
        rlPhoneAuth = bindingView.rlPhoneAuth;
        tvBasicInfo = bindingView.tvBasicInfo;
        tvPhoneAuth = bindingView.tvPhoneAuth;
        tvIdentityAuth = bindingView.tvIdentityAuth;
        tvIdentityPhoto = bindingView.tvIdentityPhoto;

        initTitleView();
        setListener();
        // The three requests run independently, and their responses may arrive in any order. Each
        // response fills only its own fields and labels.
        getUserInfo();
        getUserBasicInfo();
        getUserIdentifyState();
        registerBoradcastReceiver();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // A single listener instance sends every row's clicks to onCheckDoubleClick, which
        // dispatches by view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        rlBasicInfo.setOnClickListener(checkDoubleClickListener);
        rlIdentityAuth.setOnClickListener(checkDoubleClickListener);
        rlPhoneAuth.setOnClickListener(checkDoubleClickListener);
        rlIdentityPhoto.setOnClickListener(checkDoubleClickListener);
        rlMyAddress.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * 注册广播
     */
    private void registerBoradcastReceiver() {
        // Both actions lead to the same reload, so a sender of either one refreshes the identity
        // label and the cached userInfo.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.refreshMy");//刷新认证信息
        myIntentFilter.addAction("identitysuccess");
        // Registered on the activity context; unregisterBoradcastReceiver in onDestroy undoes this
        // registration.
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 设置广播接受
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("dfcy.com.creditCard.refreshMy")) {
                getUserInfo();
            } else if (action.equals("identitysuccess")) {
                getUserInfo();
            }
        }
    };
    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Results are delivered through RxUtils.applySchedulers. An error is shown to the user as
        // a toast only when it is a socket timeout; any other error is just logged.
        webService.getUserInfo("", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserInfo>() {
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
                    public void onNext(UserInfo userInfovo) {
                        // Only a "0000" code updates the screen; any other code leaves the label
                        // and userInfo unchanged. Identity counts as done only when both the real
                        // name and the ID number are non-empty. For example, a name with a blank
                        // ID number shows the gray not-verified label.
                        if (userInfovo.getCode().equals("0000")) {
                            if (userInfovo != null
                                    && userInfovo.getData().getRealName() != null
                                    && !TextUtils.isEmpty(userInfovo.getData().getRealName())
                                    && userInfovo.getData().getIdNO() != null
                                    && !TextUtils.isEmpty(userInfovo.getData().getIdNO())
                                    ) {
                                bindingView.tvIdentityAuth.setText(R.string.had_identity);
                                bindingView.tvIdentityAuth.setBackground(getResources().getDrawable(R.drawable.common_btn_yellow));
                            } else {
                                bindingView.tvIdentityAuth.setText(R.string.no_identity);
                                bindingView.tvIdentityAuth.setBackground(getResources().getDrawable(R.drawable.common_btn_grayless));
                            }
                            // A new UserInfo wrapping just the data is cached for the click
                            // handler, which passes it as an extra to ApplyLoanActivity and
                            // AuthenticationNewActivity.
                            userInfo = new UserInfo();
                            userInfo.setData(userInfovo.getData());
                        }
                    }

                });
    }

    /**
     * 获取基本信息
     */
    private void getUserBasicInfo() {
        webService.getUserBasicInfo("", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserBasicInfo>() {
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
                    public void onNext(UserBasicInfo userBasicInfovo) {
                        // On "0000" the data is cached for the basic-info form. On "9994" nothing
                        // is shown, and any other code shows the server message as a toast.
                        if (userBasicInfovo.getCode().equals("0000")) {
                            userBasicInfo = new UserBasicInfo();
                            userBasicInfo.setData(userBasicInfovo.getData());
                        }else if (!userBasicInfovo.getCode().equals("9994")){
                            showShortToast(userBasicInfovo.getMsg());
                        }
                    }

                });
    }
    private void getUserIdentifyState() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Cancel any earlier verification-state request first, so that only the latest response
        // updates the labels and flags.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
       // A fresh nonce and timestamp come from Utils for each request. A response whose code is
       // not "0000" is dropped.
       mSubscription = webService.getIdentifyState(nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserIndentifyStatesvo>() {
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
                    public void onNext(UserIndentifyStatesvo statesVo) {
                        if (statesVo.getCode().equals("0000")) {
                           dealUserStates(statesVo);
                        }
                    }

                });
    }
    /**
     * 处理用户认证状态
     * @param vertifyStatus
     */
    private void dealUserStates(UserIndentifyStatesvo vertifyStatus) {
        // Each matched item both repaints its label and stores its raw status in a flag, so the
        // labels and the click behaviour stay in step. The ID-authentication label is not touched
        // here; getUserInfo sets it instead.
        if (vertifyStatus != null) {
            for (int k = 0; k < centification.length; k++) {
                switch (centification[k]) {
                    case 1://基本信息
                        setStatus(vertifyStatus.getData().getBasic(), tvBasicInfo);
                        identityFlag = vertifyStatus.getData().getBasic();
                        break;

                    case 2://身份证照片
                        setStatus(vertifyStatus.getData().getIdCardImg(), tvIdentityPhoto);
                        photoFlag = vertifyStatus.getData().getIdCardImg();
                        break;
                    case 8://手机认证
                        setStatus(vertifyStatus.getData().getMobilReport(), tvPhoneAuth);
                        phoneFlag = vertifyStatus.getData().getMobilReport();
                        break;
                    default:
                        break;
                }
            }
        }
    }
    /**
     * Maps a status to label text and background: -1 is failed (red), 0 is not verified (gray), 1
     * is verified (yellow) and 2 is in progress (blue). Any other value, for example 3, leaves the
     * label as it was.
     */
    private void setStatus(int type, TextView tv) {
        switch (type) {
            case -1:
                tv.setText(R.string.fail_identity);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_red));
                break;
            case 0:
                tv.setText(R.string.no_identity);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_grayless));
                break;
            case 1:
                tv.setText(R.string.had_identity);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_yellow));
                break;
            case 2://正在认证
                tv.setText(R.string.identity_do);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_blue));
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes 23, 30 and 101 reload basic info and verification states; user info is
        // refreshed through the broadcasts instead. For example, returning from ApplyLoanActivity
        // with result code 30 repaints the basic-info, photo and phone labels.
        if (resultCode == 23 || resultCode == 30 ||resultCode==101){
            getUserBasicInfo();
            getUserIdentifyState();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered and the verification-state request is cancelled before
        // super.onDestroy runs.
        unregisterBoradcastReceiver();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.rl_basic_info://个人基本信息
                // Every listed status except 2 opens the basic-info form with request code 30. The
                // form receives the cached userBasicInfo and userInfo, which are still null if
                // their requests have not succeeded.
                switch (identityFlag) {
                    case -1:
                    case 0:
                    case 1:
                        intent = new Intent(this, ApplyLoanActivity.class);
                        intent.putExtra("isJumpBack", true);
                        intent.putExtra("userBasicInfo", userBasicInfo);
                        intent.putExtra("fromFlag",0);
                        intent.putExtra("userInfo",userInfo);
                        startActivityForResult(intent, 30);
                        break;
                    case 2://认证中
                        showShortToast("认证中");
                        break;
                    default:
                        break;

                }
                break;
            case R.id.rl_phone_auth:
                // Statuses -1 and 0 open phone authentication with request code 33. Statuses 1 and
                // 2 only show a toast, and any other value does nothing because there is no
                // default branch.
                switch (phoneFlag) {
                    case -1:
                    case 0:
                        intent = new Intent(this, PhoneAuthActivity.class);
                        startActivityForResult(intent, 33);
                        break;
                    case 1://成功，不可点击
                        showShortToast("已认证成功");
                        break;
                    case 2:
                        showShortToast("认证中");
                        break;
                }
                break;
            case R.id.rl_identity_auth://身份证认证
                // This is the same completeness test as in getUserInfo. When a name and ID number
                // are on file, they are first saved under REALNAME and CARDNUM in preferences and
                // the identity info screen opens; otherwise the identity entry screen opens.
                if (userInfo!=null
                        && userInfo.getData().getRealName()!=null
                        && !TextUtils.isEmpty(userInfo.getData().getRealName())
                        && userInfo.getData().getIdNO()!=null
                        && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.REALNAME, userInfo.getData().getRealName());
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.CARDNUM, userInfo.getData().getIdNO());
                    startActivity(ShowIdentityAuthInfoActivity.class);
                }else {
                    startActivity(IdentitySecNewActivity.class);
                }
                break;
            case R.id.rl_identity_photo://身份证照片
                // The photo upload needs a completed identity. Without a name and ID number, the
                // user gets a prompt and is sent to identity entry instead.
                switch (photoFlag){
                    case -1:
                    case 0:
                        if (userInfo!=null
                                &&userInfo.getData().getRealName()!=null
                                &&!TextUtils.isEmpty(userInfo.getData().getRealName())
                                &&userInfo.getData().getIdNO()!=null
                                &&!TextUtils.isEmpty(userInfo.getData().getIdNO())) {
                            intent = new Intent(this, AuthenticationNewActivity.class);
                            intent.putExtra("userInfo",userInfo);
                            startActivityForResult(intent, 34);
                        }else {
                            showShortToast("请先进行身份认证");
                            startActivity(IdentitySecNewActivity.class);
                        }
                        break;
                    case 1:
                        showShortToast("已认证成功");
                        break;
                    case 2:
                        showShortToast("认证中");
                        break;
                }
                break;

            case R.id.rl_my_address://我的地址
                // The address screen needs a stored user id; if it is empty, the user is sent to
                // password login.
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(AddressActivity.class);
                }else {
                    startActivity(PwdLoginActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
