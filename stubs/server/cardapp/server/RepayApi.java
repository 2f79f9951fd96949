// Stands in for the app's gateway host and, behind it, the payment partner (Yeepay): the repayment
// and cash-out endpoints. The partner account (YpSKB/Get/YeepayAccount, RegYeepay,
// ModifyYeepayAccount), the credit cards bound with it (YeepayCreaditcardList, BindCreaditcard; the
// card list and CardByNameAndNO of CardsApi show them through RepayState.cardRows), its rates
// (QuerySubCustomerRate), smart repayment plans (PayBackPlan, ConfirmPayBackPlan, RepaymentPlanList, RepaymentPlanDetail), cash-outs (PayBack,
// PayBackList, WithdrawCount), one-key repayments (OneKeyPay, ResendOneKeyPaySms, CkOneKeyPaySms)
// and the repayment records (RementList, RementInfo). Fees and schedules are computed from the
// request with the partner's rates; what the partner's pages and the banks do is done at once.
package cardapp.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Serves the partner's repayment and cash-out endpoints from the in-memory RepayState instead of
 * calling the payment partner. Each route requires a logged-in user, and every request takes
 * effect at once. Audits are decided on the spot, and bound cards, cash-outs and repayments are
 * written straight into the state. No card or bank account is ever charged or credited.
 */
public class RepayApi implements Api {

    private static final Pattern CARD_NO = Pattern.compile("^\\d{16,19}$");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_NO = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern MONTH_DAY = Pattern.compile("^\\d{2}-\\d{2}$");
    /** Smart repayment: amount range of one plan (yuan) and the most days. */
    private static final double PLAN_MIN = 100;
    private static final double PLAN_MAX = 50000;
    private static final int PLAN_MAX_DAYS = 5;
    /** Cash-out range (yuan). */
    private static final double DEPOSIT_MIN = 10;
    private static final double DEPOSIT_MAX = 20000;
    private static final String ONE_KEY_CODE = "onekeypay";
    /** Where the partner's own pages (card binding, cash-out payment) are. */
    private static final String PARTNER_PAGES = "https://pay.example/yeepay";

    private Store store;

    private interface UserHandler {
        Object handle(Request r, Store.User user);
    }

