/*
 * Shows one category tab of paged merchant discounts, fetched through the parent HomeFragment's
 * WebService and filtered by city, coordinates, category and bank. initView takes services and
 * views from the parent and chooses recommended or category mode from the tab title. fetchData
 * loads the current page and installs the load-more and refresh listeners. getNetDiscount takes
 * the page to load as an argument and asks the parent to re-locate when the stored location time
 * is stale. It then reads the latest saved coordinates and replaces or extends dataNew from the
 * response. EventBus handlers adjust counts in loaded rows or reload for a new city or bank.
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
import android.widget.LinearLayout;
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
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.SimpleDividerDecoration;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class ListFragment extends Base1Fragment{


    /**
     * Bundle key shared by newInstance and initView for the tab title.
     */
    private static final String KEY = "key";
    /**
     * Tab title; the value "推荐" selects recommended mode, and any other value becomes the
     * category.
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
     * Bank filter reused by fetchData and the listeners; empty means no filter, because "全部" is
     * mapped to empty before each request.
     */
    private String bankShortName="";
    private Activity context;
    private ImageView ivEmpty;
    private boolean isRecommand;
    /**
     * Page most recently chosen by load-more, refresh or dealBank. Each request carries its own
     * page number, so a response is judged by that number, not by this field.
     */
    public int pageIndex=0;
    /**
     * Rows shown by the adapter: replaced on page 0, extended on other pages, and edited in place
     * by the event handlers.
     */
    List<HomeMerchListvo.DataEntity.DatasEntity> dataNew=new ArrayList<HomeMerchListvo.DataEntity.DatasEntity>();
    /**
     * Taken from the parent; getNetDiscount reads the time of the last location fix from it.
     */
    public SharePreferenceUtil sp;
    /**
     * Loading view, shown when a page-0 request starts and hidden on any response or error.
     */
    private LinearLayout layoutLoad;

    public static ListFragment newInstance(String title){
        ListFragment mFramgent=new ListFragment();
        Bundle bundleUserID=new Bundle();
        bundleUserID.putString(KEY,title);
        mFramgent.setArguments(bundleUserID);
        return mFramgent;
    }

    @Override
    protected void initView(View view) {
        context=getActivity();
        // Registration enables dealBank and the refreshFouce handlers until onDestroy unregisters.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null){
            title = bundle.getString(KEY);
        }
       // The parent must be a HomeFragment, or these casts throw ClassCastException.
       HomeFragment parentFragment= (HomeFragment) getParentFragment();
        MyLog.d("dd","parentFragment----------"+parentFragment);
        webService=  ((HomeFragment)getParentFragment()).mWebService;
        sp=  ((HomeFragment)getParentFragment()).sp;

        preferencesHelper=  ((HomeFragment)getParentFragment()).mPreferencesHelper;
        refreshLayout=view.findViewById(R.id.refreshLayout);
        mRecyclerView=view.findViewById(R.id.rv_home_bussiness);
        ivEmpty=view.findViewById(R.id.iv_empty);
        layoutLoad=view.findViewById(R.id.layout_load);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context,R.dimen.typeface_size_0_5dp));

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // These coordinate fields are set here, but each request re-reads latitude and longitude
        // from preferences into locals that shadow them.
        city = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.CITY, AppConfig.CITY);
        latitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LATITUDE, AppConfig.LATITUDE);
        longitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LONGITUDE, AppConfig.LONGITUDE);

        // The bundle must hold a title, since getString returns null for an absent key and equals
        // on null throws.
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
     * Loads page indexpage of ten merchants. The callbacks capture indexpage, so a late answer for
     * page 2 still appends as page 2 even if pageIndex has moved on.
     */
    public void getNetDiscount(String bankName,int indexpage){
        // The loading view appears only for first-page requests.
        if (indexpage==0&&layoutLoad!=null){
             layoutLoad.setVisibility(View.VISIBLE);

        }
        bankShortName=bankName;
        if (bankShortName.equals("全部")){
            bankShortName="";
        }
        long time= System.currentTimeMillis();
        // time and getLoctionTime are compared in milliseconds: a fix 12 minutes old gives a gap
        // of 720000, which exceeds 600000, so the parent re-locates.
        long loctionTime=sp.getLoctionTime();
        // Re-locate when the last known location is older than ten minutes
        if ((time-loctionTime)>(10*60*1000)){
            ((HomeFragment)getParentFragment()).reLocation();
        }
        MyLog.d("zz","webService == null"+ webService);
        if (webService != null) {
            // Reading the coordinates on every request means any value saved in preferences since
            // initView is used.
            String latitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LATITUDE, AppConfig.LATITUDE);
            String longitude = (String) preferencesHelper.getValueByKey(context, PreferencesHelper.LONGITUDE, AppConfig.LONGITUDE);

            webService.getBrandsDiscount(city, latitude, longitude, isRecommand, merchName, category, bankShortName, indexpage + "", "10", time + "", time + "", time + "")
                    .compose(RxUtils.<HomeMerchListvo>applySchedulers())
                    .subscribe(new Subscriber<HomeMerchListvo>() {
                        @Override
                        public void onCompleted() {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {

                            // A timeout shows an extra toast, then falls through to the normal
                            // failure handling below.
                            if (e instanceof SocketTimeoutException){
                                Toast.makeText(context, "网络超时啦", Toast.LENGTH_SHORT).show();
                            }

                            layoutLoad.setVisibility(View.GONE);
                            // A first-page failure hides the list for the empty image. For a later
                            // page, pageIndex steps back only if no newer load-more has moved it:
                            // if page 3 fails with pageIndex still 3, it becomes 2, but if
                            // pageIndex is already 4 it stays.
                            if (indexpage==0){
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                                refreshLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }else {
                                if (pageIndex==indexpage) pageIndex=indexpage-1;
                                refreshLayout.finishLoadMore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(context, "没有数据啦", Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onNext(HomeMerchListvo homeMerchListvo) {
                            MyLog.d("zz","homeMerchListvo"+homeMerchListvo.toString());
                            // Hiding the loader and showing the list also undoes an earlier
                            // first-page failure.
                            layoutLoad.setVisibility(View.GONE);
                            List<HomeMerchListvo.DataEntity.DatasEntity> datas = homeMerchListvo.getData().getDatas();
                            refreshLayout.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                            // The request's own page decides between replacing and appending, so
                            // responses are applied in the order they arrive.
                            if (indexpage==0){

                                dataNew.clear();
                                dataNew.addAll(datas);
                            }else {
                                dataNew.addAll(datas);
                            }
                            // The adapter is created once over dataNew; later responses only
                            // notify it.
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

        // The first load uses the current pageIndex and the stored bank, which are 0 and empty
        // unless dealBank already changed them.
        getNetDiscount(bankShortName,pageIndex);

        // Pull-down refresh is turned off; the refresh listener still restarts from page 0 if a
        // refresh fires.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The incremented field is passed as the page, and onError steps it back if that
                // page fails.
                pageIndex++;
                getNetDiscount(bankShortName,pageIndex);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageIndex=0;
                getNetDiscount(bankShortName,pageIndex);
            }
        });


    }


    /**
     * Changes the favourite count of matching loaded rows by plus or minus one according to
     * isIdFocus; hidden tabs skip the update, but the shop id is parsed first and must be numeric.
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
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The string view count of each matching row is parsed and stored back one higher, for example
     * "41" becomes "42"; hidden tabs ignore the event.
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
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * A non-empty city resets to page 0; a hidden tab reloads at once. A visible tab restarts
     * from page 0 with the new bank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealBank(HomeBankEvent homeBankEvent){
        MyLog.d("dd","dealBank----------"+homeBankEvent.getBankName()+"title-----"+title+isViewInitiated+isVisibleToUser+isDataInitiated);
        // A city-only event keeps the bank filter as it was.
        if (!TextUtils.isEmpty(homeBankEvent.getCityName())){
            city=homeBankEvent.getCityName();
            pageIndex=0;
            if (!isVisibleToUser) {
                getNetDiscount(bankShortName,pageIndex);
            }
        }
        // Each event sends at most one request: a hidden tab loads only through the city block
        // above, and a visible tab only here. A hidden tab ignores an event without a city,
        // including its bank name.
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

            getNetDiscount(bankShortName,pageIndex);

        }


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check handles a fragment destroyed before initView registered it.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
