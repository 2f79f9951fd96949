/*
 * Holds a card binding request: holder name, ID number and mobile, a code, province and city, bank
 * name, branch and card number, a card type, a default flag and the Nonce, Timestamp and ParamSign
 * fields. It is created empty and filled through setters. Because it implements Serializable, Java
 * serialization can write and read the whole object as long as its fields stay serializable.
 */
package dfcy.com.creditcard.model.local;

import java.io.Serializable;

public class BindCardBeanNew implements Serializable {

    /**
     * Id is an int that reads 0 until set, and the class gives 0 no special meaning.
     */
    private int Id;
    private String IdNO;
    private String Code;
    private String Mobile;
    private String RealName;
    private String Province;
    private String City;
    private String BankName;
    private String BankBranch;
    /**
     * BankCard holds the card number as a String, so leading zeros and long digit runs are kept
     * unchanged.
     */
    private String BankCard;
    /**
     * CardType is a free String, and no set of allowed values is enforced here.
     */
    private String CardType;
    /**
     * Two accessor pairs use this one field. isDefault/setDefault and isIsDefault/setIsDefault
     * read and write the same boolean, so a value set through either pair is seen by both getters.
     * It reads false until set.
     */
    private boolean IsDefault;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public String getIdNO() {
        return IdNO;
    }

    public void setIdNO(String idNO) {
        IdNO = idNO;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }


    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankBranch() {
        return BankBranch;
    }

    public void setBankBranch(String BankBranch) {
        this.BankBranch = BankBranch;
    }

    public String getBankCard() {
        return BankCard;
    }

    public void setBankCard(String BankCard) {
        this.BankCard = BankCard;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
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
