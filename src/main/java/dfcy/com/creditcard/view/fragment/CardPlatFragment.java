/*
 * Builds the home screen of the credit card app. It shows a hot-card carousel that scrolls itself,
 * a scrolling notice strip, a grid of menu entries and a pager with one page per card bill, and it
 * routes taps either to login, to a gesture or fingerprint check, or to web and native screens.
 * initView borrows the web service and preferences from the host IndexMainActivity, starts the
 * network loads, wires the listeners and registers a broadcast receiver. Login, logout and
 * bill-import broadcasts reload the card data. Each Rx subscriber posts its results straight into
 * the views. onDestroy unregisters the receiver, stops the carousel loop and cancels the last
 * stored subscription.
 */
package dfcy.com.creditcard.view.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BaseFragmentAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.CardPlatNamevo;
import dfcy.com.creditcard.model.remote.Eduvo;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.model.remote.IndexNotifyvo;
import dfcy.com.creditcard.model.remote.MyCardsInfo;
import dfcy.com.creditcard.model.remote.ShareInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.MyViewPager;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.PagerIndicator;
import dfcy.com.creditcard.view.actvity.CardBillActivity;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;

/**
 * 首页
 */

public class CardPlatFragment extends BaseLazyFragment implements OnCheckDoubleClick {

    /**
     * Filled by getCardPlatformMenu from the server's menu images. Taps are handled by list
     * position in setListener, so the meaning of each cell depends on the order the server
     * returns.
     */
    private MyGridView gvCardPlat;
    private TextView tvCardPlatAdd;
    private int[] iconPlat = {R.mipmap.credit_testing, R.mipmap.tixm_ico};
    private String[] iconNamePlat = {"额度测试", "提现秘籍"};
    private ViewFlipper mViewFlipper;
    private View mViewFlipperSub;
    private List<String> mDatas = new ArrayList<>();
    private QuickAdapter mAdapter;
    private SimpleAdapter simAdapter;
    private ImageView[] adviImageViews;
    private View[] tipsImageViews;
    private View[] views;
    private LinearLayout mViewGroup, llLotteryBlue, llQuxian, llRepayment;
    /**
     * mADViewPager is the hot-card carousel fed by dealHotCard; mViewPager pages through one
     * CreditCardFragment per card bill, built in getMyCardsInfo.
     */
    private MyViewPager mADViewPager, mViewPager;
    /**
     * The message code the carousel handler reacts to. It is the only case the handler acts on.
     */
    private final int IMAGE_WHAT_FLAG = 0;
    /**
     * Delay in milliseconds between automatic carousel steps, used for the first message and for
     * every message re-posted after it.
     */
    private final int VIEW_LOOP_TIME = 3000;
    /**
     * The carousel index the handler will show on its next tick. The page-change listener
     * overwrites it after a manual swipe.
     */
    private int currentItem = 0;
    /**
     * Index of the dot that is currently enabled, kept so the next page selection can disable it
     * before enabling the new one.
     */
    private int previousSelectPosition = 0;
    private RelativeLayout rlCardbill;
    private TextView tvBillStatus;
    /**
     * Holds only the most recent subscription. getNetHotCard, getEduInfo, both toAuthYB methods
     * and getMyCardsInfo overwrite it, and dealProfit and getCardPlatformMenu do not store theirs,
     * so onDestroy can cancel just one request.
     */
    private Subscription mSubscription;
    /**
     * Rows made by joining each card with its current bill. getMyCardsInfo clears the list and
     * rebuilds it, and the broadcast receiver also clears it.
     */
    private List<BillCompletevo> billCompletevos = new ArrayList<BillCompletevo>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Bank metadata read from preferences in initView. QuickAdapter looks banks up here by their
     * code character to find the display name and logo.
     */
    List<BankListInfo.DataBean.DatasBean> bankListBean;
    public LinearLayout loading;
    /**
     * Taken from the host activity. An empty user id is treated everywhere in this class as logged
     * out.
     */
    SharePreferenceUtil sp;

