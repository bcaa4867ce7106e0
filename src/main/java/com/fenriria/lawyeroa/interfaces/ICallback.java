/*
 * Callback taking either a string key with a request code, or a list of Apply items.
 */
package com.fenriria.lawyeroa.interfaces;

import com.fenriria.lawyeroa.bean.Apply;

import java.util.List;

public interface ICallback {
    void callback(String key, int requestCode);

    void backList(List<Apply> list);
}
