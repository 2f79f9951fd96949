/*
 * Lists the user's past withdrawals in a RecyclerView with pull-to-refresh and load-more paging,
 * 10 rows per page. indexPage is the shared page counter: refresh resets it to 0 and load-more
 * advances it. getWithDrawList reads it both to build the request and to decide whether the reply
 * replaces or extends withDrawList. A failed or 9994 reply for page 0 switches to the no-data
 * view, while later pages keep the loaded rows and only show a toast.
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
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.WithDrawListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityWithdrawDetailBinding;
import dfcy.com.creditcard.model.remote.WithDrawListInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class WithDrawDetailActivity extends BaseActivity<ActivityWithdrawDetailBinding> {
    private RecyclerView mRecyclerView;
    private Context context;
    private int indexPage = 0;
    /**
     * A single list instance is handed to the adapter and is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged sees the new rows.
     */
    private ArrayList<WithDrawListInfo.DataBean.DatasBean> withDrawList = new ArrayList<>();
    private WithDrawListAdapter mAdapter;

    @Inject
    public WebService webService;
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_withdraw_detail);
        context=this;
        setTitle(getResources().getString(R.string.broker_draw_detail));
        initTitleView();
        indexPage = 0;
        mRecyclerView = bindingView.rvWithdrawList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first load runs with indexPage 0 before the refresh listeners are attached.
        getWithDrawList();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd", "refreshLayout------------");
                // Resetting to 0 makes the reply replace the list instead of adding to it.
                indexPage = 0;
                getWithDrawList();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page number advances before the request and steps back if the request
                // fails.
                indexPage++;
                getWithDrawList();
            }
        });
    }

    private void getWithDrawList() {
        String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();
        // Page number and page size are sent as strings, with timespan passed in both of the last
        // two arguments.
        mSubscription = webService.getListWithDraw("" + indexPage, "10", "" + nonce, timespan, timespan)
                .compose(RxUtils.<WithDrawListInfo>applySchedulers())
                .subscribe(new Subscriber<WithDrawListInfo>() {
                    @Override
                    public void onCompleted() {
                        // Every callback makes both finish calls, so whichever indicator is
                        // running stops.
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // On page 0 there is nothing to show, so the empty view replaces the list;
                        // on later pages the rows already loaded stay visible.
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
                    public void onNext(WithDrawListInfo withDrawListInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        if (withDrawListInfo.getCode().
                                equals("0000")) {
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                // Clearing in place keeps the adapter's reference valid; for
                                // example, after three pages of 10 rows, a refresh leaves only the
                                // new first page.
                                if (withDrawList.size() != 0) {
                                    withDrawList.clear();
                                }
                                withDrawList.addAll(withDrawListInfo.getData().getDatas());
                            } else {
                                withDrawList.addAll(withDrawListInfo.getData().getDatas());
                                // An empty later page marks the end of the history: the list is
                                // unchanged and only a toast tells the user.
                                if (withDrawListInfo.getData().getDatas().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                            }
                            // The adapter is created on the first successful reply and reused
                            // after that.
                            if (mAdapter == null) {
                                mAdapter = new WithDrawListAdapter(WithDrawDetailActivity.this, withDrawList);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }

                        } else if (withDrawListInfo.getCode().
                                equals("9994")) {
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.GONE);
                                bindingView.rlNoData.setVisibility(View.VISIBLE);

                            } else {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }
                        } else {
                            // Any other code only shows the server's message and leaves the list
                            // as it was.
                            Toast.makeText(context, withDrawListInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a late reply from touching the refresh layout
        // or the adapter.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
