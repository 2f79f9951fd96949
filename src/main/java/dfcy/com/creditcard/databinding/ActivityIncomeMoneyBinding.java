/*
 * Connects the income-money screen layout to typed fields, so callers can reach its views without
 * lookups. The static tables assign each view a slot: slot 0 is the root, slot 1 is the included
 * title bar, and slots 2–24 are views found by resource id. The constructor fills the fields from
 * those slots and then forces a first rebind. A bit set in mDirtyFlags records pending work, and
 * executeBindings clears it and then runs the title bar binding's own pending work.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

/**
 * The layout declares no variables, so only the nested title bar binding ever has work to run.
 */
public class ActivityIncomeMoneyBinding extends ViewDataBinding {
    /**
     * Slot 0 (the root) includes common_title_blue, and its binding is stored in slot 1 of the
     * mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot, from 2 to 24, in the array that mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAllIncome;
    public final ImageView ivCareCardIncome;
    public final ImageView ivNoData;
    public final ImageView ivOpenCardIncome;
    public final ImageView ivWithDrawIncome;
    public final LinearLayout lineLayout;
    public final LinearLayout llData;
    public final LinearLayout llIncomeLayout;
    public final LinearLayout llIncomeMoney;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvIncomeList;
    /**
     * Binding of the included title bar, not a plain view, so invalidation and pending work are
     * passed on to it.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAllIncome;
    public final TextView tvAllIncomeText;
    public final TextView tvCareCardIncome;
    public final TextView tvCareCardIncomeText;
    public final TextView tvCount;
    public final TextView tvEndDate;
    public final View tvLine;
    public final TextView tvOpenCardIncome;
    public final TextView tvOpenCardIncomeText;
    public final TextView tvStartDate;
    public final TextView tvWithDrawIncome;
    public final TextView tvWithDrawIncomeText;
    /**
     * Bit 0x1 marks that the title bar binding changed, and bit 0x2 marks a full invalidation.
     * Zero means nothing is pending.
     */
    private long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(25)).setIncludes(0, new String[] { "common_title_blue" }, new int[] { 1 }, new int[] { R.layout.common_title_blue });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_start_date, 2);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_line, 3);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_end_date, 4);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_count, 5);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.ll_income_money, 6);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_all_income, 7);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_openCard_income, 8);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_careCard_income, 9);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_withDraw_income, 10);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_all_income_text, 11);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_openCard_income_text, 12);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_careCard_income_text, 13);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.tv_withDraw_income_text, 14);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.line_layout, 15);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.iv_all_income, 16);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.iv_openCard_income, 17);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.iv_careCard_income, 18);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.iv_withDraw_income, 19);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.ll_data, 20);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.refreshLayout, 21);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.rv_income_list, 22);
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.rl_no_data, 23);
        // 24 is the highest slot used, which is why 25 is the array size passed to IncludedLayouts
        // and mapBindings.
        ActivityIncomeMoneyBinding.sViewsWithIds.put(R.id.iv_noData, 24);
    }
    
    public ActivityIncomeMoneyBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 1 reserves one observed local field, which onFieldChange handles as local id 0 (the
        // title bar).
        super(dataBindingComponent, view, 1);
        // All bits start set, but invalidateAll at the end of the constructor replaces this with
        // 0x2.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 25 slots filled from the include table and the id
        // table. Each cast below must match the view type the layout declares at that slot.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 25, ActivityIncomeMoneyBinding.sIncludes, ActivityIncomeMoneyBinding.sViewsWithIds);
        this.ivAllIncome = (ImageView)mapBindings[16];
        this.ivCareCardIncome = (ImageView)mapBindings[18];
        this.ivNoData = (ImageView)mapBindings[24];
        this.ivOpenCardIncome = (ImageView)mapBindings[17];
        this.ivWithDrawIncome = (ImageView)mapBindings[19];
        this.lineLayout = (LinearLayout)mapBindings[15];
        this.llData = (LinearLayout)mapBindings[20];
        this.llIncomeLayout = (LinearLayout)mapBindings[0];
        // The root's tag was only the layout marker checked in bind, so it is cleared once the
        // root has been captured.
        this.llIncomeLayout.setTag(null);
        this.llIncomeMoney = (LinearLayout)mapBindings[6];
        this.refreshLayout = (SmartRefreshLayout)mapBindings[21];
        this.rlNoData = (RelativeLayout)mapBindings[23];
        this.rvIncomeList = (RecyclerView)mapBindings[22];
        this.titleView = (CommonTitleBlueBinding)mapBindings[1];
        // Registers the title bar binding as a child of this one, so its view is owned by this
        // binding.
        this.setContainedBinding(this.titleView);
        this.tvAllIncome = (TextView)mapBindings[7];
        this.tvAllIncomeText = (TextView)mapBindings[11];
        this.tvCareCardIncome = (TextView)mapBindings[9];
        this.tvCareCardIncomeText = (TextView)mapBindings[13];
        this.tvCount = (TextView)mapBindings[5];
        this.tvEndDate = (TextView)mapBindings[4];
        this.tvLine = (View)mapBindings[3];
        this.tvOpenCardIncome = (TextView)mapBindings[8];
        this.tvOpenCardIncomeText = (TextView)mapBindings[12];
        this.tvStartDate = (TextView)mapBindings[2];
        this.tvWithDrawIncome = (TextView)mapBindings[10];
        this.tvWithDrawIncomeText = (TextView)mapBindings[14];
        // Attaches this binding to the root view as a tag, so the binding can later be looked up
        // from the view.
        this.setRootTag(view);
        // Sets the dirty flags and schedules the first binding pass, both for this binding and for
        // the title bar.
        this.invalidateAll();
    }
    
    public static ActivityIncomeMoneyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityIncomeMoneyBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root must carry the activity_income_money marker tag. A view inflated from any other
        // layout, or one with no tag, fails here with its actual tag in the message.
        if (!"layout/activity_income_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeMoneyBinding(dataBindingComponent, view);
    }
    
    public static ActivityIncomeMoneyBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityIncomeMoneyBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent. bind then checks the tag and builds the binding.
        return bind(layoutInflater.inflate(R.layout.activity_income_money, null, false), dataBindingComponent);
    }
    
    public static ActivityIncomeMoneyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityIncomeMoneyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching it to
        // viewGroup only when attachToRoot is true.
        return (ActivityIncomeMoneyBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_income_money, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    /**
     * Field id 0 means the whole title bar binding changed. That case sets bit 0x1 and returns
     * true, so a rebind is requested. Any other field id is ignored and returns false.
     */
    private boolean onChangeTitleView(final CommonTitleBlueBinding commonTitleBlueBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared while holding the lock. A change that arrives during
            // the pass sets bits again and is handled in the next pass instead of being lost.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so the pass only flushes the title bar's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.titleView);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set. Otherwise the answer depends on the title bar
            // binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, which also drops a pending 0x1, because a full
            // rebind covers that case too.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        // Schedules the pass instead of running it now, so several invalidations in a row are
        // handled by a single executeBindings.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Local id 0 is the only observed field, and it is the title bar. Any other id
                // returns false and triggers no rebind.
                return this.onChangeTitleView((CommonTitleBlueBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Rejects every variable id, because this layout declares no variables.
        return false;
    }
}
