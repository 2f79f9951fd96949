/*
 * Binds the views of the activity_bind_bank layout to typed fields and drives the included
 * common_title_view title binding. Static tables assign each id-bearing view and the include a
 * slot in the array that mapBindings returns. The constructor casts those slots, exposes the root
 * as llBankLayout and requests a first pass. No variables are declared, so a rebind only clears
 * the dirty bits and runs the title binding. Both inflate routes end in a binding whose root
 * carried this layout's tag.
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

public class ActivityBindBankBinding extends ViewDataBinding {
    /**
     * The root, slot 0, includes common_title_view, whose binding goes to slot 1. There are 18
     * slots in total.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 17. The cast indexes in the constructor depend on these
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etBankAdress;
    public final EditTextWithClearButon etCombankNum;
    public final ImageView imgCombankTip;
    public final LinearLayout llAgreement;
    public final LinearLayout llBankAdress;
    public final LinearLayout llBankLayout;
    public final LinearLayout llBankNo;
    public final LinearLayout llInfo;
    public final LinearLayout llProCity;
    public final LinearLayout llSeleBank;
    public final CommonTitleViewBinding titleView;
    public final TextView tvAccountName;
    public final TextView tvAddStep;
    public final TextView tvAgreementBank;
    public final TextView tvBankAdress;
    public final TextView tvProCity;
    public final CheckBox tvRegReadexplain;
    public final TextView tvSeleBank;
    /**
     * Bit 2 means a full invalidation and bit 1 means a change in the title binding. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.tv_account_name, 3);
        sViewsWithIds.put(R.id.img_combank_tip, 4);
        sViewsWithIds.put(R.id.ll_sele_bank, 5);
        sViewsWithIds.put(R.id.tv_sele_bank, 6);
        sViewsWithIds.put(R.id.ll_pro_city, 7);
        sViewsWithIds.put(R.id.tv_pro_city, 8);
        sViewsWithIds.put(R.id.ll_bank_adress, 9);
        sViewsWithIds.put(R.id.et_bank_adress, 10);
        sViewsWithIds.put(R.id.tv_bank_adress, 11);
        sViewsWithIds.put(R.id.ll_bank_no, 12);
        sViewsWithIds.put(R.id.et_combank_num, 13);
        sViewsWithIds.put(R.id.tv_add_step, 14);
        sViewsWithIds.put(R.id.ll_agreement, 15);
        sViewsWithIds.put(R.id.tv_reg_readexplain, 16);
        sViewsWithIds.put(R.id.tv_agreement_bank, 17);
    }

    public ActivityBindBankBinding(DataBindingComponent bindingComponent, View root) {
        // Observes one local field, id 0, which is the title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 18 slots in one walk of the tree. Slot 16 is cast to CheckBox, so that view must
        // be a CheckBox.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etBankAdress = (EditTextWithClearButon) bindings[10];
        this.etCombankNum = (EditTextWithClearButon) bindings[13];
        this.imgCombankTip = (ImageView) bindings[4];
        this.llAgreement = (LinearLayout) bindings[15];
        this.llBankAdress = (LinearLayout) bindings[9];
        this.llBankLayout = (LinearLayout) bindings[0];
        // The root is public here as llBankLayout. Its layout tag is cleared, so a later bind on
        // this view throws.
        this.llBankLayout.setTag(null);
        this.llBankNo = (LinearLayout) bindings[12];
        this.llInfo = (LinearLayout) bindings[2];
        this.llProCity = (LinearLayout) bindings[7];
        this.llSeleBank = (LinearLayout) bindings[5];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Links the title binding as a child so it is executed from executeBindings.
        setContainedBinding(this.titleView);
        this.tvAccountName = (TextView) bindings[3];
        this.tvAddStep = (TextView) bindings[14];
        this.tvAgreementBank = (TextView) bindings[17];
        this.tvBankAdress = (TextView) bindings[11];
        this.tvProCity = (TextView) bindings[8];
        this.tvRegReadexplain = (CheckBox) bindings[16];
        this.tvSeleBank = (TextView) bindings[6];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, which drops the constructor's -1 and any bit 1.
            this.mDirtyFlags = 2;
        }
        // Also invalidates the child, so the whole tree rebinds on the next pass.
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flags first, then the title binding's pending state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is settable on this binding, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title binding, is watched.
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is set only for fieldId 0, and returning true requests a rebind. Other
                    // fields change nothing.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets under the lock, so later changes flag a new pass instead of being lost.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding if it has pending work. Nothing else is bound here.
        executeBindingsOn(this.titleView);
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. The binding class comes
        // from the layout id.
        return (ActivityBindBankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_bank, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied. The tag
        // check happens in bind.
        return bind(inflater.inflate(R.layout.activity_bind_bank, null, false), bindingComponent);
    }

    public static ActivityBindBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Proceeds only for a root tagged as this layout's root.
        if ("layout/activity_bind_bank_0".equals(view.getTag())) {
            return new ActivityBindBankBinding(bindingComponent, view);
        }
        // A missing or foreign tag ends here, and the message shows that tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
