/*
 * Shows the details of one loan application, chosen by the "orderId" and "status" extras of the
 * starting intent. onCreate injects the web service, inflates the layout and takes the three
 * status panels from the binding, and then initData runs. initData first shows a panel from the
 * intent's status, then fetches the detail. When that response arrives, its own state decides the
 * panel again and fills the labels. The one subscription is kept so that onDestroy can cancel a
 * request that is still running.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityLoanDetailBinding;
import dfcy.com.creditcard.model.remote.MyLoanDetailInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/*
 * 贷款详情
 *
 * */

public class LoanDetailActivity extends BaseActivity<ActivityLoanDetailBinding> {
    private Context context;
    private Subscription mSubscription;
    /**
     * Filled by LoanDetailActivity_MembersInjector when onCreate calls inject, so it is set before
     * initData sends the request.
     */
    @Inject public WebService webService;
    private int orderId;
    /**
     * Read only in initData, to pick the panel shown before the server replies.
     */
    private int state;
    private LinearLayout llReviewing,llApplySuccess,llReviewFail;
    private TextView tvFailReason;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because initData, called at the end of onCreate, uses
        // webService right away.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_loan_detail);
        context = this;
        this.setTitle(getResources().getString(R.string.loan_detail));
        initTitleView();
        // These references are taken after setContentView and before initData, which changes their
        // visibility.
        llReviewing=bindingView.llReviewing;
        llApplySuccess=bindingView.llApplySuccess;
        llReviewFail=bindingView.llReviewFail;
        tvFailReason=bindingView.tvFailReason;
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * A missing extra reads as 0. With no "status", the reviewing panel shows; with no "orderId",
     * the request is sent for "0". A status other than -1, 0 or 1 leaves all three panels as the
     * layout declares them.
     */
    private void initData() {
        orderId = getIntent().getIntExtra("orderId",0);
        state=getIntent().getIntExtra("status",0);
        switch (state){
            case -1://审核不通过
                llReviewFail.setVisibility(View.VISIBLE);
                llReviewing.setVisibility(View.GONE);
                llApplySuccess.setVisibility(View.GONE);
                break;
            case 0://审核中

                llReviewFail.setVisibility(View.GONE);
                llReviewing.setVisibility(View.VISIBLE);
                llApplySuccess.setVisibility(View.GONE);
                break;
            case 1://申请成功

                llReviewFail.setVisibility(View.GONE);
                llReviewing.setVisibility(View.GONE);
                llApplySuccess.setVisibility(View.VISIBLE);
                break;
        }
        // The panel chosen here is only a first guess; onNext sets it again from the server's
        // succState.
        getUserLoanDetail(""+orderId);
    }


    /**
     * Maps the server's loanType codes 1 to 17 to a label, for example 6 gives "车贷". Any other
     * code gives an empty string, so the label view ends up blank.
     */
    private String LoanType(int type){
        String loanType="";
        switch (type){
            case 1:
                loanType="手机贷";
                break;
            case 2:
                loanType="月供贷";
                break;
            case 3:
                loanType="保单贷";
                break;
            case 4:
                loanType="工薪贷";
                break;
            case 5:
                loanType="信贷";
                break;
            case 6:
                loanType="车贷";
                break;
            case 7:
                loanType="社保贷";
                break;
            case 8:
                loanType="业主贷";
                break;
            case 9:
                loanType="公积金贷";
                break;
            case 10:
                loanType="大额贷";
                break;
            case 11:
                loanType="极速贷";
                break;
            case 12:
                loanType="信用卡贷";
                break;
            case 13:
                loanType="白条借";
                break;
            case 14:
                loanType="白领贷";
                break;
            case 15:
                loanType="蓝领贷";
                break;
            case 16:
                loanType="金领贷";
                break;
            case 17:
                loanType="企业贷";
                break;
        }
        return loanType;
    }

