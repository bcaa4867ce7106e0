/*
 * Draws a bar whose background and fill are both rounded rectangles. setProgress stores the
 * clamped value and schedules a redraw, and onDraw reads the stored value on every draw.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平进度条（0-100），圆角背景上从左向右填充<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class HorizonalProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private int progress;

    public HorizonalProgressBar(Context context) {
        super(context);
    }

    public HorizonalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0-100，超出时取边界值；可在非UI线程调用
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E9E9E9"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            // The fill width scales linearly with progress: a bar 300 px wide at 40 fills up to x
            // = 120.
            rect.set(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(Color.parseColor("#617FDE"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
