/*
 * Serializable record of a user's bank card: ids, province and city, bank id and address, card
 * number, creation time and a default flag. Its nine fields are public and also wrapped by getters
 * and setters, so they can be read or changed either way, and toString joins them all into one
 * bracketed line.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes previously serialized instances unreadable.
 */
public class BankCardInfo implements Serializable{

    /**
     * Ids are Strings here, unlike the int ids of the bill beans, so they must be compared with
     * equals rather than ==.
     */
    public String Id;
    public String UserID;
    public String ProvinceName;
    public String CityName;
    public String BankId;
    public String BankAddress;
    public String BankCardNumber;
    public String CreateTime;
    // true 代表默认银行卡，false 代表非默认
    public Boolean IsDefault;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getBankId() {
        return BankId;
    }

    public void setBankId(String bankId) {
        BankId = bankId;
    }

    public String getBankAddress() {
        return BankAddress;
    }

    public void setBankAddress(String bankAddress) {
        BankAddress = bankAddress;
    }

    public String getBankCardNumber() {
        return BankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        BankCardNumber = bankCardNumber;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public Boolean getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        IsDefault = isDefault;
    }

    @Override
    public String toString() {
        // Each field is printed as stored, with an unset one shown as the text null, e.g.
        // IsDefault=null.
        return "BankCardInfo [Id=" + Id + ", UserID=" + UserID
                + ", ProvinceName=" + ProvinceName + ", CityName=" + CityName
                + ", BankId=" + BankId + ", BankAddress=" + BankAddress
                + ", BankCardNumber=" + BankCardNumber + ", CreateTime="
                + CreateTime + ", IsDefault=" + IsDefault + "]";
    }

}
