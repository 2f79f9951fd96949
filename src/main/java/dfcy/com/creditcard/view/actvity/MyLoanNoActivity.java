/*
 * Shows the my-loan screen's no-data state. It sets the layout and the same title string as
 * MyLoanActivity, sets up the title bar and routes apply-button clicks to onClick.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityMyLoanNoBinding;

/**
 * 我的借款,没有数据
 */

public class MyLoanNoActivity extends BaseActivity<ActivityMyLoanNoBinding> implements View.OnClickListener{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan_no);

        setTitle(getResources().getString(R.string.my_loan));
        initTitleView();

        ((ActivityMyLoanNoBinding)bindingView).toApplyLoan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        // Dispatch is by view id, and only the apply-loan button is registered for clicks.
        switch(v.getId()){
            case R.id.to_apply_loan://申请借钱
                break;
        }
    }
}
