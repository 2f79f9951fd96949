/*
 * Lists a proxy's clients with their card counts and bonus money, and optionally the time each one
 * passed. convert writes a row's text views from one item, except the rate cell, which shows on
 * every row the single rate string given to the constructor. The constructor's flag decides for
 * the whole list whether the pass-time views appear. onBindViewHolder only delegates to the base
 * class.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.MyClientInfo;
import dfcy.com.creditcard.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProxyDetailAdapter extends BaseRecyclerAdapter<MyClientInfo.DataBean.DatasBean> {
    private Context context;
    /**
     * The empty list created here is replaced by the constructor's argument.
     */
    private List<MyClientInfo.DataBean.DatasBean> proxyList = new ArrayList<>();
    private int flag;
    private String rate;

    public ProxyDetailAdapter(Context context, List<MyClientInfo.DataBean.DatasBean> proxyList, int flag,String rate) {
        super(context, R.layout.item_proxy, proxyList);
        this.context = context;
        this.proxyList = proxyList;
        this.flag = flag;
        this.rate=rate;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MyClientInfo.DataBean.DatasBean item, int position) {
        ((TextView) holder.getView(R.id.tv_name_proxy)).setText(item.getUserName());
        ((TextView) holder.getView(R.id.tv_total_cardNum)).setText(item.getTotalCards() + "张");
        ((TextView) holder.getView(R.id.tv_total_money)).setText(Utils.formatFloatNumber(item.getTotalBonusMoney()));
        ((TextView) holder.getView(R.id.tv_last_money)).setText(Utils.formatFloatNumber(item.getLastMonthBonusMoney()));
        ((TextView) holder.getView(R.id.tv_current_money)).setText(Utils.formatFloatNumber(item.getCurrMonthBonusMoney()));
        ((TextView) holder.getView(R.id.tv_current_monthCard)).setText(item.getCurrMonthCards() + "张");
        ((TextView) holder.getView(R.id.tv_day_cards)).setText(item.getTodayCards() + "张");
        ((TextView) holder.getView(R.id.tv_scale_num)).setText(rate);
        ((TextView) holder.getView(R.id.tv_reg_time)).setText(item.getRegTime());
        RelativeLayout rlPassTime = (RelativeLayout) holder.getView(R.id.rl_pass_time);
        TextView tvNewTime = (TextView) holder.getView(R.id.tv_new_time);
        // Both branches set the visibility of both views, so a reused row never keeps its earlier
        // item's state. Flag 0 hides them; any other value shows them with the item's pass time.
        if (flag == 0) {
            rlPassTime.setVisibility(View.GONE);
            tvNewTime.setVisibility(View.GONE);
        } else {
            rlPassTime.setVisibility(View.VISIBLE);
            tvNewTime.setVisibility(View.VISIBLE);
            tvNewTime.setText(item.getPassTime());

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
