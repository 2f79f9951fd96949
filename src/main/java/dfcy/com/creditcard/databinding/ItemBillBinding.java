/*
 * Binds the item_bill layout, a row of fifteen text views for one bill, to typed fields. It also
 * holds two variables, a click listener and a string, which callers set by id through setVariable
 * or directly through the typed setters. The constructor maps the views once and schedules a
 * rebind, and executeBindings then only clears the dirty bits. The setters store their values
 * without marking anything dirty and without touching the views.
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

public class ItemBillBinding extends ViewDataBinding {
    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each text view's id a slot from 1 to 15. Slot 0 goes to the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_month, 1);
        sViewsWithIds.put(R.id.time_year, 2);
        sViewsWithIds.put(R.id.repay_status, 3);
        sViewsWithIds.put(R.id.current_bill_num, 4);
        sViewsWithIds.put(R.id.current_bill_limit, 5);
        sViewsWithIds.put(R.id.current_repay_num, 6);
        sViewsWithIds.put(R.id.current_repay_limit, 7);
        sViewsWithIds.put(R.id.last_bill_num, 8);
        sViewsWithIds.put(R.id.last_bill_limit, 9);
        sViewsWithIds.put(R.id.last_repay_num, 10);
        sViewsWithIds.put(R.id.last_repay_limit, 11);
        sViewsWithIds.put(R.id.current_adjust_num, 12);
        sViewsWithIds.put(R.id.current_adjust_limit, 13);
        sViewsWithIds.put(R.id.cycle_interest_num, 14);
        sViewsWithIds.put(R.id.cycle_interest_limit, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView currentAdjustLimit;
    @NonNull
    public final android.widget.TextView currentAdjustNum;
    @NonNull
    public final android.widget.TextView currentBillLimit;
    @NonNull
    public final android.widget.TextView currentBillNum;
    @NonNull
    public final android.widget.TextView currentRepayLimit;
    @NonNull
    public final android.widget.TextView currentRepayNum;
    @NonNull
    public final android.widget.TextView cycleInterestLimit;
    @NonNull
    public final android.widget.TextView cycleInterestNum;
    @NonNull
    public final android.widget.TextView lastBillLimit;
    @NonNull
    public final android.widget.TextView lastBillNum;
    @NonNull
    public final android.widget.TextView lastRepayLimit;
    @NonNull
    public final android.widget.TextView lastRepayNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView repayStatus;
    @NonNull
    public final android.widget.TextView timeMonth;
    @NonNull
    public final android.widget.TextView timeYear;
    // variables
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    /**
     * String passed in through setStr or setVariable and returned by getStr.
     */
    @Nullable
    private java.lang.String mStr;

    /**
     * Starts at -1L with all bits set. invalidateAll then narrows it to the rebind bit. Access is
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;
    public ItemBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots cover the root plus the fifteen mapped ids. Adding a text view to the layout
        // means adding a map entry and raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each slot is cast to the type its view has in the layout. For example, slot 13 holds the
        // view with id current_adjust_limit, which must be a TextView.
        this.currentAdjustLimit = (android.widget.TextView) bindings[13];
        this.currentAdjustNum = (android.widget.TextView) bindings[12];
        this.currentBillLimit = (android.widget.TextView) bindings[5];
        this.currentBillNum = (android.widget.TextView) bindings[4];
        this.currentRepayLimit = (android.widget.TextView) bindings[7];
        this.currentRepayNum = (android.widget.TextView) bindings[6];
        this.cycleInterestLimit = (android.widget.TextView) bindings[15];
        this.cycleInterestNum = (android.widget.TextView) bindings[14];
        this.lastBillLimit = (android.widget.TextView) bindings[9];
        this.lastBillNum = (android.widget.TextView) bindings[8];
        this.lastRepayLimit = (android.widget.TextView) bindings[11];
        this.lastRepayNum = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulls the root's layout tag so the same view cannot pass bind() a second time.
        this.mboundView0.setTag(null);
        this.repayStatus = (android.widget.TextView) bindings[3];
        this.timeMonth = (android.widget.TextView) bindings[1];
        this.timeYear = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Called last so that the scheduled rebind finds all view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is bit 2, which sits above the two variable bits 0x1L and 0x2L, so a full
                // rebind is marked without marking either variable as changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is turned false only in the default branch, so the method returns
        // true exactly for the two ids the layout knows.
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 routes to the listener setter, and the cast throws ClassCastException if the
            // value is not a View.OnClickListener.
            case 2 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            // Id 5 routes to the string setter, and a non-String value fails the cast.
            case 5 :
                setStr((java.lang.String) variable);
                break;
            // Any other id leaves both variables untouched and returns false.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. No dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setStr(@Nullable java.lang.String Str) {
        // Stores the string. Null is accepted, and the flags are left as they are.
        this.mStr = Str;
    }
    @Nullable
    public java.lang.String getStr() {
        return mStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are watched, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so an invalidation that comes later is
            // kept for the next pass. Neither variable is written to a view here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_bill and returns the matching binding. When attachToRoot
        // is true, the row is added to root.
        return (ItemBillBinding)DataBindingUtil.<ItemBillBinding>inflate(inflater, dfcy.com.creditcard.R.layout.item_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row detached, then checks and binds it through bind().
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.item_bill, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBillBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from fragment_optional carries "layout/fragment_optional_0" and
        // is rejected. A row this class has already bound has a null tag and is rejected too.
        if (!"layout/item_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): str
        flag 2 (0x4L): null
    flag mapping end*/
}
