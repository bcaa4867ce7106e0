/*
 * A named list of short messages; each has content, a preformatted date string, a url, an id and a
 * numeric createTime.
 */
package com.fenriria.lawyeroa.bean;

import java.util.List;

public class ClientShortNews {

    public String name;
    public List<ShortNew> dataList;

    public class ShortNew {
        /**
         * content : 我留言了
         * dateTime : 07-25 15:54
         * url : #/customer/newsDetail/3
         * id : 3
         * createTime : 1500969251
         */

        public String content;
        public String dateTime;
        public String url;
        public int id;
        public int createTime;

    }
}
