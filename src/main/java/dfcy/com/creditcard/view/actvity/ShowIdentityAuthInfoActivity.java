/*
 * Shows the real name and a masked card number as identity-authentication details, reading both
 * from PreferencesHelper once injection has set it.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.databinding.ActivityShowidentityAuthBinding;

import javax.inject.Inject;

/**
 * 身份认证信息页面
 */
public class ShowIdentityAuthInfoActivity extends BaseActivity<ActivityShowidentityAuthBinding> {

    @Inject
    PreferencesHelper preferencesHelper;
    private String fullname;
    private String bankcard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which reads preferencesHelper.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_showidentity_auth);

        setTitle(getResources().getString(R.string.identity_authentication));
        initTitleView();
        initData();
    }

    /**
     * A value absent from preferences comes back as the empty default and leaves its view
     * unchanged.
     */
    private void initData(){
        fullname = (String) preferencesHelper.getValueByKey(ShowIdentityAuthInfoActivity.this,PreferencesHelper.REALNAME,"");
        bankcard = (String) preferencesHelper.getValueByKey(ShowIdentityAuthInfoActivity.this,PreferencesHelper.CARDNUM,"");
        if (!TextUtils.isEmpty(fullname)){
            bindingView.authenticationName.setText(fullname);
        }
        if (!TextUtils.isEmpty(bankcard)){
            // Keeps the first five and last three characters and replaces the part between with
            // eleven asterisks. For an 18-character value, indices 5 to 14 (ten characters) become
            // 11 stars. A value shorter than eight characters makes substring throw.
            String subbk = bankcard.substring(5,bankcard.length()-3);
            String showbk = bankcard.replaceAll(subbk,"***********");
            bindingView.authenticationInfo.setText(showbk);
        }
    }
}
