/*
 * Wraps the repayment-list layout, exposing its RecyclerView, add-bank row and icons as typed
 * fields. Slot 0 is the root LinearLayout, slot 1 the included blue title layout, and 2 to 6 the
 * views with ids. A change reported by the title sets bit 1 of mDirtyFlags, invalidateAll sets
 * exactly 2, and executeBindings zeroes them under the lock before running the title's bindings.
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

import dfcy.com.creditcard.R;

public class ActivityRepaymentListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 to 6; the constructor's casts depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIntro;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; afterwards 1 marks a title change and 2 a full invalidation.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlAddBank;
    public final RecyclerView rvPlatCard;
    public final CommonTitleBlueBinding titleView;
    public final ImageView tvAddbankArrow;
    public final TextView tvCardPlatAdd;

    static {
        // 7 slots: the root, the included title and the 5 views with ids.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_plat_card, 2);
        sViewsWithIds.put(R.id.iv_intro, 3);
        sViewsWithIds.put(R.id.rl_add_bank, 4);
        sViewsWithIds.put(R.id.tv_card_plat_add, 5);
        sViewsWithIds.put(R.id.tv_addbank_arrow, 6);
    }

    public ActivityRepaymentListBinding(DataBindingComponent parent, View root) {
        // Leaves room for one observed local field, handled in onFieldChange as the title binding
        // at id 0.
        super(parent, root, 1);
        Object[] bindings = mapBindings(parent, root, 7, sIncludes, sViewsWithIds);
        this.ivIntro = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the string bind checks, before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag((Object) null);
        this.rlAddBank = (RelativeLayout) bindings[4];
        this.rvPlatCard = (RecyclerView) bindings[2];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title binding a child of this one.
        setContainedBinding(this.titleView);
        this.tvAddbankArrow = (ImageView) bindings[6];
        this.tvCardPlatAdd = (TextView) bindings[5];
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees them all.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending bit 1 is dropped and the flags become exactly 2.
            this.mDirtyFlags = 2;
        }
        // The title is invalidated too, because executeBindings here only forwards to it.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags, pending title bindings still make this binding pending.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; any other id is ignored.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags 0 after a pass become 1, which is non-zero, so
                    // hasPendingBindings reports true until the next executeBindings.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change arriving after this point
            // stays set for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view here has a bound expression, so the title's bindings are the only work.
        executeBindingsOn(this.titleView);
    }

    public static ActivityRepaymentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRepaymentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repayment_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepaymentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_repayment_list, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRepaymentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaymentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, fails with a RuntimeException naming the tag found.
        if ("layout/activity_repayment_list_0".equals(view.getTag())) {
            return new ActivityRepaymentListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
