/*
 * Pairs a user id with a fingerprint open flag, stored as a String rather than a boolean and null
 * until set.
 */
package dfcy.com.creditcard.model.local;

public class FingerPrintvo {

    private String userId;
    private String isopen;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }
}
