/*
 * Gives typed access to the views of the activity_credit_authentica layout: an error line, name
 * and id rows, and bank, social and gjj rows with tip icons and values. A next button and the
 * included common title view complete the layout. The constructor fills every field from a 21-slot
 * array placed by two static tables. No variables or observed fields exist, so a binding pass only
 * clears the dirty flags and forwards the pass to the title binding.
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

public class ActivityCreditAuthenticaBinding extends ViewDataBinding {
    /**
     * The root in slot 0 includes common_title_view, not the blue title used elsewhere, and its
     * binding fills slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 2 to 20, ending with the next button in slot 20.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes the first pending check report work; invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;
    public final TextView creditId;
    public final TextView creditName;
    public final ImageView ivApplyTip0;
    public final ImageView ivApplyTip1;
    public final ImageView ivApplyTip2;
    /**
     * Though named like linear layouts, the gjj and social rows are RelativeLayouts.
     */
    public final RelativeLayout llCreditGjj;
    public final RelativeLayout llCreditSocial;
    /**
     * Holds the included title binding from slot 1, despite the root-style name.
     */
    private final CommonTitleViewBinding mboundView0;
    /**
     * Root LinearLayout from slot 0, kept only to clear its tag.
     */
    private final LinearLayout mboundView01;
    public final RelativeLayout rlCreditBank;
    public final RelativeLayout rlCreditId;
    public final RelativeLayout rlCreditName;
    public final TextView tvCreditBank;
    public final TextView tvCreditCity;
    public final TextView tvCreditId;
    public final TextView tvCreditName;
    public final TextView tvCreditOpeningBank;
    public final TextView tvErrorInfo;
    public final Button tvNext;
    /**
     * Plain View fields for the divider-like elements at slots 10 and 6, typed as View since no
     * subclass is needed.
     */
    public final View vLine0;
    public final View view;

    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_info, 2);
        sViewsWithIds.put(R.id.rl_credit_name, 3);
        sViewsWithIds.put(R.id.credit_name, 4);
        sViewsWithIds.put(R.id.tv_credit_name, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.rl_credit_id, 7);
        sViewsWithIds.put(R.id.credit_id, 8);
        sViewsWithIds.put(R.id.tv_credit_id, 9);
        sViewsWithIds.put(R.id.v_line0, 10);
        sViewsWithIds.put(R.id.rl_credit_bank, 11);
        sViewsWithIds.put(R.id.iv_apply_tip0, 12);
        sViewsWithIds.put(R.id.tv_credit_bank, 13);
        sViewsWithIds.put(R.id.ll_credit_social, 14);
        sViewsWithIds.put(R.id.iv_apply_tip1, 15);
        sViewsWithIds.put(R.id.tv_credit_city, 16);
        sViewsWithIds.put(R.id.ll_credit_gjj, 17);
        sViewsWithIds.put(R.id.iv_apply_tip2, 18);
        sViewsWithIds.put(R.id.tv_credit_opening_bank, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }

    public ActivityCreditAuthenticaBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 to super means no local fields are observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Each cast below trusts the static slot numbers; a layout that placed a different view
        // type at one would fail with ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.creditId = (TextView) bindings[8];
        this.creditName = (TextView) bindings[4];
        this.ivApplyTip0 = (ImageView) bindings[12];
        this.ivApplyTip1 = (ImageView) bindings[15];
        this.ivApplyTip2 = (ImageView) bindings[18];
        this.llCreditGjj = (RelativeLayout) bindings[17];
        this.llCreditSocial = (RelativeLayout) bindings[14];
        this.mboundView0 = (CommonTitleViewBinding) bindings[1];
        // Makes the title a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag below then links the root to this binding.
        this.mboundView01.setTag(null);
        this.rlCreditBank = (RelativeLayout) bindings[11];
        this.rlCreditId = (RelativeLayout) bindings[7];
        this.rlCreditName = (RelativeLayout) bindings[3];
        this.tvCreditBank = (TextView) bindings[13];
        this.tvCreditCity = (TextView) bindings[16];
        this.tvCreditId = (TextView) bindings[9];
        this.tvCreditName = (TextView) bindings[5];
        this.tvCreditOpeningBank = (TextView) bindings[19];
        this.tvErrorInfo = (TextView) bindings[2];
        this.tvNext = (Button) bindings[20];
        this.vLine0 = (View) bindings[10];
        this.view = (View) bindings[6];
        setRootTag(root);
        // Sets the flags and schedules the first pass for this binding and its title.
        invalidateAll();
    }

    /**
     * Marks this binding dirty under the lock, invalidates the title and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports true while the title binding has work, even if this binding's own flags are
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then runs the title's pending pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityCreditAuthenticaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditAuthenticaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreditAuthenticaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit_authentica, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditAuthenticaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then validates the root through bind.
     */
    public static ActivityCreditAuthenticaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_credit_authentica, null, false), bindingComponent);
    }

    public static ActivityCreditAuthenticaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's marker is accepted; otherwise a RuntimeException names
     * the tag found, which may be null.
     */
    public static ActivityCreditAuthenticaBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_credit_authentica_0".equals(view.getTag())) {
            return new ActivityCreditAuthenticaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
