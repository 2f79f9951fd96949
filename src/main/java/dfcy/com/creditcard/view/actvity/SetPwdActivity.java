/*
 * Lets the user enter a new login password twice and submits it with the phone number, SMS code
 * and reset token passed in by the launching screen. Tapping the confirm button runs checkPsd, and
 * only if that passes does findPwdByPhone send the values as a JSON body. A success reply
 * broadcasts a refresh, sets result 102 and closes the screen. The pending request is unsubscribed
 * in onDestroy. The two eye icons each toggle whether their field shows its text.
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
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivitySetPwdBinding;
import dfcy.com.creditcard.model.local.FindPassBean;
import dfcy.com.creditcard.model.remote.RegByPhoneInfo;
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
 * 忘记登陆密码界面
 */
public class SetPwdActivity extends BaseActivity<ActivitySetPwdBinding> implements View.OnClickListener {

    /**
     * These are tap counters for the two show/hide icons. An odd value means the next tap reveals
     * the text, and an even value means it hides it. Starting at 1 makes the first tap reveal.
     */
    private int clickTotal = 1;
    private int clickTotal2 = 1;
    private Context context;

    @Inject
    public WebService webService;
    /**
     * Holds the latest request so onDestroy can cancel it.
     */
    private Subscription mSubscription;

    // 手机号码
    private String phoneNum;
    private String smsCode;
    private String resetToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_set_pwd);
        context = this;
        setTitle(getResources().getString(R.string.set_new_pwd));

        bindingView.imgNewPwdCanSee.setOnClickListener(this);
        bindingView.imgSurePwdCanSee.setOnClickListener(this);
        bindingView.sureOk.setOnClickListener(this);
        initTitleView();

        // These extras are read once and passed unchanged to findPwdByPhone on every submit.
        phoneNum = getIntent().getStringExtra("mobile");
        smsCode = getIntent().getStringExtra("smsCode");
        resetToken = getIntent().getStringExtra("resetToken");
    }

    private void findPwdByPhone(String phoneNum, String password, String smsCode,
                                String resetToken) {
        // The timestamp and nonce are made fresh for each call, so each submit builds a new body.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        FindPassBean info = new FindPassBean();
        info.setPhone(phoneNum);
        info.setPassword(password);
        info.setCode(smsCode);
        info.setResetToken(resetToken);
        info.setNonce(nonce + "");
        info.setTimestamp(timespan);
        info.setParamSign("");
        Gson gson = new Gson();
        // Gson turns the bean's fields into the JSON text sent as the request body.
        String route = gson.toJson(info);
        // 以json格式上传数据
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.findPwdByPhone(body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<RegByPhoneInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts show a message to the user; every error is logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(RegByPhoneInfo regByPhoneInfo) {
                        MyLog.d("dd", " code  " + regByPhoneInfo.getCode());
                        // Only a reply code of "0000" counts as success. Any other code shows the
                        // server's message and keeps the screen open.
                        if (regByPhoneInfo.getCode().equals("0000")) {
                            Toast.makeText(context, "设置密码成功", Toast.LENGTH_SHORT).show();

                            // 广播刷新
                            Intent intent = new Intent();
                            // Receivers registered for this action are told to refresh after the
                            // password changes.
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            context.sendBroadcast(intent);

                            setResult(102);
                            finish();
                        } else {
                            Toast.makeText(context, regByPhoneInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /*
    *校检新密码
    */
    private boolean checkPsd(String newLoginPsd, String newSureLoginPsd) {
        // The checks run in order: new password, then confirmation, then equality, so only the
        // first problem found is shown. Each length must be 6 to 20 inclusive. For example,
        // "abc12" (5 characters) fails and "abc123" (6 characters) passes.
        boolean isOk = false;
        if (!TextUtils.isEmpty(newLoginPsd)
                && newLoginPsd.length() >= 6 && newLoginPsd.length() <= 20) {
            if (!TextUtils.isEmpty(newSureLoginPsd)
                    && newSureLoginPsd.length() >= 6 && newSureLoginPsd.length() <= 20) {
                if (!newLoginPsd.equals(newSureLoginPsd)) {
                    Toast.makeText(context, "新登陆密码不一致,请重新设置", Toast.LENGTH_SHORT).show();
                } else {
                    isOk = true;
                }
            } else {
                Toast.makeText(context,
                        "新的登陆确认密码不合法,请输入6~20位数字、字母或下划线组成登录密码",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "新的登陆密码不合法,请输入6~20位数字、字母或下划线组成登录密码",
                    Toast.LENGTH_SHORT).show();
        }
        return isOk;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_newPwd_canSee:
                // On the first tap, clickTotal is 1 (odd), so the text shows and the counter
                // becomes 2. The next tap hides it again.
                if (clickTotal % 2 != 0) {
                    // 1.显示密码
                    bindingView.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgNewPwdCanSee.setImageResource(R.drawable.password_show);

                } else {
                    // 2.隐藏密码
                    bindingView.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgNewPwdCanSee.setImageResource(R.drawable.password_hide);

                }
                clickTotal++;
                break;
            case R.id.img_surePwd_canSee:
                // This is the same toggle for the confirmation field, with its own counter so each
                // field keeps its own state.
                if (clickTotal2 % 2 != 0) {
                    // 1.显示密码
                    bindingView.etNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgSurePwdCanSee.setImageResource(R.drawable.password_show);

                } else {
                    // 2.隐藏密码
                    bindingView.etNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgSurePwdCanSee.setImageResource(R.drawable.password_hide);

                }
                clickTotal2++;
                break;
            case R.id.sure_ok:
                String newPwd = bindingView.etNewPwd.getText().toString();
                String newPwd2 = bindingView.etNewPwd2.getText().toString();
                // No request is sent when checkPsd fails, because it has already shown a toast
                // explaining why.
                if (checkPsd(newPwd, newPwd2)) {
                    findPwdByPhone(phoneNum, newPwd, smsCode, resetToken);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from running after the activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
