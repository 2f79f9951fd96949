/*
 * Models a result whose Data is a list of entries, each a name paired with an abbr. These nested
 * fields use lower-case names, unlike the capitalised names on the outer class.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class GetCardBanksInfo implements Serializable {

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

    public static class DataBean implements Serializable {

        private String name;
        /**
         * Can only be read here, since only name has a setter.
         */
        private String abbr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAbbr() {
            return abbr;
        }
    }
}
