/*
 * Binds the activity_identitysec_new layout, which has the same fields as the activity_identitysec
 * binding plus imgCard, so the slots from 4 onward shift by one. Static inflate and bind methods
 * create an instance. The constructor fills an 8-slot array via mapBindings, casts each slot into
 * a field, registers the included title bar as a child and schedules the first pass. Pending work
 * lives in mDirtyFlags under a lock on this: invalidateAll and title-bar changes set bits,
 * hasPendingBindings reads them together with the child's state, and executeBindings clears them
 * and runs the child's bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityIdentitysecNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etIdtyAccountName;
    public final EditTextWithClearButon etIdtyCredNum;
    public final ImageView imgCard;
    public final LinearLayout llIdentifySec;
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAgreementLoan;
    public final RelativeLayout tvIdentitySecstep;
    public final CheckBox tvRegReadexplain;

    static {
        // Eight slots: root 0, title include 1 and six id views 2 to 7; inserting img_card at 4
        // pushes tv_identity_secstep to 5 and the later views up by one.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_idty_account_name, 2);
        sViewsWithIds.put(R.id.et_idty_cred_num, 3);
        sViewsWithIds.put(R.id.img_card, 4);
        sViewsWithIds.put(R.id.tv_identity_secstep, 5);
        sViewsWithIds.put(R.id.tv_reg_readexplain, 6);
        sViewsWithIds.put(R.id.tv_agreement_loan, 7);
    }

    public ActivityIdentitysecNewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, used by the title binding at localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etIdtyAccountName = (EditTextWithClearButon) bindings[2];
        this.etIdtyCredNum = (EditTextWithClearButon) bindings[3];
        this.imgCard = (ImageView) bindings[4];
        this.llIdentifySec = (LinearLayout) bindings[0];
        // The root keeps no layout tag after mapping, which makes a second bind on it fail.
        this.llIdentifySec.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Marks the title bar as contained by this binding; its invalidation and execution are
        // driven from invalidateAll and executeBindings here.
        setContainedBinding(this.titleView);
        this.tvAgreementLoan = (TextView) bindings[7];
        this.tvIdentitySecstep = (RelativeLayout) bindings[5];
        this.tvRegReadexplain = (CheckBox) bindings[6];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when its own flags are nonzero or the title bar still has pending bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variables are accepted; every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only localFieldId 0, the title binding, is observed; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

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
     * Taking and zeroing the flags in one locked step means a title change during
     * executeBindingsOn leaves a bit set for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentitysecNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentitysecNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIdentitysecNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identitysec_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentitysecNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attaching, then validates through bind.
     */
    public static ActivityIdentitysecNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_identitysec_new, null, false), bindingComponent);
    }

    public static ActivityIdentitysecNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the layout's own root tag is accepted; otherwise RuntimeException reports the tag
     * found, which is null for an already bound view.
     */
    public static ActivityIdentitysecNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_identitysec_new_0".equals(view.getTag())) {
            return new ActivityIdentitysecNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
