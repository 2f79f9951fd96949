/*
 * Read-only confirmation of the identity data. onCreate reads REALNAME and CARDNUM from
 * PreferencesHelper, shows the name as stored and the number through mask, and wires two buttons.
 * Modify reopens the entry screen and closes this one; finish returns RESULT_OK.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityIdentirythirdBinding;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.OnCheckDoubleClick;

import javax.inject.Inject;

/**
 * Identity step 3: shows the saved real name and a masked ID number. "修改" goes back to the
 * entry step, "完成" closes.
 */
public class IdentityThirdActivity extends BaseActivity<ActivityIdentirythirdBinding> implements OnCheckDoubleClick {

    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_identirythird);
        setTitle(getResources().getString(R.string.identity_authentication));
        initTitleView();

        String realName = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.REALNAME, "");
        String idNo = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.CARDNUM, "");
        bindingView.tvIdenName.setText(realName);
        bindingView.tvIdenNum.setText(mask(idNo));

        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvIdenModify.setOnClickListener(checkDoubleClickListener);
        bindingView.tvIdentityThirdstep.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * Keeps the first 3 and last 4 characters, e.g. 110***********1234.
     */
    private String mask(String idNo) {
        // Null, empty and values under 8 characters come back unchanged, since keeping 3 + 4
        // characters would hide nothing. An 8-character value becomes 3 characters, one star and
        // the last 4.
        if (TextUtils.isEmpty(idNo) || idNo.length() < 8) {
            return idNo;
        }
        StringBuilder sb = new StringBuilder(idNo.substring(0, 3));
        // Appends length − 7 stars; a 15-character number gets 8 stars between its first 3 and
        // last 4 characters.
        for (int i = 3; i < idNo.length() - 4; i++) {
            sb.append('*');
        }
        sb.append(idNo.substring(idNo.length() - 4));
        return sb.toString();
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_iden_modify:
                // The entry screen starts without a "from" extra, so after a successful edit it
                // opens this page again with the new values. Finishing now keeps a single copy on
                // the stack.
                startActivity(IdentitySecNewActivity.class);
                finish();
                break;
            case R.id.tv_identity_thirdstep:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
