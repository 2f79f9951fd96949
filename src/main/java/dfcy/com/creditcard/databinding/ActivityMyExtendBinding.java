/*
 * Binds the activity_my_extend layout to named view fields: the static tables give each id'd view
 * and the included title layout a slot, and the constructor reads those slots from the array
 * mapBindings fills. The layout declares no variables, so the only live state is mDirtyFlags and
 * the included titleView binding. invalidateAll, onFieldChange and executeBindings all update or
 * read that state under the instance lock, and each one also forwards to titleView. The static
 * inflate and bind methods are the entry points, and bind only accepts a root whose tag matches
 * this layout.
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

public class ActivityMyExtendBinding extends ViewDataBinding {
    /**
     * Holds 45 slots, the same count passed to mapBindings: slot 0 is the root, slot 1 the
     * included title layout, and slots 2 to 44 the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(45);
    /**
     * Maps each layout view id to its slot in the bindings array, so mapBindings knows where to
     * store every view it finds.
     */
    private static final SparseIntArray sViewsWithIds;
    public final BarChart barChart;
    public final ScrollView extendScrollView;
    public final TextView ivApplyCard;
    public final ImageView ivBankIcon;
    public final ImageView ivIdentityIcon;
    public final ImageView ivNoticeDel;
    public final LinearLayout llBank;
    public final LinearLayout llChartMoney;
    public final LinearLayout llClientInfo;
    public final LinearLayout llFriendsIncome;
    public final LinearLayout llIdendity;
    public final LinearLayout llProxyInfo;
    /**
     * The root LinearLayout has no id, so it stays private and is reached only through slot 0.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBalance;
    public final RelativeLayout rlIncomeDetail;
    public final RelativeLayout rlInviteFriends;
    public final RelativeLayout rlNotice;
    /**
     * Binding of the included common_title_blue layout, taken from slot 1 and also watched as
     * local field 0.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvApplyMore;
    public final TextView tvBalanceClient;
    public final TextView tvBalanceNum;
    public final TextView tvBankText;
    public final TextView tvCommission;
    public final TextView tvCurrentRateClient;
    public final TextView tvCurrentRateProxy;
    public final TextView tvDetailClient;
    public final TextView tvDetailProxy;
    public final TextView tvIdentityText;
    public final TextView tvIncomeNum;
    public final TextView tvIncomeText;
    public final TextView tvInviteCountClient;
    public final TextView tvInviteCountProxy;
    public final TextView tvInviteFriendClient;
    public final TextView tvInviteFriendProxy;
    public final TextView tvInviteNum;
    public final TextView tvInviteText;
    public final TextView tvMonthClientMoney;
    public final TextView tvMonthProxyMoney;
    public final TextView tvNotice;
    public final TextView tvType;
    public final TextView tvUsernameClient;
    public final TextView tvWithdrawClient;
    public final CircleImageView userHeaderClient;
    public final View vLine2;
    public final View vLine3;
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 0 contains one include, stored in slot 1 and inflated
        // from R.layout.common_title_blue.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run on from 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.extend_scrollView, 2);
        sViewsWithIds.put(R.id.user_header_client, 3);
        sViewsWithIds.put(R.id.tv_username_client, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.ll_bank, 6);
        sViewsWithIds.put(R.id.iv_bank_icon, 7);
        sViewsWithIds.put(R.id.tv_bank_text, 8);
        sViewsWithIds.put(R.id.ll_idendity, 9);
        sViewsWithIds.put(R.id.iv_identity_icon, 10);
        sViewsWithIds.put(R.id.tv_identity_text, 11);
        sViewsWithIds.put(R.id.tv_apply_more, 12);
        sViewsWithIds.put(R.id.rl_notice, 13);
        sViewsWithIds.put(R.id.iv_notice_del, 14);
        sViewsWithIds.put(R.id.tv_notice, 15);
        sViewsWithIds.put(R.id.rl_balance, 16);
        sViewsWithIds.put(R.id.tv_balance_client, 17);
        sViewsWithIds.put(R.id.tv_balance_num, 18);
        sViewsWithIds.put(R.id.tv_withdraw_client, 19);
        sViewsWithIds.put(R.id.ll_friends_income, 20);
        sViewsWithIds.put(R.id.rl_invite_friends, 21);
        sViewsWithIds.put(R.id.tv_invite_text, 22);
        sViewsWithIds.put(R.id.tv_invite_num, 23);
        sViewsWithIds.put(R.id.rl_income_detail, 24);
        sViewsWithIds.put(R.id.tv_income_text, 25);
        sViewsWithIds.put(R.id.tv_income_num, 26);
        sViewsWithIds.put(R.id.iv_apply_card, 27);
        sViewsWithIds.put(R.id.ll_chart_money, 28);
        sViewsWithIds.put(R.id.tv_commission, 29);
        sViewsWithIds.put(R.id.bar_chart, 30);
        sViewsWithIds.put(R.id.ll_proxy_info, 31);
        sViewsWithIds.put(R.id.v_line2, 32);
        sViewsWithIds.put(R.id.tv_invite_count_proxy, 33);
        sViewsWithIds.put(R.id.tv_current_rate_proxy, 34);
        sViewsWithIds.put(R.id.tv_month_proxy_money, 35);
        sViewsWithIds.put(R.id.v_line3, 36);
        sViewsWithIds.put(R.id.tv_detail_proxy, 37);
        sViewsWithIds.put(R.id.tv_invite_friend_proxy, 38);
        sViewsWithIds.put(R.id.ll_client_info, 39);
        sViewsWithIds.put(R.id.tv_invite_count_client, 40);
        sViewsWithIds.put(R.id.tv_current_rate_client, 41);
        sViewsWithIds.put(R.id.tv_month_client_money, 42);
        sViewsWithIds.put(R.id.tv_detail_client, 43);
        sViewsWithIds.put(R.id.tv_invite_friend_client, 44);
    }

    public ActivityMyExtendBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 is the number of local fields this binding observes, which here is only the
        // included titleView.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns views by slot, so each field below is a cast on the
        // slot given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        this.barChart = (BarChart) bindings[30];
        this.extendScrollView = (ScrollView) bindings[2];
        this.ivApplyCard = (TextView) bindings[27];
        this.ivBankIcon = (ImageView) bindings[7];
        this.ivIdentityIcon = (ImageView) bindings[10];
        this.ivNoticeDel = (ImageView) bindings[14];
        this.llBank = (LinearLayout) bindings[6];
        this.llChartMoney = (LinearLayout) bindings[28];
        this.llClientInfo = (LinearLayout) bindings[39];
        this.llFriendsIncome = (LinearLayout) bindings[20];
        this.llIdendity = (LinearLayout) bindings[9];
        this.llProxyInfo = (LinearLayout) bindings[31];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then stores this binding on
        // the root view instead.
        this.mboundView0.setTag(null);
        this.rlBalance = (RelativeLayout) bindings[16];
        this.rlIncomeDetail = (RelativeLayout) bindings[24];
        this.rlInviteFriends = (RelativeLayout) bindings[21];
        this.rlNotice = (RelativeLayout) bindings[13];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers titleView as a child binding so that its rebinding is tied to this one.
        setContainedBinding(this.titleView);
        this.tvApplyMore = (TextView) bindings[12];
        this.tvBalanceClient = (TextView) bindings[17];
        this.tvBalanceNum = (TextView) bindings[18];
        this.tvBankText = (TextView) bindings[8];
        this.tvCommission = (TextView) bindings[29];
        this.tvCurrentRateClient = (TextView) bindings[41];
        this.tvCurrentRateProxy = (TextView) bindings[34];
        this.tvDetailClient = (TextView) bindings[43];
        this.tvDetailProxy = (TextView) bindings[37];
        this.tvIdentityText = (TextView) bindings[11];
        this.tvIncomeNum = (TextView) bindings[26];
        this.tvIncomeText = (TextView) bindings[25];
        this.tvInviteCountClient = (TextView) bindings[40];
        this.tvInviteCountProxy = (TextView) bindings[33];
        this.tvInviteFriendClient = (TextView) bindings[44];
        this.tvInviteFriendProxy = (TextView) bindings[38];
        this.tvInviteNum = (TextView) bindings[23];
        this.tvInviteText = (TextView) bindings[22];
        this.tvMonthClientMoney = (TextView) bindings[42];
        this.tvMonthProxyMoney = (TextView) bindings[35];
        this.tvNotice = (TextView) bindings[15];
        this.tvType = (TextView) bindings[5];
        this.tvUsernameClient = (TextView) bindings[4];
        this.tvWithdrawClient = (TextView) bindings[19];
        this.userHeaderClient = (CircleImageView) bindings[3];
        this.vLine2 = (View) bindings[32];
        this.vLine3 = (View) bindings[36];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 2 replaces any pending bit 1 from a title change.
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding too, since executeBindings here does nothing for the
        // title views except forward to titleView.
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has dirty bits or the included title binding still has work,
     * checking this binding first under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is rejected and false is returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is titleView, the only observed field; any other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change to field 0 of the included binding sets bit value 1 and returns true, which tells
     * the framework a rebind is needed.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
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
     * Reads and clears the flags under the lock, so hasPendingBindings stops reporting this
     * binding as dirty; this class has no expressions of its own to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included title binding's own pending bindings during this pass.
        executeBindingsOn(this.titleView);
    }

    /**
     * Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
     */
    public static ActivityMyExtendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyExtendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaches only when attachToRoot is true, and returns
        // this binding for the layout.
        return (ActivityMyExtendBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_extend, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyExtendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyExtendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.activity_my_extend, null, false), bindingComponent);
    }

    /**
     * Same as the two-argument bind, using the default component.
     */
    public static ActivityMyExtendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyExtendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_my_extend carries the tag "layout/activity_my_extend_0"; a view
        // from another layout, or one with a null tag, fails this check.
        if ("layout/activity_my_extend_0".equals(view.getTag())) {
            return new ActivityMyExtendBinding(bindingComponent, view);
        }
        // For example, a view tagged null fails the check, and the message then ends in "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
