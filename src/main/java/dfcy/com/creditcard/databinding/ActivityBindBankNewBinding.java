/*
 * Binds the bank-card form layout to typed view fields. A static table maps 26 view ids to array
 * slots, and the constructor has the data binding library fill a 28-slot array from the inflated
 * tree, then casts each slot into a public field. Slot 0 is the root LinearLayout and slot 1 is
 * the binding of the included blue title layout, which keeps its own binding and is refreshed
 * through this one. A long of bits records pending work: value 1 means the title binding reported
 * a change, and value 2 means everything must be rebound. invalidateAll and onFieldChange set
 * bits, and executeBindings clears them and runs the title binding's pending work.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityBindBankNewBinding extends ViewDataBinding {
    /**
     * Records which slots hold included layouts rather than plain views; it is filled once in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings, so a view whose id is
     * not listed here gets no field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etBankAdress;
    public final EditTextWithClearButon etBankCode;
    public final EditTextWithClearButon etBankNum;
    public final EditTextWithClearButon etBankPhone;
    public final EditTextWithClearButon etCardName;
    public final EditTextWithClearButon etIdCardNum;
    public final ImageView imgBankNum;
    public final ImageView imgCombankTip;
    public final ImageView imgIdCardNum;
    public final LinearLayout llAgreement;
    public final LinearLayout llBankAdress;
    public final LinearLayout llBankCode;
    public final LinearLayout llBankLayout;
    public final LinearLayout llBankName;
    public final LinearLayout llBankPhone;
    public final LinearLayout llInfo;
    public final LinearLayout llProCity;
    public final LinearLayout llSeleBank;
    /**
     * Pending-rebind bits, read and written only under this object's lock; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAccountName;
    public final TextView tvAddStep;
    public final TextView tvAgreementBank;
    public final TextView tvBankAdress;
    public final TextView tvBankCode;
    public final TextView tvBindFail;
    public final TextView tvProCity;
    public final CheckBox tvRegReadexplain;
    public final TextView tvSeleBank;

    static {
        // The 28 must match the size passed to mapBindings: slot 0 is the root, slot 1 the
        // included title, and slots 2 through 27 the views listed below.
        sIncludes = new IncludedLayouts(28);
        // Slot 0 (the root) contains one include, common_title_blue, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.tv_account_name, 3);
        sViewsWithIds.put(R.id.img_combank_tip, 4);
        sViewsWithIds.put(R.id.ll_bank_name, 5);
        sViewsWithIds.put(R.id.et_card_name, 6);
        sViewsWithIds.put(R.id.et_idCard_num, 7);
        sViewsWithIds.put(R.id.img_idCard_num, 8);
        sViewsWithIds.put(R.id.et_bank_num, 9);
        sViewsWithIds.put(R.id.img_bank_num, 10);
        sViewsWithIds.put(R.id.ll_sele_bank, 11);
        sViewsWithIds.put(R.id.tv_sele_bank, 12);
        sViewsWithIds.put(R.id.ll_pro_city, 13);
        sViewsWithIds.put(R.id.tv_pro_city, 14);
        sViewsWithIds.put(R.id.ll_bank_adress, 15);
        sViewsWithIds.put(R.id.et_bank_adress, 16);
        sViewsWithIds.put(R.id.tv_bank_adress, 17);
        sViewsWithIds.put(R.id.ll_bank_phone, 18);
        sViewsWithIds.put(R.id.et_bank_phone, 19);
        sViewsWithIds.put(R.id.ll_bank_code, 20);
        sViewsWithIds.put(R.id.et_bank_code, 21);
        sViewsWithIds.put(R.id.tv_bank_code, 22);
        sViewsWithIds.put(R.id.tv_bind_fail, 23);
        sViewsWithIds.put(R.id.tv_add_step, 24);
        sViewsWithIds.put(R.id.ll_agreement, 25);
        sViewsWithIds.put(R.id.tv_reg_readexplain, 26);
        sViewsWithIds.put(R.id.tv_agreement_bank, 27);
    }

    public ActivityBindBankNewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 as the count of observed local fields; onFieldChange below treats field 0 as
        // the title binding.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll at the end replaces the value with 2.
        this.mDirtyFlags = -1;
        // Any listed id not found in the tree leaves its slot null, and the matching cast below
        // then stores null in the field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.etBankAdress = (EditTextWithClearButon) bindings[16];
        this.etBankCode = (EditTextWithClearButon) bindings[21];
        this.etBankNum = (EditTextWithClearButon) bindings[9];
        this.etBankPhone = (EditTextWithClearButon) bindings[19];
        this.etCardName = (EditTextWithClearButon) bindings[6];
        this.etIdCardNum = (EditTextWithClearButon) bindings[7];
        this.imgBankNum = (ImageView) bindings[10];
        this.imgCombankTip = (ImageView) bindings[4];
        this.imgIdCardNum = (ImageView) bindings[8];
        this.llAgreement = (LinearLayout) bindings[25];
        this.llBankAdress = (LinearLayout) bindings[15];
        this.llBankCode = (LinearLayout) bindings[20];
        this.llBankLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view; its layout tag has already served the check in bind and the
        // mapping above, so it is cleared here.
        this.llBankLayout.setTag((Object) null);
        this.llBankName = (LinearLayout) bindings[5];
        this.llBankPhone = (LinearLayout) bindings[18];
        this.llInfo = (LinearLayout) bindings[2];
        this.llProCity = (LinearLayout) bindings[13];
        this.llSeleBank = (LinearLayout) bindings[11];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Links the title binding to this one, so its rebind requests are forwarded here and run
        // inside this binding's pass.
        setContainedBinding(this.titleView);
        this.tvAccountName = (TextView) bindings[3];
        this.tvAddStep = (TextView) bindings[24];
        this.tvAgreementBank = (TextView) bindings[27];
        this.tvBankAdress = (TextView) bindings[17];
        this.tvBankCode = (TextView) bindings[22];
        this.tvBindFail = (TextView) bindings[23];
        this.tvProCity = (TextView) bindings[14];
        this.tvRegReadexplain = (CheckBox) bindings[26];
        this.tvSeleBank = (TextView) bindings[12];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so binding does not happen
        // inside the constructor itself.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit. It replaces the flags rather than ORing into them,
            // so a pending title-change bit (1) is dropped; the title is invalidated on the next
            // line anyway.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any dirty bit is set here; only when the flags are 0 does it ask the title
     * binding, and that check runs outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    /**
     * Accepts no variables: every variable id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the title binding, is handled; any other id returns false and sets no
     * bit.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A fieldId of 0 ORs in bit 1 and returns true to report the change; other field ids are
     * ignored. For example, flags of 0 become 1, so hasPendingBindings returns true until
     * executeBindings runs.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The bits are read and zeroed under the lock, so a change that arrives during the pass stays
     * pending for the next one. The pass sets nothing on this layout's own views; its only work is
     * running the title binding's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    /**
     * Uses the default binding component, and the next overload inflates through DataBindingUtil,
     * which applies root and attachToRoot.
     */
    public static ActivityBindBankNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBindBankNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_bank_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindBankNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against a
     * container; the new view is then checked by bind.
     */
    public static ActivityBindBankNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_bank_new, null, false), bindingComponent);
    }

    public static ActivityBindBankNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string. A view from another
     * layout, or one with a null tag, falls through to a RuntimeException that names the tag it
     * found.
     */
    public static ActivityBindBankNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_bind_bank_new_0".equals(view.getTag())) {
            return new ActivityBindBankNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
