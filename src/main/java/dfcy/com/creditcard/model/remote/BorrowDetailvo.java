/*
 * Holds one response from a loan-product detail request: a status envelope (Code, Msg, RequestId,
 * Nonce, ParamSign) around a single DataEntity that carries the product's fields. Both classes are
 * plain mutable holders. Each getter returns exactly what the matching setter last stored, with no
 * validation or conversion, and a field that was never set reads as null, 0, 0.0 or false. Both
 * implement Serializable, so an instance can be written whole with Java serialization, but only if
 * every value it reaches at that moment is serializable too.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

/**
 * Only envelope fields live at this level; the product itself sits in Data, which stays null until
 * setData is called, so a reader chaining getData().getX() must check for null first.
 */
public class BorrowDetailvo implements Serializable {

    private String Code;
    private String Msg;
    private BorrowDetailvo.DataEntity Data;
    private String RequestId;
    /**
     * Nonce is typed Object and accepts any value; Java serialization of the enclosing object
     * throws NotSerializableException if the value stored here does not implement Serializable.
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

    /**
     * Returns the stored DataEntity reference itself rather than a copy, so changes made through
     * the returned object show up in this response.
     */
    public DataEntity getData() {
        return Data;
    }

    public void setData(BorrowDetailvo.DataEntity Data) {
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
     * As a static nested class it holds no reference to an enclosing BorrowDetailvo, so it can be
     * created, kept and serialized on its own. Its fields match Borrowingvo.DataEntity.DatasEntity
     * plus LinkUrl, but the two are unrelated types, so moving data between them means copying
     * field by field.
     */
    public static class DataEntity implements Serializable {

        /**
         * Id and DfProductType are primitive ints, so an unset value cannot be told apart from a
         * real 0.
         */
        private int Id;
        private int DfProductType;

        public int getDfProductType() {
            return DfProductType;
        }

        public void setDfProductType(int dfProductType) {
            DfProductType = dfProductType;
        }

        private String LoanCompany;
        private String LoanName;
        private String LoanRemark;
        private String LoanImage;
        private int LoanType;
        /**
         * QuotaMin/QuotaMax, LimitMin/LimitMax and LoanTimeMin/LoanTimeMax are stored
         * independently and no setter compares them, so nothing here keeps a minimum at or below
         * its maximum; calling setQuotaMax(3000) and then setQuotaMin(5000) leaves both values
         * exactly as given.
         */
        private double QuotaMin;
        private double QuotaMax;
        private int LimitMin;
        private int LimitMax;
        /**
         * The type codes (LoanType, RateType, LoanFeeType, OtherFeeType, LoanTimeType) are stored
         * as raw ints; this class neither maps them to meanings nor limits their range.
         */
        private int RateType;
        /**
         * Rates and fees are doubles, so a decimal such as 0.1 is held as the nearest binary
         * value; any rounding for display has to happen where the value is read.
         */
        private double LoanRate;
        private double LoanFee;
        private int LoanFeeType;
        private double OtherFee;
        private int OtherFeeType;
        private int LoanTimeType;
        private int LoanTimeMin;
        private int LoanTimeMax;
        /**
         * CreateTime is kept as an unparsed String, so its format is whatever the setter received.
         */
        private String CreateTime;
        /**
         * InterestRate is a String while LoanRate is a double; they are set separately and no code
         * here keeps the two in step.
         */
        private String InterestRate;
        private String Repayment;
        private String CommonProblem;
        private int Certification;
        private String ServiceCity;
        private int UserId;
        private String UserName;
        private double ProductPrice;
        /**
         * Read through isPState, the bean-style name for a boolean getter; reads false when never
         * set.
         */
        private boolean PState;
        /**
         * ApplicantNum, ApplicantNumOk and RefuseNum are separate counters; no code here checks
         * that the last two stay within the first.
         */
        private int ApplicantNum;
        private int ApplicantNumOk;
        private int RefuseNum;
        /**
         * LinkUrl exists only in this detail entity; the list rows in Borrowingvo have no such
         * field.
         */
        private String LinkUrl;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getLoanCompany() {
            return LoanCompany;
        }

        public void setLoanCompany(String LoanCompany) {
            this.LoanCompany = LoanCompany;
        }

        public String getLoanName() {
            return LoanName;
        }

        public void setLoanName(String LoanName) {
            this.LoanName = LoanName;
        }

        public String getLoanRemark() {
            return LoanRemark;
        }

        public void setLoanRemark(String LoanRemark) {
            this.LoanRemark = LoanRemark;
        }

        public String getLoanImage() {
            return LoanImage;
        }

        public void setLoanImage(String LoanImage) {
            this.LoanImage = LoanImage;
        }

        public int getLoanType() {
            return LoanType;
        }

        public void setLoanType(int LoanType) {
            this.LoanType = LoanType;
        }

        public double getQuotaMin() {
            return QuotaMin;
        }

        public void setQuotaMin(double QuotaMin) {
            this.QuotaMin = QuotaMin;
        }

        public double getQuotaMax() {
            return QuotaMax;
        }

        public void setQuotaMax(double QuotaMax) {
            this.QuotaMax = QuotaMax;
        }

        public int getLimitMin() {
            return LimitMin;
        }

        public void setLimitMin(int LimitMin) {
            this.LimitMin = LimitMin;
        }

        public int getLimitMax() {
            return LimitMax;
        }

        public void setLimitMax(int LimitMax) {
            this.LimitMax = LimitMax;
        }

        public int getRateType() {
            return RateType;
        }

        public void setRateType(int RateType) {
            this.RateType = RateType;
        }

        public double getLoanRate() {
            return LoanRate;
        }

        public void setLoanRate(double LoanRate) {
            this.LoanRate = LoanRate;
        }

        public double getLoanFee() {
            return LoanFee;
        }

        public void setLoanFee(double LoanFee) {
            this.LoanFee = LoanFee;
        }

        public int getLoanFeeType() {
            return LoanFeeType;
        }

        public void setLoanFeeType(int LoanFeeType) {
            this.LoanFeeType = LoanFeeType;
        }

        public double getOtherFee() {
            return OtherFee;
        }

        public void setOtherFee(double OtherFee) {
            this.OtherFee = OtherFee;
        }

        public int getOtherFeeType() {
            return OtherFeeType;
        }

        public void setOtherFeeType(int OtherFeeType) {
            this.OtherFeeType = OtherFeeType;
        }

        public int getLoanTimeType() {
            return LoanTimeType;
        }

        public void setLoanTimeType(int LoanTimeType) {
            this.LoanTimeType = LoanTimeType;
        }

        public int getLoanTimeMin() {
            return LoanTimeMin;
        }

        public void setLoanTimeMin(int LoanTimeMin) {
            this.LoanTimeMin = LoanTimeMin;
        }

        public int getLoanTimeMax() {
            return LoanTimeMax;
        }

        public void setLoanTimeMax(int LoanTimeMax) {
            this.LoanTimeMax = LoanTimeMax;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getInterestRate() {
            return InterestRate;
        }

        public void setInterestRate(String InterestRate) {
            this.InterestRate = InterestRate;
        }

        public String getRepayment() {
            return Repayment;
        }

        public void setRepayment(String Repayment) {
            this.Repayment = Repayment;
        }

        public String getCommonProblem() {
            return CommonProblem;
        }

        public void setCommonProblem(String CommonProblem) {
            this.CommonProblem = CommonProblem;
        }

        public int getCertification() {
            return Certification;
        }

        public void setCertification(int Certification) {
            this.Certification = Certification;
        }

        public String getServiceCity() {
            return ServiceCity;
        }

        public void setServiceCity(String ServiceCity) {
            this.ServiceCity = ServiceCity;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public boolean isPState() {
            return PState;
        }

        public void setPState(boolean PState) {
            this.PState = PState;
        }

        public int getApplicantNum() {
            return ApplicantNum;
        }

        public void setApplicantNum(int ApplicantNum) {
            this.ApplicantNum = ApplicantNum;
        }

        public int getApplicantNumOk() {
            return ApplicantNumOk;
        }

        public void setApplicantNumOk(int ApplicantNumOk) {
            this.ApplicantNumOk = ApplicantNumOk;
        }

        public int getRefuseNum() {
            return RefuseNum;
        }

        public void setRefuseNum(int RefuseNum) {
            this.RefuseNum = RefuseNum;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
