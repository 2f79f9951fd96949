/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits phone and code for validation. Clicks on the resend and confirm buttons go through
 * a CheckDoubleClickListener into onCheckDoubleClick. sendCode requests a code and, on success,
 * starts a Handler countdown that keeps the resend button disabled. identityCode validates the
 * code and, on success, opens SetPwdActivity with the phone, code and returned reset token. When
 * that screen reports result 102 this one finishes too, and onDestroy stops the countdown and
 * cancels any pending request.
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

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityFindPwdBinding;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.ValidateCodeInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class FindPwdActivity extends BaseActivity<ActivityFindPwdBinding> implements OnCheckDoubleClick {

    @Inject
    public WebService webService;
    private Context context;
    private String phoneTxt;
    private Subscription mSubscription;
    /**
     * Message code for one countdown tick; onDestroy removes pending messages by the same value 1.
     */
    private final int REFLESH =1;
    /**
     * Seconds left in the countdown; set back to 59 when it reaches zero so the next request
     * starts fresh.
     */
    private int timer =59;
    private Message message;
    /**
     * Token from a successful validation, forwarded to SetPwdActivity.
     */
    private String resetToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_find_pwd);
        context =this;
        setTitle(getResources().getString(R.string.find_pwd));
        initTitleView();
        initData();
        setListener();
    }

    private void setListener(){
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.resend.setOnClickListener(checkDoubleClickListener);
        bindingView.pwdSureOk.setOnClickListener(checkDoubleClickListener);
    }
    private void initData(){
        // Only an initial copy; the resend branch reads the field again on each click.
        phoneTxt =bindingView.etRegPhoneNum.getText().toString();
    }

    /**
     * Validates in order: phone present, phone matching 1 followed by ten digits (13800000000
     * passes, 23800000000 fails), then code present; only the first failing rule shows a toast.
     */
    private boolean checkCondition(String phoneNum, String code){
        boolean flag =false;
        if (phoneNum == null || phoneNum.equals("")) {
            Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
        } else if (!phoneNum.matches("^[1]\\d{10}$")) {
            Toast.makeText(context,
                    getResources().getString(R.string.regpage_txtremider_phone),
                    Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            flag =true;
        }
        return flag;
    }


    private void sendCode(String phone ){
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The caller has already disabled the resend button, so each outcome below either starts
        // the countdown or makes the button clickable again.
        mSubscription= webService.sendCode(phone,"2",nonce+""
                , timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CodeInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        // A null handler means onDestroy has already run, so the button is left
                        // untouched.
                        if (handler == null) {
                            return;
                        }
                        bindingView.resend.setBackgroundColor(getResources().getColor(R.color.white));
                        bindingView.resend.setClickable(true);
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        if (handler == null) {
                            return;
                        }
                        MyLog.d("dd", " code  " + codeInfo.getCode());
                        // On success the button stays unclickable and the first tick is posted one
                        // second later; handleMessage drives the rest.
                        if (codeInfo.getCode().equals("0000")){
                            bindingView.resend.setText(getResources().getText(R.string.remind_code));
                            bindingView.resend.setClickable(false);
                            bindingView.resend.setBackgroundColor(getResources().getColor(R.color.white));
                            message = handler.obtainMessage();
                            message.what = REFLESH;
                            handler.sendMessageDelayed(message, 1000);
                        }else {
                            bindingView.resend.setBackgroundColor(getResources().getColor(R.color.white));
                            bindingView.resend.setClickable(true);
                        }
                    }
                });
    }

    private void identityCode(String phone ,String code){
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription= webService.validateCode(phone,"2",code,nonce+""
                , timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ValidateCodeInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(ValidateCodeInfo validateCodeInfo) {
                        // On "0000" the next screen opens with request code 101, and
                        // onActivityResult closes this one when it returns 102; any other code
                        // shows the server's message.
                        if (validateCodeInfo.getCode().equals("0000")){
                            resetToken =validateCodeInfo.getData();

                            Intent intent =new Intent(FindPwdActivity.this,SetPwdActivity.class);
                            intent.putExtra("mobile",phone);
                            intent.putExtra("smsCode",code);
                            intent.putExtra("resetToken",resetToken);
                            startActivityForResult(intent,101);
                        }else {
                            showShortToast(validateCodeInfo.getMsg());
                        }
                    }
                });
    }

    // 验证码倒计时，每秒刷新一次按钮文字
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH:
                    // Each tick shows the current value and then decrements: ticks display 59 down
                    // to 2, and on the tick showing 1 the counter hits 0, so the text is at once
                    // replaced by the send-again label, the button re-enabled and timer reset to
                    // 59.
                    bindingView.resend.setText("已发送("+timer+")");
                    timer--;
                    if (timer!=0){
                        // The next tick is chained only while time remains, so one message is
                        // queued at a time.
                        message = handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000);
                    }else {
                        bindingView.resend.setText(R.string.regpage_phone_sendagain);
                        bindingView.resend.setClickable(true);
                        bindingView.resend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        timer =59;
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        // Pending ticks are dropped and the handler cleared; the network callbacks check for null
        // so they skip view updates after destruction.
        handler.removeMessages(1);
        handler =null;
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 102 closes this screen, whatever the request code; any other result,
        // such as the user backing out, returns here.
        if (resultCode ==102){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon: {
                finish();
                break;
            }
            case R.id.resend: {
                phoneTxt = bindingView.etRegPhoneNum.getText().toString();
                if (phoneTxt == null || phoneTxt.equals("")) {
                    Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
                }else if (!phoneTxt.matches("^[1]\\d{10}$")) {
                    Toast.makeText(context,
                            getResources().getString(R.string.regpage_txtremider_phone),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Disabled before the request so repeated taps cannot send several codes;
                    // sendCode's callbacks decide when it becomes clickable again.
                    bindingView.resend.setClickable(false);
                    bindingView.resend.setBackgroundColor(getResources().getColor(R.color.line_color));
                    sendCode(phoneTxt);
                }
                break;
            }
            case R.id.pwd_sure_ok: {
                // Phone and code are read fresh at click time and must pass checkCondition before
                // any request is made.
                String phoneNum = bindingView.etRegPhoneNum.getText().toString();
                String code =bindingView.identifyingCode.getText().toString();
                if (checkCondition(phoneNum,code)){
                    identityCode(phoneNum,code);
                }
                break;
            }
        }
    }
}
