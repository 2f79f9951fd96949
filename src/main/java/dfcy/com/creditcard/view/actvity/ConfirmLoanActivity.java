/*
 * Shows a loan confirmation screen built from the product, user and loan figures passed in the
 * launching intent, lets the user pick a payout bank card, and submits the loan order through the
 * injected WebService. processLogic fills the labels and selects a card through initBankInfo.
 * bankCard and bankName hold the current choice and are changed in three ways: a card list refresh
 * triggered by bind or delete broadcasts, the card picker result on request code 109, or clearing
 * them when the user cancels the binding prompt. Submitting is refused while either value is
 * empty; a success code opens BorrowSuccesActivity and closes this screen.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.Basicvo;
import dfcy.com.creditcard.model.remote.BorrowDetailvo;
import dfcy.com.creditcard.model.remote.LoanPagevo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.Arith;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 确认贷款
 */

public class ConfirmLoanActivity extends CBaseActivity implements View.OnClickListener {

    private TextView tvConfirmLoanName;
    private TextView tvConfirmLoanCard;
    private RelativeLayout rlConfirmLoanBank;
    private TextView tvConfirmLoadMoney;
    private TextView tvConfirmLoadInterest;
    private TextView tvConfirmLoadLimit;
    private TextView tvConfirmLoadRate;
    private TextView tvConfirmLoanAccount;
    private TextView tvConfirmProductName;
    private TextView tvLoadRateTip;
    private Button tvConfirmCommint;
    private TextView commonTitle;
    private BorrowDetailvo.DataEntity creditListvo;
    private UserInfo userInfo;
    private LoanPagevo loanPagevo;
    /**
     * Card number of the selected payout card; together with bankName it is what commintOrder
     * sends and what the submit guard checks.
     */
    private String bankCard;
    private String bankName;
    /**
     * Cards passed in as bankCardListvo; getBankInfo refills this same list in place, so it has to
     * be non-null before a refresh arrives.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList;
    private UserBasicInfo userBasicInfo;
    private LoginOutDialog bankDialog;
    /**
     * Filled by getActivityComponent().inject(this) in findViewById.
     */
    @Inject
    WebService webService;
    /**
     * Reloads the card list whenever another screen reports that a card was bound or deleted; only
     * the two actions added in registerBoradcastReceiver reach it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("bindsuccess") || action.equals("deleteSuccess")) {
                getBankInfo();
            }
        }
    };


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_confirm_loan);

    }

    @Override
    protected void findViewById() {
        // Injection runs first so webService is set before processLogic or any click can issue a
        // request.
        getActivityComponent().inject(this);
        this.tvConfirmLoanName = (TextView) this.findViewById(R.id.tv_confirm_loan_name);
        setTitle("确认贷款");
        this.tvConfirmLoanCard = (TextView) this.findViewById(R.id.tv_confirm_loan_card);
        this.rlConfirmLoanBank = (RelativeLayout) this.findViewById(R.id.rl_confirm_loan_bank);
        this.tvConfirmLoadMoney = (TextView) this.findViewById(R.id.tv_confirm_loan_money);
        this.tvConfirmLoadInterest = (TextView) this.findViewById(R.id.tv_confirm_load_interest);
        this.tvConfirmLoadLimit = (TextView) this.findViewById(R.id.tv_confirm_load_limit);
        this.tvConfirmLoadRate = (TextView) this.findViewById(R.id.tv_confirm_load_rate);
        this.tvConfirmLoanAccount = (TextView) this.findViewById(R.id.tv_confirm_loan_account);
        this.tvConfirmProductName = (TextView) this.findViewById(R.id.tv_confirm_product_name);
        this.tvLoadRateTip = (TextView) this.findViewById(R.id.tv_load_rate_tip);
        this.tvConfirmCommint = (Button) this.findViewById(R.id.tv_confirm_commint);
    }


    @Override
    protected void setListener() {
        tvConfirmCommint.setOnClickListener(this);
        rlConfirmLoanBank.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        registerBoradcastReceiver();
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("deleteSuccess");
        mContext.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
        }
    }

    public void getBankInfo() {
        // Errors other than a timeout are only logged, and the current card selection stays
        // unchanged.
        webService.getUserBanks("-1", "0", "0", "10", "", "", "").compose(RxUtils.<UserBankInfo>applySchedulers()).subscribe(new Subscriber<UserBankInfo>() {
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
            public void onNext(UserBankInfo userBankInfo) {
                // The list passed in through the intent is replaced with the fresh cards, and the
                // selection is then recomputed.
                bankCardList.clear();
                bankCardList.addAll(userBankInfo.getData().getDatas());
                initBankInfo();
            }
        });
    }

    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        creditListvo = (BorrowDetailvo.DataEntity) intent.getSerializableExtra("creditListvo");
        bankCardList = (ArrayList<UserBankInfo.DataBean.DatasBean>) intent.getSerializableExtra("bankCardListvo");
        userInfo = (UserInfo) intent.getSerializableExtra("userInfo");
        loanPagevo = (LoanPagevo) intent.getSerializableExtra("loanPagevo");
        tvConfirmLoanName.setText("姓名: " + userInfo.getData().getRealName());
        initBankInfo();
        tvConfirmProductName.setText(creditListvo.getLoanCompany() + " | " + creditListvo.getLoanName());
        tvConfirmLoadMoney.setText("￥" + loanPagevo.getUserMoney());
        // The interest string goes through Double.parseDouble before formatting, so it has to be
        // numeric.
        tvConfirmLoadInterest.setText("￥" + Utils.formatFloatNumber(Double.parseDouble(loanPagevo.getUserInterest())));
        tvConfirmLoadLimit.setText(loanPagevo.getUserLimit());
        // The stored rate is a fraction: 0.0123 becomes 1.23 after multiplying by 100, is rounded
        // to two decimals and is shown as 1.23%.
        tvConfirmLoadRate.setText(Arith.round(((creditListvo.getLoanRate()) * 100.0), 2) + "%");
        tvConfirmLoanAccount.setText("￥" + loanPagevo.getUserAccount());
        // Labels the rate by its period; a rate type outside 1 to 4 leaves the tip text as the
        // layout set it.
        switch (creditListvo.getRateType()) {
            case 1:
                tvLoadRateTip.setText("贷款日利率");
                break;
            case 2:
                tvLoadRateTip.setText("贷款周利率");
                break;
            case 3:
                tvLoadRateTip.setText("贷款月利率");
                break;
            case 4:
                tvLoadRateTip.setText("贷款年利率");
                break;
        }
    }

    /**
     * Picks the first card flagged as default and falls back to the first card in the list. For
     * [A, B(default)], the loop first writes A from index 0, then overwrites it with B and
     * returns; with no default card, the index-0 values stay. An empty list instead prompts the
     * user to bind a card.
     */
    private void initBankInfo() {
        if (bankCardList.size() > 0) {
            for (int i = 0; i < bankCardList.size(); i++) {
                if (bankCardList.get(i).isIsDefault()) {
                    tvConfirmLoanCard.setText("银行卡号码: " + bankCardList.get(i).getBankCard());
                    bankCard = bankCardList.get(i).getBankCard();
                    bankName = bankCardList.get(i).getBankName();
                    return;
                } else {
                    tvConfirmLoanCard.setText("银行卡号码: " + bankCardList.get(0).getBankCard());
                    bankName = bankCardList.get(0).getBankName();
                    bankCard = bankCardList.get(0).getBankCard();
                }
            }
        } else {
            bankDialog = new LoginOutDialog(mContext, R.style.MyDialog, R.layout.login_out_dialog, "您还没有绑定银行卡，现在去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling clears the selection so the submit guard rejects the order;
                    // confirming opens the binding screen, and a later bindsuccess broadcast
                    // reloads the cards. Both paths blank the card number label.
                    if (v.getId() == R.id.tv_login_cancel) {
                        bankDialog.dismiss();
                        bankCard = "";
                        bankName = "";
                    } else {
                        Intent intent = new Intent(ConfirmLoanActivity.this, BindBankNewActivity.class);
                        intent.putExtra("userInfo", userInfo);
                        startActivity(intent);
                    }
                    tvConfirmLoanCard.setText("银行卡号码: ");
                    bankDialog.dismiss();
                }
            }, "确定", "取消");
            bankDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_confirm_loan_bank:
                Intent intent1 = new Intent(this, ShowHadBankActivity.class);
                intent1.putExtra("userInfo", userInfo);
                intent1.putExtra("setFlag", 1);
                intent1.putExtra("bankManage", 1);
                // Request code 109 ties this launch to the branch in onActivityResult that reads
                // the chosen card.
                startActivityForResult(intent1, 109);
                break;
            case R.id.tv_confirm_commint:
                // TextUtils.isEmpty treats null as empty, so this also catches a card that was
                // never selected.
                if (TextUtils.isEmpty(bankCard) || TextUtils.isEmpty(bankName)) {
                    showShortToast("您尚未绑定银行卡，请先绑卡");
                    return;
                }
                commintOrder();
                break;
        }
    }

    private void commintOrder() {
        int productId = creditListvo.getId();
        String money = loanPagevo.getUserMoney();
        String timeLimit = loanPagevo.getUserLimit();
        // Keeps only the digits of the loan term text before sending it; for example, "30 days"
        // becomes "30".
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(timeLimit);
        webService.AddLoanOrder("" + productId, money, m.replaceAll("").trim(), bankName, bankCard, "", "", "")
                .compose(RxUtils.<Basicvo>applySchedulers()).subscribe(new Subscriber<Basicvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                } else {
                    showShortToast("订单提交失败，请稍后重试");
                }
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(Basicvo basicvo) {
                // Only code "0000" counts as success; any other code shows the server message and
                // keeps the user on this screen to retry.
                if (basicvo.getCode().equals("0000")) {
                    showShortToast("订单提交成功");
                    startActivity(BorrowSuccesActivity.class);
                    finish();
                } else {
                    showShortToast(basicvo.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in setListener so it does not outlive the activity.
        unregisterBoradcastReceiver();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked, not resultCode; the
        // returned card replaces whatever initBankInfo chose.
        if (requestCode == 109 && data != null) {
            UserBankInfo.DataBean.DatasBean userBankInfo = (UserBankInfo.DataBean.DatasBean) data.getSerializableExtra("userBankInfo");
            bankCard = userBankInfo.getBankCard();
            bankName = userBankInfo.getBankName();
            tvConfirmLoanCard.setText("银行卡号码: " + userBankInfo.getBankCard());
        }
    }
}
