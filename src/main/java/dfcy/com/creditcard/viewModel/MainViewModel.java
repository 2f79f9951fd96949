/*
 * Holds user name, phone and avatar fields for data binding. If no user ID is stored in
 * preferences, it requests an access token during construction; the token goes into a static
 * config field and is saved in preferences. A login request signed with a CipherUtil digest can
 * fill the name and phone fields and post the user on the event bus. Both requests store their
 * subscription in one field, so destroy cancels only the most recent one.
 */
package dfcy.com.creditcard.viewModel;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import dfcy.com.creditcard.constant.AppConfig;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.di.ApplicationContext;
import dfcy.com.creditcard.di.PerConfig;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.remote.Uservo;
import dfcy.com.creditcard.util.AuthenticationDbService;
import dfcy.com.creditcard.util.CipherUtil;
import dfcy.com.creditcard.util.Constants;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.ToastUtil;
import dfcy.com.creditcard.util.Utils;

import java.text.NumberFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

@PerConfig
public class MainViewModel implements ViewModel {

    private String tag = "dd";
    final NumberFormat formatter = NumberFormat.getInstance();
    public ObservableField<String> userName;
    public ObservableField<String> tel;
    public ObservableField<String> headerUrl;
    /**
     * The constructor assigns this field first, and the members injector then overwrites it after
     * construction, so code inside the constructor sees the constructor argument.
     */
    @Inject
    PreferencesHelper mPrefsHelper;
    ToastUtil mToastUtil;
    private WebService mWebService;
    private Context mContext;
    private Subscription mSubscription;
    private final AuthenticationDbService service;

    @Inject
    public MainViewModel(@ApplicationContext Context context, PreferencesHelper prefsHelper, WebService webService, ToastUtil toastUtil) {
        this.mContext = context;
        this.mWebService = webService;
        this.mPrefsHelper = prefsHelper;
        this.mToastUtil = toastUtil;
        userName = new ObservableField<String>();
        tel = new ObservableField<String>();
        headerUrl = new ObservableField<String>();
        //初始化 AuthenticationDbService
        service = AuthenticationDbService.getInstance(context);
        MyLog.d(tag, "0000000000");
        // 未保存用户 ID 时先进行授权
        String clientID = (String) mPrefsHelper.getValueByKey(context, AppConfig.userId, "");
        if (TextUtils.isEmpty(clientID)) {
            toAuth();
        }
    }

    /**
     * Grant type, client ID, secret and scope all come from AuthenticationDbService, and RxUtils
     * applies its schedulers before subscribing; an error is only logged and the request is not
     * retried.
     */
    private void toAuth() {
        //调用授权登陆接口，获取 access_token 并保存授权信息
        mSubscription = mWebService.toAuth(service.getAuthorize_grant_type1(), service.getAuthorize_client_id(), service.getclient_secret(), service.getAuthorize_scope1())
                .compose(RxUtils.<AuthVO>applySchedulers())
                .subscribe(new Subscriber<AuthVO>() {

                    @Override
                    public void onCompleted() {
                        MyLog.d(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d(tag, e.getMessage());
                    }

                    @Override
                    public void onNext(AuthVO authVO) {
                        MyLog.d("dd", authVO.toString());
                        try {
                            // The token is written to the static AppConfig before the save, so it
                            // stays set even if saving to preferences throws; the catch only logs
                            // the message.
                            AppConfig.access_token = authVO.getAccess_token();
                            mPrefsHelper.saveAuthVO(mContext, "authVO", authVO);
                        } catch (Exception e) {
                            MyLog.d("dd", e.getMessage());
                        }

                    }
                });
    }

    private void getAccountInfo() {
        // The digest input joins login name, password, IP address, device code, timestamp and
        // Constants.sKey in that fixed order, so changing the order or any part changes the pwdMD5
        // value sent with the request.
        String timestamp = Utils.getTimespan();
        String loginName = "13800000000";
        String loginPwd = "PASSWORD_PLACEHOLDER";
        String ipadress = Utils.getLocalIpAddress(mContext);
        String device = "2";
        String stringSMD5 = loginName + loginPwd + ipadress + device + timestamp + Constants.sKey;
        String pwdMD5 = CipherUtil.generatePassword(stringSMD5);
        mSubscription = mWebService.loginGet(timestamp, loginName, loginPwd, ipadress, device, pwdMD5)
                .compose(RxUtils.<Uservo>applySchedulers())
                .subscribe(new Subscriber<Uservo>() {

                    @Override
                    public void onCompleted() {
                        MyLog.d(tag, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d(tag, e.getMessage());
                    }

                    @Override
                    public void onNext(Uservo uservo) {
                        // ObservableField.set notifies bound views, and both fields are filled
                        // before the user object is posted on the default EventBus.
                        userName.set(uservo.getReturnValue().getRealityName());

                        tel.set(uservo.getReturnValue().getMobile());
                        MyLog.d(tag, uservo.toString());
                        EventBus.getDefault().post(uservo);
                    }
                });
    }

    @Override
    public void destroy() {
        // Only the subscription stored last in mSubscription is cancelled; if no request has been
        // made, the field is still null and RxUtils receives null.
        RxUtils.unsubscribe(mSubscription);
    }

}
