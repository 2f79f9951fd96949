/*
 * Models a result whose Data is a nested object holding a single Url. The outer toString prints
 * Code, Msg and Data, and Data's own toString supplies the nested text.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class Bindcreditvo2 implements Serializable {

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

    @Override
    public String toString() {
        // Null references print as the word null through string concatenation. For example, an
        // empty object prints as Bindcreditvo2{Code=null, Msg=null, Data=null}.
        return "Bindcreditvo2{" +
                "Code=" + Code +
                ", Msg=" + Msg +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean implements Serializable {

        private String Url;

        public String getUrl() {
            return Url;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Url=" + Url +
                    '}';
        }
    }
}
