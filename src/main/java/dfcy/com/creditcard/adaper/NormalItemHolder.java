/*
 * Holds a balance row's title, time and money TextViews, looked up once from the item view so
 * whoever binds the holder can set them without repeated findViewById calls; the context is stored
 * alongside.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class NormalItemHolder extends RecyclerView.ViewHolder {

    public Context context;
    public TextView tvBalanceTitle, tvBalanceTime, tvBalanceMoney;

    public NormalItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        tvBalanceTitle = (TextView) itemView.findViewById(R.id.tv_balance_title);
        tvBalanceTime = (TextView) itemView.findViewById(R.id.tv_balance_time);
        tvBalanceMoney = (TextView) itemView.findViewById(R.id.tv_balance_money);
    }
}
