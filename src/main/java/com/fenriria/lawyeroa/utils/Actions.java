/*
 * Collects string constants that name app actions, so the code that raises an action and the code
 * that reacts to it compare the same text. Apart from ACTION_LOGIN_AGAIN, each value is the
 * package name run straight into the constant's own name, and every value is distinct.
 */
package com.fenriria.lawyeroa.utils;

public class Actions {

    /**
     * 当前接口登录失效--需要重新登陆
     */
    public final static String ACTION_LOGIN_AGAIN="com.fenriria.lawyeroa.ACTION_LOGIN_AGAIN";

    /**
     * No separator joins the two parts, e.g. "com.fenriria.lawyeroaACTION_LAYOUT_LOGIN". Joining two
     * literals gives a compile-time constant, which is inlined into the classes that use it.
     */
    public final static String ACTION_LAYOUT_LOGIN="com.fenriria.lawyeroa"+"ACTION_LAYOUT_LOGIN";
    /**
     * The task and project update actions use the same undotted form, e.g.
     * "com.fenriria.lawyeroaACTION_UPDATE_TASK_LIST". Changing a value changes the text every
     * matching sender and receiver must use.
     */
    public final static String ACTION_UPDATE_TASK_LIST="com.fenriria.lawyeroa"+"ACTION_UPDATE_TASK_LIST";
    public final static String ACTION_UPDATE_TASK_DETAIL="com.fenriria.lawyeroa"+"ACTION_UPDATE_TASK_DETAIL";
    public final static String ACTION_UPDATE_PROJECT_LIST="com.fenriria.lawyeroa"+"ACTION_UPDATE_PROJECT_LIST";
    public final static String ACTION_UPDATE_PROJECT_DETAIL="com.fenriria.lawyeroa"+"ACTION_UPDATE_PROJECT_DETAIL";
    public final static String ACTION_UPDATE_PROJECT_FILES_LIST="com.fenriria.lawyeroa"+"ACTION_UPDATE_PROJECT_FILES_LIST";
    public final static String ACTION_UPDATE_PROJECT_STATE_LIST="com.fenriria.lawyeroa"+"ACTION_UPDATE_PROJECT_STATE_LIST";
    public final static String ACTION_UPDATE_PROJECT_MEMBER="com.fenriria.lawyeroa"+"ACTION_UPDATE_PROJECT_MEMBER";
    public final static String ACTION_UPDATE_PROJECT_REMARK_LIST="com.fenriria.lawyeroa"+"ACTION_UPDATE_PROJECT_REMARK_LIST";

    //我的客户-添加从律师圈子导入的客户
    public final static String ACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT="com.fenriria.lawyeroa"+"ACTION_CRM_UPDATE_LAWYER_TO_MYCLIENT";

    //编辑客客户
    public final static String ACTION_CRM_MODIFY_MYCLIENT="com.fenriria.lawyeroa"+"ACTION_CRM_MODIFY_MYCLIENT";

    //删除客户
    public final static String ACTION_CRM_REMOVE_MYCLIENT="com.fenriria.lawyeroa"+"ACTION_CRM_REMOVE_MYCLIENT";

    //签约客户为公司已签约客户
    public final static String ACTION_CRM_QIANYUE="com.fenriria.lawyeroa"+"ACTION_CRM_QIANYUE";

    //添加/修改跟进记录
    public final static String ACTION_CRM_WRITE_FOLLOW_RECORD="com.fenriria.lawyeroa"+"ACTION_CRM_WRITE_FOLLOW_RECORD";



}
