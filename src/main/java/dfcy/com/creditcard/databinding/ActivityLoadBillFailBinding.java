/*
 * Binds the bill-load failure layout to typed fields: a status text, a failure-cause text, a
 * return-to-main text and an included blue title. Slot 0 is the root LinearLayout, kept private;
 * slot 1 is the title's binding; slots 2 to 4 come from the id table. A synchronized long of dirty
 * flags records invalidations and title changes until executeBindings clears them and runs the
 * title's bindings.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityLoadBillFailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included title; it is invalidated, checked and executed alongside this
     * one.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvFailCause;
    public final TextView tvLoadStatus;
    public final TextView tvToMain;
    /**
     * The root LinearLayout; it is kept only so its layout tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    /**
     * Value 2 marks a full invalidation, value 1 a title change, and 0 means nothing is pending;
     * it is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Five slots: the root, the title include at slot 1, and three views with ids.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        // For example, R.id.tv_fail_cause maps to slot 3, which the constructor casts to TextView
        // for tvFailCause.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_load_status, 2);
        sViewsWithIds.put(R.id.tv_fail_cause, 3);
        sViewsWithIds.put(R.id.tv_to_main, 4);
    }

    public ActivityLoadBillFailBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 covers titleView as local field 0.
        super(bindingComponent, root, 1);
        // Starts fully dirty; invalidateAll at the end of the constructor narrows this to 2.
        this.mDirtyFlags = -1L;
        // Reads the view tree into a 5-slot array; slot 1 receives the title's binding object.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Ties the title binding to this one so both rebind together.
        setContainedBinding(this.titleView);
        this.tvFailCause = (TextView) bindings[3];
        this.tvLoadStatus = (TextView) bindings[2];
        this.tvToMain = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation value, then propagates to the title and schedules a
            // rebind.
            this.mDirtyFlags = 2L;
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
        // Reached only when this binding's own flags are 0.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables to set.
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
            // A whole-object title change sets value 1 and returns true; other field ids return
            // false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so a flag set during execution survives to the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's bindings are run; this layout binds nothing of its own.
        executeBindingsOn(this.titleView);
    }

    public static ActivityLoadBillFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadBillFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoadBillFailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_load_bill_fail, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoadBillFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadBillFailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then passed through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_load_bill_fail, null, false), bindingComponent);
    }

    public static ActivityLoadBillFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadBillFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from "layout/activity_load_bill_fail_0", including a null
        // tag, causes the RuntimeException.
        if ("layout/activity_load_bill_fail_0".equals(view.getTag())) {
            return new ActivityLoadBillFailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
