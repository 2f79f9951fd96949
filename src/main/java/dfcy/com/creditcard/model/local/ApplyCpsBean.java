/*
 * Holds a name, an ID card number, a phone, an SMS code and an int BizId, along with the Nonce,
 * Timestamp and ParamSign fields. It has only the implicit no-argument constructor, so callers
 * create it empty and fill it through setters.
 */
package dfcy.com.creditcard.model.local;

public class ApplyCpsBean {

  	private String RealName;
	private String IdCard;
	private String Phone;
	private String SmsCode;
	/**
	 * BizId reads 0 if never set, which cannot be told apart from an explicit 0.
	 */
	private int BizId;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String RealName) {
		this.RealName = RealName;
	}

	public String getIdCard() {
		return IdCard;
	}

	public void setIdCard(String IdCard) {
		this.IdCard = IdCard;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getSmsCode() {
		return SmsCode;
	}

	public void setSmsCode(String SmsCode) {
		this.SmsCode = SmsCode;
	}

	public int getBizId() {
		return BizId;
	}

	public void setBizId(int BizId) {
		this.BizId = BizId;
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
