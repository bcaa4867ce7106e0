/*
 * Opens the app's SQLite file and creates the single search-history table. getInstance hands out
 * one shared helper per application context. Raising DB_VERSION makes onUpgrade drop and rebuild
 * the table, which erases all saved history.
 */
package com.fenriria.lawyeroa.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：搜索历史表WordSearch<br/>
 * 对应包：com.fenriria.lawyeroa.database
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "lawyeroa.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open.
     */
    private static final int DB_VERSION = 1;
    private static DBHelper instance;
    private Context appContext;

    /**
     * 每个应用（Application）一个实例
     */
    public static synchronized DBHelper getInstance(Context context) {
        // A new helper is built only when none exists or the application context differs. The
        // helper always keeps the application context, so no Activity is held.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id autoincrements. addTime is an integer and searchWhat is text, which lets one table
        // hold history for several search screens.
        db.execSQL("create table " + SearchHistoryPOJO.TABLE_NAME + " (id integer primary key autoincrement, "
                + "word text, addTime integer, searchWhat text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and recreates it, so saved searches do not survive a version change.
        db.execSQL("drop table if exists " + SearchHistoryPOJO.TABLE_NAME);
        onCreate(db);
    }
}
