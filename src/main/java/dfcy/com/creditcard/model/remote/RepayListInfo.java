/*
 * Serializable reply whose Data is a list of month groups, not a single object. Each DataBean
 * pairs a Month string with a RepaymentList of RepaymentListBean rows, so callers walk getData(),
 * then each group's getRepaymentList(), to reach single repayments. Any level may be null when it
 * was never filled, and no sorting or grouping happens here.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class RepayListInfo implements Serializable {

    private String Code;
    private String Msg;
    /**
     * Unlike most replies in this package, Data is a List, so callers must handle an empty list
     * and a null value as separate cases.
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
     * Each group ties one Month string to its rows; nothing here checks that months are unique or
     * in order.
     */
    public static class DataBean implements Serializable {

        private String Month;
        private List<RepaymentListBean> RepaymentList;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        /**
         * RepaymentList has a getter but no setter, so only something that writes fields directly,
         * such as deserialization, can fill it; the getter returns the stored list itself.
         */
        public List<RepaymentListBean> getRepaymentList() {
            return RepaymentList;
        }

        /**
         * A row holds no month of its own and takes its month from the enclosing DataBean, unlike
         * RepayBean's row, which holds Month directly.
         */
        public static class RepaymentListBean implements Serializable {

            private int RepaymentId;
            private String BankName;
            private String ShortBankCardNo;
            private String Logo;
            private int RepayType;
            private String RepayTime;
            /**
             * Amount is a double, so sums of rows can drift; for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double Amount;
            /**
             * Status and RepayType are bare int codes not defined here; both read 0 when unset.
             */
            private int Status;

            public int getRepaymentId() {
                return RepaymentId;
            }

            public void setRepaymentId(int RepaymentId) {
                this.RepaymentId = RepaymentId;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getShortBankCardNo() {
                return ShortBankCardNo;
            }

            public void setShortBankCardNo(String ShortBankCardNo) {
                this.ShortBankCardNo = ShortBankCardNo;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public int getRepayType() {
                return RepayType;
            }

            public void setRepayType(int RepayType) {
                this.RepayType = RepayType;
            }

            public String getRepayTime() {
                return RepayTime;
            }

            public void setRepayTime(String RepayTime) {
                this.RepayTime = RepayTime;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }
        }
    }
}
