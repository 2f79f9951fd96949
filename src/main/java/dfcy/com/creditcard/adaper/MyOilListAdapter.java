/*
 * Binds a user's fuel cards into a RecyclerView list, one row per card, and opens a detail screen
 * when a card is tapped. convert fills a row's type label, holder name and card number from its
 * item. onBindViewHolder runs the base binding and then sets the row's click listener. The
 * constructor's list goes to the base adapter and is also kept here, so clicks read the same list
 * the rows were drawn from.
 */
package dfcy.com.creditcard.adaper;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.UserGasCardListInfo;
import dfcy.com.creditcard.view.actvity.OilCardDetailActivity;

import java.util.List;

public class MyOilListAdapter extends BaseRecyclerAdapter<UserGasCardListInfo.DataBean> {

    private Activity context;
    private List<UserGasCardListInfo.DataBean> gasCardList;

    public MyOilListAdapter(Activity context, List<UserGasCardListInfo.DataBean> gasCardList) {
        super(context, R.layout.adapter_oil_card_item, gasCardList);
        this.context = context;
        this.gasCardList = gasCardList;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, UserGasCardListInfo.DataBean item, final int position) {
        TextView tv_card_type = (TextView) holder.getView(R.id.tv_card_type);
        TextView tvCardName = (TextView) holder.getView(R.id.tv_card_name);
        TextView tvCardNum = (TextView) holder.getView(R.id.tv_card_num);
        // Category 1 gets the first label; every other value, including unknown ones, falls to the
        // second.
        if (item.getCategory() == 1) {
            tv_card_type.setText("中石油加油卡");
        } else {
            tv_card_type.setText("中石化加油卡");
        }
        // A null or empty name or card number clears that TextView.
        if (!TextUtils.isEmpty(item.getUserRealName()))
            tvCardName.setText(item.getUserRealName());
        else
            tvCardName.setText("");
        if (!TextUtils.isEmpty(item.getGasCardNO()))
            tvCardNum.setText(item.getGasCardNO());
        else
            tvCardNum.setText("");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's id goes out under the extra key "Id", and request code 61 lets the
                // hosting Activity pick out this result. The constructor takes an Activity rather
                // than a Context because startActivityForResult needs one.
                Intent intent = new Intent(context, OilCardDetailActivity.class);
                intent.putExtra("Id", gasCardList.get(position).getId());
                context.startActivityForResult(intent, 61);
            }
        });
    }

}
