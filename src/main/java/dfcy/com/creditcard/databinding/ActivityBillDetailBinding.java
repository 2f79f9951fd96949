/*
 * Binds the activity_bill_detail layout: it finds the root RelativeLayout, an included
 * common_title_blue layout and 35 views by id, mostly TextViews plus two ScrollViews, a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout and an ImageView, and exposes them as final
 * fields. The layout declares no variables, so values must be set on the view fields directly; the
 * binding methods only forward invalidation, pending checks and execution to the title binding.
 * Every static factory leads to the constructor, which maps, registers the child and invalidates.
 * mDirtyFlags, guarded by synchronized(this), tracks pending work.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityBillDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 37 slots: root in 0, the title include in 1, and 35 id views in 2 through 36;
        // mapBindings must receive the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include is a child of the root in slot 0 and its binding goes to slot 1, inflated
        // from common_title_blue.
        sIncludes.setIncludes(0, new String[] {"common_title_blue"}, new int[] {1}, new int[] {R.layout.common_title_blue});
        // Each id maps to its array slot; the constructor casts by these slot numbers, so
        // renumbering an entry here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_detail, 2);
        sViewsWithIds.put(R.id.card_num, 3);
        sViewsWithIds.put(R.id.tv_fast_repay, 4);
        sViewsWithIds.put(R.id.credit_limit, 5);
        sViewsWithIds.put(R.id.credit_limit_num, 6);
        sViewsWithIds.put(R.id.cash_limit, 7);
        sViewsWithIds.put(R.id.cash_limit_num, 8);
        sViewsWithIds.put(R.id.tv_current_bill, 9);
        sViewsWithIds.put(R.id.tv_current_bill_money, 10);
        sViewsWithIds.put(R.id.lowest_name, 11);
        sViewsWithIds.put(R.id.lowest_repay, 12);
        sViewsWithIds.put(R.id.repay_name, 13);
        sViewsWithIds.put(R.id.repay_time, 14);
        sViewsWithIds.put(R.id.surplus_name, 15);
        sViewsWithIds.put(R.id.surplus_points, 16);
        sViewsWithIds.put(R.id.time_month, 17);
        sViewsWithIds.put(R.id.time_year, 18);
        sViewsWithIds.put(R.id.repay_status, 19);
        sViewsWithIds.put(R.id.current_bill_num, 20);
        sViewsWithIds.put(R.id.current_bill_limit, 21);
        sViewsWithIds.put(R.id.current_repay_num, 22);
        sViewsWithIds.put(R.id.current_repay_limit, 23);
        sViewsWithIds.put(R.id.last_bill_num, 24);
        sViewsWithIds.put(R.id.last_bill_limit, 25);
        sViewsWithIds.put(R.id.last_repay_num, 26);
        sViewsWithIds.put(R.id.last_repay_limit, 27);
        sViewsWithIds.put(R.id.current_adjust_num, 28);
        sViewsWithIds.put(R.id.current_adjust_limit, 29);
        sViewsWithIds.put(R.id.cycle_interest_num, 30);
        sViewsWithIds.put(R.id.cycle_interest_limit, 31);
        sViewsWithIds.put(R.id.refreshLayout, 32);
        sViewsWithIds.put(R.id.rv_bill_detail, 33);
        sViewsWithIds.put(R.id.scroll_detail_no, 34);
        sViewsWithIds.put(R.id.rl_no_data, 35);
        sViewsWithIds.put(R.id.iv_noData, 36);
    }
    /**
     * Initial -1L has every bit set, so pending is true until the first executeBindings; bit 0x1
     * is a title change, 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public view fields are named after their ids and listed alphabetically; their slots come
     * from sViewsWithIds, not from this order.
     */
    public final TextView cardNum;
    public final TextView cashLimit;
    public final TextView cashLimitNum;
    public final TextView creditLimit;
    public final TextView creditLimitNum;
    public final TextView currentAdjustLimit;
    public final TextView currentAdjustNum;
    public final TextView currentBillLimit;
    public final TextView currentBillNum;
    public final TextView currentRepayLimit;
    public final TextView currentRepayNum;
    public final TextView cycleInterestLimit;
    public final TextView cycleInterestNum;
    public final ImageView ivNoData;
    public final TextView lastBillLimit;
    public final TextView lastBillNum;
    public final TextView lastRepayLimit;
    public final TextView lastRepayNum;
    public final TextView lowestName;
    public final TextView lowestRepay;
    /**
     * Root view, kept private because it is reached only through the binding's root.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    public final SmartRefreshLayout refreshLayout;
    public final TextView repayName;
    public final TextView repayStatus;
    public final TextView repayTime;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvBillDetail;
    public final ScrollView scrollDetail;
    public final ScrollView scrollDetailNo;
    public final TextView surplusName;
    public final TextView surplusPoints;
    public final TextView timeMonth;
    public final TextView timeYear;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvCurrentBill;
    public final TextView tvCurrentBillMoney;
    public final TextView tvFastRepay;

    public ActivityBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, id 0, for the title binding.
        super(bindingComponent, root, 1);
        // Views without ids, other than the root and the include, are not placed in the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        // Slots follow the id table, e.g. card_num was put at 3, so cardNum reads bindings[3]; a
        // cast that does not match the layout's view type fails here with a ClassCastException.
        this.cardNum = (TextView) bindings[3];
        this.cashLimit = (TextView) bindings[7];
        this.cashLimitNum = (TextView) bindings[8];
        this.creditLimit = (TextView) bindings[5];
        this.creditLimitNum = (TextView) bindings[6];
        this.currentAdjustLimit = (TextView) bindings[29];
        this.currentAdjustNum = (TextView) bindings[28];
        this.currentBillLimit = (TextView) bindings[21];
        this.currentBillNum = (TextView) bindings[20];
        this.currentRepayLimit = (TextView) bindings[23];
        this.currentRepayNum = (TextView) bindings[22];
        this.cycleInterestLimit = (TextView) bindings[31];
        this.cycleInterestNum = (TextView) bindings[30];
        // iv_noData was given slot 36, the last of the 37.
        this.ivNoData = (ImageView) bindings[36];
        this.lastBillLimit = (TextView) bindings[25];
        this.lastBillNum = (TextView) bindings[24];
        this.lastRepayLimit = (TextView) bindings[27];
        this.lastRepayNum = (TextView) bindings[26];
        this.lowestName = (TextView) bindings[11];
        this.lowestRepay = (TextView) bindings[12];
        // The root comes from slot 0 and its layout tag is cleared right after, so a second direct
        // bind on it fails the tag check.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // refreshLayout and rvBillDetail come from slots 32 and 33 in the id table.
        this.refreshLayout = (SmartRefreshLayout) bindings[32];
        this.repayName = (TextView) bindings[13];
        this.repayStatus = (TextView) bindings[19];
        this.repayTime = (TextView) bindings[14];
        this.rlNoData = (RelativeLayout) bindings[35];
        this.rvBillDetail = (RecyclerView) bindings[33];
        // Both scroll views are mapped: scroll_detail at 2 and scroll_detail_no at 34.
        this.scrollDetail = (ScrollView) bindings[2];
        this.scrollDetailNo = (ScrollView) bindings[34];
        this.surplusName = (TextView) bindings[15];
        this.surplusPoints = (TextView) bindings[16];
        this.timeMonth = (TextView) bindings[17];
        this.timeYear = (TextView) bindings[18];
        // The title include is stored in slot 1 as a binding, not a view, and is registered as a
        // child so it is tied to this binding's lifecycle.
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvCurrentBill = (TextView) bindings[9];
        this.tvCurrentBillMoney = (TextView) bindings[10];
        this.tvFastRepay = (TextView) bindings[4];
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x2, invalidates the child too, then schedules a
                // pass, so both bindings rebind together.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; if they are 0 the answer comes from the title
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the title binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        // Field id 0 sets bit 0x1, e.g. 0x0 becomes 0x1, and true signals that a rebind is needed;
        // other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under one lock, so a change made during the pass leaves new bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding's pending updates are the only work done; this layout has no
        // expressions to evaluate.
        executeBindingsOn(titleView);
    }
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil, which may add the view to root when attachToRoot is
        // true.
        return (ActivityBillDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then routes through bind so the tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_bill_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's exact tag is accepted; a null tag or another
        // layout's tag throws.
        if (!"layout/activity_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
