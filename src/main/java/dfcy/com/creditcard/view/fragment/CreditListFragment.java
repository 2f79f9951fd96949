/*
 * Shows the signed-in user's credit cards in a RecyclerView inside the ShowHadBankActivity host,
 * and offers two entry points: adding a card and applying for a fast card. initView wires the
 * views, reads the arguments and calls getUserCredits, which fills bankCardList and hands it to a
 * HadBankCardListAdaper that is created once and afterwards only notified. The list is fetched
 * again when a "deleteSuccess" broadcast arrives, or when the add-card flow started from
 * toAuthYBInfo returns with request code 101. A receiver registered on the host activity and two
 * Rx subscriptions are held until onDestroy releases them.
 */
package dfcy.com.creditcard.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.HadBankCardListAdaper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.BindingCreditCardAty;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.ShowHadBankActivity;
import dfcy.com.creditcard.view.actvity.SpeedCardActivity;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 显示已绑定银行列表页
 */
public class CreditListFragment extends BaseLazyFragment implements OnCheckDoubleClick {




    /**
     * Taken from the host activity in initView. Every request in this fragment goes through it, so
     * it must be set before getUserCredits runs.
     */
    public  WebService webService ;


    private RecyclerView mRecyclerView;
    private RelativeLayout rlAddCredit,rlApplyCredit;
    private Activity context;
    private UserInfo userInfo;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced. A new list object would leave the adapter showing the old one.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();

    /**
     * Created on the first successful response; later responses only call notifyDataSetChanged on
     * it.
     */
    private  HadBankCardListAdaper bankInfoAdapter ;

    /**
     * mSubscription holds the latest authentication check and mListSubscription the latest card
     * list request; onDestroy cancels either one if it is still running.
     */
    private Subscription mSubscription;
    private Subscription mListSubscription;
    /**
     * Read from the arguments and passed unchanged to the adapter.
     */
    private int setFlag;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int setLayoutId() {



        return R.layout.fragment_showcredit_list;
    }

