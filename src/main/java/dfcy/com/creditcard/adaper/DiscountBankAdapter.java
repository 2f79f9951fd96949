/*
 * Fills the rows listing a shop's bank discounts. Each row takes one preferential entry of the
 * shop list response and shows the bank's short name next to that discount's title.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.HomeMerchListvo;

import java.util.List;

/**
 * Rows of a shop's bank discounts in the shop list: bank short name and the discount title.
 */
public class DiscountBankAdapter extends BaseListAdapter<HomeMerchListvo.DataEntity.DatasEntity.PreferentialsEntity> {

    public DiscountBankAdapter(Context context, List<HomeMerchListvo.DataEntity.DatasEntity.PreferentialsEntity> discounts) {
        // Every row uses adapter_discount_bank_item, which must contain tv_discount_bank and
        // tv_discount_title.
        super(context, R.layout.adapter_discount_bank_item, discounts);
    }

    /**
     * Both texts are set on each call, so a reused row never keeps the previous discount's values.
     */
    @Override
    protected void bind(View view, HomeMerchListvo.DataEntity.DatasEntity.PreferentialsEntity item, int position) {
        ((TextView) view.findViewById(R.id.tv_discount_bank)).setText(item.getBankNameShort());
        ((TextView) view.findViewById(R.id.tv_discount_title)).setText(item.getTitle());
    }
}
