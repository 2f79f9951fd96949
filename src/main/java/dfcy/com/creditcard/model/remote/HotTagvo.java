/*
 * Serializable holder of three strings, Code, Msg and Data. Msg has a getter but no setter, so
 * only something that writes fields directly, such as deserialization, can fill it.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class HotTagvo implements Serializable {

    private String Code;
    private String Msg;
    private String Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
