/*
 * Holds one reply whose Data wraps a Datas list of DatasBean bank-card records. Each record
 * carries an int Id, BankName, BankCard, CardType, Province, City and BankBranch strings, plus
 * IsDefault and HasBill flags. Every field except HasBill has a setter, so a record can be edited
 * in place after it is filled. Both getData() and getDatas() may return null.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class UserBankInfo implements Serializable {

    private String Code;
    private String Msg;
    private DataBean Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * The list as received, or as set through setDatas; it is not copied, so changes made
         * through the returned list show up here.
         */
        private List<DatasBean> Datas;

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * One card record; Serializable so a single record can be written out on its own.
         */
        public static class DatasBean implements Serializable {

            /**
             * Reads as 0 when it was never filled.
             */
            private int Id;
            private String BankName;
            /**
             * Kept as a String, so leading zeros and long digit runs survive that an int or long
             * would lose or overflow.
             */
            private String BankCard;
            private String CardType;
            private String Province;
            private String City;
            private String BankBranch;
            /**
             * Reads as false when it was never filled. Nothing here stops several records in one
             * list from all being true.
             */
            private boolean IsDefault;
            /**
             * Has a getter but no setter, unlike the other fields of this record.
             */
            private boolean HasBill;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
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

            public String getBankBranch() {
                return BankBranch;
            }

            public void setBankBranch(String BankBranch) {
                this.BankBranch = BankBranch;
            }

            /**
             * The getter name keeps the field's Is prefix, giving isIsDefault, so a bean mapper
             * looking for an isDefault property will not find this one.
             */
            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            public boolean isHasBill() {
                return HasBill;
            }
        }
    }
}
