/*
 * Binds the credit registration success layout to typed fields taken from a 4-slot array: a root
 * LinearLayout, an included common_title_blue title bar, one text view and one button. Dirty state
 * in mDirtyFlags is set by invalidateAll or by a change reported for the title bar.
 * executeBindings clears it and then runs the title bar's pending bindings. Instances come from
 * the inflate overloads or from bind on a view tagged for this layout.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityCreditRegisterSuccBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBlueBinding llTopView;
    /**
     * Holds -1, so everything counts as pending until the constructor sets it to 2; after that,
     * bit 0 flags a title bar change.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView regSuccTip1;
    public final Button tvAddCredit;

    static {
        // Four slots: the root at 0, the title bar binding at 1, and the two id'd views at 2 and
        // 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reg_succ_tip1, 2);
        sViewsWithIds.put(R.id.tv_add_credit, 3);
    }

    public ActivityCreditRegisterSuccBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which is the title bar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llTopView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.llTopView);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a repeat bind on this view throw.
        this.mboundView0.setTag(null);
        this.regSuccTip1 = (TextView) bindings[2];
        this.tvAddCredit = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 (value 2) marks a full rebind; the title bar is invalidated as well before a rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.llTopView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are nonzero or the title bar reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.llTopView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is routed to the title bar handler; any other index returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlTopView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0, giving mDirtyFlags 1 after a pass had cleared it, and returns true so
     * a rebind is requested; other ids change nothing.
     */
    private boolean onChangeLlTopView(CommonTitleBlueBinding llTopView, int fieldId) {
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
     * Reading and zeroing the flags together under the lock keeps a change that lands mid-pass;
     * the pass itself only executes the title bar.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.llTopView);
    }

    public static ActivityCreditRegisterSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditRegisterSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreditRegisterSuccBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit_register_succ, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditRegisterSuccBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then bind checks the tag.
     */
    public static ActivityCreditRegisterSuccBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_credit_register_succ, null, false), bindingComponent);
    }

    public static ActivityCreditRegisterSuccBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException holding the tag found when it is not
     * "layout/activity_credit_register_succ_0".
     */
    public static ActivityCreditRegisterSuccBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_credit_register_succ_0".equals(view.getTag())) {
            return new ActivityCreditRegisterSuccBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
