/*
 * Shows one of six credit-card ranking lists. The launching intent's "type" extra picks the title,
 * banner image and background colour, and the same value is sent to WebService.getHotCard. The
 * request runs through RxUtils.applySchedulers, and its result attaches QuickAdapter to the
 * RecyclerView and fills it; the subscription is kept so onDestroy can cancel it. QuickAdapter
 * draws each card with a numbered rank badge, and MyDividerItemDecoration spaces the rows. Tapping
 * a card opens its apply URL in CommonWebViewActivity for a signed-in user, or the password login
 * screen otherwise.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRankingBinding;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 采用QuickAdapter 快速开发排行榜
 */
public class RankingActivity extends BaseActivity<ActivityRankingBinding> implements OnCheckDoubleClick {
    /**
     * Filled by getActivityComponent().inject(this) in onCreate and null until then, so
     * getNetRanking must only run after that call.
     */
    @Inject
    WebService webService;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;
    private TextView tvCommonTitle;
    /**
     * Kept so onDestroy can cancel the ranking request if it is still running.
     */
    private Subscription rankingSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        this.mContext = this;
        setContentView(R.layout.activity_ranking);
        ImageView ivRankingBg = bindingView.ivRankingBg;
        mRecyclerView = bindingView.rvRankingList;
        tvCommonTitle = bindingView.tvCommonTitle;
        RelativeLayout rlRankingBg = bindingView.rlRankingBg;
//        利用等比放大来适应不同屏幕
        int displayWidth = Utils.getDisplayWidth(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivRankingBg.getLayoutParams();
        // Keeps the banner at a 1.4:1 width-to-height ratio; on a 1080 px wide display the height
        // is 1080 / 1.4 = 771.4, truncated to 771.
        params.height = (int) (displayWidth / 1.4);
        ivRankingBg.setLayoutParams(params);

        String type = getIntent().getStringExtra("type");

        // A switch on a String needs a non-null value, so the intent must carry "type". Any value
        // other than "1" to "6" keeps the layout's default title, image and colour, but is still
        // sent to the server.
        switch (type) {
            case "1":
                tvCommonTitle.setText("人气排行榜");
                ivRankingBg.setImageResource(R.mipmap.phb_hot);
                rlRankingBg.setBackgroundResource(R.color.phb_hot);
                break;
            case "2":
                tvCommonTitle.setText("额度排行榜");
                ivRankingBg.setImageResource(R.mipmap.phb_edu);
                rlRankingBg.setBackgroundResource(R.color.phb_edu);
                break;
            case "3":
                tvCommonTitle.setText("批卡速度排行榜");
                ivRankingBg.setImageResource(R.mipmap.pgb_pk);
                rlRankingBg.setBackgroundResource(R.color.phb_pk);
                break;
            case "4":
                ivRankingBg.setImageResource(R.mipmap.phb_tg);
                tvCommonTitle.setText("通过率排行榜");
                rlRankingBg.setBackgroundResource(R.color.phb_tgl);
                break;
            case "5":
                ivRankingBg.setImageResource(R.mipmap.phb_jf);
                tvCommonTitle.setText("积分排行榜");
                rlRankingBg.setBackgroundResource(R.color.phb_jf);
                break;
            case "6":
                ivRankingBg.setImageResource(R.mipmap.zk);
                tvCommonTitle.setText("折扣排行榜");
                rlRankingBg.setBackgroundResource(R.color.phb_zk);
                break;
        }

        // The adapter is created here but is only attached to the RecyclerView once a response
        // arrives in onNext.
        mAdapter = new QuickAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView.ItemDecoration itemDecoration = new MyDividerItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        getNetRanking(type);
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvLookAll.setOnClickListener(checkDoubleClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty or missing user id counts as signed out, so the user is sent to login
                // instead of the card's page.
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // No header views are added, so the click position maps directly to the item
                    // index.
                    HotCardPlatvo.DataEntity.DatasEntity item = (HotCardPlatvo.DataEntity.DatasEntity) mAdapter.getItem(position);
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("url",item.getApplyUrl());
                    intent.putExtra("isShowTitle",false);
                    intent.putExtra("title",item.getCardName());
                    mContext.startActivity(intent);
                }else {
                    startActivity(PwdLoginActivity.class);
                }
            }
        });
    }

    /**
     * Fetches the list for the given ranking type; every other argument stays the same for all
     * types.
     */
    private void getNetRanking(String type) {
        rankingSubscription = webService
                .getHotCard("5", type, "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HotCardPlatvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; other errors are logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(HotCardPlatvo hotCardPlatvo) {
                        // The adapter is set on each result, and replaceData swaps in the new
                        // list, so a repeated emission replaces the rows rather than appending to
                        // them.
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.replaceData(hotCardPlatvo.getData().getDatas());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onNext from touching the views of a destroyed activity.
        if (rankingSubscription != null && !rankingSubscription.isUnsubscribed()) {
            rankingSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.tv_look_all:
                startActivity(CreditCenterActivity.class);
                break;
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<HotCardPlatvo.DataEntity.DatasEntity, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.adapter_ranking_item);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, HotCardPlatvo.DataEntity.DatasEntity item) {
            TextView tv_rangking_card_name = viewHolder.getView(R.id.tv_rangking_card_name);
            TextView tv_rangking_card_attr = viewHolder.getView(R.id.tv_rangking_card_attr);
            ImageView iv_ranking_card = viewHolder.getView(R.id.iv_ranking_card);
            tv_rangking_card_name.setText(item.getCardName());
            tv_rangking_card_attr.setText(item.getCardIntro());
            Glide.with(mContext).load(item.getCardImg()).into(iv_ranking_card);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The base class calls convert first. The rank badge is set afterwards because it
            // depends on position, which convert does not receive.
            super.onBindViewHolder(holder, position);
            TextView iv_ranking_flag = holder.getView(R.id.iv_ranking_flag);
            iv_ranking_flag.setText("" + (position + 1));
            // Positions 0 to 2 are the top three and get the golden badge. For example, position 4
            // shows rank 5 on number_bg2 with white text.
            if (position == 0 || position == 1 || position == 2) {
                iv_ranking_flag.setBackgroundResource(R.mipmap.number_bg);
                iv_ranking_flag.setTextColor(mContext.getResources().getColorStateList(R.color.golden));
            } else {
                iv_ranking_flag.setBackgroundResource(R.mipmap.number_bg2);
                iv_ranking_flag.setTextColor(mContext.getResources().getColorStateList(R.color.white));
            }
        }
    }

    public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            //除第一项外，其余条目顶部留出间距
            int position = parent.getChildAdapterPosition(view);
            if (position != 0)
                outRect.top = 20;

        }
    }
}
