/*
 * Holds one reply whose Data nests four parts: update details, a start image, a list of image
 * strings and activity info with its own detail object. Each level is a static nested Serializable
 * class, so the whole tree serializes together. No nested object is created by default, so any
 * level may be null when its part was absent.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class StarVersionvo implements Serializable {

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

        /**
         * Ver, Url, UpdataComment and Preferentialcategory are all strings with getters only.
         * Comparing Ver against another version needs parsing, because string order puts "10"
         * before "9".
         */
        private UpdataInfoEntity UpdataInfo;
        private StartImageEntity StartImage;
        /**
         * A list of image strings, null when absent rather than empty.
         */
        private List<String> ActImages;
        private ActInfosEntity ActInfos;

        public UpdataInfoEntity getUpdataInfo() {
            return UpdataInfo;
        }

        public StartImageEntity getStartImage() {
            return StartImage;
        }

        public List<String> getActImages() {
            return ActImages;
        }

        public ActInfosEntity getActInfos() {
            return ActInfos;
        }

        /**
         * Nested types use the field names as they stand, including Updata; renaming a field
         * changes the key it is matched by.
         */
        public static class UpdataInfoEntity implements Serializable {

            private String Ver;
            private String Url;
            private String UpdataComment;
            private String Preferentialcategory;

            public String getVer() {
                return Ver;
            }

            public String getUrl() {
                return Url;
            }

            public String getUpdataComment() {
                return UpdataComment;
            }

            public String getPreferentialcategory() {
                return Preferentialcategory;
            }
        }

        public static class StartImageEntity implements Serializable {

            private String Img;
            private String Url;

            public String getImg() {
                return Img;
            }

            public String getUrl() {
                return Url;
            }
        }

        public static class ActInfosEntity implements Serializable {

            /**
             * An int rather than a boolean; it reads as 0 when it was never filled, and the code
             * gives no meaning to other values.
             */
            private int ChineseNewYear;
            private ActDetailEntity ActDetail;

            public int getChineseNewYear() {
                return ChineseNewYear;
            }

            public ActDetailEntity getActDetail() {
                return ActDetail;
            }

            /**
             * Of its two strings, only ImgUrl has a setter, so it can be replaced after the reply
             * is filled.
             */
            public static class ActDetailEntity implements Serializable {

                private String Url;
                private String ImgUrl;

                public String getUrl() {
                    return Url;
                }

                public String getImgUrl() {
                    return ImgUrl;
                }

                public void setImgUrl(String ImgUrl) {
                    this.ImgUrl = ImgUrl;
                }
            }
        }
    }
}
