/*
 * Holds the charged-case and renewed-case counts plus a list of case-type entries with their ids,
 * names, counts and parent ids.
 */
package com.fenriria.lawyeroa.bean;

import java.util.List;

public class ProjectType {

    /**
     * caseType : [{"id":-1,"count":18,"name":"全部","pid":0},{"id":3,"count":10,"name":"劳资纠纷","pid":0},{"id":6,"count":6,"name":"刑事案件","pid":0},{"id":2,"count":2,"name":"民间纠纷","pid":0}]
     * chargeCount : 30
     * renewCount : 18
     */

    public int chargeCount;
    public int renewCount;
    public List<CaseTypeBean> caseType;

    public static class CaseTypeBean {
        /**
         * The default id for an entry. The (name, count) constructor leaves id at -1 and pid at 0,
         * while the four-argument constructor sets all four fields.
         */
        public static final int DEF_ID_VALUE = -1;
        /**
         * id : -1
         * count : 18
         * name : 全部
         * pid : 0
         */

        public int id = DEF_ID_VALUE;
        public String name;
        public int count;
        public int pid;

        public CaseTypeBean(int id, String name, int count, int pid) {
            this.id = id;
            this.name = name;
            this.count = count;
            this.pid = pid;
        }

        public CaseTypeBean(String name, int count) {
            this.name = name;
            this.count = count;
        }

    }
}
