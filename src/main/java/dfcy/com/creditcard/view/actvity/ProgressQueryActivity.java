/*
 * Shows a grid of banks fetched from WebService and opens a web page for the tapped bank. onCreate
 * injects dependencies, binds the grid, attaches the click listener and then starts queryBankList.
 * The response fills bankList and also caches it through PreferencesHelper. The click listener
 * reads bankList directly, so the grid's positions and the list's order must stay the same. The
 * request's Subscription is kept in mSubscription and cancelled in onDestroy.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.ProgressQueryAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityProgressQueryBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 进度查询页面
 */

public class ProgressQueryActivity extends BaseActivity<ActivityProgressQueryBinding> {

    private MyGridView gvPropressBank;
    /**
     * Holds the current banks. It is filled in onNext, given to each new ProgressQueryAdapter, and
     * indexed by grid position in the click listener.
     */
    private List<BankListInfo.DataBean.DatasBean> bankList=new ArrayList<>();
    private BankListInfo bankListBean;
    private Context context;
    private ProgressQueryAdapter progressQueryAdapter;
    private PreferencesHelper ph;
    private int page=0,totalPage=0,totalCount;
    private Subscription mSubscription;
    @Inject
    public WebService webService;//网络请求

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before queryBankList, because webService stays null until
        // injectMembers assigns it.
        getActivityComponent().inject(this);
        context=this;
        setContentView(R.layout.activity_progress_query);
        ph = PreferencesHelper.getInsrance(this);
        setTitle("进度查询");
        gvPropressBank=bindingView.gvPropressBank;
        // The position passed here is used as an index into bankList. This works only because the
        // adapter is built from that same list, so item n in the grid is bankList.get(n).
        gvPropressBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent openRepayIntent = new Intent(context, CommonWebViewActivity.class);
                // The target web view receives the bank's query URL together with fixed title,
                // title-visibility and "finishBank" flags under these extra keys.
                openRepayIntent.putExtra("url", bankList.get(position).getCreditcardQueryUrl());
                openRepayIntent.putExtra("isShowTitle",false);
                openRepayIntent.putExtra("title","进度查询");
                openRepayIntent.putExtra("finishBank",true);
                context.startActivity(openRepayIntent);
            }
        });
        // Runs last, so the listener is already attached when results arrive asynchronously on the
        // scheduler set by RxUtils.applySchedulers.
        queryBankList();


    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending request keeps onNext and onError from touching the grid or
        // showing toasts after the activity is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * 银行列表
     */
    private void queryBankList() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The nonce is sent as a string, and the same timespan value fills both of the last two
        // arguments.
        mSubscription=webService.queryList("0","50",""+nonce,timespan,timespan).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BankListInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a SocketTimeoutException shows a toast. Every other error is only logged,
                // and the grid keeps whatever it showed before.
                if(e instanceof SocketTimeoutException){
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd",e.getMessage());
            }

            @Override
            public void onNext(BankListInfo bankListInfo) {
                // Only code "0000" updates the grid. Any other code shows the server's msg as a
                // toast, and bankList is left untouched.
                if(bankListInfo.getCode().equals("0000")){
                    // The fetched list is stored under the key "bankListBean" before the in-memory
                    // list is changed.
                    ph.setDataList("bankListBean",bankListInfo.getData().getDatas());

                    // Clearing and then adding replaces the contents in place. A new adapter is
                    // then built around the same list object.
                    if(bankList.size()>0){
                        bankList.clear();
                    }
                    bankList.addAll(bankListInfo.getData().getDatas());
                    progressQueryAdapter=new ProgressQueryAdapter(ProgressQueryActivity.this,bankList);
                    gvPropressBank.setAdapter(progressQueryAdapter);
                }else{
                    Toast.makeText(context,bankListInfo.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
