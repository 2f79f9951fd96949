/*
 * Turns the inflated share/earnings layout into typed view references. mapBindings walks the tree
 * once and fills a 61-slot array, using sIncludes for the included title layout and sViewsWithIds
 * for every other view that has an id. The constructor then casts each slot into a public final
 * field, among them a BarChart from a third-party charting library and a CircleImageView from the
 * app's own view package. The only observed child is the title binding: a change there sets a
 * dirty bit, and executeBindings clears the flags and rebinds just that child, as the layout has
 * no variables. Callers get instances from inflate or bind.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.CircleImageView;

/**
 * Holds no data model; the view fields are the whole API, so callers read and set the views
 * directly.
 */
public class ActivityMyShareBinding extends ViewDataBinding {
    /**
     * 61 slots: 0 is the root, 1 is the included title, and 2 to 60 are the id-keyed views. The
     * size must match the count passed to mapBindings in the constructor.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(61);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include under the root (slot 0); its binding is placed in slot 1 and
        // inflated from common_title_blue.
        sIncludes.setIncludes(0,
                new String[]{"common_title_blue"},
                new int[]{1},
                new int[]{R.layout.common_title_blue});
        // Keys are view ids and values are slot indexes; mapBindings uses this table to know where
        // each found view goes.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run upward from 2 with no gaps, so the constructor can index the array
        // directly.
        sViewsWithIds.put(R.id.extend_scrollView, 2);
        sViewsWithIds.put(R.id.user_header_client, 3);
        sViewsWithIds.put(R.id.tv_username_client, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.ll_bank, 7);
        sViewsWithIds.put(R.id.iv_bank_icon, 8);
        sViewsWithIds.put(R.id.tv_bank_text, 9);
        sViewsWithIds.put(R.id.ll_idendity, 10);
        sViewsWithIds.put(R.id.iv_identity_icon, 11);
        sViewsWithIds.put(R.id.tv_identity_text, 12);
        sViewsWithIds.put(R.id.rl_notice, 13);
        sViewsWithIds.put(R.id.iv_notice_del, 14);
        sViewsWithIds.put(R.id.tv_notice, 15);
        sViewsWithIds.put(R.id.rl_balance, 16);
        sViewsWithIds.put(R.id.tv_vertical_line, 17);
        sViewsWithIds.put(R.id.tv_balance_detail, 18);
        sViewsWithIds.put(R.id.tv_balance_num, 19);
        sViewsWithIds.put(R.id.tv_withdraw_client, 20);
        sViewsWithIds.put(R.id.tv_balance_client, 21);
        sViewsWithIds.put(R.id.rl_income_tip, 22);
        sViewsWithIds.put(R.id.tv_income, 23);
        sViewsWithIds.put(R.id.tv_vertical_line2, 24);
        sViewsWithIds.put(R.id.tv_income_detail, 25);
        sViewsWithIds.put(R.id.rl_sel_time, 26);
        sViewsWithIds.put(R.id.tv_start_date, 27);
        sViewsWithIds.put(R.id.tv_line, 28);
        sViewsWithIds.put(R.id.tv_end_date, 29);
        sViewsWithIds.put(R.id.tv_look, 30);
        sViewsWithIds.put(R.id.line_in2, 31);
        sViewsWithIds.put(R.id.ll_money_tip, 32);
        sViewsWithIds.put(R.id.tv_openCard_text, 33);
        sViewsWithIds.put(R.id.tv_careCardCard_text, 34);
        sViewsWithIds.put(R.id.tv_withDraw_text, 35);
        sViewsWithIds.put(R.id.tv_all_text, 36);
        sViewsWithIds.put(R.id.ll_credit_money, 37);
        sViewsWithIds.put(R.id.tv_openCard_income_text, 38);
        sViewsWithIds.put(R.id.tv_careCard_income_text, 39);
        sViewsWithIds.put(R.id.tv_withDraw_income_text, 40);
        sViewsWithIds.put(R.id.tv_all_income_text, 41);
        sViewsWithIds.put(R.id.ll_proxy_info, 42);
        sViewsWithIds.put(R.id.tv_proxy_tip, 43);
        sViewsWithIds.put(R.id.tv_vertical_line3, 44);
        sViewsWithIds.put(R.id.tv_fate_tip, 45);
        sViewsWithIds.put(R.id.v_line2, 46);
        sViewsWithIds.put(R.id.tv_count_proxy, 47);
        sViewsWithIds.put(R.id.rl_proxy, 48);
        sViewsWithIds.put(R.id.tv_invite_proxy, 49);
        sViewsWithIds.put(R.id.ll_client_info, 50);
        sViewsWithIds.put(R.id.tv_client_tip, 51);
        sViewsWithIds.put(R.id.tv_vertical_line4, 52);
        sViewsWithIds.put(R.id.tv_fate_tip2, 53);
        sViewsWithIds.put(R.id.v_line3, 54);
        sViewsWithIds.put(R.id.tv_count_client, 55);
        sViewsWithIds.put(R.id.rl_client, 56);
        sViewsWithIds.put(R.id.tv_invite_client, 57);
        sViewsWithIds.put(R.id.ll_chart_money, 58);
        sViewsWithIds.put(R.id.tv_commission, 59);
        // The last slot, 60, is one below the 61 given to IncludedLayouts and to mapBindings.
        sViewsWithIds.put(R.id.bar_chart, 60);
    }

    public final BarChart barChart;
    public final ScrollView extendScrollView;
    public final ImageView ivBankIcon;
    public final ImageView ivIdentityIcon;
    public final ImageView ivNoticeDel;
    public final ImageView ivType;
    /**
     * Typed as plain View, so callers get only View methods here, as with the other line and
     * divider fields below.
     */
    public final View lineIn2;
    public final LinearLayout llBank;
    public final LinearLayout llChartMoney;
    public final LinearLayout llClientInfo;
    public final LinearLayout llCreditMoney;
    public final LinearLayout llIdendity;
    public final LinearLayout llMoneyTip;
    public final LinearLayout llProxyInfo;
    /**
     * Private; callers reach the root through getRoot rather than through a field.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBalance;
    public final RelativeLayout rlClient;
    public final RelativeLayout rlIncomeTip;
    public final RelativeLayout rlNotice;
    public final RelativeLayout rlProxy;
    public final RelativeLayout rlSelTime;
    /**
     * Child binding for the included title; the title's own views are reached through this field.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvAllIncomeText;
    public final TextView tvAllText;
    public final TextView tvBalanceClient;
    public final TextView tvBalanceDetail;
    public final TextView tvBalanceNum;
    public final TextView tvBankText;
    public final TextView tvCareCardCardText;
    public final TextView tvCareCardIncomeText;
    public final TextView tvClientTip;
    public final TextView tvCommission;
    public final TextView tvCountClient;
    public final TextView tvCountProxy;
    public final TextView tvEndDate;
    public final TextView tvFateTip;
    public final TextView tvFateTip2;
    public final TextView tvIdentityText;
    public final TextView tvIncome;
    public final TextView tvIncomeDetail;
    public final TextView tvInviteClient;
    public final TextView tvInviteProxy;
    public final View tvLine;
    public final TextView tvLook;
    public final TextView tvNotice;
    public final TextView tvOpenCardIncomeText;
    public final TextView tvOpenCardText;
    public final TextView tvProxyTip;
    public final TextView tvStartDate;
    public final TextView tvType;
    public final TextView tvUsernameClient;
    public final View tvVerticalLine;
    public final View tvVerticalLine2;
    public final View tvVerticalLine3;
    public final View tvVerticalLine4;
    public final TextView tvWithDrawIncomeText;
    public final TextView tvWithDrawText;
    public final TextView tvWithdrawClient;
    public final CircleImageView userHeaderClient;
    public final View vLine2;
    public final View vLine3;
    /**
     * -1 sets every bit. After the constructor it holds 0x2, and 0x1 is set when the title binding
     * reports a change.
     */
    private long mDirtyFlags = -1;

