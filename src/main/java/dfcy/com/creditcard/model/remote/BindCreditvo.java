/*
 * Public-field holder for binding a credit card: bank name, card number, phone, bill and repayment
 * dates, and Nonce, Timestamp and ParamSign, filled by one eight-argument constructor.
 */
package dfcy.com.creditcard.model.remote;

public class BindCreditvo {

    /**
     * All eight arguments are Strings in fixed order, so swapping two, such as billDate and
     * repaymentDate, compiles and stores each in the other's field.
     */
    public BindCreditvo(String BankName, String bankCardNo, String bindPhone, String billDate, String repaymentDate, String nonce, String timestamp, String paramSign) {
        this.BankName = BankName;
        this.bankCardNo = bankCardNo;
        this.bindPhone = bindPhone;
        validate = validate;
        this.billDate = billDate;
        this.repaymentDate = repaymentDate;
        Nonce = nonce;
        Timestamp = timestamp;
        ParamSign = paramSign;
    }

    public String BankName;
    public String bankCardNo;
    public String bindPhone;
    public String validate;
    public String billDate;
    public String repaymentDate;
    public String Nonce;
    public String Timestamp;
    public String ParamSign;

}
