/*
 * Holds one paged list response: an envelope with Code, Msg, RequestId, Nonce and ParamSign, whose
 * Data part holds a Count, a PageInfoEntity and a list of DatasEntity records. Each record
 * describes one deposit with user and card ids, customer numbers, amount, fees, bank fields,
 * withdrawal and repay-plan values, times, a status and a query count. Every class is a plain
 * holder filled through setters and read through getters; none derives paging values or checks
 * amounts. A reader walks getData(), then getPageInfo() and getDatas(), checking each for null,
 * since any unset part reads as null.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so every field stays null until its setter runs.
 */
public class DepositListvo implements Serializable{

    private String Code;
    private String Msg;
    private DataEntity Data;
    private String RequestId;
    /**
     * Nonce is typed Object, so any value may be stored and a reader must test its type before
     * casting.
     */
    private Object Nonce;
    private String ParamSign;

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

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public Object getNonce() {
        return Nonce;
    }

    public void setNonce(Object Nonce) {
        this.Nonce = Nonce;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }

    /**
     * Count and PageInfo.totalCount are stored separately; nothing keeps them equal, and Datas may
     * hold just one page of records while either count covers the whole list.
     */
    public static class DataEntity {

        private int Count;
        private PageInfoEntity PageInfo;
        /**
         * The list reference is stored and returned without copying, so changes to the returned
         * list change this object; it is null when never set.
         */
        private List<DatasEntity> Datas;

        public PageInfoEntity getPageInfo() {
            return PageInfo;
        }

        public void setPageInfo(PageInfoEntity PageInfo) {
            this.PageInfo = PageInfo;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        /**
         * These fields are lowercase, unlike every other field in the file, so their accessors
         * read getPageIndex and so on rather than matching a capitalized field name.
         */
        public static class PageInfoEntity {

            private int pageIndex;
            private int pageSize;
            /**
             * totalPages is not computed from totalCount and pageSize: 45 items at a pageSize of
             * 20 give 3 pages only if whoever fills this object sets totalPages to 3.
             */
            private int totalPages;
            private int totalCount;
            /**
             * hasPreviousPage and hasNextPage are stored flags, not derived from pageIndex and
             * totalPages; on pageIndex 2 of totalPages 2 this still reports whatever hasNextPage
             * was set to.
             */
            private boolean hasPreviousPage;
            private boolean hasNextPage;

            public int getPageIndex() {
                return pageIndex;
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotalPages() {
                return totalPages;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }
        }

        /**
         * One deposit record; int, double and boolean fields read as 0, 0.0 or false when unset,
         * and the String and Object fields as null.
         */
        public static class DatasEntity {

            private int Id;
            private int UserId;
            private int PayCardId;
            private String Mobile;
            private String MainCustomerNumber;
            private String CustomerNumber;
            private String Source;
            /**
             * Amount and Fees are doubles, so decimal amounts are not exact; adding 0.1 and 0.2
             * gives 0.30000000000000004, and totals need rounding before display or comparison.
             */
            private double Amount;
            private String Mcc;
            private String BankName;
            private String PayerBankAccount;
            private boolean AutoWithdraw;
            private String WithdrawNo;
            /**
             * ProductName, RepayPlanNo and RepayPlanStage are typed Object, so each needs a type
             * check before it is used as text or a number.
             */
            private Object ProductName;
            private Object RepayPlanNo;
            private Object RepayPlanStage;
            /**
             * The accessors getExternalld and setExternalld follow this field name letter for
             * letter.
             */
            private String Externalld;
            private double Fees;
            private String OriginalInfo;
            /**
             * CreateTime and CompleteTime are unparsed Strings; nothing here checks that
             * completion comes after creation.
             */
            private String CreateTime;
            private String CompleteTime;
            /**
             * Status and QueryCount are bare ints whose values are not interpreted in this class.
             */
            private int Status;
            private int QueryCount;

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

            public int getPayCardId() {
                return PayCardId;
            }

            public void setPayCardId(int PayCardId) {
                this.PayCardId = PayCardId;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getMainCustomerNumber() {
                return MainCustomerNumber;
            }

            public void setMainCustomerNumber(String MainCustomerNumber) {
                this.MainCustomerNumber = MainCustomerNumber;
            }

            public String getCustomerNumber() {
                return CustomerNumber;
            }

            public void setCustomerNumber(String CustomerNumber) {
                this.CustomerNumber = CustomerNumber;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String Source) {
                this.Source = Source;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public String getMcc() {
                return Mcc;
            }

            public void setMcc(String Mcc) {
                this.Mcc = Mcc;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getPayerBankAccount() {
                return PayerBankAccount;
            }

            public void setPayerBankAccount(String PayerBankAccount) {
                this.PayerBankAccount = PayerBankAccount;
            }

            public boolean isAutoWithdraw() {
                return AutoWithdraw;
            }

            public void setAutoWithdraw(boolean AutoWithdraw) {
                this.AutoWithdraw = AutoWithdraw;
            }

            public String getWithdrawNo() {
                return WithdrawNo;
            }

            public void setWithdrawNo(String WithdrawNo) {
                this.WithdrawNo = WithdrawNo;
            }

            public Object getProductName() {
                return ProductName;
            }

            public void setProductName(Object ProductName) {
                this.ProductName = ProductName;
            }

            public Object getRepayPlanNo() {
                return RepayPlanNo;
            }

            public void setRepayPlanNo(Object RepayPlanNo) {
                this.RepayPlanNo = RepayPlanNo;
            }

            public Object getRepayPlanStage() {
                return RepayPlanStage;
            }

            public void setRepayPlanStage(Object RepayPlanStage) {
                this.RepayPlanStage = RepayPlanStage;
            }

            public String getExternalld() {
                return Externalld;
            }

            public void setExternalld(String Externalld) {
                this.Externalld = Externalld;
            }

            public double getFees() {
                return Fees;
            }

            public void setFees(double Fees) {
                this.Fees = Fees;
            }

            public String getOriginalInfo() {
                return OriginalInfo;
            }

            public void setOriginalInfo(String OriginalInfo) {
                this.OriginalInfo = OriginalInfo;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCompleteTime() {
                return CompleteTime;
            }

            public void setCompleteTime(String CompleteTime) {
                this.CompleteTime = CompleteTime;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getQueryCount() {
                return QueryCount;
            }

            public void setQueryCount(int QueryCount) {
                this.QueryCount = QueryCount;
            }
        }
    }
}
