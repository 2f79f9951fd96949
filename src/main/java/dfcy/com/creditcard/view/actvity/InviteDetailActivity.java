/*
 * Shows a paged list of invitation records fetched from WebService, with pull-to-refresh and
 * load-more. onCreate injects dependencies, sets up the RecyclerView and fetches page 0. The
 * refresh listener resets indexPage to 0, and the load-more listener increments it, before each
 * call to getWithDrawList. Each response either replaces (page 0) or appends to withDrawList,
 * which the adapter shares, and switches between the data layout and the no-data layout.
 * mSubscription holds only the latest request and is cancelled in onDestroy.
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
import dfcy.com.creditcard.adaper.InviteListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityInviteDetailBinding;
import dfcy.com.creditcard.model.remote.ListInvitationInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class InviteDetailActivity extends BaseActivity<ActivityInviteDetailBinding> {

    private Context context;

    private InviteListAdapter mAdapter;

    @Inject
    public WebService webService;
    private Subscription mSubscription;
    private RecyclerView mRecyclerView;
    /**
     * Zero-based page index sent as the page parameter. It is stepped back by one when a later
     * page fails, so the next load-more retries the same page.
     */
    private int indexPage = 0;
    /**
     * Backing list handed to InviteListAdapter by reference; it is changed in place and the
     * adapter notified, so it must not be reassigned.
     */
    private java.util.ArrayList<ListInvitationInfo.DataBean.DatasBean> withDrawList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getWithDrawList, since webService is null until then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_invite_detail);
        context = this;
        this.setTitle(getResources().getString(R.string.invite_detail));
        initTitleView();
        indexPage = 0;

        mRecyclerView = bindingView.rvInviteList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first fetch runs with indexPage at 0, before the refresh and load-more listeners are
        // attached.
        getWithDrawList();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd","refreshLayout------------");
                indexPage = 0;
                getWithDrawList();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                indexPage++;
                getWithDrawList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getWithDrawList() {
        String time = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Page size is fixed at 10, and the nonce and timestamp are sent as strings, the timestamp
        // twice. Each call overwrites mSubscription, so an earlier in-flight request is no longer
        // tracked for cancellation in onDestroy.
        mSubscription = webService.getListInvitation("" + indexPage, "10", "" + nonce, time,time)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ListInvitationInfo>() {
                    @Override
                    public void onCompleted() {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts produce a toast; any other error is just logged.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();

                        // A failed first page shows the empty layout. A failed later page keeps
                        // the existing rows and steps the index back, so a failure while loading
                        // page 3 leaves indexPage at 2.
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
                    public void onNext(ListInvitationInfo listInvitationInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // "0000" is treated as success and "9994" is handled below; any other code
                        // only stops the refresh animations and leaves the list and layouts
                        // unchanged.
                        if (listInvitationInfo.getCode().equals("0000")) {
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                // Clearing before adding makes a refresh replace the rows instead
                                // of duplicating them.
                                withDrawList.clear();
                                withDrawList.addAll(listInvitationInfo.getData().getDatas());
                            } else {
                                withDrawList.addAll(listInvitationInfo.getData().getDatas());
                                // An empty later page still leaves indexPage advanced, so the next
                                // load-more asks for the page after it.
                                if(listInvitationInfo.getData().getDatas().size()==0){
                                    showShortToast("没有数据啦");
                                }
                            }
                            // The adapter is created on the first successful response and reused
                            // afterwards, relying on the shared list to see new rows.
                            if (mAdapter == null) {
                                mAdapter = new InviteListAdapter(InviteDetailActivity.this, withDrawList);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (listInvitationInfo.getCode().equals("9994")) {
                            // Unlike onError, this branch does not step indexPage back on later
                            // pages.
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
}
