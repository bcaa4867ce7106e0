package com.fenriria.lawyeroa.bean;

/**
 * One uploaded file. src is a relative path, and size may be 0 as the sample shows.
 */
public class FileOfTask {

    /**
     * id : 62
     * name : huawei4.jpg
     * size : 0
     * createTime : 1497143921
     * src : uploads/20170611/4c4c89f819aaf057ba63cf5b12b4dfe8.jpg
     * preview :
     * status : 1
     * caseId : 390
     * taskId : 0
     * isShow : 1
     * isdelete : 0
     */

    public int id;
    public String name;
    public int size;
    public int createTime;
    public String src;
    public String preview;
    public int status;
    public int caseId;
    public int taskId;
    public int isShow;
    public int isdelete;
}
