/*
 * Lets the user set a new login password in two server steps: onCreate requests a reset token
 * through setPwd1 and keeps it in resetToken, and tapping confirm checks both fields with checkPsd
 * before setPwd posts them with that token as JSON to setPwd2. On success it broadcasts a refresh
 * action and, depending on the fromFlag extra, either closes with result 102 or first looks up the
 * current user's gesture record and may offer a dialog for setting up a gesture pattern. The skip
 * button runs that same gesture check without sending any password. Both requests are stored in
 * mSubscription, which onDestroy cancels.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivitySetPwdNewBinding;
import dfcy.com.creditcard.model.remote.SetPwd2Bean;
import dfcy.com.creditcard.model.remote.SetPwdInfo1;
import dfcy.com.creditcard.model.remote.SetPwdInfo2;
import dfcy.com.creditcard.util.MyLog;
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
 * 设置新的登录密码
 */
public class SetPwdNewActivity extends BaseActivity<ActivitySetPwdNewBinding> implements View.OnClickListener {
    private Context context;

    /**
     * Parity counters for the two visibility toggles: an odd value means the next tap reveals the
     * text, so starting at 1 the first tap shows the password and the second hides it again.
     */
    private int clickTotal = 1; //记录点击次数
    private int clickTotal2 = 1;

    @Inject
    public WebService webService;
    /**
     * Holds only the most recent request; setPwd replaces the token request's subscription, so
     * onDestroy can cancel only the latest one.
     */
    private Subscription mSubscription;
    /**
     * Filled by getToken on a successful reply and null until then; setPwd sends whatever value it
     * holds at the moment of the tap.
     */
    private String resetToken;

