package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Recharge amount tags of an oil card ("100元"...). selected is the position of the preselected
 * amount, e.g. "2" for the third.
 */
public class TagOilChangeAdapter<T> extends BaseTagAdapter<T> {

    public TagOilChangeAdapter(Context context, int type, String selected) {
        super(context, selected);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return selectedAsIndexOrText(position);
    }
}
