/*
 * Gives typed access to the views of the activity_bill_details layout and passes rebinding on to
 * the included common_title_blue title bar. Two static tables assign each id-bearing view and the
 * include a slot in the array that mapBindings returns. The constructor casts those slots into the
 * public fields and then marks everything dirty. The layout declares no variables, so a rebind
 * only clears the dirty bits and lets the title binding run. Instances come from the static
 * inflate or bind methods, and both paths require the root to carry this layout's tag.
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

public class ActivityBillDetailsBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, holds one include (common_title_blue), whose binding lands in slot 1. The
     * 19 is the total slot count and must equal the count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 18. Each index here must match the cast index in the
     * constructor, or the field gets the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView fastPay;
    public final ImageView ivBankImg;
    public final View line;
    public final LinearLayout llCenterContent;
    public final LinearLayout llProgressLoading;
    private final RelativeLayout mboundView0;
    public final ProgressBar pbar;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlTopContent;
    public final RecyclerView rvBillsList;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvBookDate;
    public final TextView tvCardName;
    public final TextView tvCardNum;
    public final TextView tvDebt;
    public final TextView tvInterestFree;
    public final TextView tvListTip;
    public final TextView tvSurplus;
    public final TextView tvTotalLimit;
    /**
     * Bit 1 means the title binding reported a change and bit 2 means a full invalidation. Zero
     * means nothing is pending. It is only read or written under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_content, 2);
        sViewsWithIds.put(R.id.iv_bank_img, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.tv_card_name, 5);
        sViewsWithIds.put(R.id.tv_card_num, 6);
        sViewsWithIds.put(R.id.tv_book_date, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_interest_free, 9);
        sViewsWithIds.put(R.id.fast_pay, 10);
        sViewsWithIds.put(R.id.ll_center_content, 11);
        sViewsWithIds.put(R.id.tv_total_limit, 12);
        sViewsWithIds.put(R.id.tv_debt, 13);
        sViewsWithIds.put(R.id.tv_surplus, 14);
        sViewsWithIds.put(R.id.tv_list_tip, 15);
        sViewsWithIds.put(R.id.rv_bills_list, 16);
        sViewsWithIds.put(R.id.ll_progress_loading, 17);
        sViewsWithIds.put(R.id.pbar, 18);
    }

    public ActivityBillDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange treats as the
        // title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills a 19-entry array indexed as in sIncludes and
        // sViewsWithIds. If a layout edit changes a view's type, the matching cast below throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.fastPay = (TextView) bindings[10];
        this.ivBankImg = (ImageView) bindings[3];
        this.line = (View) bindings[8];
        this.llCenterContent = (LinearLayout) bindings[11];
        this.llProgressLoading = (LinearLayout) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. Calling bind again on this same root therefore
        // throws rather than creating a second binding.
        this.mboundView0.setTag(null);
        this.pbar = (ProgressBar) bindings[18];
        this.relativeLayout = (RelativeLayout) bindings[4];
        this.rlTopContent = (RelativeLayout) bindings[2];
        this.rvBillsList = (RecyclerView) bindings[16];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title binding as a child, so it follows this binding's lifecycle.
        setContainedBinding(this.titleView);
        this.tvBookDate = (TextView) bindings[7];
        this.tvCardName = (TextView) bindings[5];
        this.tvCardNum = (TextView) bindings[6];
        this.tvDebt = (TextView) bindings[13];
        this.tvInterestFree = (TextView) bindings[9];
        this.tvListTip = (TextView) bindings[15];
        this.tvSurplus = (TextView) bindings[14];
        this.tvTotalLimit = (TextView) bindings[12];
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so the constructor's -1 and any pending bit 1 collapse to
            // just 2.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated as well, because executeBindings runs it but does not mark it
        // dirty.
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and falls through to the child only when they are 0.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id reports no change.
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
                    // Setting bit 1 and returning true lets the base class schedule a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, so a change that arrives after this point sets them
        // again and causes another pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work. It is the only thing a pass does here.
        executeBindingsOn(this.titleView);
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id. With attachToRoot false,
        // root only supplies layout parameters.
        return (ActivityBillDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bill_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_bill_details, null, false), bindingComponent);
    }

    public static ActivityBillDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by a binding, fails
        // this check.
        if ("layout/activity_bill_details_0".equals(view.getTag())) {
            return new ActivityBillDetailsBinding(bindingComponent, view);
        }
        // The message shows the actual tag, or "null" when there is none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
