/*
 * Gives typed access to the views of the one-key repayment screen through final fields. The
 * constructor maps the inflated tree once into 15 slots: root at 0, included title at 1, and
 * id-mapped views from 2 to 14. It then assigns the fields and attaches the title binding as an
 * observed child. Pending work is a bit set under the instance lock: a title change sets bit 0,
 * invalidateAll sets the value to 2, and executeBindings zeroes it before running the title
 * binding's pass. The static inflate and bind methods build instances, and bind rejects any root
 * whose tag does not match this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityOnekeyRepaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etRepayMoney;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final LinearLayout llBankInfo;
    /**
     * Starts at -1 so a new instance is pending. Worked case: invalidateAll sets 2, a title change
     * ORs in 1 to give 3, and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlGoDetail;
    @NonNull
    public final CommonTitleBlueBinding titleView;
    @NonNull
    public final TextView tvCardDetail;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvExpireRepayment;
    @NonNull
    public final TextView tvFeilvTip;
    @NonNull
    public final TextView tvMinimumPayment;
    @NonNull
    public final TextView tvRepayment;
    @NonNull
    public final TextView tvRepaymentWays;
    @NonNull
    public final TextView tvShouldPay;
    @NonNull
    public final TextView tvTotalAmount;

    static {
        // Slot count 15 matches the size passed to mapBindings in the constructor. The title
        // include is registered under root slot 0 at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        final String[] includedLayouts = new String[]{"common_title_blue"};
        final int[] includedIndexes = new int[]{1};
        final int[] includedLayoutIds = new int[]{R.layout.common_title_blue};
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 14 in order; the constructor casts each slot by these
        // indexes.
        sViewsWithIds.put(R.id.rl_go_detail, 2);
        sViewsWithIds.put(R.id.iv_bank_icon, 3);
        sViewsWithIds.put(R.id.ll_bank_info, 4);
        sViewsWithIds.put(R.id.tv_card_name, 5);
        sViewsWithIds.put(R.id.tv_card_detail, 6);
        sViewsWithIds.put(R.id.tv_should_pay, 7);
        sViewsWithIds.put(R.id.tv_expire_repayment, 8);
        sViewsWithIds.put(R.id.tv_total_amount, 9);
        sViewsWithIds.put(R.id.tv_minimum_payment, 10);
        sViewsWithIds.put(R.id.et_repay_money, 11);
        sViewsWithIds.put(R.id.tv_feilv_tip, 12);
        sViewsWithIds.put(R.id.tv_repayment, 13);
        sViewsWithIds.put(R.id.tv_repayment_ways, 14);
    }

    /**
     * Own flags decide first under the lock; only when they are zero does the title binding's
     * pending state become the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleView.hasPendingBindings()) {
            pending = true;
        } else {
            pending = false;
        }

        return pending;
    }

    /**
     * No variables exist in this layout, so any id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment of 2 replaces any pending bit 0, then the title binding is
            // invalidated too before the rebind request.
            this.mDirtyFlags = 2L;
        }

        this.titleView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only local field 0, the title binding, is observed because the superclass was told of one
     * field. Every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeTitleView((CommonTitleBlueBinding)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Field id 0 sets bit 0 and reports a change, which leads to a rebind; any other field id
     * leaves the flags untouched.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding titleView, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes made during the pass set bits
        // for a later one.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No expressions of its own; the pass only runs the title binding's pending work.
        this.executeBindingsOn(this.titleView);
    }

    public ActivityOnekeyRepaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable local field: the title binding at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etRepayMoney = (EditText)bindings[11];
        this.ivBankIcon = (ImageView)bindings[3];
        this.llBankInfo = (LinearLayout)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.rlGoDetail = (RelativeLayout)bindings[2];
        this.titleView = (CommonTitleBlueBinding)bindings[1];
        // Links the title binding so it is refreshed within this binding's pass and its changes
        // arrive in onFieldChange.
        this.setContainedBinding(this.titleView);
        this.tvCardDetail = (TextView)bindings[6];
        this.tvCardName = (TextView)bindings[5];
        this.tvExpireRepayment = (TextView)bindings[8];
        this.tvFeilvTip = (TextView)bindings[12];
        this.tvMinimumPayment = (TextView)bindings[10];
        this.tvRepayment = (TextView)bindings[13];
        this.tvRepaymentWays = (TextView)bindings[14];
        this.tvShouldPay = (TextView)bindings[7];
        this.tvTotalAmount = (TextView)bindings[9];
        // Stores this binding on the root view for later lookup, then queues the first refresh.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityOnekeyRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnekeyRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil honours attachToRoot; the cast holds because the
        // layout id is this screen's.
        return (ActivityOnekeyRepaymentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_onekey_repayment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOnekeyRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnekeyRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and so unattached, then validated by bind.
        View view = inflater.inflate(R.layout.activity_onekey_repayment, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ActivityOnekeyRepaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnekeyRepaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws before the constructor can cast slots into the
        // wrong types.
        if (!"layout/activity_onekey_repayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOnekeyRepaymentBinding(bindingComponent, view);
        }
    }
}
