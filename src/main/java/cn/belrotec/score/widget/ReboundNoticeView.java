/*
 * Runs a vertical ticker that cycles adapter items through two stacked rows. setAdapter creates
 * the rows, and start schedules AnimRunnable, which calls performSwitch every mGap milliseconds.
 * Each switch slides both rows up by mAdverHeight, then rebinds the top row to the next item and
 * moves it under the other. onMeasure sizes each row to mAdverHeight, and stop, also called on
 * detach, finishes the running animation and removes the queued runnable.
 */
package cn.belrotec.score.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.adapter.ReboundNoticeAdapter;

public class ReboundNoticeView extends LinearLayout {

    /**
     * These are the pause between switches and the slide duration in milliseconds; init reads the
     * gap and animDuration attributes with these as defaults. Each repost happens right after a
     * slide starts, so by default 1000 ms of motion is followed by 3000 ms of rest.
     */
    private int mGap = 4000;
    private int mAnimDuration = 1000;

    private final float TEXTSIZE = 20;
    private final float jdAdverHeight = 30;

    private AnimRunnable mRunnable = new AnimRunnable();
    private ReboundNoticeAdapter mAdapter;



    private Paint mPaint;


    private View mFirstView;
    private View mSecondView;
    private AnimatorSet animatorSet;
    /**
     * One more than the number of finished switches; the row moved to the bottom receives item
     * mPosition1 modulo the item count.
     */
    private int mPosition1;
    private int mPosition2;
    private boolean isStarted;

    /**
     * Holds the row height and slide distance in pixels. It starts at 30 dp converted to pixels
     * (60 px at density 2), and onMeasure replaces it with the view's height when the height is
     * fixed.
     */
    private float mAdverHeight = 0;

    public ReboundNoticeView(Context context) {
        this(context, null);
    }

    public ReboundNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReboundNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(LinearLayout.VERTICAL);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeView);

        mAdverHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, jdAdverHeight, getResources().getDisplayMetrics());

        mGap = typedArray.getInteger(R.styleable.NoticeView_gap, mGap);
        mAnimDuration = typedArray.getInteger(R.styleable.NoticeView_animDuration, mAnimDuration);

        typedArray.recycle();
    }

    public void setAdapter(ReboundNoticeAdapter adapter) {
        mAdapter = adapter;
        setupAdapter();
    }

    /**
     * Needs an adapter already set. The isStarted flag keeps a repeated call from queuing a second
     * runnable, and lists of one item or fewer are never animated.
     */
    public void start() {
        if (!isStarted && mAdapter.getList1Count() > 1) {
            isStarted = true;
            postDelayed(mRunnable, mGap);
        }
    }

    public void stop() {
        if (animatorSet != null) {
            // Ending the set delivers onAnimationEnd, so the rows finish their swap before the
            // listeners are dropped.
            animatorSet.end();
            animatorSet.removeAllListeners();
        }
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    private void setupAdapter() {
        removeAllViews();
        if (mAdapter.getList1Count() <= 1) {
            mFirstView = mAdapter.getView(this);
            mAdapter.setItem(mFirstView, mAdapter.getList1Item(0));
            addView(mFirstView);
        } else {
            mFirstView = mAdapter.getView(this);
            mSecondView = mAdapter.getView(this);

            mAdapter.setItem(mFirstView, mAdapter.getList1Item(0));
            mAdapter.setItem(mSecondView, mAdapter.getList1Item(mAdapter.getList1Count() > 1 ? 1 : 0));

            addView(mFirstView);
            addView(mSecondView);

            // Items 0 and 1 are already bound, so the counter begins at 1 and the first completed
            // switch loads item 2.
            mPosition1 = 1;
            mPosition2 = 1;
            isStarted = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A wrap_content height is set to the default row height. A fixed height instead becomes
        // the row height through the last laid-out height, and both rows are then sized to match.
        if (LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
            getLayoutParams().height = (int) mAdverHeight;
        } else {
            mAdverHeight = getHeight();
        }

        if (mFirstView != null) {
            mFirstView.getLayoutParams().height = (int) mAdverHeight;
        }
        if (mSecondView != null) {
            mSecondView.getLayoutParams().height = (int) mAdverHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String title = "恭喜你中了5000w大奖";
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXTSIZE, getResources().getDisplayMetrics()));
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawText(title, 20, getHeight() * 2 / 3, mPaint);
    }

    private void performSwitch() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mFirstView, "translationY", mFirstView.getTranslationY() - mAdverHeight);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mSecondView, "translationY", mSecondView.getTranslationY() - mAdverHeight);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the translations while reordering the children below makes the swap
                // invisible: the lower row now sits at index 0 with no offset.
                mFirstView.setTranslationY(0);
                mSecondView.setTranslationY(0);
                View v = getChildAt(0);
                mPosition1 ++;
                mPosition2 ++;
                // An empty list is treated as size 1 so the modulo never divides by zero. With
                // four items the recycled row receives 2, 3, 0, 1 on successive switches, because
                // mPosition1 runs 2, 3, 4, 5.
                int count = mAdapter.getList1Count();
                if (count == 0) {
                    count = 1;
                }
                mAdapter.setItem(v, mAdapter.getList1Item(mPosition1 % count));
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
        stop();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private class AnimRunnable implements Runnable {

        @Override
        public void run() {
            performSwitch();
            postDelayed(this, mGap);
        }
    }
}
