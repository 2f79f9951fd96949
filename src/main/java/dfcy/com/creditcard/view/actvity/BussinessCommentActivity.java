/*
 * Lets the user rate a shop with stars, pick some of its comment tags and post a text comment.
 * onCreate reads the shop from the intent, titles the page, wires the star bar and the
 * multi-select tag row in initView, then asks the server for tags in getCommentTags. The rating
 * and tag listeners keep mStar and mTags current, so the submit click only reads the text,
 * validates it in checkCondition and hands it to postComment, which sends a SubmitCommentvo as
 * JSON. Both requests keep their subscription in mSubscription, which onDestroy unsubscribes.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.TagFeedBackAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBussinessCommentBinding;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.model.remote.BussinessTagvo;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.SubmitCommentvo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 写点评: star rating, optional tags of the shop and a text, posted with postCommment. The shop
 * comes in the extra mBussinessDetialvo; on success the screen closes with RESULT_OK.
 */
public class BussinessCommentActivity extends BaseActivity<ActivityBussinessCommentBinding> implements OnCheckDoubleClick {

    @Inject
    public WebService webService;

    /**
     * Held for the toasts shown from the listener and subscriber callbacks.
     */
    private Context context;
    private Subscription mSubscription;
    /**
     * Null when the extra is missing; the tag request and the submit click both check it, and
     * postComment is only reached after that check.
     */
    private BussinessDetialvo mBussinessDetialvo;
    private TagFeedBackAdapter mTagAdapter;
    /**
     * Distinct, non-empty tag texts in server order; the tag layout reports selections as indexes
     * into this list, so it must match what the adapter shows.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Selected tags joined with ",", empty when none is selected.
     */
    private String mTags = "";
    /**
     * Whole-star rating, 0 until the user rates; checkCondition refuses 0.
     */
    private int mStar = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bussiness_comment);
        mBussinessDetialvo = (BussinessDetialvo) getIntent().getSerializableExtra("mBussinessDetialvo");
        if (mBussinessDetialvo != null && mBussinessDetialvo.getData() != null
                && !TextUtils.isEmpty(mBussinessDetialvo.getData().getShopName())) {
            setTitle(mBussinessDetialvo.getData().getShopName());
        } else {
            setTitle("写点评");
        }
        initTitleView();
        initView();
        getCommentTags();
    }

    private void initView() {
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvSubmitComment.setOnClickListener(checkDoubleClickListener);
        bindingView.ratTest.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The bar reports a float and rounding gives whole stars, e.g. 3.5 becomes 4 and
                // 2.4 becomes 2, so half a star already passes the non-zero check.
                mStar = Math.round(ratingCount);
            }
        });

        mTagAdapter = new TagFeedBackAdapter<>(this, 0, "");
        // Multi mode lets several tags be chosen; the listener below rebuilds mTags from the whole
        // selection each time, so deselecting a tag drops it.
        bindingView.flCommentType.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        bindingView.flCommentType.setAdapter(mTagAdapter);
        bindingView.flCommentType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                StringBuilder sb = new StringBuilder();
                // A null selection leaves mTags as an empty string.
                if (selectedList != null) {
                    // Order follows selectedList, not tagList: with tags [A, B, C] and selection
                    // [2, 0] the result is "C,A".
                    for (int i : selectedList) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(tagList.get(i));
                    }
                }
                mTags = sb.toString();
            }
        });
    }

    /**
     * The shop's comment tags become the selectable tags; without any the tag row is hidden.
     */
    private void getCommentTags() {
        // Without shop data there are no ids to ask with, so the row is hidden and no request is
        // made.
        if (mBussinessDetialvo == null || mBussinessDetialvo.getData() == null) {
            bindingView.flCommentType.setVisibility(View.GONE);
            return;
        }
        BussinessDetialvo.DataEntity shop = mBussinessDetialvo.getData();
        // Brand id and shop id are sent as strings built by concatenation.
        mSubscription = webService.getShopCommentTags("" + shop.getBrandId(), "" + shop.getId(), "0", "20", "", "", "")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<BussinessTagvo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the row, so the user can still comment without
                        // tags.
                        bindingView.flCommentType.setVisibility(View.GONE);
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(BussinessTagvo bussinessTagvo) {
                        // Cleared first so a repeated result does not append to the previous tags.
                        tagList.clear();
                        // Only code "0000" counts as success; any other code leaves the list
                        // empty, which hides the row below.
                        if (bussinessTagvo.getCode().equals("0000") && bussinessTagvo.getData() != null
                                && bussinessTagvo.getData().getDatas() != null) {
                            for (int i = 0; i < bussinessTagvo.getData().getDatas().size(); i++) {
                                String tag = bussinessTagvo.getData().getDatas().get(i).getTags();
                                // Blank tags and duplicates are dropped, e.g. [good, "", good,
                                // fast] becomes [good, fast].
                                if (!TextUtils.isEmpty(tag) && !tagList.contains(tag)) {
                                    tagList.add(tag);
                                }
                            }
                        }
                        if (tagList.size() == 0) {
                            bindingView.flCommentType.setVisibility(View.GONE);
                        } else {
                            bindingView.flCommentType.setVisibility(View.VISIBLE);
                            // The adapter gets a separate list, so a later tagList.clear() does
                            // not empty the list passed here.
                            mTagAdapter.clearAndAddAll(new ArrayList<>(tagList));
                        }
                    }
                });
    }

    private boolean checkCondition(String content) {
        // The rating is checked before the text, so with both missing only the rating toast
        // appears.
        if (mStar <= 0) {
            Toast.makeText(context, "请为商户评分", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Whitespace-only text counts as empty.
        if (TextUtils.isEmpty(content.trim())) {
            Toast.makeText(context, "点评内容不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void postComment(String content) {
        // Only called from the submit click after it has checked that shop data exists.
        final int shopId = mBussinessDetialvo.getData().getId();
        // One timestamp fills two fields of the request; the nonce is sent as a string.
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        SubmitCommentvo submitCommentvo = new SubmitCommentvo(shopId, mTags, "", content, "", mStar,
                nonce + "", timestamp, timestamp);
        String json = new Gson().toJson(submitCommentvo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Disabled while the request runs so the comment cannot be sent twice; onError and onNext
        // both enable it again.
        bindingView.tvSubmitComment.setEnabled(false);
        mSubscription = webService.postCommment(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<HomeBankTabvo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindingView.tvSubmitComment.setEnabled(true);
                        // Only a timeout gets a message; any other error is just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(HomeBankTabvo homeBankTabvo) {
                        bindingView.tvSubmitComment.setEnabled(true);
                        // On "0000" the caller is told the comment was saved and the page closes;
                        // any other code shows the server's message and keeps the page open for
                        // another try.
                        if (homeBankTabvo.getCode().equals("0000")) {
                            showShortToast("点评提交成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(context, homeBankTabvo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_comment:
                if (mBussinessDetialvo == null || mBussinessDetialvo.getData() == null) {
                    showShortToast("商户信息有误");
                    return;
                }
                String content = bindingView.cetCommentContent.getText().toString();
                if (checkCondition(content)) {
                    postComment(content);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest request is unsubscribed, because postComment replaces the tag request's
        // subscription in mSubscription.
        RxUtils.unsubscribe(mSubscription);
    }
}
