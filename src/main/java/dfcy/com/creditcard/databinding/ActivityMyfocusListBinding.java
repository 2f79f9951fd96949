/*
 * Wraps the inflated my-focus list layout so callers reach its views through typed fields, and
 * links the included blue title bar's own binding to this one. The static tables tell mapBindings
 * which slot each view lands in, and the constructor casts those slots into fields, registers the
 * title binding and schedules a first rebind. The long mDirtyFlags is read and written only under
 * the object lock. invalidateAll and title-bar changes set bits in it, and executeBindings takes
 * and clears them before running the title binding's pending work. Instances come from the static
 * inflate and bind factories.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityMyfocusListBinding extends ViewDataBinding {
    /**
     * Seven slots: 0 is the root layout, 1 holds the included title binding, and 2 to 6 are the
     * id-mapped views listed in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llLoanList;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvMyFocus;
    /**
     * Child binding for the included title bar; the super call's count of 1 reserves local field 0
     * for it, which is what onFieldChange switches on.
     */
    public final CommonTitleBlueBinding titleView;
    /**
     * Bit value 1 marks a change reported by the title binding and bit value 2 marks a full
     * rebind.
     */
    private long mDirtyFlags;

    public ActivityMyfocusListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[2];
        this.llLoanList = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind() checks, so binding this
        // same root view again fails that check and throws.
        this.llLoanList.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvMyFocus = (RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        this.setContainedBinding(this.titleView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending title bit is replaced by the full-rebind bit:
            // flags 1 become 2. The title binding is invalidated as well so that both rebind.
            this.mDirtyFlags = 2L;
        }

        this.titleView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with no bits of its own set, work can still be pending in the title binding, so the
        // answer defers to it.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding registered by the constructor; no other field
                // is observed.
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding titleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in bit 1 so that a pending full rebind is kept: 2 becomes 3. Returning
                    // true tells the base class to schedule a rebind.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets in one locked step, so a change flagged after this point starts a
            // new pending set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // This layout binds no expressions of its own, so the rebind consists of flushing the
        // title binding.
        executeBindingsOn(this.titleView);
    }

    public static ActivityMyfocusListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyfocusListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyfocusListBinding) DataBindingUtil.<ActivityMyfocusListBinding>inflate(inflater, R.layout.activity_myfocus_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyfocusListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyfocusListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_myfocus_list, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityMyfocusListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyfocusListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout and not yet bound carries this tag; any other view
        // is refused.
        if (!"layout/activity_myfocus_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyfocusListBinding(bindingComponent, view);
        }
    }

    static {
        // The include of common_title_blue sits under the root (index 0), and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_my_focus, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
}
