/*
 * Serializable reply with Code and Msg strings plus a DataBean whose Datas list holds one
 * DatasBean per income entry. Callers reach an entry through getData(), then getDatas(), then an
 * index. Any level may be null when it was never filled, so each step needs a null check. Msg has
 * no setter, so only something that writes fields directly, such as deserialization, can fill it.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class IncomeListInfo implements Serializable {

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
     * Wraps only the Datas list; the setter stores the caller's list reference as given, with no
     * copy or null check.
     */
    public static class DataBean implements Serializable {

        private List<DatasBean> Datas;

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        public static class DatasBean implements Serializable {

            /**
             * Type is a bare int code whose values are not defined here; an unset entry reads 0.
             */
            private int Type;
            private String UserName;
            private String OperateDate;
            /**
             * IncomeMoney is a double and reads 0.0 when unset.
             */
            private double IncomeMoney;
            private boolean IsAddInAllowBonus;

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getOperateDate() {
                return OperateDate;
            }

            public double getIncomeMoney() {
                return IncomeMoney;
            }

            /**
             * The getter name repeats the field's Is prefix, giving isIsAddInAllowBonus; an unset
             * value reads false.
             */
            public boolean isIsAddInAllowBonus() {
                return IsAddInAllowBonus;
            }
        }
    }
}
