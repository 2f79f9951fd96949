/*
 * Models a result whose Data is a list of entries, each holding one Img string. Both levels
 * override toString for readable output.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class CardPlatNamevo implements Serializable {

    private String Code;
    private String Msg;
    private List<DataEntity> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataEntity> getData() {
        return Data;
    }

    public void setData(List<DataEntity> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Concatenating the list calls its toString, which in turn uses each DataEntity's
        // toString. For a standard list such as ArrayList, this yields Data=[DataEntity{Img=a}],
        // and a null list prints Data=null.
        return "CardPlatNamevo{" +
                "Code=" + Code +
                ", Msg=" + Msg +
                ", Data=" + Data +
                '}';
    }

    public static class DataEntity implements Serializable {

        private String Img;

        public String getImg() {
            return Img;
        }

        @Override
        public String toString() {
            return "DataEntity{" +
                    "Img=" + Img +
                    '}';
        }
    }
}
