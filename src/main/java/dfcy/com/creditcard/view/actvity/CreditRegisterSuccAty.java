/*
 * Shows the success screen after a credit card registration or a data change, with the boolean
 * extra "isAlter" choosing the mode. In alter mode the button and tip text change, and both the
 * button and the top-left icon open IndexMainActivity on a cleared task. Otherwise the icon still
 * goes home, but the button opens BindingCreditCardAty with "isFristReg" set to true and the
 * incoming "type" extra, then finishes this screen.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityCreditRegisterSuccBinding;

public class CreditRegisterSuccAty extends BaseActivity<ActivityCreditRegisterSuccBinding> {
    private Button tvAddCredit;
    private boolean isAlter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_credit_register_succ);
        isAlter=getIntent().getBooleanExtra("isAlter",false);
        tvAddCredit=bindingView.tvAddCredit;
        if (isAlter){
            tvAddCredit.setText("回到首页");
            bindingView.regSuccTip1.setText("您的资料已提交");
        }

        bindingView.llTopView.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openFeedBack = new Intent(CreditRegisterSuccAty.this, IndexMainActivity.class);
                // CLEAR_TASK with a new task flag clears the back stack; without it the previous
                // screens stay below the home screen.
                openFeedBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(openFeedBack);
            }
        });
        bindingView.tvAddCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAlter) {
               Bundle bundle=new Bundle();
        bundle.putBoolean("isFristReg",true);
        // Reads "type" from the launching intent's extras; without extras getExtras() returns null
        // and the click throws.
        bundle.putString("type",getIntent().getExtras().getString("type"));
        startActivity(BindingCreditCardAty.class, bundle);
                    // Finishing keeps this screen off the back stack behind the binding screen;
                    // the go-home paths do not call finish.
                    finish();
                }else {
                    Intent openFeedBack = new Intent(CreditRegisterSuccAty.this, IndexMainActivity.class);
                    openFeedBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(openFeedBack);
                }
            }
        });
    }

}
