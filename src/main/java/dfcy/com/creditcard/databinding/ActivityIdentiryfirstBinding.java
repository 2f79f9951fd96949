/*
 * Binds the activity_identiryfirst layout to Java fields through the Android data binding library.
 * The static tables tell mapBindings which slot of a 4-element array gets each view: the root
 * LinearLayout (0), the included blue title binding (1), the image (2) and the text view (3). The
 * constructor casts those slots into fields, registers the title as a contained binding and marks
 * everything dirty. Dirty state is one long guarded by the instance lock. invalidateAll,
 * hasPendingBindings and executeBindings each hand work down to the title binding, since this
 * layout has no variables of its own.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityIdentiryfirstBinding extends ViewDataBinding {
    /**
     * Include table for slot 0: the common_title_blue layout is bound into slot 1 as a nested
     * binding.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot; views whose ids are not listed get no field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIdentityFir;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvIdentityFirstep;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_identity_fir, 2);
        sViewsWithIds.put(R.id.tv_identity_firstep, 3);
    }

    public ActivityIdentiryfirstBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only the title binding, local field 0, is
        // watched.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIdentityFir = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which is slot 0; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Lets rebinds and pending checks on this binding reach the title binding too.
        setContainedBinding(this.titleView);
        this.tvIdentityFirstep = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 stands for a full rebind; bit value 1 is kept for title changes.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags at 0, work can still be pending inside the title binding.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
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

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // For example, flags of 2 after construction become 3 here; returning true
                    // asks the library for a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change reported after this point
            // sets a fresh bit for the next pass; no view here depends on the bits, so only the
            // title is rebound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentiryfirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentiryfirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIdentiryfirstBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identiryfirst, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentiryfirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentiryfirstBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_identiryfirst, null, false), bindingComponent);
    }

    public static ActivityIdentiryfirstBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentiryfirstBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other view, including one
        // with no tag, throws.
        if ("layout/activity_identiryfirst_0".equals(view.getTag())) {
            return new ActivityIdentiryfirstBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
