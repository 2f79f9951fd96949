/*
 * Wraps the planner-detail screen layout: a blue title include, a data area with a pull-to-refresh
 * list, and a no-data panel with an image. mapBindings fills 7 slots using the static tables, and
 * the constructor casts each slot into a field. Full invalidations and title change reports set
 * bits in mDirtyFlags. executeBindings clears these bits and refreshes only the title binding.
 * bind rejects views without this layout's tag.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityPlannerDetailBinding extends ViewDataBinding {
    /**
     * The root, slot 0, hosts common_title_blue, and its binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 6 to the data area, refresh layout, list, no-data panel and its image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final LinearLayout llPlannerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlNoData;
    @NonNull
    public final RecyclerView rvPlannerList;
    /**
     * Included title binding, observed as local field 0.
     */
    @NonNull
    public final CommonTitleBlueBinding titleView;
    /**
     * Bit 0 records a title change and bit 1 a full invalidation. The start value -1 is replaced
     * by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlannerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Slot count 7 matches the highest index read, 6, plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[2];
        this.llPlannerLayout = (LinearLayout) bindings[0];
        // The root's locating tag is cleared once mapBindings has found it.
        this.llPlannerLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvPlannerList = (RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes this binding the container of titleView.
        this.setContainedBinding(this.titleView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include container index 0 is the root, and the title's binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_planner_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, cascades to the title, and asks for a pass.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in the title counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false: no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only titleView, local field 0, is watched.
        switch (localFieldId) {
            case 0: 
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default: 
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // A whole-object title change sets bit 0; returning true makes the base class request
            // a rebind.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives mid-pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no own expressions, the pass only executes the title binding.
        this.executeBindingsOn(this.titleView);
    }

    @NonNull
    public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPlannerDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityPlannerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planner_detail, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPlannerDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; bind then enforces the tag check.
        return ActivityPlannerDetailBinding.bind(inflater.inflate(R.layout.activity_planner_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlannerDetailBinding bind(@NonNull View view) {
        return ActivityPlannerDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlannerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_phone_auth carries a different tag and fails
        // here with a RuntimeException.
        if (!"layout/activity_planner_detail_0".equals(view.getTag())) {
            throw (new RuntimeException(("view tag isn't correct on view:" + view.getTag())));
        }
        return ((ActivityPlannerDetailBinding) (new ActivityPlannerDetailBinding(bindingComponent, view)));
    }
}
