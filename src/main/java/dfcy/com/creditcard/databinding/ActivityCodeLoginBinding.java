/*
 * Binds the SMS-code login screen: phone and code input fields, a resend link, a login button, a
 * switch to password login and three social login rows, under an included title view. The
 * constructor fills a 19-slot array from the include table and the id table, then casts each slot
 * into a public field. The title binding is both a contained child and observed local field 0, so
 * dirty flags, pending checks and executeBindings in this class always consult or run it after
 * handling their own state.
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

public class ActivityCodeLoginBinding extends ViewDataBinding {
    /**
     * 19 slots: the root at 0, the included title at 1 and seventeen id-mapped views at 2 to 18.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(19);
    private static final SparseIntArray viewsWithIds;
    public final EditTextWithClearButon etRegPhoneNum;
    public final TextView goLogin;
    public final EditTextWithClearButon identifyingCode;
    public final ImageView imgCode;
    public final ImageView imgTel;
    public final View lineBg;
    public final View lineBg1;
    public final View lineBg2;
    public final LinearLayout llInputCode;
    public final LinearLayout llLogin;
    public final LinearLayout llQqLogin;
    public final LinearLayout llSinaLogin;
    public final LinearLayout llTel;
    public final LinearLayout llWeChatLogin;
    public final TextView loginResend;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TextView regToPwd;
    public final RelativeLayout rlEdit;
    public final CommonTitleViewBinding titleView;

    static {
        // The root's include of common_title_view becomes a CommonTitleViewBinding stored in slot
        // 1.
        includes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        viewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 are taken by the root and the included title.
        viewsWithIds.put(R.id.line_bg, 2);
        viewsWithIds.put(R.id.rl_edit, 3);
        viewsWithIds.put(R.id.ll_tel, 4);
        viewsWithIds.put(R.id.img_tel, 5);
        viewsWithIds.put(R.id.et_reg_phoneNum, 6);
        viewsWithIds.put(R.id.line_bg1, 7);
        viewsWithIds.put(R.id.ll_input_code, 8);
        viewsWithIds.put(R.id.img_code, 9);
        viewsWithIds.put(R.id.identifying_code, 10);
        viewsWithIds.put(R.id.login_resend, 11);
        viewsWithIds.put(R.id.line_bg2, 12);
        viewsWithIds.put(R.id.go_login, 13);
        viewsWithIds.put(R.id.reg_to_pwd, 14);
        viewsWithIds.put(R.id.ll_login, 15);
        viewsWithIds.put(R.id.ll_qqLogin, 16);
        viewsWithIds.put(R.id.ll_weChatLogin, 17);
        viewsWithIds.put(R.id.ll_sinaLogin, 18);
    }

    public ActivityCodeLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        // Views are found by id or include position during this single walk of the hierarchy; a
        // missing id leaves a null slot and a null field.
        Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.etRegPhoneNum = (EditTextWithClearButon) bindings[6];
        this.goLogin = (TextView) bindings[13];
        this.identifyingCode = (EditTextWithClearButon) bindings[10];
        this.imgCode = (ImageView) bindings[9];
        this.imgTel = (ImageView) bindings[5];
        this.lineBg = (View) bindings[2];
        this.lineBg1 = (View) bindings[7];
        this.lineBg2 = (View) bindings[12];
        this.llInputCode = (LinearLayout) bindings[8];
        this.llLogin = (LinearLayout) bindings[15];
        this.llQqLogin = (LinearLayout) bindings[16];
        this.llSinaLogin = (LinearLayout) bindings[18];
        this.llTel = (LinearLayout) bindings[4];
        this.llWeChatLogin = (LinearLayout) bindings[17];
        this.loginResend = (TextView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means bind() on this same view a second time fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.regToPwd = (TextView) bindings[14];
        this.rlEdit = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Makes the title binding a child, so the executeBindingsOn call below can run it as part
        // of this binding's pass.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation flag and bit 0 is the title change flag; assigning 2
            // replaces any pending bit 0.
            this.mDirtyFlags = 2;
        }
        // Without this, a full invalidation would leave the title bar showing stale values.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the child is asked afterwards so this lock is
            // not held while it takes its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Any local field id other than 0 does not belong to this binding and is ignored.
     */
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
            // Only field id 0, meaning the whole title binding changed, sets the title bit;
            // returning true makes the base class schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is taken and cleared atomically, so a change that arrives later sets a
            // fresh bit and is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work within this same pass.
        executeBindingsOn(this.titleView);
    }

    public static ActivityCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCodeLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_code_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityCodeLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCodeLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters are not applied against a
        // container before the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_code_login, null, false), bindingComponent);
    }

    public static ActivityCodeLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCodeLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged by the build for this layout; any other tag, including null,
        // throws a RuntimeException naming the tag it found.
        if ("layout/activity_code_login_0".equals(view.getTag())) {
            return new ActivityCodeLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