    @Override
    protected void initView() {
        super.initView();
        context =  getActivity();
        // Casts the host, so this fragment works only inside ShowHadBankActivity; any other host
        // throws ClassCastException here.
        webService = ((ShowHadBankActivity) getActivity()).webService ;

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.credit_listView);
        //建立线性布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        // A divider is painted under each visible row except the last one; see
        // SimpleDividerDecoration.
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context));

        mRecyclerView.setLayoutManager(layoutManager);

         rlAddCredit = (RelativeLayout) mRootView.findViewById(R.id.rl_add_credit);
         rlApplyCredit = (RelativeLayout) mRootView.findViewById(R.id.rl_apply_credit);
        // Both buttons share one CheckDoubleClickListener, which wraps this fragment and forwards
        // clicks to onCheckDoubleClick below.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        rlAddCredit.setOnClickListener(checkDoubleClickListener);
        rlApplyCredit.setOnClickListener(checkDoubleClickListener);
        // context and webService are assigned above because initLogic starts the first request and
        // the receiver registration uses context.
        initLogic();

        registerBoradcastReceiver();

    }

    private void initLogic() {
        // The caller must supply arguments holding a serializable "userInfo" and an int "setFlag".
        // With no arguments, bundle is null and the next line throws NullPointerException; a
        // missing "setFlag" reads as 0.
        Bundle bundle = getArguments();
        userInfo = (UserInfo) bundle.getSerializable("userInfo");
        setFlag = bundle.getInt("setFlag");
        getUserCredits();
    }


    /**
     * Login success or logout closes the host activity, and "deleteSuccess" reloads the card list.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if(action.equals("dfcy.com.creditCard.loginSuccess") || action.equals("dfcy.com.creditCard.loginOut")) {

                getActivity().finish();
            }

            if(action.equals("deleteSuccess")){   //删除成功  重新获取数据
                getUserCredits();
            }

        }
    };

    /**
     * Registers on the activity context rather than on the fragment, so the receiver stays active
     * until unregisterBoradcastReceiver runs in onDestroy.
     */
    private void registerBoradcastReceiver(){
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("deleteSuccess");
        myIntentFilter.addAction("setdefaultsuccess");
        // 注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    private void unregisterBoradcastReceiver() {
        // Relies on registerBoradcastReceiver having run in initView, because Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Requests the user's bank cards with a fresh nonce and the current timespan, which is passed
     * twice; the four fixed leading arguments are sent as given.
     */
    private void getUserCredits(){
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mListSubscription = webService.getUserBanks("-1","2","0","10", "" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a toast. Every error, timeouts included, is logged and
                        // leaves the current list untouched.
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd",e.getMessage() );
                    }

                    @Override
                    public void onNext(UserBankInfo userBankInfo) {


                        // Any code other than "0000" hides the list but keeps bankCardList as it
                        // was.
                        if(userBankInfo.getCode().equals("0000")){  //说明有数据

                            if(bankCardList.size()>0){
                                 bankCardList.clear();
                            }

                            mRecyclerView.setVisibility(View.VISIBLE);
                            List<UserBankInfo.DataBean.DatasBean> datas = userBankInfo.getData().getDatas();
                            // Keeps only entries with cardType "2" and a non-null bank card, in
                            // server order. Example: entries typed "2", "1" and "2", where the
                            // last has a null bankCard, leave one card in the list.
                            for (int i = 0; i <datas.size() ; i++) {
                                if(datas.get(i).getCardType().equals("2")){   //只获取信用卡信息
                                    if(datas.get(i).getBankCard() != null){   //若card信息是null 就跳过不加入list
                                        bankCardList.add(userBankInfo.getData().getDatas().get(i));
                                    }

                                }
                            }

                            // Because the adapter is built once around the shared list, later
                            // reloads only need a change notification.
                            if(bankInfoAdapter==null){
                                bankInfoAdapter = new HadBankCardListAdaper(context,bankCardList,setFlag,webService,0);
                                mRecyclerView.setAdapter(bankInfoAdapter);
                            }else {
                                bankInfoAdapter.notifyDataSetChanged();
                            }

                        }else {

                            mRecyclerView.setVisibility(View.GONE);

                        }


                    }
                });

    }



    /**
     * Checks the user's authentication entries first to decide which screen the add-card button
     * opens.
     */
    private void toAuthYBInfo() {
        Utils.getDateStr3();
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        mSubscription = webService.getAuthYBInfo(nonce + "", timespan, timespan).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<YBInfovo>() {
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
            public void onNext(YBInfovo o) {


                if (o.getCode().equals("0000")) {
                    boolean isAuth = false;

                    // isAuth becomes true as soon as any entry has accountType "2", and an empty
                    // data list leaves it false. Example: entries typed "1" and "2" give true at
                    // the second entry.
                    for (int i = 0; i < o.getData().getDatas().size(); i++) {
                        List<YBInfovo.DataEntity.DatasEntity> datas = o.getData().getDatas();
                        if (datas.get(i).getAccountType().equals("2")) {//accountType为2 表示已认证
                            isAuth = true;
                            break;

                        } else {
                            isAuth = false;
                        }

                    }

                    Bundle bundle = null;
                    if (isAuth) {//如果已认证


                        bundle = new Bundle();
                        bundle.putBoolean("isFristReg", false);
                        bundle.putString("type", "bankAccount");
                        // Request code 101 is matched in onActivityResult, which reloads the list
                        // after binding.
                        startActivityForResult(BindingCreditCardAty.class,bundle,101);

                    } else {//如果未认证
                        bundle = new Bundle();
                        bundle.putString("type", "repayment");

                        startActivity(CreditAuthenticaAty.class, bundle);


                    }
                }else {

                    // A response code other than "0000" is handled the same way as a user who is
                    // not yet authenticated.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "repayment");

                    startActivity(CreditAuthenticaAty.class, bundle);
                }
            }

        });
    }




    @Override
    public void onCheckDoubleClick(View v) {

          // Both ids are checked independently, and a view matches at most one of them.
          if(v.getId() == R.id.rl_add_credit){  //添加信用卡

              toAuthYBInfo();
          }

          if(v.getId() == R.id.rl_apply_credit){  //申请极速信用卡
              startActivity(new Intent(context, SpeedCardActivity.class));
          }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reload runs for any result code, including a cancelled binding.
        if(requestCode == 101){
            getUserCredits();
        }
    }

    @Override
    public void onDestroy() {

        // Releases the receiver and cancels any request still in flight, so no callback reaches
        // the views after destruction.
        unregisterBoradcastReceiver();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * 自定义分割线
     */
    public class  SimpleDividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * The fill colour comes from the page background colour resource and the height from a
         * dimension resource; the constructor reads both once.
         */
        private Paint dividerPaint ;
        private int   dividerHeight ;

        public SimpleDividerDecoration(Context context){

            dividerPaint = new Paint() ;
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background)); // 分割线颜色
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.typeface_size_0dp) ;  // 分割线高度
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserves dividerHeight pixels under every item, the last one included, so the gap
            // exists even where onDraw paints nothing.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Stops at childCount-1, so the last visible child gets no painted divider. Example:
            // four visible rows get three rectangles, each starting at a row's bottom, reaching
            // dividerHeight pixels down and spanning the width inside the padding.
            for (int i = 0; i < childCount-1; i++) {
                View view = parent.getChildAt(i);
                float top = view.getBottom() ;
                float bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

        }
    }


}
