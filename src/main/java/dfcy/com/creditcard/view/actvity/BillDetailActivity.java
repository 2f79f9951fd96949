/*
 * Shows one credit-card bill's summary and a paged list of its shopping records, fetched from the
 * web service using the bill passed in the launching intent. onCreate sets up the list view, loads
 * page 0, and points pull-to-refresh (back to page 0) and load-more (next page) at the same
 * loader. That loader shares indexPage and billDetailList with its callbacks. The quick-repay
 * button checks for a logged-in user, then asks for the account authentication status and opens
 * either the repayment list or the authentication screen. onDestroy cancels the latest request's
 * subscription.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BillDetailAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBillDetailBinding;
import dfcy.com.creditcard.model.remote.BillDetailInfo;
import dfcy.com.creditcard.model.remote.MyBillInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 账单详情 页面
 */
public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding> {
    /**
     * Holds this activity; used for the layout manager, divider, adapter and toasts.
     */
    private Context context;
    @Inject
    public WebService webService;
    private ScrollView scrollDetail;
    private ScrollView scrollDetailNo;
    private RecyclerView mRecyclerView;
    /**
     * Only the most recent request is kept, because each call to either loader overwrites it.
     * onDestroy can therefore cancel only that one.
     */
    private Subscription mSubscription;
    private BillDetailAdapter billDetailAdapter;
    /**
     * Read from the "billsBean" extra. Its id picks the bill to request, so the extra must be
     * present before getListBillDetail runs, or getId is called on null.
     */
    private MyBillInfo.DataBean.BillsBean billsBean;
    /**
     * The same list object is handed to the adapter. Page 0 replaces its contents and later pages
     * append, so notifyDataSetChanged is enough to show the changes.
     */
    private ArrayList<BillDetailInfo.DataBean.BillsBean.ShoppingBean> billDetailList = new ArrayList<BillDetailInfo.DataBean.BillsBean.ShoppingBean>();
    /**
     * Zero-based page being requested; the value 0 also decides whether a result replaces or
     * extends the list.
     */
    private int indexPage = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        // Injection must come before the first load below, which calls webService.
        getActivityComponent().inject(this);
        context = this;
        setTitle("账单详情");
        billsBean = (MyBillInfo.DataBean.BillsBean) getIntent().getSerializableExtra("billsBean");
        mRecyclerView = bindingView.rvBillDetail;
        scrollDetail = bindingView.scrollDetail;
        scrollDetailNo = bindingView.scrollDetailNo;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider1));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        initTitleView();
        getListBillDetail();
        /**
         * 下拉刷新
         */
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd", "refreshLayout------------");
                // Going back to page 0 makes the next result replace the list instead of appending
                // to it.
                indexPage = 0;
                getListBillDetail();
            }
        });
        /**
         *  上啦加载
         */
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent and is lowered again if
                // the request fails.
                indexPage++;
                getListBillDetail();
            }
        });

        bindingView.tvFastRepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id sends the user to the password login screen instead of running
                // the authentication check.
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    toAuthYBInfo();
                } else {
                    startActivity(PwdLoginActivity.class);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no request was ever started.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 有宝是否认证
     */
    private void toAuthYBInfo() {
        Utils.getDateStr3();
        String timesTamp13 = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The same timestamp string is passed for two parameters, along with a random nonce.
        mSubscription = webService.getAuthYBInfo(nonce + "", timesTamp13, timesTamp13)
                .compose(RxUtils.<YBInfovo>applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; any other error is just logged, and
                        // the user stays on this page.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(YBInfovo yBInfovo) {
                        // "0000" counts as success. The scan stops at the first account whose type
                        // is "1". For example, types ["2","1"] set isAuth and open the repayment
                        // list, while ["2"] opens the authentication screen.
                        if (yBInfovo.getCode().equals("0000")) {
                            boolean isAuth = false;
                            for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                List<YBInfovo.DataEntity.DatasEntity> datas = yBInfovo.getData().getDatas();
                                if (datas.get(i).getAccountType().equals("1")) {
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
                        } else {
                            // Any non-success code is treated as unauthenticated, and it carries
                            // the same "deposit" type as the success path.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "deposit");
                            startActivity(CreditAuthenticaAty.class, bundle);
                        }
                    }
                });
    }


    /**
     * Requests page indexPage, 10 records per page, for the bill's id. On success it fills the
     * summary from the first bill entry and merges that entry's shopping records into
     * billDetailList.
     */
    private void getListBillDetail() {
        //取时间戳
        String timesTamp13 = Utils.getTimespan();
        int nonce = Utils.getNonce();
        int requestId = billsBean.getId();
        mSubscription = webService.getBillDetails(requestId + "", indexPage + "", 10 + "", nonce + "", timesTamp13, timesTamp13)
                .compose(RxUtils.<BillDetailInfo>applySchedulers())
                .subscribe(new Subscriber<BillDetailInfo>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are stopped because this one loader serves both refresh
                        // and load more, and it cannot tell which one triggered it.
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        // Undoes the load-more increment so that the next attempt asks for the
                        // same page. For example, if page 2 fails, indexPage goes back to 1 and
                        // the next load-more asks for 2 again. The guard keeps a failed refresh at
                        // 0.
                        if (indexPage > 0) {
                            indexPage--;
                        }
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(BillDetailInfo billDetailInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // A "0000" response is read as holding at least one bill; only the first
                        // entry, get(0), feeds the summary and the list.
                        if (billDetailInfo.getCode().equals("0000")) {

                            bindingView.cardNum.setText("**** **** **** " + billDetailInfo.getData().getCard_num()); //卡号后四位
                            bindingView.creditLimitNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getCredit_limit())); //信用金额
                            bindingView.cashLimitNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBalance()));  //可用额度
                            // This field and cycleInterestNum below both show the first bill's
                            // interest value.
                            bindingView.surplusPoints.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getInterest())); //可用积分
                            bindingView.tvCurrentBillMoney.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getNewAmount())); //本期账单

                            // An empty or null due date is shown as "***".
                            if (!TextUtils.isEmpty(billDetailInfo.getData().getBills().get(0).getPaymentDueDate())) {
                                bindingView.repayTime.setText(billDetailInfo.getData().getBills().get(0).getPaymentDueDate());
                            } else {
                                bindingView.repayTime.setText("***");
                            }

                            bindingView.lowestRepay.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getMinPayment()));    //最低还款
                            bindingView.timeMonth.setText(billDetailInfo.getData().getBills().get(0).getBillMonth());
                            bindingView.currentBillNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getNewAmount()));    //本期账单
                            bindingView.currentRepayNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getNewAmount()));    //本期还款
                            bindingView.lastBillNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getLastAmount()));     //最后应还
                            bindingView.lastRepayNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getLastPayment()));    //上期还款
                            bindingView.cycleInterestNum.setText(Utils.formatFloatNumber(billDetailInfo.getData().getBills().get(0).getInterest()));     //循环利息

                            // Page 0 shows the detail view, hides the no-data view and replaces
                            // the list. A later page appends; if that page is empty, it only shows
                            // a no-more-data toast and leaves indexPage where it is.
                            if (indexPage == 0) {
                                scrollDetail.setVisibility(View.VISIBLE);
                                scrollDetailNo.setVisibility(View.GONE);
                                if (billDetailList.size() != 0)
                                    billDetailList.clear();
                                billDetailList.addAll(billDetailInfo.getData().getBills().get(0).getShopping());
                            } else {
                                billDetailList.addAll(billDetailInfo.getData().getBills().get(0).getShopping());
                                if (billDetailInfo.getData().getBills().get(0).getShopping().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                            }

                            // The adapter is created on the first success. After that it keeps the
                            // same billDetailList, so a notify refreshes it.
                            if (billDetailAdapter == null) {
                                billDetailAdapter = new BillDetailAdapter(context, billDetailList);
                                mRecyclerView.setAdapter(billDetailAdapter);
                            } else {
                                billDetailAdapter.notifyDataSetChanged();
                            }
                        } else if (billDetailInfo.getCode().equals("9994")) {
                            if (indexPage == 0) {
                                scrollDetail.setVisibility(View.GONE);
                                scrollDetailNo.setVisibility(View.VISIBLE);
                            } else {
                                scrollDetail.setVisibility(View.VISIBLE);
                                scrollDetailNo.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }
                        } else {
                            // Any other code shows the server's own message.
                            Toast.makeText(context, billDetailInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
