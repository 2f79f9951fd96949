/*
 * Requests a token through the app's own WebService, using the grant type, client id, secret and
 * scope that AuthenticationDbService provides. It checks that the configured server issues a
 * non-empty access token and refuses a wrong client secret.
 */
package dfcy.com.creditcard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.util.AuthenticationDbService;

/** The setting cardapp.server points WebService and HttpClient's auth host at the replacement server. */
public class ServerTest extends AppTest {

    @Test
    public void tokenRequestGoesThroughTheAppsClientToTheServer() {
        AuthenticationDbService service = AuthenticationDbService.getInstance(RuntimeEnvironment.getApplication());
        WebService webService = WebService.Creator.create();
        // toBlocking().value() waits for the RxJava Single and rethrows its error as a
        // RuntimeException, which the wrong-secret case catches.
        AuthVO auth = webService.toAuth(service.getAuthorize_grant_type1(), service.getAuthorize_client_id(),
                service.getclient_secret(), service.getAuthorize_scope1()).toBlocking().value();
        assertFalse(auth.getAccess_token().isEmpty());

        // A wrong client secret is refused by the auth host.
        try {
            webService.toAuth(service.getAuthorize_grant_type1(), service.getAuthorize_client_id(), "wrong",
                    service.getAuthorize_scope1()).toBlocking().value();
            fail("a wrong client secret was accepted");
        } catch (RuntimeException e) {
            // The failure message carries the HTTP status, so a refusal shows up as 400. The
            // message is also the assertion text, to help when it differs.
            assertTrue(e.getMessage(), e.getMessage().contains("400"));
        }
    }
}
