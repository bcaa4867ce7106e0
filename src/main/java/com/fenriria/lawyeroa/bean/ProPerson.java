package com.fenriria.lawyeroa.bean;

/**
 * 项目动态中的人员<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class ProPerson {
}
