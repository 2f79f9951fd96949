/*
 * Collects a borrower's basic profile (name, ID number, repayment amount, education, social
 * insurance, housing fund, car, house, occupation, years in the role and income) and posts it to
 * the server. Views are bound in findViewById, and processLogic then prefills them, either from a
 * UserBasicInfo passed in the intent or from the name and card number saved in preferences. Each
 * picker row opens an action sheet that sets both a visible label and a matching int code field.
 * The submit button runs submit(), then a confirm dialog, then postApplyInfo, which sends the
 * codes as JSON and closes the screen with result 101 when the server answers "0000".
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.RegByPhoneInfo;
import dfcy.com.creditcard.model.remote.SubmitBasicUserInfo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;
import dfcy.com.creditcard.view.dialog.ActionSheetDialog;
import dfcy.com.creditcard.view.dialog.ConfirmApplyDialog;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * 申请借款界面
 */
public class ApplyLoanActivity extends CBaseActivity implements View.OnClickListener {

    /**
     * Both injected fields are null until loadViewLayout calls inject; processLogic reads
     * preferencesHelper and postApplyInfo reads webService.
     */
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    private TextView commonTitle;
    private CheckBox tvRegReadexplain;
    private RelativeLayout llCreditEducation;
    private RelativeLayout llCreditSocial;
    private RelativeLayout llCreditGjj;
    private RelativeLayout llCreditCar;
    private RelativeLayout llCreditHouse;
    private RelativeLayout llCreditOccupation;
    private LinearLayout llCreditYears;
    private RelativeLayout rlCreditIncome;
    private EditTextWithClearButon etCreditName;
    private EditTextWithClearButon etCreditId;
    private EditTextWithClearButon etCreditMoney;
    private EditText etCreditIncome;
    private TextView tvCreditYears;
    private TextView tvCreditEducation;
    private TextView tvCreditSocial;
    private TextView tvCreditGjj;
    private TextView tvCreditCar;
    private TextView tvCreditHouse;
    private TextView tvCreditOccupation;
    private Button tvCommint;
    /**
     * Profile passed in by the caller; when it and its data are non-null it drives all prefilling
     * in processLogic.
     */
    private UserBasicInfo userBasicInfo;
    private TextView tvAgreement;
    private String realityName;
    private String idCard;
    //学历信息
    private int education;
    //社会保险
    private int SocialSecurity;
    //住房信息
    private int house;
    //车辆信息
    private int car;
    //职业信息
    private int career;
    //营业时长
    private int years;
    //公积金
    private int gjj;
    //是否缴纳社保
    private int shebao;
    //学历等级
    private int level;
    /**
     * Label above the income field; its text changes with the occupation (business turnover,
     * monthly wage or average income).
     */
    private TextView applyIncome;
    /**
     * Label above the years row; it reads operating years for business owners and years at the
     * current employer for employees.
     */
    private TextView creditYears;
    private int fromFlag;
    private UserInfo userInfo;
    /**
     * Held in a field so the anonymous click listener passed to its own constructor can dismiss
     * it.
     */
    private ConfirmApplyDialog confirmApplyDialog;

    @Override
    protected void loadViewLayout() {
        // Injection runs before the layout is set, so the injected services are ready before any
        // later lifecycle step uses them.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_apply_loan);
    }

