/*
 * Shows balance entries and draws a month header at the first entry of each month. getItemViewType
 * compares each entry's month with that of the entry before it. onCreateViewHolder inflates the
 * header or row layout for that type. onBindViewHolder fills a header with the month and its
 * totals, or a row with the title, time and signed amount. The entry at a header position is drawn
 * only as the header, so its own title and amount are not shown.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.local.BalanceBean;
import dfcy.com.creditcard.util.Utils;

import java.util.List;

public class BalanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BalanceBean.DataBean.BalanceDetailsBean> balanceList;

    private LinearLayout linearLayout;
    private LayoutInflater mLayoutInflater;

    /**
     * These are the view types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int NORMAL_ITEM = 0;
    private static final int GROUP_ITEM = 1;

    //构造方法中，传递了Context和数据源
    public BalanceListAdapter(Context context, List<BalanceBean.DataBean.BalanceDetailsBean> data, LinearLayout linearLayout) {
        mContext = context;
        balanceList = data;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type would return null, but getItemViewType only ever produces these two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == NORMAL_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_list, parent, false);
            holder = new NormalItemHolder(mContext, itemView);
        } else if (viewType == GROUP_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_month, parent, false);
            holder = new GroupItemHolder(mContext, itemView);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BalanceBean.DataBean.BalanceDetailsBean entity = balanceList.get(position);
        // A null entry is skipped, and the recycled holder keeps whatever it showed before.
        if (entity != null) {
            if (holder instanceof GroupItemHolder) {
                bindGroupItem(entity, (GroupItemHolder) holder);
            } else {
                NormalItemHolder normalItemHolder = (NormalItemHolder) holder;
                bindNormalItem(entity, normalItemHolder.tvBalanceTitle, normalItemHolder.tvBalanceTime, normalItemHolder.tvBalanceMoney);
            }
        }
    }


    @Override
    public int getItemCount() {
        return balanceList.size();
    }


    @Override
    public long getItemId(int position) {
        //position插入时候可能会发生变化!position不一定是真实的位置
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        int type = NORMAL_ITEM;

        if (position == 0) {
            type = GROUP_ITEM;
        } else {
            String currentDate = balanceList.get(position).getMonth();

            boolean isNewDate = !balanceList.get(position - 1).getMonth()
                    .equals(currentDate);
            if (isNewDate) {
                type = GROUP_ITEM;
            }
        }

        return type;
    }


    //绑定普通Item
    void bindNormalItem(BalanceBean.DataBean.BalanceDetailsBean entity, TextView tvBalanceTitle, TextView tvBalanceTime, TextView tvBalanceMoney) {
        tvBalanceTitle.setText(setTitle(entity.getOperatorType()));
        tvBalanceTime.setText(entity.getCreateTime());

        // Codes above 200 count as outgoing and get a minus sign in text_blue. Code 201, for
        // example, shows 提现 with "-". Codes of 200 or less, including unknown ones, get a plus
        // sign in black.
        if (entity.getOperatorType() > 200) {
            tvBalanceMoney.setText("-" + Utils.formatFloatNumber(entity.getDMoney()));
            tvBalanceMoney.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            tvBalanceMoney.setText("+" + Utils.formatFloatNumber(entity.getDMoney()));
            tvBalanceMoney.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }


    /**
     * 绑定月份分组的Item
     */
    void bindGroupItem(BalanceBean.DataBean.BalanceDetailsBean entity, GroupItemHolder holder) {
        // getMonth must be at least 7 characters long. Only its first 7 characters are shown, e.g.
        // the yyyy-MM part.
        holder.tvBalanceMonth.setText(entity.getMonth().substring(0, 7));
        holder.tvBalanceIncome.setText("收入" + Utils.formatFloatNumber(entity.getInMoney()) + "元");
        holder.tvBalanceWithdraw.setText("提现" + Utils.formatFloatNumber(entity.getDrawMoney()) + "元");
    }


    /**
     * 根据类型获取标题
     */
    private String setTitle(int type) {
        String title = "";
        if (type == 101) {
            title = "充值";
        } else if (type == 102) {
            title = "打赏奖励";
        } else if (type == 103) {
            title = "代理返佣";
        } else if (type == 104) {
            title = "自购返佣";
        } else if (type == 105) {
            title = "提现失败";
        } else if (type == 106) {
            title = "微信红包";
        } else if (type == 107) {
            title = "邀请好友奖励";
        } else if (type == 108) {
            title = "手动充值";
        } else if (type == 109) {
            title = "充值赠送";
        } else if (type == 110) {
            title = "抽奖红包";
        } else if (type == 201) {
            title = "提现";
        } else if (type == 202) {
            title = "打赏";
        } else if (type == 203) {
            title = "提现处理中";
        } else if (type == 204) {
            title = "提现手续费";
        } else if (type == 205) {
            title = "提现申请";
        } else if (type == 206) {
            title = "消费";
        } else if (type == 207) {
            title = "余额消费";
        } else if (type == 208) {
            title = "赠送金额消费";
        }
        return title;
    }
}
