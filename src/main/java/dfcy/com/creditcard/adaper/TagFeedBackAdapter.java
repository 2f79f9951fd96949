package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Feedback type tags. selected is the position of the preselected tag ("0" is the first) or its
 * text.
 */
public class TagFeedBackAdapter<T> extends BaseTagAdapter<T> {

    public TagFeedBackAdapter(Context context, int type, String selected) {
        super(context, selected);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return selectedAsIndexOrText(position);
    }
}
