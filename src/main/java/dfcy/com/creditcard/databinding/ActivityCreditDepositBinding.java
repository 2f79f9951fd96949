/*
 * Binds the credit deposit form layout to typed fields by filling a 14-slot array from the view
 * tree and casting each slot into a text view, image view, layout, edit text or button field. The
 * title bar from common_title_view sits in slot 1 as a private nested binding. This binding
 * observes no fields of its own, so its dirty state changes only through invalidateAll and is
 * cleared by executeBindings, which then runs the nested binding. The inflate overloads and bind
 * create instances, and bind accepts only views tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityCreditDepositBinding extends ViewDataBinding {
    /**
     * The include table places the common_title_view binding in slot 1 under the root in slot 0;
     * the 14 must match the count given to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etCreditMoney;
    public final ImageView ivApplyTip0;
    public final ImageView ivApplyTip2;
    public final ImageView ivFeilvTip;
    public final RelativeLayout llCreditSocial;
    /**
     * Starts at -1 so work is pending from construction; after invalidateAll only bit 0 (value 1)
     * is used, since no observed field takes another bit.
     */
    private long mDirtyFlags = -1;
    /**
     * Holds slot 1, the nested title bar binding, while mboundView01 holds the root from slot 0.
     */
    private final CommonTitleViewBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RelativeLayout rlCreditBank;
    public final RelativeLayout rlShoudao;
    public final TextView tvCreditBank;
    public final Button tvCreditDeposit;
    public final TextView tvCreditOpeningBank;
    public final TextView tvRepayOrderRate;
    public final TextView tvShoudaoFeiyong;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_credit_bank, 2);
        sViewsWithIds.put(R.id.iv_apply_tip0, 3);
        sViewsWithIds.put(R.id.tv_credit_bank, 4);
        sViewsWithIds.put(R.id.ll_credit_social, 5);
        sViewsWithIds.put(R.id.et_credit_money, 6);
        sViewsWithIds.put(R.id.iv_apply_tip2, 7);
        sViewsWithIds.put(R.id.tv_credit_opening_bank, 8);
        sViewsWithIds.put(R.id.tv_repay_order_rate, 9);
        sViewsWithIds.put(R.id.iv_feilv_tip, 10);
        sViewsWithIds.put(R.id.rl_shoudao, 11);
        sViewsWithIds.put(R.id.tv_shoudao_feiyong, 12);
        sViewsWithIds.put(R.id.tv_credit_deposit, 13);
    }

    public ActivityCreditDepositBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange below always answers false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etCreditMoney = (EditTextWithClearButon) bindings[6];
        this.ivApplyTip0 = (ImageView) bindings[3];
        this.ivApplyTip2 = (ImageView) bindings[7];
        this.ivFeilvTip = (ImageView) bindings[10];
        this.llCreditSocial = (RelativeLayout) bindings[5];
        this.mboundView0 = (CommonTitleViewBinding) bindings[1];
        // Makes the title bar a child binding so executeBindings can drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // With the tag cleared it no longer matches in bind, so binding the same root view a
        // second time throws.
        this.mboundView01.setTag(null);
        this.rlCreditBank = (RelativeLayout) bindings[2];
        this.rlShoudao = (RelativeLayout) bindings[11];
        this.tvCreditBank = (TextView) bindings[4];
        this.tvCreditDeposit = (Button) bindings[13];
        this.tvCreditOpeningBank = (TextView) bindings[8];
        this.tvRepayOrderRate = (TextView) bindings[9];
        this.tvShoudaoFeiyong = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the title bar too, so its next pass rebinds everything it holds.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flag is set or the title bar has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist, so every id yields false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed fields, no change notice ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, then runs only the title bar's pending bindings;
     * no view in this layout gets a value here.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityCreditDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil and attaches only when
        // attachToRoot is true.
        return (ActivityCreditDepositBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit_deposit, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditDepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, then validates the tag through bind.
     */
    public static ActivityCreditDepositBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_credit_deposit, null, false), bindingComponent);
    }

    public static ActivityCreditDepositBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged "layout/activity_credit_deposit_0"; any other tag, including
     * null, ends in a RuntimeException that names it.
     */
    public static ActivityCreditDepositBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_credit_deposit_0".equals(view.getTag())) {
            return new ActivityCreditDepositBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
