/*
 * Pairs display text with an integer pid. Both are plain get/set fields, so pid stays 0 until set.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 项目类型：名称和类型id<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class ProType {
    private String text;
    private int pid;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
