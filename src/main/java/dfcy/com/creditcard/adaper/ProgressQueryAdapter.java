package dfcy.com.creditcard.adaper;

import android.content.Context;

import dfcy.com.creditcard.model.remote.BankListInfo;

import java.util.List;

/**
 * Grid of banks whose card application progress can be looked up; shown like BankAdapter.
 */
public class ProgressQueryAdapter extends BankAdapter {

    public ProgressQueryAdapter(Context context, List<BankListInfo.DataBean.DatasBean> banks) {
        super(context, banks);
    }
}
