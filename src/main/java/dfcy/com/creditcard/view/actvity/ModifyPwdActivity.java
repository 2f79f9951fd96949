/*
 * Lets the user change the login password by entering the old password and the new one twice.
 * Three eye icons switch each field between masked and plain text, each icon with its own click
 * counter. The confirm button runs checkPsd, and when that passes, modifyPwd posts all three
 * values as JSON. A "0000" reply closes the screen and any other reply toasts the server's
 * message. The pending request is kept in mSubscription and cancelled in onDestroy.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityModifyPwdBinding;
import dfcy.com.creditcard.model.local.ModifyPwdBean;
import dfcy.com.creditcard.model.remote.ModifyPwdInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 修改登录密码
 */
public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> implements View.OnClickListener {
    private Context context;
    @Inject
    public  WebService webService;
    /**
     * Click counters for the old, new and confirm eye icons. They start at 1, so an odd count
     * means the next tap shows the text and an even count masks it again.
     */
    private int clickTotal=1;
    private int clickTotal1=1;
    private int clickTotal2=1;
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets webService before any tap can reach modifyPwd.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_modify_pwd);
        context = this;
        setTitle(getResources().getString(R.string.modify_pwd));
        bindingView.imgOldPwdCanSee.setOnClickListener(this);
        bindingView.imgNewPwdCanSee.setOnClickListener(this);
        bindingView.imgSurePwdCanSee.setOnClickListener(this);
        bindingView.sureOk.setOnClickListener(this);
        initTitleView();
    }

    /**
     * 修改登录密码
     */
    private void modifyPwd(String oldPwd,String newPwd,String newPwdSure){
        // The timestamp and nonce are new on each call and sent with the three passwords;
        // paramSign is sent as an empty string.
        String timestamp=Utils.getTimespan();
        int nonce=Utils.getNonce();
        ModifyPwdBean modifyPwdBean=new ModifyPwdBean();
        modifyPwdBean.setPwdOld(oldPwd);
        modifyPwdBean.setPwdNew(newPwd);
        modifyPwdBean.setPwdNewCfm(newPwdSure);
        modifyPwdBean.setNonce(nonce+"");
        modifyPwdBean.setTimestamp(timestamp);
        modifyPwdBean.setParamSign("");
        Gson gson=new Gson();
        String route=gson.toJson(modifyPwdBean);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // Kept in mSubscription so onDestroy can cancel the request if the activity closes first.
        mSubscription = webService.modifyPwd(body)
                .compose(RxUtils.<ModifyPwdInfo>applySchedulers())
                .subscribe(new Subscriber<ModifyPwdInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors never close the screen; a timeout and any other failure each get
                        // their own toast.
                        if(e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }else {
                            showShortToast("修改密码失败,请稍后重试");
                        }
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(ModifyPwdInfo modifyPwdInfo) {
                        MyLog.d("dd"," code  "+modifyPwdInfo.getCode());
                        // Only "0000" closes the screen, and no result is set for the caller; any
                        // other code shows the server's msg.
                        if(modifyPwdInfo.getCode().equals("0000")){
                            finish();
                        }else {
                            Toast.makeText(context,modifyPwdInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps the callbacks from toasting or finishing after the activity is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_oldPwd_canSee:
                // Example: on the first tap clickTotal is 1, so the old password is shown in plain
                // text with the password_show icon and the counter becomes 2; the second tap masks
                // it again.
                if(clickTotal%2!=0){
                    bindingView.etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgOldPwdCanSee.setImageResource(R.drawable.password_show);
                }else {
                    bindingView.etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgOldPwdCanSee.setImageResource(R.drawable.password_hide);
                }
                clickTotal++;
                break;
            case R.id.img_newPwd_canSee:
                // Same toggle as above, with its own counter, for the new-password field.
                if(clickTotal1%2!=0){
                    bindingView.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgNewPwdCanSee.setImageResource(R.drawable.password_show);
                }else {
                    bindingView.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgNewPwdCanSee.setImageResource(R.drawable.password_hide);
                }
                clickTotal1++;
                break;
            case R.id.img_surePwd_canSee:
                // Same toggle again, with its own counter, for the confirmation field.
                if(clickTotal2%2!=0){
                    bindingView.etNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    bindingView.imgSurePwdCanSee.setImageResource(R.drawable.password_show);
                }else {
                    bindingView.etNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    bindingView.imgSurePwdCanSee.setImageResource(R.drawable.password_hide);
                }
                clickTotal2++;
                break;
            case R.id.sure_ok:
                String oldPwd= bindingView.etOldPwd.getText().toString();
                String newPwd= bindingView.etNewPwd.getText().toString();
                String newPwdCfm= bindingView.etNewPwd2.getText().toString();
                // modifyPwd runs only when checkPsd passes; otherwise the failing check has
                // already shown its toast.
                if(checkPsd( oldPwd,newPwd, newPwdCfm)){
                    modifyPwd(oldPwd,newPwd,newPwdCfm);
                }
                break;
        }
    }
    /**
     * Checks run in order and stop at the first failure. Each of the three passwords must be
     * non-empty and 6 to 20 characters long inclusive, and then the new password must equal the
     * confirmation. For example, a 5-character old password fails the first check, while "abcdef"
     * with the confirmation "abcdeg" passes the length checks but fails the match. Only length is
     * checked, not which characters are used.
     */
    private boolean checkPsd(String oldLoginPsd,String newLoginPsd, String newSureLoginPsd) {
        boolean isPass = false;
        if (TextUtils.isEmpty(oldLoginPsd)||oldLoginPsd.length()<6||oldLoginPsd.length()>20) {
            Toast.makeText(context,"旧的登陆密码不合法,请输入6~20位数字、字母或下划线组成登录密码",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(newLoginPsd)||newLoginPsd.length()<6||newLoginPsd.length()>20){
            Toast.makeText(context,"新的登陆密码不合法,请输入6~20位数字、字母或下划线组成登录密码",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newSureLoginPsd)||newSureLoginPsd.length()<6||newSureLoginPsd.length()>20){
            Toast.makeText(context,"新的登陆确认密码不合法,请输入6~20位数字、字母或下划线组成登录密码",Toast.LENGTH_SHORT).show();
        }else if (!newLoginPsd.equals(newSureLoginPsd)) {
            Toast.makeText(context,"新登陆密码不一致,请重新设置",Toast.LENGTH_SHORT).show();
        }else {
            isPass=true;
        }

        return isPass;
    }
}
