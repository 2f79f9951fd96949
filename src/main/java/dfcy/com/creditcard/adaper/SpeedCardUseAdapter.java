/*
 * Grid adapter for card purposes. Each cell shows a purpose's picture, its name and a short
 * description, all taken from one entry of the card-use response.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.UseCardvo;

import java.util.List;

/**
 * Grid of card purposes: picture, purpose and its description.
 */
public class SpeedCardUseAdapter extends BaseListAdapter<UseCardvo.DataEntity.DatasEntity> {

    public SpeedCardUseAdapter(Context context, List<UseCardvo.DataEntity.DatasEntity> purposes) {
        // Every cell uses adapter_speed_card_ranking_item, which must contain the two texts and
        // iv_speed_card.
        super(context, R.layout.adapter_speed_card_ranking_item, purposes);
    }

    @Override
    protected void bind(View view, UseCardvo.DataEntity.DatasEntity item, int position) {
        ((TextView) view.findViewById(R.id.speed_card_name)).setText(item.getPurpose());
        ((TextView) view.findViewById(R.id.speed_card_attr)).setText(item.getPurposeMemo());
        // Glide loads the picture address in the background, and each bind replaces a reused
        // cell's earlier image.
        Glide.with(mContext).load(item.getImg()).into((ImageView) view.findViewById(R.id.iv_speed_card));
    }
}
