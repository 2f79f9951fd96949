/*
 * Models a result whose Data wraps a list, Datas, of entries that each hold only a BankName. The
 * list is reached through getData().getDatas(), and Data or Datas may be null before it is set.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class CreditBankList implements Serializable {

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

        private List<DatasBean> Datas;

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * Its single field has both a getter and a setter, unlike the top level, where Msg can
         * only be read. It implements Serializable like its enclosing classes.
         */
        public static class DatasBean implements Serializable {

            private String BankName;

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }
        }
    }
}
