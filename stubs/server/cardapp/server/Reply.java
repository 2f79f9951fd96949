// Stands in for the app's gateway and auth hosts (and, inside them, for the bank, payment and credit
// partners behind them): the gateway's answer envelope {"Code","Msg","Data"} that the app's model
// classes read. "0000" is success; the screens toast Msg for any other code, and read "9994" as
// "nothing there" (no data, account not bound).
package cardapp.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {

    public static final String OK = "0000";
    /** Nothing there: no data, or a third-party account that is not bound yet. */
    public static final String NO_DATA = "9994";
    /** The request was refused (wrong input, wrong code or password, ...); Msg says why. */
    public static final String REFUSED = "9996";

    private Reply() {
    }

    public static Map<String, Object> ok(Object data) {
        return envelope(OK, "成功", data);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        return envelope(OK, msg, data);
    }

    public static Map<String, Object> fail(String code, String msg) {
        return envelope(code, msg, null);
    }

    public static Map<String, Object> refused(String msg) {
        return envelope(REFUSED, msg, null);
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("Code", code);
        m.put("Msg", msg);
        m.put("Data", data);
        return m;
    }

    /** A JSON object from key, value, key, value... in that order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Page pageIndex (0-based, as the app counts) of size pageSize (default 10) of all. */
    public static <T> List<T> page(List<T> all, String pageIndex, String pageSize) {
        int index = parse(pageIndex, 0);
        int size = parse(pageSize, 10);
        if (index < 0 || size <= 0) {
            return Collections.emptyList();
        }
        long from = (long) index * size;
        if (from >= all.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static int parse(String s, int def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
