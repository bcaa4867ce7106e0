/*
 * Wraps PopupWindow with a chainable setup for a popup that dims its Activity while shown. Callers
 * set the content view first, then size, animation and listeners, and call build() before showing.
 * build turns on focus and outside touch, adds the touch interceptor, and installs the dismiss
 * listener that undoes the dimming. Each show method lowers the Activity window's alpha to mAlpha
 * when translucent, and the dismiss listener puts it back to 1 unless an IOnDissmiss intercepts.
 */
package com.fenriria.lawyeroa.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.LayoutRes;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

public class CommonPopwindow extends PopupWindow {
    private static final String TAG = "CommonPopwindow" ;
    private Activity activity;
    private boolean hasBuild;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private IOnDissmiss iOnDissmiss;
    //动画
    private int anim = 0;

    private View.OnClickListener onClickListener; //点击事件
    private boolean isTranslucent = true;//背景是否透明
    /**
     * When true, touches outside the content are consumed instead of closing the popup.
     */
    private boolean intercetpOutsideTouch = false; //拦截外部点击事件

    /**
     * Activity window alpha while the popup shows; 1 means no dimming.
     */
    private float mAlpha = 0.7f;//透明度


    public CommonPopwindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CommonPopwindow setAlpha(float alpha) {
        mAlpha = alpha;
        return this;
    }


//    设置弹出布局
    public CommonPopwindow setContentView(@LayoutRes int idRes) {
        View contentView = activity.getLayoutInflater().inflate(idRes, null);
        super.setContentView(contentView);
        // Size is reset to wrap content, so any width or height set earlier is lost; set them
        // after the content view.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    // set contentView manual
    public CommonPopwindow setMContentView(View contentView) {
        super.setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    //必须调用的方法
    public CommonPopwindow build() {
        if (getContentView() == null) {
            Log.d(TAG, "contentView must not null");
        }
        hasBuild = true;
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        // A style from setAnim is applied again here only when it is nonzero.
        if (anim != 0) {
            setAnimationStyle(anim);
        }
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final float evX = event.getX();
                final float evY = event.getY();
                float height = v.getHeight();
                float Width = v.getWidth();
                // Returning false lets PopupWindow handle the touch as usual, which closes it on
                // an outside tap, and true swallows it. A touch is swallowed only when it lands
                // outside the view's bounds, interception is on and the popup is showing; e.g.
                // with a 300-pixel-wide view, x = -10 or x = 320 counts as outside.
                if ((evY >= 0 && evX >= 0 && evX <= Width && evY <= height) || !intercetpOutsideTouch || !isShowing()) {
                    return false;
                }

                return true;
            }
        });
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // If the interceptor returns true, the window stays dimmed after dismissal.
                if ((iOnDissmiss == null || !iOnDissmiss.onIntercept())) {
                    if (isTranslucent) {
                        setMaskLayer(1f);
                    }
                }
            }
        });
        return this;
    }

    //拦截外部点击事件
    public CommonPopwindow interceptOutsideTouch(boolean intercetpOutsideTouch){
        this.intercetpOutsideTouch = intercetpOutsideTouch;
        return this;
    }

    //弹出的位置
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isTranslucent) {
            setMaskLayer(mAlpha);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (isTranslucent) {
            setMaskLayer(mAlpha);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (isTranslucent) {
            setMaskLayer(mAlpha);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAsDropDownWith100DPXDX(View anchor, int xoff, int yoff, int gravity) {
        if (isTranslucent) {
            setMaskLayer(mAlpha);
        }
        // The x offset moves 108 dp to the left; at density 2.0 that is 108 * 2 + 0.5 = 216.5,
        // truncated to 216 pixels.
        super.showAsDropDown(anchor, xoff - dip2px(108), yoff, gravity);
    }


    //蒙版
    private void setMaskLayer(float alpha) {
        // Changes the alpha of the whole Activity window, not the popup, so the screen behind it
        // dims; with no Activity nothing happens.
        if (activity != null) {
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }


    //左右两边Margin
    public CommonPopwindow setMarginHorizontal(int start){
        if (activity != null){
            // start is in pixels and taken off both sides; e.g. a 1080-pixel display with start 40
            // gives a width of 1000.
            int mWidth = activity.getWindowManager().getDefaultDisplay().getWidth()-2*start;
            setMWidth(mWidth);
        }
        return this;
    }

    //set view click
    public CommonPopwindow addOnClickListener(int[] ids, View.OnClickListener onClickListener) {
        if (getContentView() == null) {
            Log.d(TAG, "contentView is null !");
        } else {
            for (int i = 0; i < ids.length; i++) {
                // Each id must exist in the content view, or findViewById returns null and this
                // call throws.
                getContentView().findViewById(ids[i]).setOnClickListener(onClickListener);
            }
            this.onClickListener = onClickListener;
        }
        return this;
    }

    public CommonPopwindow addTextChangedListener(int id,TextWatcher textWatcher){
        // A view that is missing or not an EditText is skipped without a log.
        if (getContentView() != null && getContentView().findViewById(id) instanceof EditText){
            EditText editText = (EditText) getContentView().findViewById(id);
            editText.addTextChangedListener(textWatcher);
        }
        return this;
    }

    public CommonPopwindow setMWidth(int mWidth) {
        setWidth(mWidth);
        return this;
    }

    public CommonPopwindow setAnim(int anim) {
        this.anim = anim;
        // Applied now and kept so build() applies it again.
        setAnimationStyle(anim);
        return this;
    }

    public CommonPopwindow setTranslucent(boolean bool){
        isTranslucent = bool;
        return this;
    }

    public CommonPopwindow setiOnDissmiss(IOnDissmiss iOnDissmiss) {
        this.iOnDissmiss = iOnDissmiss;
        return this;
    }

    public CommonPopwindow setMHeight(int height){
        setHeight(height);
        return this;
    }

    public int dip2px( int dpValue) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; e.g. 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface IOnDissmiss{
        /**
         * Return true to keep the window dimmed after dismissal, or false to let the dismiss
         * listener restore full alpha.
         */
        boolean onIntercept();
    }

}
