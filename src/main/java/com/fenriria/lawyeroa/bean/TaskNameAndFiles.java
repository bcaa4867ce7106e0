/*
 * A task name with its list of files. Each TaskFile carries an id, file name, size, title,
 * creation time, a server-relative src path, a preview string, a status, its case and task ids,
 * and two int flags.
 */
package com.fenriria.lawyeroa.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskNameAndFiles {

    /**
     * dataList : [{"id":62,"name":"huawei4.jpg","size":0,"title":"","createTime":1497143921,"src":"uploads/20170611/4c4c89f819aaf057ba63cf5b12b4dfe8.jpg","preview":"","status":null,"caseId":390,"taskId":0,"isShow":1,"isdelete":0},{"id":63,"name":"huawei4.jpg","size":0,"title":"","createTime":1497143964,"src":"uploads/20170611/f9baddc324f4b8446ce794bf8c4fc11b.jpg","preview":"","status":null,"caseId":390,"taskId":0,"isShow":1,"isdelete":0},{"id":65,"name":"huawei4.jpg","size":0,"title":"","createTime":1497167514,"src":"uploads/20170611/a1f69bafc5255f9732314899e97ca2c2.jpg","preview":"","status":null,"caseId":390,"taskId":0,"isShow":1,"isdelete":0}]
     */

    public String name;
    /**
     * Gson reads the JSON key "dataList" into fileList.
     */
    @SerializedName("dataList")
    public List<TaskFile> fileList;

    public static class TaskFile {
        /**
         * id : 62
         * name : huawei4.jpg
         * size : 0
         * title :
         * createTime : 1497143921
         * src : uploads/20170611/4c4c89f819aaf057ba63cf5b12b4dfe8.jpg
         * preview :
         * status : null
         * caseId : 390
         * taskId : 0
         * isShow : 1
         * isdelete : 0
         */

        public int id;
        public String name;
        public int size;
        public String title;
        public int createTime;
        public String src;
        public String preview;
        /**
         * Declared as Object so that the null shown in the sample, or any other JSON value, can be
         * stored; the int fields stay 0 when their key is absent.
         */
        public Object status;
        public int caseId;
        public int taskId;
        public int isShow;
        public int isdelete;

    }
}
