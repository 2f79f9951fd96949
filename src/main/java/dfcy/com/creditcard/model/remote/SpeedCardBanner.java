/*
 * Holds one reply whose Data is a list of DataEntity entries, each with a Title, Summary, Img and
 * Url string. Only Title can be changed through a setter; the other three are read-only once
 * filled.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class SpeedCardBanner implements Serializable {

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

    /**
     * One list entry. Img and Url are plain strings, so nothing here checks that they hold valid
     * addresses.
     */
    public static class DataEntity implements Serializable {

        private String Title;
        private String Summary;
        private String Img;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSummary() {
            return Summary;
        }

        public String getImg() {
            return Img;
        }

        public String getUrl() {
            return Url;
        }
    }
}
