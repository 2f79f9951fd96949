/*
 * Fills item_deal_detail rows with one shopping transaction each: the description, the transaction
 * date cut to its day part, the posting date, the formatted amount and the opposite card number in
 * square brackets. The base adapter inflates the rows and calls convert once per item.
 * onBindViewHolder adds nothing beyond the base bind.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.BillDetailInfo;
import dfcy.com.creditcard.util.Utils;

import java.util.List;

public class BillDetailAdapter extends BaseRecyclerAdapter<BillDetailInfo.DataBean.BillsBean.ShoppingBean> {
    private Context context;
    private List<BillDetailInfo.DataBean.BillsBean.ShoppingBean> billDetailList;

    public BillDetailAdapter(Context context, List<BillDetailInfo.DataBean.BillsBean.ShoppingBean> billDetailList) {
        super(context, R.layout.item_deal_detail, billDetailList);
        this.context = context;
        this.billDetailList = billDetailList;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, BillDetailInfo.DataBean.BillsBean.ShoppingBean item, int position) {
        ((TextView) holder.getView(R.id.pay_type)).setText(item.getDescription());
        // The date is set only when non-empty and needs at least 10 characters, e.g. "2019-03-15
        // 10:22" shows "2019-03-15". An empty date clears the field.
        if (!TextUtils.isEmpty(item.getTransDate())){
            ((TextView) holder.getView(R.id.deal_date)).setText(item.getTransDate().substring(0,10));//yyyy-MM-dd
        } else {
            ((TextView) holder.getView(R.id.deal_date)).setText("");
        }
        ((TextView) holder.getView(R.id.account_date)).setText(item.getPostDate());
        ((TextView) holder.getView(R.id.pay_num)).setText(Utils.formatFloatNumber(item.getAmountMoney()));
        ((TextView) holder.getView(R.id.card_no)).setText("[" + item.getOppositeCardNo() + "]");

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

    }
}
