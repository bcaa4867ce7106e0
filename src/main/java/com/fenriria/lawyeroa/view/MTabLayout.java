/*
 * Watches touches on the tab bar and, once a drag turns mostly vertical, tells the enclosing
 * MLinearLayout through setNeedIntercept to take the gesture. The scroll layout must first be set
 * with setScrollAbleLayout, or drags stay with the tabs.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 放在MLinearLayout中的TabLayout：在标签栏上竖直拖动时交给MLinearLayout收起或展开头部，点击照常切换标签<br/>
 * 对应包：com.fenriria.lawyeroa.view
 */
public class MTabLayout extends TabLayout {
    private MLinearLayout scrollAbleLayout;
    private float downX, downY;

    public MTabLayout(Context context) {
        super(context);
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollAbleLayout(MLinearLayout scrollAbleLayout) {
        this.scrollAbleLayout = scrollAbleLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are stored so the distances stay correct even when the tab
                // bar itself moves as the header collapses.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - downX);
                float dy = Math.abs(ev.getRawY() - downY);
                // A vertical drag is handed to the parent, which takes the gesture from the next event.
                if (scrollAbleLayout != null && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dy > dx) {
                    scrollAbleLayout.setNeedIntercept(true);
                }
                break;
        }
        // Every event still goes to TabLayout, so taps and horizontal scrolling of the tabs keep
        // working.
        return super.dispatchTouchEvent(ev);
    }
}
