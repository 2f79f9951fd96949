/*
 * Holds one reply whose Data is a single DataBean user record with an int Id, UserName, NickName,
 * RealName, IdNO, PhoneNumber and AvatarUrl strings, a double Balance and an IsDefaultPassword
 * flag. PhoneNumber and IsDefaultPassword are read-only; the other fields have setters, so the
 * record can be updated locally after a change. Data is null until set.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class UserInfo implements Serializable {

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
         * Reads as 0 when it was never filled.
         */
        private int Id;
        private String UserName;
        private String NickName;
        private String RealName;
        /**
         * Kept as a String, so a trailing letter or leading zeros in the number are kept.
         */
        private String IdNO;
        private String PhoneNumber;
        private String AvatarUrl;
        /**
         * A double, so money values are held only approximately; round before showing or comparing
         * them.
         */
        private double Balance;
        /**
         * Reads as false when it was never filled.
         */
        private boolean IsDefaultPassword;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getIdNO() {
            return IdNO;
        }

        public void setIdNO(String IdNO) {
            this.IdNO = IdNO;
        }

        /**
         * Has no setter, so a phone change has to come back through a new reply.
         */
        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        /**
         * The getter name keeps the field's Is prefix, giving isIsDefaultPassword.
         */
        public boolean isIsDefaultPassword() {
            return IsDefaultPassword;
        }
    }
}
