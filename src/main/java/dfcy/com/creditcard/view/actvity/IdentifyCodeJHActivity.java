/*
 * Collects a verification code typed by the user, submits it through
 * WebService.sendNormalTaskCode, and can poll WebService.getJHComStatus to follow a remote task's
 * phase. initData maps the isFrom extra to the numeric type sent with every request, and shows an
 * image code when imgUrl is given. Polling runs through handler: each REFLESH message calls
 * getJHComStatus, whose reply either queues another REFLESH two seconds later or clears pending
 * ones and acts. Replies that ask for a new code reopen this same activity with isFrom set to
 * Bill, and finished flows end with result code 6.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityIdentifyCodeJhBinding;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.SendJhCodeInfo;
import dfcy.com.creditcard.util.DisplayUtils;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class IdentifyCodeJHActivity extends BaseActivity<ActivityIdentifyCodeJhBinding> implements View.OnClickListener {
    @Inject
    public WebService webService;
    private Subscription mSubscription;
    private Context context;
    private int type;
    private String fromTpye;
    private String imgUrl;//图片地址
    private LinearLayout llProgressLoading;
    private Message message;
    /**
     * Message code that handler turns into another getJHComStatus call; removeMessages(REFLESH)
     * cancels polls that are still pending.
     */
    private final int REFLESH = 1;
    private int flag = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_code_jh);
        getActivityComponent().inject(this);
        // Kept for the Toasts and intents built inside the subscriber callbacks.
        context = this;
        setTitle("输入验证码");
        initTitleView();
        llProgressLoading = bindingView.llProgressLoading;
        bindingView.tvSubmit.setOnClickListener(this);
        initData();

    }

    private void initData() {
        fromTpye = getIntent().getStringExtra("isFrom");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // With an image URL the code image is shown. If DisplayUtils.getBitmap throws IOException,
        // the view stays visible but gets no bitmap. An empty or null URL, as the sms branch
        // passes, hides the view.
        if (!TextUtils.isEmpty(imgUrl)) {
            bindingView.ivImgCode.setVisibility(View.VISIBLE);
            Bitmap bitmap = null;
            try {
                bitmap = DisplayUtils.getBitmap(imgUrl);
                bindingView.ivImgCode.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            bindingView.ivImgCode.setVisibility(View.GONE);
        }


        // Maps isFrom to the request type by exact, case-sensitive match. A missing or unlisted
        // value leaves type at its default 0, which is then sent as "0".
        if (!TextUtils.isEmpty(fromTpye)) {
            if (fromTpye.equals("Zfb")) {
                type = 1024;
            } else if (fromTpye.equals("Jd")) {
                type = 2048;
            } else if (fromTpye.equals("Tb")) {
                type = 4096;
            } else if (fromTpye.equals("GJJ")) {
                type = 128;
            } else if (fromTpye.equals("Sb")) {
                type = 64;
            } else if (fromTpye.equals("Bill")) {
                type = 131072;
            } else if (fromTpye.equals("SJ")) {
                type = 8;
            }
        }
    }

    /**
     * Fetches the task status with a fresh nonce and timestamp, passing the same timespan string
     * as both the third and the fourth argument. The subscription replaces mSubscription, so
     * onDestroy only cancels the latest request.
     */
    private void getJHComStatus() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getJHComStatus(type + "", nonce + "", timespan, timespan)
                .compose(RxUtils.<JhComBean>applySchedulers())
                .subscribe(new Subscriber<JhComBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a toast. Every error is logged and hides the loading
                        // panel, and no further poll is scheduled, so the polling loop stops here.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(JhComBean jhComBean) {
                        Intent intent;
                        // Only code "0000" goes on to read the phase. Any other code shows getMsg
                        // and ends without polling again.
                        if (jhComBean.getCode().equals("0000")) {
                            if (jhComBean.getData().getPhase().equals("LOGIN")) {
                                // WAIT_CODE asks for another code. An sms input opens a fresh copy
                                // of this screen with an empty imgUrl, so no image is shown. Any
                                // other input opens it with the input value as the image URL, or
                                // toasts an error if that value is empty. Pending polls are then
                                // cleared.
                                if (jhComBean.getData().getPhase_status().equals("WAIT_CODE")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    if (jhComBean.getData().getInput().getType().equals("sms")) {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        intent = new Intent(IdentifyCodeJHActivity.this, IdentifyCodeJHActivity.class);
                                        intent.putExtra("isFrom", "Bill");
                                        intent.putExtra("imgUrl", "");
                                        startActivityForResult(intent, 20);
                                    } else {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        if (!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())) {
                                            intent = new Intent(IdentifyCodeJHActivity.this, IdentifyCodeJHActivity.class);
                                            intent.putExtra("isFrom", "Bill");
                                            intent.putExtra("imgUrl", jhComBean.getData().getInput().getValue());
                                            startActivityForResult(intent, 20);
                                        } else {
                                            Toast.makeText(context, "获取图片验证码出错，请重新获取", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                    handler.removeMessages(REFLESH);
                                } else if (jhComBean.getData().getPhase_status().equals("DOING")) {
                                    message = handler.obtainMessage();
                                    message.what = REFLESH;
                                    handler.sendMessageDelayed(message, 2000);
                                } else if (jhComBean.getData().getPhase_status().equals(("DONE_SUCC"))) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    handler.removeMessages(REFLESH);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();

                                } else if (jhComBean.getData().getPhase_status().equals(("DONE_FAIL"))) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    handler.removeMessages(REFLESH);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                    llProgressLoading.setVisibility(View.GONE);
                                } else if (jhComBean.getData().getPhase_status().equals(("DONE_TIMEOUT"))) {
                                    handler.removeMessages(REFLESH);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                }

                            } else if (jhComBean.getData().getPhase().equals(("RECEIVE"))) {
                                message = handler.obtainMessage();
                                message.what = REFLESH;
                                handler.sendMessageDelayed(message, 2000);
                            } else if (jhComBean.getData().getPhase().equals("DONE")) {
                                llProgressLoading.setVisibility(View.GONE);
                                handler.removeMessages(REFLESH);
                                Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                Intent bIntent = new Intent();
                                bIntent.setAction("credit_bill_succ");
                                context.sendBroadcast(bIntent);
                                setResult(6);
                                finish();

                            }

                        } else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, jhComBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shows the loading panel, then submits the entered code with the current type and a fresh
     * nonce and timestamp.
     */
    private void identityCode(String verifyCode) {
        llProgressLoading.setVisibility(View.VISIBLE);
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.sendNormalTaskCode(verifyCode, type + "", nonce + "", timespan, timespan)
                .compose(RxUtils.<SendJhCodeInfo>applySchedulers())
                .subscribe(new Subscriber<SendJhCodeInfo>() {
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
                    public void onNext(SendJhCodeInfo sendJhCodeInfo) {
                        // On success in the Bill flow, opens LoadingBillActivity with flag 1 and
                        // keeps this screen and its loading panel. Any other source hides the
                        // panel, toasts the message and finishes with result code 6.
                        if (sendJhCodeInfo.getCode().equals("0000")) {
                            if ("Bill".equals(fromTpye)) {
                                Intent intent = new Intent(context, LoadingBillActivity.class);
                                intent.putExtra("flag", 1);
                                startActivity(intent);
                            } else {
                                llProgressLoading.setVisibility(View.GONE);
                                Toast.makeText(context, sendJhCodeInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                setResult(6);
                                finish();
                            }
                        } else {
                            llProgressLoading.setVisibility(View.GONE);
                            showShortToast(sendJhCodeInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Drives the polling loop. REFLESH is the only message handled, and getJHComStatus decides
     * whether to post the next one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH:
                    getJHComStatus();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels only the request held in mSubscription, which is the most recently started one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Empty or whitespace-only input is rejected with a toast, since trim runs before the
            // emptiness check.
            String smsPhotoCode = bindingView.etServiceCode.getText().toString().trim();
            if (!TextUtils.isEmpty(smsPhotoCode)) {
                identityCode(smsPhotoCode);
            } else {
                showShortToast("验证码不能为空，请输入验证码");
            }
        }
    }
}
