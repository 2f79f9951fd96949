/*
 * Holds a string Code, a Msg with no setter, and a Data typed as Object, whose contents this class
 * neither checks nor interprets.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class DeleteGasCardInfo implements Serializable {

    private String Code;
    private String Msg;
    private Object Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
