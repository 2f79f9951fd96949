/*
 * Holds the old password, the new password and its confirmation, and a reset token, along with the
 * Nonce, Timestamp and ParamSign fields. All are filled through setters.
 */
package dfcy.com.creditcard.model.local;

public class ModifyPwdBean {

  	private String PwdOld;
	private String PwdNew;
	/**
	 * PwdNewCfm is stored apart from PwdNew. This class never compares the two, so a mismatch is
	 * kept exactly as set.
	 */
	private String PwdNewCfm;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;
	/**
	 * ResetToken is declared last, but its accessors come before Nonce's. Like every field here,
	 * it starts as null.
	 */
	private String ResetToken;

	public String getPwdOld() {
		return PwdOld;
	}

	public void setPwdOld(String PwdOld) {
		this.PwdOld = PwdOld;
	}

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
