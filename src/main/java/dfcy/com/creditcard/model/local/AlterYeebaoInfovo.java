/*
 * Holds one account request made of personal details, bank card data, five photo strings and the
 * Nonce, Timestamp and ParamSign fields. All nineteen fields are filled in one step through the
 * constructor, and any of them can be replaced later through plain setters. No field is checked,
 * converted or derived, so a reader gets back exactly what the caller passed in.
 */
package dfcy.com.creditcard.model.local;

public class AlterYeebaoInfovo {

	/**
	 * RegType is an int, so it can never be null. It reads 0 until it is set, while every String
	 * field here starts as null.
	 */
	private int RegType;
	private String RealName;
	private String IdNo;
	private String BankAccountType;
	private String BankName;
	private String BankAccountNumber;
	/**
	 * BankCardId is an int id kept apart from the BankAccountNumber string, and it defaults to 0.
	 */
	private int BankCardId;
	private String Phone;
	private String CustomerType;
	private String BusinessLicence;
	private String SignedName;
	/**
	 * All five photo fields are plain Strings, and this class does not load, encode or check them.
	 */
	private String BankCardPhoto;
	private String BusinessLicensePhoto;
	private String IdCardPhoto;
	private String IdCardBackPhoto;
	private String PersonPhoto;
	/**
	 * Nonce, Timestamp and ParamSign are only stored here. Nothing in this class creates or checks
	 * them, so the caller must set all three.
	 */
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public int getRegType() {
		return RegType;
	}

	public void setRegType(int RegType) {
		this.RegType = RegType;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String RealName) {
		this.RealName = RealName;
	}

	public String getIdNo() {
		return IdNo;
	}

	public void setIdNo(String IdNo) {
		this.IdNo = IdNo;
	}

	public String getBankAccountType() {
		return BankAccountType;
	}

	public void setBankAccountType(String BankAccountType) {
		this.BankAccountType = BankAccountType;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String BankName) {
		this.BankName = BankName;
	}

	public String getBankAccountNumber() {
		return BankAccountNumber;
	}

	public void setBankAccountNumber(String BankAccountNumber) {
		this.BankAccountNumber = BankAccountNumber;
	}

	public int getBankCardId() {
		return BankCardId;
	}

	public void setBankCardId(int BankCardId) {
		this.BankCardId = BankCardId;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getCustomerType() {
		return CustomerType;
	}

	public void setCustomerType(String CustomerType) {
		this.CustomerType = CustomerType;
	}

	public String getBusinessLicence() {
		return BusinessLicence;
	}

	public void setBusinessLicence(String BusinessLicence) {
		this.BusinessLicence = BusinessLicence;
	}

	public String getSignedName() {
		return SignedName;
	}

	public void setSignedName(String SignedName) {
		this.SignedName = SignedName;
	}

	public String getBankCardPhoto() {
		return BankCardPhoto;
	}

	public void setBankCardPhoto(String BankCardPhoto) {
		this.BankCardPhoto = BankCardPhoto;
	}

	public String getBusinessLicensePhoto() {
		return BusinessLicensePhoto;
	}

	public void setBusinessLicensePhoto(String BusinessLicensePhoto) {
		this.BusinessLicensePhoto = BusinessLicensePhoto;
	}

	public String getIdCardPhoto() {
		return IdCardPhoto;
	}

	public void setIdCardPhoto(String IdCardPhoto) {
		this.IdCardPhoto = IdCardPhoto;
	}

	public String getIdCardBackPhoto() {
		return IdCardBackPhoto;
	}

	public void setIdCardBackPhoto(String IdCardBackPhoto) {
		this.IdCardBackPhoto = IdCardBackPhoto;
	}

	public String getPersonPhoto() {
		return PersonPhoto;
	}

	public void setPersonPhoto(String PersonPhoto) {
		this.PersonPhoto = PersonPhoto;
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

	/**
	 * The constructor takes all nineteen values in field order, with the two ints first and
	 * seventh. The seventeen Strings share one type, so swapping two of them still compiles and
	 * just stores them in the wrong fields. Declaring this constructor also removes Java's
	 * implicit no-argument one.
	 */
	public AlterYeebaoInfovo(int regType, String realName, String idNo, String bankAccountType, String bankName, String bankAccountNumber, int bankCardId, String phone, String customerType, String businessLicence, String signedName, String bankCardPhoto, String businessLicensePhoto, String idCardPhoto, String idCardBackPhoto, String personPhoto, String nonce, String timestamp, String paramSign) {
		// Plain assignments with no copies or checks, so null and empty strings are stored as
		// given.
		RegType = regType;
		RealName = realName;
		IdNo = idNo;
		BankAccountType = bankAccountType;
		BankName = bankName;
		BankAccountNumber = bankAccountNumber;
		BankCardId = bankCardId;
		Phone = phone;
		CustomerType = customerType;
		BusinessLicence = businessLicence;
		SignedName = signedName;
		BankCardPhoto = bankCardPhoto;
		BusinessLicensePhoto = businessLicensePhoto;
		IdCardPhoto = idCardPhoto;
		IdCardBackPhoto = idCardBackPhoto;
		PersonPhoto = personPhoto;
		Nonce = nonce;
		Timestamp = timestamp;
		ParamSign = paramSign;
	}
}
