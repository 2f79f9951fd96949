/*
 * Shows balance entries grouped by month, where the headers are entries flagged isGroup rather
 * than being found by comparing neighbours. setList walks an insertion-ordered map from month key
 * to entries. For each month it appends a header built from the first entry's totals, then the
 * entries whose createTime month matches the key, and refreshes the view. Binding and titles
 * follow BalanceListAdapter, except that the header's second figure is labelled 支出.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class BalanceListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list so the context-only constructor can be filled by setList. The
     * three-argument constructor replaces it with the caller's list, which setList then appends
     * to.
     */
    private List<BalanceBean.DataBean.BalanceDetailsBean> balanceList = new ArrayList<>();
    private LinearLayout linearLayout;
    private LayoutInflater mLayoutInflater;

    private static final int NORMAL_ITEM = 0;
    private static final int GROUP_ITEM = 1;

    //不带数据 传递了Context
    public BalanceListNewAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    //构造方法中，传递了Context和数据源
    public BalanceListNewAdapter(Context context, List<BalanceBean.DataBean.BalanceDetailsBean> data, LinearLayout linearLayout) {
        mContext = context;
        balanceList = data;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        // Only the header entries built in setList pass true here. Entries from the caller's data
        // are rows unless their own flag is set.
        boolean isGroup = balanceList.get(position).isGroup();
        if (isGroup) {
            type = GROUP_ITEM;
        }
        return type;
    }


    /**
     * 添加数据
     */
    public void setList(LinkedHashMap<String, ArrayList<BalanceBean.DataBean.BalanceDetailsBean>> maps) {
        // A LinkedHashMap iterates in insertion order, so the months appear in the order the
        // caller put them in.
        Iterator<String> iterator = maps.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next().toString();
            // A month mapped to an empty list gets neither a header nor rows.
            if (maps.get(next).size() > 0) {
                // The header's totals and time are copied from the first entry of the month only.
                // Figures on the other entries of that month are not summed.
                BalanceBean.DataBean.BalanceDetailsBean bill = new BalanceBean.DataBean.BalanceDetailsBean(next, true);
                bill.setDrawMoney(maps.get(next).get(0).getDrawMoney());
                bill.setInMoney(maps.get(next).get(0).getInMoney());
                bill.setCreateTime(maps.get(next).get(0).getCreateTime());
                balanceList.add(bill);
                for (int i = 0; i < maps.get(next).size(); i++) {
                    // Compares characters 5–6 of the key and of createTime, e.g. the MM in yyyy-MM
                    // and in yyyy-MM-dd HH:mm. The year is not compared, and entries from a
                    // different month are left out. Both strings need at least 7 characters.
                    if (next.substring(5, 7).equals(maps.get(next).get(i).getCreateTime().substring(5, 7))) {
                        balanceList.add(maps.get(next).get(i));
                    }
                }
            }
        }
        // setList only appends and never clears, so a second call adds new headers and rows after
        // the existing ones.
        notifyDataSetChanged();
    }


    //绑定普通Item
    void bindNormalItem(BalanceBean.DataBean.BalanceDetailsBean entity, TextView tvBalanceTitle, TextView tvBalanceTime, TextView tvBalanceMoney) {
        tvBalanceTitle.setText(setTitle(entity.getOperatorType()));
        tvBalanceTime.setText(entity.getCreateTime());

        // Same sign rule as BalanceListAdapter: codes above 200 get a minus sign in text_blue, and
        // all others get a plus sign in black.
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
        // getMonth must return at least 7 characters. Only the first 7 are shown.
        holder.tvBalanceMonth.setText(entity.getMonth().substring(0, 7));
        holder.tvBalanceIncome.setText("收入" + Utils.formatFloatNumber(entity.getInMoney()) + "元");
        holder.tvBalanceWithdraw.setText("支出" + Utils.formatFloatNumber(entity.getDrawMoney()) + "元");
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
