/*
 * Bundles eight text values of one order request (card id, amount, days, hours, province plus
 * city, nonce, timestamp and signature) set once through the constructor. No getters or setters
 * exist, so after construction the values can be read only through toString.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class DevelopOrdervo implements Serializable{
  /*  1. 卡片id
    2. 充值多少钱
    3. 多少天充满
    4. 多少小时充满
    5. 地区  省份+城市*/
    private String CardId;
    private String Money;
    private String Days;
    private String Times;
    private String ProvinceAndCity;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles; the
     * order is cardId, money, days, times, provinceAndCity, nonce, timestamp, paramSign.
     */
    public DevelopOrdervo(String cardId, String money, String days, String times, String provinceAndCity, String nonce, String timestamp, String paramSign) {
        CardId = cardId;
        Money = money;
        Days = days;
        Times = times;
        ProvinceAndCity = provinceAndCity;
        Nonce = nonce;
        Timestamp = timestamp;
        ParamSign = paramSign;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, and a null prints as 'null'; for example a CardId of
        // 7 with nothing else set begins DevelopOrdervo{CardId='7', Money='null'.
        return "DevelopOrdervo{" +
                "CardId='" + CardId + '\'' +
                ", Money='" + Money + '\'' +
                ", Days='" + Days + '\'' +
                ", Times='" + Times + '\'' +
                ", ProvinceAndCity='" + ProvinceAndCity + '\'' +
                ", Nonce='" + Nonce + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                ", ParamSign='" + ParamSign + '\'' +
                '}';
    }
}
