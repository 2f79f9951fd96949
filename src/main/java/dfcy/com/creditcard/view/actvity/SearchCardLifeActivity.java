/*
 * Builds a search screen with two tag clouds: hot tags fetched from the web service and past
 * searches read from the local MyHistoryDB store. Typing a query and tapping search, or tapping a
 * hot tag, stores the term in history and opens SearchResultActivity with it under the "content"
 * key. Tapping a history tag opens the results without storing it again. The typed search is
 * started for a result with request code 101, and onActivityResult reloads the history cloud on
 * that code so terms searched on the results screen show up. The history cloud always ends with a
 * clear-history tag that empties the store when tapped.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagClickListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.TagSearchAdapter;
import dfcy.com.creditcard.data.local.dao.MyHistoryDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivitySearchCardLifeBinding;
import dfcy.com.creditcard.model.remote.HotTagvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.view.ClearEditText;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class SearchCardLifeActivity extends BaseActivity<ActivitySearchCardLifeBinding> {

    @Inject
    WebService webService;

    private FlowTagLayout flowLayoutHot;
    private TagSearchAdapter mSearchHotAdapter;
    private String mHotTag = "";

    private FlowTagLayout flowLayoutHistory;
    private TagSearchAdapter mSearchHistoryAdapter;
    private String mHistoryTag = "";


    private ClearEditText searchContent;
    private MyHistoryDB myHistoryDB;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
        // Injection has to run before initHot, because initHot calls webService right away.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_search_card_life);
        searchContent = bindingView.cetSearch;
        // The history store must exist before initHistory, which reads from it.
        myHistoryDB = new MyHistoryDB(this);
        setTitle("搜索");
        initHot();
        initHistory();

        bindingView.rootview.setBackgroundResource(R.color.page_background);

        bindingView.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = searchContent.getText().toString().trim();
                myHistoryDB.addHistory(content);
                Bundle bundle = new Bundle();
                bundle.putString("content",content);
                // Request code 101 is the one onActivityResult checks before it rebuilds the
                // history cloud.
                startActivityForResult(SearchResultActivity.class,bundle,101);
            }
        });

    }

    private void initHistory() {
        flowLayoutHistory = bindingView.flowLayoutHistory;
        mSearchHistoryAdapter = new TagSearchAdapter<String>(this, 0,mHistoryTag,mHistoryTag);
        flowLayoutHistory.setTagCheckedMode(0);
        flowLayoutHistory.setAdapter(mSearchHistoryAdapter);
        // initSearchHistoryData appends with onlyAddAll, so it runs once, right after the empty
        // adapter is attached.
        initSearchHistoryData();

        flowLayoutHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String name = (String) mSearchHistoryAdapter.getItem(position);
                // The clear-history tag is matched by its text, so a stored search with the same
                // text would also clear the history.
                if(name.equals("清除历史记录")){
                    myHistoryDB.deleteHistory();
                    // After clearing, the cloud is reset to only the clear-history tag, so it
                    // stays visible and can be tapped again.
                    List<String> dataSource = new ArrayList<>();
                    dataSource.add("清除历史记录");
                    mSearchHistoryAdapter.clearAndAddAll(dataSource);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("content",name);
                    startActivity(SearchResultActivity.class, bundle);
                }
            }
        });

    }


    /**
     * The hot adapter and its click listener are only built in onNext, so if the request fails,
     * mSearchHotAdapter stays null and the hot cloud gets no adapter.
     */
    private void initHot() {
        webService.getBrandsHot("", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HotTagvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts show a toast; other errors are just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(HotTagvo hotTagvo) {
                        flowLayoutHot = bindingView.flowLayoutHot;
                        mSearchHotAdapter = new TagSearchAdapter<String>(SearchCardLifeActivity.this, 1,mHotTag,mHotTag);
                        flowLayoutHot.setTagCheckedMode(0);
                        flowLayoutHot.setAdapter(mSearchHotAdapter);
                        initSearchData(hotTagvo);

                        flowLayoutHot.setOnTagClickListener(new OnTagClickListener() {
                            @Override
                            public void onItemClick(FlowTagLayout parent, View view, int position) {
                                String name = (String) mSearchHotAdapter.getItem(position);
                                myHistoryDB.addHistory(name);
                                Bundle bundle = new Bundle();
                                bundle.putString("content",name);
                                startActivity(SearchResultActivity.class, bundle);
                            }
                        });


                    }
                });
    }

    /**
     * The hot tags come back as a single comma-separated string. split drops trailing empty
     * pieces, so "a,b," gives two tags, but "a,,b" keeps an empty middle tag.
     */
    private void initSearchData(HotTagvo hotTagvo) {

        List<String> dataSource = new ArrayList<>();
        String datas = hotTagvo.getData();
        String[] split = datas.split(",");
        for (int i = 0; i < split.length; i++) {
            dataSource.add(split[i]);
        }

        mSearchHotAdapter.onlyAddAll(dataSource);
    }

    private void initSearchHistoryData() {

        List<String> dataSource = new ArrayList<>();
        if (dataSource == null) {
        } else {
            dataSource.clear();
        }

        List<String> historyList = myHistoryDB.getHistoryList();
        MyLog.d("dd","historyList-----"+historyList.size());

        // The stored list is read from its last element to its first, so the most recently stored
        // entry shows first.
        for (int i = historyList.size() -1; i >= 0; i--) {
            dataSource.add(historyList.get(i));
        }

        // The clear-history tag is always appended last, after any stored searches.
        dataSource.add("清除历史记录");

        mSearchHistoryAdapter.onlyAddAll(dataSource);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This rebuilds the same list as initSearchHistoryData but uses clearAndAddAll, which
        // replaces the tags instead of adding to them. It runs for any resultCode.
        if(requestCode ==101){
            List<String> dataSource = new ArrayList<>();
            if (dataSource == null) {
            } else {
                dataSource.clear();
            }

            List<String> historyList = myHistoryDB.getHistoryList();
            MyLog.d("dd","historyList-----"+historyList.size());

            for (int i = historyList.size() -1; i >= 0; i--) {
                dataSource.add(historyList.get(i));
            }

            dataSource.add("清除历史记录");

             mSearchHistoryAdapter.clearAndAddAll(dataSource);

        }

        super. onActivityResult(requestCode, resultCode, data);
    }


}
