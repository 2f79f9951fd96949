/*
 * Screen where a user applies as a broker. It takes a name, ID number, phone and SMS code, lets
 * the user pick a business type from a popup list, and submits everything as JSON through the
 * injected WebService. Saved name and card values prefill and lock their fields, a text watcher
 * inserts spaces into the ID number as it is typed, and the send-code button starts a countdown
 * driven by a Handler. The Handler and mSubscription are shared by the network callbacks, the
 * countdown and onDestroy, which stops both so that late callbacks do nothing.
 */
package dfcy.com.creditcard.view.actvity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.PopBusinessAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityApplyBrokerBinding;
import dfcy.com.creditcard.model.local.ApplyCpsBean;
import dfcy.com.creditcard.model.remote.ApplyCpsInfo;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class ApplyBrokerActivity extends BaseActivity<ActivityApplyBrokerBinding> implements View.OnClickListener {
    private Subscription mSubscription;
    private Context context;
    /**
     * Business choices shown in the popup. Their order defines the bizId sent by applyCps, so
     * adding or reordering entries changes what the server receives.
     */
    private ArrayList list = new ArrayList();
    private boolean isShow;
    private PopBusinessAdapter adapter;
    private PopupWindow popupWindow;
    private ListView listView;
    private final int REFLESH = 1;
    private Message message;
    /**
     * Seconds left in the resend countdown. The handler lowers it once per tick and resets it to
     * 59 when it reaches zero.
     */
    private int timer = 59;
    @Inject
    public WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which reads preferencesHelper, and before any click
        // can reach webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_apply_broker);
        context = this;
        setTitle(getResources().getString(R.string.broker_apply));
        initTitleView();
        initData();
        // initPop must run before setListener, which attaches listeners to the listView and
        // popupWindow created there.
        initPop();
        setListener();
    }

    private void initData() {
        list.add("信用卡业务");
        list.add("贷款业务");
        // Values saved under REALNAME and CARDNUM prefill the name and ID fields. A non-empty
        // value also makes its field unfocusable so it cannot be edited; an empty value leaves the
        // field editable.
        String fullName= (String) preferencesHelper.getValueByKey(this,PreferencesHelper.REALNAME,"");
        String bankcard= (String) preferencesHelper.getValueByKey(this,PreferencesHelper.CARDNUM,"");
        if(!TextUtils.isEmpty(fullName)){
            ((ActivityApplyBrokerBinding)bindingView).etBrokerName.setText(fullName);
            ((ActivityApplyBrokerBinding)bindingView).etBrokerName.setFocusable(false);
        }
        if(!TextUtils.isEmpty(bankcard)){
            ((ActivityApplyBrokerBinding)bindingView).etCreditId.setText(bankcard);
            ((ActivityApplyBrokerBinding)bindingView).etCreditId.setFocusable(false);
        }
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole window: 0.3 dims it when the popup opens, and 1 restores
        // it on dismiss.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);

    }

    private void initPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout, null);
        adapter = new PopBusinessAdapter(this, list);
        listView= (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being outside-touchable with a non-null background lets a tap outside close the popup,
        // and that runs the dismiss listener that restores the window alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
    }

    private void setListener() {
        ((ActivityApplyBrokerBinding) bindingView).tvResend.setOnClickListener(this);
        ((ActivityApplyBrokerBinding) bindingView).llBrokerSel.setOnClickListener(this);
        ((ActivityApplyBrokerBinding) bindingView).goApply.setOnClickListener(this);
        // Picking a row copies its text into tvBusiness. applyCps later maps that text back to a
        // list index, so the label must match a list entry exactly.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ((ActivityApplyBrokerBinding) bindingView).tvBusiness.setText(list.get(i) + "");
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        //添加监听
        bankCardNumAddSpaceForId(((ActivityApplyBrokerBinding) bindingView).etCreditId);
    }

    //证件号第6位和第15位处插入空格
    protected void bankCardNumAddSpaceForId(EditText mEditText) {
        // The watcher works in three steps: beforeTextChanged counts the spaces already present,
        // onTextChanged copies the new text and decides whether to reformat, and afterTextChanged
        // rebuilds the spaced text and moves the cursor.
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            // Marks a pending reformat. It also stops the setText in afterTextChanged from
            // reformatting again, because the nested onTextChanged finds it true and only clears
            // it.
            boolean isChanged = false;

            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            // Count of spaces before the edit, compared later with the spaces after reformatting
            // to decide how far to shift the cursor.
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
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
                // No reformat happens when the length did not change, when the text is at most 5
                // characters, or when this call comes from the watcher's own setText.
                if (onTextLength == beforeTextLength || onTextLength <= 5 || isChanged) {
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
                    // Removes every space so the positions below count raw characters only.
                    // Deleting without advancing index also handles runs of spaces.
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
                        // Index 15 is checked after the first space is already in place, so spaces
                        // land after 6 and then after 8 more characters: 123456789012345678
                        // becomes 123456 78901234 5678. A space goes in only where a character
                        // exists at that position, so six characters get no trailing space.
                        if (index == 6 || index == 15) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Only a gain in spaces moves the cursor. Typing the seventh character of
                    // 1234567 adds one space, so the cursor moves from 7 to 8, past the new space.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor to 0..length so setSelection receives a valid position.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    // Cleared after the nested callbacks have run, so the next user edit is judged
                    // afresh.
                    isChanged = false;
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure: name present, name of
     * two or more CJK ideographs, ID accepted by Utils.isCredId (still with the watcher's spaces),
     * phone present, phone of 1 followed by ten digits, then code present. Returns true only when
     * every check passes.
     */
    private boolean checkCondition(String idName, String idNum, String phoneTxt, String authTxt) {
        boolean flag = false;
        if (TextUtils.isEmpty(idName)) {
            showShortToast("请输入姓名");
        } else if (!idName.matches("[\u4e00-\u9fa5]{2,}")) {
            showShortToast("请输入正确的姓名");
        } else if (!Utils.isCredId(idNum)) {
            showShortToast("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(phoneTxt)) {
            showShortToast(getResources().getString(R.string.regpage_phone_format));
        } else if (!phoneTxt.matches("^[1]\\d{10}$")) {
            showShortToast(getResources().getString(R.string.regpage_txtremider_phone));
        } else if (TextUtils.isEmpty(authTxt)) {
            showShortToast(getResources().getString(R.string.regpage_txt_getcode));
        } else {
            flag = true;
        }
        return flag;
    }

    private void sendCode(String phone) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Requests an SMS code with a fresh nonce and timestamp; the same timestamp is also passed
        // as the last argument. The subscription is stored in mSubscription so onDestroy can
        // cancel it.
        mSubscription = webService.sendCode(phone, "1", nonce + "", timespan, timespan).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CodeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the resend button that onClick disabled is made clickable
                        // again.
                        MyLog.d("dd", e.getMessage());
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setBackgroundColor(getResources().getColor(R.color.white));
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setClickable(true);
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        // onDestroy sets handler to null, so a response that arrives after the
                        // screen closes is ignored here.
                        if (handler == null) {
                            return;
                        }
                        // Code 0000 starts the countdown, with its first tick one second later.
                        // Any other code re-enables the button without a countdown.
                        if (codeInfo.getCode().equals("0000")) {// 发送成功
                            ((ActivityApplyBrokerBinding) bindingView).tvResend.setText(getResources().getText(R.string.remind_code));
                            ((ActivityApplyBrokerBinding) bindingView).tvResend.setClickable(false);
                            ((ActivityApplyBrokerBinding) bindingView).tvResend.setBackgroundColor(getResources().getColor(R.color.white));
                            message = handler.obtainMessage();
                            message.what = REFLESH;
                            handler.sendMessageDelayed(message, 1000);
                        } else {
                            ((ActivityApplyBrokerBinding) bindingView).tvResend.setBackgroundColor(getResources().getColor(R.color.white));
                            ((ActivityApplyBrokerBinding) bindingView).tvResend.setClickable(true);
                        }
                    }
                });
    }

    private void applyCps(String name, String idCard, String phoneNum, String smsCode) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // If no business was picked, the tvBusiness text matches no list entry, indexOf returns
        // -1, and bizId becomes 0.
        ApplyCpsBean applyCpsBean = new ApplyCpsBean();
        applyCpsBean.setRealName(name);
        // Removes the spaces the ID watcher inserted before the value is sent.
        applyCpsBean.setIdCard(idCard.replace(" ", ""));
        applyCpsBean.setPhone(phoneNum);
        applyCpsBean.setSmsCode(smsCode);
        // The business picked in the popup: 信用卡业务 is 1, 贷款业务 2.
        applyCpsBean.setBizId(list.indexOf(((ActivityApplyBrokerBinding) bindingView).tvBusiness.getText().toString()) + 1);
        applyCpsBean.setNonce(nonce + "");
        applyCpsBean.setTimestamp(timespan);
        applyCpsBean.setParamSign(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(applyCpsBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        mSubscription = webService.applyCps(body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ApplyCpsInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                        Toast.makeText(context, "申请提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApplyCpsInfo applyCpsInfo) {
                        // On success the refreshMy broadcast is sent, ApplyPlannerActivity is
                        // started, result code 55 is set for the caller, and this screen finishes.
                        // Otherwise the server's message is shown.
                        if (applyCpsInfo.getCode().equals("0000")) {
                            Toast.makeText(context, "申请提交成功", Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent();
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            context.sendBroadcast(intent);
                            startActivity(ApplyPlannerActivity.class);
                            setResult(55);
                            finish();
                        } else {
                            Toast.makeText(context, applyCpsInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_resend:
                String phoneTxt = ((ActivityApplyBrokerBinding) bindingView).etRegPhoneNum.getText().toString();
                // Empty and malformed numbers get different toasts. Only a 1 followed by ten
                // digits disables and greys the button and requests a code.
                if (phoneTxt != null && !phoneTxt.equals("")) {
                    if (phoneTxt.matches("^[1]\\d{10}$")) {
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setClickable(false);
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        sendCode(phoneTxt);
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.regpage_txtremider_phone), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, getResources().getString(R.string.regpage_phone_format), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_broker_sel:
                // Toggles the popup, dimming the window when it opens centered over the selector
                // row.
                if (!popupWindow.isShowing()) {
                    backgroundAlpha(0.3f);
                    popupWindow.showAtLocation(((ActivityApplyBrokerBinding) bindingView).llBrokerSel, Gravity.CENTER, 0, 0);
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.go_apply:
                // trim removes only outer spaces, so the ID keeps the watcher's inner spaces until
                // applyCps strips them.
                String idName = ((ActivityApplyBrokerBinding) bindingView).etBrokerName.getText().toString().trim();
                String idNum = ((ActivityApplyBrokerBinding) bindingView).etCreditId.getText().toString().trim();
                String phoneNum = ((ActivityApplyBrokerBinding) bindingView).etRegPhoneNum.getText().toString().trim();
                String authTxt = ((ActivityApplyBrokerBinding) bindingView).identifyingCode.getText().toString().trim();
                if (checkCondition(idName, idNum, phoneNum, authTxt)) {
                    applyCps(idName, idNum, phoneNum, authTxt);
                }
                break;
        }
    }

    /**
     * Runs the resend countdown on the main thread. Each REFLESH tick shows the seconds left,
     * lowers timer and schedules the next tick one second later. When timer reaches 0, it restores
     * the button and resets timer to 59.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH:
                    ((ActivityApplyBrokerBinding) bindingView).tvResend.setText("已发送(" + timer + ")");
                    timer--;
                    if (timer != 0) {
                        message = handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setText(R.string.regpage_phone_sendagain);
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setClickable(true);
                        ((ActivityApplyBrokerBinding) bindingView).tvResend.setBackgroundColor(getResources().getColor(R.color.line_color));
                        timer = 59;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onDestroy() {
        // Removes pending countdown ticks and nulls handler so sendCode's onNext returns early.
        // Only the subscription last stored in mSubscription is unsubscribed here.
        handler.removeMessages(REFLESH);
        handler = null;
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
