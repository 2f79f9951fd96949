/*
 * Shows a referral earnings dashboard and lets the user share a referral link to QQ, QZone, WeChat
 * friends, WeChat Moments or Weibo. onCreate injects dependencies, sets up the share SDKs and a
 * broadcast receiver, loads income statistics for a default date range, styles the bar chart, then
 * starts the commission, level, user and bank-card requests. Each response fills the views and
 * also stores state that later clicks read: userInfoBean and bankCardList gate the withdraw,
 * identity and bank screens, and VProducts gates the commission-rate page. A share tap resolves a
 * share entry and builds url through setInfo before the dialog opens; onItemClick then sends that
 * url to the chosen target.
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
import dfcy.com.creditcard.databinding.ActivityMyShareBinding;
import dfcy.com.creditcard.model.remote.AccountTypeInfo;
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
 * Des:我要赚钱
 */

public class MyShareMoenyActivity extends BaseActivity<ActivityMyShareBinding> implements View.OnClickListener, AdapterView.OnItemClickListener, IWeiboHandler.Response {
    /**
     * Set to this activity in onCreate; used as the Context for SDK setup, receiver registration,
     * toasts, Picasso and intents.
     */
    private Context context;
    private Intent intent;
    /**
     * Start and end of the income-statistics range, as date strings. They are filled from the
     * Utils defaults first, then overwritten from the two date views when tv_look is tapped.
     */
    private String startTime;
    private String endTime;
    /**
     * Holds the subscription of whichever request was started last; every request method assigns
     * to it, and onDestroy unsubscribes whatever it holds at that point.
     */
    private Subscription mSubscription;
    /**
     * Replaced by a new picker on each date-view tap; the listeners inside initLunarPicker go
     * through this field to return the data or dismiss.
     */
    private TimePickerView pvCustomLunar;
    private BarChart mBarChart;
    /**
     * Bank cards from the latest successful getUserBanks response. It is non-empty only when the
     * user has a card, and the withdraw branch of onClick passes it to WithDrawActivity.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    /**
     * Monthly commission entries fed to the chart. They are either the server's list or six
     * zero-money placeholder months built in setData.
     */
    private ArrayList<MyCpsInfo.DataBean.MonthBonusesBean> MonthBonuses = new ArrayList<>();
    /**
     * Filled from the commission response; when it is empty, the commission-rate taps show a toast
     * instead of opening the web page.
     */
    private ArrayList<MyCpsInfo.DataBean.VProductsRean> VProducts = new ArrayList<>();
    /**
     * Null until getUserInfo first succeeds, so the withdraw, identity and bank taps fall through
     * to IdentitySecNewActivity before then.
     */
    private UserInfo userInfoBean;
    private ShareDialog shareDialog;
    /**
     * Share link built by setInfo from the chosen share entry plus the user's id, avatar and name.
     * It is read by every share target in onItemClick.
     */
    private String url;
    /**
     * Sent as req_type for QQ friend shares; it is assigned only here, so the shareType != 5
     * checks always pass in this class.
     */
    private int shareType = 1;
    /**
     * req_type used for the QZone share in onItemClick.
     */
    private int shareTypeZone = 1;

    private Tencent mTencent;
    /**
     * Share entry picked by Utils.setSharesInfo for the tapped level; setInfo copies its title,
     * content and url.
     */
    private ShareInfo.DataBean sharesBean;
    private String sharesUrl;
    private String shareTitle;
    private String shareContent;
    /**
     * Never assigned in this class, so the QQ share always uses the fixed fallback image.
     */
    private String imageUrl;

    @Inject
    public WebService webService;

    @Inject
    PreferencesHelper preferencesHelper;

    // 微信
    private IWXAPI winxinApi;
    // 微博
    private IWeiboShareAPI mWeiboShareAPI;
    /**
     * Level type from the commission response; setData uses it to choose which list counters to
     * update.
     */
    private int cpsType;
    private LinearLayout llClientInfo;
    private LinearLayout llProxyInfo;
    private String applyMoreText, proxyRate, clientRate;
    /**
     * Share entries cached in preferences under PreferencesHelper.SHARES, read once in initData
     * and searched on each share tap.
     */
    private List<ShareInfo.DataBean> sharesList;
    private int flag;
    private FateDialog fateDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which reads the injected preferencesHelper, and
        // before any request method uses webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_my_share);

        context = this;
        setTitle(getResources().getString(R.string.broker_share_money));
        initTitleView();

        // initData has to run first because it creates shareDialog and the SDK clients;
        // initDefault then starts the income request, and setListener wires the views to this
        // activity's onClick.
        initData();
        initDefault();
        setListener();
        // fillChart assigns mBarChart and styles it before starting getCpsInfo, so setData always
        // has a chart to draw into.
        fillChart();

