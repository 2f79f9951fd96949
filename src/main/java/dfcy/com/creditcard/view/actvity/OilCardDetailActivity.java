/*
 * Shows one fuel card's details and its recharge history, and lets the user delete the card, start
 * a recharge, or open online customer service. onCreate fills webService, sets up the list and the
 * click handlers, reads the card id from the "Id" extra, and then sends the detail request and the
 * request for the first history page. The history is paged through indexPage. The pull-to-refresh
 * and load-more callbacks reset or advance it before calling getRechargeList, and the response
 * handlers read it to decide whether to replace the list or append to it. A result from the
 * recharge screen comes back through onActivityResult, and a successful delete hands a result code
 * to the caller before finishing.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.RechargeListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityOilcardDetailBinding;
import dfcy.com.creditcard.model.remote.DeleteGasCardInfo;
import dfcy.com.creditcard.model.remote.GasCardDetailInfo;
import dfcy.com.creditcard.model.remote.RechargeListInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.view.dialog.DeleteDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class OilCardDetailActivity extends BaseActivity<ActivityOilcardDetailBinding> implements OnCheckDoubleClick{

    /**
     * Set to this activity in onCreate and used wherever a Context is needed.
     */
    private Context context;

    /**
     * Holds only the most recently started request: each of the three request methods overwrites
     * it, and onDestroy unsubscribes whatever it points to at that time.
     */
    private Subscription mSubscription;
    @Inject
    public WebService webService;
    private DeleteDialog deleteDialog;
    /**
     * The last detail response whose code was "0000"; it stays null until such a response arrives
     * and is passed on to the recharge screen as an intent extra.
     */
    private GasCardDetailInfo gasCardDetailBean;
    /**
     * Card id from the "Id" extra, 0 when the extra is absent; used for the detail, history and
     * delete requests and for the recharge screen.
     */
    private int id;
    /**
     * Zero-based page number sent with the history request; page 0 replaces the list, and any
     * higher page appends to it.
     */
    private int indexPage = 0;
    private RecyclerView mRecyclerView;
    private RechargeListAdapter rechargeListAdapter;
    /**
     * Backing list that the adapter shares by reference, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<RechargeListInfo.DataBean.DatasBean> rechargeList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilcard_detail);
        // Must run before any request, since this call fills webService.
        getActivityComponent().inject(this);
        context = this;
        setTitle(getResources().getString(R.string.oilCard_detail));
        mRecyclerView = ((ActivityOilcardDetailBinding) bindingView).rvChangeDetail;
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider1));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        initTitleView();
        setListener();

        id = getIntent().getIntExtra("Id", 0);
        getGasCardDetail(id);
        getRechargeList();

        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, and the response handler then clears
                // rechargeList before refilling it.
                indexPage = 0;
                getRechargeList();
            }
        });

        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the handler sees a non-zero page and appends; a
                // failed load steps it back in onError.
                indexPage ++;
                getRechargeList();
            }
        });
    }

    private void setListener() {
        // All three clickable views share this one listener, which routes to onCheckDoubleClick,
        // where they are told apart by view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        ((ActivityOilcardDetailBinding) bindingView).tvDeleteCard.setOnClickListener(checkDoubleClickListener);
        ((ActivityOilcardDetailBinding) bindingView).tvToChange.setOnClickListener(checkDoubleClickListener);
        ((ActivityOilcardDetailBinding) bindingView).kefuFab.setOnClickListener(checkDoubleClickListener);
    }

    private void getGasCardDetail(int id) {
        // Loads the card header; a reply with any code other than "0000" shows nothing and leaves
        // gasCardDetailBean as it was.
        mSubscription = webService.gasCardInfo(id)
                .compose(RxUtils.<GasCardDetailInfo>applySchedulers())
                .subscribe(new Subscriber<GasCardDetailInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout raises a toast; other errors are just logged.
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd" , e.getMessage());
                    }

                    @Override
                    public void onNext(GasCardDetailInfo gasCardDetailInfo) {

                        if (gasCardDetailInfo.getCode().equals("0000")){
                            gasCardDetailBean = gasCardDetailInfo;
                            // Category 1 selects the first issuer label; any other value,
                            // including 0, shows the second.
                            if (gasCardDetailInfo.getData().getCategory() ==1 ){
                                ((ActivityOilcardDetailBinding) bindingView).tvCardCompany.setText("中石油");
                            }else {
                                ((ActivityOilcardDetailBinding) bindingView).tvCardCompany.setText("中石化");
                            }
                            ((ActivityOilcardDetailBinding) bindingView).tvCardNum.setText(gasCardDetailInfo.getData().getGasCardNO());
                            ((ActivityOilcardDetailBinding) bindingView).tvCardName.setText(gasCardDetailInfo.getData().getUserRealName());
                        }
                    }
                });
    }


    /**
     * Deletes the card on the server; only a "0000" reply closes this screen, while other codes
     * and errors leave it open.
     */
    private void delateGasCard(int id) {
        mSubscription = webService.deleteGasCard(id)
                .compose(RxUtils.<DeleteGasCardInfo>applySchedulers())
                .subscribe(new Subscriber<DeleteGasCardInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd" , e.getMessage());
                    }

                    @Override
                    public void onNext(DeleteGasCardInfo deleteGasCardInfo) {
                        if (deleteGasCardInfo.getCode().equals("0000")){
                            // Reports the delete to the activity that started this one through
                            // result code 62.
                            setResult(62);
                            finish();
                        }
                    }
                });
    }


    private void getRechargeList() {
        // Requests page indexPage with a page size of 10, both sent as strings; for example, after
        // three load-mores from a fresh start it asks for page "3".
        mSubscription = webService.rechargeList(id ,indexPage + "" , "10")
                .compose(RxUtils.<RechargeListInfo>applySchedulers())
                .subscribe(new Subscriber<RechargeListInfo>() {
                    // Both finish calls run on every outcome, so whichever spinner is showing,
                    // refresh or load-more, stops.
                    @Override
                    public void onCompleted() {
                        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.finishRefresh();

                        // A failure on the first page shows the empty view; on a later page the
                        // loaded rows stay visible and indexPage steps back, so the next load-more
                        // asks for the same page again. For example, if page 2 fails, indexPage
                        // returns to 1 and the next pull requests 2.
                        if (indexPage == 0){
                            ((ActivityOilcardDetailBinding) bindingView).llData.setVisibility(View.GONE);
                            ((ActivityOilcardDetailBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                        }else {
                            ((ActivityOilcardDetailBinding) bindingView).llData.setVisibility(View.VISIBLE);
                            ((ActivityOilcardDetailBinding) bindingView).rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                            indexPage--;
                        }
                    }

                    @Override
                    public void onNext(RechargeListInfo rechargeListInfo) {
                        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityOilcardDetailBinding) bindingView).refreshLayout.finishRefresh();
                        if (rechargeListInfo.getCode().equals("0000")){
                            // Page 0 replaces the whole list, and the empty view appears only when
                            // this first page has no rows.
                            if (indexPage == 0){
                                ((ActivityOilcardDetailBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityOilcardDetailBinding) bindingView).rlNoData.setVisibility(View.GONE);
                                rechargeList.clear();
                                rechargeList.addAll(rechargeListInfo.getData().getDatas());
                                if (rechargeListInfo.getData().getDatas().size() == 0){
                                    ((ActivityOilcardDetailBinding) bindingView).llData.setVisibility(View.GONE);
                                    ((ActivityOilcardDetailBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // Later pages append. An empty page only raises a toast and
                                // indexPage is not stepped back, so the next load-more asks for
                                // the page after it.
                                rechargeList.addAll(rechargeListInfo.getData().getDatas());
                                if (rechargeListInfo.getData().getDatas().size() == 0){
                                    showShortToast("没有数据啦");
                                }
                            }

                            // The adapter is created on the first successful page and reused
                            // afterwards, because it holds rechargeList by reference.
                            if (rechargeListAdapter == null){
                                rechargeListAdapter = new RechargeListAdapter(OilCardDetailActivity.this , rechargeList);
                                mRecyclerView.setAdapter(rechargeListAdapter);
                            }else {
                                rechargeListAdapter.notifyDataSetChanged();
                            }
                        }else if (rechargeListInfo.getCode().equals("9994")){
                            // Code "9994" is handled like an empty result: the first page shows
                            // the empty view, and later pages keep the existing rows and show a
                            // toast.
                            if (indexPage == 0){
                                ((ActivityOilcardDetailBinding) bindingView).llData.setVisibility(View.GONE);
                                ((ActivityOilcardDetailBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                            }else {
                                ((ActivityOilcardDetailBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityOilcardDetailBinding) bindingView).rlNoData.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }
                        }

                    }
                });
    }


    @Override
    public void onCheckDoubleClick(View v) {
        // tv_to_change opens the recharge screen with the card id and the detail response under
        // request code 65, though onActivityResult checks only the result code.
        if (v.getId() == R.id.tv_to_change){

            Intent intent = new Intent(context , OilChangeActivity.class);
            intent.putExtra("Id" , id);
            intent.putExtra("gasCardDetailBean" ,gasCardDetailBean);
            startActivityForResult(intent , 65);
        }else if (v.getId() == R.id.tv_delete_card){
            // Deleting asks for confirmation first: tv_sure sends the delete and closes the
            // dialog, and tv_delete only closes it.
            deleteDialog = new DeleteDialog(this, R.style.MyDialog, R.layout.dialog_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_sure:
                            delateGasCard(id);
                            deleteDialog.dismiss();
                            break;
                        case R.id.tv_delete:
                            deleteDialog.dismiss();
                            break;
                    }
                }
            });
            deleteDialog.show();

        }else if (v.getId() == R.id.kefu_fab){
            // Opens the customer-service page in the in-app web view, with a localized title.
            Intent intent = new Intent(context , CommonWebViewActivity.class);
            intent.putExtra("url", "http://tb.53kf.com/code/client/YOUR_CLIENT_ID");
            intent.putExtra("title" , getResources().getString(R.string.custom_service_online));
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OilChangeActivity sets 75 once a recharge order is accepted. The reload starts again at
        // page 0, where the new recharge is.
        if (resultCode == 75){
            indexPage = 0;
            getRechargeList();
        }

    }

    @Override
    protected void onDestroy() {
        // Only the request held in mSubscription is cancelled; once it is unsubscribed, its
        // callbacks no longer reach the views of the destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
