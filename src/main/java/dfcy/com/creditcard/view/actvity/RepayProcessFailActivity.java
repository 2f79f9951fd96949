/*
 * Shows the detail of one failed repayment. onCreate injects the WebService, binds the views and
 * reads the "repayId" extra. getRepayDetail then asks the server for that record, and onNext
 * writes the record's fields into the views. The refund section has two states, and the record's
 * status picks between them. The request's Subscription is kept so that onDestroy can cancel it,
 * which stops a late response from writing into the views of a destroyed activity.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRepayStatusFailBinding;
import dfcy.com.creditcard.model.remote.RepayDetail;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.StatusUtil;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class RepayProcessFailActivity extends BaseActivity<ActivityRepayStatusFailBinding> {
    /**
     * Held only so that onDestroy can unsubscribe the pending detail request.
     */
    private Subscription mSubscription;

    /**
     * RepayProcessFailActivity_MembersInjector sets this during
     * getActivityComponent().inject(this); until then it is null, so it must not be used before
     * that call in onCreate.
     */
    @Inject
    public WebService webService;
    private Context context;

    private TextView tvRepayNum, tvStartTime,tvDoingTime, tvRepayTip, tvRepayProcess,tvRepayStatus,tvStatusTime,tvRepayType,
            tvRepayName,tvRepayTime,tvRepayOrder,tvRepayBack,tvBackTime;

    private ImageView ivProcess;
    private int repayId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before initData, which calls webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_repay_status_fail);
        context = this;
        setTitle(getResources().getString(R.string.repay_detail));

        initTitleView();

        tvRepayNum = bindingView.tvRepayNum;
        tvStartTime = bindingView.tvStartTime;
        tvDoingTime = bindingView.tvDoingTime;
        tvRepayTip = bindingView.tvRepayTip;
        tvRepayProcess = bindingView.tvRepayProcess;
        tvRepayStatus = bindingView.tvRepayStatus;
        tvStatusTime = bindingView.tvStatusTime;
        tvRepayType = bindingView.tvRepayType;
        tvRepayName = bindingView.tvRepayName;
        tvRepayTime = bindingView.tvRepayTime;
        tvRepayOrder = bindingView.tvRepayOrder;
        tvRepayBack = bindingView.tvRepayBack;
        tvBackTime = bindingView.tvBackTime;
        ivProcess = bindingView.ivProcess;

        // Runs last, after every view field is bound, because the response callback writes into
        // those fields.
        initData();
    }

    private void initData() {
        Intent intent=getIntent();
         // A missing extra gives 0, and the request is still sent with id 0.
         repayId = intent.getIntExtra("repayId",0);

        getRepayDetail(repayId);
    }

    private void getRepayDetail(int repayId) {
        // The subscription is stored in mSubscription, and the callbacks below run on the
        // schedulers supplied by RxUtils.applySchedulers.
        mSubscription = webService.getRepayInfo(repayId).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<RepayDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a socket timeout produces a toast ("network connection timed out");
                        // every error, timeout or not, is logged with its message.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(RepayDetail repayDetail) {
                        // Only the code string "0000" fills the screen; any other code shows the
                        // server's msg as a toast and leaves the views unchanged.
                        if (repayDetail.getCode().equals("0000")){
                            tvRepayStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
                            tvRepayStatus.setText("还款失败");
                            tvStatusTime.setVisibility(View.VISIBLE);
                            // Each step time drops its first five and last three characters, so a
                            // 19-character value keeps indexes 5 to 15, which is 11 characters; a
                            // value shorter than five characters, or null, makes this line throw.
                            tvStatusTime.setText(repayDetail.getData().getRepayTime().substring(5,repayDetail.getData().getRepayTime().length()-3));
                            // Status 5 is treated as refunded: the progress text turns green, the
                            // step image switches to process04 and the return time is shown. Any
                            // other status shows the waiting-for-refund state and hides the return
                            // time.
                            if (repayDetail.getData().getStatus() == 5) {
                                tvRepayProcess.setText("已退款");
                                tvRepayProcess.setTextColor(context.getResources().getColor(R.color.green_text));
                                tvRepayBack.setTextColor(context.getResources().getColor(R.color.text_blue));
                                Picasso.with(context).load(R.drawable.process04).into(ivProcess);
                                tvRepayBack.setText("退款成功");
                                tvBackTime.setVisibility(View.VISIBLE);
                                tvBackTime.setText(repayDetail.getData().getReturnTime().substring(5,repayDetail.getData().getReturnTime().length()-3));
                            } else {
                                tvRepayProcess.setText("等待退款");
                                tvRepayProcess.setTextColor(context.getResources().getColor(R.color.orange_status));
                                tvRepayBack.setTextColor(context.getResources().getColor(R.color.black_9));
                                tvRepayBack.setText("等待退款");
                                // INVISIBLE rather than GONE keeps the row's space, so the layout
                                // does not shift between the two states.
                                tvBackTime.setVisibility(View.INVISIBLE);
                            }
                            tvStartTime.setText(repayDetail.getData().getPayTime().substring(5, repayDetail.getData().getPayTime().length() - 3));
                            tvDoingTime.setText(repayDetail.getData().getPayingTime().substring(5, repayDetail.getData().getPayingTime().length() - 3));
                            // Unlike the two step times, the repay time keeps its leading five
                            // characters and drops only the last three.
                            tvRepayTime.setText(repayDetail.getData().getPayTime().substring(0, repayDetail.getData().getPayTime().length() - 3));
                            tvRepayTip.setText("信用卡还款-到" + repayDetail.getData().getBankName());
                            tvRepayType.setText(StatusUtil.setRepayTple(repayDetail.getData().getRepayType()));
                            tvRepayNum.setText(Utils.formatFloatNumber(repayDetail.getData().getAmount()));
                            tvRepayName.setText(repayDetail.getData().getBankName() + "[" + repayDetail.getData().getShortBankCardNo() + "]" + repayDetail.getData().getAccountName());
                            tvRepayOrder.setText(repayDetail.getData().getOrderId());
                            // Replaces the fixed "repayment failed" text set earlier with
                            // StatusUtil's label for the status code, so only the blue color from
                            // that earlier step remains.
                            tvRepayStatus.setText(StatusUtil.setRepayStatus(repayDetail.getData().getStatus()));

                        } else {
                            Toast.makeText(context,repayDetail.getMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Checked first so that a request that has already finished or been cancelled is left
        // alone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
