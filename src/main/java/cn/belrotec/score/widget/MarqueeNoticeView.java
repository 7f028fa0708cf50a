/*
 * Shows a set of views one at a time, each sliding up out of the box as the next slides in from
 * below. The constructor fixes the timing and both animations, and setViews swaps the content and
 * starts flipping only when there is something to flip to.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的公告栏：给定的几条视图依次向上滚动显示
 */
public class MarqueeNoticeView extends ViewFlipper {
    /**
     * Time in ms between flips, counted with the 500 ms slide inside it.
     */
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    public MarqueeNoticeView(Context context) {
        this(context, null);
    }

    public MarqueeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. On a 40 px row, "in" starts 40 px below and
     * ends in place, and "out" ends 40 px above.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 换成新的一组视图；多于一条时开始滚动
     */
    public void setViews(List<View> views) {
        // Stopping first keeps a flip from running while the children are swapped. A null list
        // leaves the view empty and stopped.
        stopFlipping();
        removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            // addView throws while a view still has a parent, so a view reused from another layout
            // is detached first.
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        // A single view is never flipped and simply stays shown.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
