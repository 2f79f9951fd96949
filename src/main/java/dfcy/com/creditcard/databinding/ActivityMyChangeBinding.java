/*
 * Binds the balance screen's layout, which has a blue title bar and three text views for the
 * balance, cashing out and the cash detail list. A binding comes from an inflate overload or from
 * bind, which refuses any view whose root lacks this layout's tag. The constructor fills fields
 * from the five-slot array that mapBindings builds from the static tables. Dirty bits record full
 * invalidations and changes reported by the included title binding, and each rebind clears them
 * and forwards to that binding.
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

public class ActivityMyChangeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootView;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvBalanceChange;
    public final TextView tvCashDetail;
    public final TextView tvToCash;

    static {
        // Five slots: root 0, title bar 1, then the three text views at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_balance_change, 2);
        ActivityMyChangeBinding.sViewsWithIds.put(R.id.tv_to_cash, 3);
        ActivityMyChangeBinding.sViewsWithIds.put(R.id.tv_cash_detail, 4);
    }

    public ActivityMyChangeBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 1 is the number of observed local fields, used here for the title binding.
        super(dataBindingComponent, view, 1);
        // All bits start set; invalidateAll at the end of the constructor replaces them with 2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 5, ActivityMyChangeBinding.sIncludes, ActivityMyChangeBinding.sViewsWithIds);
        this.rootView = (LinearLayout) mapBindings[0];
        // The root's layout tag has served bind's check and is cleared; setRootTag below ties this
        // binding to the view.
        this.rootView.setTag(null);
        this.titleView = (CommonTitleBlueBinding) mapBindings[1];
        // Linking the title bar as a child means it is executed and invalidated along with this
        // binding.
        this.setContainedBinding(this.titleView);
        this.tvBalanceChange = (TextView) mapBindings[2];
        // tvCashDetail is read from slot 4 and tvToCash from slot 3, matching the table above
        // rather than the field order.
        this.tvCashDetail = (TextView) mapBindings[4];
        this.tvToCash = (TextView) mapBindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityMyChangeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyChangeBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout passes; a null tag or another layout's tag throws
        // below.
        if ("layout/activity_my_change_0".equals(view.getTag())) {
            return new ActivityMyChangeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMyChangeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyChangeBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // The layout is inflated without a parent and then checked by bind like any other view.
        return bind(layoutInflater.inflate(R.layout.activity_my_change, null, false), dataBindingComponent);
    }

    public static ActivityMyChangeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyChangeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding class for this layout id, and the cast assumes that
        // class is this one.
        return (ActivityMyChangeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_change, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The flags are zeroed inside the lock, so a change reported by the title bar during
            // this pass marks the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // With no expressions in this layout, the pass consists only of executing the title bar's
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
        // Flags here and in the child both count, so a dirty title bar keeps this binding pending.
        return this.titleView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-refresh bit 2 before invalidating the
            // child and scheduling a rebind.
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
                // localFieldId 0 is the title binding; other ids are ignored and return false.
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
    }

    private boolean onChangeTitleView(final CommonTitleBlueBinding titleView, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 from the title binding sets bit 1, e.g. flags 2 become 3; other
                    // field ids leave the flags unchanged.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // This layout declares no variables, so any variableId is rejected with false.
        return false;
    }
}
