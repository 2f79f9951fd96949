/*
 * Keeps one gesture-password record per user in the "gestures" table: isset (a pattern exists),
 * isopen (the lock is on) and psd (the pattern itself), with the flags stored as '1' or '0'. A
 * record is created with addGesturesPsdvo, its flags are flipped by the two updata methods, it is
 * read back by user id, and it is deleted for that user alone.
 */
package dfcy.com.creditcard.data.local.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dfcy.com.creditcard.data.local.DatabaseHelper;
import dfcy.com.creditcard.data.local.GesturesPsdvo;

/**
 * Desc: 数据库操作类
 */
public class GesturesPsdDB {
    private DatabaseHelper dbHelp;


    public GesturesPsdDB(Context context) {
        dbHelp = DatabaseHelper.getInstance(context);
    }

    /**
     * Only the first matching row is read, and null means the user has no record yet. The userId
     * in the result is the argument, not the stored column.
     */
    public GesturesPsdvo gesturesPsdvoByUserId(String userId) {
        GesturesPsdvo gesturesPsdvo = null;
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String current_sql_sel = "SELECT  * FROM gestures where userId=?";
        Cursor c_test = db.rawQuery(current_sql_sel, new String[]{String.valueOf(userId)});
        while (c_test.moveToNext()) {
            String isset = c_test.getString(c_test.getColumnIndex("isset"));
            String isopen = c_test.getString(c_test.getColumnIndex("isopen"));
            String psd = c_test.getString(c_test.getColumnIndex("psd"));
            gesturesPsdvo = new GesturesPsdvo();
            gesturesPsdvo.setUserid(userId);
            gesturesPsdvo.setIsset(isset);
            gesturesPsdvo.setIsopen(isopen);
            gesturesPsdvo.setPsd(psd);
            break;
        }
        c_test.close();
        return gesturesPsdvo;
    }

    public void addGesturesPsdvo(String userid, String isset, String isopen, String psd) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String sql = "insert into gestures(userid,isset,isopen,psd) values(?,?,?,?)";

        db.execSQL(sql, new Object[]{userid, isset, isopen, psd});
        db.close();
    }

    /**
     * Only rows whose isset holds the opposite value are touched, so a repeated call or a missing
     * row changes nothing. psd is left as stored when isset is cleared.
     */
    public void updataGesturesPsdvoBySet(String userid, boolean isset) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String sql;
        if (isset) {
            sql = "Update gestures Set isset ='1' Where isset ='0' And userid =?";
        } else {
            sql = "Update gestures Set isset ='0' Where isset ='1' And userid =?";
        }
        db.execSQL(sql, new Object[]{userid});
        db.close();
    }

    /**
     * Uses the same conditional flip as updataGesturesPsdvoBySet, applied to isopen and
     * independent of isset.
     */
    public void updataGesturesPsdvoByOpen(String userid, boolean isopen) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        String sql;
        if (isopen) {
            sql = "Update gestures Set isopen ='1' Where isopen ='0'And userid=?";
        } else {
            sql = "Update gestures Set isopen ='0' Where isopen ='1' And userid=?";

        }
        db.execSQL(sql, new Object[]{userid});
        db.close();
    }


    /**
     * Removes only this user's rows, unlike FingerPrintDB, whose delete empties its whole table.
     */
    public void deleteGesturesPsdvoByUserid(String userid) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        db.execSQL("delete from gestures where userid =?", new Object[]{userid});
        db.close();
    }

}
