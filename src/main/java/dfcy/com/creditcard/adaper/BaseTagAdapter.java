package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of the tags in a FlowTagLayout: each item is shown as its text in adapter_tag_item.
 * Subclasses tell, from the selection the screen passed in, which tags start selected.
 */
public abstract class BaseTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    protected final Context mContext;
    protected final List<T> mDataList = new ArrayList<>();
    /** The screen's current selection, split at commas; "" gives no entries. */
    protected final List<String> mSelected = new ArrayList<>();

    protected BaseTagAdapter(Context context, String selected) {
        this.mContext = context;
        if (selected != null && !selected.isEmpty()) {
            mSelected.addAll(Arrays.asList(selected.split(",")));
        }
    }

    /** Appends items. */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /** Replaces all items. */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(mContext).inflate(dfcy.com.creditcard.R.layout.adapter_tag_item, parent, false);
        view.setText(String.valueOf(mDataList.get(position)));
        return view;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    /** True when the selection lists position as a 1-based code, e.g. "1,3" selects 0 and 2. */
    protected boolean selectedAsCode(int position) {
        return mSelected.contains(String.valueOf(position + 1));
    }

    /** True when the selection is position itself (0-based) or the tag's text. */
    protected boolean selectedAsIndexOrText(int position) {
        return mSelected.contains(String.valueOf(position)) || mSelected.contains(String.valueOf(mDataList.get(position)));
    }
}
