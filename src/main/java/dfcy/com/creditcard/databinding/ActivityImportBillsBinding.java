/*
 * Binds the activity_import_bills layout: a 17-slot array from mapBindings supplies fifteen
 * id-tagged views, the included blue title bar and a private root RelativeLayout. All inflate and
 * bind overloads end in the constructor, which casts slots into fields, registers the title bar as
 * a child binding and schedules the first pass with invalidateAll. No variables are bound, so a
 * pass only clears mDirtyFlags and runs the title bar's bindings. Title-bar field changes and
 * invalidateAll set the flags under a lock on this.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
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

public class ActivityImportBillsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etDesc;
    public final EditTextWithClearButon etInputPwd;
    public final ImageView imgPwd;
    public final ImageView imgPwdCanSee;
    public final ImageView imgTel;
    public final LinearLayout lieanerPwd;
    public final View lineBg1;
    public final LinearLayout llProgressLoading;
    public final LinearLayout llTel;
    /**
     * Root view from slot 0, kept private and not listed in sViewsWithIds.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;
    public final ProgressBar pbar;
    public final RelativeLayout rlSelectBank;
    public final TabLayout tabs;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAgreement;
    public final TextView tvBillAdd;
    public final TextView tvChooseBank;

    static {
        // 17 is the root plus the title include plus 15 id views at slots 2 to 16; the same count
        // is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0 includes common_title_blue, whose binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        // Id-to-slot table read by the constructor; for example et_inputPwd at 11 becomes
        // etInputPwd and pbar at 16 becomes pbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_select_bank, 2);
        sViewsWithIds.put(R.id.tv_choose_bank, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.ll_tel, 5);
        sViewsWithIds.put(R.id.img_tel, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
        sViewsWithIds.put(R.id.line_bg1, 8);
        sViewsWithIds.put(R.id.lieaner_pwd, 9);
        sViewsWithIds.put(R.id.img_pwd, 10);
        sViewsWithIds.put(R.id.et_inputPwd, 11);
        sViewsWithIds.put(R.id.img_pwd_canSee, 12);
        sViewsWithIds.put(R.id.tv_bill_add, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.ll_progress_loading, 15);
        sViewsWithIds.put(R.id.pbar, 16);
    }

    public ActivityImportBillsBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed field slot, used for the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etDesc = (EditTextWithClearButon) bindings[7];
        this.etInputPwd = (EditTextWithClearButon) bindings[11];
        this.imgPwd = (ImageView) bindings[10];
        this.imgPwdCanSee = (ImageView) bindings[12];
        this.imgTel = (ImageView) bindings[6];
        this.lieanerPwd = (LinearLayout) bindings[9];
        this.lineBg1 = (View) bindings[8];
        this.llProgressLoading = (LinearLayout) bindings[15];
        this.llTel = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag after mapping means bind(view) on this root afterwards throws.
        this.mboundView0.setTag(null);
        this.pbar = (ProgressBar) bindings[16];
        this.rlSelectBank = (RelativeLayout) bindings[2];
        this.tabs = (TabLayout) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Ties the title bar to this binding so invalidation and execution reach it.
        setContainedBinding(this.titleView);
        this.tvAgreement = (TextView) bindings[14];
        this.tvBillAdd = (TextView) bindings[13];
        this.tvChooseBank = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 2 bit, replacing any 1 bit, marks the title bar dirty as well, then requests a
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first under the lock, then the title bar; either one pending makes it
     * true.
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Slot 0 of the observed fields is the title binding; its changes are passed on, and anything
     * else returns false.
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
     * Only field id 0 dirties this binding, by setting the 1 bit; returning true tells the caller
     * a rebind is needed.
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
     * Flags are swapped to 0 inside the lock so changes made while the title bar executes are kept
     * for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityImportBillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate creates the binding for activity_import_bills and adds it to root
     * only when attachToRoot is true.
     */
    public static ActivityImportBillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityImportBillsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_import_bills, root, attachToRoot, bindingComponent);
    }

    public static ActivityImportBillsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent means no parent layout params apply to the root; bind then
     * checks the tag.
     */
    public static ActivityImportBillsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_import_bills, null, false), bindingComponent);
    }

    public static ActivityImportBillsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must equal this layout's root tag, or RuntimeException names the tag found.
     */
    public static ActivityImportBillsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_import_bills_0".equals(view.getTag())) {
            return new ActivityImportBillsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
