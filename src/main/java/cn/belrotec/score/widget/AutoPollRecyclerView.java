package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself down a few pixels every tick while rolling (the mall's feed of recent
 * exchanges); a touch pauses it.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TICK = 16;
    private static final int STEP = 2;
    private boolean running;
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(0, STEP);
                postDelayed(this, TICK);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRoll() {
        if (!running) {
            running = true;
            postDelayed(roll, TICK);
        }
    }

    public void stopRoll() {
        running = false;
        removeCallbacks(roll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A finger on the list holds it still; lifting it starts the roll again.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (running) {
                removeCallbacks(roll);
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (running) {
                postDelayed(roll, TICK);
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(roll);
    }
}
