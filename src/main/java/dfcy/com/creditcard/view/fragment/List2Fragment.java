/*
 * Shows one category tab of paged merchant discounts in a RecyclerView. The data is fetched
 * through the parent HomeFragment's WebService and filtered by city, coordinates, category and
 * bank. initView wires the views and reads the tab title, city and coordinates. getNetDiscount
 * requests the page held in pageIndex and either replaces or extends dataNew, which is handed once
 * to an ItemAdapter and afterwards signalled with notifyDataSetChanged. fetchData only installs
 * the load-more and refresh listeners, which move pageIndex and call getNetDiscount. EventBus
 * events, delivered between registration in initView and unregistration in onDestroy, adjust
 * counts in loaded rows or reload for a new city or bank.
 */
package dfcy.com.creditcard.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.ItemAdapter;
import dfcy.com.creditcard.constant.AppConfig;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.HomeBankEvent;
import dfcy.com.creditcard.model.local.Reviewvo;
import dfcy.com.creditcard.model.remote.Focusvo;
import dfcy.com.creditcard.model.remote.HomeMerchListvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class List2Fragment  extends Base1Fragment{


    /**
     * Bundle key under which newInstance stores the tab title and initView reads it back.
     */
    private static final String KEY = "key";
    /**
     * Tab title; the default survives only when no arguments bundle is set. The value "推荐" selects
     * recommended mode, and any other value is sent as the category.
     */
    private String title="测试";
    RecyclerView mRecyclerView;
    List<String> mDatas = new ArrayList<String>();

    private WebService webService;
    private String city;
    private String latitude;
    private String longitude;
    private String merchName;
    private String pageSize;
    private String category;
    private SmartRefreshLayout refreshLayout;
    private ItemAdapter mAdapter;
    private PreferencesHelper preferencesHelper;
    /**
     * Bank filter reused by the load-more and refresh listeners; empty means no bank filter, since
     * "全部" is mapped to empty before each request.
     */
    private String bankShortName="";
    private Activity context;
    private ImageView ivEmpty;
    private boolean isRecommand;
    /**
     * Zero-based page of the latest request; 0 makes a response replace dataNew, while higher
     * values append to it.
     */
    private int pageIndex=0;
    /**
     * Rows shown by the adapter: cleared and refilled on page 0, extended on later pages, and
     * edited in place by the refreshFouce handlers.
     */
    List<HomeMerchListvo.DataEntity.DatasEntity> dataNew=new ArrayList<HomeMerchListvo.DataEntity.DatasEntity>();

    /**
     * Puts the title in the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static List2Fragment newInstance(String title){
        List2Fragment mFramgent=new List2Fragment();
        Bundle bundleUserID=new Bundle();
        bundleUserID.putString(KEY,title);
        mFramgent.setArguments(bundleUserID);
        return mFramgent;
    }

    @Override
    protected void initView(View view) {
        context=getActivity();
        // Registration starts delivery to dealBank and both refreshFouce handlers; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null){
            title = bundle.getString(KEY);
        }
       // These casts require the parent to be a HomeFragment; any other parent throws
       // ClassCastException.
       HomeFragment parentFragment= (HomeFragment) getParentFragment();
        MyLog.d("dd","parentFragment----------"+parentFragment);
        webService=  ((HomeFragment)getParentFragment()).mWebService;
        preferencesHelper=  ((HomeFragment)getParentFragment()).mPreferencesHelper;
        refreshLayout=view.findViewById(R.id.refreshLayout);
        mRecyclerView=view.findViewById(R.id.rv_home_bussiness);
        ivEmpty=view.findViewById(R.id.iv_empty);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context,R.dimen.typeface_size_0_5dp));

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // City and coordinates come from saved preferences, with AppConfig defaults as fallback.
        // Latitude and longitude are read only here, so later requests keep these values, and only
        // city can change later, through dealBank.
        city = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.CITY, AppConfig.CITY);
        latitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LATITUDE, AppConfig.LATITUDE);
        longitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LONGITUDE, AppConfig.LONGITUDE);

        // The bundle must hold a title string, because getString returns null for an absent key
        // and equals on null throws.
        if (title.equals("推荐")){
           isRecommand=true;
            category="";
        }else {
            isRecommand=false;
            category=title;
        }

        merchName="";





    }


    /**
     * Requests ten merchants for page pageIndex with the stored filters. Passing "全部" and passing
     * "" send the same request. The bank is saved in bankShortName for the listeners, and nothing
     * is sent while webService is null.
     */
    public void getNetDiscount(String bankName){
        bankShortName=bankName;
        if (bankShortName.equals("全部")){
            bankShortName="";
        }
        // Current epoch milliseconds, sent as each of the last three request arguments.
        long time=new Date().getTime();
        MyLog.d("dd","webService------"+ webService);
        if (webService != null) {

            // Page number and size go as strings: with pageIndex 2 the call sends "2" and "10".
            webService.getBrandsDiscount(city, latitude, longitude, isRecommand, merchName, category, bankShortName, pageIndex + "", "10", time + "", time + "", time + "")
                    .compose(RxUtils.<HomeMerchListvo>applySchedulers())
                    .subscribe(new Subscriber<HomeMerchListvo>() {
                        @Override
                        public void onCompleted() {
                            // Finishing both indicators lets one completion handler serve
                            // load-more and refresh alike.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A first-page failure hides the list and shows the empty image. A
                            // later-page failure undoes the increment made in onLoadMore: if page
                            // 3 fails, pageIndex returns to 2 and the next load-more asks for page
                            // 3 again.
                            if (pageIndex==0){

                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                                refreshLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }else {
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                                pageIndex--;
                                Toast.makeText(context, "没有数据啦", Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onNext(HomeMerchListvo homeMerchListvo) {
                            List<HomeMerchListvo.DataEntity.DatasEntity> datas = homeMerchListvo.getData().getDatas();
                            // Showing the list here undoes an earlier first-page failure.
                            refreshLayout.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                            // Page 0 replaces the rows so that a refresh or filter change never
                            // mixes in old merchants.
                            if (pageIndex==0){

                                dataNew.clear();
                                dataNew.addAll(datas);
                            }else {
                                dataNew.addAll(datas);
                            }
                            // The adapter is created on the first response only; later responses
                            // change the same dataNew and notify it.
                            if (mAdapter == null) {
                                mAdapter = new ItemAdapter(context, dataNew, preferencesHelper);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }


                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void fetchData() {

        // This method sends no request itself; within this class the first page is loaded by
        // dealBank. Pull-down refresh is turned off, but the refresh listener still restarts from
        // page 0 if a refresh fires.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex moves before the call because getNetDiscount reads the field; onError
                // moves it back on failure.
                pageIndex++;
                getNetDiscount(bankShortName);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageIndex=0;
                getNetDiscount(bankShortName);
            }
        });


    }


    /**
     * Adds one to, or subtracts one from, the favourite count of every loaded row whose id equals
     * the event's shop id, depending on isIdFocus. The event is ignored while the tab is hidden.
     * The shop id must parse as an int, because the parse runs before the visibility check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFouce(Focusvo focusvo){
        int shopId = Integer.parseInt(focusvo.getShopId());
        if (isVisibleToUser) {
            for (int i = 0; i < dataNew.size(); i++) {
                if (dataNew.get(i).getId()==shopId){
                     if (focusvo.isIdFocus()){
                        dataNew.get(i).setFavoriteCount(dataNew.get(i).getFavoriteCount()+1);
                    }else {
                        dataNew.get(i).setFavoriteCount(dataNew.get(i).getFavoriteCount()-1);
                    }
                }

            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * The view count is kept as a string, so "41" is parsed, incremented and stored back as "42"
     * on each matching row; hidden tabs ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFouce(Reviewvo reviewvo){
        int shopId = Integer.parseInt(reviewvo.getShopId());
        if (isVisibleToUser) {
            for (int i = 0; i < dataNew.size(); i++) {
                if (dataNew.get(i).getId()==shopId){
                    dataNew.get(i).setViewCount((Integer.parseInt(dataNew.get(i).getViewCount())+1)+"");
                }

            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * A non-empty city resets to page 0; a hidden tab reloads at once. A visible tab restarts
     * from page 0 with the new bank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealBank(HomeBankEvent homeBankEvent){
        MyLog.d("dd","dealBank----------"+homeBankEvent.getBankName()+"title-----"+title+isViewInitiated+isVisibleToUser+isDataInitiated);
        // A city-only event leaves the bank filter unchanged.
        if (!TextUtils.isEmpty(homeBankEvent.getCityName())){
            city=homeBankEvent.getCityName();
            pageIndex=0;
            if (!isVisibleToUser) {
                getNetDiscount(bankShortName);
            }
        }
        // Each event sends at most one request: a hidden tab loads only through the city block,
        // and a visible tab only here. A hidden tab ignores an event without a city, including its
        // bank name.
        if (isVisibleToUser) {
            MyLog.d("dd","dealBank----------"+homeBankEvent.getBankName());
            pageIndex=0;
            // An empty bank name keeps the previous bank filter.
            if (!TextUtils.isEmpty(homeBankEvent.getBankName())){
                bankShortName=homeBankEvent.getBankName();
                if (bankShortName.equals("全部")){
                    bankShortName="";
                }
            }

            getNetDiscount(bankShortName);

        }


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check covers a fragment destroyed before initView registered it.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
