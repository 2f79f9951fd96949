/*
 * Lets the user edit their nickname, saves it to the server and hands the new name back to the
 * calling screen. onCreate injects webService, fills the edit field from the "nickName" intent
 * extra and wires the title bar's save text to onClick. onClick checks the trimmed input and
 * passes it to changeNickName, which posts a JSON request through webService. On a "0000" reply it
 * returns the name as an activity result and finishes. mSubscription links that request to
 * onDestroy, which cancels it if it is still running.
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
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityUpdatenicknameBinding;
import dfcy.com.creditcard.model.local.UpdateNickNameBean;
import dfcy.com.creditcard.model.remote.UpdateNicknameInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class UpDateNickNameActivity extends BaseActivity<ActivityUpdatenicknameBinding> implements View.OnClickListener{
    /**
     * Starts empty and is replaced in onCreate by the "nickName" intent extra, which is null if
     * the caller did not set it.
     */
    private String nickName="";
    private Context context;
    @Inject
    public WebService webService;
    private Subscription mSubscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, since webService stays null until then and changeNickName
        // depends on it.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_updatenickname);
        context=this;
        setTitle(getResources().getString(R.string.modify_nickname));
        initTitleView();
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText(getResources().getString(R.string.save));
        bindingView.titleView.rightTxt.setOnClickListener(this);
        nickName=getIntent().getStringExtra("nickName");
        bindingView.updateName.setText(nickName);
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_txt:
                // Shadows the field, so the value sent is what the user typed, with leading and
                // trailing whitespace removed.
                final String nickName = bindingView.updateName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    Toast.makeText(context, "昵称不能为空",Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Length is counted in GBK bytes, not characters. Each ASCII character
                        // takes one byte and each Chinese character two, so the 16-byte limit
                        // allows 16 Latin letters or 8 Chinese characters; for example "张三abc" is
                        // 2+2+3 = 7 bytes and passes.
                        int length = nickName.getBytes("gbk").length;
                        if (length > 16) {
                            Toast.makeText(context, "昵称长度过长",Toast.LENGTH_LONG).show();
                        } else {
                            changeNickName(nickName);
                        }
                    } catch (UnsupportedEncodingException e) {
                        // If the GBK charset is unavailable, the stack trace is printed and
                        // nothing is sent, with no message to the user.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    private void changeNickName(final String nickName){
        String timestamp= Utils.getTimespan();
        int nonce=Utils.getNonce();
        UpdateNickNameBean bean = new UpdateNickNameBean();
        bean.setNickName(nickName);
        bean.setAvatarUrl("");
        bean.setGender(0);
        bean.setBirthDate("");
        bean.setNonce(nonce+"");
        bean.setTimestamp(timestamp);
        bean.setParamSign(timestamp);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Each save replaces mSubscription, so onDestroy can cancel only the most recent request.
        mSubscription = webService.editUserAccount(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UpdateNicknameInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts get a toast; any other error is just logged and the screen
                        // stays open.
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UpdateNicknameInfo updateNicknameInfo) {
                        // On "0000" the caller gets RESULT_OK with the saved name under the same
                        // "nickName" key it passed in; any other code keeps the screen open and
                        // shows the server's message.
                        if (updateNicknameInfo.getCode().equals("0000")){
                            Intent intent = new Intent();
                            intent.putExtra("nickName",nickName);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else {
                            Toast.makeText(context,updateNicknameInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
