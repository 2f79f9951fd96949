/*
 * Exposes the views of activity_search_card_life (a search input, a search text and two tag flow
 * layouts) as typed fields and keeps the nested title binding refreshing with this one. The root
 * layout in slot 0 is public as rootview. The constructor maps six slots, casts and assigns the
 * fields, adopts the title and invalidates everything. After that, invalidateAll and title-change
 * callbacks mark mDirtyFlags under the object lock, and executeBindings clears it and runs the
 * title's pending work.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.view.ClearEditText;

/**
 * Binds the activity_search_card_life layout into 6 slots. Slot 0 is the root LinearLayout, slot 1
 * is the included common_title_blue binding, and the views with ids fill the remaining slots. No
 * variables or expressions are declared.
 */
public class ActivitySearchCardLifeBinding extends ViewDataBinding {
    /**
     * Six slots: root in 0, include in 1, and the four views with ids in 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText cetSearch;
    public final FlowTagLayout flowLayoutHistory;
    public final FlowTagLayout flowLayoutHot;
    private long mDirtyFlags = -1;
    public final LinearLayout rootview;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvSearch;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The root is not listed in this table; the constructor reads it from slot 0.
        sViewsWithIds.put(R.id.cet_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        // History goes to slot 4 and hot to slot 5; swapping these numbers would swap the two
        // fields assigned in the constructor.
        sViewsWithIds.put(R.id.flow_layout_history, 4);
        sViewsWithIds.put(R.id.flow_layout_hot, 5);
    }

    public ActivitySearchCardLifeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The cast throws a ClassCastException if the view in slot 2 is not a ClearEditText.
        this.cetSearch = (ClearEditText) bindings[2];
        this.flowLayoutHistory = (FlowTagLayout) bindings[4];
        this.flowLayoutHot = (FlowTagLayout) bindings[5];
        this.rootview = (LinearLayout) bindings[0];
        // Clears the tag that bind() matched; setRootTag then links this binding to the root.
        this.rootview.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Adopting the title makes its field changes arrive at onFieldChange with local id 0.
        setContainedBinding(this.titleView);
        this.tvSearch = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Cascades so that the title is refreshed in the same full pass.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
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

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the title; any other id is ignored.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // After invalidateAll this yields 0x3; executeBindings later resets it to 0.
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
            dirtyFlags = this.mDirtyFlags;
            // Reading and resetting under one lock keeps a concurrent mark from being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivitySearchCardLifeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchCardLifeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchCardLifeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_card_life, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchCardLifeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchCardLifeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_search_card_life, null, false), bindingComponent);
    }

    public static ActivitySearchCardLifeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchCardLifeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag for this layout passes; null or any other tag reaches the exception
        // below.
        if ("layout/activity_search_card_life_0".equals(view.getTag())) {
            return new ActivitySearchCardLifeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
