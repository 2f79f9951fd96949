/*
 * Lets a caller hand a RecyclerView.Adapter to the activity_databind_list screen and have it
 * applied to the RecyclerView on the next binding pass. setAdapter, or setVariable with id 1,
 * stores the adapter, sets bit 0 and requests a rebind. invalidateAll sets bit 1. executeBindings
 * snapshots and clears the flags under the lock, then calls setAdapter on the view when either bit
 * was set.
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
import android.widget.LinearLayout;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_databind_list layout into 2 slots. Slot 0 is the root LinearLayout. Variables:
 * adapter (BR.adapter).
 */
public class ActivityDatabindListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private RecyclerView.Adapter mAdapter;
    private final LinearLayout mboundView0;
    /**
     * Bit 0 means the adapter changed and bit 1 a full rebind; -1 makes work pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView recyclerView;

    public ActivityDatabindListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears this view's tag after mapping, as is done for the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Id 1 is the adapter; the cast throws ClassCastException for any object that is not
            // an adapter, while null passes through.
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = this.mAdapter;
        // Mask 0x3 covers both bits. For example, after setAdapter alone the flags are 0x1, and
        // 0x1 & 0x3 is non-zero, so the view gets the adapter. With no change since the last pass
        // the flags are 0 and the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    public static ActivityDatabindListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDatabindListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDatabindListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_databind_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityDatabindListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDatabindListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly through the tag check.
        return bind(inflater.inflate(R.layout.activity_databind_list, null, false), bindingComponent);
    }

    public static ActivityDatabindListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDatabindListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound and so with its tag cleared, fails
        // here with a RuntimeException.
        if ("layout/activity_databind_list_0".equals(view.getTag())) {
            return new ActivityDatabindListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
