// Stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls; not the library's code.
package com.flyco.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;

/** Equal-width title segments inside an outline; the current one is filled. */
public class SegmentTabLayout extends SlidingTabLayoutBase {
    private boolean mIndicatorAnimEnable = true;
    private ValueAnimator mAnimator;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabSpaceEqual = true;
        mTextSize = 13;
        mTextSelectColor = Color.WHITE;
        mTextUnselectColor = BLUE;
    }

    public void setTabData(String[] titles) {
        // Here an empty array just leaves no tabs, while the library throws IllegalStateException
        // for a null or empty array.
        mTitles = new ArrayList<>(Arrays.asList(titles));
        notifyDataSetChanged();
    }

    /** False: the fill jumps to a newly selected segment instead of sliding there. */
    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        mIndicatorAnimEnable = indicatorAnimEnable;
    }

    @Override
    int getPageCount() {
        return mTitles.size();
    }

    @Override
    int getCurrentItem() {
        return mCurrentTab;
    }

    @Override
    void setCurrentItem(int position) {
        setCurrentItem(position, false);
    }

    @Override
    void setCurrentItem(int position, boolean smoothScroll) {
        mCurrentTab = position;
        updateTabSelection(position);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!mIndicatorAnimEnable || !isLaidOut()) {
            moveIndicator(position);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mIndicatorPos, position).setDuration(200);
        mAnimator.addUpdateListener(a -> moveIndicator((float) a.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    void drawIndicator(Canvas canvas, RectF r) {
        float radius = 3 * mDensity;
        mPaint.setColor(mIndicatorColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(r, radius, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        float half = mDensity / 2;
        canvas.drawRoundRect(new RectF(half, half, getWidth() - half, getHeight() - half), radius, radius, mPaint);
    }
}
