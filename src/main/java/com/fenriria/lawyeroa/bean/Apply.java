/*
 * Serializable holder for a flag string, an apply_name string and an int selcet value, with
 * getters, setters and a toString that prints all three.
 */
package com.fenriria.lawyeroa.bean;

import java.io.Serializable;

public class Apply implements Serializable {
    private String flag;
    private String apply_name;
    /**
     * Plain int, so it is 0 until setSelcet is called.
     */
    private int selcet;

    public int getSelcet() {
        return selcet;
    }

    public void setSelcet(int selcet) {
        this.selcet = selcet;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    @Override
    public String toString() {
        return "Apply{" +
                "flag='" + flag + '\'' +
                ", apply_name='" + apply_name + '\'' +
                ", selcet=" + selcet +
                '}';
    }
}
