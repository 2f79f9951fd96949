/*
 * Holds one reply whose Data is a list of DataBean entries, each with an int Id and Category and
 * UserRealName and GasCardNO strings. Every field of an entry has both a getter and a setter, so
 * entries can be built or edited in code as well as filled from a reply.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class UserGasCardListInfo implements Serializable {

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
     * One card entry. Id and Category read as 0 when they were never filled.
     */
    public static class DataBean implements Serializable {

        private int Id;
        /**
         * The code gives no meaning to Category values; it is a plain int.
         */
        private int Category;
        private String UserRealName;
        /**
         * A String, so leading zeros in the number are kept.
         */
        private String GasCardNO;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCategory() {
            return Category;
        }

        public void setCategory(int Category) {
            this.Category = Category;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public void setUserRealName(String UserRealName) {
            this.UserRealName = UserRealName;
        }

        public String getGasCardNO() {
            return GasCardNO;
        }

        public void setGasCardNO(String GasCardNO) {
            this.GasCardNO = GasCardNO;
        }
    }
}
