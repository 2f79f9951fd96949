/*
 * Binds the activity_apply_planner_success layout: it finds the root LinearLayout, two views by id
 * and an included common_title_blue layout once, and exposes them as final fields. The layout
 * declares no variables or expressions, so binding work only forwards invalidation, pending checks
 * and execution to the nested title binding. Every static inflate and bind factory ends in the
 * constructor, which maps the views, registers the child binding and calls invalidateAll.
 * mDirtyFlags, read and written under synchronized(this), records whether a rebind is due.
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
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityApplyPlannerSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count 4 is the root (slot 0), the included title binding (slot 1) and the two
        // id views (slots 2 and 3); mapBindings below must be given the same size.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 holds one include; its binding goes into slot 1 and is inflated from
        // common_title_blue.
        sIncludes.setIncludes(0, new String[] {"common_title_blue"}, new int[] {1}, new int[] {R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_status, 2);
        sViewsWithIds.put(R.id.iv_apply_card, 3);
    }
    /**
     * Starts at -1L, all 64 bits set, so hasPendingBindings is already true before invalidateAll
     * narrows it to 0x2L; bit 0x1 marks a title change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final TextView ivApplyCard;
    @NonNull
    private final LinearLayout mboundView0;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvApplyStatus;

    public ActivityApplyPlannerSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivApplyCard = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapping is done with it; a later direct
        // bind on this same view would then fail that check.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title binding a child of this one so it is tied to this binding's lifecycle.
        setContainedBinding(this.titleView);
        this.tvApplyStatus = (TextView) bindings[2];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, then invalidates the child as well, so both rebind
        // on the pass that requestRebind schedules.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; only when they are 0 does the child's state
        // decide the answer.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other id falls through to false.
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in bit 0x1, e.g. 0x2 becomes 0x3, and returning true reports that a
            // rebind is needed; other field ids change nothing.
            case 0: {
                synchronized(this) {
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
        // Reads and zeroes the flags in one locked step, so a change arriving afterwards sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending updates, the only work this layout has.
        executeBindingsOn(titleView);
    }
    @NonNull
    public static ActivityApplyPlannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyPlannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyPlannerSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_planner_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyPlannerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyPlannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_apply_planner_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyPlannerSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyPlannerSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one whose tag is
        // null, throws here.
        if (!"layout/activity_apply_planner_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyPlannerSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
