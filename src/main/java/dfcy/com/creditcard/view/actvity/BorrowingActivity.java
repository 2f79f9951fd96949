/*
 * Shows a loan screen with a four-cell category grid, a banner that opens BorrowingCenterActivity,
 * and a paged list of loan products fetched through the injected WebService. Pull-to-refresh
 * resets pageIndex to 0 and load-more adds 1. Both then call fillLoanList, which cancels any
 * pending request and on success replaces or extends newData before passing it to QuickAdapter.
 * QuickAdapter turns each product's numeric codes into display labels. Row taps read the product
 * id from newData by position, so newData must match the adapter's rows. Injection in onCreate has
 * to happen before the first fillLoanList call.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBorrowingBinding;
import dfcy.com.creditcard.model.remote.Borrowingvo;
import dfcy.com.creditcard.util.Arith;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 借钱列表
 */

public class BorrowingActivity extends BaseActivity<ActivityBorrowingBinding> {

    /**
     * Parallel to txBorrowing: index i of both arrays makes grid cell i, and the grid click
     * handler reads txBorrowing at the tapped position.
     */
    private int[] iconBorrowing = {R.mipmap.borrow_credit, R.mipmap.borrow_gjj, R.mipmap.borrow_shouji, R.mipmap.borrow_shebao};
    private String[] txBorrowing = {"信用卡贷", "公积金贷", "手机贷", "社保贷"};
    /**
     * Filter and sort arguments sent unchanged to getLoanList; nothing in this class reassigns
     * them.
     */
    private String loanType = "-1", moneyLimit = "-1", timeLimit = "-1", quotaDesc = "-1", rateDesc = "0";
    /**
     * Zero-based page number sent as text; refresh sets it to 0, load-more adds 1, and a failed
     * request steps it back when above 0.
     */
    private int pageIndex = 0;
    private String pageSize = "10";
    private RecyclerView mRecyclerView;

