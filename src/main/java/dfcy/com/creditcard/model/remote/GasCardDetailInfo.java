/*
 * Models a result whose Data holds a category number, a card number string and a real-name string.
 * Each of these can be read and set.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class GasCardDetailInfo implements Serializable {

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
         * A primitive int, so it reads 0 when not set. The meaning of each value is not defined in
         * this class.
         */
        private int Category;
        /**
         * Kept as a String, which preserves leading zeros that an int or long would drop. For
         * example, 0012 stays 0012.
         */
        private String GasCardNO;
        private String UserRealName;

        public int getCategory() {
            return Category;
        }

        public void setCategory(int Category) {
            this.Category = Category;
        }

        public String getGasCardNO() {
            return GasCardNO;
        }

        public void setGasCardNO(String GasCardNO) {
            this.GasCardNO = GasCardNO;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public void setUserRealName(String UserRealName) {
            this.UserRealName = UserRealName;
        }
    }
}
