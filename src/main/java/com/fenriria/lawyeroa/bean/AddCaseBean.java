/*
 * A Serializable carrier for the new-case steps, made of thirteen fields with no logic. Each field
 * stays null until the step that fills it calls the setter. Serializable lets the whole object be
 * written out and restored with Java serialization. Only the contact field is a structured list of
 * maps; every other field is a string.
 */
package com.fenriria.lawyeroa.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 新建案件各步骤间传递的数据：第一步填str0-str5，第二步str6、str7，第三步str8，第四步str9-str12<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class AddCaseBean implements Serializable {
    /**
     * Only str0 through str5 belong to the first step. Nothing here checks that they are filled
     * before later steps read them.
     */
    private String str0;
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private String str6;
    private String str7;
    /**
     * 第三步填写的联系人列表
     */
    private List<Map<String, Object>> str8;
    /**
     * str9 through str12 hold the fourth step's strings and are plain get/set fields.
     */
    private String str9;
    private String str10;
    private String str11;
    private String str12;

    public String getStr0() {
        return str0;
    }

    public void setStr0(String str0) {
        this.str0 = str0;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public String getStr6() {
        return str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public String getStr7() {
        return str7;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public List<Map<String, Object>> getStr8() {
        return str8;
    }

    public void setStr8(List<Map<String, Object>> str8) {
        this.str8 = str8;
    }

    public String getStr9() {
        return str9;
    }

    public void setStr9(String str9) {
        this.str9 = str9;
    }

    public String getStr10() {
        return str10;
    }

    public void setStr10(String str10) {
        this.str10 = str10;
    }

    public String getStr11() {
        return str11;
    }

    public void setStr11(String str11) {
        this.str11 = str11;
    }

    public String getStr12() {
        return str12;
    }

    public void setStr12(String str12) {
        this.str12 = str12;
    }
}
