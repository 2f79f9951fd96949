/*
 * Nests a balance-detail record two levels deep, inside DataBean, which declares nothing but that
 * class. Each BalanceDetailsBean is either a detail row created from an Id, or a month header
 * created from a Month plus an isGroup flag. The constructor chosen decides which fields start
 * filled. Every field except isGroup has a getter and a setter.
 */
package dfcy.com.creditcard.model.local;

public class BalanceBean {

    public static class DataBean {

        /**
         * No no-argument constructor is declared, so code creating one directly must supply an Id
         * or a Month.
         */
        public static class BalanceDetailsBean {

            private String Id;
            private int UserId;
            private String CreateTime;
            private int OperatorType;
            /**
             * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004, which matters when adding or comparing balances.
             */
            private double DMoney;
            private double Balance;
            private double Redundancy;
            private String OrderId;
            private int OrderType;
            private String Mark;
            private double DrawMoney;
            private double InMoney;
            private String Month;
            /**
             * Only a constructor sets this flag; the Id constructor leaves it false.
             */
            private boolean isGroup;

            /**
             * Builds a plain row: Month stays null, isGroup is false, and the numbers are 0 until
             * set.
             */
            public BalanceDetailsBean(String Id) {
                this.Id = Id;
            }

            /**
             * Builds a month header: Id stays null, and isGroup, not Id, is the flag that tells
             * the two kinds of row apart.
             */
            public BalanceDetailsBean(String Month, boolean isGroup) {
                this.Month = Month;
                this.isGroup = isGroup;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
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

            public String getMonth() {
                return Month;
            }

            public void setMonth(String Month) {
                this.Month = Month;
            }

            public boolean isGroup() {
                return isGroup;
            }
        }
    }
}
