/*
 * Holds an access token; with no setter or constructor, the field stays null unless set
 * reflectively.
 */
package dfcy.com.creditcard.model.local;

public class AuthVO {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    @Override
    public String toString() {
        return "AuthVO{" +
                "access_token=" + access_token +
                '}';
    }
}
