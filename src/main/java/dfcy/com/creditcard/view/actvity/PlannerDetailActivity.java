/*
 * Shows a paged list of broker entries fetched ten per page; pull-to-refresh reloads page 0 and
 * pull-up loads the next page. indexPage is shared by the two listeners and getProxyList: a
 * listener sets it first, the request sends it, and the callbacks undo an increment when a later
 * page fails or returns a non-success code. proxyList is the adapter's backing list, so it is
 * replaced on page 0 and appended on later pages, and the adapter is only notified after it is
 * first created. The proxyRate intent extra is handed to the adapter unchanged.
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
import dfcy.com.creditcard.adaper.ProxyDetailAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityPlannerDetailBinding;
import dfcy.com.creditcard.model.remote.MyClientInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class PlannerDetailActivity extends BaseActivity<ActivityPlannerDetailBinding> {

    /**
     * Zero-based page index. The request callbacks roll it back when a page beyond 0 does not
     * load.
     */
    private int indexPage = 0;
    private Context context;
    private RecyclerView mRecyclerView;
    /**
     * Passed to ProxyDetailAdapter by reference and changed in place, so notifyDataSetChanged
     * picks up the new rows.
     */
    private ArrayList<MyClientInfo.DataBean.DatasBean> proxyList = new ArrayList<>();
    private ProxyDetailAdapter mAdapter;
    /**
     * Read from the launching intent; it is null if the extra is absent.
     */
    private String proxyRate;

    @Inject
    public WebService webService;
    private Subscription mSubscription;//网络请求实例

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_planner_detail);

        context = this;

        setTitle(getResources().getString(R.string.broker_planner));
        initTitleView();
        proxyRate = getIntent().getStringExtra("proxyRate");

        indexPage = 0;
        mRecyclerView = bindingView.rvPlannerList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);

        // The first load runs with indexPage 0, before the refresh and load-more listeners are
        // attached.
        getProxyList();//请求经纪人数据

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                MyLog.d("dd", "refreshLayout------------");
                indexPage = 0;

                getProxyList();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting. For example, from page 2 this asks for page 3; a
                // failed or non-success reply brings it back to 2, so the next pull retries page
                // 3.
                indexPage++;
                getProxyList();
            }
        });

    }

    /**
     * 获取经纪人列表数据
     */
    private void getProxyList() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        // Sends the page index and a fixed page size of 10, both as strings.
        mSubscription = webService.getListProxy(indexPage + "", "10", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<MyClientInfo>() {
                    @Override
                    public void onCompleted() {


                        // Both indicators are stopped on every outcome because the same request
                        // serves refresh and load-more.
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
                        // A failed first page shows the empty-state view. A failed later page
                        // keeps the loaded rows, shows a toast and steps the page back.
                        if (indexPage == 0) {
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            indexPage--;
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                            showShortToast("加载失败，请稍后重试");
                        }

                    }

                    @Override
                    public void onNext(MyClientInfo myClientInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();

                        if (myClientInfo.getCode().equals("0000")) {

                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);

                            if (indexPage == 0) {

                                // Page 0 replaces the list so a refresh does not duplicate rows.
                                proxyList.clear();
                                proxyList.addAll(myClientInfo.getData().getDatas());
                            } else {//上拉加载
                                proxyList.addAll(myClientInfo.getData().getDatas());
                                // An empty later page still counts as success, so indexPage stays
                                // advanced and the next pull asks for the page after it.
                                if (myClientInfo.getData().getDatas().size() == 0) {

                                    showShortToast("没有数据啦");
                                }
                            }


                            // The adapter is built once around proxyList; later loads only notify
                            // it.
                            if (mAdapter == null) {//没有适配器时新建适配器
                                mAdapter = new ProxyDetailAdapter(context, proxyList, 1, proxyRate);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();//刷新列表数据
                            }

                        } else if (myClientInfo.getCode().equals("9994")) {

                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.GONE);
                                bindingView.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }

                        }
                        // Any non-success code on a later page, 9994 included, undoes the
                        // increment made by onLoadMore.
                        if (!myClientInfo.getCode().equals("0000") && indexPage > 0) {
                            indexPage--;
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels the latest list request so its callbacks do not touch views after destruction.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
