/*
 * Connects the invite-detail screen to typed fields for an included blue title bar, a data area
 * with a refreshable invite list, and an empty-state block with an image. Slot 0 is the root, slot
 * 1 holds the title bar binding, and slots 2–6 hold the views found by id. Construction maps the
 * tree, captures the fields and forces a first rebind. After that, binding passes only flush the
 * title bar binding, since the layout has no variables of its own.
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

public class ActivityInviteDetailBinding extends ViewDataBinding {
    /**
     * The root, in slot 0, includes common_title_blue, and its binding lives in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five ids to slots 2–6. Because 6 is the highest slot, 7 is passed as the array size.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llInviteLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvInviteList;
    public final CommonTitleBlueBinding titleView;
    /**
     * Bit 0x1 marks that the title bar binding changed, and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[] { "common_title_blue" }, new int[] { 1 }, new int[] { R.layout.common_title_blue });
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_data, 2);
        ActivityInviteDetailBinding.sViewsWithIds.put(R.id.refreshLayout, 3);
        ActivityInviteDetailBinding.sViewsWithIds.put(R.id.rv_invite_list, 4);
        ActivityInviteDetailBinding.sViewsWithIds.put(R.id.rl_no_data, 5);
        ActivityInviteDetailBinding.sViewsWithIds.put(R.id.iv_noData, 6);
    }
    
    public ActivityInviteDetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 1);
        // All bits are set at first, but invalidateAll at the end of the constructor replaces them
        // with 0x2.
        this.mDirtyFlags = -1L;
        // A single tree walk fills all 7 slots. The casts below rely on each slot holding the view
        // type declared in the layout.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, ActivityInviteDetailBinding.sIncludes, ActivityInviteDetailBinding.sViewsWithIds);
        this.ivNoData = (ImageView)mapBindings[6];
        this.llData = (LinearLayout)mapBindings[2];
        this.llInviteLayout = (LinearLayout)mapBindings[0];
        // Clears the activity_invite_detail marker on the root once bind has verified it.
        this.llInviteLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)mapBindings[3];
        this.rlNoData = (RelativeLayout)mapBindings[5];
        this.rvInviteList = (RecyclerView)mapBindings[4];
        this.titleView = (CommonTitleBlueBinding)mapBindings[1];
        // Makes the title bar binding a child of this one, so its invalidations and passes follow
        // this binding.
        this.setContainedBinding(this.titleView);
        // Attaches this binding to the root view as a tag, so the binding can later be looked up
        // from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static ActivityInviteDetailBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityInviteDetailBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A mismatched or missing root tag throws, and the message shows the tag that was found.
        if (!"layout/activity_invite_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteDetailBinding(dataBindingComponent, view);
    }
    
    public static ActivityInviteDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityInviteDetailBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates detached, with no parent, and relies on bind to check the tag and build the
        // binding.
        return bind(layoutInflater.inflate(R.layout.activity_invite_detail, null, false), dataBindingComponent);
    }
    
    public static ActivityInviteDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityInviteDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityInviteDetailBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_invite_detail, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    /**
     * Field id 0 (the whole title bar binding changed) sets 0x1 and asks for a rebind by returning
     * true. Other field ids are ignored.
     */
    private boolean onChangeTitleView(final CommonTitleBlueBinding commonTitleBlueBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps any bits set during the pass for the next
            // run.
            this.mDirtyFlags = 0L;
        }
        // The only work in a pass is flushing the title bar binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.titleView);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Falls back to the title bar binding when none of this binding's own bits are set.
        return this.titleView.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 and so also drops a pending 0x1, because the full rebind
            // covers it.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Local id 0 is the title bar, the single observed field reserved in the
                // constructor.
                return this.onChangeTitleView((CommonTitleBlueBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }
}
