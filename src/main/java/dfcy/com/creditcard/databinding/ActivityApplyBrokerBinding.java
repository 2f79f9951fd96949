/*
 * Binds the apply-broker screen's inputs, divider lines, resend and apply texts, and an included
 * common title view to typed fields. A single mapBindings pass fills eighteen slots from the
 * static tables. Slot 0 is the root and slot 1 the nested title binding, and the constructor casts
 * each slot into its field. The flag word tracks title changes and full invalidations; no layout
 * variables exist. executeBindings clears it and passes execution to the title. Instances are
 * built either by inflating this layout or by binding a view whose tag names it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityApplyBrokerBinding extends ViewDataBinding {
    /**
     * Eighteen slots: the root, the title include and sixteen views with ids. The same figure is
     * passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etBrokerName;
    public final EditTextWithClearButon etCreditId;
    public final EditTextWithClearButon etRegPhoneNum;
    public final TextView goApply;
    public final EditTextWithClearButon identifyingCode;
    public final ImageView ivApplyTip0;
    public final View lineBg0;
    public final View lineBg2;
    public final View lineBg3;
    public final View lineBg4;
    public final View lineBg5;
    public final RelativeLayout llBrokerSel;
    public final LinearLayout llInputCode;
    private final LinearLayout mboundView0;
    /**
     * Begins with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    public final TextView regCode;
    public final CommonTitleViewBinding titleView;
    public final TextView tvBusiness;
    public final TextView tvResend;

    static {
        // This screen includes common_title_view rather than the blue title. Its binding fills
        // slot 1 and is typed CommonTitleViewBinding.
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        // The slot order follows these puts, so the divider line_bg0 sits in slot 3 between the
        // name and credit-id inputs.
        sViewsWithIds.put(R.id.et_broker_name, 2);
        sViewsWithIds.put(R.id.line_bg0, 3);
        sViewsWithIds.put(R.id.et_credit_id, 4);
        sViewsWithIds.put(R.id.line_bg2, 5);
        sViewsWithIds.put(R.id.et_reg_phoneNum, 6);
        sViewsWithIds.put(R.id.line_bg3, 7);
        sViewsWithIds.put(R.id.ll_input_code, 8);
        sViewsWithIds.put(R.id.identifying_code, 9);
        sViewsWithIds.put(R.id.tv_resend, 10);
        sViewsWithIds.put(R.id.line_bg4, 11);
        sViewsWithIds.put(R.id.ll_broker_sel, 12);
        sViewsWithIds.put(R.id.iv_apply_tip0, 13);
        sViewsWithIds.put(R.id.tv_business, 14);
        sViewsWithIds.put(R.id.line_bg5, 15);
        sViewsWithIds.put(R.id.reg_code, 16);
        sViewsWithIds.put(R.id.go_apply, 17);
    }

    public ActivityApplyBrokerBinding(DataBindingComponent bindingComponent, View root) {
        // The one reserved local field, id 0, is the title binding that onFieldChange watches.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etBrokerName = (EditTextWithClearButon) bindings[2];
        this.etCreditId = (EditTextWithClearButon) bindings[4];
        this.etRegPhoneNum = (EditTextWithClearButon) bindings[6];
        this.goApply = (TextView) bindings[17];
        this.identifyingCode = (EditTextWithClearButon) bindings[9];
        this.ivApplyTip0 = (ImageView) bindings[13];
        // The divider lines are typed as plain View, since the code only needs them as views.
        this.lineBg0 = (View) bindings[3];
        this.lineBg2 = (View) bindings[5];
        this.lineBg3 = (View) bindings[7];
        this.lineBg4 = (View) bindings[11];
        this.lineBg5 = (View) bindings[15];
        this.llBrokerSel = (RelativeLayout) bindings[12];
        this.llInputCode = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the identifying tag string once the root has been accepted.
        this.mboundView0.setTag(null);
        this.regCode = (TextView) bindings[16];
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Registers the title as a child so it is invalidated, queried and executed alongside this
        // binding.
        setContainedBinding(this.titleView);
        this.tvBusiness = (TextView) bindings[14];
        this.tvResend = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone encodes a full rebind; assignment drops any separate title bit.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        // Requests the pass only after the child has also been invalidated.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, flags 0 with a title that still has pending work returns true from the
            // check below.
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
        // No variables are defined, so any variable id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title, is observed; the cast matches the type registered
                // in the constructor.
                return onChangeTitleView((CommonTitleViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 is a whole-object change. Bit 0 records it and true requests a
                    // rebind.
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
            // The flags are snapshotted and reset under the lock, so new changes mark the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title's pending bindings as this pass's only work.
        executeBindingsOn(this.titleView);
    }

    public static ActivityApplyBrokerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyBrokerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the given parent; the cast depends on activity_apply_broker producing
        // this class.
        return (ActivityApplyBrokerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_broker, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyBrokerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyBrokerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a parentless, unattached inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_apply_broker, null, false), bindingComponent);
    }

    public static ActivityApplyBrokerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyBrokerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must exactly name activity_apply_broker. Anything else, null included,
        // raises a RuntimeException that reports the found tag.
        if ("layout/activity_apply_broker_0".equals(view.getTag())) {
            return new ActivityApplyBrokerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
