/*
 * Serializable reply listing order detail lines: Code and Msg, then a DataEntity whose Datas list
 * holds one DatasEntity per line. Each line holds a date string, a money amount and a status code.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class OrderDetailvo implements Serializable {

    private String Code;
    private String Msg;
    private DataEntity Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity implements Serializable {

        private List<DatasEntity> Datas;

        public List<DatasEntity> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasEntity> Datas) {
            this.Datas = Datas;
        }

        public static class DatasEntity implements Serializable {

            /**
             * Date shares its name with java.util.Date but is a String; nothing here parses it.
             */
            private String Date;
            private double Money;
            /**
             * DetailStatu is a bare int code with a getter only; it reads 0 when absent.
             */
            private int DetailStatu;

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public double getMoney() {
                return Money;
            }

            public void setMoney(double Money) {
                this.Money = Money;
            }

            public int getDetailStatu() {
                return DetailStatu;
            }
        }
    }
}
