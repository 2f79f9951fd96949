/*
 * Carries a single String BizIdes along with the Nonce, Timestamp and ParamSign fields, all filled
 * through setters after the implicit no-argument constructor.
 */
package dfcy.com.creditcard.model.local;

public class ApplyCpsNewBean {

    /**
     * BizIdes is a String, unlike the int BizId in ApplyCpsBean, and this class never parses or
     * splits it.
     */
    private String BizIdes;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    public String getBizIdes() {
        return BizIdes;
    }

    public void setBizIdes(String bizIdes) {
        BizIdes = bizIdes;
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
