// Stands in for the app's gateway and auth hosts (and, inside them, for the bank, payment and credit
// partners behind them): one area of endpoints of the replacement server. CardServer calls
// register() on each area in its AREAS list, and the area adds its routes with CardServer.route().
package cardapp.server;

public interface Api {
    void register(CardServer server);
}
