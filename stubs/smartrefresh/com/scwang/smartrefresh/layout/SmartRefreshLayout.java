// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from this app's calls; not the library's code.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts its content child. Pulling the content down from its top past the header height, or
 * autoRefresh(), shows the refreshing header and calls the OnRefreshListener; finishRefresh()
 * slides the content back. The header is a line of text drawn above the content.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final float mHeaderHeight;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener mListener;
    private ScrollBoundaryDecider mDecider;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownX, mDownY, mPull;
    private String mHint = "";
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs in this stub; the library also reads its own srl attributes
        // from XML, such as srlEnableRefresh and srlEnableLoadMore, and those are ignored here.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = 60 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(14 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        mDecider = decider;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    // No caller sets a load-more listener, so a pull-up has nothing to load: these three only
    // keep the callers' contract.
    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after delayed ms, as if the user had pulled; false if one is running or refresh is off. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mRefreshing || !mEnableRefresh) {
            return false;
        }
        postDelayed(this::startRefresh, delayed);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mRefreshing) {
                mRefreshing = false;
                mHint = "刷新完成";
            }
            // The slide back starts at once, so the finished hint shows only during the 250 ms
            // animation; the library first holds the header for the time its header's onFinish
            // returns.
            animatePull(0);
        }, delayed);
        return this;
    }

    private void startRefresh() {
        if (mRefreshing || !mEnableRefresh) {
            return;
        }
        mRefreshing = true;
        mHint = "正在刷新...";
        animatePull(mHeaderHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void animatePull(float to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mPull, to).setDuration(250);
        mAnimator.addUpdateListener(a -> setPull((float) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void setPull(float pull) {
        mPull = pull;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(pull);
        }
        invalidate();
    }

    /** True when the view under (x, y), or one of its parents up to v, can still scroll up. */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
                float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
                if (c.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                        && canScrollUp(c, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canPull() {
        if (!mEnableRefresh || mRefreshing || getChildCount() == 0) {
            return false;
        }
        return mDecider != null ? mDecider.canRefresh(getChildAt(0)) : !canScrollUp(this, mDownX, mDownY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging
                && ev.getY() - mDownY > mTouchSlop && canPull()) {
            mDragging = true;
            mDownY = ev.getY();
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return mEnableRefresh && !mRefreshing;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (ev.getY() - mDownY <= mTouchSlop || !canPull()) {
                        return true;
                    }
                    mDragging = true;
                    mDownY = ev.getY();
                }
                setPull(Math.min(Math.max(0, (ev.getY() - mDownY) / 2), mHeaderHeight * 2));
                mHint = mPull >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新";
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mPull >= mHeaderHeight) {
                        startRefresh();
                    } else {
                        animatePull(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPull > 0) {
            canvas.drawText(mHint, getWidth() / 2f, mPull / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }
}
