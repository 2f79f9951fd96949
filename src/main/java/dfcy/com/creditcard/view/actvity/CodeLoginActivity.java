/*
 * Logs a user in with a phone number and an SMS code, and closes with result 99 once the profile
 * is loaded and any follow-up step is done. Clicks reach onCheckDoubleClick, which dispatches by
 * view id. The resend button validates the number and calls sendCode; on success, sendCode starts
 * a one-second countdown run by handler. The login button validates both fields and calls
 * loginByCode; on success, loginByCode stores the tokens and chains into getUserInfo. getUserInfo
 * saves the profile, broadcasts a login event, then routes to password setup, a direct finish or a
 * gesture-lock prompt. mSubscription holds whichever request started last, so onDestroy can cancel
 * it.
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
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityCodeLoginBinding;
import dfcy.com.creditcard.model.local.LoginByPwdBean;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.LoginInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.IsOpenPatternDialog;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 验证码登录
 */

public class CodeLoginActivity extends BaseActivity<ActivityCodeLoginBinding> implements OnCheckDoubleClick {
    /**
     * Set together with preferencesHelper by the inject call in onCreate, so it is null before
     * that call and no request may be made earlier.
     */
    @Inject
    public WebService webService;
    /**
     * Holds only the latest request: sendCode, loginByCode and getUserInfo each overwrite it, so
     * onDestroy cancels just the one started last.
     */
    private Subscription mSubscription;
    private IsOpenPatternDialog isOpenPatternDialog;
    private AuthenticationDbService service;
    @Inject
    PreferencesHelper preferencesHelper;

    private String code;
    private Context context;

    private String phoneTxt;
    /**
     * Shared between sendCode's success path and the handler; each tick takes a fresh message from
     * obtainMessage instead of reusing one already queued.
     */
    private Message message;
    /**
     * The what value for countdown ticks; onDestroy removes messages by the literal 1, so the two
     * must stay equal.
     */
    private final int REFLESH = 1;

    /**
     * Seconds shown on the resend button; handler counts it down and sets it back to 59 at zero,
     * so the next send gets a full countdown.
     */
    private int timer = 59;

