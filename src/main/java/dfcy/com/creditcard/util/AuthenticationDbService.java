/*
 * Serves fixed client settings, an id, a secret, a grant type and a scope, from string constants
 * through one lazily created shared instance. getInstance creates the instance on its first call
 * and is synchronized, so concurrent first calls still share one object. Every getter returns a
 * constant, so its value never changes at run time.
 */
package dfcy.com.creditcard.util;

import android.content.Context;

/**
 * OAuth 客户端参数（客户端 id、密钥、授权类型、范围），供获取令牌和登录使用
 */
public class AuthenticationDbService {
    private static final String CLIENT_ID = "creditcard_android";
    private static final String CLIENT_SECRET = "creditcard_android_secret";
    // 客户端授权（未登录时获取 access_token）
    private static final String GRANT_TYPE_CLIENT = "client_credentials";
    private static final String SCOPE = "api";

    /**
     * Set once by getInstance and never cleared.
     */
    private static AuthenticationDbService instance;

    private AuthenticationDbService() {
    }

    /**
     * The Context argument is not used, so any Context, or null, gives the same instance.
     */
    public static synchronized AuthenticationDbService getInstance(Context context) {
        if (instance == null) {
            instance = new AuthenticationDbService();
        }
        return instance;
    }

    public String getAuthorize_client_id() {
        return CLIENT_ID;
    }

    public String getclient_secret() {
        return CLIENT_SECRET;
    }

    public String getAuthorize_grant_type1() {
        return GRANT_TYPE_CLIENT;
    }

    public String getAuthorize_scope1() {
        return SCOPE;
    }
}
