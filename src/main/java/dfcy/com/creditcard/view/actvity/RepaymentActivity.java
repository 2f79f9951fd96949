/*
 * Repayment screen opened for one bill. onCreate injects PreferencesHelper, wires the date row and
 * the push switch, and fills the month list from a string-array resource. It then reads the
 * BillCompletevo passed under "billCompletevo" and shows the matching bank logo from the cached
 * bank list. The date row opens a picker over those months, and the switch position is only copied
 * into checkState.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.liangmutian.mypicker.DataPickerDialog;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.databinding.ActivityRepaymentBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.util.view.SlidButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RepaymentActivity extends BaseActivity<ActivityRepaymentBinding> implements View.OnClickListener {
    @Inject
    PreferencesHelper preferencesHelper;
    BillCompletevo billCompletevo;

    //选择日期
    private ArrayList<String> months = new ArrayList<>();
    private DataPickerDialog chooseDialog;

    /**
     * Mirrors the last state reported by the push switch; it starts as false.
     */
    public boolean checkState;
    private List<BankListInfo.DataBean.DatasBean> bankListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_repayment);
        setTitle("还款");

        SlidButton repayPushSwitch = bindingView.repayPushSwitch;
        bindingView.rlSelectDate.setOnClickListener(this);



        repayPushSwitch.SetOnChangedListener(new SlidButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                RepaymentActivity.this.checkState = checkState;
            }
        });

        initDate();
        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw; RepaymentListActivity passes a bundle with this key.
        Bundle bundle = getIntent().getExtras();
        billCompletevo =(BillCompletevo) bundle.getSerializable("billCompletevo");
        // Must run after billCompletevo is read, because the logo match compares against its bank
        // abbreviation.
        initNetData();
    }

    private void initNetData() {
        bankListBean = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);

        // Every entry whose code equals the bill's abbreviation starts a logo load into the same
        // view, so with duplicate entries the later Glide request replaces the earlier one.
        for (int i = 0;i < bankListBean.size();i++){
            if (bankListBean.get(i).getBankCodeChar().equals(billCompletevo.getBankAbbr())){
                Glide.with(this).load(bankListBean.get(i).getLogo()).into(bindingView.ivBankIcon);
            }
        }



    }

    //还款日期提醒
    private void initDate() {
        String[] dates = getResources().getStringArray(R.array.date_array);
        for (int i = 0; i < dates.length; i++) {
            months.add(dates[i]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_date:
                DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
                // The picker opens with position 15 of the months list preselected and "取消"
                // (cancel) as its title text.
                chooseDialog = builder.setData(months).setSelection(15).setTitle("取消").
                        setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String itemValue, int position) {
                            }

                            @Override
                            public void onCancel() {

                            }

                        })
                        .create();
                // A new dialog is built on each tap, replacing the earlier reference held in
                // chooseDialog.
                chooseDialog.show();
                break;
        }
    }
}
