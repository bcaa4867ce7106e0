/*
 * Four public string fields and no methods. time is kept as text, not a number.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 推送的自定义消息，字段名即消息Json的键；type为leads、project、leadshall、schedule或notice<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class MyNotificaion {
    public String type;
    public String title;
    public String content;
    public String time;
}
