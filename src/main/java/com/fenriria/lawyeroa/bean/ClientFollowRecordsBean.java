/*
 * A named list of follow-up records. Each record holds text, the author's name and avatar, a date
 * string, a location, numeric times and ids, and a list of image entries that each contain only a
 * src path.
 */
package com.fenriria.lawyeroa.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientFollowRecordsBean {

    public String name;
    public List<FollowRecord> dataList;

    public static class FollowRecord{
        public class Img {
            /**
             * src : uploads/20170725/1bfe3f23e79e16d60b548708e8ed1b9b.png
             */

            public String src;
        }
        public String content;
        public String realname;
        public String dateTime;
        public String location;
        public int id;
        public String avatar;
        public int createTime;
        public int createUser;
        public int ctype;
        /**
         * Gson reads the JSON key "img" into this list.
         */
        @SerializedName("img")
        public List<Img> imgs;

    }
}
