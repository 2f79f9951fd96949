/*
 * Holds a phone number and a code, along with the Nonce, Timestamp and ParamSign fields, all as
 * Strings filled through setters.
 */
package dfcy.com.creditcard.model.local;

public class ModifyPhoneBean {

  	private String Nonce;
	private String Timestamp;
	private String ParamSign;
	/**
	 * Phone and Code start as null, so any reader sees null until they are set.
	 */
	private String Phone;
	private String Code;

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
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