    private void route(CardServer server, String method, String path, final UserHandler h) {
        server.route(method, path, CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return h.handle(r, r.user());
            }
        });
    }

    @Override
    public void register(CardServer server) {
        store = server.store();
        route(server, "GET", "/api/v1/YpSKB/Get/YeepayAccount", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return account(u);
            }
        });
        route(server, "POST", "/api/v1/YpSKB/RegYeepay", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return register(r, u);
            }
        });
        route(server, "POST", "/api/v1/YpSKB/ModifyYeepayAccount", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return modify(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/YeepayCreaditcardList", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return banks(r);
            }
        });
        route(server, "POST", "/api/v1/YpSKB/BindCreaditcard", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return bindCard(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/QuerySubCustomerRate", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return rate(r);
            }
        });
        route(server, "POST", "/api/v1/YpSKB/PayBackPlan", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return makePlan(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/ConfirmPayBackPlan", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return confirmPlan(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/RepaymentPlanList", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return planList(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/RepaymentPlanDetail", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return planDetail(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/PayBack", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return deposit(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/PayBackList", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return depositList(r, u);
            }
        });
        route(server, "GET", "/api/v1/YpSKB/Get/WithdrawCount", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return withdrawCount(u);
            }
        });
        route(server, "POST", "/api/v1/Creditcard/OneKeyPay", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return oneKeyOrder(r, u);
            }
        });
        route(server, "POST", "/api/v1/Creditcard/ResendOneKeyPaySms", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return oneKeyResend(r, u);
            }
        });
        route(server, "POST", "/api/v1/Creditcard/CkOneKeyPaySms", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return oneKeyPay(r, u);
            }
        });
        route(server, "GET", "/api/v1/Creditcard/Get/RementList", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return repayList(r, u);
            }
        });
        route(server, "GET", "/api/v1/Creditcard/Get/RementInfo", new UserHandler() {
            public Object handle(Request r, Store.User u) {
                return repayInfo(r, u);
            }
        });
    }

    private RepayState state() {
        return store.area(RepayState.class);
    }

    // ---------------------------------------------------------------- partner account

    /** YBInfovo: Data {Datas [{AccountType, AuditStatusInt, AuditError, AuditMessage, photos}]}; 9994 without account. */
    private Object account(Store.User user) {
        List<RepayState.Account> accounts = state().accounts(user.id);
        if (accounts.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "未开通账户");
        }
        List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
        for (RepayState.Account a : accounts) {
            datas.add(Reply.obj(
                    "AccountType", a.accountType,
                    "AuditStatusInt", String.valueOf(a.auditStatus),
                    "AuditError", a.auditError,
                    "AuditMessage", a.auditMessage,
                    "IdCardPhoto", a.idCardPhoto,
                    "IdCardBackPhoto", a.idCardBackPhoto,
                    "BankCardPhoto", a.bankCardPhoto,
                    "PersonPhoto", a.personPhoto));
        }
        return Reply.ok(Reply.obj("Datas", datas));
    }

    /**
     * Basicvo. Opens the user's cash-out and repayment accounts with the partner (YeepayMerchantvo).
     * A refusal carries in Data the step to submit again with: "1" the whole registration, "2" the
     * accounts only.
     */
    private Object register(Request r, Store.User user) {
        RepayState s = state();
        String refused = checkMerchant(r, user, "BankAccountNumber");
        if (refused != null) {
            return refusedWith(refused, "1");
        }
        for (RepayState.Account a : s.accounts(user.id)) {
            if (a.auditStatus == RepayState.AUDIT_PASSED) {
                return refusedWith("账户已开通，无需重复注册", "2");
            }
        }
        s.accounts(user.id).clear();
        for (String type : new String[]{RepayState.DEPOSIT, RepayState.REPAYMENT}) {
            RepayState.Account a = new RepayState.Account();
            a.accountType = type;
            fill(a, r, user, "BankAccountNumber");
            audit(a, user);
            s.accounts(user.id).add(a);
        }
        return Reply.ok("注册成功", "");
    }

    /** Basicvo. Sends corrected data and photos (AlterYeebaoInfovo) for an account the audit refused. */
    private Object modify(Request r, Store.User user) {
        List<RepayState.Account> accounts = state().accounts(user.id);
        if (accounts.isEmpty()) {
            return refusedWith("未开通账户，请先注册", "1");
        }
        String refused = checkMerchant(r, user, "BankAccountNumber");
        if (refused != null) {
            return refusedWith(refused, "1");
        }
        for (RepayState.Account a : accounts) {
            fill(a, r, user, "BankAccountNumber");
            audit(a, user);
        }
        return Reply.ok("修改成功", "");
    }

    private static Map<String, Object> refusedWith(String msg, String data) {
        Map<String, Object> m = Reply.refused(msg);
        m.put("Data", data);
        return m;
    }

    /** Why the registration data can't be taken, or null. */
    private String checkMerchant(Request r, Store.User user, String cardKey) {
        if (r.text("RealName").isEmpty() || !ID_NO.matcher(r.text("IdNo")).matches()) {
            return "请先实名认证";
        }
        if (r.text(cardKey).isEmpty() || debitCard(user, r.text("BankCardId")) == null) {
            return "请选择银行卡";
        }
        if (r.text("IdCardPhoto").isEmpty() || r.text("IdCardBackPhoto").isEmpty()
                || r.text("BankCardPhoto").isEmpty() || r.text("PersonPhoto").isEmpty()) {
            return "请上传完整的证件照片";
        }
        return null;
    }

    private void fill(RepayState.Account a, Request r, Store.User user, String cardKey) {
        a.realName = r.text("RealName");
        a.idNo = r.text("IdNo");
        a.phone = r.text("Phone").isEmpty() ? user.phone : r.text("Phone");
        a.bankName = r.text("BankName");
        a.bankCard = r.text(cardKey);
        a.bankCardId = r.text("BankCardId");
        a.idCardPhoto = r.text("IdCardPhoto");
        a.idCardBackPhoto = r.text("IdCardBackPhoto");
        a.bankCardPhoto = r.text("BankCardPhoto");
        a.personPhoto = r.text("PersonPhoto");
    }

    /**
     * The partner's audit: the name and ID number must be those the user verified; the photos of
     * the two ID-card sides must be two pictures.
     */
    private void audit(RepayState.Account a, Store.User user) {
        // The stub's audit is decided during the request from just two checks: the name and ID
        // number must match the user's verified ones, and the two ID photos must differ. The
        // photos themselves are not examined.
        if (!a.realName.equals(user.realName) || !a.idNo.equalsIgnoreCase(user.idNo)) {
            a.auditStatus = RepayState.AUDIT_REFUSED_DATA;
            a.auditError = "1";
            a.auditMessage = "姓名或身份证号与实名认证信息不一致，请修改后重新提交";
        } else if (a.idCardPhoto.equals(a.idCardBackPhoto)) {
            a.auditStatus = RepayState.AUDIT_REFUSED_PHOTOS;
            a.auditError = "0";
            a.auditMessage = "身份证正反面照片相同，请重新上传";
        } else {
            a.auditStatus = RepayState.AUDIT_PASSED;
            a.auditError = "0";
            a.auditMessage = "";
        }
    }

    private boolean hasAccount(Store.User user) {
        for (RepayState.Account a : state().accounts(user.id)) {
            if (a.auditStatus == RepayState.AUDIT_PASSED) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- credit cards

    /** CreditBankList: the banks whose credit cards the partner takes (bizType 1 repayment, 2 cash-out). */
    private Object banks(Request r) {
        List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
        for (Store.Bank b : store.banks) {
            datas.add(Reply.obj("BankName", b.name, "BankCode", b.code));
        }
        return Reply.ok(Reply.obj("Datas", datas));
    }

    /** Bindcreditvo2: binds a credit card (BindCreditvo); Data.Url is the partner's confirmation page. */
    private Object bindCard(Request r, Store.User user) {
        RepayState s = state();
        String bank = r.text("BankName");
        String cardNo = r.text("bankCardNo").replace(" ", "");
        String phone = r.text("bindPhone");
        int billDay = day(r.text("billDate"));
        int repayDay = day(r.text("repaymentDate"));
        if (!hasAccount(user)) {
            return Reply.refused("请先完成用户身份认证");
        }
        if (!CARD_NO.matcher(cardNo).matches()) {
            return Reply.refused("信用卡号格式不正确");
        }
        if (bankByShortName(bank) == null) {
            return Reply.refused("暂不支持该银行的信用卡");
        }
        if (billDay == 0 || repayDay == 0) {
            return Reply.refused("请选择账单日和还款日");
        }
        if (!PHONE.matcher(phone).matches()) {
            return Reply.refused("银行预留手机号格式不正确");
        }
        for (RepayState.CreditCard c : s.cards(user.id)) {
            if (c.cardNo.equals(cardNo)) {
                return Reply.refused("该信用卡已绑定");
            }
        }
        RepayState.CreditCard c = new RepayState.CreditCard();
        c.id = s.nextCardId++;
        c.userId = user.id;
        c.bankName = bank;
        c.cardNo = cardNo;
        c.phone = phone;
        c.billDay = String.valueOf(billDay);
        c.repaymentDay = String.valueOf(repayDay);
        c.createTime = now();
        // The card counts as bound as soon as it is stored. The returned confirmation page plays
        // no part, so no confirmation from the bank or the partner is awaited.
        s.cards.add(c);
        return Reply.ok(Reply.obj("Url", PARTNER_PAGES + "/bindcard?cardId=" + c.id));
    }

    /** The user's bound credit card with this id, or null. */
    private RepayState.CreditCard boundCard(Store.User user, String id) {
        try {
            return state().card(user.id, Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Store.Bank bankByShortName(String name) {
        for (Store.Bank b : store.banks) {
            if (b.shortName.equals(name) || b.name.equals(name)) {
                return b;
            }
        }
        return null;
    }

    private static int day(String s) {
        try {
            int d = Integer.parseInt(s.trim());
            return d >= 1 && d <= 31 ? d : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- rates and plans

    /** Ratevo: the partner's rate for the account type (1 cash-out, 2 repayment). */
    private Object rate(Request r) {
        String rate = state().rates.get(r.text("accountType"));
        if (rate == null) {
            return Reply.refused("账户类型不正确");
        }
        return Reply.ok(Reply.obj("Rate", rate));
    }

    /**
     * RepayOrdervo: a plan for repaying Money into card CardId on the days Days ("MM-dd,MM-dd")
     * with Times consumptions in all. Each day repays its share of the amount into the card, then
     * spends share plus that day's fees (rate of the share and 2 yuan a consumption) in its
     * consumptions. The plan stays a draft until ConfirmPayBackPlan.
     */
    private Object makePlan(Request r, Store.User user) {
        RepayState s = state();
        RepayState.CreditCard card = boundCard(user, r.text("CardId"));
        if (card == null) {
            return Reply.refused("请先绑定信用卡");
        }
        double money = number(r.text("Money"));
        if (!(money >= PLAN_MIN && money <= PLAN_MAX)) {
            return Reply.refused("还款金额需在" + (int) PLAN_MIN + "元至" + (int) PLAN_MAX + "元之间");
        }
        List<Calendar> days = new ArrayList<Calendar>();
        for (String d : r.text("Days").split(",")) {
            Calendar day = nextDay(d.trim());
            if (day == null) {
                return Reply.refused("还款日期不正确");
            }
            days.add(day);
        }
        if (days.size() > PLAN_MAX_DAYS) {
            return Reply.refused("最多可设置" + PLAN_MAX_DAYS + "天");
        }
        Collections.sort(days);
        int times = r.integer("Times", 0);
        if (times < days.size() || times % days.size() != 0 || times / days.size() > 2) {
            return Reply.refused("还款笔数不正确");
        }
        int perDay = times / days.size();
        double rate = Double.parseDouble(s.rates.get(RepayState.REPAYMENT));
        long cents = Math.round(money * 100);
        List<RepayState.Plan> plans = new ArrayList<RepayState.Plan>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < days.size(); i++) {
            long share = cents / days.size() + (i == days.size() - 1 ? cents % days.size() : 0);
            RepayState.Plan p = new RepayState.Plan();
            p.userId = user.id;
            p.cardId = card.id;
            String date = f.format(days.get(i).getTime());
            p.planDate = date + " 09:00:00";
            p.totalMoney = share / 100.0;
            p.times = perDay;
            long fee = Math.round(share * rate) + Math.round(s.feePerTransaction * 100) * perDay;
            p.fees = fee / 100.0;
            long spend = share + fee;
            for (int k = 0; k < perDay; k++) {
                RepayState.PlanDetail d = new RepayState.PlanDetail();
                d.sequence = k + 1;
                d.date = date + (k == 0 ? " 11:30:00" : " 16:30:00");
                d.money = (spend / perDay + (k == perDay - 1 ? spend % perDay : 0)) / 100.0;
                p.details.add(d);
            }
            plans.add(p);
        }
        s.drafts.put(card.id, plans);
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (RepayState.Plan p : plans) {
            data.add(planRow(p, true));
        }
        return Reply.ok(data);
    }

    /** Basevo: confirms the draft plan of card cardId; its days then wait for execution. */
    private Object confirmPlan(Request r, Store.User user) {
        RepayState s = state();
        RepayState.CreditCard card = boundCard(user, r.text("cardId"));
        if (card == null) {
            return Reply.refused("请先绑定信用卡");
        }
        List<RepayState.Plan> draft = s.drafts.remove(card.id);
        if (draft == null || draft.isEmpty()) {
            return Reply.refused("请先制定还款计划");
        }
        for (RepayState.Plan p : draft) {
            p.id = s.nextPlanId++;
            s.plans.add(p);
        }
        return Reply.ok("提交成功", "");
    }

    /** OrderListvo: the confirmed plan days of card cardId, newest plan first; 9994 past the end. */
    private Object planList(Request r, Store.User user) {
        RepayState s = state();
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        int cardId = r.integer("cardId", -1);
        for (int i = s.plans.size() - 1; i >= 0; i--) {
            RepayState.Plan p = s.plans.get(i);
            if (p.userId == user.id && p.cardId == cardId) {
                rows.add(planRow(p, false));
            }
        }
        List<Map<String, Object>> page = Reply.page(rows, r.text("pageIndex"), r.text("pageSize"));
        if (page.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有数据");
        }
        return Reply.ok(Reply.obj("Datas", page));
    }

    /** OrderDetailvo: the consumptions of plan day planId. */
    private Object planDetail(Request r, Store.User user) {
        int id = r.integer("planId", -1);
        for (RepayState.Plan p : state().plans) {
            if (p.id == id && p.userId == user.id) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (RepayState.PlanDetail d : p.details) {
                    rows.add(Reply.obj("Date", d.date, "Money", d.money, "Sequence", d.sequence,
                            "DetailStatu", d.status));
                }
                return Reply.ok(Reply.obj("Datas", rows));
            }
        }
        return Reply.refused("还款计划不存在");
    }

    private static Map<String, Object> planRow(RepayState.Plan p, boolean withDetails) {
        Map<String, Object> m = Reply.obj("Id", p.id, "PlanDate", p.planDate, "TotalMoney", p.totalMoney,
                "Times", p.times, "Fees", p.fees, "PlanStatu", p.status, "ProvinceAndCity", p.provinceAndCity);
        if (withDetails) {
            List<Map<String, Object>> details = new ArrayList<Map<String, Object>>();
            for (RepayState.PlanDetail d : p.details) {
                details.add(Reply.obj("Date", d.date, "Money", d.money, "Sequence", d.sequence,
                        "DetailStatu", d.status));
            }
            m.put("PlanDetails", details);
        }
        return m;
    }

    /** The next date (from tomorrow, within 30 days) that is "MM-dd", or null. */
    private static Calendar nextDay(String monthDay) {
        if (!MONTH_DAY.matcher(monthDay).matches()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 1; i <= 30; i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            if (f.format(c.getTime()).equals(monthDay)) {
                return c;
            }
        }
        return null;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- cash-out

    /**
     * Depositvo: cashes money out of credit card payCardId into debit card receiveCardId; the fee
     * is the cash-out rate of the amount plus 2 yuan. Data {Code, Message, Url}: Url is the
     * partner's payment page.
     */
    private Object deposit(Request r, Store.User user) {
        RepayState s = state();
        RepayState.CreditCard card = boundCard(user, r.text("payCardId"));
        double money = number(r.text("money"));
        String refused = null;
        Map<String, Object> receive = null;
        if (!hasAccount(user)) {
            refused = "请先完成用户身份认证";
        } else if (card == null) {
            refused = "请先绑定信用卡";
        } else if (!(money >= DEPOSIT_MIN && money <= DEPOSIT_MAX)) {
            refused = "取现金额需在" + (int) DEPOSIT_MIN + "元至" + (int) DEPOSIT_MAX + "元之间";
        } else {
            receive = debitCard(user, r.text("receiveCardId"));
            if (receive == null) {
                refused = "请选择到账储蓄卡";
            }
        }
        if (refused != null) {
            return Reply.ok(Reply.obj("Code", Reply.REFUSED, "Message", refused, "Url", ""));
        }
        double rate = Double.parseDouble(s.rates.get(RepayState.DEPOSIT));
        RepayState.Deposit d = new RepayState.Deposit();
        d.id = s.nextDepositId++;
        d.userId = user.id;
        d.payCardId = card.id;
        d.receiveCardId = Integer.parseInt(r.text("receiveCardId"));
        d.mobile = user.phone;
        d.tradeType = r.text("tradeType");
        d.amount = money;
        d.fees = round2(money * rate + s.feePerTransaction);
        d.bankName = String.valueOf(receive.get("BankName"));
        d.withdrawNo = String.valueOf(receive.get("BankCard"));
        d.payerBankAccount = card.cardNo;
        d.createTime = now();
        // The cash-out is only recorded, so no credit card is charged and no money reaches the
        // debit card. This method sets no complete time or status for it.
        s.deposits.add(d);
        return Reply.ok(Reply.obj("Code", Reply.OK, "Message", "成功",
                "Url", PARTNER_PAGES + "/payback?orderId=" + d.id));
    }

    /** The user's debit card with this id from the card list (BankName, BankCard), or null. */
    private Map<String, Object> debitCard(Store.User user, String id) {
        CardsState.BankCard c;
        try {
            c = store.area(CardsState.class).card(user.id, Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (c == null || !CardsState.DEBIT.equals(c.cardType)) {
            return null;
        }
        return Reply.obj("BankName", c.bankName, "BankCard", c.bankCard);
    }

    /** DepositListvo: the cash-outs from card payCardId, newest first; 9994 past the end. */
    private Object depositList(Request r, Store.User user) {
        RepayState s = state();
        int cardId = r.integer("payCardId", -1);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = s.deposits.size() - 1; i >= 0; i--) {
            RepayState.Deposit d = s.deposits.get(i);
            if (d.userId == user.id && d.payCardId == cardId) {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("Id", d.id);
                m.put("UserId", d.userId);
                m.put("PayCardId", d.payCardId);
                m.put("Mobile", d.mobile);
                m.put("Source", "APP");
                m.put("Amount", d.amount);
                m.put("Mcc", d.tradeType);
                m.put("BankName", d.bankName);
                m.put("PayerBankAccount", d.payerBankAccount);
                m.put("AutoWithdraw", true);
                m.put("WithdrawNo", d.withdrawNo);
                m.put("Externalld", "PB" + d.id);
                m.put("Fees", d.fees);
                m.put("CreateTime", d.createTime);
                m.put("CompleteTime", d.completeTime);
                m.put("Status", d.status);
                rows.add(m);
            }
        }
        int size = r.integer("pageSize", 10);
        int index = r.integer("pageIndex", 0);
        List<Map<String, Object>> page = Reply.page(rows, r.text("pageIndex"), r.text("pageSize"));
        if (page.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有数据");
        }
        int pages = size <= 0 ? 0 : (rows.size() + size - 1) / size;
        Map<String, Object> info = Reply.obj("pageIndex", index, "pageSize", size, "totalPages", pages,
                "totalCount", rows.size(), "hasPreviousPage", index > 0, "hasNextPage", index + 1 < pages);
        return Reply.ok(Reply.obj("Count", rows.size(), "PageInfo", info, "Datas", page));
    }

    /** Basevo: Data is how many cash-outs the user has made ("0": the first one is still to come). */
    private Object withdrawCount(Store.User user) {
        int n = 0;
        for (RepayState.Deposit d : state().deposits) {
            if (d.userId == user.id) {
                n++;
            }
        }
        return Reply.ok(String.valueOf(n));
    }

    // ---------------------------------------------------------------- one-key repayment

    /**
     * Basevo: an order to repay Amount from debit card FromCardId into credit card ReceiveCardNo;
     * the bank sends a code to Phone. Data is the order id, or on refusal the reason.
     */
    private Object oneKeyOrder(Request r, Store.User user) {
        RepayState s = state();
        String phone = r.text("Phone");
        double amount = number(r.text("Amount"));
        String cardNo = r.text("ReceiveCardNo").replace(" ", "");
        String refused = null;
        if (!PHONE.matcher(phone).matches()) {
            refused = "储蓄卡预留手机号格式不正确";
        } else if (!(amount > 0 && amount <= PLAN_MAX)) {
            refused = "还款金额需在0元至" + (int) PLAN_MAX + "元之间";
        } else if (!CARD_NO.matcher(cardNo).matches()) {
            refused = "信用卡号格式不正确";
        } else if (r.text("FromCardId").isEmpty()) {
            refused = "请选择储蓄卡";
        }
        if (refused != null) {
            Map<String, Object> m = Reply.refused(refused);
            m.put("Data", refused);
            return m;
        }
        RepayState.OneKeyOrder o = new RepayState.OneKeyOrder();
        o.id = "OK" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                + String.format("%06d", s.nextOrderNo++);
        o.userId = user.id;
        o.fromCardId = r.integer("FromCardId", 0);
        o.phone = phone;
        o.amount = amount;
        o.receiveCardNo = cardNo;
        o.bankName = r.text("BankName");
        o.createTime = now();
        s.oneKeyOrders.put(o.id, o);
        store.sendCode(phone, ONE_KEY_CODE);
        return Reply.ok(o.id);
    }

    /** Basevo: sends the order's code again. */
    private Object oneKeyResend(Request r, Store.User user) {
        RepayState.OneKeyOrder o = state().oneKeyOrders.get(r.text("payorderId"));
        if (o == null || o.userId != user.id || o.paid) {
            return Reply.refused("订单不存在");
        }
        store.sendCode(o.phone, ONE_KEY_CODE);
        return Reply.ok("");
    }

    /** Basevo: pays order PayorderId once SmsCode is the code sent for it; the repayment is then recorded. */
    private Object oneKeyPay(Request r, Store.User user) {
        RepayState s = state();
        RepayState.OneKeyOrder o = s.oneKeyOrders.get(r.text("PayorderId"));
        if (o == null || o.userId != user.id || o.paid) {
            return Reply.refused("订单不存在");
        }
        String wrong = store.checkCode(o.phone, ONE_KEY_CODE, r.text("SmsCode"), true);
        if (wrong != null) {
            return Reply.refused(wrong);
        }
        // The order becomes paid as soon as the code matches, with no debit card charged.
        // FromCardId is never checked against the user's own cards, and the recorded repayment is
        // marked done at once.
        o.paid = true;
        RepayState.Repayment p = new RepayState.Repayment();
        p.id = s.nextRepaymentId++;
        p.userId = user.id;
        p.orderId = o.id;
        p.bankName = o.bankName;
        p.cardNo = o.receiveCardNo;
        p.accountName = user.realName;
        p.repayType = 1;
        p.amount = o.amount;
        p.fees = Math.max(s.oneKeyMinFee, round2(o.amount * s.oneKeyRate));
        p.status = 1;
        p.payTime = o.createTime;
        p.payingTime = now();
        p.repayTime = p.payingTime;
        s.repayments.add(p);
        return Reply.ok("还款成功", String.valueOf(p.id));
    }

    // ---------------------------------------------------------------- repayment records

    /** RepayListInfo: Data [{Month, RepaymentList [...]}], newest first, pageIndex/pageSize over records; 9994 past the end. */
    private Object repayList(Request r, Store.User user) {
        RepayState s = state();
        List<RepayState.Repayment> mine = new ArrayList<RepayState.Repayment>();
        for (int i = s.repayments.size() - 1; i >= 0; i--) {
            if (s.repayments.get(i).userId == user.id) {
                mine.add(s.repayments.get(i));
            }
        }
        List<RepayState.Repayment> page = Reply.page(mine, r.text("pageIndex"), r.text("pageSize"));
        if (page.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有数据");
        }
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<String, List<Map<String, Object>>>();
        for (RepayState.Repayment p : page) {
            String month = p.payTime.substring(0, 7);
            List<Map<String, Object>> list = months.get(month);
            if (list == null) {
                list = new ArrayList<Map<String, Object>>();
                months.put(month, list);
            }
            list.add(Reply.obj("RepaymentId", p.id, "BankName", p.bankName, "ShortBankCardNo", last4(p.cardNo),
                    "Logo", "", "RepayType", p.repayType, "RepayTime", p.repayTime,
                    "Amount", p.amount, "Status", p.status));
        }
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, List<Map<String, Object>>> e : months.entrySet()) {
            data.add(Reply.obj("Month", e.getKey(), "RepaymentList", e.getValue()));
        }
        return Reply.ok(data);
    }

    /** RepayDetail: one repayment record. */
    private Object repayInfo(Request r, Store.User user) {
        int id = r.integer("repaymentId", -1);
        for (RepayState.Repayment p : state().repayments) {
            if (p.id == id && p.userId == user.id) {
                return Reply.ok(Reply.obj("RepaymentID", p.id, "Amount", (int) Math.round(p.amount),
                        "BankName", p.bankName, "Status", p.status, "PayTime", p.payTime,
                        "PayingTime", p.payingTime, "RepayTime", p.repayTime, "ReturnTime", p.returnTime,
                        "RepayType", p.repayType, "ShortBankCardNo", last4(p.cardNo), "OrderId", p.orderId,
                        "AccountName", p.accountName));
            }
        }
        return Reply.refused("还款记录不存在");
    }

    // ---------------------------------------------------------------- helpers

    private static String last4(String no) {
        return no == null || no.length() < 4 ? String.valueOf(no) : no.substring(no.length() - 4);
    }

    private static double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
