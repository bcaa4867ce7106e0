/*
 * Stores and reads search-history words in one shared SQLite table, keeping each screen's history
 * apart by the searchWhat column, which takes one of the four category constants below.
 * addSearchWord calls isWordExist first, so a word is stored at most once per category through
 * this path. queryAll reads one category newest first, and delAll clears one category. Every
 * method gets the database from the DBHelper singleton and closes it before returning.
 */
package com.fenriria.lawyeroa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import java.util.ArrayList;

public class SearchHistoryDao {

    /**
     * Category values written to the searchWhat column; callers must pass the same constant to
     * add, query and delete, or the rows will not match.
     */
    public static final String MY_CLIENT_SEARCH = "my_client"; //我的委托的搜索字段
    public static final String MY_DEAL_CLIENT_SEARCH = "my_deal_client"; //我的成交的搜索字段
    public static final String CLIENT_SEARCH = "client"; //委托客户的搜索字段
    public static final String PROJECT_SEARCH = "project"; //项目的搜索字段

    /**
     * 添加一个搜索词
     * @param context
     * @param mData
     * @return 是否添加成功
     */
    public static boolean addSearchWord(Context context, SearchHistoryPOJO mData) {
        // A word already saved in this category counts as success and is not inserted again, so it
        // keeps its old addTime and its place in the queryAll order.
        if(isWordExist(context, mData.word, mData.searchWhat)){
            return true;
        }
        DBHelper helper = DBHelper.getInstance(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("word", mData.word);
        values.put("addTime", mData.addTime);
        values.put("searchWhat", mData.searchWhat);
        long resultKey = db.insert(SearchHistoryPOJO.TABLE_NAME, null, values);
        db.close();
        // insert returns the new row id, or -1 on failure.
        return resultKey != -1;
    }

    /**
     *
     * @param context
     * @param word
     * @return 词是否存在，存在返回true
     */
    public static boolean isWordExist(Context context, String word, String searchWhat) {
        DBHelper helper = DBHelper.getInstance(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + SearchHistoryPOJO.TABLE_NAME + " where word=? and searchWhat=? "
                + " order by addTime desc", new String[]{word, searchWhat});
        // Only the row count matters here; any match in the same category means the word exists.
        boolean result = cursor.getCount() != 0;
        cursor.close();
        db.close();
        return result;
    }

    /**
     *
     * @param context
     * @return 搜索记录，按从最近到远排列
     */
    public static ArrayList<SearchHistoryPOJO> queryAll(Context context, @NonNull String searchWhat) {
        SQLiteDatabase db = DBHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + SearchHistoryPOJO.TABLE_NAME + " where searchWhat=? order by addTime desc", new String[]{searchWhat});
        ArrayList<SearchHistoryPOJO> datas;
        // No rows gives null rather than an empty list, so callers must check for null.
        if (cursor.getCount() < 1) {
            datas = null;
        } else {
            datas = new ArrayList<>();
            while (cursor.moveToNext()) {
                SearchHistoryPOJO data = new SearchHistoryPOJO();
                data.id = cursor.getInt(cursor.getColumnIndex("id"));
                data.word = cursor.getString(cursor.getColumnIndex("word"));
                data.addTime = cursor.getInt(cursor.getColumnIndex("addTime"));
                datas.add(data);
            }
        }

        cursor.close();
        db.close();
        return datas;
    }

    /**
     * 删除某一类的所有搜索记录
     * @param context
     * @return 删除的行数
     */
    public static int delAll(Context context, String searchWhat) {
        SQLiteDatabase db = DBHelper.getInstance(context).getReadableDatabase();
        int count = db.delete(SearchHistoryPOJO.TABLE_NAME, "searchWhat=?", new String[]{searchWhat});
        db.close();
        return count;
    }
}
