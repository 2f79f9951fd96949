/*
 * Binds the credit center screen layout to typed view fields. A static table maps each view id to
 * a slot in a 13-entry array, and the constructor fills that array from the inflated tree and
 * casts each slot into a field. The title bar included from common_title_blue is held as its own
 * nested binding. Pending work is tracked in mDirtyFlags under a lock on this object:
 * invalidateAll and title bar changes set it, and executeBindings clears it and then passes down
 * to the nested binding. Instances come from the inflate overloads or from bind, which accepts
 * only a view whose tag names this layout.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityCreditCenterBinding extends ViewDataBinding {
    /**
     * Slot 0 of the array is the root, and the include recorded there puts the common_title_blue
     * binding in slot 1; the 13 must equal the size passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 12; a view whose id is not listed gets no slot and so no
     * field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBottomline;
    public final ImageView ivCreditBank;
    public final ImageView ivCreditEdu;
    public final ImageView ivCreditSele;
    public final ImageView ivEmpty;
    public final LinearLayout llCreditBank;
    public final LinearLayout llCreditEdu;
    public final LinearLayout llCreditSele;
    public final CommonTitleBlueBinding llRootview;
    /**
     * Starts as -1, with every bit set, so work counts as pending before the constructor's
     * invalidateAll narrows it to 2; bit 0 marks a title bar change and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvCreditCenter;
    public final TextView tvBankName;

    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_credit_bank, 2);
        sViewsWithIds.put(R.id.tv_bank_name, 3);
        sViewsWithIds.put(R.id.iv_credit_bank, 4);
        sViewsWithIds.put(R.id.ll_credit_edu, 5);
        sViewsWithIds.put(R.id.iv_credit_edu, 6);
        sViewsWithIds.put(R.id.ll_credit_sele, 7);
        sViewsWithIds.put(R.id.iv_credit_sele, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rv_credit_center, 10);
        sViewsWithIds.put(R.id.iv_empty, 11);
        sViewsWithIds.put(R.id.iv_bottomline, 12);
    }

    public ActivityCreditCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field, index 0, which onFieldChange treats as the
        // title bar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivBottomline = (ImageView) bindings[12];
        this.ivCreditBank = (ImageView) bindings[4];
        this.ivCreditEdu = (ImageView) bindings[6];
        this.ivCreditSele = (ImageView) bindings[8];
        this.ivEmpty = (ImageView) bindings[11];
        this.llCreditBank = (LinearLayout) bindings[2];
        this.llCreditEdu = (LinearLayout) bindings[5];
        this.llCreditSele = (LinearLayout) bindings[7];
        this.llRootview = (CommonTitleBlueBinding) bindings[1];
        // Registers the title bar as a child so its rebinding is driven from this binding.
        setContainedBinding(this.llRootview);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the tag is cleared, a later bind on this same view finds null instead of
        // "layout/activity_credit_center_0" and throws.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[9];
        this.rvCreditCenter = (RecyclerView) bindings[10];
        this.tvBankName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.llRootview.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or the title bar still has
     * pending bindings of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.llRootview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variable id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlRootview((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 is acted on: it sets bit 0, so flags of 0 become 1, and returns true so a
     * rebind follows; any other id is ignored.
     */
    private boolean onChangeLlRootview(CommonTitleBlueBinding llRootview, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are read and reset in one locked step, so a change that arrives while views update
     * sets fresh flags instead of being wiped; the pass then only runs the title bar's pending
     * bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.llRootview);
    }

    public static ActivityCreditCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under a parent through DataBindingUtil, which attaches the view only when
     * attachToRoot is true.
     */
    public static ActivityCreditCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreditCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout is inflated with a null root and left unattached, then checked
     * and wrapped by bind.
     */
    public static ActivityCreditCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_credit_center, null, false), bindingComponent);
    }

    public static ActivityCreditCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null view fails with NullPointerException at getTag; a view from another layout, or one
     * already bound and so with its tag cleared, throws RuntimeException carrying the tag it
     * found.
     */
    public static ActivityCreditCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_credit_center_0".equals(view.getTag())) {
            return new ActivityCreditCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
