/*
 * Exposes the activity_borrowing layout as typed fields: a MyGridView, a relative layout, a
 * SmartRefreshLayout, a RecyclerView and the included blue title bar. The constructor fills a
 * six-slot array through mapBindings, casts each slot and invalidates. Rebinding works on two
 * levels. mDirtyFlags, guarded by this object's lock, tracks this binding, and every invalidate,
 * pending check and execute also reaches the nested title binding. No variables or observed fields
 * are declared, so nothing outside the view tree drives a rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.MyGridView;

public class ActivityBorrowingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    public final MyGridView gvBorrowingCard;
    public final RelativeLayout rlBorrowing;
    public final RecyclerView rvBorrowingList;
    public final SmartRefreshLayout refreshLayout;
    private final CommonTitleBlueBinding titleView;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1 and requests a
     * rebind.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root and slot 1 the title include; the id views take 2 to 5, so the size 6
        // must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_borrowing_card, 2);
        sViewsWithIds.put(R.id.rl_borrowing, 3);
        // Slots follow this put order, not the order of the fields: refreshLayout is 4,
        // rvBorrowingList is 5.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_borrowing_list, 5);
    }

    public ActivityBorrowingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gvBorrowingCard = (MyGridView) bindings[2];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers titleView as a child, so its bindings run inside this one's executeBindings.
        setContainedBinding(this.titleView);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapped, before setRootTag attaches this binding to the
        // view.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.rlBorrowing = (RelativeLayout) bindings[3];
        this.rvBorrowingList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child's dirty state is separate, so it is invalidated explicitly before the rebind
        // request.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title binding also counts, so both levels are flushed together.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshot and cleared under the lock, so a flag raised mid-pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the included title's bindings.
        executeBindingsOn(titleView);
    }

    public static ActivityBorrowingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBorrowingBinding>inflate(inflater, R.layout.activity_borrowing, root, attachToRoot, bindingComponent);
    }

    public static ActivityBorrowingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless path inflates with a null root and reuses bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_borrowing, null, false), bindingComponent);
    }

    public static ActivityBorrowingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this tag; anything else throws before slots
        // are cast.
        if (!"layout/activity_borrowing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBorrowingBinding(bindingComponent, view);
    }
}
