/*
 * Binds the activity_identitysec layout to typed fields. The constructor maps the view tree into a
 * slot array and copies each slot into a public field, and it holds the included title bar as a
 * child binding. The static inflate and bind methods all end in that constructor, which calls
 * invalidateAll to schedule the first pass. mDirtyFlags is guarded by locking on this and records
 * pending work: invalidateAll and title-bar changes set it, and executeBindings clears it before
 * forwarding to the title bar.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityIdentitysecBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etIdtyAccountName;
    public final EditTextWithClearButon etIdtyCredNum;
    public final LinearLayout llIdentifySec;
    /**
     * Starts at -1, with all bits set, so pending work is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAgreementLoan;
    public final RelativeLayout tvIdentitySecstep;
    public final CheckBox tvRegReadexplain;

    static {
        // Seven slots: the root at 0, the included title at 1 and the five id views at 2 to 6;
        // this must match the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The slot 0 view holds one include of common_title_blue whose binding lands in slot 1,
        // hence the CommonTitleBlueBinding cast on bindings[1].
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        // Each id maps to the slot the constructor reads; for example et_idty_cred_num maps to 3
        // and is read back as etIdtyCredNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_idty_account_name, 2);
        sViewsWithIds.put(R.id.et_idty_cred_num, 3);
        sViewsWithIds.put(R.id.tv_identity_secstep, 4);
        sViewsWithIds.put(R.id.tv_reg_readexplain, 5);
        sViewsWithIds.put(R.id.tv_agreement_loan, 6);
    }

    public ActivityIdentitysecBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etIdtyAccountName = (EditTextWithClearButon) bindings[2];
        this.etIdtyCredNum = (EditTextWithClearButon) bindings[3];
        this.llIdentifySec = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so calling bind again on this view sees null
        // and throws.
        this.llIdentifySec.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvAgreementLoan = (TextView) bindings[6];
        this.tvIdentitySecstep = (RelativeLayout) bindings[4];
        this.tvRegReadexplain = (CheckBox) bindings[5];
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll calls titleView.
        invalidateAll();
    }

    /**
     * Setting 2 outright also drops a pending 1 bit from a title change; the title bar is
     * invalidated too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets the 1 bit and returns true so a rebind gets scheduled; other ids are
     * ignored.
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
     * Flags are zeroed under the lock before the child runs, so a change arriving meanwhile sets a
     * bit again and is not lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentitysecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentitysecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIdentitysecBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identitysec, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentitysecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentitysecBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_identitysec, null, false), bindingComponent);
    }

    public static ActivityIdentitysecBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view from another layout, or one already bound here, fails the tag check and throws
     * RuntimeException.
     */
    public static ActivityIdentitysecBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_identitysec_0".equals(view.getTag())) {
            return new ActivityIdentitysecBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
