/*
 * Measures and lays out children in rows, with onMeasure and onLayout applying the same wrap rule
 * so that positions match the measured size. Both passes skip GONE children, and one fixed spacing
 * separates items within a row and rows from each other.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的容器：子View从左到右排列，一行放不下时换到下一行<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class WordWrapView extends ViewGroup {
    /**
     * 子View之间的横向、纵向间距（dp）
     */
    private static final int SPACING_DP = 10;
    private int spacing;

    public WordWrapView(Context context) {
        this(context, null);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to px, rounding to nearest: a density of 2.75 gives 27.5 + 0.5, truncated to
        // 28.
        spacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check puts a child wider than the row on a line of its own instead of
            // wrapping before the first item. With 200 px of room, spacing 10 and three children
            // each 80 px wide and 40 px tall, the third child starts a new row at y = 50.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // x already includes the spacing after the child, so that spacing is taken off to get
            // the used width.
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Without a width limit the view shrinks to its widest row; otherwise it claims the full
        // available width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? usedWidth : maxWidth;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
