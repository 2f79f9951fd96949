/*
 * Holds typed references to every view of the repayment-order screen layout so callers can use
 * them without findViewById. The constructor asks the data-binding library's mapBindings to walk
 * the inflated tree once, which fills an array of 45 slots. It then casts each slot into a public
 * final field, using the slot numbers set in the static block. The layout declares no variables or
 * observed fields, so rebinding only forwards to the included blue title bar's binding.
 * mDirtyFlags, guarded by synchronized(this), records whether a pass is still pending.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityRepaymentOrderBinding extends ViewDataBinding {
    /**
     * Describes the one include in this layout: which parent slot contains it and which slot its
     * own binding object takes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so views that carry an id but no binding
     * expression can still be found by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView creditId;
    public final EditTextWithClearButon etCreditMoney;
    public final TextView etCreditName;
    public final ImageView ivApplyTip0;
    public final ImageView ivApplyTip1;
    public final ImageView ivApplyTip2;
    public final ImageView ivBankIcon;
    public final ImageView ivBankImg;
    public final ImageView ivFeilvTip;
    public final View layoutLoad;
    public final LinearLayout llBankInfo;
    public final RelativeLayout llCreditBishu;
    public final RelativeLayout llCreditSocial;
    public final LinearLayout llRepayTop;
    /**
     * Bit mask of rebind work still pending; only the value 1 is ever set by this class, and every
     * read or write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private final CommonTitleBlueBinding mboundView0;
    private final LinearLayout mboundView01;
    private final RelativeLayout mboundView1;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlBillTop;
    public final RelativeLayout rlCreditDate;
    public final RelativeLayout rlGoDetail;
    public final RecyclerView rvRepaymentOrder;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView tvBankName;
    public final TextView tvCardDetail;
    public final TextView tvCardName;
    public final TextView tvCardNum;
    public final TextView tvCardUser;
    public final TextView tvCreditBishu;
    public final TextView tvCreditDate;
    public final TextView tvCreditSocial;
    public final Button tvDevelopBill;
    public final Button tvDevelopPlan;
    public final TextView tvExpireRepayment;
    public final TextView tvMinimumPayment;
    public final TextView tvOrderAllMoney;
    public final TextView tvOrderMoney;
    public final TextView tvOrderTime;
    public final TextView tvPlanReset;
    public final TextView tvRepayBishu;
    public final TextView tvRepayOrderRate;
    public final TextView tvShouldPay;
    public final TextView tvTotalAmount;
    public final View vLine0;
    public final View view;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Inside the view in slot 0 (the root LinearLayout), the common_title_blue include gets
        // slot 2, so bindings[2] holds its CommonTitleBlueBinding rather than a plain View.
        sIncludes.setIncludes(0, new String[] {"common_title_blue"}, new int[] {2}, new int[] {R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Each number must match the index read in the constructor: for example, tv_develop_plan
        // is put at 44, and the constructor casts bindings[44] to Button; changing one side
        // without the other casts the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.iv_bank_img, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.tv_bank_name, 5);
        sViewsWithIds.put(R.id.tv_card_num, 6);
        sViewsWithIds.put(R.id.tv_card_user, 7);
        sViewsWithIds.put(R.id.ll_repay_top, 8);
        sViewsWithIds.put(R.id.rl_go_detail, 9);
        sViewsWithIds.put(R.id.iv_bank_icon, 10);
        sViewsWithIds.put(R.id.ll_bank_info, 11);
        sViewsWithIds.put(R.id.tv_card_name, 12);
        sViewsWithIds.put(R.id.tv_card_detail, 13);
        sViewsWithIds.put(R.id.tv_should_pay, 14);
        sViewsWithIds.put(R.id.tv_expire_repayment, 15);
        sViewsWithIds.put(R.id.tv_total_amount, 16);
        sViewsWithIds.put(R.id.tv_minimum_payment, 17);
        sViewsWithIds.put(R.id.et_credit_name, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.credit_id, 20);
        sViewsWithIds.put(R.id.et_credit_money, 21);
        sViewsWithIds.put(R.id.v_line0, 22);
        sViewsWithIds.put(R.id.rl_credit_date, 23);
        sViewsWithIds.put(R.id.iv_apply_tip0, 24);
        sViewsWithIds.put(R.id.tv_credit_date, 25);
        sViewsWithIds.put(R.id.ll_credit_social, 26);
        sViewsWithIds.put(R.id.iv_apply_tip1, 27);
        sViewsWithIds.put(R.id.tv_credit_social, 28);
        sViewsWithIds.put(R.id.ll_credit_bishu, 29);
        sViewsWithIds.put(R.id.iv_apply_tip2, 30);
        sViewsWithIds.put(R.id.tv_credit_bishu, 31);
        sViewsWithIds.put(R.id.tv_repay_order_rate, 32);
        sViewsWithIds.put(R.id.iv_feilv_tip, 33);
        sViewsWithIds.put(R.id.tv_develop_bill, 34);
        sViewsWithIds.put(R.id.rl_bill_top, 35);
        sViewsWithIds.put(R.id.tv_plan_reset, 36);
        sViewsWithIds.put(R.id.textView3, 37);
        sViewsWithIds.put(R.id.tv_order_time, 38);
        sViewsWithIds.put(R.id.tv_repay_bishu, 39);
        sViewsWithIds.put(R.id.textView4, 40);
        sViewsWithIds.put(R.id.tv_order_money, 41);
        sViewsWithIds.put(R.id.tv_order_all_money, 42);
        sViewsWithIds.put(R.id.rv_repayment_order, 43);
        sViewsWithIds.put(R.id.tv_develop_plan, 44);
    }

    public ActivityRepaymentOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observable fields this binding listens to; zero
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Starting at -1 sets every bit, so the binding counts as dirty until invalidateAll
        // replaces the value a few lines below.
        this.mDirtyFlags = -1;

        // The size 45 covers slots 0 to 44, the highest index used in sViewsWithIds.
        final Object[] bindings = this.mapBindings(bindingComponent, root, 45, ActivityRepaymentOrderBinding.sIncludes, ActivityRepaymentOrderBinding.sViewsWithIds);
        this.creditId = (TextView) bindings[20];
        this.etCreditMoney = (EditTextWithClearButon) bindings[21];
        this.etCreditName = (TextView) bindings[18];
        this.ivApplyTip0 = (ImageView) bindings[24];
        this.ivApplyTip1 = (ImageView) bindings[27];
        this.ivApplyTip2 = (ImageView) bindings[30];
        this.ivBankIcon = (ImageView) bindings[10];
        this.ivBankImg = (ImageView) bindings[3];
        this.ivFeilvTip = (ImageView) bindings[33];
        // layoutLoad and mboundView1 both read slot 1, so they are two references to one
        // RelativeLayout, and either setTag(null) clears the tag on that same view.
        this.layoutLoad = (View) bindings[1];
        // Clears the marker tag that mapBindings used to find this view, so the tag is free again
        // for app code.
        this.layoutLoad.setTag(null);
        this.llBankInfo = (LinearLayout) bindings[11];
        this.llCreditBishu = (RelativeLayout) bindings[29];
        this.llCreditSocial = (RelativeLayout) bindings[26];
        this.llRepayTop = (LinearLayout) bindings[8];
        this.mboundView0 = (CommonTitleBlueBinding) bindings[2];
        // Registers the title binding as a child, so lifecycle and rebinding requests reach it
        // through this binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[4];
        this.rlBillTop = (RelativeLayout) bindings[35];
        this.rlCreditDate = (RelativeLayout) bindings[23];
        this.rlGoDetail = (RelativeLayout) bindings[9];
        this.rvRepaymentOrder = (RecyclerView) bindings[43];
        this.textView3 = (TextView) bindings[37];
        this.textView4 = (TextView) bindings[40];
        this.tvBankName = (TextView) bindings[5];
        this.tvCardDetail = (TextView) bindings[13];
        this.tvCardName = (TextView) bindings[12];
        this.tvCardNum = (TextView) bindings[6];
        this.tvCardUser = (TextView) bindings[7];
        this.tvCreditBishu = (TextView) bindings[31];
        this.tvCreditDate = (TextView) bindings[25];
        this.tvCreditSocial = (TextView) bindings[28];
        this.tvDevelopBill = (Button) bindings[34];
        this.tvDevelopPlan = (Button) bindings[44];
        this.tvExpireRepayment = (TextView) bindings[15];
        this.tvMinimumPayment = (TextView) bindings[17];
        this.tvOrderAllMoney = (TextView) bindings[42];
        this.tvOrderMoney = (TextView) bindings[41];
        this.tvOrderTime = (TextView) bindings[38];
        this.tvPlanReset = (TextView) bindings[36];
        this.tvRepayBishu = (TextView) bindings[39];
        this.tvRepayOrderRate = (TextView) bindings[32];
        this.tvShouldPay = (TextView) bindings[14];
        this.tvTotalAmount = (TextView) bindings[16];
        this.vLine0 = (View) bindings[22];
        this.view = (View) bindings[19];
        // Stores this binding on the root view, so DataBindingUtil can return it later for the
        // same view.
        this.setRootTag(root);
        // Runs last, after every field is assigned, because it touches mboundView0 and schedules
        // the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 1 is the only flag this class uses, so it already
            // marks everything dirty.
            this.mDirtyFlags = 1;
        }
        // Invalidates the included title as well, so both refresh in the same pass.
        this.mboundView0.invalidateAll();
        // Schedules executeBindings to run later on the UI side instead of running it inside this
        // call.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then the child's; either one pending is
            // enough to report true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a request arriving during the pass sets a
        // bit again and leads to a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the whole pass is rebinding the
        // included title.
        this.executeBindingsOn(this.mboundView0);
    }

    public static ActivityRepaymentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityRepaymentOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Takes the parent and attach flag so the layout params come from root; DataBindingUtil
        // builds the binding class that matches the layout id.
        return (ActivityRepaymentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repayment_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepaymentOrderBinding inflate(LayoutInflater inflater) {
        return ActivityRepaymentOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still runs.
        return ActivityRepaymentOrderBinding.bind(inflater.inflate(R.layout.activity_repayment_order, null, false), bindingComponent);
    }

    public static ActivityRepaymentOrderBinding bind(View view) {
        return ActivityRepaymentOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is set on the root of this layout only; any other view throws, and a null tag
        // also throws because equals is called on the literal.
        if (!"layout/activity_repayment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityRepaymentOrderBinding(bindingComponent, view);
    }
}
