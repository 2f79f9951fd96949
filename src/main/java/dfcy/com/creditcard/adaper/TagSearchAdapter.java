package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Search tags (history when kind is 0, hot words when 1); tapping one searches for it, none is
 * ever shown selected.
 */
public class TagSearchAdapter<T> extends BaseTagAdapter<T> {

    public TagSearchAdapter(Context context, int kind, String selected, String current) {
        super(context, null);
    }
}
