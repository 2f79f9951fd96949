/*
 * Models a result whose Data wraps a list, Datas, of comment entries. Each entry holds shop and
 * user names, a user image, the comment text, an image field, bank tags, a star value and a
 * creation time. Code and Data are settable at the top level and Datas in the middle level. Within
 * each entry, only UserName, Star and CreateTime have setters.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class BussinessCommentListvo implements Serializable {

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

    public static class DataEntity implements Serializable {

        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        public static class DatasEntity implements Serializable {

            private String ShopName;
            private String UserName;
            private String UserImg;
            private String CommentDetail;
            /**
             * A single String rather than a list, so any splitting into several images is left to
             * the caller.
             */
            private String ImgsUrl;
            private String BankTags;
            /**
             * A double, so fractional ratings such as 4.5 fit. It reads 0.0 when unset.
             */
            private double Star;
            /**
             * Kept as text; no date parsing happens here.
             */
            private String CreateTime;

            public String getShopName() {
                return ShopName;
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

            public String getCommentDetail() {
                return CommentDetail;
            }

            public String getImgsUrl() {
                return ImgsUrl;
            }

            public String getBankTags() {
                return BankTags;
            }

            public double getStar() {
                return Star;
            }

            public void setStar(double Star) {
                this.Star = Star;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
