package dfcy.com.creditcard.adaper;

import android.content.Context;

import dfcy.com.creditcard.model.remote.HomeBankTabvo;

import java.util.List;

/**
 * Grid of the banks with discounts at a shop; shown like SpeedBankAdapter.
 */
public class BussinessDetailBankAdapter extends SpeedBankAdapter {

    public BussinessDetailBankAdapter(Context context, List<HomeBankTabvo.DataEntity.DatasEntity> banks) {
        super(context, banks);
    }
}
