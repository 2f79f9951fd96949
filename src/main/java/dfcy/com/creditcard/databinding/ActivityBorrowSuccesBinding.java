/*
 * Gives typed access to the activity_borrow_succes layout: one text view plus the included blue
 * title bar. The constructor maps the root, the include and the id view into a three-slot array,
 * then invalidates. invalidateAll, hasPendingBindings and executeBindings each act on mDirtyFlags
 * under this object's lock and then pass on to the title binding. That binding is private here, so
 * callers reach it only through these methods.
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

import dfcy.com.creditcard.R;

public class ActivityBorrowSuccesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvSeeMyloan;
    private final LinearLayout rootLayout;
    private final CommonTitleBlueBinding titleView;
    private long mDirtyFlags = -1;

    static {
        // Three slots: 0 the root, 1 the title include, 2 tvSeeMyloan; mapBindings gets the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_see_myloan, 2);
    }

    public ActivityBorrowSuccesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields are registered, which matches onFieldChange returning false
        // for every id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has served bind() and mapBindings, and is cleared before
        // setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        this.tvSeeMyloan = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here; it marks a full rebind as pending until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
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
        // Pending work inside the included title also makes this binding report pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id yields false.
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
            // Read and zeroed under the lock, so flags set while this runs are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the title binding's pending work is the whole of this pass.
        executeBindingsOn(titleView);
    }

    public static ActivityBorrowSuccesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowSuccesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBorrowSuccesBinding>inflate(inflater, R.layout.activity_borrow_succes, root, attachToRoot, bindingComponent);
    }

    public static ActivityBorrowSuccesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowSuccesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check below applies to
        // this path too.
        return bind(inflater.inflate(R.layout.activity_borrow_succes, null, false), bindingComponent);
    }

    public static ActivityBorrowSuccesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowSuccesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this tag; anything else throws before any
        // array slot is cast.
        if (!"layout/activity_borrow_succes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBorrowSuccesBinding(bindingComponent, view);
    }
}
