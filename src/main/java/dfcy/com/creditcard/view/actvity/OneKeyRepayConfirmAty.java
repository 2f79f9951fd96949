/*
 * Drives a one-key repayment confirmation screen. It reads a cash card, a credit card bill and an
 * amount from the launching intent, fills the summary views, and collects a phone number, an SMS
 * code and, only when the bill lacks a full card number, that number. The first tap on the
 * send-code view creates an order through the web service and stores the returned order id. Later
 * taps ask for the SMS again for that id, and each successful send starts a countdown driven by
 * delayed handler messages. Submitting checks the code against the stored order id; success opens
 * the success screen, and its return closes this one with result 101.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.OnekeyPaymentvo;
import dfcy.com.creditcard.model.remote.Basevo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class OneKeyRepayConfirmAty extends BaseActivity implements View.OnClickListener {

    /**
     * Set by the members injector inside onCreate; every network method uses it, so clicks before
     * injection would fail.
     */
    @Inject
    WebService webService;
    private TextView tvRepayMoney,tvBankNum,tvBankName,tvCreitNum,tvCreditName,tvSendCode, tvRepayment;
    private UserBankInfo.DataBean.DatasBean cashCard;
    private BillCompletevo creditCard;
    private LinearLayout layoutLoad;
    private EditTextWithClearButon etCardNum,etPhoneNum,identifyingCode;
    /**
     * Shared slot reassigned each time a countdown tick is scheduled, from createOrder, reSendCode
     * and the handler itself.
     */
    private Message message;
    private final int REFLESH = 1;
    /**
     * PayorderId stays null until createOrder succeeds; its emptiness picks between creating an
     * order and resending, and blocks submission. repayMoney is the amount string from the intent.
     */
    private String PayorderId,repayMoney;
    /**
     * Seconds left on the send-code countdown; reset to 59 when the countdown ends.
     */
    private int timer = 59; //倒计时时间

    /**
     * Each REFLESH message shows the current timer, decrements it and schedules the next tick one
     * second later. Starting at 59 the label reads 59, 58, down to 1; after showing 1 the timer
     * hits 0, so the view is made clickable again and timer returns to 59 for the next send.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFLESH:
                    tvSendCode.setText("已发送(" + timer + ")");
                    timer--;
                    if (timer == 0) {
                        tvSendCode.setText(R.string.regpage_phone_sendagain);
                        tvSendCode.setClickable(true);
                        tvSendCode.setBackgroundColor(getResources().getColor(R.color.line_color));
                        timer = 59;
                    } else {
                        message = handler.obtainMessage();
                        message.what = REFLESH;
                        handler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initData and the listeners so webService is present when any click
        // arrives.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_onekey_confirm);
        setTitle("一键还款");
        // initView must run first because setListener and initData both use the view fields it
        // assigns.
        this.initView();
        this.setListener();
        this.initData();
    }

    private void initData() {
        // Both extras are cast without null checks, so a missing extra throws at its first getter
        // call below.
        cashCard = (UserBankInfo.DataBean.DatasBean) getIntent().getSerializableExtra("cashCard");
        creditCard = (BillCompletevo) getIntent().getSerializableExtra("creditCard");
        // The card number field is shown only when the bill carries no full card number, matching
        // the check in onClick.
        if(TextUtils.isEmpty(creditCard.getFull_card_num())){
            etCardNum.setVisibility(View.VISIBLE);
        }else{
            etCardNum.setVisibility(View.GONE);
        }
        repayMoney = getIntent().getStringExtra("repayMoney");
        tvRepayMoney.setText(repayMoney);
        // Shows the last three characters of the bank card in brackets, e.g. a card ending 6789
        // displays [789]; a card string shorter than three characters makes substring throw.
        tvBankNum.setText("["+cashCard.getBankCard().substring(cashCard.getBankCard().length()-3,cashCard.getBankCard().length())+"]");
        tvBankName.setText(cashCard.getBankName());
        tvCreitNum.setText("["+creditCard.getCard_num()+"]");
        tvCreditName.setText(getIntent().getStringExtra("creditName"));
    }

    private void setListener() {
        tvSendCode.setOnClickListener(this);
        tvRepayment.setOnClickListener(this);
    }

    private void initView() {
        layoutLoad = (LinearLayout) findViewById(R.id.layout_load);
        tvRepayMoney = (TextView) findViewById(R.id.tv_repay_money);
        tvBankNum = (TextView) findViewById(R.id.tv_bank_num);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvCreitNum = (TextView) findViewById(R.id.tv_creit_num);
        tvCreditName = (TextView) findViewById(R.id.tv_credit_name);
        tvSendCode = (TextView) findViewById(R.id.tv_send_code);
        tvRepayment = (TextView) findViewById(R.id.tv_repayment);
        TextView tvFeilvTip = (TextView) findViewById(R.id.tv_feilv_tip);
        etCardNum = (EditTextWithClearButon) findViewById(R.id.et_card_num);
        etPhoneNum = (EditTextWithClearButon) findViewById(R.id.et_phoneNum);
        identifyingCode = (EditTextWithClearButon) findViewById(R.id.identifying_code);
        // Html.fromHtml renders the font tags so the rate and minimum fee appear in red.
        tvFeilvTip.setText(Html.fromHtml("费率<font color='red'>0.3%,</font> 最低<font color='red'>3元</font>， 预计2个小时内到账"));
        // Attaches the four-digit grouping watcher to the credit card number field.
        bankCardNumAddSpace(etCardNum);
    }

    @Override
    public void onClick(View v) {
        // Both buttons validate in the same order: card number, then phone, then order state; the
        // first failure shows a toast and stops.
        switch (v.getId()){
            case R.id.tv_send_code://发送验证码
                // The typed number is required only when the bill has no full card number of its
                // own.
                if(TextUtils.isEmpty(etCardNum.getText().toString()) && TextUtils.isEmpty(creditCard.getFull_card_num())){
                    showShortToast("请输入信用卡完整卡号");
                }else if(TextUtils.isEmpty(etPhoneNum.getText().toString())){
                    showShortToast("请输入储蓄卡预留卡号");
                }else if(TextUtils.isEmpty(PayorderId)){
                    createOrder();
                }else{
                    reSendCode();
                }
                break;
            case R.id.tv_repayment://还款
                if(TextUtils.isEmpty(etCardNum.getText().toString()) && TextUtils.isEmpty(creditCard.getFull_card_num())){
                    showShortToast("请输入信用卡完整卡号");
                }else if(TextUtils.isEmpty(etPhoneNum.getText().toString())){
                    showShortToast("请输入储蓄卡预留卡号");
                }else if(TextUtils.isEmpty(identifyingCode.getText().toString())){
                    showShortToast("请输入验证码");
                }else if (TextUtils.isEmpty(PayorderId)){
                    showShortToast("请先获取验证码");
                }else {
                    submitOrder();
                }
                break;
        }
    }

    /**
     * Posts the stored order id as JSON; on code 0000 it disables the send view and starts the
     * countdown, otherwise toasts the server message. Network errors reach the empty onError and
     * show nothing.
     */
    private void reSendCode() {

        JSONObject JSObj = new JSONObject();
        try {
            JSObj.put("payorderId", PayorderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsStr = JSObj.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsStr);
        Subscriber<Basevo> subscriber = new Subscriber<Basevo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Basevo basevo) {
                if (basevo.getCode().equals("0000")) {
                    tvSendCode.setText(getResources().getText(R.string.remind_code));
                    tvSendCode.setClickable(false);
                    tvSendCode.setBackgroundColor(getResources().getColor(R.color.white));
                    // The first tick is delayed one second, so the remind text stays visible until
                    // the countdown label replaces it.
                    message = handler.obtainMessage();
                    message.what = REFLESH;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    showShortToast(basevo.getMsg());
                }
            }
        };

        webService.ResendOneKeyPaySms(body).compose(RxUtils.applySchedulers()).subscribe(subscriber);

    }

    /**
     * Sends the order id and the typed SMS code; the loading overlay is shown before the request
     * and hidden on completion, error and response alike.
     */
    private void submitOrder() {
        JSONObject JSObj = new JSONObject();
        try {
            JSObj.put("PayorderId", PayorderId);
            JSObj.put("SmsCode", identifyingCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsStr = JSObj.toString();
        layoutLoad.setVisibility(View.VISIBLE);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsStr);
        Subscriber<Basevo> subscriber = new Subscriber<Basevo>() {
            @Override
            public void onCompleted() {
                layoutLoad.setVisibility(View.GONE);
            }
            @Override
            public void onError(Throwable e) {
                layoutLoad.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Basevo basevo) {
                layoutLoad.setVisibility(View.GONE);
                if (basevo.getCode().equals("0000")) {
                    // Request code 1001 lets onActivityResult recognise the return from the
                    // success screen.
                    startActivityForResult(new Intent(OneKeyRepayConfirmAty.this,OneKeyPaySuccAty.class),1001);
                } else {
                    showShortToast(basevo.getMsg());
                }
            }
        };
        webService.CkOneKeyPaySms(body).compose(RxUtils.applySchedulers()).subscribe(subscriber);
    }

    private void createOrder() {
        // Builds the payment from the cash card id, phone, amount and bank name; a typed card
        // number has its grouping spaces stripped, else the bill's full number is used.
        // Double.parseDouble throws on a null or non-numeric amount.
        OnekeyPaymentvo onekeyPaymentvo = new OnekeyPaymentvo(cashCard.getId(),etPhoneNum.getText().toString(),Double.parseDouble(repayMoney),
                !TextUtils.isEmpty(etCardNum.getText().toString())?etCardNum.getText().toString().replaceAll(" ",""):creditCard.getFull_card_num(),creditCard.getBankName());
        Gson gson = new Gson();
        // Gson serialises the payment object into the JSON request body.
        String route = gson.toJson(onekeyPaymentvo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        webService.createOrder(body).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<Basevo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only timeouts produce a toast; any other error is just logged.
                if (e instanceof SocketTimeoutException){
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd",e.getMessage());
            }
            @Override
            public void onNext(Basevo basevo) {
                if(basevo.getCode().equals("0000")){
                    // Storing the id makes later send taps resend instead of create, and enables
                    // submission.
                    PayorderId = basevo.getData();
                    tvSendCode.setText(getResources().getText(R.string.remind_code));
                    tvSendCode.setClickable(false);
                    tvSendCode.setBackgroundColor(getResources().getColor(R.color.white));
                    message = handler.obtainMessage();
                    message.what = REFLESH;
                    handler.sendMessageDelayed(message, 1000);
                }else{
                    showShortToast(basevo.getData());
                }
            }
        });
    }

    /**
     * Reformats the field into groups of four separated by spaces as the user types, keeping the
     * cursor after the digit just entered.
     */
    protected void bankCardNumAddSpace(EditText mEditText) {
        mEditText.addTextChangedListener(new TextWatcher() {

            /**
             * 改变前的长度
             */
            int beforeTextLength = 0;
            /**
             * 改变后的长度
             */
            int onTextLength = 0;
            // True between onTextChanged and afterTextChanged when a reformat is due. It is still
            // true during the nested callbacks fired by setText, which makes onTextChanged clear
            // it and return, so the reformat does not recurse.
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            /**
             * 记录输入的空格数目
             */
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Snapshots the old length and space count and empties the buffer so it holds only
                // the new text.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        konggeNumberB++;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // No reformat when the length is unchanged, when there are at most three
                // characters (no space needed yet), or during the nested call from setText.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isChanged) {
                        // Cursor position after the user's edit, before spaces are re-added.
                        location = mEditText.getSelectionEnd();
                        int index = 0;
                        // Removes every space; index only advances when no character was deleted.
                        while (index < buffer.length()) {
                            if (buffer.charAt(index) == ' ')
                                buffer.deleteCharAt(index);
                            else
                                index++;
                        }

                        index = 0;
                        int konggeNumberC = 0;
                        // Inserts spaces at indices 4, 9, 14 and 19 of the growing buffer:
                        // "6222021234" becomes "6222 021234" at index 4, then "6222 0212 34" at
                        // index 9, giving two spaces.
                        while (index < buffer.length()) {
                            if (index == 4 || index == 9 || index == 14
                                    || index == 19) {
                                buffer.insert(index, ' ');
                                konggeNumberC++;
                            }
                            index++;
                        }

                        // Moves the cursor past newly added spaces: typing a fifth digit after
                        // "6222" (no spaces) yields "6222 0" with one space, so the cursor goes
                        // from 5 to 6.
                        if (konggeNumberC > konggeNumberB) {
                            location += (konggeNumberC - konggeNumberB);
                        }

                        tempChar = new char[buffer.length()];
                        buffer.getChars(0, buffer.length(), tempChar, 0);
                        String str = buffer.toString();
                        // Clamps the cursor into the new text so setSelection gets a valid
                        // position.
                        if (location > str.length()) {
                            location = str.length();
                        } else if (location < 0) {
                            location = 0;
                        }

                        // setText fires the watcher again; isChanged still being true makes that
                        // nested pass do nothing.
                        mEditText.setText(str);
                        Editable etable = mEditText.getText();
                        Selection.setSelection(etable, location);
                        isChanged = false;
                    }
                }
            });
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the success screen, whatever its result code, reports 101 to the caller
        // and closes this screen.
        if(requestCode == 1001){
            setResult(101);
            finish();
        }
    }
}
