/*
 * Lets the user import credit card bills by picking a bank and logging in to it. onCreate loads
 * the bank list. Choosing a bank in the action sheet stores its abbreviation in bankCode and
 * fetches that bank's login types, which become tabs. Selecting a tab copies that type's hints,
 * regexes, target, type and cmd id into fields. The add button checks the input against those
 * fields and posts a login task, opening the bill loading screen on success. getJHComStatus polls
 * the task status and either opens code entry or finishes with result 28. Every request replaces
 * mSubscription.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityImportBillsBinding;
import dfcy.com.creditcard.model.local.CreateBankLoginTaskBean;
import dfcy.com.creditcard.model.remote.CreatBankTaskInfo;
import dfcy.com.creditcard.model.remote.GetBankElementInfo;
import dfcy.com.creditcard.model.remote.GetCardBanksInfo;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.WaysBean;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.TabUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.ActionSheetDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class ImportBillsActivity extends BaseActivity<ActivityImportBillsBinding>  implements View.OnClickListener {
    @Inject
    public WebService webService;
    private Context context;
    /**
     * Holds only the most recent request or delayed poll, because every request method overwrites
     * it; onDestroy can cancel only that one.
     */
    private Subscription mSubscription;
    /**
     * Bank abbreviation chosen in the action sheet; it is used both to fetch login types and as
     * the bank field of the login task.
     */
    private String bankCode;
    private String loginType;//登录类型
    private String loginTarget;// 登录目标
    private String usernameTips;//用户名提示
    private String passwordTips;
    private String usernameRegex;// 用户名的校验规则，可以在发起请求前，在客户端进行检查
    private String passwordRegex;// 密码的校验规则，请在发起请求前，在客户端进行检查
    /**
     * Copied from the selected login type by onTabSelected, along with the other login fields, and
     * sent as cmd_id in createBankLoginTask.
     */
    private int cmdId;
    /**
     * Filled by getCardBanks; the bank sheet builds one item per entry, so the sheet is empty
     * until that request succeeds.
     */
    private ArrayList<GetCardBanksInfo.DataBean> bankList = new ArrayList<>();
    private String bankAbbr;//银行缩写
    /**
     * Login types of the chosen bank; tab positions index into this list because one tab is added
     * per entry, in order.
     */
    private List<WaysBean.LoginTypesBean> ways = new ArrayList<>();
    private TabLayout tabs;
    private LinearLayout llProgressLoading;
    /**
     * Its parity picks the password mode: odd shows plain text and even masks it, and each tap
     * increments it.
     */
    private int clickTotal = 1;//控制密码控件显示隐藏

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_bills);
        // Injection has to run before getCardBanks below, because that call uses webService.
        getActivityComponent().inject(this);
        context = this;
        setTitle("导入账单");
        bindingView.tvAgreement.setText(Html.fromHtml("<font color=\"#999999\">点击导入即代表同意 </font>" +
                "<font color=\"#00aaff\">《用户授权协议》</font>"));
        tabs = bindingView.tabs;
        TabUtil.reflex(tabs);
        llProgressLoading = bindingView.llProgressLoading;

        bindingView.rlSelectBank.setOnClickListener(this);
        bindingView.tvBillAdd.setOnClickListener(this);
        bindingView.imgPwdCanSee.setOnClickListener(this);
        bindingView.tvAgreement.setOnClickListener(this);
        getCardBanks();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position-based lookups into ways are only valid while the tabs were built from
                // the current ways list.
                bindingView.etDesc.setHint(ways.get(tab.getPosition()).getUsername_desc());
                bindingView.etInputPwd.setHint(ways.get(tab.getPosition()).getPassword_desc());
                //登录目标
                loginTarget = ways.get(tab.getPosition()).getLogin_target();
                //登录类型
                loginType = ways.get(tab.getPosition()).getLogin_type();
                cmdId = ways.get(tab.getPosition()).getCmd_id();//登录类型id
                usernameRegex = ways.get(tab.getPosition()).getUsername_regex();
                passwordRegex = ways.get(tab.getPosition()).getPassword_regex();
                usernameTips = ways.get(tab.getPosition()).getUsername_tips();
                passwordTips = ways.get(tab.getPosition()).getPassword_tips();
                // Rows whose description is empty for this login type are hidden, so the type may
                // ask for only one of the two inputs.
                bindingView.llTel.setVisibility(TextUtils.isEmpty(ways.get(tab.getPosition()).getUsername_desc()) ? View.GONE : View.VISIBLE);
                bindingView.lieanerPwd.setVisibility(TextUtils.isEmpty(ways.get(tab.getPosition()).getPassword_desc()) ? View.GONE : View.VISIBLE);
                // Clearing both inputs keeps text typed under the previous login type from being
                // checked against the new type's regexes.
                bindingView.etDesc.getText().clear();
                bindingView.etInputPwd.getText().clear();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 信用卡银行列表
     */
    private void getCardBanks() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Sends the nonce as a string and the same timespan value for two parameters; the result
        // is delivered through RxUtils.applySchedulers.
        mSubscription = webService.getCardBanks(nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<GetCardBanksInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout gets a toast; any other error is just logged, and
                        // bankList stays as it was.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(GetCardBanksInfo getCardBanksInfo) {
                        // Only the "0000" code replaces bankList with the response data; any other
                        // code shows the server message and leaves the list unchanged.
                        if (getCardBanksInfo.getCode().equals("0000")) {
                            if (bankList.size() != 0) {
                                bankList.clear();
                            }
                            bankList.addAll(getCardBanksInfo.getData());
                        }else {
                            Toast.makeText(context,getCardBanksInfo.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取银行帐户登录必要字段
     *
     * @param bankNum
     */
    private void getBankLoginElement(String bankNum) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // bankNum is the abbreviation set by the bank sheet. On success, tabs are rebuilt from the
        // parsed login types.
        mSubscription = webService.getBankLoginElement(bankNum, nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<GetBankElementInfo>() {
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
                    public void onNext(GetBankElementInfo getBankElementInfo) {
                        if (getBankElementInfo.getCode().equals("0000")) {
                            Gson gson = new Gson();
                            // The response data is parsed by Gson into WaysBean, which carries the
                            // login types and the bank abbreviation.
                            WaysBean waysBean = gson.fromJson(getBankElementInfo.getData(), WaysBean.class);
                            MyLog.d("dd", waysBean.toString());
                            // clear() empties the old list object, and then ways is pointed at the
                            // new list from the response.
                            if (ways.size() > 0) {
                                ways.clear();
                            }
                            ways = waysBean.getLogin_types();
                            bankAbbr = waysBean.getBank_abbr();
                            for (int i = 0; i < ways.size(); i++) {
                                // One tab per login type, labelled with that type's username
                                // description.
                                tabs.addTab(tabs.newTab().setText(ways.get(i).getUsername_desc()));
                                // Both rows follow the selected login type, and onTabSelected
                                // updates them on each switch.
                                if (TextUtils.isEmpty(ways.get(tabs.getSelectedTabPosition()).getUsername_desc())) {
                                    bindingView.llTel.setVisibility(View.GONE);
                                } else {
                                    bindingView.llTel.setVisibility(View.VISIBLE);
                                }
                                if (TextUtils.isEmpty(ways.get(tabs.getSelectedTabPosition()).getPassword_desc())) {
                                    bindingView.lieanerPwd.setVisibility(View.GONE);
                                } else {
                                    bindingView.lieanerPwd.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            Toast.makeText(context, getBankElementInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取银行帐户登录状态
     */
    private void getJHComStatus(int taskType) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // taskType is sent as a string with the same nonce and timespan scheme as the other
        // requests. The loader is hidden on error and on most final outcomes.
        mSubscription = webService.getJHComStatus(taskType + "", nonce + "", timespan, timespan)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<JhComBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(JhComBean jhComBean) {
                        if (jhComBean.getCode().equals("0000")) {
                            // In the LOGIN phase the action depends on phase_status; a status not
                            // listed here does nothing and leaves the loader showing.
                            if (jhComBean.getData().getPhase().equals("LOGIN")) {
                                if (jhComBean.getData().getPhase_status().equals("WAIT_CODE")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    // An sms input opens the code screen with an empty imgUrl.
                                    // Other input types need input.value as the image URL, and if
                                    // it is empty only a toast is shown and no screen opens.
                                    if (jhComBean.getData().getInput().getType().equals("sms")) {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(ImportBillsActivity.this, IdentifyCodeJHActivity.class);
                                        intent.putExtra("isFrom", "Bill");
                                        intent.putExtra("imgUrl", "");
                                        // Request code 20; the screen's result is handled in
                                        // onActivityResult, where result 6 finishes this one.
                                        startActivityForResult(intent, 20);
                                    } else {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        if (!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())) {
                                            Intent intent = new Intent(ImportBillsActivity.this, IdentifyCodeJHActivity.class);
                                            intent.putExtra("isFrom", "Bill");
                                            intent.putExtra("imgUrl", jhComBean.getData().getInput().getValue());
                                            startActivityForResult(intent, 20);
                                        } else {
                                            Toast.makeText(context, "获取图片验证码出错，请重新获取", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else if (jhComBean.getData().getPhase_status().equals("DOING")) {
                                    // The repeat request, two seconds later and without holding
                                    // the main thread, always passes 131072, whatever taskType
                                    // this call received.
                                    mSubscription = RxUtils.runLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            getJHComStatus(131072);
                                        }
                                    }, 2000);
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_SUCC")) {
                                    Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                                    // Result 28 is what this screen sets on every success path,
                                    // including onActivityResult.
                                    setResult(28);
                                    finish();
                                    llProgressLoading.setVisibility(View.GONE);
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_FAIL")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();

                                } else if (jhComBean.getData().getPhase_status().equals("DONE_TIMEOUT")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();

                                }
                            } else if (jhComBean.getData().getPhase().equals("RECEIVE")) {

                                Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();

                                setResult(28);
                                finish();
                            } else if (jhComBean.getData().getPhase().equals("DONE")) {
                                llProgressLoading.setVisibility(View.GONE);
                                Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                                setResult(28);
                                finish();
                            }
                        } else {
                            // A code other than "0000" hides the loader and shows the server
                            // message.
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, jhComBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 创建银行帐户登录任务
     *
     * @param UserName
     * @param Password
     */
    private void createBankLoginTask(String UserName, String Password) {
        // The loader stays visible until an error or a failure code hides it; on success it stays
        // up while LoadingBillActivity opens.
        llProgressLoading.setVisibility(View.VISIBLE);
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        CreateBankLoginTaskBean createBankLoginTaskBean = new CreateBankLoginTaskBean();

        // bankCode comes from the bank sheet, and loginTarget, loginType and cmdId come from the
        // last tab selected, so both must be set before this runs.
        createBankLoginTaskBean.setBank(bankCode);
        createBankLoginTaskBean.setAccount(UserName);
        createBankLoginTaskBean.setPassword(Password);
        createBankLoginTaskBean.setLogin_target(loginTarget);
        createBankLoginTaskBean.setLogin_type(loginType);
        createBankLoginTaskBean.setCmd_id(cmdId);
        createBankLoginTaskBean.setOrigin(2);
        createBankLoginTaskBean.setNonce(nonce + "");
        createBankLoginTaskBean.setTimestamp(timespan);
        // The same timespan string is used for both timestamp and paramSign, as in the query-based
        // requests.
        createBankLoginTaskBean.setParamSign(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(createBankLoginTaskBean);
        // The bean is sent as a JSON body rather than as query parameters like the other calls.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                route);

        mSubscription = webService.createBankLoginTask(body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<CreatBankTaskInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(CreatBankTaskInfo creatBankTaskInfo) {
                        MyLog.d("dd", " code  " + creatBankTaskInfo.getCode());
                        if (creatBankTaskInfo.getCode().equals("0000")) {
                            Intent intent = new Intent(context, LoadingBillActivity.class);
                            intent.putExtra("flag", 1);
                            startActivity(intent);
                        } else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, creatBankTaskInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 选择 账号密码 是否符合规则 并且是否合法
     *
     * @return
     */
    private boolean checkCondition(String userName, String passWord) {
        // The checks run in order: bank, account, account regex, password, password regex. The
        // first failure shows a toast and returns false. An empty regex skips its check. matches()
        // needs the whole string to match, so with a regex of \d+ the account 12a fails.
        if (TextUtils.isEmpty(bindingView.tvChooseBank.getText().toString()) || bindingView.tvChooseBank.getText().toString().equals("选择您需要导入的银行")) {
            Toast.makeText(context, "请选择银行", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(userName)) {
            Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!TextUtils.isEmpty(usernameRegex) && !userName.matches(usernameRegex)) {
            Toast.makeText(context, "账号不匹配，请重新输入", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(passWord)) {
            Toast.makeText(context, "请输入相应密码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!TextUtils.isEmpty(passwordRegex) && !passWord.matches(passwordRegex)) {
            Toast.makeText(context, "密码不匹配，请重新输入", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_bank:
                ActionSheetDialog actionDialog = new ActionSheetDialog(this).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true);
                for (int i = 0; i < bankList.size(); i++) {
                    actionDialog.addSheetItem(bankList.get(i).getName(), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // which is treated as 1-based: the first sheet item maps to
                                    // bankList index 0.
                                    bindingView.tvChooseBank.setText(bankList.get(which - 1).getName());
                                    bankCode = bankList.get(which - 1).getAbbr();
                                    // Old tabs are removed before the new bank's types are
                                    // fetched, so tabs from two banks never pile up.
                                    if (tabs.getChildCount() > 0) {
                                        tabs.removeAllTabs();
                                    }
                                    getBankLoginElement(bankCode);
                                }
                            });
                }
                actionDialog.show();
                break;
            case R.id.img_pwd_canSee://显示密码
                // Example: clickTotal starts at 1, so the first tap shows plain text and sets it
                // to 2, and the second tap masks the password again.
                if ((clickTotal % 2) != 0) {
                    bindingView.etInputPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    bindingView.imgPwdCanSee.setImageResource(R.drawable
                            .password_show);

                } else {
                    bindingView.etInputPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    bindingView.imgPwdCanSee.setImageResource(R.drawable.password_hide);

                }
                clickTotal++;
                break;
            case R.id.tv_bill_add:
                // Both values are trimmed, and the trimmed strings are what get checked and sent.
                String userName = bindingView.etDesc.getText().toString().trim();
                String passWord = bindingView.etInputPwd.getText().toString().trim();
                boolean checkInput = checkCondition(userName, passWord);
                if (checkInput) {
                    createBankLoginTask(userName, passWord);
                }
                break;
            case R.id.tv_agreement://授权协议
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConstant.authUrl);
                intent.putExtra("title", "用户授权协议");
                intent.putExtra("isShowTitle",true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 6 finishes this screen with result 28, whatever the requestCode.
        if (resultCode == 6) {
            setResult(28);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Only the subscription stored last is cancelled, which may be a pending delayed poll.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
