/*
 * Shows a list of lucky-draw records by reusing the withdrawal list row layout, with no click
 * handling.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.ListLuckDrawsInfo;

import java.util.List;

public class LuckyListAdapter  extends BaseRecyclerAdapter<ListLuckDrawsInfo.DataBean.DatasBean> {
    private Context context;
    private List<ListLuckDrawsInfo.DataBean.DatasBean> withDrawList;

    public LuckyListAdapter(Context context, List<ListLuckDrawsInfo.DataBean.DatasBean> withDrawList) {
        super(context, R.layout.item_withdraw_list, withDrawList);
        this.context = context;
        this.withDrawList = withDrawList;
    }

    /**
     * The draw's grade fills the title slot, its creation time the date slot and the product text
     * the amount slot, while the status view is hidden because this adapter sets no status.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, ListLuckDrawsInfo.DataBean.DatasBean item, int position) {
        ((TextView) holder.getView(R.id.tv_withdraw_title)).setText(item.getProductGrade());
        ((TextView) holder.getView(R.id.tv_withdraw_time)).setText(item.getCreateTime());
        ((TextView) holder.getView(R.id.tv_withdraw_money)).setText(item.getProduct());
        ((TextView) holder.getView(R.id.tv_withdraw_status)).setVisibility(View.GONE);
    }

    /**
     * Only delegates to the base adapter; no row listener is attached.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
    }
}
