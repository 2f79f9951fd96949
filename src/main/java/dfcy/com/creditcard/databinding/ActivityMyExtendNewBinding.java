/*
 * Wraps the inflated activity_my_extend_new view tree in one object whose public final fields give
 * typed access to 60 id-tagged views and to the included common_title_blue layout. The two static
 * tables tell mapBindings which slot of a 62-element array each view goes into. The constructor
 * then casts each slot into its field. No layout variables exist, so the state is two dirty bits:
 * one for the included title binding and one for a full invalidation; executeBindings clears both
 * and only forwards work to the title binding. Instances come from the inflate and bind factories,
 * which check the root view's tag first.
 */
package dfcy.com.creditcard.databinding;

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

import dfcy.com.creditcard.view.definedview.CircleImageView;

/**
 * Every field below is set once in the constructor from the mapped slot array, so it holds the
 * same view object for the binding's whole lifetime.
 */
public class ActivityMyExtendNewBinding extends ViewDataBinding {
  /**
   * Records one include under slot 0, the root: the common_title_blue layout, whose binding fills
   * slot 1. It is sized 62 to match the slot count passed to mapBindings.
   */
  private static final IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot, for example R.id.bar_chart to 61, so the constructor reads
   * barChart from bindings[61]. Slots 0 and 1 are not listed here: 0 is the root and 1 is the
   * include declared above.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(62);
    sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {dfcy.com.creditcard.R.layout.common_title_blue});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must stay in step with the indexes cast in the constructor; changing only
    // one side puts the wrong view into a field or throws ClassCastException.
    sViewsWithIds.put(dfcy.com.creditcard.R.id.extend_scrollView, 2);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.user_header_client, 3);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_username_client, 4);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_type, 5);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_bank, 6);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_bank_icon, 7);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_bank_text, 8);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_idendity, 9);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_identity_icon, 10);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_identity_text, 11);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_apply_more, 12);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_notice, 13);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_notice_del, 14);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_notice, 15);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_balance, 16);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_vertical_line, 17);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_balance_detail, 18);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_balance_num, 19);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_withdraw_client, 20);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_balance_client, 21);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_income_tip, 22);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_income, 23);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_vertical_line2, 24);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_income_detail, 25);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_sel_time, 26);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_start_date, 27);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_line, 28);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_end_date, 29);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_look, 30);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.line_in2, 31);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_money_tip, 32);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_openCard_text, 33);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_careCardCard_text, 34);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_withDraw_text, 35);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_all_text, 36);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_credit_money, 37);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_openCard_income_text, 38);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_careCard_income_text, 39);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_withDraw_income_text, 40);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_all_income_text, 41);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_proxy_info, 42);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_proxy_tip, 43);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_vertical_line3, 44);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_fate_tip, 45);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.v_line2, 46);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_count_proxy, 47);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_proxy, 48);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_invite_proxy, 49);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_client_info, 50);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_client_tip, 51);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_vertical_line4, 52);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_fate_tip2, 53);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.v_line3, 54);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_count_client, 55);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_client, 56);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_invite_client, 57);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_apply_card, 58);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_chart_money, 59);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_commission, 60);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.bar_chart, 61);
  }
  /**
   * Bit 0 (0x1) marks a change reported by the title binding and bit 1 (0x2) marks a full
   * invalidation, as in the flag mapping at the end. The starting value -1 has every bit set until
   * the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public final BarChart barChart;
  public final ScrollView extendScrollView;
  /**
   * Despite the iv prefix this slot is cast to TextView, so the view with id iv_apply_card in the
   * layout must be a TextView.
   */
  public final TextView ivApplyCard;
  public final ImageView ivBankIcon;
  public final ImageView ivIdentityIcon;
  public final ImageView ivNoticeDel;
  public final View lineIn2;
  public final LinearLayout llBank;
  public final LinearLayout llChartMoney;
  public final LinearLayout llClientInfo;
  public final LinearLayout llCreditMoney;
  public final LinearLayout llIdendity;
  public final LinearLayout llMoneyTip;
  public final LinearLayout llProxyInfo;
  /**
   * Root LinearLayout taken from slot 0; it is kept private rather than exposed as a field.
   */
  private final LinearLayout mboundView0;
  public final RelativeLayout rlBalance;
  public final RelativeLayout rlClient;
  public final RelativeLayout rlIncomeTip;
  public final RelativeLayout rlNotice;
  public final RelativeLayout rlProxy;
  public final RelativeLayout rlSelTime;
  /**
   * Binding of the included common_title_blue layout, which mapBindings places in slot 1 as a
   * binding object, not a plain view.
   */
  public final CommonTitleBlueBinding titleView;
  public final TextView tvAllIncomeText;
  public final TextView tvAllText;
  public final TextView tvApplyMore;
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

  public ActivityMyExtendNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 reserves a single observed local field, used as local field 0 for titleView in
    // onFieldChange.
    super(bindingComponent, root, 1);
    // Walks the tree under root once and returns 62 slots filled by way of sIncludes and
    // sViewsWithIds; a slot whose view is not found keeps the array's default null.
    final Object[] bindings = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
    // Each cast must match the class of that view in the layout; a mismatch throws
    // ClassCastException here, during construction.
    this.barChart = (com.github.mikephil.charting.charts.BarChart) bindings[61];
    this.extendScrollView = (android.widget.ScrollView) bindings[2];
    this.ivApplyCard = (android.widget.TextView) bindings[58];
    this.ivBankIcon = (android.widget.ImageView) bindings[7];
    this.ivIdentityIcon = (android.widget.ImageView) bindings[10];
    this.ivNoticeDel = (android.widget.ImageView) bindings[14];
    this.lineIn2 = (android.view.View) bindings[31];
    this.llBank = (android.widget.LinearLayout) bindings[6];
    this.llChartMoney = (android.widget.LinearLayout) bindings[59];
    this.llClientInfo = (android.widget.LinearLayout) bindings[50];
    this.llCreditMoney = (android.widget.LinearLayout) bindings[37];
    this.llIdendity = (android.widget.LinearLayout) bindings[9];
    this.llMoneyTip = (android.widget.LinearLayout) bindings[32];
    this.llProxyInfo = (android.widget.LinearLayout) bindings[42];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is only needed while bind and mapBindings recognize the layout, so it
    // is cleared; setRootTag below attaches this binding to the root instead.
    this.mboundView0.setTag(null);
    this.rlBalance = (android.widget.RelativeLayout) bindings[16];
    this.rlClient = (android.widget.RelativeLayout) bindings[56];
    this.rlIncomeTip = (android.widget.RelativeLayout) bindings[22];
    this.rlNotice = (android.widget.RelativeLayout) bindings[13];
    this.rlProxy = (android.widget.RelativeLayout) bindings[48];
    this.rlSelTime = (android.widget.RelativeLayout) bindings[26];
    this.titleView = (dfcy.com.creditcard.databinding.CommonTitleBlueBinding) bindings[1];
    // Makes this binding the container of the title binding, so rebind requests from the title are
    // routed through this one.
    setContainedBinding(this.titleView);
    this.tvAllIncomeText = (android.widget.TextView) bindings[41];
    this.tvAllText = (android.widget.TextView) bindings[36];
    this.tvApplyMore = (android.widget.TextView) bindings[12];
    this.tvBalanceClient = (android.widget.TextView) bindings[21];
    this.tvBalanceDetail = (android.widget.TextView) bindings[18];
    this.tvBalanceNum = (android.widget.TextView) bindings[19];
    this.tvBankText = (android.widget.TextView) bindings[8];
    this.tvCareCardCardText = (android.widget.TextView) bindings[34];
    this.tvCareCardIncomeText = (android.widget.TextView) bindings[39];
    this.tvClientTip = (android.widget.TextView) bindings[51];
    this.tvCommission = (android.widget.TextView) bindings[60];
    this.tvCountClient = (android.widget.TextView) bindings[55];
    this.tvCountProxy = (android.widget.TextView) bindings[47];
    this.tvEndDate = (android.widget.TextView) bindings[29];
    this.tvFateTip = (android.widget.TextView) bindings[45];
    this.tvFateTip2 = (android.widget.TextView) bindings[53];
    this.tvIdentityText = (android.widget.TextView) bindings[11];
    this.tvIncome = (android.widget.TextView) bindings[23];
    this.tvIncomeDetail = (android.widget.TextView) bindings[25];
    this.tvInviteClient = (android.widget.TextView) bindings[57];
    this.tvInviteProxy = (android.widget.TextView) bindings[49];
    this.tvLine = (android.view.View) bindings[28];
    this.tvLook = (android.widget.TextView) bindings[30];
    this.tvNotice = (android.widget.TextView) bindings[15];
    this.tvOpenCardIncomeText = (android.widget.TextView) bindings[38];
    this.tvOpenCardText = (android.widget.TextView) bindings[33];
    this.tvProxyTip = (android.widget.TextView) bindings[43];
    this.tvStartDate = (android.widget.TextView) bindings[27];
    this.tvType = (android.widget.TextView) bindings[5];
    this.tvUsernameClient = (android.widget.TextView) bindings[4];
    this.tvVerticalLine = (android.view.View) bindings[17];
    this.tvVerticalLine2 = (android.view.View) bindings[24];
    this.tvVerticalLine3 = (android.view.View) bindings[44];
    this.tvVerticalLine4 = (android.view.View) bindings[52];
    this.tvWithDrawIncomeText = (android.widget.TextView) bindings[40];
    this.tvWithDrawText = (android.widget.TextView) bindings[35];
    this.tvWithdrawClient = (android.widget.TextView) bindings[20];
    this.userHeaderClient = (dfcy.com.creditcard.view.definedview.CircleImageView) bindings[3];
    this.vLine2 = (android.view.View) bindings[46];
    this.vLine3 = (android.view.View) bindings[54];
    // Attaches this binding to the root so the data binding library can find it again from that
    // view.
    setRootTag(root);
    // Must come after every field is assigned, because invalidateAll calls
    // titleView.invalidateAll(); it schedules the first bind pass.
    invalidateAll();
  }

  /**
   * Replaces the flags with the full-invalidation bit 0x2, invalidates the title binding as well,
   * then requests a rebind, which runs executeBindings later.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when this binding's flags are non-zero or the title binding has its own
   * pending work; right after construction the flags hold 0x2, so this returns true.
   */
  @Override
  public boolean hasPendingBindings() {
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

  /**
   * The switch has no cases, so every variable id is reported as not handled by returning false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
    }
    return false;
  }

  /**
   * Local field 0 is the title binding. Any other local id returns false and marks nothing dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleView((dfcy.com.creditcard.databinding.CommonTitleBlueBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags unchanged
   * and returns false.
   */
  private boolean onChangeTitleView(dfcy.com.creditcard.databinding.CommonTitleBlueBinding titleView, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
   * fresh bits for the next one. The only work is running the title binding's pending bindings,
   * because no expressions are bound here.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleView);
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). root and attachToRoot
   * are passed through to DataBindingUtil.inflate for the activity_my_extend_new layout.
   */
  public static ActivityMyExtendNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyExtendNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityMyExtendNewBinding>inflate(inflater, dfcy.com.creditcard.R.layout.activity_my_extend_new, root, attachToRoot, bindingComponent);
  }
  public static ActivityMyExtendNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then hands the new root view to bind for the
   * tag check.
   */
  public static ActivityMyExtendNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(dfcy.com.creditcard.R.layout.activity_my_extend_new, null, false), bindingComponent);
  }
  public static ActivityMyExtendNewBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts only a view whose tag equals layout/activity_my_extend_new_0. Any other view,
   * including one with no tag, throws a RuntimeException that reports the tag found.
   */
  public static ActivityMyExtendNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_my_extend_new_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyExtendNewBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): titleView
      flag 1 (0x2L): null
    flag mapping end*/
}
