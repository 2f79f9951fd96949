/*
 * Exposes the views of an inflated activity_finger_set tree as typed fields and drives refreshes
 * of the included title binding. The constructor fills a 4-slot array through mapBindings, assigns
 * the fields, attaches the title binding as a child and then invalidates everything.
 * invalidateAll, onChangeTitleView, hasPendingBindings and executeBindings share one lock-guarded
 * bit mask, so a flag set by one is seen by the next. Instances come only from the static inflate
 * and bind methods, which demand the layout's tag on the root view.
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
import android.widget.Switch;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_finger_set layout into 4 slots. Slot 0 is the root LinearLayout, slot 1 is the
 * included common_title_blue binding, and the views with ids fill the remaining slots. No variables
 * or expressions are declared.
 */
public class ActivityFingerSetBinding extends ViewDataBinding {
    /**
     * Four slots: 0 for the root container, 1 for the included title, 2 and 3 for the switch and
     * the result text.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1;
    public final Switch swOffOn;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvResult;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads back; changing one without
        // the matching cast would cast the wrong view.
        sViewsWithIds.put(R.id.sw_off_on, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
    }

    public ActivityFingerSetBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 1 reserves one tracked field, used for the title binding as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swOffOn = (Switch) bindings[2];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Linking the child must follow the titleView assignment, since invalidateAll below calls
        // into it.
        setContainedBinding(this.titleView);
        this.tvResult = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first binding pass; before it, hasPendingBindings would already be true
        // because the mask is -1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero here covers both 0x1 (title change) and 0x2 (full refresh).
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
                // Only slot 0 is tracked; other local ids return false and cause no rebind.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 0x1 and returns true so the framework schedules a rebind; a mask of
                    // 0 becomes 0x1.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Swapping the mask to 0 inside the lock lets later changes set fresh bits without
            // being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityFingerSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFingerSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFingerSetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_finger_set, root, attachToRoot, bindingComponent);
    }

    public static ActivityFingerSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFingerSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the result still passes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_finger_set, null, false), bindingComponent);
    }

    public static ActivityFingerSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFingerSetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from a different layout, or with no tag, is rejected with a RuntimeException
        // showing the tag found.
        if ("layout/activity_finger_set_0".equals(view.getTag())) {
            return new ActivityFingerSetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
