/*
 * Holds a bank login task request: bank, account and password strings, login target and type, two
 * ints origin and cmd_id, and the Nonce, Timestamp and ParamSign fields. Lowercase and snake_case
 * names sit beside the capitalised Nonce, Timestamp and ParamSign, and the accessors keep that
 * spelling, as in getLogin_target.
 */
package dfcy.com.creditcard.model.local;

public class CreateBankLoginTaskBean {

	private String bank;
	private String account;
	private String password;
	private String login_target;
	private String login_type;
	/**
	 * origin and cmd_id are ints that read 0 until set.
	 */
	private int origin;
	private int cmd_id;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLogin_target() {
		return login_target;
	}

	public void setLogin_target(String login_target) {
		this.login_target = login_target;
	}

	public String getLogin_type() {
		return login_type;
	}

	public void setLogin_type(String login_type) {
		this.login_type = login_type;
	}

	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public int getCmd_id() {
		return cmd_id;
	}

	public void setCmd_id(int cmd_id) {
		this.cmd_id = cmd_id;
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
