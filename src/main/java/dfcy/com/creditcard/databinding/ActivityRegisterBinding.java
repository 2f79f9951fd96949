/*
 * Binds the inflated register layout to typed fields, so callers reach its three clear-button
 * inputs, text buttons, images, divider views and loading row without searching the view tree.
 * mapBindings walks the tree once and fills a 20-slot array using the two static tables. The
 * constructor then casts each slot into its field, with slot 0 the root and slot 1 the included
 * title's own binding. No variables are declared, so a rebind pass only clears the dirty flags and
 * rebinds the title. A change the title reports sets a flag that schedules another pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Set in the static block: the view in slot 0 holds the common_title_view include, whose
     * binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, e.g. R.id.et_reg_phoneNum to 4, which the constructor reads
     * as etRegPhoneNum; an index that disagrees with the constructor's cast puts the wrong view in
     * a field or fails the cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etRegInputPwd;
    public final EditTextWithClearButon etRegPhoneNum;
    public final TextView goRegister;
    public final EditTextWithClearButon identifyingCode;
    public final ImageView imgPwdCansee;
    public final ImageView ivSlogan;
    public final LinearLayout lieanerPwd;
    public final View lineBg;
    public final View lineBg0;
    public final View lineBg1;
    public final View lineBg2;
    public final LinearLayout llInputCode;
    public final LinearLayout llProgressLoading;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0 means the title reported a change, bit 1 means everything must be rebound, and 0 means
     * nothing is pending; every read and write holds this object's lock.
     */
    private long mDirtyFlags;
    public final ProgressBar pbar;
    public final TextView regCode;
    public final TextView regResend;
    public final RelativeLayout rlEtContent;
    public final CommonTitleViewBinding titleView;
    public final TextView tvAgreement;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which onFieldChange numbers 0 and ties to
        // titleView.
        super(bindingComponent, root, 1);
        // All bits set, so the binding counts as pending until invalidateAll narrows the flags.
        this.mDirtyFlags = -1;
        // 20 is the total slot count: root at 0, title include at 1, and ids 2 to 19 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.etRegInputPwd = (EditTextWithClearButon) bindings[11];
        this.etRegPhoneNum = (EditTextWithClearButon) bindings[4];
        this.goRegister = (TextView) bindings[15];
        this.identifyingCode = (EditTextWithClearButon) bindings[7];
        this.imgPwdCansee = (ImageView) bindings[12];
        this.ivSlogan = (ImageView) bindings[16];
        this.lieanerPwd = (LinearLayout) bindings[10];
        this.lineBg = (View) bindings[5];
        this.lineBg0 = (View) bindings[2];
        this.lineBg1 = (View) bindings[9];
        this.lineBg2 = (View) bindings[13];
        this.llInputCode = (LinearLayout) bindings[6];
        this.llProgressLoading = (LinearLayout) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root held the layout marker tag that bind checked; once the slots are filled it is
        // cleared, leaving the tag free.
        this.mboundView0.setTag(null);
        this.pbar = (ProgressBar) bindings[19];
        this.regCode = (TextView) bindings[14];
        this.regResend = (TextView) bindings[8];
        this.rlEtContent = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Links the title binding to this one so its rebind runs inside executeBindings here; this
        // must come after the assignment because invalidateAll below calls into titleView.
        setContainedBinding(this.titleView);
        this.tvAgreement = (TextView) bindings[17];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending title bit is folded into the invalidate-all
            // bit.
            this.mDirtyFlags = 2;
        }
        // The title keeps its own flags, so it has to be invalidated separately.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title rebind counts too, since executeBindings here is what runs it.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Example: after invalidateAll the flags are 2; a title change on field 0
                    // makes them 3, and the next executeBindings resets both to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before the title rebinds, so a change reported
            // during that pass sets a fresh bit rather than being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout params; DataBindingUtil inflates
        // and builds this binding in one step.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent drops the root's layout attributes, and the result still goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with no
        // tag, throws.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        sIncludes = includedLayouts;
        // 0 is the slot of the view holding the include, 1 the slot that receives its binding.
        includedLayouts.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.line_bg0, 2);
        sViewsWithIds.put(R.id.rl_et_content, 3);
        sViewsWithIds.put(R.id.et_reg_phoneNum, 4);
        sViewsWithIds.put(R.id.line_bg, 5);
        sViewsWithIds.put(R.id.ll_input_code, 6);
        sViewsWithIds.put(R.id.identifying_code, 7);
        sViewsWithIds.put(R.id.reg_resend, 8);
        sViewsWithIds.put(R.id.line_bg1, 9);
        sViewsWithIds.put(R.id.lieaner_pwd, 10);
        sViewsWithIds.put(R.id.et_reg_inputPwd, 11);
        sViewsWithIds.put(R.id.img_pwd_cansee, 12);
        sViewsWithIds.put(R.id.line_bg2, 13);
        sViewsWithIds.put(R.id.reg_code, 14);
        sViewsWithIds.put(R.id.go_register, 15);
        sViewsWithIds.put(R.id.iv_slogan, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
        sViewsWithIds.put(R.id.ll_progress_loading, 18);
        sViewsWithIds.put(R.id.pbar, 19);
    }
}
