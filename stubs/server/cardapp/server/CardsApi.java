// Stands in for the app's gateway host and, behind it, for the banks and the JuHe bank-login
// service: the bank-card and bill endpoints. The user's card list (User/Get/UserBankCards), binding,
// editing and unbinding a debit card (AddOrEditUserBankInfo, AddOrEditUserBankInfo2,
// Get/DelUserBankCard), the banks whose bills can be imported and how to log in to each
// (JuHe/Get/Banks, Get/BankLoginElement), the bank login that imports or refreshes a card's bills
// (CreateBankLoginTask, Get/UpdateBill; its progress and SMS code go through the generic JuHe task
// routes of ProfileApi), and the bills of an imported card with their transactions
// (Creditcard/Get/ListMyBills, Get/ListBillDetails). The imported cards are the user's cards of
// MainState, whose overview (Creditcard/Get/MyCardsInfo) MainApi answers. Get/DelUserBankCard also
// unbinds a credit card bound with the payment partner (RepayState), and
// Creditcard/Get/CardByNameAndNO tells whether the card of a bill is one of those.
package cardapp.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CardsApi implements Api {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CARD_NO = Pattern.compile("^\\d{16,19}$");
    private static final Pattern ID_NO = Pattern.compile("^\\d{17}[\\dXx]$");

    /** The ways to log in to a bank for its bills: by credit-card number or by ID-card number. */
    private static final String LOGIN_BY_CARD = "1";
    private static final String LOGIN_BY_ID = "2";

    private Store store;

    @Override
    public void register(CardServer server) {
        store = server.store();
        server.route("GET", "/api/v1/User/Get/UserBankCards", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return userBanks(r);
            }
        });
        server.route("POST", "/api/v1/User/AddOrEditUserBankInfo", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return addOrEdit(r);
            }
        });
        server.route("POST", "/api/v1/User/AddOrEditUserBankInfo2", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return bindChecked(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/DelUserBankCard", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return delete(r);
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/CardByNameAndNO", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return cardByNameAndNo(r);
            }
        });
        server.route("GET", "/api/v1/JuHe/Get/Banks", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return importBanks();
            }
        });
        server.route("GET", "/api/v1/JuHe/Get/BankLoginElement", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return loginElement(r);
            }
        });
        server.route("POST", "/api/v1/JuHe/CreateBankLoginTask", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return createLogin(r);
            }
        });
        server.route("GET", "/api/v1/JuHe/Get/UpdateBill", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return updateBill(r);
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/ListMyBills", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return listBills(r);
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/ListBillDetails", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return billDetails(r);
            }
        });
    }

    private CardsState state() {
        return store.area(CardsState.class);
    }

    // ---------------------------------------------------------------- the user's cards

    /**
     * UserBankInfo: Data {Datas [{Id, BankName, BankCard, CardType, Province, City, BankBranch,
     * IsDefault, HasBill}]}. type "0": the debit cards; "2": the credit cards (those bound with the
     * payment partner, RepayState, and any bound here), HasBill telling whether its bills were
     * imported.
     */
    private Object userBanks(Request r) {
        Store.User user = r.user();
        String type = r.text("type");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (CardsState.BankCard c : state().cards(user.id, type.isEmpty() ? null : type)) {
            rows.add(Reply.obj("Id", c.id, "BankName", c.bankName, "BankCard", c.bankCard, "CardType", c.cardType,
                    "Province", c.province, "City", c.city, "BankBranch", c.bankBranch,
                    "IsDefault", c.isDefault, "HasBill", hasBill(user.id, c.bankName, c.bankCard)));
        }
        if (type.isEmpty() || CardsState.CREDIT.equals(type)) {
            for (Map<String, Object> row : store.area(RepayState.class).cardRows(user.id)) {
                row.put("HasBill", hasBill(user.id, (String) row.get("BankName"), (String) row.get("BankCard")));
                rows.add(row);
            }
        }
        return Reply.ok(Reply.obj("Datas", rows));
    }

    /** True when the bills of this card were imported: same number, or same bank and last four digits. */
    private boolean hasBill(int userId, String bankName, String cardNo) {
        if (cardNo == null || cardNo.length() < 4) {
            return false;
        }
        Store.Bank bank = bankByName(bankName);
        for (MainState.Card c : store.area(MainState.class).cards(userId)) {
            if (c.fullCardNum.equals(cardNo)
                    || (bank != null && bank.code.equals(c.bankAbbr) && cardNo.endsWith(c.cardNum()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * BindCardInfo (Data: the card's id). BindCardBean: Id -1 binds a new card, another Id edits that
     * card (IsDefault true makes it the default one).
     */
    private Object addOrEdit(Request r) {
        Store.User user = r.user();
        CardsState s = state();
        String why = checkCard(r);
        if (why != null) {
            return Reply.refused(why);
        }
        int id = r.integer("Id", -1);
        if (id > 0) {
            CardsState.BankCard c = s.card(user.id, id);
            if (c == null) {
                return Reply.refused("银行卡不存在");
            }
            CardsState.BankCard other = s.cardByNumber(user.id, r.text("BankCard"));
            if (other != null && other != c) {
                return Reply.refused("该银行卡已绑定");
            }
            fill(c, r);
            if ("true".equals(r.text("IsDefault"))) {
                s.makeDefault(c);
            }
            return Reply.ok("保存成功", String.valueOf(c.id));
        }
        if (s.cardByNumber(user.id, r.text("BankCard")) != null) {
            return Reply.refused("该银行卡已绑定");
        }
        CardsState.BankCard c = new CardsState.BankCard();
        c.userId = user.id;
        c.mobile = user.phone;
        fill(c, r);
        c.isDefault = "true".equals(r.text("IsDefault"));
        s.add(c);
        return Reply.ok("绑卡成功", String.valueOf(c.id));
    }

    /**
     * BindCardInfo (Data: the new card's id). BindCardBeanNew: the card with its holder (RealName,
     * IdNO) and the phone reserved at the bank with the SMS code sent to it. The holder must be the
     * user's real-name identity; a user without one gets it from here.
     */
    private Object bindChecked(Request r) {
        Store.User user = r.user();
        String realName = r.text("RealName");
        String idNo = r.text("IdNO");
        String mobile = r.text("Mobile");
        if (realName.isEmpty()) {
            return Reply.refused("姓名不能为空");
        }
        if (!ID_NO.matcher(idNo).matches()) {
            return Reply.refused("身份证号码格式不正确");
        }
        if (!user.realName.isEmpty() && (!user.realName.equals(realName) || !user.idNo.equalsIgnoreCase(idNo))) {
            return Reply.refused("持卡人信息与实名认证信息不一致");
        }
        if (!PHONE.matcher(mobile).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        String why = checkCard(r);
        if (why != null) {
            return Reply.refused(why);
        }
        if (state().cardByNumber(user.id, r.text("BankCard")) != null) {
            return Reply.refused("该银行卡已绑定");
        }
        why = store.checkCode(mobile, AccountApi.CODE_GENERAL, r.text("Code"), true);
        if (why != null) {
            return Reply.refused(why);
        }
        if (user.realName.isEmpty()) {
            user.realName = realName;
            user.idNo = idNo;
        }
        CardsState.BankCard c = new CardsState.BankCard();
        c.userId = user.id;
        c.mobile = mobile;
        fill(c, r);
        c.isDefault = "true".equals(r.text("IsDefault"));
        state().add(c);
        return Reply.ok("绑卡成功", String.valueOf(c.id));
    }

    /** Why the card fields of a bind request are refused, or null. */
    private String checkCard(Request r) {
        if (bankByName(r.text("BankName")) == null) {
            return "请选择绑卡银行";
        }
        String no = r.text("BankCard");
        if (!CARD_NO.matcher(no).matches()) {
            return "银行卡号位数错误，请输入16至19位卡号";
        }
        if (!CardsState.luhn(no)) {
            return "银行卡号有误，请核对后重新输入";
        }
        return null;
    }

    private static void fill(CardsState.BankCard c, Request r) {
        c.bankName = r.text("BankName");
        c.bankCard = r.text("BankCard");
        String type = r.text("CardType");
        if (c.id == 0) {
            c.cardType = CardsState.CREDIT.equals(type) ? CardsState.CREDIT : CardsState.DEBIT;
        }
        c.province = r.text("Province");
        c.city = r.text("City");
        c.bankBranch = r.text("BankBranch");
    }

    /** DeleteBankCardInfo: unbinds the card of the user's card list with this id, a bound credit card too. */
    private Object delete(Request r) {
        Store.User user = r.user();
        CardsState.BankCard c = state().card(user.id, r.integer("id", 0));
        RepayState.CreditCard bound = store.area(RepayState.class).card(user.id, r.integer("id", 0));
        if (c == null && bound == null) {
            return Reply.refused("银行卡不存在");
        }
        if (c != null) {
            state().remove(c);
        } else {
            store.area(RepayState.class).cards.remove(bound);
        }
        return Reply.ok("解绑成功", null);
    }

    /**
     * JudgeRegYBvo: Data is the card the user bound with the payment partner (in the shape of the
     * card list) whose holder is realName and whose number is or ends with cardno; 9994 when none is.
     */
    private Object cardByNameAndNo(Request r) {
        Store.User user = r.user();
        String no = r.text("cardno");
        if (!no.isEmpty() && r.text("realName").equals(user.realName)) {
            for (Map<String, Object> row : store.area(RepayState.class).cardRows(user.id)) {
                if (((String) row.get("BankCard")).endsWith(no)) {
                    return Reply.ok(row);
                }
            }
        }
        return Reply.fail(Reply.NO_DATA, "该信用卡未绑定");
    }

    // ---------------------------------------------------------------- importing bills

    /** GetCardBanksInfo: Data [{name, abbr}], the banks whose bills can be imported. */
    private Object importBanks() {
        List<Object> list = new ArrayList<Object>();
        for (Store.Bank b : store.banks) {
            list.add(Reply.obj("name", b.name, "abbr", b.code));
        }
        return Reply.ok(list);
    }

    /** GetBankElementInfo: Data is a JSON string {bank_abbr, bank_name, login_types [...]}. */
    private Object loginElement(Request r) {
        Store.Bank bank = bankByCode(r.text("bankAbbr"));
        if (bank == null) {
            return Reply.refused("暂不支持该银行");
        }
        List<Object> types = new ArrayList<Object>();
        types.add(loginType(LOGIN_BY_CARD));
        types.add(loginType(LOGIN_BY_ID));
        String ways = new Gson().toJson(Reply.obj("bank_abbr", bank.code, "bank_name", bank.name, "login_types", types));
        return Reply.ok(ways);
    }

    private static Map<String, Object> loginType(String type) {
        if (LOGIN_BY_CARD.equals(type)) {
            return Reply.obj("login_type", LOGIN_BY_CARD, "login_target", "CREDITCARD", "login_target_name", "信用卡",
                    "username_desc", "信用卡号", "username_regex", "^\\d{16}$", "username_tips", "请输入16位信用卡号",
                    "password_desc", "查询密码", "password_regex", "^\\d{6}$", "password_tips", "请输入6位查询密码",
                    "cmd_id", 1);
        }
        return Reply.obj("login_type", LOGIN_BY_ID, "login_target", "CREDITCARD", "login_target_name", "信用卡",
                "username_desc", "身份证号", "username_regex", "^\\d{17}[\\dXx]$", "username_tips", "请输入18位身份证号",
                "password_desc", "网银密码", "password_regex", "^\\S{6,20}$", "password_tips", "请输入6至20位网银密码",
                "cmd_id", 2);
    }

    /**
     * CreatBankTaskInfo. CreateBankLoginTaskBean: bank, account, password, login_type. The account and
     * password must fit the bank's rules for that login type; the bank then sends an SMS code to the
     * user's phone and the login waits for it.
     */
    private Object createLogin(Request r) {
        Store.User user = r.user();
        Store.Bank bank = bankByCode(r.text("bank"));
        if (bank == null) {
            return Reply.refused("暂不支持该银行");
        }
        String loginType = r.text("login_type");
        if (!LOGIN_BY_CARD.equals(loginType) && !LOGIN_BY_ID.equals(loginType)) {
            return Reply.refused("请选择登录方式");
        }
        Map<String, Object> rules = loginType(loginType);
        String account = r.text("account");
        if (!account.matches((String) rules.get("username_regex"))) {
            return Reply.refused((String) rules.get("username_tips"));
        }
        if (!r.text("password").matches((String) rules.get("password_regex"))) {
            return Reply.refused((String) rules.get("password_tips"));
        }
        if (LOGIN_BY_CARD.equals(loginType) && !CardsState.luhn(account)) {
            return Reply.refused("信用卡号有误，请核对后重新输入");
        }
        CardsState.Login login = new CardsState.Login();
        login.bankAbbr = bank.code;
        login.account = account;
        login.loginType = loginType;
        login.accountIsCardNo = LOGIN_BY_CARD.equals(loginType);
        startLogin(user, login, bank);
        return Reply.ok("任务创建成功", null);
    }

    /**
     * UpdateBillInfo: logs in again to the bank of an imported card (bankAbbr) with the account it was
     * imported with, to fetch its newest bills; 9996 when no card of that bank was imported.
     */
    private Object updateBill(Request r) {
        Store.User user = r.user();
        MainState.Card card = state().importedOfBank(store, user.id, r.text("bankAbbr"));
        if (card == null) {
            return Reply.refused("未找到该银行的导入记录，请先导入账单");
        }
        CardsState.Login before = state().imports.get(card.id);
        CardsState.Login login = new CardsState.Login();
        login.bankAbbr = before.bankAbbr;
        login.account = before.account;
        login.loginType = before.loginType;
        login.accountIsCardNo = before.accountIsCardNo;
        startLogin(user, login, bankByCode(card.bankAbbr));
        return Reply.ok("任务创建成功", null);
    }

    /** The bank sends its login code to the user's phone; the JuHe task waits for it. */
    private void startLogin(Store.User user, CardsState.Login login, Store.Bank bank) {
        ProfileState.Task task = new ProfileState.Task();
        task.type = CardsState.TASK_BANK;
        task.account = user.phone;
        task.status = "WAIT_CODE";
        task.inputType = "sms";
        task.description = bank.shortName + "已发送短信验证码至" + user.phone.substring(0, 3) + "****"
                + user.phone.substring(7);
        store.sendCode(user.phone, CardsState.CODE_BANK_LOGIN);
        store.area(ProfileState.class).putTask(user.id, task);
        state().logins.put(user.id, login);
    }

    // ---------------------------------------------------------------- imported cards and bills

    /** MyBillInfo: the card (cardId, else the user's card of bankAbbr) with a page of its bills, newest first. */
    private Object listBills(Request r) {
        Store.User user = r.user();
        MainState.Card c = null;
        int cardId = r.integer("cardId", 0);
        for (MainState.Card mine : store.area(MainState.class).cards(user.id)) {
            if (mine.id == cardId) {
                c = mine;
            }
        }
        if (c == null) {
            c = state().importedOfBank(store, user.id, r.text("bankAbbr"));
        }
        if (c == null || c.bills.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有账单数据");
        }
        List<MainState.Bill> bills = new ArrayList<MainState.Bill>(c.bills);
        CardsState.sortNewestFirst(bills);
        List<MainState.Bill> page = Reply.page(bills, r.param("pageIndex"), r.param("pageSize"));
        if (page.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有数据啦");
        }
        List<Object> list = new ArrayList<Object>();
        for (MainState.Bill b : page) {
            list.add(bill(c, b, null));
        }
        return Reply.ok(card(c, list));
    }

    /** BillDetailInfo: the bill's card with Bills [the bill with a page of its transactions]; 9994 past the last page. */
    private Object billDetails(Request r) {
        Store.User user = r.user();
        int billId = r.integer("billId", 0);
        for (MainState.Card c : store.area(MainState.class).cards(user.id)) {
            for (MainState.Bill b : c.bills) {
                if (b.id != billId) {
                    continue;
                }
                List<CardsState.Deal> all = state().deals.get(b.id);
                List<CardsState.Deal> deals = Reply.page(all == null ? new ArrayList<CardsState.Deal>() : all,
                        r.param("pageIndex"), r.param("pageSize"));
                if (deals.isEmpty()) {
                    return Reply.fail(Reply.NO_DATA, "没有数据啦");
                }
                List<Object> list = new ArrayList<Object>();
                list.add(bill(c, b, deals));
                return Reply.ok(card(c, list));
            }
        }
        return Reply.refused("账单不存在");
    }

    /**
     * A card in the shape of MyBillInfo.DataBean. balance is what can still be spent (the screens
     * show the debt as credit_limit - balance); MainState keeps what the card owes.
     */
    private static Map<String, Object> card(MainState.Card c, List<Object> bills) {
        return Reply.obj(
                "Id", c.id,
                "UserId", c.userId,
                "BankAbbr", c.bankAbbr,
                "card_type", "CREDIT",
                "full_card_num", c.fullCardNum,
                "card_num", c.cardNum(),
                "name_on_card", c.nameOnCard,
                "balance", CardsState.round(c.creditLimit - c.balance),
                "credit_limit", c.creditLimit,
                "cash_balance", c.cashBalance,
                "last_modify_time", c.lastModifyTime,
                "Bills", bills);
    }

    /** One bill in the shape of BillsBean; Shopping holds deals (none when null). */
    private static Map<String, Object> bill(MainState.Card c, MainState.Bill b, List<CardsState.Deal> deals) {
        List<Object> shopping = new ArrayList<Object>();
        if (deals != null) {
            for (CardsState.Deal d : deals) {
                shopping.add(Reply.obj(
                        "Id", d.id,
                        "UserId", c.userId,
                        "BillId", b.id,
                        "PostDate", d.postDate,
                        "TransDate", d.transDate,
                        "CurrencyType", "CNY",
                        "AmountMoney", d.amount,
                        "Description", d.description,
                        "OppositeCardNo", c.cardNum(),
                        "OppositeName", d.description,
                        "OppositeBank", c.bankAbbr));
            }
        }
        return Reply.obj(
                "Id", b.id,
                "UserId", c.userId,
                "UserCreditcardId", c.id,
                "BillMonth", b.billMonth,
                "BillDate", b.billDate,
                "PaymentDueDate", b.paymentDueDate,
                "NewAmount", b.newAmount,
                "MinPayment", b.minPayment,
                "LastAmount", b.lastAmount,
                "LastPayment", b.lastPayment,
                "Interest", 0,
                "CreditLimit", b.creditLimit,
                "CashLimit", b.cashLimit,
                "Shopping", shopping);
    }

    // ---------------------------------------------------------------- banks

    private Store.Bank bankByName(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (Store.Bank b : store.banks) {
            if (b.name.equals(name) || b.shortName.equals(name)) {
                return b;
            }
        }
        return null;
    }

    private Store.Bank bankByCode(String code) {
        for (Store.Bank b : store.banks) {
            if (b.code.equals(code)) {
                return b;
            }
        }
        return null;
    }
}
