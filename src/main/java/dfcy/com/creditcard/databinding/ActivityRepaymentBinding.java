/*
 * Wraps the repayment layout so callers reach its views, including a ClearEditText and a
 * SlidButton, through typed fields. Slot 0 is the root LinearLayout, slot 1 the included blue
 * title layout and slots 2 to 14 the views with ids; the constructor reads them from the array
 * mapBindings fills. onFieldChange rejects every change, so apart from the initial value only
 * invalidateAll sets mDirtyFlags. executeBindings clears the flags and forwards the pass to the
 * title binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.view.ClearEditText;
import dfcy.com.creditcard.util.view.SlidButton;

public class ActivityRepaymentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText cetBorrowMoney;
    public final ImageView ivBankIcon;
    /**
     * Holds the included title binding from slot 1, not the root view.
     */
    private final CommonTitleBlueBinding mboundView0;
    /**
     * The root LinearLayout from slot 0.
     */
    private final LinearLayout mboundView01;
    /**
     * Starts with every bit set; after that the only bit value used is 1, set by invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final SlidButton repayPushSwitch;
    public final TextView repayTip;
    public final RelativeLayout rlSelectDate;
    public final TextView textView5;
    public final TextView tvBankname;
    public final TextView tvCardDate;
    public final TextView tvCardPlatAdd;
    public final TextView tvCardno;
    public final TextView tvLastPay;
    public final TextView tvRepayRemind;
    public final TextView tvRepaymentMoney;

    static {
        // 15 slots: the root, the included title and the 13 views with ids.
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; the casts in the constructor rely on
        // these numbers.
        sViewsWithIds.put(R.id.iv_bank_icon, 2);
        sViewsWithIds.put(R.id.tv_bankname, 3);
        sViewsWithIds.put(R.id.tv_cardno, 4);
        sViewsWithIds.put(R.id.tv_card_date, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.tv_repayment_money, 7);
        sViewsWithIds.put(R.id.repay_tip, 8);
        sViewsWithIds.put(R.id.tv_last_pay, 9);
        sViewsWithIds.put(R.id.tv_repay_remind, 10);
        sViewsWithIds.put(R.id.repay_push_switch, 11);
        sViewsWithIds.put(R.id.rl_select_date, 12);
        sViewsWithIds.put(R.id.cet_borrow_money, 13);
        sViewsWithIds.put(R.id.tv_card_plat_add, 14);
    }

    public ActivityRepaymentBinding(DataBindingComponent parent, View root) {
        // No local fields are observed, so changes inside the title binding never reach this
        // binding's flags.
        super(parent, root, 0);
        // Returns the views and the included binding at the slot indices set in the static block.
        Object[] bindings = mapBindings(parent, root, 15, sIncludes, sViewsWithIds);
        this.cetBorrowMoney = (ClearEditText) bindings[13];
        this.ivBankIcon = (ImageView) bindings[2];
        this.mboundView0 = (CommonTitleBlueBinding) bindings[1];
        // Makes the title binding a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the string bind checks, before setRootTag ties this
        // binding to the root.
        this.mboundView01.setTag((Object) null);
        this.repayPushSwitch = (SlidButton) bindings[11];
        this.repayTip = (TextView) bindings[8];
        this.rlSelectDate = (RelativeLayout) bindings[12];
        this.textView5 = (TextView) bindings[6];
        this.tvBankname = (TextView) bindings[3];
        this.tvCardDate = (TextView) bindings[5];
        this.tvCardPlatAdd = (TextView) bindings[14];
        this.tvCardno = (TextView) bindings[4];
        this.tvLastPay = (TextView) bindings[9];
        this.tvRepayRemind = (TextView) bindings[10];
        this.tvRepaymentMoney = (TextView) bindings[7];
        setRootTag(root);
        // Called after every field is assigned, so the first rebind sees them all.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the full-invalidation bit; no other bit is defined for this binding.
            this.mDirtyFlags = 1;
        }
        // The title is invalidated too, because executeBindings here only forwards to it.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags decide first; otherwise pending title bindings still count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change is ever reported as needing a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock, so an invalidation arriving afterwards
            // stays set for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's pending bindings are the only work, since no view here has a bound
        // expression.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding, cast
        // to this type.
        return (ActivityRepaymentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repayment, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return bind(inflater.inflate(R.layout.activity_repayment, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRepaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws a
        // RuntimeException.
        if ("layout/activity_repayment_0".equals(view.getTag())) {
            return new ActivityRepaymentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
