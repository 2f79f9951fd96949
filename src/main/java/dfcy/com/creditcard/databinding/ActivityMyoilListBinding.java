/*
 * Gives typed access to the views of the my-oil list screen and nests the blue title bar's binding
 * inside it. mapBindings fills six slots using the include table and the id table built in the
 * static block. The constructor casts those slots into fields, attaches the title binding and
 * requests a first rebind. Dirty state lives in one long that is read and written under the object
 * lock: title changes and invalidateAll set it, and executeBindings drains it and then flushes the
 * title binding. New instances come from the inflate and bind factories, which check the root's
 * layout tag.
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

import dfcy.com.creditcard.R;

public class ActivityMyoilListBinding extends ViewDataBinding {
    /**
     * Six slots: the root at 0, the title include at 1, and four id-mapped views at 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView oilListView;
    public final RelativeLayout rlAddOil;
    public final CommonTitleBlueBinding titleView;
    public final ImageView tvAddbankArrow;
    public final TextView tvOilName;
    /**
     * The root LinearLayout, which has no entry in the id table and is reached only through slot
     * 0.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityMyoilListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag, so the check in bind() no longer passes on this root.
        this.mboundView0.setTag(null);
        this.oilListView = (RecyclerView) bindings[2];
        this.rlAddOil = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        this.setContainedBinding(this.titleView);
        this.tvAddbankArrow = (ImageView) bindings[5];
        this.tvOilName = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // For example, if the title had flagged bit 1 (flags 1), this leaves 2. The title
            // binding is invalidated separately on the next line.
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

        // Own flags at 0 still leave the nested title binding to ask.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                // Only local field 0, the title binding, is observed.
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding titleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Keeps earlier bits: flags 2 plus this bit give 3. Returning true asks the
                    // base class for a rebind.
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
            dirtyFlags = this.mDirtyFlags;
            // Swapping to 0 inside the lock means later changes set fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        // Rebinding here only passes the work down to the title binding.
        executeBindingsOn(this.titleView);
    }

    public static ActivityMyoilListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyoilListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which returns the binding for the
        // inflated view.
        return (ActivityMyoilListBinding) DataBindingUtil.<ActivityMyoilListBinding>inflate(inflater, R.layout.activity_myoil_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyoilListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyoilListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_myoil_list, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityMyoilListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyoilListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag means the view was not inflated from activity_myoil_list or was
        // already bound, and either way a RuntimeException is thrown.
        if (!"layout/activity_myoil_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyoilListBinding(bindingComponent, view);
        }
    }

    static {
        // The title include is a child of the root (index 0) and lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oil_listView, 2);
        sViewsWithIds.put(R.id.rl_add_oil, 3);
        sViewsWithIds.put(R.id.tv_oil_name, 4);
        sViewsWithIds.put(R.id.tv_addbank_arrow, 5);
    }
}
