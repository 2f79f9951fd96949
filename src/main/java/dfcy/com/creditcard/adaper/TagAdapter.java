package dfcy.com.creditcard.adaper;

import android.content.Context;

/**
 * Tags of one filter group on the card list (fee, currency, card organisation, privilege,
 * purpose). codes holds the group's current filter as 1-based positions ("1,3"; "0" or "" selects
 * nothing); the group number and the repeated codes argument are not needed for that.
 */
public class TagAdapter<T> extends BaseTagAdapter<T> {

    public TagAdapter(Context context, int group, String codes, String currentCodes) {
        super(context, codes);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return selectedAsCode(position);
    }
}
