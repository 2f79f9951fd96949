/*
 * Holds one reply whose Data wraps a Datas list of DatasEntity items, each with an int Id and
 * Purpose, PurposeMemo and Img strings. Reaching an item takes two steps, getData() then
 * getDatas(), and either may return null.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class UseCardvo implements Serializable {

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
         * Null when absent; it holds only the list and no total count.
         */
        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        public static class DatasEntity implements Serializable {

            /**
             * Reads as 0 when it was never filled, so 0 does not by itself mark a real item.
             */
            private int Id;
            private String Purpose;
            /**
             * Purpose and PurposeMemo are separate strings, and neither has a setter.
             */
            private String PurposeMemo;
            private String Img;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getPurpose() {
                return Purpose;
            }

            public String getPurposeMemo() {
                return PurposeMemo;
            }

            public String getImg() {
                return Img;
            }
        }
    }
}
