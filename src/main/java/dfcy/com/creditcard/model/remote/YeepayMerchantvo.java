/*
 * Holds one merchant registration request: identity data, bank-account data, photo strings, and a
 * nonce, timestamp and parameter signature. The constructor sets every value at once, and the
 * getters and setters pass single values straight through. The class is Serializable, so the whole
 * object can be passed or written out as one unit. SubmitType, BankCardId and CustomerType have no
 * getter or setter here and are left out of toString, so the constructor is the only way to set
 * them.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class YeepayMerchantvo implements Serializable {

    private int SubmitType;
    private String RealName;
    private String IdNo;
    private String BankAccountType;
    private String BankName;
    private String BankAccountNumber;
    private String SignedName;
    private String BankCardPhoto;
    private String IdCardPhoto;
    private String IdCardBackPhoto;
    private String PersonPhoto;
    /**
     * Nonce, Timestamp and ParamSign are stored exactly as given. Nothing in this class computes
     * or checks the signature, so changing another field through a setter does not update
     * ParamSign.
     */
    private String Nonce;
    private String Timestamp;
    private String ParamSign;
    private String BankCardId;
    private String CustomerType;

    /**
     * The parameter order is not the field order: BankCardId and CustomerType come right after
     * BankAccountNumber and before SignedName. Fifteen of the sixteen parameters are Strings, so
     * passing two of them in swapped order still compiles and silently stores values in the wrong
     * fields. No value is checked, so a null argument stays null.
     */
    public YeepayMerchantvo(int SubmitType, String RealName, String IdNo, String BankAccountType, String BankName, String BankAccountNumber,String BankCardId,
                            String CustomerType,
                            String SignedName, String BankCardPhoto, String IdCardPhoto, String IdCardBackPhoto, String PersonPhoto, String nonce, String timestamp, String paramSign) {
        this.SubmitType = SubmitType;
        this.RealName = RealName;
        this.IdNo = IdNo;
        this.BankAccountType = BankAccountType;
        this.BankName = BankName;
        this.BankAccountNumber = BankAccountNumber;
        this.BankCardId = BankCardId;
        this.CustomerType=CustomerType;
        this.SignedName = SignedName;
        this.BankCardPhoto = BankCardPhoto;
        this.IdCardPhoto = IdCardPhoto;
        this.IdCardBackPhoto = IdCardBackPhoto;
        this.PersonPhoto = PersonPhoto;
        this.Nonce = nonce;
        this.Timestamp = timestamp;
        this.ParamSign = paramSign;

    }

    @Override
    public String toString() {
        // Prints thirteen of the sixteen fields, each wrapped in single quotes, and shows a null
        // field as 'null'. The ID number, account number and photo strings appear in full in this
        // output.
        return "YeepayMerchantvo{" +
                "RealName='" + RealName + '\'' +
                ", IdNo='" + IdNo + '\'' +
                ", BankAccountType='" + BankAccountType + '\'' +
                ", BankName='" + BankName + '\'' +
                ", BankAccountNumber='" + BankAccountNumber + '\'' +
                ", SignedName='" + SignedName + '\'' +
                ", BankCardPhoto='" + BankCardPhoto + '\'' +
                ", IdCardPhoto='" + IdCardPhoto + '\'' +
                ", IdCardBackPhoto='" + IdCardBackPhoto + '\'' +
                ", PersonPhoto='" + PersonPhoto + '\'' +
                ", Nonce='" + Nonce + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                ", ParamSign='" + ParamSign + '\'' +
                '}';
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getBankAccountType() {
        return BankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        BankAccountType = bankAccountType;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }

    public String getSignedName() {
        return SignedName;
    }

    public void setSignedName(String signedName) {
        SignedName = signedName;
    }

    public String getBankCardPhoto() {
        return BankCardPhoto;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        BankCardPhoto = bankCardPhoto;
    }

    public String getIdCardPhoto() {
        return IdCardPhoto;
    }

    public void setIdCardPhoto(String idCardPhoto) {
        IdCardPhoto = idCardPhoto;
    }

    public String getIdCardBackPhoto() {
        return IdCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        IdCardBackPhoto = idCardBackPhoto;
    }

    public String getPersonPhoto() {
        return PersonPhoto;
    }

    public void setPersonPhoto(String personPhoto) {
        PersonPhoto = personPhoto;
    }



    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    /**
     * Returns whatever signature the caller supplied. It is not recomputed from the current field
     * values.
     */
    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String paramSign) {
        ParamSign = paramSign;
    }
}
