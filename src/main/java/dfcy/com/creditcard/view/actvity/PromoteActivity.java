/*
 * Shows a paged, pull-to-refresh list of news items for category "19015" in a RecyclerView.
 * indexPage is the shared paging state. Refresh resets it to 0, load-more increments it before the
 * request, and a failed request rolls it back. Each request goes through getNewsList. Page 0
 * replaces prometeList, later pages append to it, and the data and no-data views are toggled to
 * match. Only the latest request is held in mSubscription, and that one is cancelled in onDestroy.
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
import dfcy.com.creditcard.adaper.PromoteAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityPromoteBinding;
import dfcy.com.creditcard.model.remote.NewsListVO;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class PromoteActivity extends BaseActivity<ActivityPromoteBinding> {

    private RecyclerView mRecyclerView;
    private Context context;

    private PromoteAdapter mAdapter;
    /**
     * Backs the adapter. It is cleared and refilled on page 0 and only appended to afterwards, so
     * the adapter always sees the same list object.
     */
    private List<NewsListVO.DataEntity.ListEntity> prometeList = new ArrayList<>();
    /**
     * Zero-based page index, sent as a string. getNewsList reads it when the request is built, so
     * callers must set it first.
     */
    private int indexPage = 0;

    private Subscription mSubscription;
    @Inject
    public WebService webService;//网络请求

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        // The layout is set before injection here, but webService is first used in fillContent,
        // which runs after inject.
        getActivityComponent().inject(this);
        context = this;
        setTitle("促销活动");
        initTitleView();
        indexPage = 0;
        mRecyclerView = bindingView.rvPromoteCenter;

        // Sets up the list and its listeners and issues the first request for page 0.
        fillContent();
    }

    /**
     * 填充内容区数据
     */
    private void fillContent() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first load starts before the refresh and load-more listeners are attached.
        getNewsList("19015");
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd","refreshLayout------------");
                // Resetting to 0 makes onNext take the replace branch, which throws away all pages
                // loaded before.
                indexPage = 0;
                getNewsList("19015");
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onError steps it
                // back.
                indexPage++;
                getNewsList("19015");
            }
        });

    }

    private void getNewsList(final String categoryId) {
        // Sends indexPage as a string with a fixed "10" and empty trailing arguments. Reassigning
        // mSubscription means onDestroy can cancel only the most recent request.
        mSubscription=webService.getNewsList(categoryId,false,indexPage+"","10","","","").compose(RxUtils.applySchedulers()).subscribe(new Subscriber<NewsListVO>() {
            @Override
            public void onCompleted() {
                MyLog.d("dd","categoryId-------------"+categoryId);
                // The same callback serves both refresh and load-more, so both indicators are
                // stopped. Stopping one that is not running is harmless to the list.
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back the page advanced by load-more. For example, a load-more from page 2
                // asks for 3; if that fails, indexPage returns to 2 and the next load-more asks
                // for 3 again. Page 0 never goes negative.
                if(indexPage>0){
                    indexPage--;
                }
                bindingView.refreshLayout.finishLoadMore();
                bindingView.refreshLayout.finishRefresh();
                // Only timeouts are shown to the user. Other errors are only logged after the
                // indicators stop.
                if(e instanceof SocketTimeoutException){
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd",e.getMessage());
            }

            @Override
            public void onNext(NewsListVO newsListVO) {

                if(newsListVO.getCode().equals("0000")){
                    // Page 0 replaces the list and builds a new adapter. Later pages append and
                    // notify the adapter, building it first if page 0 returned no items.
                    if(indexPage==0){
                        if(prometeList.size()>0){
                            prometeList.clear();
                        }
                        prometeList.addAll(newsListVO.getData().getList());
                        // An empty first page shows the no-data view and builds no adapter, so
                        // mAdapter may still be null when a later page arrives.
                        if(newsListVO.getData().getList().size()>0){
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                            mAdapter=new PromoteAdapter(PromoteActivity.this,prometeList);
                            mRecyclerView.setAdapter(mAdapter);
                        }else{
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                        }

                    }else{
                        prometeList.addAll(newsListVO.getData().getList());
                        // An empty later page leaves the list unchanged and only shows a toast.
                        if(newsListVO.getData().getList().size()==0){
                            showShortToast("没有数据啦");
                        }
                        // Covers the case where page 0 produced no adapter. The appended list is
                        // attached for the first time instead of being notified.
                        if(mAdapter==null){
                            mAdapter=new PromoteAdapter(PromoteActivity.this,prometeList);
                            mRecyclerView.setAdapter(mAdapter);
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }else if(newsListVO.getCode().equals("9994")){

                    // For code "9994" the list is left as it was. Only page 0 switches to the
                    // no-data view; later pages keep the data view and show a toast.
                    if(indexPage==0){
                        bindingView.llData.setVisibility(View.GONE);
                        bindingView.rlNoData.setVisibility(View.VISIBLE);
                    }else{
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
        // Stops a pending request so its callbacks cannot reach bindingView after destruction.
        if(mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }




}
