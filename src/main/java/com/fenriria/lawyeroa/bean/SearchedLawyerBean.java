/*
 * A lawyer search result: avatar, account, numeric id and real name.
 */
package com.fenriria.lawyeroa.bean;

public class SearchedLawyerBean{

    public String avatar;
    public String account;
    public int id;
    public String realname;


}
