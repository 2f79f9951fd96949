/*
 * Holds a list of repayment plans: the outer object carries status strings and a list of
 * DataEntity entries. Each entry has its date, fee, total, count, location, status and a list of
 * PlanDetailsEntity steps. Every class here is a bare holder with a default constructor; lists are
 * stored and returned by reference, and nothing checks that the parts agree.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class RepayOrdervo implements Serializable{

    private String Code;
    private String Msg;
    private String RequestId;
    private String Nonce;
    private String ParamSign;
    /**
     * Unlike NewsListVO, Data here is a list of entries rather than a single object; it is null
     * until setData runs.
     */
    private List<DataEntity> Data;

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

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }

    public List<DataEntity> getData() {
        return Data;
    }

    public void setData(List<DataEntity> Data) {
        this.Data = Data;
    }

    public static class DataEntity implements Serializable {

        private String PlanDate;
        /**
         * Fees and TotalMoney are doubles, so exact decimal amounts are not guaranteed. For
         * example, adding 0.1 and 0.2 gives 0.30000000000000004.
         */
        private double Fees;
        private double TotalMoney;
        /**
         * Nothing here checks that Times equals the size of the detail list, or that TotalMoney
         * equals the sum of each detail's Money.
         */
        private int Times;
        private String ProvinceAndCity;
        /**
         * A plain int code with no constants defined in this class; 0 is also its value before
         * setPlanStatu is called.
         */
        private int PlanStatu;
        private List<PlanDetailsEntity> PlanDetails;

        public String getPlanDate() {
            return PlanDate;
        }

        public void setPlanDate(String PlanDate) {
            this.PlanDate = PlanDate;
        }

        public double getFees() {
            return Fees;
        }

        public void setFees(double Fees) {
            this.Fees = Fees;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getTimes() {
            return Times;
        }

        public void setTimes(int Times) {
            this.Times = Times;
        }

        public String getProvinceAndCity() {
            return ProvinceAndCity;
        }

        public void setProvinceAndCity(String ProvinceAndCity) {
            this.ProvinceAndCity = ProvinceAndCity;
        }

        public int getPlanStatu() {
            return PlanStatu;
        }

        public void setPlanStatu(int PlanStatu) {
            this.PlanStatu = PlanStatu;
        }

        public List<PlanDetailsEntity> getPlanDetails() {
            return PlanDetails;
        }

        public void setPlanDetails(List<PlanDetailsEntity> PlanDetails) {
            this.PlanDetails = PlanDetails;
        }

        /**
         * One step of a plan; its fields stay null or 0 until they are set.
         */
        public static class PlanDetailsEntity implements Serializable {

            private String Date;
            private double Money;
            /**
             * Sequence is only stored; the detail list keeps the order it was given in, which need
             * not follow Sequence.
             */
            private int Sequence;
            private int DetailStatu;

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public double getMoney() {
                return Money;
            }

            public void setMoney(double Money) {
                this.Money = Money;
            }

            public int getSequence() {
                return Sequence;
            }

            public void setSequence(int Sequence) {
                this.Sequence = Sequence;
            }

            public int getDetailStatu() {
                return DetailStatu;
            }

            public void setDetailStatu(int DetailStatu) {
                this.DetailStatu = DetailStatu;
            }
        }
    }
}
