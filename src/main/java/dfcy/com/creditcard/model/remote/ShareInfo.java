/*
 * Holds one reply whose Data is a list of DataBean items, each with an int Type, a Title, a
 * Content and a Url. Data stays null until set, so a reply without a list gives null rather than
 * an empty list; check it before iterating.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class ShareInfo implements Serializable {

    private String Code;
    private String Msg;
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One item of the Data list; it is Serializable, so a serializable list of these can be
     * written out with the reply.
     */
    public static class DataBean implements Serializable {

        private int Type;
        private String Title;
        private String Content;
        private String Url;

        /**
         * The code gives no meaning to Type values; an item whose Type was never set reads as 0.
         */
        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getUrl() {
            return Url;
        }
    }
}
