package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class MyLoanInfo implements Serializable {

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

    public void setMsg(String Msg) {
        this.Msg = Msg;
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
            private String ProductName;
            private String ProductImg;
            private int LoanType;
            private double Amount;
            private int LoanDate;
            private int SuccRateType;
            private int SuccState;
            private String CreateTime;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public int getLoanType() {
                return LoanType;
            }

            public void setLoanType(int LoanType) {
                this.LoanType = LoanType;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public int getLoanDate() {
                return LoanDate;
            }

            public void setLoanDate(int LoanDate) {
                this.LoanDate = LoanDate;
            }

            public int getSuccRateType() {
                return SuccRateType;
            }

            public void setSuccRateType(int SuccRateType) {
                this.SuccRateType = SuccRateType;
            }

            public int getSuccState() {
                return SuccState;
            }

            public void setSuccState(int SuccState) {
                this.SuccState = SuccState;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
