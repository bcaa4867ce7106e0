/*
 * Reserves space under each item in getItemOffsets and paints a bar into that space in onDraw.
 * justOneSidePadding returns the decoration, so the call can be chained after the constructor.
 */
package com.fenriria.lawyeroa.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView的分割线：每项下方留出dividerHeight的间隔并用color填充（0为透明），左右缩进padding<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * 只在一侧缩进：1左侧，2右侧
     */
    private static final int LEFT = 1, RIGHT = 2;

    private Paint paint = new Paint();
    private int dividerHeight;
    private int padding;
    /**
     * 0 (the default) applies the inset on both sides.
     */
    private int paddingSide;

    public SimpleDividerDecoration(int color, int dividerHeight, int padding) {
        paint.setColor(color);
        this.dividerHeight = dividerHeight;
        this.padding = padding;
    }

    /**
     * 缩进只加在一侧（LEFT或RIGHT）
     */
    public SimpleDividerDecoration justOneSidePadding(int side) {
        paddingSide = side;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set, so every item gets the gap, the last one included.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (paint.getColor() == 0) {
            return;
        }
        // For padding 16 in a 400 px list with no padding of its own, the default draws from 16 to
        // 384, RIGHT from 0 to 384 and LEFT from 16 to 400.
        int left = parent.getPaddingLeft() + (paddingSide == RIGHT ? 0 : padding);
        int right = parent.getWidth() - parent.getPaddingRight() - (paddingSide == LEFT ? 0 : padding);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
