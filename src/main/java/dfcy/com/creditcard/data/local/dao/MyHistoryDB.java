/*
 * Keeps a list of name entries in the "history" table; names are appended one at a time, read back
 * all together, and cleared all together.
 */
package dfcy.com.creditcard.data.local.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dfcy.com.creditcard.data.local.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 数据库操作类
 */
public class MyHistoryDB {
    private DatabaseHelper dbHelp;


    public MyHistoryDB(Context context) {
        dbHelp = DatabaseHelper.getInstance(context);
    }


    /**
     * DISTINCT compares whole rows, not just the name column. With no ORDER BY, the list comes
     * back in whatever order SQLite returns the rows.
     */
    public List<String> getHistoryList() {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        Cursor c = db.rawQuery("select distinct * from history", null);
        while (c != null && c.moveToNext()) {
            list.add(c.getString(c.getColumnIndex("name")));
        }
        c.close();
        db.close();
        return list;
    }

    /**
     * Adding the same name twice stores two rows.
     */
    public void addHistory(String name) {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        db.execSQL("insert into history(name) values(?)", new Object[]{name});
        db.close();
    }

    public void deleteHistory() {
        SQLiteDatabase db = dbHelp.getWritableDatabase();
        db.execSQL("delete from history");
        db.close();
    }

}
