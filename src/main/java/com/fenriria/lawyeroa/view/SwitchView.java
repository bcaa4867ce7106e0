/*
 * Draws a rounded track with a white knob at one end and routes each click either to a listener or
 * to its own setOpened. With a listener set, the drawn state changes only when the listener calls
 * setOpened, so the listener can refuse or delay the change.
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
 * 开关：点击时通知监听者toggleToOn/toggleToOff，由监听者调用setOpened改变状态；没有监听者时自行切换<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class SwitchView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        // Delegating to the two-argument constructor installs the click handler whichever
        // constructor is used.
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    setOpened(!opened);
                } else if (opened) {
                    listener.toggleToOff(SwitchView.this);
                } else {
                    listener.toggleToOn(SwitchView.this);
                }
            }
        });
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // This uses invalidate rather than postInvalidate, so it must be called on the UI thread.
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(opened ? Color.parseColor("#4CD964") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits h / 15 inside the track edge: at h = 30 its radius is 13, leaving a 2 px
        // rim.
        float r = h / 2 - h / 15;
        // Its centre is half a height from the left end when off and half a height from the right
        // end when on.
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, r, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
