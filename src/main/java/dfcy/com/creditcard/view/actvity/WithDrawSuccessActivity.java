/*
 * Confirmation screen shown after a withdrawal succeeds; its one button opens the withdrawal
 * history.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityWithDrawSuccessBinding;

public class WithDrawSuccessActivity extends BaseActivity<ActivityWithDrawSuccessBinding>implements View.OnClickListener{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_success);
        setTitle(getResources().getString(R.string.apply_planner));
        initTitleView();
        bindingView.toBrokerDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.to_broker_detail:
               // Finishing after starting the detail screen takes this confirmation off the back
               // stack, so pressing back from the history does not return here.
               startActivity(WithDrawDetailActivity.class);
               finish();
               break;
       }
    }
}
