/*
 * Binds the screen that offers to add a bank card, a layout with an included blue title bar and
 * one tappable text view. Callers obtain an instance from an inflate overload or from bind. bind
 * accepts a view only if its root carries this layout's tag, and then builds the binding from the
 * three slots mapBindings returns. Dirty bits track this binding plus its child title binding, and
 * each rebind forwards straight to that child.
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

public class ActivityMyBankcardNoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootView;
    public final CommonTitleBlueBinding titleView;
    public final TextView toAddBankcard;

    static {
        // Three slots: 0 for the root, 1 for the included title bar, 2 for toAddBankcard.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Only the root (slot 0) contains an include.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        (sViewsWithIds = new SparseIntArray()).put(R.id.to_add_bankcard, 2);
    }

    public ActivityMyBankcardNoBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // One local field slot is reserved for observing the title binding.
        super(dataBindingComponent, view, 1);
        // Every bit is set up front; invalidateAll below narrows this to 2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 3, ActivityMyBankcardNoBinding.sIncludes, ActivityMyBankcardNoBinding.sViewsWithIds);
        this.rootView = (LinearLayout) mapBindings[0];
        // The layout tag that bind matched is dropped from the root, and setRootTag then ties this
        // binding to the view.
        this.rootView.setTag(null);
        this.titleView = (CommonTitleBlueBinding) mapBindings[1];
        // Makes the title bar a child binding so it is executed and invalidated through this one.
        this.setContainedBinding(this.titleView);
        this.toAddBankcard = (TextView) mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityMyBankcardNoBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyBankcardNoBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A null or foreign tag fails the equals check and leads to the exception below.
        if ("layout/activity_my_bankcard_no_0".equals(view.getTag())) {
            return new ActivityMyBankcardNoBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMyBankcardNoBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyBankcardNoBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Passing null as parent means layout parameters from a parent are not applied; the result
        // still goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_my_bankcard_no, null, false), dataBindingComponent);
    }

    public static ActivityMyBankcardNoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyBankcardNoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityMyBankcardNoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_bankcard_no, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resetting under the lock makes the snapshot and the clear one step with respect to
            // the flag writers.
            this.mDirtyFlags = 0L;
        }
        // Nothing in this layout is bound to data, so executing the title bar's bindings is all
        // that remains.
        this.executeBindingsOn(this.titleView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if the child title binding still has some, even when this binding's
        // flags are clear.
        return this.titleView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; the title bar is invalidated next so both rebind
            // together.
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
                // Only the title binding is observed, in local slot 0.
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
    }

    private boolean onChangeTitleView(final CommonTitleBlueBinding titleView, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 1 so hasPendingBindings turns true; returning true tells the caller
                    // the change was taken up.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist for this layout, so any variableId returns false.
        return false;
    }
}
