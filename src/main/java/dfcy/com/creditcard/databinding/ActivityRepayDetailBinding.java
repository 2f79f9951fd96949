/*
 * Binds the repay detail layout to typed fields: a SmartRefreshLayout wrapping a RecyclerView, a
 * no-data panel with its image, a data wrapper and an included blue title. mapBindings fills seven
 * slots from the static id table. The constructor casts each slot into its field, with slot 0 the
 * root LinearLayout and slot 1 the title's binding. With no variables, a rebind pass only resets
 * the dirty flags and rebinds the title, and a change reported by the title marks the binding
 * dirty again.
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

public class ActivityRepayDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llRepayLayout;
    /**
     * Bit 0 means the title changed, bit 1 means rebind everything, and 0 means nothing pending;
     * guarded by this object's lock.
     */
    private long mDirtyFlags;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvRepayList;
    public final CommonTitleBlueBinding titleView;

    public ActivityRepayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, numbered 0 in onFieldChange for the title.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Seven slots: root at 0, title at 1, and ids 2 to 6 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[2];
        this.llRepayLayout = (LinearLayout) bindings[0];
        // The root is exposed here as a public field; its layout marker tag, already read by bind,
        // is cleared.
        this.llRepayLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvRepayList = (RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title rebind inside this binding's pass; it must follow the assignment because
        // invalidateAll calls titleView.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Keeps only the invalidate-all bit, absorbing any pending title bit.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title rebind also counts, since this binding's executeBindings drives it.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so each id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags at 2 after invalidateAll become 3 on a title change to field
                    // 0, then 0 after the next pass.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing before rebinding the title means a change arriving mid-pass leaves a bit
            // set and is picked up next time.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    @NonNull
    public static ActivityRepayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepayDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repay_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent means the root's layout attributes are ignored, and bind still checks the tag.
        return bind(inflater.inflate(R.layout.activity_repay_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including an untagged one, makes bind throw.
        if ("layout/activity_repay_detail_0".equals(view.getTag())) {
            return new ActivityRepayDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 7 matches the slot count given to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The root in slot 0 contains the common_title_blue include, whose binding fills slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the constructor's casts, e.g. R.id.refreshLayout at 3
        // becomes refreshLayout.
        sparseIntArray.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_repay_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
}
