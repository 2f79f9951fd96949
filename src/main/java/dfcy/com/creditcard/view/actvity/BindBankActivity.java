/*
 * Collects a debit card to bind. The user picks a bank through SelectBankActivity, picks a
 * province and city in a popup CityPicker, and types the card number, which a TextWatcher regroups
 * into blocks of four. Choosing a bank or a city rebuilds the branch text from both, using the
 * static province and city last picked in the popup. Tapping submit strips spaces and validates
 * with checkInput, and bindBankCard then posts the data as JSON through the injected WebService.
 * On a success code the activity broadcasts, returns the new card with result 1001 and finishes,
 * and onDestroy cancels any request still pending.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBindBankBinding;
import dfcy.com.creditcard.model.local.BindCardBean;
import dfcy.com.creditcard.model.remote.BindCardInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.definedview.CityPicker;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * Each use reaches the binding by casting bindingView to ActivityBindBankBinding, and onClick
 * routes every wired view by its id.
 */
public class BindBankActivity extends BaseActivity<ActivityBindBankBinding> implements View.OnClickListener {
    private Context context;
    /**
     * bankName starts as an empty string, so the emptiness checks in checkInput and in the
     * branch-text builders work before any bank is chosen; provice and city are filled only when
     * bindBankCard splits the province/city label.
     */
    private String bankName ="", provice, city;//银行卡支行信息
    private LinearLayout llBankNo;

    @Inject
    public WebService webService;

    private Subscription mSubscription;

