/*
 * Runs the credit-card binding screen and sends the card to the server. onCreate starts an
 * asynchronous bank-list request that fills the banks list, builds the 31-entry days list and
 * attaches a watcher that groups the card number into fours. The three pickers read banks and days
 * and write the chosen entry into their TextViews. Tapping confirm runs checkInput, then
 * bindCredit reads those TextViews, posts them as JSON and, on code "0000", opens JumpingActivity
 * with the returned URL and finishes.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBindCreditBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BindCreditvo;
import dfcy.com.creditcard.model.remote.Bindcreditvo2;
import dfcy.com.creditcard.model.remote.CreditBankList;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class BindingCreditCardAty extends BaseActivity<ActivityBindCreditBinding> implements View.OnClickListener {
    /**
     * Read from the launching intent (false when the key is absent) and passed on unchanged to
     * JumpingActivity after a successful bind.
     */
    private boolean isFristReg;
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Bank names appended by getBanks when the response arrives; the bank picker reads this same
     * list, so it shows whatever has been loaded when it is opened.
     */
    private ArrayList<String> banks = new ArrayList<>();
    /**
     * Entries "1号" to "31号", shared by the statement-day and repayment-day pickers; bindCredit
     * strips the suffix before sending.
     */
    private ArrayList<String> days = new ArrayList<>();
    List<BankListInfo.DataBean.DatasBean> dataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before getBanks, which uses webService straight away.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bind_credit);
        setTitle("绑定信用卡");
        isFristReg = getIntent().getExtras().getBoolean("isFristReg", false);
        bindingView.tvSureAdd.setOnClickListener(this);
        bindingView.llSeeBank.setOnClickListener(this);
        String type = getIntent().getExtras().getString("type");
        getBanks(type);

        // i runs from 1 to 31 inclusive, giving 31 entries.
        for (int i = 1; i < 32; i++) {
            days.add(i + "号");
        }

        bankCardNumAddSpace(bindingView.ecbCreditNum);

        bindingView.rlBindingCreditBank.setOnClickListener(this);
        bindingView.llCreditAccoutDay.setOnClickListener(this);
        bindingView.llCreditRepayDay.setOnClickListener(this);

    }

    /**
     * Requests the bank list for bizType and appends every returned bank name to banks on the main
     * thread set up by RxUtils.applySchedulers.
     */
    private void getBanks(String bizType) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // "repayment" maps to "1" and any other type to "2"; the nonce is sent as a string and the
        // same timespan value fills both of the last two arguments.
        webService.getBanks(bizType.equals("repayment") ? "1" : "2", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CreditBankList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout is shown to the user; any other error is just logged, and
                        // banks keeps whatever it held before.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(CreditBankList creditBankList) {
                        // Names are appended in response order, so a picker position maps straight
                        // to an index in banks.
                        for (int i = 0; i < creditBankList.getData().getDatas().size(); i++) {
                            banks.add(creditBankList.getData().getDatas().get(i).getBankName());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_binding_credit_bank:

                DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
                // The picker opens on the middle entry, size / 2; for the 31 days that is index
                // 15, "16号".
                DataPickerDialog chooseDialog = builder.setData(banks).setSelection(banks.size() / 2)
                        .setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String itemValue, int position) {
                                // The text is taken from banks by position rather than from
                                // itemValue, so it relies on the picker listing banks in the same
                                // order.
                                bindingView.tvBindingCreditBank.setText(banks.get(position));
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).create();
                chooseDialog.show();
                break;
            case R.id.ll_credit_accout_day:

                DataPickerDialog.Builder builder1 = new DataPickerDialog.Builder(this);
                DataPickerDialog chooseDialog1 = builder1.setData(days).setSelection(days.size() / 2)
                        .setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String itemValue, int position) {
                                bindingView.tvCreditAccoutDay.setText(days.get(position));
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).create();
                chooseDialog1.show();

                break;
            case R.id.ll_credit_repay_day:

                DataPickerDialog.Builder builder2 = new DataPickerDialog.Builder(this);
                DataPickerDialog chooseDialog2 = builder2.setData(days).setSelection(days.size() / 2)
                        .setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String itemValue, int position) {
                                bindingView.tvCreditRepayDay.setText(days.get(position));
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).create();
                chooseDialog2.show();

                break;
            case R.id.tv_sure_add:
                // bindCredit sends nothing unless checkInput passes.
                bindCredit();
                break;
            case R.id.ll_see_bank:
                Intent intent0 = new Intent(this, WebViewActivity.class);
                intent0.putExtra("title", "规则说明");
                intent0.putExtra("isShowTitle", true);
                // Opens the rules page in WebViewActivity with its title bar shown.
                intent0.putExtra("url", "https://app.example/user/rules.aspx");
                startActivity(intent0);
                break;
        }
    }

    /**
     * Builds the request from the form fields after validation and handles the server reply.
     */
    private void bindCredit() {
        String AccoutDay = bindingView.tvCreditAccoutDay.getText().toString();
        String RepayDay = bindingView.tvCreditRepayDay.getText().toString();
        if (checkInput()) {
            String CreditBank = bindingView.tvBindingCreditBank.getText().toString();

            // Arguments in order: bank name, card number with spaces removed, reserved phone,
            // statement day and repayment day as bare numbers ("15号" becomes "15"), then three
            // empty strings.
            BindCreditvo bindCreditvo = new BindCreditvo(
                    CreditBank,
                    bindingView.ecbCreditNum.getText().toString().replaceAll(" ", ""),
                    bindingView.etRegPhoneNum.getText().toString(),
                    AccoutDay.replace("号", ""),
                    RepayDay.replace("号", ""),
                    "",
                    "",
                    "");

            // Gson serialises the value object and the JSON is sent as an application/json body
            // with UTF-8 charset.
            String route = new Gson().toJson(bindCreditvo);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, route);
            webService.bindCredit(requestBody)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Subscriber<Bindcreditvo2>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A timeout gets its own message; any other failure shows the generic
                            // retry message.
                            if (e instanceof SocketTimeoutException) {
                                showShortToast("网络连接超时了");
                            } else {
                                showShortToast("绑定失败，请稍后重试");
                            }
                            MyLog.d("dd", e.getMessage());
                        }

                        @Override
                        public void onNext(Bindcreditvo2 basicvo) {
                            MyLog.d("dd", "basicvo-----------" + basicvo.toString());
                            // "0000" is the success code; the returned URL, isFristReg and the
                            // original type extra are forwarded, and finish() removes this screen
                            // so Back does not return to the form.
                            if (basicvo.getCode().equals("0000")) {

                                Intent intent = new Intent(BindingCreditCardAty.this, JumpingActivity.class);
                                intent.putExtra("url", basicvo.getData().getUrl());
                                intent.putExtra("ShowTitle", true);
                                intent.putExtra("title", "");
                                intent.putExtra("isFristReg", isFristReg);
                                intent.putExtra("type", getIntent().getExtras().getString("type"));
                                startActivity(intent);
                                finish();

                            } else {
                                // For any other code the server's own message is shown.
                                showShortToast(basicvo.getMsg());
                            }
                        }
                    });
        }
    }

    // Formats the card number in groups of four digits separated by spaces while typing
    protected void bankCardNumAddSpace(EditText mEditText) {
        // The watcher records the length and space count before each edit, copies the new text in
        // onTextChanged, and in afterTextChanged rebuilds the spacing and moves the cursor past
        // any spaces added in front of it.
        mEditText.addTextChangedListener(new TextWatcher() {

            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            // Number of spaces in the text before the current edit, compared later with the spaces
            // inserted to shift the cursor.
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // The buffer is cleared here so onTextChanged starts it from the full new text of
                // this edit.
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting is armed only when the length changed, the text is longer than 3
                // characters, and no reformat is already running; the setText below re-enters this
                // method while isChanged is true, which lands in the else branch and disarms the
                // nested pass.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;

                } else {
                    isChanged = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Removes every space first, so the grouping is rebuilt from bare digits
                    // whatever the user deleted or pasted.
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
                        // Each insertion shifts the later characters, so spaces after every four
                        // digits land at 4, 9, 14 and 19; "1234567890123456" becomes "1234 5678
                        // 9012 3456", "1234" gets no space, and digits after the sixteenth stay in
                        // one run.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // Example: typing a fifth digit turns "1234" into "1234 5"; one space is new,
                    // so the cursor moves from 5 to 6 and stays after the digit.
                    if (konggeNumberC > konggeNumberB) {
                        location += konggeNumberC - konggeNumberB;
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamped because the cursor was measured on the old text and the rebuilt text
                    // can be shorter.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // Setting the text triggers the watcher again; the nested pass clears
                    // isChanged and so skips this block.
                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order: card number, at least 16 digits, bank, statement day,
     * repayment day, phone. The first failure shows its message and returns false, so each tap
     * shows only one message. A field still holding its fixed prompt string counts as empty.
     */
    private boolean checkInput() {
        boolean canSend = false;
        String banknum = bindingView.ecbCreditNum.getText().toString();
        String bankName = bindingView.tvBindingCreditBank.getText().toString();
        if (TextUtils.isEmpty(banknum) || banknum.equals("请输入银行卡号")) {
            showShortToast("请输入银行卡号");
        } else {
            // The formatting spaces are stripped before the length is checked, so only digits
            // count.
            if (banknum.replaceAll(" ", "").length() < 16) {
                showShortToast("银行卡号位数错误，请输入至少16位卡号");
            } else {
                if (TextUtils.isEmpty(bankName) || bankName.equals("请选择银行")) {
                    showShortToast("请选择绑卡银行");
                } else {
                    String AccoutDay = bindingView.tvCreditAccoutDay.getText().toString();

                    if (TextUtils.isEmpty(AccoutDay) || AccoutDay.equals("请选择账单日期")) {
                        showShortToast("请选择账单日期");
                    } else {
                        String RepayDay = bindingView.tvCreditRepayDay.getText().toString();
                        if (TextUtils.isEmpty(RepayDay) || RepayDay.equals("请选择还款日")) {
                            showShortToast("请选择还款日");
                        } else {
                            String RegPhoneNum = bindingView.etRegPhoneNum.getText().toString();
                            if (TextUtils.isEmpty(RegPhoneNum)) {
                                showShortToast("请输入银行预留手机号");
                            } else {
                                canSend = true;
                            }

                        }
                    }

                }
            }
        }
        // True only when every check above passed.
        return canSend;
    }
}
