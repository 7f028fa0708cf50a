/*
 * Runs a one-row ticker over two stacked row views taken from a NoticeAdapter. setAdapter builds
 * and binds the rows, and start posts a self-repeating runnable. Each tick slides both rows up by
 * one row height. When the slide ends, the top row is rebound to the next position and moved
 * below. onMeasure keeps the view and each row exactly one row tall, so only the top row shows.
 * stop and detaching end the animation and cancel the runnable.
 */
package cn.belrotec.score.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.belrotec.score.R;

/**
 * The home page's notice ticker: every gap ms the row slides up over animDuration ms and the next
 * row of the NoticeAdapter (a notice and an article) comes in from below.
 */
public class NoticeView extends LinearLayout {
    /**
     * Row height in dp while the layout height is WRAP_CONTENT.
     */
    private static final float ROW_HEIGHT = 52;

    /**
     * Default gap and duration, overridden by the gap and animDuration XML attributes when they
     * are set.
     */
    private int mGap = 4000;
    private int mAnimDuration = 1000;
    /**
     * Pixel height of one row: 52 dp converted at construction, or the fixed layout height once
     * measured.
     */
    private float mRowHeight;
    private NoticeAdapter mAdapter;
    private View mFirstView;
    private View mSecondView;
    private AnimatorSet animatorSet;
    /**
     * Index of the row last bound; rows wrap round the longer of the two lists.
     */
    private int mPosition;
    /**
     * Guards start so that the runnable is never posted twice.
     */
    private boolean isStarted;
    /**
     * Re-posts itself after every switch, so the ticker runs until stop removes it.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            performSwitch();
            postDelayed(this, mGap);
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeView);
        mGap = typedArray.getInteger(R.styleable.NoticeView_gap, mGap);
        mAnimDuration = typedArray.getInteger(R.styleable.NoticeView_animDuration, mAnimDuration);
        typedArray.recycle();
        // The dp value is converted to pixels with the screen's density.
        mRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT, getResources().getDisplayMetrics());
    }

    /**
     * The adapter must be non-null. Row 0 is bound straight from the first items, and a second row
     * exists only when the longer list has more than one entry.
     */
    public void setAdapter(NoticeAdapter adapter) {
        stop();
        mAdapter = adapter;
        removeAllViews();
        mFirstView = mAdapter.createView(this);
        mAdapter.bindData(mFirstView, mAdapter.getList1Item(0), mAdapter.getList2Item(0));
        addView(mFirstView);
        mSecondView = null;
        mPosition = 0;
        if (count() > 1) {
            mSecondView = mAdapter.createView(this);
            bindRow(mSecondView, 1);
            addView(mSecondView);
            mPosition = 1;
        }
    }

    public void start() {
        // Nothing scrolls with no adapter or a single row, so no runnable is posted.
        if (!isStarted && mAdapter != null && count() > 1) {
            isStarted = true;
            postDelayed(mRunnable, mGap);
        }
    }

    public void stop() {
        // end() jumps the running slide to its end, so the listener still resets the rows before
        // it is removed.
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.removeAllListeners();
        }
        // Cancels the pending tick.
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    private int count() {
        return Math.max(mAdapter.getList1Count(), mAdapter.getList2Count());
    }

    /**
     * Each list wraps on its own length. With 3 notices and 5 articles, position 7 binds notice 1
     * and article 2. An empty list yields null, which the adapter shows as empty text.
     */
    private void bindRow(View view, int position) {
        int count1 = mAdapter.getList1Count();
        int count2 = mAdapter.getList2Count();
        mAdapter.bindData(view, count1 == 0 ? null : mAdapter.getList1Item(position % count1),
                count2 == 0 ? null : mAdapter.getList2Item(position % count2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap-content height becomes one 52 dp row. A fixed positive height becomes the row
        // height instead.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            getLayoutParams().height = (int) mRowHeight;
        } else if (getLayoutParams().height > 0) {
            mRowHeight = getLayoutParams().height;
        }
        // Each child is forced to the row height, so the second row sits exactly below the visible
        // one, ready to slide in.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().height = (int) mRowHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void performSwitch() {
        // Each target is taken from the view's current translation, so both rows move up exactly
        // one row height.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mFirstView, "translationY", mFirstView.getTranslationY() - mRowHeight);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mSecondView, "translationY", mSecondView.getTranslationY() - mRowHeight);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The row that slid out is refilled with the next one and put back below.
                mFirstView.setTranslationY(0);
                mSecondView.setTranslationY(0);
                // Child 0 is whichever row is on top now. mFirstView and mSecondView stay fixed,
                // while the children's order alternates on each switch.
                View v = getChildAt(0);
                mPosition++;
                bindRow(v, mPosition);
                removeView(v);
                addView(v, 1);
            }
        });
        animatorSet.setDuration(mAnimDuration);
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also stops the ticker when the view leaves the window; start must be called again after
        // the view is reattached.
        stop();
    }
}
