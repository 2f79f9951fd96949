/*
 * Models a result whose Data wraps a list, Datas, of shop entries with name, address, phone and
 * coordinates. Reaching a shop takes getData().getDatas().get(i), and either level may be null
 * before it is set. Among the shop fields, only Address has a setter.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class BrandsShopesvo implements Serializable {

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

        /**
         * Latitude, Longitude and Distance are primitive doubles that default to 0.0. An unset
         * position therefore reads as 0.0, 0.0 rather than null.
         */
        public static class DatasEntity implements Serializable {

            private String ShopName;
            private String Address;
            private String ShopTel;
            private double Latitude;
            private double Longitude;
            /**
             * Stored exactly as received. This class never computes it from Latitude and
             * Longitude.
             */
            private double Distance;

            public String getShopName() {
                return ShopName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getShopTel() {
                return ShopTel;
            }

            public double getLatitude() {
                return Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public double getDistance() {
                return Distance;
            }
        }
    }
}
