/*
 * Gives typed access to the views of the activity_promote layout and keeps its included blue title
 * binding in step with it. The constructor has the data binding library walk the inflated tree
 * into a seven-slot array and casts each slot into a field. The static tables built at class load
 * tell the library which slot each view fills. Dirty bits, set and cleared under the object lock,
 * drive each rebind pass, and every pass also runs the title's bindings.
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

public class ActivityPromoteBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final CommonTitleBlueBinding llRootview;
    /**
     * Value 2 (bit 1) means a full rebind and bit 0 means the included title changed. The starting
     * -1 sets every bit, but it only lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvPromoteCenter;

    public ActivityPromoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the included title, and slots 2 to 6 come from sViewsWithIds.
        // The size 7 must stay one more than the highest slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[2];
        this.llRootview = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.llRootview);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvPromoteCenter = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, since a full rebind covers bit 0 as well.
            this.mDirtyFlags = 2;
        }
        this.llRootview.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as well as this binding's own bits.
        if (this.llRootview.hasPendingBindings()) {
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
                return onChangeLlRootview((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlRootview(CommonTitleBlueBinding LlRootview, int fieldId) {
        // Only field id 0 dirties this binding: flags 0 become 1, and returning true asks for a
        // rebind. Any other id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.llRootview);
    }

    public static ActivityPromoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPromoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPromoteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_promote, root, attachToRoot, bindingComponent);
    }

    public static ActivityPromoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPromoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_promote, null, false), bindingComponent);
    }

    public static ActivityPromoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPromoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_promote carries this tag. Any other tag, or none,
        // falls through to the exception with the tag in its message.
        if ("layout/activity_promote_0".equals(view.getTag())) {
            return new ActivityPromoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Records that the view in slot 0 holds one include, common_title_blue, whose binding is
        // stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_promote_center, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
}
