/*
 * Runs an income statistics screen: a totals panel plus a paged list of income records, filtered
 * by a date range and by one of four category tabs. On create it sets a default range (from Utils'
 * one-month-back date to today), then loads the totals and page 0 of the list. Tapping the count
 * view validates the typed dates and reloads both parts; a category tab reloads only the list with
 * a new productId; pull-to-refresh restarts at page 0 and load-more asks for the next page. Each
 * loader cancels its own previous request first, so only the latest response changes the shared
 * withDrawList, indexPage and the data or no-data views. The date pickers only change the text of
 * the date views; requests read the startTime and endTime fields, which change only at start-up
 * and when count is tapped.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.InviteMoneyAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityIncomeMoneyBinding;
import dfcy.com.creditcard.model.remote.IncomeListInfo;
import dfcy.com.creditcard.model.remote.IncomeStatusInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 收益统计
 */

public class IncomeMoneyActivity extends BaseActivity<ActivityIncomeMoneyBinding> implements OnCheckDoubleClick {
    /**
     * Set to the activity itself in onCreate; used to build the layout manager, divider and
     * adapter.
     */
    private Context context;
    private RecyclerView mRecyclerView;
    private InviteMoneyAdapter mAdapter;
    /**
     * Zero-based page index sent with every list request; 0 means the list is replaced, and any
     * higher value means rows are appended.
     */
    private int indexPage = 0;
    /**
     * Rows shown by the list; page 0 clears and refills it, and later pages add to the end, so it
     * grows across load-more calls until a refresh, a tab switch or a new count.
     */
    private ArrayList<IncomeListInfo.DataBean.DatasBean> withDrawList = new ArrayList<>();
    /**
     * Rebuilt on each date tap in initLunarPicker, so it always writes into the date view that was
     * tapped.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Request for the list; kept so a newer request can cancel an older one that is still running.
     */
    private Subscription mSubscription;
    /**
     * Request for the totals panel, kept separately so that reloading the list does not cancel it.
     */
    private Subscription mStasSubscription;
    /**
     * Range used by every request. These fields change only in initDefault and on a count tap, so
     * a date chosen in the picker has no effect on tab switches until count is tapped.
     */
    private String endTime;
    private String startTime;
    /**
     * Category filter for the list: the all-income tab sets "0", open-card "1", care-card "2" and
     * withdraw "3".
     */
    private String productId = "0";

    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initDefault, which calls webService to send the first two requests.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_income_money);
        mBaseBinding.toolBar.setVisibility(View.GONE);
        context = this;
        setTitle(getResources().getString(R.string.broker_income_money));
        initTitleView();
        initDefault();

        indexPage = 0;
        mRecyclerView = bindingView.rvIncomeList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources()
                .getDrawable(R.drawable.inset_recyclerview_divider));
        // The divider drawable from resources replaces the default divider, drawn between vertical
        // rows.
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);

        // All tappable views are wired before the refresh callbacks; clicks reach
        // onCheckDoubleClick through the shared CheckDoubleClickListener.
        setListener();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh reloads page 0 with the current filter and range, so the list
                // is replaced, not appended.
                indexPage = 0;
                getIncomeList(productId, startTime, endTime);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The index is advanced before the request; if that page fails, onError in
                // getIncomeList moves it back. For example, after two load-mores the pages sent
                // are "1" and "2", and a failure on "2" resets the index to 1, so the next
                // load-more asks for "2" again.
                indexPage = indexPage + 1;
                getIncomeList(productId, startTime, endTime);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both requests are cancelled here so their callbacks cannot touch the binding after the
        // activity is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mStasSubscription != null) {
            mStasSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setListener() {
        // The label, the value and the marker icon of each category all share one listener, so a
        // tap on any of the three selects the same tab.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvCount.setOnClickListener(checkDoubleClickListener);
        bindingView.tvStartDate.setOnClickListener(checkDoubleClickListener);
        bindingView.tvEndDate.setOnClickListener(checkDoubleClickListener);

        bindingView.tvAllIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.tvAllIncomeText.setOnClickListener(checkDoubleClickListener);
        bindingView.ivAllIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.tvOpenCardIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.ivOpenCardIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.tvOpenCardIncomeText.setOnClickListener(checkDoubleClickListener);
        bindingView.tvCareCardIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.ivCareCardIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.tvCareCardIncomeText.setOnClickListener(checkDoubleClickListener);
        bindingView.tvWithDrawIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.ivWithDrawIncome.setOnClickListener(checkDoubleClickListener);
        bindingView.tvWithDrawIncomeText.setOnClickListener(checkDoubleClickListener);
    }

    private void initDefault() {
        // Starts with the all-income marker shown, matching the default productId of "0".
        bindingView.ivAllIncome.setVisibility(View.VISIBLE);
        bindingView.ivOpenCardIncome.setVisibility(View.INVISIBLE);
        bindingView.ivCareCardIncome.setVisibility(View.INVISIBLE);
        bindingView.ivWithDrawIncome.setVisibility(View.INVISIBLE);

        endTime = Utils.getNowData();
        startTime = Utils.get1MonthData();
        bindingView.tvStartDate.setText(startTime);
        bindingView.tvEndDate.setText(endTime);
        // Totals and list are loaded in parallel over the same default range.
        getIncomeStas(startTime, endTime);
        getIncomeList(productId, startTime, endTime);
    }

    /**
     * Loads the totals for the date range; productId does not apply here. Code "0000" fills the
     * panel and "9994" hides it. Any other code leaves the panel as it was, and an error hides
     * it and only shows a toast when it is a timeout.
     */
    private void getIncomeStas(String startTime, String endTime) {
        // Cancels a totals request still running, so an older reply cannot overwrite the panel
        // after a newer range has been asked for.
        if (mStasSubscription != null) {
            mStasSubscription.unsubscribe();
        }
        mStasSubscription = webService.incomeStas(startTime, endTime).compose(RxUtils.<IncomeStatusInfo>applySchedulers())
                .subscribe(new Subscriber<IncomeStatusInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.llIncomeMoney.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(IncomeStatusInfo incomeStatusInfo) {
                        if (incomeStatusInfo.getCode().equals("0000")) {
                            bindingView.llIncomeMoney.setVisibility(View.VISIBLE);
                            // Each amount is formatted by Utils and given the yuan suffix; the
                            // four values fill the four category cells of the panel.
                            bindingView.tvAllIncome.setText(Utils.formatFloatNumber(incomeStatusInfo.getData().getTotalInMoney()) + "元");
                            bindingView.tvOpenCardIncome.setText(Utils.formatFloatNumber(incomeStatusInfo.getData().getCreateCardInMoney()) + "元");
                            bindingView.tvCareCardIncome.setText(Utils.formatFloatNumber(incomeStatusInfo.getData().getRepayInMoney()) + "元");
                            bindingView.tvWithDrawIncome.setText(Utils.formatFloatNumber(incomeStatusInfo.getData().getCashInMoney()) + "元");
                        } else if (incomeStatusInfo.getCode().equals("9994")) {
                            showShortToast("没有数据啦");
                            bindingView.llIncomeMoney.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getIncomeList(String productId, String startTime, String endTime) {
        // Cancelling the earlier list request stops a late reply for an old page or tab from being
        // merged into withDrawList after the filter has changed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Page index and productId are sent as strings with a fixed page size of "10".
        mSubscription = webService.incomeList(indexPage + "", "10", productId, startTime, endTime)
                .compose(RxUtils.<IncomeListInfo>applySchedulers())
                .subscribe(new Subscriber<IncomeListInfo>() {
                    @Override
                    public void onCompleted() {
                        // Stops both the refresh and the load-more spinners whichever one started
                        // this request; onNext and onError stop them too.
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // A failure on page 0 means nothing can be shown, so the no-data view
                        // replaces the list.
                        if (indexPage == 0) {
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                            // A failed later page keeps the rows already shown and undoes the
                            // load-more increment.
                            indexPage = indexPage - 1;
                        }
                    }

                    @Override
                    public void onNext(IncomeListInfo incomeListInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        if (incomeListInfo.getCode().equals("0000")) {
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                // Page 0 replaces the list's contents, which is what lets refresh
                                // and tab switches reset it.
                                withDrawList.clear();
                                withDrawList.addAll(incomeListInfo.getData().getDatas());
                            } else {
                                // An empty later page is shown with a toast; the index stays
                                // advanced.
                                if (incomeListInfo.getData().getDatas().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                                withDrawList.addAll(incomeListInfo.getData().getDatas());
                            }
                            // The adapter is created on the first successful response only; later
                            // responses notify it that withDrawList has changed.
                            if (mAdapter == null) {
                                mAdapter = new InviteMoneyAdapter(IncomeMoneyActivity.this, withDrawList);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Visibility is settled from the list's final size, so a successful
                            // but empty page 0 still shows the no-data view.
                            if (withDrawList.size() == 0) {
                                bindingView.llData.setVisibility(View.GONE);
                                bindingView.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                            }
                        } else if (incomeListInfo.getCode().equals("9994")) {
                            // Code "9994" on page 0 shows the no-data view; on a later page the
                            // rows already loaded stay visible. Any other code changes nothing
                            // besides stopping the spinners.
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.GONE);
                                bindingView.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }
                        }


                    }
                });
    }

    private void initLunarPicker(final TextView tv) {
        //Calendar.MONTH月份是从0-11,0为1月
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.set only replaces year, month index and day, keeping today's time of day, and
        // the month indexes here are used as written (see the note on zero-based months above).
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 30);

        pvCustomLunar = new TimePickerBuilder(this,new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the text of the target view changes; startTime and endTime are read from
                // these views when count is tapped.
                tv.setText(Utils.getSelectTime(date));
            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        // The views are found in the custom picker layout; the buttons replace the
                        // library's own confirm and cancel actions.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel_time);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheels' current date to onTimeSelect above,
                                // so the tapped date view is updated before the picker closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });

                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the picker's own lunar flag rather than reading isChecked,
                                // so the two stay in step only while each toggle arrives through
                                // this listener.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Checked sets the year wheel to weight 0.8 and the others to 1;
                                // unchecked sets 1 and 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);
                            }
                        });
                    }

                    /**
                     * 设置各个WheelView的权重比，从而改变视觉大小
                     *
                     * @param v              布局父View
                     * @param weightYear     年的weight
                     * @param weightOthers   月，日等的weight
                     */
                    private void setTimePickerChildWeight(View v, float weightYear, float weightOthers) {
                        ViewGroup timePickerView = (ViewGroup) v.findViewById(R.id.timepicker);
                        // Child 0 of the picker layout is taken as the year wheel; every later
                        // child gets the other weight.
                        View year = timePickerView.getChildAt(0);

                        android.widget.LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) year.getLayoutParams();
                        params.weight = weightYear;
                        year.setLayoutParams(params);
                        for (int i = 1; i < timePickerView.getChildCount(); i++) {

                            View othersView = timePickerView.getChildAt(i);
                            params = (LinearLayout.LayoutParams) othersView.getLayoutParams();
                            params.weight = weightOthers;
                            othersView.setLayoutParams(params);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            // A new picker is built on each tap so its select callback writes to the date view
            // that was tapped.
            case R.id.tv_start_date:
                initLunarPicker(bindingView.tvStartDate);
                pvCustomLunar.show();
                break;
            case R.id.tv_end_date:
                initLunarPicker(bindingView.tvEndDate);
                pvCustomLunar.show();
                break;
            case R.id.tv_count:
                bindingView.ivAllIncome.setVisibility(View.VISIBLE);
                bindingView.ivOpenCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivCareCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivWithDrawIncome.setVisibility(View.INVISIBLE);

                // The only place where the typed dates become the request range; tab switches
                // reuse whatever was stored here last.
                startTime = bindingView.tvStartDate.getText().toString();
                endTime = bindingView.tvEndDate.getText().toString();
                productId = "0";
                indexPage = 0;
                // If validation fails the fields have still been updated, so later tab switches
                // send the new dates without them being checked.
                if (checkCondition(startTime, endTime)) {
                    getIncomeStas(startTime, endTime);
                    getIncomeList(productId, startTime, endTime);
                }
                break;
            case R.id.tv_all_income:
            case R.id.tv_all_income_text:
            case R.id.iv_all_income:
                bindingView.ivAllIncome.setVisibility(View.VISIBLE);
                bindingView.ivOpenCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivCareCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivWithDrawIncome.setVisibility(View.INVISIBLE);
                productId = "0";
                indexPage = 0;
                // A tab change reloads only the list; the totals panel keeps the values from the
                // last count or start-up.
                getIncomeList(productId, startTime, endTime);
                break;
            case R.id.tv_openCard_income:
            case R.id.tv_openCard_income_text:
            case R.id.iv_openCard_income:
                bindingView.ivAllIncome.setVisibility(View.INVISIBLE);
                bindingView.ivOpenCardIncome.setVisibility(View.VISIBLE);
                bindingView.ivCareCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivWithDrawIncome.setVisibility(View.INVISIBLE);
                productId = "1";
                indexPage = 0;
                getIncomeList(productId, startTime, endTime);
                break;
            case R.id.tv_careCard_income:
            case R.id.tv_careCard_income_text:
            case R.id.iv_careCard_income:
                bindingView.ivAllIncome.setVisibility(View.INVISIBLE);
                bindingView.ivOpenCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivCareCardIncome.setVisibility(View.VISIBLE);
                bindingView.ivWithDrawIncome.setVisibility(View.INVISIBLE);
                productId = "2";
                indexPage = 0;
                getIncomeList(productId, startTime, endTime);
                break;
            case R.id.tv_withDraw_income:
            case R.id.tv_withDraw_income_text:
            case R.id.iv_withDraw_income:
                bindingView.ivAllIncome.setVisibility(View.INVISIBLE);
                bindingView.ivOpenCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivCareCardIncome.setVisibility(View.INVISIBLE);
                bindingView.ivWithDrawIncome.setVisibility(View.VISIBLE);
                productId = "3";
                indexPage = 0;
                getIncomeList(productId, startTime, endTime);
                break;
            default:

                break;
        }
    }

    private boolean checkCondition(String startTime, String endTime) {
        // The checks run in order and the first one that fails shows its toast and returns false.
        // For example, a start date after the end date stops at the third check, whatever the
        // later checks would say. Dates are compared as longs from Utils.getLongTimeYMD against
        // the current time and against Utils' six-months-back date.
        boolean result = false;
        if (TextUtils.isEmpty(startTime)) {
            showShortToast("开始日期不能为空");
        } else if (TextUtils.isEmpty(endTime)) {
            showShortToast("结束日期不能为空");
        } else if (Utils.getLongTimeYMD(startTime) > Utils.getLongTimeYMD(endTime)) {
            showShortToast("开始日期必须小于结束日期");
        } else if (Utils.getLongTimeYMD(startTime) > Utils.getCurentTime()) {
            showShortToast("开始日期不能大于当前时间");
        } else if (Utils.getLongTimeYMD(endTime) > Utils.getCurentTime()) {
            showShortToast("结束日期不能大于当前时间");
        } else if (Utils.getLongTimeYMD(startTime) < Utils.getLongTimeYMD(Utils.get6MonthData())) {
            showShortToast("开始日期不能小于当前日期前推6个月之前");
        } else if (Utils.getLongTimeYMD(endTime) < Utils.getLongTimeYMD(Utils.get6MonthData())) {
            showShortToast("结束日期不能小于当前日期前推6个月之前");
        } else {
            result = true;
        }
        return result;
    }
}
