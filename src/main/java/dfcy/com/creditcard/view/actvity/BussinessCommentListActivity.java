/*
 * Shows a paged, pull-to-refresh list of comments for the business passed in through the intent,
 * above a row of tag filters built from the tag data passed with it. onCreate reads both
 * serialized extras, builds the tag row through fillType and initTypeData, then loads page 0
 * through getShopComment. The refresh listener resets pageIndex to 0 and the load-more listener
 * increments it, and both then call the same method. getShopComment's subscriber replaces or
 * appends to the shared comments list, which the adapter holds by reference. A tag selection only
 * rewrites mTypeTag.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BussinessCommentListAdapter;
import dfcy.com.creditcard.adaper.TagInListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBussinessCommentListBinding;
import dfcy.com.creditcard.model.remote.BussinessCommentListvo;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.model.remote.BussinessTagvo;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class BussinessCommentListActivity extends BaseActivity<ActivityBussinessCommentListBinding> {
    private RecyclerView mRecyclerView;
    private FlowTagLayout flowLayoutType;
    private BussinessCommentListAdapter mAdapter;
    private List<String> mDatas = new ArrayList<>();
    private TagInListAdapter mTypeAdapter;
    private String mTypeTag = "";
    /**
     * Zero-based page sent with every request. 0 means replace the list and higher values mean
     * append. The listeners change it before each fetch, and onError steps it back after a failed
     * later page.
     */
    private int pageIndex = 0;
    private ImageView ivEmpty;
    @Inject
    WebService webService;
    SmartRefreshLayout refreshLayout;
    /**
     * This same list object is given to the adapter when the adapter is first created. Later
     * clear/addAll calls on it, followed by notifyDataSetChanged, are what update the screen, so
     * reassigning this field would disconnect it from the adapter.
     */
    private List<BussinessCommentListvo.DataEntity.DatasEntity> comments = new ArrayList<BussinessCommentListvo.DataEntity.DatasEntity>();
    private BussinessTagvo mBussinessTagvo;
    private BussinessDetialvo mBussinessDetialvo;
    private int shopId;
    private int BrandId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before getShopComment, further down this method, uses
        // webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bussiness_comment_list);
        mRecyclerView = bindingView.rvCommentList;
        flowLayoutType = bindingView.flCommentType;
        refreshLayout = bindingView.refreshLayout;
        ivEmpty = bindingView.ivEmpty;
        ((TextView) findViewById(R.id.tv_common_title)).setText("评论列表");
        mBussinessDetialvo = (BussinessDetialvo) getIntent().getSerializableExtra
                ("mBussinessDetialvo");
        mBussinessTagvo = (BussinessTagvo) getIntent().getSerializableExtra("mBussinessTagvo");

        // Both extras must be present: a missing mBussinessDetialvo fails here, and initTypeData
        // dereferences mBussinessTagvo the same way.
        shopId = mBussinessDetialvo.getData().getId();
        BrandId = mBussinessDetialvo.getData().getBrandId();
        // fillType uses flowLayoutType, so it must run after the binding fields above are
        // assigned.
        fillType();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, R.dimen.typeface_size_0_5dp));
        mRecyclerView.setLayoutManager(layoutManager);
        getShopComment();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageIndex = 0;
                getShopComment();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getShopComment();
            }
        });
    }

    private void getShopComment() {
        // All arguments are strings: the brand id, "-1", the current page and a page size of "10",
        // then three empty values.
        webService.getShopComment(BrandId + "", "-1", pageIndex + "", "10", "", "","")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BussinessCommentListvo>() {


            @Override
            public void onCompleted() {
                // Both finish calls run because one method serves both pull-to-refresh and
                // load-more, and this callback cannot tell which of them started the request.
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
                // A failed first load hides the list and shows the empty image. A failed refresh
                // or later page leaves what is already loaded visible.
                if (pageIndex==0 && comments.isEmpty()){
                    refreshLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }else {
                    // Stepping back a failed later page makes the next load-more ask for it again.
                    // A failure at pageIndex 3 leaves it at 2, and the next pull-up increments it
                    // back to 3.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    refreshLayout.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(BussinessCommentListvo mBussinessCommentListvo) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Code "9994" on the first page hides the tag row and the list and shows the empty
                // image. On later pages the code is not checked, and the response goes through the
                // else branch.
                if ( mBussinessCommentListvo.getCode().equals("9994")&&pageIndex==0){
                    flowLayoutType.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }else{
                    List<BussinessCommentListvo.DataEntity.DatasEntity> datas = mBussinessCommentListvo.getData().getDatas();
                    // Page 0 (the first load or a pull-to-refresh) replaces the list contents;
                    // other pages are appended in arrival order.
                    if (pageIndex==0){
                        comments.clear();
                        comments.addAll(datas);
                    }else {
                        comments.addAll(datas);
                    }
                    // The adapter is built on the first successful response with the shared list
                    // and reused afterwards, so later responses only need a data-change notice.
                    if (mAdapter==null){
                        mAdapter = new BussinessCommentListAdapter(BussinessCommentListActivity.this,comments);
                        mRecyclerView.setAdapter(mAdapter);
                    }else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void fillType() {
        mTypeAdapter = new TagInListAdapter<String>(this, 0, mTypeTag);
        flowLayoutType.setTagCheckedMode(2);
        flowLayoutType.setAdapter(mTypeAdapter);
        initTypeData();
        flowLayoutType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // Selected positions arrive 0-based and are stored 1-based and comma-joined.
                    // Selecting positions 0 and 2 builds "1,3,", and the substring below drops the
                    // trailing comma to give "1,3".
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(i + 1).append(",");
                    }
                    mTypeTag = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    // A null or empty selection clears the filter to an empty string.
                    mTypeTag = "";
                }
            }
        });
    }

    /**
     * 填充数据
     */
    private void initTypeData() {
        List<String> dataSource = new ArrayList<>();

        // Builds one label per tag entry, in the order given, as the name followed by its count in
        // parentheses. For example, a tag "Cozy" with count 5 becomes "Cozy(5)".
        for (int i = 0; i < mBussinessTagvo.getData().getDatas().size(); i++) {
            BussinessTagvo.DataEntity.DatasEntity datasEntity = mBussinessTagvo.getData().getDatas().get(i);

            dataSource.add(datasEntity.getTags()+"("+datasEntity.getTagsCount()+")");
        }

        mTypeAdapter.onlyAddAll(dataSource);
    }
}
