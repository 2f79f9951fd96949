/*
 * Row holder that adds three text views, for month, income and withdrawal, to what
 * NormalItemHolder already holds; the super call runs before they are looked up in the row view.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class GroupItemHolder extends NormalItemHolder {
    public TextView tvBalanceMonth;
    public TextView tvBalanceIncome;
    public TextView tvBalanceWithdraw;
    public GroupItemHolder(Context context, View itemView) {
        super(context,itemView);
        tvBalanceMonth = (TextView) itemView.findViewById(R.id.tv_balance_month);
        tvBalanceIncome = (TextView) itemView.findViewById(R.id.tv_balance_income);
        tvBalanceWithdraw = (TextView) itemView.findViewById(R.id.tv_balance_withdraw);
    }
}
