/*
 * Integer action codes 0 to 3, each counted up from UNDEFINED, plus the intent extra key they are
 * stored under.
 */
package com.fenriria.lawyeroa.interfaces;

public class FActionCodeOfMemberListActivity {
    //未定义
    public static final int UNDEFINED = 0;
    //删除
    public static final int DEL_MEMBER = UNDEFINED + 1;
    //分配
    public static final int DISTRIBUTE_MEMBER = UNDEFINED + 2;
    //没有事件
    public static final int NOTHING = UNDEFINED + 3;
    //int intet.putExtra() 的 flag
    public static final String ACTION_CODE_FLAG = "ACTION_CODE";
}
