/*
 * Holds typed references to the advertising screen's root RelativeLayout, a launch ImageView and a
 * jump-over TextView. These are found once by mapping the view tree into a three-slot array. The
 * layout has no includes, variables or observed fields, so the dirty-flag word is the only state.
 * invalidateAll sets it, executeBindings clears it under the lock, and hasPendingBindings reports
 * whether it is non-zero.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_advertising layout into 3 slots. Slot 0 is the root RelativeLayout, and the
 * views with ids fill the remaining slots. No variables or expressions are declared.
 */
public class ActivityAdvertisingBinding extends ViewDataBinding {
    /**
     * Null because nothing is included, so mapBindings only places the root and the views with
     * ids.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivLaunch;
    /**
     * Starts at -1 so a pass is pending at once; afterward only bit 0, a full rebind, is ever set.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rootview;
    public final TextView tvJumpOver;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_launch, 1);
        sViewsWithIds.put(R.id.tv_jump_over, 2);
    }

    public ActivityAdvertisingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivLaunch = (ImageView) bindings[1];
        this.rootview = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked, so binding this root view again fails the tag test.
        this.rootview.setTag(null);
        this.tvJumpOver = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is observed, so no change can ever ask for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the word is the whole pass; afterward hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAdvertisingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvertisingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id and attaches the result to root only
        // when attachToRoot is true.
        return (ActivityAdvertisingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_advertising, root, attachToRoot, bindingComponent);
    }

    public static ActivityAdvertisingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvertisingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_advertising, null, false), bindingComponent);
    }

    public static ActivityAdvertisingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvertisingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout; any other tag, including null, ends in
        // a RuntimeException that shows the tag.
        if ("layout/activity_advertising_0".equals(view.getTag())) {
            return new ActivityAdvertisingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
