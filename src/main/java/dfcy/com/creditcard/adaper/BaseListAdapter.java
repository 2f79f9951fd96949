/*
 * Shared base for the plain list and grid adapters. A subclass passes its row layout and data list
 * to the constructor and fills one row in bind. getView reuses the row the widget hands back or
 * inflates a new one, then calls bind with that position's item.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter of a ListView or GridView over a list: each row is the given layout, filled by bind.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mDatas;
    private final int layoutId;

    protected BaseListAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing parent with attachToRoot false applies the row's layout parameters without
        // adding the row; the list adds it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        bind(view, getItem(position), position);
        return view;
    }

    /**
     * A reused row still shows the previous item's values, so bind must set every child view it
     * uses.
     */
    protected abstract void bind(View view, T item, int position);
}
