/*
 * Collects the details needed to bind a debit card (name, ID number, bank, province and city,
 * branch, card number, phone and SMS code) and submits them as one JSON request. Scanner buttons
 * open recognition activities; their results pass through SureInfoActivity, and the fields are
 * filled when onActivityResult receives result code 61 or 63, while SelectBankActivity supplies
 * the bank under result code 102. A bottom popup city picker stores province and city in static
 * fields and updates its labels through the Handler. That Handler also runs the SMS resend
 * countdown that sendCode starts. Submitting validates the fields with checkInput, then calls
 * bindBankCard, which on success broadcasts, returns the new card with result 1001 and finishes.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.intsig.ccrengine.CCREngine;
import com.intsig.ccrengine.CommonUtil;
import com.intsig.ccrengine.ISCardScanActivity;
import com.intsig.idcardscan.sdk.ResultData;
import com.king.photo.util.Res;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBindBankNewBinding;
import dfcy.com.creditcard.model.local.BindCardBeanNew;
import dfcy.com.creditcard.model.remote.BindCardInfo;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.definedview.CityPicker;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 绑卡
 */

public class BindBankNewActivity extends BaseActivity<ActivityBindBankNewBinding> implements View.OnClickListener {
    /**
     * Set to this in onCreate and used as the Context for toasts and intents started from
     * listeners and subscribers.
     */
    private Context context;
    private static final String APP_KEY = "YOUR_INTSIG_APP_KEY";
    /**
     * Holds the chosen province and city joined by two spaces; it is set by the popup's OK button
     * and emptied by Cancel. Being static, it is shared by every instance of this activity.
     */
    public static String city_all = "";
    /**
     * Filled from the bank card scan result (request 100); strNumbers is copied into the card
     * number field when SureInfoActivity later returns result 63.
     */
    private String strBankName;
    private String strNumbers;
    /**
     * The popup and its child views are rebuilt by selectionCityPOP every time the city row is
     * tapped, so these references always point at the latest popup.
     */
    private CityPicker cityPicker;
    private TextView sheng_Text;
    private TextView shi_Text;
    private TextView Select_Ok;
    private TextView Select_Cancel;
    private PopupWindow mCityPop;
    private View cityPopView;
    //身份证识别
    private static final int REQ_CODE_CAPTURE_IDCARD = 101;
    //银行卡识别
    private static final int REQ_CODE_CAPTURE = 100;
    /**
     * Injected in onCreate; the scan handlers in onActivityResult hand it the decoded card and ID
     * images.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Output path handed to the bank card scanner for the trimmed card image; onActivityResult
     * decodes it from the same path after request 100.
     */
    public static final String BANKCARD_TRIM_DIR = Environment.getExternalStorageDirectory().getPath() + "/credit/trimedcard.jpg";
    public static final String BANKCARD_ORG_DIR = Environment.getExternalStorageDirectory().getPath() + "/credit/origianlcard.jpg";
    /**
     * Folder the ID card scanner is told to save its photos in; the file path it returns is read
     * from EXTRA_KEY_RESULT_IMAGE.
     */
    private static final String DIR_IMG_RESULT = Environment.getExternalStorageDirectory() + "/credit/";

    private LinearLayout llBankNo;

