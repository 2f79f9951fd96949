/*
 * Shows the signed-in user's credit-card bill summary: total limit, debt and remaining credit, a
 * vertical list of cards and a horizontal list that pairs each card with its current bill.
 * initView binds the views and takes the shared preferences and web service from the host
 * IndexMainActivity. It then sets up the day ruler, loads data, attaches listeners and registers a
 * broadcast receiver, in that order. myCardsInfo fills both lists from its response and then calls
 * dealValidation, which may hide the bills again when gesture or fingerprint validation is
 * required. Login and logout broadcasts, the bill-import broadcast, pull-to-refresh and any
 * non-cancelled activity result all trigger a reload.
 */
package dfcy.com.creditcard.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.CardHoListAdapter;
import dfcy.com.creditcard.adaper.CardListAdapter;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.UserCardsBeanNew;
import dfcy.com.creditcard.model.remote.MyCardsInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.definedview.RulerView;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class BillFragment extends BaseLazyFragment implements OnCheckDoubleClick {

    private ScrollView scrollBillNo, scrollBill;
    private LinearLayout  llNoBill , llShowBill,llProgressLoading;
    private RecyclerView mRecyclerView,mRecyclerViewH;
    private TextView tvTotalLimit,tvDebt,tvSurplus;
    private SmartRefreshLayout refreshLayout;
    private CardListAdapter cardListAdapter;
    private CardHoListAdapter cardHoListAdapter;
    private Subscription mSubscription;
    public WebService webService;
    private ImageView imgView,imgAdd,ivEdit;
    private TextView addCardBill;
    private SharePreferenceUtil sp;
    /**
     * Backs CardListAdapter; the same list object is cleared and refilled on each response rather
     * than replaced.
     */
    private List<MyCardsInfo.DataBean.UserCardsBean> dataList = new ArrayList<>();
    /**
     * Holds the card-plus-current-bill entries built in onNext for the horizontal list; it is
     * rebuilt from scratch on each response.
     */
    private List<UserCardsBeanNew> cardList = new ArrayList<>();
    private RulerView rulerView;
    private int clickTotal = 1;//记录点击的次数
    public CheckDoubleClickListener checkDoubleClickListener;
    private boolean isCreated = false;
    /**
     * Guard flags so each RecyclerView gets its divider only once, even though fillCardList and
     * fillCardListH run on every response.
     */
    private boolean isListDecorated = false, isListHDecorated = false;
    /**
     * Set by dealValidation from the local gesture and fingerprint records, and read by the
     * add-bill click to decide whether to ask for validation first.
     */
    private boolean isGesOpne, isFingerOpen;

    @Override
    protected void setListener() {
        // All three clickable views share one listener, which forwards clicks to
        // onCheckDoubleClick where they are told apart by view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        imgAdd.setOnClickListener(checkDoubleClickListener);
        ivEdit.setOnClickListener(checkDoubleClickListener);
        addCardBill.setOnClickListener(checkDoubleClickListener);
        //下拉刷新，关闭上拉加载
        refreshLayout.setEnableLoadMore(false);
        // With no user id no request is made, so the spinner must be stopped here; otherwise the
        // callbacks in myCardsInfo stop it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(sp.getUserId())){
                    myCardsInfo();
                }else{
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * The host activity, assigned in initView; adapters, dividers and the broadcast receiver all
     * use it, so it must be set before any of them run.
     */
    Context context;

    /**
     * Configures a read-only ruler of the days of the current month that marks today.
     */
    private void setRulerView() {
        rulerView.setGravity(Gravity.BOTTOM);    //  刻度尺位置
        rulerView.setIndicateWidth(5);       //  刻度宽度
        rulerView.setIndicatePadding(15);      //  刻度间隙
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int  year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added before the month is passed to
        // Utils.getMonthDay.
        int  month = calendar.get(Calendar.MONTH) + 1;
        int  day = calendar.get(Calendar.DAY_OF_MONTH); //今天的日
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        rulerView.setData(Utils.getMonthDay(year,month));    //  标尺数据, 间隔

        final int finalDay = day;
        // Posting defers the scroll until the ruler has been laid out. Positions are zero-based,
        // so on the 15th it scrolls to position 14.
        rulerView.post(new Runnable() {
            @Override
            public void run() {

                rulerView.smoothScrollTo(finalDay -1);       //  初始化位置

            }
        });
        // Disabled and unfocusable, so the user cannot move the ruler; the empty scale listener
        // reacts to nothing.
        rulerView.setEnabled(false);
        rulerView.setFocusable(false);
        rulerView.setOnScaleListener(new RulerView.OnScaleListener() {
            @Override
            public void onScaleChanged(int scale) {
            }
        });
    }

    /**
     * Runs from initView and from the broadcast receiver, so a logout switches the screen to the
     * empty state and a login or bill import reloads it.
     */
    @Override
    protected void initData() {

        if(!TextUtils.isEmpty(sp.getUserId())){
            //有用户的时候
            myCardsInfo();
        }else{
            // imgView is the add icon, bound to the same view id as imgAdd, so hiding it hides the
            // add button.
            imgView.setVisibility(View.GONE);
            //无用户的时候
            llShowBill.setVisibility(View.GONE);
            scrollBill.setVisibility(View.GONE);
            scrollBillNo.setVisibility(View.VISIBLE);
            llNoBill.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Called on every response with cards. A new layout manager is set each time, but the divider
     * is added only once, because each addItemDecoration call would stack another divider.
     */
    private void fillCardList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));//设置分割线
        if (!isListDecorated) {
            mRecyclerView.addItemDecoration(itemDecoration);
            isListDecorated = true;
        }
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Same pattern for the horizontal list, with a transparent drawable as divider between cards.
     */
    private void fillCardListH(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.color.transparent));//透明颜色
        if (!isListHDecorated) {
            mRecyclerViewH.addItemDecoration(itemDecoration);
            isListHDecorated = true;
        }
        mRecyclerViewH.setLayoutManager(layoutManager);
    }

    /**
     * Listens for login, logout and bill-import broadcasts; the registration on context is undone
     * in onDestroy.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("credit_bill_succ");
        context.registerReceiver(mBroadcastReceiver,myIntentFilter);
    }

    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Any of the three registered actions simply reruns initData.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("dfcy.com.creditCard.loginSuccess")||action.equals("dfcy.com.creditCard.loginOut")||action.equals("credit_bill_succ")) {
                initData();
            }
        }
    };

    /**
     * 持卡人用户账单概览
     */
    public void myCardsInfo() {
        // Builds the request parameters; the same timespan value is passed for two parameters, and
        // the nonce is sent as a string.
        String ver = Utils.getDateStr3();
        String timespan = Utils.getTimespan();
        int i = Utils.getNonce();
        String signature = "" + i;  //随机数

        // Cancels a request still in flight, so an older, slower response cannot overwrite the
        // views after a newer one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = webService.getMyCardsInfo(ver,"false", "0",    "10", signature, timespan, timespan)
                .compose(RxUtils.<MyCardsInfo>applySchedulers())
                .subscribe(new Subscriber<MyCardsInfo>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only a timeout shows a toast; other errors are just logged.
                        // finishRefresh is called in every callback path so the pull-to-refresh
                        // spinner always stops.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd",e.getMessage());
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(MyCardsInfo myCardsInfo) {
                        refreshLayout.finishRefresh();
                        // Only a response whose code equals "0000" changes the bill views; any
                        // other code leaves them as they were.
                        if(myCardsInfo.getCode().equals("0000")){
                            if(myCardsInfo.getData().getUserCards().size()>0){
                                imgView.setVisibility(View.VISIBLE);
                                //先显示账单
                                scrollBill.setVisibility(View.VISIBLE);
                                llShowBill.setVisibility(View.VISIBLE);
                                llNoBill.setVisibility(View.GONE);
                                scrollBillNo.setVisibility(View.GONE);

                                tvTotalLimit.setText(Utils.formatFloatNumber(myCardsInfo.getData().getUDebt().getCreditLimit()));
                                tvDebt.setText(Utils.formatFloatNumber(myCardsInfo.getData().getUDebt().getDebt()));
                                // Remaining credit is limit minus debt, computed before
                                // formatting: a limit of 10000 and a debt of 2500 show 7500.
                                tvSurplus.setText(Utils.formatFloatNumber(myCardsInfo.getData().getUDebt().getCreditLimit()-myCardsInfo.getData().getUDebt().getDebt()));

                                //加载卡片列表
                                fillCardList();
                                // Clearing before addAll keeps a refresh from appending the same
                                // cards a second time.
                                if(dataList.size()>0){
                                    dataList.clear();
                                }

                                dataList.addAll(myCardsInfo.getData().getUserCards());
                                // A new adapter is created for each response instead of notifying
                                // the old one.
                                cardListAdapter = new CardListAdapter(context,dataList);
                                mRecyclerView.setAdapter(cardListAdapter);

                                //加载横向卡片账单列表
                                fillCardListH();

                                if(cardList.size()>0){
                                    cardList.clear();
                                }

                                //将当前账单与对应的卡片合并
                                for (int k = 0; k < myCardsInfo.getData().getUserCurrBills().size(); k++) {

                                    for (int l = 0; l < myCardsInfo.getData().getUserCards().size(); l++) {
                                        // Pairs each current bill with every card whose id matches
                                        // the bill's card id, copying card fields first and bill
                                        // fields after. Example: bills for cards 7 and 9 with
                                        // cards 7 and 8 give one entry for card 7; the bill for 9
                                        // is dropped, and card 8 has no entry here.
                                        if(myCardsInfo.getData().getUserCurrBills().get(k).getUserCreditcardId()==myCardsInfo.getData().getUserCards().get(l).getId()){
                                                UserCardsBeanNew userCardBean = new UserCardsBeanNew();
                                                userCardBean.setId(myCardsInfo.getData().getUserCards().get(l).getId());
                                                userCardBean.setUserId(myCardsInfo.getData().getUserCards().get(l).getUserId());
                                                userCardBean.setBankAbbr(myCardsInfo.getData().getUserCards().get(l).getBankAbbr());
                                                userCardBean.setCard_type(myCardsInfo.getData().getUserCards().get(l).getCard_type());
                                                userCardBean.setFull_card_num(myCardsInfo.getData().getUserCards().get(l).getFull_card_num());
                                                userCardBean.setCard_num(myCardsInfo.getData().getUserCards().get(l).getCard_num());
                                                userCardBean.setName_on_card(myCardsInfo.getData().getUserCards().get(l).getName_on_card());
                                                userCardBean.setBalance(myCardsInfo.getData().getUserCards().get(l).getBalance());
                                                userCardBean.setCredit_limit(myCardsInfo.getData().getUserCards().get(l).getCredit_limit());
                                                userCardBean.setCash_balance(myCardsInfo.getData().getUserCards().get(l).getCash_balance());
                                                userCardBean.setLast_modify_time(myCardsInfo.getData().getUserCards().get(l).getLast_modify_time());
                                                userCardBean.setBills(myCardsInfo.getData().getUserCards().get(l).getBills());
                                                userCardBean.setBillMonth(myCardsInfo.getData().getUserCurrBills().get(k).getBillMonth());
                                                userCardBean.setBillDate(myCardsInfo.getData().getUserCurrBills().get(k).getBillDate());
                                                userCardBean.setPaymentDueDate(myCardsInfo.getData().getUserCurrBills().get(k).getPaymentDueDate());
                                                userCardBean.setNewAmount(myCardsInfo.getData().getUserCurrBills().get(k).getNewAmount());
                                                userCardBean.setMinPayment(myCardsInfo.getData().getUserCurrBills().get(k).getMinPayment());
                                                cardList.add(userCardBean);
                                        }

                                    }
                                }

                                // The horizontal adapter also gets the web service and the loading
                                // overlay view.
                                cardHoListAdapter =   new CardHoListAdapter(context,cardList,webService,llProgressLoading);
                                mRecyclerViewH.setAdapter(cardHoListAdapter);

                            }else {
                                // The user has no cards, so the empty-state layout replaces the
                                // bill layout.
                                imgView.setVisibility(View.GONE);
                                //没有卡片的时候
                                scrollBill.setVisibility(View.GONE);
                                llShowBill.setVisibility(View.GONE);
                                scrollBillNo.setVisibility(View.VISIBLE);
                                llNoBill.setVisibility(View.VISIBLE);
                            }
                        }

                        // Runs after every response, whatever its code. Because it runs last, its
                        // hiding of the bills wins over the layout shown above.
                        dealValidation();

                    }
                });

    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()){
            // Not logged in opens the password login. With the IS_NEED_VALIDEATION preference set
            // and a gesture or fingerprint lock on, it opens gesture login with request 101, whose
            // result reloads the data in onActivityResult. Otherwise it opens bill import.
            case R.id.add_card_bill:
                //设置账单

                if (TextUtils.isEmpty(sp.getUserId())) {
                    //没有登录直接跳转到登录界面输入密码
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                } else {
                    //判断是否需要验证手势密码和指纹密码

                    if (sp.getBoolean("IS_NEED_VALIDEATION", false)) {
                        if (isGesOpne || isFingerOpen) {
                            startActivityForResult(GesturePsdLoginActivity.class,101);
                        }else{
                            startActivity(new Intent(getActivity(), ImportBillsActivity.class));
                        }
                    } else {
                        //跳转到添加账单
                        startActivity(new Intent(getActivity(), ImportBillsActivity.class));
                    }

                }
                break;
            // Unlike add_card_bill, this path opens bill import without any gesture or fingerprint
            // check.
            case R.id.img_add://添加账单
                if(!TextUtils.isEmpty(sp.getUserId())){
                    startActivity(new Intent(getActivity(), ImportBillsActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                }
                break;
            // Always opens the password login, whether or not a user is signed in.
            case R.id.iv_edit:

                startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver and cancels the request, so neither a broadcast nor a late
        // response touches this fragment's views after it is destroyed.
        unregisterBoradcastReceiver();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initView(){
        context = getActivity();
        isCreated = true;
        // Casts the host to IndexMainActivity, so this fragment only works inside that activity;
        // sp must be set here before initData reads the user id.
        sp = ((IndexMainActivity)getActivity()).sp;

        ((TextView)mRootView.findViewById(R.id.tv_bill_title)).setText(getResources().getString(R.string.card_bill));
        webService = ((IndexMainActivity)getActivity()).webService;
        llShowBill = (LinearLayout) mRootView.findViewById(R.id.ll_show_bill);
        llNoBill =   (LinearLayout) mRootView.findViewById(R.id.ll_no_bill);

        refreshLayout =  (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        imgView = (ImageView)mRootView.findViewById(R.id.img_add);
        mRecyclerView =  (RecyclerView) mRootView.findViewById(R.id.rv_bill_list);
        mRecyclerViewH =  (RecyclerView) mRootView.findViewById(R.id.rv_pay_info);
        scrollBill = (ScrollView) mRootView.findViewById(R.id.scroll_bill);//账单
        scrollBillNo = (ScrollView) mRootView.findViewById(R.id.scroll_bill_no);//无账单

        llProgressLoading = (LinearLayout)mRootView.findViewById(R.id.ll_progress_loading);
        imgAdd = (ImageView) mRootView.findViewById(R.id.img_add);
        ivEdit = (ImageView) mRootView.findViewById(R.id.iv_edit);
        addCardBill  = (TextView)mRootView.findViewById(R.id.add_card_bill);//添加账单
        tvTotalLimit = (TextView) mRootView.findViewById(R.id.tv_total_limit);//总额度
        tvDebt = (TextView) mRootView.findViewById(R.id.tv_debt);//欠款
        tvSurplus = (TextView) mRootView.findViewById(R.id.tv_surplus);//剩余可用

        rulerView = (RulerView)mRootView.findViewById(R.id.ruler_view);
        // Runs after every view is bound, since the ruler setup, initData and setListener all use
        // these fields.
        setRulerView();
        initData();
        setListener();
        //注册通知
        registerBoradcastReceiver();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color fixed and sets the navigation bar to the primary color.
        mImmersionBar.statusBarColorTransformEnable(false).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Local stores for the gesture and fingerprint settings; dealValidation creates either one
     * again if it is null.
     */
    GesturesPsdDB gesturesPsdDB = new GesturesPsdDB(getActivity());
    FingerPrintDB fingerPrintDB = new FingerPrintDB(getActivity());
    /**
     * Treats a lock as on only when the current user has a record whose isopen value is "1"; a
     * missing record counts as off. When the validation preference is set and either lock is on,
     * it hides the bills and the add icon until validation succeeds.
     */
    public void dealValidation() {
        if (gesturesPsdDB == null)
            gesturesPsdDB = new GesturesPsdDB(getActivity());
        if (fingerPrintDB == null)
            fingerPrintDB = new FingerPrintDB(getActivity());
        if (gesturesPsdDB != null && gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()) != null && gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")) {
            isGesOpne = true;
        } else {
            isGesOpne = false;
        }
        if (fingerPrintDB != null && fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()) != null && fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1")) {
            isFingerOpen = true;
        } else {
            isFingerOpen = false;
        }

        //需要验证时先隐藏账单
        if(sp.getBoolean("IS_NEED_VALIDEATION", false) && (isGesOpne || isFingerOpen)){
            imgView.setVisibility(View.GONE);
            scrollBill.setVisibility(View.GONE);
            llShowBill.setVisibility(View.GONE);
            scrollBillNo.setVisibility(View.VISIBLE);
            llNoBill.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result except RESULT_CANCELED reloads the bills, whatever the request code, which
        // brings back bills hidden by dealValidation.
        if (resultCode != Activity.RESULT_CANCELED) {
            myCardsInfo();
        }

    }
}
