/*
 * Shows a list of monthly bills: the base adapter inflates item_bill for each row and calls
 * convert, which writes the month and the amounts as formatted by Utils.formatFloatNumber.
 * onBindViewHolder then adds a tap handler that opens BillDetailActivity with the tapped bill as
 * the extra "billsBean".
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.MyBillInfo;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.BillDetailActivity;

import java.util.List;

public class BillsAdapter extends BaseRecyclerAdapter<MyBillInfo.DataBean.BillsBean> {
    /**
     * Kept from the constructor so the click handler can look up the tapped bill by position.
     */
    private List<MyBillInfo.DataBean.BillsBean> billList;
    private Context context;
    /**
     * Holds the last tapped bill; it is written only inside the click handler.
     */
    private MyBillInfo.DataBean.BillsBean billsBean;

    public BillsAdapter(Context context, List<MyBillInfo.DataBean.BillsBean> datas) {
        super(context, R.layout.item_bill, datas);
        this.context = context;
        this.billList = datas;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MyBillInfo.DataBean.BillsBean item, int position) {
        TextView view = holder.getView(R.id.repay_status);
        TextView timeMonth = holder.getView(R.id.time_month);
        timeMonth.setText(item.getBillMonth());
        TextView currentBillNum = holder.getView(R.id.current_bill_num);
        currentBillNum.setText(Utils.formatFloatNumber(item.getNewAmount()));
        TextView currentRepayNum = holder.getView(R.id.current_repay_num);
        currentRepayNum.setText(Utils.formatFloatNumber(item.getNewAmount()));
        TextView tvlastBillNum = holder.getView(R.id.last_bill_num);
        tvlastBillNum.setText(Utils.formatFloatNumber(item.getLastAmount()));
        TextView lastRepayNum = holder.getView(R.id.last_repay_num);
        lastRepayNum.setText(Utils.formatFloatNumber(item.getLastPayment()));
        TextView cycleInterestNum = holder.getView(R.id.cycle_interest_num);
        cycleInterestNum.setText(Utils.formatFloatNumber(item.getInterest()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; a null entry opens nothing.
                billsBean = billList.get(position);
                if (billsBean != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, BillDetailActivity.class);
                    intent.putExtra("billsBean", billsBean);
                    context.startActivity(intent);
                }
            }
        });
    }
}
