/*
 * Offers a button that opens BindBankNewActivity and passes along the UserInfo this screen was
 * started with. The screen listens for three broadcast actions, "bindsuccess", a login success and
 * a logout, and closes itself on any of them. The receiver is registered in onCreate and
 * unregistered in onDestroy, so the two must stay paired.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityMyBankcardNoBinding;
import dfcy.com.creditcard.model.remote.UserInfo;

/**
 * 我的银行卡未设置页
 */

public class MyBankCardNoActivity extends BaseActivity<ActivityMyBankcardNoBinding> implements View.OnClickListener {
    private Context context;
    private UserInfo userInfo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        context=this;
        setContentView(R.layout.activity_my_bankcard_no);
        setTitle(getResources().getString(R.string.bankcard_account));
        bindingView.toAddBankcard.setOnClickListener(this);
        // Whatever came under "userInfo" is passed unchanged to BindBankNewActivity; it is null if
        // the extra is absent.
        userInfo= (UserInfo) getIntent().getSerializableExtra("userInfo");
        registerBoradcastReceiver();
    }

    /**
     * 注册广播
     */
    private void registerBoradcastReceiver() {
        // The filter admits only these three actions, so onReceive only ever sees them and
        // finishes the activity on each one.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        //注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * 解绑广播
     */
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The check repeats the filter's three actions, so any broadcast that gets through
            // closes the screen.
            if ((action.equals("dfcy.com.creditCard.loginSuccess") || action.equals("dfcy.com.creditCard.loginOut")||action.equals("bindsuccess")) ) {
                MyBankCardNoActivity.this.finish();
            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.to_add_bankcard:
                Intent intent=new Intent(context,BindBankNewActivity.class);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in onCreate.
        unregisterBoradcastReceiver();
        super.onDestroy();
    }
}
