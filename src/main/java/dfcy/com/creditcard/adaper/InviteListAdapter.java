/*
 * Shows invitation entries in the same withdraw-list row layout, filling only the nickname and the
 * creation time prefixed with 注册时间:. The money and status views are set to GONE on every bind, so
 * no amount or status appears for any entry.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.ListInvitationInfo;

import java.util.List;

public class InviteListAdapter extends BaseRecyclerAdapter<ListInvitationInfo.DataBean.DatasBean> {
    private Context context;
    private List<ListInvitationInfo.DataBean.DatasBean> withDrawList;

    public InviteListAdapter(Context context, List<ListInvitationInfo.DataBean.DatasBean> list) {
        super(context, R.layout.item_withdraw_list, list);
        this.context = context;
        this.withDrawList = list;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ListInvitationInfo.DataBean.DatasBean item, int position) {
        ((TextView)holder.getView(R.id.tv_withdraw_title)).setText(item.getUserNickName());
        ((TextView)holder.getView(R.id.tv_withdraw_time)).setText("注册时间:"+item.getCreateTime());
        TextView tvMoney = ((TextView)holder.getView(R.id.tv_withdraw_money));
        // Hidden on every bind, so recycled rows never show money or status here.
        tvMoney.setVisibility(View.GONE);
        TextView tvStatus = (TextView)holder.getView(R.id.tv_withdraw_status);
        tvStatus.setVisibility(View.GONE);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adds nothing to the base class binding.
        super.onBindViewHolder(holder, position);
    }


}
