/*
 * Carries the fields of a password reset request, namely the new password twice, a reset token,
 * and the nonce, timestamp and signature, each set and read through plain accessors.
 */
package dfcy.com.creditcard.model.remote;

public class SetPwd2Bean {


    private String PwdNew;
    /**
     * Held separately from PwdNew; nothing here compares the two, and ParamSign is not recomputed
     * when either one changes.
     */
    private String PwdNewCfm;
    private String ResetToken;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    public String getPwdNew() {
        return PwdNew;
    }

    public void setPwdNew(String PwdNew) {
        this.PwdNew = PwdNew;
    }

    public String getPwdNewCfm() {
        return PwdNewCfm;
    }

    public void setPwdNewCfm(String PwdNewCfm) {
        this.PwdNewCfm = PwdNewCfm;
    }

    public String getResetToken() {
        return ResetToken;
    }

    public void setResetToken(String ResetToken) {
        this.ResetToken = ResetToken;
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
