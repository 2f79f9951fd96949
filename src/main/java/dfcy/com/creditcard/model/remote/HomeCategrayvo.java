/*
 * Models a result whose Data is a list of entries pairing an int Id with a Name, both of which can
 * be read and set.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class HomeCategrayvo implements Serializable {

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

    public static class DataEntity implements Serializable {

        private int Id;
        private String Name;

        /**
         * Needed explicitly because the two-argument constructor below would otherwise remove the
         * implicit no-argument one.
         */
        public DataEntity() {
        }

        /**
         * Sets both fields at once. For example, new DataEntity(0, "All") gives Id 0 and Name All.
         */
        public DataEntity(int Id, String Name) {
            this.Id = Id;
            this.Name = Name;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
