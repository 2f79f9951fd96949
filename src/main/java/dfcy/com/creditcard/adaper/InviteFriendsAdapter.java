/*
 * Binds invited-user rows into the shared withdraw-list layout through convert. The user name goes
 * into the title, the operate date into the time slot and the income into an HTML-coloured amount,
 * and the status view is hidden. The showFrom value given at construction picks the time label.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.InviteUsersListInfo;

import java.util.List;

public class InviteFriendsAdapter extends BaseRecyclerAdapter<InviteUsersListInfo.DataBean.DatasBean> {
    private Context context;
    private List<InviteUsersListInfo.DataBean.DatasBean> withDrawList;
    private int showFrom;

    /**
     * A showFrom of 1 labels the date 转正时间; any other value labels it 注册时间.
     */
    public InviteFriendsAdapter(Context context, List<InviteUsersListInfo.DataBean.DatasBean> list, int showFrom) {
        super(context, R.layout.item_withdraw_list, list);
        this.context = context;
        this.withDrawList = list;
        this.showFrom = showFrom;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, InviteUsersListInfo.DataBean.DatasBean item, int position) {
        ((TextView)holder.getView(R.id.tv_withdraw_title)).setText(item.getUserName());
        TextView tvTime = ((TextView)holder.getView(R.id.tv_withdraw_time));
        TextView tvMoney = ((TextView)holder.getView(R.id.tv_withdraw_money));
        if(showFrom==1){
            // Keeps only the first ten characters of the operate date; a shorter string throws
            // StringIndexOutOfBoundsException.
            tvTime.setText("转正时间: "+item.getOperateDate().substring(0,10));
        }else{
            tvTime.setText("注册时间: "+item.getOperateDate().substring(0,10));
        }
        // Html.fromHtml renders the label in grey (#333333) and the amount, followed by 元, in
        // orange (#ff6600).
        tvMoney.setText(Html.fromHtml("<font color=\"#333333\">收入："+"</font><font color=\"#ff6600\">"
                + item.getIncomeMoney() +"元"+ "</font>"));
        ((TextView)holder.getView(R.id.tv_withdraw_status)).setVisibility(View.GONE);
    }

    /**
     * Adds nothing to the base class binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
