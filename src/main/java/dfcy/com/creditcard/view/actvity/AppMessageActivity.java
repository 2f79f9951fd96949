package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMessageAllBinding;
import dfcy.com.creditcard.model.remote.MessageInfoVO;
import dfcy.com.creditcard.model.remote.NewsListVO;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class AppMessageActivity extends BaseActivity<ActivityMessageAllBinding> implements View.OnClickListener {
    private Context context;
    private TextView tvNoticeContent,tvNoticeDate,tvNoticeSys, inFormationDate,tvPushIcon;
    private Subscription mSubscription;
    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before getNewsList and getMessage below, because both read
        // webService at once.
        getActivityComponent().inject(this);
        context=this;
        setContentView(R.layout.activity_message_all);
        tvNoticeContent=(TextView)findViewById(R.id.tv_notice_content);
        tvNoticeDate=(TextView)findViewById(R.id.promotion_date);
        tvNoticeSys=(TextView)findViewById(R.id.tv_notice_sys);
        inFormationDate=(TextView)findViewById(R.id.information_date);
        tvPushIcon=(TextView)findViewById(R.id.tv_push_icon);
        setTitle(getResources().getString(R.string.message_all));
        initTitleView();
        getNewsList("19016");//公告
        getMessage("1");//消息
        ((ActivityMessageAllBinding)bindingView).rlPromotion.setOnClickListener(this);
        ((ActivityMessageAllBinding)bindingView).rlMessageInformation.setOnClickListener(this);
    }

    private void getMessage(String categoryId) {
        String timestamp= Utils.getTimespan();
        int nonce=Utils.getNonce();
        // Each call replaces mSubscription, so it holds only the most recent message request. The
        // same timestamp string goes in both time-related arguments.
        mSubscription=webService.getMsgsInfo("1",nonce+"",timestamp,timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<MessageInfoVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout is reported to the user. Other errors are logged and the
                        // views keep their layout defaults.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(MessageInfoVO userMessageInfo) {
                        // Success needs code "0000" and a non-null last message. Any other reply
                        // shows the empty-state text and hides the date row.
                        if(userMessageInfo.getCode().equals("0000")&&userMessageInfo.getData().getLastMsg()!=null){
                            tvNoticeSys.setText(userMessageInfo.getData().getLastMsg().getMsgTitle());
                            inFormationDate.setText(userMessageInfo.getData().getLastMsg().getCreateTime());
                            // The unread badge is shown only when the count is positive.
                            if(userMessageInfo.getData().getNotReadCount()>0){//有未读消息
                                tvPushIcon.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tvNoticeSys.setText("暂无通知");
                            inFormationDate.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_promotion:
                startActivity(new Intent(this,NoticeActivity.class));
                break;
            case R.id.rl_message_information:
                // Request code 101 is not checked when the result comes back.
                startActivityForResult(new Intent(this,MessageRemindActivity.class),101);
                break;
        }
    }
    private void getNewsList(String categoryId){
        // Asks for page "0" with a page size of "10", but only the first item is displayed.
        webService.getNewsList(categoryId,false,"0","10","","","").compose(RxUtils.applySchedulers())
                    .subscribe(new Subscriber<NewsListVO>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors other than a timeout are dropped without any feedback.
                            if(e instanceof SocketTimeoutException){
                                showShortToast("网络连接超时了");
                            }
                        }

                        @Override
                        public void onNext(NewsListVO newsListVO) {
                            // An empty list or a non-"0000" code shows the placeholder and hides
                            // the date.
                            if(newsListVO.getCode().equals("0000")
                                    &&newsListVO.getData().getList().size()>0) {
                                tvNoticeContent.setText(newsListVO.getData().getList().get(0).getTitle());
                                tvNoticeDate.setText(newsListVO.getData().getList().get(0).getUpdateTime());
                            }else {
                                tvNoticeContent.setText("暂无公告");
                                tvNoticeDate.setVisibility(View.GONE);
                            }
                       }
                    });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every request and result code, including a cancelled return, so coming
        // back from the message screen always refreshes the latest message and unread count.
        getMessage("1");
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
