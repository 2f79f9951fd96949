/*
 * Shows the user's balance history as a paged list grouped by month, with pull-to-refresh and
 * load-more. onCreate injects webService, sets up the RecyclerView and requests page 0. The
 * refresh listener resets indexPage to 0 and the load-more listener increments it; both then call
 * getWithDrawList. That method signs each request with a new nonce and timespan and turns every
 * returned detail row into a BalanceDetailsBean in UserDetails. It records the list under each
 * month in groupMap and hands groupMap to BalanceListNewAdapter. The subscription is kept in
 * mSubscription so onDestroy can cancel it.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BalanceListNewAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBalanceDetailBinding;
import dfcy.com.creditcard.model.local.BalanceBean;
import dfcy.com.creditcard.model.remote.BalanceInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class BalanceDetailActivity extends BaseActivity<ActivityBalanceDetailBinding> {


    private Context context;
    @Inject
    public WebService webService;
    private RecyclerView mRecyclerView;
    private BalanceListNewAdapter mAdapter;
    /**
     * Zero-based page number sent to the server; 0 means a fresh load that clears UserDetails,
     * anything higher appends to it, and an error on a later page steps it back by one.
     */
    private int indexPage = 0;
    private Subscription mSubscription;
    private ArrayList<BalanceBean.DataBean.BalanceDetailsBean> UserDetails = new ArrayList<>();//用户金额
    /**
     * A LinkedHashMap, so iterating it yields months in the order they were first put.
     */
    private LinkedHashMap<String, ArrayList<BalanceBean.DataBean.BalanceDetailsBean>> groupMap = new LinkedHashMap<>();//用户金额的集合


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before getWithDrawList below, since that method reads webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_balance_detail);
        context = this;
        setTitle(getResources().getString(R.string.broker_balance_detail));
        initTitleView();
        // Starting from page 0 makes the first response take the clearing branch in onNext.
        indexPage = 0;
        mRecyclerView = bindingView.rvBalanceList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        getWithDrawList();



        //下拉刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd", "refreshLayout------------");
                // Going back to page 0 makes onNext clear UserDetails and rebuild from the first
                // page.
                indexPage = 0;
                getWithDrawList();
            }
        });
        //上拉加载
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onError
                // decrements it so the next pull asks for the same page again, e.g. 2 becomes 3
                // and falls back to 2.
                indexPage++;
                getWithDrawList();

            }
        });
    }

    /**
     * 账户明细
     */
    private void getWithDrawList() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Page size is fixed at "10", and the same timespan string is passed for two parameters.
        // mSubscription holds only the latest request, so onDestroy cancels that one.
        mSubscription = webService.getUserDetailList(indexPage+"","10",nonce+"",timespan,timespan).
                compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BalanceInfo>() {
            @Override
            public void onCompleted() {
                // The finishers are called here and in onNext and onError, so whichever gesture
                // started the call, its header or footer indicator stops.
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // Only a socket timeout gets a toast; other errors go straight to the empty-state
                // handling below.
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
                // On page 0 an error shows the no-data panel; on later pages the existing list
                // stays visible and indexPage is rolled back.
                if (indexPage == 0) {
                    bindingView.llData.setVisibility(View.GONE);
                    bindingView.rlNoData.setVisibility(View.VISIBLE);
                } else {
                    bindingView.llData.setVisibility(View.VISIBLE);
                    bindingView.rlNoData.setVisibility(View.GONE);
                    showShortToast("没有数据啦");
                    indexPage--;
                }
            }

            @Override
            public void onNext(BalanceInfo balanceInfo) {
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
                // Only "0000" builds rows and "9994" gets the empty-state handling further down.
                // Any other code leaves the list as it was, apart from the stopped indicators
                // above.
                if (balanceInfo.getCode().equals("0000")) {
                    if (indexPage == 0) {
                        bindingView.llData.setVisibility(View.VISIBLE);
                        bindingView.rlNoData.setVisibility(View.GONE);
                        // A page-0 load empties UserDetails before refilling it from this
                        // response.
                        UserDetails.clear();
                        if(balanceInfo!=null) {
                            for (int i = 0; i < balanceInfo.getData().size(); i++) {
                                for (int j = 0; j < balanceInfo.getData().get(i).getUserDetails().size(); j++) {
                                    // Each detail row becomes one bean carrying its month's totals
                                    // (drawMoney, inMoney, month) plus the row's own fields; the
                                    // numeric id is turned into a String with +"".
                                    BalanceBean.DataBean.BalanceDetailsBean detailBean = new BalanceBean.DataBean.BalanceDetailsBean(balanceInfo.getData().get(i).getUserDetails().get(j).getId()+"");
                                    detailBean.setDrawMoney(balanceInfo .getData().get(i).getDrawMoney());
                                    detailBean.setInMoney(balanceInfo.getData().get(i).getInMoney());
                                    detailBean.setMonth(balanceInfo.getData().get(i).getMonth());

                                    detailBean.setId(balanceInfo.getData().get(i).getUserDetails().get(j).getId()+"");
                                    detailBean.setUserId(balanceInfo.getData().get(i).getUserDetails().get(j).getUserId());
                                    detailBean.setCreateTime(balanceInfo.getData().get(i).getUserDetails().get(j).getCreateTime());
                                    detailBean.setOperatorType(balanceInfo.getData().get(i).getUserDetails().get(j).getOperatorType());
                                    detailBean.setDMoney(balanceInfo.getData().get(i).getUserDetails().get(j).getDMoney());
                                    detailBean.setBalance(balanceInfo.getData().get(i).getUserDetails().get(j).getBalance());
                                    detailBean.setRedundancy(balanceInfo.getData().get(i).getUserDetails().get(j).getRedundancy());
                                    detailBean.setOrderId(balanceInfo.getData().get(i).getUserDetails().get(j).getOrderId());
                                    detailBean.setOrderType(balanceInfo.getData().get(i).getUserDetails().get(j).getOrderType());
                                    detailBean.setMark(balanceInfo.getData().get(i).getUserDetails().get(j).getMark());

                                    UserDetails.add(detailBean);
                                }
                                // put stores the UserDetails list itself under the month key;
                                // since map keys are unique, a month already present is
                                // overwritten rather than added twice.
                                groupMap.put(balanceInfo.getData().get(i).getMonth(), UserDetails);
                            }
                        }
                    } else {
                        if(balanceInfo!=null) {
                            for (int i = 0; i < balanceInfo.getData().size(); i++) {
                                for (int j = 0; j < balanceInfo.getData().get(i).getUserDetails().size(); j++) {
                                    BalanceBean.DataBean.BalanceDetailsBean detailBean = new BalanceBean.DataBean.BalanceDetailsBean(balanceInfo.getData().get(i).getUserDetails().get(j).getId()+"");
                                    String  month =balanceInfo.getData().get(i).getMonth(); // 形如 yyyy-MM
                                    String childMonth = balanceInfo.getData().get(i).getUserDetails().get(j).getCreateTime();// 形如 yyyy-MM-dd HH:mm:ss
                                    // 比较月份部分
                                    if (month.substring(5, 7).equals(childMonth.substring(5, 7))) {
                                        detailBean.setDrawMoney(balanceInfo.getData().get(i).getDrawMoney());
                                        detailBean.setInMoney(balanceInfo.getData().get(i).getInMoney());
                                        detailBean.setMonth(balanceInfo.getData().get(i).getMonth());
                                        detailBean.setCreateTime(balanceInfo.getData().get(i).getUserDetails().get(j).getCreateTime());

                                        detailBean.setId(balanceInfo.getData().get(i).getUserDetails().get(j).getId()+"");
                                        detailBean.setUserId(balanceInfo.getData().get(i).getUserDetails().get(j).getUserId());
                                        detailBean.setOperatorType(balanceInfo.getData().get(i).getUserDetails().get(j).getOperatorType());
                                        detailBean.setDMoney(balanceInfo.getData().get(i).getUserDetails().get(j).getDMoney());
                                        detailBean.setBalance(balanceInfo.getData().get(i).getUserDetails().get(j).getBalance());
                                        detailBean.setRedundancy(balanceInfo.getData().get(i).getUserDetails().get(j).getRedundancy());
                                        detailBean.setOrderId(balanceInfo.getData().get(i).getUserDetails().get(j).getOrderId());
                                        detailBean.setOrderType(balanceInfo.getData().get(i).getUserDetails().get(j).getOrderType());
                                        detailBean.setMark(balanceInfo.getData().get(i).getUserDetails().get(j).getMark());

                                    }
                                    UserDetails.add(detailBean);
                                }
                                groupMap.put(balanceInfo.getData().get(i).getMonth(), UserDetails);
                            }
                        }
                        // An empty later page shows a no-more-data toast while the list already
                        // loaded stays on screen.
                        if (balanceInfo.getData().size() == 0) {
                            showShortToast("没有数据啦");
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                        }
                    }
                    // The adapter is created and given groupMap on the first successful response
                    // only; later responses change groupMap in place and just call
                    // notifyDataSetChanged.
                    if (mAdapter == null) {
                        mAdapter = new BalanceListNewAdapter(BalanceDetailActivity.this);
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setList(groupMap);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (balanceInfo.getCode().equals("9994")) {
                    // "9994" is shown like an error: the no-data panel on page 0 and a toast on
                    // later pages, but unlike onError this branch leaves indexPage as it is.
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

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a late response from reaching callbacks that
        // touch bindingView after the screen is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
