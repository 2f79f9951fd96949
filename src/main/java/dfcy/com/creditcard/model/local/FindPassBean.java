/*
 * Holds a phone number, a code, a password and a reset token, along with the Nonce, Timestamp and
 * ParamSign fields. All seven are Strings that start as null and are set one at a time, and the
 * class adds no checks of its own.
 */
package dfcy.com.creditcard.model.local;

public class FindPassBean {

  	private String Phone;
	private String Code;
	private String Password;
	/**
	 * ResetToken also appears in ModifyPwdBean.
	 */
	private String ResetToken;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String Password) {
		this.Password = Password;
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
