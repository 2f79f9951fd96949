/*
 * Binds the loan detail screen's layout to typed view fields and keeps its included blue title bar
 * in step with it. The static block records which layout is included at which slot and which view
 * id maps to which array index. The constructor hands both tables to mapBindings, casts each slot
 * of the returned array to its field, and then invalidates everything so that a first pass is
 * scheduled. The layout declares no variables, so executeBindings only forwards work to the title
 * bar's own binding. The static inflate and bind methods are the entry points, and bind rejects
 * any root whose tag does not belong to this layout.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import dfcy.com.creditcard.R;

public class ActivityLoanDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of binding slots, indices 0 to 33: the root at 0, the included
        // title at 1 and the id-mapped views at 2 through 33. The same count is passed to
        // mapBindings in the constructor, so the two numbers must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Inside the view at slot 0, the common_title_blue layout is included and its binding
        // lands in slot 1, which the constructor casts to CommonTitleBlueBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {R.layout.common_title_blue});
        // Maps each view id to its slot in the bindings array, and the constructor reads the slots
        // by the same numbers. For example, R.id.tv_fail_reason goes to 20, and bindings[20]
        // becomes tvFailReason.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_loan_icon, 2);
        sViewsWithIds.put(R.id.tv_loan_style, 3);
        sViewsWithIds.put(R.id.tv_loan_select, 4);
        sViewsWithIds.put(R.id.loan_date, 5);
        sViewsWithIds.put(R.id.tv_invest, 6);
        sViewsWithIds.put(R.id.tv_invest_name, 7);
        sViewsWithIds.put(R.id.tv_apply_product, 8);
        sViewsWithIds.put(R.id.tv_apply_product_name, 9);
        sViewsWithIds.put(R.id.tv_apply_limit, 10);
        sViewsWithIds.put(R.id.tv_apply_limit_num, 11);
        sViewsWithIds.put(R.id.tv_apply_periods, 12);
        sViewsWithIds.put(R.id.tv_apply_periods_num, 13);
        sViewsWithIds.put(R.id.tv_apply_time, 14);
        sViewsWithIds.put(R.id.tv_apply_createTime, 15);
        sViewsWithIds.put(R.id.tv_apply_Status, 16);
        sViewsWithIds.put(R.id.tv_apply_State, 17);
        sViewsWithIds.put(R.id.ll_reviewing, 18);
        sViewsWithIds.put(R.id.ll_review_fail, 19);
        sViewsWithIds.put(R.id.tv_fail_reason, 20);
        sViewsWithIds.put(R.id.tv_approve, 21);
        sViewsWithIds.put(R.id.tv_approve_time, 22);
        sViewsWithIds.put(R.id.ll_apply_success, 23);
        sViewsWithIds.put(R.id.tv_approved, 24);
        sViewsWithIds.put(R.id.tv_approved_num, 25);
        sViewsWithIds.put(R.id.tv_approved_product, 26);
        sViewsWithIds.put(R.id.tv_approved_product_name, 27);
        sViewsWithIds.put(R.id.tv_apply_money, 28);
        sViewsWithIds.put(R.id.tv_apply_money_num, 29);
        sViewsWithIds.put(R.id.tv_loan_rate, 30);
        sViewsWithIds.put(R.id.tv_loan_rate_num, 31);
        sViewsWithIds.put(R.id.tv_approve_date, 32);
        sViewsWithIds.put(R.id.tv_approve_date_text, 33);
    }
    // views
    public final android.widget.ImageView ivLoanIcon;
    public final android.widget.LinearLayout llApplySuccess;
    public final android.widget.LinearLayout llReviewFail;
    public final android.widget.LinearLayout llReviewing;
    public final android.widget.TextView loanDate;
    /**
     * The root LinearLayout at slot 0 has no id entry, so it is found through its binding tag and
     * kept private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final CommonTitleBlueBinding titleView;
    public final android.widget.TextView tvApplyCreateTime;
    public final android.widget.TextView tvApplyLimit;
    public final android.widget.TextView tvApplyLimitNum;
    public final android.widget.TextView tvApplyMoney;
    public final android.widget.TextView tvApplyMoneyNum;
    public final android.widget.TextView tvApplyPeriods;
    public final android.widget.TextView tvApplyPeriodsNum;
    public final android.widget.TextView tvApplyProduct;
    public final android.widget.TextView tvApplyProductName;
    public final android.widget.TextView tvApplyState;
    public final android.widget.TextView tvApplyStatus;
    public final android.widget.TextView tvApplyTime;
    public final android.widget.TextView tvApprove;
    public final android.widget.TextView tvApproveDate;
    public final android.widget.TextView tvApproveDateText;
    public final android.widget.TextView tvApproveTime;
    public final android.widget.TextView tvApproved;
    public final android.widget.TextView tvApprovedNum;
    public final android.widget.TextView tvApprovedProduct;
    public final android.widget.TextView tvApprovedProductName;
    public final android.widget.TextView tvFailReason;
    public final android.widget.TextView tvInvest;
    public final android.widget.TextView tvInvestName;
    public final android.widget.TextView tvLoanRate;
    public final android.widget.TextView tvLoanRateNum;
    public final android.widget.TextView tvLoanSelect;
    public final android.widget.TextView tvLoanStyle;

    public ActivityLoanDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can track, and onFieldChange
        // handles only slot 0.
        super(bindingComponent, root, 1);
        // Walks the view tree under root once and returns an array of length 34 filled according
        // to sIncludes and sViewsWithIds. Each cast below relies on the view at that index having
        // the declared type, otherwise a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.ivLoanIcon = (android.widget.ImageView) bindings[2];
        this.llApplySuccess = (android.widget.LinearLayout) bindings[23];
        this.llReviewFail = (android.widget.LinearLayout) bindings[19];
        this.llReviewing = (android.widget.LinearLayout) bindings[18];
        this.loanDate = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that it has been resolved to a field.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title bar's binding as a child of this one, so its rebinds run under this
        // binding.
        setContainedBinding(this.titleView);
        this.tvApplyCreateTime = (android.widget.TextView) bindings[15];
        this.tvApplyLimit = (android.widget.TextView) bindings[10];
        this.tvApplyLimitNum = (android.widget.TextView) bindings[11];
        this.tvApplyMoney = (android.widget.TextView) bindings[28];
        this.tvApplyMoneyNum = (android.widget.TextView) bindings[29];
        this.tvApplyPeriods = (android.widget.TextView) bindings[12];
        this.tvApplyPeriodsNum = (android.widget.TextView) bindings[13];
        this.tvApplyProduct = (android.widget.TextView) bindings[8];
        this.tvApplyProductName = (android.widget.TextView) bindings[9];
        this.tvApplyState = (android.widget.TextView) bindings[17];
        this.tvApplyStatus = (android.widget.TextView) bindings[16];
        this.tvApplyTime = (android.widget.TextView) bindings[14];
        this.tvApprove = (android.widget.TextView) bindings[21];
        this.tvApproveDate = (android.widget.TextView) bindings[32];
        this.tvApproveDateText = (android.widget.TextView) bindings[33];
        this.tvApproveTime = (android.widget.TextView) bindings[22];
        this.tvApproved = (android.widget.TextView) bindings[24];
        this.tvApprovedNum = (android.widget.TextView) bindings[25];
        this.tvApprovedProduct = (android.widget.TextView) bindings[26];
        this.tvApprovedProductName = (android.widget.TextView) bindings[27];
        this.tvFailReason = (android.widget.TextView) bindings[20];
        this.tvInvest = (android.widget.TextView) bindings[6];
        this.tvInvestName = (android.widget.TextView) bindings[7];
        this.tvLoanRate = (android.widget.TextView) bindings[30];
        this.tvLoanRateNum = (android.widget.TextView) bindings[31];
        this.tvLoanSelect = (android.widget.TextView) bindings[4];
        this.tvLoanStyle = (android.widget.TextView) bindings[3];
        // Stores this binding as the root view's tag, so later lookups from the view can find it.
        setRootTag(root);
        // Schedules the first pass. This must come after every field is assigned, because
        // invalidateAll touches titleView.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty with bit 0x2, the catch-all bit. It also invalidates the title
     * bar and asks for a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit set or the title bar's binding reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id because this layout declares no variables, so nothing can be set
     * on it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Slot 0 is the only tracked slot, and any other localFieldId is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For property id 0, sets dirty bit 0x1 and returns true so the change counts. Any other
     * property id returns false and leaves the flags alone.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving during the pass sets
     * fresh bits for the next one. It then runs the title bar's pending bindings, since this
     * binding has no bound expressions of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only as long as R.layout.activity_loan_detail is backed by this binding
        // class.
        return (ActivityLoanDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_loan_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is left detached before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_loan_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoanDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout. A null tag also fails the
        // equals test and throws.
        if (!"layout/activity_loan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanDetailBinding(bindingComponent, view);
    }
}
