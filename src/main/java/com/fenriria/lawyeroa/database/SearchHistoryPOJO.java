/*
 * Plain row holder for the shared search-history table named by TABLE_NAME.
 */
package com.fenriria.lawyeroa.database;

public class SearchHistoryPOJO {

    public static final String TABLE_NAME = "WordSearch";

    public int id;
    public String word;
    public long addTime;
    public String searchWhat = ""; //搜索什么，我的客户的搜索记录，或者项目的搜索记录，因为共用一个表，所以要区分一下表中的行是属于哪部分的
}
