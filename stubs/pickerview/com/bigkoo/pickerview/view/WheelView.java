// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/** A column of items that is dragged or tapped; the item on the middle row, between the dividers, is the selected one. */
final class WheelView extends View {
    interface OnSelectedListener {
        void onSelected(int index);
    }

    private final PickerOptions options;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;
    private List<String> items = Collections.emptyList();
    private int selected;
    private float offset;
    private float downY;
    private float lastY;
    private OnSelectedListener listener;

    WheelView(Context context, PickerOptions options) {
        super(context);
        this.options = options;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(options.dividerColor);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textPaint.getTextSize() * Math.max(1.2f, options.lineSpacingMultiplier);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    void setItems(List<String> items, int selected) {
        this.items = items;
        setSelected(selected);
    }

    void setSelected(int index) {
        selected = Math.max(0, Math.min(items.size() - 1, index));
        offset = 0;
        invalidate();
    }

    int getSelected() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * (options.itemsVisibleCount | 1)), heightMeasureSpec));
    }

    /**
     * Draws flat, evenly spaced rows, while the library's wheel bends them onto a curved drum,
     * with rows squeezed toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = cy + (i - selected) * itemHeight - offset;
            if (Math.abs(y - cy) > cy + itemHeight) {
                continue;
            }
            textPaint.setColor(Math.abs(y - cy) < itemHeight / 2 ? options.textColorCenter : options.textColorOut);
            canvas.drawText(items.get(i), getWidth() / 2f, y + baseline, textPaint);
        }
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(-selected * itemHeight, Math.min((items.size() - 1 - selected) * itemHeight, offset + lastY - y));
                lastY = y;
                invalidate();
                return true;
            // Snaps straight to the nearest item on release, while the library's wheel keeps
            // scrolling after a fling and eases into place before it reports the selection.
            case MotionEvent.ACTION_UP:
                int index = Math.abs(y - downY) < touchSlop
                        ? selected + Math.round((y - getHeight() / 2f) / itemHeight)
                        : selected + Math.round(offset / itemHeight);
                int old = selected;
                setSelected(index);
                if (selected != old && listener != null) {
                    listener.onSelected(selected);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
