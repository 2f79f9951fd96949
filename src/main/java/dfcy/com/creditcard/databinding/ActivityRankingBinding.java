/*
 * Gives typed access to the views of the activity_ranking layout, which has no include and no
 * observed field. The constructor maps an eight-slot array: slot 0 is the root and slots 1 to 7
 * come from the id table filled at class load. Dirty bits still track invalidation so
 * hasPendingBindings can report a pending pass, but executeBindings only clears them.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityRankingBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so only sViewsWithIds guides the mapping.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivRankingBg;
    public final ImageView leftIcon;
    /**
     * Only the value 1 is ever set, and it means a full rebind. The starting -1 lasts until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlRankingBg;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvRankingList;
    public final TextView tvCommonTitle;
    public final TextView tvLookAll;

    public ActivityRankingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 8 is one more than the highest slot, which is 7 for tv_look_all.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRankingBg = (ImageView) bindings[5];
        this.leftIcon = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag once the views are mapped.
        this.mboundView0.setTag(null);
        this.rlRankingBg = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rvRankingList = (RecyclerView) bindings[6];
        this.tvCommonTitle = (TextView) bindings[3];
        this.tvLookAll = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // No child binding exists here, so only this binding's own flag is set before
            // requesting a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while an invalidation has not yet been executed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever dirties this binding.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags is the whole pass; it binds nothing.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRankingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ranking, root, attachToRoot, bindingComponent);
    }

    public static ActivityRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_ranking, null, false), bindingComponent);
    }

    public static ActivityRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but this one, null included, ends in a RuntimeException naming the tag.
        if ("layout/activity_ranking_0".equals(view.getTag())) {
            return new ActivityRankingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Example: rl_title lands in bindings[1], which the constructor casts to rlTitle.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.tv_common_title, 3);
        sViewsWithIds.put(R.id.rl_ranking_bg, 4);
        sViewsWithIds.put(R.id.iv_ranking_bg, 5);
        sViewsWithIds.put(R.id.rv_ranking_list, 6);
        sViewsWithIds.put(R.id.tv_look_all, 7);
    }
}
