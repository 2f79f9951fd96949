/*
 * Serializable reply listing loan records: Code and Msg, then a DataEntity whose Datas list holds
 * one DatasEntity per record. Each record holds an Id, a product name and image, an Amount,
 * several int codes and a CreateTime string. Id, Amount and CreateTime have setters, and the other
 * record fields can only be read from code.
 */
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
            /**
             * ProductImg is stored as a plain string, with no checks here.
             */
            private String ProductImg;
            /**
             * LoanType, SuccRateType and SuccState are bare int codes whose meanings are not
             * defined here; each reads 0 when absent, so an unset code looks the same as a real 0.
             */
            private int LoanType;
            private double Amount;
            /**
             * LoanDate is an int, not a date string like CreateTime, and its unit is not stated
             * here.
             */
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

            public String getProductImg() {
                return ProductImg;
            }

            public int getLoanType() {
                return LoanType;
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

            public int getSuccRateType() {
                return SuccRateType;
            }

            public int getSuccState() {
                return SuccState;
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
