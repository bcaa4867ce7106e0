/*
 * Draws a ring with a progress arc and a centred percentage label. Every size is derived from the
 * smaller side, so the ring stays circular in any box.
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
 * 圆形进度条（0-100），圆环按进度绘制，中间显示百分比<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class RoundProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int value;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0-100，超出时取边界值；可在非UI线程调用
     */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Pulling the radius in by a full stroke keeps the stroke, which is centred on the radius,
        // inside the view: a 120 px view gives stroke 10, radius 50 and an outer edge at 55.
        float r = size / 2 - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E9E9E9"));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.parseColor("#617FDE"));
        // Starting at -90 puts zero at the top, and the arc sweeps 3.6 degrees per percent, so 25
        // gives 90 degrees.
        canvas.drawArc(oval, -90, value * 360 / 100f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs are centred on cy.
        canvas.drawText(value + "%", cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
