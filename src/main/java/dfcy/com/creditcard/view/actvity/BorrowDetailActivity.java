/*
 * Shows one loan product's details and lets the user apply only after the verification items that
 * product requires are done. onCreate wires the views and starts requests for basic info, account
 * info, bank cards and the product detail. The verification states are requested only after the
 * product detail arrives, because handling them needs its required-item bit mask. The user types
 * an amount and picks a term, and calculationAmount stores interest and fees in shared fields. The
 * apply button walks the required items and opens the first unverified one; if none blocks, it
 * checks the amount and term and moves on.
 */
package dfcy.com.creditcard.view.actvity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.liangmutian.mypicker.DataPickerDialog;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBorrowingDetailBinding;
import dfcy.com.creditcard.model.remote.BorrowDetailvo;
import dfcy.com.creditcard.model.remote.LoanPagevo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserIndentifyStatesvo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.Arith;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.ClearEditText;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Description:产品详情界面
 */
public class BorrowDetailActivity extends BaseActivity<ActivityBorrowingDetailBinding> implements View.OnClickListener {
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Injected in onCreate before any request method runs; every network call in this screen goes
     * through it.
     */
    @Inject
    WebService webService;

    private ImageView ivBorrowDetail;
    /**
     * Its text is the loan amount. onClick and the term picker parse it with Integer.parseInt, so
     * the recalculation paths expect plain whole-number digits.
     */
    private ClearEditText cetBorrowMoney;
    private TextView tvCycle;
    /**
     * Each row is shown by dealUserStates only when its bit is set in the product's mask, and each
     * routes its click through onClick.
     */
    private RelativeLayout rlProductLoanIdentity, rlProductLoanPhone, rlProductLoanCredit, rlProductCreditInvestigation,
            rlProductLoanInformation, rlProductSocialSecurity, rlProductAccumulationFund, rlProductCreditOrder,
            rlProductLoseCredit, rlProductZfbQuery, rlProductJdQuery, rlProductTbQuery, rlProductCommerceReport,
            rlProductEduQuery, rlProductIdentifyPhoto, rlBankElement, rlNetLoan, rlNetBank;
    /**
     * Status labels that setStatus paints from the server state of the matching item.
     */
    private TextView tvIdentifyInfo, tvIdentifyPhone, tvIdentifyZhima, tvIdentifyInvestigation,
            tvIdentifyContract, tvSocialSecurity, tvAccumulationFund, tvCreditOrder, tvLoseCredit,
            tvZfbQuery, tvJdQuery, tvTbQuery, tvCommerceReport, tvEduQuery, tvIdentifyPhoto, tvBankElement, tvNetLoan, tvNetBank;
    /**
     * Shared by the navigation code and replaced by a new Intent before each launch.
     */
    Intent intent;
    //借款期限可选项
    private ArrayList<String> months = new ArrayList<String>();
    //选择时间弹出框
    private DataPickerDialog chooseDialog;
    //认证状态

    private int identityFlag, jdFlag, tbFlag;//基本信息   京东   淘宝
    /**
     * Each flag in this group copies the server state of one item (-1, 0, 1 or 2, as setStatus
     * paints them) when dealUserStates finds its bit. Until then it stays 0, so a go method treats
     * the item as not yet verified.
     */
    private int photoFlag;//身份证照片信息
    private int zfbFlag;//支付宝查询
    private int zhimaFlag, phoneFlag;//芝麻信用   手机运营商
    private int zxinFlag;//征信报告
    private int netFlag;//网贷查询
    private int socialFlag;//社保
    private int fundFlag;//公积金
    private int loseFlag;//失信报告
    private int eduFlag;//学历认证
    private int netBankFlag;//网银
    private int comFlag;//电商报告
    private int contractFlag;//联系人
    private int bankFlag;//银行卡四要素
    private int billFlag;//信用卡账单


    /**
     * Total interest from calculationAmount. onClick adds it to mFee and mOtherFee for the
     * snapshot's interest field, so all three stay 0.0 until both an amount and a term have been
     * given.
     */
    private double mInterest;
    private double mFee, mOtherFee;
    /**
     * Read from the launching Intent's "productId" extra; it is null if the extra is absent, and
     * that is what the detail request then sends.
     */
    private String productId;
    /**
     * Filled asynchronously. Until its response arrives it is null, and it is passed on as null to
     * any screen launched before then.
     */
    private UserInfo userInfo;
    private UserBasicInfo userBasicInfo;
    /**
     * Product detail, null until getLoanProductDetail succeeds. The apply checks reach it only
     * after vertifyStatus exists, and that request is started from the detail response, so by then
     * it is set.
     */
    private BorrowDetailvo.DataEntity creditListvo;
    /**
     * Latest verification-state response; the apply button checks items only once this is
     * non-null.
     */
    private UserIndentifyStatesvo vertifyStatus;
    /**
     * Rebuilt on every click and handed to ConfirmLoanActivity as the application snapshot.
     */
    private LoanPagevo loanPagevo;
    /**
     * Index into months used to preselect the picker; a successful pick overwrites it with the
     * chosen index.
     */
    private int mPosition;//默认选择
    /**
     * Term count chosen in the picker. It stays 0 until a pick succeeds, and onClick recalculates
     * only when it is positive, so calculationAmount never divides by a zero term from here.
     */
    private int mPageMonth;//选择的期限
    /**
     * Required-item bit mask from the product detail; each set bit matches one value of the
     * centification table. For example, 13 = 1 + 4 + 8 asks for basic info, contacts and phone.
     */
    public int centifNum;//认证

