/*
 * Holds typed references to the about-us screen's version TextView, three RelativeLayout rows and
 * the included blue title bar. The constructor fills a six-slot array from the view tree once,
 * keeps the references, links the title binding and marks everything dirty. The flag word is read
 * and cleared under the object's lock. Each pass only forwards to the title binding, because the
 * layout declares no variables.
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

/**
 * Binds the activity_about_us layout into 6 slots. Slot 0 is the root LinearLayout, slot 1 is the
 * included common_title_blue binding, and the views with ids fill the remaining slots. No variables
 * or expressions are declared.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Places the common_title_blue include, found under the root in slot 0, at slot 1, which is
     * why titleView is read from bindings[1].
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout customPhone;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so work is pending before invalidateAll narrows it to 0x2.
     * Bit 0 marks a change from the title binding and bit 1 a full rebind.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout officialNet;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvVersion;
    public final RelativeLayout welcomePage;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.official_net, 3);
        sViewsWithIds.put(R.id.custom_phone, 4);
        sViewsWithIds.put(R.id.welcome_page, 5);
    }

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, and onFieldChange treats field 0 as the title
        // binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.customPhone = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind just checked, so a second bind on this root view sees
        // null and throws.
        this.mboundView0.setTag(null);
        this.officialNet = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvVersion = (TextView) bindings[2];
        this.welcomePage = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Runs last because it uses titleView and schedules the first pass; any earlier and
        // titleView would still be null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included title bar.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving this lock; pending work in the child alone is enough to make the
        // answer true.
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
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 0 and returns true to ask for a rebind; any other id changes
     * nothing and returns false.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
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
            // Snapshots and clears under the lock, so a flag set by another thread during the pass
            // triggers a later pass instead of vanishing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes straight to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_about_us_0".equals(view.getTag())) {
            return new ActivityAboutUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
