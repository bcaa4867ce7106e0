/*
 * String keys under which location and search data are passed.
 */
package com.fenriria.lawyeroa.lcationutils;

/**
 * 数据传递键值类
 */
public class DatasKey {
    public static final String LOCATION_INFO = "locationInfo"; // 定位信息
    public static final String SEARCH_INFO = "searchInfo"; // 搜索信息

}
