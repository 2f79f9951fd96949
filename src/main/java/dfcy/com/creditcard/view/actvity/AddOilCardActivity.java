/*
 * Lets the user enter a cardholder name and card number, checks them locally, and posts them as
 * JSON to the web service to add a gas card. A tap on the add button goes through the shared
 * double-click listener to onCheckDoubleClick, then to checkCondition, then to addGasCards. The
 * tip icon only opens a dialog. The request's Subscription is kept in mSubscription so that
 * onDestroy can cancel a call that is still running. webService is injected in onCreate, before
 * any click can reach addGasCards.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityAddOilcardBinding;
import dfcy.com.creditcard.model.remote.AddGasCardBean;
import dfcy.com.creditcard.model.remote.AddGasInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class AddOilCardActivity extends BaseActivity<ActivityAddOilcardBinding> implements OnCheckDoubleClick {

    private Context context;
    @Inject
    public WebService webService;
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before setListener, so webService is already set by the time a click
        // can call addGasCards.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_add_oilcard);
        setTitle(getResources().getString(R.string.add_oilCard));
        context = this;
        initTitleView();
        setListener();
    }

    private void setListener() {
        // checkDoubleClickListener comes from BaseActivity. One instance serves both views and
        // gets this activity as its OnCheckDoubleClick callback.
        checkDoubleClickListener = new CheckDoubleClickListener(this);

        bindingView.tvCardAdd.setOnClickListener(checkDoubleClickListener);
        bindingView.ivAddTip.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * Serializes the card with Gson and sends it as a UTF-8 JSON request body. On code "0000" it
     * hands result code 60 back to the caller and closes. Any other code shows the server's msg
     * and keeps the form open so the user can correct it.
     */
    private void addGasCards(int type, String name, String num) {
        AddGasCardBean addGasCardBean = new AddGasCardBean();
        addGasCardBean.setCategory(type);
        addGasCardBean.setUserRealName(name);
        addGasCardBean.setGasCardNO(num);
        Gson gson = new Gson();
        String route = gson.toJson(addGasCardBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // The subscription is stored so that onDestroy can unsubscribe a request that is still
        // pending.
        mSubscription = webService.addGasCard(body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<AddGasInfo>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout produces a toast. Other failures are just logged, and the
                        // form stays as it was.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }
                    @Override
                    public void onNext(AddGasInfo addGasInfo) {
                        if (addGasInfo.getCode().equals("0000")) {
                            setResult(60);
                            finish();
                        } else {
                            showShortToast(addGasInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps onNext from calling setResult or finish, or touching views, after
        // the activity is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCheckDoubleClick(View view) {
        if (view.getId() == R.id.tv_card_add) {
            // Both fields are trimmed, so input made only of spaces counts as empty in
            // checkCondition. This screen always sends category 1.
            String name = bindingView.etCardName.getText().toString().trim();
            String num = bindingView.etCardNum.getText().toString().trim();
            if (checkCondition(name, num)) {
                addGasCards(1, name, num);
            }
        } else if (view.getId() == R.id.iv_add_tip) {
            TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog, getResources().getString(R.string.oil_add_tip));
            dialog.show();
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast appears: empty
     * name, then empty number, then wrong length. The number must be exactly 16 characters, so 15
     * or 17 fails, and length counts characters, not only digits. It returns true only when every
     * check passes.
     */
    private boolean checkCondition(String name, String num) {
        if (TextUtils.isEmpty(name)) {
            showShortToast("姓名不能为空，请输入持卡人姓名");
        } else if (TextUtils.isEmpty(num)) {
            showShortToast("卡号不能为空，请输卡号");
        } else if (num.length() != 16) {
            showShortToast("卡号位数不对，请重新输入");
        } else {
            return true;
        }
        return false;
    }
}
