/*
 * Feeds a RecyclerView with repayment records and inserts a month header wherever a record's month
 * differs from the one before it. getItemViewType decides between header and plain row, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills the month label for
 * headers, then fills the shared row fields for every record through bindNormalItem. Tapping a row
 * opens one of two repayment screens, chosen by the record's status, and passes the record's
 * repayment id. The list is kept by reference, so the caller's later changes to it are what the
 * adapter reads.
 */
package dfcy.com.creditcard.adaper;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.RepayBean;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.StatusUtil;
import dfcy.com.creditcard.view.actvity.RepayProcessActivity;
import dfcy.com.creditcard.view.actvity.RepayProcessFailActivity;

import java.util.List;

public class RepayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed directly by adapter position: each item produces exactly one row, and header rows
     * are included in that count.
     */
    private List<RepayBean.DataBean.RepaymentListBean> repayList;
    private Activity mContext;
    /**
     * View type for a plain row; GROUP_ITEM marks a row that also carries a month header above its
     * normal content.
     */
    private static final int NORMAL_ITEM = 0;
    private static final int GROUP_ITEM = 1;
    private LinearLayout linearLayout;
    private LayoutInflater mLayoutInflater;

    public RepayListAdapter(Activity context, List<RepayBean.DataBean.RepaymentListBean> repayList,
                            LinearLayout linearLayout) {
        mContext = context;
        this.repayList = repayList;
        this.linearLayout = linearLayout;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RepayItemHolder holder = null;
        if (viewType == NORMAL_ITEM) {
            // Both layouts are inflated without being attached, because RecyclerView adds the item
            // view to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repay_list, parent, false);
            holder = new RepayItemHolder(mContext, itemView);
        } else if (viewType == GROUP_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repay_month, parent, false);
            // The header holder subclasses RepayItemHolder, so the month layout is bound with the
            // same row fields plus the month label.
            holder = new RepayMonthHolder(mContext, itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null entry is skipped entirely, so the holder keeps whatever content it was last bound
        // with.
        final RepayBean.DataBean.RepaymentListBean entity = repayList.get(position);
        if (entity != null) {
            // RepayMonthHolder extends RepayItemHolder, so a header gets its month label and is
            // then bound as a normal row too.
            if (viewHolder instanceof RepayMonthHolder) {
                bindGroupItem(entity, ((RepayMonthHolder) viewHolder));
            }
            if (viewHolder instanceof RepayItemHolder) {
                final RepayItemHolder holder = ((RepayItemHolder) viewHolder);
                bindNormalItem(entity,
                        holder.ivCreditIcon,
                        holder.tvCreditTitle,
                        holder.tvRepayType,
                        holder.tvRepayTime,
                        holder.tvRepayStatus,
                        holder.tvRepayMoney);
                // A new listener is set on every bind so that it captures this position's entity
                // rather than a recycled one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int repayId = entity.getRepaymentId();
                        int status = entity.getStatus();
                        // Statuses 0, 1 and 2 open the progress screen; any other value, such as
                        // -1, 5 or 6, opens the failure screen. Both screens get the id under the
                        // key repayId.
                        if (status == 0 || status == 1 || status == 2) {
                            Intent intent = new Intent(mContext, RepayProcessActivity.class);
                            intent.putExtra("repayId", repayId);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, RepayProcessFailActivity.class);
                            intent.putExtra("repayId", repayId);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return repayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // The first item of each month is shown as a month header
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a header, and each later row is a header when its month string
        // differs from the previous row's. For example, months [A, A, B] give GROUP, NORMAL,
        // GROUP. The list must be ordered by month, or the same month gets several headers.
        boolean isUseFirstLetterToGroup = position == 0 ?
                true : !repayList.get(position).getMonth().equals(
                repayList.get(position - 1).getMonth());
        return isUseFirstLetterToGroup ? GROUP_ITEM : NORMAL_ITEM;
    }

    void bindNormalItem(RepayBean.DataBean.RepaymentListBean entity,
                        ImageView ivCreditIcon,
                        TextView tvCreditTitle,
                        TextView tvRepayType,
                        TextView tvRepayTime,
                        TextView tvRepayStatus,
                        TextView tvRepayMoney) {
        // A null or empty logo skips the Picasso load, so the image view is left unchanged for
        // this row.
        if (!TextUtils.isEmpty(entity.getLogo())) {
            Picasso.with(mContext).load(entity.getLogo()).into(ivCreditIcon);
        }
        tvCreditTitle.setText("信用卡还款-到" + entity.getBankName());
        tvRepayType.setText(StatusUtil.setRepayTple(entity.getRepayType()));
        // Drops the last three characters of the time string, so a 19-character value shows as 16
        // characters; a value shorter than three characters throws.
        tvRepayTime.setText(entity.getRepayTime().substring(0, entity.getRepayTime().length() - 3));
        tvRepayMoney.setText(Utils.formatFloatNumber(entity.getAmount()));
        tvRepayStatus.setText(StatusUtil.setRepayStatus(entity.getStatus()));
        // The status color follows the status code: -1 and 6 are red, 1 and 5 are green, and every
        // other value is orange.
        if (entity.getStatus() == -1 || entity.getStatus() == 6) {
            tvRepayStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (entity.getStatus() == 1 || entity.getStatus() == 5) {
            tvRepayStatus.setTextColor(mContext.getResources().getColor(R.color.green_text));
        } else {
            tvRepayStatus.setTextColor(mContext.getResources().getColor(R.color.orange_status));
        }
    }


    void bindGroupItem(RepayBean.DataBean.RepaymentListBean entity, RepayMonthHolder holder) {
        // Takes characters 0–3 and 5–6 of the month string and skips the separator at index 4, so
        // 'YYYY-MM' becomes 'YYYY年MM月'. A string shorter than seven characters throws.
        holder.tvRepayMonth.setText(entity.getMonth().substring(0, 4)
                + "年" + entity.getMonth().substring(5, 7) + "月");
    }

}
