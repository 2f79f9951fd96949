/*
 * Holds one reply whose Data holds an int Count and a Datas list of messages, each with an int
 * MsgType and MsgTitle, MsgBody and CreateTime strings. Count and the list are separate fields, so
 * nothing keeps Count equal to the list's size; it may be a total across pages.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class UserMessageInfo implements Serializable {

    private String Code;
    private String Msg;
    private DataBean Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * Has a setter of its own, so it can be changed without touching Datas.
         */
        private int Count;
        private List<DatasBean> Datas;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        public static class DatasBean implements Serializable {

            /**
             * The code gives no meaning to MsgType values; unfilled entries read 0.
             */
            private int MsgType;
            private String MsgTitle;
            private String MsgBody;
            /**
             * A String, so it is shown or sorted as text unless parsed; only CreateTime has a
             * setter in this class.
             */
            private String CreateTime;

            public int getMsgType() {
                return MsgType;
            }

            public String getMsgTitle() {
                return MsgTitle;
            }

            public String getMsgBody() {
                return MsgBody;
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
