/*
 * Models a result whose Data is a list of per-month entries, each holding two money totals and a
 * nested list of detail records. Code and Data can be set and read; Msg can only be read. All
 * three levels implement Serializable. Java serialization needs that because every non-transient
 * field of a serialized object must itself be serializable.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class BalanceInfo implements Serializable {

    private String Code;
    private String Msg;
    /**
     * Stays null until setData is called, so code that reads it must handle null as well as an
     * empty list.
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
     * One entry per Month string. Its double totals read 0.0 when they were never set.
     */
    public static class DataBean implements Serializable {

        private String Month;
        private double DrawMoney;
        private double InMoney;
        /**
         * Has a getter but no setter, so it stays null unless it is assigned by some means other
         * than the methods shown.
         */
        private List<UserDetailsBean> UserDetails;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public double getDrawMoney() {
            return DrawMoney;
        }

        public void setDrawMoney(double DrawMoney) {
            this.DrawMoney = DrawMoney;
        }

        public double getInMoney() {
            return InMoney;
        }

        public void setInMoney(double InMoney) {
            this.InMoney = InMoney;
        }

        public List<UserDetailsBean> getUserDetails() {
            return UserDetails;
        }

        /**
         * One detail record with int identifiers and codes and double amounts. Unset int fields
         * read as 0 and unset strings as null, so a 0 here cannot be told apart from a missing
         * value.
         */
        public static class UserDetailsBean implements Serializable {

            private int Id;
            private int UserId;
            private String CreateTime;
            private int OperatorType;
            /**
             * Amounts are doubles, so adding many records can carry binary rounding. For example,
             * 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double DMoney;
            private double Balance;
            private double Redundancy;
            private String OrderId;
            private int OrderType;
            private String Mark;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getOperatorType() {
                return OperatorType;
            }

            public void setOperatorType(int OperatorType) {
                this.OperatorType = OperatorType;
            }

            public double getDMoney() {
                return DMoney;
            }

            public void setDMoney(double DMoney) {
                this.DMoney = DMoney;
            }

            public double getBalance() {
                return Balance;
            }

            public void setBalance(double Balance) {
                this.Balance = Balance;
            }

            public double getRedundancy() {
                return Redundancy;
            }

            public void setRedundancy(double Redundancy) {
                this.Redundancy = Redundancy;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public int getOrderType() {
                return OrderType;
            }

            public void setOrderType(int OrderType) {
                this.OrderType = OrderType;
            }

            public String getMark() {
                return Mark;
            }

            public void setMark(String Mark) {
                this.Mark = Mark;
            }
        }
    }
}
