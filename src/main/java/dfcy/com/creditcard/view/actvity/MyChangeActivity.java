/*
 * Shows the user's change balance and gates the withdraw button. onCreate injects webService,
 * fires two requests and registers a broadcast receiver. getUserInfo fills the balance label and
 * userInfoNew. getUserBanks refills bankCardList. Later broadcasts re-run whichever request the
 * action concerns. onClick reads those two fields to open identity verification, bank-card
 * management or the withdraw screen. onDestroy unregisters the receiver and cancels both requests.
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
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyChangeBinding;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 我的零钱
 */

public class MyChangeActivity extends BaseActivity<ActivityMyChangeBinding> implements View.OnClickListener{
    /**
     * Set to this activity in onCreate and used for the receiver, toasts and intents.
     */
    private Context context;
    @Inject
    public WebService webService;
    private Subscription mSubscription;
    private Subscription mBankSubscription;
    private Intent intent;
    /**
     * Stays null until a user-info response with code "0000" arrives; onClick treats null as not
     * verified.
     */
    private UserInfo userInfoNew;//实名信息
    /**
     * Cleared and refilled in place on each successful bank response, so the withdraw screen gets
     * the latest cards.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Injection must come before getUserInfo and getUserBanks, which both call webService.
        getActivityComponent().inject(this);
        context = this;
        setContentView(R.layout.activity_my_change);
        setTitle(getResources().getString(R.string.my_change));
        initTitleView();
        setListener();

        getUserInfo();
        getUserBanks();
    }

    private void setListener(){
        ((ActivityMyChangeBinding)bindingView).tvToCash.setOnClickListener(this);
        ((ActivityMyChangeBinding)bindingView).tvCashDetail.setOnClickListener(this);
        // Registration happens here, and the matching unregister call is in onDestroy.
        registerBoradcastReceiver();
    }

    private void registerBoradcastReceiver(){
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("withdrawSucc");
        myIntentFilter.addAction("identitysuccess");
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("deleteSuccess");
        myIntentFilter.addAction("setdefaultsuccess");
        // 注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private void unregisterBoradcastReceiver(){
        if(mBroadcastReceiver != null){
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Balance-related actions re-fetch the user info, while card-related actions re-fetch only the
     * bank list.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("withdrawSucc") || action.equals("identitysuccess")){
                getUserInfo();
            }
            if(action.equals("bindsuccess") || action.equals("deleteSuccess") || action.equals("setdefaultsuccess")){
                getUserBanks();
            }
        }
    };

    private void getUserInfo(){
        final String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();

        // The timespan is passed as both of the last two arguments and the nonce as a string. Each
        // call overwrites mSubscription, and onDestroy cancels the latest one.
        mSubscription = webService.getUserInfo("" + nonce, timespan, timespan).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted(){

            }
            @Override
            public void onError(Throwable e){
                // Only timeouts reach the user as a toast; other errors are just logged.
                if(e instanceof SocketTimeoutException){
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
            }
            @Override
            public void onNext(UserInfo userInfo){
                MyLog.d("dd", " code  " + userInfo.getCode());
                // On "0000" the balance is shown as "¥ " plus the formatted value and the data is
                // kept for onClick. Any other code toasts the server message and leaves
                // userInfoNew as it was.
                if(userInfo.getCode().equals("0000")){//成功
                    ((ActivityMyChangeBinding)bindingView).tvBalanceChange.setText("¥ " + Utils.formatFloatNumber(userInfo.getData().getBalance()));

                    userInfoNew = new UserInfo();
                    userInfoNew.setData(userInfo.getData());
                }else{
                    Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //获取绑定银行卡列表
    private void getUserBanks(){
        final String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();

        // The request is stored in mBankSubscription so onDestroy can cancel it.
        mBankSubscription = webService.getUserBanks("-1", "0", "0", "10", "" + nonce, timespan, timespan).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<UserBankInfo>() {
            @Override
            public void onCompleted(){

            }
            @Override
            public void onError(Throwable e){
                if(e instanceof SocketTimeoutException){
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
            }
            @Override
            public void onNext(UserBankInfo userBankInfo){
                // A response whose code is not "0000" leaves the previous card list untouched.
                if(userBankInfo.getCode().equals("0000")){//成功
                    if(bankCardList.size() > 0){
                        bankCardList.clear();
                    }
                    bankCardList.addAll(userBankInfo.getData().getDatas());
                }
            }
        });
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.tv_to_cash://提现
                // Both a real name and an ID number must be non-empty, or the user is sent to
                // IdentitySecNewActivity.
                if((userInfoNew != null) && (userInfoNew.getData().getRealName() != null && ! TextUtils.isEmpty(userInfoNew.getData().getRealName())) && (userInfoNew.getData().getIdNO() != null && ! TextUtils.isEmpty(userInfoNew.getData().getIdNO()))){//已实名
                    if((bankCardList != null) && (bankCardList.size() > 0)){
                        // The balance is formatted and then parsed back. A value formatted as
                        // "0.00", for example, parses to 0 and shows the insufficient-balance
                        // toast.
                        String accMoney = Utils.formatFloatNumber(userInfoNew.getData().getBalance());
                        if((accMoney != null && ! TextUtils.isEmpty(accMoney)) && Double.parseDouble(accMoney) > 0){//可用余额>0
                            intent = new Intent(context, WithDrawActivity.class);
                            intent.putExtra("withDrawFlag", 1);
                            intent.putExtra("bankCardList", bankCardList);
                            intent.putExtra("accMoney", accMoney);
                            startActivity(intent);
                        }else{
                            showShortToast("您的可提现余额不足");
                        }
                    }else{
                        // With no bound cards, the user goes to card management and gets the
                        // verified user info and both flags.
                        intent = new Intent(context, ShowHadBankActivity.class);
                        intent.putExtra("userInfo", userInfoNew);
                        intent.putExtra("setFlag", 0);
                        intent.putExtra("bankManage", 1);
                        startActivity(intent);
                    }
                }else{
                    startActivity(IdentitySecNewActivity.class);
                }
                break;
            case R.id.tv_cash_detail://零钱明细
                startActivity(BalanceDetailActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy(){
        // The receiver is unregistered and both pending requests are cancelled before
        // super.onDestroy, so no callback touches the finished screen.
        unregisterBoradcastReceiver();
        if(mSubscription != null && ! mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        if(mBankSubscription != null && ! mBankSubscription.isUnsubscribed()){
            mBankSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
