/*
 * Counts finished asynchronous requests and calls a completion callback once the count reaches the
 * target given at construction. The callback fires automatically on the increment that reaches the
 * target, or the caller can switch that off and check isComplete itself.
 */
package com.fenriria.lawyeroa.utils;

import android.support.annotation.IntRange;

/**
 * 请求计次工具类
 * 可用于统计异步请求完成后进行统一刷新的操作
 */
public class ReqCountUtil {
    private int count = 1;
    private int sum = 0;
    private boolean autoExec = true;
    private IOnComplete iOnComplete;

    public void setAutoExec(boolean autoExec) {
        this.autoExec = autoExec;
    }

    public ReqCountUtil(@IntRange(from = 1) final int count, IOnComplete iOnComplete) {
        this.count = count;
        this.sum = 0;
        this.iOnComplete = iOnComplete;
    }

    public IOnComplete getiOnComplete() {
        return iOnComplete;
    }

    /**
     * With count 3, only the third call fires onComplete(null); a fourth call makes sum 4, which
     * never matches again until resetToZero.
     */
    public void increaseByOne() {
        sum++;
        if (iOnComplete != null && autoExec) {
            if (isComplete()) {
                iOnComplete.onComplete(null);
            }
        }
    }

    public void resetToZero() {
        sum = 0;
    }

    public boolean isComplete() {
        return sum == count && sum != 0;
    }

    public interface IOnComplete {
        void onComplete(Object obj);
    }
}
