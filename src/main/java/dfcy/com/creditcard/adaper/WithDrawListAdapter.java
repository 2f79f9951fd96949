/*
 * Renders withdrawal records in a RecyclerView through BaseRecyclerAdapter. convert writes, for
 * each item, a title with the bank name and the tail of the card number, the creation time, the
 * formatted amount and a colored status label.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.WithDrawListInfo;
import dfcy.com.creditcard.util.Utils;

import java.util.List;

public class WithDrawListAdapter extends BaseRecyclerAdapter<WithDrawListInfo.DataBean.DatasBean> {
    private List<WithDrawListInfo.DataBean.DatasBean> withDrawList;
    private Context context;

    public WithDrawListAdapter(Context context, List<WithDrawListInfo.DataBean.DatasBean> withDrawList) {
        super(context, R.layout.item_withdraw_list, withDrawList);
        this.context = context;
        this.withDrawList = withDrawList;
    }

    /**
     * The title ends with the card number's last four characters in brackets, so a number ending
     * in 5678 gives '[5678]'. A number shorter than four characters throws.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, WithDrawListInfo.DataBean.DatasBean item, int position) {
        ((TextView) holder.getView(R.id.tv_withdraw_title))
                .setText("提现-到" + item.getBankName() + "["
                        + item.getBankCardNumber().substring(
                                item.getBankCardNumber().length() - 4, item.getBankCardNumber().length()) + "]");
        ((TextView) holder.getView(R.id.tv_withdraw_time)).setText(item.getCreateTime());
        ((TextView) holder.getView(R.id.tv_withdraw_money)).setText(Utils.formatFloatNumber(item.getDMoney()));

        TextView tvStatus = ((TextView) holder.getView(R.id.tv_withdraw_status));
        // distillResult -1 shows the failure label in red, 1 shows the success label in green, and
        // any other value shows the processing label in orange.
        if (item.getDistillResult() == -1) {
            tvStatus.setText("提款失败");
            tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        } else if (item.getDistillResult() == 1) {
            tvStatus.setText("已成功");
            tvStatus.setTextColor(context.getResources().getColor(R.color.green_text));
        } else {
            tvStatus.setText("处理中");
            tvStatus.setTextColor(context.getResources().getColor(R.color.orange_status));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
