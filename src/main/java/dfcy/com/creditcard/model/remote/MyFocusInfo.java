/*
 * Holds a paged list of records, each with a user id, a shop id and a full shop record, plus
 * detail for every shop: its brand, its user comments and its offers, where each comment and each
 * offer has its own brand record. The outer class has status text, the payload and three
 * request-level strings. The payload has page figures, a count and the record list. Every class is
 * private fields with plain getters and setters and no logic, so nothing is computed, validated or
 * kept consistent between fields. Unset references read as null, numbers as zero and booleans as
 * false.
 */
package dfcy.com.creditcard.model.remote;

import java.util.List;

/**
 * Code and Msg are plain strings, so callers make any success test against them; this class
 * compares nothing. Data stays null until setData stores a payload, so code that walks into it
 * must handle null first.
 */
public class MyFocusInfo {

    /**
     * The status code is kept as a String rather than a number, so comparisons with it are string
     * comparisons; for example "0" and "00" are different values here.
     */
    private String Code;
    private String Msg;
    private DataBean Data;
    /**
     * RequestId, Nonce and ParamSign are only stored and returned. Nothing in this class generates
     * a nonce, or computes or checks the sign against the other fields.
     */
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

    /**
     * Stores the given reference itself, so later changes made through that DataBean show through
     * getData. Passing null clears the payload.
     */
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
     * Payload of one page: page figures in PageInfo, a separate Count, and the records in Datas.
     * None of these three is derived from another.
     */
    public static class DataBean {

        private PageInfoBean PageInfo;
        /**
         * Count is independent of Datas and of PageInfo.totalCount. For example, a bean may hold
         * Count 25 with a Datas list of 10 entries, and no code here reconciles them.
         */
        private int Count;
        /**
         * Holds the list object given to setDatas, not a copy. It is null until set, which differs
         * from an empty list for callers that iterate.
         */
        private List<DatasBean> Datas;

        public PageInfoBean getPageInfo() {
            return PageInfo;
        }

