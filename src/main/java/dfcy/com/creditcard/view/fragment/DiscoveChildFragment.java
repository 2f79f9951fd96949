/*
 * Shows one news category as a paged list with pull-to-refresh and load-more, and on the first
 * page builds a banner from the entries marked as recommended. newInstance stores the category id
 * in the arguments; initView reads it back, takes webService from the parent DiscoverFragment and
 * requests page 0. getNewsList serves the first load, refresh and load-more alike: a page 0
 * response replaces the adapter data and rebuilds the banner lists, while any later page is
 * appended. indexPage is shared between the listeners and the response callbacks, and the error
 * callback steps it back when a request fails.
 */
package dfcy.com.creditcard.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.NewsListVO;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class DiscoveChildFragment extends BaseLazyFragment {

    /**
     * Argument keys used by newInstance: the title is stored under key and the category id under
     * cateid, which initView reads.
     */
    private static String key = "key";  //요청키
    private static String cateid = "cateID";

    /**
     * Sent with every request and set again from the category id on each call of getNewsList.
     */
    private boolean isRecommand;

    /**
     * Banner 이미지 목록
     */
    public   static List<String> images = new ArrayList<>() ;
    /**
     * Static, so every instance of this fragment shares these lists. The loop over each first page
     * adds to both lists together, and a banner click indexes a copy of bannerData.
     */
    public   static List<NewsListVO.DataEntity.ListEntity> bannerData = new ArrayList<>();

    private  Context context ;
    private  SmartRefreshLayout refreshLayout ;

    /**
     * Zero-based page number. It is set to 0 on the first load and on refresh, and raised by one
     * before each load-more request.
     */
    private  int indexPage = 0 ;
    /**
     * Turns true on the first pull-to-refresh and is never reset, so the banner header is built
     * only for page 0 responses that arrive before any refresh.
     */
    private  boolean  isFresh = false;

    private RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;

    private Subscription mSubscription;
    public  WebService webService;



    /**
     * The title and category id travel in the arguments bundle, and initView reads the id back
     * through getArguments.
     */
    public static DiscoveChildFragment newInstance(String  title ,String cateID ) {


        DiscoveChildFragment fragment = new DiscoveChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(key,title);
        bundle.putString(cateid ,cateID);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 데이터 정보 요청
     */
    private void getNewsList(String categoryId) {


        // Only the id "19006" sets the flag; any other id clears it.
        if(categoryId.equals("19006")){//19006 时推荐要传true
            isRecommand = true ;
        }else {
            isRecommand = false ;
        }

        // Cancels any request still running, so only the latest page's response reaches the
        // callbacks.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // indexPage is sent as a decimal string; page 2, for example, goes out as "2".
        mSubscription = webService.getNewsList(categoryId,isRecommand, indexPage+"","10", "", "", "").compose(RxUtils.applySchedulers()).subscribe(new Subscriber<NewsListVO>() {
            @Override
            public void onCompleted() {

                // Both finish calls are made because the same callback serves refresh and
                // load-more, whichever one started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {

                if (e instanceof SocketTimeoutException) {//판단 초과예외
                    showShortToast("网络连接超时了");
                }
                // Steps the page back after a failure so the next load-more asks for the same page
                // again. Example: at page 2 a load-more raises it to 3; if that request fails it
                // returns to 2, and the next load-more requests 3 again. Page 0 is never lowered.
                if (indexPage > 0) {
                    indexPage--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(NewsListVO newsListVO) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // images is emptied on every response and refilled only for page 0 below.
                images.clear();
                if(indexPage == 0){


                    // Setting the adapter again and replacing its data makes page 0 the whole
                    // list, which is what a refresh needs.
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.replaceData(newsListVO.getData().getList());

                    List<NewsListVO.DataEntity.ListEntity> list = newsListVO.getData().getList();

                    // bannerData is rebuilt in step with images, so both hold the recommended
                    // entries in the same order and a banner position points at the entry for its
                    // image.
                    bannerData.clear();
                    for (int i = 0; i < list.size(); i++) { //추천 항목을 배너에 넣기
                         if(list.get(i).isIsRecommend()){
                             images.add(list.get(i).getImgUrl());
                             bannerData.add(list.get(i));

                           }
                          }
                    if(!isFresh){
                        // The layout's root must be a Banner, as the cast below requires.
                        // attachToRoot is false, so the view joins the list only through
                        // addHeaderView.
                        View header = LayoutInflater.from(context).inflate(R.layout.listitem_movie_header, mRecyclerView, false);


                        Banner banner= (Banner) header;
                        final List<NewsListVO.DataEntity.ListEntity> bannerItems = new ArrayList<>(bannerData);

                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(images);
                        banner.start();

                        // With no recommended entries the banner is still built, but it is not
                        // added as a header.
                        if(images.size() >0){
                            mAdapter.addHeaderView(banner);
                            mAdapter.openLoadAnimation();
                        }

                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {

                                // The banner position indexes the copy of bannerData taken when the banner was built, not the adapter's list.
                                NewsListVO.DataEntity.ListEntity listEntity = bannerItems.get(position);
                                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                                String title = "资讯详情";
                                intent.putExtra("url", AppConstant.newsDetail+ listEntity.getId());
                                intent.putExtra("title", title);
                                intent.putExtra("shareTitle",listEntity.getTitle());
                                intent.putExtra("shareContent",listEntity.getDescription());
                                intent.putExtra("imageUrl",listEntity.getImgUrl());
                                intent.putExtra("isShowTitle", true);
                                intent.putExtra("isShare", true);
                                startActivity(intent);

                            }
                        });

                    }



                }else {

                    // An empty later page only shows a toast, and addData then appends nothing.
                    if(newsListVO.getData().getList().size() == 0){  //翻页没有更多数据
                        showShortToast("没有数据啦");
                    }
                    mAdapter.addData(newsListVO.getData().getList());

                }

            }
        });

    }




    @Override
    public void onDestroy() {
        // Cancels a pending request so no callback touches refreshLayout or the adapter after
        // destruction.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_discover_child;
    }

    @Override
    protected void initView() {


        context = getActivity();
        // Effectively final, so the refresh and load-more listeners below reuse it for every
        // request.
        String categoryId = getArguments().getString(cateid);



        // The parent must be a DiscoverFragment; any other parent throws ClassCastException here.
        webService = ((DiscoverFragment)getParentFragment()).webService ;

        indexPage = 0 ;

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_discover_child);
        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);

        //建立线性布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context,R.dimen.typeface_size_0_5dp));
        mRecyclerView.setLayoutManager(layoutManager);

        getNewsList(categoryId);
        mAdapter = new QuickAdapter();
        //设置刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyLog.d("dd", "refreshLayout------------");
                isFresh = true;
                // A refresh restarts at page 0, whose response replaces the list instead of
                // appending to it.
                indexPage = 0;
                getNewsList(categoryId);
            }
        });

        //더 불러오기
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent; onError lowers it again if the request fails.
                indexPage++;
                getNewsList(categoryId);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The position indexes the adapter's current data, which page 0 replaces and later
                // pages extend.
                NewsListVO.DataEntity.ListEntity listEntity = mAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                String title = "资讯详情";
                intent.putExtra("url", AppConstant.newsDetail+ listEntity.getId());
                intent.putExtra("title", title);
                intent.putExtra("shareTitle",listEntity.getTitle());
                intent.putExtra("shareContent",listEntity.getDescription());
                intent.putExtra("imageUrl",listEntity.getImgUrl());
                intent.putExtra("isShowTitle", true);
                intent.putExtra("ShowTitle",true);
                intent.putExtra("isShare", true);
                startActivity(intent);

            }
        });

    }

    /**
     * Banner이미지 load
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads through the application context, so the request follows the application's
            // lifecycle rather than the activity's; img_default is shown when loading fails.
            Glide.with(context.getApplicationContext()).load(path)
                    .error(R.drawable.img_default)
                    .into(imageView);
        }
    }



    /**
     * 디비전별 상세목록 항목 구성요소
     */
    public class QuickAdapter extends BaseQuickAdapter<NewsListVO.DataEntity.ListEntity, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.adapter_discover_child_item );
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, NewsListVO.DataEntity.ListEntity item) {

            // The read count becomes text by string concatenation, and the update time is
            // formatted by Utils.transformTime.
            viewHolder
                    .setText(R.id.tv_news_title, item.getTitle())
                    .setText(R.id.tv_discover_read_num, ""+item.getReadCounts())
                    .setText(R.id.tv_discover_date,Utils.transformTime(item.getUpdateTime()));

            //카테고리
            TextView  newstype =  viewHolder.getView(R.id.tv_news_type);
            // Maps each category id to a label. Any other id clears the label's text.
            switch (item.getCategoryId()){
                case  19009:
                    newstype.setText("卡提额");
                     break ;
                case  19010:
                    newstype.setText("资讯");
                    break ;
                case  19011:
                    newstype.setText("卡攻略");
                    break ;
                case  19012:
                    newstype.setText("卡常识");
                    break ;
                case  19013:
                    newstype.setText("提现秘籍");
                    break ;
                case  19016:
                    newstype.setText("公告");
                    break ;
                default:
                    newstype.setText("");
                    break ;

            }


            //이미지 없으면 GONE 설정
            ImageView  ivDiscover = viewHolder.getView(R.id.iv_discover);
            // TextUtils.isEmpty is true for both null and "", so either one hides the image view.
            // Otherwise the image loads with defult as its error image.
            if(!TextUtils.isEmpty(item.getImgUrl())){
                ivDiscover.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getImgUrl()).error(R.drawable.defult).into(ivDiscover);
            }else {
                ivDiscover.setVisibility(View.GONE);
            }



        }
    }

}
