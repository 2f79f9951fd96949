/*
 * Serializable reply listing plans: Code and Msg, then a DataEntity whose Datas list holds one
 * DatasEntity per plan with Id, PlanDate, TotalMoney, Times, Fees and PlanStatu. Among the entry
 * fields, only Id has a setter, so only something that writes fields directly, such as
 * deserialization, can fill the rest.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class OrderListvo implements Serializable {

    private String Code;
    private String Msg;
    private DataEntity Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity implements Serializable {

        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        public static class DatasEntity implements Serializable {

            private int Id;
            private String PlanDate;
            /**
             * TotalMoney and Fees are stored side by side; nothing here derives one from the other
             * or adds them together.
             */
            private double TotalMoney;
            /**
             * Times is an int count that reads 0 when absent.
             */
            private int Times;
            private double Fees;
            /**
             * PlanStatu is a bare int code whose values are not defined here.
             */
            private int PlanStatu;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPlanDate() {
                return PlanDate;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public int getTimes() {
                return Times;
            }

            public double getFees() {
                return Fees;
            }

            public int getPlanStatu() {
                return PlanStatu;
            }
        }
    }
}
