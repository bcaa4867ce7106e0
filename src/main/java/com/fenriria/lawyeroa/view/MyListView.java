/*
 * Measures the list at the full height of all its items, so an enclosing scroll view does the
 * scrolling.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随内容完全展开的ListView，用于ScrollView中<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within the MeasureSpec size bits, and AT_MOST lets
        // the list grow to its whole content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
