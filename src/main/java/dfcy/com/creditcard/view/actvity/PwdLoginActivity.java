/*
 * Runs the sign-in screen in two ways. A phone number and password are checked and posted as a
 * JSON login request, or ShareSDK authorizes QQ, WeChat or Sina Weibo and the returned platform
 * identity goes to a third-party login call. On code "0000" both paths store tokens through
 * preferencesHelper and call getUserInfo, which loads the profile, broadcasts a login-success
 * action, and then finishes with result 1002 or first offers gesture-password setup. ShareSDK
 * listener callbacks are wrapped as Messages and posted through UIHandler to handleMessage. All
 * clicks pass through CheckDoubleClickListener into onCheckDoubleClick.
 */
package dfcy.com.creditcard.view.actvity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.mob.tools.utils.UIHandler;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityPwdLoginBinding;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.local.LoginByPwdBean;
import dfcy.com.creditcard.model.remote.LoginInfo;
import dfcy.com.creditcard.model.remote.ThirdLoginvo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.IsOpenPatternDialog;

import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * Acts as its own click target, ShareSDK result listener and Handler callback, so all three entry
 * points share this instance's fields.
 */
public class PwdLoginActivity extends BaseActivity<ActivityPwdLoginBinding> implements OnCheckDoubleClick,
        PlatformActionListener, Handler.Callback {
    private Context context;
    private IsOpenPatternDialog isOpenPatternDialog;
    @Inject
    public WebService webService;
    /**
     * The tap count sets password visibility: an odd count reveals the text and an even count
     * masks it. Starting at 1 makes the first tap reveal.
     */
    private int clickTotal = 1;
    private ProgressDialog progressDialog;
    private AuthenticationDbService service;
    /**
     * Goes into Message.what for every ShareSDK callback, but handleMessage branches only on arg1.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;
    /**
     * Every network call overwrites this, so it holds only the latest request (login, third-party
     * login, or user info) for onDestroy to cancel.
     */
    private Subscription mSubscription;
    private LinearLayout llProgressLoading;
    @Inject
    PreferencesHelper preferencesHelper;
    private AuthVO authVo;
    /**
     * Looked up by user id after a profile load to decide whether gesture setup should be offered.
     */
    private GesturesPsdDB gesturesPsdDB = new GesturesPsdDB(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any click handler uses webService or preferencesHelper, because they
        // stay null until injection.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_pwd_login);
        context = this;
        setTitle(getResources().getString(R.string.login));
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText(getResources().getString(R.string.login_rightTxt));
        initTitleView();
        llProgressLoading = bindingView.llProgressLoading;
        setListener();
        // Supplies the client id and secret placed in both login request bodies.
        service = AuthenticationDbService.getInstance(context);
    }

    private void setListener() {
        // One listener instance serves every clickable view below, and all of them route to
        // onCheckDoubleClick by view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.titleView.rightTxt.setOnClickListener(checkDoubleClickListener);
        bindingView.regCode.setOnClickListener(checkDoubleClickListener);
        bindingView.imgPwdCansee.setOnClickListener(checkDoubleClickListener);
        bindingView.psdFind.setOnClickListener(checkDoubleClickListener);
        bindingView.goLogin.setOnClickListener(checkDoubleClickListener);
        bindingView.llQqLogin.setOnClickListener(checkDoubleClickListener);
        bindingView.llSinaLogin.setOnClickListener(checkDoubleClickListener);
        bindingView.llWeChatLogin.setOnClickListener(checkDoubleClickListener);
    }

    // 密码登陆
    private void loginByPwd(final String UserName, final String Password) {
        // The loading panel stays visible on success and is hidden by getUserInfo. It is hidden
        // here only on a network error or a non-"0000" reply.
        llProgressLoading.setVisibility(View.VISIBLE);
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        LoginByPwdBean loginBean = new LoginByPwdBean();
        loginBean.setUserName(UserName);
        loginBean.setPassword(Password);
        loginBean.setCode("");
        loginBean.setIsPersistent(true);
        loginBean.setLoginType(2);
        loginBean.setClientId(service.getAuthorize_client_id());
        loginBean.setClientSecret(service.getclient_secret());
        loginBean.setNonce(nonce + "");
        loginBean.setTimestamp(timespan);
        // The same timestamp string is used both as the timestamp and as the param sign.
        loginBean.setParamSign(timespan);
        Gson gson = new Gson();
        // Gson turns the bean's fields into the JSON body, so renaming a bean field changes what
        // the server receives.
        String route = gson.toJson(loginBean);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), route);
        // Storing the subscription lets onDestroy cancel it if the screen closes mid-request.
        mSubscription = webService.loginByPwd(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<LoginInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a user-facing toast. Other failures are just logged
                        // and the panel is hidden.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        MyLog.d("dd", " code  " + loginInfo.getCode());
                        // "0000" is the only success code checked here. Any other code shows the
                        // server's message and leaves the user on this screen.
                        if (loginInfo.getCode().equals("0000")) {
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this,
                                    PreferencesHelper.USERID, "1");
                            sp.setExpires_in(loginInfo.getData().getExpires_in() + "");
                            sp.setRefresh_token(loginInfo.getData().getRefresh_token());
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this,
                                    PreferencesHelper.ACCESSTOKEN, loginInfo.getData().getAccess_token());
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this,
                                    PreferencesHelper.REFRESHTOKEN, loginInfo.getData().getRefresh_token());
                            // Only the password path saves the entered user name. The third-party
                            // path does not.
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this, PreferencesHelper.USERNAME, UserName);
                            // Chains the profile request, which also hides the loading panel and
                            // decides how the screen closes.
                            getUserInfo();
                        } else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, loginInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Checks run in order (empty phone, phone pattern, password length), and only the first
     * failure is toasted. For example, "13800000000" (a 1 followed by 10 digits) passes,
     * "1380000000" (10 digits) fails the pattern, and a 5-character password fails the 6–20 length
     * range.
     */
    private boolean checkCondition(String phoneNum, String passWord) {
        boolean valid = false;
        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
        } else if (!phoneNum.matches("^[1]\\d{10}$")) {
            Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passWord) || passWord.length() < 6 || passWord.length() > 20) {
            Toast.makeText(context, "请输入正确密码", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code matters: 99 or 103 from any launched screen closes this one,
        // whatever the request code.
        if (resultCode == 99 || resultCode == 103) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks, which use views and fields of this activity, from
        // running after destruction.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The type only picks the dialog text. A value other than 1–3 shows no dialog but still starts
     * authorization.
     */
    private void authorize(Platform plat, int type) {
        switch (type) {
            case 1: // wechat
                showProgressDialog(getString(R.string.opening_wechat));
                break;
            case 2: // qq
                showProgressDialog(getString(R.string.opening_qq));
                break;
            case 3: // sina login
                showProgressDialog(getString(R.string.opening_blog));
                break;
        }

        // 判断指定平台是否已经完成授权
        if (plat.isValid()) {
            // Removing the stored account makes showUser authorize again instead of reusing an
            // earlier session.
            plat.removeAccount();
        }
        // The result arrives later through onComplete, onError or onCancel, because the caller
        // registered this activity as the platform's listener.
        plat.showUser(null);

    }

    @Override
    public boolean handleMessage(Message message) {
        // Hiding first means the dialog closes for every outcome, including an unknown arg1.
        hideProgressDialog();
        switch (message.arg1) {
            case 1: {// 成功
                // 成功的提示


                Toast.makeText(this, "授权登陆成功", Toast.LENGTH_SHORT).show();
                // The cast is safe only in case 1. onError puts a Throwable in obj, while
                // onComplete and onCancel put the Platform.
                Platform platform = (Platform) message.obj;
                String platformNname = platform.getDb().getPlatformNname();
                String userId = platform.getDb().getUserId();
                // unionid is read from the platform db by key. It is used only for WeChat in
                // toThirdLogin.
                String unionid = platform.getDb().get("unionid");

                String userName = platform.getDb().getUserName();
                platform.getDb().getUserIcon();
                String userGender = platform.getDb().getUserGender();

                MyLog.d("cc", "用户信息为--用户名：" + userName + "  性别：" + userGender + "  platformNname：" + platformNname + "  UserId：" + userId+"---unionid--"+unionid);


                // Passes the whole PlatformDb so a later bind-phone step can copy name, icon,
                // gender and unionid.
                toThirdLogin(platformNname, userId, platform.getDb());
                //根据userId去服务端请求 登陆  然后将userId 保存起来 如果没绑过手机号 跳去绑定 否则跳转到 首页



                break;
            }
            case 2: // 失败
                Toast.makeText(this, "授权登陆失败", Toast.LENGTH_SHORT).show();
                break;
            case 3: // 取消
                Toast.makeText(this, "授权登陆取消", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false reports the message as not consumed by this callback.
        return false;
    }

    /**
     * The platform name decides the request's source label and its fourth argument. QQ and Weibo
     * send userId twice, and WeChat sends the unionid instead. An unrecognised name returns
     * without any request.
     */
    private void toThirdLogin(final String platformNname, final String userId,final PlatformDb platformDb) {
        ThirdLoginvo thirdLogin = null;
        final String timespan = Utils.getTimespan();
        // The nonce returned here is not placed in the request.
        Utils.getNonce();
        if (platformNname.equals("QQ")) {
            thirdLogin = new ThirdLoginvo(platformNname, "YOUR_QQ_APP_ID", userId, userId, service.getAuthorize_client_id(), service.getclient_secret(),
              timespan, timespan,timespan);
        } else if (platformNname.equals("Wechat")) {
            thirdLogin = new ThirdLoginvo("WECHAT", "YOUR_WECHAT_APP_ID", userId, platformDb.get("unionid"), service.getAuthorize_client_id(), service.getclient_secret(),
               timespan, timespan,timespan);
        } else if (platformNname.equals("SinaWeibo")) {
            thirdLogin = new ThirdLoginvo("WEIBO", "YOUR_WECHAT_APP_ID", userId, userId, service.getAuthorize_client_id(), service.getclient_secret(),
                    timespan, timespan,timespan);
        } else {
            return;
        }
        // 构建请求体，由Gson直接转
        Gson gson = new Gson();
        String route = gson.toJson(thirdLogin);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.ThirdLogin(body).compose(RxUtils.applySchedulers())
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
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {

                        MyLog.d("dd", " code  " + loginInfo.getCode());
                        // Same token storage as the password path, except no user name is saved
                        // before getUserInfo runs.
                        if (loginInfo.getCode().equals("0000")) {
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this,
                                    PreferencesHelper.USERID, "1");
                            sp.setExpires_in(loginInfo.getData().getExpires_in() + "");
                            sp.setRefresh_token(loginInfo.getData().getRefresh_token());
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this,
                                    PreferencesHelper.ACCESSTOKEN, loginInfo.getData().getAccess_token());
                            preferencesHelper.saveKeyValue(PwdLoginActivity.this,
                                    PreferencesHelper.REFRESHTOKEN, loginInfo.getData().getRefresh_token());
                            getUserInfo();
                        } else if (loginInfo.getCode().equals("9994")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("platformNname", platformNname);
                            bundle.putString("userId", userId);
                            bundle.putString("userName",platformDb.getUserName());
                            bundle.putString("userIcon", platformDb.getUserIcon());
                            // An empty gender from the platform is sent as "m" so the next screen
                            // always receives a value.
                            if(TextUtils.isEmpty(platformDb.getUserGender())){
                                bundle.putString("userGender", "m");
                            }else{
                                bundle.putString("userGender", platformDb.getUserGender());
                            }
                            bundle.putString("unionid", platformDb.get("unionid"));
                            startActivity(BindPhoneActivity.class, bundle);
                            finish();
                            llProgressLoading.setVisibility(View.GONE);
                        } else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, loginInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Runs the profile-fill step on the UI side. The platform goes in obj with arg1 = 1 and
     * UIHandler delivers it to handleMessage. The res map is not used.
     */
    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
        // 填充用户资料
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // arg1 = 2 marks failure. The Throwable is carried in obj but handleMessage only shows a
        // toast.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.obj = t;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // arg1 = 3 marks cancellation. The platform rides in obj as in onComplete.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }


    /**
     * 显示登录进度提示
     */
    public void showProgressDialog(String message) {
        // A new dialog is created on each call and only the newest is kept in the field. Being
        // cancelable, it can be dismissed with back before a callback arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * 隐藏登录进度提示
     */
    public void hideProgressDialog() {
        // The null check covers messages handled before any dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 跳转到应用市场
     *
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名
     */
    private void jumpToMarket(String appPkg, String marketPkg) {
        Uri uri = Uri.parse("market://details?id=" + appPkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the store open as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (null != marketPkg) {
            intent.setPackage(marketPkg);
        }
        startActivity(intent);
    }

    private void getUserInfo() {
        final String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();
        // The nonce and a timestamp go in the query, and the timestamp is passed twice.
        mSubscription = webService.getUserInfo(nonce + "", timespan, timespan).compose(RxUtils.applySchedulers())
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
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        MyLog.d("dd", " code  " + userInfo.getCode());
                        // Hidden on any reply, success or not, which ends the loading state that
                        // either login path left on.
                        llProgressLoading.setVisibility(View.GONE);
                        if (userInfo.getCode().equals("0000")) {
                            // The numeric id is turned into a string so the same key works for
                            // storage and for the gesture lookup below.
                            sp.setUserId(userInfo.getData().getId()+"");
                            sp.setAvatarUrl(userInfo.getData().getAvatarUrl());
                            sp.setNickName(userInfo.getData().getNickName());
                            sp.setUserAName(userInfo.getData().getUserName());
                            sp.setRealName(userInfo.getData().getRealName());

                            Intent intent = new Intent();

                            // Other components can register for this action to react to a
                            // completed login.
                            intent.setAction("dfcy.com.creditCard.loginSuccess");

                            context.sendBroadcast(intent);

                            GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(userInfo.getData().getId()+"");
                            // A stored record whose isopen flag is "1" counts as already set up.
                            // The dialog is skipped and the screen returns result 1002 at once.
                            if (gesturesPsdvo != null && gesturesPsdvo.getIsopen().equals("1")) {//已经设置过手势
                                sp.saveBoolean("IS_NEED_VALIDEATION", false);
                                setResult(1002);
                                finish();
                            } else {//还没设置过手势
                                // Both dialog buttons end the same way: dismiss, store
                                // IS_NEED_VALIDEATION as false, set result 1002 and finish. The
                                // "open" button also launches gesture setup, and the "no" button
                                // also stores isopen_pattern_password as false.
                                isOpenPatternDialog = new IsOpenPatternDialog(PwdLoginActivity.this, R.style.MyDialog, R.layout.dialog_tip_pattern, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == R.id.tv_open_finger) {
                                            startActivity(SetttingGestureActivity.class);
                                        } else if (v.getId() == R.id.tv_noopen_finger) {
                                            sp.saveBoolean("isopen_pattern_password", false);
                                        }
                                        isOpenPatternDialog.dismiss();
                                        sp.saveBoolean("IS_NEED_VALIDEATION", false);
                                        setResult(1002);
                                        finish();
                                    }
                                });
                                isOpenPatternDialog.show();
                            }
                        } else {
                            // The tokens saved earlier stay stored even though the profile load
                            // failed, and the screen stays open.
                            Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        // Request codes 98, 100 and 95 only tag the launched screens. onActivityResult ignores
        // them and acts only on the result code.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.reg_code:
                intent = new Intent(this, CodeLoginActivity.class);
                startActivityForResult(intent, 98);
                break;
            case R.id.go_login:
                String phoneNum = bindingView.etRegPhoneNum.getText().toString();
                String passWord = bindingView.etRegInputPwd.getText().toString();
                // The network call starts only when checkCondition passes, and a failure is
                // already toasted inside it.
                if (checkCondition(phoneNum, passWord)) {
                    loginByPwd(phoneNum, passWord);
                }
                break;
            case R.id.ll_qqLogin:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // Registering this activity as listener is what routes the authorization outcome
                // into onComplete, onError and onCancel.
                qq.setPlatformActionListener(this);
                qq.SSOSetting(false);
                authorize(qq, 2);
                break;
            case R.id.ll_weChatLogin:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this);
                wechat.SSOSetting(false);
                authorize(wechat, 1);
                break;
            case R.id.ll_sinaLogin:
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                sina.setPlatformActionListener(this);
                sina.SSOSetting(false);
                authorize(sina, 3);
                break;
            case R.id.img_pwd_cansee:
                // For example, with clickTotal 1 the first tap shows the password and the count
                // becomes 2, then the next tap masks it again.
                if (clickTotal % 2 != 0) {
                    bindingView.etRegInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgPwdCansee.setImageResource(R.drawable.password_show);
                } else {
                    bindingView.etRegInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgPwdCansee.setImageResource(R.drawable.password_hide);
                }
                clickTotal++;
                break;
            case R.id.psd_find:
                intent = new Intent(this, FindPwdActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.right_txt:
                intent = new Intent(this, RegisterActivity.class);
                startActivityForResult(intent, 95);
                break;
        }
    }
}