    /**
     * Set from the rate type in dealBorrowDetail and appended to the picked term, so 6 under a
     * monthly rate shows as "6月".
     */
    private String limitUnit;//日  周   月    年

    //需要认证的项数字字典
    private int[] centification = {
            1, 2, 4, 8,
            16, 32, 64, 128,
            256, 512, 1024, 2048,
            4096, 8192, 16384, 32768, 65536, 131072
    };
    //需要认证的项列表
    private List<Integer> tempItem = new ArrayList<>();
    /**
     * Bit currently being handled by the loop in dealUserStates, which is the only place that
     * writes it.
     */
    private int showCenty;
    //银行卡
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();

    /**
     * Injection comes first because the request methods below use webService. The four requests
     * run together and may finish in any order, so each handler stores only its own result.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_borrowing_detail);
        initView();
        setListener();
        intent = new Intent();
        setTitle("申请借款");
        // A missing extra leaves productId null, and getLoanProductDetail sends it as it is.
        productId = getIntent().getStringExtra("productId");
        getUserBasicInfo();
        getUserInfo();
        // Its success handler chains getUserIdentifyState, so the first states request waits until
        // the required-item mask is known.
        getLoanProductDetail();
        getBankInfo();
        // The term row and the explanation link get their listeners through the binding here
        // rather than in setListener; both clicks end in onClick.
        bindingView.rlBorrowingTime.setOnClickListener(this);//借款期限
        bindingView.jisuanShuoming.setOnClickListener(this);//计算说明
    }

    /**
     * Loads the user's bank cards once. Cards are appended only when the response code is "0000";
     * any other code or an error leaves the list empty, and it is passed to ConfirmLoanActivity in
     * that state.
     */
    @SuppressLint("CheckResult")
    private void getBankInfo() {
        webService.getUserBanks("-1", "0", "0", "10", "", "", "").
                compose(RxUtils.applySchedulers()).subscribe(new Subscriber<UserBankInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(UserBankInfo userBankInfo) {
                if (userBankInfo.getCode().equals("0000")) {
                    bankCardList.addAll(userBankInfo.getData().getDatas());
                }
            }
        });
    }

    /**
     * Stores the account info that the identity, photo and confirmation screens receive. An error
     * is only logged and leaves userInfo null.
     */
    @SuppressLint("CheckResult")
    private void getUserInfo() {
        webService.getUserInfo("", "", "")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfovo) {
                userInfo = userInfovo;
            }
        });
    }

    /**
     * 获取用户基础信息
     */
    @SuppressLint("CheckResult")
    private void getUserBasicInfo() {
        // Also called from onActivityResult, and each response replaces the stored object.
        // goMobileReport and goPhoto read its data id to decide whether basic identity info exists
        // yet.
        webService.getUserBasicInfo("", "", "")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<UserBasicInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(UserBasicInfo userBasicInfovo) {
                userBasicInfo = userBasicInfovo;
            }
        });
    }

    /**
     * Must run after initView, because it uses every row that initView looks up. Each listener
     * ends in onClick, which switches on the view id.
     */
    private void setListener() {
        rlProductLoanIdentity.setOnClickListener(this);//本人基本信息
        rlProductLoanPhone.setOnClickListener(this);//手机认证信息
        rlProductLoanCredit.setOnClickListener(this);//芝麻信用
        rlProductCreditInvestigation.setOnClickListener(this);//征信报告
        rlProductLoanInformation.setOnClickListener(this);//联系人信息
        rlProductIdentifyPhoto.setOnClickListener(this);//身份证照片信息
        rlProductSocialSecurity.setOnClickListener(this);//社保查询
        rlProductAccumulationFund.setOnClickListener(this);//公积金认证
        rlProductCreditOrder.setOnClickListener(this);//信用卡账单
        rlProductLoseCredit.setOnClickListener(this);//失信报告
        rlProductZfbQuery.setOnClickListener(this);//支付宝查询
        rlProductJdQuery.setOnClickListener(this);//京东查询
        rlProductTbQuery.setOnClickListener(this);//淘宝查询
        rlProductCommerceReport.setOnClickListener(this);//电商报告认证
        rlProductEduQuery.setOnClickListener(this);//教育查询认证
        rlBankElement.setOnClickListener(this);//银行卡四要素
        rlNetLoan.setOnClickListener(this);//网贷查询
        rlNetBank.setOnClickListener(this);//网银流水

        bindingView.tvProductDetailAuth.setOnClickListener(this);
    }

    /**
     * Three views come straight from the binding, while the rows and labels are looked up by id.
     */
    private void initView() {
        ivBorrowDetail = bindingView.ivBorrowDetail;
        cetBorrowMoney = bindingView.cetBorrowMoney;
        tvCycle = bindingView.tvCycle;

        rlProductLoanIdentity = (RelativeLayout) findViewById(R.id.rl_product_loan_identity);
        rlProductIdentifyPhoto = (RelativeLayout) findViewById(R.id.rl_product_identify_photo);
        rlProductLoanPhone = (RelativeLayout) findViewById(R.id.rl_product_loan_phone);
        rlProductLoanCredit = (RelativeLayout) findViewById(R.id.rl_product_loan_credit);
        rlProductCreditInvestigation = (RelativeLayout) findViewById(R.id.rl_product_credit_investigation);
        rlProductLoanInformation = (RelativeLayout) findViewById(R.id.rl_product_other_information);
        rlProductSocialSecurity = (RelativeLayout) findViewById(R.id.rl_product_social_security);
        rlProductAccumulationFund = (RelativeLayout) findViewById(R.id.rl_product_accumulation_fund);
        rlProductCreditOrder = (RelativeLayout) findViewById(R.id.rl_product_credit_order);
        rlProductLoseCredit = (RelativeLayout) findViewById(R.id.rl_product_lose_credit);
        rlProductZfbQuery = (RelativeLayout) findViewById(R.id.rl_product_zfb_query);
        rlProductJdQuery = (RelativeLayout) findViewById(R.id.rl_product_jd_query);
        rlProductTbQuery = (RelativeLayout) findViewById(R.id.rl_product_tb_query);
        rlProductCommerceReport = (RelativeLayout) findViewById(R.id.rl_product_commerce_report);
        rlProductEduQuery = (RelativeLayout) findViewById(R.id.rl_product_edu_query);
        rlBankElement = (RelativeLayout) findViewById(R.id.rl_bank_element);
        rlNetLoan = (RelativeLayout) findViewById(R.id.rl_net_loan);
        rlNetBank = (RelativeLayout) findViewById(R.id.rl_product_net_bank);

        tvIdentifyInfo = (TextView) findViewById(R.id.tv_identify_info);
        tvIdentifyPhoto = (TextView) findViewById(R.id.tv_identify_photo);
        tvIdentifyPhone = (TextView) findViewById(R.id.tv_identify_phone);
        tvIdentifyZhima = (TextView) findViewById(R.id.tv_identify_zhima);
        tvIdentifyInvestigation = (TextView) findViewById(R.id.tv_identify_investigation);
        tvIdentifyContract = (TextView) findViewById(R.id.tv_identify_contract);
        tvSocialSecurity = (TextView) findViewById(R.id.tv_social_security);
        tvAccumulationFund = (TextView) findViewById(R.id.tv_accumulation_fund);
        tvCreditOrder = (TextView) findViewById(R.id.tv_credit_order);
        tvLoseCredit = (TextView) findViewById(R.id.tv_lose_credit);
        tvZfbQuery = (TextView) findViewById(R.id.tv_zfb_query);
        tvJdQuery = (TextView) findViewById(R.id.tv_jd_query);
        tvTbQuery = (TextView) findViewById(R.id.tv_tb_query);
        tvCommerceReport = (TextView) findViewById(R.id.tv_commerce_report);
        tvEduQuery = (TextView) findViewById(R.id.tv_edu_query);
        tvBankElement = (TextView) findViewById(R.id.tv_bank_element);
        tvNetLoan = (TextView) findViewById(R.id.tv_net_loan);
        tvNetBank = (TextView) findViewById(R.id.tv_net_bank);
    }

    /**
     * 根据产品id获取产品详情
     */
    @SuppressLint("CheckResult")
    private void getLoanProductDetail() {
        // On success it stores the detail and mask, fills the screen, and then asks for
        // verification states. A socket timeout shows a toast, other errors are only logged, and
        // in both cases the screen stays unfilled.
        webService.getLoanProductDetail(productId, "", "", "")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BorrowDetailvo>() {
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
            public void onNext(BorrowDetailvo borrowingvo) {
                creditListvo = borrowingvo.getData();
                // Must be set before getUserIdentifyState, because its handler filters the rows by
                // this mask.
                centifNum = creditListvo.getCertification();//认证获取
                dealBorrowDetail(borrowingvo.getData());

                getUserIdentifyState();
            }
        });
    }

    /**
     * Fills the header texts, rate labels, amount hint, term choices and image from one product
     * detail; called once per successful detail response.
     */
    private void dealBorrowDetail(BorrowDetailvo.DataEntity borrowingvo) {
        bindingView.tvBorrowDetailName.setText(borrowingvo.getLoanName());
        bindingView.tvBorrowDetailIntro.setText(borrowingvo.getLoanRemark());
        // Time type 1 means hours and any other value means days. For example, min 1 and max 3
        // with type 1 show as "1~3小时放款".
        int l = borrowingvo.getLoanTimeType();
        if (l == 1) {
            bindingView.tvBorrowDetailTime.setText(borrowingvo.getLoanTimeMin() + "~" + borrowingvo.getLoanTimeMax() + "小时放款");
        } else {
            bindingView.tvBorrowDetailTime.setText(borrowingvo.getLoanTimeMin() + "~" + borrowingvo.getLoanTimeMax() + "天放款");
        }
        //利率类型    1日利率 2周利率 3月利率 4年利率
        int RateType = borrowingvo.getRateType();
        // The rate is kept as a fraction and shown multiplied by 100, rounded to three places;
        // 0.0005 shows as 0.05%.
        bindingView.tvBorrowDetailRate1.setText(Arith.round(borrowingvo.getLoanRate() * 100, 3) + "%");
        // Provisional label; each branch below sets it again.
        bindingView.borrowDetailRate1.setText("日利率");
        // Types 1, 2 and 3 pick day, week and month; any other value, not only 4, falls to the
        // yearly branch.
        if (RateType == 1) {
            //limitUnit 借款期限的单位
            //日利率:1
            limitUnit = "日";
            tvCycle.setText("日还款");//还款方式
            bindingView.borrowDetailRate1.setText("日利率");
            bindingView.tvBorrowDetailRate.setText("日利率" + Arith.round(borrowingvo.getLoanRate() * 100, 3) + "%");
        } else if (RateType == 2) {
            //周利率:2
            limitUnit = "周";
            tvCycle.setText("周还款");
            bindingView.borrowDetailRate1.setText("周利率");
            bindingView.tvBorrowDetailRate.setText("周利率" + Arith.round(borrowingvo.getLoanRate() * 100, 3) + "%");
        } else if (RateType == 3) {
            //月利率:3
            limitUnit = "月";
            tvCycle.setText("月还款");
            bindingView.borrowDetailRate1.setText("月利率");
            bindingView.tvBorrowDetailRate.setText("月利率" + Arith.round(borrowingvo.getLoanRate() * 100, 3) + "%");
        } else {
            //年利率:4
            limitUnit = "年";
            tvCycle.setText("年还款");
            bindingView.borrowDetailRate1.setText("年利率");
            bindingView.tvBorrowDetailRate.setText("年利率" + Arith.round(borrowingvo.getLoanRate() * 100, 3) + "%");
        }
        // Decoded twice. The first pass turns escaped entities into markup text, for example
        // "&lt;b&gt;" into "<b>". The second pass renders that markup.
        bindingView.tvBorrowDetailTip.setText(Html.fromHtml(Html.fromHtml(borrowingvo.getCommonProblem()).toString()));

        bindingView.tvCailiaoShuoming.setText(borrowingvo.getRepayment());//详情页面需要准备的资料说明
        bindingView.tvBorrowIntro.setText(borrowingvo.getInterestRate());

        // The hint shows the allowed range, the same bounds the apply button checks inclusively.
        bindingView.cetBorrowMoney.setHint("请输入借款金额(" + borrowingvo.getQuotaMin() + "-" + borrowingvo.getQuotaMax() + ")");

        // Adds every whole term from min to max inclusive as a string; min 3 and max 6 gives "3",
        // "4", "5", "6".
        for (int i = borrowingvo.getLimitMin(); i < borrowingvo.getLimitMax() + 1; i++) {
            months.add(i + "");//借款期限
        }
        // Points one past the last index. The picker preselects mPosition - 1, so it first opens
        // on the longest term, "6" in the example above.
        mPosition = months.size();
        Glide.with(this).load(borrowingvo.getLoanImage()).into(bindingView.ivBorrowDetail);

    }

    /**
     * 获取用户认证
     */
    @SuppressLint("CheckResult")
    private void getUserIdentifyState() {
        // Each call sends a fresh nonce and timestamp, with the timestamp in two argument places.
        // The response is kept in vertifyStatus and painted by dealUserStates, and errors are only
        // logged.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        webService.getIdentifyState("" + nonce, timespan, timespan)
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<UserIndentifyStatesvo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(UserIndentifyStatesvo statesvo) {
                // Kept so that the apply button can re-read each item's state on later clicks.
                vertifyStatus = statesvo;
                dealUserStates(statesvo);
            }
        });
    }

    /**
     * 处理用户认证状态
     *
     * @param vertifyStatus
     */
    private void dealUserStates(UserIndentifyStatesvo vertifyStatus) {

        /*
        1	     身份基本信息
        2	     身份证照片信息
        4        联系人信息
        8        手机认证信息
        16       芝麻信用认证
        32	     征信报告认证
        64	     社保查询认证
        128      公积金认证
        256	     电子邮箱账单认证
        512      失信报告认证
        1024     支付宝查询
        2048     京东查询
        4096     淘宝查询
        8192     电商报告认证
        16384	 教育查询认证
        32768	 银行卡四要素
        65536    网贷认证
        131072	 网银流水
       */
        if (vertifyStatus != null) {
            // Cleared because the method runs again after each refresh from onActivityResult.
            // Without this, items would repeat and the apply walk would visit them twice.
            tempItem.clear();
            // The table holds ascending powers of two, so tempItem ends up in ascending bit order,
            // which the apply walk depends on.
            for (int i = 0; i < centification.length; i++) {//认证的总数数组
                // Once a table value exceeds a non-negative mask, that bit and every larger one
                // must be clear, so the loop can stop; mask 13 stops at 16.
                if (centification[i] > centifNum) {
                    break;
                }
                //centifNum要认证的项
                if ((centifNum & centification[i]) > 0) {
                    showCenty = centification[i];
                    tempItem.add(showCenty);
                    // Each case shows its row, paints its label and copies the state into the
                    // matching flag for the go methods. Rows whose bit is clear are left as they
                    // are.
                    switch (showCenty) {
                        case 1://基础信息
                            rlProductLoanIdentity.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getBasic(), tvIdentifyInfo);
                            identityFlag = vertifyStatus.getData().getBasic();
                            break;
                        case 2://身份证照片
                            rlProductIdentifyPhoto.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getIdCardImg(), tvIdentifyPhoto);
                            photoFlag = vertifyStatus.getData().getIdCardImg();
                            break;
                        case 4:// 联系人信息
                            rlProductLoanInformation.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getContact(), tvIdentifyContract);
                            contractFlag = vertifyStatus.getData().getContact();
                            break;
                        case 8://手机认证
                            rlProductLoanPhone.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getMobilReport(), tvIdentifyPhone);
                            phoneFlag = vertifyStatus.getData().getMobilReport();
                            break;
                        case 16://芝麻信用认证
                            rlProductLoanCredit.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getZmCredit(), tvIdentifyZhima);
                            zhimaFlag = vertifyStatus.getData().getZmCredit();
                            break;
                        case 32://征信报告认证
                            rlProductCreditInvestigation.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getZxReport(), tvIdentifyInvestigation);
                            zxinFlag = vertifyStatus.getData().getZxReport();
                            break;
                        case 64://社保查询认证
                            rlProductSocialSecurity.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getSheBao(), tvSocialSecurity);
                            socialFlag = vertifyStatus.getData().getSheBao();
                            break;
                        case 128:
                            rlProductAccumulationFund.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getGongJiJin(), tvAccumulationFund);
                            fundFlag = vertifyStatus.getData().getGongJiJin();
                            break;
                        case 256:
                            rlProductCreditOrder.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getEmailBill(), tvCreditOrder);
                            billFlag = vertifyStatus.getData().getEmailBill();
                            break;
                        case 512:
                            rlProductLoseCredit.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getDishonest(), tvLoseCredit);
                            loseFlag = vertifyStatus.getData().getDishonest();
                            break;
                        case 1024:
                            rlProductZfbQuery.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getAlipayInfo(), tvZfbQuery);
                            zfbFlag = vertifyStatus.getData().getAlipayInfo();
                            break;
                        case 2048:
                            rlProductJdQuery.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getJdInfo(), tvJdQuery);
                            jdFlag = vertifyStatus.getData().getJdInfo();
                            break;
                        case 4096:
                            rlProductTbQuery.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getTBinfo(), tvTbQuery);
                            tbFlag = vertifyStatus.getData().getTBinfo();
                            break;
                        case 8192:
                            rlProductCommerceReport.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getECommerce(), tvCommerceReport);
                            comFlag = vertifyStatus.getData().getECommerce();
                            break;
                        case 16384:
                            rlProductEduQuery.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getEducation(), tvEduQuery);
                            eduFlag = vertifyStatus.getData().getEducation();
                            break;
                        case 32768:
                            rlBankElement.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getBank4element(), tvBankElement);
                            bankFlag = vertifyStatus.getData().getBank4element();
                            break;
                        case 65536:
                            rlNetLoan.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getLoanQuery(), tvNetLoan);
                            netFlag = vertifyStatus.getData().getLoanQuery();
                            break;
                        case 131072:
                            rlNetBank.setVisibility(View.VISIBLE);
                            setStatus(vertifyStatus.getData().getWangyin(), tvNetBank);
                            netBankFlag = vertifyStatus.getData().getWangyin();
                            break;
                    }
                }
            }
        }
    }


    /**
     * Every click first rebuilds the snapshot from the amount field, the term label and the
     * product quota, and recomputes costs when both a term and an amount exist. It then dispatches
     * on the view id. Verification rows go to their go methods, the term row opens the picker, and
     * the apply button either asks for login or walks the required items.
     */
    @Override
    public void onClick(View v) {
        // Built on every click, including rows that ignore it. It reads creditListvo when the
        // product detail response has arrived.
        loanPagevo = new LoanPagevo();
        //默认申请金额

        loanPagevo.setUserMoney(cetBorrowMoney.getText().toString());
        // Holds the label text, such as "6月", or whatever the layout shows before a term is
        // picked.
        loanPagevo.setUserLimit(bindingView.tvBorrowDetailLimit.getText().toString());
        //用户授信额度
        loanPagevo.setUserAccount(creditListvo == null ? "" : creditListvo.getQuotaMax() + "");
        // A positive mPageMonth shows that a term was picked. The amount must be plain digits for
        // parseInt.
        if (mPageMonth > 0 && !TextUtils.isEmpty(loanPagevo.getUserMoney())) {
            calculationAmount(Integer.parseInt(loanPagevo.getUserMoney()), mPageMonth);
        }
        // Before any calculation this becomes "0.0".
        loanPagevo.setUserInterest((mInterest + mFee + mOtherFee) + "");

        switch (v.getId()) {
            case R.id.rl_product_loan_identity://基本信息
                goIdentify();
                break;
            case R.id.rl_product_loan_phone://手机认证
                goMobileReport();
                break;
            case R.id.rl_product_other_information://联系人信息
                goInfomation();
                break;
            case R.id.rl_bank_element://银行卡四要素
                goBankElement();
                break;
            case R.id.rl_product_identify_photo://身份证照片
                goPhoto();
                break;
            case R.id.rl_product_credit_investigation://征信认证
                goZxReport();
                break;
            case R.id.rl_net_loan:
                goLoanNet();
                break;
            case R.id.rl_product_lose_credit:
                goDishonest();
                break;
            case R.id.rl_product_edu_query:
                goEducation();
                break;
            case R.id.rl_product_jd_query:
                goJdInfo();
                break;
            case R.id.rl_product_tb_query:
                goTBinfo();
                break;
            case R.id.rl_product_zfb_query:
                goAlipayInfo();
                break;
            case R.id.rl_product_loan_credit:
                goZhiMaCredit();
                break;
            case R.id.rl_product_social_security:
                goSheBao();
                break;
            case R.id.rl_product_accumulation_fund:
                goGonJiJin();
                break;
            case R.id.rl_product_net_bank:
                goNetBank();
                break;
            case R.id.rl_product_credit_order:
                goCreditBill();
                break;
            case R.id.rl_product_commerce_report:
                goEcommerce();
                break;
            case R.id.jisuan_shuoming:
                // Shows the rate explanation string in a tip dialog.
                TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog, getResources().getString(R.string.lilv_tip));
                dialog.show();
                break;
            case R.id.rl_borrowing_time://借款期限
                // The picker lists months as built by dealBorrowDetail, so before the detail
                // arrives it has no entries.
                DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
                chooseDialog = builder.setData(months).setSelection(mPosition - 1).setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String itemValue, int position) {
                                // A pick without an amount only shows a toast and keeps the
                                // previous term, since the cost calculation needs a principal.
                                if (TextUtils.isEmpty(cetBorrowMoney.getText().toString())) {
                                    showShortToast("请输入借款金额");
                                } else {
                                    mPosition = position;
                                    // Parses the term string back. Picking "6" under a monthly
                                    // rate sets mPageMonth to 6 and the label to "6月".
                                    mPageMonth = Integer.parseInt(months.get(position));
                                    bindingView.tvBorrowDetailLimit.setText(mPageMonth + limitUnit);
                                    //根据金额期限自动计算应还利息 以及每期还款金额
                                    int quota = Integer.parseInt(cetBorrowMoney.getText().toString());
                                    calculationAmount(quota, mPageMonth);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).create();
                chooseDialog.show();
                break;
            case R.id.tv_product_detail_auth:
                // sp comes from the base class. An empty user id means no login, so the login
                // screen opens and nothing else is checked.
                if (TextUtils.isEmpty(sp.getUserId())) {
                    intent = new Intent(this, PwdLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Until the states response arrives, this button does nothing for a logged-in
                    // user; with an empty tempItem it also does nothing.
                    if (vertifyStatus != null) {
                        // Walks the required items in ascending bit order. Inside the switch,
                        // continue moves to the next item without reaching the amount checks,
                        // while break leaves only the switch. Example: tempItem [1, 4, 8], basic =
                        // 1, contact = 0. Item 1 continues, item 4 opens the contacts step and
                        // sets isJump, and the loop ends.
                        for (int i = 0; i < tempItem.size(); i++) {
                            boolean isJump = false;
                            switch (tempItem.get(i)) {
                                // When present, item 1 is first in tempItem, so its size > 1 test
                                // gives the same result as the not-last test in the other cases.
                                case 1:
                                    if (vertifyStatus.getData().getBasic() == 1) {//已认证
                                        if (tempItem.size() > 1) {
                                            continue;
                                        } else {
                                            break;
                                        }
                                    } else {
                                        goIdentify();
                                        isJump = true;
                                        showShortToast("请认证个人身份信息");
                                        break;
                                    }
                                case 4:
                                    if (vertifyStatus.getData().getContact() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goInfomation();
                                        isJump = true;
                                        showShortToast("请认证联系人信息");
                                        break;
                                    }
                                case 256:
                                    if (vertifyStatus.getData().getEmailBill() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goCreditBill();
                                        isJump = true;
                                        showShortToast("请认证信用卡账单");
                                        break;
                                    }
                                case 16384:
                                    if (vertifyStatus.getData().getEducation() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goEducation();
                                        isJump = true;
                                        showShortToast("请认证学历查询");
                                        break;
                                    }
                                case 8192:
                                    if (vertifyStatus.getData().getECommerce() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goEcommerce();
                                        isJump = true;
                                        showShortToast("请认证电商报告");
                                        break;
                                    }
                                case 2048:
                                    if (vertifyStatus.getData().getJdInfo() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goJdInfo();
                                        isJump = true;
                                        showShortToast("请认证京东查询");
                                        break;
                                    }
                                case 1024:
                                    if (vertifyStatus.getData().getAlipayInfo() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goAlipayInfo();
                                        isJump = true;
                                        showShortToast("请认证支付宝查询");
                                        break;
                                    }
                                case 512:
                                    if (vertifyStatus.getData().getDishonest() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goDishonest();
                                        isJump = true;
                                        showShortToast("请认证失信报告");
                                        break;
                                    }
                                case 128:
                                    if (vertifyStatus.getData().getGongJiJin() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goGonJiJin();
                                        isJump = true;
                                        showShortToast("请认证公积金");
                                        break;
                                    }
                                case 65536:
                                    if (vertifyStatus.getData().getLoanQuery() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goLoanNet();
                                        isJump = true;
                                        showShortToast("请认证网贷查询");
                                        break;
                                    }
                                case 16:
                                    if (vertifyStatus.getData().getZmCredit() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goZhiMaCredit();
                                        isJump = true;
                                        showShortToast("请认证芝麻信用");
                                        break;
                                    }
                                case 32:
                                    if (vertifyStatus.getData().getZxReport() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goZxReport();
                                        isJump = true;
                                        showShortToast("请认证征信报告");
                                        break;
                                    }
                                case 64:
                                    if (vertifyStatus.getData().getSheBao() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goSheBao();
                                        isJump = true;
                                        showShortToast("请认证社保");
                                        break;
                                    }
                                case 4096:
                                    if (vertifyStatus.getData().getTBinfo() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goTBinfo();
                                        isJump = true;
                                        showShortToast("请认证淘宝查询");
                                        break;
                                    }
                                case 32768:
                                    if (vertifyStatus.getData().getBank4element() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goBankElement();
                                        isJump = true;
                                        showShortToast("请实名认证银行卡");
                                        break;
                                    }
                                case 8:
                                    if (vertifyStatus.getData().getMobilReport() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goMobileReport();
                                        isJump = true;
                                        showShortToast("请认证手机运营商");
                                        break;
                                    }
                                case 2:
                                    if (vertifyStatus.getData().getIdCardImg() == 1) {//已认证
                                        if (i == tempItem.size() - 1) {
                                            break;
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        goPhoto();
                                        isJump = true;
                                        showShortToast("请认证身份证照片");
                                        break;
                                    }
                            }
                            // isJump means a verification step was opened, so the loop ends here
                            // without checking the amount.
                            if (isJump) {
                                break;
                            } else {
                                // The checks run in order: empty amount, then the quota range,
                                // then a picked term. Only the first one that fails is reported.
                                if (TextUtils.isEmpty(loanPagevo.getUserMoney())) {
                                    showShortToast("请输入借款金额");
                                } else if (Double.parseDouble(loanPagevo.getUserMoney()) > creditListvo.getQuotaMax() ||
                                        Double.parseDouble(loanPagevo.getUserMoney()) < creditListvo.getQuotaMin()) {
                                    // The range is inclusive; with quota 500 to 5000, both 500 and
                                    // 5000 pass and 5001 fails.
                                    showShortToast("借款金额超出范围");
                                } else if (TextUtils.isEmpty(loanPagevo.getUserLimit()) || loanPagevo.getUserLimit().equals("请选择期限")) {
                                    showShortToast("请选择期限");
                                } else {
                                    // Type 1 with a link opens the product's own page in the web
                                    // view. Any other type, or an empty link, goes to
                                    // ConfirmLoanActivity with everything gathered here.
                                    if (creditListvo.getDfProductType() == 1 && !TextUtils.isEmpty(creditListvo.getLinkUrl())) {//内跳且跳转链接不为空
                                        intent = new Intent(this, CommonWebViewActivity.class);
                                        intent.putExtra("url", creditListvo.getLinkUrl());
                                        intent.putExtra("isShowTitle", false);
                                        intent.putExtra("title", "借款申请");
                                        startActivity(intent);
                                    } else {
                                        intent = new Intent(this, ConfirmLoanActivity.class);
                                        // The info extras below may be null if their requests
                                        // failed or have not returned.
                                        intent.putExtra("creditListvo", creditListvo);
                                        intent.putExtra("userBasicInfo", userBasicInfo);
                                        intent.putExtra("userInfo", userInfo);
                                        intent.putExtra("bankCardListvo", bankCardList);
                                        intent.putExtra("loanPagevo", loanPagevo);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Simple interest over the whole term, spread evenly. For 1000 at rate 0.001 over 30 periods,
     * interest is 1000 × 0.001 × 30 = 30.0 and each payment is 1030 / 30 = 34.33. The * 100 / 100
     * pair leaves the value unchanged apart from rounding. Results stay in mInterest, mFee and
     * mOtherFee for onClick to sum.
     */
    private void calculationAmount(int mPrincipal, int limit) {
        //应该要还的利息
        mInterest = mPrincipal * creditListvo.getLoanRate() * 100 / 100 * limit;
        bindingView.tvAllLixi.setText(Utils.formatFloatNumber(mInterest));//全部借款利息
        //每期还款金额
        double rapayCycle = (mPrincipal + mInterest) / limit;
        // Formatted to two decimals with the default locale's format.
        bindingView.tvHuankuanCycle.setText(String.format("%.2f", rapayCycle) + "");
        // Fee type 1 is proportional to the principal, so rate 0.02 on 1000 gives 20; any other
        // type takes loanFee as a fixed amount. The other fee below follows the same rule.
        if (creditListvo.getLoanFeeType() == 1) {
            mFee = mPrincipal * (creditListvo.getLoanFee()) * 100 / 100;
        } else {
            mFee = creditListvo.getLoanFee();
        }
        if (creditListvo.getOtherFeeType() == 1) {
            mOtherFee = mPrincipal * (creditListvo.getOtherFee()) * 100 / 100;
        } else {
            mOtherFee = creditListvo.getOtherFee();
        }
    }

    /**
     * Maps a server state to label text and background: -1 failed in red, 0 not verified in gray,
     * 1 verified in yellow, 2 in progress in blue. Any other value leaves the label unchanged.
     */
    private void setStatus(int type, TextView tv) {
        switch (type) {
            case -1://失败
                tv.setText(R.string.fail_identity);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_red));
                break;
            case 0: //未认证
                tv.setText(R.string.no_identity);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_grayless));
                break;
            case 1: //已认证
                tv.setText(R.string.had_identity);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_yellow));
                break;
            case 2:  //认证中
                tv.setText(R.string.identity_do);
                tv.setBackground(getResources().getDrawable(R.drawable.common_btn_blue));
                break;
        }
    }

    /*
   认证项
    */
    // 基本信息
    private void goIdentify() {
        // Without a stored user id it opens login. States -1, 0 and 1 all open the basic-info form
        // with request code 50, so it opens even when the item is already verified; 2 only shows a
        // toast, and any other value does nothing.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            switch (identityFlag) {
                case -1://失败
                case 0: //未认证
                    intent = new Intent(this, ApplyLoanActivity.class);
                    intent.putExtra("userBasicInfo", userBasicInfo);
                    intent.putExtra("userInfo", userInfo);
                    intent.putExtra("fromFlag", 1);
                    startActivityForResult(intent, 50);
                    break;
                case 1: //已认证
                    intent = new Intent(this, ApplyLoanActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    intent.putExtra("userBasicInfo", userBasicInfo);
                    intent.putExtra("fromFlag", 1);
                    startActivityForResult(intent, 50);
                    break;
                case 2:  //认证中
                    showShortToast("基本信息认证中");
                    break;
            }
        } else {
            startActivity(new Intent(this, PwdLoginActivity.class));
        }
    }

    private void goInfomation() {

    }

    // 手机认证
    private void goMobileReport() {
        // Needs a login and a basic-info record with a positive id, which is how this screen tells
        // that identity info exists. Only states -1 and 0 open the phone step, with request code
        // 52; states 1 and 2 just show a toast.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            if (userBasicInfo != null && userBasicInfo.getData().getId() > 0) {
                switch (phoneFlag) {
                    case -1://失败
                    case 0: //未认证
                        intent = new Intent(this, PhoneAuthActivity.class);
                        startActivityForResult(intent, 52);
                        break;
                    case 1: //已认证
                        showShortToast("已认证成功");
                        break;
                    case 2:  //认证中
                        showShortToast("手机认证中");
                        break;
                }
            } else {
                showShortToast("请先认证个人身份信息");
            }

        } else {
            startActivity(new Intent(this, PwdLoginActivity.class));
        }
    }

    // 照片识别
    private void goPhoto() {
        // Same gate as goMobileReport. States -1 and 0 open the ID photo step with request code
        // 53, passing the basic and account info; 1 and 2 only show a toast.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            if (userBasicInfo != null && userBasicInfo.getData().getId() > 0) {
                switch (photoFlag) {
                    case -1://失败
                    case 0: //未认证
                        intent = new Intent(this, AuthenticationNewActivity.class);
                        intent.putExtra("userBasicInfo", userBasicInfo);
                        intent.putExtra("userInfo", userInfo);
                        startActivityForResult(intent, 53);
                        break;
                    case 1: //已认证
                        showShortToast("已认证成功");
                        break;
                    case 2:  //认证中
                        showShortToast("个人身份信息认证中");
                        break;
                }
            } else {
                showShortToast("请先认证个人身份信息");
            }
        } else {
            startActivity(new Intent(this, PwdLoginActivity.class));
        }
    }

    // 芝麻认证
    private void goZhiMaCredit() {

    }

    // 征信报告
    private void goZxReport() {

    }

    // 社保
    private void goSheBao() {

    }

    // 公积金
    private void goGonJiJin() {

    }

    // 信用卡账单
    private void goCreditBill() {

    }

    // 失信报告
    private void goDishonest() {

    }

    // 支付宝
    private void goAlipayInfo() {

    }

    // 京东
    private void goJdInfo() {

    }

    // 淘宝
    private void goTBinfo() {

    }

    // 电商报告
    private void goEcommerce() {

    }

    // 教育认证
    private void goEducation() {

    }

    // 银行卡认证
    private void goBankElement() {
    }

    // 网贷查询
    private void goLoanNet() {

    }

    // 网银认证
    private void goNetBank() {

    }

    /**
     * Result codes 23, 30 and 101 reload the verification states and basic info, so the rows and
     * the apply checks see the new state. The request code is not examined, and any other result
     * code changes nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 23 || resultCode == 30 || resultCode == 101) {
            getUserIdentifyState();
            getUserBasicInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
