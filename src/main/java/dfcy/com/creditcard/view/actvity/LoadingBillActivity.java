/*
 * Runs the bill-import waiting screen. Unless the intent's flag is 1, it first asks the server to
 * create an import task. A "0000" reply schedules a delayed REFLESH message, and the handler
 * answers each REFLESH with one getJHComStatus query. That query schedules the next one every two
 * seconds while the login phase reports DOING. Any other status stops the polling and leads to a
 * verification-code screen, the failure screen or the success views. Only the latest request is
 * held in mSubscription, which onDestroy cancels along with any queued messages.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityLoadingBillBinding;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.UpdateBillInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class LoadingBillActivity extends BaseActivity<ActivityLoadingBillBinding> implements View.OnClickListener{
    private Context context;
    private String bankCode;
    @Inject
    public WebService webService;
    /**
     * Holds only the most recent request: each call to getBankLoginElement or getJHComStatus
     * overwrites it, so onDestroy can cancel just that one.
     */
    private Subscription mSubscription;
    /**
     * The what code of the handler messages; each one triggers exactly one more status query.
     */
    private final int REFLESH=1;
    /**
     * Reassigned from handler.obtainMessage() before every delayed DOING poll.
     */
    private Message message;
    /**
     * Read from the "flag" intent extra in initData: the default 0 creates a new task first, while
     * 1 skips creation and polls straight away.
     */
    private int flag=0;//标记为接收导入账单状态的监听
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initData, because both request methods use webService, which
        // the members injector fills in.
        this.getActivityComponent().inject(this);
        context=this;
        setContentView(R.layout.activity_loading_bill);
        setTitle(getResources().getString(R.string.loading_bill));
        Glide.with(context).load(R.mipmap.get_data_ico).into(bindingView.ivGif);
        bindingView.toMain.setOnClickListener(this);
        bindingView.titleView.leftIcon.setOnClickListener(this);
        // Runs last, after the click listeners are set, since its outcome may navigate away or
        // change views.
        initData();
    }

    private void initData(){
        // bankCode is only used when flag is not 1.
        bankCode=getIntent().getStringExtra("bankCode");
        flag=getIntent().getIntExtra("flag",0);
        if(flag==1){//直接进行获取状态
            // The same task type is used by every poll the handler starts.
            getJHComStatus(0x00020000);
        }else{
            getBankLoginElement(bankCode);
        }
    }
    private void getBankLoginElement(String bankNum) {
        // The timespan string goes in both the third and fourth arguments, and the nonce is sent
        // as decimal text.
        String sign = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Stored so that onDestroy can unsubscribe if the screen closes before the reply arrives.
        mSubscription=this.webService.updateBill(bankNum,""+nonce,sign,sign)
                .compose(RxUtils.<UpdateBillInfo>applySchedulers())
                .subscribe(new Subscriber<UpdateBillInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts get a toast; other errors open the fail screen.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }else{
                            Toast.makeText(context,"导入账单任务创建失败！",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(context,LoadingBillFailActivity.class);
                            intent.putExtra("failCase","失败原因未知，请联系客服。");
                            startActivity(intent);
                        }
                        // Logged in both branches, after the user-facing reaction.
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(UpdateBillInfo updateBillInfo) {
                        // The response code picks the path. "0000" starts polling, and "9999"
                        // opens the fail screen with a fixed reason. "9996" opens it with the
                        // server's msg. Any other code only shows msg, and nothing further is
                        // scheduled.
                        if(updateBillInfo.getCode().equals("0000")){
                            // Waits one second before the first status query.
                            handler.sendEmptyMessageDelayed(REFLESH,1000);
                        }else if(updateBillInfo.getCode().equals("9999")){
                            Toast.makeText(context,"导入账单任务创建失败！",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(context,LoadingBillFailActivity.class);
                            intent.putExtra("failCase","失败原因未知，请联系客服。");
                            startActivity(intent);
                        }else if(updateBillInfo.getCode().equals("9996")){
                            Toast.makeText(context,"导入账单任务创建失败！",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(context,LoadingBillFailActivity.class);
                            intent.putExtra("failCase",updateBillInfo.getMsg());
                            startActivity(intent);
                        }else{
                            Toast.makeText(context,updateBillInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });


    }
    /**
     * Queries the task status once, sending taskTye as decimal text; the reply either schedules
     * the next REFLESH or ends polling.
     */
    private void getJHComStatus(int taskTye) {
        String sign = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription=this.webService.getJHComStatus(""+taskTye,""+nonce,sign,sign)
                .compose(RxUtils.<JhComBean>applySchedulers())
                .subscribe(new Subscriber<JhComBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timeout only shows a toast and schedules nothing, so polling ends here
                        // as well.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }else{
                            Intent intent=new Intent(context,LoadingBillFailActivity.class);
                            intent.putExtra("failCase","失败原因未知，请联系客服。");
                            startActivity(intent);
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(JhComBean jhComBean) {
                        // Any code other than "0000" falls to the final else branch, which shows
                        // msg and passes it to the fail screen as the reason.
                        if(jhComBean.getCode().equals("0000")){
                            // In the LOGIN phase, phase_status chooses the step. A status not
                            // listed here neither reschedules nor removes anything.
                            if(jhComBean.getData().getPhase().equals("LOGIN")){
                                if(jhComBean.getData().getPhase_status().equals("WAIT_CODE")){
                                    // For "sms" the code screen opens with an empty imgUrl. Any
                                    // other input type is treated as an image code whose URL
                                    // arrives in input.value.
                                    if(jhComBean.getData().getInput().getType().equals("sms")){
                                        //短信
                                        if(!TextUtils.isEmpty(jhComBean.getData().getDescription()))
                                            Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(context,"短信验证码发送成功",Toast.LENGTH_SHORT).show();
                                        Intent intent=new Intent(context, IdentifyCodeJHActivity.class);
                                        intent.putExtra("isFrom","Bill");
                                        intent.putExtra("imgUrl","");
                                        startActivity(intent);
                                    }else{
                                        //图片
                                        Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                        // Without a URL only an error toast appears, and polling
                                        // is still stopped below.
                                        if(!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())){//这里表示拿到图片
                                            Intent intent=new Intent(context, IdentifyCodeJHActivity.class);
                                            intent.putExtra("isFrom","Bill");
                                            intent.putExtra("imgUrl",jhComBean.getData().getInput().getValue());
                                            startActivity(intent);
                                        }else{
                                            Toast.makeText(context,"获取图片验证码出错，请重新获取",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    // Removes any queued REFLESH so no query runs while the code
                                    // is being entered; nothing in this branch schedules a new
                                    // one.
                                    handler.removeMessages(REFLESH);
                                }else if(jhComBean.getData().getPhase_status().equals("DOING")){
                                    // DOING keeps polling every two seconds. For example, three
                                    // DOING replies put queries at about 1 s, 3 s, 5 s and 7 s
                                    // after the task is created, plus network time.
                                    message=handler.obtainMessage();
                                    message.what=REFLESH;
                                    handler.sendMessageDelayed(message,2000);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_SUCC")){
                                    if(!TextUtils.isEmpty(jhComBean.getData().getDescription()))
                                        Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(context,"信用卡查询登录成功",Toast.LENGTH_SHORT).show();
                                    handler.removeMessages(REFLESH);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_FAIL")){
                                    if(!TextUtils.isEmpty(jhComBean.getData().getDescription()))
                                        Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(context,"信用卡查询登录失败",Toast.LENGTH_SHORT).show();
                                    handler.removeMessages(REFLESH);
                                    Intent intent=new Intent(context,LoadingBillFailActivity.class);
                                    intent.putExtra("failCase",jhComBean.getData().getDescription());
                                    startActivity(intent);
                                }else if(jhComBean.getData().getPhase_status().equals("DONE_TIMEOUT")){//登录超时
                                    if(!TextUtils.isEmpty(jhComBean.getData().getDescription()))
                                        Toast.makeText(context,jhComBean.getData().getDescription(),Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(context,"信用卡查询登录超时",Toast.LENGTH_SHORT).show();
                                    handler.removeMessages(REFLESH);
                                    Intent intent=new Intent(context,LoadingBillFailActivity.class);
                                    intent.putExtra("failCase",jhComBean.getData().getDescription());
                                    startActivity(intent);
                                }
                            }else if(jhComBean.getData().getPhase().equals("RECEIVE")||jhComBean.getData().getPhase().equals("DONE")) {
                                handler.removeMessages(REFLESH);
                                Toast.makeText(context,"任务创建成功，请稍后查看账单！",Toast.LENGTH_SHORT).show();
                                bindingView.tvApplyStatus.setVisibility(View.INVISIBLE);
                                bindingView.tvSuccessText.setVisibility(View.VISIBLE);
                                bindingView.toMain.setVisibility(View.VISIBLE);
                            }
                        }else{
                            Toast.makeText(context,jhComBean.getMsg(),Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(context,LoadingBillFailActivity.class);
                            intent.putExtra("failCase",jhComBean.getMsg());
                            startActivity(intent);
                        }
                    }
                });

    }
    /**
     * Built during construction on the main thread by the no-argument constructor, so
     * handleMessage runs on the UI thread; REFLESH is the only message it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH:
                    getJHComStatus(0x00020000);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onClick(View v) {
        // The back icon and the to_main button behave the same: broadcast "credit_bill_succ", open
        // the main screen and finish this one.
        switch (v.getId()){
            case R.id.left_icon:
                Intent intent=new Intent();
                intent.setAction("credit_bill_succ");
                context.sendBroadcast(intent);
                startActivity(new Intent(context,IndexMainActivity.class));
                finish();
                break;
            case R.id.to_main:
                Intent intent1=new Intent();
                intent1.setAction("credit_bill_succ");
                context.sendBroadcast(intent1);
                startActivity(new Intent(context,IndexMainActivity.class));
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Messages are cleared first so a queued REFLESH cannot start a query after teardown; then
        // the latest request is cancelled.
        handler.removeCallbacksAndMessages(null);
        if(mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
