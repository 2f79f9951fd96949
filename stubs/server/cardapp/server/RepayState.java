// Stands in for the payment partner (Yeepay) behind the app's gateway: the state of the repayment and
// cash-out area of the replacement server. Per user it keeps the partner accounts (one per account
// type: 1 cash-out, 2 repayment) with their audit result and certificate photos, the credit cards
// bound with the partner, the repayment plans (drafts until confirmed, one entry per day with its
// consumptions), the cash-outs, the one-key repayment orders and the repayments they made; and the
// partner's rates.
package cardapp.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepayState {

    /** Account types as the app reads them. */
    public static final String DEPOSIT = "1";
    public static final String REPAYMENT = "2";

    /** Audit results: passed; refused for the certificate photos (4) or for the personal data (5). */
    public static final int AUDIT_PASSED = 3;
    public static final int AUDIT_REFUSED_PHOTOS = 4;
    public static final int AUDIT_REFUSED_DATA = 5;

    /** Plan states as the order list reads them: 2 waiting, 0 running, 1 done. */
    public static final int PLAN_WAITING = 2;

    /** One partner account of a user. */
    public static class Account {
        public String accountType;
        public int auditStatus = AUDIT_PASSED;
        /** "1" when the personal data was refused, "0" when the photos were. */
        public String auditError = "0";
        public String auditMessage = "";
        public String realName;
        public String idNo;
        public String phone;
        public String bankName;
        public String bankCard;
        public String bankCardId;
        public String idCardPhoto;
        public String idCardBackPhoto;
        public String bankCardPhoto;
        public String personPhoto;
    }

    /** A credit card bound with the partner (CardType "2" in the user's card list). */
    public static class CreditCard {
        public int id;
        public int userId;
        public String bankName;
        public String cardNo;
        public String phone;
        public String billDay;
        public String repaymentDay;
        public String createTime;
    }

    /** One consumption of a plan day. */
    public static class PlanDetail {
        public String date;
        public double money;
        public int sequence;
        public int status = PLAN_WAITING;
    }

    /** One day of a repayment plan: the amount repaid into the card and the consumptions after it. */
    public static class Plan {
        public int id;
        public int userId;
        public int cardId;
        public String planDate;
        public double totalMoney;
        public int times;
        public double fees;
        public int status = PLAN_WAITING;
        public String provinceAndCity = "";
        public final List<PlanDetail> details = new ArrayList<PlanDetail>();
    }

    /** A cash-out from a bound credit card to a debit card. */
    public static class Deposit {
        public int id;
        public int userId;
        public int payCardId;
        public int receiveCardId;
        public String mobile;
        public String tradeType;
        public double amount;
        public double fees;
        public String bankName;
        public String payerBankAccount;
        public String withdrawNo;
        public String createTime;
        public String completeTime = "";
        /** 0 processing, 1 done, 2 failed. */
        public int status;
    }

    /** A one-key repayment order waiting for its SMS code. */
    public static class OneKeyOrder {
        public String id;
        public int userId;
        public int fromCardId;
        public String phone;
        public double amount;
        public String receiveCardNo;
        public String bankName;
        public String createTime;
        public boolean paid;
    }

    /** A repayment made into a credit card. */
    public static class Repayment {
        public int id;
        public int userId;
        public String orderId;
        public String bankName;
        public String cardNo;
        public String accountName;
        /** 1 from a debit card, 2 booked, 3 smart repayment. */
        public int repayType;
        public double amount;
        public double fees;
        /** -1 failed, 0 waiting, 1 done, 2 running, 3..6 refund states. */
        public int status;
        public String payTime;
        public String payingTime;
        public String repayTime;
        public String returnTime = "";
    }

    /** Rates of the partner: account type to fraction of the amount (plus 2 yuan a transaction). */
    public final Map<String, String> rates = new HashMap<String, String>();
    /** Fixed fee per transaction (yuan). */
    public final double feePerTransaction = 2.0;
    /** One-key repayment: fraction of the amount, at least oneKeyMinFee yuan. */
    public final double oneKeyRate = 0.003;
    public final double oneKeyMinFee = 3.0;

    public final Map<Integer, List<Account>> accounts = new HashMap<Integer, List<Account>>();
    public final List<CreditCard> cards = new ArrayList<CreditCard>();
    /** Plans made by PayBackPlan and not yet confirmed, per card id. */
    public final Map<Integer, List<Plan>> drafts = new HashMap<Integer, List<Plan>>();
    public final List<Plan> plans = new ArrayList<Plan>();
    public final List<Deposit> deposits = new ArrayList<Deposit>();
    public final Map<String, OneKeyOrder> oneKeyOrders = new HashMap<String, OneKeyOrder>();
    public final List<Repayment> repayments = new ArrayList<Repayment>();

    /** Ids of bound credit cards, apart from those of the cards in CardsState. */
    public int nextCardId = 50001;
    public int nextPlanId = 1;
    public int nextDepositId = 1;
    public int nextOrderNo = 1;
    public int nextRepaymentId = 1;

    public RepayState() {
        rates.put(DEPOSIT, "0.006");
        rates.put(REPAYMENT, "0.008");
    }

    public synchronized List<Account> accounts(int userId) {
        List<Account> list = accounts.get(userId);
        if (list == null) {
            list = new ArrayList<Account>();
            accounts.put(userId, list);
        }
        return list;
    }

    /** The user's account of the given type, or null. */
    public synchronized Account account(int userId, String type) {
        for (Account a : accounts(userId)) {
            if (a.accountType.equals(type)) {
                return a;
            }
        }
        return null;
    }

    /** The user's bound credit cards, oldest first. */
    public synchronized List<CreditCard> cards(int userId) {
        List<CreditCard> list = new ArrayList<CreditCard>();
        for (CreditCard c : cards) {
            if (c.userId == userId) {
                list.add(c);
            }
        }
        return list;
    }

    /** The user's bound credit card with this id, or null. */
    public synchronized CreditCard card(int userId, int id) {
        for (CreditCard c : cards) {
            if (c.userId == userId && c.id == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * The user's bound credit cards in the shape of the user's card list (User/Get/UserBankCards):
     * Id, BankName, BankCard, CardType "2", Province, City, BankBranch, IsDefault, HasBill. The area
     * that answers the card list adds these to the user's own cards.
     */
    public synchronized List<Map<String, Object>> cardRows(int userId) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (CreditCard c : cards(userId)) {
            rows.add(Reply.obj("Id", c.id, "BankName", c.bankName, "BankCard", c.cardNo, "CardType", "2",
                    "Province", "", "City", "", "BankBranch", "", "Mobile", c.phone,
                    "BillDay", c.billDay, "RepaymentDay", c.repaymentDay,
                    "IsDefault", false, "HasBill", false));
        }
        return rows;
    }
}
