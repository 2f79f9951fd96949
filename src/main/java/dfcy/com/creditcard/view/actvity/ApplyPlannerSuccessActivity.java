/*
 * Confirms a successful apply-planner request. onCreate injects dependencies through the activity
 * component, sets the layout and title, and routes clicks on the apply-card image and the title
 * bar's left icon to onClick. The image opens SpeedCardActivity. The left icon and the hardware
 * back key both set result 31 and finish, so the caller sees the same result either way.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityApplyPlannerSuccessBinding;

public class ApplyPlannerSuccessActivity extends BaseActivity<ActivityApplyPlannerSuccessBinding> implements View.OnClickListener {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_apply_planner_success);
        setTitle(getResources().getString(R.string.apply_planner));
        bindingView.ivApplyCard.setOnClickListener(this);
        bindingView.titleView.leftIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_apply_card) {
            startActivity(new Intent(this, SpeedCardActivity.class));
        }
        if (v.getId() == R.id.left_icon) {
            setResult(31);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(31);
            finish();
            // Returning true consumes the back key, so the default back handling does not also run
            // after finish.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