    private SimpleAdapter simAdapter;
    public QuickAdapter mAdapter;
    /**
     * data holds only the latest page from the server; newData is the accumulated list given to
     * the adapter and indexed by row clicks.
     */
    List<Borrowingvo.DataEntity.DatasEntity> data ,newData= new ArrayList<>();
    @Inject
    WebService webService;
    /**
     * The in-flight list request, kept so that a new request or onDestroy can cancel it.
     */
    private Subscription loanSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing);
        // Must run before fillLoanList below, which calls webService.
        getActivityComponent().inject(this);
        mRecyclerView = bindingView.rvBorrowingList;
        RelativeLayout rlBorrowing = bindingView.rlBorrowing;
        setTitle("借钱");
        fillTop();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        fillLoanList();
        bindingView.gvBorrowingCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has one cell per txBorrowing entry, built by fillTop, so position is
                // always a valid index; the tapped label travels as the "type" extra.
                startActivity(new Intent(BorrowingActivity.this, BorrowingCenterActivity.class).putExtra("type", txBorrowing[position]));
            }
        });

        rlBorrowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BorrowingCenterActivity.class);
            }
        });
        mAdapter = new QuickAdapter();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BorrowingActivity.this, BorrowDetailActivity.class);
                // Position indexes newData, the same list passed to replaceData, so the row and
                // the entry line up; the id is turned into a string by concatenation.
                intent.putExtra("productId", newData.get(position).getId() + "");
                startActivity(intent);

            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; onNext appends it because pageIndex is no longer 0.
                pageIndex++;
                fillLoanList();
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 0 makes onNext clear newData before filling it.
                pageIndex = 0;
                fillLoanList();
            }
        });
    }

    /**
     * Binds one loan product per row using layout adapter_borrowing_item2.
     */
    public class QuickAdapter extends BaseQuickAdapter<Borrowingvo.DataEntity.DatasEntity, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.adapter_borrowing_item2);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final Borrowingvo.DataEntity.DatasEntity item) {
            // The quota range is shown as min-max, e.g. 1000 and 5000 give "1000-5000".
            baseViewHolder.setText(R.id.tv_borrowing_name, item.getLoanName()).setText(R.id.tv_borrow_edu, item.getQuotaMin() + "-" + item.getQuotaMax())
                    .setText(R.id.tv_borrow_remark, item.getLoanRemark());
            final TextView view = baseViewHolder.getView(R.id.tv_borrow_feilv);
            final TextView tvLoadType = baseViewHolder.getView(R.id.tv_load_type);
            String fangkua = "", lilv = "";
            // Loan time type 1 gives an hours label and 2 a days label; any other value leaves
            // fangkua empty, so the rate text then starts with " | ".
            if (item.getLoanTimeType() == 1) fangkua = item.getLoanTimeMin() + "~" + item.getLoanTimeMax() + "小时放款";
            else if (item.getLoanTimeType() == 2)
                fangkua = item.getLoanTimeMin() + "~" + item.getLoanTimeMax() + "天放款";
            // Rate types 1 to 4 select a daily, weekly, monthly or yearly rate label; any other
            // value leaves lilv empty.
            switch (item.getRateType()) {
                case 1:
                    lilv = "日利率";
                    break;
                case 2:
                    lilv = "周利率";
                    break;
                case 3:
                    lilv = "月利率";
                    break;
                case 4:
                    lilv = "年利率";
                    break;

            }
            // This local hides the loanType field; codes 1 to 17 map to names, and unknown codes
            // show an empty label.
            String loanType = "";
            switch (item.getLoanType()) {

                case 1:
                    loanType = "手机贷";
                    break;
                case 2:
                    loanType = "月供贷";
                    break;
                case 3:
                    loanType = "保单贷";
                    break;
                case 4:
                    loanType = "工薪贷";
                    break;
                case 5:
                    loanType = "信贷";
                    break;
                case 6:
                    loanType = "车贷";
                    break;
                case 7:
                    loanType = "社保贷";
                    break;
                case 8:
                    loanType = "业主贷";
                    break;
                case 9:
                    loanType = "公积金贷";
                    break;
                case 10:
                    loanType = "大额贷";
                    break;
                case 11:
                    loanType = "极速贷";
                    break;
                case 12:
                    loanType = "信用卡贷";
                    break;
                case 13:
                    loanType = "白条借";
                    break;
                case 14:
                    loanType = "白领贷";
                    break;
                case 15:
                    loanType = "蓝领贷";
                    break;
                case 16:
                    loanType = "金领贷";
                    break;
                case 17:
                    loanType = "企业贷";
                    break;

            }
            tvLoadType.setText(loanType);
            // The rate is multiplied by 100 for display, e.g. 0.0005 becomes 0.05 before
            // Arith.round with 3, so time type 2, min 1, max 3 and rate type 1 read "1~3天放款 | 日利率"
            // followed by that value and "%".
            view.setText(fangkua + " | " + lilv + Arith.round(item.getLoanRate() * 100.0, 3) + "%");
            // Glide loads the product image into this row's ImageView, asynchronously against
            // mContext.
            Glide.with(mContext).load(item.getLoanImage()).into((ImageView) baseViewHolder.getView(R.id.iv_borrowing));
        }
    }

    /**
     * Requests page pageIndex with the current filters and merges the result into newData.
     */
    private void fillLoanList() {

        // Cancelling the earlier request stops an older page's response from arriving after a
        // newer one and corrupting newData's order.
        if (loanSubscription != null) loanSubscription.unsubscribe();
        // Page index and size go as strings; the last three arguments are always empty strings
        // here.
        loanSubscription = webService.getLoanList(loanType, moneyLimit, timeLimit, quotaDesc, rateDesc, pageIndex + "", pageSize, "", "", "")
                .compose(RxUtils.<Borrowingvo>applySchedulers())
                .subscribe(new Subscriber<Borrowingvo>() {
                    @Override
                    public void onCompleted() {
                        // Both spinners are stopped on every outcome because it is not tracked
                        // whether a refresh or a load-more started the request.
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        // Undoing the increment makes the next load-more ask for the same page
                        // again.
                        if (pageIndex > 0) pageIndex--;
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(Borrowingvo borrowingvo) {
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        data = borrowingvo.getData().getDatas();
                        // Page 0 replaces the list and later pages append, e.g. two successful
                        // pages of 10 leave 20 rows.
                        if (pageIndex == 0) {
                            newData.clear();
                            newData.addAll(data);
                        } else {
                            newData.addAll(data);
                        }
                        // The adapter is attached here on every response; replaceData then shows
                        // the whole of newData.
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.replaceData(newData);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so its callbacks do not touch the views after the activity is
        // gone.
        if (loanSubscription != null) loanSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Builds one map per category with keys "image" and "text" for SimpleAdapter, in array order.
     */
    private void fillTop() {
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < iconBorrowing.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", iconBorrowing[i]);
            map.put("text", txBorrowing[i]);
            data_list.add(map);
        }
        String from[] = {"image", "text"};
        // The keys in from map, in order, to the icon and label view ids of
        // adapter_speed_card_item.
        simAdapter = new SimpleAdapter(BorrowingActivity.this, data_list, R.layout.adapter_speed_card_item, from, new int[]{R.id.iv_item_gridview, R.id.tv_item_gridview});
        bindingView.gvBorrowingCard.setAdapter(simAdapter);
    }
}
