/*
 * Binds the address-list screen's layout to typed view fields, so callers reach its views without
 * looking them up by id. Each inflate overload either goes through DataBindingUtil or inflates the
 * layout itself and hands the root to bind. bind checks the root's tag before calling the
 * constructor. The constructor takes views from the array that mapBindings fills using the static
 * index tables, attaches the included title bar as a child binding, and marks everything dirty.
 * The class has no variables, so a rebind only clears its own flags and forwards the work to the
 * title bar.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityMyAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    /**
     * Bit 1 records a change reported by the title binding and bit 2 a full invalidation; zero
     * means nothing is pending here.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvAddressList;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAddAddress;

    static {
        // 8 is the length of the array mapBindings returns: slot 0 is the root, slot 1 the
        // included title bar, slots 2 to 7 the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) holds one include of common_title_blue, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_data, 2);
        ActivityMyAddressBinding.sViewsWithIds.put(R.id.refreshLayout, 3);
        ActivityMyAddressBinding.sViewsWithIds.put(R.id.rv_address_list, 4);
        ActivityMyAddressBinding.sViewsWithIds.put(R.id.tv_add_address, 5);
        ActivityMyAddressBinding.sViewsWithIds.put(R.id.rl_no_data, 6);
        ActivityMyAddressBinding.sViewsWithIds.put(R.id.iv_noData, 7);
    }

    public ActivityMyAddressBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 1 reserves one observed-field slot, which onFieldChange sees as localFieldId 0.
        super(dataBindingComponent, view, 1);
        // -1 sets every bit, but the invalidateAll call at the end replaces it with 2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 8, ActivityMyAddressBinding.sIncludes, ActivityMyAddressBinding.sViewsWithIds);
        this.ivNoData = (ImageView) mapBindings[7];
        this.llData = (LinearLayout) mapBindings[2];
        this.rootView = (RelativeLayout) mapBindings[0];
        // The root's layout tag was already checked in bind and is cleared; setRootTag below links
        // this binding to the view instead.
        this.rootView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) mapBindings[3];
        this.rlNoData = (RelativeLayout) mapBindings[6];
        this.rvAddressList = (RecyclerView) mapBindings[4];
        this.titleView = (CommonTitleBlueBinding) mapBindings[1];
        // Registering the title binding as a child lets it be rebound along with this one.
        this.setContainedBinding(this.titleView);
        this.tvAddAddress = (TextView) mapBindings[5];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityMyAddressBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAddressBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws instead of
        // being mis-cast.
        if ("layout/activity_my_address_0".equals(view.getTag())) {
            return new ActivityMyAddressBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMyAddressBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAddressBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attaching, then validates the result through bind.
        return bind(layoutInflater.inflate(R.layout.activity_my_address, null, false), dataBindingComponent);
    }

    public static ActivityMyAddressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAddressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityMyAddressBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_address, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Flags are cleared inside the lock, so a change flagged after this point sets them
            // again and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so the only work is flushing the title bar's
        // pending bindings.
        this.executeBindingsOn(this.titleView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        return this.titleView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 2 stands for a full refresh, which covers any earlier
            // bit.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Slot 0 is the title binding; any other slot is not observed and reports no
                // change.
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
    }

    private boolean onChangeTitleView(final CommonTitleBlueBinding titleView, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // For example, flags 0 become 1, so hasPendingBindings returns true until the
                    // next executeBindings.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
