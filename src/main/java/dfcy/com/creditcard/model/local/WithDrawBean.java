/*
 * Request holder pairing a bank card id with an amount, DMoney, plus Nonce, Timestamp and
 * ParamSign strings; all five are read and written through plain accessors.
 */
package dfcy.com.creditcard.model.local;

public class WithDrawBean {
    private int BankCardId;
    /**
     * DMoney is a double with no range check here, so zero or negative amounts are stored as
     * given.
     */
    private double DMoney;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    public int getBankCardId() {
        return BankCardId;
    }

    public void setBankCardId(int bankCardId) {
        BankCardId = bankCardId;
    }

    public double getDMoney() {
        return DMoney;
    }

    public void setDMoney(double DMoney) {
        this.DMoney = DMoney;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }
}
