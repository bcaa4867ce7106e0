/*
 * Public mutable fields and no methods. Numeric fields stay 0 and strings null until filled, so
 * readers must allow for both defaults.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 登录用户的个人信息：字段名即登录接口返回的Json键，由PersoninfoUtil缓存<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class PersonInfo {
    public int uid;
    public String account;
    public String token;
    public String realname;
    public String email;
    public String avatar;
    public String lawfirm;
    public int areaId;
    public int isAccess;
    public String kariera;
    public String manager;
    public String technique;
    public float coefficient;
    public int isAuth;
    public String department;
    public String cardId;
    public int did;
    public int cdid;
    public int gdid;
}
