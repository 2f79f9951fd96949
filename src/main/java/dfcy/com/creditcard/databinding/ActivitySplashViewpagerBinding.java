/*
 * Wraps the activity_splash_viewpager view tree, exposing its pager, point container and a text
 * view through slots 1 to 3. There are no includes, so nothing is observed, and the dirty flag
 * only records a pending full pass. The constructor maps the tree once, clears the root tag and
 * requests the first pass. Every inflate and bind factory reaches the constructor through the tag
 * check in bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.view.NoPreloadViewPager;

/**
 * Binds the activity_splash_viewpager layout into 4 slots. Slot 0 is the root RelativeLayout, and
 * the views with ids fill the remaining slots. No variables or expressions are declared.
 */
public class ActivitySplashViewpagerBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llPoints;
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1;
    public final TextView tvGomian;
    public final NoPreloadViewPager viewpager;

    static {
        // Ids map to slots 1 to 3, with slot 0 reserved for the root. Each index must match the
        // cast that reads it in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.ll_points, 2);
        sViewsWithIds.put(R.id.tv_gomian, 3);
    }

    public ActivitySplashViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed local fields, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0);
        // Four slots hold the root plus the three views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llPoints = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag from the root after mapping has matched it.
        this.mboundView0.setTag(null);
        this.tvGomian = (TextView) bindings[3];
        this.viewpager = (NoPreloadViewPager) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which here only resets the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the single flag in use, and there is no nested binding to cascade to.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock that invalidateAll uses.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySplashViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySplashViewpagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash_viewpager, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashViewpagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashViewpagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.activity_splash_viewpager, null, false), bindingComponent);
    }

    public static ActivitySplashViewpagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashViewpagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails this check and throws below.
        if ("layout/activity_splash_viewpager_0".equals(view.getTag())) {
            return new ActivitySplashViewpagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
