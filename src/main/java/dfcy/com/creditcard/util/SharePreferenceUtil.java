package dfcy.com.creditcard.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地缓存（用户信息、令牌有效期、各类开关），文件名由调用方给出（"CreditLocalCache"）
 */
public class SharePreferenceUtil {
    /**
     * File of the objects kept by saveObject / readObject.
     */
    private static final String OBJECT_FILE = "CreditLocalCache";
    private static final String CLASS_SUFFIX = "_class";

    private static final String USER_ID = "userId";
    private static final String NICK_NAME = "nickName";
    private static final String AVATAR_URL = "avatarUrl";
    private static final String USER_A_NAME = "userAName";
    private static final String REAL_NAME = "realName";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String EXPIRES_IN = "expires_in";
    private static final String IS_UPGRADE = "isupgrade";
    private static final String CATEGORY = "category";
    private static final String LOCTION_TIME = "loctionTime";
    private static final String SHOW_XIEYI = "showXieYi";

    private final String fileName;
    private final SharedPreferences sp;

    public SharePreferenceUtil(Context context, String fileName) {
        this.fileName = fileName;
        this.sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    private void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getUserId() {
        return sp.getString(USER_ID, "");
    }

    public void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    public String getNickName() {
        return sp.getString(NICK_NAME, "");
    }

    public void setNickName(String nickName) {
        putString(NICK_NAME, nickName);
    }

    public String getAvatarUrl() {
        return sp.getString(AVATAR_URL, "");
    }

    public void setAvatarUrl(String avatarUrl) {
        putString(AVATAR_URL, avatarUrl);
    }

    public String getUserAName() {
        return sp.getString(USER_A_NAME, "");
    }

    public void setUserAName(String userAName) {
        putString(USER_A_NAME, userAName);
    }

    public String getRealName() {
        return sp.getString(REAL_NAME, "");
    }

    public void setRealName(String realName) {
        putString(REAL_NAME, realName);
    }

    public String getRefresh_token() {
        return sp.getString(REFRESH_TOKEN, "");
    }

    public void setRefresh_token(String refreshToken) {
        putString(REFRESH_TOKEN, refreshToken);
    }

    /**
     * Token lifetime in seconds, as a string; "0" when never set.
     */
    public String getExpires_in() {
        return sp.getString(EXPIRES_IN, "0");
    }

    public void setExpires_in(String expiresIn) {
        putString(EXPIRES_IN, expiresIn);
    }

    public boolean getIsupgrade() {
        return sp.getBoolean(IS_UPGRADE, false);
    }

    public void setIsupgrade(boolean isupgrade) {
        sp.edit().putBoolean(IS_UPGRADE, isupgrade).apply();
    }

    public String getCategory() {
        return sp.getString(CATEGORY, "");
    }

    public void setcategory(String category) {
        putString(CATEGORY, category);
    }

    public long getLoctionTime() {
        return sp.getLong(LOCTION_TIME, 0L);
    }

    public void setLoctionTime(long loctionTime) {
        sp.edit().putLong(LOCTION_TIME, loctionTime).apply();
    }

    public boolean getShowXieYi() {
        return sp.getBoolean(SHOW_XIEYI, false);
    }

    public void setShowXieYi(boolean showXieYi) {
        sp.edit().putBoolean(SHOW_XIEYI, showXieYi).apply();
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Stores the value with the type it has (String, Integer, Boolean, Float, Long; anything else
     * as its string form) in this file.
     */
    public void saveKeyValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value as it was saved, or defValue when the key is absent.
     */
    public Object getValueByKey(Context context, String key, Object defValue) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Object value = prefs.getAll().get(key);
        return value == null ? defValue : value;
    }

    /**
     * Keeps an object (as JSON plus its class name) under key.
     */
    public static void saveObject(Context context, Object object, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key).remove(key + CLASS_SUFFIX);
        } else {
            editor.putString(key, new Gson().toJson(object));
            editor.putString(key + CLASS_SUFFIX, object.getClass().getName());
        }
        editor.apply();
    }

    /**
     * The object kept by saveObject under key, or null.
     */
    public static Object readObject(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        String className = prefs.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