    /**
     * The current timespan from Utils is passed as both the third and the fourth argument, and the
     * nonce is sent as a string. Schedulers come from RxUtils.applySchedulers before the
     * subscriber updates views.
     */
    private void getUserLoanDetail(String orderId){
        String uri = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getUserLoanDetail(orderId,nonce+"",uri,uri)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<MyLoanDetailInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout is shown to the user; every other error is only logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(MyLoanDetailInfo myLoanDetailInfo) {
                        // Only the "0000" response code fills the screen; any other code shows the
                        // server's msg as a toast.
                        if (myLoanDetailInfo.getCode().equals("0000")){
                            Picasso.with(context)
                                    .load(myLoanDetailInfo.getData().getProductImg())
                                    .into(bindingView.ivLoanIcon);
                            bindingView.tvLoanStyle.setText(myLoanDetailInfo.getData().getProductName());
                            bindingView.tvLoanSelect.setText(LoanType(myLoanDetailInfo.getData().getLoanType()));
                            bindingView.loanDate.setText(myLoanDetailInfo.getData().getCreateTime());

                            bindingView.tvInvestName.setText(myLoanDetailInfo.getData().getLoanCompany());
                            bindingView.tvApplyProductName.setText(myLoanDetailInfo.getData().getProductName());
                            bindingView.tvApplyLimitNum.setText(Utils.formatFloatNumber(myLoanDetailInfo.getData().getAmount())+"元");
                            // The period is the loan date followed by its unit from dateStatus, so
                            // a loanDate of 12 with succRateType 3 reads "12月".
                            bindingView.tvApplyPeriodsNum.setText(myLoanDetailInfo.getData().getLoanDate()+dateStatus(myLoanDetailInfo.getData().getSuccRateType()));
                            bindingView.tvApplyCreateTime.setText(myLoanDetailInfo.getData().getCreateTime());
                            // The server's succState overrides the panel chosen in initData. A
                            // state other than -1, 0 or 1 fills the common fields but leaves the
                            // state label and panels unchanged.
                            if(myLoanDetailInfo.getData().getSuccState() == -1){
                                bindingView.tvApplyState.setText("未通过");
                                bindingView.tvApplyState.setTextColor(context.getResources().getColor(R.color.red));
                                llReviewFail.setVisibility(View.VISIBLE);
                                llReviewing.setVisibility(View.GONE);
                                llApplySuccess.setVisibility(View.GONE);
                                tvFailReason.setText(myLoanDetailInfo.getData().getResultDescription());
                                bindingView.tvApproveTime.setText(myLoanDetailInfo.getData().getSuccTime());
                            }else if(myLoanDetailInfo.getData().getSuccState() == 0){
                                bindingView.tvApplyState.setText("审核中");
                                bindingView.tvApplyState.setTextColor(context.getResources().getColor(R.color.yellow));
                                llReviewFail.setVisibility(View.GONE);
                                llReviewing.setVisibility(View.VISIBLE);
                                llApplySuccess.setVisibility(View.GONE);
                            }else if(myLoanDetailInfo.getData().getSuccState() == 1){
                                bindingView.tvApplyState.setText("已完成");
                                bindingView.tvApplyState.setTextColor(context.getResources().getColor(R.color.text_blue));
                                llReviewFail.setVisibility(View.GONE);
                                llReviewing.setVisibility(View.GONE);
                                llApplySuccess.setVisibility(View.VISIBLE);
                                bindingView.tvApprovedNum.setText(Utils.formatFloatNumber(myLoanDetailInfo.getData().getAmount())+"元");
                                bindingView.tvApprovedProductName.setText(myLoanDetailInfo.getData().getProductName());
                                bindingView.tvApplyMoneyNum.setText(myLoanDetailInfo.getData().getLoanCompany());
                                // The rate is turned into a string and passed to
                                // Utils.decimal2percent, and the suffix is appended after it.
                                bindingView.tvLoanRateNum.setText(Utils.decimal2percent(myLoanDetailInfo.getData().getSuccRate()+"")+"月利率");
                                bindingView.tvApproveDateText.setText(myLoanDetailInfo.getData().getSuccTime());
                            }
                        }else{
                            Toast.makeText(context,myLoanDetailInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Maps the unit codes 1 to 4 to day, week, month and year. Any other code returns an empty
     * string, so the period shows only the number.
     */
    private String dateStatus(int dataType){
        String loanDate="";
        switch (dataType){
            case 1:
                loanDate="日";
                break;
            case 2:
                loanDate="周";
                break;
            case 3:
                loanDate="月";
                break;
            case 4:
                loanDate="年";
                break;
        }
        return loanDate;
    }



}