    /**
     * Must run after initView has looked up every view, because it calls methods on them directly.
     * Clicks on the six panels go through CheckDoubleClickListener, which calls
     * onCheckDoubleClick.
     */
    @Override
    protected void setListener() {
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        rlCardbill.setOnClickListener(checkDoubleClickListener);
        ivOnlineKefu.setOnClickListener(checkDoubleClickListener);
        tvCardPlatAdd.setOnClickListener(checkDoubleClickListener);
        llLotteryBlue.setOnClickListener(checkDoubleClickListener);
        llQuxian.setOnClickListener(checkDoubleClickListener);
        llRepayment.setOnClickListener(checkDoubleClickListener);

        // Pull-to-refresh only. A refresh re-runs fillCardList, which ends the spinner itself when
        // logged out, or leaves that to getMyCardsInfo's onNext or onError.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                fillCardList();
            }
        });
        gvCardPlat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 to 3 repeat the flows of ll_quxian, ll_lottery_blue and ll_repayment
                // in onCheckDoubleClick. Any position above 3 does nothing.
                switch (position) {
                    case 0:
                        ((IndexMainActivity) getActivity()).jumpMiji();
                        break;
                    case 1:
                        // Checks the lock before login. If the validation preference is on and a
                        // gesture or fingerprint lock is open (flags set by dealValidation), the
                        // gesture screen opens with request 101. onActivityResult handles its
                        // result.
                        if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isFingerOpen || isGesOpne)) {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        } else {
                            if (!TextUtils.isEmpty(sp.getUserId())) {
                                toAuthYBDeposit();
                            } else {
                                startActivity(PwdLoginActivity.class);
                            }
                        }
                        break;
                    case 2:
                        if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isFingerOpen || isGesOpne)) {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        } else {
                            if (TextUtils.isEmpty(sp.getUserId())) {
                                startActivity(PwdLoginActivity.class);
                            } else {
                                String shareTitle = null;
                                String shareContent = null;
                                // Share text comes from the first cached share entry whose type is
                                // 1. If none matches, null title and content extras are sent.
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (dataBeans.get(i).getType() == 1) {
                                        shareTitle = dataBeans.get(i).getTitle();
                                        shareContent = dataBeans.get(i).getContent();
                                        break;
                                    }
                                }
                                Intent intent = new Intent(context, CommonWebViewActivity.class);
                                intent.putExtra("isShowTitle", false);
                                intent.putExtra("ShowTitle", false);
                                intent.putExtra("title", "");
                                intent.putExtra("shareTitle", shareTitle);
                                intent.putExtra("shareContent", shareContent);
                                intent.putExtra("isShare", false);
                                // Treats expires_in as seconds and adds it to the current epoch
                                // milliseconds. For example, "7200" gives now + 7,200,000.
                                long Expires = new Date().getTime() + (Integer.parseInt(sp.getExpires_in()) * 1000);
                                // The page receives the expiry time, the stored access token and
                                // the user id as query parameters.
                                intent.putExtra("url", "https://we.cardplat.example/user/lotterys/lottery.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                                startActivity(intent);
                            }
                        }
                        break;
                    case 3:
                        if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isFingerOpen || isGesOpne)) {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        } else {
                            if (TextUtils.isEmpty(sp.getUserId())) {
                                startActivity(PwdLoginActivity.class);
                            } else {
                                toAuthYBInfo();
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        // Dispatches on the clicked view id. Only the ids wired in setListener arrive here.
        switch (view.getId()) {
            case R.id.rl_cardbill:
                // The bill panel checks login first and only then the validation lock. The
                // lottery, withdrawal and repayment cases run those two checks in the opposite
                // order.
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(PwdLoginActivity.class);
                } else {
                    if (sp.getBoolean("IS_NEED_VALIDEATION", false)) {
                        if (!isFingerOpen && !isGesOpne) {
                            startActivity(ImportBillsActivity.class);
                        } else {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        }

                    } else {
                        startActivity(ImportBillsActivity.class);
                    }

                }
                break;
            // Same flow as the bill panel: a logged-in user with no open lock goes straight to
            // ImportBillsActivity.
            case R.id.tv_card_plat_add:
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(PwdLoginActivity.class);
                } else {
                    if (sp.getBoolean("IS_NEED_VALIDEATION", false)) {
                        if (!isFingerOpen && !isGesOpne) {
                            startActivity(ImportBillsActivity.class);
                        } else {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        }

                    } else {
                        startActivity(ImportBillsActivity.class);
                    }
                }
                break;
            // Opens the online support page in the web view with a localized title. It needs
            // neither login nor validation.
            case R.id.iv_online_kefu:
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url", "http://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID");
                intent.putExtra("title", getResources().getString(R.string.custom_service_online));
                startActivity(intent);
                break;
            case R.id.ll_lottery_blue:
                // Same flow as grid position 2: lock check, then login check, then the lottery
                // page with share text and a signed URL.
                if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isFingerOpen || isGesOpne)) {
                    startActivityForResult(GesturePsdLoginActivity.class, 101);
                } else {
                    if (TextUtils.isEmpty(sp.getUserId())) {
                        startActivity(PwdLoginActivity.class);
                    } else {
                        String shareTitle = null;
                        String shareContent = null;
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).getType() == 1) {
                                shareTitle = dataBeans.get(i).getTitle();
                                shareContent = dataBeans.get(i).getContent();
                                break;
                            }
                        }
                        Intent intent3 = new Intent(context, CommonWebViewActivity.class);
                        intent3.putExtra("isShowTitle", false);
                        intent3.putExtra("ShowTitle", false);
                        intent3.putExtra("title", "");
                        intent3.putExtra("shareTitle", shareTitle);
                        intent3.putExtra("shareContent", shareContent);
                        intent3.putExtra("isShare", false);
                        long Expires = new Date().getTime() + (Integer.parseInt(sp.getExpires_in()) * 1000);
                        intent3.putExtra("url", "https://we.cardplat.example/user/lotterys/lottery.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                        startActivity(intent3);
                    }
                }
                break;
            // Same flow as grid position 1. The logged-in, unlocked path asks the server for auth
            // status in toAuthYBDeposit.
            case R.id.ll_quxian:
                if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isFingerOpen || isGesOpne)) {
                    startActivityForResult(GesturePsdLoginActivity.class, 101);
                } else {
                    if (!TextUtils.isEmpty(sp.getUserId())) {
                        toAuthYBDeposit();
                    } else {
                        startActivity(PwdLoginActivity.class);
                    }
                }
                break;
            // Same flow as grid position 3. The logged-in, unlocked path goes through
            // toAuthYBInfo.
            case R.id.ll_repayment:
                if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isFingerOpen || isGesOpne)) {
                    startActivityForResult(GesturePsdLoginActivity.class, 101);
                } else {
                    if (TextUtils.isEmpty(sp.getUserId())) {
                        startActivity(PwdLoginActivity.class);
                    } else {
                        toAuthYBInfo();
                    }
                }
                break;
        }
    }

    /**
     * Cached share configurations loaded at the end of initView. They are read only when building
     * the lottery page intent.
     */
    private List<ShareInfo.DataBean> dataBeans;
    private ImageView ivOnlineKefu;

    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IMAGE_WHAT_FLAG:
                    mADViewPager.setCurrentItem(currentItem);

                    // Wraps back to 0 only when currentItem equals length - 1. With three cards
                    // the ticks show 0, 1, 2, 0, and so on.
                    if (currentItem == adviImageViews.length - 1) {
                        currentItem = 0;
                    } else {
                        currentItem++;
                    }
                    Message msg1 = myHandler.obtainMessage();
                    msg1.what = IMAGE_WHAT_FLAG;
                    myHandler.sendMessageDelayed(msg1, VIEW_LOOP_TIME);

                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The host activity, set in initView. It is used for inflation, Glide, intents and receiver
     * registration.
     */
    private Context context;
    public WebService webService;
    public PreferencesHelper preferencesHelper;


    /**
     * Requests the hot-card list and hands its data to dealHotCard. On failure it shows a toast
     * only for a socket timeout; other errors are just logged.
     */
    private void getNetHotCard() {
        mSubscription = webService.getHotCard("5", "1", "", "", "").compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HotCardPlatvo>() {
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
                    public void onNext(HotCardPlatvo hotCardPlatvo) {
                        dealHotCard(hotCardPlatvo.getData().getDatas());
                    }
                });
    }


    private void dealHotCard(List<HotCardPlatvo.DataEntity.DatasEntity> homeADvos) {

        // Posts the first carousel tick before the arrays below are built. It fires VIEW_LOOP_TIME
        // later, by which point the arrays are filled.
        Message msg = myHandler.obtainMessage();
        msg.what = IMAGE_WHAT_FLAG;
        myHandler.sendMessageDelayed(msg, VIEW_LOOP_TIME);
        tipsImageViews = new View[homeADvos.size()];
        views = new View[homeADvos.size()];
        adviImageViews = new ImageView[homeADvos.size()];
        for (int i = 0; i < mViewGroup.getChildCount(); i++) {
            mViewGroup.removeViewAt(i);
        }
        // Makes one 15×15 dot per card with a 15 px left margin. Only the first dot starts
        // enabled, which marks it as selected.
        for (int i = 0; i < homeADvos.size(); i++) {
            View view = new View(getActivity());
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.point_background));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
            lp.leftMargin = 15;
            view.setLayoutParams(lp);
            if (i == 0) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            tipsImageViews[i] = view;
            mViewGroup.addView(tipsImageViews[i]);
        }
        // Inflates one page per card and keeps it in views[]. MyAdapter reuses these same page
        // objects for every virtual position.
        for (int i = 0; i < homeADvos.size(); i++) {
            View view1 = (View) LayoutInflater.from(context).inflate(R.layout.fragment_cardplat_item, null);

            ImageView ivHotCardPlat = (ImageView) view1.findViewById(R.id.iv_hot_card_plat);
            TextView ivHotCardName = (TextView) view1.findViewById(R.id.iv_hot_card_name);
            TextView ivHotCardEdu = (TextView) view1.findViewById(R.id.iv_hot_card_edu);
            final HotCardPlatvo.DataEntity.DatasEntity dataEntity = homeADvos.get(i);

            ivHotCardName.setText(dataEntity.getCardName());
            ivHotCardEdu.setText("额度:" + dataEntity.getCardQuota() + "元");
            Glide.with(context).load(dataEntity.getCardImg()).into(ivHotCardPlat);
            views[i] = view1;
            // Tapping a card image asks an anonymous user to log in; a logged-in user gets the
            // card's apply URL in the web view, titled with the card name.
            ivHotCardPlat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(sp.getUserId())) {
                        startActivity(PwdLoginActivity.class);
                    } else {
                        Intent intent = new Intent(context, CommonWebViewActivity.class);
                        intent.putExtra("url", dataEntity.getApplyUrl());
                        intent.putExtra("isShowTitle", false);
                        intent.putExtra("title", dataEntity.getCardName());
                        context.startActivity(intent);
                    }
                }
            });
        }
        //设置viewpage广告页小圆圈
        if (homeADvos.size() == 1) {
            // With a single card, swiping is turned off and the dots are hidden. The handler loop
            // still ticks, resetting to item 0 each time.
            mADViewPager.setScanScroll(false);
            mViewGroup.setVisibility(View.GONE);
        }
        mADViewPager.setAdapter(new MyAdapter());// 设置填充ViewPager页面的适配器
        mADViewPager.setCurrentItem(0);
        mADViewPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Keeps the enabled dot and the auto-scroll index in step with pages the user selects.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Disables the previously selected dot. The null checks let the code run if the
            // container has fewer children than expected.
            if (null != mViewGroup
                    && null != mViewGroup.getChildAt(previousSelectPosition)) {
                mViewGroup.getChildAt(previousSelectPosition).setEnabled(false);
            }
            if (null != mViewGroup
                    && null != mViewGroup.getChildAt(position % tipsImageViews.length)) {
                mViewGroup.getChildAt(position % tipsImageViews.length).setEnabled(true);
            }
            // 设置已选中的位置
            previousSelectPosition = position % tipsImageViews.length;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // After any scroll-state change, takes the pager's real index so the next automatic
            // tick continues from where the user left it.
            currentItem = mADViewPager.getCurrentItem();
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_card_plat;
    }

    @Override
    protected void initView() {
        // Order matters here: context and the borrowed services must be set before the network
        // calls, and views must be found before setListener and the Rx callbacks use them.
        super.initView();
        context = getActivity();
        isCreated = true;
        gvCardPlat = (MyGridView) mRootView.findViewById(R.id.gv_card_plat);
        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        tvCardPlatAdd = (TextView) mRootView.findViewById(R.id.tv_card_plat_add);
        mViewFlipper = (ViewFlipper) mRootView.findViewById(R.id.vf_viewFlipper);
        mViewGroup = (LinearLayout) mRootView.findViewById(R.id.ll_home_points);
        llLotteryBlue = (LinearLayout) mRootView.findViewById(R.id.ll_lottery_blue);
        mADViewPager = (MyViewPager) mRootView.findViewById(R.id.vp_viewpager);
        mViewPager = (MyViewPager) mRootView.findViewById(R.id.mViewPager);
        mPagerIndicator = (PagerIndicator) mRootView.findViewById(R.id.m_pager_indicator);
        rlCardbill = (RelativeLayout) mRootView.findViewById(R.id.rl_cardbill);
        tvBillStatus = (TextView) mRootView.findViewById(R.id.tv_bill_status);
        loading = (LinearLayout) mRootView.findViewById(R.id.loading);
        llQuxian = (LinearLayout) mRootView.findViewById(R.id.ll_quxian);
        llRepayment = (LinearLayout) mRootView.findViewById(R.id.ll_repayment);
        ivOnlineKefu = (ImageView) mRootView.findViewById(R.id.iv_online_kefu);

        mAdapter = new QuickAdapter();
        // The web service, preferences helper and sp are shared with the host IndexMainActivity,
        // not created here.
        webService = ((IndexMainActivity) getActivity()).webService;
        preferencesHelper = ((IndexMainActivity) getActivity()).preferencesHelper;
        sp = ((IndexMainActivity) getActivity()).sp;
        // Loaded before the card list so that QuickAdapter's bank lookup has data.
        bankListBean = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);
        // Both fillTopBar and fillCardList call getCardPlatformMenu, so the menu is requested
        // twice on start.
        fillTopBar();
        dealProfit();
        getNetHotCard();
        fillCardList();
        setListener();
        // Registered on the activity context. onDestroy unregisters it.
        registerBoradcastReceiver();
        // Runs now with the current preference data. getMyCardsInfo runs it again once card data
        // arrives, so the lock state is reapplied after the pager is shown.
        dealValidation();
        dataBeans = preferencesHelper.getDataList(PreferencesHelper.SHARES, ShareInfo.DataBean.class);
    }

    /**
     * Set only by dealValidation, and only while a user id exists; otherwise they keep their
     * previous values.
     */
    private boolean isGesOpne;
    private boolean isFingerOpen;

    /**
     * For a logged-in user, creates the gesture and fingerprint stores if needed and sets each
     * flag when that user's record exists with isopen "1". If validation is required and either
     * lock is open, the card pager is hidden behind the bill panel. This method never shows the
     * pager again; onActivityResult and getMyCardsInfo do that.
     */
    public void dealValidation() {
        if (!TextUtils.isEmpty(sp.getUserId())) {
            if (gesturesPsdDB == null) {
                gesturesPsdDB = new GesturesPsdDB(getActivity());
            }
            if (fingerPrintDB == null) {
                fingerPrintDB = new FingerPrintDB(getActivity());
            }
            // The database lookup runs twice per flag: once for the null check and once to read
            // isopen.
            isGesOpne = gesturesPsdDB != null && gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()) != null && gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1");
            isFingerOpen = fingerPrintDB != null && fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()) != null && fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1");
            if (sp.getBoolean("IS_NEED_VALIDEATION", false) && (isGesOpne || isFingerOpen)) {
                mViewPager.setVisibility(View.GONE);
                mPagerIndicator.setVisibility(View.GONE);
                rlCardbill.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color fixed and sets the navigation bar to the primary color.
        mImmersionBar.statusBarColorTransformEnable(false)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than 0 (Activity.RESULT_CANCELED) reveals the card pager. requestCode
        // is not checked, so a non-cancel result from any launched screen does this.
        if (!(resultCode == 0)) {

            rlCardbill.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mPagerIndicator.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Binds merged card-and-bill rows to adapter_card_plat_item. Each row shows the masked number,
     * amount, due date, bank name with logo, and a due or overdue counter.
     */
    public class QuickAdapter extends BaseQuickAdapter<BillCompletevo, BaseViewHolder> {
        /**
         * Per-adapter scratch values, overwritten on each row click before the bill screen is
         * launched.
         */
        private String bankCode, logo, bankName;
        private int cardId;

        public QuickAdapter() {
            super(R.layout.adapter_card_plat_item);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, final BillCompletevo item) {
            viewHolder.setText(R.id.tv_cardno, "[" + item.getCard_num() + "]")
                    .setText(R.id.tv_repayment_money, item.getNewAmount() + "")
                    .setText(R.id.tv_card_date, item.getPaymentDueDate());
            // Linear scan of the bank list by code. Each match overwrites the name and logo, so
            // the last match wins; with no match those views keep whatever they showed before.
            for (int i = 0; i < bankListBean.size(); i++) {
                if (bankListBean.get(i).getBankCodeChar().equals(item.getBankAbbr())) {
                    ((TextView) viewHolder.getView(R.id.tv_bankname)).setText(bankListBean.get(i).getBankName()+"  "+item.getName_on_card());
                    Glide.with(context).load(bankListBean.get(i).getLogo()).into((ImageView) viewHolder.getView(R.id.iv_bank_icon));
                }
            }
            String paymentDueDate = item.getPaymentDueDate();
            TextView tvCardDate = (TextView) viewHolder.getView(R.id.tv_card_date);
            // Both branches below replace this text again.
            tvCardDate.setText(Utils.changeDateStr2(paymentDueDate));

            String dateStr1 = Utils.getDateStr1();
            TextView repay_tip = (TextView) viewHolder.getView(R.id.repay_tip);
            TextView tv_last_pay = (TextView) viewHolder.getView(R.id.tv_last_pay);
            // With a due date, the counter is the day difference from today computed by
            // Utils.computeDate. An empty date shows "**" placeholders.
            if (!TextUtils.isEmpty(paymentDueDate)) {
                tvCardDate.setText(Utils.changeDateStr2(paymentDueDate) + "到期");
                tv_last_pay.setText(Utils.computeDate(dateStr1, paymentDueDate) + "");
            } else {
                tvCardDate.setText("**到期");
                tv_last_pay.setText("**");
            }
            // Overdue rows show the "days overdue" suffix in red; all other rows show the "days to
            // repay" suffix in blue.
            if (Utils.isOverdue(dateStr1, paymentDueDate)) {
                repay_tip.setText("天逾期");
                repay_tip.setTextColor(context.getResources().getColor(R.color.red_text));
                tv_last_pay.setTextColor(context.getResources().getColor(R.color.red_text));

            } else {
                repay_tip.setText("天还款");
                repay_tip.setTextColor(context.getResources().getColor(R.color.bg_blue));
                tv_last_pay.setTextColor(context.getResources().getColor(R.color.bg_blue));
            }

            // On tap, looks up the bank name and logo again and opens CardBillActivity with the
            // bank code, name, logo and card id.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bankCode = item.getBankAbbr();
                    cardId = item.getId();
                    for (int i = 0; i < bankListBean.size(); i++) {
                        if (bankListBean.get(i).getBankCodeChar().equals(item.getBankAbbr())) {
                            logo = bankListBean.get(i).getLogo();
                            bankName = bankListBean.get(i).getBankName();
                        }
                    }
                    Intent intent = new Intent(mContext, CardBillActivity.class);
                    intent.putExtra("bankCode", item.getBankAbbr());
                    intent.putExtra("bankName", bankName);
                    intent.putExtra("logo", logo);
                    intent.putExtra("cardId", cardId);
                    mContext.startActivity(intent);
                }
            });
        }
    }



    /**
     * ViewPager的PagerAdapter
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The real page is found from the position modulo the card count, so 10000 virtual
            // pages cycle through the same few views.
            return 10000; // 设置成最大，使用户看不到边界
        }

        /**
         * 来判断显示的是否是同一张图片，这里我们将两个参数相比较返回即可
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        /**
         * Pages are not removed here. instantiateItem instead detaches a reused view from its
         * current parent before adding it.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        /**
         * 初始化item 布局
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int newPosition = position % adviImageViews.length; // 使用实际长度来算出真实position,用于获取图片地址
            if (newPosition < 0) { // java的%可以得到负数
                newPosition = newPosition + adviImageViews.length;
            }
            // One view object serves many virtual positions; with 3 pages, positions 1 and 4 both
            // use views[1]. It must leave its old parent first, because adding a view that still
            // has a parent throws IllegalStateException.
            View view = views[newPosition];
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
            container.addView(view);
            return view;
        }
    }

    /**
     * Fetches the notice strings and loads each one into the ViewFlipper as a marquee line. Errors
     * are only toasted on timeout and logged.
     */
    private void dealProfit() {
        webService.getIndexNotify("", "", "").compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<IndexNotifyvo>() {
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
                    public void onNext(IndexNotifyvo indexNotifyvo) {
                        List<String> data = indexNotifyvo.getData();
                        // Drops earlier lines before adding the new set.
                        mViewFlipper.removeAllViewsInLayout();
                        for (int i = 0; i < data.size(); i++) {
                            mViewFlipperSub = LayoutInflater.from(getActivity()).inflate(R.layout.home_marquee_item, null);
                            // Inserting at index 0 reverses the order: data [a, b, c] ends up as
                            // children c, b, a.
                            mViewFlipper.addView(mViewFlipperSub, 0);
                            TextView tvGainer = (TextView) mViewFlipperSub.findViewById(R.id.tv_gainer);
                            tvGainer.setText(data.get(i));
                        }
                        mViewFlipper.setInAnimation(getActivity(), R.anim.push_up_in);
                        mViewFlipper.setOutAnimation(getActivity(), R.anim.push_up_out);
                        // Flips every 5000 ms using the push-up in and out animations.
                        mViewFlipper.setFlipInterval(5000);
                        mViewFlipper.startFlipping();
                    }
                });

    }

    /**
     * Dot indicator for mViewPager, set up with one dot per bill fragment in getMyCardsInfo.
     */
    private PagerIndicator mPagerIndicator;
    /**
     * One CreditCardFragment per merged bill, cleared and rebuilt on each card load.
     */
    List<Fragment> mFragments = new ArrayList<Fragment>();
    // Made in dealValidation, once the fragment has its activity.
    GesturesPsdDB gesturesPsdDB;
    FingerPrintDB fingerPrintDB;
    private boolean isCreated = false;
    /**
     * A login-success or bill-import broadcast reloads both cards and menu. Logout clears the
     * bills, reloads only the menu and shows the bill panel in place of the pager.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("dfcy.com.creditCard.loginSuccess") || action.equals("credit_bill_succ")) {
                billCompletevos.clear();
                getMyCardsInfo();
                getCardPlatformMenu();
            }
            if (action.equals("dfcy.com.creditCard.loginOut")) {
                billCompletevos.clear();
                getCardPlatformMenu();
                mViewPager.setVisibility(View.GONE);
                mPagerIndicator.setVisibility(View.GONE);
                rlCardbill.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Calls the quota endpoint with a nonce and timespan. On code "0000" it opens the quota-test
     * web page; any other code shows the server message.
     */
    private void getEduInfo() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        mSubscription = webService.getEduInfo(nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<Eduvo>() {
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
                    public void onNext(Eduvo eduvo) {
                        if (eduvo.getCode().equals("0000")) {
                            long Expires = new Date().getTime() + (Integer.parseInt(sp.getExpires_in()) * 1000);
                            // Non-null data opens the completed quota page; null data opens the
                            // starting quota page. Both use the same expiry, token and user query.
                            if (eduvo.getData() != null) {
                                Intent intent0 = new Intent(context, CommonWebViewActivity.class);
                                intent0.putExtra("isShowTitle", true);
                                intent0.putExtra("title", "额度测试");
                                intent0.putExtra("url", "https://we.cardplat.example/user/edu_complete.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                                startActivity(intent0);
                            } else {
                                Intent intent0 = new Intent(context, CommonWebViewActivity.class);
                                intent0.putExtra("isShowTitle", true);
                                intent0.putExtra("title", "额度测试");
                                intent0.putExtra("url", "https://we.cardplat.example/user/edu.aspx?e=" + Expires + "&a=" + preferencesHelper.getValueByKey(context, PreferencesHelper.ACCESSTOKEN, "") + "&u=" + sp.getUserId() + "&l=1");
                                startActivity(intent0);
                            }


                        } else {
                            showShortToast(eduvo.getMsg());
                        }

                    }
                });
    }

    //账单、还款
    private void toAuthYBInfo() {
        Utils.getDateStr3();
        // A fresh timespan and nonce are made per call. The same timespan value is passed as both
        // of the last two arguments.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getAuthYBInfo(nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<YBInfovo>() {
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
                    public void onNext(YBInfovo yBInfovo) {
                        // On success with at least one record, the first record's audit status
                        // decides the route.
                        if (yBInfovo.getCode().equals("0000") && !yBInfovo.getData().getDatas().isEmpty()) {
                            YBInfovo.DataEntity.DatasEntity datasEntity = yBInfovo.getData().getDatas().get(0);
                            // Status "4" or "5" reopens CreditAuthenticaAty in edit mode with the
                            // audit status, error, message and the record itself.
                            if (datasEntity.getAuditStatusInt().equals("4") || datasEntity.getAuditStatusInt().equals("5")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "repayment");
                                bundle.putBoolean("isAlter", true);
                                bundle.putString("AuditStatusInt", datasEntity.getAuditStatusInt());
                                bundle.putString("AuditError", datasEntity.getAuditError());
                                bundle.putString("AuditMessage", datasEntity.getAuditMessage());
                                bundle.putSerializable("YBInfovo", datasEntity);
                                startActivity(CreditAuthenticaAty.class, bundle);

                            } else {
                                // Otherwise the repayment list opens only if any record has
                                // account type "2"; if none does, the auth screen opens.
                                boolean isAuth = false;
                                for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                    if (yBInfovo.getData().getDatas().get(i).getAccountType().equals("2")) {
                                        isAuth = true;
                                        break;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "repayment");
                                if (isAuth) {
                                    startActivity(RepaymentListNewActivity.class, bundle);
                                } else {
                                    startActivity(CreditAuthenticaAty.class, bundle);
                                }

                            }

                        } else if (yBInfovo.getCode().equals("9994") || yBInfovo.getCode().equals("0000")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "repayment");
                            startActivity(CreditAuthenticaAty.class, bundle);
                        } else {
                            showShortToast(yBInfovo.getMsg());
                        }

                    }
                });
    }

    /**
     * Mirrors toAuthYBInfo with type "deposit" and account type "1". Unlike that method, any code
     * other than success with records goes straight to the auth screen and no message is shown.
     */
    private void toAuthYBDeposit() {
        Utils.getDateStr3();
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getAuthYBInfo(nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<YBInfovo>() {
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
                    public void onNext(YBInfovo yBInfovo) {
                        // The first record's audit status is checked exactly as in the repayment
                        // flow.
                        if (yBInfovo.getCode().equals("0000") && !yBInfovo.getData().getDatas().isEmpty()) {
                            YBInfovo.DataEntity.DatasEntity datasEntity = yBInfovo.getData().getDatas().get(0);
                            if (datasEntity.getAuditStatusInt().equals("4") || datasEntity.getAuditStatusInt().equals("5")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "deposit");
                                bundle.putBoolean("isAlter", true);
                                bundle.putString("AuditStatusInt", datasEntity.getAuditStatusInt());
                                bundle.putString("AuditError", datasEntity.getAuditError());
                                bundle.putString("AuditMessage", datasEntity.getAuditMessage());
                                bundle.putSerializable("YBInfovo", datasEntity);
                                startActivity(CreditAuthenticaAty.class, bundle);

                            } else {
                                boolean isAuth = false;
                                for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                    // Account type "1" marks an account already set up for
                                    // deposit.
                                    if (yBInfovo.getData().getDatas().get(i).getAccountType().equals("1")) {
                                        isAuth = true;
                                        break;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "deposit");
                                if (isAuth) {
                                    startActivity(RepaymentListNewActivity.class, bundle);
                                } else {
                                    startActivity(CreditAuthenticaAty.class, bundle);
                                }

                            }

                        } else {
                            // Covers every non-success code and a success with an empty list
                            // alike.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "deposit");
                            startActivity(CreditAuthenticaAty.class, bundle);
                        }

                    }
                });
    }

    /**
     * Always reloads the menu. Card bills are loaded only for a logged-in user.
     */
    public void fillCardList() {
        getCardPlatformMenu();
        if (!TextUtils.isEmpty(sp.getUserId())) {
            getMyCardsInfo();
        } else {
            // With no user, no card request will run, so the refresh spinner is ended here.
            tvBillStatus.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        }
    }

    private void getMyCardsInfo() {
        // Requests the first page (offset 0, limit 10) for the bill month returned by
        // Utils.getDateStr3.
        String billMonth = Utils.getDateStr3();
        String tag = "false";
        String offset = 0 + "";
        String limit = 10 + "";
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        mSubscription = webService.getMyCardsInfo(billMonth, tag, offset, limit, nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<MyCardsInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        // Ends the spinner on failure too, so the pull gesture is released.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(MyCardsInfo myCardsInfo) {
                        // The spinner is ended before parsing, so it stops even if building the
                        // views below fails.
                        refreshLayout.finishRefresh();
                        List<MyCardsInfo.DataBean.UserCardsBean> userCards = myCardsInfo.getData().getUserCards();
                        billCompletevos.clear();
                        if (myCardsInfo.getData().getUserCards().size() > 0) {
                            List<MyCardsInfo.DataBean.UserCurrBillsBean> userCurrBills = myCardsInfo.getData().getUserCurrBills();
                            // Nested join by card id. Each card-bill pair whose ids match adds one
                            // row, and cards with no matching bill add none. For example, 2 cards
                            // and 3 bills with 2 matching pairs give 2 rows.
                            for (int i = 0; i < userCards.size(); i++) {
                                for (int j = 0; j < userCurrBills.size(); j++) {
                                    MyCardsInfo.DataBean.UserCardsBean userCardsBean1 = userCards.get(i);
                                    if (userCards.get(i).getId() == userCurrBills.get(j).getUserCreditcardId()) {
                                        MyCardsInfo.DataBean.UserCurrBillsBean userCurrBillsBean = userCurrBills.get(j);
                                        BillCompletevo billCompletevo = new BillCompletevo(userCardsBean1.getId(),
                                                userCardsBean1.getUserId(), userCardsBean1.getBankAbbr(), userCardsBean1.getCard_type(), userCardsBean1.getFull_card_num(),
                                                userCardsBean1.getCard_num(), userCardsBean1.getName_on_card(), userCardsBean1.getBalance(),
                                                userCardsBean1.getCredit_limit(), userCardsBean1.getCash_balance(), userCardsBean1.getLast_modify_time(), userCardsBean1.getBills(),
                                                userCurrBillsBean.getBillMonth(), userCurrBillsBean.getBillDate(), userCurrBillsBean.getPaymentDueDate(), userCurrBillsBean.getNewAmount(),
                                                userCurrBillsBean.getMinPayment());
                                        billCompletevos.add(billCompletevo);
                                    }
                                }
                            }
                            // Cards exist but none has a current bill: the bill panel is shown and
                            // the method returns early, skipping dealValidation.
                            if (billCompletevos.size() == 0) {
                                mViewPager.setVisibility(View.GONE);
                                mPagerIndicator.setVisibility(View.GONE);
                                rlCardbill.setVisibility(View.VISIBLE);
                                tvBillStatus.setVisibility(View.GONE);
                                return;
                            } else {
                                // Fragments are rebuilt and a new BaseFragmentAdapter is installed
                                // on every load. Its empty title array gives the pages no titles.
                                if (mFragments != null) {
                                    mFragments.clear();
                                }
                                for (int i = 0; i < billCompletevos.size(); i++) {
                                    CreditCardFragment listFragment = CreditCardFragment.newInstance(billCompletevos.get(i));
                                    mFragments.add(listFragment);
                                }
                                String[] ss = {};

                                mViewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), mFragments, ss));
                                // Indicator size is 28 by 8 with 8f spacing, and it gets one dot
                                // per fragment.
                                mPagerIndicator.setViewPager(mViewPager).setIndicatorDrawable(R.drawable.guide_rectangle_select, R.drawable.guide_rectangle_nomal).setIndicatorSize(28, 8, 8f).setPageCount(mFragments.size()).initDot();
                                rlCardbill.setVisibility(View.GONE);
                                mViewPager.setVisibility(View.VISIBLE);
                                mPagerIndicator.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The account has no cards at all, so the bill panel is shown in place
                            // of the pager.
                            mViewPager.setVisibility(View.GONE);
                            mPagerIndicator.setVisibility(View.GONE);
                            rlCardbill.setVisibility(View.VISIBLE);
                            tvBillStatus.setVisibility(View.GONE);
                        }

                        // Reapplies the lock state last, so a required, open lock hides the pager
                        // that was just shown.
                        dealValidation();
                    }
                });
    }


    private void fillTopBar() {
        getCardPlatformMenu();
    }


    /**
     * Requests the menu items. On code "0000" it rebuilds the grid with one image cell per item;
     * other codes leave the grid as it was.
     */
    private void getCardPlatformMenu() {
        webService.getCardPlatformMenu("", "", "").
                compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CardPlatNamevo>() {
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
                    public void onNext(final CardPlatNamevo basevo) {
                        MyLog.d("hzh", basevo.toString());
                        if (basevo.getCode().equals("0000")) {
                            // Each item becomes a map whose "image" key is bound to
                            // R.id.iv_item_gridview.
                            List<Map<String, Object>> data_list = new ArrayList<>();
                            for (int i = 0; i < basevo.getData().size(); i++) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("image", basevo.getData().get(i).getImg());
                                data_list.add(map);
                            }
                            String[] from = {"image"};
                            int[] to = {R.id.iv_item_gridview};
                            simAdapter = new SimpleAdapter(context, data_list, R.layout.adapter_speed_card_item, from, to);
                            simAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
                                @Override
                                public boolean setViewValue(View view, Object data, String textRepresentation) {
                                    // For an ImageView, parses the value as a URL and loads it
                                    // with Glide, returning true so SimpleAdapter skips its own
                                    // binding. A malformed URL is logged and the cell stays empty.
                                    // Other views fall back to default binding.
                                    if (view instanceof ImageView) {
                                        try {
                                            URL url = new URL((String) data);
                                            Glide.with(context).load(url).into(((ImageView) view));
                                        } catch (MalformedURLException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                            gvCardPlat.setAdapter(simAdapter);
                        }
                    }
                });
    }


    /**
     * Listens for login success, logout and bill-import actions. Registration must be paired with
     * unregisterBoradcastReceiver.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("credit_bill_succ");
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Uses the same context the receiver was registered on.
     */
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBoradcastReceiver();
        myHandler.removeCallbacksAndMessages(null);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
