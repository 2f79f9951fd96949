/*
 * Binds the withdraw-success layout to typed fields: a root LinearLayout, an included blue title
 * layout and three text views. Static tables are built once and tell mapBindings which array slot
 * each view or include fills. The constructor casts each slot to its field, links the title
 * binding as a child, and schedules a first rebind. No variables are accepted, so the only change
 * this binding tracks is the included title binding reporting a change through onFieldChange.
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

public class ActivityWithDrawSuccessBinding extends ViewDataBinding {
    /**
     * Records that slot 0, the root, contains the common title include, whose binding goes into
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBlueBinding titleView;
    public final TextView toBrokerDetail;
    public final TextView tvApplyStatus;
    public final TextView tvSuccessText;
    private final LinearLayout rootLayout;
    /**
     * Bit value 1 marks a change reported by the title binding and bit value 2 marks a full
     * invalidation. The starting value of -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithDrawSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1);
        // Five slots: root 0, title include 1, and the text views 2 to 4 from sViewsWithIds.
        // Fields are assigned here in name order, and only the slot index ties each field to its
        // view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag stores this binding on the
        // view.
        this.rootLayout.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title a child of this binding, so its rebinds are driven from this binding's
        // executeBindings.
        this.setContainedBinding(this.titleView);
        this.toBrokerDetail = (TextView) bindings[4];
        this.tvApplyStatus = (TextView) bindings[2];
        this.tvSuccessText = (TextView) bindings[3];
        this.setRootTag(root);
        // Has to stay after the field assignments, because it calls titleView.invalidateAll.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.titleView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending work is reported if this binding's own flags are set; otherwise the included title
     * binding decides.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleView.hasPendingBindings();
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleView((CommonTitleBlueBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1. For example, flags of 0 become 1, and flags of 2 left by
     * invalidateAll become 3. Any other field id returns false and marks nothing.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are read and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next one. The only work done is running the title binding's pending
     * bindings.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.titleView);
    }

    public static ActivityWithDrawSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithDrawSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithDrawSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_with_draw_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithDrawSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithDrawSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and wraps the new view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_with_draw_success, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityWithDrawSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithDrawSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact string. A null tag, or a tag from another layout,
        // fails equals and raises the exception.
        if (!"layout/activity_with_draw_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWithDrawSuccessBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_status, 2);
        sViewsWithIds.put(R.id.tv_success_text, 3);
        sViewsWithIds.put(R.id.to_broker_detail, 4);
    }
}
