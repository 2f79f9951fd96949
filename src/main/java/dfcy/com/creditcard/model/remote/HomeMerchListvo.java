/*
 * Models a result whose Data wraps a list, Datas, of shop entries. Each entry carries its own list
 * of Preferentials, made of a bank short name and a title. Every level overrides toString, and
 * each outer string calls the inner ones in turn, so printing the top object prints the whole
 * tree. Code, Data and Datas have setters. In each shop only Id, Category, ViewCount and
 * FavoriteCount do, and in each preferential only Title.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class HomeMerchListvo implements Serializable {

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

    @Override
    public String toString() {
        // Concatenating Data calls DataEntity.toString, so the output nests, as in
        // HomeMerchListvo{Code=..., Msg=..., Data=DataEntity{Datas=[...]}}. A null Data prints as
        // null.
        return "HomeMerchListvo{" +
                "Code=" + Code +
                ", Msg=" + Msg +
                ", Data=" + Data +
                '}';
    }

    public static class DataEntity implements Serializable {

        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        @Override
        public String toString() {
            // The list's own toString lists its elements, and each element is printed by
            // DatasEntity.toString.
            return "DataEntity{" +
                    "Datas=" + Datas +
                    '}';
        }

        public static class DatasEntity implements Serializable {

            private int Id;
            private String ShopName;
            private String ShopImg;
            private String Category;
            private String ShopTel;
            private double Latitude;
            private double Longitude;
            private double Distance;
            /**
             * ViewCount and CommentCount are Strings while FavoriteCount is an int, so only
             * FavoriteCount defaults to 0. The other two read null when unset, and arithmetic on
             * them needs parsing first.
             */
            private String ViewCount;
            private int FavoriteCount;
            private String CommentCount;
            /**
             * Stays null until filled, since there is no setter here. In that case toString prints
             * Preferentials=null.
             */
            private List<PreferentialsEntity> Preferentials;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public String getShopImg() {
                return ShopImg;
            }

            public String getCategory() {
                return Category;
            }

            public void setCategory(String Category) {
                this.Category = Category;
            }

            public String getShopTel() {
                return ShopTel;
            }

            public double getLatitude() {
                return Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public double getDistance() {
                return Distance;
            }

            public String getViewCount() {
                return ViewCount;
            }

            public void setViewCount(String ViewCount) {
                this.ViewCount = ViewCount;
            }

            public int getFavoriteCount() {
                return FavoriteCount;
            }

            public void setFavoriteCount(int FavoriteCount) {
                this.FavoriteCount = FavoriteCount;
            }

            public String getCommentCount() {
                return CommentCount;
            }

            public List<PreferentialsEntity> getPreferentials() {
                return Preferentials;
            }

            @Override
            public String toString() {
                // Lists every field in declaration order, with doubles in Java's default form. For
                // example, a Distance of 1.5 prints Distance=1.5 and an unset one prints
                // Distance=0.0.
                return "DatasEntity{" +
                        "Id=" + Id +
                        ", ShopName=" + ShopName +
                        ", ShopImg=" + ShopImg +
                        ", Category=" + Category +
                        ", ShopTel=" + ShopTel +
                        ", Latitude=" + Latitude +
                        ", Longitude=" + Longitude +
                        ", Distance=" + Distance +
                        ", ViewCount=" + ViewCount +
                        ", FavoriteCount=" + FavoriteCount +
                        ", CommentCount=" + CommentCount +
                        ", Preferentials=" + Preferentials +
                        '}';
            }

            /**
             * One offer line per bank. BankNameShort can only be read, while Title has both a
             * getter and a setter.
             */
            public static class PreferentialsEntity implements Serializable {

                private String BankNameShort;
                private String Title;

                public String getBankNameShort() {
                    return BankNameShort;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                @Override
                public String toString() {
                    // For example, BankNameShort X with Title unset prints as
                    // PreferentialsEntity{BankNameShort=X, Title=null}.
                    return "PreferentialsEntity{" +
                            "BankNameShort=" + BankNameShort +
                            ", Title=" + Title +
                            '}';
                }
            }
        }
    }
}
