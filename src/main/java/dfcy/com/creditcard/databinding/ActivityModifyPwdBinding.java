/*
 * Provides typed fields for the views of the activity_modify_pwd layout by having mapBindings fill
 * a twelve-slot array from the include and id tables, then casting each slot in the constructor.
 * The root LinearLayout stays private in mboundView0, and slot 1 holds the child binding for the
 * included common_title_view. As the layout has no variables, the binding only keeps two dirty
 * bits and passes execution on to titleView. New instances come from the inflate overloads or from
 * bind, which first verifies the root tag.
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
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityModifyPwdBinding extends ViewDataBinding {

    /**
     * Size 12 covers every slot; the include under the root fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 through 11 come from view ids; R.id.img_surePwd_canSee maps to 10, giving
     * imgSurePwdCanSee from bindings[10].
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etNewPwd;
    public final EditTextWithClearButon etNewPwd2;
    public final EditTextWithClearButon etOldPwd;
    public final ImageView imgNewPwdCanSee;
    public final ImageView imgOldPwdCanSee;
    public final ImageView imgSurePwdCanSee;
    public final LinearLayout llNewPwd;
    public final LinearLayout llNewPwd2;
    public final LinearLayout llOldPwd;
    public final TextView sureOk;
    public final CommonTitleViewBinding titleView;
    /**
     * Slot 0, the layout root; kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Initially all bits are set; the constructor's invalidateAll turns it into 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_oldPwd, 2);
        sViewsWithIds.put(R.id.et_oldPwd, 3);
        sViewsWithIds.put(R.id.img_oldPwd_canSee, 4);
        sViewsWithIds.put(R.id.ll_newPwd, 5);
        sViewsWithIds.put(R.id.et_newPwd, 6);
        sViewsWithIds.put(R.id.img_newPwd_canSee, 7);
        sViewsWithIds.put(R.id.ll_newPwd2, 8);
        sViewsWithIds.put(R.id.et_newPwd2, 9);
        sViewsWithIds.put(R.id.img_surePwd_canSee, 10);
        sViewsWithIds.put(R.id.sure_ok, 11);
    }

    public ActivityModifyPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, whose id 0 stands for titleView.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once, placing views by tag or id; each cast relies on its slot
        // holding the stated type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etNewPwd = (EditTextWithClearButon) bindings[6];
        this.etNewPwd2 = (EditTextWithClearButon) bindings[9];
        this.etOldPwd = (EditTextWithClearButon) bindings[3];
        this.imgNewPwdCanSee = (ImageView) bindings[7];
        this.imgOldPwdCanSee = (ImageView) bindings[4];
        this.imgSurePwdCanSee = (ImageView) bindings[10];
        this.llNewPwd = (LinearLayout) bindings[5];
        this.llNewPwd2 = (LinearLayout) bindings[8];
        this.llOldPwd = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so binding this view a second time is
        // rejected.
        this.mboundView0.setTag(null);
        this.sureOk = (TextView) bindings[11];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Declares titleView as contained, so rebinds it requests go through this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Marks all dirty and queues the first binding pass.
        invalidateAll();
    }

    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; root and attachToRoot are forwarded unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this layout id to the binding; the view joins root only when
        // attachToRoot is true.
        return (ActivityModifyPwdBinding) DataBindingUtil.<ActivityModifyPwdBinding>inflate(inflater, R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated parentless, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_modify_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root is tagged "layout/activity_modify_pwd_0", which
        // also catches a view whose tag an earlier bind has cleared.
        if (!"layout/activity_modify_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPwdBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone records a full invalidation, written under the lock also held in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Refreshing the child as well stops the included title bar from showing stale values.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also makes this one report pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; other ids return false and leave the flags untouched.
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true so a rebind follows; every other id returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
