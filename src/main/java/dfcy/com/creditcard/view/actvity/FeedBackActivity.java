/*
 * Lets the user pick a feedback category from a tag list, type a message, and submit both to the
 * server. The title's right button opens an online customer-service web page instead. onCreate
 * injects webService, wires both buttons to onClick, then fillType builds the tag adapter and
 * loads the categories. The chosen category lives in mTypeTag: the tag listener rewrites it and
 * onClick reads it. A submit passes checkCondition, then feedBackContent serializes a FeedBackBean
 * to JSON and posts it, keeping the Subscription so onDestroy can cancel it.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.TagFeedBackAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityFeedbackBinding;
import dfcy.com.creditcard.model.local.FeedBackBean;
import dfcy.com.creditcard.model.remote.FeedBackInfo;
import dfcy.com.creditcard.util.MyLog;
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
 * 反馈意见
 */

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener{

    private Context context;
    private Subscription mSubscription;
    private List<FeedBackInfo> feedBackList =new ArrayList<>();
    private FlowTagLayout flowLayoutType;
    /**
     * Category text sent as the feedback type; initTypeData replaces this starting value with the
     * first category, and an empty string means nothing is selected, which checkCondition rejects.
     */
    private String mTypeTag ="0";
    private TagFeedBackAdapter mTypeAdapter;

    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context =this;
        // Injection has to happen before any click can reach feedBackContent, which dereferences
        // webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_feedback);
        setTitle(getResources().getString(R.string.feed_back));
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText(getResources().getString(R.string.contact_custom));
        initTitleView();
        bindingView.toSubmit.setOnClickListener(this);
        bindingView.titleView.rightTxt.setOnClickListener(this);
        flowLayoutType =bindingView.flFeedBack;
        fillType();
    }

    /**
     * 填充标签，设置选中模式及选中的监听
     */
    private void fillType() {
        // The adapter receives mTypeTag as it stands at this point, still its starting value,
        // because initTypeData only sets the first category afterwards.
        mTypeAdapter = new TagFeedBackAdapter<>(this, 0, mTypeTag);
        // Single-check mode means the selection listener normally receives at most one index.
        flowLayoutType.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flowLayoutType.setAdapter(mTypeAdapter);
        //填充默认数据
        initTypeData();
        //选中监听
        flowLayoutType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    // Each selected index is mapped back to its category text through the adapter;
                    // several indices would be joined with no separator.
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    mTypeTag = sb.toString();
                } else {
                    // Clearing the selection empties the tag, so a later submit is stopped by
                    // checkCondition.
                    mTypeTag ="";
                }
            }
        });

    }

    /**
     * 填充标签数据，默认选中第一项
     */
    private void initTypeData() {
        List<String> dataSource = new ArrayList<>();
        String[] commentItems = getResources().getStringArray(R.array.feedback_items);
        int commentSize = commentItems.length;
        for (int i = 0; i < commentSize; i++) {
            dataSource.add(commentItems[i]);
        }
        mTypeAdapter.clearAndAddAll(dataSource);

        // Matches the default first-item selection; reading index 0 requires the feedback_items
        // array to hold at least one entry, otherwise this throws.
        mTypeTag = commentItems[0];
    }

    /**
     * Builds the request from a fresh timestamp and nonce, serializes it with Gson and posts it as
     * a UTF-8 JSON body; the new Subscription replaces mSubscription.
     */
    private void feedBackContent(String FbType, String FbContent){
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        FeedBackBean feedBackBean =new FeedBackBean();
        feedBackBean.setFbType(FbType);
        feedBackBean.setFbContent(FbContent);
        feedBackBean.setNonce(nonce+"");
        feedBackBean.setTimestamp(timestamp);
        feedBackBean.setParamSign(timestamp);
        Gson gson =new Gson();
        String route =gson.toJson(feedBackBean);//json数据

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),route);
        mSubscription= webService.feedBack(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<FeedBackInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout gets a toast; every other failure is just logged and the
                        // form stays as it was.
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(FeedBackInfo feedBackInfo) {
                        MyLog.d("dd", " code  " + feedBackInfo.getCode());
                        // Only the code "0000" counts as success, showing a toast and closing the
                        // screen; any other code shows the server's message and keeps the form for
                        // another try.
                        if (feedBackInfo.getCode().equals("0000")){
                            showShortToast("反馈意见提交成功");
                            finish();
                        }else {
                            Toast.makeText(context, feedBackInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Checks the type before the content, so when both are empty only the type message appears;
     * returns true only when both are non-empty.
     */
    private boolean checkCondition(String FbType, String FbContent){
        boolean flag =false;
        if (TextUtils.isEmpty(FbType)){
            Toast.makeText(context,"请至少选择一项类型",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(FbContent)){
            Toast.makeText(context,"反馈内容不能为空",Toast.LENGTH_SHORT).show();
        }else {
            flag =true;
        }
        return flag;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.to_submit:
                // Read at click time and sent as typed without trimming, so whitespace-only text
                // passes the emptiness check.
                String FbContent =bindingView.etFendbackContext.getText().toString();
                if (checkCondition(mTypeTag,FbContent)){
                    feedBackContent(mTypeTag, FbContent);
                }
                break;
            case R.id.right_txt:
                Intent intent =new Intent(context,CommonWebViewActivity.class);
                intent.putExtra("url","http://tb.53kf.com/code/client/YOUR_CLIENT_ID");
                intent.putExtra("title",getResources().getString(R.string.custom_service_online));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending request keeps onNext from showing toasts or calling finish after
        // the activity is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
