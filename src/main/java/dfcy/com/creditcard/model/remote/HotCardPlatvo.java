/*
 * Carries one page of card entries: the outer object wraps a status Code and Msg, request fields
 * and a DataEntity, which holds a PageInfoEntity and a list of DatasEntity rows. Every class is a
 * mutable holder whose getters and setters store and return fields with no checks, so whatever is
 * set, including null, comes back unchanged. No value is derived from another: Count, PageInfo and
 * the size of Datas are each set separately and may disagree. All four classes implement
 * Serializable, so the whole tree can go through Java serialization as long as the Object held in
 * Nonce is serializable too.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * Accessor names such as getCode give bean introspection a property called code, while the field
 * keeps its capital C; code that maps by field name and code that maps by accessor therefore see
 * different names, and renaming either side changes what such a mapper matches.
 */
public class HotCardPlatvo implements Serializable {

    private String Code;
    private String Msg;

    /**
     * Stays null until setData is called; callers reading getData().getDatas() have to handle
     * that.
     */
    private DataEntity Data;
    private String RequestId;
    /**
     * Typed Object, so it accepts any value; Java serialization of the outer object throws
     * NotSerializableException if the value held here is not Serializable.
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
     * Neither Count nor PageInfo is computed from Datas: a page of 10 rows may carry Count 45 and
     * totalCount 45, and nothing here checks that these agree.
     */
    public static class DataEntity implements Serializable {

        private PageInfoEntity PageInfo;
        /**
         * Primitive int, so an unset count reads as 0, the same as a real empty result.
         */
        private int Count;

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


        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this object; null until setDatas is called.
         */
        public List<DatasEntity> getDatas() {
            return Datas;
        }


        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }


        /**
         * All six values are stored independently: with totalCount 45 and pageSize 10, nothing
         * here sets totalPages to 5 or clears hasNextPage on the last page, so each must be
         * supplied by whoever fills the object.
         */
        public static class PageInfoEntity implements Serializable {
            private int pageIndex;
            private int pageSize;
            private int totalPages;
            private int totalCount;
            /**
             * Booleans default to false, so a page whose flags were never set looks like a single
             * page with no neighbours.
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
         * One card row; the int fields default to 0 and the boolean to false when unset, so a 0
         * cannot be told apart from a missing value.
         */
        public static class DatasEntity implements Serializable{
            private int BankId;
            private String BankName;
            private String CardName;
            private String CardIntro;
            private int Purpose;
            private String PurposeIntro;
            private int CardRank;
            private int AmmualFee;
            private int Currency;
            /**
             * Id and BankId are plain ints with no uniqueness check, so a Datas list may hold
             * repeated Id values.
             */
            private int Id;
            private int Organization;
            private int SpecailMemo;
            private int CardType;
            /**
             * CardImg, CardQuota and ApplyUrl are free strings; nothing here parses or validates
             * them.
             */
            private String CardImg;
            private String CardQuota;
            private int ApplyCount;
            private String ApplyUrl;
            /**
             * Bean introspection turns isIsShow and setIsShow into a property named isShow.
             */
            private boolean IsShow;
            /**
             * The four Order ints are stored as given; this class does no sorting by them.
             */
            private int HotOrder;
            private int LimitOrder;
            private int PassOrder;
            private int RateOrder;


            public int getBankId() {
                return BankId;
            }


            public void setBankId(int BankId) {
                this.BankId = BankId;
            }


            public String getBankName() {
                return BankName;
            }


            public void setBankName(String BankName) {
                this.BankName = BankName;
            }


            public String getCardName() {
                return CardName;
            }


            public void setCardName(String CardName) {
                this.CardName = CardName;
            }


            public String getCardIntro() {
                return CardIntro;
            }


            public void setCardIntro(String CardIntro) {
                this.CardIntro = CardIntro;
            }


            public int getPurpose() {
                return Purpose;
            }


            public void setPurpose(int Purpose) {
                this.Purpose = Purpose;
            }


            public String getPurposeIntro() {
                return PurposeIntro;
            }


            public void setPurposeIntro(String PurposeIntro) {
                this.PurposeIntro = PurposeIntro;
            }


            public int getCardRank() {
                return CardRank;
            }


            public void setCardRank(int CardRank) {
                this.CardRank = CardRank;
            }


            public int getAmmualFee() {
                return AmmualFee;
            }


            public void setAmmualFee(int AmmualFee) {
                this.AmmualFee = AmmualFee;
            }


            public int getCurrency() {
                return Currency;
            }


            public void setCurrency(int Currency) {
                this.Currency = Currency;
            }


            public int getId() {
                return Id;
            }


            public void setId(int Id) {
                this.Id = Id;
            }


            public int getOrganization() {
                return Organization;
            }


            public void setOrganization(int Organization) {
                this.Organization = Organization;
            }


            public int getSpecailMemo() {
                return SpecailMemo;
            }


            public void setSpecailMemo(int SpecailMemo) {
                this.SpecailMemo = SpecailMemo;
            }


            public int getCardType() {
                return CardType;
            }


            public void setCardType(int CardType) {
                this.CardType = CardType;
            }


            public String getCardImg() {
                return CardImg;
            }


            public void setCardImg(String CardImg) {
                this.CardImg = CardImg;
            }


            public String getCardQuota() {
                return CardQuota;
            }


            public void setCardQuota(String CardQuota) {
                this.CardQuota = CardQuota;
            }


            public int getApplyCount() {
                return ApplyCount;
            }


            public void setApplyCount(int ApplyCount) {
                this.ApplyCount = ApplyCount;
            }


            public String getApplyUrl() {
                return ApplyUrl;
            }


            public void setApplyUrl(String ApplyUrl) {
                this.ApplyUrl = ApplyUrl;
            }


            public boolean isIsShow() {
                return IsShow;
            }


            public void setIsShow(boolean IsShow) {
                this.IsShow = IsShow;
            }


            public int getHotOrder() {
                return HotOrder;
            }


            public void setHotOrder(int HotOrder) {
                this.HotOrder = HotOrder;
            }


            public int getLimitOrder() {
                return LimitOrder;
            }


            public void setLimitOrder(int LimitOrder) {
                this.LimitOrder = LimitOrder;
            }


            public int getPassOrder() {
                return PassOrder;
            }


            public void setPassOrder(int PassOrder) {
                this.PassOrder = PassOrder;
            }


            public int getRateOrder() {
                return RateOrder;
            }


            public void setRateOrder(int RateOrder) {
                this.RateOrder = RateOrder;
            }
        }
    }
}
