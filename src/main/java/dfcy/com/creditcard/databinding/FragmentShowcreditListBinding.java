/*
 * Binds the fragment_showcredit_list layout, which holds a RecyclerView and two clickable rows, to
 * typed fields. Every inflate and bind path ends in the constructor. The constructor maps the
 * eight id-bearing views plus the root LinearLayout into an array, assigns the fields and
 * schedules a first rebind. There are no variables or expressions, so the dirty-flag methods only
 * track one bit.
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

public class FragmentShowcreditListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map that mapBindings uses. Slots start at 1 because slot 0 is taken by the root,
     * which has no id entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.credit_listView, 1);
        sViewsWithIds.put(R.id.rl_add_credit, 2);
        sViewsWithIds.put(R.id.iv_add_credit, 3);
        sViewsWithIds.put(R.id.tv_addCredit_name, 4);
        sViewsWithIds.put(R.id.rl_apply_credit, 5);
        sViewsWithIds.put(R.id.tv_apply_credit, 6);
        sViewsWithIds.put(R.id.iv_credit, 7);
        sViewsWithIds.put(R.id.iv_arrow_ico, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView creditListView;
    @NonNull
    public final android.widget.ImageView ivAddCredit;
    @NonNull
    public final android.widget.ImageView ivArrowIco;
    @NonNull
    public final android.widget.ImageView ivCredit;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlAddCredit;
    @NonNull
    public final android.widget.RelativeLayout rlApplyCredit;
    @NonNull
    public final android.widget.TextView tvAddCreditName;
    @NonNull
    public final android.widget.TextView tvApplyCredit;

    /**
     * Pending-work bits, guarded by this object's monitor. The initial -1L has all bits set, so
     * hasPendingBindings is true from the moment the binding exists.
     */
    private long mDirtyFlags = -1L;
    public FragmentShowcreditListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.creditListView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.ivAddCredit = (android.widget.ImageView) bindings[3];
        this.ivArrowIco = (android.widget.ImageView) bindings[8];
        this.ivCredit = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the "layout/fragment_showcredit_list_0" tag from the root means a later bind()
        // on this view throws instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.rlAddCredit = (android.widget.RelativeLayout) bindings[2];
        this.rlApplyCredit = (android.widget.RelativeLayout) bindings[5];
        this.tvAddCreditName = (android.widget.TextView) bindings[4];
        this.tvApplyCredit = (android.widget.TextView) bindings[6];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Runs after all fields are assigned, because the rebind it requests assumes a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the layout's single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set. The flags drop to zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, because the layout declares no variables for any id to match.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock, so a concurrent invalidateAll is either seen
            // in this snapshot or left standing for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentShowcreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowcreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's id, and casts the binding it returns.
        return (FragmentShowcreditListBinding)DataBindingUtil.<FragmentShowcreditListBinding>inflate(inflater, dfcy.com.creditcard.R.layout.fragment_showcredit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShowcreditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowcreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and then passed to bind(), so it must carry this layout's
        // root tag.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.fragment_showcredit_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShowcreditListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowcreditListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this string fails here. That includes a root from
        // another layout, and a root already bound by this class whose tag was nulled.
        if (!"layout/fragment_showcredit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowcreditListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
