/*
 * Lets a user who signed in through a third-party platform for the first time tie a phone number
 * to that account. The user requests an SMS code, which starts a 59-second countdown on the resend
 * button driven by delayed Handler messages. The user then submits phone and code, which are
 * checked, combined with the platform identity from the launching intent into a JSON bind request,
 * and posted. On a success code the returned tokens are saved and a second request loads the user
 * profile. That step broadcasts a login event and then either closes the screen or opens the
 * new-password screen, whose result also closes it.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBindPhoneBinding;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.LoginInfo;
import dfcy.com.creditcard.model.remote.ThirdLoginBindvo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 第一次使用第三方登录时，绑定手机号activity
 */

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {
    private Context context;
    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;
    private Message message;
    /**
     * Message code for the countdown tick; handleMessage only acts on this value.
     */
    private final int REFLESH = 1;
    /**
     * Seconds shown on the resend button; counts down from 59 and is put back to 59 when it
     * reaches zero, so a later send restarts the full countdown.
     */
    private int timer = 59;
    /**
     * Platform identity copied from the launching intent in onCreate and read by bindThirdLogin.
     */
    private String platformNname, userId, userIcon, userName, userGender, unionid;
    private String phoneTxt;
    /**
     * Holds only the user-info request, so onDestroy can cancel it.
     */
    private Subscription mSubscription;
    private String smsCode;
    private String phoneNum;
    private AuthenticationDbService service;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before preferencesHelper or webService is used.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bind_phone);
        context = this;
        setTitle("绑定手机号");
        service = AuthenticationDbService.getInstance(this);
        ((ActivityBindPhoneBinding) bindingView).modifyResend.setOnClickListener(this);
        ((ActivityBindPhoneBinding) bindingView).finishBind.setOnClickListener(this);
        //获取第三方登录传过来的数据
        Bundle bundle = this.getIntent().getExtras();
        // Any key absent from the extras gives null here.
        platformNname = bundle.getString("platformNname");
        userId = bundle.getString("userId");
        userIcon = bundle.getString("userIcon");
        userName = bundle.getString("userName");
        userGender = bundle.getString("userGender");
        unionid = bundle.getString("unionid");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_resend: {
                phoneTxt = ((ActivityBindPhoneBinding) bindingView).etModPhoneNum.getText().toString();
                // Empty input and a pattern mismatch show different messages. The pattern requires
                // exactly 11 digits with a leading 1, so 1 followed by ten digits passes, while
                // ten digits or a leading 2 fails.
                if (phoneTxt == null || phoneTxt.equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
                } else {
                    if (!phoneTxt.matches("^[1]\\d{10}$")) {
                        Toast.makeText(this, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
                    } else {
                        ((ActivityBindPhoneBinding) bindingView).modifyResend.setClickable(false);
                        ((ActivityBindPhoneBinding) bindingView).modifyResend
                                .setBackgroundColor(getResources().getColor(R.color.line_color));
                        // The button is disabled and greyed before the request so repeated taps
                        // cannot ask for a second code while one is in flight; sendCode re-enables
                        // it on failure.
                        sendCode(phoneTxt);
                    }
                }
                break;
            }
            case R.id.finish_bind: {
                phoneNum = ((ActivityBindPhoneBinding) bindingView).etModPhoneNum.getText().toString();
                smsCode = ((ActivityBindPhoneBinding) bindingView).etIdentifyCode.getText().toString();
                // The bind request is sent only when both phone and code pass checkCondition;
                // otherwise a toast names the problem.
                if (checkCondition(phoneNum, smsCode)) {
                    bindThirdLogin();
                }
            }
            // The finish_bind case has no break and reaches here, where the switch simply ends.
            default:
                break;
        }

    }

    /**
     * Builds the bind payload from the stored platform identity plus the entered phone and SMS
     * code, then posts it as JSON. On success it stores the tokens and chains into getUserInfo.
     */
    private void bindThirdLogin() {
        // One timestamp is reused for the last three constructor arguments.
        String timespan = Utils.getTimespan();
        ThirdLoginBindvo thirdLoginvo = null;
        // The platform name chooses the type label and which id fills the second identifier slot:
        // QQ keeps its name and repeats userId, Wechat becomes WECHAT and uses unionid, and
        // SinaWeibo becomes WEIBO and repeats userId. Gender "m" maps to 男 and any other value
        // maps to 女.
        if (platformNname.equals("QQ")) {
            thirdLoginvo = new ThirdLoginBindvo(platformNname, "YOUR_QQ_APP_ID", userId,
                    userId, phoneNum, smsCode, userName,
                    userIcon, userGender.equals("m") ? "男" : "女", "0",
                    service.getAuthorize_client_id(), service.getclient_secret(),
                    timespan, timespan, timespan);
        } else if (platformNname.equals("Wechat")) {
            thirdLoginvo = new ThirdLoginBindvo("WECHAT", "YOUR_WECHAT_APP_ID",
                    userId, unionid, phoneNum, smsCode,
                    userName, userIcon, userGender.equals("m") ? "男" : "女", "0",
                    service.getAuthorize_client_id(), service.getclient_secret(),
                    timespan, timespan, timespan);
        } else if (platformNname.equals("SinaWeibo")) {
            thirdLoginvo = new ThirdLoginBindvo("WEIBO", "YOUR_WEIBO_APP_ID",
                    userId, userId, phoneNum, smsCode,
                    userName, userIcon, userGender.equals("m") ? "男" : "女", "0",
                    service.getAuthorize_client_id(), service.getclient_secret(),
                    timespan, timespan, timespan);
        } else {
            // Any other platform name returns without sending anything or telling the user.
            return;
        }

        Gson gson = new Gson();
        String db = gson.toJson(thirdLoginvo);
        // The body is sent with a JSON UTF-8 content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), db);
        webService.ThirdLoginBind(requestBody)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<LoginInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; other errors are just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        MyLog.d("dd", " code  " + loginInfo.getCode());
                        // Only the code "0000" counts as a successful bind; any other code shows
                        // the server message, and the user stays on this screen.
                        if (loginInfo.getCode().equals("0000")) {//判断是否绑定成功
                            //设置登录标志
                            preferencesHelper.saveKeyValue(BindPhoneActivity.this, PreferencesHelper.USERID, "1");
                            // The expiry is turned into a string by appending an empty string.
                            sp.setExpires_in(loginInfo.getData().getExpires_in() + "");
                            sp.setRefresh_token(loginInfo.getData().getRefresh_token());

                            preferencesHelper.saveKeyValue(BindPhoneActivity.this, PreferencesHelper.ACCESSTOKEN,
                                    loginInfo.getData().getAccess_token());
                            preferencesHelper.saveKeyValue(BindPhoneActivity.this, PreferencesHelper.REFRESHTOKEN,
                                    loginInfo.getData().getRefresh_token());
                            //绑定成功，获取用户信息
                            getUserInfo();
                        } else {
                            Toast.makeText(BindPhoneActivity.this, loginInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    // 获取用户信息
    private void getUserInfo() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // A fresh nonce and timestamp go with each profile request, and the subscription is kept
        // so onDestroy can cancel it.
        mSubscription = webService.getUserInfo("" + nonce, timespan, timespan)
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
                    public void onNext(UserInfo userInfo) {
                        MyLog.d("dd", " code  " + userInfo.getCode());
                        // On success the profile fields are stored and a loginSuccess broadcast is
                        // sent before the screen decides where to go next.
                        if (userInfo.getCode().equals("0000")) {
                            sp.setUserId(userInfo.getData().getId() + "");
                            sp.setAvatarUrl(userInfo.getData().getAvatarUrl());
                            sp.setNickName(userInfo.getData().getNickName());
                            sp.setUserAName(userInfo.getData().getUserName());
                            sp.setRealName(userInfo.getData().getRealName());
                            Intent intent = new Intent();
                            intent.setAction("dfcy.com.creditCard.loginSuccess");
                            context.sendBroadcast(intent);
                            //登录成功，判断是不是默认密码
                            if (userInfo.getData().isIsDefaultPassword()) {//是默认密码，去设置新密码
                                Intent pwdIntent = new Intent(BindPhoneActivity.this, SetPwdNewActivity.class);
                                pwdIntent.putExtra("fromFlag", 0);
                                startActivityForResult(pwdIntent, 202);
                            } else {//不是默认密码
                                finish();
                            }
                        } else {
                            Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 检查模块是否输入是否符合规范
     */
    private boolean checkCondition(String phoneNum, String code) {
        // Returns true only when the phone is non-empty and matches the 11-digit pattern, and the
        // code is non-empty. Each failing check shows its own toast, and the first failure wins.
        // Beyond being non-empty, the code's length and content are not checked.
        boolean isLegal = false;

        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
            isLegal = false;
        } else {
            if (!phoneNum.matches("^[1]\\d{10}$")) {
                Toast.makeText(this, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
                isLegal = false;
            } else {
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入正确验证码", Toast.LENGTH_SHORT).show();
                    isLegal = false;
                } else {
                    isLegal = true;
                }
            }
        }
        return isLegal;
    }

    /**
     * Requests an SMS code for the phone. On a success code the button text changes, the button
     * stays disabled, and the first countdown tick is queued one second later. On any other code
     * or an error, the button is re-enabled so the user can retry.
     */
    private void sendCode(String phone) {
        webService.sendCode(phone, "1", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CodeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        ((ActivityBindPhoneBinding) bindingView).modifyResend.setBackgroundColor(getResources().getColor(R.color.white));
                        ((ActivityBindPhoneBinding) bindingView).modifyResend.setClickable(true);
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        MyLog.d("dd", " code  " + codeInfo.getCode());
                        if (codeInfo.getCode().equals("0000")) {//发送成功
                            ((ActivityBindPhoneBinding) bindingView).modifyResend.setText(getResources().getText(R.string.remind_code));
                            ((ActivityBindPhoneBinding) bindingView).modifyResend.setClickable(false);
                            ((ActivityBindPhoneBinding) bindingView).modifyResend.setBackgroundColor(getResources().getColor(R.color.white));
                            // handler is null after onDestroy, so a reply that arrives after the
                            // screen is gone queues no tick.
                            if (handler != null) {
                                message = handler.obtainMessage();
                                message.what = REFLESH;
                                handler.sendMessageDelayed(message, 1000);
                            }
                        } else {
                            ((ActivityBindPhoneBinding) bindingView).modifyResend.setBackgroundColor(getResources().getColor(R.color.white));
                            ((ActivityBindPhoneBinding) bindingView).modifyResend.setClickable(true);
                        }
                    }
                });

    }

    /**
     * Drives the countdown on the main thread: each REFLESH message shows the current timer,
     * decrements it and queues the next tick one second later. Starting at 59, the labels read 59
     * down to 1. The tick that shows 1 drops timer to 0, which restores the resend text,
     * re-enables the button and resets timer to 59.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH: {
                    ((ActivityBindPhoneBinding) bindingView).modifyResend.setText("已发送(" + timer + ")");
                    timer--;
                    if (timer != 0) {
                        message = handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000);

                    } else {
                        ((ActivityBindPhoneBinding) bindingView).modifyResend.setText(R.string.regpage_phone_sendagain);
                        ((ActivityBindPhoneBinding) bindingView).modifyResend.setClickable(true);
                        ((ActivityBindPhoneBinding) bindingView).modifyResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        timer = 59;
                    }

                    break;
                }

            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        // Pending ticks are removed before the handler is cleared so no queued message runs after
        // destroy; clearing it also makes sendCode skip scheduling.
        handler.removeMessages(REFLESH);
        handler = null;
        // Only the profile request is cancelled here.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 102 from the password screen closes this screen too; other results leave it
        // open.
        if (resultCode == 102) {
            finish();
        }
    }
}
