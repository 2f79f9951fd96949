/*
 * Shows one credit card's bill summary: intent extras name the card, a bill request fills the
 * header amounts and a RecyclerView, and the first bill's dates pick the refresh label. The pay
 * button checks the account's cards and opens a repayment or an authentication screen; the refresh
 * label opens LoadingBillActivity. getBankLoginElement and getJHComStatus send an update request,
 * poll its status every two seconds while it reports DOING, and open a code entry screen with
 * request code 28 when a code is awaited. Each request stores its handle in mSubscription, so
 * onDestroy cancels only the latest one.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BillsAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBillDetailsNewBinding;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.MyBillInfo;
import dfcy.com.creditcard.model.remote.UpdateBillInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class CardBillActivity extends BaseActivity<ActivityBillDetailsNewBinding> implements View.OnClickListener {


    /**
     * The activity itself, kept for toasts, Glide, the layout manager, the divider and the
     * adapter.
     */
    private Context context;
    private RecyclerView mRecyclerView;
    /**
     * Shared by every request and by the delayed status poll; each new call overwrites it, so it
     * refers only to the most recent one.
     */
    private Subscription mSubscription;
    private BillsAdapter billsAdapter;
    private int cardId;
    private String bankCode,bankName,logo;
    /**
     * Backing list handed to BillsAdapter; a successful load clears it and refills it with the
     * response's bills.
     */
    private ArrayList<MyBillInfo.DataBean.BillsBean> billList = new ArrayList<>();
    /**
     * Keeps the last response whose code was "0000".
     */
    private MyBillInfo myBillBean;
    /**
     * Loading overlay for the update flow: shown when the update request starts and hidden on
     * errors, failure codes and final statuses.
     */
    private LinearLayout llProgressLoading;

    /**
     * Filled by CardBillActivity_MembersInjector during getActivityComponent().inject(this); it
     * stays null before that call.
     */
    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the login screen does not end this method; the layout setup, the extras and the
        // bill request below still run.
        if(TextUtils.isEmpty(sp.getUserId())){
            startActivity(PwdLoginActivity.class);
        }
        setContentView(R.layout.activity_bill_details_new);
        // Must run before getListBills at the end of this method, because that request goes
        // through webService.
        getActivityComponent().inject(this);
        context = this;
        mRecyclerView = bindingView.rvBillsList;
        llProgressLoading = bindingView.llProgressLoading;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Draws the custom_divider drawable between bill rows in the vertical list.
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration1);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        bindingView.fastPay.setOnClickListener(this);
        bindingView.tvToRefresh.setOnClickListener(this);

        initTitleView();
        bankCode = getIntent().getStringExtra("bankCode");
        bankName = getIntent().getStringExtra("bankName");
        // A missing cardId extra becomes 0 and is sent to the server as the string "0".
        cardId = getIntent().getIntExtra("cardId",0);
        logo = getIntent().getStringExtra("logo");
        setTitle(bankName + "信用卡汇总");
        // The ivCase image stays visible only when both bankCode and bankName are empty.
        if(!TextUtils.isEmpty(bankCode) || !TextUtils.isEmpty(bankName)){
            bindingView.ivCase.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(logo).into(bindingView.ivBankImg);
        // First load; onActivityResult repeats it when result code 6 comes back.
        getListBills();
    }


    /**
     * 获取我的账单
     *
     */
    private void getListBills() {
        // Each request gets a new timestamp and nonce; the timestamp string is passed as two
        // separate arguments.
        String millis = Utils.getTimespan();
        int randomNum = Utils.getNonce();
        // Storing the handle replaces any request held before, so onDestroy can cancel this one.
        mSubscription = webService.getListBills(cardId + "",bankCode, "0", "20",randomNum + "", millis, millis)
                .compose(RxUtils.<MyBillInfo>applySchedulers())
                .subscribe(new Subscriber<MyBillInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts produce a toast; other errors are only logged and leave
                        // the screen as it is.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(MyBillInfo myBillInfo) {
                        // Only a "0000" code updates the screen; any other code shows the response
                        // message and keeps the previous list.
                        if (myBillInfo.getCode().equals("0000")) {
                            // Clearing first keeps a reload from appending the same bills a second
                            // time.
                            if(billList.size()!=0){
                                billList.clear();
                            }
                            myBillBean = myBillInfo;
                            billList.addAll(myBillInfo.getData().getBills());
                            // The refresh label is worked out from the first bill only; a card
                            // without bills keeps the label it has.
                            if (!myBillInfo.getData().getBills().isEmpty()) {
                                dealShowRefresh(myBillInfo.getData().getBills().get(0));
                            }
                            // The card number shows as three masked groups followed by the
                            // card_num value from the response.
                            bindingView.tvCardName.setText("**** **** **** " + myBillInfo.getData().getCard_num());
                            bindingView.tvBookDate.setText("[" + bankName + "] " + myBillInfo.getData().getName_on_card());
                            bindingView.tvTotalLimit.setText(Utils.formatFloatNumber(myBillInfo.getData().getCredit_limit()));
                            bindingView.tvSurplus.setText(Utils.formatFloatNumber(myBillInfo.getData().getBalance()));
                            // Debt is limit minus balance: a limit of 10000 and a balance of 2500
                            // show 7500, each value formatted by Utils.formatFloatNumber.
                            bindingView.tvDebt.setText(Utils.formatFloatNumber(myBillInfo.getData().getCredit_limit()  - myBillInfo.getData().getBalance()));
                            // A new adapter over the refilled list is set on each load.
                            billsAdapter = new BillsAdapter(context, billList);
                            mRecyclerView.setAdapter(billsAdapter);
                        } else {
                            Toast.makeText(context, myBillInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sets the refresh button label. It shows "刷新余额" when today lies between the bill day and the
     * due date, both ends included, and "刷新账单" otherwise. The bill day is taken from the bill date
     * moved one month forward. If there is no bill date, it is the due date plus 8 days. Without a
     * readable date to start from, the label is "刷新账单".
     */
    private void dealShowRefresh(MyBillInfo.DataBean.BillsBean bills){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        Date paymentD = null;
        Calendar c = Calendar.getInstance();
        String billDate = bills.getBillDate();
        String paymentDueDate = bills.getPaymentDueDate();
        // Without a bill date the bill day is derived from the due date, so a missing or
        // unparsable due date ends with the default label.
        if(TextUtils.isEmpty(billDate)){
            try {
                if(!TextUtils.isEmpty(paymentDueDate)){
                    paymentD = df.parse(paymentDueDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (paymentD == null) {
                bindingView.tvToRefresh.setText("刷新账单");
                return;
            }
            c.setTime(paymentD);
            // Calendar.getInstance() is lenient, so a day past month end rolls over: a due date on
            // the 28th of a 30-day month plus 8 gives the 6th of the following month.
            c.set(Calendar.DAY_OF_MONTH,c.get(Calendar.DAY_OF_MONTH)+8);
            // Turned back into text so it goes through the same parse as today's date below.
            billDate = df.format(c.getTime());

        }else {
            try {
                d1 = df.parse(billDate);
                if(!TextUtils.isEmpty(paymentDueDate)){
                    paymentD = df.parse(paymentDueDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // d1 stays null when the bill date cannot be parsed, leaving nothing to move forward.
            if (d1 == null) {
                bindingView.tvToRefresh.setText("刷新账单");
                return;
            }
            // The month is then raised by one with leniency, so a bill date of January 31 becomes
            // March 3 (March 2 in a leap year), and December moves to January of the next year.
            c.setTime(d1);
            //上个月加1得到本月
            c.set(Calendar.MONTH,c.get(Calendar.MONTH)+1);
            billDate = df.format(c.getTime());
        }
        // Today's string is parsed with the same date-only pattern, so both values stand at
        // midnight and compare by whole days.
        String dateStr = Utils.getDateStr1();
        d1 = null;
        d2 = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d1 = format.parse(billDate);//账单日
            d2 = format.parse(dateStr);//当前日期

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both ends are inclusive and a missing due date always gives 刷新账单. Example: bill day on
        // the 5th, due date on the 25th; today on the 10th or the 25th gives 刷新余额, the 26th gives
        // 刷新账单.
        if(paymentD != null && d1.getTime()<=d2.getTime() && d2.getTime()<=paymentD.getTime()){
            bindingView.tvToRefresh.setText("刷新余额");
        }else {
            bindingView.tvToRefresh.setText("刷新账单");
        }
    }

    /**
     * Starts the update flow for the given id; the overlay stays up through a successful update
     * and the status polling after it, and this method hides it only on an error or a non-"0000"
     * code.
     */
    private void getBankLoginElement(String id) {
        llProgressLoading.setVisibility(View.VISIBLE);
        String millis = Utils.getTimespan();
        int randomNum = Utils.getNonce();
        mSubscription = webService.updateBill(id, randomNum + "", millis, millis)
                .compose(RxUtils.<UpdateBillInfo>applySchedulers())
                .subscribe(new Subscriber<UpdateBillInfo>() {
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
                    public void onNext(UpdateBillInfo updateBillInfo) {
                        if (updateBillInfo.getCode().equals("0000")) {
                            try {
                                // Pauses one second before the first status query, passing the
                                // same type value that the polling in getJHComStatus reuses.
                                Thread.sleep(1000);
                                getJHComStatus(131072);
                            } catch (InterruptedException mE) {
                                mE.printStackTrace();
                            }
                        }else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, updateBillInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 获取账单状态
     */
    private void getJHComStatus(int type) {
        // Every status query, the first one and each poll, gets its own timestamp and nonce.
        String millis = Utils.getTimespan();
        int randomNum = Utils.getNonce();
        mSubscription = webService.getJHComStatus(type + "",randomNum + "", millis, millis)
                .compose(RxUtils.<JhComBean>applySchedulers())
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
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(JhComBean jhComBean) {
                        // LOGIN is read further by phase_status; RECEIVE and DONE only show the
                        // success toast and only DONE hides the overlay; a phase or status not
                        // listed here changes nothing.
                        if (jhComBean.getCode().equals("0000")) {
                            if(jhComBean.getData().getPhase().equals("LOGIN")){
                                // A code is awaited: the overlay goes away and
                                // IdentifyCodeJHActivity opens with request code 28; its result
                                // comes back through onActivityResult, which reloads only on
                                // result code 6.
                                if(jhComBean.getData().getPhase_status().equals("WAIT_CODE")){
                                    llProgressLoading.setVisibility(View.GONE);
                                    if(jhComBean.getData().getInput().getType().equals("sms")){
                                        //短信验证码
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(CardBillActivity.this, IdentifyCodeJHActivity.class);
                                        intent.putExtra("isFrom", "Bill");
                                        // An SMS code needs no image, so imgUrl is sent empty.
                                        intent.putExtra("imgUrl","");
                                        startActivityForResult(intent, 28);
                                    }else {
                                        //图片验证码
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        // For an image code the input value is passed as imgUrl;
                                        // when it is empty no screen opens and only the error
                                        // toast shows.
                                        if(!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())){
                                            Intent intent = new Intent(CardBillActivity.this, IdentifyCodeJHActivity.class);
                                            intent.putExtra("isFrom", "Bill");
                                            intent.putExtra("imgUrl",jhComBean.getData().getInput().getValue());
                                            startActivityForResult(intent, 28);
                                        }
                                        else {
                                            Toast.makeText(context, "获取图片验证码出错，请重新获取", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else if(jhComBean.getData().getPhase_status().equals("DOING")){
                                    // Still running: the status is asked again after 2000 ms, and
                                    // the delayed task replaces mSubscription so onDestroy can
                                    // cancel a pending poll; each DOING answer schedules one more
                                    // poll.
                                    mSubscription = RxUtils.runLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            getJHComStatus(131072);
                                        }
                                    }, 2000);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_SUCC")){
                                    Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                                    llProgressLoading.setVisibility(View.GONE);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_FAIL")){
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_TIMEOUT")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                }

                            }else if(jhComBean.getData().getPhase().equals("RECEIVE")){
                                Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                            }else if(jhComBean.getData().getPhase().equals("DONE")){
                                llProgressLoading.setVisibility(View.GONE);
                                Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            // A non-"0000" code ends the flow with the server's message.
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, jhComBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 认证银行卡信息
     */
    private void toAuthYBInfo(){
        Utils.getDateStr3();
        // Looks up the account's linked entries to decide where the pay button leads; an error
        // only logs or toasts and opens nothing.
        String millis = Utils.getTimespan();
        int randomNum = Utils.getNonce();
        mSubscription = webService.getAuthYBInfo(randomNum + "", millis, millis)
                .compose(RxUtils.<YBInfovo>applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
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
                    public void onNext(YBInfovo yBInfovo) {
                        if (yBInfovo.getCode().equals("0000")) {
                            boolean isAuth = false;
                            // Searches for the first entry whose accountType is "2"; an empty list
                            // leaves isAuth false.
                            for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                List<YBInfovo.DataEntity.DatasEntity> list = yBInfovo.getData().getDatas();
                                if(list.get(i).getAccountType().equals("2")){
                                    isAuth = true;
                                    break;
                                }
                            }
                            // Both targets get type "deposit"; a match opens
                            // RepaymentListNewActivity, otherwise CreditAuthenticaAty.
                            Bundle b = new Bundle();
                            b.putString("type", "deposit");
                            if(isAuth){
                                startActivity(RepaymentListNewActivity.class, b);
                            }else {
                                startActivity(CreditAuthenticaAty.class, b);
                            }

                        } else{
                            // A non-"0000" answer is handled like no match and also opens
                            // CreditAuthenticaAty.
                            Bundle b = new Bundle();
                            b.putString("type", "deposit");
                            startActivity(CreditAuthenticaAty.class, b);
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        // Paying needs a stored user id; without one the login screen opens instead of the lookup.
        if(v.getId() == R.id.fast_pay){
            //还款
            if(TextUtils.isEmpty(sp.getUserId())){
                startActivity(PwdLoginActivity.class);
            }else {
                toAuthYBInfo();
            }

        }else if(v.getId() == R.id.tv_to_refresh){
            //刷新账单
            Intent intent = new Intent();
            // Started with plain startActivity, not for result, so LoadingBillActivity sends
            // nothing back to onActivityResult here; bankCode and flag 0 are its extras.
            intent.setClass(context, LoadingBillActivity.class);
            intent.putExtra("bankCode", bankCode);
            intent.putExtra("flag", 0);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; only result code 6 reloads the bill list, and any other
        // result is ignored.
        if(resultCode == 6){
            getListBills();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels whatever request or delayed poll mSubscription last held, so its callbacks stop
        // touching views of a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
