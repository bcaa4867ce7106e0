/*
 * Draws a progress bar whose filled part is value/max of the view, with an optional
 * integer-percentage label. The constructor reads colours, text size, value, max and orientation
 * from XML attributes, using defaults when an attribute is absent. Only setValue clamps its input
 * and requests a redraw; the other setters take effect at the next draw. onDraw paints the
 * background, then the fill, then the label near the fill's edge.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.fenriria.lawyeroa.R;

public class LinerProgressBar extends View {
    private static final String TAG = "LinerProgressBar";

    private Paint mPaint;
    private int mBackColor;
    private int mTextColor;
    private int mFrontColor;
    private float mTextSize;
    private boolean drawProgressNum;
    private boolean isVertical;
    /**
     * value is meant to lie in 0..max. setValue enforces that, but the XML value is used as given
     * (defaults 50 and 100).
     */
    private int value, max;

    public LinerProgressBar(Context context) {
        this(context, null);
    }

    public LinerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LinerProgressBar);

        mBackColor = mTypedArray.getColor(R.styleable.LinerProgressBar_backColor, Color.WHITE);

        mFrontColor = mTypedArray.getColor(R.styleable.LinerProgressBar_frontColor, Color.GRAY);

        mTextColor = mTypedArray.getColor(R.styleable.LinerProgressBar_textColor, Color.BLACK);

        mTextSize = mTypedArray.getDimension(R.styleable.LinerProgressBar_textSize, sp2px(context,15));

        value = mTypedArray.getInt(R.styleable.LinerProgressBar_value, 50);

        max = mTypedArray.getInt(R.styleable.LinerProgressBar_max, 100);

        drawProgressNum = mTypedArray.getBoolean(R.styleable.LinerProgressBar_drawProgressNum, true);

        isVertical = mTypedArray.getBoolean(R.styleable.LinerProgressBar_isVertical, true);

        mTypedArray.recycle();////注意回收
    }

    public LinerProgressBar setmBackColor(int mBackColor) {
        this.mBackColor = mBackColor;
        return this;
    }

    public LinerProgressBar setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        return this;
    }

    public LinerProgressBar setDrawProgressNum(boolean drawProgressNum) {
        this.drawProgressNum = drawProgressNum;
        return this;
    }

    public int getMax() {
        return max;
    }

    /**
     * Changes only the bound: the current value is neither re-clamped nor redrawn.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public int getValue() {
        return value;
    }

    /**
     * Clamps into 0..max, e.g. -5 becomes 0 and 150 with max 100 becomes 100; postInvalidate
     * allows this call from a thread other than the UI thread.
     */
    public synchronized void setValue(int value) {
        value = Math.max(0, value);
        this.value = Math.min(max, value);
        postInvalidate();
    }

    public int getmFrontColor() {
        return mFrontColor;
    }

    public void setmFrontColor(int mFrontColor) {
        this.mFrontColor = mFrontColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBackColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        Rect backRT = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRect(backRT, mPaint);
        // Integer percentage for the label, truncated: value 2 of max 3 gives 66.
        int progressNum = (int) (value * 100f / max);
        if (value > 0) {
            Log.d(TAG, "onDraw: getMeasuredHeight()=" + getMeasuredHeight());
            mPaint.setColor(mFrontColor);
            // Fraction left unfilled; with value 30 and max 100 it is 0.7, so a 200px-high
            // vertical bar fills from y=140 down, and a 300px-wide horizontal bar fills x 0..90.
            float percent = (max - value) * 1f / max;
            RectF progressRF;
            if (isVertical) {
                progressRF = new RectF(0, getMeasuredHeight() * percent,
                        getMeasuredWidth(), getMeasuredHeight());
            } else {
                progressRF = new RectF(0, 0,
                        getMeasuredWidth() * (1f - percent), getMeasuredHeight());
            }
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(progressRF, mPaint);
        }
        if (drawProgressNum) {
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(mTextSize);
            Rect textRT = new Rect();
            String text = progressNum + "";
            mPaint.getTextBounds(text, 0, text.length(), textRT);
            int top = 0, left;

            // The label starts at the fill's right edge, which is kept for the horizontal case
            // when the label does not fit inside the fill.
            left = (int) (value * 1f / max * getMeasuredWidth());
            // Vertical: move the baseline below the fill's top edge only when the fill is at least
            // text height plus 10px tall, so the label sits inside the fill; e.g. fill 60px and
            // text 20px give top 30.
            if (isVertical & value * 1f / max * getMeasuredHeight() >= textRT.height() + 10)
                top = textRT.height() + 10;
            // Horizontal: if the label fits in the fill, end it at the fill edge; otherwise it
            // starts at the edge.
            if (!isVertical & value * 1f / max * getMeasuredWidth() >= textRT.width())
                left = (int) (value * 1f / max * getMeasuredWidth() - textRT.width());
            // Vertical labels are centred horizontally, with the baseline at the fill's top plus
            // top; horizontal labels sit near mid-height, using integer division.
            if (isVertical)
                canvas.drawText(text, getMeasuredWidth() / 2f - textRT.width() / 2f,
                        getMeasuredHeight() * ((max - value) * 1f / max) + top, mPaint);
            else
                canvas.drawText(text, left, getMeasuredHeight() / 2 + textRT.height() / 3, mPaint);
        }
    }

    /**
     * Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncating.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding with the font scale: 15sp at a scale of 2 gives 30.5, truncated to 30.
     */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
