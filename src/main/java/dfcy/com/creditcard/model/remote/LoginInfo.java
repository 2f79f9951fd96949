/*
 * Serializable reply whose DataBean carries access_token, expires_in and refresh_token alongside
 * the outer Code and Msg. access_token has no setter, so only something that writes fields
 * directly, such as deserialization, can fill it.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class LoginInfo implements Serializable {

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

        private String access_token;
        /**
         * expires_in is an int whose unit is not stated here; it reads 0 when absent, so callers
         * cannot tell a missing value from a real zero.
         */
        private int expires_in;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }
}
