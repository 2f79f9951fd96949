package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Repayment date tags ("3月4日"...). selected holds the chosen dates, comma separated, so reopening
 * the picker shows them selected.
 */
public class TagRepayAdapter<T> extends BaseTagAdapter<T> {

    public TagRepayAdapter(Context context, int type, String selected) {
        super(context, selected);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return selectedAsIndexOrText(position);
    }
}
