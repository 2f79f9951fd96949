/*
 * Shows a promoter's earnings page. On creation it loads four things from WebService: a commission
 * profile, account details, bound bank cards and an income summary for a date range. Each request
 * is an RxJava subscription whose onNext writes straight into the data-bound views. The profile's
 * cpsType (1, 2 or 3) decides which sections and notice text appear, and the profile also feeds a
 * monthly bar chart. onClick reads state left by those responses (userInfoBean, bankCardList,
 * VProducts, applyMoreText, url), so a tap that comes before a response arrives takes the fallback
 * branch. A broadcast receiver re-fetches account or card data when other screens announce
 * changes, and onDestroy unregisters it.
 */
package dfcy.com.creditcard.view.actvity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyExtendNewBinding;
import dfcy.com.creditcard.model.remote.IncomeStatusInfo;
import dfcy.com.creditcard.model.remote.MyCpsInfo;
import dfcy.com.creditcard.model.remote.ShareInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.FateDialog;
import dfcy.com.creditcard.view.dialog.ShareDialog;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Implements OnItemClickListener because ShareDialog is given this activity and reports the chosen
 * share target through onItemClick. Implements IWeiboHandler.Response so Weibo results can come
 * back through onNewIntent and onResponse.
 */
public class MyExtendNewActivity extends BaseActivity<ActivityMyExtendNewBinding> implements View.OnClickListener, AdapterView.OnItemClickListener, IWeiboHandler.Response {


    /**
     * Share SDK handles are created and registered once in initData, and every share method reuses
     * them.
     */
    private IWXAPI winxinApi;
    private IWeiboShareAPI mWeiboShareAPI;
    private ShareDialog shareDialog;
    private Tencent mTencent;

