/*
 * Maps the notice screen's views into typed fields, with no variables, expressions or child
 * bindings behind them. The static block numbers the views that carry ids, mapBindings places them
 * into eight slots, and the constructor casts the slots into fields before requesting a first
 * rebind. mDirtyFlags is the only state, and it is changed only under the object lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. Instances come
 * from the inflate and bind factories, which require the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

/**
 * Binds R.layout.activity_notice, which has no variables; its title bar is included as a plain
 * view. Nothing is observed, and a rebind does no work.
 */
public class ActivityNoticeBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that there are no included bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llMessLayout;
    public final TextView messageNum;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvMessageList;
    /**
     * A plain View, so unlike the other screens this one has no title binding to invalidate, query
     * or flush.
     */
    public final View titleView;

    private long mDirtyFlags;

    public ActivityNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so nothing registers for change callbacks.
        super(bindingComponent, root, 0);
        // Every bit stays set until invalidateAll, at the end of the constructor, replaces the
        // value with 1.
        this.mDirtyFlags = -1;
        // Eight slots: 0 is the root, and 1 to 7 come from sViewsWithIds. sIncludes is null
        // because the included title bar binds nothing; it is mapped as a plain view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[1];
        this.llMessLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, so a second bind() on this root fails the tag check.
        this.llMessLayout.setTag(null);
        this.messageNum = (TextView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvMessageList = (RecyclerView) bindings[4];
        this.titleView = (View) bindings[7];
        // Also clears the tag that the included title view carried.
        this.titleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: there are no field bits to preserve, so assigning 1 amounts
            // to a full rebind request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, the object's own flags are the whole answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is all a rebind does, and hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
    }
    public static ActivityNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_notice and not yet bound carries this tag; anything
        // else throws.
        if (!"layout/activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeBinding(bindingComponent, view);
    }
    static {
        // These are slots 1 to 7 in this order; the root takes slot 0 because it has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 1);
        sViewsWithIds.put(R.id.message_num, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_message_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
        sViewsWithIds.put(R.id.title_view, 7);
    }
}
