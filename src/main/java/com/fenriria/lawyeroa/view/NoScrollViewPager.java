/*
 * A pager that ignores all touch input, so pages change only from code.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能滑动翻页的ViewPager，只由setCurrentItem切换页面<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because it never intercepts, child views on each page still handle their own touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves any touch that reaches the pager itself unconsumed, and it passes
        // back up to the parent.
        return false;
    }
}
