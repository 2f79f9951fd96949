/*
 * Binds the activity_balance_detail layout: it finds the root LinearLayout, a data container, a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout and an ImageView by id, plus an included
 * common_title_blue layout, and exposes them as final fields. The layout has no variables, so the
 * binding lifecycle only passes invalidation, pending checks and execution on to the nested title
 * binding. All static factories lead to the constructor, which maps views, registers the child and
 * invalidates. mDirtyFlags, guarded by synchronized(this), holds the pending-rebind bits.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityBalanceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: root in 0, title include in 1, and the five id views in 2 through 6, matching
        // the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives under the root (slot 0) and its binding is stored in slot 1, built
        // from common_title_blue.
        sIncludes.setIncludes(0, new String[] {"common_title_blue"}, new int[] {1}, new int[] {R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_balance_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
    /**
     * -1L sets every bit, so the binding counts as pending even before invalidateAll; afterwards
     * 0x1 means the title changed and 0x2 means invalidate everything.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivNoData;
    public final LinearLayout llBalanceLayout;
    public final LinearLayout llData;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvBalanceList;
    public final CommonTitleBlueBinding titleView;

    public ActivityBalanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved; id 0 is the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        // The root is public here as llBalanceLayout; each cast must match the view type in the
        // layout or construction fails with a ClassCastException.
        this.llBalanceLayout = (LinearLayout) bindings[0];
        // Drops the layout tag after mapping, so this view no longer passes the tag check in bind.
        this.llBalanceLayout.setTag(null);
        this.llData = (LinearLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvBalanceList = (RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Attaches the title binding as a child so it is tied to this binding's lifecycle.
        setContainedBinding(this.titleView);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding any title bit, then invalidates the
                // child and schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, otherwise whatever the title binding
            // reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns false and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed; other ids return false.
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the title bit, e.g. 0x0 becomes 0x1, and true asks for a rebind;
            // any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock so a concurrent change is kept for the
        // next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates to the child, since this layout has no expressions of its own.
        executeBindingsOn(titleView);
    }
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the view can be added to root when attachToRoot is true.
        return (ActivityBalanceDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_balance_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then checks the tag via bind.
        return bind(inflater.inflate(R.layout.activity_balance_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly this layout's; null or any other tag fails.
        if (!"layout/activity_balance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
