/*
 * Carries one address to edit: its Id, the recipient's name and phone, province, city, area,
 * street address, tags and a default flag, plus Nonce, Timestamp and ParamSign values. Every field
 * has a setter, but Timestamp and ParamSign have no getter.
 */
package dfcy.com.creditcard.model.local;

public class EditAddressBean {

    /**
     * An int, so an unset Id reads as 0 rather than null.
     */
    private int Id;
    private String RealName;
    private String Phone;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    private String Tags;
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

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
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

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    /**
     * The getter name keeps the field's Is prefix, giving isIsDefault; the flag is false until
     * set.
     */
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

    /**
     * Write-only, like setParamSign below: nothing in this class reads these two values back.
     */
    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }
}
