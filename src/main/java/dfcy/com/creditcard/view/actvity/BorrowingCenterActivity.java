/*
 * Shows a paged, filterable list of loan products and opens a detail screen when one is tapped.
 * onCreate takes the loan-type filter from the launching intent and wires the three filter bars,
 * the list adapter and pull-to-refresh/load-more. It then calls fillLoanList, which sends every
 * filter field plus the page index to WebService.getLoanList. Each filter popup writes one field
 * (loanType, quotaDesc or rateDesc), resets pageIndex to 0 and reloads, so a page-0 response
 * replaces the list while later pages append. mEntities mirrors the adapter's rows so a tapped
 * position can be turned into a product id.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import dfcy.com.creditcard.databinding.ActivityBorrowingCenterBinding;
import dfcy.com.creditcard.model.remote.Borrowingvo;
import dfcy.com.creditcard.util.Arith;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class BorrowingCenterActivity extends BaseActivity<ActivityBorrowingCenterBinding> implements View.OnClickListener {

    /**
     * Assigned by the injector class in this package during getActivityComponent().inject in
     * onCreate, which is why the field is not private.
     */
    @Inject
    WebService webService;
    /**
     * These string fields are sent unchanged as request parameters; -1 is the starting value for
     * loan type, amount limit and time limit, and only loanType is ever changed in this class.
     */
    private String loanType = "-1";//贷款类型
    private String moneyLimit = "-1";
    private String timeLimit = "-1";
    private String quotaDesc = "1";//额度大小排列
    private String rateDesc = "0";//贷款利率查询0为升序  1为降序
    /**
     * Zero-based page to request next, with pageSize rows each; refresh and every filter change
     * set it to 0, load-more increments it, and a failed later-page request steps it back.
     */
    private int pageIndex = 0;
    private String pageSize = "10";
    private RecyclerView mRecyclerView;
    /**
     * The popup label lists are rebuilt each time a popup opens and read by that popup's click
     * handler, so a handler works only after its fill method has run.
     */
    ArrayList<String> mTypeData;
    private ArrayList<String> mLilvData;
    private ArrayList<String> meduData;
    private SimpleAdapter simAdapter;
    private ImageView ivBorrowEdu;
    private ImageView ivBorrowRate;
    private ImageView ivBorrowType;
    /**
     * Kept in the same order as the adapter's rows; the item click listener indexes it by adapter
     * position to get the product id.
     */
    List<Borrowingvo.DataEntity.DatasEntity> mEntities = new ArrayList<>();
    public QuickAdapter mAdapter;
    /**
     * Latest list request; it is cancelled before a new one starts and on destroy, so only one
     * response at a time can update the list.
     */
    private Subscription mLoanSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing_center);
         getActivityComponent().inject(this);
        mRecyclerView = bindingView.rvBorrowCenter;
        ivBorrowType = bindingView.ivBorrowType;
        ivBorrowEdu = bindingView.ivBorrowEdu;
        ivBorrowRate = bindingView.ivBorrowRate;
        setTitle("贷款中心");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // Only four labels map to a server code, the same four the type popup offers; any other or
        // missing extra leaves loanType at -1.
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)){
            switch (type){
                case "信用卡贷":
                    loanType = "12";
                    break;
                case "公积金贷":
                    loanType = "9";
                    break;
                case "手机贷":
                    loanType = "1";
                    break;
                case "社保贷":
                    loanType = "7";
                    break;
            }
        }
        // The first load asks for page 0 with whatever loanType the intent gave.
        fillLoanList();
        bindingView.llBorrowType.setOnClickListener(this);
        bindingView.llBorrowEdu.setOnClickListener(this);
        bindingView.llBorrowRate.setOnClickListener(this);
        mAdapter = new QuickAdapter();//mAdapter是QuickAdapter
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BorrowingCenterActivity.this, BorrowDetailActivity.class);
                // Depends on mEntities matching the adapter order; the id is passed on as a
                // string.
                intent.putExtra("productId", "" + mEntities.get(position).getId());
                startActivity(intent);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next page before the request; fillLoanList's error path steps it
                // back if this page fails.
                pageIndex++;
                fillLoanList();
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page 0 makes fillLoanList clear and replace the list instead of appending.
                pageIndex = 0;
                fillLoanList();
            }
        });
    }

    //重写adapter
    public class QuickAdapter extends BaseQuickAdapter<Borrowingvo.DataEntity.DatasEntity, BaseViewHolder> {
        /**
         * Binds one DatasEntity to each adapter_borrowing_item2 row.
         */
        public QuickAdapter() {
            super(R.layout.adapter_borrowing_item2);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, Borrowingvo.DataEntity.DatasEntity item) {
            viewHolder.setText(R.id.tv_borrowing_name, item.getLoanName())
                    .setText(R.id.tv_borrow_edu, item.getQuotaMin() + "-" + item.getQuotaMax())
                    .setText(R.id.tv_borrow_remark, item.getLoanRemark());
            TextView view = viewHolder.getView(R.id.tv_borrow_feilv);
            TextView tvLoadType = viewHolder.getView(R.id.tv_load_type);
            String fangkua = "";
            String lilv = "";
            if (item.getLoanTimeType() == 1) {
                fangkua = item.getLoanTimeMin() + "~" + item.getLoanTimeMax() + "小时放款";
            } else if (item.getLoanTimeType() == 2) {
                fangkua = item.getLoanTimeMin() + "~" + item.getLoanTimeMax() + "天放款";
            }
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
            // Shadows the activity's loanType filter; this local only holds the label for this
            // row.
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
            // The rate is multiplied by 100 for a percentage and passed to Arith.round with 3
            // places; when loanTimeType is neither 1 nor 2 the text starts with " | ".
            view.setText(fangkua + " | " + lilv + Arith.round(item.getLoanRate() * 100, 3) + "%");
            // Glide loads the product image with the adapter's context into the row's icon.
            Glide.with(mContext).load(item.getLoanImage()).into((ImageView) viewHolder.getView(R.id.iv_borrowing));
        }
    }

    /**
     * Sends every current filter plus pageIndex. Each response either replaces the list or appends
     * to it, depending on the page it requested.
     */
    private void fillLoanList() {
        // Cancelling the previous request stops an older response from replacing or appending to
        // the list after a newer filter or page was asked for.
        if (mLoanSubscription != null) {
            mLoanSubscription.unsubscribe();
        }
        // Captured because pageIndex can change before the response arrives; the callbacks use
        // this copy to choose between replacing and appending and to know what to roll back to.
        final int requestPage = pageIndex;
        // The three trailing parameters are sent as empty strings.
        mLoanSubscription = webService.getLoanList(loanType
                , moneyLimit
                , timeLimit
                , quotaDesc
                , rateDesc
                , pageIndex + ""
                , pageSize
                , ""
                , ""
                , "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Borrowingvo>() {
                    @Override
                    public void onCompleted() {
                        // Stops both indicators whichever gesture started the request; onNext and
                        // onError do the same, so the indicators also close when no item is
                        // emitted.
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a toast; other failures are only logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        // Undoes load-more's increment so the next pull asks for the same page
                        // again: a failed page 3 leaves pageIndex at 2, and the next load-more
                        // requests 3 again. A failed page 0 has nothing to undo.
                        if (requestPage > 0) {
                            pageIndex = requestPage - 1;
                        }
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(Borrowingvo borrowingvo) {
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        List<Borrowingvo.DataEntity.DatasEntity> entities = borrowingvo.getData().getDatas();
                        // Page 0 clears and refills mEntities and reattaches the adapter, so a
                        // refresh or filter change replaces what was shown; later pages append the
                        // same entities to both mEntities and the adapter, keeping positions
                        // aligned.
                        if (requestPage == 0) {
                            mEntities.clear();
                            mEntities.addAll(entities);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.replaceData(mEntities);
                        } else {
                            mEntities.addAll(entities);
                            mAdapter.addData(entities);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops a pending request so its callbacks do not touch the binding after the activity is
        // gone.
        if (mLoanSubscription != null) {
            mLoanSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each filter bar opens its own popup anchored below itself.
        switch (v.getId()) {
            case R.id.ll_borrow_type:
                showTypePopwindow(bindingView.llBorrowType);
                break;
            case R.id.ll_borrow_edu:
                showEduPopwindow(bindingView.llBorrowEdu);
                break;
            case R.id.ll_borrow_rate:
                showRatePopwindow(bindingView.llBorrowRate);
                break;
        }
    }

    /**
     * Shows the rate-sort popup with two choices; picking one sets rateDesc, updates the bar text,
     * reloads from page 0 and closes the popup.
     */
    private void showRatePopwindow(LinearLayout llBorrowRate) {
        int[] location = new int[2];
        llBorrowRate.getLocationOnScreen(location);
        View popupView = getLayoutInflater().inflate(R.layout.pop_credit_bank, null);
        // Starts at full display size; on API 24 and up the height is reduced below.
        final PopupWindow window = new PopupWindow(popupView, Utils.getDisplayWidth(this), Utils.getDefaultDisplayHigth(this));
        ListView lvCreditBank = (ListView) popupView.findViewById(R.id.lv_credit_bank);
        // Must run before any list click, because the click listener reads mLilvData.
        FillRateData(lvCreditBank, window);
        lvCreditBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ivBorrowRate.setImageResource(R.drawable.sorting_down);
                // Position 0 sends 0 and position 1 sends 1, following the field comment's order
                // of ascending, then descending.
                if(position==0){
                    rateDesc="0";
                }else {
                    rateDesc="1";
                }
                bindingView.tvCenterLv.setText(mLilvData.get(position));
                pageIndex = 0;
                fillLoanList();
                window.dismiss();
            }
        });
        // Any dismissal, whether by a choice or an outside touch, turns the arrow back down.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyLog.d("dd", "onDismiss");
                ivBorrowRate.setImageResource(R.drawable.sorting_down);
            }
        });

        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Semi-transparent background; together with focusable and outside-touchable, a touch
        // outside the list closes the window.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        //刷新状态
        window.update();
        // From API 24 the height becomes the screen height minus the anchor's visible bottom edge,
        // so the window fills exactly the space below the bar: a 1920-pixel screen with the bar
        // ending at 400 gives a 1520-pixel window.
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上系统适配
            Rect visibleFrame = new Rect();
            llBorrowRate.getGlobalVisibleRect(visibleFrame);
            int height = llBorrowRate.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(llBorrowRate, 0, 0);
        } else {
            window.showAsDropDown(llBorrowRate, 0, 0);
        }
        // The arrow points up while the popup is open.
        ivBorrowRate.setImageResource(R.drawable.sorting_up);
    }

    private void FillRateData(ListView listView, PopupWindow window) {
        mLilvData = new ArrayList<>();
        mLilvData.add("利率升序");
        mLilvData.add("利率降序");
        listView.setAdapter(new CustomAdapter(mLilvData));
    }

    /**
     * Same popup flow as the rate popup, but the choice sets loanType.
     */
    private void showTypePopwindow(LinearLayout llBorrowType) {
        int[] location = new int[2];
        llBorrowType.getLocationOnScreen(location);
        View popupView = getLayoutInflater().inflate(R.layout.pop_credit_bank, null);
        final PopupWindow window = new PopupWindow(popupView, Utils.getDisplayWidth(this), Utils.getDefaultDisplayHigth(this));
        ListView lvCreditBank = (ListView) popupView.findViewById(R.id.lv_credit_bank);
        FillTypeData(lvCreditBank, window);
        lvCreditBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ivBorrowType.setImageResource(R.drawable.sorting_down);
                loanType = "" + (position + 1);
                String type = mTypeData.get(position);
                bindingView.tvCenterFenlei.setText(type);
                // The label, not the position, picks the server code, using the same mapping as
                // onCreate; position + 1 remains only for a label that matches no case.
                switch (type) {
                    case "信用卡贷":
                        loanType = "12";
                        break;
                    case "公积金贷":
                        loanType = "9";
                        break;
                    case "手机贷":
                        loanType = "1";
                        break;
                    case "社保贷":
                        loanType = "7";
                        break;
                }
                pageIndex = 0;
                fillLoanList();
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyLog.d("dd", "onDismiss");
                ivBorrowType.setImageResource(R.drawable.sorting_down);
            }
        });

        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        //刷新状态
        window.update();
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上系统适配
            Rect visibleFrame = new Rect();
            llBorrowType.getGlobalVisibleRect(visibleFrame);
            int height = llBorrowType.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(llBorrowType, 0, 0);
        } else {
            window.showAsDropDown(llBorrowType, 0, 0);
        }
        ivBorrowType.setImageResource(R.drawable.sorting_up);
    }

    /**
     * The order here fixes which label each click position refers to.
     */
    private void FillTypeData(ListView listView, PopupWindow window) {
        mTypeData = new ArrayList<>();
        mTypeData.add("信用卡贷");
        mTypeData.add("公积金贷");
        mTypeData.add("手机贷");
        mTypeData.add("社保贷");
        listView.setAdapter(new CustomAdapter(mTypeData));
    }

    /**
     * Same popup flow for sorting by amount; the choice sets quotaDesc.
     */
    private void showEduPopwindow(LinearLayout llCreditEdu) {
        int[] location = new int[2];
        llCreditEdu.getLocationOnScreen(location);
        View popupView = getLayoutInflater().inflate(R.layout.pop_credit_bank, null);
        final PopupWindow window = new PopupWindow(popupView, Utils.getDisplayWidth(this), Utils.getDefaultDisplayHigth(this));
        ListView lvCreditBank = (ListView) popupView.findViewById(R.id.lv_credit_bank);
        fillEduData(lvCreditBank, window);
        lvCreditBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ivBorrowEdu.setImageResource(R.drawable.sorting_down);
                // Position 0 sends 1 and position 1 sends 0, the reverse of the rate popup; the
                // default quotaDesc of 1 corresponds to the first entry.
                if(position==0){
                    quotaDesc="1";
                }else {
                    quotaDesc="0";
                }
                bindingView.tvCenterEdu.setText(meduData.get(position));
                pageIndex = 0;
                fillLoanList();
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyLog.d("dd", "onDismiss");
                ivBorrowEdu.setImageResource(R.drawable.sorting_down);
            }
        });

        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        //刷新状态
        window.update();
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上系统适配
            Rect visibleFrame = new Rect();
            llCreditEdu.getGlobalVisibleRect(visibleFrame);
            int height = llCreditEdu.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(llCreditEdu, 0, 0);
        } else {
            window.showAsDropDown(llCreditEdu, 0, 0);
        }
        ivBorrowEdu.setImageResource(R.drawable.sorting_up);
    }

    private void fillEduData(ListView listView, PopupWindow window) {
        meduData = new ArrayList<>();
        meduData.add("额度降序");
        meduData.add("额度升序");
        listView.setAdapter(new CustomAdapter(meduData));
    }

    /**
     * Simple adapter for the popup lists: one text row per label.
     */
    private class CustomAdapter extends BaseAdapter {
        ArrayList<String> mData;

        public CustomAdapter(ArrayList<String> mData) {
            this.mData = mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public String getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the label's hash, so identical labels get identical ids.
            return mData.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflates only when no recycled view is given; either way the text is reset for
                // this position.
                convertView = getLayoutInflater().inflate(R.layout.pop_credit_bank_item, container, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_credit_bank)).setText(getItem(position));
            return convertView;
        }
    }
}
