/*
 * Binds a layout that holds a phone-number field and a code field to typed view fields. The
 * constructor fills a 12-slot array: slot 0 is the root RelativeLayout, slot 1 the binding of the
 * included common_title_view layout, and slots 2 to 11 the ten views from the static id map. It
 * observes one local field, the title binding. A title change with fieldId 0 sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings clears both bits and only runs the title binding's
 * pending work.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityBindPhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etIdentifyCode;
    public final EditTextWithClearButon etModPhoneNum;
    public final TextView finishBind;
    public final View lineBg;
    public final View lineBg1;
    public final View lineBg2;
    public final LinearLayout llInputCode;
    public final LinearLayout llTel;
    public final TextView modifyResend;
    /**
     * Dirty bits guarded by this object's lock: 1 marks a reported title change and 2 marks a full
     * rebind.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlEdit;
    public final CommonTitleViewBinding titleView;

    static {
        // The 12 equals the array size: the root, the included title and ten id-tagged views.
        sIncludes = new IncludedLayouts(12);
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
        sViewsWithIds.put(R.id.finish_bind, 11);
    }

    public ActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, which onFieldChange treats as the title binding at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // An id not found in the tree leaves its slot null, and the matching field then holds
        // null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etIdentifyCode = (EditTextWithClearButon) bindings[8];
        this.etModPhoneNum = (EditTextWithClearButon) bindings[5];
        this.finishBind = (TextView) bindings[11];
        this.lineBg = (View) bindings[2];
        this.lineBg1 = (View) bindings[6];
        this.lineBg2 = (View) bindings[10];
        this.llInputCode = (LinearLayout) bindings[7];
        this.llTel = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared once bind and mapBindings have used it.
        this.rootLayout.setTag((Object) null);
        this.modifyResend = (TextView) bindings[9];
        this.rlEdit = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Rebind requests from the title binding are forwarded to this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending title-change bit with the full-rebind bit; the title is
            // invalidated next, so its work is still redone.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, and asks the title binding only when they are 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    /**
     * Rejects every variable id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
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

    /**
     * A fieldId of 0 ORs in bit 1 and returns true. For example, flags of 2 become 3, and the next
     * executeBindings clears both bits together.
     */
    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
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
     * Zeroing the bits under the lock keeps a change made during the pass pending for the next
     * one; the pass itself only forwards to the title binding.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then verifies the new view through bind.
     */
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }

    public static ActivityBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any other tag, null included, raises a RuntimeException that shows the tag it found.
     */
    public static ActivityBindPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_bind_phone_0".equals(view.getTag())) {
            return new ActivityBindPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
