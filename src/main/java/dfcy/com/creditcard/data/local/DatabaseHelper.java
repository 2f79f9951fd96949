package dfcy.com.creditcard.data.local;

import android.content.Context;

import dfcy.com.creditcard.App;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：手势密码（gestures）、指纹开关（fingerprint）、搜索历史（history）
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "creditcard.db";
    private static final int DB_VERSION = 1;

    private static DatabaseHelper instance;

    private final Context app;

    private DatabaseHelper(Context app) {
        super(app, DB_NAME, null, DB_VERSION);
        this.app = app;
    }

    /**
     * One helper for the running application. The DAOs are built in activities' field
     * initialisers, before the activity has a base context, so the caller's context is not used.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null || instance.app != App.getInstance()) {
            instance = new DatabaseHelper(App.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS gestures ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, isset TEXT, isopen TEXT, psd TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS fingerprint ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, isopen TEXT)");
        // Only the name column, so "select distinct *" lists each search term once.
        db.execSQL("CREATE TABLE IF NOT EXISTS history (name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS gestures");
        db.execSQL("DROP TABLE IF EXISTS fingerprint");
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }
}
