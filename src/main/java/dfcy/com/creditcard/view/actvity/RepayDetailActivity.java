/*
 * Shows a paged list of repayment records fetched through the injected WebService, ten records per
 * request. onCreate sets up the RecyclerView and wires pull-to-refresh and load-more to
 * getRepayDetail, and every call shares indexPage, repayList and mAdapter. Each successful
 * response flattens groups of records, each group carrying a month, into the one flat repayList:
 * page 0 replaces the list and later pages append to it. Errors and code 9994 switch between the
 * data layout and the empty layout, and on later pages they roll indexPage back. onDestroy
 * unsubscribes the last request.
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
import dfcy.com.creditcard.adaper.RepayListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRepayDetailBinding;
import dfcy.com.creditcard.model.remote.RepayBean;
import dfcy.com.creditcard.model.remote.RepayListInfo;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

//还款记录
public class RepayDetailActivity extends BaseActivity<ActivityRepayDetailBinding> {

    private Context context;
    /**
     * Filled by field injection and must be set before getRepayDetail runs, since the request
     * dereferences it.
     */
    @Inject
    public WebService webService;
    /**
     * Holds only the most recent request; each getRepayDetail call overwrites it, and onDestroy
     * unsubscribes whatever it holds then.
     */
    private Subscription mSubscription;
    private RecyclerView mRecyclerView;
    /**
     * Zero-based page number sent to getRepayList as a string; refresh resets it to 0, load-more
     * increments it, and a failed later page decrements it back.
     */
    private int indexPage = 0;
    /**
     * Flat rows shown by the adapter; cleared only when page 0 succeeds and appended to for every
     * later page, so it grows across load-more calls.
     */
    private ArrayList<RepayBean.DataBean.RepaymentListBean> repayList=new ArrayList<>();
    private RepayListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before getRepayDetail below, which uses webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_repay_detail);
        context = this;
        setTitle(getResources().getString(R.string.repay_record));
        initTitleView();
        indexPage=0;
        mRecyclerView = bindingView.rvRepayList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);

        getRepayDetail();

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 0, so the success path clears repayList
                // instead of appending.
                indexPage=0;
               getRepayDetail();
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request. If the request fails or returns code 9994, the
                // callbacks decrement it again: with page 2 loaded, load-more asks for 3, and a
                // failure returns indexPage to 2 so the next load-more retries 3.
                indexPage++;
                getRepayDetail();
            }
        });
    }

    private void getRepayDetail(){
        // Requests page indexPage with a fixed page size of 10, both passed as strings.
        mSubscription=webService.getRepayList(indexPage+"","10")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<RepayListInfo>() {
                    @Override
                    public void onCompleted() {
                        // Ends both the load-more and refresh indicators; all three callbacks do
                        // this, so the spinner stops however the request ends.
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        // On page 0 a failure leaves nothing to show, so the empty layout replaces
                        // the list. On later pages the loaded rows stay visible and indexPage is
                        // rolled back so the failed page can be requested again.
                        if(indexPage == 0){
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                        }else{
                            bindingView.llData.setVisibility(View.VISIBLE);
                            bindingView.rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                            indexPage--;
                        }
                    }

                    @Override
                    public void onNext(RepayListInfo repayListInfo) {
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                          // Only code 0000 updates the list, and code 9994 is handled like an
                          // error; any other code just stops the indicators and leaves list and
                          // layouts as they were.
                          if(repayListInfo.getCode().equals("0000")){
                              if(indexPage == 0){
                                  bindingView.llData.setVisibility(View.VISIBLE);
                                  bindingView.rlNoData.setVisibility(View.GONE);
                                  // Clearing only after a successful page-0 response keeps the old
                                  // rows on screen when a refresh fails.
                                  repayList.clear();
                                  if(repayListInfo!=null){
                                      // Flattens the grouped response: each group has a month and
                                      // a repaymentList, and each inner record becomes one new row
                                      // carrying its group's month. For example, groups with 3 and
                                      // 1 records add 4 rows, the first three tagged with the
                                      // first group's month.
                                      for(int i=0;i<repayListInfo.getData().size();i++){
                                          for(int j=0;j<repayListInfo.getData().get(i).getRepaymentList().size();j++){
                                              RepayBean.DataBean.RepaymentListBean repaymentListBean=new RepayBean.DataBean.RepaymentListBean();
                                              repaymentListBean.setMonth(repayListInfo.getData().get(i).getMonth());
                                              repaymentListBean.setRepaymentId(repayListInfo.getData().get(i).getRepaymentList().get(j).getRepaymentId());
                                              repaymentListBean.setBankName(repayListInfo.getData().get(i).getRepaymentList().get(j).getBankName());
                                              repaymentListBean.setRepayType(repayListInfo.getData().get(i).getRepaymentList().get(j).getRepayType());
                                              repaymentListBean.setRepayTime(repayListInfo.getData().get(i).getRepaymentList().get(j).getRepayTime());
                                              repaymentListBean.setAmount(repayListInfo.getData().get(i).getRepaymentList().get(j).getAmount());
                                              repaymentListBean.setStatus(repayListInfo.getData().get(i).getRepaymentList().get(j).getStatus());
                                              repaymentListBean.setShortBankCardNo(repayListInfo.getData().get(i).getRepaymentList().get(j).getShortBankCardNo());
                                              repaymentListBean.setLogo(repayListInfo.getData().get(i).getRepaymentList().get(j).getLogo());
                                              repayList.add(repaymentListBean);
                                          }
                                      }
                                  }
                              }else{
                                  if(repayListInfo!=null){
                                      // Same flattening as for page 0, but appended after the rows
                                      // already loaded.
                                      for(int i=0;i<repayListInfo.getData().size();i++){
                                          for(int j=0;j<repayListInfo.getData().get(i).getRepaymentList().size();j++){
                                              RepayBean.DataBean.RepaymentListBean repaymentListBean=new RepayBean.DataBean.RepaymentListBean();
                                              repaymentListBean.setMonth(repayListInfo.getData().get(i).getMonth());
                                              repaymentListBean.setRepaymentId(repayListInfo.getData().get(i).getRepaymentList().get(j).getRepaymentId());
                                              repaymentListBean.setBankName(repayListInfo.getData().get(i).getRepaymentList().get(j).getBankName());
                                              repaymentListBean.setRepayType(repayListInfo.getData().get(i).getRepaymentList().get(j).getRepayType());
                                              repaymentListBean.setRepayTime(repayListInfo.getData().get(i).getRepaymentList().get(j).getRepayTime());
                                              repaymentListBean.setAmount(repayListInfo.getData().get(i).getRepaymentList().get(j).getAmount());
                                              repaymentListBean.setStatus(repayListInfo.getData().get(i).getRepaymentList().get(j).getStatus());
                                              repaymentListBean.setShortBankCardNo(repayListInfo.getData().get(i).getRepaymentList().get(j).getShortBankCardNo());
                                              repaymentListBean.setLogo(repayListInfo.getData().get(i).getRepaymentList().get(j).getLogo());
                                              repayList.add(repaymentListBean);
                                          }
                                      }
                                  }
                                    // An empty later page only shows a toast and keeps the loaded
                                    // rows visible; indexPage keeps its incremented value here.
                                    if(repayListInfo.getData().size()==0){
                                        showShortToast("没有数据啦");
                                        bindingView.llData.setVisibility(View.VISIBLE);
                                        bindingView.rlNoData.setVisibility(View.GONE);
                                    }
                              }
                              // The adapter is built once from repayList; later responses change
                              // repayList in place and only notify the existing adapter.
                              if(mAdapter == null){
                                  mAdapter = new RepayListAdapter(RepayDetailActivity.this,repayList,null);
                                  mRecyclerView.setAdapter(mAdapter);
                              }else{
                                  mAdapter.notifyDataSetChanged();
                              }
                          }else if(repayListInfo.getCode().equals("9994")){
                              // Handled the same way as onError: empty layout on page 0, otherwise
                              // a toast and indexPage rolled back by one.
                              if(indexPage == 0){
                                  bindingView.llData.setVisibility(View.GONE);
                                  bindingView.rlNoData.setVisibility(View.VISIBLE);
                              }else{
                                  bindingView.llData.setVisibility(View.VISIBLE);
                                  bindingView.rlNoData.setVisibility(View.GONE);
                                  showShortToast("没有数据啦");
                                  indexPage--;
                              }
                          }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops callbacks of the last request from touching bindingView after the activity is
        // destroyed.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
