/*
 * Flat record of one card for a user, with its ids, bank abbreviation, card numbers, balance and
 * limits, and one bill's month, dates, new amount and minimum payment set on the same object. It
 * holds the same fields as BillCompletevo except BankName and logo, but has no constructor of its
 * own, so an instance starts with zeros and nulls and is filled through setters.
 */
package dfcy.com.creditcard.model.local;

public class UserCardsBeanNew {

    private int Id;
    private int UserId;
    private String BankAbbr;
    /**
     * Field names mix styles (card_type, BillMonth), and each getter and setter copies the field's
     * spelling, so renaming a field means renaming its accessor pair to keep them matching.
     */
    private String card_type;
    private String full_card_num;
    private String card_num;
    private String name_on_card;
    /**
     * balance, credit_limit and cash_balance are doubles, so a value like 0.1 is stored only
     * approximately and sums of them need rounding before display or comparison.
     */
    private double balance;
    private double credit_limit;
    private double cash_balance;
    private String last_modify_time;
    /**
     * Bills is typed Object, so any value can be stored and a reader must cast it;
     * BillDetailInfo.DataBean declares the same name as a List<BillsBean>.
     */
    private Object Bills;
    private String BillMonth;
    private String BillDate;
    private String PaymentDueDate;
    private double NewAmount;
    private double MinPayment;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getBankAbbr() {
        return BankAbbr;
    }

    public void setBankAbbr(String bankAbbr) {
        BankAbbr = bankAbbr;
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

    public void setBills(Object bills) {
        Bills = bills;
    }

    public String getBillMonth() {
        return BillMonth;
    }

    /**
     * The parameter has the field's exact name, so the this. prefix is what makes the assignment
     * reach the field instead of the parameter.
     */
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

    public double getMinPayment() {
        return MinPayment;
    }

    public void setMinPayment(double MinPayment) {
        this.MinPayment = MinPayment;
    }
}
