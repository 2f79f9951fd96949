/*
 * Carries a shop comment for submission: the shop id, tag strings, comment text, picture string
 * and star value, plus the nonce, timestamp and signature. The constructor sets all of them at
 * once, and the accessors expose them.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class SubmitCommentvo implements Serializable {

    private int ShopId;
    private String Tags;
    private String BankTags;
    private String CommentContent;
    /**
     * Pics is one String rather than a list; no splitting or joining happens here.
     */
    private String Pics;
    /**
     * Any int is accepted; nothing limits Star to a range.
     */
    private int Star;
    private String Nonce;
    private String Timestamp;
    private String ParamSign;

    /**
     * The parameter names match the field names, so each assignment needs the this qualifier.
     * Without it, the parameter would be assigned to itself and the field would keep its default.
     */
    public SubmitCommentvo(int ShopId,String Tags,String BankTags,String CommentContent,
                           String Pics,int Star,String Nonce,String Timestamp,String ParamSign) {
        this.ShopId = ShopId;
        this.Tags = Tags;
        this.BankTags = BankTags;
        this.CommentContent = CommentContent;
        this.Pics = Pics;
        this.Star = Star;
        this.Nonce = Nonce;
        this.Timestamp = Timestamp;
        this.ParamSign = ParamSign;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    public String getBankTags() {
        return BankTags;
    }

    public void setBankTags(String BankTags) {
        this.BankTags = BankTags;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getPics() {
        return Pics;
    }

    public void setPics(String Pics) {
        this.Pics = Pics;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int Star) {
        this.Star = Star;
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
