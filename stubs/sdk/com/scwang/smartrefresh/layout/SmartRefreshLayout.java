// Stand-in for the SmartRefreshLayout pull-to-refresh library (1.1 API; not served by any
// registry): a FrameLayout holding one content view, with a header above it and a footer below
// it. Pulling the content down past the header's height (or autoRefresh()) refreshes; pulling it
// up at its end past the footer's height (or autoLoadMore()) loads more. The listener is called
// from the main looper and the content stays moved aside until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Tracks a pull through the RefreshState values with touch interception. A pull down past the
 * header height starts a refresh, and a pull up past the footer height starts a load; both go
 * through autoRefresh/autoLoadMore, so the listener runs in a posted message. Drag distance is
 * half the finger's travel. Every move jumps at once, without the rebound and spinner animations
 * the library plays, and the footer is a plain text line. Unlike the library, there is no
 * nested-scrolling support, so a pull starts only when the content cannot scroll further in that
 * direction. finishRefresh/finishLoadMore with no delay snap back immediately.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;
    private RefreshHeader header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(50);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.parseColor("#666666"));
        footer.setText("上拉加载更多");
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        setRefreshHeader(new ClassicsHeader(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header given in the layout replaces the default one.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && child != header.getView()) {
                setRefreshHeader((RefreshHeader) child);
                break;
            }
        }
        moveSpinner(0);
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footer && (header == null || child != header.getView())) return child;
        }
        return null;
    }

    public RefreshHeader getRefreshHeader() {
        return header;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null && header != newHeader) removeView(header.getView());
        header = newHeader;
        View view = newHeader.getView();
        if (view.getParent() == this) removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        moveSpinner(state == RefreshState.Refreshing ? headerHeight : 0);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        footer.setVisibility(enabled ? VISIBLE : GONE);
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    /** Starts a refresh as a full pull would; false if a refresh or load is already running. */
    public boolean autoRefresh() {
        if (state != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        moveSpinner(headerHeight);
        // Posted, as after the pull animation: a listener set right after this call is the one
        // told.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) return;
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                else finishRefresh();
            }
        });
        return true;
    }

    /** Starts loading more as a pull up at the end would; false if disabled or busy. */
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore) return false;
        setState(RefreshState.Loading);
        moveSpinner(-footerHeight);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) return;
                if (loadMoreListener != null) loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                else finishLoadMore();
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, delayed);
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finish(RefreshState.Loading, delayed);
    }

    private SmartRefreshLayout finish(final RefreshState running, int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (state != running) return;
                moveSpinner(0);
                setState(RefreshState.None);
            }
        };
        if (delayed > 0) handler.postDelayed(end, delayed);
        else end.run();
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        switch (newState) {
            case PullUpToLoad:
                footer.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                footer.setText("释放立即加载");
                break;
            case Loading:
                footer.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    /** Moves the content by offset (down when positive), the header and footer with it. */
    private void moveSpinner(float offset) {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (header != null) header.getView().setTranslationY(offset - headerHeight);
        footer.setTranslationY(footerHeight + offset);
    }

    private boolean canPullDown() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == RefreshState.None
                        && ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp()))) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if (!dragging) {
                    dragging = state == RefreshState.None
                            && ((dy > touchSlop / 2f && canPullDown()) || (dy < -touchSlop / 2f && canPullUp()));
                    return true;
                }
                if (dy >= 0 && canPullDown()) {
                    moveSpinner(dy);
                    setState(dy >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && canPullUp()) {
                    moveSpinner(dy);
                    setState(-dy >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                RefreshState released = state;
                if (released == RefreshState.Refreshing || released == RefreshState.Loading) return true;
                moveSpinner(0);
                setState(RefreshState.None);
                if (released == RefreshState.ReleaseToRefresh) autoRefresh();
                else if (released == RefreshState.ReleaseToLoad) autoLoadMore();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
