/*
 * Holds direct references to the views of the activity_set_pwd_new layout and keeps the included
 * common_title_view binding in step with this one. Static tables tell mapBindings which slot of a
 * ten-element array each view lands in. The constructor casts those slots into fields, registers
 * the title binding as a child and schedules a first rebind. Bits in mDirtyFlags record pending
 * work: invalidateAll and title-change callbacks set them under the object lock, and
 * executeBindings clears them and then runs only the title binding's bindings. Instances come from
 * the static inflate and bind factories, all of which end in the constructor.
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

public class ActivitySetPwdNewBinding extends ViewDataBinding {
    /**
     * Says which included layout sits under which parent slot, so mapBindings can create the child
     * binding instead of a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.et_newPwd lands in
     * bindings[3] and becomes etNewPwd.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ten slots: root 0, included title 1, and the eight id'd views 2 to 9; this must match
        // the count of 10 passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_view"},
            new int[] {1},
            new int[] {R.layout.common_title_view});
        sViewsWithIds.put(R.id.ll_newPwd, 2);
        sViewsWithIds.put(R.id.et_newPwd, 3);
        sViewsWithIds.put(R.id.img_newPwd_canSee, 4);
        sViewsWithIds.put(R.id.ll_newPwd2, 5);
        sViewsWithIds.put(R.id.et_newPwd2, 6);
        sViewsWithIds.put(R.id.img_surePwd_canSee, 7);
        sViewsWithIds.put(R.id.sure_ok, 8);
        sViewsWithIds.put(R.id.tv_no_set, 9);
    }
    // views
    public final dfcy.com.creditcard.view.definedview.EditTextWithClearButon etNewPwd;
    public final dfcy.com.creditcard.view.definedview.EditTextWithClearButon etNewPwd2;
    public final android.widget.ImageView imgNewPwdCanSee;
    public final android.widget.ImageView imgSurePwdCanSee;
    public final android.widget.LinearLayout llNewPwd;
    public final android.widget.LinearLayout llNewPwd2;
    /**
     * Root LinearLayout from slot 0; it is not in the id table, so it is reached only through its
     * slot.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView sureOk;
    /**
     * Binding of the included title layout, observed as local field 0 and rebound whenever this
     * binding executes.
     */
    public final dfcy.com.creditcard.databinding.CommonTitleViewBinding titleView;
    public final android.widget.TextView tvNoSet;

    public ActivitySetPwdNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the title binding handled by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills the slots from sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etNewPwd = (dfcy.com.creditcard.view.definedview.EditTextWithClearButon) bindings[3];
        this.etNewPwd2 = (dfcy.com.creditcard.view.definedview.EditTextWithClearButon) bindings[6];
        this.imgNewPwdCanSee = (android.widget.ImageView) bindings[4];
        this.imgSurePwdCanSee = (android.widget.ImageView) bindings[7];
        this.llNewPwd = (android.widget.LinearLayout) bindings[2];
        this.llNewPwd2 = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.sureOk = (android.widget.TextView) bindings[8];
        this.titleView = (dfcy.com.creditcard.databinding.CommonTitleViewBinding) bindings[1];
        // Registers the title binding as a child so that its changes and pending state reach this
        // binding.
        setContainedBinding(this.titleView);
        this.tvNoSet = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: flag 1 (0x2) marks a full refresh, and a pending title flag
                // is dropped, so 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if either this binding's flags or the title binding's are non-zero; the
        // lock keeps the read consistent with concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes change notices by observed local field; only field 0, the title binding, is handled,
     * and any other field returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((dfcy.com.creditcard.databinding.CommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(dfcy.com.creditcard.databinding.CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // fieldId 0 sets flag 0 (0x1), and returning true tells the base class a
                        // rebind is needed; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a flag set after the clear is kept for the
     * next pass; this binding has no expressions of its own, so the pass only runs the title
     * binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch executeBindings
        executeBindingsOn(titleView);
    }

    /**
     * Parent-aware inflation goes through DataBindingUtil with the default component; attachToRoot
     * decides whether the view is added to root.
     */
    public static ActivitySetPwdNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPwdNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySetPwdNewBinding>inflate(inflater, R.layout.activity_set_pwd_new, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetPwdNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then validates and wraps the view through bind.
     */
    public static ActivitySetPwdNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_set_pwd_new, null, false), bindingComponent);
    }
    public static ActivitySetPwdNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPwdNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null or different tag throws a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_set_pwd_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPwdNewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
