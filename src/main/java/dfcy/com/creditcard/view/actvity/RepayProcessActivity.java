/*
 * Shows the details and progress of one repayment. initData reads the repayId extra and requests
 * that record through the injected WebService; onNext then fills the bound text views and the
 * progress image. A status of 1 selects the finished styling with a visible status time, and any
 * other status selects the in-progress styling with that time hidden. onDestroy unsubscribes the
 * request.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRepayStatusBinding;
import dfcy.com.creditcard.model.remote.RepayDetail;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.StatusUtil;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

//还款记录进度
public class RepayProcessActivity extends BaseActivity<ActivityRepayStatusBinding> {

    private Context context;
    @Inject
    public WebService webService;
    /**
     * Taken from the launching intent's repayId int extra; 0 when the extra is absent.
     */
    private int repayId;
    private Subscription mSubscription;
    private TextView tvRepayNum,tvStartTime, tvDoingTime, tvRepayTip, tvRepayProcess, tvRepayStatus,tvStatusTime,tvRepayType,tvRepayName,tvRepayTime,tvRepayOrder;
    private ImageView ivProcess;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, whose request dereferences webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_repay_status);
        context = this;
        setTitle(getResources().getString(R.string.repay_detail));
        initTitleView();
        tvRepayNum=bindingView.tvRepayNum;
        tvStartTime = bindingView.tvStartTime;
        tvDoingTime = bindingView.tvDoingTime;
        tvRepayTip=bindingView.tvRepayTip;
        tvRepayProcess = bindingView.tvRepayProcess;
        tvRepayStatus=bindingView.tvRepayStatus;
        tvStatusTime=bindingView.tvStatusTime;
        tvRepayType=bindingView.tvRepayType;
        tvRepayName=bindingView.tvRepayName;
        tvRepayTime=bindingView.tvRepayTime;
        tvRepayOrder=bindingView.tvRepayOrder;
        ivProcess=bindingView.ivProcess;
        initData();

    }

    private void initData(){
        repayId = getIntent().getIntExtra("repayId",0);
        getRepayDetail(repayId);
    }

    private void getRepayDetail(int repayId){
         mSubscription=webService.getRepayInfo(repayId)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<RepayDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(RepayDetail repayDetail) {
                         // Any code other than 0000 shows the server's msg in a toast and leaves
                         // the views unchanged.
                         if(repayDetail.getCode().equals("0000")){
                             if(repayDetail.getData().getStatus()==1){//成功
                                 tvRepayProcess.setText("已成功");
                                 tvRepayProcess.setTextColor(context.getResources().getColor(R.color.green_text));
                                 // Picasso loads the local drawable into ivProcess; only the
                                 // status-1 branch swaps this image.
                                 Picasso.with(context).load(R.drawable.process02).into(ivProcess);
                                 tvRepayStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
                                 tvStatusTime.setVisibility(View.VISIBLE);
                                 // Keeps the characters from index 5 up to the last three,
                                 // dropping both ends: a 19-character value keeps indices 5
                                 // through 15. The start and processing times below use the same
                                 // cut.
                                 tvStatusTime.setText(repayDetail.getData().getRepayTime().substring(5,repayDetail.getData().getRepayTime().length()-3));
                             }else{
                                 tvRepayProcess.setText("处理中");
                                 tvRepayProcess.setTextColor(context.getResources().getColor(R.color.orange_status));
                                 tvRepayStatus.setTextColor(context.getResources().getColor(R.color.black_9));
                                 // INVISIBLE rather than GONE keeps the space of the status time,
                                 // so the surrounding layout does not shift.
                                 tvStatusTime.setVisibility(View.INVISIBLE);
                             }
                             tvRepayStatus.setText("还款成功");
                             tvStartTime.setText(repayDetail.getData().getPayTime().substring(5,repayDetail.getData().getPayTime().length()-3));
                             tvDoingTime.setText(repayDetail.getData().getPayingTime().substring(5,repayDetail.getData().getPayingTime().length()-3));
                             // Unlike the times above, this keeps the leading characters and drops
                             // only the last three, so 16 of 19 characters remain.
                             tvRepayTime.setText(repayDetail.getData().getPayTime().substring(0,repayDetail.getData().getPayTime().length()-3));
                             tvRepayTip.setText("信用卡还款-到"+repayDetail.getData().getBankName());
                             tvRepayType.setText(StatusUtil.setRepayTple(repayDetail.getData().getRepayType()));
                             tvRepayNum.setText(Utils.formatFloatNumber(repayDetail.getData().getAmount()));
                             // Joins the bank name, the short card number in square brackets and
                             // the account name, with no spaces between them.
                             tvRepayName.setText(repayDetail.getData().getBankName()+"["+repayDetail.getData().getShortBankCardNo()+"]"+repayDetail.getData().getAccountName());
                             tvRepayOrder.setText(repayDetail.getData().getOrderId());
                         }else{
                             Toast.makeText(context,repayDetail.getMsg(),Toast.LENGTH_SHORT).show();
                         }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops a pending response from updating views after the activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
