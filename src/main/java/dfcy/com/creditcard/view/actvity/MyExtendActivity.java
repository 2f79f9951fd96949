/*
 * Shows the user's referral earnings screen, with tier, rates, balance, identity and bank-card
 * badges and a monthly commission bar chart, and lets the user share an invite link. onCreate sets
 * up the share SDKs and the share dialog, registers a broadcast receiver, styles the chart and
 * starts three RxJava requests through the injected WebService. Each request's onNext fills views
 * and stores state that the click handlers read later: userInfoBean gates the identity and
 * withdraw paths, bankCardList chooses between withdrawing and binding a card, and setData fixes
 * the tier, rates, share texts and invite url. onItemClick sends that url and those texts to QQ,
 * QQ zone, WeChat or Weibo, chosen by dialog position. onDestroy unregisters the receiver and
 * cancels the request held in mSubscription.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import dfcy.com.creditcard.databinding.ActivityMyExtendBinding;
import dfcy.com.creditcard.model.remote.MyCpsInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.ShareDialog;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Handles page taps in onClick and share-dialog entries in onItemClick. It receives Weibo share
 * results in onResponse, which the Weibo SDK calls from onNewIntent.
 */
public class MyExtendActivity extends BaseActivity<ActivityMyExtendBinding> implements View.OnClickListener, AdapterView.OnItemClickListener, IWeiboHandler.Response {

    /**
     * Set to this activity before initData runs, because the SDK factories, the dialog, toasts,
     * Picasso and receiver registration all take it.
     */
    private Context context;
    /**
     * getCpsInfo, getUserInfo and getUserBanks each overwrite this field, so it refers to
     * whichever of them was started last; onDestroy cancels it if it is still running.
     */
    private Subscription mSubscription;
    /**
     * Stays null until a successful user-info response; onClick treats null the same as an
     * unverified user and opens the identity screen.
     */
    private UserInfo userInfoBean;
    private BarChart mBarChart;
    /**
     * Refilled on every successful bank-list response; when non-empty, the withdraw tap goes to
     * WithDrawActivity instead of the card-binding screen.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    /**
     * Source list for the chart and for tvCommission; after setData it holds either the server
     * months or six placeholder months, never zero entries.
     */
    private ArrayList<MyCpsInfo.DataBean.MonthBonusesBean> MonthBonuses = new ArrayList<>();
    private Intent intent;
    /**
     * Filled by setData according to cpsType; all four stay null until the CPS response arrives,
     * and keep their old values if cpsType is not 1, 2 or 3.
     */
    private String url, shareTitle, shareContent, applyMoreText;
    /**
     * When this is null the QQ friend share sends a fixed image address instead.
     */
    private String imageUrl;
    /**
     * Stays 0 until the CPS response; the invite-friends tap passes it on as the "cpsType" extra.
     */
    private int cpsType;
    private IWXAPI winxinApi;
    private Tencent mTencent;
    private IWeiboShareAPI mWeiboShareAPI;
    private ShareDialog shareDialog;
    private LinearLayout llProxyInfo;
    /**
     * Passed as QQ req_type; onItemClick and qqShareListener compare it with 5, and only a value
     * other than 5 adds title, url and summary and shows the cancel toast.
     */
    private int shareType = 1;//QQ分享类型
    private int shareTypeZone = 1;//QQ空间分享类型
    private int flag;
    private LinearLayout llClientInfo;
    /**
     * Tier 1 sets both clientRate and proxyRate, tier 2 sets only clientRate, tier 3 sets neither,
     * so the rate extras sent by the detail taps can be null.
     */
    private String clientRate;
    private String proxyRate;
    /**
     * Filled by the inject call in onCreate, which runs before any request method uses it.
     */
    @Inject
    public WebService webService;
    /**
     * Used only in onClick to store the real name and ID number before the identity info screen
     * opens.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: fillChart, getUserInfo and getUserBanks all call webService
        // during onCreate.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_my_extend);
        context = MyExtendActivity.this;
        setTitle(getResources().getString(R.string.broker_apply_tip));
        initTitleView();
        // initData creates shareDialog and the share APIs, which onClick and onItemClick use
        // later.
        initData();
        setListener();
        // fillChart assigns mBarChart before it starts the CPS request, so setChartData has a
        // chart by the time setData runs in the response.
        fillChart();
        getUserInfo();
        getUserBanks();
        flag = -1;
    }

    private void initData() {
        // The same app id string is used to create and to register the WeChat API; both WeChat
        // share methods send through this instance.
        winxinApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        winxinApi.registerApp("YOUR_WEIXIN_APP_ID");
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        //将应用注册到微博客户端
        mWeiboShareAPI.registerApp();
        // Used by doShareToQQ and doShareToQzone, which skip the share call when this is null.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        // The dialog receives this activity. onClick opens or closes it, and each onItemClick
        // branch closes it after sending a share.
        shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);
        // Registered here and unregistered in onDestroy; the two must stay paired or the receiver
        // outlives the activity.
        registerBoradcastReceiver();
    }

    /**
     * 动态注册广播
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // The receiver below re-fetches data for these actions, so screens elsewhere can update
        // this page by broadcasting them.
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
        // mBroadcastReceiver is set when the field is initialised, so this check passes whenever
        // onDestroy calls the method.
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 广播接收者
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //判断广播
            String action = intent.getAction();
            // Balance, identity and refresh actions reload user info, which resets the balance
            // text, nickname, avatar and identity badge and rebuilds userInfoBean.
            if (action.equals("withdrawSucc") || action.equals("dfcy.com.creditCard.refreshMy") || action.equals("identitysuccess")) {
                getUserInfo();
            }
            // Card actions reload the bank list, which resets bankCardList and the card badge.
            if (action.equals("bindsuccess") || action.equals("deleteSuccess") || action.equals("setdefaultsuccess")) {
                getUserBanks();
            }
        }
    };

    /**
     * 柱状图的样式
     */
    private void fillChart() {
        // The chart must be styled and assigned before getCpsInfo, because the CPS response writes
        // into mBarChart through setChartData.
        mBarChart = bindingView.barChart;
        setBarChartStyle(mBarChart);
        getCpsInfo();
    }

