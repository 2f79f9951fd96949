/*
 * Models a result whose Data wraps a list, Datas, of bank entries, reached through
 * getData().getDatas(). Either level may be null before it is set. Code, Data, Datas, BankName and
 * Logo have setters; the other fields can only be read. Each class implements Serializable, so the
 * whole tree can be serialized.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class BankListInfo implements Serializable {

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
         * Every field is text. BankNameShort, BankCodeChar, BgColor and CreditcardQueryUrl have
         * getters but no setters, so they stay null unless assigned outside these methods.
         */
        public static class DatasBean implements Serializable {

            private String BankName;
            private String BankNameShort;
            private String BankCodeChar;
            private String Logo;
            private String BgColor;
            private String CreditcardQueryUrl;

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankNameShort() {
                return BankNameShort;
            }

            public String getBankCodeChar() {
                return BankCodeChar;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getBgColor() {
                return BgColor;
            }

            public String getCreditcardQueryUrl() {
                return CreditcardQueryUrl;
            }
        }
    }
}
