/*
 * Binds the add-oil-card screen to typed fields: two clear-button inputs, their rows, a tip image,
 * a rate text, an add button and an included blue title bar. Construction runs mapBindings once
 * over the inflated tree, filling nine slots from the static tables; slot 0 is the root and slot 1
 * the title binding. Since the layout has no variables, the flag word records only title changes
 * (bit 0) and full invalidations (bit 1). executeBindings zeroes the flags and runs the title's
 * bindings. Factories inflate the layout or check an existing view's tag before constructing.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityAddOilcardBinding extends ViewDataBinding {
    /**
     * Nine slots: the root, the title include and seven views with ids. The constructor passes the
     * same count to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etCardName;
    public final EditTextWithClearButon etCardNum;
    public final ImageView ivAddTip;
    public final RelativeLayout llCardName;
    public final RelativeLayout llCardNum;
    private final LinearLayout mboundView0;
    /**
     * -1 sets all bits so a fresh binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;
    public final Button tvCardAdd;
    public final TextView tvRepayOrderRate;

    static {
        // The title include is attached to root slot 0 and its binding stored in slot 1. This is
        // why the constructor casts bindings[1] to CommonTitleBlueBinding.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 follow the order of these puts. For example, et_card_num goes to slot 3 and
        // becomes etCardNum.
        sViewsWithIds.put(R.id.ll_card_num, 2);
        sViewsWithIds.put(R.id.et_card_num, 3);
        sViewsWithIds.put(R.id.ll_card_name, 4);
        sViewsWithIds.put(R.id.et_card_name, 5);
        sViewsWithIds.put(R.id.tv_repay_order_rate, 6);
        sViewsWithIds.put(R.id.iv_add_tip, 7);
        sViewsWithIds.put(R.id.tv_card_add, 8);
    }

    public ActivityAddOilcardBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, id 0, is reserved for the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etCardName = (EditTextWithClearButon) bindings[5];
        this.etCardNum = (EditTextWithClearButon) bindings[3];
        this.ivAddTip = (ImageView) bindings[7];
        this.llCardName = (RelativeLayout) bindings[4];
        this.llCardNum = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag string is cleared after it has been checked in bind.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title a child binding, so its dirty state and execution follow this one.
        setContainedBinding(this.titleView);
        this.tvCardAdd = (Button) bindings[8];
        this.tvRepayOrderRate = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets only the full-invalidation bit, replacing any earlier title-change bit.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        // Schedules a pass after the child has also been invalidated.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending state in either this binding or the title counts, checked in that order.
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
        // No variable ids exist for this layout, so false is returned for all of them.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Routes changes on local field 0, the title, to the handler. Unknown ids return
                // false.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks bit 0 and returns true so the base class treats the title change as
                    // relevant.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent change from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's bindings are the only work this pass performs.
        executeBindingsOn(this.titleView);
    }

    public static ActivityAddOilcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOilcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on activity_add_oilcard mapping to this binding class.
        return (ActivityAddOilcardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_oilcard, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddOilcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOilcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, then validated by tag in bind.
        return bind(inflater.inflate(R.layout.activity_add_oilcard, null, false), bindingComponent);
    }

    public static ActivityAddOilcardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddOilcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_add_oilcard passes. A null or different tag throws with
        // the tag in the message.
        if ("layout/activity_add_oilcard_0".equals(view.getTag())) {
            return new ActivityAddOilcardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
