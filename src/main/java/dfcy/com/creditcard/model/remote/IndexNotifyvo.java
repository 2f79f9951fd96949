/*
 * Serializable reply whose Data is a list of strings alongside Code and Msg. getData returns the
 * stored list itself, so changes made through it show in this object.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class IndexNotifyvo implements Serializable {

    private String Code;
    private String Msg;
    private List<String> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }
}
