/*
 * Shows a paged list of draw records, ten per request, with pull-to-refresh and load-more.
 * indexPage is the zero-based page that getWithDrawList sends. Refresh resets it to 0 and replaces
 * the list, while load-more advances it and appends. All results go into one list that is handed
 * to the adapter once; later pages only notify it. Only one request runs at a time, because each
 * new request cancels the one before it. llData and rlNoData switch between the list and the empty
 * view.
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
import dfcy.com.creditcard.adaper.LuckyListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityLuckyDetailBinding;
import dfcy.com.creditcard.model.remote.ListLuckDrawsInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

//开奖记录
public class LuckyDetailActivity extends BaseActivity<ActivityLuckyDetailBinding> {
    private Context context;
    private Subscription mSubscription;
    @Inject public WebService webService;
    private RecyclerView mRecyclerView;
    private LuckyListAdapter mAdapter;
    /**
     * Page 0 means "replace the list"; any higher page appends to it.
     */
    private int indexPage=0;
    /**
     * Cleared and refilled in place, never reassigned, so the adapter that received it keeps
     * seeing the current contents.
     */
    private ArrayList<ListLuckDrawsInfo.DataBean.DatasBean> withDrawList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_lucky_detail);
        context = this;
        this.setTitle(getResources().getString(R.string.lucky_detail));
        initTitleView();
        indexPage=0;
        mRecyclerView=bindingView.rvLuckyList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first page is requested before the refresh listeners are attached.
        getWithDrawList();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd","refreshLayout------------");
                indexPage=0;
                getWithDrawList();
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request; a failed page steps it back.
                indexPage++;
                getWithDrawList();
            }
        });
    }



    /*
 * 开奖记录
 * */
    private void getWithDrawList() {
        String uri = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Cancelling the earlier request drops its callbacks, so a refresh during load-more never
        // appends a stale page; only the new request finishes the refresh indicators.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = webService.getListLuckDraws(indexPage+"","10",nonce+"",uri,uri)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ListLuckDrawsInfo>() {
                    @Override
                    public void onCompleted() {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // A failed first page shows the empty view. A failed later page keeps the
                        // rows already loaded.
                        if (indexPage == 0) {
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                            // A failed later page is requested again on the next load-more.
                            indexPage--;
                        }
                    }

                    @Override
                    public void onNext(ListLuckDrawsInfo listLuckDrawsInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        if (listLuckDrawsInfo.getCode().equals("0000")){

                            // For page 0 the rows are replaced, so an empty first page leaves an
                            // empty list with the data view still visible.
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                withDrawList.clear();
                                withDrawList.addAll(listLuckDrawsInfo.getData().getDatas());

                            } else {

                                withDrawList.addAll(listLuckDrawsInfo.getData().getDatas());
                                // An empty later page keeps the counter where it is, so after page
                                // 3 comes back empty, the next load-more asks for page 4.
                                if (listLuckDrawsInfo.getData().getDatas().size() == 0) {
                                    bindingView.llData.setVisibility(View.VISIBLE);
                                    bindingView.rlNoData.setVisibility(View.GONE);
                                    showShortToast("没有数据啦");

                                }
                            }
                            // The adapter is created on the first successful response and only
                            // notified after that.
                            if (mAdapter == null) {

                                mAdapter = new LuckyListAdapter(LuckyDetailActivity.this, withDrawList);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }



                        }else if (listLuckDrawsInfo.getCode().equals("9994")){
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.GONE);
                                bindingView.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }
                        } else if (indexPage > 0) {
                            indexPage--;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a request that is still running, so its callbacks do not touch the binding after
        // the activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
