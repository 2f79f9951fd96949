/*
 * Login verification screen that checks a fingerprint or a drawn unlock pattern for the current
 * user and returns result 101 on success or 0 when the user backs out. onCreate loads the user's
 * avatar and nickname from WebService, picks fingerprint or pattern mode from the per-user records
 * in FingerPrintDB and GesturesPsdDB, and builds a bottom popup for switching modes. Pattern
 * attempts are checked against the stored string, and PatternHelper tracks the attempt messages.
 * Fingerprint listening starts in onResume and stops in onPause, through the callback built in
 * initFingerPrint. Password login runs as PwdLoginActivity under request 103, and any non-zero
 * result from it finishes this screen as a success.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityGestureLoginBinding;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.FingerPrintHelper;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.PatternHelper;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.PatternErrorDialog;

import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class GesturePsdLoginActivity extends BaseActivity<ActivityGestureLoginBinding> {

    @Inject
    WebService webService;
    /**
     * Full-screen bottom popup that offers pattern login, password login or cancel; it is built in
     * initPOP and shown from the tvLoginPsd click.
     */
    private PopupWindow pop;
    private FingerPrintHelper manageer;
    private PatternLockerView patternLockView;
    private PatternHelper patternHelper;
    /**
     * Created in a field initializer with this activity as context; lookups by user id return a
     * record whose isopen value "1" enables pattern mode and whose psd holds the expected pattern
     * string.
     */
    GesturesPsdDB gesturesPsdDB = new GesturesPsdDB(this);
    /**
     * Per-user fingerprint record; when its isopen value is "1", processLogic chooses fingerprint
     * mode ahead of the pattern.
     */
    FingerPrintDB fingerPrintDB=new FingerPrintDB(this);
    private LinearLayout llFingleBlock;
    private LinearLayout llPatternBlock;
    private LinearLayout ll_popup;
    /**
     * Decor view used only as the anchor for showing the popup at the bottom of the window.
     */
    private View parentView;
    private PatternErrorDialog patternErrorDialog;
    /**
     * Kept so that onDestroy can cancel the profile request if it is still running.
     */
    private Subscription userInfoSubscription;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getUserInfo, which calls the injected webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_gesture_login);
        // setListener only registers click handlers; pop and ll_popup are assigned later by
        // initPOP, which is fine because the handlers read them only when a click happens.
        setListener();
        patternHelper = new PatternHelper(this);
        processLogic();
        getUserInfo();
        initPOP();
    }

    private void getUserInfo() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The same timestamp string fills two parameters of the request, together with a fresh
        // nonce; the RxUtils schedulers are applied before the UI is touched in onNext.
        userInfoSubscription = webService.getUserInfo("" + nonce, timespan, timespan)
                .compose(RxUtils.<UserInfo>applySchedulers()).subscribe(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                // Every error is logged, and a toast appears only for a socket timeout.
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfo) {
                // "0000" is the only response code handled as success; any other code shows the
                // server's message.
                if (userInfo.getCode().equals("0000")) {
                    // Memory and disk caching are both turned off, so the avatar is fetched again
                    // on every visit; the placeholder image is used when loading fails.
                    Glide.with(GesturePsdLoginActivity.this)
                            .load(userInfo.getData().getAvatarUrl())
                            .error(R.drawable.mine_touxiang_icon_weishangchuan)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(bindingView.ivGestureHeade);
                    if (!TextUtils.isEmpty(userInfo.getData().getNickName()))
                        bindingView.userAccount.setText(userInfo.getData().getNickName());
                    else
                        bindingView.userAccount.setText(userInfo.getData().getNickName());
                } else {
                    showShortToast(userInfo.getMsg());
                }
            }
        });
    }

    protected void setListener() {
        ImageView iv_title_left = (ImageView) findViewById(R.id.left_icon);
        iv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 0 tells the caller that verification did not happen.
                setResult(0);
                finish();
            }
        });
        bindingView.tvLoginPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_popup.startAnimation(AnimationUtils.loadAnimation(GesturePsdLoginActivity.this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void processLogic() {
        llFingleBlock = bindingView.llFingleBlock;
        llPatternBlock = bindingView.llPatternBlock;
        // Fingerprint mode takes priority: it is used when the user's fingerprint record exists
        // with isopen "1", otherwise the gesture record is checked the same way. With neither, no
        // block is switched and no listener is set.
        if (fingerPrintDB != null && (fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()) != null && (fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen()).equals("1"))) {
            setTitle("指纹验证登录");
            llFingleBlock.setVisibility(View.VISIBLE);
            llPatternBlock.setVisibility(View.GONE);
            initFingerPrint();
        } else if (gesturesPsdDB != null && (gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()) != null && (gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen()).equals("1"))) {
            setTitle("手势密码验证登录");
            llFingleBlock.setVisibility(View.GONE);
            llPatternBlock.setVisibility(View.VISIBLE);
            patternLockView = bindingView.patternLockView;
            patternLockView.setFillColor(getResources().getColor(R.color.gray_lock))
                    .setNormalColor(getResources().getColor(R.color.gray_lock))
                    .setHitColor(getResources().getColor(R.color.bg_blue))
                    .setErrorColor(getResources().getColor(R.color.red_text))
                    .setLineWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()))
                    .buildWithDefaultStyle();
            // The pattern is judged only on completion. The hit indices are joined with no
            // separator, so hits [0, 4, 8] become "048", and this must equal the stored psd
            // exactly.
            patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
                @Override
                public void onStart(PatternLockerView view) {
                }

                @Override
                public void onChange(PatternLockerView view, List<Integer> hitList) {

                }

                @Override
                public void onComplete(PatternLockerView view, List<Integer> hitList) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Starts as an error, so a user with no stored gesture record always fails.
                    boolean isError = true;
                    for (int i = 0; i < hitList.size(); i++) {
                        stringBuilder.append(hitList.get(i));
                    }
                    String toString = stringBuilder.toString();
                    GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId());
                    if (gesturesPsdvo != null) {
                        if (gesturesPsdvo.getPsd().equals(toString)) {
                            isError = false;
                        } else {
                            isError = true;
                        }
                    }
                    // Called on every attempt so that PatternHelper updates its message state
                    // before updateMsg reads it; the returned value is not used.
                    isPatternOk(hitList);
                    view.updateStatus(isError);
                    if (isError) {
                        updateMsg();
                    } else {
                        showShortToast(getResources().getString(R.string.verification_succ_gesture));
                        // Clearing IS_NEED_VALIDEATION together with result 101 marks verification
                        // done for the caller.
                        sp.saveBoolean("IS_NEED_VALIDEATION", false);
                        setResult(101);
                        finish();
                    }
                }

                @Override
                public void onClear(PatternLockerView view) {

                }
            });
        }
    }

    /**
     * Shows PatternHelper's current message, in the primary colour when isOk is true and red
     * otherwise.
     */
    private void updateMsg() {
        bindingView.textMsg.setText(patternHelper.getMessage());
        bindingView.textMsg.setTextColor(patternHelper.isOk() ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.red_text));
      // When the message contains the checked substring, a dialog is shown whose confirm button
      // dismisses it and opens password login under request 103.
      if(patternHelper.getMessage()!=null&&patternHelper.getMessage().contains("0次机会")){
          patternErrorDialog = new PatternErrorDialog(this, R.style.MyDialog, R.layout.dialog_pattern_error, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  switch (v.getId()) {
                      case R.id.tv_dialog_sure:
                          patternErrorDialog.dismiss();
                          startActivityForResult(PwdLoginActivity.class,103);
                          break;
                  }
              }
          });
          patternErrorDialog.show();
          }
    }

    /**
     * Feeds the attempt to PatternHelper, whose state then drives the message and colour in
     * updateMsg.
     */
    private boolean isPatternOk(List<Integer> hitList) {
        patternHelper.validateForChecking(hitList);
        return patternHelper.isOk();
    }

    /**
     * Stays null unless initFingerPrint finds the support check returning 4; onResume passes it to
     * startFingerPrint either way.
     */
    private MyFingerCallBack callBack;

    private void initFingerPrint() {
        // The helper is created only on the fingerprint path; on the pattern path manageer stays
        // null, and the try blocks in onPause and onResume catch the resulting exception.
        manageer = new FingerPrintHelper(this, "com.xiaoan.times.fingerprinttest.fingerprint_authentication_key");
        if (manageer.checkSuopprtFingerPrint() == 4) {
            callBack = new MyFingerCallBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
          MyLog.d("dd","GesturePsdLoginActivity---onActivityResult-----");
          // requestCode is not checked: any non-zero result from a started activity, such as
          // PwdLoginActivity under 103, finishes this screen with success result 101.
          if(resultCode!=0){
              setResult(101);
              finish();
          }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports 0, the same cancel result as the title-bar back icon.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            setResult(0);
            finish();
        }
        return false;
    }

    private void initPOP() {
        parentView=getWindow().getDecorView();
        View view = getLayoutInflater().inflate(R.layout.pop_ios_bottom, null);
        pop = new PopupWindow(this);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        // Full-screen size plus a background drawable, focus and outside touch let touches outside
        // the content, and the back key, dismiss the popup.
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        bt1.setText("手势密码登录");
        // The pattern option appears only when the isopen_pattern_password preference is true; its
        // click handler checks the preference again.
        if (sp.getBoolean("isopen_pattern_password",false)) {
            bt1.setVisibility(View.VISIBLE);
        } else {
            bt1.setVisibility(View.GONE);
        }
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        bt2.setText("账户密码登录");
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // The popup's root layout closes the popup when tapped; clearing the slide-in animation
        // lets the next show start it fresh.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Switches an open screen to pattern mode with the same view styling and completion logic
        // as processLogic, then replaces patternHelper so that attempt messages start over.
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sp.getBoolean("isopen_pattern_password",false)) {
                    setTitle("手势密码验证登录");
                    llFingleBlock.setVisibility(View.GONE);
                    llPatternBlock.setVisibility(View.VISIBLE);
                    patternLockView = bindingView.patternLockView;
                    patternLockView.setFillColor(getResources().getColor(R.color.gray_lock))
                            .setNormalColor(getResources().getColor(R.color.gray_lock))
                            .setHitColor(getResources().getColor(R.color.bg_blue))
                            .setErrorColor(getResources().getColor(R.color.red_text))
                            .setLineWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()))
                            .buildWithDefaultStyle();
                    patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
                        @Override
                        public void onStart(PatternLockerView view) {

                        }

                        @Override
                        public void onChange(PatternLockerView view, List<Integer> hitList) {

                        }

                        @Override
                        public void onComplete(PatternLockerView view, List<Integer> hitList) {
                            StringBuilder stringBuilder = new StringBuilder();
                            boolean isError = true;
                            for (int i = 0; i < hitList.size(); i++) {
                                stringBuilder.append(hitList.get(i));
                            }
                            String toString = stringBuilder.toString();
                            GesturesPsdvo gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId());
                            if (gesturesPsdvo != null) {
                                if (gesturesPsdvo.getPsd().equals(toString)) {
                                    isError = false;
                                } else {
                                    isError = true;
                                }
                            }
                            isPatternOk(hitList);
                            view.updateStatus(isError);
                            if (isError) {
                                updateMsg();
                            } else {
                                showShortToast(getResources().getString(R.string.verification_succ_gesture));
                                sp.saveBoolean("IS_NEED_VALIDEATION", false);
                                setResult(101);
                                finish();
                            }
                        }

                        @Override
                        public void onClear(PatternLockerView view) {

                        }
                    });
                    patternHelper = new PatternHelper(GesturePsdLoginActivity.this);
                } else {
                    showShortToast("您还没有设置手势密码");
                }
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                 // Password login runs under request 103, and its non-zero results end this screen
                 // through onActivityResult.
                 startActivityForResult(PwdLoginActivity.class,103);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Turns fingerprint events into toasts and, on success, into the same finish with result 101
     * that a correct pattern gives.
     */
    class MyFingerCallBack extends FingerprintManagerCompat.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // An error stops listening; exceptions from the helper are printed and ignored.
            try {
                manageer.stopFingerPrint();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            showShortToast(getResources().getString(R.string.finger_info_agree));
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help codes 1 to 5 map to toasts, with 2 and 3 sharing one message; any other code is
            // ignored.
            switch (helpMsgId) {
                case 1:
                    showShortToast(getResources().getString(R.string.partial_fingerprint));
                    break;
                case 2:
                    showShortToast(getResources().getString(R.string.the_sensor_quesion));
                    break;
                case 3:
                    showShortToast(getResources().getString(R.string.the_sensor_quesion));
                    break;
                case 4:
                    showShortToast(getResources().getString(R.string.do_not_read));
                    break;
                case 5:
                    showShortToast(getResources().getString(R.string.fast_moving));
                    break;
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            showShortToast(getResources().getString(R.string.verification_succ));
            sp.saveBoolean("IS_NEED_VALIDEATION", false);
            setResult(101);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Listening stops while the screen is not in the foreground and starts again in
            // onResume.
            manageer.stopFingerPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Restarts listening each time the screen returns to the foreground, with callBack as
            // the receiver of fingerprint events.
            manageer.startFingerPrint(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a late profile response from loading images or setting text on a
        // destroyed activity.
        if (userInfoSubscription != null && !userInfoSubscription.isUnsubscribed()) {
            userInfoSubscription.unsubscribe();
        }

    }
}
