/*
 * Carries a third-party account binding request: provider and app identifiers, a phone and code,
 * profile details, client credentials, and the nonce, timestamp and signature. All 15 fields are
 * set only through the constructor. No getters or setters are declared, so toString is the only
 * method in this class that reads the fields. Unlike ThirdLoginvo, this class does not implement
 * Serializable.
 */
package dfcy.com.creditcard.model.remote;

public class ThirdLoginBindvo {

    /**
     * Prints all 15 fields in declaration order, each single-quoted, with unset values shown as
     * null.
     */
    @Override
    public String toString() {
        return "ThirdLoginBindvo{" +
                "Provider='" + Provider + '\'' +
                ", AppId='" + AppId + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", UnionId='" + UnionId + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Code='" + Code + '\'' +
                ", NickName='" + NickName + '\'' +
                ", AvatarUrl='" + AvatarUrl + '\'' +
                ", Sex='" + Sex + '\'' +
                ", CpsId='" + CpsId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientSecret='" + ClientSecret + '\'' +
                ", Nonce='" + Nonce + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                ", ParamSign='" + ParamSign + '\'' +
                '}';
    }


    private String Provider;
    private String AppId;
    private String OpenId;
    private String UnionId;
    private String Phone;
    private String Code;
    private String NickName;
    private String AvatarUrl;
    private String Sex;
    private String CpsId;
    private String ClientId;
    private String ClientSecret;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;




    /**
     * Takes 15 String arguments in a fixed order. Because they all share one type, a misplaced
     * argument still compiles and lands in the wrong field.
     */
    public ThirdLoginBindvo(String Provider, String AppId, String OpenId, String UnionId, String Phone, String Code,
                        String NickName, String AvatarUrl, String Sex, String CpsId, String ClientId, String ClientSecret,
                            String Nonce, String Timestamp, String ParamSign) {
        this.Provider = Provider;
        this.AppId = AppId;
        this.OpenId = OpenId;
        this.UnionId = UnionId;
        this.Phone = Phone;
        this.Code = Code;
        this.NickName = NickName;
        this.AvatarUrl = AvatarUrl;
        this.Sex = Sex;
        this.CpsId = CpsId;
        this.ClientId = ClientId;
        this.ClientSecret = ClientSecret;
        this.Nonce = Nonce;
        this.Timestamp = Timestamp;
        this.ParamSign = ParamSign;
    }



}
