/*
 * Holds typed references to the views of the activity_apply_planner_fail layout: three text views
 * and the included common_title_blue title bar. The static block puts the title bar in slot 1 and
 * the texts in slots 2 to 4; the constructor maps a 5-slot array from the root, casts the slots
 * into fields and invalidates everything. mDirtyFlags, read and written under the instance lock,
 * is the only mutable state: invalidateAll sets 0x2, a title bar change sets 0x1, and
 * executeBindings clears it before rebinding the title bar, the only bound content.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dfcy.com.creditcard.R;

public class ActivityApplyPlannerFailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView applyAgain;
    public final android.widget.TextView failCause;
    private final android.widget.LinearLayout mboundView0;
    public final CommonTitleBlueBinding titleView;
    public final android.widget.TextView tvApplyStatus;

    static {
        // Five slots: root 0, title bar 1, and the three texts at 2 to 4; this must match the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {dfcy.com.creditcard.R.layout.common_title_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_apply_status, 2);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.fail_cause, 3);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.apply_again, 4);
    }

    public ActivityApplyPlannerFailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast below assumes the view at that index has the stated type; a mismatch throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applyAgain = (android.widget.TextView) bindings[4];
        this.failCause = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, so the root does not keep it once mapped.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvApplyStatus = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x2; the title bar is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this binding's monitor is not held while the child is
        // queried.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is handled; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; its field id 0 sets bit 0x1 and returns true so
                // a rebind is requested.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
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
        // Copies and clears the flags under the lock, so a change raised during binding starts a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here is set from data; only the title bar's pending bindings run.
        executeBindingsOn(titleView);
    }

    public static ActivityApplyPlannerFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyPlannerFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast assumes that layout yields
        // this class.
        return (ActivityApplyPlannerFailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_planner_fail,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyPlannerFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyPlannerFailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_apply_planner_fail, null, false), bindingComponent);
    }

    public static ActivityApplyPlannerFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyPlannerFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the layout/activity_apply_planner_fail_0 tag, or with a null tag, is
        // rejected with a RuntimeException that names the tag it found.
        if (!"layout/activity_apply_planner_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyPlannerFailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