    @Override
    protected void findViewById() {
        //通用标题
        commonTitle = (TextView) findViewById(R.id.tv_common_title);
        commonTitle.setText("个人身份信息");
        setTitle("基本信息认证");
        initTitleView();
        etCreditName = (EditTextWithClearButon) findViewById(R.id.et_credit_name);
        etCreditId = (EditTextWithClearButon) findViewById(R.id.et_credit_id);
        etCreditMoney = (EditTextWithClearButon) findViewById(R.id.et_credit_money);
        etCreditIncome = (EditText) findViewById(R.id.et_credit_income);
        tvCreditYears = (TextView) findViewById(R.id.tv_credit_years);
        llCreditEducation = (RelativeLayout) findViewById(R.id.ll_credit_education);
        llCreditSocial = (RelativeLayout) findViewById(R.id.ll_credit_social);
        llCreditGjj = (RelativeLayout) findViewById(R.id.ll_credit_gjj);
        llCreditCar = (RelativeLayout) findViewById(R.id.ll_credit_car);
        llCreditHouse = (RelativeLayout) findViewById(R.id.ll_credit_house);
        llCreditOccupation = (RelativeLayout) findViewById(R.id.ll_credit_occupation);
        rlCreditIncome = (RelativeLayout) findViewById(R.id.rl_apply_income);
        llCreditYears = (LinearLayout) findViewById(R.id.ll_credit_years);
        tvCreditEducation = (TextView) findViewById(R.id.tv_credit_education);
        tvCreditSocial = (TextView) findViewById(R.id.tv_credit_social);
        tvCreditGjj = (TextView) findViewById(R.id.tv_credit_gjj);
        tvCreditCar = (TextView) findViewById(R.id.tv_credit_car);
        tvCreditHouse = (TextView) findViewById(R.id.tv_credit_house);
        tvCreditOccupation = (TextView) findViewById(R.id.tv_credit_occupation);
        tvCreditYears = (TextView) findViewById(R.id.tv_credit_years);
        tvCommint = (Button) findViewById(R.id.tv_commint);
        tvRegReadexplain = (CheckBox) findViewById(R.id.tv_reg_readexplain);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement_loan);
        applyIncome = (TextView) findViewById(R.id.apply_income);
        creditYears = (TextView) findViewById(R.id.credit_years);

