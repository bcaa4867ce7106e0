/*
 * Single-method callback that passes arbitrary data along with an activity UI change.
 */
package com.fenriria.lawyeroa.interfaces;

public interface OnActivityUIChangeListener {
    void onActivityUIChange(Object data);
}
