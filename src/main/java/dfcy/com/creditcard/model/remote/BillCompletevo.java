/*
 * Serializable view of one credit card joined with a single bill's figures: card identity,
 * balances and limits, bill month and dates, new amount and minimum payment, plus a bank name and
 * a logo string. The only constructor takes seventeen values in a fixed order, leaving BankName
 * and logo null until their setters run. Everything else is plain getters and setters over private
 * fields, with no derived values.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class BillCompletevo implements Serializable {

    private int Id;
    private int UserId;
    private String BankAbbr;
    private String card_type;
    private String full_card_num;
    private String card_num;
    private String name_on_card;
    private double balance;
    private double credit_limit;
    private double cash_balance;
    private String last_modify_time;
    /**
     * Bills is typed Object, so it takes any value; if this instance is serialized while Bills
     * holds an object that is not Serializable, writing it throws NotSerializableException.
     */
    private Object Bills;
    private String BillMonth;
    private String BillDate;

    /**
     * These accessors sit above the fields they use; Java resolves members regardless of their
     * order in the class, so this placement has no effect on behavior.
     */
    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    /**
     * BankName is not a constructor argument, so it stays null until setBankName is called.
     */
    private String BankName;
    private String PaymentDueDate;
    private double NewAmount;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * logo, like BankName, is filled only through its setter.
     */
    private String logo;

    public double getMinPayment() {
        return MinPayment;
    }

    public void setMinPayment(double minPayment) {
        MinPayment = minPayment;
    }

    private double MinPayment;

    /**
     * Arguments are positional and neighbours share types: five Strings from bankAbbr to
     * name_on_card, three doubles for the money figures, then billMonth, billDate and
     * paymentDueDate. Swapping two of the same type compiles and stores each in the other's field,
     * e.g. a billDate value passed in the billMonth slot lands in BillMonth.
     */
    public BillCompletevo(int id, int userId, String bankAbbr, String card_type, String full_card_num, String card_num, String name_on_card, double balance, double credit_limit, double cash_balance, String last_modify_time, Object bills, String billMonth, String billDate, String paymentDueDate, double newAmount, double minPayment) {
        Id = id;
        UserId = userId;
        BankAbbr = bankAbbr;
        // card_type and the other lowercase fields share their parameter's name and need this.,
        // while capitalized fields such as Id are not shadowed by a lowercase parameter and are
        // assigned directly.
        this.card_type = card_type;
        this.full_card_num = full_card_num;
        this.card_num = card_num;
        this.name_on_card = name_on_card;
        this.balance = balance;
        this.credit_limit = credit_limit;
        this.cash_balance = cash_balance;
        this.last_modify_time = last_modify_time;
        // bills is stored as the same reference, so later changes to that object show through
        // getBills.
        Bills = bills;
        BillMonth = billMonth;
        BillDate = billDate;
        PaymentDueDate = paymentDueDate;
        NewAmount = newAmount;
        MinPayment = minPayment;
    }

    public String getBillMonth() {
        return BillMonth;
    }

    public void setBillMonth(String BillMonth) {
        this.BillMonth = BillMonth;
    }

    public String getBillDate() {
        return BillDate;
    }

    public void setBillDate(String BillDate) {
        this.BillDate = BillDate;
    }

    public String getPaymentDueDate() {
        return PaymentDueDate;
    }

    public void setPaymentDueDate(String PaymentDueDate) {
        this.PaymentDueDate = PaymentDueDate;
    }

    public double getNewAmount() {
        return NewAmount;
    }

    public void setNewAmount(double NewAmount) {
        this.NewAmount = NewAmount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getBankAbbr() {
        return BankAbbr;
    }

    public void setBankAbbr(String BankAbbr) {
        this.BankAbbr = BankAbbr;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getFull_card_num() {
        return full_card_num;
    }

    public void setFull_card_num(String full_card_num) {
        this.full_card_num = full_card_num;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getName_on_card() {
        return name_on_card;
    }

    public void setName_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCredit_limit() {
        return credit_limit;
    }

    public void setCredit_limit(double credit_limit) {
        this.credit_limit = credit_limit;
    }

    public double getCash_balance() {
        return cash_balance;
    }

    public void setCash_balance(double cash_balance) {
        this.cash_balance = cash_balance;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public Object getBills() {
        return Bills;
    }

    public void setBills(Object Bills) {
        this.Bills = Bills;
    }
}
