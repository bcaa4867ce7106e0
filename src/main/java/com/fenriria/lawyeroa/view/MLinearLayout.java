/*
 * Lets a target view be dragged vertically by changing its top margin between 0 and minus the
 * height of locationTargetView, snapping to the nearer end after a drag. Both views must be set,
 * and targetView must have MarginLayoutParams, before touches arrive while needIntercept is true.
 * Once the caller sets needIntercept, onInterceptTouchEvent claims the gesture so the remaining
 * events reach onTouchEvent, which moves the margin by each event's Y delta from lastY. The
 * intercept flag gates movement, and lastMoveFlag records the last direction for the snap.
 */
package com.fenriria.lawyeroa.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MLinearLayout extends LinearLayout {
    private View targetView, locationTargetView;

    private float lastY;
    private final int INIT = 0, UP = 1, DOWN = 2;
    private int lastMoveFlag = INIT;
    private boolean intercept = false;
    /**
     * Receives every event passing through onInterceptTouchEvent; both callbacks return the
     * default listener results.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }
    });
    private boolean needIntercept = false;

    public MLinearLayout(Context context) {
        super(context);
    }

    public MLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public boolean isNeedIntercept() {
        return needIntercept;
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Claiming the gesture at either end position enables dragging. lastY is reset here so the
        // first move measures from this event.
        if (needIntercept) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                needIntercept = false;
            }
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) targetView.getLayoutParams();
            if (lp.topMargin == 0 || -locationTargetView.getHeight() == lp.topMargin) {
                intercept = true;
            }
            lastMoveFlag = INIT;
            lastY = ev.getY();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup.MarginLayoutParams lp;
        float curY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lp = (MarginLayoutParams) targetView.getLayoutParams();
                if (lp.topMargin == 0 || -locationTargetView.getHeight() == lp.topMargin) {
                    intercept = true;
                }
                lastMoveFlag = INIT;
                break;

            case MotionEvent.ACTION_MOVE:
                lp = (MarginLayoutParams) targetView.getLayoutParams();
                // Positive disY means the finger moved down. Dragging further past an end turns
                // intercept off, so the margin stays at that end.
                float disY = curY - lastY;
                if (disY > 0) {
                    lastMoveFlag = DOWN;
                    if (lp.topMargin == 0) {
                        intercept = false;
                    }
                } else {
                    lastMoveFlag = UP;
                    if (lp.topMargin == -locationTargetView.getHeight()) {
                        intercept = false;
                    }
                }
                if (intercept) {
                    // topMargin is an int, so the compound add truncates the float delta. The
                    // result is then clamped, e.g. height 200, margin -190 and delta -30 give
                    // -220, which is set to -200.
                    lp.topMargin += disY;
                    lp.topMargin = lp.topMargin < -locationTargetView.getHeight() ? -locationTargetView.getHeight() : lp.topMargin;
                    lp.topMargin = lp.topMargin > 0 ? 0 : lp.topMargin;
                    targetView.requestLayout();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lp = (MarginLayoutParams) targetView.getLayoutParams();
                // Snaps by the last direction against half the height, using integer division:
                // with height 200, an upward release at -80 returns to 0 and one at -120 collapses
                // to -200. A downward release uses the same halfway test. Without a move, nothing
                // snaps.
                if (lastMoveFlag == UP) {
                    if (Math.abs(lp.topMargin) < Math.abs(locationTargetView.getHeight() / 2)) {
                        lp.topMargin = 0;
                        targetView.requestLayout();
                    } else {
                        lp.topMargin = -locationTargetView.getHeight();
                        targetView.requestLayout();
                    }
                } else if (lastMoveFlag == DOWN) {
                    if (Math.abs(lp.topMargin) > Math.abs(locationTargetView.getHeight() / 2)) {
                        lp.topMargin = -locationTargetView.getHeight();
                        targetView.requestLayout();
                    } else {
                        lp.topMargin = 0;
                        targetView.requestLayout();
                    }
                }
                needIntercept = false;
                break;
        }

        // Updated on every event so each move's delta is taken from the previous event. Returning
        // true keeps the rest of the gesture here.
        lastY = event.getY();

        return true;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public View getLocationTargetView() {
        return locationTargetView;
    }

    public void setLocationTargetView(View locationTargetView) {
        this.locationTargetView = locationTargetView;
    }
}
