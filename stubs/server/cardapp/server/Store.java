// Stands in for the app's gateway and auth hosts (and, inside them, for the bank, payment and credit
// partners behind them): the in-memory state of the replacement server. It holds the OAuth clients,
// the users with their passwords and profiles, the SMS codes "sent", the access, refresh and reset
// tokens, the catalogue data the start-up screens load (banks, discount categories, share texts,
// version info), and one state object per further area (see area()).
package cardapp.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    /** Access tokens live this long (seconds), refresh tokens REFRESH_LIFETIME, codes CODE_LIFETIME. */
    public static final int TOKEN_LIFETIME = 7200;
    public static final int REFRESH_LIFETIME = 30 * 24 * 3600;
    public static final int CODE_LIFETIME = 300;
    public static final int RESET_LIFETIME = 900;
    /** An exchanged refresh token stays usable this long (seconds), for the requests refused with it at once. */
    public static final int REFRESH_OVERLAP = 60;

    public static class User {
        public int id;
        public String phone;
        public String password;
        /** True while the account has only the password the server generated (SMS or third-party sign-up). */
        public boolean defaultPassword;
        public String nickName;
        public String avatarUrl = "";
        public String realName = "";
        public String idNo = "";
        public int gender;
        public String birthDate = "";
        public double balance;
        /** Id of the user whose invitation (CpsId) led to this account, 0 for none. */
        public int invitedBy;
        public long createdAt;
    }

    public static class SmsCode {
        public String phone;
        public String type;
        public String code;
        public long sentAt;
        public boolean used;
    }

    public static class Token {
        public String value;
        /** 0 for a client token (client_credentials), else the user's id. */
        public int userId;
        public String clientId;
        public long expiresAt;
    }

    public static class ResetToken {
        public String value;
        public String phone;
        public long expiresAt;
    }

    public static class Bank {
        public int id;
        public String name;
        public String shortName;
        public String code;
        public String bgColor;
        public String queryUrl;

        Bank(int id, String name, String shortName, String code, String bgColor, String queryUrl) {
            this.id = id;
            this.name = name;
            this.shortName = shortName;
            this.code = code;
            this.bgColor = bgColor;
            this.queryUrl = queryUrl;
        }
    }

    public static class Category {
        public int id;
        public String name;

        Category(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Share {
        public int type;
        public String title;
        public String content;
        public String url;

        Share(int type, String title, String content, String url) {
            this.type = type;
            this.title = title;
            this.content = content;
            this.url = url;
        }
    }

    private final SecureRandom random = new SecureRandom();

    /** OAuth clients: client id to secret (the app's AuthenticationDbService values). */
    public final Map<String, String> clients = new HashMap<String, String>();
    public final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    public final List<SmsCode> codes = new ArrayList<SmsCode>();
    public final Map<String, Token> accessTokens = new HashMap<String, Token>();
    public final Map<String, Token> refreshTokens = new HashMap<String, Token>();
    public final Map<String, ResetToken> resetTokens = new HashMap<String, ResetToken>();
    /** Third-party sign-in bindings: "PROVIDER:openId" to user id. */
    public final Map<String, Integer> externalLogins = new HashMap<String, Integer>();
    private int nextUserId = 10001;

    // Catalogue shown by the start-up and card screens.
    public final List<Bank> banks = new ArrayList<Bank>();
    public final List<Category> categories = new ArrayList<Category>();
    public final List<Share> shares = new ArrayList<Share>();
    /** Newest app version offered by AppInit/Get/Start, and where to get it. */
    public String latestVersion = "1.0.0";
    public String downloadUrl = "";
    public String updateComment = "";
    /** Version stamp of the discount-category list; the app reloads the list when it changes. */
    public String categoryVersion = "1";
    /** 1 while the cash-out campaign runs (the tabs then show the cash dialog once). */
    public int chineseNewYear;
    /** Current activity pop-up (page and image); null while there is none. */
    public String actUrl;
    public String actImgUrl;

    /** State of further areas, one object per class, made on first use. */
    private final Map<Class<?>, Object> areas = new HashMap<Class<?>, Object>();

    public Store() {
        clients.put("creditcard_android", "creditcard_android_secret");

        banks.add(new Bank(1, "中国工商银行", "工商银行", "ICBC", "#C7000B", "https://www.icbc.com.cn"));
        banks.add(new Bank(2, "中国建设银行", "建设银行", "CCB", "#0066B3", "https://www.ccb.com"));
        banks.add(new Bank(3, "中国农业银行", "农业银行", "ABC", "#009C96", "https://www.abchina.com"));
        banks.add(new Bank(4, "中国银行", "中国银行", "BOC", "#A71E32", "https://www.boc.cn"));
        banks.add(new Bank(5, "交通银行", "交通银行", "BOCOM", "#1D2088", "https://www.bankcomm.com"));
        banks.add(new Bank(6, "招商银行", "招商银行", "CMB", "#C8161D", "https://www.cmbchina.com"));
        banks.add(new Bank(7, "中信银行", "中信银行", "CITIC", "#E60012", "https://www.citicbank.com"));
        banks.add(new Bank(8, "中国光大银行", "光大银行", "CEB", "#6A1B80", "https://www.cebbank.com"));
        banks.add(new Bank(9, "兴业银行", "兴业银行", "CIB", "#004A98", "https://www.cib.com.cn"));
        banks.add(new Bank(10, "上海浦东发展银行", "浦发银行", "SPDB", "#0B3B8C", "https://www.spdb.com.cn"));
        banks.add(new Bank(11, "中国民生银行", "民生银行", "CMBC", "#00A0A9", "https://www.cmbc.com.cn"));
        banks.add(new Bank(12, "广发银行", "广发银行", "GDB", "#D7000F", "https://www.cgbchina.com.cn"));
        banks.add(new Bank(13, "平安银行", "平安银行", "PAB", "#F26722", "https://bank.pingan.com"));
        banks.add(new Bank(14, "华夏银行", "华夏银行", "HXB", "#D6001C", "https://www.hxb.com.cn"));
        banks.add(new Bank(15, "中国邮政储蓄银行", "邮储银行", "PSBC", "#007A3D", "https://www.psbc.com"));

        categories.add(new Category(1, "美食"));
        categories.add(new Category(2, "休闲娱乐"));
        categories.add(new Category(3, "购物"));
        categories.add(new Category(4, "丽人"));
        categories.add(new Category(5, "酒店"));
        categories.add(new Category(6, "出行"));

        String h5 = "https://app.example";
        shares.add(new Share(1, "信用卡管家", "账单管理、智能还款、快速办卡，一个应用管好所有信用卡", h5 + "/share/app.aspx"));
        shares.add(new Share(2, "信用卡攻略", "用卡技巧与提额攻略", h5 + "/share/strategy.aspx"));
        shares.add(new Share(3, "推荐一个好用的信用卡管家", "账单一键导入，还款不再逾期", h5 + "/share/download.aspx"));
        shares.add(new Share(4, "邀请你成为会员", "注册即可在线办卡、查询进度", h5 + "/share/member.aspx"));
        shares.add(new Share(5, "邀请你成为理财师", "推荐办卡赚取收益", h5 + "/share/planner.aspx"));
    }

    // ---------------------------------------------------------------- areas

    /** The state object of an area, created with its no-argument constructor on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T area(Class<T> type) {
        Object o = areas.get(type);
        if (o == null) {
            try {
                o = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create area state " + type.getName(), e);
            }
            areas.put(type, o);
        }
        return (T) o;
    }

    // ---------------------------------------------------------------- users

    public synchronized User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    /**
     * Creates an account for phone. A null password gives the account a generated one that nobody
     * knows and marks it as still having its default password.
     */
    public synchronized User addUser(String phone, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        if (password == null) {
            u.password = newSecret(12);
            u.defaultPassword = true;
        } else {
            u.password = password;
        }
        u.nickName = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        u.createdAt = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    // ---------------------------------------------------------------- SMS codes

    /** Records a freshly "sent" six-digit code for phone and returns it. */
    public synchronized SmsCode sendCode(String phone, String type) {
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.type = type == null ? "" : type;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.sentAt = System.currentTimeMillis();
        codes.add(c);
        return c;
    }

    /** The last code sent to phone (any type), or null. */
    public synchronized String lastCode(String phone) {
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (codes.get(i).phone.equals(phone)) {
                return codes.get(i).code;
            }
        }
        return null;
    }

    /**
     * Checks code against the newest unused code sent to phone (of the given type, or of any type
     * when type is null). Returns null when it matches, otherwise the reason to show.
     */
    public synchronized String checkCode(String phone, String type, String code, boolean consume) {
        SmsCode last = null;
        for (int i = codes.size() - 1; i >= 0; i--) {
            SmsCode c = codes.get(i);
            if (c.phone.equals(phone) && (type == null || c.type.equals(type))) {
                last = c;
                break;
            }
        }
        if (last == null || code == null || code.isEmpty()) {
            return "请先获取验证码";
        }
        if (last.used) {
            return "验证码已使用，请重新获取";
        }
        if (System.currentTimeMillis() - last.sentAt > CODE_LIFETIME * 1000L) {
            return "验证码已过期，请重新获取";
        }
        if (!last.code.equals(code)) {
            return "验证码错误";
        }
        if (consume) {
            last.used = true;
        }
        return null;
    }

    // ---------------------------------------------------------------- tokens

    public synchronized Token issueAccess(int userId, String clientId) {
        Token t = new Token();
        t.value = newSecret(32);
        t.userId = userId;
        t.clientId = clientId;
        t.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME * 1000L;
        accessTokens.put(t.value, t);
        return t;
    }

    public synchronized Token issueRefresh(int userId, String clientId) {
        Token t = new Token();
        t.value = newSecret(32);
        t.userId = userId;
        t.clientId = clientId;
        t.expiresAt = System.currentTimeMillis() + REFRESH_LIFETIME * 1000L;
        refreshTokens.put(t.value, t);
        return t;
    }

    /** The live access token with this value, or null (unknown or expired). */
    public synchronized Token access(String value) {
        Token t = value == null ? null : accessTokens.get(value);
        if (t != null && t.expiresAt < System.currentTimeMillis()) {
            accessTokens.remove(value);
            return null;
        }
        return t;
    }

    /** Returns the live refresh token with this value, or null; it expires REFRESH_OVERLAP seconds later. */
    public synchronized Token takeRefresh(String value) {
        Token t = value == null ? null : refreshTokens.get(value);
        if (t == null || t.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        t.expiresAt = Math.min(t.expiresAt, System.currentTimeMillis() + REFRESH_OVERLAP * 1000L);
        return t;
    }

    public synchronized ResetToken issueReset(String phone) {
        ResetToken r = new ResetToken();
        r.value = newSecret(24);
        r.phone = phone;
        r.expiresAt = System.currentTimeMillis() + RESET_LIFETIME * 1000L;
        resetTokens.put(r.value, r);
        return r;
    }

    /** Removes and returns the live reset token with this value if it was issued for phone, else null. */
    public synchronized ResetToken takeReset(String value, String phone) {
        ResetToken r = value == null ? null : resetTokens.get(value);
        if (r == null || !r.phone.equals(phone)) {
            return null;
        }
        resetTokens.remove(value);
        return r.expiresAt < System.currentTimeMillis() ? null : r;
    }

    private String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
