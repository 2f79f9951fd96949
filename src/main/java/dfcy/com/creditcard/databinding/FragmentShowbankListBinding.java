/*
 * Gives typed access to the bank list screen's RecyclerView and its add-bank row. Each inflate and
 * bind path ends in the constructor, which maps a 3-slot array, casts the two child views and the
 * root, and requests a first rebind. Nothing is observed or bound here, so mDirtyFlags only
 * records whether that rebind is still owed.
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
import android.widget.RelativeLayout;

import dfcy.com.creditcard.R;

/**
 * Binds the fragment_showbank_list layout into 3 slots. Slot 0 is the root RelativeLayout, and the
 * views with ids fill the remaining slots. No variables or expressions are declared.
 */
public class FragmentShowbankListBinding extends ViewDataBinding {
    /**
     * Null because no include tags need mapping in this layout.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * The constructor reads slot 1 as the add-bank RelativeLayout and slot 2 as the RecyclerView,
     * so these indexes and those casts must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView bankListView;
    private final RelativeLayout mboundView0;
    /**
     * Every bit is set until invalidateAll sets the value to 0x1; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlAddBank;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_add_bank, 1);
        sViewsWithIds.put(R.id.bank_listView, 2);
    }

    public FragmentShowbankListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the root into slot 0 and the two id-mapped views into slots 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the view with this id in the layout is not a RecyclerView.
        this.bankListView = (RecyclerView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag once mapping has read it; setRootTag then keeps this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.rlAddBank = (RelativeLayout) bindings[1];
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

    /**
     * With no observed fields reserved, no change is ever routed here, and every id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; nothing is written to the list or the row.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentShowbankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowbankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentShowbankListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_showbank_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentShowbankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowbankListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind.
        return bind(inflater.inflate(R.layout.fragment_showbank_list, null, false), bindingComponent);
    }

    public static FragmentShowbankListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any root not tagged with this layout's marker, an untagged one included, throws
     * RuntimeException showing the tag it found.
     */
    public static FragmentShowbankListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_showbank_list_0".equals(view.getTag())) {
            return new FragmentShowbankListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
