/*
 * Shows a ranked list of cards with name, introduction and image, and starts the business details
 * screen on a tap. It keeps no list or context of its own: the data goes straight to the base
 * adapter, and images load through the base class field mContext.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;

import java.util.List;

public class RankingAdapter extends BaseRecyclerAdapter<HotCardPlatvo.DataEntity.DatasEntity> {

    public RankingAdapter(Context context, List<HotCardPlatvo.DataEntity.DatasEntity> datas) {
        super(context, R.layout.adapter_ranking_item, datas);
    }

    /**
     * Adds nothing to the base count, which comes from the list given to the base adapter.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's position and card are not passed on; every row opens the same
                // screen with no extras.
                mContext.startActivity(new Intent(mContext, BusinessDetailsNewActivity.class));
            }
        });
    }

    @Override
    public void convert(BaseRecyclerHolder holder, HotCardPlatvo.DataEntity.DatasEntity dataEntity, int position) {
        ((TextView) holder.getView(R.id.tv_rangking_card_name)).setText(dataEntity.getCardName());
        ((TextView) holder.getView(R.id.tv_rangking_card_attr)).setText(dataEntity.getCardIntro());
        Glide.with(mContext).load(dataEntity.getCardImg()).into(((ImageView) holder.getView(R.id.iv_ranking_card)));
    }
}
