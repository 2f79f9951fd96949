/*
 * Shows the apply-planner loading layout under the apply_planner title string, with no click
 * handlers or data of its own beyond the title bar set up by initTitleView.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityApplyPlannerLoadingBinding;

public class ApplyPlannerActivity extends BaseActivity<ActivityApplyPlannerLoadingBinding>{


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_planner_loading);
        setTitle(getResources().getString(R.string.apply_planner));
        initTitleView();
    }
}
