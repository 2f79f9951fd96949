/*
 * Shows why an apply-planner request failed and lets the user retry. onCreate sets the layout and
 * title, wires the apply_again button, then reads a CpsStateInfo from the "cpsStateBean" intent
 * extra to fill the fail-cause text. Retrying opens ApplyBrokerActivity with request code 31. If
 * that screen returns result 55, this one returns 54 to its own caller and closes.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityApplyPlannerFailBinding;
import dfcy.com.creditcard.model.remote.CpsStateInfo;

public class ApplyPlannerFailActivity extends BaseActivity<ActivityApplyPlannerFailBinding> implements View.OnClickListener {

    private CpsStateInfo cpsStateBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_planner_fail);
        setTitle(getResources().getString(R.string.apply_planner));
        initTitleView();
        bindingView.applyAgain.setOnClickListener(this);

        initData();
    }

    private void initData() {
        cpsStateBean = (CpsStateInfo) getIntent().getSerializableExtra("cpsStateBean");

        // The fail-cause text keeps its layout default unless the bean carries a non-empty memo.
        if (cpsStateBean != null && !TextUtils.isEmpty(cpsStateBean.getData().getCpsBizMemo()))
            bindingView.failCause.setText(cpsStateBean.getData().getCpsBizMemo());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.apply_again) {
            Intent intent = new Intent(this, ApplyBrokerActivity.class);
            startActivityForResult(intent, 31);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked here; only result 55 triggers the pass-back.
        if (resultCode == 55) {
            setResult(54);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
