/*
 * Project member record. The no-argument constructor leaves every field at its default. The
 * four-argument one fills lawyerId, avatar, realname and account and leaves department, type, id
 * and email unset.
 */
package com.fenriria.lawyeroa.bean;

public class MemberOfProjectBean {

    public String department;
    public String account;
    public int type;
    public String realname;
    public int lawyerId;
    public int id;
    public String email;
    public String avatar;

    public MemberOfProjectBean() {
    }

    public MemberOfProjectBean(int lawyerId, String avatar, String realname, String account) {
        this.lawyerId = lawyerId;
        this.avatar = avatar;
        this.realname = realname;
        this.account = account;
    }
}
