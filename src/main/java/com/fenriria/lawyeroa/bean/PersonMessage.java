/*
 * Adds an office string to the name and phone inherited from LianXiRen.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 联系人：姓名、电话、职务<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class PersonMessage extends LianXiRen {
    private String office;

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }
}