    private void setListener() {
        bindingView.ivNoticeDel.setOnClickListener(this);
        bindingView.llIdendity.setOnClickListener(this);
        bindingView.llBank.setOnClickListener(this);
        bindingView.tvApplyMore.setOnClickListener(this);
        bindingView.tvBalanceNum.setOnClickListener(this);
        bindingView.tvWithdrawClient.setOnClickListener(this);
        bindingView.tvDetailClient.setOnClickListener(this);
        bindingView.tvDetailProxy.setOnClickListener(this);
        bindingView.tvInviteFriendClient.setOnClickListener(this);
        bindingView.tvInviteFriendProxy.setOnClickListener(this);
        bindingView.ivApplyCard.setOnClickListener(this);
        bindingView.rlInviteFriends.setOnClickListener(this);
        bindingView.rlIncomeDetail.setOnClickListener(this);
    }

    private void setBarChartStyle(BarChart mBarChart) {
        //图表属性设置
        mBarChart.setDrawBarShadow(false);//不绘制柱的阴影
        // Labels sit above the bars; the 80f top space set on the axes below leaves room above the
        // tallest bar for its value text.
        mBarChart.setDrawValueAboveBar(true);//value值是否显示在柱状图上边
        mBarChart.setDescription("金额（元）");//文本描述
        mBarChart.setMaxVisibleValueCount(60);//如果大于这个数值就不显示柱状图上面的文本
        mBarChart.setPinchZoom(false);//是否进行x轴y轴同时缩放
        mBarChart.setDrawGridBackground(false);//是否绘制柱状图背景，颜色为浅灰色


        // Month labels from setChartData are drawn along this bottom axis, with no vertical grid
        // lines.
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示在底部
        xAxis.setDrawGridLines(false);//是否绘制x轴上的网格线
        xAxis.setSpaceBetweenLabels(5);//设置标签之间的间距，x轴显示说明文字时使用；


        YAxis leftAxis = mBarChart.getAxisLeft();
        // The left axis is the only one drawn: six labels are requested, and the chart may adjust
        // the count.
        leftAxis.setLabelCount(6, false);//参数2：是否必须强制刚好是这个值
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(80f);//设置显示的值与 最大值与 顶部之间的距离
        leftAxis.setTextColor(getResources().getColor(R.color.black_9));
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(6, false);
        rightAxis.setSpaceTop(80f);//设置显示的值与 最大值与 顶部之间的距离
        rightAxis.setTextColor(Color.GREEN);
        // The right axis settings above do not show, because the axis is turned off here.
        rightAxis.setEnabled(false);

        // The legend shows the single data set's label from setChartData as a square swatch
        // centred under the chart.
        Legend mLegend = mBarChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);//设置显示在下面
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(15);
        mLegend.setTextSize(12f);
        mLegend.setXEntrySpace(15f);

    }

    /**
     * @param chart
     * @param xAxisValue 展示为x轴
     */
    private void setChartData(BarChart chart, ArrayList<MyCpsInfo.DataBean.MonthBonusesBean> xAxisValue) {
        // x labels and bar entries are built from the same list in the same order, so bar i sits
        // over label i.
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < xAxisValue.size(); i++) {
            // Months longer than one character are cut to characters 5 and 6. A value shaped like
            // yyyy-MM, for example "xxxx-03", gives "03". The placeholder months "1" to "6" from
            // setData are one character long and are kept whole.
            if (xAxisValue.get(i).getMonth().length() > 1) {
                xVals.add(i, xAxisValue.get(i).getMonth().substring(5, 7));
            } else {
                xVals.add(i, xAxisValue.get(i).getMonth());
            }

        }

        ArrayList<BarEntry> yValues = new ArrayList<>();//y轴上点的值
        for (int i = 0; i < xAxisValue.size(); i++) {
            // Money arrives as a double and is narrowed to float, the type the chart entries take.
            float val = (float) xAxisValue.get(i).getMoney();
            // The second argument is the x index, tying this bar to label i in xVals.
            BarEntry entry = new BarEntry(val, i);
            yValues.add(entry);
        }
        // 创建一个数据集,并给它一个类型
        BarDataSet mBarDataSet = new BarDataSet(yValues, "每月佣金一览表");
        mBarDataSet.setBarSpacePercent(80f);//设置柱之间的间距占比

        // All bars share one colour taken from the text_blue resource.
        mBarDataSet.setColor(getResources().getColor(R.color.text_blue));
        // 在BarChart上显示的条目文本，值为0时不显示
        mBarDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                // A zero bar gets no label, so the placeholder months show empty bars. Other
                // values use "0.00#", which keeps two to three decimals: 12.5 gives "12.50" and
                // 3.456 gives "3.456".
                if (value == 0) {
                    return "";
                } else {
                    DecimalFormat df = new DecimalFormat("0.00#");
                    String str = df.format(value);
                    return str;
                }
            }
        });
        // 创建一个数据集的接口，这个集合装的是很多条bar
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(mBarDataSet);
        // 最后一步，创建BarData
        BarData mBarData = new BarData(xVals, dataSets);
        mBarData.setValueTextSize(12);
        chart.setData(mBarData);
    }

    private void setData(MyCpsInfo myCpsBean) {
        cpsType = myCpsBean.getData().getCpsType();
        // Reads the first business entry, so the list must hold at least one; level1 appears only
        // in the tier 2 notice and level2 only in the tier 3 notice.
        String level1 = myCpsBean.getData().getCpsBizes().get(0).getUpgradeLevel1();
        String level2 = myCpsBean.getData().getCpsBizes().get(0).getUpgradeLevel2();
        // Tier 1 shows the chart, both rates and both invite counts, and shares page 1 with the
        // cps strings. Tiers 2 and 3 share page 2 with the lottey strings; tier 3 also hides the
        // chart and shows the apply-card image.
        if (cpsType == 1) {
            //金融家
            bindingView.tvType.setText("金融家");
            bindingView.tvApplyMore.setText("更多业务推广");
            // The notice mixes two colours through font tags, so the tier name stands out in red.
            bindingView.tvNotice.setText(Html.fromHtml("<font color=\"#333333\">恭喜您成为</font>" +
                    "<font color=\"#FF3333\">金融家</font>" +
                    "<font color=\"#333333\">，您可以登陆示例平台其他业务申请理财师业务，更多佣金赚不停！</font>"));
            bindingView.ivApplyCard.setVisibility(View.GONE);
            bindingView.llChartMoney.setVisibility(View.VISIBLE);
            bindingView.tvCurrentRateProxy.setText("20%");
            proxyRate = "20%";
            bindingView.tvCurrentRateClient.setText("90%");
            clientRate = "90%";
            // The "" + prefix turns the numeric count into a String, so setText takes text rather
            // than a resource id.
            bindingView.tvInviteCountProxy.setText("" + myCpsBean.getData().getCpsUsers());
            bindingView.tvInviteCountClient.setText("" + myCpsBean.getData().getInvitedUsers());
            // Plain-text copy of the notice, shown by TipsDialog when tv_apply_more is tapped.
            applyMoreText = "恭喜您成为金融家，您可以登陆示例平台其他业务申请理财师业务，更多佣金赚不停！";
            shareTitle = getResources().getString(R.string.cps_share_title);
            shareContent = getResources().getString(R.string.cps_share_content);
            // The nickname is URL-encoded as UTF-8 so that non-ASCII names and spaces survive in
            // the query string; a space, for example, becomes "+". The catch falls back to the raw
            // name.
            if (!TextUtils.isEmpty(sp.getNickName())) {
                try {
                    url = "http://share.example/user/share1.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    url = "http://share.example/user/share1.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
                }
            } else {
                // Without a nickname, the account name is appended as it is, without encoding.
                url = "http://share.example/user/share1.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
            }
        } else if (cpsType == 2) {
            //理财师
            bindingView.tvType.setText("理财师");
            bindingView.tvApplyMore.setText("升级成为金融家条件介绍");
            bindingView.tvNotice.setText(Html.fromHtml("<font color=\"#333333\">您是信用卡</font>" +
                    "<font color=\"#FF3333\">理财师</font>" +
                    "<font color=\"#333333\">，距离金融家转正还需发展</font>" +
                    "<font color=\"#FF3333\">" + level1 + "</font>" +
                    "<font color=\"#333333\">个理财师，加油哦</font>"));
            // Tier 2 shows the chart like tier 1 but sets only the client rate and client invite
            // count.
            bindingView.llChartMoney.setVisibility(View.VISIBLE);
            bindingView.ivApplyCard.setVisibility(View.GONE);
            bindingView.tvCurrentRateClient.setText("70%");
            clientRate = "70%";
            bindingView.tvInviteCountClient.setText("" + myCpsBean.getData().getInvitedUsers());
            // Same text as the tier 2 notice above, built without font tags for the tips dialog.
            applyMoreText = "您是信用卡理财师，距离金融家转正还需发展" + level1 + "个理财师 ，加油哦";
            shareTitle = getResources().getString(R.string.lottey_share_title);
            shareContent = getResources().getString(R.string.lottey_share_content);
            if (!TextUtils.isEmpty(sp.getNickName())) {
                try {
                    url = "http://share.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    url = "http://share.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
                }
            } else {
                url = "http://share.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
            }
        } else if (cpsType == 3) {
            //实习理财师
            bindingView.tvType.setText("实习理财师");
            bindingView.tvApplyMore.setText("升级成为理财师条件介绍");
            bindingView.tvNotice.setText(Html.fromHtml("<font color=\"#333333\">您是信用卡</font>" +
                    "<font color=\"#FF3333\">实习理财师</font>" +
                    "<font color=\"#333333\">，距离转正还需</font>" +
                    "<font color=\"#FF3333\">" + level2 + "</font>" +
                    "<font color=\"#333333\">张卡，加油哦</font>"));
            // Tier 3 hides the chart area and shows the apply-card image, whose tap opens
            // SpeedCardActivity.
            bindingView.llChartMoney.setVisibility(View.GONE);
            bindingView.ivApplyCard.setVisibility(View.VISIBLE);
            applyMoreText = "您是信用卡实习理财师，距离转正还需" + level2 + "张卡，加油哦";
            shareTitle = getResources().getString(R.string.lottey_share_title);
            shareContent = getResources().getString(R.string.lottey_share_content);
            if (!TextUtils.isEmpty(sp.getNickName())) {
                try {
                    url = "http://share.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    url = "http://share.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
                }
            } else {
                url = "http://share.example/user/share2.aspx?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
            }
        }
        // The CPS nickname and avatar overwrite whatever getUserInfo set, so whichever response
        // arrives later decides what the header shows.
        if (!TextUtils.isEmpty(myCpsBean.getData().getNickName())) {
            bindingView.tvUsernameClient.setText(myCpsBean.getData().getNickName());
        }
        if (!TextUtils.isEmpty(myCpsBean.getData().getAvatarUrl())) {
            // NO_CACHE makes Picasso skip its memory cache, so a new avatar at the same address is
            // loaded again.
            Picasso.with(context).load(myCpsBean.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(bindingView.userHeaderClient); //设置头像
        }
        bindingView.tvInviteNum.setText("" + myCpsBean.getData().getInvitedUsers());
        // Total, this month's proxy bonus and this month's client bonus all go through
        // Utils.formatFloatNumber before display.
        bindingView.tvIncomeNum.setText(Utils.formatFloatNumber(myCpsBean.getData().getTotalBonus()));
        bindingView.tvMonthProxyMoney.setText(Utils.formatFloatNumber(myCpsBean.getData().getCurrMonthCpsBonus()));
        bindingView.tvMonthClientMoney.setText(Utils.formatFloatNumber(myCpsBean.getData().getCurrMonthUsersBonus()));
        // A non-empty server list replaces the old contents; clearing first stops repeated
        // responses from appending months twice.
        if (myCpsBean.getData().getMonthBonuses() != null && !myCpsBean.getData().getMonthBonuses().isEmpty()) {
            if (MonthBonuses.size() > 0) {
                MonthBonuses.clear();
            }
            MonthBonuses.addAll(myCpsBean.getData().getMonthBonuses());
        } else {
            // With no month list from the server, or an empty one, six placeholder months "1" to
            // "6" are built with money 0 (i * 0 is always 0). This gives the chart and
            // tvCommission a non-empty list to read.
            for (int i = 0; i < 6; i++) {
                int month = i + 1;
                double money = i * 0;
                MyCpsInfo.DataBean.MonthBonusesBean monthBonuse = new MyCpsInfo.DataBean.MonthBonusesBean();
                monthBonuse.setMoney(money);
                monthBonuse.setMonth("" + month);
                MonthBonuses.add(monthBonuse);
            }
        }
        // Shows the money of the last list entry; with placeholders that is month "6" with 0.
        bindingView.tvCommission.setText(Utils.formatFloatNumber(MonthBonuses.get(MonthBonuses.size() - 1).getMoney()) + "元");


        // Runs after MonthBonuses is final, so the chart and tvCommission read the same list.
        setChartData(mBarChart, MonthBonuses);
    }


    private void getCpsInfo() {
        // A timestamp and a nonce are made for each call; the timestamp is passed in two argument
        // positions.
        String formatTs = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // RxUtils.applySchedulers sets the threads used; the views are changed only inside the
        // callbacks.
        mSubscription = webService
                .getMyCardCpsInfo(nonce + "", formatTs, formatTs)
                .compose(RxUtils.<MyCpsInfo>applySchedulers())
                .subscribe(new Subscriber<MyCpsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only socket timeouts reach the user, as a toast; other errors are just
                        // logged.
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(MyCpsInfo myCpsInfo) {
                        // Code "0000" fills the page through setData. Code "9994" is ignored
                        // without a message, and any other code toasts the server message.
                        if (myCpsInfo.getCode().equals("0000")) {
                            if (myCpsInfo != null) {
                                setData(myCpsInfo);
                            }
                        } else if (myCpsInfo.getCode().equals("9994")) {

                        } else {
                            Toast.makeText(context, myCpsInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getUserInfo() {
        String formatTs = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Also reached from the broadcast receiver, so the balance and identity badge can refresh
        // while the page is open.
        mSubscription = webService
                .getUserInfo(nonce + "", formatTs, formatTs)
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        if (userInfo.getCode().equals("0000")) {
                            // This formatted text is what the withdraw tap later parses back into
                            // a number.
                            bindingView.tvBalanceNum.setText(Utils.formatFloatNumber(userInfo.getData().getBalance()));
                            // Prefers the nickname and falls back to the account user name when
                            // the nickname is empty.
                            if (!TextUtils.isEmpty(userInfo.getData().getNickName())) {
                                bindingView.tvUsernameClient.setText(userInfo.getData().getNickName());
                            } else {
                                bindingView.tvUsernameClient.setText(userInfo.getData().getUserName());
                            }
                            if (!TextUtils.isEmpty(userInfo.getData().getAvatarUrl())) {
                                Picasso.with(context).load(userInfo.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(bindingView.userHeaderClient); //设置头像
                            }

                            // Counts as verified only when both the real name and the ID number
                            // are non-empty; otherwise the badge shows the grey "未认证" state.
                            if (userInfo != null && userInfo.getData().getRealName() != null && !TextUtils.isEmpty(userInfo.getData().getRealName()) &&
                                    userInfo.getData().getIdNO() != null && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
                                bindingView.ivIdentityIcon.setBackgroundResource(R.drawable.promote_identity);
                                bindingView.tvIdentityText.setText("已认证");
                                bindingView.tvIdentityText.setTextColor(context.getResources().getColor(R.color.text_blue));
                            } else {
                                bindingView.ivIdentityIcon.setBackgroundResource(R.drawable.no_idcard_ico);
                                bindingView.tvIdentityText.setText("未认证");
                                bindingView.tvIdentityText.setTextColor(context.getResources().getColor(R.color.black_9));
                            }
                            // Keeps only the data part in a fresh UserInfo; onClick checks it for
                            // the identity gate, and it is passed as the "userInfo" extra.
                            userInfoBean = new UserInfo();
                            userInfoBean.setData(userInfo.getData());
                        } else {
                            // A non-"0000" code only toasts the message; userInfoBean keeps its
                            // previous value.
                            Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getUserBanks() {
        String formatTs = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The first four arguments are fixed query values sent with the usual nonce and timestamp.
        mSubscription = webService
                .getUserBanks("-1", "0", "0", "10", nonce + "", formatTs, formatTs)
                .compose(RxUtils.<UserBankInfo>applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        if (userBankInfo.getCode().equals("0000")) {
                            // Cleared before adding, so each refresh from the receiver replaces
                            // the list rather than adding to it.
                            if (bankCardList.size() > 0) {
                                bankCardList.clear();
                            }
                            if (bankCardList != null) {
                                bankCardList.addAll(userBankInfo.getData().getDatas());
                                // A non-empty list shows the blue "已绑卡" badge. An empty list swaps
                                // the icon and colour but leaves the text as it was.
                                if (bankCardList.size() > 0) {
                                    bindingView.ivBankIcon.setBackgroundResource(R.drawable.promote_card);
                                    bindingView.tvBankText.setText("已绑卡");
                                    bindingView.tvBankText.setTextColor(context.getResources().getColor(R.color.text_blue));
                                } else {
                                    bindingView.ivBankIcon.setBackgroundResource(R.drawable.no_card_ico);
                                    bindingView.tvBankText.setTextColor(context.getResources().getColor(R.color.black_9));
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_apply_card:
                //申请速还卡
                startActivity(new Intent(MyExtendActivity.this, SpeedCardActivity.class));
                break;
            case R.id.ll_bank:
                //银行卡
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) &&
                        userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    intent = new Intent(context, ShowHadBankActivity.class);
                    intent.putExtra("userInfo", userInfoBean);
                    intent.putExtra("setFlag", 1);
                    intent.putExtra("bankManage", 1);//是否进入银行卡管理页面的标志位，1：银行卡管理页面
                    startActivity(intent);
                } else {
                    startActivity(IdentitySecNewActivity.class);
                }
                break;
            case R.id.ll_idendity:
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) && userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())) {
                    // The real name and ID number are stored under the REALNAME and CARDNUM keys
                    // before the identity info screen opens.
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.REALNAME, userInfoBean.getData().getRealName());
                    preferencesHelper.saveKeyValue(this, PreferencesHelper.CARDNUM, userInfoBean.getData().getIdNO());
                    startActivity(ShowIdentityAuthInfoActivity.class);
                } else {
                    startActivity(IdentitySecNewActivity.class);
                }
                break;
            case R.id.tv_apply_more:
                // Shows applyMoreText, which setData fills according to tier; before the CPS
                // response it is null.
                TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog, applyMoreText);
                dialog.show();
                break;
            case R.id.iv_notice_del:
                // INVISIBLE hides the notice but keeps its space in the layout.
                bindingView.rlNotice.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_balance_num:
                startActivity(new Intent(this, BalanceDetailActivity.class));
                break;
            case R.id.tv_withdraw_client:
                // Withdraw flow: an unverified user goes to identity verification, and a verified
                // user without cards goes to MyBankCardNoActivity. A verified user with cards
                // withdraws only if the shown balance parses above zero: "0.00" toasts the
                // low-balance message, "12.50" opens WithDrawActivity.
                if (userInfoBean != null && userInfoBean.getData().getRealName() != null && !TextUtils.isEmpty(userInfoBean.getData().getRealName()) &&
                        userInfoBean.getData().getIdNO() != null && !TextUtils.isEmpty(userInfoBean.getData().getIdNO())
                        ) {
                    if (bankCardList != null && bankCardList.size() > 0) {
                        String accMoney = bindingView.tvBalanceNum.getText().toString().trim();
                        if (accMoney != null && !TextUtils.isEmpty(accMoney) && Double.parseDouble(accMoney) > 0) {
                            intent = new Intent(context, WithDrawActivity.class);
                            intent.putExtra("withDrawFlag", 0);
                            // The card list goes along as an extra, so the withdraw screen
                            // receives the cards loaded here.
                            intent.putExtra("bankCardList", bankCardList);
                            intent.putExtra("accMoney", accMoney);
                            startActivity(intent);
                        } else {
                            showShortToast("您的可提现余额不足");
                        }
                    } else {
                        intent = new Intent(context, MyBankCardNoActivity.class);
                        intent.putExtra("userInfo", userInfoBean);
                        startActivity(intent);
                    }

                } else startActivity(new Intent(this, IdentitySecNewActivity.class));
                break;
            case R.id.rl_invite_friends:
                intent = new Intent(context, InviteFriendsActivity.class);
                // Sends 0 if the CPS response has not arrived yet.
                intent.putExtra("cpsType", cpsType);
                startActivity(intent);
                break;
            case R.id.rl_income_detail:
                startActivity(new Intent(this, IncomeMoneyActivity.class));
                break;
            case R.id.tv_detail_proxy:
                intent = new Intent(context, PlannerDetailActivity.class);
                // Null unless the user is tier 1.
                intent.putExtra("proxyRate", proxyRate);
                startActivity(intent);
                break;
            case R.id.tv_invite_friend_proxy:
                // Both invite taps toggle the same dialog: a second tap while it shows closes it.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            case R.id.tv_detail_client:
                intent = new Intent(context, ProxyDetailActivity.class);
                // Null for tier 3 users or before the CPS response.
                intent.putExtra("clientRate", clientRate);
                startActivity(intent);
                break;
            case R.id.tv_invite_friend_client:
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle params = new Bundle();
        // Dialog positions: 0 is QQ friend, 1 WeChat friend, 2 Weibo, 3 WeChat timeline, 4 QQ
        // zone. Other positions send nothing.
        switch (position) {
            case 0:
                // shareType is not changed anywhere in this class and stays 1, so the title,
                // target url and summary are added here.
                if (shareType != 5) {
                    params.putString("title", shareTitle);        //必填
                    params.putString("targetUrl", url);    //必填
                    params.putString("summary", shareContent);  //选填
                }

                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                } else {
                    params.putString("imageUrl", "https://img.example/app/30/img/256.png");
                }

                params.putString("appName", "应用的名称");  //选填
                // The req_type value decides what kind of QQ share the SDK builds from these keys.
                params.putInt("req_type", shareType);    //必填
                //分享QQ好友
                doShareToQQ(params);

                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 1:
                //分享微信朋友
                shareWeixinFriendUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 2:
                //微博
                getWebpageObjUrl(shareTitle, url, shareContent, mWeiboShareAPI, this);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 3:
                //微信朋友圈
                shareWeixinUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 4:
                //空间
                params.putInt("req_type", shareTypeZone);
                params.putString("title", shareTitle);//必填
                params.putString("summary", shareContent);//选填
                params.putString("targetUrl", url);//必填
                params.putStringArrayList("imageUrl", new ArrayList<String>());
                doShareToQzone(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
        }

    }

    /**
     * QQ分享监听器
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            // No cancel toast is shown when shareType is 5.
            if (shareType != 5) {
                Utils.toastMessage(MyExtendActivity.this, "onCancel: ");
            }
        }

        @Override
        public void onComplete(Object response) {
            // Shows the SDK response object's text as it comes.
            Utils.toastMessage(MyExtendActivity.this, "onComplete: " + response.toString());

        }

        @Override
        public void onError(UiError e) {
            // Error toasts go through the overload that takes an extra "e" argument.
            Utils.toastMessage(MyExtendActivity.this, "onError: " + e.errorMessage, "e");
        }
    };

    /**
     * 在主线程调用QQ分享接口
     *
     * @param params 分享参数
     */
    private void doShareToQQ(final Bundle params) {
        //  QQ分享要在主线程做
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The QQ share call runs inside a Runnable posted to the SDK's main-thread
                // handler; the null check skips it when mTencent was not created.
                if (null != mTencent) {
                    mTencent.shareToQQ(MyExtendActivity.this, params, qqShareListener);
                }
            }
        });
    }

    /**
     * Same main-thread posting as doShareToQQ, but it calls shareToQzone with the zone parameters.
     */
    private void doShareToQzone(final Bundle params) {
        //QQ空间分享要在主线程做
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(MyExtendActivity.this, params, qqShareListener);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据；执行成功，返回 true，并调用
        // {@link IWeiboHandler.Response#onResponse}；失败返回 false，不调用上述回调
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    /**
     * 处理微博分享的返回结果。
     *
     * @param baseResponse 微博返回数据对象
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Only codes 0, 1 and 2 show a toast (success, cancel, failure with the SDK message); any
        // other code shows nothing.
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
        }
    }

    /**
     * 通过微博分享网页消息。
     */
    public void getWebpageObjUrl(String title, String url, String description, IWeiboShareAPI mWeiboShareAPI, Activity mActivity) {
        // The null check reads the field, while the calls below use the parameter; from
        // onItemClick both are the same instance.
        if (this.mWeiboShareAPI != null) {
            // Registration runs again before each share, as well as in initData.
            mWeiboShareAPI.registerApp();  // 将应用注册到微博客户端
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            WebpageObject mediaObject = new WebpageObject();
            // A fresh GUID identifies each shared web page object.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = description;
            // 设置 Bitmap 类型的图片到网页对象里
            mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.hui));
            // Tapping the shared card in Weibo opens this url, the invite link chosen by setData.
            mediaObject.actionUrl = url;

            weiboMessage.mediaObject = mediaObject;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The current millisecond count serves as the transaction id.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;

            // The result comes back through onNewIntent, which hands it to onResponse.
            mWeiboShareAPI.sendRequest(this, request);
        }
    }

    /**
     * 微信好友分享 网址
     *
     * @param url         网址
     * @param title       标题
     * @param description 内容
     */
    public void shareWeixinFriendUrl(String url, String title, String description) {
        // Shows a toast and sends nothing when WeChat is not installed.
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            // An empty or null description is replaced with "".
            if (!TextUtils.isEmpty(description)) {
                msg.description = description;
            } else {
                msg.description = "";
            }
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
            // The app icon resource is sent as a JPEG thumbnail; the bitmap is recycled once its
            // bytes are taken.
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The id is "webpage" followed by the current millisecond count, so shares made in
            // different milliseconds get different ids.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession; // WXSceneSession是分享到好友会话
            winxinApi.sendReq(req);
        }
    }

    /**
     * 微信朋友圈分享 网址
     *
     * @param url         网址
     * @param title       标题
     * @param description 内容
     */
    public void shareWeixinUrl(String url, String title, String description) {
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // Timeline posts join the title and description on two lines; title "A" and
            // description "B" give "A\nB".
            msg.title = title + "\n" + description;

            msg.description = description;
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // WXSceneTimeline是分享到朋友圈
            winxinApi.sendReq(req);
        }
    }

    /**
     * Compresses to JPEG at quality 100 and reads the bytes. Recycling happens after compress
     * because compress still needs the pixels, so the passed bitmap must not be used again when
     * needRecycle is true.
     */
    private byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Any failure on close is only printed, and the bytes already read are still returned.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; otherwise the type comes first, for
        // example "webpage" followed by the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Unregistering the receiver here pairs with its registration in initData.
        unregisterBoradcastReceiver();
        // A request still running is cancelled, so its callbacks no longer reach the destroyed
        // views.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
