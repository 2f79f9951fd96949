/*
 * Wraps the activity_splash view tree, exposing the launch image and the nested update-version
 * binding. The static tables place the include in slot 1 and the launch image in slot 2. The
 * constructor maps the tree once and registers the nested binding as a child. invalidateAll and
 * change reports from the nested binding set bits in mDirtyFlags under the instance lock, and
 * executeBindings clears them and runs the nested binding. Every factory reaches the constructor
 * through the tag check in bind.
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

import dfcy.com.creditcard.R;

/**
 * Binds the activity_splash layout into 3 slots. Slot 0 is the root RelativeLayout, slot 1 is the
 * included layout_update_version binding, and the views with ids fill the remaining slots. No
 * variables or expressions are declared.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Three slots hold the root, the included update-version layout and the launch image. This
     * count must equal the one given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivLaunch;
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll stores 0x2.
     */
    private long mDirtyFlags = -1;
    public final LayoutUpdateVersionBinding rlspUpdateVersion;

    static {
        // The include sits directly in the root layout (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_update_version"}, new int[]{1}, new int[]{R.layout.layout_update_version});
        sViewsWithIds = new SparseIntArray();
        // The launch image takes slot 2, which the constructor reads back with its cast.
        sViewsWithIds.put(R.id.iv_launch, 2);
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, the update-version binding, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivLaunch = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.rlspUpdateVersion = (LayoutUpdateVersionBinding) bindings[1];
        // Makes change reports from the nested binding arrive here as local field 0.
        setContainedBinding(this.rlspUpdateVersion);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. 0x1 is kept for changes reported by the nested binding.
            this.mDirtyFlags = 0x2L;
        }
        // Cascades so the update-version views rebind in the same cycle.
        this.rlspUpdateVersion.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts here, because executeBindings runs it.
        if (this.rlspUpdateVersion.hasPendingBindings()) {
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
                // Local field 0 is the update-version binding registered in the constructor; any
                // other id is ignored.
                return onChangeRlspUpdateVersion((LayoutUpdateVersionBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlspUpdateVersion(LayoutUpdateVersionBinding RlspUpdateVersion, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // With a full refresh pending (0x2), a change gives 0x3. Returning true asks
                    // the base class to rebind, and other field ids return false and leave the
                    // flags alone.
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
            // Snapshots and clears under the lock shared with the flag setters, so no change is
            // lost between passes.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the nested update-version binding in the same pass.
        executeBindingsOn(this.rlspUpdateVersion);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails here and throws below.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
