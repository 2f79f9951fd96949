/*
 * Holds one loan application record inside the same outer shape as the other response classes: a
 * status code and message, a payload, and three request-level strings. The payload is flat, with
 * product fields, applicant fields, an amount and a term, and outcome fields whose rate and fees
 * each pair with an int type code. All members are private fields with plain getters and setters.
 * Nothing is computed, converted or validated, so type codes and state values are bare ints whose
 * meaning this file does not fix.
 */
package dfcy.com.creditcard.model.remote;

/**
 * Code is text and Data is null until setData stores a payload, so callers must test both before
 * reading loan fields.
 */
public class MyLoanDetailInfo {

    private String Code;
    private String Msg;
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
     * A flat record with no nested objects or lists, so every value is read directly from this
     * bean. An unset field reads as null, 0, 0.0 or false, depending on its Java type.
     */
    public static class DataBean {

        private int Id;
        private int ProductId;
        private String LoanCompany;
        private String ProductName;
        private String ProductImg;
        private String PDescription;
        /**
         * Prices and amounts are doubles, so decimal sums can pick up binary rounding; for example
         * 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double PPrice;
        private int LoanType;
        private int UserId;
        private String UName;
        /**
         * Amount and SuccAmount are separate fields. Setting one never changes the other, and
         * nothing here compares them.
         */
        private double Amount;
        /**
         * LoanDate is an int, not a text time like CreateTime and SuccTime; this class does not
         * fix its unit.
         */
        private int LoanDate;
        private String Province;
        private String City;
        private String BankName;
        private String BankCard;
        private String Profession;
        private String OtherInfo;
        private double SuccAmount;
        private int SuccMonth;
        /**
         * SuccRate, SuccFee and SuccOtherFee each have an int type code stored beside them. This
         * class never combines a value with its code, so callers must read both to interpret
         * either.
         */
        private double SuccRate;
        private int SuccRateType;
        private double SuccFee;
        private int SuccFeeType;
        private double SuccOtherFee;
        private int SuccOtherFeeType;
        /**
         * SuccState defaults to 0 when unset, so an unset state reads the same as a state
         * explicitly set to 0.
         */
        private int SuccState;
        private String SuccTime;
        private String ResultDescription;
        private String PlatformType;
        private String CreateTime;
        /**
         * Defaults to false when not set, which callers cannot tell apart from an explicit false.
         */
        private boolean IsPay;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getLoanCompany() {
            return LoanCompany;
        }

        public void setLoanCompany(String LoanCompany) {
            this.LoanCompany = LoanCompany;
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

        public String getPDescription() {
            return PDescription;
        }

        public void setPDescription(String PDescription) {
            this.PDescription = PDescription;
        }

        public double getPPrice() {
            return PPrice;
        }

        public void setPPrice(double PPrice) {
            this.PPrice = PPrice;
        }

        public int getLoanType() {
            return LoanType;
        }

        public void setLoanType(int LoanType) {
            this.LoanType = LoanType;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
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

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String BankCard) {
            this.BankCard = BankCard;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String Profession) {
            this.Profession = Profession;
        }

        public String getOtherInfo() {
            return OtherInfo;
        }

        public void setOtherInfo(String OtherInfo) {
            this.OtherInfo = OtherInfo;
        }

        public double getSuccAmount() {
            return SuccAmount;
        }

        public void setSuccAmount(double SuccAmount) {
            this.SuccAmount = SuccAmount;
        }

        public int getSuccMonth() {
            return SuccMonth;
        }

        public void setSuccMonth(int SuccMonth) {
            this.SuccMonth = SuccMonth;
        }

        public double getSuccRate() {
            return SuccRate;
        }

        public void setSuccRate(double SuccRate) {
            this.SuccRate = SuccRate;
        }

        public int getSuccRateType() {
            return SuccRateType;
        }

        public void setSuccRateType(int SuccRateType) {
            this.SuccRateType = SuccRateType;
        }

        public double getSuccFee() {
            return SuccFee;
        }

        public void setSuccFee(double SuccFee) {
            this.SuccFee = SuccFee;
        }

        public int getSuccFeeType() {
            return SuccFeeType;
        }

        public void setSuccFeeType(int SuccFeeType) {
            this.SuccFeeType = SuccFeeType;
        }

        public double getSuccOtherFee() {
            return SuccOtherFee;
        }

        public void setSuccOtherFee(double SuccOtherFee) {
            this.SuccOtherFee = SuccOtherFee;
        }

        public int getSuccOtherFeeType() {
            return SuccOtherFeeType;
        }

        public void setSuccOtherFeeType(int SuccOtherFeeType) {
            this.SuccOtherFeeType = SuccOtherFeeType;
        }

        public int getSuccState() {
            return SuccState;
        }

        public void setSuccState(int SuccState) {
            this.SuccState = SuccState;
        }

        public String getSuccTime() {
            return SuccTime;
        }

        public void setSuccTime(String SuccTime) {
            this.SuccTime = SuccTime;
        }

        public String getResultDescription() {
            return ResultDescription;
        }

        public void setResultDescription(String ResultDescription) {
            this.ResultDescription = ResultDescription;
        }

        public String getPlatformType() {
            return PlatformType;
        }

        public void setPlatformType(String PlatformType) {
            this.PlatformType = PlatformType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Named as "is" plus the field name IsPay, following the boolean accessor pattern used
         * throughout these classes.
         */
        public boolean isIsPay() {
            return IsPay;
        }

        public void setIsPay(boolean IsPay) {
            this.IsPay = IsPay;
        }
    }
}
