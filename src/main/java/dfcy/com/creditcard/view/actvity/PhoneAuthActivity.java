/*
 * Phone-carrier authentication screen. The user enters a mobile number and a service password,
 * which are checked locally and sent as a JSON login task. Status queries follow, and each reply
 * either opens a verification-code screen, queries again, or closes the screen with result 23 for
 * the caller. onClick drives the flow: the reveal icon toggles password visibility, the submit
 * button runs checkInput then createPhoneLoginTask, and the agreement link opens a web page.
 * createPhoneLoginTask hands off to getJHComStatus, which may call itself through a delayed task,
 * and mSubscription holds whichever request or timer was started last so onDestroy can cancel it.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityPhoneAuthBinding;
import dfcy.com.creditcard.model.local.CreateMobileLoginTaskBean;
import dfcy.com.creditcard.model.remote.CreateMobileTaskInfo;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class PhoneAuthActivity extends BaseActivity<ActivityPhoneAuthBinding> implements View.OnClickListener {
    private Context context;
    /**
     * Counts taps on the reveal icon, starting at 1. Odd values show the password as plain text
     * and even values mask it again, so the first tap (1) reveals and the second tap (2) hides.
     */
    private int clickTotal = 1;
    /**
     * Latest network call or pending re-query. Each new request replaces it, and onDestroy
     * unsubscribes only the one stored here.
     */
    private Subscription mSubscription;

    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any listener is registered, so webService is populated before a click can
        // start a request.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_phone_auth);

        context = this;

        setTitle(getResources().getString(R.string.phone_auth));
        initTitleView();


        bindingView.imgPwdCansee.setOnClickListener(this);
        bindingView.toAuth.setOnClickListener(this);
        bindingView.tvAgreementLoan.setOnClickListener(this);

        // Renders the agreement line as HTML so the lead-in text and the bracketed notice title
        // get different colors. The whole TextView is the click target that opens the notice page.
        bindingView.tvAgreementLoan.setText(Html.fromHtml("<font color=\"#999999\">我已阅读并同意 </font><font color=\"#00aaff\">《服务告知书》</font>"));
    }

    /**
     * 检测输入数据是否正确
     *
     * @param identityPhone 手机号
     * @param servicePwd    服务密码
     * @return 是否正确
     */
    private boolean checkInput(String identityPhone, String servicePwd) {
        // Checks run in the order empty phone, phone format, empty password. Only the first
        // failure is toasted and makes the method return false; if all three pass it returns true.
        boolean flag = true;
        String phone = bindingView.etPhoneNum.getText().toString().trim();
        String password = bindingView.etPhonePwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            flag = false;
            Toast.makeText(context, R.string.regpage_phone_format, Toast.LENGTH_SHORT)
                    .show();
        } else if (!phone.matches("^[1]\\d{10}$")) {
            flag = false;
            Toast.makeText(context, R.string.regpage_txtremider_phone, Toast.LENGTH_SHORT)
                    .show();
        } else if (TextUtils.isEmpty(password)) {
            flag = false;
            Toast.makeText(context, R.string.service_pwd_tip, Toast.LENGTH_SHORT)
                    .show();
        }

        return flag;

    }

    /**
     * Posts a mobile-login task as a JSON body. When the server answers code 0000 it starts the
     * status query with task type 8; any other code shows the server's message and leaves the user
     * on the form.
     */
    private void createPhoneLoginTask(String phoneNum, String Password) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        // 构建请求参数实体类
        CreateMobileLoginTaskBean createMobileLoginTaskBean = new CreateMobileLoginTaskBean();
        createMobileLoginTaskBean.setMobile(phoneNum);
        createMobileLoginTaskBean.setPassword(Password);
        createMobileLoginTaskBean.setOrigin(2);
        createMobileLoginTaskBean.setNonce(nonce + "");
        createMobileLoginTaskBean.setTimestamp(timespan);
        createMobileLoginTaskBean.setParamSign(timespan);

        // 创建纯JSON格式的请求body
        Gson gson = new Gson();
        String jsonStr = gson.toJson(createMobileLoginTaskBean);

        // The body is raw JSON with a UTF-8 content type rather than form fields, so the bean's
        // serialized JSON is exactly what the server receives.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // 开始请求网络
        mSubscription = webService.createPhoneLoginTask(requestBody).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CreateMobileTaskInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a user message. Every error, timeouts included, is
                        // logged with tag dd, and the form stays as it was.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(CreateMobileTaskInfo createMobileTaskInfo) {
                        MyLog.d("dd", " code  " + createMobileTaskInfo.getCode());
                        if (createMobileTaskInfo.getCode().equals("0000")) {
                            try {
                                // Blocks the thread delivering onNext for one second before the
                                // first status query. If the sleep is interrupted, the query is
                                // skipped and only the stack trace is printed.
                                Thread.sleep(1000);
                                getJHComStatus(8);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(context, createMobileTaskInfo.getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }

                    }
                });


    }


    /**
     * 获取流程状态
     *
     * @param taskType 任务类型，8：手机号登录
     */
    private void getJHComStatus(int taskType) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        // 开始请求网络
        mSubscription = webService.getJHComStatus(taskType + "", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<JhComBean>() {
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
                    public void onNext(JhComBean jhComBean) {
                        // Dispatch is by phase first and then, inside LOGIN, by phase_status.
                        // Phases and statuses not matched here produce no toast, no navigation and
                        // no further query, so the screen waits for the user.
                        if (jhComBean.getCode().equals("0000")) {
                            if (jhComBean.getData().getPhase().equals("LOGIN")) {
                                if (jhComBean.getData().getPhase_status().equals("WAIT_CODE")) {// 需要用户补全数据

                                    // An sms input needs only a typed code, so the code screen
                                    // opens with an empty imgUrl. Any other input type is handled
                                    // as an image code whose URL arrives in input.value.
                                    if (jhComBean.getData().getInput().getType().equals("sms")) {

                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT)
                                                .show();

                                        Intent intent = new Intent(PhoneAuthActivity.this, IdentifyCodeJHActivity.class);

                                        intent.putExtra("isFrom", "SJ");
                                        intent.putExtra("imgUrl", "");
                                        // Uses request code 21. onActivityResult closes this
                                        // screen when the code screen returns result 6.
                                        startActivityForResult(intent, 21);
                                    } else {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT)
                                                .show();

                                        if (!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())) {
                                            Intent intent = new Intent(PhoneAuthActivity.this, IdentifyCodeJHActivity.class);

                                            intent.putExtra("isFrom", "SJ");
                                            intent.putExtra("imgUrl", jhComBean.getData().getInput().getValue());
                                            startActivityForResult(intent, 21);
                                        } else {
                                            Toast.makeText(context, "获取图片验证码出错，请重新获取", Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                    }

                                } else if (jhComBean.getData().getPhase_status().equals("DOING")) {// 流程执行中，无需操作
                                    // Queries again every two seconds for as long as the server
                                    // keeps returning DOING, without holding the main thread
                                    // meanwhile. No retry count is kept.
                                    mSubscription = RxUtils.runLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            getJHComStatus(8);
                                        }
                                    }, 2000);
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_SUCC")) {// 电信认证流程执行成功
                                    Toast.makeText(context, "手机运营商查询验证已提交成功", Toast.LENGTH_SHORT)
                                            .show();
                                    // Result 23 tells the launching screen that the carrier check
                                    // was submitted. The RECEIVE and DONE phases below end the
                                    // same way.
                                    setResult(23);
                                    finish();

                                } else if (jhComBean.getData().getPhase_status().equals("DONE_FAIL")) {//电信认证流程执行失败
                                    // Failure and timeout only show the server's description and
                                    // keep the form open for another attempt.
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT)
                                            .show();
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_TIMEOUT")) {//电信认证流程执行超时失败
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT)
                                            .show();
                                }

                            } else if (jhComBean.getData().getPhase().equals("RECEIVE")) {// 提交成功
                                Toast.makeText(context, "手机运营商查询验证已提交成功", Toast.LENGTH_SHORT)
                                        .show();
                                setResult(23);
                                finish();
                            } else if (jhComBean.getData().getPhase().equals("DONE")) {// 已经查询完毕
                                Toast.makeText(context, "手机运营商查询验证已提交成功", Toast.LENGTH_SHORT)
                                        .show();
                                setResult(23);
                                finish();
                            }
                        } else {
                            // A non-0000 code stops the flow here with the server's message; no
                            // re-query is scheduled.
                            Toast.makeText(context, jhComBean.getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_pwd_cansee:
                if (clickTotal % 2 != 0) {
                    bindingView.etPhonePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgPwdCansee.setImageResource(R.drawable.password_show);
                } else {
                    bindingView.etPhonePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgPwdCansee.setImageResource(R.drawable.password_hide);
                }
                clickTotal++;

                break;
            case R.id.to_auth://下一步认证
                String identityPhone = bindingView.etPhoneNum.getText().toString();
                String servicePwd = bindingView.etPhonePwd.getText().toString();

                // A failed check has already shown its toast, so nothing else happens on this tap.
                if ((checkInput(identityPhone, servicePwd))) {
                    createPhoneLoginTask(identityPhone, servicePwd);
                }

                break;
            case R.id.tv_agreement_loan:
                Intent intent = new Intent(context, WebViewActivity.class);
                // Opens the service notice in the in-app web view with a fixed title and its title
                // bar shown.
                intent.putExtra("url", AppConstant.seviceUrl);
                intent.putExtra("title", "服务告知书");
                intent.putExtra("isShowTitle", true);
                startActivity(intent);
                break;


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code. Result 6 from the verification
        // screen counts as success and passes 23 back to this screen's caller before closing.
        if (resultCode == 6) {
            setResult(23);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops a running request or queued re-query from calling back into a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
