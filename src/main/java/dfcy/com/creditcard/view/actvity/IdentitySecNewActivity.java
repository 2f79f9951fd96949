/*
 * Collects a real name and ID number, checks them on the device, then posts them as JSON to
 * editUserAccount and acts on the reply. onCreate pre-fills both fields from the REALNAME and
 * CARDNUM preferences, which a successful submit overwrites, so the next visit shows the last
 * accepted values. A click on the step button runs checkInput and, only when it passes,
 * submitIdentity. The "from" extra read in onCreate matters only after success, and the single
 * request subscription is released in onDestroy.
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

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityIdentitysecNewBinding;
import dfcy.com.creditcard.model.local.UpdateNickNameBean;
import dfcy.com.creditcard.model.remote.UpdateNicknameInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 身份认证 (real name + ID number). The pair is saved to the account with editUserAccount and kept
 * in REALNAME / CARDNUM. Extra "from" 0 means the caller only waits for the result, so the screen
 * just closes; otherwise the confirmation step IdentityThirdActivity follows.
 */
public class IdentitySecNewActivity extends BaseActivity<ActivityIdentitysecNewBinding> implements OnCheckDoubleClick {

    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;

    private Context context;
    private Subscription mSubscription;
    private int from;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_identitysec_new);
        setTitle(getResources().getString(R.string.identity_authentication));
        initTitleView();
        // An absent extra yields -1, which is not 0. So screens that open this one without it,
        // such as IdentityThirdActivity's modify button or the lucky-draw withdraw gate, go on to
        // the confirmation step after success.
        from = getIntent().getIntExtra("from", -1);

        // A name or number saved earlier is shown again for correction.
        String realName = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.REALNAME, "");
        String idNo = (String) preferencesHelper.getValueByKey(this, PreferencesHelper.CARDNUM, "");
        if (!TextUtils.isEmpty(realName)) {
            bindingView.etIdtyAccountName.setText(realName);
        }
        if (!TextUtils.isEmpty(idNo)) {
            bindingView.etIdtyCredNum.setText(idNo);
        }

        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvIdentitySecstep.setOnClickListener(checkDoubleClickListener);
        bindingView.tvAgreementLoan.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing one toast and
     * returning false. The name must be two or more characters, each from the CJK ideograph range
     * or the middle dot, so "张三" passes while "张" or "Zhang" fail. The agreement checkbox is
     * tested last, so format errors are reported before it.
     */
    private boolean checkInput(String name, String idNo) {
        if (TextUtils.isEmpty(name)) {
            showShortToast("请输入姓名");
        } else if (!name.matches("[\u4e00-\u9fa5·]{2,}")) {
            showShortToast("请输入正确的姓名");
        } else if (TextUtils.isEmpty(idNo)) {
            showShortToast("请输入身份证号");
        } else if (!Utils.isCredId(idNo)) {
            showShortToast("请输入正确的身份证号");
        } else if (!bindingView.tvRegReadexplain.isChecked()) {
            showShortToast("请先阅读并同意服务协议");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Builds the bean from the name, the number, a fresh nonce and the current timestamp, which is
     * also passed as paramSign. It sends the Gson text as an application/json body. The parameters
     * are final so the callbacks store exactly the values that were sent.
     */
    private void submitIdentity(final String name, final String idNo) {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        UpdateNickNameBean bean = new UpdateNickNameBean();
        bean.setRealName(name);
        bean.setIdNo(idNo);
        bean.setNonce(nonce + "");
        bean.setTimestamp(timestamp);
        bean.setParamSign(timestamp);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Disabled before subscribing so a second tap cannot start a parallel request. onError and
        // onNext both turn it back on, because onCompleted does nothing.
        bindingView.tvIdentitySecstep.setEnabled(false);
        mSubscription = webService.editUserAccount(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UpdateNicknameInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindingView.tvIdentitySecstep.setEnabled(true);
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        } else {
                            showShortToast("认证失败，请稍后重试");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UpdateNicknameInfo info) {
                        bindingView.tvIdentitySecstep.setEnabled(true);
                        // Only code "0000" counts as success. Any other code shows the server's
                        // msg and leaves the screen open with the typed values for another try.
                        if (info.getCode().equals("0000")) {
                            preferencesHelper.saveKeyValue(context, PreferencesHelper.REALNAME, name);
                            preferencesHelper.saveKeyValue(context, PreferencesHelper.CARDNUM, idNo);
                            sp.setRealName(name);
                            showShortToast("认证成功");
                            // The My tab and the certification centre reload the user on this.
                            sendBroadcast(new Intent("identitysuccess"));
                            // Any value other than 0, including the -1 default, starts
                            // IdentityThirdActivity before this screen finishes, so the user lands
                            // on the confirmation page.
                            if (from != 0) {
                                startActivity(IdentityThirdActivity.class);
                            }
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(context, info.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_identity_secstep:
                String name = bindingView.etIdtyAccountName.getText().toString().trim();
                // Upper-cased before validation, so a trailing lowercase x is both checked and
                // saved as X.
                String idNo = bindingView.etIdtyCredNum.getText().toString().trim().toUpperCase();
                if (checkInput(name, idNo)) {
                    submitIdentity(name, idNo);
                }
                break;
            // Opens the service notice with the title bar shown and sharing off. It does not tick
            // the agreement box, which checkInput still requires.
            case R.id.tv_agreement_loan:
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url", AppConstant.seviceUrl);
                intent.putExtra("title", "服务告知书");
                intent.putExtra("isShowTitle", true);
                intent.putExtra("isShare", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a reply that arrives after destruction from reaching callbacks that
        // touch bindingView and may start an activity.
        RxUtils.unsubscribe(mSubscription);
    }
}
