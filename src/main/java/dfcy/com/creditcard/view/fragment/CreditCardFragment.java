/*
 * Shows the bill summary for one credit card inside a parent CardPlatFragment and sends the user
 * on to refresh, repay or detail screens. newInstance puts the bill into the arguments.
 * onViewCreated borrows the web service, preferences, loading view and user store from the parent,
 * loads the cached bank list, then calls initView. initView fills the card header and picks one of
 * four display states by comparing today with the bill date, the due date and a derived later
 * date. toAuthYBInfo checks account authorisation before repayment. getBankLoginElement starts a
 * bill update and hands off to getJHComStatus, which polls every two seconds until the server
 * reports an outcome.
 */
package dfcy.com.creditcard.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.FragmentCreditCardBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.UpdateBillInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.CardBillActivity;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.IdentifyCodeJHActivity;
import dfcy.com.creditcard.view.actvity.LoadingBillActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;
import dfcy.com.creditcard.view.dialog.BillStatusDialog;
import dfcy.com.creditcard.view.dialog.MyFragmentDialog;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Card fragment whose state is set once in onViewCreated. The service, preferences, user store and
 * loading view are the parent's own instances, so changes to them are seen by the parent too.
 */
public class CreditCardFragment extends BaseFragment<FragmentCreditCardBinding> {
    private  Context context;
    private PreferencesHelper preferencesHelper;

    /**
     * Cached bank list read from preferences under "bankListBean"; initView searches it for the
     * bill's bank abbreviation.
     */
    private List<BankListInfo.DataBean.DatasBean> bankListBean;
    private BillCompletevo billCompletevo;
    /**
     * bankCode, bankName and logo are filled by initView and passed on to CardBillActivity and
     * LoadingBillActivity. bankName and logo stay null when no bank in the list matches.
     */
    private String bankCode;
    private String bankName;
    private String logo;
    private WebService webService;
    private SharePreferenceUtil sp;
    private LinearLayout llProgressLoading;

