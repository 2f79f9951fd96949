/*
 * Shows a paged, pull-to-refresh list of a brand's shops. The query uses the brand id from the
 * intent's BussinessDetialvo and the latitude and longitude stored in preferences. onCreate loads
 * page 0 through getBrandsShopes; load-more increments pageIndex and refresh resets it to 0 before
 * calling the same method. The subscriber either rebuilds the adapter on page 0 or appends to
 * brandsShopesvos on later pages.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BussinessListAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBussinessListBinding;
import dfcy.com.creditcard.model.remote.BrandsShopesvo;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class BussinessListActivity extends BaseActivity<ActivityBussinessListBinding> {

    private RecyclerView mRecyclerView;
    private BussinessListAdapter mAdapter;
    private BussinessDetialvo mBussinessDetialvo;
    private int brandId;
    private String longitude;//经度
    private String latitude;//纬度
    private List<String> mDatas = new ArrayList<>();
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page of 10 shops. 0 rebuilds the list, higher values append, and onError undoes
     * the increment after a failed later page.
     */
    public int pageIndex = 0;
    /**
     * Backing list handed to each new adapter. Appending here and then calling
     * notifyDataSetChanged updates the current adapter.
     */
    List<BrandsShopesvo.DataEntity.DatasEntity> brandsShopesvos = new ArrayList<BrandsShopesvo.DataEntity.DatasEntity>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_list);
        // Injection has to come before the preferencesHelper reads and the first request below.
        getActivityComponent().inject(this);
        mRecyclerView = bindingView.rvBussinessList;
        refreshLayout = bindingView.refreshLayout;
        ((TextView) findViewById(R.id.tv_common_title)).setText("参与门店");
        mBussinessDetialvo = (BussinessDetialvo) getIntent().getSerializableExtra("mBussinessDetialvo");
        brandId = mBussinessDetialvo.getData().getBrandId();
       // The stored value is cast to String and later concatenated into the request, so both
       // coordinates are sent as text.
       latitude = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LATITUDE, 0.0);

       longitude = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LONGITUDE, 0.0);
        getBrandsShopes();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;

                getBrandsShopes();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=0;
                getBrandsShopes();
            }
        });
    }

    private void getBrandsShopes() {
        // The arguments are the brand id, latitude, longitude, current page and a page size of
        // "10", followed by three empty strings.
        webService.getBrandsShopes(brandId+"",""+latitude,""+ longitude, pageIndex+"","10","","","")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BrandsShopesvo>() {

            @Override
            public void onCompleted() {

                // Both spinners are stopped because refresh and load-more share this request, and
                // the callback cannot tell which one is active.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {//判断超时异常
                    showShortToast("网络连接超时了");
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                MyLog.d("dd",e.getMessage());
                // Only later pages step back, so the next pull-up retries the page that failed.
                // For example, a failure at page 2 resets it to 1, and the next load-more asks for
                // 2 again. A failure at page 0 leaves the current list as it is.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onNext(BrandsShopesvo brandsShopesvo) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 0 clears the list and builds a fresh adapter each time, so a refresh also
                // replaces the adapter. The response code is not checked on this path.
                if (pageIndex == 0){
                    List<BrandsShopesvo.DataEntity.DatasEntity> datas = brandsShopesvo.getData().getDatas();
                    brandsShopesvos.clear();
                    brandsShopesvos.addAll(datas);
                    mAdapter = new BussinessListAdapter(BussinessListActivity.this, brandsShopesvos,preferencesHelper);
                    mRecyclerView.setAdapter(mAdapter);
                }else{
                    // On later pages, code "9994" only shows a toast and appends nothing. Any
                    // other code appends the page and notifies the adapter created on page 0.
                    if (brandsShopesvo.getCode().equals("9994")){
                        showShortToast("没有更多数据了");
                    }else{
                       List<BrandsShopesvo.DataEntity.DatasEntity> datas = brandsShopesvo.getData().getDatas();
                        brandsShopesvos.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
