/*
 * Holds one response envelope whose Data part describes a single shop: its name, location, tags,
 * rating, brand, offer list and user comments. The outer class carries Code, Msg, RequestId, Nonce
 * and ParamSign beside Data. Every level is a plain holder, filled through setters and read
 * through getters, with no validation, no derived values and no required call order. DataEntity
 * holds a BrandsInfoEntity by reference and two lists of PreferentialsEntity and
 * UserCommentsEntity. All five classes implement Serializable, so a whole tree can go through Java
 * serialization as long as every object placed in an Object-typed field is itself serializable.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs; a reader must check getData() for null before reading any shop detail.
 */
public class BussinessDetialvo implements Serializable {

    private String Code;
    private String Msg;
    private DataEntity Data;
    private String RequestId;
    /**
     * Nonce is typed Object, so any value, text, number or nested structure, can be stored here,
     * and a reader must test its runtime type before casting.
     */
    private Object Nonce;
    /**
     * ParamSign is stored exactly as given; nothing in this class computes it or checks it against
     * the other fields.
     */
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
     * Returns the stored reference itself, so a change made through the returned DataEntity
     * changes this response as well.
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
     * The primitive fields Id, Latitude, Longitude, IsRecommand, RecommandStar, BrandId and
     * Distance read as 0, 0.0 or false when never set, so a zero cannot be told apart from a
     * missing value; the String, Object and List fields read as null instead.
     */
    public static class DataEntity implements Serializable {

        private int Id;
        private String ShopName;
        private String ShopImg;
        private String Category;
        private String Tags;
        private String BankTags;
        /**
         * Province is typed Object while City is a String, so the two parts of a location come
         * back in different types and Province needs a type check before use.
         */
        private Object Province;
        private String City;
        /**
         * Latitude, Longitude, GeoHash and Distance are set independently; nothing here recomputes
         * GeoHash or Distance when the coordinates change, so a caller that moves a shop must
         * update all four itself.
         */
        private double Latitude;
        private double Longitude;
        private String GeoHash;
        private String Address;
        private String ShopTel;
        private boolean IsRecommand;
        private double RecommandStar;
        private int BrandId;
        /**
         * BrandsInfo is typed BrandsInfoEntity here, but the BrandsInfo fields of
         * PreferentialsEntity and UserCommentsEntity are plain Object; BrandId is also never
         * checked against BrandsInfo.getId().
         */
        private BrandsInfoEntity BrandsInfo;
        /**
         * Counts arrive in three types: CommentCount here is Object, ViewCount is a String and
         * BrandsInfoEntity.CommentCount is an int, so code adding or comparing them must convert
         * each first.
         */
        private Object CommentCount;
        private String ShopHash;
        private double Distance;
        private String ViewCount;
        /**
         * Both lists may be null when unset; setters store the list reference without copying and
         * getters return that same list, so adding to a returned list changes this object.
         */
        private List<PreferentialsEntity> Preferentials;
        private List<UserCommentsEntity> UserComments;

        public String getViewCount() {
            return ViewCount;
        }

        /**
         * The parameter is lowercase viewCount, so the bare ViewCount on the left names the field;
         * Java identifiers are case-sensitive, and renaming the parameter to ViewCount would make
         * this line assign the parameter to itself.
         */
        public void setViewCount(String viewCount) {
            ViewCount = viewCount;
        }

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

        public Object getProvince() {
            return Province;
        }

        public void setProvince(Object Province) {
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
         * The boolean getter adds the is prefix to the field name IsRecommand, giving the doubled
         * IsIs; renaming it changes the accessor name every caller uses.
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

        public BrandsInfoEntity getBrandsInfo() {
            return BrandsInfo;
        }

        public void setBrandsInfo(BrandsInfoEntity BrandsInfo) {
            this.BrandsInfo = BrandsInfo;
        }

        public Object getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(Object CommentCount) {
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

        public List<PreferentialsEntity> getPreferentials() {
            return Preferentials;
        }

        public void setPreferentials(List<PreferentialsEntity> Preferentials) {
            this.Preferentials = Preferentials;
        }

        public List<UserCommentsEntity> getUserComments() {
            return UserComments;
        }

        public void setUserComments(List<UserCommentsEntity> UserComments) {
            this.UserComments = UserComments;
        }

        /**
         * Brand summary held by reference from DataEntity; CommentCount and ShopCount are ints
         * that read 0 when unset, while Description and Shopes are Object and may hold any value
         * or null.
         */
        public static class BrandsInfoEntity implements Serializable {
            private int Id;
            private String BrandsName;
            private String BrandsLogo;
            private Object Description;
            private int CommentCount;
            private int ShopCount;
            private Object Shopes;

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

            public Object getDescription() {
                return Description;
            }

            public void setDescription(Object Description) {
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

            public Object getShopes() {
                return Shopes;
            }

            public void setShopes(Object Shopes) {
                this.Shopes = Shopes;
            }
        }

        /**
         * One offer attached to the shop; its fields, like those of the other nested types, are
         * filled only by setters and are never checked against each other.
         */
        public static class PreferentialsEntity implements Serializable {

            private int Id;
            private int BrandsId;
            /**
             * StartTime and EndTime are kept as Strings; nothing parses or compares them, so a
             * start after its end is stored as given.
             */
            private String StartTime;
            private String EndTime;
            private String Title;
            private String Category;
            private String BankNameShort;
            private String ContentTags;
            private String Content;
            /**
             * ContentSha1 sits beside Content but is never recomputed here; calling setContent
             * alone leaves the old ContentSha1 in place.
             */
            private String ContentSha1;
            private String PreferentialDetail;
            private Object BrandsInfo;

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

            public Object getBrandsInfo() {
                return BrandsInfo;
            }

            public void setBrandsInfo(Object BrandsInfo) {
                this.BrandsInfo = BrandsInfo;
            }
        }

        /**
         * One user comment on the shop; Star is a double with no range check, and ImgsUrl is a
         * single String rather than a list.
         */
        public static class UserCommentsEntity implements Serializable {

            private int Id;
            private int UserId;
            private int BrandsId;
            private int ShopId;
            private double Star;
            private String Tags;
            private String CommentDetail;
            private String ImgsUrl;
            /**
             * Spelled IsRecommend here but IsRecommand in DataEntity, so the accessors differ too:
             * isIsRecommend here, isIsRecommand there.
             */
            private boolean IsRecommend;
            private String BankTags;
            /**
             * CreateTime is kept as an unparsed String, so sorting comments by time needs parsing
             * in the caller.
             */
            private String CreateTime;
            private Object BrandsInfo;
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

            public Object getBrandsInfo() {
                return BrandsInfo;
            }

            public void setBrandsInfo(Object BrandsInfo) {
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
        }
    }
}