    /**
     * Injected in onCreate by getActivityComponent().inject(this), so it cannot be used before
     * that call.
     */
    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    public WebService webService;
    private Context context;
    /**
     * Share configurations cached in preferences, read once in initData; Utils.setSharesInfo picks
     * an entry from this list for each share button.
     */
    private List<ShareInfo.DataBean> sharesList;
    /**
     * The share entry most recently picked by a share button; setInfo copies its title, content
     * and base URL into the fields below.
     */
    private ShareInfo.DataBean sharesBean;
    private String sharesUrl;
    /**
     * Bound bank cards from the latest getUserBanks response; the list is cleared and refilled on
     * each success, and withdrawal needs at least one card here.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    /**
     * Monthly commission points shown in the bar chart; setData fills it either from the server or
     * with six zero-value months.
     */
    private ArrayList<MyCpsInfo.DataBean.MonthBonusesBean> MonthBonuses = new ArrayList<>();
    /**
     * Products from the latest profile response; the two commission-rate links do nothing while
     * this list is empty.
     */
    private ArrayList<MyCpsInfo.DataBean.VProductsRean> VProducts = new ArrayList<>();
    /**
     * startTime and endTime hold the income range; shareTitle, shareContent and url are the values
     * handed to every share SDK call; applyMoreText is the text shown by the "more" tips dialog.
     */
    private String startTime,
            endTime,
            shareTitle,
            shareContent,
            applyMoreText,
            imageUrl,
            url,clientRate,proxyRate;
    /**
     * shareType goes to the QQ request as req_type (default 1). The value 5 drops title, link and
     * summary from the QQ bundle and silences the cancel toast. shareTypeZone is the req_type for
     * QQ zone shares.
     */
    private int flag, shareType = 1,cpsType,
            shareTypeZone = 1;
    private LinearLayout llProxyInfo;
    private LinearLayout llClientInfo;
    private BarChart mBarChart;
    private Intent intent;
    /**
     * Rebuilt on every date tap in onClick, so the OK button of the current instance always writes
     * into the date field that was tapped.
     */
    private TimePickerView pvCustomLunar;//自定义时间选择器
    /**
     * Copy of the latest successful user data. The bank, identity and withdraw taps read its real
     * name and ID number to decide whether the user is verified.
     */
    private UserInfo userInfoBean;
    /**
     * Overwritten by every request, so it holds the Subscription of whichever request was started
     * last.
     */
    private Subscription mSubscription;
    private FateDialog fateDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: injection must come before initData, which reads preferencesHelper.
        // initDefault and fillChart write into bindingView and read webService, so they come after
        // setContentView and inject. The four network requests then run in parallel, each filling
        // its own views when it returns.
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_my_extend_new);
        context = this;
        setTitle(getResources().getString(R.string.broker_apply_tip));
        initTitleView();
        initData();
        initDefault();
        setListener();
        fillChart();
        getUserInfo();
        getUserBanks();
        flag = -1;
    }

    /**
     * Reads the cached share list, creates and registers the WeChat, Weibo and QQ SDK handles, and
     * builds the share dialog with this activity as its item listener.
     */
    private void initData() {
        sharesList = preferencesHelper.getDataList(PreferencesHelper.SHARES, ShareInfo.DataBean.class);
        winxinApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        winxinApi.registerApp("YOUR_WECHAT_APP_ID");
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        // ShareDialog gets this activity as its item-click listener, so a tap on a share target
        // lands in onItemClick with that target's position.
        shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);

        // Registered here and unregistered in onDestroy, so a refresh broadcast can only reach
        // this page while it is alive.
        registerBoradcastReceiver();
    }

    /**
     * Fills both date fields with the default range, from Utils.get1MonthData up to today, and
     * requests income totals for it at once, so the summary loads without any tap.
     */
    private void initDefault() {
        //默认设置获取前一个月至当日的实收统计
        endTime = Utils.getNowData();
        startTime = Utils.get1MonthData();
        ((ActivityMyExtendNewBinding) bindingView).tvStartDate.setText(startTime);
        ((ActivityMyExtendNewBinding) bindingView).tvEndDate.setText(endTime);
        // Uses the default range without checkCondition, because only dates picked by the user are
        // validated, in the tv_look branch of onClick.
        getIncomeStas(startTime, endTime);
    }

    /**
     * 农历时间选择器
     */
    private void initLunarPicker(final TextView tv) {
        // The picker opens on today and offers a year, month and day column, as set by setType
        // further down. The OK button calls returnData, which fires onTimeSelect and writes the
        // picked date into the TextView passed in.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 30);

        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Runs only when returnData is called from the custom OK button; the cancel button
            // dismisses without calling it, so tv keeps its old text.
            @Override
            public void onTimeSelect(Date date, View v) {
                //点击选择时间回调
                tv.setText(Utils.getSelectTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel_time);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must run before dismiss, because it is the call that
                                // hands the current wheel values to onTimeSelect.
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

                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the lunar mode from the picker's own state rather than
                                // from isChecked, then reweights the columns. Lunar on gives the
                                // year column 0.8 and every other column 1. Lunar off gives the
                                // year 1 and every other column 1.1.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);
                            }
                        });
                    }

                    // Child 0 of the timepicker container is the year column and takes yearWeight;
                    // every later child takes weight. The cast requires the columns to sit in a
                    // LinearLayout.
                    private void setTimePickerChildWeight(View v, float yearWeight, float weight) {
                        ViewGroup timePicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) year.getLayoutParams();
                        lp.weight = yearWeight;
                        year.setLayoutParams(lp);
                        for (int i = 1; i < timePicker.getChildCount(); i++) {
                            //0是年，1是月，2是日，3是时，4是分，5是秒
                            View childAt = timePicker.getChildAt(i);
                            LinearLayout.LayoutParams childLp = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            childLp.weight = weight;
                            childAt.setLayoutParams(childLp);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * 注册广播
     */
    private void registerBoradcastReceiver() {
        // Actions that other screens broadcast after changing account or card data; onReceive maps
        // each action to the request that refreshes the matching part of the page.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.refreshMy");
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("deleteSuccess");
        myIntentFilter.addAction("identitysuccess");
        myIntentFilter.addAction("withdrawSucc");
        //注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * 注销广播
     */
    private void unregisterBoradcastReceiver() {
        // mBroadcastReceiver is a field initializer, so it is set before onCreate; registration
        // happens in initData, which makes this unregister pair with it.
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 广播刷新
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Withdrawal, identity and general refresh actions re-fetch account info (balance, name,
        // verification state). Bind and delete actions re-fetch the card list. The two sets
        // overlap in no action, so each broadcast triggers at most one request.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // action is compared with equals on the received value, so a broadcast with no action
            // would throw here; each registered filter entry has one.
            if (action.equals("withdrawSucc") || action.equals("dfcy.com.creditCard.refreshMy") || action.equals("identitysuccess")) {
                getUserInfo();
            }
            if (action.equals("bindsuccess") || action.equals("deleteSuccess") || action.equals("setdefaultsuccess")) {
                getUserBanks();
            }
        }
    };

    /**
     * Styles the chart first and then starts the profile request, so setChartData, called from the
     * response, draws on a chart that already has its axes and legend set.
     */
    private void fillChart() {
        mBarChart = ((ActivityMyExtendNewBinding) bindingView).barChart;
        setBarChartStyle(mBarChart);
        getCpsInfo();
    }

    /**
     * Every view below goes to the single onClick switch, which tells them apart by view id.
     */
    private void setListener() {
        ((ActivityMyExtendNewBinding) bindingView).ivNoticeDel.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).llIdendity.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).llBank.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvApplyMore.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvBalanceNum.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvWithdrawClient.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvBalanceDetail.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvIncomeDetail.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvStartDate.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvEndDate.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).ivApplyCard.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvLook.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvCountProxy.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvCountClient.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).rlProxy.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).rlClient.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvFateTip.setOnClickListener(this);
        ((ActivityMyExtendNewBinding) bindingView).tvFateTip2.setOnClickListener(this);
    }

    /**
     * 柱状图样式设置
     *
     * @param mBarChart
     */
    private void setBarChartStyle(BarChart mBarChart) {
        // Only styling: no data is set here. Data arrives later through setChartData.
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setDescription("金额（元）");// 如果不希望显示右下角Description , 则设置setDescription("")即可
        mBarChart.setMaxVisibleValueCount(60); // 最多可显示 60 个值
        mBarChart.setPinchZoom(false); // 关闭双指同时缩放，X、Y轴可分别缩放
        mBarChart.setDrawGridBackground(false); // 不绘制网格背景
        // 将 X 轴的值设置在底部
        XAxis xAxis = mBarChart.getXAxis();
        // The X axis shows month labels under the bars; its grid lines are off, so only the left
        // axis grid is drawn.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(5);// 设置 X 轴标签的间隔
        //-----------------------------------------------------
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(80f); // 设置顶部留白的百分比
        leftAxis.setTextColor(this.getResources().getColor(R.color.black_9));

        //----------------------------------------------
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(6, false);
        rightAxis.setSpaceTop(80f);
        rightAxis.setTextColor(Color.GREEN);
        // The right axis is styled but then disabled, so only the left axis labels show.
        rightAxis.setEnabled(false); // 不显示右侧 Y 轴

        Legend mLegend = mBarChart.getLegend(); // 图例
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(15f);
        mLegend.setTextSize(12f);
        mLegend.setXEntrySpace(15f);
    }

    /**
     * 设置柱状图数据
     */
    private void setChartData(BarChart mBarChart, ArrayList<MyCpsInfo.DataBean.MonthBonusesBean> MonthBonuses, int num) {
        // Builds one X label per month. When num is 0 (server data), characters 5 and 6 of each
        // month string become the label. When num is 1 (the zero-filled months), the whole string
        // is used. Each label is inserted at the same index as its bar.
        final ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < MonthBonuses.size(); i++) {
            // The substring needs a month string of at least 7 characters; the length > 1 test
            // alone does not guarantee that.
            if (MonthBonuses.get(i).getMonth().length() > 1 && num == 0) {
                xVals.add(i, MonthBonuses.get(i).getMonth().substring(5, 7));
            } else {
                String dad = MonthBonuses.get(i).getMonth();
                xVals.add(i, dad);
            }
        }

        // Older MPAndroidChart API: BarEntry(value, xIndex), so bar i is placed over xVals[i], and
        // the money is cast from double to float.
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        for (int i = 0; i < MonthBonuses.size(); i++) {
            float val = (float) MonthBonuses.get(i).getMoney();
            yVals.add(new BarEntry(val, i));

        }
        BarDataSet mBarDataSet = new BarDataSet(yVals, "每月佣金一览表");
        // Gap between bars as a percentage of the bar slot; 80 gives thin bars with wide gaps.
        mBarDataSet.setBarSpacePercent(80f);
        mBarDataSet.setColor(getResources().getColor(R.color.text_blue));
        // Hides labels on zero bars and formats the rest with pattern "0.00#". For example 3.1
        // gives "3.10", 3.125 gives "3.125", and 0 gives an empty string, so the zero-filled
        // fallback chart shows bars with no numbers.
        mBarDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                String s = "";

                if (value != 0) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00#");//保留两位小数

                    s = decimalFormat.format(value);

                } else {
                    s = "";
                }

                return s;
            }
        });
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(mBarDataSet); // add the datasets
        // create a data object with the datasets
        BarData mBarData = new BarData(xVals, dataSets);
        // X labels and the single data set are joined into one BarData, then handed to the chart.
        mBarData.setValueTextSize(12f);
        // setting data
        mBarChart.setData(mBarData);

    }

    /**
     * 设置页面信息
     *
     * @param myCpsBean
     */
    private void setData(MyCpsInfo myCpsBean) {
        // Reads both upgrade thresholds from the first entry of getCpsBizes, so the response must
        // carry a non-empty list. level1 is shown for type 2 and level2 for type 3.
        cpsType = myCpsBean.getData().getCpsType();
        String level1 = myCpsBean.getData().getCpsBizes().get(0).getUpgradeLevel1();
        String level2 = myCpsBean.getData().getCpsBizes().get(0).getUpgradeLevel2();


        // Type 1 shows both the proxy and client sections plus the chart, and hides the apply-card
        // image. Type 2 hides the proxy section. Type 3 hides all three sections and shows the
        // apply-card image. Any other value leaves the layout's default visibility and keeps the
        // previous applyMoreText.
        if (cpsType == 1) {
            ((ActivityMyExtendNewBinding) bindingView).tvType.setText("金融家");
            ((ActivityMyExtendNewBinding) bindingView).tvApplyMore.setText("更多业务推广");
            ((ActivityMyExtendNewBinding) bindingView).tvNotice.setText(Html.fromHtml("<font color=\"#333333\">恭喜您成为</font><font color=\"#FF3333\">金融家</font><font color=\"#333333\">，您可以登陆示例平台其他业务申请理财师业务，更多佣金赚不停！</font>"));
            ((ActivityMyExtendNewBinding) bindingView).llProxyInfo.setVisibility(View.VISIBLE);
            ((ActivityMyExtendNewBinding) bindingView).llClientInfo.setVisibility(View.VISIBLE);
            ((ActivityMyExtendNewBinding) bindingView).ivApplyCard.setVisibility(View.GONE);
            ((ActivityMyExtendNewBinding) bindingView).llChartMoney.setVisibility(View.VISIBLE);
            applyMoreText = "恭喜您成为金融家，您可以登陆示例平台其他业务申请理财师业务，更多佣金赚不停！";
            ((ActivityMyExtendNewBinding) bindingView).tvCountProxy.setText("理财师列表（" + myCpsBean.getData().getCpsUsers() + "）");
            ((ActivityMyExtendNewBinding) bindingView).tvCountClient.setText("会员列表（" + myCpsBean.getData().getInvitedUsers() + "）");

        } else if (cpsType == 2) {
            ((ActivityMyExtendNewBinding) bindingView).tvType.setText("理财师");
            ((ActivityMyExtendNewBinding) bindingView).tvApplyMore.setText("升级成为金融家条件");
            ((ActivityMyExtendNewBinding) bindingView).tvNotice.setText(Html.fromHtml("<font color=\"#333333\">您是信用卡</font><font color=\"#FF3333\">理财师</font><font color=\"#333333\">，距离金融家转正还需发展</font><font color=\"#FF3333\">" + level1 + "</font><font color=\"#333333\">个理财师，加油哦</font>"));
            ((ActivityMyExtendNewBinding) bindingView).llProxyInfo.setVisibility(View.GONE);
            ((ActivityMyExtendNewBinding) bindingView).llClientInfo.setVisibility(View.VISIBLE);
            ((ActivityMyExtendNewBinding) bindingView).llChartMoney.setVisibility(View.VISIBLE);
            ((ActivityMyExtendNewBinding) bindingView).ivApplyCard.setVisibility(View.GONE);
            // Stored so that tapping tv_apply_more shows the same sentence as the notice, without
            // the HTML colouring.
            applyMoreText = "您是信用卡理财师，距离金融家转正还需发展" + level1 + "个理财师 ，加油哦";
            ((ActivityMyExtendNewBinding) bindingView).tvCountClient.setText("会员列表（" + myCpsBean.getData().getInvitedUsers() + "）");
        } else if (cpsType == 3) {
            ((ActivityMyExtendNewBinding) bindingView).tvType.setText("实习理财师");
            ((ActivityMyExtendNewBinding) bindingView).tvApplyMore.setText("升级成为理财师条件");
            ((ActivityMyExtendNewBinding) bindingView).tvNotice.setText(Html.fromHtml("<font color=\"#333333\">您是信用卡</font><font color=\"#FF3333\">实习理财师</font><font color=\"#333333\">，距离转正还需</font><font color=\"#FF3333\">" + level2 + "</font><font color=\"#333333\">张卡，加油哦</font>"));
            ((ActivityMyExtendNewBinding) bindingView).llProxyInfo.setVisibility(View.GONE);
            ((ActivityMyExtendNewBinding) bindingView).llClientInfo.setVisibility(View.GONE);
            ((ActivityMyExtendNewBinding) bindingView).llChartMoney.setVisibility(View.GONE);
            ((ActivityMyExtendNewBinding) bindingView).ivApplyCard.setVisibility(View.VISIBLE);
            // Only type 3 prepares a share link and text here. The other types get theirs when a
            // share button runs setInfo, which also overwrites these values.
            applyMoreText = "您是信用卡实习理财师，距离转正还需" + level2 + "张卡，加油哦";
            shareTitle = getResources().getString(R.string.lottey_share_title);
            shareContent = getResources().getString(R.string.lottey_share_content);
            // The nickname is URL-encoded as UTF-8. Java requires every platform to support UTF-8,
            // so the catch branch that appends the raw nickname is not reached in practice.
            // Without a nickname, the account name is appended unencoded.
            if (!TextUtils.isEmpty(sp.getNickName())) {
                try {
                    url = "http://we.promo.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    url = "http://we.promo.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
                }
            } else {
                url = "http://we.promo.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
            }
        }

        // The nickname and avatar from this profile may be replaced later by getUserInfo, which
        // writes the same views. Whichever response arrives last decides what is shown.
        if (!TextUtils.isEmpty(myCpsBean.getData().getNickName())) {
            ((ActivityMyExtendNewBinding) bindingView).tvUsernameClient.setText(myCpsBean.getData().getNickName());
        }
        // NO_CACHE makes Picasso skip its memory cache, so a changed avatar at the same URL is
        // fetched again. With no URL, the bundled default portrait is loaded.
        if (!TextUtils.isEmpty(myCpsBean.getData().getAvatarUrl())) {
            Picasso.with(context).load(myCpsBean.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(((ActivityMyExtendNewBinding) bindingView).userHeaderClient);
        } else {
            Picasso.with(context).load(R.drawable.head_portrait).memoryPolicy(MemoryPolicy.NO_CACHE).into(((ActivityMyExtendNewBinding) bindingView).userHeaderClient);
        }

        // Passed to setChartData to choose how X labels are cut; 0 means server months.
        int initNum = 0;
        // initNum switches to 1 only when the server sends no month list, or an empty one. The chart
        // then shows six zero-value months taken from Utils.getLast6Months.
        if (myCpsBean.getData().getMonthBonuses() != null && !myCpsBean.getData().getMonthBonuses().isEmpty()) {
            // Clearing before adding keeps a repeated profile response from appending a second
            // copy of the months.
            if (MonthBonuses.size() > 0) {
                MonthBonuses.clear();
            }
            MonthBonuses.addAll(myCpsBean.getData().getMonthBonuses());
        } else {
            // 无数据时用最近6个月、金额为0的数据填充图表
            initNum = 1;
            // Builds one zero-money point per month returned by Utils.getLast6Months; i * 0 is
            // always 0.0.
            String[] aa = Utils.getLast6Months();
            for (int i = 0; i < aa.length; i++) {
                String month = aa[i];
                double v = i * 0;

                MyCpsInfo.DataBean.MonthBonusesBean monthBonusesBean = new MyCpsInfo.DataBean.MonthBonusesBean();
                monthBonusesBean.setMoney(v);
                monthBonusesBean.setMonth(month);
                MonthBonuses.add(monthBonusesBean);

            }
        }
        ((ActivityMyExtendNewBinding) bindingView).tvCommission.setText(Utils.formatFloatNumber(MonthBonuses.get(MonthBonuses.size() - 1).getMoney()) + "元");
        // tvCommission, set just above, shows the last point in the list, which needs the list to
        // be non-empty. Both branches above fill it, provided getLast6Months returns at least one
        // month.
        setChartData(mBarChart, MonthBonuses, initNum);
    }

    /**
     * Fetches the commission profile. A random nonce and a timestamp go with the request, and the
     * same timestamp is sent in two argument slots.
     */
    private void getCpsInfo() {
        String osID = Utils.getTimespan();
        int r = Utils.getNonce();
        // applySchedulers comes from RxUtils; onNext writes views directly, so it must be
        // delivered on the main thread.
        mSubscription = webService.getMyCardCpsInfo(r + "", osID, osID)
                .compose(RxUtils.<MyCpsInfo>applySchedulers())
                .subscribe(new Subscriber<MyCpsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts reach the user; every other error is written only to the
                        // log.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(MyCpsInfo myCpsInfo) {
                        // "0000" marks success. "9994" is dropped with no message. Any other code
                        // shows the server's msg as a toast.
                        if (myCpsInfo.getCode().equals("0000")) {
                            if (myCpsInfo != null) {
                                // VProducts is replaced before setData so the commission-rate
                                // links see the new product list.
                                if (VProducts.size() > 0) {
                                    VProducts.clear();
                                }
                                VProducts.addAll(myCpsInfo.getData().getVProducts());
                                setData(myCpsInfo);
                            }

                        } else if (!myCpsInfo.getCode().equals("9994")) {
                            Toast.makeText(context, myCpsInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches account data. On success it fills balance, display name and avatar, sets the
     * verified or unverified badge, and keeps a UserInfo copy in userInfoBean for onClick. On a
     * non-"0000" code it toasts the server message.
     */
    private void getUserInfo() {
        String osID = Utils.getTimespan();
        int r = Utils.getNonce();
        mSubscription = webService.getUserInfo(r + "", osID, osID)
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The balance text written here is later parsed by the withdraw branch of
                        // onClick, so its format must stay parseable by Double.parseDouble.
                        if (userInfo.getCode().equals("0000")) {
                            ((ActivityMyExtendNewBinding) bindingView).tvBalanceNum.setText(Utils.formatFloatNumber(userInfo.getData().getBalance()));
                            // Falls back to the login name when no nickname is set.
                            if (!TextUtils.isEmpty(userInfo.getData().getNickName())) {
                                ((ActivityMyExtendNewBinding) bindingView).tvUsernameClient.setText(userInfo.getData().getNickName());
                            } else {
                                ((ActivityMyExtendNewBinding) bindingView).tvUsernameClient.setText(userInfo.getData().getUserName());
                            }
                            if (!TextUtils.isEmpty(userInfo.getData().getAvatarUrl())) {
                                Picasso.with(context).load(userInfo.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(((ActivityMyExtendNewBinding) bindingView).userHeaderClient);
                            }

                            // Counts as verified only when both real name and ID number are
                            // non-empty. The bank, identity and withdraw taps repeat the same test
                            // on userInfoBean.
                            if (userInfo != null && userInfo.getData().getRealName() != null && !TextUtils.isEmpty(userInfo.getData().getRealName()) &&
                                    userInfo.getData().getIdNO() != null && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
                                ((ActivityMyExtendNewBinding) bindingView).ivIdentityIcon.setBackgroundResource(R.drawable.promote_identity);
                                ((ActivityMyExtendNewBinding) bindingView).tvIdentityText.setText("已认证");
                                ((ActivityMyExtendNewBinding) bindingView).tvIdentityText.setTextColor(context.getResources().getColor(R.color.text_blue));
                            } else {
                                ((ActivityMyExtendNewBinding) bindingView).ivIdentityIcon.setBackgroundResource(R.drawable.no_idcard_ico);
                                ((ActivityMyExtendNewBinding) bindingView).tvIdentityText.setText("未认证");
                                ((ActivityMyExtendNewBinding) bindingView).tvIdentityText.setTextColor(context.getResources().getColor(R.color.black_9));
                            }
                            // A new UserInfo wrapping the response data, so onClick can read the
                            // last good account data and pass it on as an Intent extra.
                            userInfoBean = new UserInfo();
                            userInfoBean.setData(userInfo.getData());
                        } else {
                            Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Fetches the user's bound cards and sets the bank badge. The first four arguments are fixed
     * request parameters, followed by the same nonce and timestamp pair as the other calls.
     */
    private void getUserBanks() {
        String osID = Utils.getTimespan();
        int r = Utils.getNonce();
        // Also re-run by the receiver on bindsuccess and deleteSuccess, so the badge follows card
        // changes made on other screens.
        mSubscription = webService.getUserBanks("-1", "0", "0", "10", r + "", osID, osID)
                .compose(RxUtils.<UserBankInfo>applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }


                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        // Codes other than "0000" are ignored with no toast, so bankCardList keeps
                        // its previous contents.
                        if (userBankInfo.getCode().equals("0000")) {

                            // The list is emptied before refilling so repeated responses replace
                            // cards rather than add to them.
                            if (bankCardList.size() > 0) {
                                bankCardList.clear();
                            }
                            if (bankCardList != null) {
                                bankCardList.addAll(userBankInfo.getData().getDatas());
                                // At least one card shows the bound badge with blue text. With
                                // none, the icon and colour change, but the label text is left as
                                // it was.
                                if (bankCardList.size() > 0) {
                                    ((ActivityMyExtendNewBinding) bindingView).ivBankIcon.setBackgroundResource(R.drawable.promote_card);
                                    ((ActivityMyExtendNewBinding) bindingView).tvBankText.setText("已绑卡");
                                    ((ActivityMyExtendNewBinding) bindingView).tvBankText.setTextColor(context.getResources().getColor(R.color.text_blue));
                                } else {
                                    ((ActivityMyExtendNewBinding) bindingView).ivBankIcon.setBackgroundResource(R.drawable.no_card_ico);
                                    ((ActivityMyExtendNewBinding) bindingView).tvBankText.setTextColor(context.getResources().getColor(R.color.black_9));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Several branches depend on data loaded asynchronously in
        // onCreate: userInfoBean for verification, bankCardList for withdrawal, VProducts for the
        // rate links, and url and share fields for sharing.
        switch (v.getId()) {
            // Tapping the apply-card image, shown only for cpsType 3, opens the card application
            // screen.
            case R.id.iv_apply_card:
                startActivity(new Intent(this, SpeedCardActivity.class));
                break;
            //起始时间
            case R.id.tv_start_date:
                // A fresh picker is built for the tapped field before showing it, so the selection
                // is written into that field and not the other one.
                initLunarPicker(((ActivityMyExtendNewBinding) bindingView).tvStartDate);
                pvCustomLunar.show();
                break;
            //结束时间
            case R.id.tv_end_date:
                initLunarPicker(((ActivityMyExtendNewBinding) bindingView).tvEndDate);
                pvCustomLunar.show();
                break;
            case R.id.ll_bank:
                // Verified users go to the card list with the user data and two flag extras set to
                // 1. Unverified users, or a tap before getUserInfo has returned, go to identity
                // verification.
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) &&
                        userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    Intent intentBank = new Intent(context, ShowHadBankActivity.class);
                    intentBank.putExtra("userInfo", userInfoBean);
                    intentBank.putExtra("setFlag", 1);
                    intentBank.putExtra("bankManage", 1);
                    startActivity(intentBank);
                } else {
                    startActivity(IdentitySecNewActivity.class);
                }
                break;
            case R.id.ll_idendity:
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) &&
                        userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    // Saves real name and ID number to preferences before opening the screen that
                    // displays them.
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.REALNAME, userInfoBean.getData().getRealName());
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.CARDNUM, userInfoBean.getData().getIdNO());
                    startActivity(ShowIdentityAuthInfoActivity.class);
                } else {
                    startActivity(IdentitySecNewActivity.class);
                }
                break;

            // Shows the sentence stored by setData for the current cpsType; before the profile has
            // loaded, applyMoreText is still null.
            case R.id.tv_apply_more:
                TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog, applyMoreText);
                dialog.show();
                break;
            // INVISIBLE rather than GONE, so the notice area keeps its space in the layout after
            // it is closed.
            case R.id.iv_notice_del:
                ((ActivityMyExtendNewBinding) bindingView).rlNotice.setVisibility(View.INVISIBLE);
                break;
            // The balance number and the detail link both open the balance detail screen.
            case R.id.tv_balance_num:
            case R.id.tv_balance_detail:
                startActivity(new Intent(this, BalanceDetailActivity.class));
                break;
            // Withdrawal passes three gates in order: verified identity, then at least one bound
            // card, then a positive balance. Failing the first goes to identity verification.
            // Failing the second goes to card binding. Failing the third shows a toast.
            case R.id.tv_withdraw_client:
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) &&
                        userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    if (bankCardList != null && bankCardList.size() > 0) {
                        // The balance comes from the text getUserInfo put on screen, not from a
                        // stored number. For example "12.50" parses to 12.5 and passes, while "0"
                        // or an empty string stops with the insufficient-balance toast.
                        String accMoney = ((ActivityMyExtendNewBinding) bindingView).tvBalanceNum.getText().toString().trim();
                        if (accMoney == null || TextUtils.isEmpty(accMoney) || Double.parseDouble(accMoney) <= 0) {
                            showShortToast("您的可提现余额不足");
                        } else {
                            Intent intentWithdraw = new Intent(context, WithDrawActivity.class);
                            intentWithdraw.putExtra("withDrawFlag", 0);
                            intentWithdraw.putExtra("bankCardList", bankCardList);
                            intentWithdraw.putExtra("accMoney", accMoney);
                            startActivity(intentWithdraw);
                        }
                    } else {
                        Intent bindIntent = new Intent(context, MyBankCardNoActivity.class);
                        bindIntent.putExtra("userInfo", userInfoBean);
                        startActivity(bindIntent);
                    }
                } else {
                    startActivity(new Intent(this, IdentitySecNewActivity.class));
                }
                break;
            case R.id.tv_income_detail:
                startActivity(new Intent(this, IncomeMoneyActivity.class));
                break;
            // Reads the dates as currently shown, stores them in startTime and endTime, and
            // requests totals only when checkCondition accepts them.
            case R.id.tv_look:
                startTime = ((ActivityMyExtendNewBinding) bindingView).tvStartDate.getText().toString();
                endTime = ((ActivityMyExtendNewBinding) bindingView).tvEndDate.getText().toString();
                if (checkCondition(startTime, endTime)) {
                    getIncomeStas(startTime, endTime);
                }
                break;
            // Returns out of onClick without navigating while no products have loaded. Otherwise
            // it opens an in-app web page with an expiry time, the stored access token and the
            // user id in its query.
            case R.id.tv_fate_tip:
                if (VProducts == null || VProducts.size() == 0) {
                    return;
                }
                Intent intentWebUrl = new Intent(context, CommonWebViewActivity.class);
                intentWebUrl.putExtra("isShowTitle", true);
                intentWebUrl.putExtra("ShowTitle", false);
                intentWebUrl.putExtra("title", "返佣比例");
                intentWebUrl.putExtra("isShare", false);
                // Expiry is now in milliseconds plus expires_in seconds times 1000. For example,
                // an expires_in of "7200" gives now + 7,200,000 ms. expires_in must be a numeric
                // string or parseInt throws.
                long Expires = new Date().getTime() + Integer.parseInt(sp.getExpires_in()) * 1000;
                intentWebUrl.putExtra("url", "https://we.promo.example/user/fybl.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                startActivity(intentWebUrl);

                break;
            // showFrom 1 opens the invite list for the proxy count and 0 for the client count, as
            // in tv_count_client below.
            case R.id.tv_count_proxy:
                intent = new Intent(context, InviteFriendsActivity.class);
                intent.putExtra("showFrom", 1);
                startActivity(intent);
                break;
            // The proxy share uses share config 5 and the client share uses 4. setInfo must run
            // before the dialog opens, so that url and the share text are ready when an item is
            // picked. A second tap closes the dialog.
            case R.id.rl_proxy: //理财师

                sharesBean = Utils.setSharesInfo(5, sharesList);
                setInfo();
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            case R.id.tv_fate_tip2:
                if (VProducts == null || VProducts.size() == 0) {
                    return;
                }
                Intent intentWebUrl2 = new Intent(context, CommonWebViewActivity.class);
                intentWebUrl2.putExtra("isShowTitle", true);
                intentWebUrl2.putExtra("ShowTitle", false);
                intentWebUrl2.putExtra("title", "返佣比例");
                intentWebUrl2.putExtra("isShare", false);
                // Same link as tv_fate_tip, with the same expiry calculation and the same
                // empty-VProducts guard.
                long Expires2 = new Date().getTime() + Integer.parseInt(sp.getExpires_in()) * 1000;
                intentWebUrl2.putExtra("url", "https://we.promo.example/user/fybl.aspx?e=" + Expires2 + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                startActivity(intentWebUrl2);
                break;
            case R.id.tv_count_client:
                intent = new Intent(context, InviteFriendsActivity.class);
                intent.putExtra("showFrom", 0);
                startActivity(intent);
                break;
            // Same steps as rl_proxy, but with share config 4.
            case R.id.rl_client:

                sharesBean = Utils.setSharesInfo(4, sharesList);
                setInfo();
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Needs sharesBean to be set first, so only the two share buttons call it. The share link is
     * the configured base URL with CpsId, img and name query values appended.
     */
    private void setInfo() {
        shareTitle = sharesBean.getTitle();
        shareContent = sharesBean.getContent();
        sharesUrl = sharesBean.getUrl();


        // Same naming rule as the type 3 link in setData: an encoded nickname when present,
        // otherwise the raw account name.
        if (!TextUtils.isEmpty(sp.getNickName())) {
            try {
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
            }
        } else {
            url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
        }
    }

    /**
     * Returns true only when every check passes. Each check shows its own toast and ends the chain
     * at the first failure.
     */
    private boolean checkCondition(String startTime, String endTime) {
        boolean flag = false;
        // Checks in order: both dates present, start not after end, neither date after now, and
        // neither date earlier than six months before today.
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
            flag = true;
        }

        return flag;
    }

    /**
     * Requests totals for the range and fills the total, card-opening, repayment and withdrawal
     * income fields. The dates are sent exactly as the fields show them.
     */
    private void getIncomeStas(String startTime, String endTime) {
        mSubscription = webService.incomeStas(startTime, endTime)
                .compose(RxUtils.<IncomeStatusInfo>applySchedulers())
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
                    }

                    @Override
                    public void onNext(IncomeStatusInfo myCpsInfo) {
                        // The four amounts go through Utils.formatFloatNumber; prepending "" turns
                        // the result into the String that setText needs.
                        if (myCpsInfo.getCode().equals("0000")) {
                            ((ActivityMyExtendNewBinding) bindingView).tvAllIncomeText.setText("" + Utils.formatFloatNumber(myCpsInfo.getData().getTotalInMoney()));
                            ((ActivityMyExtendNewBinding) bindingView).tvOpenCardIncomeText.setText("" + Utils.formatFloatNumber(myCpsInfo.getData().getCreateCardInMoney()));
                            ((ActivityMyExtendNewBinding) bindingView).tvCareCardIncomeText.setText("" + Utils.formatFloatNumber(myCpsInfo.getData().getRepayInMoney()));
                            ((ActivityMyExtendNewBinding) bindingView).tvWithDrawIncomeText.setText("" + Utils.formatFloatNumber(myCpsInfo.getData().getCashInMoney()));
                        } else if (myCpsInfo.getCode().equals("9994")) {
                            // "9994" means no data for the range and gets a toast here, while
                            // other non-success codes are ignored. getCpsInfo instead stays silent
                            // on "9994" and toasts the rest.
                            showShortToast("没有数据啦");
                        }

                    }
                });
    }


    /**
     * Positions follow the share dialog's item order: 0 QQ, 1 WeChat chat, 2 Weibo, 3 WeChat
     * moments, 4 QQ zone. Each branch sends the shared title, content and url, then closes the
     * dialog if it is open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        final Bundle params = new Bundle();
        switch (position) {

            // For shareType 5 the QQ bundle gets no title, targetUrl or summary, only the image,
            // app name and request type. For any other type all three are added.
            case 0://QQ
                // 5为图片分享类型
                if (shareType != 5) {
                    params.putString("title", shareTitle);
                    params.putString("targetUrl", url);
                    params.putString("summary", shareContent);
                }
                // When imageUrl is null, a fixed thumbnail URL is sent instead, so QQ always gets
                // an image.
                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                } else {
                    params.putString("imageUrl", "https://img2.promo.example/app/30/img/256.png");
                }

                params.putString("appName", "应用的名称");
                // req_type tells the QQ SDK which share mode to use. It comes from shareType,
                // which starts at 1.
                params.putInt("req_type", shareType);

                // The bundle is posted to the main thread and sent from there; results come back
                // through qqShareListener.
                doShareToQQ(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 1://微信

                // Sends to a WeChat chat. If WeChat is not installed, the call returns after a
                // toast, and the dialog still closes.
                shareWeixinFriendUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 2://微博
                // The activity is passed both as the Weibo response handler and as the activity
                // argument.
                getWebpageObjUrl(shareTitle, url, shareContent, mWeiboShareAPI, this);

                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 3://微信朋友圈

                shareWeixinUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 4: //QQ空间

                // QQ zone gets an empty image list, so only title, summary and link describe the
                // share.
                params.putInt("req_type", shareTypeZone);
                params.putString("title", shareTitle);
                params.putString("summary", shareContent);
                params.putString("targetUrl", url);
                ArrayList<String> urlArray = new ArrayList<String>();
                params.putStringArrayList("imageUrl", urlArray);
                doShareToQzone(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }


    /**
     * A single listener for QQ and QQ zone shares, reporting each outcome as a toast. Cancel is
     * silent only when shareType is 5.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            if (shareType != 5) {
                Utils.toastMessage(MyExtendNewActivity.this, "onCancel: ");
            }

        }

        @Override
        public void onComplete(Object response) {
            Utils.toastMessage(MyExtendNewActivity.this, "onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            Utils.toastMessage(MyExtendNewActivity.this, "onError: " + e.errorMessage, "e");

        }
    };

    /**
     * Posts to the main looper through the QQ SDK's ThreadManager, so shareToQQ runs on the UI
     * thread with this activity as the host. params is final because the Runnable captures it.
     */
    private void doShareToQQ(final Bundle params) {
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The null check covers a call that comes before initData has created mTencent.
                if (null != mTencent) {
                    mTencent.shareToQQ(MyExtendNewActivity.this, params, qqShareListener);
                }
            }
        });
    }

    /**
     * Same posting pattern as doShareToQQ, but for the zone share.
     */
    private void doShareToQzone(final Bundle params) {
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(MyExtendNewActivity.this, params, qqShareListener);
                }
            }
        });
    }


    /**
     * Weibo delivers share results by relaunching this activity with a new Intent;
     * handleWeiboResponse reads it and calls onResponse.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }


    @Override
    public void onResponse(BaseResponse baseResponse) {
        // 0 成功，1 取消，2 失败
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(context,
                        getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResponse.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a Weibo web-page message with a title, a description, a bundled thumbnail and a
     * unique identifier, then sends it so the Weibo share screen opens. The parameter
     * mWeiboShareAPI shadows the field: the null test reads the field, while registration and
     * sending use the argument.
     */
    public void getWebpageObjUrl(String title, String url, String description, IWeiboShareAPI mWeiboShareAPI, Activity mActivity) {

        if (this.mWeiboShareAPI != null) {
            mWeiboShareAPI.registerApp();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            WebpageObject mediaObject = new WebpageObject();
            // Each web-page object gets a fresh GUID from the Weibo SDK's Utility class.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = description;
            mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.hui));
            // actionUrl is the link Weibo opens when the shared card is tapped.
            mediaObject.actionUrl = url;
            weiboMessage.mediaObject = mediaObject;


            // 初始化从第三方到微博的消息请求
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // 用transaction唯一标识一个请求
            request.transaction = String.valueOf(System.currentTimeMillis());
            // The message and its media object are attached to the request here; the request goes
            // out on sendRequest just below.
            request.multiMessage = weiboMessage;


            // 发送请求消息到微博，唤起微博分享界面
            mWeiboShareAPI.sendRequest(this, request);


        }

    }


    /**
     * 分享到微信朋友
     *
     * @param url
     * @param title
     * @param description
     */
    public void shareWeixinFriendUrl(String url, String title, String description) {

        // Both WeChat methods stop here with a toast when WeChat is missing, before any bitmap is
        // decoded.
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        // A null or empty description is sent as "".
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        } else {
            msg.description = "";
        }

        // The bundled image is decoded, compressed to JPEG bytes and recycled inside
        // bmpToByteArray, so thumbBmp must not be used afterwards.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends to a chat; shareWeixinUrl below uses WXSceneTimeline for moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        winxinApi.sendReq(req);

    }


    /**
     * 分享到微信朋友圈
     *
     * @param url
     * @param title
     * @param description
     */

    public void shareWeixinUrl(String url, String title, String description) {

        // Moments share with the same link and thumbnail as the chat share. The differences are
        // the scene, and a title made of the title and the description joined by a newline.
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }


        //初始化一个WXWebpageObject对象

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        // For example, title "A" and description "B" produce the title "A\nB". The description is
        // passed through unchanged, even when it is null.
        msg.title = title + "\n" + description;
        msg.description = description;


        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneTimeline posts to the moments feed instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        winxinApi.sendReq(req);

    }

    /**
     * Returns the bitmap as JPEG bytes at quality 100. With needRecycle true, the bitmap is
     * recycled once its bytes are in the stream, so the caller must not touch it again.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compression must finish before recycle, because a recycled bitmap cannot be read.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // toByteArray copies the buffer, so closing the stream afterwards does not affect the
        // result. Closing a ByteArrayOutputStream has no effect anyway, so the catch is a
        // formality.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the WeChat transaction id as the type followed by the current time in milliseconds,
     * or the time alone when type is null. Two requests in the same millisecond with the same type
     * would get equal ids.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no refresh broadcast can start a request against
        // views that are being torn down.
        unregisterBoradcastReceiver();
        // Cancels the request whose Subscription was stored last, so its onNext cannot write into
        // views of the destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
