// Stands in for the app's gateway and auth hosts (and, inside them, for the bank, payment and credit
// partners behind them): a small HTTP server on 127.0.0.1 that answers the WebService endpoints the
// app calls, in the JSON shape its model classes read, computed from the request and the in-memory
// Store. The app reaches it when the system property cardapp.server holds url().
//
// Each area of endpoints is one Api class whose register(CardServer) adds its routes; AREAS lists
// them, so a further area is added by one line there.
package cardapp.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CardServer {

    /** The areas of endpoints; each registers its routes. */
    private static final Api[] AREAS = {
            new AuthApi(),
            new StartApi(),
            new AccountApi(),
            new ApplyApi(),
            new ProfileApi(),
            new LifeApi(),
            new PromoteApi(),
            new MerchantApi(),
            new RepayApi(),
            new CardsApi(),
            new MainApi(),
    };

    /** Who may call a route. */
    public enum Access {
        /** Anyone (the token endpoint itself). */
        NONE,
        /** Any live access token, from client_credentials or from a login. */
        CLIENT,
        /** A live access token that belongs to a signed-in user. */
        USER
    }

    /** Answers one request; the returned object is sent as the JSON body with status 200 (bytes as a JPEG). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int requestedPort;
    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private HttpServer http;

    public CardServer(int port) {
        this.requestedPort = port;
        for (Api area : AREAS) {
            area.register(this);
        }
    }

    /**
     * Adds a route; method is "GET" or "POST", path as the app sends it (e.g. "/api/v1/User/Login").
     * A path ending in "/" answers every name under it (e.g. "/files/" for "/files/1.jpg").
     */
    public void route(String method, String path, Access access, Handler handler) {
        routes.put(method + " " + path, new Route(access, handler));
    }

    public Store store() {
        return store;
    }

    /** Binds 127.0.0.1 on the port given to the constructor (0: any free port) and starts serving. */
    public CardServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The port bound by start(). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", the value for the system property cardapp.server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code the server "sent" to phone, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            Request request = new Request(exchange, store);
            String path = request.path();
            Route route = routes.get(request.method() + " " + path);
            if (route == null) {
                route = routes.get(request.method() + " " + path.substring(0, path.lastIndexOf('/') + 1));
            }
            if (route == null) {
                status = 404;
                body = error("404", "接口不存在: " + request.method() + " " + request.path());
            } else {
                // One request at a time against the state.
                synchronized (store) {
                    body = answer(route, request);
                }
                status = 200;
            }
        } catch (ApiException e) {
            status = e.status;
            body = e.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = error("9999", "服务器内部错误");
        }
        byte[] bytes = body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private Object answer(Route route, Request request) throws Exception {
        if (route.access != Access.NONE) {
            Store.Token token = store.access(request.bearer());
            request.setToken(token);
            if (token == null || route.access == Access.USER && request.user() == null) {
                throw new ApiException(401, error("401", "授权已失效，请重新授权"));
            }
        }
        return route.handler.handle(request);
    }

    static Map<String, Object> error(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("Code", code);
        m.put("Msg", msg);
        return m;
    }

    /** Starts the server on the port given as the first argument (default 0) and prints its URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        CardServer server = new CardServer(port).start();
        System.out.println(server.url());
    }
}
