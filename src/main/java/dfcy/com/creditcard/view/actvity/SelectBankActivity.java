/*
 * Shows a grid of banks loaded from saved preferences and returns the chosen bank's name to the
 * calling screen. onCreate injects the preferences helper before initLogic reads from it, then
 * setListener attaches the tap handler. The tap handler indexes the same list the adapter was
 * built from.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BankAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.databinding.ActivitySeleBankBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择银行
 */

public class SelectBankActivity extends BaseActivity<ActivitySeleBankBinding> {

    /**
     * The grid adapter and the click handler share this one list, so a grid position is also a
     * list index.
     */
    private List<BankListInfo.DataBean.DatasBean> bankList;
    private BankAdapter adapter;

    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_sele_bank);
        setTitle(getResources().getString(R.string.select_bank));
        initTitleView();
        initLogic();
        setListener();
    }

    private void initLogic() {
        // Reads the list stored under the BANKLISTBEAN key, with each element converted to
        // DatasBean.
        bankList = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN,
                BankListInfo.DataBean.DatasBean.class);
        // When nothing is stored, the grid gets no adapter and stays empty.
        if (bankList != null) {
            adapter = new BankAdapter(this, bankList);
            bindingView.gvBank.setGravity(Gravity.CENTER);
            bindingView.gvBank.setAdapter(adapter);
        }
    }

    private void setListener() {
        bindingView.gvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // For example, tapping the third cell (position 2) sends bankList.get(2)'s name
                // under the "bankName" extra.
                intent.putExtra("bankName",bankList.get(position).getBankName());
                // The caller receives result code 102 with this intent once the screen finishes.
                setResult(102,intent);
                finish();
            }
        });
    }
}
