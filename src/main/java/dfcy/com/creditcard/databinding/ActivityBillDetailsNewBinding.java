/*
 * Exposes the views of the activity_bill_details_new layout as typed fields and drives the
 * included common_title_blue title binding. Static tables give each id-bearing view and the
 * include a fixed slot in the array from mapBindings. The constructor turns those slots into
 * fields, clears the root's tag and requests the first pass. With no variables declared, every
 * rebind only resets the dirty bits and runs the title binding. The tag check in bind guards both
 * creation paths.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityBillDetailsNewBinding extends ViewDataBinding {
    /**
     * One include, common_title_blue, sits under root slot 0 and is stored in slot 1. The 22 is
     * the total slot count used again by mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 21. For example, R.id.fast_pay goes to 16, and the
     * constructor casts bindings[16] to TextView for fastPay.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView fastPay;
    public final ImageView ivBankImg;
    public final ImageView ivCase;
    public final LinearLayout llBankInfo;
    public final LinearLayout llProgressLoading;
    public final LinearLayout llTopContent;
    private final RelativeLayout mboundView0;
    public final ProgressBar pbar;
    public final RelativeLayout rlBalanceTip;
    public final RelativeLayout rlCardText;
    public final RecyclerView rvBillsList;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvBalanceTip;
    public final TextView tvBookDate;
    public final TextView tvCardName;
    public final TextView tvCardTip;
    public final TextView tvDebt;
    public final TextView tvLessPayText;
    public final TextView tvListTip;
    public final TextView tvSurplus;
    public final TextView tvToRefresh;
    public final TextView tvTotalLimit;
    /**
     * Bit 1 means the title binding changed and bit 2 means a full invalidation. It starts at -1,
     * then invalidateAll narrows it to 2.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_content, 2);
        sViewsWithIds.put(R.id.iv_bank_img, 3);
        sViewsWithIds.put(R.id.ll_bank_info, 4);
        sViewsWithIds.put(R.id.tv_card_name, 5);
        sViewsWithIds.put(R.id.tv_book_date, 6);
        sViewsWithIds.put(R.id.rl_card_text, 7);
        sViewsWithIds.put(R.id.tv_card_tip, 8);
        sViewsWithIds.put(R.id.tv_total_limit, 9);
        sViewsWithIds.put(R.id.rl_balance_tip, 10);
        sViewsWithIds.put(R.id.tv_balance_tip, 11);
        sViewsWithIds.put(R.id.tv_debt, 12);
        sViewsWithIds.put(R.id.tv_lessPay_text, 13);
        sViewsWithIds.put(R.id.tv_surplus, 14);
        sViewsWithIds.put(R.id.iv_case, 15);
        sViewsWithIds.put(R.id.fast_pay, 16);
        sViewsWithIds.put(R.id.tv_to_refresh, 17);
        sViewsWithIds.put(R.id.tv_list_tip, 18);
        sViewsWithIds.put(R.id.rv_bills_list, 19);
        sViewsWithIds.put(R.id.ll_progress_loading, 20);
        sViewsWithIds.put(R.id.pbar, 21);
    }

    public ActivityBillDetailsNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. Its only id, 0, is the title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // A single traversal fills 22 slots. A slot with no matching view stays null, and the
        // field assigned from it is then null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.fastPay = (TextView) bindings[16];
        this.ivBankImg = (ImageView) bindings[3];
        this.ivCase = (ImageView) bindings[15];
        this.llBankInfo = (LinearLayout) bindings[4];
        this.llProgressLoading = (LinearLayout) bindings[20];
        this.llTopContent = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After this, bind on the same root no longer finds the expected tag and throws.
        this.mboundView0.setTag(null);
        this.pbar = (ProgressBar) bindings[21];
        this.rlBalanceTip = (RelativeLayout) bindings[10];
        this.rlCardText = (RelativeLayout) bindings[7];
        this.rvBillsList = (RecyclerView) bindings[19];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title binding a child of this one, so it is driven from here.
        setContainedBinding(this.titleView);
        this.tvBalanceTip = (TextView) bindings[11];
        this.tvBookDate = (TextView) bindings[6];
        this.tvCardName = (TextView) bindings[5];
        this.tvCardTip = (TextView) bindings[8];
        this.tvDebt = (TextView) bindings[12];
        this.tvLessPayText = (TextView) bindings[13];
        this.tvListTip = (TextView) bindings[18];
        this.tvSurplus = (TextView) bindings[14];
        this.tvToRefresh = (TextView) bindings[17];
        this.tvTotalLimit = (TextView) bindings[9];
        // Attaches this binding to the root so later lookups from the view return it.
        setRootTag(root);
        // Requests the first pass once every field is set, so executeBindings never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags wholesale with the full-invalidation bit.
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation so the title bar rebinds in the same pass.
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the title binding has any.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known to this layout. Callers always get false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks bit 1 for a fieldId of 0 and returns true, which makes the base class
                    // request a rebind. Other field ids are ignored.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock means a concurrent invalidateAll either lands before the reset
        // and is served now, or lands after and triggers another pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Hands control to the title binding, which runs only if it has pending work.
        executeBindingsOn(this.titleView);
    }

    public static ActivityBillDetailsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from R.layout.activity_bill_details_new. The
        // cast holds as long as that mapping is unchanged.
        return (ActivityBillDetailsNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bill_details_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityBillDetailsNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailsNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_bill_details_new, null, false), bindingComponent);
    }

    public static ActivityBillDetailsNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailsNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks that the root carries this layout's tag. Views from other layouts fail here.
        if ("layout/activity_bill_details_new_0".equals(view.getTag())) {
            return new ActivityBillDetailsNewBinding(bindingComponent, view);
        }
        // Fails loudly and includes the found tag in the message, so a wrong layout is easy to
        // spot.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
