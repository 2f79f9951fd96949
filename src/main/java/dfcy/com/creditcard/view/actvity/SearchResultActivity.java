/*
 * Shows paged merchant search results for the term passed in under "content". onCreate reads the
 * term and builds three things: a bank strip from cached bank tabs, a fixed category grid, and the
 * merchant list, then requests page 0. The search button, pull-to-refresh and load-more all go
 * through getNetDiscount, which reads pageIndex and content. Search and refresh reset pageIndex to
 * 0, and load-more adds one. Results collect in dataNew. Bank and category taps only change the
 * highlighting; the request always sends empty category and bankShortName.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.ItemAdapter;
import dfcy.com.creditcard.constant.AppConfig;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.MyHistoryDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivitySearchResultBinding;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.HomeMerchListvo;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 搜索结果录入界面
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {


    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;

    private LinearLayout hsvBanks;
    /**
     * Fixed labels for the category grid; tapping one only changes which cell is highlighted.
     */
    private String[] labs = {"美食", "电影", "购物", "娱乐"};
    private String[] banks;
    private SimpleAdapter simAdapter;

    private List<String> mDatas = new ArrayList<>();
    String content;
    private ItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page number sent with each request. It is also read back by the callbacks to
     * detect stale replies and to undo a failed load-more.
     */
    private int pageIndex = 0;
    /**
     * Handed to ItemAdapter when the adapter is first created, then changed in place and followed
     * by notifyDataSetChanged.
     */
    List<HomeMerchListvo.DataEntity.DatasEntity> dataNew = new ArrayList<>();
    private String city;
    private String latitude;
    private String longitude;
    private boolean isRecommand;
    private String category;
    private String merchName;
    private String bankShortName;
    private MyHistoryDB myHistoryDB;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Injection must come before loadLocalData and loadmerchants, which use preferencesHelper
        // and webService.
        getActivityComponent().inject(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        hsvBanks = bindingView.hsvSearchBanks;
        refreshLayout = bindingView.refreshLayout;
        mRecyclerView = bindingView.rvSearchBussiness;
        TextView tvSearch = bindingView.tvSearch;
        content = getIntent().getStringExtra("content");

        bindingView.cetSearchContent.setText(content);
        setTitle(content);
        loadLocalData();
        loadLab();
        loadmerchants();
        // Created after the first request starts; only the search button uses it.
        myHistoryDB = new MyHistoryDB(this);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = bindingView.cetSearchContent.getText().toString().trim();
                myHistoryDB.addHistory(content);
                // A new term starts again at page 0, so the reply replaces dataNew instead of
                // adding to it.
                pageIndex = 0;
                getNetDiscount();
            }
        });


        /*刷新*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                getNetDiscount();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is moved forward before the request. onError moves it back if this
                // request fails.
                pageIndex += 1;
                getNetDiscount();
            }
        });

    }

    private void loadmerchants() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, R.dimen.typeface_size_0_5dp));
        mRecyclerView.setLayoutManager(layoutManager);
        getNetDiscount();
    }

    private void getNetDiscount() {
        // One timestamp is taken per request and sent in all three time arguments.
        long time = new Date().getTime();
        // Stored city and coordinates are used, with AppConfig defaults when nothing is saved.
        city = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.CITY, AppConfig.CITY);
        latitude = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LATITUDE, AppConfig.LATITUDE);
        longitude = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LONGITUDE, AppConfig.LONGITUDE);

        isRecommand = false;
        category = "";
        merchName = content;
        bankShortName = "";
        // A snapshot of the page this request is for, so the callbacks can tell whether a later
        // action has changed pageIndex since.
        final int requestPage = pageIndex;
        webService.getBrandsDiscount(city, latitude, longitude,
                isRecommand, merchName, category,
                bankShortName, pageIndex + "",
                "10", time + "", time + "", time + "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HomeMerchListvo>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Undoes a failed load-more. For example, if loading page 2 fails,
                        // pageIndex goes back to 1 and the next load-more asks for page 2 again.
                        // Nothing is undone for page 0, or if another action has already changed
                        // pageIndex.
                        if (requestPage > 0 && requestPage == pageIndex) {
                            pageIndex = requestPage - 1;
                        }
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                    }

                    @Override
                    public void onNext(HomeMerchListvo homeMerchListvo) {
                        // Drops stale replies. For example, if load-more asked for page 3 and a
                        // refresh then set pageIndex to 0, the page-3 reply is ignored.
                        // onCompleted still stops the spinners.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        setTitle(merchName);
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Code "9994" means no data. On the first page the list is hidden and the
                        // empty image is shown; on later pages the list stays. dataNew keeps its
                        // earlier items.
                        if (homeMerchListvo.getCode().equals("9994")) {
                            showShortToast("没有数据啦");
                            if (requestPage == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                bindingView.ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            bindingView.ivEmpty.setVisibility(View.GONE);
                            List<HomeMerchListvo.DataEntity.DatasEntity> datas = homeMerchListvo.getData().getDatas();
                            // Page 0 replaces the list contents; later pages are appended to what
                            // is already shown.
                            if (pageIndex == 0) {
                                dataNew.clear();
                                dataNew.addAll(datas);
                            } else {
                                dataNew.addAll(datas);
                            }
                            // The adapter is created on the first successful reply; after that the
                            // same adapter is only told the data changed.
                            if (mAdapter == null) {
                                mAdapter = new ItemAdapter(SearchResultActivity.this, dataNew, preferencesHelper);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });

    }


    /**
     * Builds one map per label, and SimpleAdapter copies each map's "text" value into
     * tv_item_gridview.
     */
    private void loadLab() {
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < labs.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("text", labs[i]);
            data_list.add(map);
        }

        String[] from = {"text"};
        int[] to = {R.id.tv_item_gridview};
        simAdapter = new SimpleAdapter(this, data_list, R.layout.adapter_search_lable, from, to);

        bindingView.gvSearchResult.setAdapter(simAdapter);
        bindingView.gvSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getChildAt counts the children currently on screen, so the indices match the
                // positions only while all labels are visible.
                for (int i = 0; i < parent.getCount(); i++) {
                    View v = parent.getChildAt(i);
                    if (position == i) {
                        view.setBackgroundResource(R.drawable.common_gray_solid2);
                    } else {
                        v.setBackgroundResource(R.drawable.common_white_solid);
                    }
                }
            }
        });

    }


    /**
     * Builds the bank strip from the bank-tab list cached in preferences, one inflated item per
     * bank. An empty cache leaves the strip empty.
     */
    private void loadLocalData() {
        List<HomeBankTabvo.DataEntity.DatasEntity> dataBankList = preferencesHelper.getDataList(PreferencesHelper.HOMEBANKTABVO, HomeBankTabvo.DataEntity.DatasEntity.class);
        banks = new String[dataBankList.size()];
        for (int i = 0; i < dataBankList.size(); i++) {
            banks[i] = dataBankList.get(i).getBankNameShort();
        }

        for (int i = 0; i < banks.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.fragment_bank_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_home_bank);
            tv.setText(banks[i]);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            view.setLayoutParams(lp);
            // Each item's id is set to its index (0..n-1), so the click handler can find the
            // tapped child by comparing ids.
            view.setId(i);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Highlights the tapped bank and resets all the others. The text view is
                    // expected to be the first child of each item.
                    int id = view.getId();
                    ViewGroup parent = (ViewGroup) view.getParent();
                    for (int i = 0; i < parent.getChildCount(); i++) {

                        if (parent.getChildAt(i).getId() == id) {
                            parent.getChildAt(i).setBackgroundResource(R.drawable.home_fragment_bank_bg);
                            ((TextView) ((ViewGroup) parent.getChildAt(i)).getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                        } else {
                            parent.getChildAt(i).setBackgroundResource(R.drawable.home_fragment_bank_defult_bg);
                            ((TextView) ((ViewGroup) parent.getChildAt(i)).getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                }
            });

            hsvBanks.addView(view);
        }

        // The first bank starts out highlighted.
        for (int i = 0; i < hsvBanks.getChildCount(); i++) {
            if (i == 0) {
                hsvBanks.getChildAt(i).setBackgroundResource(R.drawable.home_fragment_bank_bg);
                ((TextView) ((ViewGroup) hsvBanks.getChildAt(i)).getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            } else {
                hsvBanks.getChildAt(i).setBackgroundResource(R.drawable.home_fragment_bank_defult_bg);
                ((TextView) ((ViewGroup) hsvBanks.getChildAt(i)).getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }


}
