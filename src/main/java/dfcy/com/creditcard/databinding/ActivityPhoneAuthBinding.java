/*
 * Wraps the phone-auth screen layout, exposing its two clear-button inputs, the password
 * visibility icon, the agreement checkbox and the action texts as typed fields. The static tables
 * place the included title view in slot 1 under the root in slot 0, and the other ids in slots 2
 * to 10. Title change reports and full invalidations set bits in mDirtyFlags. These bits drive
 * executeBindings, which only refreshes the title binding. bind checks the root tag before
 * building an instance.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityPhoneAuthBinding extends ViewDataBinding {
    /**
     * The root, slot 0, hosts the common_title_view include, and its binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 10. Slots 0 and 1 come from the root and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditTextWithClearButon etPhoneNum;
    @NonNull
    public final EditTextWithClearButon etPhonePwd;
    @NonNull
    public final ImageView imgPwdCansee;
    @NonNull
    public final LinearLayout lieanerPwd;
    @NonNull
    public final View lineBg;
    @NonNull
    public final View lineBg1;
    /**
     * Root LinearLayout; it is private because the layout gives it no id, and it is kept so its
     * tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CommonTitleViewBinding titleView;
    @NonNull
    public final TextView toAuth;
    @NonNull
    public final TextView tvAgreementLoan;
    @NonNull
    public final CheckBox tvRegReadexplain;
    /**
     * Bit 0 is a title change and bit 1 a full invalidation. The start value -1 holds every bit
     * until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is reserved for titleView.
        super(bindingComponent, root, 1);

        // 11 slots cover indexes 0 to 10 read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etPhoneNum = (EditTextWithClearButon) bindings[2];
        this.etPhonePwd = (EditTextWithClearButon) bindings[5];
        this.imgPwdCansee = (ImageView) bindings[6];
        this.lieanerPwd = (LinearLayout) bindings[4];
        this.lineBg = (View) bindings[3];
        this.lineBg1 = (View) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Lets titleView route its rebind requests through this binding.
        this.setContainedBinding(this.titleView);
        this.toAuth = (TextView) bindings[8];
        this.tvAgreementLoan = (TextView) bindings[10];
        this.tvRegReadexplain = (CheckBox) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include container is the root itself here, unlike layouts that nest the title inside
        // a child view.
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phoneNum, 2);
        sViewsWithIds.put(R.id.line_bg, 3);
        sViewsWithIds.put(R.id.lieaner_pwd, 4);
        sViewsWithIds.put(R.id.et_phone_pwd, 5);
        sViewsWithIds.put(R.id.img_pwd_cansee, 6);
        sViewsWithIds.put(R.id.line_bg1, 7);
        sViewsWithIds.put(R.id.to_auth, 8);
        sViewsWithIds.put(R.id.tv_reg_readexplain, 9);
        sViewsWithIds.put(R.id.tv_agreement_loan, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-invalidation bit and invalidates the title as well,
            // then schedules a pass.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the title binding still need a
        // pass.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused, since none exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleView; other ids are ignored.
        switch (localFieldId) {
            case 0: 
                return this.onChangeTitleView((CommonTitleViewBinding) object, fieldId);
            default: 
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            // A whole-object change (field 0) sets bit 0 and returns true so a rebind is
            // requested.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset atomically, so bits set by a concurrent change survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title's pending bindings as part of this pass.
        this.executeBindingsOn(this.titleView);
    }

    @NonNull
    public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPhoneAuthBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityPhoneAuthBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone_auth, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPhoneAuthBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return ActivityPhoneAuthBinding.bind(inflater.inflate(R.layout.activity_phone_auth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhoneAuthBinding bind(@NonNull View view) {
        return ActivityPhoneAuthBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from
        // activity_phone_auth.
        if (!"layout/activity_phone_auth_0".equals(view.getTag())) {
            throw (new RuntimeException(("view tag isn't correct on view:" + view.getTag())));
        }
        return ((ActivityPhoneAuthBinding) (new ActivityPhoneAuthBinding(bindingComponent, view)));
    }
}
