/*
 * Lists the user's current credit card bills. onCreate loads the cached bank list, sets up the
 * RecyclerView with a divider, registers a receiver and calls getMyCardsInfo, which joins the
 * returned cards and current bills on card id into BillCompletevo rows. A "credit_bill_succ"
 * broadcast repeats that load, and tapping a row hands that row's BillCompletevo to
 * RepaymentActivity. The receiver is registered in onCreate and unregistered in onDestroy, and the
 * adapter reads bankListBean and context, which are both set before the first request is sent.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRepaymentListBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.MyCardsInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepaymentListActivity extends BaseActivity<ActivityRepaymentListBinding> {


    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;


    private RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;

    /**
     * Feeds both the adapter and the click handler, which uses the row position as an index here.
     * The two stay aligned because each load fills this list and then passes it to replaceData in
     * the same order.
     */
    private List<BillCompletevo> billCompletevos = new ArrayList<>();

    private Context context;
    List<BankListInfo.DataBean.DatasBean> bankListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Set before registerBoradcastReceiver, which registers through this field.
        context = this;
        setContentView(R.layout.activity_repayment_list);

        mRecyclerView = bindingView.rvPlatCard;
        setTitle("账单列表");

        // Read only once. The adapter's convert uses it for bank names and logos on every bind, so
        // a later change to the cached list is not seen until the activity is recreated.
        bankListBean = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        mRecyclerView.setLayoutManager(layoutManager);

        // Registered before the first load, so a broadcast that arrives while the load is in
        // progress triggers another load.
        registerBoradcastReceiver();


        // The adapter is attached to the RecyclerView only inside onNext, so no rows appear until
        // the first successful response.
        mAdapter = new QuickAdapter();

        getMyCardsInfo();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast relies on BillCompletevo being Serializable; RepaymentActivity reads it
                // back under the same "billCompletevo" key.
                bundle.putSerializable("billCompletevo", (Serializable) billCompletevos.get(position));
                startActivity(RepaymentActivity.class, bundle);
            }
        });


        bindingView.tvCardPlatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ImportBillsActivity.class);
            }
        });

    }


    private void getMyCardsInfo() {

        // The date string, nonce and timespan are computed on each call, so a reload sends fresh
        // values. timespan fills two parameters, and three other parameters are fixed strings.
        String str = Utils.getDateStr3();
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        webService.getMyCardsInfo(str,
                "false", "0", "20", "" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<MyCardsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout gets a toast; other errors are just logged, and the list
                        // keeps whatever rows it already shows.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(MyCardsInfo myCardsInfo) {

                        List<MyCardsInfo.DataBean.UserCardsBean> userCards = myCardsInfo.getData().getUserCards();
                        List<MyCardsInfo.DataBean.UserCurrBillsBean> userCurrBills = myCardsInfo.getData().getUserCurrBills();
                        // a reload after the broadcast replaces the previous entries
                        billCompletevos.clear();
                        // The nested scan joins cards to bills on card id: a card with no bill
                        // gives no row, and a card matched by two bills gives two. For example,
                        // cards 1 and 2 with bills for ids 1, 1 and 3 yield two rows, both for
                        // card 1.
                        for (int i = 0; i < userCards.size(); i++) {
                            for (int j = 0; j < userCurrBills.size(); j++) {
                                if (userCards.get(i).getId() == userCurrBills.get(j).getUserCreditcardId()) {
                                    MyCardsInfo.DataBean.UserCardsBean userCardsBean = userCards.get(i);
                                    MyCardsInfo.DataBean.UserCurrBillsBean userCurrBillsBean = userCurrBills.get(j);
                                    BillCompletevo billCompletevo =new BillCompletevo(userCardsBean.getId(), userCardsBean.getUserId(), userCardsBean.getBankAbbr(), userCardsBean.getCard_type(), userCardsBean.getFull_card_num(),
                                            userCardsBean.getCard_num(), userCardsBean.getName_on_card(), userCardsBean.getBalance(), userCardsBean.getCredit_limit(), userCardsBean.getCash_balance(), userCardsBean.getLast_modify_time(), userCardsBean.getBills(),
                                            userCurrBillsBean.getBillMonth(), userCurrBillsBean.getBillDate(), userCurrBillsBean.getPaymentDueDate(), userCurrBillsBean.getNewAmount(), userCurrBillsBean.getMinPayment());
                                    billCompletevos.add(billCompletevo);
                                }
                            }
                        }
                        // The same adapter is set again on each load, and replaceData then swaps
                        // in the new rows.
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.replaceData(billCompletevos);

                    }
                });
    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered below admits only "credit_bill_succ", and this check limits
            // reloads to that action.
            if (intent.getAction().equals("credit_bill_succ")) {
                getMyCardsInfo();
            }
        }
    };

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("credit_bill_succ");
        //注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    //注销广播
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate and uses the same activity context that registered
        // the receiver.
        unregisterBoradcastReceiver();
    }


    /**
     * Binds one BillCompletevo per row; it reads the outer activity's bankListBean and context,
     * which is why it is an inner class.
     */
    public class QuickAdapter extends BaseQuickAdapter<BillCompletevo, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.adapter_card_plat_item);
        }


        @Override
        protected void convert(final BaseViewHolder viewHolder, BillCompletevo item) {
            // The raw due date set here is overwritten below with the Utils.changeDateStr2 form.
            viewHolder.setText(R.id.tv_cardno, "[" + item.getCard_num() + "]")
                    .setText(R.id.tv_repayment_money, "" + item.getNewAmount())
                    .setText(R.id.tv_card_date, item.getPaymentDueDate());

            // Every bank entry whose code equals the bill's abbreviation sets the name text and
            // starts a logo load, so with duplicate entries the last match is what shows.
            for (int i = 0; i < bankListBean.size(); i++) {
                if (bankListBean.get(i).getBankCodeChar().equals(item.getBankAbbr())) {
                    ((TextView) viewHolder.getView(R.id.tv_bankname))
                            .setText(bankListBean.get(i).getBankName() + "  " + item.getName_on_card());
                    Glide.with(RepaymentListActivity.this).load(bankListBean.get(i).getLogo())
                            .into((ImageView) viewHolder.getView(R.id.iv_bank_icon));
                }

            }


            String card_date = item.getPaymentDueDate();
            ((TextView) viewHolder.getView(R.id.tv_card_date)).setText(Utils.changeDateStr2(card_date));

            // Today's date string from Utils.getDateStr1 is the first argument to both isOverdue
            // and computeDate, and the raw due date is the second.
            String current_date = Utils.getDateStr1();

            TextView repay_tip = (TextView) viewHolder.getView(R.id.repay_tip);
            TextView tv_last_pay = (TextView) viewHolder.getView(R.id.tv_last_pay);

            // Overdue rows get red text with the suffix "天逾期" (days overdue); other rows get blue
            // text with "天还款" (days until repayment).
            if (Utils.isOverdue(current_date, card_date)) {
                repay_tip.setText("天逾期");

                repay_tip.setTextColor(context.getResources().getColor(R.color.red_text));
                tv_last_pay.setTextColor(context.getResources().getColor(R.color.red_text));
            }else {
                repay_tip.setText("天还款");
                repay_tip.setTextColor( context.getResources().getColor( R.color.bg_blue));
                tv_last_pay.setTextColor(context.getResources().getColor(R.color.bg_blue));
            }
            // Appending "" turns the computed value into a String, which matters because
            // TextView.setText with an int is treated as a string resource id.
            tv_last_pay.setText(Utils.computeDate(current_date,card_date)+"");

        }


    }

    /**
     * Leaves a gap of dividerHeight pixels under each row and paints that gap in the
     * page_background color.
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
        private int dividerHeight;
        private Paint dividerPaint = new Paint();

        public SimpleDividerDecoration(Context context) {
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            // The size comes from a dimension resource converted to pixels, so the gap follows
            // screen density.
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.typeface_size_10dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row, including the last, gets this bottom offset, so the list ends with a gap
            // that onDraw does not paint.
            outRect.bottom = dividerHeight;

        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // Stops one short of childCount, so the last visible child gets no painted divider;
            // with 3 visible rows, 2 rectangles are drawn. Each rectangle spans the padded width
            // and starts at the child's bottom edge.
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                float top = view.getBottom();
                float bottom = (view.getBottom() + dividerHeight);
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

        }
    }

}
