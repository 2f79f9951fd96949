/*
 * Lists notices from one fixed news category and opens a tapped entry in CommonWebViewActivity.
 * onCreate injects the WebService, sets up the RecyclerView and QuickAdapter, then sends the
 * request through getNewsList; the subscriber stops the refresh animations and hands the returned
 * list to the adapter. Item clicks read the clicked entry back from the adapter's data, so they
 * depend on that data matching what is displayed. onDestroy unsubscribes the request.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.loader.ImageLoader;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.NewsListVO;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 公告列表
 */
public class NoticeActivity extends BaseActivity {
    @Inject
    WebService webService;

    private RecyclerView mRecyclerView;
    /**
     * Created in onCreate but attached to the RecyclerView only when a response arrives, so the
     * list stays empty until then.
     */
    private QuickAdapter mAdapter;
    /**
     * Never changed in this class, so every request asks for page 0.
     */
    private int indexPage = 0;
    private SmartRefreshLayout refreshLayout;
    private Subscription newsSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_notice);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_message_list);
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, R.dimen.typeface_size_0_5dp));
        mRecyclerView.setLayoutManager(layoutManager);
        setTitle("公告");
        initTitleView();
        mAdapter = new QuickAdapter();
        getNewsList("19016");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mAdapter's current data, which replaceData swaps wholesale on
                // each response.
                NewsListVO.DataEntity.ListEntity listEntity =((NewsListVO.DataEntity.ListEntity)(mAdapter.getData().get(position)));
                Intent intent = new Intent(NoticeActivity.this, CommonWebViewActivity.class);
                // Example: a getFrom() of "/news/5" opens "/news/5?t=1"; keywords and description
                // become the share title and text.
                intent.putExtra("url",listEntity.getFrom()+"?t=1");
                intent.putExtra("title", "资讯详情");
                intent.putExtra("shareTitle",listEntity.getKeyWords());
                intent.putExtra("shareContent",listEntity.getDescription());
                intent.putExtra("isShowTitle", true);
                intent.putExtra("ShowTitle", true);
                intent.putExtra("isShare", true);
                startActivity(intent);
            }
        });
    }

    private void getNewsList(String categoryId) {
        // Request uses page indexPage, size "10" and a false flag, with the last three arguments
        // left empty.
        newsSubscription = webService.getNewsList(categoryId, false, ""+indexPage, "10", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<NewsListVO> () {
                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        // On any error the animations stop; only a timeout shows a toast, and the
                        // existing list is left as it was.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                    @Override
                    public void onNext(NewsListVO newsListVO) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // replaceData swaps the whole data set for this response's list, so
                        // earlier rows are not kept.
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.replaceData(newsListVO.getData().getList());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending response from reaching the views after the activity is
        // gone.
        if (newsSubscription != null) {
            newsSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    /**
     * Loads banner images through the application context, falling back to img_default when
     * loading fails.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load(path).error(R.drawable.img_default).into(imageView);

        }
    }
    /**
     * Binds each notice row from R.layout.adapter_notice_item: image, title and update time.
     */
    public class QuickAdapter extends BaseQuickAdapter<NewsListVO.DataEntity.ListEntity,BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.adapter_notice_item);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder,NewsListVO.DataEntity.ListEntity item) {
            ImageView ivNotice=viewHolder.getView(R.id.iv_notice);
            // TextUtils.isEmpty covers both null and ""; either case loads the bundled default
            // drawable, which is also the fallback when the URL fails to load.
            if(!TextUtils.isEmpty(item.getImgUrl())){
                Glide.with(mContext)
                        .load(item.getImgUrl())
                        .error(R.drawable.defult)
                        .into(ivNotice);
            } else {
                Glide.with(mContext).load(R.drawable.defult).into(ivNotice);
            }
            ((TextView)viewHolder.getView(R.id.tv_notice)).setText(item.getTitle());
            ((TextView)viewHolder.getView(R.id.tv_notice_time)).setText(item.getUpdateTime());
        }
    }
}
