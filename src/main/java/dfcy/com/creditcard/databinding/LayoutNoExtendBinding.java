/*
 * Wraps the layout_no_extend layout, whose only mapped view is its root RelativeLayout. All
 * inflate and bind overloads reach the constructor, which maps one slot, clears the root's marker
 * tag, stores this binding on the root and schedules a first rebind. With no variables or observed
 * fields, mDirtyFlags only tells whether that pass has run.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import dfcy.com.creditcard.R;

/**
 * Binds the layout_no_extend layout into 1 slot. Slot 0 is the root RelativeLayout. No variables or
 * expressions are declared.
 */
public class LayoutNoExtendBinding extends ViewDataBinding {
    /**
     * Null because there are no include tags to map.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is given a slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 and becomes 0x1 in the constructor's invalidateAll; executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    public LayoutNoExtendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of length 1, holding only the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the marker tag that mapping read, before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only clears the flag.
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
        return false;
    }

    /**
     * Zeroes the flag under the lock; there is nothing to bind.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static LayoutNoExtendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoExtendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutNoExtendBinding) DataBindingUtil.inflate(inflater, R.layout.layout_no_extend, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoExtendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoExtendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_no_extend, null, false), bindingComponent);
    }

    public static LayoutNoExtendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's marker, a missing tag
     * included.
     */
    public static LayoutNoExtendBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_no_extend_0".equals(view.getTag())) {
            return new LayoutNoExtendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
