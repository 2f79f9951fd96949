/*
 * Builds the quick card-application screen. onCreate fills a banner, three fixed shortcut tiles
 * and a six-entry ranking grid from local arrays. It also starts WebService requests, scheduled by
 * RxUtils, for card purposes, banks, hot cards and, for a logged-in user, promoter status. Each
 * response is stored in a field (speedCardBanner, useCardData/NewData, bankDatas, cpsStateBean)
 * that the click handlers later index by position. Grids and the banner get their adapter or
 * images only inside those callbacks, so their clicks can only come after the matching field is
 * set. Promoter status is fetched again on three broadcast actions and on result code 54, and
 * onDestroy undoes the receiver and the last stored subscription.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import dfcy.com.creditcard.App;
import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.SpeedBankAdapter;
import dfcy.com.creditcard.adaper.SpeedCardRankingAdapter;
import dfcy.com.creditcard.adaper.SpeedCardUseAdapter;
import dfcy.com.creditcard.adaper.SpeedRecommentAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivitySpeedCardBinding;
import dfcy.com.creditcard.model.remote.CpsStateInfo;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.model.remote.SelectRankingvo;
import dfcy.com.creditcard.model.remote.SpeedCardBanner;
import dfcy.com.creditcard.model.remote.UseCardvo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SpeedCardActivity extends BaseActivity<ActivitySpeedCardBinding>
        implements OnBannerListener, OnCheckDoubleClick, View.OnClickListener {
    /**
     * Set to this activity in onCreate; used to register the receiver, start activities and read
     * colours.
     */
    private Context context;
    /**
     * Filled by getActivityComponent().inject in onCreate, which has to run before any fill method
     * touches it.
     */
    @Inject
    public WebService webService;
    //轮播图
    private Banner convenientBanner;
    //轮播图地址
    public static List<String> images = new ArrayList<>();
    //快捷办卡
    private SimpleAdapter simAdapter;
    private MyGridView gvSpeedCard;
    /**
     * Parallel to iconNameSpeed; fillSpeedCard pairs them by index, so tile positions 0 to 2 match
     * the cases in the gvSpeedCard click switch.
     */
    private int[] iconSpeed = {R.mipmap.card_schedule, R.mipmap.card_method, R.mipmap.card_discounts};
    private String[] iconNameSpeed = {"进度查询", "办卡攻略", "办卡优惠"};
    //办卡率排行版,
    private MyGridView gvSpeedRankingCard;
    /**
     * selectSpeed, selectSpeedAttr and iconselectSpeed are read with one index bounded by
     * selectSpeed.length, so the other two arrays must be at least as long. Grid position i later
     * opens ranking type i+1.
     */
    private String[] selectSpeed = new String[]{"人气排行榜", "额度排行榜", "批卡速度排行榜", "通过率排行榜", "积分排行榜", "通过率排行榜"};
    private String[] selectSpeedAttr = new String[]{"大家都选它", "额度高带你飞", "极速办 审批快", "门槛低 易通过", "刷积分 享优惠", "惠折扣 惠生活"};
    private int[] iconselectSpeed = new int[]{R.mipmap.list_hot, R.mipmap.list_lines, R.mipmap.list_passrate, R.mipmap.list_speed, R.mipmap.list_jifen, R.mipmap.list_zhekou};
    //办卡银行
    private MyGridView gvSpeedBank;
    /**
     * Assigned in fillBank's onNext; a bank grid position indexes this list directly.
     */
    List<HomeBankTabvo.DataEntity.DatasEntity> bankDatas;
    //信用办卡用途
    private MyGridView gvSpeedUseCard;
    /**
     * useCardData holds every purpose returned. Its first two entries fill the two fixed cards,
     * and NewData holds the rest from index 2, so grid position p is useCardData index p+2.
     */
    List<UseCardvo.DataEntity.DatasEntity> useCardData, NewData;
    //热门信用卡推荐
    private RecyclerView mRecyclerView;
    private SpeedRecommentAdapter mAdapter;
    /**
     * 数据源
     */
    private List<String> mDatas = new ArrayList<>();
    //成为理财师
    private ImageView ivCloseLayout;
    private RelativeLayout rlCreditCenter;
    private RelativeLayout rlMyExtend;
    private TextView tvNeedCard;
    private TextView goApplyCredit;
    /**
     * A single slot: fillUseCard assigns it, and later getCpsStatus calls overwrite it. onDestroy
     * only cancels whichever subscription it holds at that moment.
     */
    private Subscription mSubscription;
    /**
     * Copy of the business level, updated only when the promoter state is 1. A value of 3 makes
     * the promote tap show the extend panel instead of opening MyExtendActivity.
     */
    private int cpsTyle;
    /**
     * Upgrade figure shown inside the extend panel text; set together with cpsTyle.
     */
    private String level2;
    /**
     * Stays null until the first promoter-status response. After that, each response replaces it
     * with a new object carrying only that response's data, and it is passed along as an intent
     * extra.
     */
    private CpsStateInfo cpsStateBean;
    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the fill calls below use webService and preferencesHelper
        // straight away.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_speed_card);
        mBaseBinding.toolBar.setVisibility(View.GONE);
        setTitle("极速办卡");
        context = this;
        gvSpeedCard = bindingView.gvSpeedCard;
        gvSpeedUseCard = bindingView.gvSpeedUseCard;
        gvSpeedRankingCard = bindingView.gvSpeedRankingCard;
        gvSpeedBank = bindingView.gvSpeedBank;
        mRecyclerView = bindingView.rvRecommendList;
        rlCreditCenter = bindingView.rlCreditCenter;
        //轮播图
        convenientBanner = bindingView.convenientBanner;
        // The panel itself is looked up by id, while its child views are taken from the included
        // binding.
        rlMyExtend = (RelativeLayout) findViewById(R.id.rl_my_extend);
        ivCloseLayout = bindingView.rlMyExtend.ivCloseLayout;
        tvNeedCard = bindingView.rlMyExtend.tvNeedCard;
        goApplyCredit = bindingView.rlMyExtend.goApplyCredit;
        goApplyCredit.setVisibility(View.GONE);
        // Each fill call starts its own request or builds its own adapter. Responses can arrive in
        // any order, and no method here depends on another's response.
        fillBanner();
        fillSpeedCard();
        fillUseCard();
        fillRankingCard();
        fillBank();
        fillrecommend();
        // Promoter status needs a user id from sp; without one the label is set to the apply text
        // and no request is made.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            getCpsStatus();
        } else {
            bindingView.tvApplyType.setText("申请理财师");
        }

        // Runs last, so the receiver and listeners are attached after all views have been
        // resolved.
        setListener();
    }

    /**
     * position indexes speedCardBanner's data, the same list whose images feed the banner. The
     * summary string picks the target, and values other than "1" to "5" do nothing. For example,
     * summary "5" with title T opens CreditCenterActivity with bank=T under request code 0x65.
     */
    @Override
    public void OnBannerClick(int position) {
        SpeedCardBanner.DataEntity bean = speedCardBanner.getData().get(position);
        switch (bean.getSummary()) {
            case "1"://产品详情
                context.startActivity(new Intent(context, BusinessDetailsNewActivity.class)
                        .putExtra("id", bean.getTitle()));
                break;
            case "2"://跳转h5页面
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("url", bean.getUrl());
                intent.putExtra("title", "活动");
                intent.putExtra("isShowTitle", true);
                intent.putExtra("isShare", true);
                startActivity(intent);
                break;
            case "3"://跳转抽奖页面
                tojumpLottey();
                break;
            case "4":
                // Here the title is handed over as the search content instead of a product id.
                Bundle Bundle1 = new Bundle();
                Bundle1.putString("content", bean.getTitle());
                startActivityForResult(SearchResultActivity.class, Bundle1, 0x65);
                break;
            case "5":
                Bundle Bundle0 = new Bundle();
                Bundle0.putString("bank", bean.getTitle());
                startActivityForResult(CreditCenterActivity.class, Bundle0, 0x65);
                break;
        }
    }

    /**
     * Sends the platform string, the project id and this app's version name; the whole banner list
     * comes back in one response.
     */
    private void fillBanner() {
        webService.getQuickCardTab("android", App.getProjectId(), Utils.getVersionName(SpeedCardActivity.this))
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<SpeedCardBanner>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Only timeouts reach the user as a toast; every other error is only
                        // logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());

                    }

                    @Override
                    public void onNext(SpeedCardBanner bean) {
                        // Stored before the images are loaded so that OnBannerClick indexes the
                        // same list the banner is showing.
                        speedCardBanner = bean;
                        images.clear();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            images.add(bean.getData().get(i).getImg());
                        }
                        // The loader is set and start is called only after setImages, so the
                        // banner runs on the fresh image list.
                        convenientBanner.setImageLoader(new GlideImageLoader());
                        convenientBanner.setImages(images);
                        convenientBanner.start();
                    }
                });
    }

    SpeedCardBanner speedCardBanner;

    /**
     * A fresh timestamp and nonce are generated on every call; the same timestamp value fills two
     * of the request parameters.
     */
    private void getCpsStatus() {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getCpsState(1, nonce + "", timestamp, timestamp)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CpsStateInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(CpsStateInfo bean) {
                        // Only the data part is kept, so onClick sees the latest state even when
                        // the code was not "0000".
                        cpsStateBean = new CpsStateInfo();
                        cpsStateBean.setData(bean.getData());
                        // Under code "0000", states -1 and 0 both show the apply label, and state
                        // 1 shows the promote label. Level 3 gets colour black_9 and any other
                        // level black_3. Code "9994" also shows the apply label, and any other
                        // code toasts the server message.
                        if (bean.getCode().equals("0000")) {
                            if (bean.getData().getCpsBizState() == -1) {
                                bindingView.tvApplyType.setText("申请理财师");
                                //申请理财师
                            } else if (bean.getData().getCpsBizState() == 0) {
                                bindingView.tvApplyType.setText("申请理财师");
                            } else if (bean.getData().getCpsBizState() == 1) {
                                //我的推广
                                bindingView.tvApplyType.setText("我的推广");
                                bindingView.tvApplyType.setText("我的推广");
                                if (bean.getData().getBizLevel() == 3) {
                                    bindingView.tvApplyType.setTextColor(context.getResources().getColor(R.color.black_9));
                                } else {
                                    bindingView.tvApplyType.setTextColor(context.getResources().getColor(R.color.black_3));
                                }
                                // Only this branch updates cpsTyle and level2; for other states
                                // they keep their previous values.
                                cpsTyle = bean.getData().getBizLevel();
                                level2 = bean.getData().getUpgradeLevel2();
                            }
                        } else if (bean.getCode().equals("9994")) {
                            bindingView.tvApplyType.setText("申请理财师");
                        } else {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Any of the three actions triggers a new status request, so logging in, logging out or a
     * refresh elsewhere updates the label while this screen is alive.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("dfcy.com.creditCard.refreshMy")
                    || action.equals("dfcy.com.creditCard.loginSuccess")
                    || action.equals("dfcy.com.creditCard.loginOut")) {
                getCpsStatus();
            }
        }
    };

    /**
     * The filter lists exactly the three actions that onReceive checks.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.refreshMy");
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        // 注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Unregistering a receiver that was never registered throws; this works because onCreate
     * always registers it through setListener before onDestroy can run.
     */
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Views that go through checkDoubleClickListener are routed to onCheckDoubleClick, which
     * filters repeated taps. The close button and the promote row go straight to onClick.
     */
    private void setListener() {
        registerBoradcastReceiver();
        convenientBanner.setOnBannerListener(this);
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.rlUseCard1.setOnClickListener(checkDoubleClickListener);
        bindingView.rlUseCard2.setOnClickListener(checkDoubleClickListener);
        bindingView.rlSeeMoreBank.setOnClickListener(checkDoubleClickListener);
        bindingView.rlCreditCenter.setOnClickListener(checkDoubleClickListener);
        ivCloseLayout.setOnClickListener(this);
        bindingView.rlMyPromote.setOnClickListener(this);
        gvSpeedUseCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is offset by two against useCardData because the first two purposes sit
                // on the fixed cards, not in this grid.
                int purpose = NewData.get(position).getId();
                //只用点击进入信用卡分类即可
                startActivity(new Intent(SpeedCardActivity.this, CreditCenterActivity.class)
                        .putExtra("purpose", "" + purpose));
            }
        });
        gvSpeedBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bank name string is the only filter passed; the list screen does the
                // filtering.
                startActivity(new Intent(SpeedCardActivity.this, CreditCenterActivity.class)
                        .putExtra("bank", bankDatas.get(position).getBankName()));
            }
        });
        gvSpeedRankingCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ranking type is position+1 as a string; for example, position 2 sends "3". A
                // position outside 0 to 5 would open the screen without a type.
                Intent intent = new Intent(SpeedCardActivity.this, RankingActivity.class);
                switch (position) {
                    case 0:
                        intent.putExtra("type", "1");
                        break;
                    case 1:
                        intent.putExtra("type", "2");
                        break;
                    case 2:
                        intent.putExtra("type", "3");
                        break;
                    case 3:
                        intent.putExtra("type", "4");
                        break;
                    case 4:
                        intent.putExtra("type", "5");
                        break;
                    case 5:
                        intent.putExtra("type", "6");
                        break;
                }
                startActivity(intent);
            }
        });
        gvSpeedCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Position 0 opens the progress screen. Positions 1 and 2 both open
                // IndexMainActivity, which tells them apart only by the flag extra.
                switch (position) {
                    case 0:
                        //进度查询界面
                        startActivity(ProgressQueryActivity.class);
                        break;
                    case 1:
                        //办卡攻略
                        intent = new Intent(SpeedCardActivity.this, IndexMainActivity.class);
                        intent.putExtra("flag", "kagonglue");
                        startActivity(intent);
                        break;
                    case 2:
                        //办卡优惠
                        intent = new Intent(SpeedCardActivity.this, IndexMainActivity.class);
                        intent.putExtra("flag", "kayouhui");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    //热门信用卡推荐
    private void fillrecommend() {
        //线性显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The divider is added once here; calling this method again would stack a second
        // decoration.
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context, R.dimen.typeface_size_0_5dp));
        mRecyclerView.setLayoutManager(layoutManager);
        //网络获取数据
        webService.getHotCard("5", "1", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HotCardPlatvo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(HotCardPlatvo hotCardPlatvo) {
                        MyLog.d("dd", "hotCardPlatvo----------" + hotCardPlatvo);
                        // A new adapter is built for each response and gets both preference
                        // helpers, so each card row can read the stored user state.
                        mAdapter = new SpeedRecommentAdapter(SpeedCardActivity.this, hotCardPlatvo.getData().getDatas(),preferencesHelper,sp);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                });
    }

    private void fillBank() {
        webService.getDiscountBanks("", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HomeBankTabvo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(HomeBankTabvo bankTabvo) {
                        // The list is also saved under "bankList" so other screens can read it
                        // from preferences without fetching it again.
                        bankDatas = bankTabvo.getData().getDatas();
                        preferencesHelper.setDataList("bankList", bankDatas);
                        SpeedBankAdapter bankAdapter = new SpeedBankAdapter(SpeedCardActivity.this, bankDatas);
                        gvSpeedBank.setAdapter(bankAdapter);
                    }
                });
    }

    /**
     * Built entirely from the local arrays with no network call, so this grid is clickable as soon
     * as onCreate finishes.
     */
    private void fillRankingCard() {
        List<SelectRankingvo> selectRankingvos = new ArrayList<>();
        for (int i = 0; i < selectSpeed.length; i++) {
            selectRankingvos.add(new SelectRankingvo(selectSpeed[i], selectSpeedAttr[i], iconselectSpeed[i]));
        }
        SpeedCardRankingAdapter speedCardRankingAdapter = new SpeedCardRankingAdapter(this, selectRankingvos);
        gvSpeedRankingCard.setAdapter(speedCardRankingAdapter);
    }

    //信用办卡用途
    private void fillUseCard() {
        // This assignment to mSubscription is overwritten if getCpsStatus runs later.
        mSubscription = webService.getCardPurpose("0", "6", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UseCardvo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UseCardvo bean) {
                        MyLog.d("dd", " newsListVO.getData().getList().size()  " + bean.getData().getDatas().size());
                        useCardData = bean.getData().getDatas();
                        // Assumes the response has at least two purposes: indexes 0 and 1 fill the
                        // two fixed cards.
                        UseCardvo.DataEntity.DatasEntity bean1 = useCardData.get(0);
                        UseCardvo.DataEntity.DatasEntity bean2 = useCardData.get(1);
                        bindingView.speedCardName.setText(bean1.getPurpose());
                        bindingView.speedCardName2.setText(bean2.getPurpose());
                        bindingView.speedCardAttr.setText(bean1.getPurposeMemo());
                        bindingView.speedCardAttr2.setText(bean2.getPurposeMemo());
                        Glide.with(SpeedCardActivity.this).load(bean1.getImg()).into(bindingView.ivSpeedCardName);
                        Glide.with(SpeedCardActivity.this).load(bean2.getImg()).into(bindingView.ivSpeedCardName2);
                        // A new list on each response, so the grid adapter and the click offset
                        // always refer to the latest data.
                        NewData = new ArrayList<UseCardvo.DataEntity.DatasEntity>();
                        for (int i = 2; i < useCardData.size(); i++) {
                            NewData.add(useCardData.get(i));
                        }
                        SpeedCardUseAdapter speedCardUseAdapter = new SpeedCardUseAdapter(SpeedCardActivity.this, NewData);
                        gvSpeedUseCard.setAdapter(speedCardUseAdapter);
                    }
                });
    }

    //快捷办卡
    private void fillSpeedCard() {
        // Each map carries an "image" and a "text" entry. SimpleAdapter binds these keys, in that
        // order, to the icon and label view ids given below.
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < iconSpeed.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("image", iconSpeed[i]);
            map.put("text", iconNameSpeed[i]);
            data_list.add(map);
        }
        String[] from = {"image", "text"};
        simAdapter = new SimpleAdapter(this, data_list, R.layout.adapter_speed_card_item, from,
                new int[]{R.id.iv_item_gridview, R.id.tv_item_gridview});
        gvSpeedCard.setAdapter(simAdapter);
    }

    //设置图片加载器
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    /**
     * Without a user id the login screen opens instead. Otherwise the web page URL carries an
     * absolute expiry in milliseconds, the stored access token and the user id.
     */
    private void tojumpLottey() {
        if (TextUtils.isEmpty(sp.getUserId())) {
            startActivity(PwdLoginActivity.class);
        } else {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("isShowTitle", false);
            intent.putExtra("ShowTitle", true);
            intent.putExtra("title", "");
            intent.putExtra("shareTitle", getResources().getString(R.string.lottey_share_title));
            intent.putExtra("shareContent", getResources().getString(R.string.lottey_share_content));
            intent.putExtra("isShare", true);
            // expires_in is read in seconds and turned into a millisecond deadline; for example,
            // "7200" gives now + 7,200,000 ms. A non-numeric value makes parseInt throw.
            long Expires = new Date().getTime() + Integer.parseInt(sp.getExpires_in()) * 1000;
            intent.putExtra("url", "https://app.example/user/lotterys/lottery.aspx?e="
                    + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "")
                    + "&u=" + sp.getUserId() + "&l=1");
            startActivity(intent);
        }
    }

    /**
     * Request codes 0x65 and 0x1d both arrive here, but only the result code is checked, so any
     * screen returning 54 triggers a status refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //返回结果码为54时刷新理财师状态
        if (resultCode == 54) {
            getCpsStatus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The receiver is removed and the held subscription cancelled before the base class tears
     * down.
     */
    @Override
    public void onDestroy() {
        unregisterBoradcastReceiver();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Reached through the double-click filter set in setListener; the two use-card cards share one
     * branch and pick index 0 or 1 from the view id.
     */
    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.rl_use_card1:
            case R.id.rl_use_card2:
                // useCardData is null until fillUseCard's response arrives; a tap before then does
                // nothing. The two fixed cards map to indexes 0 and 1.
                if (useCardData == null) {
                    break;
                }
                int purpose = useCardData.get(v.getId() == R.id.rl_use_card1 ? 0 : 1).getId();
                //只用点击进入信用卡分类即可
                startActivity(new Intent(SpeedCardActivity.this, CreditCenterActivity.class)
                        .putExtra("purpose", "" + purpose));
                break;
            case R.id.rl_see_more_bank:
            // Both views open the card list with no filter extras.
            case R.id.rl_credit_center:
                startActivity(CreditCenterActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // For a logged-in user with no status yet, the intro page opens for result 0x1d. State -1
        // opens the failure screen for a result, state 0 opens the application screen, and state 1
        // opens the extend screen unless the level is 3. A user without an id gets the intro page
        // with no result expected.
        switch (v.getId()) {
            case R.id.rl_my_promote:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    if (cpsStateBean == null || cpsStateBean.getData() == null) {
                        Intent intent = new Intent(SpeedCardActivity.this, WebViewActivity.class);
                        intent.putExtra("isShowTitle", true);
                        intent.putExtra("url", "https://app.example/user/intros.aspx");
                        intent.putExtra("title", "加入信用卡理财师，有钱赚不停");
                        intent.putExtra("cpsStateBean", cpsStateBean);
                        startActivityForResult(intent, 0x1d);
                    } else {
                        if (cpsStateBean.getData().getCpsBizState() == -1) {
                            //申请理财师
                            Intent intent = new Intent(this, ApplyPlannerFailActivity.class);
                            intent.putExtra("cpsStateBean", cpsStateBean);
                            startActivityForResult(intent, 0x1d);
                        } else if (cpsStateBean.getData().getCpsBizState() == 0) {
                            //申请理财师
                            startActivity(new Intent(SpeedCardActivity.this, ApplyPlannerActivity.class));
                        } else if (cpsStateBean.getData().getCpsBizState() == 1) {
                            //我的推广
                            if (cpsTyle == 3) {
                                rlMyExtend.setVisibility(View.VISIBLE);
                                // level2 goes between two grey spans in an orange span; for
                                // example, "2" reads as the prompt with 2 highlighted.
                                tvNeedCard.setText(Html.fromHtml("<font color=\"#333333\">您还需办理</font>"
                                        + "<font color=\"#FF9900\">" + level2 + "</font>"
                                        + "<font color=\"#333333\">张信用卡</font>"));
                            } else {
                                rlMyExtend.setVisibility(View.GONE);
                                startActivity(new Intent(SpeedCardActivity.this, MyExtendActivity.class));
                            }
                        }
                    }
                } else {
                    // Same intro page as the no-status case, but started without a request code,
                    // so its return never reaches onActivityResult here.
                    Intent intent = new Intent(SpeedCardActivity.this, WebViewActivity.class);
                    intent.putExtra("isShowTitle", true);
                    intent.putExtra("url", "https://app.example/user/intros.aspx");
                    intent.putExtra("title", "加入信用卡理财师，有钱赚不停");
                    intent.putExtra("cpsStateBean", cpsStateBean);
                    startActivity(intent);
                }
                break;
            // Only hides the panel; the stored promoter state stays as it was.
            case R.id.iv_close_layout:
                rlMyExtend.setVisibility(View.GONE);
                break;
        }
    }
}
