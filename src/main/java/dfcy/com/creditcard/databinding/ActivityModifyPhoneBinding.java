/*
 * Wraps the views of the activity_modify_phone layout in typed fields: mapBindings fills a
 * twelve-slot array using the include table and the id table, and the constructor copies each slot
 * into a field. The root RelativeLayout is kept privately in mboundView0, and the included
 * common_title_view becomes the child binding titleView in slot 1. The layout has no variables, so
 * rebinding only updates two dirty bits and runs the child's bindings. Callers get an instance
 * through the inflate overloads or through bind, which insists on this layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityModifyPhoneBinding extends ViewDataBinding {

    /**
     * Twelve entries, one per slot; the root (slot 0) includes common_title_view, whose binding
     * goes to slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 through 11 by view id; R.id.et_mod_phoneNum maps to 5, so etModPhoneNum is
     * read from bindings[5].
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etIdentifyCode;
    public final EditTextWithClearButon etModPhoneNum;
    public final TextView finishModify;
    public final View lineBg;
    public final View lineBg1;
    public final View lineBg2;
    public final LinearLayout llInputCode;
    public final LinearLayout llTel;
    public final TextView modifyResend;
    public final RelativeLayout rlEdit;
    public final CommonTitleViewBinding titleView;
    /**
     * The layout root, slot 0; private because it is only needed to clear its tag.
     */
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bg, 2);
        sViewsWithIds.put(R.id.rl_edit, 3);
        sViewsWithIds.put(R.id.ll_tel, 4);
        sViewsWithIds.put(R.id.et_mod_phoneNum, 5);
        sViewsWithIds.put(R.id.line_bg1, 6);
        sViewsWithIds.put(R.id.ll_input_code, 7);
        sViewsWithIds.put(R.id.et_identify_code, 8);
        sViewsWithIds.put(R.id.modify_resend, 9);
        sViewsWithIds.put(R.id.line_bg2, 10);
        sViewsWithIds.put(R.id.finish_modify, 11);
    }

    public ActivityModifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, and id 0 refers to titleView.
        super(bindingComponent, root, 1);
        // Fills each slot from the tree by tag or id; the three line views are typed as plain
        // View, so any view class fits those casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etIdentifyCode = (EditTextWithClearButon) bindings[8];
        this.etModPhoneNum = (EditTextWithClearButon) bindings[5];
        this.finishModify = (TextView) bindings[11];
        this.lineBg = (View) bindings[2];
        this.lineBg1 = (View) bindings[6];
        this.lineBg2 = (View) bindings[10];
        this.llInputCode = (LinearLayout) bindings[7];
        this.llTel = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once mapped, so a second bind on this view fails.
        this.mboundView0.setTag(null);
        this.modifyResend = (TextView) bindings[9];
        this.rlEdit = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Makes titleView a contained binding, so its rebind requests run through this one.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Schedules the first pass with everything marked dirty.
        invalidateAll();
    }

    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id; root receives the view only when
        // attachToRoot is true.
        return (ActivityModifyPhoneBinding) DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used; bind then checks the tag on the fresh root.
        return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than "layout/activity_modify_phone_0" on the root, including a null tag
        // left by an earlier bind, throws RuntimeException.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation is recorded as bit 1 alone, under the lock shared with the other
            // flag updates.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title binding too keeps the included layout consistent after a full
        // refresh.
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
        // The child's pending work also counts, so callers wait for the title bar as well.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; anything else returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        // fieldId 0 marks bit 0 and returns true, asking the base class to rebind; other ids are
        // ignored.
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
