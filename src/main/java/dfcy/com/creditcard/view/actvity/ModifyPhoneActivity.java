/*
 * Lets the user request a code for a phone number and then submit the number with that code.
 * Tapping the resend button checks the number, disables the button and calls sendCode. A "0000"
 * reply starts a one-second countdown run by the Handler, which makes the button clickable again
 * when it runs out. Tapping confirm checks the number and code, then modifyPhone posts them as
 * JSON; on "0000" the new number goes back to the caller as the activity result. Both requests
 * share mSubscription, which onDestroy cancels along with any pending countdown message.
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
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityModifyPhoneBinding;
import dfcy.com.creditcard.model.local.ModifyPhoneBean;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.ModifyPhoneInfo;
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
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> implements View.OnClickListener {
    private Context context;
    @Inject
    public WebService webService;
    /**
     * Holds only the most recent request, from either sendCode or modifyPhone, so onDestroy can
     * cancel it.
     */
    private Subscription mSubscription;
    /**
     * Phone number read from the input field; each resend tap reads it again before checking it.
     */
    private String phoneTxt;
    private String code;
    /**
     * Holder for the next countdown message; obtainMessage replaces it on every tick.
     */
    private Message message;
    /**
     * Message what-code for a countdown tick; the handler does nothing for any other code.
     */
    private final int REFLESH = 1;// 刷新
    /**
     * Seconds left in the countdown; it counts down from 59 and is set back to 59 when it reaches
     * 0, so the next countdown starts fresh.
     */
    private int timer = 59;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so that webService is set before any click can reach sendCode
        // or modifyPhone.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_modify_phone);
        context = this;
        setTitle("修改手机号");
        bindingView.modifyResend.setOnClickListener(this);
        bindingView.finishModify.setOnClickListener(this);
        initTitleView();
        initData();
    }

    /**
     * Captures the field's text at creation; onClick reads the field again, so this value is
     * replaced before any request uses it.
     */
    private void initData() {
        phoneTxt = bindingView.etModPhoneNum.getText().toString();
    }

    /**
     * The caller has already made the button unclickable and greyed it with line_color. An error
     * or any reply other than "0000" makes it clickable again so the user can retry; on "0000" it
     * stays unclickable and the countdown takes over.
     */
    private void sendCode(String phone) {
        mSubscription = webService.sendCode(phone, "1", "", "", "")
                .compose(RxUtils.<CodeInfo>applySchedulers())
                .subscribe(new Subscriber<CodeInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout gets a toast; any other error is just logged before the
                        // button is re-enabled.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.modifyResend.setBackgroundColor(getResources().getColor(R.color.white));
                        bindingView.modifyResend.setClickable(true);
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        MyLog.d("dd", " code  " + codeInfo.getCode());
                        if (codeInfo.getCode().equals("0000")) {
                            bindingView.modifyResend.setText(getResources().getText(R.string.remind_code));
                            bindingView.modifyResend.setClickable(false);
                            bindingView.modifyResend.setBackgroundColor(getResources().getColor(R.color.white));
                            // 开始倒计时
                            if (handler == null) return;
                            // The return above covers the case where onDestroy has already set the
                            // handler to null; the first tick is posted one second after success
                            // and shows 59.
                            message = handler.obtainMessage();
                            message.what = REFLESH;
                            // 每隔一秒刷新一次
                            handler.sendMessageDelayed(message, 1000);
                        } else {
                            bindingView.modifyResend.setBackgroundColor(getResources().getColor(R.color.white));
                            bindingView.modifyResend.setClickable(true);
                        }
                    }
                });
    }

    /**
     * 确认修改手机号接口
     */
    private void modifyPhone(final String phone, String code) {
        // The JSON body carries phone, code, a fresh timestamp and nonce, and an empty paramSign,
        // and is posted through confirmPhone.
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        ModifyPhoneBean modifyPhoneBean = new ModifyPhoneBean();
        modifyPhoneBean.setPhone(phone);
        modifyPhoneBean.setCode(code);
        modifyPhoneBean.setNonce(nonce + "");
        modifyPhoneBean.setTimestamp(timestamp);
        modifyPhoneBean.setParamSign("");
        Gson gson = new Gson();
        String route = gson.toJson(modifyPhoneBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.confirmPhone(body)
                .compose(RxUtils.<ModifyPhoneInfo>applySchedulers())
                .subscribe(new Subscriber<ModifyPhoneInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves the screen as it is; only a timeout is shown to
                        // the user.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(ModifyPhoneInfo modifyPhoneInfo) {
                        // On "0000" the submitted phone goes back to the caller under the
                        // "newPhone" extra with RESULT_OK and the screen closes; any other code
                        // shows the server's msg and keeps it open.
                        if (modifyPhoneInfo.getCode().equals("0000")) {
                            Intent intent = new Intent();
                            intent.putExtra("newPhone", phone);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(context, modifyPhoneInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Runs its checks in order and stops at the first failure, toasting that check's message and
     * returning false: empty number, then the pattern of a 1 followed by exactly ten digits, then
     * empty code. For example "13800138000" passes the pattern, while "1380013800" (ten digits) or
     * "23800138000" fails it; the code is only checked for being non-empty.
     */
    private boolean checkCondition(String phoneNum, String code) {
        boolean isFlag = false;
        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
        } else if (!phoneNum.matches("^[1]\\d{10}$")) {
            Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入正确验证码", Toast.LENGTH_SHORT).show();
        } else {
            isFlag = true;
        }
        return isFlag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_resend:
                // Same number checks as checkCondition but without the code check, since no code
                // has been requested yet.
                phoneTxt = bindingView.etModPhoneNum.getText().toString();
                if (phoneTxt == null || phoneTxt.equals("")) {
                    Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
                } else if (!phoneTxt.matches("^[1]\\d{10}$")) {
                    Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
                } else {
                    // Disabled before sending so repeated taps cannot start a second request;
                    // sendCode's callbacks decide when the button becomes clickable again.
                    bindingView.modifyResend.setClickable(false);
                    bindingView.modifyResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                    sendCode(phoneTxt);
                }
                break;
            case R.id.finish_modify://确认
                String phoneNum = bindingView.etModPhoneNum.getText().toString();
                String code = bindingView.etIdentifyCode.getText().toString();
                // modifyPhone runs only when every check passes; on a failure checkCondition has
                // already shown a toast.
                if (checkCondition(phoneNum, code)) {
                    modifyPhone(phoneNum, code);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops any queued tick so the countdown stops touching views after destruction; setting
        // the handler to null makes sendCode's success path return before scheduling another tick.
        handler.removeMessages(REFLESH);
        handler = null;
        // Cancels the latest request so its callbacks do not run against a finished activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Each tick shows the current value, decrements it and posts the next tick one second later,
     * until the value reaches 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH:
                    bindingView.modifyResend.setText("已发送(" + timer + ")");
                    --timer;
                    // Trace: the tick that shows 1 decrements timer to 0 and enters the else
                    // branch in the same call, so the label switches straight to the resend text;
                    // the visible counts run from 59 to 2.
                    if (timer != 0) {
                        message = handler.obtainMessage(); // 更新Message

                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000); // 间隔一秒
                    } else {
                        bindingView.modifyResend.setText(R.string.regpage_phone_sendagain);
                        bindingView.modifyResend.setClickable(true);
                        bindingView.modifyResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        // Set back so the next successful sendCode counts from 59 again.
                        timer = 59;

                    }

                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
