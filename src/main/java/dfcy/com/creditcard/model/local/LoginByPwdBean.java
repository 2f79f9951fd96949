/*
 * Holds a login request: a user name, a code, a password, an int LoginType, a persistence flag, a
 * client id and secret, and the Nonce, Timestamp and ParamSign fields. It is created empty and
 * filled through setters.
 */
package dfcy.com.creditcard.model.local;

public class LoginByPwdBean {

  	private String UserName;
	private String Code;
	private String Password;
	/**
	 * LoginType is an int that defaults to 0, and this class gives no meaning to any of its
	 * values.
	 */
	private int LoginType;
	/**
	 * The accessors are isIsPersistent and setIsPersistent, keeping the field's Is prefix. The
	 * flag reads false until set.
	 */
	private boolean IsPersistent;
	private String ClientId;
	private String ClientSecret;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public String getCode() {
		return Code;
	}

	/**
	 * setCode assigns without a this prefix because its parameter is the lowercase code, so it
	 * cannot hide the field Code.
	 */
	public void setCode(String code) {
		Code = code;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String Password) {
		this.Password = Password;
	}

	public int getLoginType() {
		return LoginType;
	}

	public void setLoginType(int LoginType) {
		this.LoginType = LoginType;
	}

	public boolean isIsPersistent() {
		return IsPersistent;
	}

	public void setIsPersistent(boolean IsPersistent) {
		this.IsPersistent = IsPersistent;
	}

	public String getClientId() {
		return ClientId;
	}

	public void setClientId(String ClientId) {
		this.ClientId = ClientId;
	}

	public String getClientSecret() {
		return ClientSecret;
	}

	public void setClientSecret(String ClientSecret) {
		this.ClientSecret = ClientSecret;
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
