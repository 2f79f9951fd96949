/*
 * Models a result whose Data is an object carrying its own Code, Message and Url. There are
 * therefore two independent status codes: the outer Code and getData().getCode().
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class Depositvo implements Serializable {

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

    /**
     * As a static nested class, its Code is stored separately from the outer Code, and setting one
     * never changes the other. Url has no setter.
     */
    public static class DataBean implements Serializable {

        private String Code;
        private String Message;
        private String Url;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public String getUrl() {
            return Url;
        }
    }
}
