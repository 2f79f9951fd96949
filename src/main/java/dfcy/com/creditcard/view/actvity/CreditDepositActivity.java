/*
 * Runs the credit-card cash-withdrawal screen. It reads the source credit card from the launching
 * intent, then starts four WebService requests whose callbacks fill fields and views: withdraw
 * count, bank cards, user profile and fee rate. The rate from querySubCustomerRate feeds the live
 * fee preview in the amount watcher. The bank card chosen by initBankInfo, or returned by the card
 * picker under request code 109, becomes the payout card for deposite. A receiver registered in
 * onCreate and unregistered in onDestroy reloads the card list after a card is bound or deleted.
 * Submitting checks the amount with checkMoney, posts, and on success opens the returned URL in a
 * web view.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityCreditDepositBinding;
import dfcy.com.creditcard.model.remote.Basevo;
import dfcy.com.creditcard.model.remote.Depositvo;
import dfcy.com.creditcard.model.remote.Ratevo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;

import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

public class CreditDepositActivity extends BaseActivity<ActivityCreditDepositBinding> implements OnCheckDoubleClick{
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Fee rate as a fraction, set when the rate request returns; until then it is 0.0, so the
     * preview shows only the fixed 2.0 part.
     */
    private double qxRate;
    /**
     * Two decimals, at least one integer digit, no grouping: 8.0 formats as "8.00" and 0.5 as
     * "0.50".
     */
    private DecimalFormat nf1;
    /**
     * Payout bank card. It is null until the card list loads, or when the user has no cards, and
     * deposite refuses to post while it is null.
     */
    UserBankInfo.DataBean.DatasBean bankCard;
    /**
     * Card to withdraw from, read from the "item" extra; its id is sent with every deposit
     * request.
     */
    UserBankInfo.DataBean.DatasBean creditCard;
    private TextView tvCreditBank;
    String Baserate;
    /**
     * Filled by getUserInfo and handed to the bind-card and card-list screens; it is still null if
     * those open before the request returns.
     */
    public UserInfo userInfo;
    private LoginOutDialog bankDialog;
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the request methods at the end of onCreate, which dereference
        // webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_credit_deposit);
        setTitle("发起取现");
        // Requires extras carrying a serializable "item"; without extras getExtras() returns null
        // and this line throws.
        creditCard=(UserBankInfo.DataBean.DatasBean) getIntent().getExtras().getSerializable("item");
        tvCreditBank=bindingView.tvCreditBank;
        // One listener serves all three views; onCheckDoubleClick tells them apart by view id.
        checkDoubleClickListener =new CheckDoubleClickListener(this);
        bindingView.ivFeilvTip.setOnClickListener(checkDoubleClickListener);
        bindingView.tvCreditDeposit.setOnClickListener(checkDoubleClickListener);
        bindingView.rlCreditBank.setOnClickListener(checkDoubleClickListener);
        //取现金额改变监听
        nf1=new DecimalFormat("#####0.00");
        bindingView.etCreditMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; empty or non-numeric text leaves the previous fee text as
                // it was.
                if(!TextUtils.isEmpty(bindingView.etCreditMoney.getText().toString())&&Utils.isNumber(bindingView.etCreditMoney.getText().toString())){
                    double doubleMonney=Double.parseDouble(bindingView.etCreditMoney.getText().toString());
                    // Percentage fee plus a flat 2.0. For example, a rate of 0.006 and an amount
                    // of 1000 give 6.0 + 2.0 = 8.0, shown as "-8.00".
                    double money=qxRate*doubleMonney+2.0;
                    bindingView.tvShoudaoFeiyong.setText("-"+ nf1.format(money));
                }
            }
        });
       // The four requests start together with no ordering between them, so the fee preview and
       // the bank label can appear in either order.
       getUserShouDan();
       getBankInfo();
       getUserInfo();
       querySubCustomerRate("1","1");
       registerBoradcastReceiver();
    }
    private void getUserShouDan(){
                webService.getWithdrawCount("","","")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Subscriber<Basevo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof SocketTimeoutException){
                                    showShortToast("网络连接超时了");
                                }
                                MyLog.d("dd",e.getMessage());
                            }

                            @Override
                            public void onNext(Basevo basevo) {
                                // The row is shown only when the code is "0000" and the data is
                                // "0". Any other response hides it, and a failed request leaves it
                                // as laid out.
                                if (basevo.getCode().equals("0000") && basevo.getData().equals("0")){
                                    bindingView.rlShoudao.setVisibility(View.VISIBLE);
                                }else {
                                    bindingView.rlShoudao.setVisibility(View.GONE);
                                }
                            }
                        });
    }
    private void getBankInfo(){
                webService.getUserBanks("-1","0","0","10","","","")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Subscriber<UserBankInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof SocketTimeoutException){
                                    showShortToast("网络连接超时了");
                                }
                                MyLog.d("dd",e.getMessage());
                            }

                            @Override
                            public void onNext(UserBankInfo userBankInfo) {
                                // Responses with other codes leave the list and the current
                                // selection untouched.
                                if (userBankInfo.getCode().equals("0000")){
                                    // Clearing first keeps a reload after a bind or delete
                                    // broadcast from duplicating cards.
                                    bankCardList.clear();
                                    bankCardList.addAll(userBankInfo.getData().getDatas());
                                    initBankInfo();
                                }
                            }
                        });
    }
    private void querySubCustomerRate(String agentId,String typeId){
                webService.getCustomerRate(agentId,typeId,"","","")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Subscriber<Ratevo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof SocketTimeoutException){
                                    showShortToast("网络连接超时了");
                                }
                                MyLog.d("dd",e.getMessage());
                            }

                            @Override
                            public void onNext(Ratevo ratevo) {
                                // The same rate string is parsed twice: once for qxRate, once for
                                // the label, where it is multiplied by 100 and printed as an
                                // unformatted double.
                                qxRate=Double.parseDouble(ratevo.getData().getRate());
                                bindingView.tvRepayOrderRate.setText("费率: "+Double.parseDouble(ratevo.getData().getRate())*100+"%+2.0￥/笔，预计两小时内到账");

                            }
                        });
    }
    /**
     * Picks the payout card. The first card is selected while no default is found, and the loop
     * stops at the first default. For example, with [A, B(default)], i=0 selects A and i=1 selects
     * B and breaks; with no default, A stays selected. The label is the bank name plus the last
     * four characters of the card number, such as "name[1234]".
     */
    private void initBankInfo() {
        if (bankCardList.size()>0) {
            for (int i = 0; i < bankCardList.size(); i++) {
                if (bankCardList.get(i).isIsDefault()) {
                    UserBankInfo.DataBean.DatasBean bank=bankCardList.get(i);
                    bankCard =bankCardList.get(i);
                    tvCreditBank.setText(bank.getBankName()+"["+bank.getBankCard().substring(bank.getBankCard().length()-4,bank.getBankCard().length())+"]");
                    break;
                }else {
                    UserBankInfo.DataBean.DatasBean bank=bankCardList.get(0);
                    bankCard =bankCardList.get(0);
                    tvCreditBank.setText(bank.getBankName()+"["+bank.getBankCard().substring(bank.getBankCard().length()-4,bank.getBankCard().length())+"]");
                }
            }
        }else {
            // With no cards the selection and label are cleared, and a dialog offers to open the
            // bind-card screen.
            bankCard=null;
            tvCreditBank.setText("");
            bankDialog = new LoginOutDialog(this, R.style.MyDialog, R.layout.login_out_dialog,
                    "您还没有绑定银行卡，现在去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog. The other button opens BindBankNewActivity
                    // with the current userInfo, and the dialog is dismissed either way.
                    if (v.getId()==R.id.tv_login_cancel){
                        bankDialog.dismiss();
                    }else {
                        Intent intent=new Intent(CreditDepositActivity.this,BindBankNewActivity.class);
                        intent.putExtra("userInfo",userInfo);
                        startActivity(intent);
                    }
                    bankDialog.dismiss();

                }
            }, "确定", "取消");
            bankDialog.show();
        }
    }
    private void getUserInfo(){
                webService.getUserInfo("","","")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Subscriber<UserInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof SocketTimeoutException){
                                    showShortToast("网络连接超时了");
                                }
                                MyLog.d("dd",e.getMessage());
                            }

                            @Override
                            public void onNext(UserInfo userInfovo) {
                                userInfo=userInfovo;
                            }
                        });
    }
    private void deposite(){
            if (bankCard==null){
                showShortToast("请选择银行卡");
                return;
            }
            // Sends the amount text as typed, the fixed "5311" argument, and both card ids
            // converted to strings.
            webService.postDeposit(bindingView.etCreditMoney.getText().toString(),"5311",(creditCard.getId()+""),
                (bankCard.getId()+""),"","","")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Depositvo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof SocketTimeoutException){
                        showShortToast("网络连接超时了");
                    }
                    MyLog.d("dd",e.getMessage());
                }

                @Override
                public void onNext(Depositvo depositvo) {
                    // Success is read from the nested data code, not a top-level code. Any other
                    // value shows the server's message as a toast.
                    if (depositvo.getData().getCode().equals("0000")){
                        Intent mainIntent=new Intent(CreditDepositActivity.this,CommonWebViewActivity.class);
                        mainIntent.putExtra("url",depositvo.getData().getUrl());
                        mainIntent.putExtra("ShowTitle",true);
                        mainIntent.putExtra("isShowTitle",false);
                        mainIntent.putExtra("title","取现");
                        startActivity(mainIntent);
                    }else {
                        showShortToast(depositvo.getData().getMessage());
                    }
                }
            });
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            // Both actions trigger the same reload, which runs initBankInfo again and may change
            // the selected card.
            if(action.equals("bindsuccess")||action.equals("deleteSuccess")){
                getBankInfo();
            }
        }
    };
    private void registerBoradcastReceiver(){
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("deleteSuccess");
//注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    private void unregisterBoradcastReceiver(){
        if (mBroadcastReceiver!=null)
        unregisterReceiver(mBroadcastReceiver);
    }
    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so the receiver does not
        // outlive the activity.
        unregisterBoradcastReceiver();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.d("dd","requestCode   "+requestCode);
        // 109 matches the request started from the bank row. The result code is not checked, so
        // any returned data with a "userBankInfo" extra replaces the selection.
        if (requestCode==109&&data!=null) {
            bankCard= (UserBankInfo.DataBean.DatasBean) data.getSerializableExtra("userBankInfo");
            tvCreditBank.setText(bankCard.getBankName()+"["+bankCard.getBankCard().substring(bankCard.getBankCard().length()-4,bankCard.getBankCard().length())+"]");

        }
    }
    /**
     * Returns false after showing a toast for the first failed check, true otherwise.
     */
    private Boolean checkMoney(String money){
        Boolean b;
        // Checks run in order: empty, the literal "0", not a number, below 10. Input like "0.00" is
        // caught by the last check.
        if (TextUtils.isEmpty(money)) {
            showShortToast("请输入提现金额");
            b = false;
        }else if(money.equals("0")){
            showShortToast("金额不能为0");
            b=false;
        }else if(!Utils.isNumber(money)){
            showShortToast("请输入提现金额");
            b=false;
        }else if(Double.parseDouble(money)<10){
            showShortToast("提现金额不能低于10元");
            b = false;
        }else {
            b=true;
        }
        return b;
    }
    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()){
            case R.id.iv_feilv_tip:
                Intent rule=new Intent(this,CommonWebViewActivity.class);
                rule.putExtra("title","规则说明");
                rule.putExtra("isShare",false);
                rule.putExtra("url","https://app.example/user/rules.aspx");
                startActivity(rule);
                break;
            case R.id.rl_credit_bank:
                Intent bankIntent=new Intent(this,ShowHadBankActivity.class);
                bankIntent.putExtra("userInfo",userInfo);
                bankIntent.putExtra("setFlag",1);
                bankIntent.putExtra("bankManage",1);
                // The picker's answer arrives in onActivityResult under request code 109.
                startActivityForResult(bankIntent,109);
                break;
            case R.id.tv_credit_deposit:
                // The deposit is posted only if the amount passes checkMoney; bankCard is checked
                // afterwards inside deposite.
                if (checkMoney(bindingView.etCreditMoney.getText().toString())){
                    deposite();
                }
                break;
        }
    }

}
