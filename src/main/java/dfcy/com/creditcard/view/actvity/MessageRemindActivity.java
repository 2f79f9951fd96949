/*
 * Shows a paged list of system messages in a RecyclerView with pull-to-refresh and load-more. On
 * creation it fetches page 0 of category "1" and calls a separate update endpoint. Refresh resets
 * the page to 0, load-more advances it, and each fetch asks for 10 items. Results collect in
 * messageList: page 0 replaces its contents and sets a fresh adapter, while later pages append and
 * notify the existing adapter. Each request replaces mSubscription, so onDestroy reaches only the
 * most recent one.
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
import dfcy.com.creditcard.adaper.MessageRemindAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMessageRemindBinding;
import dfcy.com.creditcard.model.remote.Basevo;
import dfcy.com.creditcard.model.remote.UserMessageInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class MessageRemindActivity extends BaseActivity<ActivityMessageRemindBinding> {
    @Inject
    public WebService webService;
    private Context context;
    private RecyclerView mRecyclerView;
    private MessageRemindAdapter mAdapter;
    /**
     * Zero-based page sent to the server as a string; reset on refresh, raised before each
     * load-more and lowered again when a fetch fails.
     */
    private int indexPage = 0;
    private int totalCount;
    private Subscription mSubscription;
    private ArrayList<UserMessageInfo.DataBean.DatasBean> messageList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the requests below, since they call webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_message_remind);
        context = this;
        setTitle("系统通知");
        initTitleView();
        indexPage = 0;
        mRecyclerView = bindingView.rvMessageList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        getNewsList("1");
        updateMsgInfo();

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd", "refreshLayout------------");
                indexPage = 0;
                getNewsList("1");
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                indexPage++;
                getNewsList("1");
            }
        });
    }
    private void updateMsgInfo() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The same timespan value fills two of the request parameters.
        mSubscription = webService.updateMsgInfo("1", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Basevo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(Basevo response) {


                    }
                });
    }
        private void getNewsList(String categoryId) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Page size is fixed at 10; for example, the first load-more after the initial fetch sends
        // page "1".
        mSubscription = webService.getListMessage(categoryId,indexPage+"", 10 + "", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserMessageInfo>() {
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
                        MyLog.d("dd", e.getMessage());
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // Rolls back the page so the next load-more asks for the same page again,
                        // e.g. a failed page 2 sets it back to 1 and the retry requests 2. It
                        // never goes below 0.
                        if (indexPage > 0) {
                            indexPage--;
                        }

                    }

                    @Override
                    public void onNext(UserMessageInfo userMessageInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // "0000" marks success and "9994" is treated as no data; any other code
                        // leaves the list and views as they were.
                        if (userMessageInfo.getCode().equals("0000")) {
                            bindingView.messageNum.setText("共有" + userMessageInfo.getData().getCount() + "条消息");
                            // Page 0 clears the list, then sets a new adapter when the page is
                            // non-empty, or shows the empty view when it is empty.
                            if (indexPage == 0) {
                                if (messageList.size() > 0) {
                                    messageList.clear();
                                }
                                messageList.addAll(userMessageInfo.getData().getDatas());
                                if (userMessageInfo.getData().getDatas().size() > 0) {
                                    bindingView.llData.setVisibility(View.VISIBLE);
                                    bindingView.rlNoData.setVisibility(View.GONE);
                                    // A new adapter is created for every non-empty first page and
                                    // given messageList.
                                    mAdapter = new MessageRemindAdapter(MessageRemindActivity.this, messageList,webService);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    bindingView.llData.setVisibility(View.GONE);
                                    bindingView.rlNoData.setVisibility(View.VISIBLE);
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (userMessageInfo.getData().getDatas().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                                messageList.addAll(userMessageInfo.getData().getDatas());
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (userMessageInfo.getCode().equals("9994")) {

                            // For "9994", page 0 shows the empty view, while a later page keeps
                            // the list visible and only shows a toast.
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
        // Unsubscribes before super.onDestroy so no callback touches the views of a destroyed
        // activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
