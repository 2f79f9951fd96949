/*
 * Wraps a single record in a Code, Msg, RequestId, Nonce and ParamSign envelope: getData returns
 * one DataEntity rather than a list. Both classes are mutable holders whose accessors store and
 * return fields unchanged, with no checks. Several fields are typed Object, so callers must test
 * and cast what they read, and Java serialization of either class succeeds only when every such
 * value is itself Serializable.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class JudgeRegYBvo implements Serializable{

    /**
     * Null until setData is called; getData performs no null check.
     */
    private DataEntity Data;
    private String Code;
    private String Msg;
    private String RequestId;
    /**
     * Whatever type is stored here is returned as Object; a caller needing a String or number must
     * check with instanceof before casting.
     */
    private Object Nonce;
    private String ParamSign;


    public DataEntity getData() {
        return Data;
    }


    public void setData(DataEntity Data) {
        this.Data = Data;
    }


    public String getCode() {
        return Code;
    }


    public void setCode(String Code) {
        this.Code = Code;
    }


    public String getMsg() {
        return Msg;
    }


    public void setMsg(String Msg) {
        this.Msg = Msg;
    }


    public String getRequestId() {
        return RequestId;
    }


    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }


    public Object getNonce() {
        return Nonce;
    }


    public void setNonce(Object Nonce) {
        this.Nonce = Nonce;
    }


    public String getParamSign() {
        return ParamSign;
    }


    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }


    /**
     * Describes one bank card entry; ints default to 0 and booleans to false, so an unset Id or
     * UserId reads as 0.
     */
    public static class DataEntity implements Serializable {
        private int Id;
        private int UserId;
        /**
         * Mobile and BankCard are plain strings stored exactly as set, with no masking or format
         * check.
         */
        private String Mobile;
        /**
         * Province, City, BankBranch, ValideDate, BindStatus and Other are Object, so any type can
         * be stored and read back; the reader decides how to interpret it.
         */
        private Object Province;
        private Object City;
        private String BankName;
        private Object BankBranch;
        private String BankCard;
        private String CardType;
        /**
         * Bean introspection names the boolean pairs isDefault and hasBill, from isIsDefault and
         * isHasBill.
         */
        private boolean IsDefault;
        private Object ValideDate;
        /**
         * BillDay, RepaymentDay and CreateTime are strings with no parsing, so any date arithmetic
         * has to convert them first.
         */
        private String BillDay;
        private String RepaymentDay;
        private Object BindStatus;
        private Object Other;
        private boolean HasBill;
        private String CreateTime;


        public int getId() {
            return Id;
        }


        public void setId(int Id) {
            this.Id = Id;
        }


        /**
         * UserId is independent of Id; nothing here ties a card entry to a user beyond storing the
         * number.
         */
        public int getUserId() {
            return UserId;
        }


        public void setUserId(int UserId) {
            this.UserId = UserId;
        }


        public String getMobile() {
            return Mobile;
        }


        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }


        public Object getProvince() {
            return Province;
        }


        public void setProvince(Object Province) {
            this.Province = Province;
        }


        public Object getCity() {
            return City;
        }


        public void setCity(Object City) {
            this.City = City;
        }


        public String getBankName() {
            return BankName;
        }


        public void setBankName(String BankName) {
            this.BankName = BankName;
        }


        public Object getBankBranch() {
            return BankBranch;
        }


        public void setBankBranch(Object BankBranch) {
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


        public Object getValideDate() {
            return ValideDate;
        }


        public void setValideDate(Object ValideDate) {
            this.ValideDate = ValideDate;
        }


        public String getBillDay() {
            return BillDay;
        }


        public void setBillDay(String BillDay) {
            this.BillDay = BillDay;
        }


        public String getRepaymentDay() {
            return RepaymentDay;
        }


        public void setRepaymentDay(String RepaymentDay) {
            this.RepaymentDay = RepaymentDay;
        }


        public Object getBindStatus() {
            return BindStatus;
        }


        public void setBindStatus(Object BindStatus) {
            this.BindStatus = BindStatus;
        }


        public Object getOther() {
            return Other;
        }


        public void setOther(Object Other) {
            this.Other = Other;
        }


        public boolean isHasBill() {
            return HasBill;
        }


        public void setHasBill(boolean HasBill) {
            this.HasBill = HasBill;
        }


        public String getCreateTime() {
            return CreateTime;
        }


        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
