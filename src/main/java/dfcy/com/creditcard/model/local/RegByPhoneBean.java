/*
 * Holds a registration request: phone, code, password, an int Source and an int CpsId, along with
 * the Nonce, Timestamp and ParamSign fields. It is created empty and filled by setters.
 */
package dfcy.com.creditcard.model.local;

public class RegByPhoneBean {

  	private String Phone;
	private String Code;
	private String Password;
	private int Source;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	/**
	 * CpsId is declared apart from the other fields. Like Source, it reads 0 when never set.
	 */
	private int CpsId;

	public int getCpsId() {
		return CpsId;
	}

	public void setCpsId(int cpsId) {
		CpsId = cpsId;
	}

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

	public int getSource() {
		return Source;
	}

	public void setSource(int Source) {
		this.Source = Source;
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
