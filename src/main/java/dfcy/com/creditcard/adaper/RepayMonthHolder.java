/*
 * Row holder for a month header: it keeps every field of a normal repayment row and adds the month
 * label view.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class RepayMonthHolder extends RepayItemHolder {

    public TextView tvRepayMonth;

    public RepayMonthHolder(Context context, View itemView) {
        super(context, itemView);
        tvRepayMonth = (TextView) itemView.findViewById(R.id.tv_repay_month);
    }
}
