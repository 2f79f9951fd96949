/*
 * Holds one response from a paged loan-product list request: the same status envelope as
 * BorrowDetailvo (Code, Msg, RequestId, Nonce, ParamSign) around a DataEntity that carries a
 * Count, a PageInfoEntity and a List of DatasEntity rows. Ownership runs one way: Borrowingvo
 * holds DataEntity, which holds the page info and the list. Getters hand back the stored
 * references and setters overwrite without checks. Unset object fields stay null and unset
 * primitives read 0 or false, so a reader must null-check Data, PageInfo and Datas before walking
 * into them. All four classes are Serializable, and serialization succeeds only when every
 * reachable value, the list and Nonce included, is serializable.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike BorrowDetailvo, where Data is one product, Data here wraps one page of product rows
 * together with paging details.
 */
public class Borrowingvo implements Serializable {

    private String Code;
    private String Msg;
    private DataEntity Data;
    private String RequestId;
    /**
     * Typed Object like its counterpart in BorrowDetailvo; a non-serializable value stored here
     * makes Java serialization of the whole response throw NotSerializableException.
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
     * Returns the stored DataEntity itself, not a copy, and returns null until setData has been
     * called.
     */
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
     * Count and PageInfo.totalCount are separate fields and no code here links them, so they can
     * differ; code that decides how many items exist should read one of them consistently.
     */
    public static class DataEntity implements Serializable {

        private int Count;
        private Borrowingvo.DataEntity.PageInfoEntity PageInfo;
        /**
         * Declared as the List interface, so the concrete list put here decides whether
         * serialization works: ArrayList is serializable, but a list type that is not will make
         * serialization fail.
         */
        private List<DatasEntity> Datas;

        public Borrowingvo.DataEntity.PageInfoEntity getPageInfo() {
            return PageInfo;
        }

        public void setPageInfo(Borrowingvo.DataEntity.PageInfoEntity PageInfo) {
            this.PageInfo = PageInfo;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this
         * object; null if setDatas was never called, which is a different state from an empty list
         * and needs its own check before iterating.
         */
        public List<DatasEntity> getDatas() {
            return Datas;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list are visible through getDatas.
         */
        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        /**
         * One row of the page. Its fields match BorrowDetailvo.DataEntity without LinkUrl. It is
         * static, so it holds no link to its DataEntity and can be passed around or serialized
         * alone.
         */
        public static class DatasEntity implements Serializable {

            /**
             * Primitive ints, so an unset Id or DfProductType reads 0 and cannot be told apart
             * from a real 0.
             */
            private int Id;
            private int DfProductType;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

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
             * Min/max pairs (quota, limit, loan time) are stored as given; no setter orders them,
             * so a row can hold QuotaMin 5000 with QuotaMax 3000 if set that way.
             */
            private double QuotaMin;
            private double QuotaMax;
            private int LimitMin;
            private int LimitMax;
            /**
             * Type and certification codes are raw ints with no mapping or range check in this
             * class.
             */
            private int RateType;
            /**
             * Rates and fees are doubles, so decimal amounts are held as the nearest binary value
             * and any display rounding belongs to the reader.
             */
            private double LoanRate;
            private double LoanFee;
            private int LoanFeeType;
            private double OtherFee;
            private int OtherFeeType;
            private int LoanTimeType;
            private int LoanTimeMin;
            private int LoanTimeMax;
            private String CreateTime;
            /**
             * InterestRate is a String separate from the double LoanRate; nothing keeps them
             * consistent.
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
             * Read through isPState and false when never set.
             */
            private boolean PState;
            /**
             * Three independent counters; no code checks that ApplicantNumOk or RefuseNum stay
             * within ApplicantNum.
             */
            private int ApplicantNum;
            private int ApplicantNumOk;
            private int RefuseNum;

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
        }

        /**
         * Its field names are lowerCamelCase while every other class here uses capitalized names;
         * code that maps fields by name has to match each spelling exactly as written.
         */
        public static class PageInfoEntity implements Serializable {

            /**
             * pageIndex is stored as received; this class does not fix whether the first page is
             * numbered 0 or 1.
             */
            private int pageIndex;
            private int pageSize;
            /**
             * totalPages is stored, not derived: with totalCount 45 and pageSize 10, nothing here
             * works out 5; the value is whatever setTotalPages received, or 0 if it was never
             * called.
             */
            private int totalPages;
            private int totalCount;
            /**
             * Both flags are stored, not computed from pageIndex and totalPages, so they reflect
             * only what was set; with pageIndex 3 and totalPages 3, hasNextPage still reads
             * whatever setHasNextPage last received.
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
    }
}
