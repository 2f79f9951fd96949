/*
 * Wraps the activity_search_result view tree so callers get typed references to the search box,
 * search button, bank row, result grid, refresh layout, business list and empty-state image, along
 * with the nested title binding. A static table maps each view id to an array slot, and the
 * constructor walks the inflated tree once through mapBindings, casting each slot into a final
 * field. Dirty state lives in mDirtyFlags under the instance lock. invalidateAll and change
 * reports from the title binding set bits there, and executeBindings clears them and forwards the
 * pass to the title binding. Every inflate and bind factory reaches the constructor through the
 * root tag check in bind.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.view.ClearEditText;

/**
 * Binds the activity_search_result layout into 9 slots. Slot 0 is the root LinearLayout, slot 1 is
 * the included common_title_blue binding, and the views with ids fill the remaining slots. No
 * variables or expressions are declared.
 */
public class ActivitySearchResultBinding extends ViewDataBinding {
    /**
     * Nine slots cover the root, the included title and the seven views with ids, so this count
     * must equal the 9 passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText cetSearchContent;
    public final GridView gvSearchResult;
    public final LinearLayout hsvSearchBanks;
    public final ImageView ivEmpty;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvSearchBussiness;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvSearch;

    static {
        // Declares that the layout in slot 0 holds one include, common_title_blue, whose binding
        // lands in slot 1 and is inflated from R.layout.common_title_blue.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        // Keys are view ids and values are slot indexes 2 to 8. mapBindings puts each matching
        // view at its index, so a change here must be matched by the cast that reads that index in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_search_content, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.hsv_search_banks, 4);
        sViewsWithIds.put(R.id.gv_search_result, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_search_bussiness, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
    }

    public ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 is the number of observed local fields. Field 0 is the included title
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cetSearchContent = (ClearEditText) bindings[2];
        this.gvSearchResult = (GridView) bindings[5];
        this.hsvSearchBanks = (LinearLayout) bindings[4];
        this.ivEmpty = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapping has already matched on the root, before setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rvSearchBussiness = (RecyclerView) bindings[7];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title binding as a child so its change reports reach onFieldChange as
        // local field 0.
        setContainedBinding(this.titleView);
        this.tvSearch = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, above the title-change bit 0x1. Assigning instead of
            // or-ing drops older bits, because a full pass covers them.
            this.mDirtyFlags = 0x2L;
        }
        // Cascades so the nested title views also rebind on the next pass.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings drives
        // that binding too.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field: the title binding registered in the
                // constructor.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Or-ing keeps any full-refresh bit. For example, after invalidateAll (0x2) a
                    // title change gives 0x3, and the next executeBindings reads 0x3 and resets
                    // the flags to 0. Returning true lets the base class request a rebind.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the same lock that invalidateAll and onChangeTitleView use,
            // so a flag set after this point survives to the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(this.titleView);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets layout params come from root even when attachToRoot is false.
        return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then validates
        // the tag in bind.
        return bind(inflater.inflate(R.layout.activity_search_result, null, false), bindingComponent);
    }

    public static ActivitySearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag (null fails equals), ends in the
        // exception below.
        if ("layout/activity_search_result_0".equals(view.getTag())) {
            return new ActivitySearchResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
