/*
 * A plain holder for one member. SortAdapter keys its checked set on uid, so duplicate uids check
 * and uncheck together. A null imgurl falls back to the default head image.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 成员：用户id、姓名、头像地址<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class Mebers {
    private int uid;
    private String name;
    private String imgurl;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
