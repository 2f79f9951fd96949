/*
 * Shows the user's followed shops in a paged RecyclerView, asking the WebService for ten items per
 * page near the location saved in preferences. onCreate injects dependencies, builds the list and
 * registers load-more, but it sends no request itself, so the first page comes from onResume.
 * Load-more bumps indexPage and calls getNetDiscount, whose subscriber either replaces focusList
 * (page 0) or appends to it, and switches between the data and no-data views. indexPage, focusList
 * and mAdapter are shared by these callbacks, and onDestroy unsubscribes the latest request.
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

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.MyfocusAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyfocusListBinding;
import dfcy.com.creditcard.model.remote.MyFocusInfo;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 我的关注
 */
public class MyfocusActivity extends BaseActivity<ActivityMyfocusListBinding> {

    @Inject
    public WebService webService;
    @Inject
    public PreferencesHelper preferencesHelper;

    /**
     * Backing list for mAdapter; cleared and refilled on page 0, appended to on later pages.
     */
    private ArrayList<MyFocusInfo.DataBean.DatasBean> focusList = new ArrayList<>();
    /**
     * Holds only the most recent request; each getNetDiscount call overwrites it.
     */
    private Subscription mSubscription;
    private RecyclerView mRecyclerView;
    private Context context;
    private MyfocusAdapter mAdapter;
    private String latitude;
    private String longitude;
    /**
     * Zero-based page number sent with each request; incremented by load-more and decremented
     * again when a later-page request fails, so a retry asks for the same page.
     */
    private int indexPage = 0;
    private int totalCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the preference reads below, which use preferencesHelper.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_myfocus_list);
        context = this;
        setTitle(getResources().getString(R.string.my_focus));
        initTitleView();
        indexPage = 0;
        mRecyclerView = bindingView.rvMyFocus;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // Location is read once here with "" as default, so a value saved later reaches this
        // screen only after it is recreated.
        latitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LATITUDE, "");
        longitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LONGITUDE, "");
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                indexPage++;
                getNetDiscount();
            }
        });
    }

    private void getNetDiscount() {

        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Page size is fixed at "10"; indexPage goes as a string, and a fresh nonce and timestamp
        // are made for each request.
        mSubscription = webService.getUserFavoriteShop(latitude, longitude, "" + indexPage, "10", "" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<MyFocusInfo>() {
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
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // Example: load-more sets indexPage to 1 and the request fails; indexPage
                        // drops back to 0 and the loaded rows stay visible, while a failure on
                        // page 0 itself shows the no-data view.
                        if (indexPage == 0) {
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            indexPage--;
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                        }
                    }

                    @Override
                    public void onNext(MyFocusInfo myFocusInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // Only code "0000" updates the list; code "9994" only switches views, and
                        // any other code changes nothing beyond stopping the refresh animations.
                        if (myFocusInfo.getCode().equals("0000")) {
                            if (indexPage == 0) {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                                // Clearing before adding makes a resume-triggered reload replace
                                // the list instead of duplicating rows.
                                focusList.clear();
                                focusList.addAll(myFocusInfo.getData().getDatas());
                            } else {
                                focusList.addAll(myFocusInfo.getData().getDatas());

                                // The rows are appended before the empty check, so an empty later
                                // page changes nothing but showing the toast.
                                if (myFocusInfo.getData().getDatas().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                            }

                            // The adapter is built once around focusList; later updates change
                            // that list in place and only notify, keeping the RecyclerView's
                            // adapter unchanged.
                            if (mAdapter == null) {
                                mAdapter = new MyfocusAdapter(context, focusList);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (myFocusInfo.getCode().equals("9994")) {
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

    /**
     * Runs on every resume and resets indexPage to 0 first. Only a page-0
     * result replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        indexPage = 0;
        getNetDiscount();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callbacks do not touch the binding of a destroyed
        // activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
