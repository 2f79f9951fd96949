/*
 * Wraps the inflated activity_apply_loan view tree so callers get typed fields for its inputs, tip
 * icons, option rows and submit controls instead of repeated view lookups. The static block
 * records which array slot each view ID takes and puts the included common_title_blue layout in
 * slot 1; the constructor passes those tables to mapBindings, casts each slot into a field, then
 * marks everything dirty. The only mutable state is mDirtyFlags, guarded by the instance lock:
 * invalidateAll and the title bar's change callback set bits, hasPendingBindings reads them, and
 * executeBindings clears them and rebinds the title bar. The inflate overloads without a parent go
 * through bind, which checks the root tag before calling the constructor; the others defer to
 * DataBindingUtil.inflate.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityApplyLoanBinding extends ViewDataBinding {
    /**
     * Says that slot 0, the root LinearLayout, includes the common_title_blue layout, whose
     * binding lands in slot 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its fixed index in the bindings array; the indices run from 2
     * to 39 because slots 0 and 1 hold the root and the title bar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView applyIncome;
    public final android.widget.TextView creditId;
    public final android.widget.TextView creditYears;
    public final EditTextWithClearButon etCreditId;
    public final android.widget.EditText etCreditIncome;
    public final EditTextWithClearButon etCreditMoney;
    public final EditTextWithClearButon etCreditName;
    public final android.widget.ImageView ivApplyTip0;
    public final android.widget.ImageView ivApplyTip1;
    public final android.widget.ImageView ivApplyTip2;
    public final android.widget.ImageView ivApplyTip3;
    public final android.widget.ImageView ivApplyTip4;
    public final android.widget.ImageView ivApplyTip5;
    public final android.widget.ImageView ivApplyTip6;
    public final android.widget.RelativeLayout llCreditCar;
    public final android.widget.RelativeLayout llCreditEducation;
    public final android.widget.RelativeLayout llCreditGjj;
    public final android.widget.RelativeLayout llCreditHouse;
    public final android.widget.RelativeLayout llCreditOccupation;
    public final android.widget.RelativeLayout llCreditSocial;
    public final android.widget.LinearLayout llCreditYears;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlApplyIncome;
    public final android.widget.RelativeLayout rlCreditJobYear;
    /**
     * Binding for the included title bar; it is a child binding, so invalidation and pending
     * checks on this screen are forwarded to it.
     */
    public final CommonTitleBlueBinding titleView;
    public final android.widget.TextView tvAgreementLoan;
    public final android.widget.TextView tvApplyTip1;
    public final android.widget.Button tvCommint;
    public final android.widget.TextView tvCreditCar;
    public final android.widget.TextView tvCreditEducation;
    public final android.widget.TextView tvCreditGjj;
    public final android.widget.TextView tvCreditHouse;
    public final android.widget.TextView tvCreditOccupation;
    public final android.widget.TextView tvCreditSocial;
    public final android.widget.TextView tvCreditYears;
    public final android.widget.CheckBox tvRegReadexplain;
    public final android.view.View vLine0;
    public final android.view.View view;
    public final android.view.View view1;
    public final android.view.View view3;

    static {
        // The size 40 must match the count passed to mapBindings in the constructor and cover the
        // highest index used below, 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {dfcy.com.creditcard.R.layout.common_title_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dfcy.com.creditcard.R.id.et_credit_name, 2);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.view, 3);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.credit_id, 4);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.et_credit_id, 5);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.v_line0, 6);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.et_credit_money, 7);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.view1, 8);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_education, 9);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip0, 10);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_education, 11);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_social, 12);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip1, 13);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_social, 14);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_gjj, 15);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip2, 16);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_gjj, 17);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_car, 18);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip3, 19);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_car, 20);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_house, 21);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip4, 22);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_house, 23);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.view3, 24);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_occupation, 25);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip5, 26);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_occupation, 27);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_apply_income, 28);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.apply_income, 29);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_apply_tip1, 30);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.et_credit_income, 31);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_years, 32);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_credit_job_year, 33);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.credit_years, 34);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_tip6, 35);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_credit_years, 36);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_commint, 37);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_reg_readexplain, 38);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_agreement_loan, 39);
    }

    public ActivityApplyLoanBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local field slot, the one onFieldChange handles as id 0 for the title
        // bar.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree from root and fills the slots from sIncludes and
        // sViewsWithIds; each cast below assumes the view at that index has the stated type, and a
        // mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.applyIncome = (android.widget.TextView) bindings[29];
        this.creditId = (android.widget.TextView) bindings[4];
        this.creditYears = (android.widget.TextView) bindings[34];
        this.etCreditId = (EditTextWithClearButon) bindings[5];
        this.etCreditIncome = (android.widget.EditText) bindings[31];
        this.etCreditMoney = (EditTextWithClearButon) bindings[7];
        this.etCreditName = (EditTextWithClearButon) bindings[2];
        this.ivApplyTip0 = (android.widget.ImageView) bindings[10];
        this.ivApplyTip1 = (android.widget.ImageView) bindings[13];
        this.ivApplyTip2 = (android.widget.ImageView) bindings[16];
        this.ivApplyTip3 = (android.widget.ImageView) bindings[19];
        this.ivApplyTip4 = (android.widget.ImageView) bindings[22];
        this.ivApplyTip5 = (android.widget.ImageView) bindings[26];
        this.ivApplyTip6 = (android.widget.ImageView) bindings[35];
        this.llCreditCar = (android.widget.RelativeLayout) bindings[18];
        this.llCreditEducation = (android.widget.RelativeLayout) bindings[9];
        this.llCreditGjj = (android.widget.RelativeLayout) bindings[15];
        this.llCreditHouse = (android.widget.RelativeLayout) bindings[21];
        this.llCreditOccupation = (android.widget.RelativeLayout) bindings[25];
        this.llCreditSocial = (android.widget.RelativeLayout) bindings[12];
        this.llCreditYears = (android.widget.LinearLayout) bindings[32];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so the root does not keep it once mapped.
        this.mboundView0.setTag(null);
        this.rlApplyIncome = (android.widget.RelativeLayout) bindings[28];
        this.rlCreditJobYear = (android.widget.RelativeLayout) bindings[33];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title bar as a child so its bindings run as part of this one.
        setContainedBinding(this.titleView);
        this.tvAgreementLoan = (android.widget.TextView) bindings[39];
        this.tvApplyTip1 = (android.widget.TextView) bindings[30];
        this.tvCommint = (android.widget.Button) bindings[37];
        this.tvCreditCar = (android.widget.TextView) bindings[20];
        this.tvCreditEducation = (android.widget.TextView) bindings[11];
        this.tvCreditGjj = (android.widget.TextView) bindings[17];
        this.tvCreditHouse = (android.widget.TextView) bindings[23];
        this.tvCreditOccupation = (android.widget.TextView) bindings[27];
        this.tvCreditSocial = (android.widget.TextView) bindings[14];
        this.tvCreditYears = (android.widget.TextView) bindings[36];
        this.tvRegReadexplain = (android.widget.CheckBox) bindings[38];
        this.vLine0 = (android.view.View) bindings[6];
        this.view = (android.view.View) bindings[3];
        this.view1 = (android.view.View) bindings[8];
        this.view3 = (android.view.View) bindings[24];
        setRootTag(root);
        // Ends construction fully invalidated, so the first pass binds this screen and its title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the whole-binding bit in the flag map; bit 0x1 is not needed
                // because the next line invalidates titleView directly.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 set only by a title bar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, so this binding does not hold its own monitor while
        // it checks the child.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is handled, so every call reports false and the value is discarded.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; returning true tells the caller a rebind is needed,
            // while other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits raised while binding trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is set from data, so the only work is to run the title bar's
        // pending bindings.
        executeBindingsOn(titleView);
    }

    public static ActivityApplyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; see the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_apply_loan, attaching it to root only when
        // attachToRoot is true; the cast assumes that layout yields this binding class.
        return (ActivityApplyLoanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_loan, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityApplyLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent supplies layout params for the root, and then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_apply_loan, null, false), bindingComponent);
    }

    public static ActivityApplyLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, for example one tagged
        // layout/activity_apply_planner_fail_0, with a RuntimeException that names the tag it
        // found; a null tag also fails, since equals is called on the literal.
        if (!"layout/activity_apply_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyLoanBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
