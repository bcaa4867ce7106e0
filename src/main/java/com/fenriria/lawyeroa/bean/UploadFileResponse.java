/*
 * The data is nested three levels deep. The top level holds code and msg, the next holds page,
 * status and count, and the uploaded file's path sits at data.list.src.
 */
package com.fenriria.lawyeroa.bean;

/**
 * Description:是上传文件后服务器返回的json映射bean
 */

public class UploadFileResponse {


    /**
     * code : 1
     * msg :
     * data : {"page":0,"status":1,"count":0,"list":{"src":"uploads/file/20170524153345_8d8dfe9c100c2b8b5c7cf8db2d4270a0.txt"}}
     */

    public int code;
    public String msg;
    public Data data;

    /**
     * Data and ListBean are non-static inner classes, so creating them in code needs an enclosing
     * instance.
     */
    public class Data {

        /**
         * page : 0
         * status : 1
         * count : 0
         * list : {"src":"uploads/file/20170524153345_8d8dfe9c100c2b8b5c7cf8db2d4270a0.txt"}
         */

        public int page;
        public int status;
        public int count;
        public ListBean list;

        public class ListBean {
            /**
             * src : uploads/file/20170524153345_8d8dfe9c100c2b8b5c7cf8db2d4270a0.txt
             */

            public String src;
        }
    }
}