    public ActivityMyShareBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed local fields; local field 0 is the title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Each listed id that is found in the tree fills its slot; a view of another type in the
        // layout would throw ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
        this.barChart = (BarChart) bindings[60];
        this.extendScrollView = (ScrollView) bindings[2];
        this.ivBankIcon = (ImageView) bindings[8];
        this.ivIdentityIcon = (ImageView) bindings[11];
        this.ivNoticeDel = (ImageView) bindings[14];
        this.ivType = (ImageView) bindings[5];
        this.lineIn2 = (View) bindings[31];
        this.llBank = (LinearLayout) bindings[7];
        this.llChartMoney = (LinearLayout) bindings[58];
        this.llClientInfo = (LinearLayout) bindings[50];
        this.llCreditMoney = (LinearLayout) bindings[37];
        this.llIdendity = (LinearLayout) bindings[10];
        this.llMoneyTip = (LinearLayout) bindings[32];
        this.llProxyInfo = (LinearLayout) bindings[42];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind just checked, so calling bind again on this root fails its tag
        // test.
        this.mboundView0.setTag(null);
        this.rlBalance = (RelativeLayout) bindings[16];
        this.rlClient = (RelativeLayout) bindings[56];
        this.rlIncomeTip = (RelativeLayout) bindings[22];
        this.rlNotice = (RelativeLayout) bindings[13];
        this.rlProxy = (RelativeLayout) bindings[48];
        this.rlSelTime = (RelativeLayout) bindings[26];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes this binding the container of the title binding, so the child's rebind is driven
        // from here.
        setContainedBinding(titleView);
        this.tvAllIncomeText = (TextView) bindings[41];
        this.tvAllText = (TextView) bindings[36];
        this.tvBalanceClient = (TextView) bindings[21];
        this.tvBalanceDetail = (TextView) bindings[18];
        this.tvBalanceNum = (TextView) bindings[19];
        this.tvBankText = (TextView) bindings[9];
        this.tvCareCardCardText = (TextView) bindings[34];
        this.tvCareCardIncomeText = (TextView) bindings[39];
        this.tvClientTip = (TextView) bindings[51];
        this.tvCommission = (TextView) bindings[59];
        this.tvCountClient = (TextView) bindings[55];
        this.tvCountProxy = (TextView) bindings[47];
        this.tvEndDate = (TextView) bindings[29];
        this.tvFateTip = (TextView) bindings[45];
        this.tvFateTip2 = (TextView) bindings[53];
        this.tvIdentityText = (TextView) bindings[12];
        this.tvIncome = (TextView) bindings[23];
        this.tvIncomeDetail = (TextView) bindings[25];
        this.tvInviteClient = (TextView) bindings[57];
        this.tvInviteProxy = (TextView) bindings[49];
        this.tvLine = (View) bindings[28];
        this.tvLook = (TextView) bindings[30];
        this.tvNotice = (TextView) bindings[15];
        this.tvOpenCardIncomeText = (TextView) bindings[38];
        this.tvOpenCardText = (TextView) bindings[33];
        this.tvProxyTip = (TextView) bindings[43];
        this.tvStartDate = (TextView) bindings[27];
        this.tvType = (TextView) bindings[6];
        this.tvUsernameClient = (TextView) bindings[4];
        this.tvVerticalLine = (View) bindings[17];
        this.tvVerticalLine2 = (View) bindings[24];
        this.tvVerticalLine3 = (View) bindings[44];
        this.tvVerticalLine4 = (View) bindings[52];
        this.tvWithDrawIncomeText = (TextView) bindings[40];
        this.tvWithDrawText = (TextView) bindings[35];
        this.tvWithdrawClient = (TextView) bindings[20];
        this.userHeaderClient = (CircleImageView) bindings[3];
        this.vLine2 = (View) bindings[46];
        this.vLine3 = (View) bindings[54];
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Queues the first bind pass; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than merges: 0x1 and 0x3 both become 0x2, the full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, since its views are bound only when this binding passes the
        // bind on to it.
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are nonzero or while the title binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, since the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the title binding, is observed; any other id is ignored and reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 of the child counts as a change; for example, flags of 0x0 become 0x1 and a
     * rebind is needed. Any other field id returns false.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs on the bind pass requested by requestRebind; there are no expressions of its own, so
     * its work is rebinding the title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears under the lock, so a change that arrives mid-pass sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes the bind pass on to the included title binding.
        executeBindingsOn(titleView);
    }

    /**
     * Uses the default DataBindingComponent; with a parent given, DataBindingUtil does both the
     * inflation and the binding.
     */
    public static ActivityMyShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_my_share, attaching it to the parent only if
        // attachToRoot is true, and returns its binding.
        return (ActivityMyShareBinding)DataBindingUtil.<ActivityMyShareBinding>inflate(inflater, R.layout.activity_my_share, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the layout is inflated detached and then bound through bind.
     */
    public static ActivityMyShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes null as the parent and false for attachToRoot, so the returned root is not
        // attached to any parent.
        return bind(inflater.inflate(R.layout.activity_my_share, null, false), bindingComponent);
    }
    public static ActivityMyShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks that the view is a root inflated from activity_my_share before wrapping it.
     */
    public static ActivityMyShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound whose tag was cleared, fails this test
        // and throws RuntimeException.
        if (!"layout/activity_my_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyShareBinding(bindingComponent, view);
    }
}
