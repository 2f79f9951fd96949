/*
 * Gives typed access to the 21 id-bearing views of the activity_pwd_login layout, two of them
 * EditTextWithClearButon inputs, plus the included common_title_view binding. The constructor maps
 * a 23-slot array. Slot 0 is the root, slot 1 the included title, and slots 2 to 22 come from the
 * id table filled at class load. Rebinding uses the same dirty bits as the other bindings, with
 * the title as the only observed child.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityPwdLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etRegInputPwd;
    public final EditTextWithClearButon etRegPhoneNum;
    public final TextView goLogin;
    public final ImageView imgPwd;
    public final ImageView imgPwdCansee;
    public final ImageView imgTel;
    public final LinearLayout lieanerPwd;
    public final View lineBg;
    public final View lineBg1;
    public final View lineBg2;
    public final LinearLayout llLogin;
    public final LinearLayout llProgressLoading;
    public final LinearLayout llQqLogin;
    public final LinearLayout llSinaLogin;
    public final LinearLayout llTel;
    public final LinearLayout llWeChatLogin;
    /**
     * Value 2 requests a full rebind and bit 0 records a title change. The starting -1 only lasts
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final ProgressBar pbar;
    public final TextView psdFind;
    public final TextView regCode;
    public final RelativeLayout rlCode;
    public final RelativeLayout rlEdit;
    /**
     * The included title binding, which is the single observed field at local id 0.
     */
    public final CommonTitleViewBinding titleView;

    public ActivityPwdLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 23 is one more than the highest slot, which is 22 for pbar. Adding an id beyond that
        // means raising this count and the IncludedLayouts size together.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.etRegInputPwd = (EditTextWithClearButon) bindings[10];
        this.etRegPhoneNum = (EditTextWithClearButon) bindings[6];
        this.goLogin = (TextView) bindings[13];
        this.imgPwd = (ImageView) bindings[9];
        this.imgPwdCansee = (ImageView) bindings[11];
        this.imgTel = (ImageView) bindings[5];
        this.lieanerPwd = (LinearLayout) bindings[8];
        this.lineBg = (View) bindings[2];
        this.lineBg1 = (View) bindings[7];
        this.lineBg2 = (View) bindings[12];
        this.llLogin = (LinearLayout) bindings[17];
        this.llProgressLoading = (LinearLayout) bindings[21];
        this.llQqLogin = (LinearLayout) bindings[19];
        this.llSinaLogin = (LinearLayout) bindings[20];
        this.llTel = (LinearLayout) bindings[4];
        this.llWeChatLogin = (LinearLayout) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag once mapping is done.
        this.mboundView0.setTag(null);
        this.pbar = (ProgressBar) bindings[22];
        this.psdFind = (TextView) bindings[16];
        this.regCode = (TextView) bindings[15];
        this.rlCode = (RelativeLayout) bindings[14];
        this.rlEdit = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Registers titleView as a child, so a rebind request from it is passed up to this
        // binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits; a full rebind covers bit 0 too.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock; the title's own pending state is checked after the lock is
            // released.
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
        // No variable is accepted; every id returns false.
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
        // Only field id 0 dirties this binding: flags 2 become 3, flags 0 become 1, and returning
        // true asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // sets new bits for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's pending bindings are run from inside this pass.
        executeBindingsOn(this.titleView);
    }

    public static ActivityPwdLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPwdLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPwdLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pwd_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityPwdLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPwdLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so no parent's layout params are applied to the root
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_pwd_login, null, false), bindingComponent);
    }

    public static ActivityPwdLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPwdLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_pwd_login carries this marker. Anything else, null
        // included, throws with the tag shown in the message.
        if ("layout/activity_pwd_login_0".equals(view.getTag())) {
            return new ActivityPwdLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(23);
        sIncludes = includedLayouts;
        // The single include, common_title_view, lives inside slot 0 and is bound into slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; for example et_reg_phoneNum gets 6, and the constructor casts
        // bindings[6] to etRegPhoneNum.
        sViewsWithIds.put(R.id.line_bg, 2);
        sViewsWithIds.put(R.id.rl_edit, 3);
        sViewsWithIds.put(R.id.ll_tel, 4);
        sViewsWithIds.put(R.id.img_tel, 5);
        sViewsWithIds.put(R.id.et_reg_phoneNum, 6);
        sViewsWithIds.put(R.id.line_bg1, 7);
        sViewsWithIds.put(R.id.lieaner_pwd, 8);
        sViewsWithIds.put(R.id.img_pwd, 9);
        sViewsWithIds.put(R.id.et_reg_inputPwd, 10);
        sViewsWithIds.put(R.id.img_pwd_cansee, 11);
        sViewsWithIds.put(R.id.line_bg2, 12);
        sViewsWithIds.put(R.id.go_login, 13);
        sViewsWithIds.put(R.id.rl_code, 14);
        sViewsWithIds.put(R.id.reg_code, 15);
        sViewsWithIds.put(R.id.psd_find, 16);
        sViewsWithIds.put(R.id.ll_login, 17);
        sViewsWithIds.put(R.id.ll_weChatLogin, 18);
        sViewsWithIds.put(R.id.ll_qqLogin, 19);
        sViewsWithIds.put(R.id.ll_sinaLogin, 20);
        sViewsWithIds.put(R.id.ll_progress_loading, 21);
        sViewsWithIds.put(R.id.pbar, 22);
    }
}
