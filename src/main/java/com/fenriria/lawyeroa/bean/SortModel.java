/*
 * Adds the group letter to Mebers. ChooseMebersAdapter calls equals on it for every row after the
 * first, so it must be non-null there.
 */
package com.fenriria.lawyeroa.bean;

/**
 * 按拼音首字母排序的成员，letters为首字母（A-Z或#）<br/>
 * 对应包：com.fenriria.lawyeroa.bean
 */
public class SortModel extends Mebers {
    private String letters;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
