/*
 * Drives phone-number registration: the user requests an SMS code, fills in phone, password and
 * code, and a successful registration is followed at once by a password login and a profile fetch
 * before the screen closes. Every button tap arrives through onCheckDoubleClick. The code button
 * calls sendCode and starts a once-per-second Handler countdown. The register button validates
 * input with checkCondition and then chains regByPhone, loginByPwd and getUserInfo, and each link
 * runs only when the previous server reply carries code "0000". All three network calls overwrite
 * the shared mSubscription. The loading panel stays visible across the chain until a failure or
 * the profile reply hides it.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRegisterBinding;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.local.LoginByPwdBean;
import dfcy.com.creditcard.model.local.RegByPhoneBean;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.LoginInfo;
import dfcy.com.creditcard.model.remote.RegByPhoneInfo;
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
 * Function 手机快速注册界面
 */

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements OnCheckDoubleClick{
    /**
     * Phone text read once in initData, then re-read from the field on each tap of the code
     * button.
     */
    private String phoneTxt;
    private String pwd;
    private String code;
    private Context context;
    private LinearLayout llProgressLoading;
    private AuthVO authVo;
    private PreferencesHelper ph;
    /**
     * Most recent countdown message taken from handler; reassigned for every tick.
     */
    private Message message;

    private AuthenticationDbService service;
    /**
     * Message what-value for countdown ticks; onDestroy also uses it to drop ticks still pending.
     */
    private final int REFLESH = 1;
    /**
     * Seconds shown on the code button. Each tick displays the value and then decrements it, so
     * one countdown shows 59 down to 1, and the value is reset to 59 when it reaches 0.
     */
    private int timer = 59;
    private IsOpenPatternDialog isOpenPatternDialog;
    /**
     * Starts at 1 so the first tap on the eye icon (odd count) reveals the password; each tap adds
     * one, alternating between shown and hidden.
     */
    private int clickTotal = 1;

    /**
     * Built during field initialisation with this activity; getUserInfo uses it to look up the
     * gesture-password record for the logged-in user id.
     */
    private GesturesPsdDB gesturesPsdDB = new GesturesPsdDB(this);
    @Inject
    public WebService webService;
    /**
     * Holds only the latest request, because sendCode, regByPhone, loginByPwd and getUserInfo each
     * overwrite it; onDestroy can cancel only that one.
     */
    private Subscription mSubscription;
    @Inject
    PreferencesHelper preferencesHelper;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any tap handler can reach webService or preferencesHelper, so
        // it comes first in onCreate.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_register);
        context = this;
        setTitle(getResources().getString(R.string.regpage_registerTitle));
        // One listener is shared by the four clickable views below; it forwards taps to
        // onCheckDoubleClick.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        ((ActivityRegisterBinding)bindingView).regResend.setOnClickListener(checkDoubleClickListener);
        ((ActivityRegisterBinding)bindingView).imgPwdCansee.setOnClickListener(checkDoubleClickListener);
        ((ActivityRegisterBinding)bindingView).goRegister.setOnClickListener(checkDoubleClickListener);
        ((ActivityRegisterBinding)bindingView).tvAgreement.setOnClickListener(checkDoubleClickListener);
        // Supplies the client id and secret that loginByPwd sends.
        service = AuthenticationDbService.getInstance(context);
        initTitleView();
        llProgressLoading = ((ActivityRegisterBinding)bindingView).llProgressLoading;
        initData();
    }

    private void initData() {
        // Only an initial snapshot; the code-button branch reads the field again before sending.
        phoneTxt = ((ActivityRegisterBinding)bindingView).etRegPhoneNum.getText().toString();
        ph = PreferencesHelper.getInsrance(context);

        ((ActivityRegisterBinding)bindingView).tvAgreement.setText(Html.fromHtml("<font color=\"#999999\">我已阅读并同意 </font><font color=\"#00aaff\">《用户注册服务协议》</font>"));
    }

    /**
     * 检查无误
     * @return
     */
    private boolean checkCondition(String phoneNum,String passWord,String code){
        // Checks run in order and stop at the first failure, with one toast each: phone non-empty,
        // phone pattern, password length, code non-empty. Only when all pass does isOk become
        // true.
        boolean isOk = false;
        if (phoneNum == null || phoneNum.equals("")){
            Toast.makeText(context,getResources().getString(R.string.regpage_phone_format),Toast.LENGTH_SHORT).show();
        } else {
            // Requires exactly 11 digits starting with 1; "13800000000" passes, while "2380000000"
            // or a 10-digit number fails.
            boolean matches = phoneNum.matches("^[1]\\d{10}$");
            if (!matches) {
                Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(passWord) || passWord.length() < 6 || passWord.length() > 20) {
                Toast.makeText(context, "请输入正确密码", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, "请输入正确验证码", Toast.LENGTH_SHORT).show();
            } else {
                isOk = true;
            }
        }
        return isOk;
    }
    private void sendCode(String phone) {
        // The caller has already disabled the button, so every outcome below must decide whether
        // to re-enable it; the string arguments are passed exactly as written.
        mSubscription = webService.sendCode(phone,"1","","","")
                .compose(RxUtils.<CodeInfo>applySchedulers())
                .subscribe(new Subscriber<CodeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only timeouts get a toast; other errors are just logged. In both cases
                        // the button becomes clickable again so the user can retry.
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                        ((ActivityRegisterBinding)bindingView).regResend.setClickable(true);
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        MyLog.d("dd", " code  " + codeInfo.getCode());
                        // The code treats "0000" as success: the button stays disabled and the
                        // countdown begins. Any other code re-enables the button at once.
                        if (codeInfo.getCode().equals("0000")){
                            ((ActivityRegisterBinding)bindingView).regResend.setText(getResources().getText(R.string.remind_code));
                            ((ActivityRegisterBinding)bindingView).regResend.setClickable(false);
                            ((ActivityRegisterBinding)bindingView).regResend.setBackgroundColor(getResources().getColor(R.color.white));

                            // The first tick fires 1000 ms later; until then the button shows the
                            // reminder text, after which the handler keeps rescheduling itself.
                            message =  handler.obtainMessage();
                            message.what = REFLESH;
                            handler.sendMessageDelayed(message,1000);
                        }else {

                            ((ActivityRegisterBinding)bindingView).regResend.setBackgroundColor(getResources().getColor(R.color.white));
                            ((ActivityRegisterBinding)bindingView).regResend.setClickable(true);
                        }
                    }
                });
    }

    private void regByPhone(final String phone, final String passWord, String code){
        // Shown here and left visible on success so it covers the whole register, login and
        // profile chain.
        llProgressLoading.setVisibility(View.VISIBLE);
        // Fresh timestamp and nonce for this request; cpsId 0, source 2 and an empty paramSign are
        // fixed values.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        RegByPhoneBean regByPhoneBean = new RegByPhoneBean();
        regByPhoneBean.setCpsId(0);
        regByPhoneBean.setPhone(phone);
        regByPhoneBean.setPassword(passWord);
        regByPhoneBean.setCode(code);
        regByPhoneBean.setSource(2);
        regByPhoneBean.setNonce(nonce + "");
        regByPhoneBean.setTimestamp(timespan);
        regByPhoneBean.setParamSign("");

        Gson gson = new Gson();
        // Serialized to JSON and sent as a UTF-8 JSON request body.
        String route =  gson.toJson(regByPhoneBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.regByPhone(body)
                .compose(RxUtils.<RegByPhoneInfo>applySchedulers())
                .subscribe(new Subscriber<RegByPhoneInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(RegByPhoneInfo regByPhoneInfo) {
                        MyLog.d("dd", " code  " + regByPhoneInfo.getCode());
                        // On success the same phone and password go straight into loginByPwd with
                        // the panel still shown; on failure the panel is hidden and the server's
                        // message is shown.
                        if (regByPhoneInfo.getCode().equals("0000")){
                            loginByPwd(phone,passWord);
                        }else {
                            llProgressLoading.setVisibility(View.GONE);
                            showShortToast(regByPhoneInfo.getMsg());
                        }
                    }
                });

    }

    /**
     * The phone number serves as the user name. Unlike registration, nonce, timestamp and
     * paramSign are sent empty here.
     */
    private void loginByPwd(final String UserName,final String Password){

        LoginByPwdBean loginBean = new LoginByPwdBean();
        loginBean.setUserName(UserName);
        loginBean.setPassword(Password);
        loginBean.setCode("");
        loginBean.setIsPersistent(true);
        loginBean.setLoginType(2);
        loginBean.setClientId(service.getAuthorize_client_id());
        loginBean.setClientSecret(service.getclient_secret());
        loginBean.setNonce("");
        loginBean.setTimestamp("");
        loginBean.setParamSign("");
        Gson gson = new Gson();
        String route =  gson.toJson(loginBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.loginByPwd(body)
                .compose(RxUtils.<LoginInfo>applySchedulers())
                .subscribe(new Subscriber<LoginInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        MyLog.d("dd", " code  " + loginInfo.getCode());
                        // On success the tokens, a fixed USERID of "1" and the user name are saved
                        // before getUserInfo runs. On failure the panel is hidden and the chain
                        // stops.
                        if (loginInfo.getCode().equals("0000")){
                            preferencesHelper.saveKeyValue(RegisterActivity.this, PreferencesHelper.ACCESSTOKEN,loginInfo.getData().getAccess_token());
                            preferencesHelper.saveKeyValue(RegisterActivity.this, PreferencesHelper.REFRESHTOKEN,loginInfo.getData().getRefresh_token());
                            preferencesHelper.saveKeyValue(RegisterActivity.this, PreferencesHelper.USERID,"1");
                            preferencesHelper.saveKeyValue(RegisterActivity.this, PreferencesHelper.USERNAME,UserName);
                            getUserInfo();
                        }else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context,loginInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    @Override
    public void onDestroy() {
        // Cancels the pending request if any, then removes queued ticks so the countdown does not
        // touch the view after destruction.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        handler.removeMessages(REFLESH);
        handler = null;
        super.onDestroy();
    }

    /**
     * Countdown on the looper of the thread that built the activity. Each REFLESH message shows
     * the remaining seconds and decrements them, then either schedules the next tick 1000 ms later
     * or, at 0, restores the button.
     */
    private Handler handler = new Handler(){

        public void handleMessage(android.os.Message msg) {
            switch (msg.what){
                case REFLESH:
                    ((ActivityRegisterBinding)bindingView).regResend.setText("已发送" + "(" + timer + ")");
                    timer--;
                    // Example: with timer at 1 the button shows "(1)", timer becomes 0, and this
                    // branch replaces the text with the send-again label, so "(0)" is never
                    // displayed.
                    if (timer == 0){
                        ((ActivityRegisterBinding)bindingView).regResend.setText(R.string.regpage_phone_sendagain);
                        ((ActivityRegisterBinding)bindingView).regResend.setClickable(true);
                        ((ActivityRegisterBinding)bindingView).regResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        // Reset so a later code request starts a full countdown again.
                        timer = 59;
                        break;
                    }else {
                        message =  handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message,1000);
                        break;
                    }

            }
            super.handleMessage(msg);
        }
    };
    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Sends a fresh nonce and passes the same timestamp value for both of the last two
        // parameters.
        mSubscription = webService.getUserInfo(nonce+"",timespan,timespan)
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        MyLog.d("dd", " code  " + userInfo.getCode());
                        // Hidden on any reply, success or not, which ends the loading state of the
                        // registration chain.
                        llProgressLoading.setVisibility(View.GONE);
                        // On success the profile fields are stored and a broadcast with the
                        // login-success action is sent, so listeners elsewhere learn of the login.
                        if (userInfo.getCode().equals("0000")) {
                            sp.setUserId(userInfo.getData().getId()+"");
                            sp.setAvatarUrl(userInfo.getData().getAvatarUrl());
                            sp.setNickName(userInfo.getData().getNickName());
                            sp.setUserAName(userInfo.getData().getUserName());
                            sp.setRealName(userInfo.getData().getRealName());
                            Intent intent=new Intent();
                            intent.setAction("dfcy.com.creditCard.loginSuccess");
                            context.sendBroadcast(intent);

                            // If a gesture record exists for this user id and its isopen flag is
                            // "1", the screen finishes with result 103 and no prompt; otherwise
                            // the dialog below asks whether to set one up.
                            GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(userInfo.getData().getId()+"");
                            if (gesturesPsdvo != null && (gesturesPsdvo.getIsopen().equals("1"))){
                                sp.saveBoolean("IS_NEED_VALIDEATION", false);
                                setResult(103);
                                finish();
                            }else{

                                // Any click in the dialog ends the same way: dismiss, set
                                // IS_NEED_VALIDEATION to false, and finish with result 103. When
                                // the open option is chosen, the gesture-setting screen is started
                                // just before this activity finishes.
                                isOpenPatternDialog = new IsOpenPatternDialog(RegisterActivity.this, R.style.MyDialog, R.layout.dialog_tip_pattern, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == R.id.tv_open_finger){
                                            startActivity(SetttingGestureActivity.class);
                                        }else if (v.getId() == R.id.tv_noopen_finger){
                                            sp.saveBoolean("isopen_pattern_password",false);
                                        }
                                        isOpenPatternDialog.dismiss();
                                        sp.saveBoolean("IS_NEED_VALIDEATION", false);
                                        setResult(103);
                                        finish();
                                    }
                                });
                                isOpenPatternDialog.show();
                            }
                        } else {
                            // The panel is already hidden and the activity stays open, so the user
                            // is logged in with tokens saved but sees only the server message.
                            Toast.makeText(context,userInfo.getMsg(),Toast.LENGTH_SHORT).show();

                        }
                    }
                });

    }

    @Override
    public void onCheckDoubleClick(View v) {
        // Central dispatch for the four views registered in onCreate; ids not listed are ignored.
        switch (v.getId()){
            case R.id.tv_agreement:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConstant.agreeUrl);
                intent.putExtra("title","用户注册服务协议");
                intent.putExtra("isShowTitle",true);
                startActivity(intent);
                break;
            case R.id.img_pwd_cansee://密码显示切换
                // An odd count shows plain text with the open-eye icon; an even count masks it
                // again.
                if (clickTotal%2 !=0){
                    ((ActivityRegisterBinding)bindingView).etRegInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((ActivityRegisterBinding)bindingView).imgPwdCansee.setImageResource(R.drawable.password_show);
                }else {
                    ((ActivityRegisterBinding)bindingView).etRegInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ActivityRegisterBinding)bindingView).imgPwdCansee.setImageResource(R.drawable.password_hide);
                }
                clickTotal ++;
                break;
            case R.id.reg_resend://验证码
                // Read at tap time so edits made after start-up are used.
                phoneTxt = ((ActivityRegisterBinding)bindingView).etRegPhoneNum.getText().toString();
                if (phoneTxt == null || phoneTxt.equals("")){
                    Toast.makeText(context,getResources().getString(R.string.regpage_phone_format),Toast.LENGTH_SHORT).show();
                } else{
                    boolean matches = phoneTxt.matches("^[1]\\d{10}$");
                    if (!matches){
                        Toast.makeText(context,getResources().getString(R.string.regpage_txtremider_phone),Toast.LENGTH_SHORT).show();
                    }else {
                        ((ActivityRegisterBinding)bindingView).regResend.setClickable(false);
                        ((ActivityRegisterBinding)bindingView).regResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        sendCode(phoneTxt);
                    }
                }
                break;
            case R.id.go_register://注册
                String phoneNum = ((ActivityRegisterBinding)bindingView).etRegPhoneNum.getText().toString();
                String passWord = ((ActivityRegisterBinding)bindingView).etRegInputPwd.getText().toString();
                String smsCode = ((ActivityRegisterBinding)bindingView).identifyingCode.getText().toString();
                // The chain starts only after every input check passes; a failed check has already
                // shown its toast.
                if (checkCondition(phoneNum,passWord,smsCode)){
                    regByPhone(phoneNum,passWord,smsCode);
                }
                break;
        }
    }
}
