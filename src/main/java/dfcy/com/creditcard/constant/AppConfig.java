package dfcy.com.creditcard.constant;

/**
 * 应用配置
 */
public class AppConfig {
    /**
     * MyLog prints only while this is true.
     */
    public static boolean isDebugMode = true;

    /**
     * Default location (Shenzhen city centre), used when no location has been stored or the
     * location lookup fails. Kept as strings because they are stored and sent as strings.
     */
    public static final String LATITUDE = "22.543099";
    public static final String LONGITUDE = "114.057868";
    public static final String CITY = "深圳市";

    /**
     * Preference key of the user id read by MainViewModel.
     */
    public static final String userId = "userId";

    /**
     * Access token of the last client authorization; set by MainViewModel.
     */
    public static String access_token;
}
