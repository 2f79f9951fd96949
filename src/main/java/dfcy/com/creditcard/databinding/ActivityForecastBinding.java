/*
 * Wraps an inflated activity_forecast view tree whose only bound view is its root container, with
 * no includes, ids, variables or tracked fields. The constructor maps a single slot, clears that
 * view's tag, stores the binding on the root and calls invalidateAll. The lock-guarded mask has
 * one meaningful bit, 0x1, which invalidateAll sets and executeBindings clears, while
 * hasPendingBindings reports whether it is set. Instances come only from the static inflate and
 * bind overloads, which require this layout's tag on the root.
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
 * Binds the activity_forecast layout into 1 slot. Slot 0 is the root LinearLayout. No variables or
 * expressions are declared.
 */
public class ActivityForecastBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags and no views with ids; mapBindings then fills
     * only slot 0.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a new instance counts as pending until the first executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1;

    public ActivityForecastBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no included bindings, 0x1 is the only flag and nothing else needs invalidating.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so every change report is ignored and no rebind is requested.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the mask is the whole pass; there are no expressions or child bindings to
            // run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityForecastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForecastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching when attachToRoot is true, and constructs
        // this binding.
        return (ActivityForecastBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forecast, root, attachToRoot, bindingComponent);
    }

    public static ActivityForecastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForecastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_forecast, null, false), bindingComponent);
    }

    public static ActivityForecastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForecastBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking this exact tag, including a null tag, causes a RuntimeException that
        // reports the tag found.
        if ("layout/activity_forecast_0".equals(view.getTag())) {
            return new ActivityForecastBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
