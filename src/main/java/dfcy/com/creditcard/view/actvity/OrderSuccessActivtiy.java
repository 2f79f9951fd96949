package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityOrderSuccessBinding;

/**
 * 还款计划提交成功 (class name as spelled by its callers). RepaymentOrderActivity opens it and
 * closes itself; "完成" in the title bar closes this page too.
 */
public class OrderSuccessActivtiy extends BaseActivity<ActivityOrderSuccessBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_order_success);
        setTitle("提交成功");
        initTitleView();
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText("完成");
        bindingView.titleView.rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
