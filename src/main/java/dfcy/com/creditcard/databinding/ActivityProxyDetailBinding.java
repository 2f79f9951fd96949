/*
 * Gives typed access to the views of the activity_proxy_detail layout and to its included blue
 * title binding. Slot 0, the root, is exposed publicly as llProxyLayout rather than kept private.
 * Rebinds follow the dirty-bit scheme: a full invalidation sets the value 2 and a title change
 * sets bit 0. executeBindings clears both bits and then runs the title's pending bindings.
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

public class ActivityProxyDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llProxyLayout;
    private long mDirtyFlags = -1;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvProxyList;
    public final CommonTitleBlueBinding titleView;

    public ActivityProxyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, id 0, and it is used for titleView.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[6];
        this.llData = (LinearLayout) bindings[2];
        this.llProxyLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once the views are mapped.
        this.llProxyLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rlNoData = (RelativeLayout) bindings[5];
        this.rvProxyList = (RecyclerView) bindings[4];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The title is invalidated too, so a full rebind reaches its views.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title counts even when this binding's own bits are clear.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is titleView; any other id means no change here.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A pass only flushes titleView's pending bindings.
        executeBindingsOn(this.titleView);
    }

    public static ActivityProxyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProxyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets the library inflate the layout into the given parent and build this binding for it.
        return (ActivityProxyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_proxy_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityProxyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProxyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for its tag
        // check.
        return bind(inflater.inflate(R.layout.activity_proxy_detail, null, false), bindingComponent);
    }

    public static ActivityProxyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProxyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_proxy_detail_0".equals(view.getTag())) {
            return new ActivityProxyDetailBinding(bindingComponent, view);
        }
        // Reached for any view whose tag differs, including a null tag, which equals never
        // matches.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The include common_title_blue inside slot 0 is bound into slot 1, which the constructor
        // casts to titleView.
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        // rv_proxy_list maps to slot 4, so bindings[4] becomes rvProxyList.
        sViewsWithIds.put(R.id.rv_proxy_list, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_noData, 6);
    }
}