        // Grey prefix and blue title in one TextView; the whole view is clickable and opens the
        // agreement page in onClick.
        tvAgreement.setText(Html.fromHtml("<font color=\"#999999\">" + "我已阅读并同意 " + "</font>" + "<font color=\"#00aaff\">" + "《服务告知书》" + "</font>"));

    }

    @Override
    protected void setListener() {
        // Only the picker rows, the submit button and the agreement text get this listener; the
        // name, ID, amount and income fields are typed into directly.
        llCreditEducation.setOnClickListener(this);
        llCreditSocial.setOnClickListener(this);
        llCreditCar.setOnClickListener(this);
        llCreditHouse.setOnClickListener(this);
        llCreditOccupation.setOnClickListener(this);
        llCreditYears.setOnClickListener(this);
        tvCommint.setOnClickListener(this);
        llCreditGjj.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {

        // Extras missing from the intent give 0 for fromFlag and null for the two strings.
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        realityName = getIntent().getStringExtra("realityName");
        idCard = getIntent().getStringExtra("idCard");

        userBasicInfo = (UserBasicInfo) getIntent().getSerializableExtra("userBasicInfo");

        // With no profile, or a profile whose data is null, the else branch fills name and ID from
        // preferences instead.
        if (userBasicInfo != null && userBasicInfo.getData() != null) {
            // A positive id means the server already holds a record, so name and ID become
            // non-focusable and cannot be edited; the other fields stay editable.
            if (userBasicInfo.getData().getId() > 0) {
                etCreditName.setFocusable(false);
                etCreditId.setFocusable(false);
            }
            if (!TextUtils.isEmpty(userBasicInfo.getData().getRealityName())) {
                etCreditName.setText(userBasicInfo.getData().getRealityName());
            }
            if (!TextUtils.isEmpty(userBasicInfo.getData().getIdCard())) {
                etCreditId.setText(userBasicInfo.getData().getIdCard());
            }
            // Concatenating with an empty string never gives empty text, so this branch always
            // runs and the limit is written even when it is zero.
            if (!TextUtils.isEmpty(userBasicInfo.getData().getMaxPayLimit() + "")) {
                etCreditMoney.setText(userBasicInfo.getData().getMaxPayLimit() + "");
            }

            //教育程度
            level = userBasicInfo.getData().getEduLevel();
            // Copying the server code into education means a user who never reopens the education
            // picker still submits the stored value.
            education = level;
            // A code outside 0 to 3 matches no case, so the label stays empty and submit() later
            // asks the user to choose an education level.
            switch (level) {
                case 0:
                    tvCreditEducation.setText("硕士及以上");
                    break;
                case 1:
                    tvCreditEducation.setText("本科");
                    break;
                case 2:
                    tvCreditEducation.setText("大专");
                    break;
                case 3:
                    tvCreditEducation.setText("中专/高中及以下");
                    break;
            }
            //社保和公积金缴纳情况
            SocialSecurity = userBasicInfo.getData().getSocialSecurity();
            // Splits the combined code into the two picker flags. For example, 3 sets the social
            // insurance and housing fund labels to "has" and shebao = gjj = 1. Case 0 leaves both
            // flags at their default 0.
            switch (SocialSecurity) {
                case 0:
                    tvCreditSocial.setText("没有");
                    tvCreditGjj.setText("没有");
                    break;
                case 1:
                    tvCreditSocial.setText("有社保");
                    tvCreditGjj.setText("没有");
                    shebao = 1;
                    break;
                case 2:
                    tvCreditSocial.setText("没有");
                    tvCreditGjj.setText("有公积金");
                    gjj = 1;
                    break;
                case 3:
                    tvCreditSocial.setText("有社保");
                    tvCreditGjj.setText("有公积金");
                    shebao = 1;
                    gjj = 1;
                    break;
            }

            //车的拥有情况
            car = userBasicInfo.getData().getVehicle();
            // Car codes 0 to 3 match the order of the car action sheet items, so a prefilled code
            // and a newly picked one mean the same thing.
            switch (car) {
                case 0:
                    tvCreditCar.setText("无车");
                    break;
                case 1:
                    tvCreditCar.setText("有车，全款付清");
                    break;
                case 2:
                    tvCreditCar.setText("有车，正在按揭");
                    break;
                case 3:
                    tvCreditCar.setText("有车，已被抵押");
                    break;
            }
            //房的拥有情况
            house = userBasicInfo.getData().getHouse();
            // House codes follow the same 0 to 3 order as the house action sheet.
            switch (house) {
                case 0:
                    tvCreditHouse.setText("无房");
                    break;
                case 1:
                    tvCreditHouse.setText("有房，全款付清");
                    break;
                case 2:
                    tvCreditHouse.setText("有房，正在按揭");
                    break;
                case 3:
                    tvCreditHouse.setText("有房，已被抵押");
                    break;
            }
            //职业信息
            career = userBasicInfo.getData().getCareer();
            // A negative career ends prefilling early, so the years label is never set and years
            // keeps its default 0; the occupation label stays empty, and submit() then asks for an
            // occupation.
            if (career < 0) {
                return;
            }
            // Each case repeats the visibility and label changes of the matching occupation picker
            // item in onClick, and the two places must stay in step. Students (3) hide both the
            // income and the years rows, and "no fixed job" (4) hides only the years row. submit()
            // checks only the rows that are visible.
            switch (career) {
                case 0:
                    tvCreditOccupation.setText("企业主");
                    rlCreditIncome.setVisibility(View.VISIBLE);
                    llCreditYears.setVisibility(View.VISIBLE);
                    applyIncome.setText("经营流水(对公流水)");
                    creditYears.setText("经营年限");

                    //赋值
                    etCreditIncome.setText(userBasicInfo.getData().getCareerOperate());

                    break;
                case 1:
                    tvCreditOccupation.setText("个体工商户");
                    rlCreditIncome.setVisibility(View.VISIBLE);
                    llCreditYears.setVisibility(View.VISIBLE);
                    applyIncome.setText("经营流水(对公流水)");
                    creditYears.setText("经营年限");

                    //赋值
                    etCreditIncome.setText(userBasicInfo.getData().getCareerOperate());
                    break;
                case 2:
                    tvCreditOccupation.setText("上班人群");
                    rlCreditIncome.setVisibility(View.VISIBLE);
                    llCreditYears.setVisibility(View.VISIBLE);
                    applyIncome.setText("月工资收入");
                    //赋值
                    etCreditIncome.setText(userBasicInfo.getData().getCareerOperate());
                    creditYears.setText("现单位工作年限");
                    break;
                case 3:
                    tvCreditOccupation.setText("学生");
                    rlCreditIncome.setVisibility(View.GONE);
                    llCreditYears.setVisibility(View.GONE);
                    break;
                case 4:
                    tvCreditOccupation.setText("无固定职业");
                    rlCreditIncome.setVisibility(View.VISIBLE);
                    llCreditYears.setVisibility(View.GONE);
                    applyIncome.setText("月平均收入");
                    //赋值
                    etCreditIncome.setText(userBasicInfo.getData().getCareerOperate());
                    break;
            }

            //营业时间
            years = userBasicInfo.getData().getYears();
            // Year codes 0 to 4 follow the order of the years action sheet; the label is set even
            // when the years row is hidden.
            switch (years) {
                case 0:
                    tvCreditYears.setText("0-5个月");
                    break;
                case 1:
                    tvCreditYears.setText("6-12个月");
                    break;
                case 2:
                    tvCreditYears.setText("1-3年");
                    break;
                case 3:
                    tvCreditYears.setText("3-7年");
                    break;
                case 4:
                    tvCreditYears.setText("7年以上");
                    break;
            }
        }else{
            //自动填写已保存的姓名和卡号
            String fullName = (String) preferencesHelper.getValueByKey(ApplyLoanActivity.this, PreferencesHelper.REALNAME, "");
            String bankcard = (String) preferencesHelper.getValueByKey(ApplyLoanActivity.this, PreferencesHelper.CARDNUM, "");

            if (!TextUtils.isEmpty(fullName)){
                etCreditName.setText(fullName);
                etCreditName.setFocusable(false);
            }
            if (!TextUtils.isEmpty(bankcard)){
                // The saved card number goes into the ID field, and submit() only checks that this
                // field is non-empty.
                etCreditId.setText(bankcard);
                etCreditId.setFocusable(false);
            }

        }


    }

    @Override
    public void onClick(View v) {
        // Every picker case builds a fresh ActionSheetDialog. Cancelling it, by back or by an
        // outside touch, leaves both the label and the code unchanged.
        switch (v.getId()) {
            case R.id.ll_credit_education://选择学历信息
                // Each item hard-codes its own code and ignores the which index, so the label text
                // and code stay paired even if items are reordered.
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("硕士及以上", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvCreditEducation.setText("硕士及以上");
                                        education = 0;
                                    }
                                }).addSheetItem("本科", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditEducation.setText("本科");
                                education = 1;
                            }
                        }).addSheetItem("大专", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditEducation.setText("大专");
                                education = 2;
                            }
                        }).addSheetItem("中专/高中及以下", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditEducation.setText("中专/高中及以下");
                                education = 3;
                            }
                        }).show();
                break;
            // This picker sets only shebao; the combined SocialSecurity value is rebuilt from
            // shebao and gjj when the form is posted.
            case R.id.ll_credit_social://是否纳入社保
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("没有", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvCreditSocial.setText("没有");
                                        shebao = 0;
                                    }
                                }).addSheetItem("有", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditSocial.setText("有社保");
                                shebao = 1;
                            }
                        }).show();
                break;
            // Sets only the housing fund flag gjj, which is combined with shebao in postApplyInfo.
            case R.id.ll_credit_gjj://是否纳入公积金
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("没有", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvCreditGjj.setText("没有");
                                        gjj = 0;
                                    }
                                }).addSheetItem("有", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditGjj.setText("有公积金");
                                gjj = 1;
                            }
                        }).show();
                break;
            case R.id.ll_credit_car://车辆情况
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("无车", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvCreditCar.setText("无车");
                                        car = 0;
                                    }
                                }).addSheetItem("有车，全款付清", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditCar.setText("有车，全款付清");
                                car = 1;
                            }
                        }).addSheetItem("有车，正在按揭", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditCar.setText("有车，正在按揭");
                                car = 2;
                            }
                        }).addSheetItem("有车，已被抵押", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditCar.setText("有车，已被抵押");
                                car = 3;
                            }
                        }).show();
                break;
            case R.id.ll_credit_house://房产情况
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("无房", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvCreditHouse.setText("无房");
                                        house = 0;
                                    }
                                }).addSheetItem("有房，全款付清", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditHouse.setText("有房，全款付清");
                                house = 1;
                            }
                        }).addSheetItem("有房，正在按揭", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditHouse.setText("有房，正在按揭");
                                house = 2;
                            }
                        }).addSheetItem("有房，已被抵押", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditHouse.setText("有房，已被抵押");
                                house = 3;
                            }
                        }).show();
                break;
            // Besides setting career, each item shows or hides the income and years rows. A hidden
            // row keeps its earlier income text and years code, and postApplyInfo still sends
            // both.
            case R.id.ll_credit_occupation://职业类别
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("企业主", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Business owner: income and years rows are shown, with
                                        // labels for business turnover and operating years.
                                        tvCreditOccupation.setText("企业主");
                                        career = 0;
                                        rlCreditIncome.setVisibility(View.VISIBLE);
                                        llCreditYears.setVisibility(View.VISIBLE);
                                        applyIncome.setText("经营流水(对公流水)");
                                        creditYears.setText("经营年限");
                                    }
                                }).addSheetItem("个体工商户", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditOccupation.setText("个体工商户");
                                career = 1;
                                rlCreditIncome.setVisibility(View.VISIBLE);
                                llCreditYears.setVisibility(View.VISIBLE);
                                applyIncome.setText("经营流水(对公流水)");
                                creditYears.setText("经营年限");
                            }
                        }).addSheetItem("上班人群", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditOccupation.setText("上班人群");
                                career = 2;
                                rlCreditIncome.setVisibility(View.VISIBLE);
                                llCreditYears.setVisibility(View.VISIBLE);
                                applyIncome.setText("月工资收入");
                                creditYears.setText("现单位工作年限");
                            }
                        }).addSheetItem("学生", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Student: both rows are hidden, so submit() requires neither
                                // income nor years.
                                tvCreditOccupation.setText("学生");
                                career = 3;
                                rlCreditIncome.setVisibility(View.GONE);
                                llCreditYears.setVisibility(View.GONE);
                            }
                        }).addSheetItem("无固定职业", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // No fixed job: income is shown as average monthly income, and the
                                // years row is hidden.
                                tvCreditOccupation.setText("无固定职业");
                                career = 4;
                                rlCreditIncome.setVisibility(View.VISIBLE);
                                llCreditYears.setVisibility(View.GONE);
                                applyIncome.setText("月平均收入");
                            }
                        }).show();
                break;
            // Years codes run from 0 (0 to 5 months) to 4 (over 7 years), matching the prefill
            // switch.
            case R.id.ll_credit_years://营业年限
                new ActionSheetDialog(ApplyLoanActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("0-5个月", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvCreditYears.setText("0-5个月");
                                        years = 0;
                                    }
                                }).addSheetItem("6-12个月", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditYears.setText("6-12个月");
                                years = 1;
                            }
                        }).addSheetItem("1-3年", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditYears.setText("1-3年");
                                years = 2;
                            }
                        }).addSheetItem("3-7年", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditYears.setText("3-7年");
                                years = 3;
                            }
                        }).addSheetItem("7年以上", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvCreditYears.setText("7年以上");
                                years = 4;
                            }
                        }).show();
                break;
            case R.id.tv_commint://是否提交所有信息
                // Nothing is sent until submit() passes and the user confirms the name and ID
                // shown in the dialog. tv_alter only closes the dialog so the fields can be
                // edited; tv_confirm closes it and then posts.
                if (submit()) {
                    //弹出账号提示框
                    confirmApplyDialog = new ConfirmApplyDialog(ApplyLoanActivity.this, R.style.MyDialog, R.layout.dialog_confirm_apply, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_alter:
                                    confirmApplyDialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    confirmApplyDialog.dismiss();
                                    postApplyInfo();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, etCreditName.getText().toString(), etCreditId.getText().toString());
                    confirmApplyDialog.show();
                }
                break;
            case R.id.tv_agreement_loan:
                // Opens the service agreement page in WebViewActivity, with a title and the title
                // bar shown.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", AppConstant.seviceUrl);
                intent.putExtra("title", "服务告知书");
                intent.putExtra("isShowTitle", true);
                startActivity(intent);
                break;

        }
    }

    //提交申请信息
    private void postApplyInfo() {
        // Name and ID are sent as typed, without trimming, even though submit() checked their
        // trimmed text.
        String name = etCreditName.getText().toString();
        String id = etCreditId.getText().toString();
        // submit() has only checked that this text is non-empty after trimming, so it is parsed here.
        int money;
        try {
            // For example, "5000" parses to 5000. Text with a decimal point, a non-digit or a
            // value beyond the int range throws, shows the amount prompt and stops the post.
            money = Integer.parseInt(etCreditMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            showShortToast("请输入还款额度");
            return;
        }
        // Sent as raw text, and it may be empty when the income row is hidden.
        String income = etCreditIncome.getText().toString();
        // Rebuilds the server code from the two flags, which amounts to shebao + 2 × gjj. For
        // example, shebao 1 and gjj 0 give 1, shebao 0 and gjj 1 give 2, and both 1 give 3. The
        // final else relies on the flags only ever being 0 or 1.
        if (shebao == 0 && gjj == 0) {
            SocialSecurity = 0;
        } else if (shebao == 0 && gjj == 1) {
            SocialSecurity = 2;
        } else if (shebao == 1 && gjj == 0) {
            SocialSecurity = 1;
        } else {
            SocialSecurity = 3;
        }

        // The picker codes are passed in constructor order, and the last three arguments are empty
        // strings.
        SubmitBasicUserInfo submitBasicUserInfo = new SubmitBasicUserInfo(name, id, money, education, SocialSecurity, house,
                car, career, income, years, "", "", "");
        // Gson turns the object into a JSON string, which becomes a request body with a UTF-8 JSON
        // media type.
        String route = new Gson().toJson(submitBasicUserInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        // The result is handled only in onError and onNext; onCompleted does nothing.
        webService.postUserBasicInfo(body)
                .compose(RxUtils.<RegByPhoneInfo>applySchedulers())
                .subscribe(new Subscriber<RegByPhoneInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No return follows the timeout toast, so a timeout shows it and then the
                        // generic failure toast.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        showShortToast("认证失败");
                    }

                    @Override
                    public void onNext(RegByPhoneInfo regByPhoneInfo) {
                        // Only "0000" counts as success. The app-wide refresh broadcast is sent,
                        // and result 101 is set for the caller before the screen closes. Any other
                        // code shows the server's message and keeps the form open.
                        if (regByPhoneInfo.getCode().equals("0000")) {
                            showShortToast("认证成功");
                            //广播通知刷新
                            Intent intent = new Intent();
                            intent.setAction("dfcy.com.creditCard.refreshMy");
                            sendBroadcast(intent);
                            setResult(101);
                            finish();
                        } else {
                            showShortToast(regByPhoneInfo.getMsg());
                        }
                    }
                });

    }

    //提交之前检验各项信息是否填写完全
    private boolean submit() {
        // Checks run in screen order, and the first failure shows its toast and returns false, so
        // only one message appears at a time. The picker rows are judged by their label text,
        // because the int codes default to 0 and cannot tell "not chosen" from the first option.
        String name = etCreditName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only emptiness is checked here; the ID format and length are not validated.
        String id = etCreditId.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Non-numeric amounts pass this check and are rejected later by the parse in
        // postApplyInfo.
        String money = etCreditMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(this, "请输入还款额度", Toast.LENGTH_SHORT).show();
            return false;
        }
        String edu = tvCreditEducation.getText().toString().trim();
        if (TextUtils.isEmpty(edu)) {
            Toast.makeText(this, "请选择教育程度", Toast.LENGTH_SHORT).show();
            return false;
        }
        String social = tvCreditSocial.getText().toString().trim();
        if (TextUtils.isEmpty(social)) {
            Toast.makeText(this, "请选择是否缴纳社保", Toast.LENGTH_SHORT).show();
            return false;
        }
        String gjj = tvCreditGjj.getText().toString().trim();
        if (TextUtils.isEmpty(gjj)) {
            Toast.makeText(this, "请选择是否缴纳公积金", Toast.LENGTH_SHORT).show();
            return false;
        }
        String car = tvCreditCar.getText().toString().trim();
        if (TextUtils.isEmpty(car)) {
            Toast.makeText(this, "请选择车辆情况", Toast.LENGTH_SHORT).show();
            return false;
        }
        String house = tvCreditHouse.getText().toString().trim();
        if (TextUtils.isEmpty(house)) {
            Toast.makeText(this, "请选择房产情况", Toast.LENGTH_SHORT).show();
            return false;
        }
        String occupation = tvCreditOccupation.getText().toString().trim();
        if (TextUtils.isEmpty(occupation)) {
            Toast.makeText(this, "请选择职业类别", Toast.LENGTH_SHORT).show();
            return false;
        }
        String year = tvCreditYears.getText().toString().trim();
        // The years label is required only while its row is visible, which is for occupation codes
        // 0 to 2.
        if (TextUtils.isEmpty(year) && llCreditYears.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, "请选择年限", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Required whenever the income row is shown, which is every occupation except student.
        // This text is not trimmed, so spaces count as filled, and the prompt is the same whatever
        // the row's label says.
        if (rlCreditIncome.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etCreditIncome.getText().toString())) {
            Toast.makeText(this, "请填写月工资收入", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Reaching here means every visible required field has text, and the caller then shows the
        // confirm dialog.
        return true;
    }
}