    private UserInfo userInfo;//用户个人信息


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any listener is wired, so webService is set by the time a click
        // can reach bindBankCard.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bind_bank);
        context = this;
        setTitle(getResources().getString(R.string.add_bankcard));
        initTitleView();
        ((ActivityBindBankBinding) bindingView).imgCombankTip.setOnClickListener(this);//开户提示
        ((ActivityBindBankBinding) bindingView).llSeleBank.setOnClickListener(this);//选择银行
        ((ActivityBindBankBinding) bindingView).llProCity.setOnClickListener(this);//选择城市
        ((ActivityBindBankBinding) bindingView).tvAddStep.setOnClickListener(this);//完成绑卡
        ((ActivityBindBankBinding) bindingView).tvAgreementBank.setOnClickListener(this);//服务告知书
        llBankNo = (LinearLayout) findViewById(R.id.ll_bank_no);
        initData();
        initLogic();

    }

    private void initData() {
        // The grouping watcher is attached before any typing, so every edit of the card number
        // passes through it.
        bankCardNumAddSpace(((ActivityBindBankBinding) bindingView).etCombankNum);
        ((ActivityBindBankBinding) bindingView).tvAgreementBank.setText(Html.fromHtml("<font color=\"#333333\">我已阅读并同意 </font><font color=\"#00aaff\">《服务告知书》</font>"));

    }

    private void initLogic() {
        // Expects a serialized UserInfo under the key userInfo; without it the account name keeps
        // whatever the layout shows.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        if (userInfo != null) {
            // The name is shown only when both the real name and the ID number are present; if
            // either is missing, the default account-name text stays.
            if (userInfo.getData().getRealName() != null && !TextUtils.isEmpty(userInfo.getData().getRealName()) && userInfo.getData().getIdNO() != null && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
                ((ActivityBindBankBinding) bindingView).tvAccountName.setText(userInfo.getData().getRealName());
            }
        }

    }

    /**
     * Checks run in a fixed order and only the first failure is toasted; a label still showing its
     * placeholder text counts as missing. The card number arrives with its spaces removed, so 15
     * digits fail the length check, while 16 or more return true.
     */
    private boolean checkInput(String bankName, String provcity, String bankadress, String banknum) {
        if (bankName != null && !TextUtils.isEmpty(bankName) && !provcity.equals("请选择绑卡银行")) {
            if (provcity != null && !TextUtils.isEmpty(provcity) && !provcity.equals("省份/城市")) {
                if (bankadress != null && !TextUtils.isEmpty(bankadress) && !bankadress.equals("分行名称") && !bankadress.equals("分行地址")) {
                    if (banknum != null && !TextUtils.isEmpty(banknum) && !provcity.equals("请输入储蓄卡号")) {
                        if (banknum.length() < 16) {
                            showShortToast("银行卡号位数错误，请输入至少16位卡号");
                        } else {
                            return true;
                        }
                    } else {
                        showShortToast("请输入储蓄卡号");
                    }
                } else {
                    showShortToast("选择绑卡银行和所在城市");
                }
            } else {
                showShortToast("请选择省份和城市");
            }
        } else {
            showShortToast("请选择绑卡银行");
        }
        return false;
    }

    //创建省名和市名静态参数
    private static String mSheng;
    /**
     * mSheng, mShi and mquxian are static, so one province and city selection is shared by every
     * instance of this activity for the life of the process; onActivityResult reads the same
     * values to rebuild the branch text.
     */
    private static  String mShi;
    private static  String mquxian;
    /**
     * When OK is tapped, city_all gets the province and city joined by two spaces; cancel resets
     * it to empty.
     */
    public static String city_all = "";
    private View cityPopView;
    private PopupWindow mCityPop;
    private TextView sheng_Text;
    private TextView shi_Text;
    private TextView Select_Ok, Select_Cancel;
    /**
     * The CityPicker callback stores the selection in the statics and posts message 1 here, so the
     * header labels are updated through this handler, which is bound to the looper of the thread
     * that builds the activity.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    sheng_Text.setText("" + mSheng);
                    shi_Text.setText("" + mShi);
                    break;
            }
        }
    };
    private CityPicker cityPicker;

    /**
     * Each call inflates a new popup and dims the window before showing it, anchored to the submit
     * view.
     */
    private void getPopupWindow() {
        initPopuptWindow();
        backgroundAlpha(0.3f);
        showSelectionCityPOP(((ActivityBindBankBinding) bindingView).tvAddStep);
    }

    /**
     * 展示城市选择popupWindow
     */
    private void showSelectionCityPOP(TextView llProCity) {
        // From API 21 the popup takes the full display width and sits at the bottom, raised by the
        // navigation bar height; older versions drop it below the anchor instead.
        if (Build.VERSION.SDK_INT >= 21) {
            mCityPop.setWidth(Utils.getDisplayWidth(this));    //设置popWindow宽度
            mCityPop.showAtLocation(llProCity, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));

        } else {
            mCityPop.showAsDropDown(llProCity, 0, 0);
        }

    }

    /**
     * 创建省市PopuptWindow
     */
    private void initPopuptWindow() {
        selectionCityPOP(R.layout.layout_select_city_pop);
    }

    private void selectionCityPOP( int resId){
        LayoutInflater inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's layout params, so the popup's own size of
        // full width by content height applies.
        cityPopView=inflater.inflate(resId, null);
        mCityPop =new PopupWindow(cityPopView,LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        // With a background drawable set, a touch outside dismisses the popup; clipping is off, so
        // the popup may extend past the screen bounds.
        mCityPop.setOutsideTouchable(true);
        mCityPop.setClippingEnabled(false);
        mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);

        cityPicker = (CityPicker) cityPopView.findViewById(R.id.citypicker);
        sheng_Text = (TextView) cityPopView.findViewById(R.id.get_sheng);
        shi_Text = (TextView) cityPopView.findViewById(R.id.get_shi);

        Select_Ok = (TextView) cityPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) cityPopView.findViewById(R.id.Select_City_Cancel);
        //设置默认值
        sheng_Text.setText("" + cityPicker.getCity_string());
        shi_Text.setText("");
        cityPicker.setCity(new CityPicker.testCity() {
            @Override
            public void cityAll(String sheng, String shi) {
                // Runs on each picker change; the labels are updated through the handler rather
                // than directly from this callback.
                mSheng = sheng;
                mShi = shi;
                handler.sendEmptyMessage(1);
            }
        });
        //设置各种监听
        Select_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Province and city are joined with exactly two spaces, and bindBankCard splits
                // the label on that same separator, so the two must stay in step.
                city_all = mSheng + "  " + mShi;
                if (mSheng != null && !TextUtils.isEmpty(mSheng) && mShi != null && !TextUtils.isEmpty(mShi)) {
                    ((ActivityBindBankBinding) bindingView).tvProCity.setText("" + city_all);
                    if (bankName != null && !TextUtils.isEmpty(bankName) && !((ActivityBindBankBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                        // With a bank chosen, the branch text is the bank plus the province when
                        // the province contains 市, otherwise the bank plus the city, then 分行. For
                        // example, province 北京市 gives bank + 北京市分行, and province 广东省 with city 深圳市
                        // gives bank + 深圳市分行.
                        if (mSheng.contains("市")) {
                            ((ActivityBindBankBinding) bindingView).tvBankAdress.setText(bankName + mSheng +"分行");
                        } else {
                            ((ActivityBindBankBinding) bindingView).tvBankAdress.setText(bankName + mShi +"分行");
                        }
                    } else {
                        ((ActivityBindBankBinding) bindingView).tvBankAdress.setText("分行地址");
                    }

                } else {
                    ((ActivityBindBankBinding) bindingView).tvProCity.setText("北京市  西城区");

                    // Without a complete selection, the label above gets a fixed default in the
                    // same two-space format; a chosen bank then gets that default's branch, and
                    // otherwise the branch placeholder returns.
                    if (bankName != null && !TextUtils.isEmpty(bankName) && !((ActivityBindBankBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                        ((ActivityBindBankBinding) bindingView).tvBankAdress.setText(bankName +"北京市分行" );
                    } else {
                        ((ActivityBindBankBinding) bindingView).tvBankAdress.setText("分行地址");
                    }
                }
                // Dismissing runs the listener below, which brings the window back to full
                // opacity.
                mCityPop.dismiss();
            }
        });

        Select_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears only city_all; the labels and the static province and city keep
                // their values.
                city_all = "";
                mCityPop.dismiss();

            }
        });
        mCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        // Touchable and focusable are set before the popup is shown, which is when focusable takes
        // effect; a focusable popup takes input and closes on the back key.
        mCityPop.update();
        mCityPop.setTouchable(true);
        mCityPop.setFocusable(true);

    }


    /**
     * Sets the whole activity window's alpha; the city popup uses 0.3 while it is showing and 1.0
     * once dismissed.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    //银行卡号添加空格
    protected void bankCardNumAddSpace(final EditText mEditText) {
        // The three callbacks share state. beforeTextChanged clears the buffer and counts the
        // existing spaces; onTextChanged copies the new text into the buffer and decides whether
        // to reformat; afterTextChanged rebuilds the text with groups of four and moves the
        // cursor.
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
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
                // Edits that keep the length unchanged, or leave 3 characters or fewer, are not
                // reformatted. The isChanged branch also absorbs the nested call that setText in
                // afterTextChanged causes: it clears the flag and returns.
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
                    // location is the cursor end before reformatting; it is shifted later by any
                    // spaces that were added.
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Every space is stripped first; index advances only when nothing was deleted,
                    // so runs of adjacent spaces are all removed.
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
                        // Because index also steps past each inserted space, these positions put a
                        // space after every four digits: 12345 becomes 1234 5, and 20 digits get
                        // four spaces. No fifth space is added, so any digits past 20 extend the
                        // last group.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // If spaces were added, the cursor moves right by the difference. Typing a
                    // fifth digit after 1234 adds one space, so the cursor goes from 5 to 6 and
                    // lands after the new digit.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // The cursor is clamped to the bounds of the new text before it is used.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher while isChanged is still true, so the nested
                    // onTextChanged clears the flag and returns instead of reformatting again.
                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;

                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pro_city:
                getPopupWindow();
                break;
            case R.id.img_combank_tip:
                TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog, getResources().getString(R.string.open_account_tip));
                dialog.show();
                break;
            case R.id.ll_sele_bank:
                // The chosen bank comes back through onActivityResult, which acts on result code
                // 102.
                startActivityForResult(new Intent(this, SelectBankActivity.class).putExtra("flag", "3"), 102);
                break;
            case R.id.tv_add_step://完成绑卡
                String bankadress = ((ActivityBindBankBinding) bindingView).tvBankAdress.getText().toString().trim();
                // Spaces added by the grouping watcher are removed, so both checkInput and the
                // request see digits only.
                String banknum = ((ActivityBindBankBinding) bindingView).etCombankNum.getText().toString().replaceAll(" ", "");
                String provcity = ((ActivityBindBankBinding) bindingView).tvProCity.getText().toString().trim();
                boolean cheInput = checkInput(bankName, provcity, bankadress, banknum);//检查输入合法性
                if (cheInput) {
                    bindBankCard(bankName, provcity, bankadress, banknum);
                }
                break;
            case R.id.tv_agreement_bank:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConstant.seviceUrl);
                intent.putExtra("title", "服务告知书");
                intent.putExtra("isShowTitle", true);
                startActivity(intent);
                break;
        }
    }

    private void bindBankCard(String bankName, String provcity, String bankadress, String banknum) {

        // The same timespan value is sent as both the timestamp and the parameter signature.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        if (provcity != null && !TextUtils.isEmpty(provcity)) {
            // Splits on the two-space separator written by the popup; index 0 is the province and
            // index 1 the city.
            String[] strname = provcity.split("  ");
            provice = strname[0];
            city = strname[1];
        }
        BindCardBean bindCardBean = new BindCardBean();
        // Every new card is sent with id -1, card type 0 and isDefault false.
        bindCardBean.setId(-1);
        bindCardBean.setProvince(provice);
        bindCardBean.setCity(city);
        bindCardBean.setBankName(bankName);
        bindCardBean.setBankBranch(bankadress);
        bindCardBean.setBankCard(banknum);
        bindCardBean.setCardType("0");
        bindCardBean.setIsDefault(false);
        bindCardBean.setNonce("" + nonce);
        bindCardBean.setTimestamp(timespan);
        bindCardBean.setParamSign(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(bindCardBean);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                route);

        // The subscription is kept so onDestroy can cancel a request still in flight when the
        // screen closes.
        mSubscription = webService.addOrEditBank(body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<BindCardInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts get their own message. Other errors get a general message and are logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        } else {
                            showShortToast("绑卡失败，请稍后重试");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(BindCardInfo bindCardInfo) {
                        // Only code 0000 counts as success; any other code shows the server's
                        // message and leaves the screen open for another try.
                        if (bindCardInfo.getCode().equals("0000")) {
                            //发送绑卡成功的广播
                            Intent intent = new Intent();
                            intent.setAction("bindsuccess");
                            sendBroadcast(intent);

                            // The caller gets the new card as a DatasBean under bankvo with result
                            // code 1001; its id is the response data parsed as an int.
                            UserBankInfo.DataBean.DatasBean item = new UserBankInfo.DataBean.DatasBean();
                            item.setId(Integer.parseInt(bindCardInfo.getData()));
                            item.setBankName(bankName);
                            item.setBankCard(banknum);
                            Intent intent11 = new Intent();
                            intent11.putExtra("bankvo", item);
                            setResult(1001, intent11);
                            showShortToast("绑卡成功");

                            finish();
                        } else {
                            Toast.makeText(context, bindCardInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching views or calling finish after the
        // activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code; result 102 with data carries the
        // chosen bank under bankName.
        switch (resultCode) {
            case 102:
                if (data != null) {
                    bankName = data.getStringExtra("bankName");
                    ((ActivityBindBankBinding) bindingView).tvSeleBank.setText(bankName);
                    // The branch text is rebuilt by the popup's rules. With a stored province and
                    // city it uses the province when it contains 市, else the city. If the city
                    // label has changed but nothing is stored, it uses the Beijing branch;
                    // otherwise the branch placeholder is shown.
                    if (bankName != null && !TextUtils.isEmpty(bankName) && !((ActivityBindBankBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                        if (!((ActivityBindBankBinding) bindingView).tvProCity.getText().toString().trim().equals("省份/城市")) {
                            if (mSheng != null && !TextUtils.isEmpty(mSheng) && mShi != null && !TextUtils.isEmpty(mShi)) {
                                if (mSheng.contains("市")) {
                                    ((ActivityBindBankBinding) bindingView).tvBankAdress.setText(bankName + mSheng + "分行");
                                } else {
                                    ((ActivityBindBankBinding) bindingView).tvBankAdress.setText(bankName + mShi +"分行");

                                }
                            } else {
                                if (bankName != null && !TextUtils.isEmpty(bankName) && !((ActivityBindBankBinding) bindingView).tvSeleBank.getText().toString().trim().equals("请选择绑卡银行")) {
                                    ((ActivityBindBankBinding) bindingView).tvBankAdress.setText(bankName +"北京市分行");

                                } else {
                                    ((ActivityBindBankBinding) bindingView).tvBankAdress.setText("分行名称");

                                }

                            }


                        } else {
                            ((ActivityBindBankBinding) bindingView).tvBankAdress.setText("分行名称");
                        }
                    } else {
                        ((ActivityBindBankBinding) bindingView).tvBankAdress.setText("分行名称");
                    }

                }
                break;
        }
    }



}