    /**
     * Read from the "userInfo" intent extra in initLogic and used only to prefill name and ID
     * number.
     */
    private UserInfo userInfo;
    /**
     * Each network call overwrites this with its own subscription, so only the most recent request
     * is referenced.
     */
    private Subscription mSubscription;
    /**
     * Static picker selections written by the city picker callback; both the OK handler and the
     * bank-selection branch of onActivityResult read them to build the branch label.
     */
    private static String mSheng;
    private static String mShi;
    private static String mquxian;
    /**
     * Handler message code for one countdown tick; code 1 is used for city picker label updates.
     */
    private final int REFLESH = 2;
    /**
     * Stays empty until SelectBankActivity returns; checkInput rejects an empty value, so a bank
     * must be picked before submitting.
     */
    private String bankName = "";
    /**
     * Filled by splitting the province/city text in bindBankCard just before the request body is
     * built.
     */
    private String provice;
    private String city;
    /**
     * Seconds left before the SMS code can be requested again; the Handler decrements it once per
     * tick and resets it to 59 when it reaches 0.
     */
    private int timer = 59;
    /**
     * Replaced with the server's list whenever getUserBanks receives a "0000" response.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    @Inject
    public WebService webService;
    /**
     * ID number and name from the last ID card scan, kept until SureInfoActivity returns result 61
     * and they are copied into the form.
     */
    private String cardnum;
    private String name;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0X04;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 5;
    /**
     * Reused for every countdown tick; each tick obtains a fresh Message from the handler before
     * posting it.
     */
    private Message message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run before anything touches webService or preferencesHelper; the click
        // listeners are attached only after setContentView so that bindingView exists.
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bind_bank_new);
        Res.init(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }

        // A result of -1 is PackageManager.PERMISSION_DENIED; the camera is requested up front
        // because both scan buttons open camera-based recognition activities.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        context = this;
        setTitle(getResources().getString(R.string.add_bankcard));
        initTitleView();

        ((ActivityBindBankNewBinding) bindingView).imgCombankTip.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).llSeleBank.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).llProCity.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).tvAddStep.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).tvAgreementBank.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).imgBankNum.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).imgIdCardNum.setOnClickListener(this);
        ((ActivityBindBankNewBinding) bindingView).tvBankCode.setOnClickListener(this);
        llBankNo = (LinearLayout) findViewById(R.id.ll_bank_no);
        // initData sets the agreement label text, then initLogic prefills identity fields from the
        // intent.
        initData();
        initLogic();
    }


    /**
     * Renders the agreement label in two colours through Html.fromHtml: the first phrase in dark
     * grey and the document title in blue.
     */
    private void initData() {
        ((ActivityBindBankNewBinding) bindingView).tvAgreementBank.setText(Html.fromHtml("<font color=\"#333333\">" + "我已阅读并同意 " + "</font><font color=\"#00aaff\">" + "《服务告知书》" + "</font>"));
    }


    private void initLogic() {
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        // Prefills only when both the real name and the ID number are non-empty, so a user with a
        // partial profile types both fields by hand.
        if (userInfo != null && userInfo.getData().getRealName() != null && !TextUtils.isEmpty(userInfo.getData().getRealName()) && userInfo.getData().getIdNO() != null && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
            ((ActivityBindBankNewBinding) bindingView).etCardName.setText(userInfo.getData().getRealName());
            ((ActivityBindBankNewBinding) bindingView).etIdCardNum.setText(userInfo.getData().getIdNO());
        }
    }

    /**
     * 校验绑卡输入
     */
    private boolean checkInput(String realName, String idCard, String code, String mobile, String bankName, String provcity, String bankadress, String banknum) {
        // Checks the fields in a fixed order and shows a toast for the first one that fails,
        // returning false; later checks are not reached. Example: a 15-digit card number passes
        // the emptiness checks and then fails the length check. Because onClick strips spaces
        // first, "6222 0200 0000 0000" counts as 16 digits.
        boolean isOk = false;
        if (TextUtils.isEmpty(realName)) {
            showShortToast("姓名不能为空");
        } else if (TextUtils.isEmpty(idCard)) {
            showShortToast("身份证号码不能为空");
        } else if (bankName == null || TextUtils.isEmpty(bankName) || (provcity.equals("请选择绑卡银行"))) {
            showShortToast("请选择绑卡银行");
        } else if (provcity == null || TextUtils.isEmpty(provcity) || (provcity.equals("省份/城市"))) {
            showShortToast("请选择省份和城市");
        } else if (bankadress == null || TextUtils.isEmpty(bankadress) || bankadress.equals("分行名称") || bankadress.equals("分行地址")) {
            showShortToast("选择绑卡银行和所在城市");
        } else if (banknum == null || TextUtils.isEmpty(banknum) || (provcity.equals("请输入储蓄卡号"))) {
            showShortToast("请输入储蓄卡号");
        } else if (banknum.length() < 16) {
            showShortToast("银行卡号位数错误，请至少输入16位卡号");
        } else if (TextUtils.isEmpty(mobile)) {
            showShortToast("手机号码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            showShortToast("验证码不能为空");
        } else {
            isOk = true;
        }
        return isOk;
    }

    //显示城市pop
    private void getPopupWindow() {
        // Builds a new popup each time, dims the activity to 30% opacity and shows the popup; the
        // dismiss listener restores full opacity.
        initPopuptWindow();
        backgroundAlpha(0.3f);
        showSelectionCityPOP(((ActivityBindBankNewBinding) bindingView).tvAddStep);
    }

    private void showSelectionCityPOP(TextView llProCity) {
        // On API 21 and above the popup spans the screen width and sits at the bottom, lifted by
        // the navigation bar height. On older versions it drops down under the anchor view.
        if (Build.VERSION.SDK_INT >= 21) {
            mCityPop.setWidth(Utils.getDisplayWidth(this));
            mCityPop.showAtLocation(llProCity, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
        } else {
            mCityPop.showAsDropDown(llProCity, 0, 0);
        }
    }

    private void initPopuptWindow() {
        selectionCityPOP(R.layout.layout_select_city_pop);
    }

    /**
     * Inflates the picker layout and wires three things: the picker callback that feeds mSheng and
     * mShi, the OK button that writes the result into the form, and the Cancel button.
     */
    private void selectionCityPOP(int resId) {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        cityPopView = mInflater.inflate(resId, null);
        mCityPop = new PopupWindow(cityPopView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        mCityPop.setOutsideTouchable(true);
        mCityPop.setClippingEnabled(false);
        // 设置加载动画
        mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);

        cityPicker = (CityPicker) cityPopView.findViewById(R.id.citypicker);
        sheng_Text = (TextView) cityPopView.findViewById(R.id.get_sheng);
        shi_Text = (TextView) cityPopView.findViewById(R.id.get_shi);
        Select_Ok = (TextView) cityPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) cityPopView.findViewById(R.id.Select_City_Cancel);

        // The province label starts from the picker's own getCity_string(); the city label stays
        // blank until the picker reports a selection.
        sheng_Text.setText(cityPicker.getCity_string() + "");
        shi_Text.setText("");

        // The picker callback only stores the values and posts message 1, so the labels are
        // updated in the Handler rather than in the callback.
        cityPicker.setCity(new CityPicker.testCity() {
            @Override
            public void cityAll(String sheng, String shi) {
                mSheng = sheng;
                mShi = shi;

                handler.sendEmptyMessage(1);
            }
        });


        Select_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two-space separator matters: bindBankCard splits the label text on exactly
                // two spaces. For example, "广东省  深圳市" splits into province "广东省" and city "深圳市".
                city_all = mSheng + "  " + mShi;

                // If the picker never reported a selection, the form falls back to the fixed
                // Beijing district text, and the branch label (when a bank is set) uses that same
                // city.
                if (mSheng == null || TextUtils.isEmpty(mSheng) || mShi == null || TextUtils.isEmpty(mShi)) {
                    ((ActivityBindBankNewBinding) bindingView).tvProCity.setText("北京市" + "  " + "西城区");
                    if (bankName == null || TextUtils.isEmpty(bankName) || ((ActivityBindBankNewBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                        ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText("分行地址");
                    } else {
                        ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText(bankName + "北京市分行");
                    }
                } else {
                    ((ActivityBindBankNewBinding) bindingView).tvProCity.setText("" + city_all);
                    //选择的银行不为空
                    if (bankName == null || TextUtils.isEmpty(bankName) || ((ActivityBindBankNewBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                        ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText("分行地址");
                    } else {
                        // A province name containing "市" is used directly in the branch label;
                        // otherwise the city is used. Example: bank "工商银行", mSheng "广东省", mShi
                        // "深圳市" gives "工商银行深圳市分行".
                        if (mSheng.contains("市")) {
                            ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText(bankName + mSheng + "分行");
                        } else {
                            ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText(bankName + mShi + "分行");
                        }
                    }
                }
                mCityPop.dismiss();
            }
        });

        Select_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears only city_all; the form label and the static mSheng/mShi keep
                // their previous values.
                city_all = "";
                mCityPop.dismiss();
            }
        });

        // Runs on every dismissal (OK, Cancel or an outside touch), so the window dimming is
        // always undone.
        mCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        mCityPop.update();
        mCityPop.setTouchable(true);
        // The popup is made focusable so it can receive touches and be closed by an outside tap,
        // which setOutsideTouchable enables.
        mCityPop.setFocusable(true);
    }

    /**
     * Sets the alpha of the whole activity window; getPopupWindow passes 0.3 and dismissal passes
     * 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Created as a field, so it binds to the main looper; every UI update triggered by the picker
     * callback or the countdown goes through here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sheng_Text.setText(mSheng + "");
                    shi_Text.setText(mShi + "");
                    break;
                // Each tick shows the current value, decrements it and schedules the next tick one
                // second later until the value reaches 0. Trace: the first tick, 1 s after
                // sendCode succeeds, shows 59; the last shows 1. The decrement to 0 then restores
                // the resend text, re-enables the button and resets the value to 59.
                case REFLESH:
                    ((ActivityBindBankNewBinding) bindingView).tvBankCode.setText("已发送(" + timer + ")");
                    timer--;
                    if (timer != 0) {
                        message = handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000);// 间隔1秒
                    } else {
                        ((ActivityBindBankNewBinding) bindingView).tvBankCode.setText(R.string.regpage_phone_sendagain);
                        ((ActivityBindBankNewBinding) bindingView).tvBankCode.setClickable(true);
                        timer = 59;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 控制银行卡号位数空格
     *
     * @param mEditText
     */
    protected void bankCardNumAddSpace(EditText mEditText) {
        // Reformats the card number into groups of four while the user types. onTextChanged
        // decides whether a change needs reformatting, and afterTextChanged rebuilds the text and
        // moves the cursor.
        mEditText.addTextChangedListener(new TextWatcher() {
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            int konggeNumberB = 0;// 空格数

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length and the number of spaces before the edit, which
                // afterTextChanged compares against to shift the cursor. The buffer is emptied
                // here so that onTextChanged can refill it with the new text.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Skips reformatting when the length did not change or is 3 or fewer. The
                // isChanged test also stops recursion: the setText in afterTextChanged fires this
                // watcher again while isChanged is still true, so that nested pass resets the flag
                // and returns.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Removes every existing space first; the index advances only when no
                    // character was deleted, so adjacent spaces are all removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Inserting at index 4 shifts the digit to index 5, so the next checks at
                        // 9, 14 and 19 each fall after another four digits. Example: "12345678"
                        // becomes "1234 5678".
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Moves the cursor right by the number of spaces added. Example: typing the
                    // 5th digit into "1234" puts the cursor at 5; one space is added, so it moves
                    // to 6, the end of "1234 5".
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor to the range 0 to length so that Selection.setSelection
                    // never receives an out-of-range offset.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    private void getUserBanks() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Requests the user's cards with fixed arguments "-1", "0", "0", "10", a random nonce and
        // the timestamp passed twice; RxUtils.applySchedulers sets the threads the call runs and
        // reports on.
        mSubscription = webService.getUserBanks("-1", "0", "0", "10", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())//线程调度
                .subscribe(new rx.Subscriber<UserBankInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout produces a toast; every error is logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        // On a "0000" response, clears the previous list and fills it with the new
                        // one, so repeated calls do not accumulate duplicates.
                        if (userBankInfo.getCode().equals("0000")) {
                            if (bankCardList.size() > 0) {
                                bankCardList.clear();
                            }
                            bankCardList.addAll(userBankInfo.getData().getDatas());
                        }
                    }
                });
    }


    private void sendCode(String phone) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // onClick disables the send button before this call. Each outcome below decides whether it
        // stays disabled: the error path and a non-"0000" reply re-enable it, and success keeps it
        // disabled for the countdown.
        mSubscription = webService.sendCode(phone, "1", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())//线程调度
                .subscribe(new rx.Subscriber<CodeInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ActivityBindBankNewBinding) bindingView).tvBankCode.setClickable(true);
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        MyLog.d("dd", " code  " + codeInfo.getCode());
                        if (codeInfo.getCode().equals("0000")) {
                            ((ActivityBindBankNewBinding) bindingView).tvBankCode.setText(getResources().getText(R.string.remind_code));
                            ((ActivityBindBankNewBinding) bindingView).tvBankCode.setClickable(false);
                            ((ActivityBindBankNewBinding) bindingView).tvBankCode.setBackgroundColor(getResources().getColor(R.color.white));
                            // Starts the countdown with a one-second delay; the Handler keeps it
                            // going until the timer reaches 0.
                            message = handler.obtainMessage();
                            message.what = REFLESH;
                            handler.sendMessageDelayed(message, 1000);// 间隔1秒
                        }else {
                            ((ActivityBindBankNewBinding) bindingView).tvBankCode.setBackgroundColor(getResources().getColor(R.color.white));
                            ((ActivityBindBankNewBinding) bindingView).tvBankCode.setClickable(true);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to super only; no request code, including the camera request from onCreate,
        // gets any handling here.
        switch (requestCode) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pro_city:
                getPopupWindow();
                break;
            case R.id.img_combank_tip:
                TipsDialog dialog = new TipsDialog(BindBankNewActivity.this, R.style.MyDialog, R.layout.common_tip_dialog, getResources().getString(R.string.open_account_tip));
                dialog.show();
                break;
            case R.id.ll_sele_bank:
                // Flag "3" is passed to SelectBankActivity with request 102; the chosen bank comes
                // back through the resultCode 102 branch of onActivityResult.
                startActivityForResult(new Intent(BindBankNewActivity.this, SelectBankActivity.class).putExtra("flag", "3"), 102);
                break;
            case R.id.tv_add_step:
                String realName = ((ActivityBindBankNewBinding) bindingView).etCardName.getText().toString().trim();
                String idCard = ((ActivityBindBankNewBinding) bindingView).etIdCardNum.getText().toString().trim();
                String code = ((ActivityBindBankNewBinding) bindingView).etBankCode.getText().toString().trim();
                String mobile = ((ActivityBindBankNewBinding) bindingView).etBankPhone.getText().toString().trim();
                String bankadress = ((ActivityBindBankNewBinding) bindingView).tvBankAdress.getText().toString().trim();
                // Spaces are removed from the card number, because bankCardNumAddSpace-style
                // formatting may have inserted them; the other fields are only trimmed.
                String banknum = ((ActivityBindBankNewBinding) bindingView).etBankNum.getText().toString().replaceAll(" ", "");
                String provcity = ((ActivityBindBankNewBinding) bindingView).tvProCity.getText().toString().trim();

                // The request is sent only after every check passes; otherwise checkInput has
                // already shown the reason.
                boolean cheInput = checkInput(realName, idCard, code, mobile, bankName, provcity, bankadress, banknum);
                if (cheInput) {
                    bindBankCard(realName, idCard, code, mobile, bankName, provcity, bankadress, banknum);
                }
                break;
            case R.id.tv_agreement_bank:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConstant.seviceUrl);
                intent.putExtra("title", "服务告知书");
                intent.putExtra("isShowTitle", true);
                startActivity(intent);
                break;
            case R.id.img_idCard_num:
                useIDCamare();
                break;
            case R.id.img_bank_num:
                useCamare();
                break;
            case R.id.tv_bank_code:
                String phoneTxt = ((ActivityBindBankNewBinding) bindingView).etBankPhone.getText().toString();
                // The phone number must be an 11-digit number starting with 1, for example
                // "13800138000"; "23800138000" or a 10-digit value gets the format toast.
                if (phoneTxt == null || phoneTxt.equals("")) {
                    Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
                } else if (!phoneTxt.matches("^[1]\\d{10}$")) {
                    Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
                } else {
                    ((ActivityBindBankNewBinding) bindingView).tvBankCode.setClickable(false);
                    sendCode(phoneTxt);
                }
                break;
        }
    }

    /**
     * 银行卡绑定接口
     */
    private void bindBankCard(String realName, String idCard, String code, String mobile, String bankName, String provcity, String bankadress, String banknum) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        // Splits the "province  city" label on two spaces into province and city; both parts must
        // be present for strname[1] to exist.
        if (provcity != null && !TextUtils.isEmpty(provcity)) {
            String[] strname = provcity.split("  ");
            provice = strname[0];
            city = strname[1];
        }
        BindCardBeanNew bindCardBean = new BindCardBeanNew();
        // Id -1, card type "0" and non-default are fixed for a new card; the timestamp also fills
        // paramSign, as in the other requests here.
        bindCardBean.setId(-1);
        bindCardBean.setRealName(realName);
        bindCardBean.setIdNO(idCard);
        bindCardBean.setCode(code);
        bindCardBean.setMobile(mobile);
        bindCardBean.setProvince(provice);
        bindCardBean.setCity(city);
        bindCardBean.setBankName(bankName);
        bindCardBean.setBankBranch(bankadress);
        bindCardBean.setBankCard(banknum);
        bindCardBean.setCardType("0");
        bindCardBean.setIsDefault(false);
        bindCardBean.setNonce(nonce + "");
        bindCardBean.setTimestamp(timespan);
        bindCardBean.setParamSign(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(bindCardBean);

        // The bean is serialised with Gson and sent as a UTF-8 JSON body rather than as form
        // fields.
        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        mSubscription = webService.addOrEditBankNew(body)
                .compose(RxUtils.applySchedulers())//线程调度
                .subscribe(new rx.Subscriber<BindCardInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(BindCardInfo bindCardInfo) {
                        // On "0000", broadcasts the "bindsuccess" action for other listeners. It
                        // then returns result code 1001 with a "bankvo" item whose id is parsed
                        // from the response data, plus the bank and card number. Any other code
                        // shows the server message and keeps the form open.
                        if (bindCardInfo.getCode().equals("0000")) {
                            Intent intent = new Intent();
                            intent.setAction("bindsuccess");
                            sendBroadcast(intent);
                            UserBankInfo.DataBean.DatasBean item = new UserBankInfo.DataBean.DatasBean();
                            item.setId(Integer.parseInt(bindCardInfo.getData()));
                            item.setBankName(bankName);
                            item.setBankCard(banknum);
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("bankvo", item);
                            setResult(1001, resultIntent);
                            showShortToast("绑卡成功");
                            finish();
                        } else {
                            Toast.makeText(context, bindCardInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The if-chain handles scanner returns by request code. The switch below then checks the
        // result code on every return, so results from SureInfoActivity and SelectBankActivity are
        // matched only by the result codes those activities set.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            String strResultPath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");//原图文件路径
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT"); //数据对象
            // The ID scanner's image, if the file exists, is decoded and stored. The recognised ID
            // number and name are kept in fields and sent to SureInfoActivity with flagFrom 0
            // (request 60) for the user to confirm.
            File mFile = new File(strResultPath);
            if (mFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(strResultPath);
                preferencesHelper.setCardBitMap(bitmap);
            }
            cardnum = result.getId();
            name = result.getName();
            Intent intent = new Intent(context, SureInfoActivity.class);
            intent.putExtra("flagFrom", 0);
            intent.putExtra("cardnum", cardnum);
            intent.putExtra("name", name);
            startActivityForResult(intent, 60);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            CCREngine.ResultData result = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT"); //数据对象
            // The bank card image is read from the trimmed path given to the scanner. The
            // recognised number is kept in strNumbers and sent to SureInfoActivity with flagFrom 1
            // (request 62); the bank name and holder name are not used further.
            File mFile = new File(BANKCARD_TRIM_DIR);
            if (mFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(BANKCARD_TRIM_DIR);
                preferencesHelper.setBitMap(bitmap);
            }
            strBankName = result.getCardInsName();
            strNumbers = result.getCardNumber();// 银行卡卡号
            String Owner = result.getCardHolderName();// 银行卡持卡人名字
            Intent intent = new Intent(context, SureInfoActivity.class);
            intent.putExtra("flagFrom", 1);
            intent.putExtra("strNumbers", strNumbers);
            startActivityForResult(intent, 62);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 100) {
            // On a cancelled bank scan with data, shows the scanner's error code together with
            // CommonUtil's signature log for the app key.
            if (data != null) {
                int nErrorCode = data.getIntExtra("EXTRA_KEY_RESULT_ERROR_CODE", 0); //错误码
                Toast.makeText(this, "Error:" + nErrorCode + "\nMsg:" + CommonUtil.getPkgSigKeyLog(this, APP_KEY), Toast.LENGTH_LONG).show();
                Toast.makeText(this, "初始化过程中如果报错，报错日志会自动存储在/sdcard/IntsigLog/IntsigLog.txt文件中，请前往拷贝发送给合合信息技术支持分析解决问题，谢谢", Toast.LENGTH_LONG).show();
            }
        }

        switch (resultCode) {
            // Result 61 means the ID scan was confirmed; the values saved in the request 101
            // branch are copied into the form.
            case 61:

                ((ActivityBindBankNewBinding) bindingView).etCardName.setText(name);
                ((ActivityBindBankNewBinding) bindingView).etIdCardNum.setText(cardnum);
                break;
            // The user confirmed the bank card scan. strNumbers comes from the last request-100
            // result, null when the scanner recognised no number.
            case 63:

                ((ActivityBindBankNewBinding) bindingView).etBankNum.setText(strNumbers == null ? "" : strNumbers.replaceAll(" ", ""));
                break;
            // Runs only when SelectBankActivity finishes with result code 102. The branch label is
            // then rebuilt from the new bank and the current city, using the same rules as the
            // popup's OK button.
            case 102:
                if (data != null) {
                    bankName = data.getStringExtra("bankName");
                    ((ActivityBindBankNewBinding) bindingView).tvSeleBank.setText(bankName);
                    //选择的银行不为空
                    if (bankName == null || TextUtils.isEmpty(bankName) || ((ActivityBindBankNewBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                        ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText("分行名称");
                    } else {
                        // If no city has been confirmed yet, the label shows the "分行名称"
                        // placeholder, which checkInput rejects.
                        if (((ActivityBindBankNewBinding) bindingView).tvProCity.getText().toString().trim().equals("省份/城市")) {
                            ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText("分行名称");
                        } else {
                            // Empty picker values mean the province/city label holds the Beijing
                            // default, so the branch label is built with that city.
                            if (mSheng == null || TextUtils.isEmpty(mSheng) || mShi == null || TextUtils.isEmpty(mShi)) {
                                if (bankName == null || TextUtils.isEmpty(bankName) || ((ActivityBindBankNewBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                                    ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText("分行名称");
                                } else {
                                    ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText(bankName + "北京市分行");
                                }
                            } else {
                                if (mSheng.contains("市")) {
                                    ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText(bankName + mSheng + "分行");
                                } else {
                                    ((ActivityBindBankNewBinding) bindingView).tvBankAdress.setText(bankName + mShi + "分行");
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    public void useCamare() {
        // Opens the bank card scanner with display options and the app key. It asks for the
        // trimmed and original images at the two external storage paths; the result arrives under
        // request 100.
        Intent intent = new Intent(this, ISCardScanActivity.class);
        intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true); //设置是否显示关闭按钮
        intent.putExtra("EXTRA_KEY_TIPS_FONT_SIZE", 23); //设置提示文字大小，单位dp
        intent.putExtra("EXTRA_KEY_TIPS_FONT_COLOR", 0xFFFFFFFF); //设置提示文字颜色
        intent.putExtra("EXTRA_KEY_ORIENTATION", "ORIENTATION_HORIZONTAL"); //设置识别的横竖屏
        intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xFF2A7DF3); //设置框出来的颜色 argb
        intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xFF01D2FF); //设置文字颜色 argb
        intent.putExtra("EXTRA_KEY_TIPS", getResources().getString(R.string.cui_preview_commment_title)); //设置提示的内容
        intent.putExtra("EXTRA_KEY_APP_KEY", APP_KEY); //设置APP KEY
        intent.putExtra("EXTRA_KEY_GET_NUMBER_IMG", true); //是否需要识别好的图片回调
        intent.putExtra("EXTRA_KEY_GET_TRIMED_IMG", BANKCARD_TRIM_DIR);
        intent.putExtra("EXTRA_KEY_GET_ORIGINAL_IMG", BANKCARD_ORG_DIR); //原图的完整路径名
        startActivityForResult(intent, REQ_CODE_CAPTURE);
    }


    public void useIDCamare() {
        // Opens the ID card scanner with display options, the app key and the save folder; the
        // result arrives under request 101.
        Intent intent = new Intent(this, com.intsig.idcardscan.sdk.ISCardScanActivity.class);
        intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true); //设置是否显示关闭按钮
        intent.putExtra("EXTRA_KEY_TIPS_FONT_SIZE", 23); //设置提示文字大小，单位dp
        intent.putExtra("EXTRA_KEY_TIPS_FONT_COLOR", 0xFFFFFFFF); //设置提示文字颜色
        intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", DIR_IMG_RESULT); //设置照片保存路径
        intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xFF2A7DF3); //设置框出来的颜色 argb
        intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xFF01D2FF); //设置文字颜色 argb
        intent.putExtra("EXTRA_KEY_APP_KEY", APP_KEY); //设置APP KEY
        intent.putExtra("EXTRA_KEY_TIPS", "请将身份证放在框内识别"); //设置提示的内容
        startActivityForResult(intent, REQ_CODE_CAPTURE_IDCARD);
    }


}
