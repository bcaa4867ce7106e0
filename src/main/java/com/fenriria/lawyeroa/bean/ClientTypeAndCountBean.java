package com.fenriria.lawyeroa.bean;

/**
 * One client type with its count, as in the sample.
 */
public class ClientTypeAndCountBean {
    /**
     * count : 3
     * type : 29
     * typeName : 传统行业
     */

    public int count;
    public int type;
    public String typeName;
}
