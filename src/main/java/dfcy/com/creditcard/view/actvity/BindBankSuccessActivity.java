/*
 * Confirmation screen shown after binding a card. Its only wired view, tvBindSuccess, starts
 * WithDrawDetailActivity and then finishes this activity, so going back from that screen skips
 * this one.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityBindSuccessBinding;

public class BindBankSuccessActivity extends BaseActivity<ActivityBindSuccessBinding> implements View.OnClickListener {



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_success);
        setTitle(getResources().getString(R.string.bank_bind_success));
        initTitleView();
        (( ActivityBindSuccessBinding) bindingView).tvBindSuccess.setOnClickListener(this);

    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_success:
                startActivity(WithDrawDetailActivity.class);
                finish();
                break;

        }
    }





}
