/*
 * Shows the user's loans as a paged list with pull-to-refresh and load-more. indexPage holds the
 * zero-based page that getUserLoanList requests ten at a time. Refresh resets it to 0, and
 * load-more adds one. A page-0 result replaces loanList, and later pages append to it. Errors on
 * later pages step indexPage back so the same page is requested again. The adapter wraps loanList
 * once and is then only notified of changes.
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
import dfcy.com.creditcard.adaper.MyLoanAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyLoanBinding;
import dfcy.com.creditcard.model.remote.MyLoanInfo;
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
 * 我的借款
 */

public class MyLoanActivity extends BaseActivity<ActivityMyLoanBinding> {
    private Context context;
    @Inject
    public WebService webService;
    private Subscription mSubscription;
    private RecyclerView mRecyclerView;
    private MyLoanAdapter mAdapter;
    /**
     * The page sent as a string; page 0 also decides whether the empty-state layout may be shown.
     */
    private int indexPage = 0;
    /**
     * The adapter holds this same list object, so it is cleared and appended in place rather than
     * replaced.
     */
    private List<MyLoanInfo.DataEntity.DatasEntity> loanList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_my_loan);

        context = this;
        setTitle(getResources().getString(R.string.my_loan));
        initTitleView();

        indexPage = 0;
        mRecyclerView = ((ActivityMyLoanBinding)bindingView).rvLoanList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(layoutManager);

        // The first load runs with indexPage at 0, before the refresh listeners are attached.
        getUserLoanList();

        ((ActivityMyLoanBinding)bindingView).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout){
                MyLog.d("dd", "refreshLayout------------");
                // Refresh restarts from page 0, so the next success clears and rebuilds loanList.
                indexPage = 0;
                getUserLoanList();
            }
        });

        ((ActivityMyLoanBinding)bindingView).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout){
                // The page advances before the request. For example, from page 2 it asks for page
                // 3, and on error onError sets it back to 2.
                indexPage = indexPage + 1;
                getUserLoanList();
            }
        });

        ((ActivityMyLoanBinding)bindingView).toApplyLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                startActivity(BorrowingActivity.class);
            }
        });

    }

    @Override
    protected void onDestroy(){
        // The last list request is cancelled so its callbacks do not touch views after destroy.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    //获取借款列表
    private void getUserLoanList(){
        final String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();

        // Pages are ten items each. Only the latest request is kept in mSubscription.
        mSubscription = webService.getUserLoanList(indexPage + "", "10", "" + nonce, timespan, timespan).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<MyLoanInfo>() {
            @Override
            public void onCompleted(){
                ((ActivityMyLoanBinding)bindingView).refreshLayout.finishLoadMore();
                ((ActivityMyLoanBinding)bindingView).refreshLayout.finishRefresh();
            }
            @Override
            public void onError(Throwable e){
                if(e instanceof SocketTimeoutException){
                    showShortToast("网络连接超时了");
                }
                ((ActivityMyLoanBinding)bindingView).refreshLayout.finishLoadMore();
                ((ActivityMyLoanBinding)bindingView).refreshLayout.finishRefresh();
                // On page 0 a failure shows the empty-state layout. On later pages the list stays
                // visible and the page counter is rolled back.
                if(indexPage == 0){
                    ((ActivityMyLoanBinding)bindingView).llData.setVisibility(View.GONE);
                    ((ActivityMyLoanBinding)bindingView).rlNoData.setVisibility(View.VISIBLE);
                }else{
                    indexPage = indexPage - 1;
                    ((ActivityMyLoanBinding)bindingView).llData.setVisibility(View.VISIBLE);
                    ((ActivityMyLoanBinding)bindingView).rlNoData.setVisibility(View.GONE);
                    showShortToast("没有数据啦");
                }
            }
            @Override
            public void onNext(MyLoanInfo myLoanInfo){
                ((ActivityMyLoanBinding)bindingView).refreshLayout.finishLoadMore();
                ((ActivityMyLoanBinding)bindingView).refreshLayout.finishRefresh();
                // Both indicators are already stopped above, so every response code ends the
                // refresh and load-more animations.
                if(myLoanInfo.getCode().equals("0000")){//成功
                    if(indexPage == 0){
                        ((ActivityMyLoanBinding)bindingView).llData.setVisibility(View.VISIBLE);
                        ((ActivityMyLoanBinding)bindingView).rlNoData.setVisibility(View.GONE);

                        loanList.clear();
                        loanList.addAll(myLoanInfo.getData().getDatas());
                    }else{
                        loanList.addAll(myLoanInfo.getData().getDatas());
                        // An empty later page adds nothing to the list and shows the no-more-data
                        // toast.
                        if(myLoanInfo.getData().getDatas().size() == 0){
                            showShortToast("没有数据啦");
                        }
                    }

                    // The adapter is built on the first success; after that, notifyDataSetChanged
                    // redraws the shared list.
                    if(mAdapter == null){
                        mAdapter = new MyLoanAdapter(MyLoanActivity.this, loanList);
                        mRecyclerView.setAdapter(mAdapter);
                    }else{
                        mAdapter.notifyDataSetChanged();
                    }
                }else if(myLoanInfo.getCode().equals("9994")){//暂无数据
                    if(indexPage == 0){
                        ((ActivityMyLoanBinding)bindingView).llData.setVisibility(View.GONE);
                        ((ActivityMyLoanBinding)bindingView).rlNoData.setVisibility(View.VISIBLE);
                    }else{
                        ((ActivityMyLoanBinding)bindingView).llData.setVisibility(View.VISIBLE);
                        ((ActivityMyLoanBinding)bindingView).rlNoData.setVisibility(View.GONE);

                        showShortToast("没有数据啦");
                    }
                }
            }
        });
    }
}
