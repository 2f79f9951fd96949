/*
 * Holds a Code, a Msg and a list of address entries. Each entry has an int Id, the recipient's
 * name and phone, province, city, street address, tags and a default flag. Both the outer object
 * and its entries implement Serializable; Msg has only a getter.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class AddressListInfo implements Serializable {

    private String Code;
    private String Msg;
    /**
     * Null until set, so callers must treat a missing list separately from an empty one.
     */
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Must stay Serializable: Java serialization of the outer object writes every list element,
     * and a non-serializable entry would throw NotSerializableException. Unlike EditAddressBean,
     * it has no Area field.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String RealName;
        private String Phone;
        private String Province;
        private String City;
        private String Address;
        private String Tags;
        private boolean IsDefault;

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
         * The getter keeps the field's Is prefix, giving isIsDefault; the flag is false when
         * unset.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
