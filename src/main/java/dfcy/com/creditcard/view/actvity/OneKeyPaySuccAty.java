/*
 * Success page of a repayment flow: it builds its layout through BaseActivity, injects its
 * dependencies, shows the title and turns the title bar's right text into a done button. The done
 * button and the Back key both end in close(), so the caller gets the same result either way.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityOnekeySuccBinding;

/**
 * 一键还款 submitted. OneKeyRepayConfirmAty starts it for request 1001 and closes itself with any
 * result, so "完成" (title bar right text) and Back both just return RESULT_OK.
 */
public class OneKeyPaySuccAty extends BaseActivity<ActivityOnekeySuccBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView so that any injected fields are ready before the
        // binding is used.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_onekey_succ);
        setTitle("还款成功");
        // Runs after setTitle and setContentView because it looks up left_icon inside the inflated
        // page; that icon finishes without setResult.
        initTitleView();
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText("完成");
        bindingView.titleView.rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void close() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that the Activity's default back handling, which finishes
        // without setting this result, never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
