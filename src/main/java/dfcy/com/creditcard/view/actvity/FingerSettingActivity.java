/*
 * Shows and stores whether fingerprint login is on for the current user. onCreate registers the
 * switch listener, calls addFingerPrintvo for the user with "0", then runs processLogic.
 * processLogic checks device support through FingerPrintHelper and sets the switch from the stored
 * isopen value. Turning the switch on saves true only on a supported device; otherwise a tip
 * dialog appears whose confirm button turns the switch back off. MyFingerCallBack writes
 * authentication results into the tv label through setResultInfo.
 */
package dfcy.com.creditcard.view.actvity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.model.local.FingerPrintvo;
import dfcy.com.creditcard.util.FingerPrintHelper;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.view.dialog.FingerTipDialog;

public class FingerSettingActivity extends BaseActivity {

    /**
     * Set to true only when initFingerPrint sees the support check return 4; the switch listener
     * reads it to choose between saving and showing the tip dialog.
     */
    private boolean isEnable = false;
    private TextView tv;
    private MyFingerCallBack callBack;

    private FingerPrintHelper manageer;
    /**
     * Built with this activity as its context at construction, before onCreate runs.
     */
    FingerPrintDB fingerPrintDB=new FingerPrintDB(this);
    /* 开关控件 */
    Switch mSwitch;
    private FingerTipDialog fingerTipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_finger_set);
        setTitle("指纹登录");

        setListener();
        // Runs before processLogic reads back the stored record for the same user.
        fingerPrintDB.addFingerPrintvo(sp.getUserId(),"0");
        processLogic();
    }

    protected void setListener() {
        mSwitch = (Switch) findViewById(R.id.sw_off_on);
        // Attached before processLogic restores the stored state, so that restore also passes
        // through this listener.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MyLog.d("dd", "isChecked---" + isChecked);
                    if (isEnable) {
                        showShortToast(getResources().getString(R.string.finger_login_opened));
                        fingerPrintDB.updataFingerPrintByOpen(sp.getUserId(),true);

                    } else {
                        fingerTipDialog =new FingerTipDialog(FingerSettingActivity.this, R.style.MyDialog,
                                R.layout.dialog_tip_finger, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_dialog_sure:
                                        fingerTipDialog.dismiss();
                                        // Unchecking here re-enters this listener through its
                                        // unchecked branch, which shows the closed toast and
                                        // stores false.
                                        mSwitch.setChecked(false);
                                        break;
                                }
                            }
                        });
                        fingerTipDialog.show();
                    }
                } else {
                    showShortToast(getResources().getString(R.string.finger_login_colsed));
                    fingerPrintDB.updataFingerPrintByOpen(sp.getUserId(),false);
                }

            }
        });
    }

    protected void processLogic() {
        tv = (TextView) findViewById(R.id.tv_result);

        initFingerPrint();

        FingerPrintvo fingerPrintvo=fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId());
        // Only an isopen of "1" checks the switch; a missing record or any other value leaves it
        // off. A state change here runs the listener, so restoring an open setting shows the
        // opened toast and writes true again, or shows the tip dialog on an unsupported device.
        if (fingerPrintvo!=null &&fingerPrintvo.getIsopen().equals("1")){
            mSwitch.setChecked(true);
        }else {
            mSwitch.setChecked(false);
        }

    }

    private void initFingerPrint() {

        manageer = new FingerPrintHelper(this,
                "com.xiaoan.times.fingerprinttest.fingerprint_authentication_key");
        // Any result other than 4 counts as unsupported, and the callback object is only created
        // when support is reported.
        if (manageer.checkSuopprtFingerPrint() !=4) {
            isEnable = false;
        } else {
            // 支持指纹时创建认证回调
            isEnable = true;
            callBack = new MyFingerCallBack();

        }
    }

    /**
     * Shared by the callback methods to put a message and its colour into tv; tv is assigned in
     * processLogic, so it must run before any callback arrives.
     */
    public void setResultInfo(String result, int color) {
        tv.setText(result);
        tv.setTextColor(color);
    }

    class MyFingerCallBack extends FingerprintManagerCompat.AuthenticationCallback {

        /**
         * 当指纹验证失败的时候回调此函数
         */
        @Override
        public void onAuthenticationFailed() {
            setResultInfo("指纹信息不一致,请重试",Color.RED);
        }

        /**
         * 当出现错误的时候回调此函数，errString是错误信息
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            setResultInfo("发生了不可预知的错误！",Color.RED);
            Log.e("print", "errMsgId = " + errMsgId + ",  errString = " + errString);
            // Listening is stopped after an error; any exception from stopping is only printed so
            // the callback still returns normally.
            try {
                manageer.stopFingerPrint();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        /**
         * 当指纹验证成功的时候回调此函数
         */
        @Override
        public void onAuthenticationSucceeded(final FingerprintManagerCompat.AuthenticationResult result) {
            tv.setText("指纹认证成功！！");
            tv.setTextColor(Color.GREEN);
        }
        /**
         * 根据helpMsgId显示相应的提示信息
         */

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help ids 0 to 5 each set a yellow message, id 0 clearing the text; any other id
            // leaves the current text unchanged.
            switch (helpMsgId) {

                case 0:
                    setResultInfo("", Color.YELLOW);
                    break;
                case 1:
                    setResultInfo("只检测到一个局部指纹图像", Color.YELLOW);
                    break;
                case 2:
                    setResultInfo("皮肤太干", Color.YELLOW);
                    break;
                case 3:
                    setResultInfo("指纹图像太嘈杂由于在传感器上可疑或检测到的污垢", Color.YELLOW);
                    break;
                case 4:
                    setResultInfo("指纹图像是不可读的", Color.YELLOW);
                    break;
                case 5:
                    setResultInfo("指纹图像是不完整的，由于快速运动。", Color.YELLOW);
                    break;
                default:
                    break;
            }
        }

    }

}
