/*
 * Shows a form screen. onCreate sets the layout and title, renders the agreement line as coloured
 * HTML font spans, then wires click handling. setListener points nine views at this activity.
 * onClick acts only on the tv_commint and left_icon ids, both of which close the screen with
 * finish(); every other registered view falls to default and does nothing.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityApplyLoanBinding;

public class BasicInfoActivity extends BaseActivity<ActivityApplyLoanBinding> implements View.OnClickListener {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_loan);
        setTitle(getResources().getString(R.string.basic_info));
        initTitleView();
        // Html.fromHtml turns the font tags into coloured spans, so the prompt and the bracketed
        // document title show in different colours within one TextView.
        bindingView.tvAgreementLoan.setText(Html.fromHtml("<font color=\"#999999\">" +
                "点击申请代表您同意 " +
                "</font>" +
                "<font color=\"#00aaff\">" +
                "《服务告知书》" +
                "</font>"));

        initLogic();
        setListener();
    }

    private void setListener() {
        bindingView.llCreditEducation.setOnClickListener(this);
        bindingView.llCreditSocial.setOnClickListener(this);
        bindingView.llCreditCar.setOnClickListener(this);
        bindingView.llCreditHouse.setOnClickListener(this);
        bindingView.llCreditOccupation.setOnClickListener(this);
        bindingView.llCreditYears.setOnClickListener(this);
        bindingView.tvCommint.setOnClickListener(this);
        bindingView.llCreditGjj.setOnClickListener(this);
        bindingView.tvAgreementLoan.setOnClickListener(this);


    }

    private void initLogic() {

    }





    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so tv_commint and left_icon share the finish() path through the
        // case fall-through.
        switch (view.getId()) {
            case R.id.tv_commint:
            case R.id.left_icon:
                finish();
                break;
            default:
                break;
        }
    }
}
