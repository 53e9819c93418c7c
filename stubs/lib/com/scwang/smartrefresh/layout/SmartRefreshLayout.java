// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps its content; pulling
// down at the top past a threshold refreshes. Pulling up at the bottom only moves the content (footer drag or bounce).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private boolean enableLoadMore;
    private boolean enableOverScrollBounce = true;
    private boolean refreshing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishRefreshTask = () -> refreshing = false;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private float pull;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.removeCallbacks(finishRefreshTask);
        if (delayed <= 0) finishRefreshTask.run();
        else handler.postDelayed(finishRefreshTask, delayed);
        return this;
    }

    /** Enters the refreshing state and calls the refresh listener from the main looper. */
    @Override
    public boolean autoRefresh() {
        // Returns true and re-enters refreshing even when a refresh is already running; the
        // library starts an auto refresh only from its idle state and returns false otherwise.
        refreshing = true;
        handler.post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPull(float dy) {
        View content = content();
        if (content == null || refreshing) return false;
        if (dy > 0) return !content.canScrollVertically(-1);
        return !content.canScrollVertically(1) && (enableLoadMore || enableOverScrollBounce);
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
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(ev.getY() - downY)) dragging = true;
                if (dragging && content != null) {
                    pull = (ev.getY() - downY) / 2;
                    content.setTranslationY(pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && pull >= triggerDistance) autoRefresh();
                // The content snaps back at once and no header is ever shown, whereas the library
                // draws a refresh header and animates it.
                if (content != null) content.setTranslationY(0);
                dragging = false;
                pull = 0;
                return true;
            default:
                return dragging;
        }
    }
}
