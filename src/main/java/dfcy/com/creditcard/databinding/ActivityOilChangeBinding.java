/*
 * Exposes the oil-change screen's views, including a card row and a FlowTagLayout, as typed
 * fields, and nests the blue title bar's binding. The include table and id table in the static
 * block steer mapBindings into eleven slots. The constructor casts and assigns those slots,
 * registers the title binding as observed field 0 and requests a rebind. The dirty bits in
 * mDirtyFlags are guarded by the object lock: invalidateAll and title changes set them, and
 * executeBindings clears them and flushes the title binding. Instances are built through the
 * tag-checked inflate and bind factories.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.CircleImageView;

public class ActivityOilChangeBinding extends ViewDataBinding {
    /**
     * Eleven slots: the root at 0, the title include at 1, and nine id-mapped views at 2 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    public final FlowTagLayout flOilChange;
    public final CircleImageView ivCardIcon;
    public final LinearLayout llCardName;
    public final RelativeLayout oilListItem;
    public final RelativeLayout rlCreditItemBank;
    /**
     * Observed local field 0, whose change callbacks arrive through onFieldChange.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvCardName;
    public final TextView tvCardNum;
    public final TextView tvCardType;
    public final TextView tvChangeFast;
    /**
     * The root layout, reached only through slot 0 because it has no id entry.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityOilChangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Slot numbers follow the static table, not the order of the fields: fl_oil_change was put
        // at 9, so bindings[9] is cast to FlowTagLayout.
        this.flOilChange = (FlowTagLayout) bindings[9];
        this.ivCardIcon = (CircleImageView) bindings[4];
        this.llCardName = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes bind() refuse this root from now on.
        this.mboundView0.setTag(null);
        this.oilListItem = (RelativeLayout) bindings[2];
        this.rlCreditItemBank = (RelativeLayout) bindings[3];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers this binding as the title binding's container; the methods below also
        // invalidate, query and flush the title binding explicitly.
        this.setContainedBinding(this.titleView);
        this.tvCardName = (TextView) bindings[7];
        this.tvCardNum = (TextView) bindings[8];
        this.tvCardType = (TextView) bindings[6];
        this.tvChangeFast = (TextView) bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 2 drops a pending title bit 1 because a full rebind covers it, and the
            // title binding is then invalidated on its own.
            this.mDirtyFlags = 2L;
        }

        this.titleView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A parent with no pending bits may still have a title binding with work pending.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id yields false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                // Field 0 is the title binding, so the object is cast to that type; other ids are
                // ignored.
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding titleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs so that existing bits survive: 2 becomes 3 and 0 becomes 1. Returning
                    // true makes the base class request a rebind.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and zeroed under the lock, so a change flagged after the swap is kept for the
            // next pass.
            this.mDirtyFlags = 0L;
        }

        // Nothing of its own is bound, so the rebind passes through to the title binding.
        executeBindingsOn(this.titleView);
    }

    public static ActivityOilChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOilChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOilChangeBinding) DataBindingUtil.<ActivityOilChangeBinding>inflate(inflater, R.layout.activity_oil_change, root, attachToRoot, bindingComponent);
    }

    public static ActivityOilChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOilChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_oil_change, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityOilChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOilChangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root from activity_oil_change has this tag; otherwise a RuntimeException
        // is thrown naming the tag found.
        if (!"layout/activity_oil_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOilChangeBinding(bindingComponent, view);
        }
    }

    static {
        // common_title_blue is included under the root (index 0) and bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oil_list_item, 2);
        sViewsWithIds.put(R.id.rl_credit_item_bank, 3);
        sViewsWithIds.put(R.id.iv_card_icon, 4);
        sViewsWithIds.put(R.id.ll_card_name, 5);
        sViewsWithIds.put(R.id.tv_card_type, 6);
        sViewsWithIds.put(R.id.tv_card_name, 7);
        sViewsWithIds.put(R.id.tv_card_num, 8);
        sViewsWithIds.put(R.id.fl_oil_change, 9);
        sViewsWithIds.put(R.id.tv_change_fast, 10);
    }
}
