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

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity implements Serializable {

        private UpdataInfoEntity UpdataInfo;
        private StartImageEntity StartImage;
        private List<String> ActImages;
        private ActInfosEntity ActInfos;

        public UpdataInfoEntity getUpdataInfo() {
            return UpdataInfo;
        }

        public void setUpdataInfo(UpdataInfoEntity UpdataInfo) {
            this.UpdataInfo = UpdataInfo;
        }

        public StartImageEntity getStartImage() {
            return StartImage;
        }

        public void setStartImage(StartImageEntity StartImage) {
            this.StartImage = StartImage;
        }

        public List<String> getActImages() {
            return ActImages;
        }

        public void setActImages(List<String> ActImages) {
            this.ActImages = ActImages;
        }

        public ActInfosEntity getActInfos() {
            return ActInfos;
        }

        public void setActInfos(ActInfosEntity ActInfos) {
            this.ActInfos = ActInfos;
        }

        public static class UpdataInfoEntity implements Serializable {

            private String Ver;
            private String Url;
            private String UpdataComment;
            private String Preferentialcategory;

            public String getVer() {
                return Ver;
            }

            public void setVer(String Ver) {
                this.Ver = Ver;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getUpdataComment() {
                return UpdataComment;
            }

            public void setUpdataComment(String UpdataComment) {
                this.UpdataComment = UpdataComment;
            }

            public String getPreferentialcategory() {
                return Preferentialcategory;
            }

            public void setPreferentialcategory(String Preferentialcategory) {
                this.Preferentialcategory = Preferentialcategory;
            }
        }

        public static class StartImageEntity implements Serializable {

            private String Img;
            private String Url;

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }

        public static class ActInfosEntity implements Serializable {

            private int ChineseNewYear;
            private ActDetailEntity ActDetail;

            public int getChineseNewYear() {
                return ChineseNewYear;
            }

            public void setChineseNewYear(int ChineseNewYear) {
                this.ChineseNewYear = ChineseNewYear;
            }

            public ActDetailEntity getActDetail() {
                return ActDetail;
            }

            public void setActDetail(ActDetailEntity ActDetail) {
                this.ActDetail = ActDetail;
            }

            public static class ActDetailEntity implements Serializable {

                private String Url;
                private String ImgUrl;

                public String getUrl() {
                    return Url;
                }

                public void setUrl(String Url) {
                    this.Url = Url;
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
