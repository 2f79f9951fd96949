package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Comment-type tags of a shop ("tag(count)"). selected holds 1-based positions as the screen sends
 * them ("" selects nothing).
 */
public class TagInListAdapter<T> extends BaseTagAdapter<T> {

    public TagInListAdapter(Context context, int type, String selected) {
        super(context, selected);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return selectedAsCode(position);
    }
}
