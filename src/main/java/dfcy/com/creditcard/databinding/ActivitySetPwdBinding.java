/*
 * Gives typed access to the set-password screen: two password inputs with clear buttons, two
 * visibility icons, a confirm text and an included title view. The constructor maps nine slots
 * through mapBindings, casts them into fields, and registers the title as a child binding. The
 * title binding is also watched as observed field 0, whose change sets bit 1 of mDirtyFlags, while
 * invalidateAll sets bit 2. executeBindings clears the flags under lock and forwards the pass to
 * the title binding, as the layout declares no variables.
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
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivitySetPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etNewPwd;
    public final EditTextWithClearButon etNewPwd2;
    public final ImageView imgNewPwdCanSee;
    public final ImageView imgSurePwdCanSee;
    public final LinearLayout llNewPwd;
    public final LinearLayout llNewPwd2;
    /**
     * Bit 1 is a title change and bit 2 is the all-dirty state; it is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView sureOk;
    public final CommonTitleViewBinding titleView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // This layout includes common_title_view, not the blue title, so its binding in slot 1 is
        // a CommonTitleViewBinding and the cast below must match that type.
        sIncludes.setIncludes(0, new String[] {"common_title_view"}, new int[] {1}, new int[] {R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 follow the title's slot 1; the constructor reads them back, for example
        // sure_ok at 8 as a TextView.
        sViewsWithIds.put(R.id.ll_newPwd, 2);
        sViewsWithIds.put(R.id.et_newPwd, 3);
        sViewsWithIds.put(R.id.img_newPwd_canSee, 4);
        sViewsWithIds.put(R.id.ll_newPwd2, 5);
        sViewsWithIds.put(R.id.et_newPwd2, 6);
        sViewsWithIds.put(R.id.img_surePwd_canSee, 7);
        sViewsWithIds.put(R.id.sure_ok, 8);
    }

    public ActivitySetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed field, the title binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;

        // Nine slots cover indexes 0 to 8: root, title and the seven id-mapped views.
        final Object[] bindings = this.mapBindings(bindingComponent, root, 9, ActivitySetPwdBinding.sIncludes, ActivitySetPwdBinding.sViewsWithIds);
        this.etNewPwd = (EditTextWithClearButon) bindings[3];
        this.etNewPwd2 = (EditTextWithClearButon) bindings[6];
        this.imgNewPwdCanSee = (ImageView) bindings[4];
        this.imgSurePwdCanSee = (ImageView) bindings[7];
        this.llNewPwd = (LinearLayout) bindings[2];
        this.llNewPwd2 = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root LinearLayout.
        this.mboundView0.setTag(null);
        this.sureOk = (TextView) bindings[8];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Registers the title as a child so invalidation and rebind requests reach it.
        this.setContainedBinding(this.titleView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending title bit becomes the single all-dirty bit.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; anything else returns false and leaves flags
        // untouched.
        switch(localFieldId) {
            case 0: {
                return this.onChangeTitleView((CommonTitleViewBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 1 and returns true, which asks the library to schedule a
            // rebind.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flags are cleared before rebinding, so a change that arrives during the pass sets them
        // again instead of being dropped.
        this.executeBindingsOn(this.titleView);
    }

    public static ActivitySetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivitySetPwdBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetPwdBinding inflate(LayoutInflater inflater) {
        return ActivitySetPwdBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, so bind can check the root tag.
        return ActivitySetPwdBinding.bind(inflater.inflate(R.layout.activity_set_pwd, null, false), bindingComponent);
    }

    public static ActivitySetPwdBinding bind(View view) {
        return ActivitySetPwdBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout's root, including one with a null tag, throws
        // here before a binding is built.
        if (!"layout/activity_set_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivitySetPwdBinding(bindingComponent, view);
    }
}
