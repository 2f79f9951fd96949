// Stands in for the app's gateway and auth hosts (and, inside them, for the bank, payment and credit
// partners behind them): one parsed request to the replacement server. Parameters are looked up in
// the query string, then in a form body, then in a JSON body, so a handler reads @Query, @Field and
// @Body values alike; the bearer token resolves to the calling client or user. Of a multipart body
// only the part named "file" (UploadUtil's picture) is kept, as bytes.
package cardapp.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {

    private final String method;
    private final String path;
    private final String authorization;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final JsonObject json;
    private byte[] file;
    private final Store store;
    private Store.Token token;

    Request(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        query = decode(exchange.getRequestURI().getRawQuery());
        byte[] raw = read(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            // A file upload: its parts are not read as parameters.
            json = new JsonObject();
            form = new HashMap<String, String>();
            file = filePart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.startsWith("{")) {
            JsonElement e = JsonParser.parseString(body);
            json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            form = new HashMap<String, String>();
        } else {
            json = new JsonObject();
            form = decode(body);
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The named parameter from the query, a form body or a JSON body; null when absent. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The named parameter, trimmed, or "" when absent. */
    public String text(String name) {
        String v = param(name);
        return v == null ? "" : v.trim();
    }

    /** The named parameter as an int, or def when absent or not a number. */
    public int integer(String name, int def) {
        try {
            return Integer.parseInt(text(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body (empty when the body was not JSON). */
    public JsonObject json() {
        return json;
    }

    /** The bytes of the multipart part named "file", or null. */
    public byte[] file() {
        return file;
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    public String bearer() {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String t = authorization.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    void setToken(Store.Token token) {
        this.token = token;
    }

    /** The caller's access token (null on routes without access control). */
    public Store.Token token() {
        return token;
    }

    /** The signed-in user the token belongs to, or null for a client token. */
    public Store.User user() {
        return token == null || token.userId == 0 ? null : store.user(token.userId);
    }

    /** Parts are "--boundary", headers, a blank line, the content and CRLF; ISO-8859-1 keeps each byte. */
    private static byte[] filePart(byte[] raw, String boundary) {
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
            int start = part.indexOf("\r\n\r\n");
            if (start > 0 && part.substring(0, start).contains("name=\"file\"")) {
                return part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> decode(String raw) throws IOException {
        Map<String, String> m = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            k = URLDecoder.decode(k, "UTF-8");
            if (!m.containsKey(k)) {
                m.put(k, URLDecoder.decode(v, "UTF-8"));
            }
        }
        return m;
    }
}
