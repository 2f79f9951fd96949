/*
 * Shows a paged list of plans for the card id passed in the "payCardId" extra. The list supports
 * pull-to-refresh and pull-up load-more. Both gestures set pageIndex and call getOrderList, which
 * asks for ten rows of that page. On success it merges them into the shared datas list and hands
 * that list to QuickAdapter. pageIndex is the only paging state, and the error and end-of-data
 * paths step it back so the next load-more asks for the same page again.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import dfcy.com.creditcard.databinding.ActivityOrderListBinding;
import dfcy.com.creditcard.model.remote.OrderListvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderListActivity extends BaseActivity<ActivityOrderListBinding> implements View.OnClickListener {
    @Inject
    WebService webService;

    private List<String> ss = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;
    private String payCardId;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page for the next getOrderList call. A value of 0 rebuilds the list from scratch,
     * and any higher value appends to it.
     */
    private int pageIndex = 0;
    private ImageView ivEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_order_list);
        setTitle("预约列表");
        mRecyclerView = bindingView.rvOrder;
        ivEmpty = bindingView.ivEmpty;
        refreshLayout = bindingView.refreshLayout;
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText(getResources().getString(R.string.contact_custom));
        bindingView.titleView.rightTxt.setOnClickListener(this);
        // getExtras() is used without a null check, so the starting Intent must carry a Bundle.
        payCardId = getIntent().getExtras().getString("payCardId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built here but is attached to the RecyclerView only after the first
        // successful response, in onNext.
        mAdapter = new QuickAdapter();
        getOrderList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 0, so onNext clears datas before adding the new
                // rows.
                pageIndex = 0;
                getOrderList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request. onError, or an unsuccessful code on a
                // later page, reverses the step.
                pageIndex = pageIndex + 1;
                getOrderList();
            }
        });
    }

    /**
     * Holds the rows gathered across pages, and is the list handed to the adapter. Page 0 clears
     * it and later pages append to it.
     */
    List<OrderListvo.DataEntity.DatasEntity> datas = new ArrayList<>();

    private void getOrderList() {
        // The arguments are the card id, the page as a string, a page size of ten and three empty
        // strings.
        webService.getOrderList(payCardId, pageIndex + "", "10", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<OrderListvo>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are stopped in every callback, whichever gesture started
                        // the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore. For example, a failed load of page
                        // 2 leaves pageIndex at 1, so the next pull-up asks for page 2 again. Page
                        // 0 is left as it is.
                        if (pageIndex > 0) {
                            pageIndex = pageIndex - 1;
                        }
                        // Only timeouts are shown to the user; every error is logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(OrderListvo orderListvo) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (orderListvo.getCode().equals("0000")) {
                            List<OrderListvo.DataEntity.DatasEntity> data = orderListvo.getData().getDatas();
                            // On page 0 the old rows are dropped, so a refresh does not show them
                            // twice.
                            if (pageIndex == 0) {
                                datas.clear();
                            }

                            datas.addAll(data);
                            // Attaches the adapter once, on the first successful response.
                            if (mRecyclerView.getAdapter() != mAdapter) {
                                mRecyclerView.setAdapter(mAdapter);
                            }
                            // The whole gathered list is passed. After pages 0 and 1 of ten rows
                            // each, the adapter holds twenty.
                            mAdapter.replaceData(datas);
                        } else {
                            // Any other code on page 0 hides the list and shows the empty image.
                            // On a later page it ends paging: a toast, pageIndex stepped back, and
                            // the list made visible again.
                            if (pageIndex == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            } else {
                                showShortToast("没有更多数据了");
                                pageIndex = pageIndex - 1;
                                refreshLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                // Opens the shared web view activity with the page address and the title passed as
                // extras.
                Intent i = new Intent(this, CommonWebViewActivity.class);
                i.putExtra("url", "http://tb.53kf.com/code/client/CLIENT_ID");
                i.putExtra("title", getResources().getString(R.string.custom_service_online));
                startActivity(i);
                break;
        }
    }

    /**
     * Binds one plan row: date, count, fee, total, a status label and colour, and a click that
     * opens the detail screen.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderListvo.DataEntity.DatasEntity, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.adapter_order_list_item);
        }

        /**
         * The plan date loses its last three characters, so a 19-character value shows its first
         * 16.
         */
        @Override
        protected void convert(BaseViewHolder viewHolder, final OrderListvo.DataEntity.DatasEntity item) {
            ((TextView) viewHolder.getView(R.id.tv_loan_time)).setText(item.getPlanDate().substring(0, item.getPlanDate().length() - 3));
            // This view holds the fee caption, which the switch below sets to an estimated or an
            // actual label. tv_order_fee holds the amount.
            final TextView orderFee = (TextView) viewHolder.getView(R.id.order_fee);

            ((TextView) viewHolder.getView(R.id.tv_repay_num)).setText(item.getTimes() + "笔");
            ((TextView) viewHolder.getView(R.id.tv_order_fee)).setText(item.getFees() + "");
            ((TextView) viewHolder.getView(R.id.tv_repay_edu)).setText(item.getTotalMoney() + "");

            String states = "";
            TextView tvOrderState = (TextView) viewHolder.getView(R.id.tv_order_state);
            // Statuses 0 and 3 share one label and colour, as do -1 and 4. Any other value leaves
            // the label empty and keeps the colour and caption that the recycled view last had.
            switch (item.getPlanStatu()) {
                case 0:
                    states = "处理中";
                    tvOrderState.setTextColor(Color.parseColor("#FF9a02"));
                    orderFee.setText("预计手续费");
                    break;

                case 1:
                    states = "执行成功";
                    tvOrderState.setTextColor(Color.parseColor("#3EA751"));
                    orderFee.setText("实际手续费");
                    break;

                case -1:
                    states = "执行完毕";
                    tvOrderState.setTextColor(Color.parseColor("#999999"));
                    orderFee.setText("实际手续费");
                    break;
                case 2:
                    states = "待执行";
                    tvOrderState.setTextColor(Color.parseColor("#1b82d1"));
                    orderFee.setText("预计手续费");
                    break;
                case 3:
                    states = "处理中";
                    tvOrderState.setTextColor(Color.parseColor("#FF9a02"));
                    orderFee.setText("预计手续费");
                    break;
                case 4:
                    states = "执行完毕";
                    tvOrderState.setTextColor(Color.parseColor("#999999"));
                    orderFee.setText("实际手续费");
                    break;

            }
            tvOrderState.setText(states);

            // Passes id and totalMoney as strings under the keys "id" and "money", which
            // OrderListDetailActivity reads back from its extras.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id","" + item.getId());
                    bundle.putString("money",item.getTotalMoney() + "");
                    startActivity(OrderListDetailActivity.class,bundle);
                }
            });
        }
    }

    /**
     * Leaves a dividerHeight gap under every row and paints it in the page background colour.
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
        private Paint dividerPaint;
        private int dividerHeight;

        public SimpleDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            dividerHeight = context.getResources().
                    getDimensionPixelSize(R.dimen.typeface_size_10dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserved below every item, the last one included, so the list ends with a gap too.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Stops at childCount - 1, so the gap under the last visible child is reserved but not
            // painted.
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                float top = view.getBottom();
                float bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
