/*
 * Binds the withdraw-detail layout to typed fields. That layout has a root LinearLayout, an
 * included blue title layout, a data container, a SmartRefreshLayout, a RecyclerView for the list,
 * and a no-data container with an image. mapBindings fills seven slots using the static include
 * and id tables, and the constructor casts each slot to its field. The title binding is attached
 * as a child, so it is invalidated, checked for pending work and executed together with this
 * binding. The only change observed is one reported by that title binding, and no variables are
 * accepted.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityWithdrawDetailBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, holds the common title include, whose binding is stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llWithdrawLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvWithdrawList;
    public final CommonTitleBlueBinding titleView;
    /**
     * Bit value 1 is set by a title change and bit value 2 by invalidateAll, which replaces the
     * initial -1 during construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, the title binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots: root 0, title 1, and the five id-mapped views 2 to 6. A view added to this
        // set needs both an entry in sViewsWithIds and a matching cast here.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[2];
        this.llWithdrawLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root so that setRootTag can attach this binding.
        this.llWithdrawLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvWithdrawList = (RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title as a contained binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.titleView);
        this.setRootTag(root);
        // Placed last because it calls into titleView, which must already be assigned.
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
     * This binding's own flags are checked first. Only when they are zero does the title binding's
     * state decide the answer.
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
     * No layout variables exist, so false is returned for every id and object.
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
     * Field id 0 ORs in bit 1 and returns true. For example, flags of 2 become 3, and flags of 0
     * become 1. Other ids leave the flags untouched and return false.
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
     * Swaps the flags to zero under the lock before any work. The only binding step is executing
     * the title's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.titleView);
    }

    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithdrawDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_withdraw_detail, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityWithdrawDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this exact layout string. Any other tag, including null, throws.
        if (!"layout/activity_withdraw_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWithdrawDetailBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to the seven binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_withdraw_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
}
