// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), written from this app's calls; not the library's code.
package com.guanaj.easyswipemenulibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content, the second (if any) a menu revealed at the right by
 * a left swipe, the third (if any) a menu revealed at the left by a right swipe. Releasing past
 * half a menu opens it, otherwise the row slides back; a tap on an open row closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private final int mTouchSlop;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;
    private float mDownX, mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        // Only the ViewGroup superclass gets attrs here, whereas the library also reads its
        // settings from them: which views are the content and the two menus (by id) and whether
        // each swipe direction is on. So this stub picks the views by child order, and both swipes
        // stay enabled unless a setter turns one off.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        scrollTo(0, 0);
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        scrollTo(0, 0);
    }

    private int menuWidth(int index) {
        return getChildCount() > index && getChildAt(index).getVisibility() != GONE ? getChildAt(index).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 3; i++) {
            View child = getChildAt(i);
            int left = i == 0 ? 0 : i == 1 ? width : -child.getMeasuredWidth();
            child.layout(left, 0, left + (i == 0 ? width : child.getMeasuredWidth()), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if ((mCanLeftSwipe || mCanRightSwipe) && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
                // A tap on an open row closes it instead of reaching the content.
                if (getScrollX() != 0) {
                    settle(0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int max = mCanLeftSwipe ? menuWidth(1) : 0;
                int min = mCanRightSwipe ? -menuWidth(2) : 0;
                scrollTo((int) Math.max(min, Math.min(max, getScrollX() + mLastX - ev.getX())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int x = getScrollX();
                settle(x > menuWidth(1) / 2 && x > 0 ? menuWidth(1) : x < -menuWidth(2) / 2 && x < 0 ? -menuWidth(2) : 0);
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void settle(int to) {
        if (getScrollX() == to) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), to).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }
}
