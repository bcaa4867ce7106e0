/*
 * Two string fields with plain get/set accessors and no checks. PersonMessage extends this class
 * and adds an office field.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 联系人：姓名、电话，以Json（contact参数）提交，字段名即Json键<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class LianXiRen {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
