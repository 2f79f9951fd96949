/*
 * Carries a third-party login request with provider, app, user and client identifiers plus a
 * nonce, timestamp and signature. The constructor sets all nine String fields, and with no
 * accessors declared, nothing in this class reads them back.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class ThirdLoginvo implements Serializable {

    private String Provider;
    private String AppId;
    private String OpenId;
    private String UnionId;
    private String ClientId;
    private String ClientSecret;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    public ThirdLoginvo(String Provider,String AppId,String OpenId,String UnionId,String ClientId,String ClientSecret,String Nonce,String Timestamp,String ParamSign) {
        this.Provider = Provider;
        this.AppId = AppId;
        this.OpenId = OpenId;
        this.UnionId = UnionId;
        this.ClientId = ClientId;
        this.ClientSecret = ClientSecret;
        this.Nonce = Nonce;
        this.Timestamp = Timestamp;
        this.ParamSign = ParamSign;
    }
}
