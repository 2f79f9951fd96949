/*
 * Binds the credit-card fragment layout to typed fields. That layout has a ConstraintLayout root,
 * a clickable-looking detail row, the bank icon and info, several balance, bill and payment-date
 * text views, a case image, and repay and refresh texts. mapBindings reads 22 slots, root 0 plus
 * 21 id-mapped views, and the constructor casts each slot to its field. There are no includes,
 * variables or observed fields. The dirty flags only track whether a rebind has been requested,
 * and executeBindings clears them without setting any view.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class FragmentCreditCardBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 1 to 21. Slot 0 is always the root and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBankIcon;
    public final ImageView ivCase;
    public final LinearLayout llBankInfo;
    public final RelativeLayout rlBalanceTip;
    public final RelativeLayout rlCardText;
    public final RelativeLayout rlGoDetail;
    public final TextView tvBalanceTip;
    public final TextView tvBillDate;
    public final TextView tvBillDateTip;
    public final TextView tvBillStatus;
    public final TextView tvCardBalance;
    public final TextView tvCardDetail;
    public final TextView tvCardName;
    public final TextView tvCardRefund;
    public final TextView tvCardTip;
    public final TextView tvDateTip;
    public final TextView tvLessPayNum;
    public final TextView tvLessPayText;
    public final TextView tvPayDate;
    public final TextView tvToRefresh;
    public final TextView tvToRepay;
    private final ConstraintLayout rootLayout;
    /**
     * Only bit value 1 is used, set by invalidateAll. The initial -1 is replaced to 1 at the end
     * of construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreditCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observed local fields, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        // Twenty-two slots: root 0 plus the twenty-one entries of sViewsWithIds. Raising a slot
        // number in that table without raising this count would overrun the array.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.ivBankIcon = (ImageView) bindings[2];
        this.ivCase = (ImageView) bindings[18];
        this.llBankInfo = (LinearLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        this.rlBalanceTip = (RelativeLayout) bindings[9];
        this.rlCardText = (RelativeLayout) bindings[6];
        this.rlGoDetail = (RelativeLayout) bindings[1];
        this.tvBalanceTip = (TextView) bindings[10];
        this.tvBillDate = (TextView) bindings[17];
        this.tvBillDateTip = (TextView) bindings[16];
        this.tvBillStatus = (TextView) bindings[19];
        this.tvCardBalance = (TextView) bindings[11];
        this.tvCardDetail = (TextView) bindings[5];
        this.tvCardName = (TextView) bindings[4];
        this.tvCardRefund = (TextView) bindings[8];
        this.tvCardTip = (TextView) bindings[7];
        this.tvDateTip = (TextView) bindings[12];
        this.tvLessPayNum = (TextView) bindings[15];
        this.tvLessPayText = (TextView) bindings[14];
        this.tvPayDate = (TextView) bindings[13];
        this.tvToRefresh = (TextView) bindings[21];
        this.tvToRepay = (TextView) bindings[20];
        this.setRootTag(root);
        // Only sets the flag and requests a rebind, so it needs no field to be assigned first.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True after construction or invalidateAll, and false once executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout has no variables, so false is returned for any id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. No expressions exist, so no view is updated.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which handles an optional parent and attachToRoot and
     * returns this binding type for the layout.
     */
    public static FragmentCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, and then passes the view to bind for the tag
     * check.
     */
    public static FragmentCreditCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_credit_card, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentCreditCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Validates the view's tag and builds a new binding around the existing view hierarchy.
     */
    public static FragmentCreditCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact layout string. A null tag or one belonging to another
        // layout throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_credit_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCreditCardBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in layout order from 1. The constructor relies on each one to pick the
        // right cast for its field.
        sViewsWithIds.put(R.id.rl_go_detail, 1);
        sViewsWithIds.put(R.id.iv_bank_icon, 2);
        sViewsWithIds.put(R.id.ll_bank_info, 3);
        sViewsWithIds.put(R.id.tv_card_name, 4);
        sViewsWithIds.put(R.id.tv_card_detail, 5);
        sViewsWithIds.put(R.id.rl_card_text, 6);
        sViewsWithIds.put(R.id.tv_card_tip, 7);
        sViewsWithIds.put(R.id.tv_card_refund, 8);
        sViewsWithIds.put(R.id.rl_balance_tip, 9);
        sViewsWithIds.put(R.id.tv_balance_tip, 10);
        sViewsWithIds.put(R.id.tv_card_balance, 11);
        sViewsWithIds.put(R.id.tv_date_tip, 12);
        sViewsWithIds.put(R.id.tv_pay_date, 13);
        sViewsWithIds.put(R.id.tv_lessPay_text, 14);
        sViewsWithIds.put(R.id.tv_lessPay_num, 15);
        sViewsWithIds.put(R.id.tv_bill_date_tip, 16);
        sViewsWithIds.put(R.id.tv_bill_date, 17);
        sViewsWithIds.put(R.id.iv_case, 18);
        sViewsWithIds.put(R.id.tv_bill_status, 19);
        sViewsWithIds.put(R.id.tv_to_repay, 20);
        sViewsWithIds.put(R.id.tv_to_refresh, 21);
    }
}
