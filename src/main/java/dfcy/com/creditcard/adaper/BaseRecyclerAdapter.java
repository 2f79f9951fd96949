/*
 * Generic RecyclerView adapter in which every row uses one layout. onCreateViewHolder inflates
 * that layout into a BaseRecyclerHolder, and onBindViewHolder hands the holder, the item and its
 * position to the subclass's convert.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用 RecyclerView 适配器：每行使用同一个布局，子类在 convert 中绑定数据
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;
    /**
     * Created once in the constructor and reused for every row.
     */
    private final LayoutInflater mInflater;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = mInflater.inflate(mLayoutId, parent, false);
        return new BaseRecyclerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast always succeeds, because onCreateViewHolder only ever creates
        // BaseRecyclerHolder instances.
        convert((BaseRecyclerHolder) holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 绑定一行数据
     */
    public abstract void convert(BaseRecyclerHolder holder, T item, int position);
}
