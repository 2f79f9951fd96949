/*
 * Binds the repay status layout to typed fields: eleven TextViews, one ImageView, two LinearLayout
 * rows and an included blue title. mapBindings fills sixteen slots using the static id table. The
 * constructor casts each slot into its field, with slot 0 the private root and slot 1 the title's
 * binding. The layout has no variables, so a rebind pass only clears the dirty flags and rebinds
 * the title, and a title change sets a flag that triggers another pass.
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

public class ActivityRepayStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivProcess;
    public final LinearLayout llCreditRepay;
    public final LinearLayout llRepayTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 records a title change, bit 1 a full rebind, and 0 means nothing pending; every access
     * holds this object's lock.
     */
    private long mDirtyFlags;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvDoingTime;
    public final TextView tvRepayName;
    public final TextView tvRepayNum;
    public final TextView tvRepayOrder;
    public final TextView tvRepayProcess;
    public final TextView tvRepayStatus;
    public final TextView tvRepayTime;
    public final TextView tvRepayTip;
    public final TextView tvRepayType;
    public final TextView tvStartTime;
    public final TextView tvStatusTime;

    public ActivityRepayStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field, numbered 0 in onFieldChange for titleView.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Sixteen slots: root at 0, title at 1, and ids 2 to 15 from the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivProcess = (ImageView) bindings[5];
        this.llCreditRepay = (LinearLayout) bindings[6];
        this.llRepayTime = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag bind already checked, freeing the root's tag.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Links the title so it rebinds within this binding's pass; it must follow the cast
        // because invalidateAll calls into titleView.
        setContainedBinding(this.titleView);
        this.tvDoingTime = (TextView) bindings[10];
        this.tvRepayName = (TextView) bindings[13];
        // Slot order follows the id table, not field order: R.id.tv_repay_num maps to 2, so
        // tvRepayNum reads bindings[2].
        this.tvRepayNum = (TextView) bindings[2];
        this.tvRepayOrder = (TextView) bindings[15];
        this.tvRepayProcess = (TextView) bindings[4];
        this.tvRepayStatus = (TextView) bindings[7];
        this.tvRepayTime = (TextView) bindings[14];
        this.tvRepayTip = (TextView) bindings[3];
        this.tvRepayType = (TextView) bindings[12];
        this.tvStartTime = (TextView) bindings[9];
        this.tvStatusTime = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit remains, so a pending title bit is folded into it.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title rebind also reports true, because executeBindings here runs it.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags at 2 after invalidateAll become 3 when the title reports
                    // field 0, and return to 0 after executeBindings.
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
            // Flags are reset under the lock before the title rebinds, so a change reported during
            // that pass is kept for the next one.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    @NonNull
    public static ActivityRepayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false uses the parent only for layout params; DataBindingUtil inflates and
        // binds together.
        return (ActivityRepayStatusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repay_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout attributes are dropped; the view still passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_repay_status, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepayStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepayStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag; any other view, untagged ones included, throws.
        if ("layout/activity_repay_status_0".equals(view.getTag())) {
            return new ActivityRepayStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 16 equals the slot count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        sIncludes = includedLayouts;
        // The view in slot 0 holds the common_title_blue include, whose binding goes into slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id's slot here must match the constructor's cast, or a field receives the wrong
        // view or the cast fails.
        sparseIntArray.put(R.id.tv_repay_num, 2);
        sViewsWithIds.put(R.id.tv_repay_tip, 3);
        sViewsWithIds.put(R.id.tv_repay_process, 4);
        sViewsWithIds.put(R.id.iv_process, 5);
        sViewsWithIds.put(R.id.ll_credit_repay, 6);
        sViewsWithIds.put(R.id.tv_repay_status, 7);
        sViewsWithIds.put(R.id.ll_repay_time, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_doing_time, 10);
        sViewsWithIds.put(R.id.tv_status_time, 11);
        sViewsWithIds.put(R.id.tv_repay_type, 12);
        sViewsWithIds.put(R.id.tv_repay_name, 13);
        sViewsWithIds.put(R.id.tv_repay_time, 14);
        sViewsWithIds.put(R.id.tv_repay_order, 15);
    }
}
