/*
 * Shows the loan-application success screen, whose button opens MyLoanActivity.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityBorrowSuccesBinding;

public class BorrowSuccesActivity extends BaseActivity<ActivityBorrowSuccesBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_succes);
        setTitle("申请成功");

        bindingView.tvSeeMyloan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack, so Back from MyLoanActivity returns here.
                startActivity(MyLoanActivity.class);
            }
        });
    }
}
