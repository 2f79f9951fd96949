/*
 * Binds the credit-card form layout to typed view fields. A static table maps 20 view ids to slots
 * 2 through 21, and the constructor fills a 22-slot array from the inflated tree and casts each
 * slot into a field. Slot 0 is the root LinearLayout and slot 1 is the binding of the included
 * common_title_view layout. This binding observes no local fields, so onFieldChange always returns
 * false and a change inside the title binding never sets a bit here. Its single dirty bit, value
 * 1, means a full rebind; executeBindings clears it and runs the title binding's pending work.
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
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityBindCreditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; a view that is not listed gets
     * no field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon ecbCreditNum;
    public final EditTextWithClearButon etCreditValidDate;
    public final EditTextWithClearButon etRegPhoneNum;
    public final EditTextWithClearButon identifyingCode;
    public final ImageView ivApplyTip0;
    public final ImageView ivApplyTip1;
    public final ImageView ivApplyTip2;
    public final View lineBg;
    public final View lineBg1;
    public final RelativeLayout llCreditAccoutDay;
    public final RelativeLayout llCreditRepayDay;
    public final LinearLayout llSeeBank;
    /**
     * Dirty bits, guarded by this object's lock. After construction only the value 1 is ever set,
     * and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView resend;
    public final RelativeLayout rlBindingCreditBank;
    /**
     * Not exposed as a field; callers reach the title binding only through invalidateAll,
     * hasPendingBindings and executeBindings here.
     */
    private final CommonTitleViewBinding titleView;
    public final TextView tvBindingCreditBank;
    public final TextView tvCreditAccoutDay;
    public final TextView tvCreditRepayDay;
    public final TextView tvSureAdd;
    public final View vLine0;
    public final View view;

    static {
        // Sized 22 to match mapBindings: slot 0 is the root, slot 1 the included title, and slots
        // 2 to 21 the views listed below.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ecb_credit_num, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.rl_binding_credit_bank, 4);
        sViewsWithIds.put(R.id.tv_binding_credit_bank, 5);
        sViewsWithIds.put(R.id.iv_apply_tip0, 6);
        sViewsWithIds.put(R.id.et_credit_valid_date, 7);
        sViewsWithIds.put(R.id.v_line0, 8);
        sViewsWithIds.put(R.id.ll_credit_accout_day, 9);
        sViewsWithIds.put(R.id.tv_credit_accout_day, 10);
        sViewsWithIds.put(R.id.iv_apply_tip1, 11);
        sViewsWithIds.put(R.id.ll_credit_repay_day, 12);
        sViewsWithIds.put(R.id.tv_credit_repay_day, 13);
        sViewsWithIds.put(R.id.iv_apply_tip2, 14);
        sViewsWithIds.put(R.id.et_reg_phoneNum, 15);
        sViewsWithIds.put(R.id.line_bg, 16);
        sViewsWithIds.put(R.id.resend, 17);
        sViewsWithIds.put(R.id.identifying_code, 18);
        sViewsWithIds.put(R.id.line_bg1, 19);
        sViewsWithIds.put(R.id.tv_sure_add, 20);
        sViewsWithIds.put(R.id.ll_see_bank, 21);
    }

    public ActivityBindCreditBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots for ids missing from the inflated tree stay null, and the casts below store that
        // null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.ecbCreditNum = (EditTextWithClearButon) bindings[2];
        this.etCreditValidDate = (EditTextWithClearButon) bindings[7];
        this.etRegPhoneNum = (EditTextWithClearButon) bindings[15];
        this.identifyingCode = (EditTextWithClearButon) bindings[18];
        this.ivApplyTip0 = (ImageView) bindings[6];
        this.ivApplyTip1 = (ImageView) bindings[11];
        this.ivApplyTip2 = (ImageView) bindings[14];
        this.lineBg = (View) bindings[16];
        this.lineBg1 = (View) bindings[19];
        this.llCreditAccoutDay = (RelativeLayout) bindings[9];
        this.llCreditRepayDay = (RelativeLayout) bindings[12];
        this.llSeeBank = (LinearLayout) bindings[21];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has already served bind and the mapping above, so it is cleared
        // before the binding is stored on the root.
        this.rootLayout.setTag((Object) null);
        this.resend = (TextView) bindings[17];
        this.rlBindingCreditBank = (RelativeLayout) bindings[4];
        this.tvBindingCreditBank = (TextView) bindings[5];
        this.tvCreditAccoutDay = (TextView) bindings[10];
        this.tvCreditRepayDay = (TextView) bindings[13];
        this.tvSureAdd = (TextView) bindings[20];
        this.vLine0 = (View) bindings[8];
        this.view = (View) bindings[3];
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists here, so 1 is both the full-rebind marker and the only pending
            // state.
            this.mDirtyFlags = 1;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's bit is set, and otherwise whatever the title binding reports;
     * this is the only way title work shows up as pending here.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no local fields observed, every change is ignored and no bit is set.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the bits to 0 under the lock and then only runs the title binding, so no view in this
     * layout receives a value during the pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityBindCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBindCreditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_credit, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against a
     * container, and then checks the tag through bind.
     */
    public static ActivityBindCreditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_credit, null, false), bindingComponent);
    }

    public static ActivityBindCreditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than the marker, null included, ends in a RuntimeException whose message shows
     * the tag it found.
     */
    public static ActivityBindCreditBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_bind_credit_0".equals(view.getTag())) {
            return new ActivityBindCreditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
