/*
 * Builds a credit-card repayment plan on one screen and submits it. onCreate fills the card
 * header, either from the cached bank list plus an "item" extra or from a BillCompletevo bill
 * extra. It then sends every tap through a double-click guard and loads the fee rate. The user
 * picks dates in a popup listing the next 30 days, chooses a payment count that depends on how
 * many dates were picked, and types an amount. checkInput copies these into fields, and
 * developOrder posts them as JSON and shows the returned plan with its totals. developOrder also
 * builds the values for the confirmation dialog, whose confirm button calls submitPlan.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.DataPickerDialog;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.TagRepayAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRepaymentOrderBinding;
import dfcy.com.creditcard.model.local.RepaymentDialogVo;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.Basevo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.DevelopOrdervo;
import dfcy.com.creditcard.model.remote.Ratevo;
import dfcy.com.creditcard.model.remote.RepayOrdervo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.view.dialog.RepaymentOrderDialog;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * 智能还款订单
 */
public class RepaymentOrderActivity extends BaseActivity<ActivityRepaymentOrderBinding> implements OnCheckDoubleClick{

    /**
     * Filled by the inject call in onCreate; it is null before that call.
     */
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    private QuickAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Bank list cached in preferences; used only to find the logo whose bank name matches the
     * chosen card.
     */
    private List<BankListInfo.DataBean.DatasBean> bankListBean;
    private String CreditMoney;//还款金额
    private String CreditDate;//还款日期
    /**
     * Picker text such as "4笔"; developOrder strips the suffix into Bishu, so the text must be
     * digits followed by 笔.
     */
    private String CreditBishu;//还笔数
    private String Bishu;//笔数
    /**
     * Read from the intent extras; it is the card id sent by both developOrder and submitPlan.
     */
    private String payCardId;
    /**
     * Comma-joined labels of the selected date chips, for example "05-03,05-04". It is copied into
     * tvCreditDate on confirm and handed to each new TagRepayAdapter.
     */
    private String date="";
    /**
     * The same selection with 日 removed and 月 turned into "-", sent as the dates of the order
     * request; for the MM-dd labels from initDate it equals date.
     */
    private String urlDate="";
    private PopupWindow popupWindow;
    private TagRepayAdapter mDateAdapter;
    /**
     * Chip indexes last reported by the flow layout; the popup's finish button checks its size.
     */
    private List<Integer> selectedList;
    /**
     * Options for the payment-count picker; rebuilt every time that picker opens.
     */
    private ArrayList<String> numbers = new ArrayList<>();
    /**
     * Set only when developOrder receives a non-empty plan; passed to the confirmation dialog.
     */
    private RepaymentDialogVo repaymentDialogVo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before preferencesHelper and webService are used below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_repayment_order);
        setTitle("智能代还");
        //获取银行列表
        bankListBean = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);
        // The activity is passed as the OnCheckDoubleClick target, so taps on every view wired
        // below arrive in onCheckDoubleClick.
        checkDoubleClickListener=new CheckDoubleClickListener(this);
        // getExtras() is called directly, so the starting intent must carry extras including
        // payCardId.
        payCardId=getIntent().getExtras().getString("payCardId");
        // There are two entry modes: without oneKeyPay a saved-card "item" fills the small header
        // and the bill panel is hidden; with it a bill object fills the top panel.
        boolean oneKeyPay = getIntent().getBooleanExtra("oneKeyPay", false);
        if (!oneKeyPay){
            UserBankInfo.DataBean.DatasBean item = (UserBankInfo.DataBean.DatasBean) getIntent().getSerializableExtra("item");
            // Only the first bank whose name equals the card's bank name is used; if none matches,
            // logo, name and card number stay unset.
            for (int i = 0; i < bankListBean.size(); i++) {
                if (bankListBean.get(i).getBankName().equals(item.getBankName())) {
                    Glide.with(this).load(bankListBean.get(i).getLogo()).into(bindingView.ivBankImg);
                    bindingView.tvBankName.setText(item.getBankName());
                    // Shows the last four characters of the card number, for example
                    // "6222000011112222" gives "2222"; the number must have at least four
                    // characters.
                    bindingView.tvCardNum.setText(item.getBankCard().substring(item.getBankCard().length() - 4, item.getBankCard().length()));
                    break;
                }
            }
            bindingView.tvCardUser.setText(sp.getRealName());
            bindingView.llRepayTop.setVisibility(View.GONE);
        }else {
            bindingView.llRepayTop.setVisibility(View.VISIBLE);
            BillCompletevo billCompletevo=(BillCompletevo) getIntent().getSerializableExtra("billCompletevo");
            Glide.with(this).load(billCompletevo.getLogo()).into(bindingView.ivBankIcon);
            bindingView.tvCardName.setText(billCompletevo.getBankName());
            bindingView.tvCardDetail.setText(billCompletevo.getName_on_card()+"["+billCompletevo.getCard_num()+"] ");
            // Prefixing an empty string turns the numeric amount into text for setText.
            bindingView.tvShouldPay.setText(""+billCompletevo.getNewAmount());
            bindingView.tvTotalAmount.setText(""+billCompletevo.getNewAmount());
            bindingView.tvExpireRepayment.setText(billCompletevo.getPaymentDueDate());
            bindingView.tvMinimumPayment.setText(""+billCompletevo.getMinPayment());
        }
        mRecyclerView = bindingView.rvRepaymentOrder;
        bindingView.rlCreditDate.setOnClickListener(checkDoubleClickListener);
        bindingView.tvDevelopBill.setOnClickListener(checkDoubleClickListener);
        bindingView.tvPlanReset.setOnClickListener(checkDoubleClickListener);
        bindingView.tvDevelopPlan.setOnClickListener(checkDoubleClickListener);
        bindingView.llCreditBishu.setOnClickListener(checkDoubleClickListener);
        bindingView.ivFeilvTip.setOnClickListener(checkDoubleClickListener);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        mRecyclerView.setLayoutManager(layoutManager);
        // The rate is loaded once at start; a failed call leaves the rate label unchanged.
        querySubCustomerRate();
    }
    /**
     * 获取费率
     */
    private void querySubCustomerRate() {
        webService.getCustomerRate("2","8","","","")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Ratevo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts produce a toast; every other error is just logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(Ratevo ratevo) {
                        // The server rate is a fraction multiplied by 100 as a double; for example
                        // "0.25" is shown as "费率: 25.0%" followed by the fixed per-payment text.
                        bindingView.tvRepayOrderRate.setText("费率: " + Double
                                .parseDouble(ratevo.getData().getRate())*100 + "%+2.0￥/笔，预计两小时内到账");
                    }
                });
    }
    /**提交还款计划*/
    private void submitPlan() {
        // The loading overlay is hidden again in both onNext and onError.
        bindingView.layoutLoad.setVisibility(View.VISIBLE);
        // Only payCardId is sent with this call; the other three arguments are empty strings.
        webService.submitPlan(payCardId,"","","")
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<Basevo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindingView.layoutLoad.setVisibility(View.GONE);
                        if ( e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(Basevo basevo) {
                        bindingView.layoutLoad.setVisibility(View.GONE);
                        // "0000" is treated as success. The success screen opens, and finish
                        // removes this screen so Back does not return to it.
                        if (basevo.getCode().equals("0000")){
                             //跳转到提交还款成功页面
                            startActivity(OrderSuccessActivtiy.class);
                             finish();
                        }else {
                            showShortToast(basevo.getMsg());
                        }
                    }
                });
    }

    /**自定义开发订单*/
    private void developOrder() {
        // Turns "4笔" into "4"; later code parses it with Integer.parseInt.
        Bishu=CreditBishu.replace("笔","");
        // The request carries card id, the entered amount, the urlDate dates and the count; the
        // remaining fields are empty strings.
        DevelopOrdervo developOrdervo=new DevelopOrdervo(payCardId,CreditMoney,urlDate,Bishu,"","","","");
        String route = new Gson().toJson(developOrdervo);
        // The Gson JSON text is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        webService.developOrder(body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<RepayOrdervo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindingView.layoutLoad.setVisibility(View.GONE);
                        if ( e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(RepayOrdervo repayOrdervo) {
                        // A failure code shows the server message and leaves any earlier plan on
                        // screen.
                        if (!repayOrdervo.getCode().equals("0000")){
                            showShortToast(repayOrdervo.getMsg());
                        }else {
                            // Each entry becomes one row of the list below, with its own detail
                            // lines.
                            List<RepayOrdervo.DataEntity> datas = repayOrdervo.getData();
                            double totalFee=0;
                            double totaTime=0;
                            double TotalMoney=0;
                            // An empty plan hides the summary header and the next-step button, so
                            // the dialog cannot be opened from this result.
                            if (datas.size()>0){
                                bindingView.rlBillTop.setVisibility(View.VISIBLE);
                                bindingView.tvDevelopPlan.setVisibility(View.VISIBLE);
                                // Keeps the text before the first space of the first entry's plan
                                // date, so the value must contain a space.
                                bindingView.tvOrderTime.setText(datas.get(0).getPlanDate().substring(0,datas.get(0).getPlanDate().indexOf(" ")));
                                // Fees and counts are summed over all entries. TotalMoney keeps
                                // the largest single entry total, not a sum: totals 500, 800 and
                                // 300 give 800.
                                for (int i = 0; i <datas.size() ; i++) {
                                    totalFee += datas.get(i).getFees();
                                    totaTime+=datas.get(i).getTimes();
                                    if (datas.get(i).getTotalMoney()>TotalMoney){
                                        TotalMoney=datas.get(i).getTotalMoney();
                                    }
                                }
                                // "0.00#" prints two or three decimals, so 12.5 becomes "12.50".
                                // The dialog takes the first date, the count, a fixed fee of
                                // count×2, and the entered amount. It also takes the rate fee as
                                // totalFee minus count×2, amount plus totalFee, and the largest
                                // entry total plus totalFee. For example, with count 4 and
                                // totalFee 30.5 it gets "8" and "22.50".
                                DecimalFormat df = new DecimalFormat("0.00#");
                                //每笔固定费用2元
                                repaymentDialogVo=new RepaymentDialogVo(datas.get(0).getPlanDate().substring(0,datas.get(0).getPlanDate().indexOf(" ")),
                                        ""+Bishu,""+Integer.parseInt(Bishu)*2,bindingView.etCreditMoney.getText().toString(),
                                        ""+df.format(totalFee-Integer.parseInt(Bishu)*2),
                                        "" + df.format(Double.parseDouble(bindingView.etCreditMoney.getText().toString())+totalFee),
                                        ""+(TotalMoney+totalFee));
                                // The summed count is a double, so it is cast to int for display.
                                bindingView.tvRepayBishu.setText("消费:"+(int)totaTime+"笔");
                                // Rounds fees half-up to two places, but doubleValue drops
                                // trailing zeros, so 30.5 shows as "30.5" while the total beside
                                // it shows two decimals.
                                bindingView.tvOrderMoney.setText("" + new BigDecimal((double)totalFee).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
                                // The entered amount plus all fees: 1000 and 30.5 give "1030.50".
                                bindingView.tvOrderAllMoney.setText("" + df.format(Double.parseDouble(bindingView.etCreditMoney.getText().toString())+totalFee));
                                // A fresh adapter on every run means a reset replaces the whole
                                // list instead of appending to it.
                                mAdapter = new QuickAdapter();
                                mRecyclerView.setAdapter(mAdapter);
                                mAdapter.replaceData(datas);
                            }else {
                                bindingView.rlBillTop.setVisibility(View.GONE);
                                bindingView.tvDevelopPlan.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * 校验信息
     * @return
     */
    private boolean checkInput() {
        // Stops at the first empty field, so only one toast is shown. As a side effect it stores
        // amount, date text and count text for developOrder.
        boolean isInputOk = true;
        CreditMoney=bindingView.etCreditMoney.getText().toString();
        if (TextUtils.isEmpty(CreditMoney)) {
            showShortToast("请输入还款金额");
            isInputOk = false;
        }else {
            CreditDate=bindingView.tvCreditDate.getText().toString();
            if (TextUtils.isEmpty(CreditDate)) {
                showShortToast("请选择还款日期");
                isInputOk = false;
            }else{
                CreditBishu=bindingView.tvCreditBishu.getText().toString();
                if (TextUtils.isEmpty(CreditBishu)) {
                    showShortToast("请选择还款笔数");
                    isInputOk = false;
                }
            }
        }
        return isInputOk;
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.rl_credit_date://选择还款日期
                initPopuptWindow();
                break;
            case R.id.tv_develop_bill://开发订单
               // Both the develop and the reset buttons validate and then rebuild the plan from
               // the current inputs.
               if (checkInput()){
                   developOrder();
               }
                break;
            case R.id.tv_plan_reset://重置
                if (checkInput()){
                    developOrder();
                }
                break;
            case R.id.tv_develop_plan:
                //调用对话框
                RepaymentOrderDialog repaymentOrderDialog=new RepaymentOrderDialog(this, R.style.MyDialog,R.layout.dialog_repayment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_sure://确认提交还款计划

                                submitPlan();
                                break;
                        }
                    }
                },repaymentDialogVo);

                repaymentOrderDialog.show();
                break;
            case R.id.ll_credit_bishu://选择还款笔数
                // Cleared first so options from an earlier opening do not pile up.
                numbers.clear();
                // Re-read from the label because dates are only committed there by the popup's
                // finish button.
                CreditDate = bindingView.tvCreditDate.getText().toString();
                if (TextUtils.isEmpty(CreditDate)) {
                    showShortToast("请先选择还款日期");
                    break;
                }
                // With n comma-separated dates (2 to 5) the choices are n and 2n:
                // "05-03,05-04,05-05" offers 3 or 6. A single date offers 1 or 2.
                if (CreditDate.contains(",")) {
                    switch (CreditDate.split(",").length) {
                        case 0:
                            showShortToast("请先选择还款日期");
                            break;
                        case 2:
                            numbers.add("2");
                            numbers.add("4");
                            break;
                        case 3:
                            numbers.add("3");
                            numbers.add("6");
                            break;
                        case 4:
                            numbers.add("4");
                            numbers.add("8");
                            break;
                        case 5:
                            numbers.add("5");
                            numbers.add("10");
                            break;
                    }
                } else {
                    numbers.add("1");
                    numbers.add("2");
                }
                DataPickerDialog.Builder builder1 = new DataPickerDialog.Builder(this);
                // setSelection(size / 2) preselects index 1 of a two-item list, which is the
                // larger count.
                DataPickerDialog chooseDialog1 = builder1.setData(numbers).setSelection(numbers.size() / 2).setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String itemValue, int position) {
                                // Stores the text as "N笔"; developOrder removes the suffix again.
                                bindingView.tvCreditBishu.setText(numbers.get(position) + "笔");
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).create();
                chooseDialog1.show();
                break;
            case R.id.iv_feilv_tip://费率说明
                // Opens a rules page in the shared web view screen, with sharing turned off.
                Intent intent=new Intent(this,CommonWebViewActivity.class);
                intent.putExtra("title", "规则说明");
                intent.putExtra("isShare", false);
                intent.putExtra("url","https://rules.example/user/hkrules.aspx");
                startActivity(intent);

                break;
        }
    }
    //选择还款日期
    private void initPopuptWindow() {
        // A new view, adapter and window are built each time the date row is tapped.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.pop_repay_date, null, false);
        // Full-screen popup; the final true makes it focusable.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tvPopRest = (TextView) popupWindow_view.findViewById(R.id.tx_cancel);
        TextView tvPopDown = (TextView) popupWindow_view.findViewById(R.id.tx_finish);
        final FlowTagLayout flowLayoutdate = (FlowTagLayout) popupWindow_view.findViewById(R.id.flow_layout_date);
        mDateAdapter = new TagRepayAdapter<String>(this,0, date);
        //多选模式
        flowLayoutdate.setTagCheckedMode(2);
        flowLayoutdate.setAdapter(mDateAdapter);
        //调用初始化数据方法
        initDate();

        // Each change rebuilds date and urlDate from the selected indexes, in the order the layout
        // reports them.
        flowLayoutdate.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                RepaymentOrderActivity.this.selectedList=selectedList;
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb1 = new StringBuilder();
                    for (int i : selectedList) {
                        String item = (String) parent.getAdapter().getItem(i);
                        sb.append(item);
                        sb.append(",");
                        sb1.append(item.replace("日","").replace("月","-"));
                        sb1.append(",");
                    }
                    // Drops the trailing comma: "05-03,05-04," becomes "05-03,05-04".
                    urlDate=sb1.toString().substring(0, sb1.toString().length() - 1);
                    date = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    // An empty selection clears both strings, and the finish button then refuses
                    // to close.
                    date = "";
                    urlDate="";
                }
                MyLog.d("dd", "----date----" + date);
            }
        });

        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // A PopupWindow needs a background drawable for outside touches to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Measures with unspecified size constraints before the popup is shown.
        popupWindow_view.measure(0, 0);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Shown at the bottom right of the window that holds the date row; at full size it covers
        // the screen.
        popupWindow.showAtLocation(findViewById(R.id.rl_credit_date), Gravity.BOTTOM|Gravity.RIGHT, 0, 0);
        tvPopRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the chips and both date strings, then closes and drops the popup.
                flowLayoutdate.clearAllOption();
                date="";
                urlDate="";
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        tvPopDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requires one to five chips: six selected shows "最多可设置5天" and keeps the popup
                // open.
                if (selectedList == null || selectedList.size() == 0) {
                    showShortToast("请选择还款日期");
                }else{
                    if (selectedList.size()>5) {
                        showShortToast("最多可设置5天");
                    }else {
                        if (TextUtils.isEmpty(date)) {
                            showShortToast("请选择还款日期");
                        } else {
                            // The only place that sets the date label that the count picker and
                            // checkInput read.
                            bindingView.tvCreditDate.setText(date);
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the chip list with the 30 consecutive days from tomorrow as "MM-dd". Calendar rolls
     * over month ends, so after "01-31" comes "02-01".
     */
    private void initDate() {
        List<String> dataSource = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // Month then day, with no year; labels for the same day in different years would look
        // alike, but 30 days cannot repeat one.
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");//设置日期格式
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        dataSource.add(df.format(c.getTime()));

        // Hands the 30 labels to the adapter created in initPopuptWindow.
        mDateAdapter.onlyAddAll(dataSource);
    }

    //自定义还款计划适配器
    public class QuickAdapter extends BaseQuickAdapter<RepayOrdervo.DataEntity, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.adapter_repayment_order);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, RepayOrdervo.DataEntity item) {
            ((TextView)viewHolder.getView(R.id.tv_order_money)).setText("" + item.getTotalMoney());
            // Takes the date part of the first detail, so each entry needs at least one detail
            // whose date contains a space.
            String date = item.getPlanDetails().get(0).getDate();
            ((TextView) viewHolder.getView(R.id.tv_order_date)).setText(date.substring(0, date.indexOf(" ")));
            LinearLayout llRepaymentOrder = (LinearLayout)viewHolder.getView(R.id.ll_repayment_order);
            // Rows are recycled, so old detail lines are removed before new ones are added.
            llRepaymentOrder.removeAllViews();
            for (int i = 0; i < item.getPlanDetails().size(); i++) {
                View view = LayoutInflater.from(RepaymentOrderActivity.this).inflate(R.layout.adapter_repayment_order_item, null);
                ((TextView) view.findViewById(R.id.tv_expense_state)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_expense_money)).setText("消费: (¥ " + item.getPlanDetails().get(i).getMoney() + ")");
                String date1 = item.getPlanDetails().get(i).getDate();
                ((TextView) view.findViewById(R.id.tv_expense_time)).setText(date1.substring(date1.indexOf(" "), date1.length() - 3));
                llRepaymentOrder.addView(view);
            }
        }
    }

    /**
     * Leaves a gap under each row and paints it with the page background color.
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

        private int dividerHeight;
        private Paint dividerPaint;

        public SimpleDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            // The gap height comes from a dimension resource.
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.typeface_size_0dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Space is reserved below every row, including the last one.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            // The painted band spans the list width inside its left and right padding.
            int right = parent.getWidth() - parent.getPaddingRight();

            for (int i = 0; i < childCount - 1; i++) {//Do not draw the bottom of the last item
                View view = parent.getChildAt(i);
                // Each band starts at the row's bottom edge and fills exactly the reserved gap.
                float top = view.getBottom();
                float bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
