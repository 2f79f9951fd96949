/*
 * Holds the views of one repayment row: a credit icon plus title, type, time, status and money
 * texts, looked up once from the item view. The fields are public so an adapter can fill them
 * directly on each bind, and the context is kept for that adapter's use.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class RepayItemHolder extends RecyclerView.ViewHolder {

    public Context context;
    public ImageView ivCreditIcon;
    public TextView tvCreditTitle, tvRepayType, tvRepayTime, tvRepayStatus, tvRepayMoney;

    public RepayItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ivCreditIcon = (ImageView) itemView.findViewById(R.id.iv_credit_icon);
        tvCreditTitle = (TextView) itemView.findViewById(R.id.tv_credit_title);
        tvRepayType = (TextView) itemView.findViewById(R.id.tv_repay_type);
        tvRepayTime = (TextView) itemView.findViewById(R.id.tv_repay_time);
        tvRepayStatus = (TextView) itemView.findViewById(R.id.tv_repay_status);
        tvRepayMoney = (TextView) itemView.findViewById(R.id.tv_repay_money);
    }
}
