/*
 * Gives direct, typed access to the views of the city-selection screen: a back image, a search
 * field, the current-city text, a list, a dialog text and a side bar. The static table maps each
 * view id to a slot, mapBindings fills a seven-entry array from the layout, and the constructor
 * casts each slot into a public final field. The binding declares no variables, so the dirty-flag
 * cycle only records that a rebind was requested, and executeBindings changes nothing on the
 * views.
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
import android.widget.ListView;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.view.ClearEditText;
import dfcy.com.creditcard.util.view.SideBar;

/**
 * Binds the select_city layout into 7 slots. Slot 0 is the root LinearLayout, and the views with
 * ids fill the remaining slots. No variables or expressions are declared.
 */
public class SelectCityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ListView countryLvcountry;
    public final TextView dialog;
    public final ClearEditText etCitySearch;
    public final ImageView ivCityBack;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public final SideBar sidrbar;
    public final TextView tvCurrentCity;

    static {
        // Slot 0 is taken by the root, so ids start at 1. Each slot number here must match the
        // index read in the constructor, or a field receives the wrong view or fails with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_city_back, 1);
        sViewsWithIds.put(R.id.et_city_search, 2);
        sViewsWithIds.put(R.id.tv_current_city, 3);
        sViewsWithIds.put(R.id.country_lvcountry, 4);
        sViewsWithIds.put(R.id.dialog, 5);
        sViewsWithIds.put(R.id.sidrbar, 6);
    }

    public SelectCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count must equal the root plus the six id entries registered in the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.countryLvcountry = (ListView) bindings[4];
        this.dialog = (TextView) bindings[5];
        this.etCitySearch = (ClearEditText) bindings[2];
        this.ivCityBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's layout tag is cleared here; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.sidrbar = (SideBar) bindings[6];
        this.tvCurrentCity = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just keeps hasPendingBindings true until the next
            // executeBindings pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: no variable id is accepted, so callers of setVariable learn the value was
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only drains the flags under the lock; with no expressions in the layout there is nothing to
     * write to the views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectCityBinding) DataBindingUtil.inflate(inflater, R.layout.select_city, root, attachToRoot, bindingComponent);
    }

    public static SelectCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.select_city, null, false), bindingComponent);
    }

    public static SelectCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the select_city root, including one this class already
        // wrapped, since the constructor clears that tag.
        if ("layout/select_city_0".equals(view.getTag())) {
            return new SelectCityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
