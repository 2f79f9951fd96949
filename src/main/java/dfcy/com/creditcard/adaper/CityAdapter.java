package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Grid of hot city names in the given cell layout (the cell's first TextView shows the name).
 * cityIDs pairs with the names by position; the screen reads it on a tap.
 */
public class CityAdapter extends BaseListAdapter<String> {

    public CityAdapter(Context context, int layoutId, List<String> cities, String[] cityIDs) {
        super(context, layoutId, cities);
    }

    @Override
    protected void bind(View view, String item, int position) {
        TextView name = firstTextView(view);
        if (name != null) {
            name.setText(item);
        }
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
