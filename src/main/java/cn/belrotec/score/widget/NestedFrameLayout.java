/*
 * Turns plain vertical drags on a frame into nested-scroll events, so that a nested-scrolling
 * ancestor can take the movement. onTouchEvent starts a vertical nested scroll on down and reports
 * each move's delta, first as a pre-scroll and then any remainder as unconsumed scroll. It stops
 * the nested scroll on up or cancel. The NestedScrollingChild methods all forward to one
 * NestedScrollingChildHelper, which tracks the parent between those calls.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A FrameLayout that takes part in nested scrolling: a vertical drag on it is offered to the
 * parent first, so a collapsing header above it collapses and expands as over a scrolling list.
 */
public class NestedFrameLayout extends FrameLayout implements NestedScrollingChild {

    /**
     * Finds and remembers the nested-scrolling parent in startNestedScroll; the dispatch methods
     * below go through it.
     */
    private final NestedScrollingChildHelper childHelper;
    /**
     * Out-array reused on every move: index 1 receives how much of dy the parent took in the
     * pre-scroll.
     */
    private final int[] consumed = new int[2];
    private final int[] offsetInWindow = new int[2];
    /**
     * Raw screen Y of the previous event. Screen coordinates keep the delta right even when the
     * parent's consumption moves this view.
     */
    private float lastY;

    public NestedFrameLayout(Context context) {
        this(context, null);
    }

    public NestedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        // The helper starts nested scrolls only while enabled, so this is switched on at
        // construction.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down claims the gesture, so that the following move events
                // reach this view.
                lastY = event.getRawY();
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up. For example, last 500 and now 480 give
                // dy 20.
                int dy = Math.round(lastY - event.getRawY());
                lastY = event.getRawY();
                // The parent gets the first chance. If it takes nothing, all 20 go out as
                // unconsumed. If it takes 12, the 12 are reported as consumed with 8 unconsumed.
                // If it takes all 20, nothing more is sent.
                if (!dispatchNestedPreScroll(0, dy, consumed, offsetInWindow)) {
                    dispatchNestedScroll(0, 0, 0, dy, offsetInWindow);
                } else if (consumed[1] != dy) {
                    dispatchNestedScroll(0, consumed[1], 0, dy - consumed[1], offsetInWindow);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The nested scroll ends here, and the event then falls through to the frame's own
                // handling.
                stopNestedScroll();
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
