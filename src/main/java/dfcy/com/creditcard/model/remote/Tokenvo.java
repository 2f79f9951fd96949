package dfcy.com.creditcard.model.remote;

/**
 * Holds an access_token and refresh_token pair under snake_case names. Unlike most replies here it
 * is not Serializable, and only refresh_token can be replaced through a setter.
 */
public class Tokenvo {

    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
