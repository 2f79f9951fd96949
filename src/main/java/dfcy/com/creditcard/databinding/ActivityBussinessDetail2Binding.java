/*
 * Binds the six views of the activity_bussiness_detail2 layout, three TextViews and three plain
 * Views, to public fields under a LinearLayout root. mapBindings fills a 7-slot array in one tree
 * walk, and the constructor reads each field from its slot. No variables or observables exist, so
 * the dirty flag only records whether a rebind is pending.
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
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityBussinessDetail2Binding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings uses only the id table and the root.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6; for example R.id.tv_action_detail is slot 6, read into
     * tvActionDetail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty before the constructor's invalidateAll reduces it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView tvActionContent;
    public final TextView tvActionDetail;
    public final TextView tvActionTime;
    public final View vLine0;
    public final View vLine1;
    public final View vLine2;

    static {
        sViewsWithIds.put(R.id.v_line0, 1);
        sViewsWithIds.put(R.id.tv_action_time, 2);
        sViewsWithIds.put(R.id.v_line1, 3);
        sViewsWithIds.put(R.id.tv_action_content, 4);
        sViewsWithIds.put(R.id.v_line2, 5);
        sViewsWithIds.put(R.id.tv_action_detail, 6);
    }

    public ActivityBussinessDetail2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot count 7 is the root plus the six id views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionContent = (TextView) bindings[4];
        this.tvActionDetail = (TextView) bindings[6];
        this.tvActionTime = (TextView) bindings[2];
        // The v_line views are typed as plain View, so they offer only View methods.
        this.vLine0 = (View) bindings[1];
        this.vLine1 = (View) bindings[3];
        this.vLine2 = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it cannot interleave with executeBindings clearing the
            // flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false, as this layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind; no expressions write to these views.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBussinessDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBussinessDetail2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_bussiness_detail2, root, attachToRoot, bindingComponent);
    }

    public static ActivityBussinessDetail2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetail2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_bussiness_detail2, null, false), bindingComponent);
    }

    public static ActivityBussinessDetail2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetail2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/activity_bussiness_detail2_0 exactly; otherwise a
        // RuntimeException is thrown.
        if ("layout/activity_bussiness_detail2_0".equals(view.getTag())) {
            return new ActivityBussinessDetail2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
