/*
 * Models a result whose Data wraps a list, Datas, of tag entries, each a Tags string paired with a
 * TagsCount. Code, Data, Datas and Tags have setters, while TagsCount can only be read. The list
 * is reached through getData().getDatas().
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class BussinessTagvo implements Serializable {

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

            private String Tags;
            /**
             * A primitive int, so an entry without a count reads as 0 and cannot be told apart
             * from a real zero.
             */
            private int TagsCount;

            public String getTags() {
                return Tags;
            }

            public void setTags(String Tags) {
                this.Tags = Tags;
            }

            public int getTagsCount() {
                return TagsCount;
            }
        }
    }
}
