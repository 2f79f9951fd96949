/*
 * Identity-verification screen. On creation it fetches the user's basic info, identity info and
 * bank cards from webService, and fills the name, ID and bank rows as the replies arrive. A
 * broadcast receiver is registered in onCreate and released in onDestroy; it re-fetches identity
 * info on "identitysuccess" or the card list on "bindsuccess". Taps on the rows open identity or
 * bank-card screens, and the card screen returns a chosen card through onActivityResult with
 * request code 109. Once checkInput passes, Next forwards userInfo, the chosen card mDatasBean
 * and, in edit mode, the audit extras to CreditUpLoadCertificateAty.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityCreditAuthenticaBinding;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 用户身份认证
 */
public class CreditAuthenticaAty extends BaseActivity<ActivityCreditAuthenticaBinding> implements View.OnClickListener {
    /**
     * Set by field injection in onCreate, which runs before the first request uses it.
     */
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    private TextView tvCreditBank;
    private TextView tvCreditCity;
    private TextView tvCreditOpeningBank;
    private TextView tvErrorInfo;
    private UserBasicInfo userBasicInfo;
    private UserInfo userInfo;
    private LoginOutDialog bankDialog;
    /**
     * Cards from the latest reply with code "0000"; getBankInfo clears and refills it, and
     * initBankInfo reads it.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    /**
     * The card shown in the bank row and sent on by Next; initBankInfo picks it, or
     * onActivityResult replaces it with the card returned from the card screen.
     */
    UserBankInfo.DataBean.DatasBean mDatasBean;
    /**
     * True only when the launching intent carries isAlter=true; then the audit extras are read and
     * forwarded.
     */
    private boolean isAlter;
    /**
     * Audit extras copied from the launching intent only in edit mode and passed on unchanged by
     * Next.
     */
    private String AuditStatusInt;
    private String AuditError;
    private String auditMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the fetches below, since they all call webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_credit_authentica);
        setTitle("用户身份认证");
        tvCreditBank = bindingView.tvCreditBank;
        tvCreditCity = bindingView.tvCreditCity;
        tvCreditOpeningBank = bindingView.tvCreditOpeningBank;
        tvErrorInfo = bindingView.tvErrorInfo;
        // The three requests run independently, so their replies may arrive in any order; each
        // reply updates only its own fields.
        getUserBasicInfo();
        getBankInfo();
        getUserInfo();
        registerBoradcastReceiver();
        bindingView.tvNext.setOnClickListener(this);
        bindingView.rlCreditName.setOnClickListener(this);
        bindingView.rlCreditId.setOnClickListener(this);
        bindingView.rlCreditBank.setOnClickListener(this);
        // Defaults to false, so without the extra the error row is hidden.
        isAlter = getIntent().getBooleanExtra("isAlter",false);
        if(isAlter){
            setTitle("用户身份信息修改");
            AuditStatusInt = getIntent().getStringExtra("AuditStatusInt");
            AuditError = getIntent().getStringExtra("AuditError");
            auditMessage = getIntent().getStringExtra("AuditMessage");
            // The audit message shows only when the status is "4" or "5" and AuditError is "1";
            // every other combination hides the row. In edit mode both extras must be present,
            // because equals is called on them.
            if(AuditStatusInt.equals("4") || AuditStatusInt.equals("5")){
                if(AuditError.equals("1")) {
                    bindingView.tvErrorInfo.setText(auditMessage);
                    bindingView.tvErrorInfo.setVisibility(View.VISIBLE);
                }else {
                    bindingView.tvErrorInfo.setVisibility(View.GONE);
                }
            }else {
                bindingView.tvErrorInfo.setVisibility(View.GONE);
            }
        }else {
            bindingView.tvErrorInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 注册广播，监听身份认证以及银行卡认证成功之后的通知
     */
    private void registerBoradcastReceiver(){
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("identitysuccess");//身份认证
        myIntentFilter.addAction("bindsuccess");//绑定银行卡
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    private void unregisterBoradcastReceiver(){
        // The receiver field is set when the activity is constructed and never cleared in this
        // class, so this check passes whenever onDestroy runs.
        if(mBroadcastReceiver != null){
            unregisterReceiver(mBroadcastReceiver);
        }
    }
    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
           if(action.equals("identitysuccess")){
               getUserInfo();
           }
           if(action.equals("bindsuccess")){
               getBankInfo();
           }
        }
    };
    /**
     * Stores the reply in userBasicInfo; a failure is only logged.
     */
    private void getUserBasicInfo(){
        webService.getUserBasicInfo("","","")
                .compose(RxUtils.<UserBasicInfo>applySchedulers())
                .subscribe(new Subscriber<UserBasicInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd",e.getMessage());
                    }
                    @Override
                    public void onNext(UserBasicInfo userBasicInfovo) {
                        userBasicInfo = userBasicInfovo;
                    }
                });
    }
    /**
     * Also called when the name or ID row is tapped before any reply has arrived, and after an
     * "identitysuccess" broadcast.
     */
    private void getUserInfo(){
        webService.getUserInfo("","","")
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd",e.getMessage());
                    }
                    @Override
                    public void onNext(UserInfo userInfovo) {
                        userInfo = userInfovo;
                        // With an empty real name both rows keep their earlier text; checkInput
                        // and the bank-row tap compare that text with "去认证" to decide whether
                        // identity is verified.
                        if(!TextUtils.isEmpty(userInfovo.getData().getRealName())){
                            bindingView.tvCreditName.setText(userInfovo.getData().getRealName());
                            bindingView.tvCreditId.setText(userInfovo.getData().getIdNO());
                        }
                    }
                });
    }
    /**
     * 获取银行卡列表
     */
    private void getBankInfo(){
        // Only a reply with code "0000" changes the list, and its cards replace those in
        // bankCardList. A timeout shows a toast, and other errors are only logged.
        webService.getUserBanks("-1","0","0","10","","","")
                .compose(RxUtils.<UserBankInfo>applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a toast; every error is logged.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd",e.getMessage());
                    }
                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        // Any other code leaves both the list and the bank rows unchanged.
                        if(userBankInfo.getCode().equals("0000")){
                            bankCardList.clear();
                            bankCardList.addAll(userBankInfo.getData().getDatas());
                            // Runs only after a successful reply, so an empty list here means the
                            // user has no card and leads to the bind prompt.
                            initBankInfo();
                        }
                    }
                });
    }
    /**
     * Shows the first card flagged default. Every non-default card seen before it writes card 0,
     * so card 0 stays shown when no card is flagged. Example: with flags [false, true], pass 0
     * shows card 0 and pass 1 shows card 1, then returns. The brackets hold the last four
     * characters of the card number, so the number needs at least four characters; "…12345678"
     * gives "[5678]".
     */
    private void initBankInfo() {
        if(bankCardList.size()>0){
            for (int i = 0; i < bankCardList.size(); i++) {
                if(bankCardList.get(i).isIsDefault()){
                    UserBankInfo.DataBean.DatasBean vo= bankCardList.get(i);
                    mDatasBean = bankCardList.get(i);
                    tvCreditBank.setText(vo.getBankName()+"["+vo.getBankCard().substring(vo.getBankCard().length()-4,vo.getBankCard().length())+"]");
                    tvCreditCity.setText(vo.getProvince()+","+vo.getCity());
                    tvCreditOpeningBank.setText(vo.getBankBranch());
                    return;
                }else {
                    UserBankInfo.DataBean.DatasBean vo= bankCardList.get(0);
                    mDatasBean = bankCardList.get(0);
                    tvCreditBank.setText(vo.getBankName()+"["+vo.getBankCard().substring(vo.getBankCard().length()-4,vo.getBankCard().length())+"]");
                    tvCreditCity.setText(vo.getProvince()+","+vo.getCity());
                    tvCreditOpeningBank.setText(vo.getBankBranch());
                }
            }
        }else {
            // With no cards, a dialog offers to open BindBankNewActivity with the current
            // userInfo; either button closes it.
            bankDialog = new LoginOutDialog(CreditAuthenticaAty.this, R.style.MyDialog, R.layout.login_out_dialog, "您还没有绑定银行卡，现在去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_login_cancel) {
                        bankDialog.dismiss();
                    } else {
                        Intent intent = new Intent(CreditAuthenticaAty.this, BindBankNewActivity.class);
                        intent.putExtra("userInfo", userInfo);
                        startActivity(intent);
                    }
                    bankDialog.dismiss();
                }
            }, "确定", "取消");
            bankDialog.show();
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The name and ID rows share one branch.
            case R.id.rl_credit_name://身份认证
            case R.id.rl_credit_id://身份认证
                // Before the identity reply arrives, a tap only requests it again, and the user
                // has to tap once more.
                if(userInfo == null){
                    getUserInfo();
                    break;
                }
                // An empty ID number counts as unverified and opens the verification screen with
                // from=0. Otherwise the name and ID are saved to preferences before the info
                // screen opens.
                if(TextUtils.isEmpty(userInfo.getData().getIdNO())){
                    startActivity(new Intent(CreditAuthenticaAty.this, IdentitySecNewActivity.class).putExtra("from",0));
                }else{
                    preferencesHelper.saveKeyValue(CreditAuthenticaAty.this, PreferencesHelper.REALNAME,userInfo.getData().getRealName());
                    preferencesHelper.saveKeyValue(CreditAuthenticaAty.this,PreferencesHelper.CARDNUM,userInfo.getData().getIdNO());
                    startActivity(ShowIdentityAuthInfoActivity.class);
                }
                break;
            case R.id.rl_credit_bank://绑定银行卡
                String CreditName = bindingView.tvCreditName.getText().toString();
                // Uses the same name-row test as checkInput, so no card screen opens before
                // identity is verified.
                if(TextUtils.isEmpty(CreditName) || CreditName.equals("去认证")){
                    showShortToast("请先实名认证");
                }else {
                    Intent intent = new Intent(CreditAuthenticaAty.this, ShowHadBankActivity.class);
                    intent.putExtra("userInfo",userInfo);
                    intent.putExtra("setFlag",1);
                    intent.putExtra("bankManage",1);
                    // onActivityResult matches request code 109 to take the card chosen there.
                    startActivityForResult(intent,109);
                }
                break;
            case R.id.tv_next:
                if(checkInput()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userInfo);
                    bundle.putSerializable("bankInfo",mDatasBean);
                    bundle.putBoolean("isAlter",isAlter);
                    // The audit extras and YBInfovo are forwarded only in edit mode.
                    if(isAlter){
                        bundle.putString("AuditStatusInt",AuditStatusInt);
                        bundle.putString("AuditMessage",auditMessage);
                        bundle.putString("AuditError",AuditError);
                        bundle.putSerializable("YBInfovo",getIntent().getSerializableExtra("YBInfovo"));
                    }
                    // type is read from the launching intent's extras, which must exist when Next
                    // is tapped.
                    bundle.putString("type",getIntent().getExtras().getString("type"));
                    startActivity(CreditUpLoadCertificateAty.class,bundle);
                }
                break;
        }
    }

    /**
     * Tests the displayed text, not the fields. A card set by onActivityResult therefore passes
     * just like one shown by initBankInfo. The name row must not be empty or "去认证", and the bank
     * row must not be empty or "请选择".
     */
    private boolean checkInput() {
        String CreditName = bindingView.tvCreditName.getText().toString();
        if(TextUtils.isEmpty(CreditName) || CreditName.equals("去认证")){
            showShortToast("请先实名认证");
            return false;
        }
        String CreditBank = bindingView.tvCreditBank.getText().toString();
        if(TextUtils.isEmpty(CreditBank)||CreditBank.equals("请选择")){
            showShortToast("请选择银行卡");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.d("dd","requestCode   "+requestCode);
        // The result code is not checked, only whether data came back, so a card screen that
        // returns no data keeps the current card. The bank rows use the same format as
        // initBankInfo, including the last four characters of the card number.
        if (requestCode == 109&& data !=null){
            mDatasBean = (UserBankInfo.DataBean.DatasBean)data.getSerializableExtra("userBankInfo");
            tvCreditBank.setText(mDatasBean.getBankName()+"["+mDatasBean.getBankCard().substring(mDatasBean.getBankCard().length()-4,mDatasBean.getBankCard().length())+"]");
            tvCreditCity.setText(mDatasBean.getProvince()+","+mDatasBean.getCity());
            tvCreditOpeningBank.setText(mDatasBean.getBankBranch());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in onCreate so that no broadcast reaches this activity
        // after it is destroyed.
        unregisterBoradcastReceiver();
        super.onDestroy();
    }
}
