/*
 * A project stage together with its list of tasks. TaskListBean is the row model that
 * TaskListAdapter binds and updates.
 */
package com.fenriria.lawyeroa.bean;

import java.util.List;

public class ProjectProcessDetailBean {

    public ProjectBean project;
    public List<TaskListBean> taskList;

    /**
     * Both constructors exist; the no-argument one leaves id and name null. Here id is a String,
     * unlike the int ids elsewhere.
     */
    public static class ProjectBean {
        public ProjectBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public ProjectBean() {

        }

        /**
         * stage : 阶段
         * id : 75
         */

        public String id;
        public String name;

    }

    /**
     * Mutable public fields read by TaskListAdapter. Status 0 is drawn as open, while 1 and 2 are
     * drawn as done, with 2 also struck through. handleTime is in seconds, point 0 or less hides
     * the pay label, and isFile or isUploadFile set to 1 chooses the file icon. After a successful
     * completion the adapter overwrites status, handleTime, handleAvatar and handleName.
     */
    public static class TaskListBean {
        /**
         * handleAvatar :
         * title : A4
         * allCount : 0
         * comment : 测试催办内容
         * overCount : 0
         * isFile : 1
         * stage : 未设置
         * priority : 0
         * handleTime : 1493978508
         * isUploadFile : 0
         * point : 1
         * id : 116
         * status : 1
         * sendsms : 1
         * caseId : 75
         */

        public String handleAvatar;
        public String handleName;
        public String title;
        public int allCount;
        public String comment;
        public int overCount;
        public int isFile;
        public String stage;
        public int priority;
        public long handleTime;
        public int isUploadFile;
        public int point;
        public int id;
        public int status;
        public int sendsms;
        public int caseId;
        public int insId;

    }
}
