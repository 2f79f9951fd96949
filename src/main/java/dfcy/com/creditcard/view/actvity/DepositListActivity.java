/*
 * Shows a paged list of withdrawal records for one card, fetched ten per page from the web service
 * and drawn by the inner QuickAdapter. onCreate injects the service, reads the payCardId extra and
 * calls fillDepositList, which sets up the RecyclerView and requests page 0. Pull-to-refresh
 * resets pageIndex to 0 and load-more increments it, and both then call getNetDepositList again.
 * The response handler reads pageIndex to decide whether to clear or append the accumulated list.
 * Both the error path and the empty-page path roll pageIndex back, so the next load-more asks for
 * the same page again.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityDepositListBinding;
import dfcy.com.creditcard.model.remote.DepositListvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class DepositListActivity extends BaseActivity<ActivityDepositListBinding> {
    /**
     * Package-visible and annotated so the members injector can assign it; it stays null until
     * inject(this) runs in onCreate.
     */
    @Inject
    WebService  webService;
    private RecyclerView                         mRecyclerView;
    private SmartRefreshLayout                   refreshLayout;
    private ImageView                            ivEmpty;
    /**
     * Zero-based page number sent to the service, shared by the refresh listener, the load-more
     * listener and the response handler.
     */
    public  int                                  pageIndex    = 0;
    /**
     * Every row loaded so far across pages; it is cleared only when a page-0 response succeeds.
     */
    private List<DepositListvo.DataEntity.DatasEntity> mDepositListvo = new ArrayList<>();
    private QuickAdapter adapter;
    private String payCardId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before fillDepositList, because that call immediately starts a
        // request through webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_deposit_list);
        mRecyclerView = bindingView.rvDeposit;
        refreshLayout = bindingView.refreshLayout;
        ivEmpty = bindingView.ivEmpty;
        setTitle("取现列表");
        // getExtras() is used without a null check, so the starting intent must carry extras; a
        // missing payCardId key falls back to the empty string.
        payCardId = getIntent().getExtras().getString("payCardId", "");
        fillDepositList();
    }

    private void fillDepositList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new QuickAdapter();
        // The first page is requested before the listeners are attached, with pageIndex still 0.
        getNetDepositList();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first makes the request ask for the next page; the handler undoes
                // this if that page fails or returns a non-success code.
                pageIndex++;
                getNetDepositList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                getNetDepositList();
            }
        });
    }

    private void getNetDepositList() {
        // Sends pageIndex as text with a page size of "10"; the three trailing arguments are
        // always empty strings.
        webService.getDepositList(payCardId, pageIndex + "", "10", "", "", "").compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<DepositListvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        // Both finish calls run whichever gesture started the request, ending any
                        // refresh or load-more animation.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Rolls back the load-more increment: for example, a failed fetch of page
                        // 2 leaves pageIndex at 1, so the next load-more asks for page 2 again.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onNext(DepositListvo depositListvo) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (depositListvo.getCode().equals("0000")) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                            // A page-0 success replaces the list and later pages append to it, so
                            // after pages 0 and 1 succeed it holds up to 20 rows.
                            if (pageIndex == 0) {
                                mDepositListvo.clear();
                            }
                            mDepositListvo.addAll(depositListvo.getData().getDatas());
                            // The adapter is set again on every success, and replaceData then
                            // hands it the whole accumulated list.
                            mRecyclerView.setAdapter(adapter);
                            adapter.replaceData(mDepositListvo);
                        } else {
                            // A non-success code on page 0 hides the list and shows the empty
                            // image; on a later page it is treated as the end of the data, so a
                            // toast is shown and pageIndex is stepped back.
                            if (pageIndex == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            } else {
                                showShortToast("没有更多数据了");
                                pageIndex--;
                                refreshLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            }

                        }


                    }
                });
    }

    /**
     * Binds one withdrawal record to adapter_deposit_list_item; as an inner class it reads its
     * colours through the activity's getResources.
     */
    public class QuickAdapter extends BaseQuickAdapter<DepositListvo.DataEntity.DatasEntity, BaseViewHolder> {
        public QuickAdapter() {

            super(R.layout.adapter_deposit_list_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, DepositListvo.DataEntity.DatasEntity item) {
            TextView tvBanName = ((TextView) holder.getView(R.id.tv_deposit_bank));
            // Shows the bank name followed by the last four characters of withdrawNo in brackets,
            // e.g. "ABCD1234" gives "[1234]"; withdrawNo must be non-null and at least four
            // characters long.
            tvBanName.setText("取现—到" + item.getBankName() + "[" + item.getWithdrawNo().substring(item.getWithdrawNo().length() - 4, item.getWithdrawNo()
                    .length()) + "]");
            TextView tvDepositTime = ((TextView) holder.getView(R.id.tv_deposit_time));
            // Drops the last three characters of createTime, so a ten-character value keeps its
            // first seven.
            tvDepositTime.setText(item.getCreateTime().substring(0, item.getCreateTime().length() - 3));
            TextView tvDepositMoney = ((TextView) holder.getView(R.id.tv_deposit_money));
            tvDepositMoney.setText(item.getAmount() + "");
            TextView tvDepositStates = ((TextView) holder.getView(R.id.tv_deposit_states));
            // Only statuses 0, 1 and 2 set a text colour; 3, 4 and 5 show the same in-progress
            // text as 0 but set no colour, and any other value leaves the status view as it was.
            switch (item.getStatus()) {
                case 0:
                    tvDepositStates.setText("处理中");
                    tvDepositStates.setTextColor(getResources().getColor(R.color.orange));
                    break;
                case 1:
                    tvDepositStates.setText("成功");
                    tvDepositStates.setTextColor(getResources().getColor(R.color.green_text));
                    break;
                case 2:
                    tvDepositStates.setText("失败");
                    tvDepositStates.setTextColor(getResources().getColor(R.color.red_text));
                    break;
                case 3:
                    tvDepositStates.setText("处理中");
                    break;
                case 4:
                    tvDepositStates.setText("处理中");
                    break;
                case 5:
                    tvDepositStates.setText("处理中");
                    break;
            }
        }
    }
}
