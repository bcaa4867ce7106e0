/*
 * Wraps a private list of ProPerson items behind a getter and a setter.
 */
package com.fenriria.lawyeroa.bean;

import java.util.List;

public class DongTai {

    private List<ProPerson> list;

    public List<ProPerson> getList() {
        return list;
    }

    public void setList(List<ProPerson> list) {
        this.list = list;
    }
}
