/*
 * Mutable holder for a profile update: real name, ID number, nickname, avatar URL, gender and
 * birth date, plus Nonce, Timestamp and ParamSign strings carried with them. Each private field
 * has a plain getter and setter with no checks, so a caller fills it field by field and reads back
 * exactly what it set.
 */
package dfcy.com.creditcard.model.local;

public class UpdateNickNameBean {
    private String RealName;
    private String IdNo;
    private String NickName;
    private String AvatarUrl;
    /**
     * Gender is a primitive int, so an instance never given one reports 0, while every String
     * field here reports null.
     */
    private int Gender;
    /**
     * BirthDate is kept as text; no date format is checked or parsed.
     */
    private String BirthDate;
    private String Nonce;
    private String Timestamp;
    private String  ParamSign;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String paramSign) {
        ParamSign = paramSign;
    }
}
