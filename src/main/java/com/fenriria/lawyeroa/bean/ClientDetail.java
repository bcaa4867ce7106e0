/*
 * Holds one client's detail record together with the list of lawyers assigned to that client.
 * DetailBean is a static nested Serializable class. LawyerOfClient is a non-static inner class and
 * does not implement Serializable.
 */
package com.fenriria.lawyeroa.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClientDetail {
    /**
     * 负责律师
     */
    public List<LawyerOfClient> leadsUser;
    /**
     * 客户详情
     */
    public DetailBean detail;

    public static class DetailBean implements Serializable{

        public int ctype;
        public int createTime;
        public String realname;
        public int receiveUid;
        public int leadsType;
        public int areaId;
        public int getTime;
        public int type;
        public String phone;
        /**
         * Declared as Object, so any JSON value type, including null, can be stored here; the same
         * holds for remark, position, address and email.
         */
        public Object content;
        public String source;
        public String typeName;
        public int id;
        public int createUser;
        public String gender;
        public int status;
        public int typeId;
        public String caseType;
        public Object remark;
        public int isTransformed;
        public Object position;
        public int visitUid;
        public int customerId;
        public String avatar;
        public Object address;
        public String company;
        public int transformUserId;
        public int haveTime;
        public int updateTime;
        public String name;
        public int ownerUid;
        public int pid;
        public int isdelete;
        public int isprint;
        public Object email;
        public int visitType;
        /**
         * nextTime is a long, while the other time fields in this record are int.
         */
        public long nextTime;
        public String timenode;
    }

    /**
     * Because the class is non-static, creating an instance in code needs an enclosing
     * ClientDetail.
     */
    public class LawyerOfClient {

        public String department;
        public String account;
        public int type;
        public String realname;
        /**
         * Gson reads the JSON key "lawyerId" into uid; the separate "id" key is read into id.
         */
        @SerializedName("lawyerId")
        public int uid;
        public int id;
        public String email;
        public String avatar;

    }
}