    /**
     * Read from the fromFlag intent extra with default 0; values 0 and 10 show the skip button,
     * and only 10 leads to the gesture check after a successful reset.
     */
    private int fromFlag = 0;

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Created during construction with this activity as its context, before onCreate has run.
     */
    private GesturesPsdDB gesturesPsdDB=new GesturesPsdDB(this);
    private IsOpenPatternDialog isOpenPatternDialog ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before getToken below, which uses the injected webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_set_pwd_new);
        context = this;

        setTitle(getResources().getString(R.string.set_new_pwd));
        ((ActivitySetPwdNewBinding) bindingView).imgNewPwdCanSee.setOnClickListener(this);
        ((ActivitySetPwdNewBinding) bindingView).imgSurePwdCanSee.setOnClickListener(this);
        ((ActivitySetPwdNewBinding) bindingView).sureOk.setOnClickListener(this);
        ((ActivitySetPwdNewBinding) bindingView).tvNoSet.setOnClickListener(this);

        initTitleView();
        fromFlag = getIntent().getIntExtra("fromFlag",0);
        if (fromFlag == 0 || fromFlag == 10) {
            ((ActivitySetPwdNewBinding) bindingView).tvNoSet.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySetPwdNewBinding) bindingView).tvNoSet.setVisibility(View.INVISIBLE);
        }
        // The token is requested as soon as the screen opens, so it can arrive while the user is
        // still typing.
        getToken();
    }


    //获取重置密码所需的token
    private void getToken() {
        String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();

        mSubscription = webService.setPwd1(nonce + "", timespan, timespan)
                .compose(RxUtils.<SetPwdInfo1>applySchedulers())
                .subscribe(new Subscriber<SetPwdInfo1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a socket timeout shows a toast; any other error is just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(SetPwdInfo1 setPwdInfo1) {
                        // Only code "0000" stores the token; any other code shows the server
                        // message and leaves resetToken as it was.
                        if (setPwdInfo1.getCode().equals("0000")) {
                            resetToken = setPwdInfo1.getData();
                        } else {
                            showShortToast(setPwdInfo1.getMsg());
                        }
                    }
                });
    }

    //设置新密码
    private void setPwd(String pwdNew, String pwdNewCfm, String resetToken) {
        String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();

        // The body fields are filled, serialized with Gson into a JSON string and sent with an
        // application/json content type.
        SetPwd2Bean setPwd2Bean = new SetPwd2Bean();
        setPwd2Bean.setPwdNew(pwdNew);
        setPwd2Bean.setPwdNewCfm(pwdNewCfm);
        setPwd2Bean.setResetToken(resetToken);
        setPwd2Bean.setNonce(nonce + "");
        setPwd2Bean.setTimestamp(timespan);
        setPwd2Bean.setParamSign(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(setPwd2Bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        mSubscription = webService.setPwd2(body)
                .compose(RxUtils.<SetPwdInfo2>applySchedulers())
                .subscribe(new Subscriber<SetPwdInfo2>() {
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
                    public void onNext(SetPwdInfo2 setPwdInfo2) {
                        MyLog.d("dd", " code  " + setPwdInfo2.getCode());
                        if (setPwdInfo2.getCode().equals("0000")) {
                            Toast.makeText(context, "设置密码成功", Toast.LENGTH_SHORT).show();
                            //发广播 刷新MY
                            Intent intent = new Intent();
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            context.sendBroadcast(intent);
                            // Any fromFlag other than 10 closes straight away with result 102;
                            // only 10 goes on to the gesture check.
                            if (fromFlag != 10) {
                                setResult(102);
                                finish();
                            }else{
                                GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId() + "");
                                // A stored record whose isopen is "1" closes the screen without a
                                // dialog; a missing record or any other value shows the dialog.
                                if(gesturesPsdvo!=null&&gesturesPsdvo.getIsopen().equals("1")){
                                    sp.saveBoolean("IS_NEED_VALIDEATION",false);
                                    setResult(102);
                                    finish();
                                }else {
                                    isOpenPatternDialog = new IsOpenPatternDialog(SetPwdNewActivity.this, R.style.MyDialog, R.layout.dialog_tip_pattern,
                                            new android.view.View.OnClickListener() {

                                                @Override
                                                public void onClick(android.view.View v) {
                                                    if (v.getId() == R.id.tv_open_finger) {
                                                        // The gesture screen is started and this activity
                                                        // still finishes below, so the user is left on the
                                                        // gesture screen.
                                                        startActivity(SetttingGestureActivity.class);
                                                    } else if (v.getId() == R.id.tv_noopen_finger) {
                                                        // Declining saves isopen_pattern_password as false;
                                                        // both choices then fall through to the same
                                                        // close-out steps.
                                                        sp.saveBoolean("isopen_pattern_password",false);
                                                    }
                                                    isOpenPatternDialog.dismiss();
                                                    sp.saveBoolean("IS_NEED_VALIDEATION",false);
                                                    setResult(102);
                                                    finish();
                                                }
                                            });
                                    isOpenPatternDialog.show();
                                }

                            }
                        } else {
                            // A failure code shows the server message and keeps the screen open
                            // for another attempt.
                            Toast.makeText(context, setPwdInfo2.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //登录密码校验
    private boolean checkPsd(String newLoginPsd, String newSureLoginPsd) {
        // Only emptiness, a length of 6 to 20 inclusive and equality are checked, in that order;
        // for example a 5-character first entry fails here before the fields are compared, so only
        // the first failing rule's message is shown.
        if (TextUtils.isEmpty(newLoginPsd) || newLoginPsd.length() < 6 || newLoginPsd.length() > 20) {
            Toast.makeText(context, "新的登陆密码不合法,请输入6~20位数字、字母或下划线组成登录密码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(newSureLoginPsd) || newSureLoginPsd.length() < 6 || newSureLoginPsd.length() > 20) {
            Toast.makeText(context, "新的登陆确认密码不合法,请输入6~20位数字、字母或下划线组成登录密码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!newLoginPsd.equals(newSureLoginPsd)) {
            Toast.makeText(context, "新登陆密码不一致,请重新设置", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_newPwd_canSee:
                if (clickTotal % 2 != 0) {  //显示密码
                    ((ActivitySetPwdNewBinding) bindingView).etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((ActivitySetPwdNewBinding) bindingView).imgNewPwdCanSee.setImageResource(R.drawable.password_show);
                } else {   //隐藏密码
                    ((ActivitySetPwdNewBinding) bindingView).etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ActivitySetPwdNewBinding) bindingView).imgNewPwdCanSee.setImageResource(R.drawable.password_hide);
                }
                // Incremented after the branch so the next tap takes the other branch.
                clickTotal++;
                break;
            case R.id.img_surePwd_canSee:
                if (clickTotal2 % 2 != 0) {  //显示密码
                    ((ActivitySetPwdNewBinding) bindingView).etNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((ActivitySetPwdNewBinding) bindingView).imgSurePwdCanSee.setImageResource(R.drawable.password_show);
                } else {   //隐藏密码
                    ((ActivitySetPwdNewBinding) bindingView).etNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ActivitySetPwdNewBinding) bindingView).imgSurePwdCanSee.setImageResource(R.drawable.password_hide);
                }
                clickTotal2++;
                break;
            case R.id.sure_ok:
                String passWord = ((ActivitySetPwdNewBinding) bindingView).etNewPwd.getText().toString();
                String newPwd = ((ActivitySetPwdNewBinding) bindingView).etNewPwd2.getText().toString();
                // setPwd runs only when checkPsd passes, and gets resetToken as it stands, which
                // is null if the token request has not succeeded.
                if (checkPsd(passWord, newPwd)) {
                    setPwd(passWord, newPwd, resetToken);
                }
                break;
            case R.id.tv_no_set:
                // Skipping runs the same gesture check as a successful reset with fromFlag 10, but
                // sends no password request.
                GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId() + "");
                if(gesturesPsdvo!=null&&gesturesPsdvo.getIsopen().equals("1") ){
                    sp.saveBoolean("IS_NEED_VALIDEATION",false);
                    setResult(102);
                    finish();
                }else {
                    isOpenPatternDialog = new IsOpenPatternDialog(SetPwdNewActivity.this, R.style.MyDialog, R.layout.dialog_tip_pattern,
                            new android.view.View.OnClickListener() {

                                @Override
                                public void onClick(android.view.View v) {
                                    if (v.getId() == R.id.tv_open_finger) {
                                        startActivity(SetttingGestureActivity.class);
                                    } else if (v.getId() == R.id.tv_noopen_finger) {
                                        sp.saveBoolean("isopen_pattern_password",false);

                                    }
                                    isOpenPatternDialog.dismiss();

                                    sp.saveBoolean("IS_NEED_VALIDEATION",false);



                                    setResult(102);
                                    finish();
                                }
                            });
                    isOpenPatternDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a late reply from calling finish or showing a dialog after the activity
        // is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
