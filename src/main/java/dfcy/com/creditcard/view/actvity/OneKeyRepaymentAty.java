/*
 * Shows one credit card bill and lets the user repay it from a debit card. onCreate finds the
 * views and starts a request for the user's bank cards. It then builds the repayment-method popup,
 * reads the bill from the launching intent and bank data from preferences, and starts a request
 * for user info. Those two responses arrive later and fill userBankInfo and userInfo; the card
 * popup pop0 exists only after the card request succeeds. Choosing or binding a card forwards the
 * card, bill and typed amount to OneKeyRepayConfirmAty under request 101, and any return on 101
 * closes this screen. The method popup instead runs an authentication lookup and a card check,
 * which lead to authentication, card binding or the repayment order screen.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.OneKeyRepaymentAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.JudgeRegYBvo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 一键还款页面
 */
public class OneKeyRepaymentAty extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate; the user-info callback uses it for toasts.
     */
    Context context;
    private TextView tvRepayment;
    private TextView tvRepaymentWays;
    private EditText etRepayMoney;
    /**
     * pop lists repayment methods and is built in onCreate; pop0 lists the user's cards and stays
     * null until getCashCard gets a "0000" response.
     */
    private PopupWindow pop,pop0;
    private LinearLayout ll_popup,ll_popup0;
    private LinearLayout llPopupwindowsCamera;
    /**
     * Bill read from the launching intent under "billCompletevo"; initDate adds the bank name and
     * logo to it before it is passed to later screens.
     */
    private BillCompletevo billCompletevo;
    /**
     * Bank data read from preferences; initDate matches it to the bill by bank code, and the card
     * adapter also receives it.
     */
    private List<BankListInfo.DataBean.DatasBean> bankListBean;
    private TextView tvCardDetail,tvBankName, tvExpireRepayment,tvTotalAmount,tvMinimumPayment,tvShouldPay;
    private ImageView ivBankIcon;
    OneKeyRepaymentAdapter oneKeyRepaymentAdapter;
    /**
     * Last getUserBanks response with code "0000"; the card adapter is built from its card list.
     */
    UserBankInfo userBankInfo;
    private String bankName;
    /**
     * Inflated again by each popup builder and passed only as the anchor to showAtLocation.
     */
    private View parentView;
    private String logo;
    /**
     * Filled by getUserInfo and passed to BindBankNewActivity; stays null until that request
     * returns "0000".
     */
    private UserInfo userInfo;

    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the requests and initDate below use webService and
        // preferencesHelper.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_onekey_repayment);
        context=this;
        setTitle("一键还款");
        // initView must run before initDate, which writes into the views it looks up here.
        initView();
        // Only starts the request; the card popup is built when the response arrives.
        getCashCard();
        initWayPOP();
         setListener();
        initDate();
        getUserInfo();

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        // Each request sends a new nonce as a string, plus the same timestamp string twice, as its
        // last arguments.
        String strdate = Utils.getTimespan();
        int nonce = Utils.getNonce();
        webService.getUserInfo(nonce+"",strdate,strdate)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; other failures are just logged.
                        if(e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The user is stored only on code "0000"; any other code shows the server
                        // message and leaves userInfo null.
                        if (userInfo.getCode().equals("0000")) {
                            OneKeyRepaymentAty.this.userInfo = userInfo;
                        }else{
                            Toast.makeText(context,userInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    // 获取用户银行卡
    private void getCashCard() {
        String strdate = Utils.getTimespan();
        int nonce = Utils.getNonce();
        webService.getUserBanks("-1","0","0","10",nonce + "",strdate, strdate)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        // Any other code is dropped without a message, so pop0 stays null and the
                        // repay button does nothing.
                        if(!userBankInfo.getCode().equals("0000")){
                            return;
                        }

                        OneKeyRepaymentAty.this.userBankInfo = userBankInfo;
                        // getCashCard runs once from onCreate, so in this code the card popup is
                        // built once.
                        initRightAwayPOP();

                    }
                });
    }


    /**
     * Builds the card-choice popup pop0 from pop_repayment: a full-screen, focusable window with
     * the card list, an add-card row, a cancel button and an outer container.
     */
    private void initRightAwayPOP() {
        parentView = getLayoutInflater().inflate(R.layout.activity_onekey_repayment, null);
        View view = getLayoutInflater().inflate(R.layout.pop_repayment, null);
        pop0 = new PopupWindow(this);
        ll_popup0 = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop0.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop0.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background together with outside-touchable lets a touch outside the content close the
        // window.
        pop0.setBackgroundDrawable(new BitmapDrawable());
        pop0.setFocusable(true);
        pop0.setOutsideTouchable(true);
        pop0.setContentView(view);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        RelativeLayout rlPopAddCashcard = (RelativeLayout) view.findViewById(R.id.rl_pop_add_cashcard);
        ListView rvPopBank = (ListView) view.findViewById(R.id.rv_pop_bank);
        Button itemCancel = (Button) view.findViewById(R.id.item_cancel);
        if (oneKeyRepaymentAdapter == null) {
            // The adapter gets the card list and the bank data loaded by initDate.
            oneKeyRepaymentAdapter =  new OneKeyRepaymentAdapter(this,userBankInfo.getData().getDatas(),bankListBean);
            rvPopBank.setAdapter(oneKeyRepaymentAdapter);
        } else {
            oneKeyRepaymentAdapter.notifyDataSetChanged();
        }
        rvPopBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only an empty field is rejected; any other text is passed on unchanged as the
                // amount string.
                String repayMoney = etRepayMoney.getText().toString();//还款金额
                if(TextUtils.isEmpty(repayMoney)){
                    showShortToast("请输入还款金额");
                }else {
                    UserBankInfo.DataBean.DatasBean item = oneKeyRepaymentAdapter.getItem(position);
                    Intent intent = new Intent(OneKeyRepaymentAty.this, OneKeyRepayConfirmAty.class);
                    intent.putExtra("cashCard",item);
                    intent.putExtra("creditName",bankName);//信用卡名
                    intent.putExtra("repayMoney",repayMoney);//还款金额
                    intent.putExtra("creditCard",billCompletevo);
                    // Request 101: onActivityResult finishes this screen for any result on that
                    // code, including a cancel.
                    startActivityForResult(intent, 101);
                    pop0.dismiss();
                    ll_popup0.clearAnimation();
                }
            }
        });

        rlPopAddCashcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String repayMoney = etRepayMoney.getText().toString();//还款金额
                // An amount is required even before binding, because the new card returns through
                // request 10001 straight into the confirm flow.
                if(TextUtils.isEmpty(repayMoney)){
                    showShortToast("请输入还款金额");
                }else {

                    Intent intent = new Intent(OneKeyRepaymentAty.this, BindBankNewActivity.class);
                    // userInfo may still be null here if getUserInfo has not returned "0000".
                    intent.putExtra("userInfo",userInfo);
                    startActivityForResult(intent, 10001);
                }
            }
        });
        itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop0.dismiss();
                ll_popup0.clearAnimation();
            }
        });
        // A tap on the popup's outer container closes it, the same as cancel.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop0.dismiss();
                ll_popup0.clearAnimation();
            }
        });
    }

    private void setListener() {
        tvRepayment.setOnClickListener(this);
        tvRepaymentWays.setOnClickListener(this);
    }

    private void initDate() {
        billCompletevo = (BillCompletevo) getIntent().getSerializableExtra("billCompletevo");
        // Reads the list cached under "bankListBean". The loop sets logo, name and card text at
        // every entry whose code equals the bill's bank abbreviation, so the last match wins. If
        // nothing matches, bankName and logo stay null.
        bankListBean = preferencesHelper.getDataList("bankListBean",BankListInfo.DataBean.DatasBean.class);
        for(int i = 0;i< bankListBean.size();i++){
            if(bankListBean.get(i).getBankCodeChar().equals(billCompletevo.getBankAbbr())){
                Glide.with(this).load(bankListBean.get(i).getLogo()).into(ivBankIcon);
                bankName = bankListBean.get(i).getBankName();
                logo = bankListBean.get(i).getLogo();
                // Shows the name and then the number in brackets; for example, holder "A" and
                // number "1234" give "A[1234] ".
                tvCardDetail.setText( billCompletevo.getName_on_card()
                        + "[" + billCompletevo.getCard_num() + "] ");
            }
        }
        tvBankName.setText(bankName);
        // Written back into the bill, so the screens it is forwarded to get the bank name and logo
        // found above.
        billCompletevo.setBankName(bankName);
        billCompletevo.setLogo(logo);
        // The should-pay and total fields both show the bill's new amount.
        tvShouldPay.setText( billCompletevo.getNewAmount()+"" );
        tvTotalAmount.setText( billCompletevo.getNewAmount()+"" );
        tvExpireRepayment.setText(billCompletevo.getPaymentDueDate());
        tvMinimumPayment.setText(billCompletevo.getMinPayment()+"");
    }

    private void initView() {
        tvRepayment = (TextView) findViewById(R.id.tv_repayment);
        tvRepaymentWays = (TextView) findViewById(R.id.tv_repayment_ways);
        etRepayMoney = (EditText) findViewById(R.id.et_repay_money);
        ivBankIcon = (ImageView) findViewById(R.id.iv_bank_icon);
        tvBankName = (TextView) findViewById(R.id.tv_card_name);
        tvCardDetail = (TextView) findViewById(R.id.tv_card_detail);
        tvExpireRepayment = (TextView) findViewById(R.id.tv_expire_repayment);
        tvTotalAmount= (TextView) findViewById(R.id.tv_total_amount);
        tvMinimumPayment= (TextView) findViewById(R.id.tv_minimum_payment);
        tvShouldPay= (TextView) findViewById(R.id.tv_should_pay);
        TextView  tvFeilvTip= (TextView) findViewById(R.id.tv_feilv_tip);
        // The fee text is fixed markup; Html.fromHtml turns the font tags into red spans for the
        // rate and the minimum.
        tvFeilvTip.setText(Html.fromHtml("费率<font color='red'>0.3%,</font> 最低<font color='red'>3元</font>， 预计2个小时内到账"));



    }
    /**
     * Builds the repayment-method popup pop from item_popupwindows_repayment. bt1 has an empty
     * handler, bt2 starts the authentication lookup, and bt3 and the outer container close the
     * popup.
     */
    private void initWayPOP() {
        parentView = getLayoutInflater().inflate(R.layout.activity_onekey_repayment, null);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows_repayment, null);
        pop = new PopupWindow(this);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        llPopupwindowsCamera = (LinearLayout) view.findViewById(R.id.ll__popupwindows_camera);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        // 查询认证信息后继续还款流程
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only starts the request; the popup closes at once, and the response opens the
                // next screen later.
                toAuthYBInfo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //取消
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_repayment:
                // 银行卡列表尚未加载时不弹出
                if (pop0 == null) {
                    break;
                }
                // The slide-in animation starts on the inner panel just before the popup shows,
                // and every way of dismissing clears it.
                ll_popup0.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop0.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_repayment_ways:
                // pop is built in onCreate, so this branch needs no null check.
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindBankNewActivity must return result code 1001 with the new card under "bankvo". The
        // amount is read from the field again; it was non-empty when binding began.
        if(requestCode == 10001&&resultCode == 1001){
            UserBankInfo.DataBean.DatasBean item = (UserBankInfo.DataBean.DatasBean) data.getSerializableExtra("bankvo");
            String repayMoney = etRepayMoney.getText().toString();//还款金额
            Intent intent = new Intent(this, OneKeyRepayConfirmAty.class);
            intent.putExtra("cashCard",item);
            intent.putExtra("creditName",bankName);//信用卡名
            intent.putExtra("repayMoney",repayMoney);//还款金额
            intent.putExtra("creditCard", billCompletevo);
            startActivityForResult(intent, 101);
        }
        // Any return from the confirm screen closes this one, whatever its result code, including
        // the confirm screen started just above.
        if(requestCode == 101){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both popups are dismissed with the activity; pop0 may still be null if the cards never
        // loaded.
        if (pop != null) {
            pop.dismiss();
        }
        if (pop0 != null) {
            pop0.dismiss();
        }
    }

    /**
     * Fetches the user's authentication records. On "0000", a first record with status "4" or "5"
     * reopens CreditAuthenticaAty with that record. Otherwise any record with account type "2"
     * leads to judgeRegYB, and none opens CreditAuthenticaAty without a record. Other codes show
     * the server message.
     */
    private void toAuthYBInfo() {
        Utils.getDateStr3();
        String strdate = Utils.getTimespan();
        int nonce = Utils.getNonce();
        webService.getAuthYBInfo(nonce + "", strdate, strdate)
                .compose(RxUtils.applySchedulers())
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
                        if (!yBInfovo.getCode().equals("0000")) {
                            showShortToast(yBInfovo.getMsg());
                            return;
                        }
                        // Only the first entry's audit status chooses the branch; an empty list
                        // goes on as no authentication.
                        YBInfovo.DataEntity.DatasEntity datasEntity = yBInfovo.getData().getDatas().isEmpty() ? null : yBInfovo.getData().getDatas().get(0);
                        // The null check comes first, so an empty list never reads a status. For
                        // example, status "3" takes this branch and "5" takes the else.
                        if (datasEntity == null || !datasEntity.getAuditStatusInt().equals("4") &&
                                !datasEntity.getAuditStatusInt().equals("5")) {
                            boolean isAuth = false;
                            // Checks every record, not only the first, for account type "2", and
                            // stops at the first one found.
                            for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                List<YBInfovo.DataEntity.DatasEntity> datas = yBInfovo.getData().getDatas();
                                if (datas.get(i).getAccountType().equals("2")) {
                                    isAuth = true;
                                    break;
                                }
                            }
                            Bundle bundle = new Bundle();
                            // This bundle is used only when isAuth is false.
                            bundle.putString("type", "oneKeypay");
                            if (isAuth) {
                                judgeRegYB();
                            } else {
                                startActivity(CreditAuthenticaAty.class, bundle);
                            }
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "oneKeypay");
                            // The record and its status, error and message strings go to
                            // CreditAuthenticaAty together with isAlter set to true.
                            bundle.putBoolean("isAlter", true);
                            bundle.putString("AuditStatusInt", datasEntity.getAuditStatusInt());
                            bundle.putString("AuditError", datasEntity.getAuditError());
                            bundle.putString("AuditMessage", datasEntity.getAuditMessage());
                            bundle.putSerializable("YBInfovo",datasEntity);
                            startActivity(CreditAuthenticaAty.class, bundle);
                        }
                    }
                });

    }

    /**
     * Checks the bill's card by holder name and number. Code "9994" opens BindingCreditCardAty for
     * request 103. Code "0000" opens RepaymentOrderActivity with the returned id. Any other code
     * leaves the screen unchanged.
     */
    private void judgeRegYB() {
        Utils.getNonce();
        webService.judgeCardByNameAndNO(billCompletevo.getName_on_card(),
                billCompletevo.getCard_num(), "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<JudgeRegYBvo>() {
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
                    public void onNext(JudgeRegYBvo judgeRegYBvo) {
                        if (judgeRegYBvo.getCode().equals("9994")) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFristReg",false);
                            bundle.putString("type", "oneKeyPay");
                            // Request 103 has no branch in onActivityResult, so this screen stays
                            // open after binding returns.
                            startActivityForResult(BindingCreditCardAty.class,bundle,103);

                        } else if(judgeRegYBvo.getCode().equals("0000")){
                            Intent intent = new Intent(OneKeyRepaymentAty.this, RepaymentOrderActivity.class);
                            // The id is sent as a string. The bill goes with it and already
                            // carries the bank name and logo set in initDate.
                            intent.putExtra("payCardId", judgeRegYBvo.getData().getId()+"");
                            intent.putExtra("oneKeyPay", true);
                            intent.putExtra("billCompletevo", billCompletevo);
                            startActivity(intent);
                        }
                    }
                });

    }

}
