/*
 * Progress callback that reports a URL with its current and total progress.
 */
package com.fenriria.lawyeroa.interfaces;

public interface ProCallBack {
    void back(String url, int currProgress, int totalProgress);
}
