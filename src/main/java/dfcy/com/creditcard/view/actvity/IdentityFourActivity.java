/*
 * Displays the identity verification success screen under the identity_authentication title, with
 * a button that opens ShowIdentityAuthInfoActivity.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityIdentifySuccessBinding;

/**
 * 身份认证成功
 */
public class IdentityFourActivity extends BaseActivity<ActivityIdentifySuccessBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_success);
        setTitle(getResources().getString(R.string.identity_authentication));
        initTitleView();

        bindingView.toBrokerDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Uses the base class's startActivity overload, which takes the target activity
                // class directly.
                startActivity(ShowIdentityAuthInfoActivity.class);
            }
        });
    }
}
