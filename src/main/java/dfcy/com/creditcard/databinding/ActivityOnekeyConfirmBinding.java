/*
 * Gives typed access to the views of the one-key confirm screen. The constructor maps the inflated
 * tree once into a 17-slot array, copies slots into final fields and attaches the included title
 * layout as a child binding. No fields are observed, so onFieldChange always returns false.
 * mDirtyFlags is set only by its initial value and by invalidateAll, and executeBindings clears it
 * before running the title binding's pass. Callers enter through the static inflate and bind
 * methods, and bind rejects a root whose tag does not match this layout.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityOnekeyConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditTextWithClearButon etCardNum;
    @NonNull
    public final EditTextWithClearButon etPhoneNum;
    @NonNull
    public final EditTextWithClearButon identifyingCode;
    @NonNull
    public final View layoutLoad;
    @NonNull
    public final View lineBg1;
    @NonNull
    public final LinearLayout llInputCode;
    @NonNull
    public final LinearLayout llTel;
    /**
     * Starts at -1, so all bits are set and a new instance is pending. invalidateAll later sets it
     * to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CommonTitleBlueBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankNum;
    @NonNull
    public final TextView tvCreditName;
    @NonNull
    public final TextView tvCreitNum;
    @NonNull
    public final TextView tvFeilvTip;
    @NonNull
    public final TextView tvRepayMoney;
    @NonNull
    public final TextView tvRepayment;
    @NonNull
    public final TextView tvSendCode;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        final String[] includedLayouts = new String[]{"common_title_blue"};
        // The title include takes slot 2. Slot 0 is the root, slot 1 is named by no id, and the
        // id-mapped views use 3 to 16.
        final int[] includedIndexes = new int[]{2};
        final int[] includedLayoutIds = new int[]{R.layout.common_title_blue};
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repay_money, 3);
        sViewsWithIds.put(R.id.tv_creit_num, 4);
        sViewsWithIds.put(R.id.tv_credit_name, 5);
        sViewsWithIds.put(R.id.tv_bank_num, 6);
        sViewsWithIds.put(R.id.tv_bank_name, 7);
        sViewsWithIds.put(R.id.et_card_num, 8);
        sViewsWithIds.put(R.id.ll_tel, 9);
        sViewsWithIds.put(R.id.et_phoneNum, 10);
        sViewsWithIds.put(R.id.ll_input_code, 11);
        sViewsWithIds.put(R.id.identifying_code, 12);
        sViewsWithIds.put(R.id.tv_send_code, 13);
        sViewsWithIds.put(R.id.line_bg1, 14);
        sViewsWithIds.put(R.id.tv_feilv_tip, 15);
        sViewsWithIds.put(R.id.tv_repayment, 16);
    }

    /**
     * Checks its own flags under the lock first; when they are zero it defers to the title
     * binding, so pending work there also makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            pending = true;
        } else {
            pending = false;
        }

        return pending;
    }

    /**
     * No variables are declared, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty, then marks the title binding fully dirty, then asks for a
            // rebind that runs both passes.
            this.mDirtyFlags = 1L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * The superclass was given 0 observable fields, so no change can be routed here and every call
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed under the lock before the title binding's pass runs; there are no
        // expressions of its own to evaluate.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.mboundView0);
    }

    public ActivityOnekeyConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields: the title binding is contained but not observed.
        super(bindingComponent, root, 0);
        // 17 slots: 0 is the root, 1 the view held by layoutLoad and mboundView1, 2 the title, and
        // 3 to 16 the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etCardNum = (EditTextWithClearButon)bindings[8];
        this.etPhoneNum = (EditTextWithClearButon)bindings[10];
        this.identifyingCode = (EditTextWithClearButon)bindings[12];
        // layoutLoad is a plain View reference to slot 1, the same object that mboundView1 holds
        // below.
        this.layoutLoad = (View)bindings[1];
        this.layoutLoad.setTag(null);
        this.lineBg1 = (View)bindings[14];
        this.llInputCode = (LinearLayout)bindings[11];
        this.llTel = (LinearLayout)bindings[9];
        this.mboundView0 = (CommonTitleBlueBinding)bindings[2];
        // Links the title binding so that its pass runs within this one's.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.tvBankName = (TextView)bindings[7];
        this.tvBankNum = (TextView)bindings[6];
        this.tvCreditName = (TextView)bindings[5];
        this.tvCreitNum = (TextView)bindings[4];
        this.tvFeilvTip = (TextView)bindings[15];
        this.tvRepayMoney = (TextView)bindings[3];
        this.tvRepayment = (TextView)bindings[16];
        this.tvSendCode = (TextView)bindings[13];
        // Stores this binding on the root view so it can be found from that view; the next line
        // queues the first refresh.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityOnekeyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnekeyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true. The cast relies on
        // the layout id being this screen's.
        return (ActivityOnekeyConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_onekey_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOnekeyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnekeyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and leaves the view unattached; bind checks the tag.
        View view = inflater.inflate(R.layout.activity_onekey_confirm, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ActivityOnekeyConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnekeyConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, throws before any slot is cast.
        if (!"layout/activity_onekey_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOnekeyConfirmBinding(bindingComponent, view);
        }
    }
}
