/*
 * Shows the empty credit card bill screen: the title comes from the card_bill string, the back
 * icon is hidden, and the add button opens ImportBillsActivity when a user id is stored, otherwise
 * PwdLoginActivity.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityCardNobillBinding;

/**
 * 信用卡账单
 */

public class CardNoBillActivity extends BaseActivity<ActivityCardNobillBinding> implements View.OnClickListener {


    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        context = this;
        setContentView(R.layout.activity_card_nobill);
        setTitle(getResources().getString(R.string.card_bill));
        initTitleView();
        // The back icon is made invisible, so the title bar shows no way back from this screen.
        bindingView.titleView.leftIcon.setVisibility(View.INVISIBLE);
        bindingView.addCardBill.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_card_bill) {
            // The user id is checked on each tap, so a login done meanwhile takes effect without
            // reopening this screen.
            if (!TextUtils.isEmpty(sp.getUserId())) {
                startActivity(ImportBillsActivity.class);
            } else {
                startActivity(PwdLoginActivity.class);
            }
        }
    }


}
