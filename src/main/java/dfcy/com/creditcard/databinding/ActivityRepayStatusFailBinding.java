/*
 * Wraps the repay-status-fail layout so callers reach its views through typed fields rather than
 * lookups by id. A static table gives each view a slot: 0 is the root LinearLayout, 1 the included
 * blue title layout, and 2 to 17 the views with ids. The constructor reads every field from the
 * array that mapBindings fills by slot. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll or by a title change and cleared by executeBindings, which only forwards work to
 * the title.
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

public class ActivityRepayStatusFailBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes the common_title_blue layout, and that layout's binding goes into
     * slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 to 17, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivProcess;
    public final LinearLayout llCreditRepay;
    public final LinearLayout llRepayTime;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is set. Afterwards bit value 1 marks a title change and 2 a full
     * invalidation; any non-zero value means bindings are pending.
     */
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvBackTime;
    public final TextView tvDoingTime;
    public final TextView tvRepayBack;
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

    static {
        // 18 slots: the root, the included title and the 16 views with ids.
        IncludedLayouts includedLayouts = new IncludedLayouts(18);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repay_num, 2);
        sViewsWithIds.put(R.id.tv_repay_tip, 3);
        sViewsWithIds.put(R.id.tv_repay_process, 4);
        sViewsWithIds.put(R.id.iv_process, 5);
        sViewsWithIds.put(R.id.ll_credit_repay, 6);
        sViewsWithIds.put(R.id.tv_repay_status, 7);
        sViewsWithIds.put(R.id.tv_repay_back, 8);
        sViewsWithIds.put(R.id.ll_repay_time, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_doing_time, 11);
        sViewsWithIds.put(R.id.tv_status_time, 12);
        sViewsWithIds.put(R.id.tv_back_time, 13);
        sViewsWithIds.put(R.id.tv_repay_type, 14);
        sViewsWithIds.put(R.id.tv_repay_name, 15);
        sViewsWithIds.put(R.id.tv_repay_time, 16);
        sViewsWithIds.put(R.id.tv_repay_order, 17);
    }

    public ActivityRepayStatusFailBinding(DataBindingComponent parent, View root) {
        // Leaves room for one observed local field, which onFieldChange treats as the title
        // binding at id 0.
        super(parent, root, 1);
        // Returns the views and the included binding at the slot indices set in the static block,
        // so each cast below must match its slot.
        Object[] bindings = mapBindings(parent, root, 18, sIncludes, sViewsWithIds);
        this.ivProcess = (ImageView) bindings[5];
        this.llCreditRepay = (LinearLayout) bindings[6];
        this.llRepayTime = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the same string bind checks, before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag((Object) null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title binding a child of this one.
        setContainedBinding(this.titleView);
        this.tvBackTime = (TextView) bindings[13];
        this.tvDoingTime = (TextView) bindings[11];
        this.tvRepayBack = (TextView) bindings[8];
        this.tvRepayName = (TextView) bindings[15];
        this.tvRepayNum = (TextView) bindings[2];
        this.tvRepayOrder = (TextView) bindings[17];
        this.tvRepayProcess = (TextView) bindings[4];
        this.tvRepayStatus = (TextView) bindings[7];
        this.tvRepayTime = (TextView) bindings[16];
        this.tvRepayTip = (TextView) bindings[3];
        this.tvRepayType = (TextView) bindings[14];
        this.tvStartTime = (TextView) bindings[10];
        this.tvStatusTime = (TextView) bindings[12];
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees them all.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so a pending title-change bit 1 is dropped and the flags
            // become exactly 2.
            this.mDirtyFlags = 2;
        }
        // The title is invalidated too, since executeBindings here does nothing but run the
        // title's bindings.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any flag of its own means pending; otherwise the answer comes from the title
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; any other id is ignored.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags 2 after invalidateAll become 3, and the next executeBindings
                    // resets them to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change arriving after this point
            // stays set for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view here has a bound expression, so the title's pending bindings are the only work.
        executeBindingsOn(this.titleView);
    }

    public static ActivityRepayStatusFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayStatusFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding, cast
        // to this type.
        return (ActivityRepayStatusFailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repay_status_fail, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepayStatusFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayStatusFailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return bind(inflater.inflate(R.layout.activity_repay_status_fail, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRepayStatusFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayStatusFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, fails with a RuntimeException naming the tag found.
        if ("layout/activity_repay_status_fail_0".equals(view.getTag())) {
            return new ActivityRepayStatusFailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
