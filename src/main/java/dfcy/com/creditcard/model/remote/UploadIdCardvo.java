/*
 * Carries three ID-card image strings with the nonce, timestamp and signature for an upload
 * request. The constructor fills all six fields, and the accessors read or replace them.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class UploadIdCardvo implements Serializable {

    /**
     * Each image is held as a single String; this class applies no encoding or check to it.
     */
    private String IdCardImg1;
    private String IdCardImg2;
    private String IdCardImg3;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    /**
     * The parameter names equal the field names, so the this qualifier is what writes the fields.
     * The three image arguments share a type, so only the caller keeps their order right.
     */
    public UploadIdCardvo(String IdCardImg1,String IdCardImg2,String IdCardImg3,String Nonce,String Timestamp,String ParamSign) {
        this.IdCardImg1 = IdCardImg1;
        this.IdCardImg2 = IdCardImg2;
        this.IdCardImg3 = IdCardImg3;
        this.Nonce = Nonce;
        this.Timestamp = Timestamp;
        this.ParamSign = ParamSign;
    }

    public String getIdCardImg1() {
        return IdCardImg1;
    }

    public void setIdCardImg1(String IdCardImg1) {
        this.IdCardImg1 = IdCardImg1;
    }

    public String getIdCardImg2() {
        return IdCardImg2;
    }

    public void setIdCardImg2(String IdCardImg2) {
        this.IdCardImg2 = IdCardImg2;
    }

    public String getIdCardImg3() {
        return IdCardImg3;
    }

    public void setIdCardImg3(String IdCardImg3) {
        this.IdCardImg3 = IdCardImg3;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }
}
