// Stands in for the app's auth host (and, through CardServer, for its gateway host and the partners
// behind them): the OAuth token endpoint connect/token. grant_type client_credentials gives a client
// token to a known client (the app before sign-in); grant_type refresh_token exchanges a signed-in
// user's refresh token for a new access token and a new refresh token (the old one serves a minute
// more, for the other requests refused at the same time). Errors are OAuth's: HTTP 400
// with {"error": ...}, which the app sees as a failed call.
package cardapp.server;

import java.util.Map;

public class AuthApi implements Api {

    @Override
    public void register(CardServer server) {
        final Store store = server.store();
        server.route("POST", "/connect/token", CardServer.Access.NONE, new CardServer.Handler() {
            @Override
            public Object handle(Request r) throws Exception {
                return token(store, r);
            }
        });
    }

    private Object token(Store store, Request r) throws ApiException {
        String clientId = r.text("client_id");
        String secret = store.clients.get(clientId);
        if (secret == null || !secret.equals(r.text("client_secret"))) {
            throw new ApiException(400, Reply.obj("error", "invalid_client"));
        }
        String grant = r.text("grant_type");
        if ("client_credentials".equals(grant)) {
            Store.Token access = store.issueAccess(0, clientId);
            Map<String, Object> m = Reply.obj(
                    "access_token", access.value,
                    "expires_in", Store.TOKEN_LIFETIME,
                    "token_type", "Bearer");
            if (!r.text("scope").isEmpty()) {
                m.put("scope", r.text("scope"));
            }
            return m;
        }
        if ("refresh_token".equals(grant)) {
            Store.Token old = store.takeRefresh(r.text("refresh_token"));
            if (old == null || !old.clientId.equals(clientId) || store.user(old.userId) == null) {
                throw new ApiException(400, Reply.obj("error", "invalid_grant"));
            }
            Store.Token access = store.issueAccess(old.userId, clientId);
            Store.Token refresh = store.issueRefresh(old.userId, clientId);
            return Reply.obj(
                    "access_token", access.value,
                    "expires_in", Store.TOKEN_LIFETIME,
                    "token_type", "Bearer",
                    "refresh_token", refresh.value);
        }
        throw new ApiException(400, Reply.obj("error", "unsupported_grant_type"));
    }
}
