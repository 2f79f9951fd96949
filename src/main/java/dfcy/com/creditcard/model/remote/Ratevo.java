/*
 * Serializable reply whose DataEntity holds a single Rate alongside the outer Code and Msg.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class Ratevo implements Serializable {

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
         * Rate is a String, so callers must parse it; for example, Double.parseDouble("0.6") gives
         * 0.6, but it throws on null or non-numeric text.
         */
        private String Rate;

        public String getRate() {
            return Rate;
        }
    }
}