    /**
     * Stores the bill under "billCompletevo", the key onViewCreated reads back. Creating the
     * fragment any other way leaves the arguments null and fails there.
     */
    public static CreditCardFragment newInstance(BillCompletevo bill) {
        CreditCardFragment statusFragment = new CreditCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("billCompletevo",bill);
        statusFragment.setArguments(bundle);
        return statusFragment;
    }
    /**
     * Empty; all data comes from the arguments and the parent when the view is created.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_credit_card;
    }
    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        context = getActivity();
        // The casts require the parent fragment to be a CardPlatFragment; any other parent throws
        // ClassCastException here.
        preferencesHelper = ((CardPlatFragment)getParentFragment()).preferencesHelper;
        webService = ((CardPlatFragment)getParentFragment()).webService;
        llProgressLoading = ((CardPlatFragment)getParentFragment()).loading;
        llProgressLoading.setEnabled(false);
        sp= ((CardPlatFragment)getParentFragment()).sp;

        billCompletevo = (BillCompletevo) getArguments().getSerializable("billCompletevo");
        // Both the bill and the bank list must be loaded before initView, which reads them
        // straight away.
        bankListBean = preferencesHelper.getDataList("bankListBean", BankListInfo.DataBean.DatasBean.class);

        initView();

        // Opens the bill detail screen with the bank values found by initView and the card id from
        // the bill.
        bindingView.rlGoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, CardBillActivity.class);
                intent.putExtra("bankCode",bankCode);
                intent.putExtra("bankName",bankName);
                intent.putExtra("logo",logo);
                intent.putExtra("cardId",billCompletevo.getId());
                context.startActivity(intent);
            }
        });

    }
    /**
     * Fills the card header, then chooses one display state. The states are checked in order:
     * overdue against the derived date, today within the bill-to-due window, past the due date,
     * and the rest. Each state sets its own texts and its own click action for tvBillStatus.
     */
    private   void  initView(){
        // Adds three masked groups in front of the stored card_num.
        bindingView.tvCardName.setText("**** **** **** " + billCompletevo.getCard_num());
        bankCode = billCompletevo.getBankAbbr();
        // The loop does not stop at the first match, so when several entries share the code, the
        // last match sets the icon, name and logo.
        for (int i = 0; i <bankListBean.size() ; i++) {
            if(bankListBean.get(i).getBankCodeChar().equals(billCompletevo.getBankAbbr())){
                Glide.with(context).load(bankListBean.get(i).getLogo()).into(bindingView.ivBankIcon);
                bankName=bankListBean.get(i).getBankName() ;
                logo=bankListBean.get(i).getLogo() ;
                bindingView.tvCardDetail.setText("["+bankListBean.get(i).getBankName() +"]"+ " "+billCompletevo.getName_on_card());

            }

        }

        // bankCode is taken straight from the bill, so the icon is hidden whenever the bill has a
        // bank abbreviation, even if no bank in the list matched.
        if(!TextUtils.isEmpty(bankCode) || !TextUtils.isEmpty(bankName) ){
            bindingView.ivCase.setVisibility(View.INVISIBLE);
        }

        // date3 holds the parsed due date and is read by both branches and by the in-cycle check.
        // date2 is only used when a bill date is present.
        String paymentDueDate = billCompletevo.getPaymentDueDate(); //到期还款日
        String currentDate = Utils.getDateStr1(); //获取当前时间并格式化
        String billDate = billCompletevo.getBillDate(); //账单日
        Date date2 =null;
        Date date3 = null;

        // One lenient Calendar is reused for each derivation; c.setTime resets it before each
        // step.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

       String newDate ="";

        // With no bill date, both the bill date and newDate are derived from the due date;
        // otherwise newDate is one month after the bill date.
        if(TextUtils.isEmpty(billDate)){//账单日 为空时

            // paymentDueDate must be in yyyy-MM-dd form. A parse failure is only printed and
            // leaves date3 null, which skips the derivation below.
            try {
                date3 = df.parse(paymentDueDate);//获取时间
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date3 != null) {
            c.setTime(date3);
            int day = c.get(Calendar.DATE);//获取日期
            // The lenient Calendar rolls month -1 in January back to December of the previous
            // year.
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) -1);//减少一个月
            // Day +8 may run past the month's end and roll over. A due date on the 20th gives a
            // bill date on the 28th of the previous month. A due date on the 25th, when the
            // previous month has 30 days, gives the 3rd of the due month.
            c.set(Calendar.DATE, day +8);//增加8天
            Date date = c.getTime();
            billDate = df.format(date);

            try {
                date3 = df.parse(paymentDueDate);//获取时间
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Starts again from the due date, because c now holds the derived bill date.
            c.setTime(date3);
            // newDate becomes due date plus eight days. A due date on the 28th of a 30-day month
            // gives the 6th of the next month.
            c.set(Calendar.DATE, c.get(Calendar.DATE) +8);//增加8天
            date = c.getTime();
            newDate = df.format(date);//到期还款日+8天
            }

        }else { //账单日 不为空时
            // If the bill date fails to parse, the due date is not parsed either, so date3 stays
            // null. If only the due date fails, date2 is set but date3 stays null. Either way the
            // in-cycle branch cannot match later.
            try {
                date2 = df.parse(billDate);//获取时间
                date3 = df.parse(paymentDueDate);//获取时间
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date2 != null) {
            c.setTime(date2);
            // Lenient rollover applies here too: a bill date on the 31st followed by a 30-day
            // month gives the 1st of the month after.
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);//增加一个月
            Date date = c.getTime();
            newDate = df.format(date);//默认账单时间+一个月
            }
        }

        Date date = null;
        Date date4 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // If billDate cannot be parsed, date stays null and date4 is not reached; the date !=
            // null test below then skips the in-cycle branch.
            date = sdf.parse(billDate);//获取时间
            date4 = sdf.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // First state, decided by Utils.isOverdue against the derived newDate: amounts show 0.00,
        // dates are masked and tvBillStatus becomes a bill refresh link to LoadingBillActivity
        // with flag 0.
        if (Utils.isOverdue(currentDate,newDate)) { //逾期状态
            bindingView.tvCardRefund.setText("0.00") ;  //本期账单
            bindingView.tvCardBalance.setText("0.00") ;  // 可用额度
            bindingView.tvLessPayNum.setText("0.00") ;  //最低还款金额
            bindingView.tvBillDate.setText("**") ;  //到期还款
            bindingView.tvBillStatus.setText("刷新账单") ;
            bindingView.tvBillStatus.setCompoundDrawables(null,null,null,null);
            bindingView.tvPayDate.setText("**") ;  //出账日期

            bindingView.tvBillStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent updateIntent = new Intent();
                    updateIntent.setClass(context, LoadingBillActivity.class);
                    updateIntent.putExtra("bankCode", bankCode);
                    updateIntent.putExtra("flag", 0);
                    context.startActivity(updateIntent);
                }
            });
        }else if (date != null && date3 != null && (date4.getTime()>=date.getTime())&& (date4.getTime()<= date3.getTime())) { //账单日 ~ 到期还款日之间
            bindingView.tvCardRefund.setText(Utils.formatFloatNumber(billCompletevo.getNewAmount())) ;  //本期账单
            bindingView.tvCardBalance.setText(Utils.formatFloatNumber(billCompletevo.getBalance())) ;  // 可用额度
            bindingView.tvLessPayNum.setText(Utils.formatFloatNumber(billCompletevo.getMinPayment())) ;  //最低还款金额
            // tvPayDate shows, as text, whatever Utils.computeDate returns for today and the due
            // date.
            bindingView.tvPayDate.setText("" + Utils.computeDate(currentDate, paymentDueDate));
            bindingView.tvBillDate.setText(Utils.changeDateStr2(paymentDueDate)) ;  //到期还款 ;
            bindingView.tvBillStatus.setVisibility(View.VISIBLE);

             currentDate.substring(4,7);
             paymentDueDate.substring(4,7);
            Drawable outDate = context.getResources().getDrawable(R.drawable.clear_all_ico);
            bindingView.tvBillStatus.setCompoundDrawablePadding(3);
            // The paid icon is set first; the unpaid branch below removes it again with
            // setCompoundDrawables(null...).
            bindingView.tvBillStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,outDate,null);
            if(billCompletevo.getNewAmount()==0){
                bindingView.tvBillStatus.setText("已还清");
            }else {
                bindingView.tvBillStatus.setCompoundDrawables(null,null,null,null);
                bindingView.tvBillStatus.setText("刷新余额");
            }

            // A separate copy is needed because the anonymous listener can only capture
            // effectively final locals, and newDate is reassigned above.
            String finalNewDate = newDate;
            bindingView.tvBillStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if ((billCompletevo.getNewAmount())==0){
                        // substring(5) drops the leading "yyyy-", so the dialog shows newDate as
                        // "MM-dd" followed by the repay tip.
                        BillStatusDialog dialog=new BillStatusDialog(context,R.style.MyDialog,R.layout.bill_status_dialog,context.getResources().getString(R.string.bill_had_repay), finalNewDate.substring(5,finalNewDate.length())+context.getResources().getString(R.string.bill_repay_tip));
                        dialog.show();
                    }else {
                        Intent updateIntent = new Intent();
                        updateIntent.setClass(context, LoadingBillActivity.class);
                        updateIntent.putExtra("bankCode", bankCode);
                        updateIntent.putExtra("flag", 0);
                        context.startActivity(updateIntent);
                    }
                }
            });

        }else {
            // Third state, when Utils.isOverdue holds against the due date itself: the status
            // reads "bill out", every figure is masked with "**" and a tap opens an information
            // dialog.
            if(Utils.isOverdue(currentDate,paymentDueDate)){ //出账日期 ~ 到期还款 周期 -- 已出账
                bindingView.tvBillStatus.setVisibility(View.VISIBLE);
                bindingView.tvBillStatus.setText(context.getResources().getString(R.string.bill_had_out));

                Drawable outDate = context.getResources().getDrawable(R.drawable.outdate_ico);
                bindingView.tvBillStatus.setCompoundDrawablePadding(3);
                bindingView.tvBillStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,outDate,null);

                bindingView.tvBillDate.setText("**") ;  //到期还款 ;
                bindingView.tvPayDate.setText("**") ;//出账日期
                bindingView.tvCardRefund.setText("**") ;//本期账单
                bindingView.tvCardBalance.setText("**") ;//可用额度
                bindingView.tvLessPayNum.setText("**") ;//最低还款

                String finalNewDate = newDate;
                bindingView.tvBillStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Unlike the paid dialogs, this one shows the full newDate, year included.
                        BillStatusDialog dialog=new BillStatusDialog(context,R.style.MyDialog,R.layout.bill_status_dialog,context.getResources().getString(R.string.bill_had_over), finalNewDate+context.getResources().getString(R.string.bill_over_tip));
                        dialog.show();
                    }
                });

            }else   {//其余情况
                // Last state: amounts are shown. A present due date is split into the paid and
                // unpaid cases; a missing due date only masks both date fields.
                bindingView.tvCardRefund.setText(Utils.formatFloatNumber(billCompletevo.getNewAmount())) ;  //本期账单
                bindingView.tvCardBalance.setText(Utils.formatFloatNumber(billCompletevo.getBalance())) ;  // 可用额度
                bindingView.tvLessPayNum.setText(Utils.formatFloatNumber(billCompletevo.getMinPayment()));  //最低还款金额
                if (!TextUtils.isEmpty(paymentDueDate)) {
                    bindingView.tvBillDate.setText(Utils.changeDateStr2(paymentDueDate)) ;  //到期还款 ;
                            // A zero new amount counts as paid: the pay date is masked and a tap
                            // shows the repay dialog with newDate as "MM-dd".
                            if ((billCompletevo.getNewAmount())==0){
                                bindingView.tvBillStatus.setVisibility(View.VISIBLE);
                                bindingView.tvBillStatus.setText(context.getResources().getString(R.string.bill_had_pay));
                                bindingView.tvPayDate.setText("**");

                                Drawable outDate = context.getResources().getDrawable(R.drawable.clear_all_ico);
                                bindingView.tvBillStatus.setCompoundDrawablePadding(3);
                                bindingView.tvBillStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,outDate,null);

                                String finalNewDate = newDate;
                                bindingView.tvBillStatus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String newDate1 = finalNewDate.substring(5,finalNewDate.length());
                                        BillStatusDialog dialog=new BillStatusDialog(context,R.style.MyDialog,R.layout.bill_status_dialog,context.getResources().getString(R.string.bill_had_repay), newDate1 + context.getResources().getString(R.string.bill_repay_tip));
                                        dialog.show();


                                    }
                                });

                            }else {

                                // Same text as already set above; unpaid cards then get a plain
                                // refresh link with no icon.
                                bindingView.tvBillDate.setText(Utils.changeDateStr2(paymentDueDate)) ;  //到期还款 ;
                                bindingView.tvBillStatus.setText("刷新账单");
                                bindingView.tvBillStatus.setCompoundDrawables(null,null,null,null);
                                bindingView.tvPayDate.setText("" + Utils.computeDate(currentDate, paymentDueDate));

                                bindingView.tvBillStatus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent updateIntent = new Intent();
                                        updateIntent.setClass(context, LoadingBillActivity.class);
                                        updateIntent.putExtra("bankCode", bankCode);
                                        updateIntent.putExtra("flag", 0);
                                        context.startActivity(updateIntent);

                                    }
                                });


                            }

                }else {
                    bindingView.tvBillDate.setText("**") ;  //到期还款 ;
                    bindingView.tvPayDate.setText("**") ;//出账日期
                }

            }
        }

        // Only shows an informational dialog; no request is made.
        bindingView.tvToRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFragmentDialog dialog=new MyFragmentDialog(context,R.style.MyDialog,R.layout.fragment_qidai_dialog);
                dialog.show();
            }
        });

        // Repayment requires a stored user id. Without one the user goes to password login;
        // otherwise authorisation is checked first.
        bindingView.tvToRepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(sp.getUserId())){
                    Intent loginIntent=new Intent();
                    loginIntent.setClass(context, PwdLoginActivity.class);
                    context.startActivity(loginIntent);
                }else {
                    toAuthYBInfo();
                }
            }
        });
    }


    /**
     * 查询YB认证信息
     */
    private void toAuthYBInfo(){
        Utils.getDateStr3();
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The same timestamp is passed for two parameters, and the nonce is sent as a decimal
        // string.
        webService.getAuthYBInfo(nonce+"",timespan,timespan).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user is not sent to any screen.
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(YBInfovo info) {
                        // "0000" is treated as success. The loop looks for any account entry of
                        // type "2"; finding one sends the user to the repayment list, otherwise to
                        // authentication.
                        if (info.getCode().equals("0000")){
                            boolean isAuth = false;
                            for (int i = 0; i <info.getData().getDatas().size() ; i++) {
                                List<YBInfovo.DataEntity.DatasEntity> authInfoList = info.getData().getDatas();
                                if(authInfoList.get(i).getAccountType().equals("2")){
                                    isAuth = true;
                                    break;
                                }
                            }

                            // Every route carries type "deposit" in its extras, for both the list
                            // and the authentication screen.
                            Bundle bundle = new Bundle();
                            bundle.putString("type","deposit");

                            Intent intent = new Intent();
                            if(isAuth){
                                intent.setClass(context,RepaymentListNewActivity.class);
                            }else {
                                intent.setClass(context,CreditAuthenticaAty.class);
                            }

                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }

                            context.startActivity(intent);
                        }else {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("type","deposit");
                            intent.setClass(context,CreditAuthenticaAty.class);
                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }
                            context.startActivity(intent);
                        }
                    }
                });
    }




    /**
     * 更新用户账单信息
     */
    private void getBankLoginElement(String num){
        // The loading view stays visible across the whole update-and-poll sequence. getJHComStatus
        // hides it only on an error, a final status or a code-entry prompt.
        llProgressLoading.setVisibility(View.VISIBLE);
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        webService.updateBill(num,nonce+"",timespan,timespan).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UpdateBillInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd",e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(UpdateBillInfo info) {
                        // On success it waits one second, blocking the thread that delivers
                        // onNext, then starts polling with the same status argument each retry
                        // uses. If the sleep is interrupted, polling does not start and the
                        // loading view stays visible.
                        if(info.getCode().equals("0000")){
                            try {
                                Thread.sleep(1000);
                                getJHComStatus(131072);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // A rejected update hides the loading view and shows the server
                            // message.
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context,info.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 查询聚合进度
     */
    private void getJHComStatus(int status){
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The status value goes out as a decimal string, with the same nonce and timestamp scheme
        // as the other requests.
        webService.getJHComStatus(""+status,nonce+"",timespan,timespan).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<JhComBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are logged, but every failure hides the loading view and
                        // stops polling.
                        if(e instanceof SocketTimeoutException){
                            MyLog.d("dd",e.getMessage());
                        }
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(JhComBean jhComBean) {
                        // Within a "0000" response, the phase is checked first, then the phase
                        // status. For RECEIVE, and for any phase or status not matched here, the
                        // loading view is left as it is and no further poll is scheduled.
                        if(jhComBean.getCode().equals("0000")){
                            if (jhComBean.getData().getPhase().equals("LOGIN")){
                                // WAIT_CODE means the server needs a code from the user: an "sms"
                                // input opens the code screen with an empty imgUrl. Any other
                                // input type needs a non-empty value, which is passed on as
                                // imgUrl.
                                if(jhComBean.getData().getPhase_status().equals("WAIT_CODE")){
                                    llProgressLoading.setVisibility(View.GONE);
                                    if(jhComBean.getData().getInput().getType().equals("sms")){
                                        Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(context,IdentifyCodeJHActivity.class);
                                        intent.putExtra("isFrom","Bill");
                                        intent.putExtra("imgUrl","");
                                        context.startActivity(intent);
                                    }else {
                                        Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                        if(!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())){
                                            Intent intent = new Intent(context,IdentifyCodeJHActivity.class);
                                            intent.putExtra("isFrom","Bill");
                                            intent.putExtra("imgUrl",jhComBean.getData().getInput().getValue());
                                            context.startActivity(intent);
                                        }else {
                                            Toast.makeText(context,"获取图片验证码出错，请重新获取",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else if(jhComBean.getData().getPhase_status().equals("DOING")){
                                    // There is no retry limit. Polling repeats every two seconds
                                    // for as long as the server answers "DOING" and the request
                                    // does not fail; the main thread is not held meanwhile.
                                    RxUtils.runLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            getJHComStatus(131072);
                                        }
                                    }, 2000);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_SUCC")){
                                    Toast.makeText(context,"信用卡查询验证已提交成功",Toast.LENGTH_SHORT).show();
                                    llProgressLoading.setVisibility(View.GONE);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_FAIL")){
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_TIMEOUT")){
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                }
                            }else if(jhComBean.getData().getPhase().equals("RECEIVE")){
                                Toast.makeText(context,"信用卡查询验证已提交成功",Toast.LENGTH_SHORT).show();
                            }else if (jhComBean.getData().getPhase().equals("DONE")){
                                llProgressLoading.setVisibility(View.GONE);
                                Toast.makeText(context,"信用卡查询验证已提交成功",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context,jhComBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
