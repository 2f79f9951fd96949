/*
 * Provides the typed binding for activity_order_success, whose only bound content is the root
 * layout and the nested title binding. Inflation either goes through DataBindingUtil, or inflates
 * the layout directly and hands the view to bind, which checks the root tag and builds the object.
 * The constructor maps views, adopts the title and invalidates everything. Later refreshes flow
 * through mDirtyFlags: invalidateAll and title changes set it, and executeBindings clears it
 * before the title's work is executed.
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

import dfcy.com.creditcard.R;

/**
 * Binds the activity_order_success layout into 2 slots. Slot 0 is the root LinearLayout, slot 1 is
 * the included common_title_blue binding. No variables or expressions are declared.
 */
public class ActivityOrderSuccessBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    /**
     * Null since no views with ids need slots beyond the root and the include.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * -1 sets all 64 bits, so hasPendingBindings returns true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;

    static {
        // Records that slot 0 contains the common_title_blue include, whose binding goes in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
    }

    public ActivityOrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that bind() matched, now that the view is mapped.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.titleView.invalidateAll();
        // Schedules executeBindings after both this object and the title have been marked.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Routes the callback for local id 0, the title binding; any other id returns
                // false.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                // True tells the base class that the change needs a rebind.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title binding's pending work runs inside this pass.
        executeBindingsOn(this.titleView);
    }

    public static ActivityOrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order_success, null, false), bindingComponent);
    }

    public static ActivityOrderSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_order_success_0".equals(view.getTag())) {
            return new ActivityOrderSuccessBinding(bindingComponent, view);
        }
        // The message includes the tag actually found on the view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
