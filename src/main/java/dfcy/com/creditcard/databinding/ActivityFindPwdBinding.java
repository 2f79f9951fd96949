/*
 * Wraps an inflated activity_find_pwd view tree in typed fields and forwards refresh work to the
 * included title view. Construction runs mapBindings over a 6-slot array, casts the results into
 * fields, links the title binding as a child and calls invalidateAll. The dirty mask, read and
 * written only inside synchronized blocks, is set by invalidateAll and onChangeTitleView, queried
 * by hasPendingBindings and cleared by executeBindings. Callers reach an instance only through the
 * static inflate and bind overloads, which check the layout tag before constructing.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_find_pwd layout into 6 slots. Slot 0 is the root LinearLayout, slot 1 is the
 * included common_title_view binding, and the views with ids fill the remaining slots. No variables
 * or expressions are declared.
 */
public class ActivityFindPwdBinding extends ViewDataBinding {
    /**
     * The 6 must match the count passed to mapBindings; slot 1 is reserved for the
     * common_title_view include inside slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final EditText etRegPhoneNum;
    public final EditText identifyingCode;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is set when the title binding reports field 0, and 0x2 by invalidateAll; -1 marks a
     * fresh instance as fully pending.
     */
    private long mDirtyFlags = -1;
    public final TextView pwdSureOk;
    public final TextView resend;
    public final CommonTitleViewBinding titleView;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        // The id map fills slots 2 to 5 in this order; a slot reused here would overwrite another
        // view in the bindings array.
        sViewsWithIds.put(R.id.et_reg_phone_num, 2);
        sViewsWithIds.put(R.id.identifying_code, 3);
        sViewsWithIds.put(R.id.resend, 4);
        sViewsWithIds.put(R.id.pwd_sure_ok, 5);
    }

    public ActivityFindPwdBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is tracked, the included title binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etRegPhoneNum = (EditText) bindings[2];
        this.identifyingCode = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // If this slot 0 view is the root handed to bind, clearing its tag means a second bind on
        // it finds null and throws.
        this.mboundView0.setTag(null);
        this.pwdSureOk = (TextView) bindings[5];
        this.resend = (TextView) bindings[4];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Registering the child lets its rebind requests go through this binding; it must precede
        // invalidateAll, which dereferences titleView.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass also refreshes the
        // title view.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own mask is 0, after the lock is released.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every variable id is refused.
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
                    // OR keeps an already pending 0x2, so a title change never downgrades a full
                    // refresh: 0x2 becomes 0x3.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // There are no expressions of its own, so running the title view's pending bindings is the
        // whole pass.
        executeBindingsOn(this.titleView);
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding it builds.
        return (ActivityFindPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_find_pwd, null, false), bindingComponent);
    }

    public static ActivityFindPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string identifies this layout; any other value raises a RuntimeException that
        // quotes it.
        if ("layout/activity_find_pwd_0".equals(view.getTag())) {
            return new ActivityFindPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
