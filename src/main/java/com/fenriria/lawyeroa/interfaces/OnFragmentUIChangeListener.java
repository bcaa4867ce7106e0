/*
 * Single-method callback that passes arbitrary data along with a fragment UI change.
 */
package com.fenriria.lawyeroa.interfaces;

public interface OnFragmentUIChangeListener {
    void onFragmentUIChange(Object data);
}
