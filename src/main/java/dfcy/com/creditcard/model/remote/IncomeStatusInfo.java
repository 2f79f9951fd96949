package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class IncomeStatusInfo implements Serializable {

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

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        private double TotalInMoney;
        private double CreateCardInMoney;
        private double RepayInMoney;
        private double CashInMoney;

        public double getTotalInMoney() {
            return TotalInMoney;
        }

        public void setTotalInMoney(double TotalInMoney) {
            this.TotalInMoney = TotalInMoney;
        }

        public double getCreateCardInMoney() {
            return CreateCardInMoney;
        }

        public void setCreateCardInMoney(double CreateCardInMoney) {
            this.CreateCardInMoney = CreateCardInMoney;
        }

        public double getRepayInMoney() {
            return RepayInMoney;
        }

        public void setRepayInMoney(double RepayInMoney) {
            this.RepayInMoney = RepayInMoney;
        }

        public double getCashInMoney() {
            return CashInMoney;
        }

        public void setCashInMoney(double CashInMoney) {
            this.CashInMoney = CashInMoney;
        }
    }
}
