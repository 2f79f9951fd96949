// Stands in for the app's gateway and auth hosts (and, inside them, for the bank, payment and credit
// partners behind them): an answer other than 200, such as 401 for a missing or expired access token
// or 400 with an OAuth error from connect/token. The body is sent as JSON.
package cardapp.server;

public class ApiException extends Exception {
    final int status;
    final Object body;

    public ApiException(int status, Object body) {
        super("HTTP " + status);
        this.status = status;
        this.body = body;
    }
}
