/*
 * Serializable reply for a paged user list: Code and Msg strings, then a DataBean holding a Count,
 * a PageInfoBean with totalCount, and the Datas list of entries. Count and totalCount are two
 * separate ints, and nothing here ties either one to the size of Datas.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class InviteUsersListInfo implements Serializable {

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
         * Count reads 0 when unset and can be set directly, unlike PageInfo, which has only a
         * getter.
         */
        private int Count;
        private PageInfoBean PageInfo;
        private List<DatasBean> Datas;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public PageInfoBean getPageInfo() {
            return PageInfo;
        }

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        public static class PageInfoBean implements Serializable {

            /**
             * The field name is lower-case, unlike its siblings, so any mapping by field name must
             * match it exactly; it reads 0 when absent.
             */
            private int totalCount;

            public int getTotalCount() {
                return totalCount;
            }
        }

        /**
         * Each entry holds a user name, an OperateDate kept as an unparsed string and an
         * IncomeMoney double; only UserName has a setter.
         */
        public static class DatasBean implements Serializable {

            private String UserName;
            private String OperateDate;
            private double IncomeMoney;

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
        }
    }
}
