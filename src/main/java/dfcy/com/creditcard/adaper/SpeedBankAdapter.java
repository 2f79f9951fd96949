/*
 * Grid adapter listing the banks that have card offers, showing each bank's name.
 * BussinessDetailBankAdapter reuses it for the banks with discounts at a shop.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;

import java.util.List;

/**
 * Grid of the banks that have card offers, by name.
 */
public class SpeedBankAdapter extends BaseListAdapter<HomeBankTabvo.DataEntity.DatasEntity> {

    public SpeedBankAdapter(Context context, List<HomeBankTabvo.DataEntity.DatasEntity> banks) {
        // Every cell uses fragment_bank_item, which must contain tv_home_bank.
        super(context, R.layout.fragment_bank_item, banks);
    }

    @Override
    protected void bind(View view, HomeBankTabvo.DataEntity.DatasEntity item, int position) {
        ((TextView) view.findViewById(R.id.tv_home_bank)).setText(item.getBankName());
    }
}
