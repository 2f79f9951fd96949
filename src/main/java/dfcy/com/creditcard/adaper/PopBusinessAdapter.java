package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Popup list of the broker business types, one line of text each.
 */
public class PopBusinessAdapter extends BaseListAdapter<String> {

    public PopBusinessAdapter(Context context, List<String> businesses) {
        super(context, android.R.layout.simple_list_item_1, businesses);
    }

    @Override
    protected void bind(View view, String item, int position) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(item);
    }
}
