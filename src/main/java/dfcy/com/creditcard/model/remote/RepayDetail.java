/*
 * Holds one repayment record: the outer object carries status strings and a single DataBean whose
 * fields describe the amount, bank, status, times and order. Unlike most neighbouring models in
 * this package, neither class implements Serializable, so neither can pass through Java object
 * serialization. Neither class overrides toString either, so printing one shows only a class name
 * and hash code.
 */
package dfcy.com.creditcard.model.remote;

/**
 * Uses the implicit no-argument constructor, so every field stays null until it is set.
 */
public  class RepayDetail {

    private String Code;
    private String Msg;
    /**
     * A single DataBean rather than a list; it stays null until setData is called.
     */
    private DataBean Data;
    private String RequestId;
    private String Nonce;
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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

    /**
     * All int fields start at 0 and all strings at null, so an unset Status or RepayType reads as
     * 0 and cannot be told apart from a real 0.
     */
    public static class DataBean {

        private int RepaymentID;
        /**
         * An int, so only whole numbers fit; a value such as 12.5 cannot be held here, unlike the
         * double amounts in RepayOrdervo.
         */
        private int Amount;
        private String BankName;
        private int Status;
        /**
         * All four time fields are kept as text; nothing here parses or orders them.
         */
        private String PayTime;
        private String PayingTime;
        private String RepayTime;
        private String ReturnTime;
        private int RepayType;
        private String ShortBankCardNo;
        private String OrderId;
        private String AccountName;

        public int getRepaymentID() {
            return RepaymentID;
        }

        public void setRepaymentID(int RepaymentID) {
            this.RepaymentID = RepaymentID;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getPayingTime() {
            return PayingTime;
        }

        public void setPayingTime(String PayingTime) {
            this.PayingTime = PayingTime;
        }

        public String getRepayTime() {
            return RepayTime;
        }

        public void setRepayTime(String RepayTime) {
            this.RepayTime = RepayTime;
        }

        public String getReturnTime() {
            return ReturnTime;
        }

        public void setReturnTime(String ReturnTime) {
            this.ReturnTime = ReturnTime;
        }

        public int getRepayType() {
            return RepayType;
        }

        public void setRepayType(int RepayType) {
            this.RepayType = RepayType;
        }

        public String getShortBankCardNo() {
            return ShortBankCardNo;
        }

        public void setShortBankCardNo(String ShortBankCardNo) {
            this.ShortBankCardNo = ShortBankCardNo;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getAccountName() {
            return AccountName;
        }

        /**
         * The parameter is lower-case, so the field is written through this without any shadowing;
         * the effect matches the other setters.
         */
        public void setAccountName(String accountName) {
            this.AccountName = accountName;
        }
    }
}
