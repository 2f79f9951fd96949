/*
 * Binds the empty-bill card screen, whose layout includes the shared blue title bar and one
 * add-bill text view. The constructor maps the views into a three-slot array, keeps the title bar
 * as a child binding and observes it as local field 0. Invalidation, pending checks and
 * executeBindings all pass through to that child, so the title bar rebinds together with this
 * screen.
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
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityCardNobillBinding extends ViewDataBinding {
    /**
     * Sized to the 3 binding slots; only slot 0, the root, holds an include.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    public final TextView addCardBill;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final CommonTitleBlueBinding titleView;

    static {
        // The root's include of common_title_blue gets its own binding stored in slot 1.
        includes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.add_card_bill, 2);
    }

    public ActivityCardNobillBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 makes the base class track one local field, the title binding, as field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.addCardBill = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Links the title binding to this one so its rebinds run under this binding's control.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation; the plain assignment also drops bit 0, because a
            // full rebind covers a title change.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child as well, so the title bar is refreshed together with the screen.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; a dirty title bar alone makes the whole binding
        // pending.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding given to the base class count in the
                // constructor.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to the whole object, so only that marks
            // bit 0 and asks for a rebind.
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The parent clears its own flags first, then runs any pending work on the title bar.
        executeBindingsOn(this.titleView);
    }

    public static ActivityCardNobillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardNobillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCardNobillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_nobill, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardNobillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardNobillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_card_nobill, null, false), bindingComponent);
    }

    public static ActivityCardNobillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardNobillBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; otherwise a RuntimeException is
        // thrown.
        if ("layout/activity_card_nobill_0".equals(view.getTag())) {
            return new ActivityCardNobillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
