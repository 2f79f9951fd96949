/*
 * Backs a ListView of ranked cards, where each row shows a name, an attribute line and a drawable.
 * getView reuses a recycled row when one is offered and reads its ViewHolder from the view tag
 * instead of looking up the child views again. It then writes the item at that position into the
 * row.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.SelectRankingvo;

import java.util.List;

public class SpeedCardRankingAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference; getCount and getView both read it directly on every call.
     */
    List<SelectRankingvo> selectRankingvos;
    private final LayoutInflater mInflater;

    public SpeedCardRankingAdapter(Context context, List<SelectRankingvo> selectRankingvos) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.selectRankingvos = selectRankingvos;
    }

    @Override
    public int getCount() {
        return selectRankingvos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout parameters declared on the root of the
            // XML are not applied.
            convertView = mInflater.inflate(R.layout.adapter_speed_card_ranking_item, null);
            holder = new ViewHolder(convertView);
            // The tag links the row to its holder, so the else branch can reuse the cached views
            // on recycling without calling findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectRankingvo selectRankingvo = selectRankingvos.get(position);
        holder.speedcardName.setText(selectRankingvo.getName());
        holder.speedCardAttr.setText(selectRankingvo.getAttr());
        // getImage is used as a drawable resource id, not as a URL or a path.
        holder.ivSpeedCard.setImageResource(selectRankingvo.getImage());
        return convertView;
    }

    /**
     * Caches the three child views, which are looked up once per inflated row.
     */
    public static class ViewHolder {
        public View rootView;
        private TextView speedcardName;
        private TextView speedCardAttr;
        private ImageView ivSpeedCard;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.speedcardName = ((TextView) rootView.findViewById(R.id.speed_card_name));
            this.speedCardAttr = ((TextView) rootView.findViewById(R.id.speed_card_attr));
            this.ivSpeedCard = ((ImageView) rootView.findViewById(R.id.iv_speed_card));
        }
    }
}
