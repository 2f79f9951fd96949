/*
 * Gives typed access to the views of the activity_confirm_loan layout, a loan summary with name,
 * card, product, amount, interest, limit, rate and account rows, a bank row and a commit button,
 * under an included blue title bar. A 14-slot array filled by the constructor from two static
 * tables supplies every field. No variables are bound and no field is observed, so the flags only
 * track whether a pass is due. Each pass clears them and forwards the pass to the title binding.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityConfirmLoanBinding extends ViewDataBinding {
    /**
     * The root in slot 0 includes common_title_blue, whose binding goes to slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 2 to 13; slot 13 is the commit button.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the first pending check reports work; invalidateAll later uses value 1.
     */
    private long mDirtyFlags = -1;
    /**
     * Despite its name, this holds the included title binding from slot 1, not the root view.
     */
    private final CommonTitleBlueBinding mboundView0;
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView01;
    public final RelativeLayout rlConfirmLoanBank;
    public final TextView textView2;
    public final Button tvConfirmCommint;
    public final TextView tvConfirmLoadInterest;
    public final TextView tvConfirmLoadLimit;
    public final TextView tvConfirmLoadRate;
    public final TextView tvConfirmLoanAccount;
    public final TextView tvConfirmLoanCard;
    public final TextView tvConfirmLoanMoney;
    public final TextView tvConfirmLoanName;
    public final TextView tvConfirmProductName;
    public final TextView tvLoadRateTip;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_confirm_loan_bank, 2);
        sViewsWithIds.put(R.id.tv_confirm_loan_name, 3);
        sViewsWithIds.put(R.id.tv_confirm_loan_card, 4);
        sViewsWithIds.put(R.id.tv_confirm_product_name, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tv_confirm_loan_money, 7);
        sViewsWithIds.put(R.id.tv_confirm_load_interest, 8);
        sViewsWithIds.put(R.id.tv_confirm_load_limit, 9);
        sViewsWithIds.put(R.id.tv_load_rate_tip, 10);
        sViewsWithIds.put(R.id.tv_confirm_load_rate, 11);
        sViewsWithIds.put(R.id.tv_confirm_loan_account, 12);
        sViewsWithIds.put(R.id.tv_confirm_commint, 13);
    }

    public ActivityConfirmLoanBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no local fields are observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers in the static tables, e.g. slot 13 must be a
        // Button.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (CommonTitleBlueBinding) bindings[1];
        // Registers the title as a child binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rlConfirmLoanBank = (RelativeLayout) bindings[2];
        this.textView2 = (TextView) bindings[6];
        this.tvConfirmCommint = (Button) bindings[13];
        this.tvConfirmLoadInterest = (TextView) bindings[8];
        this.tvConfirmLoadLimit = (TextView) bindings[9];
        this.tvConfirmLoadRate = (TextView) bindings[11];
        this.tvConfirmLoanAccount = (TextView) bindings[12];
        this.tvConfirmLoanCard = (TextView) bindings[4];
        this.tvConfirmLoanMoney = (TextView) bindings[7];
        this.tvConfirmLoanName = (TextView) bindings[3];
        this.tvConfirmProductName = (TextView) bindings[5];
        this.tvLoadRateTip = (TextView) bindings[10];
        setRootTag(root);
        // Sets the flags and schedules the first pass for this binding and the title.
        invalidateAll();
    }

    /**
     * Marks this binding dirty, invalidates the title as well and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if own flags are non-zero or the title binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock before running the title's pending pass, so later changes
     * are not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityConfirmLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConfirmLoanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_loan, root, attachToRoot, bindingComponent);
    }

    public static ActivityConfirmLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, then passes the root through bind's tag check.
     */
    public static ActivityConfirmLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_confirm_loan, null, false), bindingComponent);
    }

    public static ActivityConfirmLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any root whose tag is not this layout's marker, null included, gets a RuntimeException
     * naming the tag.
     */
    public static ActivityConfirmLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_confirm_loan_0".equals(view.getTag())) {
            return new ActivityConfirmLoanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
