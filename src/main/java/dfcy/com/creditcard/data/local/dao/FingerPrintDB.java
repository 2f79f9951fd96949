/*
 * Stores each user's fingerprint-unlock switch in the "fingerprint" table of the shared
 * DatabaseHelper database, as the text '1' or '0' in isopen. A row is inserted once per user, read
 * back by user id, flipped in place, or wiped for all users at once.
 */
package dfcy.com.creditcard.data.local.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dfcy.com.creditcard.data.local.DatabaseHelper;
import dfcy.com.creditcard.model.local.FingerPrintvo;

/**
 * Desc: 数据库操作类
 */
public class FingerPrintDB {
    private DatabaseHelper dbHelp;


    public FingerPrintDB(Context context) {
        dbHelp = DatabaseHelper.getInstance(context);
    }

    /**
     * Builds the result from the first matching row only, because the break leaves the loop after
     * one pass; it returns null when the user has no row. The userId passed in is copied into the
     * result rather than read from the table.
     */
    public FingerPrintvo getsturesPsdvoByUserId(String userId) {
        FingerPrintvo gesturesPsdvo = null;
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String current_sql_sel = "SELECT  * FROM fingerprint where userId=?";
        Cursor c_test = db.rawQuery(current_sql_sel, new String[]{String.valueOf(userId)});
        while (c_test.moveToNext()) {
            String isopen = c_test.getString(c_test.getColumnIndex("isopen"));
            gesturesPsdvo = new FingerPrintvo();
            gesturesPsdvo.setUserId(userId);
            gesturesPsdvo.setIsopen(isopen);
            break;
        }
        c_test.close();
        return gesturesPsdvo;
    }

    public void addFingerPrintvo(String userid, String isopen) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String sql = "insert into fingerprint(userid,isopen) values(?,?)";

        db.execSQL(sql, new Object[]{userid, isopen});
        db.close();
    }

    /**
     * Only a row holding the opposite value is changed, so a call with true on a row that is
     * already '1', or for a user with no row, updates nothing; insert with addFingerPrintvo first.
     */
    public void updataFingerPrintByOpen(String userid, boolean isopen) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String sql;
        if (isopen) {
            sql = "Update fingerprint Set isopen ='1' Where isopen ='0'And userid=?";
        } else {
            sql = "Update fingerprint Set isopen ='0' Where isopen ='1' And userid=?";

        }
        db.execSQL(sql, new Object[]{userid});
        db.close();
    }


    /**
     * Clears the rows of every user, not only the current one.
     */
    public void deleteGesturesPsdvo() {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        db.execSQL("delete from fingerprint");
        db.close();
    }

}
