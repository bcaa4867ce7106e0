package com.fenriria.lawyeroa.bean;

import java.io.Serializable;

/**
 * Serializable project summary. The times are int seconds.
 */
public class ProjectListItem implements Serializable{

    /**
     * typeId : 3
     * allCount : 26
     * overCount : 0
     * isCharge : 1
     * coefficient : 0
     * expireTime : 1494515228
     * id : 73
     * updateTime : 1493975641
     * createTime : 1493975228
     * progress : 0
     * type : 劳资纠纷
     * title : 1234567
     * caseStatus : 0
     * pid : 0
     */

    public int typeId;
    public int allCount;
    public int overCount;
    public int isCharge;
    /**
     * coefficient is a String even though the sample shows 0. progress is a float.
     */
    public String coefficient;
    public int expireTime;
    public int id;
    public int updateTime;
    public int createTime;
    public float progress;
    public String type;
    public String title;
    public String name;
    public int caseStatus;
    public int pid;

}
