/*
 * Binds the bill-loading layout to typed fields: an image view, an apply-status text, a success
 * text, a return-to-main text and an included blue title. mapBindings fills six slots; the
 * constructor casts each into its field, links the title as a child binding and invalidates
 * everything. A synchronized long of dirty flags marks pending work, and executeBindings clears it
 * and runs the title binding.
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

public class ActivityLoadingBillBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Image view at slot 2.
     */
    public final ImageView ivGif;
    /**
     * Child binding of the included title; this binding forwards invalidation, pending checks and
     * execution to it.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView toMain;
    public final TextView tvApplyStatus;
    public final TextView tvSuccessText;
    /**
     * The private root LinearLayout at slot 0, used only so its layout tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * 2 marks a full invalidation, 1 a change reported by titleView, and 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;

    static {
        // Six slots, with common_title_blue included under the root at slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        // For example, R.id.to_main maps to slot 5, which is cast to TextView for toMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gif, 2);
        sViewsWithIds.put(R.id.tv_apply_status, 3);
        sViewsWithIds.put(R.id.tv_success_text, 4);
        sViewsWithIds.put(R.id.to_main, 5);
    }

    public ActivityLoadingBillBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which onFieldChange treats as titleView.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects the root's tree into a six-slot array using layout tags and the id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivGif = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Marks titleView as contained so it is rebound together with this binding.
        setContainedBinding(this.titleView);
        this.toMain = (TextView) bindings[5];
        this.tvApplyStatus = (TextView) bindings[3];
        this.tvSuccessText = (TextView) bindings[4];
        setRootTag(root);
        // Narrows the all-ones start value to 2 and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation value under the lock, then invalidates the title and
            // requests a rebind.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding's own flags are set; otherwise the answer comes from
            // the title.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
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
            // Field 0 is a change to the title binding as a whole, so value 1 is set and true
            // tells the caller to rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset atomically so changes made during execution are kept.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's pending bindings are the only thing executed.
        executeBindingsOn(this.titleView);
    }

    public static ActivityLoadingBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadingBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoadingBillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_loading_bill, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoadingBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadingBillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_loading_bill, null, false), bindingComponent);
    }

    public static ActivityLoadingBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadingBillBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_loading_bill_0"; anything else, including null,
        // ends in the RuntimeException.
        if ("layout/activity_loading_bill_0".equals(view.getTag())) {
            return new ActivityLoadingBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