    public CodeLoginActivity() {
        // The database helper is built in the constructor, before onCreate, with the activity as
        // its context; it is only queried later, in getUserInfo.
        this.gesturesPsdDB = new GesturesPsdDB(this);
    }
    private GesturesPsdDB gesturesPsdDB;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches webService or preferencesHelper.
        getActivityComponent().inject(this);
        //设置对应的布局信息
        setContentView(R.layout.activity_code_login);
        context = this;
        setTitle(getResources().getString(R.string.login));
        initTitleView();
        // Supplies the client id and secret that loginByCode puts into the login body.
        service = AuthenticationDbService.getInstance(context);
        initData();
        setListener();
    }

    private void setListener() {
        // Every clickable view shares this one listener, which forwards to onCheckDoubleClick.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.loginResend.setOnClickListener(checkDoubleClickListener);
        bindingView.regToPwd.setOnClickListener(checkDoubleClickListener);
        bindingView.goLogin.setOnClickListener(checkDoubleClickListener);
        bindingView.llQqLogin.setOnClickListener(checkDoubleClickListener);
        bindingView.llWeChatLogin.setOnClickListener(checkDoubleClickListener);
        bindingView.llSinaLogin.setOnClickListener(checkDoubleClickListener);
    }

    private void initData() {
        // Only a snapshot at start-up; the resend click reads the field again, so later edits are
        // picked up.
        phoneTxt = bindingView.etRegPhoneNum.getText().toString();
    }

    /**
     * 点击获取验证码
     *
     * @param phone 手机号
     */
    private void sendCode(String phone) {
        // A fresh timestamp and nonce are taken per request; the timestamp string fills two
        // arguments, as in the other requests here.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.sendCode(phone, "1",
                nonce + "", timespan, timespan)
                .compose(RxUtils.<CodeInfo>applySchedulers())
                .subscribe(new Subscriber<CodeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gives the button a white background and makes it
                        // clickable again, so the user can retry; only a timeout gets a toast,
                        // other errors are just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.loginResend.setBackgroundColor(getResources().getColor(R.color.white));
                        bindingView.loginResend.setClickable(true);
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        MyLog.d("dd", " code  " + codeInfo.getCode());
                        // onDestroy sets handler to null, so a reply that arrives after the screen
                        // is gone stops here instead of starting a countdown.
                        if (handler == null) {
                            return;
                        }
                        // Only the code "0000" counts as success; any other code starts no
                        // countdown and makes the button clickable again.
                        if (codeInfo.getCode().equals("0000")) {
                            bindingView.loginResend.setText(getResources().getText(R.string.remind_code));
                            bindingView.loginResend.setClickable(false);
                            bindingView.loginResend.setBackgroundColor(getResources().getColor(R.color.white));
                            //开启倒计时
                            message = handler.obtainMessage();
                            message.what = REFLESH;
                            handler.sendMessageDelayed(message, 1000);
                        } else {
                            bindingView.loginResend.setBackgroundColor(getResources().getColor(R.color.white));
                            bindingView.loginResend.setClickable(true);
                        }
                    }
                });
    }

    /**
     * Shows a toast and returns false at the first failed check, in this order: empty number, bad
     * number format, empty code. The code is only checked for being non-empty, not for its length
     * or digits.
     */
    private boolean checkCondition(String phoneNum, String code) {
        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Exactly 11 digits starting with 1: 12345678901 passes, while 1234567890 (10 digits) and
        // 22345678901 fail.
        String regex = "^[1]\\d{10}$";
        if (!phoneNum.matches(regex)) {
            Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入正确验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Reuses the password-login bean and endpoint. The password is left empty, the code and login
     * type 1 are set, and Gson serializes the bean into a UTF-8 JSON request body.
     */
    private void loginByCode(String phoneNum, String code) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        LoginByPwdBean loginBean = new LoginByPwdBean();
        loginBean.setUserName(phoneNum);
        loginBean.setPassword("");
        loginBean.setCode(code);
        loginBean.setIsPersistent(true);
        loginBean.setLoginType(1);
        loginBean.setClientId(service.getAuthorize_client_id());
        loginBean.setClientSecret(service.getclient_secret());
        loginBean.setNonce(nonce + "");
        loginBean.setTimestamp(timespan);
        // The sign field gets the same timestamp string as setTimestamp.
        loginBean.setParamSign(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(loginBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.loginByPwd(body).
                compose(RxUtils.<LoginInfo>applySchedulers())
                .subscribe(new Subscriber<LoginInfo>() {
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
                    public void onNext(LoginInfo loginInfo) {
                        MyLog.d("dd", " code  " + loginInfo.getCode());
                        // On "0000" the tokens and the phone number are written first, to both
                        // preferencesHelper and sp, and getUserInfo is called last. The expiry
                        // number is stored as a string by concatenation.
                        if (loginInfo.getCode().equals("0000")) {
                            preferencesHelper.saveKeyValue(CodeLoginActivity.this, PreferencesHelper.ACCESSTOKEN, loginInfo.getData().getAccess_token());
                            sp.setRefresh_token(loginInfo.getData().getRefresh_token());
                            sp.setExpires_in(loginInfo.getData().getExpires_in() + "");
                            preferencesHelper.saveKeyValue(CodeLoginActivity.this, PreferencesHelper.REFRESHTOKEN, loginInfo.getData().getRefresh_token());
                            preferencesHelper.saveKeyValue(CodeLoginActivity.this, PreferencesHelper.USERID, "1");
                            preferencesHelper.saveKeyValue(CodeLoginActivity.this, PreferencesHelper.USERNAME, phoneNum);
                            getUserInfo();
                        } else {
                            Toast.makeText(context, loginInfo.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * 倒计时
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick shows timer, then decrements it. Starting at 59, the label runs 59, 58 …
            // 1; the tick that shows 1 drops timer to 0, restores the resend text, makes the
            // button clickable, greys its background and resets timer to 59. The no-argument
            // Handler runs on the looper of the thread that created the activity.
            switch (msg.what) {
                case REFLESH:
                    bindingView.loginResend.setText("已发送(" + timer + ")");
                    timer--;
                    if (timer != 0) {
                        message = handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        bindingView.loginResend.setText(R.string.regpage_phone_sendagain);
                        bindingView.loginResend.setClickable(true);
                        bindingView.loginResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        timer = 59;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        // Pending ticks are removed first, so none runs against a destroyed view; handler is then
        // cleared, so late sendCode replies see null.
        handler.removeMessages(1);
        // Only the request stored last is cancelled; after unsubscribe, its callbacks no longer
        // fire.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        handler = null;
        super.onDestroy();
    }


    /**
     * 获取用户基础信息
     */
    private void getUserInfo() {
        // Called only from loginByCode's success path, after the tokens are stored.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getUserInfo(nonce + "", timespan, timespan)
                .compose(RxUtils.<UserInfo>applySchedulers())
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
                        // The profile goes into sp and the login broadcast is sent before any
                        // branch, so receivers hear of the login even when the user must still set
                        // a password.
                        if (userInfo.getCode().equals("0000")) {
                            sp.setUserId(userInfo.getData().getId() + "");
                            sp.setAvatarUrl(userInfo.getData().getAvatarUrl());
                            sp.setNickName(userInfo.getData().getNickName());
                            sp.setUserAName(userInfo.getData().getUserName());
                            sp.setRealName(userInfo.getData().getRealName());
                            //发送登陆成功广播
                            Intent intent = new Intent();
                            intent.setAction("dfcy.com.creditCard.loginSuccess");
                            context.sendBroadcast(intent);
                            // A user still on the default password is sent to SetPwdNewActivity
                            // with request code 201. This screen stays open and closes in
                            // onActivityResult if that screen returns 102.
                            if (userInfo.getData().isIsDefaultPassword()){
                                Intent in = new Intent(CodeLoginActivity.this, SetPwdNewActivity.class);
                                in.putExtra("fromFlag", 10);
                                startActivityForResult(in,201);
                            }else {
                                // The gesture record is looked up by the profile id as a string; a
                                // missing record or an isopen value other than "1" leads to the
                                // dialog.
                                GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(userInfo.getData().getId()+"");
                                if (gesturesPsdvo!= null && gesturesPsdvo.getIsopen().equals("1")){
                                    // When a gesture lock is already on, the validation flag is
                                    // cleared and the screen closes with result 99 at once.
                                    sp.saveBoolean("IS_NEED_VALIDEATION",false);
                                    setResult(99);
                                    finish();
                                }else {
                                    isOpenPatternDialog = new IsOpenPatternDialog(CodeLoginActivity.this, R.style.MyDialog, R.layout.dialog_tip_pattern,
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Any click routed here ends the same way: dismiss,
                                                    // clear the validation flag, set result 99, finish.
                                                    // Only the decline button also stores that the
                                                    // pattern lock is off; the accept button first opens
                                                    // SetttingGestureActivity.
                                                    if (v.getId() == R.id.tv_open_finger) {
                                                        startActivity(SetttingGestureActivity.class);
                                                    } else if (v.getId() == R.id.tv_noopen_finger) {
                                                        sp.saveBoolean("isopen_pattern_password", false);
                                                    }
                                                    isOpenPatternDialog.dismiss();
                                                    sp.saveBoolean("IS_NEED_VALIDEATION",false);
                                                    setResult(99);
                                                    finish();
                                                }
                                            });
                                    isOpenPatternDialog.show();
                                }
                            }


                        } else {
                            Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code 102 closes this screen with 99. The request code, including the 201 used
        // for password setup, is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 102){
            setResult(99);
            finish();
        }
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            // The same number checks as checkCondition, without the code. The button is disabled
            // and greyed before the request so it cannot be pressed twice, and sendCode's
            // callbacks make it clickable again on failure.
            case R.id.login_resend:
                phoneTxt = bindingView.etRegPhoneNum.getText().toString();
                if (phoneTxt != null && !phoneTxt.equals("")) {
                    String regex = "^[1]\\d{10}$";
                    if (phoneTxt.matches(regex)) {
                        bindingView.loginResend.setClickable(false);
                        bindingView.loginResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        sendCode(phoneTxt);
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
                }
                break;
            // Both fields are read at click time; nothing is sent unless checkCondition passes.
            case R.id.go_login://登录
                String phoneNum = bindingView.etRegPhoneNum.getText().toString();
                String smsCode = bindingView.identifyingCode.getText().toString();
                if (checkCondition(phoneNum, smsCode)) {
                    loginByCode(phoneNum, smsCode);
                }
                break;
            case R.id.reg_to_pwd:
                // Opens password login on top without finishing this screen.
                startActivity(new Intent(this, PwdLoginActivity.class));
                break;
            default:
                break;

        }
    }
}
