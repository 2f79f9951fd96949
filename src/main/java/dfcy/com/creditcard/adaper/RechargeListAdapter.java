/*
 * Lists recharge records with a title, time, amount and coloured status. convert labels every row
 * "充值" (recharge), shows the creation time and the amount formatted by Utils.formatFloatNumber,
 * then maps the status code to a text and colour. onBindViewHolder only delegates to the base
 * class.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.RechargeListInfo;
import dfcy.com.creditcard.util.Utils;

import java.util.List;

public class RechargeListAdapter extends BaseRecyclerAdapter<RechargeListInfo.DataBean.DatasBean> {

    private Context context;
    private List<RechargeListInfo.DataBean.DatasBean> rechargeList;

    public RechargeListAdapter(Context context, List<RechargeListInfo.DataBean.DatasBean> rechargeList) {
        super(context, R.layout.item_recharge_list, rechargeList);
        this.context = context;
        this.rechargeList = rechargeList;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, RechargeListInfo.DataBean.DatasBean item, int position) {
        ((TextView) holder.getView(R.id.tv_recharge_title)).setText("充值");
        ((TextView) holder.getView(R.id.tv_recharge_time)).setText(item.getCreateTime());
        ((TextView) holder.getView(R.id.tv_recharge_money)).setText(Utils.formatFloatNumber(item.getAmount()));
        TextView tvStatus = (TextView) holder.getView(R.id.tv_recharge_status);
        // Status -1 shows as failed with the red colour resource, 0 as awaiting payment in orange,
        // 1 as succeeded in green, and 2 as refunded in orange. Any other code sets neither the
        // text nor the colour of the status view.
        if (item.getStatus() == -1) {
            tvStatus.setText("充值失败");
            tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        } else if (item.getStatus() == 0) {
            tvStatus.setText("待支付");
            tvStatus.setTextColor(context.getResources().getColor(R.color.orange_status));
        } else if (item.getStatus() == 1) {
            tvStatus.setText("充值成功");
            tvStatus.setTextColor(context.getResources().getColor(R.color.green_text));
        } else if (item.getStatus() == 2) {
            tvStatus.setText("已退款");
            tvStatus.setTextColor(context.getResources().getColor(R.color.orange_status));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
