/*
 * Lets a listener react to the start of each touch inside the layout, while the touch still
 * reaches the children as usual.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 按下时通知监听者（搜索页用来收起软键盘），触摸事件照常交给子View<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class MFrameLayout extends FrameLayout {
    private IOnInterceptListener interceptListener;

    public MFrameLayout(Context context) {
        super(context);
    }

    public MFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptListener(IOnInterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the first event of a gesture triggers the listener, so it runs once per touch
        // rather than on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && interceptListener != null) {
            interceptListener.onIntercept();
        }
        // Returning the parent class's answer leaves interception unchanged, so the listener never
        // makes the layout take the gesture.
        return super.onInterceptTouchEvent(ev);
    }

    public interface IOnInterceptListener {
        void onIntercept();
    }
}