        // These requests run concurrently with the income and commission requests already started.
        // Both getCpsLevels and getCpsInfo write the level badge, so the badge shows whichever
        // response arrives last.
        getCpsLevels();//获取分销层级情况
        getUserInfo();
        getUserBanks();
        flag = -1;
    }

    private void initData() {
        // The cached list may be whatever preferences last stored; the share branches of onClick
        // pass it to Utils.setSharesInfo on every tap.
        sharesList = preferencesHelper.getDataList(PreferencesHelper.SHARES, ShareInfo.DataBean.class);

        winxinApi = WXAPIFactory.createWXAPI(context, "WEIXIN_APP_ID_PLACEHOLDER");
        // The WeChat client is created and registered before any isWXAppInstalled or sendReq call
        // in the share methods.
        winxinApi.registerApp("WEIXIN_APP_ID_PLACEHOLDER");

        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "WEIBO_APP_KEY_PLACEHOLDER");
        // The Weibo client is registered here and again in getWebpageObjUrl before each send.
        mWeiboShareAPI.registerApp();

        // Both QQ share helpers check this instance for null before they use it.
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", context);

        // This activity is passed in, and its onItemClick maps dialog positions 0 to 4 to the five
        // share targets.
        shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);

        // Registering here pairs with the unregister call in onDestroy.
        registerBoradcastReceiver();
    }

    private void initDefault() {
        // The default range comes from the Utils date helpers. It is shown in both date views and
        // fetched directly, without going through checkCondition.
        endTime = Utils.getNowData();
        startTime = Utils.get1MonthData();
        ((ActivityMyShareBinding) bindingView).tvStartDate.setText(startTime);
        ((ActivityMyShareBinding) bindingView).tvEndDate.setText(endTime);
        getIncomeStas(startTime, endTime);
    }

    /**
     * Builds a year-month-day picker whose chosen date is written into tv. It is rebuilt on every
     * tap, so each picker is bound only to the view that opened it.
     */
    private void initLunarPicker(final TextView tv) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 30);
        // The selection listener runs only when returnData is called from the custom finish
        // button.
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date becomes the text that tv_look later reads back and validates.
                tv.setText(Utils.getSelectTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel_time);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect with the wheel's current date;
                                // only then is the picker dismissed. Cancel only dismisses, so the
                                // view keeps its old text.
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
                                // Lunar mode is toggled by negating the picker's current state
                                // rather than by reading isChecked.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Checked gives year weight 0.8 and the other wheels 1.0;
                                // unchecked gives year 1.0 and the others 1.1, which widens the
                                // non-year columns again.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, isChecked ? 1.0f : 1.1f);
                            }
                        });
                    }

                    // Child 0 of the timepicker container is taken as the year column and gets
                    // yearWeight; children 1 onward get weight. The casts need LinearLayout layout
                    // params on every child.
                    private void setTimePickerChildWeight(View v, float yearWeight, float weight) {
                        ViewGroup timePicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        final View year = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) year.getLayoutParams();
                        lp.weight = yearWeight;
                        year.setLayoutParams(lp);
                        for (int i = 1; i < timePicker.getChildCount(); i++) {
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

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // Each action fires a refresh in onReceive: withdraw, refresh and identity actions reload
        // the user, and bind and delete actions reload the bank cards.
        myIntentFilter.addAction("dfcy.com.creditCard.refreshMy");
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("deleteSuccess");
        myIntentFilter.addAction("identitysuccess");
        myIntentFilter.addAction("withdrawSucc");
        // The receiver is registered on the activity context, so it only receives while the
        // activity exists between onCreate and onDestroy.
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private void unregisterBoradcastReceiver() {
        // mBroadcastReceiver is assigned at field declaration, so this check passes unless the
        // field is later cleared.
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Balance and verification status come from getUserInfo, so these actions re-request
            // it to refresh the balance and the identity badge.
            if (action.equals("withdrawSucc") || action.equals("dfcy.com.creditCard.refreshMy") || action.equals("identitysuccess")) {
                getUserInfo();
            }
            // Card-list changes re-run getUserBanks, which rebuilds bankCardList and the card
            // badge.
            if (action.equals("bindsuccess") || action.equals("deleteSuccess") || action.equals("setdefaultsuccess")) {
                getUserBanks();
            }

        }
    };

    private void fillChart() {
        // The chart reference must be set before getCpsInfo, because setData draws into mBarChart
        // when the response arrives.
        mBarChart = ((ActivityMyShareBinding) bindingView).barChart;
        setBarChartStyle(mBarChart);

        getCpsInfo();
    }

    private void setListener() {
        ((ActivityMyShareBinding) bindingView).ivNoticeDel.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).llIdendity.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).llBank.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvBalanceNum.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvWithdrawClient.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvBalanceDetail.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvIncomeDetail.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvStartDate.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvEndDate.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvLook.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvCountProxy.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvCountClient.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).rlProxy.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).rlClient.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvFateTip.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvFateTip2.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvType.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).tvUsernameClient.setOnClickListener(this);
        ((ActivityMyShareBinding) bindingView).userHeaderClient.setOnClickListener(this);
    }

    private void setBarChartStyle(BarChart mBarChart) {
        // 设置是否可以显示阴影，如果为true,每个条目会显示一个背景阴影
        mBarChart.setDrawBarShadow(false);
        // Value labels are drawn above each bar, and the formatter in setChartData blanks them for
        // zero values.
        mBarChart.setDrawValueAboveBar(true);
        // 设置描述文本
        mBarChart.setDescription("金额（元）");
        //为2d渲染设置最大值
        mBarChart.setMaxVisibleValueCount(60);
        // 禁用双指缩放
        mBarChart.setPinchZoom(false);
        //设置是否绘制条形背景
        mBarChart.setDrawGridBackground(false);
        //设置x轴
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(5);

        // 设置y轴
        YAxis leftAxis = mBarChart.getAxisLeft();
        // About six labels on the left axis, not forced to be exactly evenly spaced.
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Reserves extra headroom above the tallest bar as a percentage of the data range, which
        // leaves room for the value labels.
        leftAxis.setSpaceTop(80f);
        leftAxis.setTextColor(getResources().getColor(R.color.black_9));
        YAxis rightAxis = mBarChart.getAxisRight();
        // 不显示网格线
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(6, false);
        rightAxis.setSpaceTop(80f);
        rightAxis.setTextColor(Color.GREEN);
        rightAxis.setEnabled(false);

        // 设置图例
        Legend mLegend = mBarChart.getLegend();
        // The legend shows the data-set label from setChartData, centred under the chart.
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        // 设置显示类型，分为正方形、线、圆形
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(15f);
        mLegend.setTextSize(12f);
        mLegend.setXEntrySpace(15f);
    }

    /**
     * Builds x labels and bars from MonthBonuses and installs them on the chart. num is 0 for
     * server data, which trims labels to the month part, and 1 for the placeholder months, whose
     * labels are used as they are.
     */
    private void setChartData(BarChart mBarChart, ArrayList<MyCpsInfo.DataBean.MonthBonusesBean> MonthBonuses, int num) {

        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < MonthBonuses.size(); i++) {
            // For a server month in the form yyyy-MM, substring(5, 7) keeps the two month digits.
            // A one-character month, or any default month, keeps its full text.
            if (MonthBonuses.get(i).getMonth().length() > 1 && num == 0) {
                xVals.add(i, MonthBonuses.get(i).getMonth().substring(5, 7));
            } else {
                xVals.add(i, MonthBonuses.get(i).getMonth());
            }
        }


        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        // With this chart API, BarEntry takes the value and then the x index, so bar i lines up
        // with label i in xVals.
        for (int i = 0; i < MonthBonuses.size(); i++) {
            float val = (float) MonthBonuses.get(i).getMoney();
            yVals.add(new BarEntry(val, i));
        }

        BarDataSet mBarDataSet = new BarDataSet(yVals, "每月佣金一览表");
        // 80 percent of each bar's slot is empty space, which gives thin bars.
        mBarDataSet.setBarSpacePercent(80f);
        mBarDataSet.setColor(getResources().getColor(R.color.text_blue));
        // 数据点的值为0时不显示
        mBarDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {

                String s = "";
                if (value != 0.0) {
                    // The pattern shows at least two and at most three decimals: 12.5 becomes
                    // "12.50" and 3.14159 becomes "3.142". A zero value returns an empty string,
                    // so the placeholder months show no labels.
                    DecimalFormat df = new DecimalFormat("0.00#");
                    s = df.format(value);
                }

                return s;
            }
        });

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(mBarDataSet);

        // 初始化 BarData 实例
        BarData mBarData = new BarData(xVals, dataSets);
        mBarData.setValueTextSize(12f);
        //将数据显示到BarChart上面
        mBarChart.setData(mBarData);
    }

    /**
     * Applies the commission response to the view: the level badge, the list counters, the name
     * and avatar, then the monthly chart and the latest commission.
     */
    private void setData(MyCpsInfo myCpsBean) {
        if (myCpsBean != null && myCpsBean.getData() != null) {
            // Each known level name sets its text, background and icon; an unknown name leaves the
            // badge as it was. The ordinary level is labelled differently here from getCpsLevels
            // and shows no icon.
            if (myCpsBean.getData().getLevelName().equals("普通推广")) {
                ((ActivityMyShareBinding) bindingView).tvType.setText("推广专员");
                ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.GONE);
                ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.pt_bg);
            } else if (myCpsBean.getData().getLevelName().equals("VIP推广")) {
                ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.vip_bg);
                ((ActivityMyShareBinding) bindingView).ivType.setBackgroundResource(R.mipmap.vip_ico);
                ((ActivityMyShareBinding) bindingView).tvType.setText("VIP推广");
                ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.VISIBLE);
            } else if (myCpsBean.getData().getLevelName().equals("金牌推广")) {
                ((ActivityMyShareBinding) bindingView).tvType.setText("金牌推广");
                ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.jinpai_bg);
                ((ActivityMyShareBinding) bindingView).ivType.setBackgroundResource(R.mipmap.jinpai_ico);
                ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.VISIBLE);
            } else if (myCpsBean.getData().getLevelName().equals("钻石推广")) {
                ((ActivityMyShareBinding) bindingView).tvType.setText("钻石推广");
                ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.zuanshi_bg);
                ((ActivityMyShareBinding) bindingView).ivType.setBackgroundResource(R.mipmap.zuanshi_ico);
                ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.VISIBLE);
            }

            // Type 1 updates both the adviser and member counters; types 2 to 4 update only the
            // member counter; any other value changes neither.
            cpsType = myCpsBean.getData().getCpsType();
            if (cpsType == 1) {
                ((ActivityMyShareBinding) bindingView).tvCountProxy.setText("理财师列表（" + myCpsBean.getData().getCpsUsers() + "）");
                ((ActivityMyShareBinding) bindingView).tvCountClient.setText("会员列表（" + myCpsBean.getData().getInvitedUsers() + "）");

            } else if (cpsType == 2) {
                ((ActivityMyShareBinding) bindingView).tvCountClient.setText("会员列表（" + myCpsBean.getData().getInvitedUsers() + "）");
            } else if (cpsType == 3) {
                ((ActivityMyShareBinding) bindingView).tvCountClient.setText("会员列表（" + myCpsBean.getData().getInvitedUsers() + "）");
            } else if (cpsType == 4) {
                ((ActivityMyShareBinding) bindingView).tvCountClient.setText("会员列表（" + myCpsBean.getData().getInvitedUsers() + "）");
            }
            // An empty nickname returns here, which also skips the chart and commission updates
            // below.
            if (TextUtils.isEmpty(myCpsBean.getData().getNickName())) {

                return;
            }
            ((ActivityMyShareBinding) bindingView).tvUsernameClient.setText(myCpsBean.getData().getNickName());
            if (!TextUtils.isEmpty(myCpsBean.getData().getAvatarUrl())) {
                // NO_CACHE skips Picasso's memory cache, so a changed avatar at the same address
                // is loaded fresh.
                Picasso.with(context).load(myCpsBean.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(((ActivityMyShareBinding) bindingView).userHeaderClient);
            } else {
                Picasso.with(context).load(R.drawable.head_portrait).memoryPolicy(MemoryPolicy.NO_CACHE).into(((ActivityMyShareBinding) bindingView).userHeaderClient);
            }
        }

        // Becomes setChartData's num argument: 0 when the server sent months, 1 when the
        // placeholder months were built.
        int isDefAllDatas = 0;

        // The server's months replace the list contents rather than adding to them, so repeated
        // responses don't double the bars.
        if (myCpsBean.getData() != null && myCpsBean.getData().getMonthBonuses() != null && !myCpsBean.getData().getMonthBonuses().isEmpty()) {
            if (MonthBonuses.size() > 0) {
                MonthBonuses.clear();
            }
            MonthBonuses.addAll(myCpsBean.getData().getMonthBonuses());
        } else {
            // 没有数据时用最近6个月、金额为0的默认数据
            isDefAllDatas = 1;

            // Each of the six months gets money i * 0.00, which is 0.0 for every i, so the chart
            // shows six empty bars with blank labels.
            String[] last6Months = Utils.getLast6Months();
            for (int i = 0; i < last6Months.length; i++) {
                String month = last6Months[i];
                double money = i * 0.00;


                MyCpsInfo.DataBean.MonthBonusesBean monthBonuse = new MyCpsInfo.DataBean.MonthBonusesBean();
                monthBonuse.setMoney(money);
                monthBonuse.setMonth(month);
                MonthBonuses.add(monthBonuse);
            }
        }

        ((ActivityMyShareBinding) bindingView).tvCommission.setText(Utils.formatFloatNumber(MonthBonuses.get(MonthBonuses.size() - 1).getMoney()) + "元");

        // Before drawing, the commission text is set from the last entry of MonthBonuses, which is
        // 0 when the placeholder months are used.
        setChartData(mBarChart, MonthBonuses, isDefAllDatas);
    }

    private void getCpsLevels() {
        // Every request sends a fresh nonce and timespan from Utils. This one passes "1" as its
        // first argument.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.cpsLevels("1", "" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<AccountTypeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; every error is logged. An Rx
                        // onError ends the subscription, so nothing retries.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(AccountTypeInfo accountTypeInfo) {
                        // "0000" means success. "9994" is passed over silently, and any other code
                        // shows the server message.
                        if (accountTypeInfo.getCode().equals("0000")) {
                            if (accountTypeInfo != null) {
                                // Every recognised level name in the list restyles the same badge,
                                // so the last match wins. For example, ordinary then VIP ends as
                                // VIP.
                                for (int i = 0; i < accountTypeInfo.getData().size(); i++) {
                                    if (accountTypeInfo.getData().get(i).equals("普通推广")) {
                                        ((ActivityMyShareBinding) bindingView).tvType.setText("普通推广");
                                        ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.GONE);
                                        ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.pt_bg);
                                    } else if (accountTypeInfo.getData().get(i).equals("VIP推广")) {
                                        ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.vip_bg);
                                        ((ActivityMyShareBinding) bindingView).ivType.setBackgroundResource(R.mipmap.vip_ico);
                                        ((ActivityMyShareBinding) bindingView).tvType.setText("VIP推广");
                                        ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.VISIBLE);
                                    } else if (accountTypeInfo.getData().get(i).equals("金牌推广")) {
                                        ((ActivityMyShareBinding) bindingView).tvType.setText("金牌推广");
                                        ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.jinpai_bg);
                                        ((ActivityMyShareBinding) bindingView).ivType.setBackgroundResource(R.mipmap.jinpai_ico);
                                        ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.VISIBLE);
                                    } else if (accountTypeInfo.getData().get(i).equals("钻石推广")) {
                                        ((ActivityMyShareBinding) bindingView).tvType.setText("钻石推广");
                                        ((ActivityMyShareBinding) bindingView).tvType.setBackgroundResource(R.mipmap.zuanshi_bg);
                                        ((ActivityMyShareBinding) bindingView).ivType.setBackgroundResource(R.mipmap.zuanshi_ico);
                                        ((ActivityMyShareBinding) bindingView).ivType.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        } else if (!accountTypeInfo.getCode().equals("9994")) {
                            Toast.makeText(context, accountTypeInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getCpsInfo() {

        // Fetches commission data; on success or on the no-data code it goes to setData, which
        // falls back to placeholder months when needed.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getMyCardCpsInfo("" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<MyCpsInfo>() {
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
                    public void onNext(MyCpsInfo myCpsInfo) {
                        if (myCpsInfo.getCode().equals("0000")) {
                            if (myCpsInfo != null) {
                                // VProducts is replaced with each response; whether it ends up
                                // empty decides the commission-rate taps in onClick.
                                if (VProducts.size() > 0) {
                                    VProducts.clear();
                                }
                                VProducts.addAll(myCpsInfo.getData().getVProducts());
                                setData(myCpsInfo);
                            }
                        } else if (myCpsInfo.getCode().equals("9994")) {
                            // The no-data code still runs setData, so the chart shows the six
                            // zero-money months instead of staying blank.
                            setData(myCpsInfo);
                        } else {
                            Toast.makeText(context, myCpsInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getUserInfo() {

        // Loads the profile: balance, display name, avatar and identity status. It stores
        // userInfoBean for the click handlers.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getUserInfo("" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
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
                        // The formatted balance is written into tvBalanceNum, and the withdraw
                        // branch parses that text with Double.parseDouble.
                        if (userInfo.getCode().equals("0000")) {
                            ((ActivityMyShareBinding) bindingView).tvBalanceNum.setText(Utils.formatFloatNumber(userInfo.getData().getBalance()));

                            // The nickname is shown when present; otherwise the account user name
                            // is shown.
                            if (!TextUtils.isEmpty(userInfo.getData().getNickName())) {
                                ((ActivityMyShareBinding) bindingView).tvUsernameClient.setText(userInfo.getData().getNickName());
                            } else {
                                ((ActivityMyShareBinding) bindingView).tvUsernameClient.setText(userInfo.getData().getUserName());

                            }
                            // Unlike setData, no default avatar is loaded here, so an empty URL
                            // keeps whatever image is showing.
                            if (!TextUtils.isEmpty(userInfo.getData().getAvatarUrl())) {
                                Picasso.with(context).load(userInfo.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(((ActivityMyShareBinding) bindingView).userHeaderClient);
                            }

                            // Verified means both real name and ID number are non-empty; the
                            // withdraw, identity and bank branches of onClick use the same test.
                            if (userInfo != null && userInfo.getData().getRealName() != null && !TextUtils.isEmpty(userInfo.getData().getRealName()) && userInfo.getData().getIdNO() != null && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
                                ((ActivityMyShareBinding) bindingView).ivIdentityIcon.setBackgroundResource(R.drawable.promote_identity);
                                ((ActivityMyShareBinding) bindingView).tvIdentityText.setText("已认证");
                                ((ActivityMyShareBinding) bindingView).tvIdentityText.setTextColor(context.getResources().getColor(R.color.text_blue));
                            } else {
                                ((ActivityMyShareBinding) bindingView).ivIdentityIcon.setBackgroundResource(R.drawable.no_idcard_ico);
                                ((ActivityMyShareBinding) bindingView).tvIdentityText.setText("未认证");
                                ((ActivityMyShareBinding) bindingView).tvIdentityText.setTextColor(context.getResources().getColor(R.color.black_9));
                            }

                            // A new UserInfo wraps only the data part; it is passed as the
                            // userInfo extra to the bank screens.
                            userInfoBean = new UserInfo();
                            userInfoBean.setData(userInfo.getData());

                        } else {
                            Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getUserBanks() {
        // Loads the user's bank cards; the badge reads bound when the returned list has at least
        // one card. Non-success codes leave the earlier list untouched.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getUserBanks("-1", "0", "0", "10", "" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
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
                        if (userBankInfo.getCode().equals("0000")) {
                            // Clearing before addAll means each successful response fully replaces
                            // the card list.
                            if (bankCardList.size() > 0) {
                                bankCardList.clear();
                            }
                            if (bankCardList != null) {
                                bankCardList.addAll(userBankInfo.getData().getDatas());
                                // Whether the list is empty is the same condition the withdraw
                                // branch uses to choose between WithDrawActivity and
                                // MyBankCardNoActivity.
                                if (bankCardList.size() > 0) {
                                    ((ActivityMyShareBinding) bindingView).ivBankIcon.setBackgroundResource(R.drawable.promote_card);
                                    ((ActivityMyShareBinding) bindingView).tvBankText.setText("已绑卡");
                                    ((ActivityMyShareBinding) bindingView).tvBankText.setTextColor(context.getResources().getColor(R.color.text_blue));
                                } else {
                                    ((ActivityMyShareBinding) bindingView).ivBankIcon.setBackgroundResource(R.drawable.no_card_ico);
                                    ((ActivityMyShareBinding) bindingView).tvBankText.setTextColor(context.getResources().getColor(R.color.black_9));
                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // All views are registered in setListener with this activity, and one switch on the view
        // id handles them.
        switch (v.getId()) {
            case R.id.iv_apply_card://办信用卡
                startActivity(new Intent(this, SpeedCardActivity.class));
                break;
            case R.id.tv_start_date://开始时间
                // A new picker is built for the start-date view each time, so its selection writes
                // only into that view.
                initLunarPicker(((ActivityMyShareBinding) bindingView).tvStartDate);
                pvCustomLunar.show();
                break;
            case R.id.tv_end_date://结束时间
                initLunarPicker(((ActivityMyShareBinding) bindingView).tvEndDate);
                pvCustomLunar.show();
                break;
            case R.id.rl_client://点击会员层级分享-分销
                // Entry 4 is looked up for member-level sharing and 5 for adviser-level sharing;
                // setInfo must run before the dialog opens so url and the texts are current.
                sharesBean = Utils.setSharesInfo(4, sharesList);
                setInfo();
                // The same tap closes the dialog if it is already open.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            case R.id.rl_proxy://点击理财师层级分享-分销
                sharesBean = Utils.setSharesInfo(5, sharesList);
                setInfo();
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            // The avatar, the name and the first commission-rate tip all open the commission-rate
            // page, but only when VProducts is non-empty.
            case R.id.user_header_client:
            case R.id.tv_username_client:
            case R.id.tv_fate_tip:
                if (VProducts == null || VProducts.size() == 0) {
                    showShortToast("无理财师客户");
                } else {
                    Intent intent9 = new Intent(context, CommonWebViewActivity.class);
                    intent9.putExtra("isShowTitle", true);
                    intent9.putExtra("ShowTitle", false);
                    intent9.putExtra("title", "返佣比例");
                    intent9.putExtra("isShare", false);
                    // Expiry is the current time in milliseconds plus expires_in seconds times
                    // 1000; an expires_in of "7200" adds 7,200,000 ms. parseInt throws on
                    // non-numeric text.
                    long Expires = new Date().getTime() + Integer.parseInt(sp.getExpires_in()) * 1000L;
                    // The page query carries the expiry, the stored access token, the user id and
                    // l=1.
                    intent9.putExtra("url", "https://we.creditshare.example/user/fybl.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                    startActivity(intent9);
                }
                break;
            // Opens the same page with the same parameters as the branch above; only the
            // empty-list toast text differs.
            case R.id.tv_fate_tip2:
                if (VProducts == null || VProducts.size() == 0) {
                    showShortToast("无会员客户");
                } else {
                    Intent intent5 = new Intent(context, CommonWebViewActivity.class);
                    intent5.putExtra("isShowTitle", true);
                    intent5.putExtra("ShowTitle", false);
                    intent5.putExtra("title", "返佣比例");
                    intent5.putExtra("isShare", false);
                    long Expires = new Date().getTime() + Integer.parseInt(sp.getExpires_in()) * 1000L;
                    intent5.putExtra("url", "https://we.creditshare.example/user/fybl.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                    startActivity(intent5);
                }
                break;
            case R.id.tv_apply_more://申请更高的佣金

                TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog, applyMoreText);
                dialog.show();
                break;
            case R.id.iv_notice_del://删除顶部消息
                ((ActivityMyShareBinding) bindingView).rlNotice.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_balance_num:
            case R.id.tv_balance_detail://账户余额
                startActivity(new Intent(this, BalanceDetailActivity.class));
                break;
            // Steps run in order: an unverified user goes to identity verification, a verified
            // user without cards goes to add a card, and only a verified user with cards and a
            // positive balance reaches WithDrawActivity.
            case R.id.tv_withdraw_client://提现-到账流程
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) && userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    if (bankCardList != null && bankCardList.size() > 0) {
                        String accMoney = ((ActivityMyShareBinding) bindingView).tvBalanceNum.getText().toString().trim();
                        // The balance text comes from getUserInfo; "0.00" parses to 0 and shows
                        // the insufficient-balance toast.
                        if (accMoney == null || TextUtils.isEmpty(accMoney) || Double.parseDouble(accMoney) <= 0) {
                            showShortToast("您的可提现余额不足");
                            return;
                        }
                        Intent intent1 = new Intent(context, WithDrawActivity.class);
                        intent1.putExtra("withDrawFlag", 0);
                        // An ArrayList goes through the Serializable overload of putExtra, and the
                        // balance is passed as the displayed string.
                        intent1.putExtra("bankCardList", bankCardList);
                        intent1.putExtra("accMoney", accMoney);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(context, MyBankCardNoActivity.class);
                        intent1.putExtra("userInfo", userInfoBean);
                        startActivity(intent1);
                    }
                } else {
                    startActivity(new Intent(this, IdentitySecNewActivity.class));
                }
                break;
            case R.id.tv_income_detail://收益明细
                startActivity(new Intent(this, IncomeMoneyActivity.class));
                break;
            case R.id.tv_look://查看
                // The dates are read back from the views that the picker wrote, replacing the
                // fields, and are requested only if checkCondition passes.
                startTime = ((ActivityMyShareBinding) bindingView).tvStartDate.getText().toString();
                endTime = ((ActivityMyShareBinding) bindingView).tvEndDate.getText().toString();
                if (checkCondition(startTime, endTime)) {
                    getIncomeStas(startTime, endTime);
                }
                break;
            case R.id.ll_idendity://实名认证
                // For a verified user the real name and ID number are saved to preferences before
                // the info screen opens.
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) && userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.REALNAME, userInfoBean.getData().getRealName());
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.CARDNUM, userInfoBean.getData().getIdNO());
                    startActivity(ShowIdentityAuthInfoActivity.class);
                } else {
                    startActivity(IdentitySecNewActivity.class);
                }
                break;
            case R.id.ll_bank://到账银行卡
                // Bank management needs a verified user; setFlag and bankManage are both sent as
                // 1.
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) && userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    Intent bankIntent = new Intent(context, ShowHadBankActivity.class);
                    bankIntent.putExtra("userInfo", userInfoBean);
                    bankIntent.putExtra("setFlag", 1);
                    bankIntent.putExtra("bankManage", 1);
                    startActivity(bankIntent);
                } else {
                    startActivity(IdentitySecNewActivity.class);
                }

                break;
            case R.id.tv_count_client://会员列表
                // showFrom 0 opens the member list; the adviser branch below sends 1 to the same
                // activity.
                this.intent = new Intent(context, InviteFriendsActivity.class);
                this.intent.putExtra("showFrom", 0);
                startActivity(this.intent);
                break;
            case R.id.tv_count_proxy://理财师列表
                this.intent = new Intent(context, InviteFriendsActivity.class);
                this.intent.putExtra("showFrom", 1);
                startActivity(this.intent);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the chosen share entry's title, content and base link, then appends CpsId, img and
     * name query parameters to build url. sharesBean must already be set.
     */
    private void setInfo() {
        shareTitle = sharesBean.getTitle();
        shareContent = sharesBean.getContent();
        sharesUrl = sharesBean.getUrl();
        if (!TextUtils.isEmpty(sp.getNickName())) {
            try {
                // The nickname is URL-encoded as UTF-8, so "A B" becomes "A+B". The avatar URL and
                // user id are appended unencoded.
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the raw nickname is used.
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
            }
        } else {
            // Without a nickname, the user name value is appended unencoded.
            url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
        }
    }

    private boolean checkCondition(String startTime, String endTime) {
        boolean flag = false;
        // Checks run in order and only the first failure is shown. A start after the end reports
        // that error even if both dates also lie in the future; only when every check passes is
        // true returned.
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
     * 收益统计
     */
    private void getIncomeStas(String startTime, String endTime) {

        // Unlike the other requests, this one sends only the two date strings, with no nonce or
        // timespan.
        mSubscription = webService.incomeStas(startTime, endTime)
                .compose(RxUtils.applySchedulers())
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
                    public void onNext(IncomeStatusInfo incomeStatusInfo) {
                        // On success the total, card-opening, repayment and withdrawal income fill
                        // their four views; "9994" shows a no-data toast, and other codes are
                        // ignored.
                        if (incomeStatusInfo.getCode().equals("0000")) {
                            ((ActivityMyShareBinding) bindingView).tvAllIncomeText.setText("" + Utils.formatFloatNumber(incomeStatusInfo.getData().getTotalInMoney()));
                            ((ActivityMyShareBinding) bindingView).tvOpenCardIncomeText.setText("" + Utils.formatFloatNumber(incomeStatusInfo.getData().getCreateCardInMoney()));
                            ((ActivityMyShareBinding) bindingView).tvCareCardIncomeText.setText("" + Utils.formatFloatNumber(incomeStatusInfo.getData().getRepayInMoney()));
                            ((ActivityMyShareBinding) bindingView).tvWithDrawIncomeText.setText("" + Utils.formatFloatNumber(incomeStatusInfo.getData().getCashInMoney()));
                        } else if (incomeStatusInfo.getCode().equals("9994")) {
                            showShortToast("没有数据啦");
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 分享参数封装
        Bundle params = new Bundle();
        // Positions map to targets: 0 QQ friend, 1 WeChat friend, 2 Weibo, 3 WeChat Moments, 4
        // QZone. Each branch dismisses the dialog after starting the share.
        switch (position) {
            case 0://qq好友
                // shareType is always 1 here, so title, link and summary are always added.
                if (shareType != 5) {
                    params.putString("title", shareTitle);
                    params.putString("targetUrl", url);
                    params.putString("summary", shareContent);
                }
                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                } else {
                    // imageUrl is never set in this class, so this fixed image is what QQ
                    // receives.
                    params.putString("imageUrl", "https://img2.creditshare.example/app/30/img/256.png");
                }
                params.putString("appName", "应用的名称");
                // The request type for a QQ friend share comes from shareType, which is 1.
                params.putInt("req_type", shareType);

                // The share request is posted to the main thread, and its result comes back
                // through qqShareListener.
                doShareToQQ(params);

                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }

                break;
            case 1://微信好友
                shareWeixinFriendUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 2://微博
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
            case 4://QQ空间
                // QZone uses shareTypeZone and an empty image list, so the post carries only
                // title, summary and link.
                params.putInt("req_type", shareTypeZone);
                params.putString("title", shareTitle);
                params.putString("summary", shareContent);
                params.putString("targetUrl", url);
                params.putStringArrayList("imageUrl", new ArrayList<String>());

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
     * Shared by the QQ and QZone shares; it shows toasts with the cancel, complete and error
     * results.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            if (shareType != 5) {
                Utils.toastMessage(MyShareMoenyActivity.this, "onCancel: ");
            }
        }

        @Override
        public void onComplete(Object response) {
            // The raw response object is shown as text in the toast.
            Utils.toastMessage(MyShareMoenyActivity.this, "onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            Utils.toastMessage(MyShareMoenyActivity.this, "onError: " + e.errorMessage, "e");
        }
    };

    /**
     * Posts the QQ share onto the main thread through the QQ SDK's main handler, and skips it if
     * the Tencent instance is null.
     */
    private void doShareToQQ(final Bundle params) {
        // 在主线程执行QQ分享
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQQ(MyShareMoenyActivity.this, params, qqShareListener);
                }
            }
        });
    }


    /**
     * Posts the QZone share onto the main thread, with the same null check and result listener as
     * doShareToQQ.
     */
    private void doShareToQzone(final Bundle params) {
        // 在主线程执行QQ空间分享
        ThreadManager.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(MyShareMoenyActivity.this, params, qqShareListener);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The Weibo SDK reads the share result from the new intent and reports it to onResponse on
        // this activity.
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Code 0 shows success, 1 shows canceled, and 2 shows failure with the SDK's message; any
        // other code shows nothing.
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(context, getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResponse.errMsg, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    // 图文，支持本地图片
    public void getWebpageObjUrl(String title, String url, String description, IWeiboShareAPI mWeiboShareAPI, Activity mActivity) {
        // The null check is on the field, while the send uses the parameter; onItemClick passes
        // the field, so both refer to the same client.
        if (this.mWeiboShareAPI != null) {
            mWeiboShareAPI.registerApp();
            //创建微博分享消息对象
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            WebpageObject mediaObject = new WebpageObject();
            // A new GUID identifies each shared web page object.
            mediaObject.identify = Utility.generateGUID();

            mediaObject.title = title;

            mediaObject.description = description;

            // The thumbnail is always the bundled hui image, whatever the share entry is.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
            mediaObject.setThumbImage(bmp);
            mediaObject.actionUrl = url;
            weiboMessage.mediaObject = mediaObject;

            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as the transaction id that pairs the request
            // with its result.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;
            mWeiboShareAPI.sendRequest(this, request);
        }

    }

    public void shareWeixinFriendUrl(String url, String title, String description) {
        // The WeChat client is checked first; if it isn't installed, a toast is shown and nothing
        // is sent.
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // An empty or null description is sent as an empty string.
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        } else {
            msg.description = "";
        }

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
        Bitmap thumbBmp = thumb;
        // The decoded thumbnail is recycled after compression, so it is decoded again for every
        // share.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The session scene targets a chat; shareWeixinUrl uses the timeline scene for Moments
        // instead.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        winxinApi.sendReq(req);
    }

    public void shareWeixinUrl(String url, String title, String description) {
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // For Moments, title and description are joined by a newline into the title; the
        // description is also set unchanged.
        msg.title = title + "\n" + description;
        msg.description = description;

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
        Bitmap thumbBmp = thumb;
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        winxinApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // The type is prefixed to the current millisecond count, so "webpage" gives "webpage"
        // followed by the digits of System.currentTimeMillis().
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into a byte array, and recycles the bitmap when
     * needRecycle is true, so the caller can't use it again afterwards.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream releases nothing, and any exception is only printed.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered and the stored subscription cancelled before
        // super.onDestroy, so no broadcast or response reaches the views after teardown begins.
        unregisterBoradcastReceiver();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
