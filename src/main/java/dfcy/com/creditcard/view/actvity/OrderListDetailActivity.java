/*
 * Shows the records of one plan, picked by the "id" and "money" extras that OrderListActivity puts
 * in its Bundle. onCreate writes the money straight into the header, starts getOrderDetail and
 * prepares the list, whose adapter is attached only when a response arrives. On a "0000" code,
 * every record becomes a row with its amount, time and status. Any other code shows the response's
 * message as a toast.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityOrderListDetailBinding;
import dfcy.com.creditcard.model.remote.OrderDetailvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderListDetailActivity extends BaseActivity<ActivityOrderListDetailBinding> {

    private RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;
    private ArrayList<String> ss = new ArrayList<>();
    private String id;
    private String money;
    @Inject
    WebService webService;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_order_list_detail);
        setTitle("预约详情");
        mRecyclerView=bindingView.rvOrderDetail;
        // Both extras are read as strings, matching how OrderListActivity stores them. getExtras()
        // has no null check, so the Intent must carry a Bundle.
        id = getIntent().getExtras().getString("id");
        money = getIntent().getExtras().getString("money");
        // The total comes from the list screen, not from this response, so it appears before the
        // request finishes.
        bindingView.tvOrderMoney.setText(money);
        getOrderDetail();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new QuickAdapter();
    }

    private void getOrderDetail() {
        // Asks for the detail of plan id, with the other three arguments sent as empty strings.
        webService.getPlanDetail(id, "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<OrderDetailvo>() {
                    // Nothing is done on completion; every screen update happens in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout is shown to the user, and every error is logged. No
                        // adapter is attached on this path, so the list stays empty.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(OrderDetailvo orderDetailvo) {
                        if (orderDetailvo.getCode().equals("0000")) {
                            // The header date comes from the first record and is left unset when
                            // there are no records. Only the text before the first space is kept. A date
                            // without a space gives indexOf -1, and substring then throws.
                            if (!orderDetailvo.getData().getDatas().isEmpty()) {
                                String date = orderDetailvo.getData().getDatas().get(0).getDate();
                                bindingView.tvOrderDate.setText(date.substring(0,date.indexOf(" ")));
                            }
                            // Set again on each successful response, and replaceData then swaps in
                            // the full record list.
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.replaceData(orderDetailvo.getData().getDatas());
                        } else {
                            showShortToast(orderDetailvo.getMsg());
                        }
                    }
                });
    }
    /**
     * Binds one record row: the amount, the time part of the date and a coloured status label.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderDetailvo.DataEntity.DatasEntity, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.adapter_repayment_order_item);
        }
        @Override
        protected void convert(BaseViewHolder viewHolder, OrderDetailvo.DataEntity.DatasEntity item) {
            ((TextView)viewHolder.getView(R.id.tv_expense_money)).setText("消费: (¥ "+item.getMoney()+")");

            // The time text runs from the first space, kept, to three characters before the end. A
            // value ending in "12:30:00" shows " 12:30".
            String date = item.getDate();
            ((TextView)viewHolder.getView(R.id.tv_expense_time)).setText(date.substring(date.indexOf(" "),date.length()-3));

            TextView state = (TextView)viewHolder.getView(R.id.tv_expense_state);

            // Statuses 0 and 2 share one label and colour. Any value other than -1, 0, 1 or 2
            // keeps the text and colour the recycled view had before.
            switch (item.getDetailStatu()){
                case -1:
                    state.setText("执行失败");
                    state.setTextColor(getResources().getColor(R.color.red_text));
                    break;

                case 0:
                    state.setText("处理中");
                    state.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;

                case 1:
                    state.setText("执行成功");
                    state.setTextColor(getResources().getColor(R.color.green_text));
                    break;

                case 2:
                    state.setText("处理中");
                    state.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;
            }
        }
    }

    /**
     * The same divider as in OrderListActivity, but sized from a different dimension resource.
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
        private Paint dividerPaint;
        private int dividerHeight;

        public SimpleDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            dividerHeight = context.getResources().
                    getDimensionPixelSize(R.dimen.typeface_size_0dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserved under every item, the last one included.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Paints each visible gap except the one under the last child.
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                float top = view.getBottom();
                float bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
