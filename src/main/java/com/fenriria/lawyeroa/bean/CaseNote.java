/*
 * Public fields only. CaseNoteAdapter reads realname, createTime, content and isShow.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 项目或任务的一条评论或动态。createTime 为秒；isShow 为 1 的是客户可见的评论。
 */
public class CaseNote {
    public int id;
    public String realname;
    public String avatar;
    public String content;
    public long createTime;
    public int isShow;
}