        public void setPageInfo(PageInfoBean PageInfo) {
            this.PageInfo = PageInfo;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents.
         */
        public List<DatasBean> getDatas() {
            return Datas;
        }

        /**
         * Keeps the caller's list, so later changes the caller makes to that list show up here
         * too.
         */
        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * Paging figures as supplied; each is an independent field with no arithmetic between
         * them.
         */
        public static class PageInfoBean {

            /**
             * This class does not fix whether pages count from 0 or 1; it stores whatever index
             * was set.
             */
            private int pageIndex;
            private int pageSize;
            /**
             * totalPages is stored, not computed. With pageSize 10 and totalCount 25 the bean does
             * not derive 3; it returns whatever was set, or 0 if nothing was.
             */
            private int totalPages;
            private int totalCount;
            /**
             * These two flags are stored apart from pageIndex and totalPages, so they can disagree
             * with them. Both default to false, and a caller testing them cannot tell an unset
             * flag from an explicit false.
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

            /**
             * Boolean getters use the "is" prefix plus the field name, giving isHasPreviousPage.
             * Tools that find properties by JavaBeans naming derive the property name from this
             * method, so renaming it changes that name.
             */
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
         * One record of the list: its own Id, a user id, a shop id, a creation time and the full
         * shop record.
         */
        public static class DatasBean {

            private int Id;
            /**
             * ShopId and ShopInfo.Id are separate fields, and nothing here requires them to match.
             * ShopId keeps its value even when ShopInfo is null.
             */
            private int ShopId;
            private int UserId;
            /**
             * The creation time is kept as text, so no format is enforced. Sorting by it is string
             * ordering, which matches time order only if every value shares one fixed-width
             * layout.
             */
            private String CreateTime;
            /**
             * Null until set, so callers reading shop details must check it before dereferencing.
             */
            private ShopInfoBean ShopInfo;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public ShopInfoBean getShopInfo() {
                return ShopInfo;
            }

            public void setShopInfo(ShopInfoBean ShopInfo) {
                this.ShopInfo = ShopInfo;
            }

            /**
             * Full shop record: names and image, category and tag strings, location, brand,
             * counters, a distance, and two nested lists for comments and offers.
             */
            public static class ShopInfoBean {

                private int Id;
                private String ShopName;
                private String ShopImg;
                private String Category;
                /**
                 * Tags and BankTags are single strings; this class does not split them into
                 * separate tags.
                 */
                private String Tags;
                private String BankTags;
                private String Province;
                private String City;
                /**
                 * Latitude and Longitude default to 0.0, so an unset location cannot be told apart
                 * from a real point at 0.0, 0.0.
                 */
                private double Latitude;
                private double Longitude;
                /**
                 * GeoHash is stored apart from Latitude and Longitude. Setting the coordinates
                 * does not update it, and setting it does not update them.
                 */
                private String GeoHash;
                private String Address;
                private String ShopTel;
                /**
                 * Holds the flag. RecommandStar is a separate double with no range check, so any
                 * value, negative included, is kept as set.
                 */
                private boolean IsRecommand;
                private double RecommandStar;
                /**
                 * BrandId and BrandsInfo.Id are separate fields and are not checked against each
                 * other. BrandsInfo may be null while BrandId is nonzero.
                 */
                private int BrandId;
                private BrandsInfoBean BrandsInfo;
                /**
                 * These counters are stored values. CommentCount is not tied to the size of
                 * UserComments, so a shop may report 40 comments while holding a list of 3.
                 */
                private int ViewCount;
                private int FavoriteCount;
                private int CommentCount;
                private String ShopHash;
                /**
                 * Distance is stored, not computed from Latitude and Longitude. This class does
                 * not fix its unit or its reference point.
                 */
                private double Distance;
                /**
                 * Both lists are held by reference and are null until set. An empty list and a
                 * missing list are different states for code that iterates them.
                 */
                private List<UserCommentsBean> UserComments;
                private List<PreferentialsBean> Preferentials;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getShopName() {
                    return ShopName;
                }

                public void setShopName(String ShopName) {
                    this.ShopName = ShopName;
                }

                public String getShopImg() {
                    return ShopImg;
                }

                public void setShopImg(String ShopImg) {
                    this.ShopImg = ShopImg;
                }

                public String getCategory() {
                    return Category;
                }

                public void setCategory(String Category) {
                    this.Category = Category;
                }

                public String getTags() {
                    return Tags;
                }

                public void setTags(String Tags) {
                    this.Tags = Tags;
                }

                public String getBankTags() {
                    return BankTags;
                }

                public void setBankTags(String BankTags) {
                    this.BankTags = BankTags;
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

                public double getLatitude() {
                    return Latitude;
                }

                public void setLatitude(double Latitude) {
                    this.Latitude = Latitude;
                }

                public double getLongitude() {
                    return Longitude;
                }

                public void setLongitude(double Longitude) {
                    this.Longitude = Longitude;
                }

                public String getGeoHash() {
                    return GeoHash;
                }

                public void setGeoHash(String GeoHash) {
                    this.GeoHash = GeoHash;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public String getShopTel() {
                    return ShopTel;
                }

                public void setShopTel(String ShopTel) {
                    this.ShopTel = ShopTel;
                }

                /**
                 * The getter name is "is" plus the field name IsRecommand, which is why it reads
                 * isIsRecommand; property names derived from it follow that spelling.
                 */
                public boolean isIsRecommand() {
                    return IsRecommand;
                }

                public void setIsRecommand(boolean IsRecommand) {
                    this.IsRecommand = IsRecommand;
                }

                public double getRecommandStar() {
                    return RecommandStar;
                }

                public void setRecommandStar(double RecommandStar) {
                    this.RecommandStar = RecommandStar;
                }

                public int getBrandId() {
                    return BrandId;
                }

                public void setBrandId(int BrandId) {
                    this.BrandId = BrandId;
                }

                public BrandsInfoBean getBrandsInfo() {
                    return BrandsInfo;
                }

                public void setBrandsInfo(BrandsInfoBean BrandsInfo) {
                    this.BrandsInfo = BrandsInfo;
                }

                public int getViewCount() {
                    return ViewCount;
                }

                public void setViewCount(int ViewCount) {
                    this.ViewCount = ViewCount;
                }

                public int getFavoriteCount() {
                    return FavoriteCount;
                }

                public void setFavoriteCount(int FavoriteCount) {
                    this.FavoriteCount = FavoriteCount;
                }

                public int getCommentCount() {
                    return CommentCount;
                }

                public void setCommentCount(int CommentCount) {
                    this.CommentCount = CommentCount;
                }

                public String getShopHash() {
                    return ShopHash;
                }

                public void setShopHash(String ShopHash) {
                    this.ShopHash = ShopHash;
                }

                public double getDistance() {
                    return Distance;
                }

                public void setDistance(double Distance) {
                    this.Distance = Distance;
                }

                public List<UserCommentsBean> getUserComments() {
                    return UserComments;
                }

                public void setUserComments(List<UserCommentsBean> UserComments) {
                    this.UserComments = UserComments;
                }

                public List<PreferentialsBean> getPreferentials() {
                    return Preferentials;
                }

                public void setPreferentials(List<PreferentialsBean> Preferentials) {
                    this.Preferentials = Preferentials;
                }

                /**
                 * Brand record attached to a shop. It declares the same fields as BrandsInfoBeanXX
                 * and BrandsInfoBeanX, but the three are separate types. An instance of one cannot
                 * be assigned to a field of another without copying field by field.
                 */
                public static class BrandsInfoBean {

                    private int Id;
                    private String BrandsName;
                    private String BrandsLogo;
                    private String Description;
                    private int CommentCount;
                    private int ShopCount;
                    /**
                     * Elements are typed as Object, so this class says nothing about their
                     * structure; callers must test and cast each element.
                     */
                    private List<Object> Shopes;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getBrandsName() {
                        return BrandsName;
                    }

                    public void setBrandsName(String BrandsName) {
                        this.BrandsName = BrandsName;
                    }

                    public String getBrandsLogo() {
                        return BrandsLogo;
                    }

                    public void setBrandsLogo(String BrandsLogo) {
                        this.BrandsLogo = BrandsLogo;
                    }

                    public String getDescription() {
                        return Description;
                    }

                    public void setDescription(String Description) {
                        this.Description = Description;
                    }

                    public int getCommentCount() {
                        return CommentCount;
                    }

                    public void setCommentCount(int CommentCount) {
                        this.CommentCount = CommentCount;
                    }

                    public int getShopCount() {
                        return ShopCount;
                    }

                    public void setShopCount(int ShopCount) {
                        this.ShopCount = ShopCount;
                    }

                    public List<Object> getShopes() {
                        return Shopes;
                    }

                    public void setShopes(List<Object> Shopes) {
                        this.Shopes = Shopes;
                    }
                }

                /**
                 * One user comment on a shop, with its own ids, a star value, text, tags, an image
                 * string, a flag, a time, a brand record, and names for the shop and the user.
                 */
                public static class UserCommentsBean {

                    private int Id;
                    private int UserId;
                    /**
                     * BrandsId, ShopId and the brand record's Id are separate fields. None of them
                     * is checked against the enclosing shop's Id or BrandId.
                     */
                    private int BrandsId;
                    private int ShopId;
                    /**
                     * Star is a double with no bounds check, so fractional and out-of-range values
                     * are kept as set.
                     */
                    private double Star;
                    private String Tags;
                    private String CommentDetail;
                    /**
                     * ImgsUrl is one string field; this class does not split or check it.
                     */
                    private String ImgsUrl;
                    private boolean IsRecommend;
                    private String BankTags;
                    private String CreateTime;
                    /**
                     * Typed as BrandsInfoBeanXX, not the shop-level BrandsInfoBean, so a comment's
                     * brand cannot be passed where the shop's brand type is expected.
                     */
                    private BrandsInfoBeanXX BrandsInfo;
                    private String ShopName;
                    private String UserName;
                    private String UserImg;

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

                    public int getBrandsId() {
                        return BrandsId;
                    }

                    public void setBrandsId(int BrandsId) {
                        this.BrandsId = BrandsId;
                    }

                    public int getShopId() {
                        return ShopId;
                    }

                    public void setShopId(int ShopId) {
                        this.ShopId = ShopId;
                    }

                    public double getStar() {
                        return Star;
                    }

                    public void setStar(double Star) {
                        this.Star = Star;
                    }

                    public String getTags() {
                        return Tags;
                    }

                    public void setTags(String Tags) {
                        this.Tags = Tags;
                    }

                    public String getCommentDetail() {
                        return CommentDetail;
                    }

                    public void setCommentDetail(String CommentDetail) {
                        this.CommentDetail = CommentDetail;
                    }

                    public String getImgsUrl() {
                        return ImgsUrl;
                    }

                    public void setImgsUrl(String ImgsUrl) {
                        this.ImgsUrl = ImgsUrl;
                    }

                    public boolean isIsRecommend() {
                        return IsRecommend;
                    }

                    public void setIsRecommend(boolean IsRecommend) {
                        this.IsRecommend = IsRecommend;
                    }

                    public String getBankTags() {
                        return BankTags;
                    }

                    public void setBankTags(String BankTags) {
                        this.BankTags = BankTags;
                    }

                    public String getCreateTime() {
                        return CreateTime;
                    }

                    public void setCreateTime(String CreateTime) {
                        this.CreateTime = CreateTime;
                    }

                    public BrandsInfoBeanXX getBrandsInfo() {
                        return BrandsInfo;
                    }

                    public void setBrandsInfo(BrandsInfoBeanXX BrandsInfo) {
                        this.BrandsInfo = BrandsInfo;
                    }

                    public String getShopName() {
                        return ShopName;
                    }

                    public void setShopName(String ShopName) {
                        this.ShopName = ShopName;
                    }

                    public String getUserName() {
                        return UserName;
                    }

                    public void setUserName(String UserName) {
                        this.UserName = UserName;
                    }

                    public String getUserImg() {
                        return UserImg;
                    }

                    public void setUserImg(String UserImg) {
                        this.UserImg = UserImg;
                    }

                    /**
                     * Same fields and accessors as BrandsInfoBean, declared again inside
                     * UserCommentsBean. A change to one of these brand classes does not carry over
                     * to the others.
                     */
                    public static class BrandsInfoBeanXX {

                        private int Id;
                        private String BrandsName;
                        private String BrandsLogo;
                        private String Description;
                        private int CommentCount;
                        private int ShopCount;
                        private List<Object> Shopes;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public String getBrandsName() {
                            return BrandsName;
                        }

                        public void setBrandsName(String BrandsName) {
                            this.BrandsName = BrandsName;
                        }

                        public String getBrandsLogo() {
                            return BrandsLogo;
                        }

                        public void setBrandsLogo(String BrandsLogo) {
                            this.BrandsLogo = BrandsLogo;
                        }

                        public String getDescription() {
                            return Description;
                        }

                        public void setDescription(String Description) {
                            this.Description = Description;
                        }

                        public int getCommentCount() {
                            return CommentCount;
                        }

                        public void setCommentCount(int CommentCount) {
                            this.CommentCount = CommentCount;
                        }

                        public int getShopCount() {
                            return ShopCount;
                        }

                        public void setShopCount(int ShopCount) {
                            this.ShopCount = ShopCount;
                        }

                        public List<Object> getShopes() {
                            return Shopes;
                        }

                        public void setShopes(List<Object> Shopes) {
                            this.Shopes = Shopes;
                        }
                    }
                }

                /**
                 * One offer linked to a shop: a period, title, category, bank short name, content
                 * with tags and a digest string, detail text, and its own brand record.
                 */
                public static class PreferentialsBean {

                    private int Id;
                    private int BrandsId;
                    /**
                     * StartTime and EndTime are text. Nothing here parses them or checks that the
                     * start comes before the end, so deciding whether an offer is current needs
                     * parsing by the caller.
                     */
                    private String StartTime;
                    private String EndTime;
                    private String Title;
                    private String Category;
                    private String BankNameShort;
                    private String ContentTags;
                    private String Content;
                    /**
                     * ContentSha1 is stored as given. setContent does not recompute it, so
                     * changing Content through the setter leaves the two out of step.
                     */
                    private String ContentSha1;
                    private String PreferentialDetail;
                    /**
                     * Uses the BrandsInfoBeanX type, which is distinct from the shop and comment
                     * brand types even though its fields are the same.
                     */
                    private BrandsInfoBeanX BrandsInfo;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public int getBrandsId() {
                        return BrandsId;
                    }

                    public void setBrandsId(int BrandsId) {
                        this.BrandsId = BrandsId;
                    }

                    public String getStartTime() {
                        return StartTime;
                    }

                    public void setStartTime(String StartTime) {
                        this.StartTime = StartTime;
                    }

                    public String getEndTime() {
                        return EndTime;
                    }

                    public void setEndTime(String EndTime) {
                        this.EndTime = EndTime;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getCategory() {
                        return Category;
                    }

                    public void setCategory(String Category) {
                        this.Category = Category;
                    }

                    public String getBankNameShort() {
                        return BankNameShort;
                    }

                    public void setBankNameShort(String BankNameShort) {
                        this.BankNameShort = BankNameShort;
                    }

                    public String getContentTags() {
                        return ContentTags;
                    }

                    public void setContentTags(String ContentTags) {
                        this.ContentTags = ContentTags;
                    }

                    public String getContent() {
                        return Content;
                    }

                    public void setContent(String Content) {
                        this.Content = Content;
                    }

                    public String getContentSha1() {
                        return ContentSha1;
                    }

                    public void setContentSha1(String ContentSha1) {
                        this.ContentSha1 = ContentSha1;
                    }

                    public String getPreferentialDetail() {
                        return PreferentialDetail;
                    }

                    public void setPreferentialDetail(String PreferentialDetail) {
                        this.PreferentialDetail = PreferentialDetail;
                    }

                    public BrandsInfoBeanX getBrandsInfo() {
                        return BrandsInfo;
                    }

                    public void setBrandsInfo(BrandsInfoBeanX BrandsInfo) {
                        this.BrandsInfo = BrandsInfo;
                    }

                    /**
                     * A third copy of the brand fields, this one nested in PreferentialsBean. Its
                     * Shopes list again holds untyped Object elements that callers must cast.
                     */
                    public static class BrandsInfoBeanX {

                        private int Id;
                        private String BrandsName;
                        private String BrandsLogo;
                        private String Description;
                        private int CommentCount;
                        private int ShopCount;
                        private List<Object> Shopes;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public String getBrandsName() {
                            return BrandsName;
                        }

                        public void setBrandsName(String BrandsName) {
                            this.BrandsName = BrandsName;
                        }

                        public String getBrandsLogo() {
                            return BrandsLogo;
                        }

                        public void setBrandsLogo(String BrandsLogo) {
                            this.BrandsLogo = BrandsLogo;
                        }

                        public String getDescription() {
                            return Description;
                        }

                        public void setDescription(String Description) {
                            this.Description = Description;
                        }

                        public int getCommentCount() {
                            return CommentCount;
                        }

                        public void setCommentCount(int CommentCount) {
                            this.CommentCount = CommentCount;
                        }

                        public int getShopCount() {
                            return ShopCount;
                        }

                        public void setShopCount(int ShopCount) {
                            this.ShopCount = ShopCount;
                        }

                        public List<Object> getShopes() {
                            return Shopes;
                        }

                        public void setShopes(List<Object> Shopes) {
                            this.Shopes = Shopes;
                        }
                    }
                }
            }
        }
    }
}
