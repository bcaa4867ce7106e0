/*
 * Serializable client record with public fields. isAccepted is the only field with an initializer;
 * it starts false on every new instance.
 */
package com.fenriria.lawyeroa.bean;

import java.io.Serializable;

public class ClientBean implements Serializable{

    public int id;
    public String name;
    public String realname;
    public String caseType;
    public String company;
    public String typeName;
    public String userType;
    public String content;
    public int type;
    public int receiveUid;
    public String leadsType;
    public int nextTime;
    public String phone;
    public int updateTime;

    public boolean isAccepted = false;

}
