/*
 * Shows a paged, pull-to-refresh list of clients and passes a "clientRate" value from the
 * launching Intent to the adapter. indexPage is shared paging state: refresh sets it to 0 and
 * load-more increments it before each getProxyList call. Page 0 replaces proxyList, and later
 * pages append to it. A single ProxyDetailAdapter is created on the first successful response and
 * notified after that. The latest request is kept in mSubscription and cancelled in onDestroy.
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
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.ProxyDetailAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityProxyDetailBinding;
import dfcy.com.creditcard.model.remote.MyClientInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class ProxyDetailActivity extends BaseActivity<ActivityProxyDetailBinding> {
    private Context context;
    private RecyclerView mRecyclerView;
    /**
     * Read once from the launching Intent. getStringExtra gives null when the extra is absent, and
     * the value is passed unchanged to the adapter.
     */
    private String clientRate;
    private ProxyDetailAdapter mAdapter;
    private int indexPage = 0;
    /**
     * Changed in place and never reassigned, so after the first response the adapter is refreshed
     * only with notifyDataSetChanged.
     */
    private ArrayList<MyClientInfo.DataBean.DatasBean> proxyList = new ArrayList<>();
    private Subscription mSubscription;
    @Inject
    public WebService webService;//网络请求

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the first getProxyList call, which needs webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_proxy_detail);
        context = this;
        setTitle(getResources().getString(R.string.broker_client));
        initTitleView();
       clientRate=getIntent().getStringExtra("clientRate");
        indexPage = 0;
        mRecyclerView = bindingView.rvProxyList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(layoutManager);
        // The initial page-0 load starts before the refresh and load-more listeners are attached.
        getProxyList();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd", "refreshLayout------------");
                // Resetting to 0 makes the next response clear proxyList before adding rows.
                indexPage = 0;
                getProxyList();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, because getProxyList reads indexPage when it
                // builds the call.
                indexPage++;
                getProxyList();
            }
        });
    }

    private void getProxyList() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Sends the page as a string with a fixed "10", the nonce as a string, and the same
        // timespan in both of the last two arguments. Only this newest request is held for
        // cancellation.
        mSubscription = webService.getListClient(indexPage + "", 10+"", nonce + "", timespan, timespan).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<MyClientInfo>() {
            @Override
            public void onCompleted() {
                // Stopping the indicators here as well as in onNext covers a stream that completes
                // without emitting.
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
                // Any failure on page 0, not only a timeout, switches to the no-data view, even if
                // rows from an earlier load are still in proxyList.
                if(indexPage==0){
                    bindingView.llData.setVisibility(View.GONE);
                    bindingView.rlNoData.setVisibility(View.VISIBLE);
                }else{
                    bindingView.llData.setVisibility(View.VISIBLE);
                    bindingView.rlNoData.setVisibility(View.GONE);
                    showShortToast("没有数据啦");
                    // Rolls back a failed load-more. For example, going from page 1 to 2 and
                    // failing sets indexPage back to 1, so the next load-more asks for 2 again.
                    indexPage--;
                }
            }

            @Override
            public void onNext(MyClientInfo myClientInfo) {
                // The indicators stop as soon as a response arrives, before the code is checked.
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
                if (myClientInfo.getCode().equals("0000")) {
                    // Page 0 clears and refills the list and forces the data view visible, even
                    // when the new list is empty.
                    if (indexPage == 0) {
                        bindingView.llData.setVisibility(View.VISIBLE);
                        bindingView.rlNoData.setVisibility(View.GONE);
                        proxyList.clear();
                        proxyList.addAll(myClientInfo.getData().getDatas());
                    } else {
                        proxyList.addAll(myClientInfo.getData().getDatas());
                        // An empty later page keeps the list as it is and only shows a toast,
                        // without rolling back indexPage.
                        if (myClientInfo.getData().getDatas().size() == 0) {
                            showShortToast("没有数据啦");
                        }
                    }

                    // The adapter is built once with the shared proxyList, 0 and clientRate. Later
                    // responses only notify it, so later changes to clientRate would not reach it.
                    if (mAdapter == null) {
                        mAdapter = new ProxyDetailAdapter(ProxyDetailActivity.this, proxyList,0,clientRate);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                } else if (myClientInfo.getCode().equals("9994")) {
                    // For code "9994" the list is left unchanged. Page 0 shows the no-data view;
                    // later pages keep the data view and show a toast.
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
        // Cancelling stops callbacks from touching bindingView after the activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
