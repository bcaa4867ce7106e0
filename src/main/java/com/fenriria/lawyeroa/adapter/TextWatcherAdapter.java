/*
 * Every TextWatcher method is left empty, so a subclass overrides only the callbacks it needs.
 */
package com.fenriria.lawyeroa.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 空实现的TextWatcher，按需重写其中的方法
 */
public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
