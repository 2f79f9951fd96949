/*
 * Binds the lucky detail screen's layout: a root LinearLayout holding an included blue title bar,
 * a data area with a refresh layout and a RecyclerView, and a no-data panel with an image. The
 * static tables give the included layout and the id-mapped views their slots, and the constructor
 * casts each slot of the array from mapBindings to its field. No variables are declared, so each
 * binding pass only runs the title bar's pending bindings. Instances come from the static inflate
 * and bind methods, and bind checks the root's layout tag first.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import dfcy.com.creditcard.R;

public class ActivityLuckyDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root at 0, the title include at 1 and views by id at 2 to 6.
        // The constructor passes the same 7 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The common_title_blue layout is included under the root at slot 0, and its binding is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {R.layout.common_title_blue});
        // The slot numbers here are the indices the constructor casts. For example,
        // R.id.rv_lucky_list goes to 4 and becomes the RecyclerView field rvLuckyList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_lucky_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
    // views
    public final android.widget.ImageView ivNoData;
    public final android.widget.LinearLayout llData;
    public final android.widget.LinearLayout llLuckyLayout;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlNoData;
    public final android.support.v7.widget.RecyclerView rvLuckyList;
    public final CommonTitleBlueBinding titleView;

    public ActivityLuckyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (android.widget.ImageView) bindings[6];
        this.llData = (android.widget.LinearLayout) bindings[2];
        this.llLuckyLayout = (android.widget.LinearLayout) bindings[0];
        // The root is reached by its tag rather than an id, and the tag is cleared once the root
        // is resolved to llLuckyLayout.
        this.llLuckyLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rlNoData = (android.widget.RelativeLayout) bindings[5];
        this.rvLuckyList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title bar's binding a child of this one, so it is rebound together with it.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs last, because it calls into titleView, which must already be assigned.
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x2, cascades the invalidation to the title bar and schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the title bar also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * A change reported on slot 0 with property id 0 sets bit 0x1 and returns true, and every
     * other combination returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * The flags are swapped to zero under the lock before any work, so bits set by a concurrent
     * change survive into the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityLuckyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLuckyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLuckyDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_lucky_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLuckyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLuckyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then verifies the tag through bind.
        return bind(inflater.inflate(R.layout.activity_lucky_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLuckyDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLuckyDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view does not come from
        // activity_lucky_detail, including when the tag is null.
        if (!"layout/activity_lucky_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLuckyDetailBinding(bindingComponent, view);
    }
}
