package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.UserBankInfo;

import java.util.List;

/**
 * Popup list of the user's bank cards to withdraw to: bank name and the card's last four digits.
 */
public class PopDrawAdapter extends BaseListAdapter<UserBankInfo.DataBean.DatasBean> {

    public PopDrawAdapter(Context context, List<UserBankInfo.DataBean.DatasBean> cards) {
        super(context, R.layout.adapter_pop_bank, cards);
    }

    @Override
    protected void bind(View view, UserBankInfo.DataBean.DatasBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_bank_name)).setText(item.getBankName());
        String card = item.getBankCard() == null ? "" : item.getBankCard();
        ((TextView) view.findViewById(R.id.tv_bank_num)).setText("尾号" + card.substring(Math.max(0, card.length() - 4)));
    }
}
