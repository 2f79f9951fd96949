/*
 * Keeps the app's settings and cached data in one private SharedPreferences file, plus two bitmaps
 * that live only in memory. getInsrance returns the single instance, which is bound to the current
 * App. Values are saved three ways: by their own type (saveKeyValue/getValueByKey), as JSON lists
 * (setDataList/getDataList), or as JSON with a class name (saveEntity/getEntity). Methods that
 * take a Context open the same file through that context. The others use mPref.
 */
package dfcy.com.creditcard.data.local;

import android.content.Context;

import dfcy.com.creditcard.App;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dfcy.com.creditcard.model.local.AuthVO;

/**
 * 本地存储：令牌、定位、缓存列表等，保存在 SharedPreferences 中
 */
@Singleton
public class PreferencesHelper {
    public static final String PREF_FILE_NAME = "credit_pref_file";

    public static final String ACCESSTOKEN = "access_token";
    public static final String REFRESHTOKEN = "refresh_token";
    public static final String USERID = "userId";
    public static final String USERNAME = "userName";
    public static final String PSD = "psd";
    public static final String REALNAME = "realName";
    public static final String CARDNUM = "cardNum";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String CITY = "city";
    public static final String ISLOCTIONREFRESH = "isLoctionRefresh";
    public static final String BANKLISTBEAN = "bankListBean";
    public static final String HOMECATEGRAYVO = "homeCategrayVo";
    public static final String HOMEBANKTABVO = "homeBankTabVo";
    public static final String SHARES = "shares";
    public static final String NEWVERSION = "newVersion";
    public static final String CHINESENEWYEAR = "chineseNewYear";
    public static final String ACTDETAIL = "actDetail";
    public static final String ACTDETAILURL = "actDetailUrl";
    public static final String ACTDETAILNEW = "actDetailNew";
    public static final String ISSHOWACTDETAIL = "isShowActDetail";
    public static final String ISSHOWGUIDE = "isShowGuide";
    public static final String ISFIRST = "isFirst";
    /**
     * 1 when the user signed in through a third-party account.
     */
    private static final String ISOTHERLOGIN = "isOtherLogin";
    /**
     * Suffix of the key that holds the class name of an entity stored with saveEntity.
     */
    private static final String CLASS_SUFFIX = "_class";

    /**
     * The shared instance. It is replaced when it was built for a different Application object.
     */
    private static PreferencesHelper instance;

    private final SharedPreferences mPref;
    /**
     * One Gson is reused for every list and entity conversion.
     */
    private final Gson gson = new Gson();

    // 绑卡时拍下的卡片图片，只保存在内存中
    private Bitmap cardBitmap;
    /**
     * A second bitmap held only in memory, like cardBitmap. It is lost when a new helper replaces
     * the instance or the process ends.
     */
    private Bitmap bitmap;

    private final Context app;

    private PreferencesHelper(Context app) {
        this.app = app;
        mPref = app.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One helper for the running application (a caller may pass a context that has no base yet).
     */
    public static synchronized PreferencesHelper getInsrance(Context context) {
        // The context argument is ignored. A helper is built from App.getInstance() when none
        // exists yet or when the held one wraps another Application object, so the preferences
        // file is always opened through the current App.
        if (instance == null || instance.app != App.getInstance()) {
            instance = new PreferencesHelper(App.getInstance());
        }
        return instance;
    }

    /**
     * Uses the same file name and mode as mPref, so both paths read and write the same entries.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value with the type it has: String, Integer, Boolean, Float or Long; any other
     * value is stored as its string form.
     */
    public void saveKeyValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        putValue(editor, key, value);
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        // A null value removes the key, so later reads return the caller's default.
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
            // Any other type, such as a Double, is saved as its toString text and reads back as a
            // String.
            editor.putString(key, String.valueOf(value));
        }
    }

    /**
     * Returns the stored value as it was saved, or defaultValue when the key is absent.
     */
    public Object getValueByKey(Context context, String key, Object defaultValue) {
        return readValue(prefs(context), key, defaultValue);
    }

    static Object readValue(SharedPreferences sp, String key, Object defaultValue) {
        // The contains check keeps a missing key from being read as null.
        if (!sp.contains(key)) {
            return defaultValue;
        }
        // getAll returns each value with the type it was saved with, so an Integer saved through
        // putValue comes back as an Integer.
        Object value = sp.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Stores the list as JSON.
     */
    public <T> void setDataList(String key, List<T> list) {
        if (list == null) {
            // A null list deletes the entry, and getDataList then returns an empty list.
            mPref.edit().remove(key).apply();
            return;
        }
        mPref.edit().putString(key, gson.toJson(list)).apply();
    }

    /**
     * Reads a list stored with setDataList; an empty list when nothing is stored.
     */
    public <T> List<T> getDataList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = mPref.getString(key, null);
        if (json == null || json.length() == 0) {
            return list;
        }
        // Parsed to a tree first so that each element can be converted to cls one by one.
        // Deserialising the whole array into a List<T> would lose T and give Gson's generic maps
        // instead.
        JsonElement element = new JsonParser().parse(json);
        // A stored value that is not a JSON array, such as an object or a bare string, gives an
        // empty list.
        if (!element.isJsonArray()) {
            return list;
        }
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            list.add(gson.fromJson(item, cls));
        }
        return list;
    }

    /**
     * Stores any object as JSON together with its class, so getEntity can rebuild it.
     */
    public void saveEntity(Context context, String key, Object entity) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (entity == null) {
            // Both keys are removed together, so getEntity never sees JSON without its class name.
            editor.remove(key).remove(key + CLASS_SUFFIX);
        } else {
            editor.putString(key, gson.toJson(entity));
            // For example, key "auth" saves the JSON under "auth" and the class name under
            // "auth_class".
            editor.putString(key + CLASS_SUFFIX, entity.getClass().getName());
        }
        editor.apply();
    }

    /**
     * The object stored with saveEntity, or null when none is stored.
     */
    public Object getEntity(Context context, String key) {
        SharedPreferences sp = prefs(context);
        String json = sp.getString(key, null);
        String className = sp.getString(key + CLASS_SUFFIX, null);
        // Both entries must be present; if either is missing, the method returns null.
        if (json == null || className == null) {
            return null;
        }
        try {
            return gson.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            // A class name that no longer resolves gives null instead of an exception.
            return null;
        }
    }

    public void saveAuthVO(Context context, String key, AuthVO authVO) {
        // The AuthVO is saved as a JSON entity with its class name; read it back with getEntity
        // and the same key.
        saveEntity(context, key, authVO);
    }

    public int getIsOtherLogin() {
        // Defaults to 0 when the flag was never stored or has been cleared by clearLoginInfo.
        return mPref.getInt(ISOTHERLOGIN, 0);
    }

    /**
     * 退出登录：清除登录信息（用户、密码、刷新令牌、第三方登录标记）
     */
    public void clearLoginInfo(Context context) {
        // Only these five keys are removed. The access token, location, cached lists and flags
        // such as isFirst stay in place.
        prefs(context).edit()
                .remove(USERID)
                .remove(USERNAME)
                .remove(PSD)
                .remove(REFRESHTOKEN)
                .remove(ISOTHERLOGIN)
                .apply();
    }

    public Bitmap getCardBitMap() {
        // Null until setCardBitMap has been called on this instance.
        return cardBitmap;
    }

    public void setCardBitMap(Bitmap cardBitmap) {
        // Only the reference is kept; nothing is written to disk.
        this.cardBitmap = cardBitmap;
    }

    public Bitmap getBitMap() {
        return bitmap;
    }

    public void setBitMap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
