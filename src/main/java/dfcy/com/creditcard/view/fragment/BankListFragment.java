/*
 * Shows the user's bank cards in a vertical list and keeps it current. initView wires the views,
 * reads userInfo and setFlag from the arguments, fetches the cards and registers a broadcast
 * receiver. The fetch goes through the host activity's WebService: a successful reply refills
 * bankCardList, and the adapter is built once around that list. Bind, delete and set-default
 * broadcasts trigger a refetch, while login and logout broadcasts finish the host activity.
 * onDestroy cancels any pending request and unregisters the receiver.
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
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.BindBankNewActivity;
import dfcy.com.creditcard.view.actvity.ShowHadBankActivity;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;

public class BankListFragment extends BaseLazyFragment implements OnCheckDoubleClick {

    private Activity context;
    private RecyclerView mRecyclerView;
    private RelativeLayout rlAddBacnk;

    /**
     * Read from the arguments and handed unchanged to the adapter on its first creation.
     */
    private int setFlag;
    private UserInfo userInfo;
    private Subscription mSubscription;
    private HadBankCardListAdaper bankInfoAdapter;
    /**
     * Shared with the adapter: refreshes edit this list in place instead of replacing it.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    public WebService webService;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_showbank_list;
    }

    @Override
    protected void initView() {
        super.initView();
        context = getActivity();
        // The host must be a ShowHadBankActivity, or this cast throws a ClassCastException; the
        // fragment reuses that activity's WebService and does not build its own.
        webService = ((ShowHadBankActivity)getActivity()).webService;
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.bank_listView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Adds the divider decoration defined at the bottom of this class.
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        mRecyclerView.setLayoutManager(layoutManager);
        rlAddBacnk = (RelativeLayout) mRootView.findViewById(R.id.rl_add_bank);
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        rlAddBacnk.setOnClickListener(checkDoubleClickListener);
        // initLogic starts the first fetch, so webService and mRecyclerView must already be set
        // when it runs.
        initLogic();
        registerBoradcastReceiver();
    }

    private void initLogic() {
        Bundle bundle = getArguments();
        // getArguments() must return a bundle here, or this line throws a NullPointerException;
        // the same "userInfo" value is later passed on to BindBankNewActivity.
        userInfo =(UserInfo) bundle.getSerializable("userInfo");
        setFlag = bundle.getInt("setFlag");

        getUserBanks();
    }



    /**
     * The receiver is registered on the host activity, so onDestroy must unregister it on that
     * same context.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("deleteSuccess");
        myIntentFilter.addAction("setdefaultsuccess");
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private void unregisterBoradcastReceiver() {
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
            final String action = intent.getAction();
            // This check and the one below are separate ifs, so an action could match both, but
            // the five listed actions each match exactly one.
            if (action.equals("dfcy.com.creditCard.loginSuccess")
                    || action.equals("dfcy.com.creditCard.loginOut")) { //登录成功或推出登录之后关闭页面
                getActivity().finish();
            }


            if (action.equals("bindsuccess") || action.equals("deleteSuccess")
                    || action.equals("setdefaultsuccess")) {//绑卡成功，删除银行卡成功，设为默认借记卡成功刷新列表
                getUserBanks();
            }

        }
    };

    private void getUserBanks() {
        // Each call builds a fresh timestamp and nonce; the timestamp is passed twice, in two
        // argument slots.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Cancels any request still running, so a burst of broadcasts leaves only the newest reply
        // to update the list.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = webService.getUserBanks("-1"
                , "0", "0", "10",
                nonce + "", timespan, timespan)
                .compose(RxUtils.<UserBankInfo> applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout shows a toast; every other error is just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        // Any code other than "0000" leaves the list and adapter as they were.
                        if (userBankInfo.getCode().equals("0000")) {
                            // The list is emptied before the new page is added, so the cards are
                            // replaced, not appended. Clearing an empty list would also do no
                            // harm.
                            if (bankCardList.size() > 0) {
                                bankCardList.clear();
                            }
                            bankCardList.addAll(userBankInfo.getData().getDatas());
                            // On the first successful reply the adapter is created with
                            // bankCardList. Later replies only call notifyDataSetChanged, which
                            // relies on the adapter still reading that same list.
                            if (bankInfoAdapter == null) {
                                bankInfoAdapter = new HadBankCardListAdaper(context, bankCardList,
                                        setFlag, webService, 1);
                                mRecyclerView.setAdapter(bankInfoAdapter);
                            } else {
                                bankInfoAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        // rl_add_bank is the only view given this listener, in initView.
        switch (view.getId()) {
            case R.id.rl_add_bank:
                Intent intent = new Intent(context, BindBankNewActivity.class);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request so onNext cannot touch the views or adapter once the
        // fragment is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        unregisterBoradcastReceiver();
        super.onDestroy();
    }


    /**
     * Reserves dividerHeight pixels below each item and fills that gap with the page background
     * colour.
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

        private Paint dividerPaint = new Paint();
        private int dividerHeight;

        public SimpleDividerDecoration(Context context) {
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.typeface_size_0dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets the bottom gap, the last one included, so the list always ends with
            // an empty strip of this height.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // The loop stops at childCount - 1 and skips the last visible child. With 3 children,
            // i runs over 0 and 1, so only 2 rects are drawn.
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                float top = view.getBottom();
                // Each rect runs from the child's bottom edge down by dividerHeight, matching the
                // gap reserved in getItemOffsets.
                float bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
