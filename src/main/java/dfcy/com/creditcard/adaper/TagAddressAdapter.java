package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Address label tags (home, company...). selected is the position of the preselected tag ("0" is
 * the first) or its text.
 */
public class TagAddressAdapter<T> extends BaseTagAdapter<T> {

    public TagAddressAdapter(Context context, int type, String selected) {
        super(context, selected);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return selectedAsIndexOrText(position);
    }
}
