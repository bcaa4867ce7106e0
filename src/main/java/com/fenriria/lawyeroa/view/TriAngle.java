/*
 * Fills an isosceles triangle with its apex at the top centre and its base along the bottom edge,
 * sized to the view.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 尖角朝上的三角形，指向展开的文件列表<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class TriAngle extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    public TriAngle(Context context) {
        super(context);
    }

    public TriAngle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#F2F2F2"));
        // The path object is reused between draws, so it is cleared first; otherwise the earlier
        // outlines would stay in it.
        path.reset();
        path.moveTo(getWidth() / 2f, 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
