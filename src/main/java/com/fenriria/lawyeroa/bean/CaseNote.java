package com.fenriria.lawyeroa.bean;

/**
 * 项目的一条评论或动态。createTime 为秒。
 */
public class CaseNote {
    public int id;
    public String realname;
    public String avatar;
    public String content;
    public long createTime;
}
