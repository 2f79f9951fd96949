package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.local.CitySortModel;

import java.util.List;

/**
 * City list sorted by pinyin; the first city of each initial letter carries that letter as a
 * header, and the side bar jumps with getPositionForSection.
 */
public class SortAdapter extends BaseListAdapter<CitySortModel> {

    public SortAdapter(Context context, List<CitySortModel> cities) {
        super(context, R.layout.adapter_sort_item, cities);
    }

    /** Position of the first city whose initial letter is section, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (letter(i).charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /** The city's sort letter, or "#" when its pinyin starts with no letter. */
    private String letter(int position) {
        String letter = getItem(position).getSortLetters();
        return letter == null ? "#" : letter;
    }

    @Override
    protected void bind(View view, CitySortModel item, int position) {
        TextView letter = (TextView) view.findViewById(R.id.tv_sort_letter);
        boolean firstOfSection = position == 0 || !letter(position).equals(letter(position - 1));
        letter.setVisibility(firstOfSection ? View.VISIBLE : View.GONE);
        letter.setText(letter(position));
        ((TextView) view.findViewById(R.id.tv_sort_name)).setText(item.getName());
    }
}
