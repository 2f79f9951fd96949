/*
 * Serializable reply listing client summaries: Code and Msg, then a DataBean whose Datas list
 * holds one DatasBean per client. Each entry holds card counts for all time, the current month and
 * today, bonus totals for all time, last month and the current month, and two time strings. Among
 * the entry fields, only UserName has a setter.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class MyClientInfo implements Serializable {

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

        private List<DatasBean> Datas;

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        public static class DatasBean implements Serializable {

            private String UserName;
            /**
             * The card counts are separate ints that each read 0 when absent; nothing here checks
             * that TodayCards <= CurrMonthCards <= TotalCards.
             */
            private int TotalCards;
            private int CurrMonthCards;
            private int TodayCards;
            /**
             * The bonus amounts are separate doubles, none derived from the others, and each reads
             * 0.0 when unset.
             */
            private double TotalBonusMoney;
            private double LastMonthBonusMoney;
            private double CurrMonthBonusMoney;
            /**
             * RegTime and PassTime are unparsed strings; nothing here checks their format or their
             * order.
             */
            private String RegTime;
            private String PassTime;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public int getTotalCards() {
                return TotalCards;
            }

            public int getCurrMonthCards() {
                return CurrMonthCards;
            }

            public int getTodayCards() {
                return TodayCards;
            }

            public double getTotalBonusMoney() {
                return TotalBonusMoney;
            }

            public double getLastMonthBonusMoney() {
                return LastMonthBonusMoney;
            }

            public double getCurrMonthBonusMoney() {
                return CurrMonthBonusMoney;
            }

            public String getRegTime() {
                return RegTime;
            }

            public String getPassTime() {
                return PassTime;
            }
        }
    }
}
