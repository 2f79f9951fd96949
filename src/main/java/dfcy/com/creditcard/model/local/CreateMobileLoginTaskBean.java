/*
 * Collects the fields of a mobile login task request: the mobile number, password and origin, plus
 * Nonce, Timestamp and ParamSign values.
 */
package dfcy.com.creditcard.model.local;

public class CreateMobileLoginTaskBean {

    private String mobile;
    private String password;
    private int origin;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * origin, Timestamp and ParamSign have setters but no getters, so they can be written here but
     * not read back. origin defaults to 0.
     */
    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }
}
