/*
 * Callback that receives two lists, names and ids, side by side.
 */
package com.fenriria.lawyeroa.interfaces;

import java.util.ArrayList;

public interface CaseCallback {
    void back(ArrayList<String> names, ArrayList<Integer> ids);

}
