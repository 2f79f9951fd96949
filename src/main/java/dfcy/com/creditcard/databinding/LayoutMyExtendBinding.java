/*
 * Binds the layout_my_extend layout, whose root RelativeLayout is itself exposed as a public
 * field, to typed fields for its six id-bearing children. Every inflate and bind overload ends in
 * the constructor, which maps the tree once, assigns the fields and schedules a rebind. With no
 * variables or expressions, the dirty-flag methods only set and clear one bit.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dfcy.com.creditcard.R;

public class LayoutMyExtendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six child ids to slots 1 through 6. The root has no entry because it always
     * occupies slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_show, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_need_card, 3);
        sViewsWithIds.put(R.id.tv_credit_tip, 4);
        sViewsWithIds.put(R.id.go_apply_credit, 5);
        sViewsWithIds.put(R.id.iv_close_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView goApplyCredit;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivCloseLayout;
    @NonNull
    public final android.widget.RelativeLayout rlShow;
    /**
     * The root RelativeLayout, taken from slot 0 and made public, unlike the private root fields
     * of the other bindings.
     */
    @NonNull
    public final android.widget.RelativeLayout rlUpdate;
    @NonNull
    public final android.widget.TextView tvCreditTip;
    @NonNull
    public final android.widget.TextView tvNeedCard;

    /**
     * Pending-rebind bits under this object's lock. The starting value -1L makes
     * hasPendingBindings true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutMyExtendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root plus the six children. For example, the view with id go_apply_credit goes
        // to slot 5 and is cast to TextView on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goApplyCredit = (android.widget.TextView) bindings[5];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.ivCloseLayout = (android.widget.ImageView) bindings[6];
        this.rlShow = (android.widget.RelativeLayout) bindings[1];
        this.rlUpdate = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's "layout/layout_my_extend_0" tag, so a repeat bind() on this view
        // throws.
        this.rlUpdate.setTag(null);
        this.tvCreditTip = (android.widget.TextView) bindings[4];
        this.tvNeedCard = (android.widget.TextView) bindings[3];
        // Saves this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        // Placed after the field assignments so the scheduled rebind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the layout's only flag, a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock so a concurrent invalidation is not
            // dropped. There is nothing to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutMyExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMyExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns this
        // binding type.
        return (LayoutMyExtendBinding)DataBindingUtil.<LayoutMyExtendBinding>inflate(inflater, dfcy.com.creditcard.R.layout.layout_my_extend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMyExtendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMyExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the result through bind()'s tag check.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.layout_my_extend, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutMyExtendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMyExtendBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout. That includes a root this class already
        // bound, because the constructor nulled its tag.
        if (!"layout/layout_my_extend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMyExtendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
