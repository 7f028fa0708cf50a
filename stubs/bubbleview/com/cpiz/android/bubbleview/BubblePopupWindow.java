// Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's calls; not the library's code.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup showing its content next to an anchor view, the bubble's arrow pointing at the anchor; a touch outside closes it. */
public class BubblePopupWindow extends PopupWindow {
    private final BubbleStyle bubble;
    private int padding;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bubble = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** The least distance, in px, kept between the popup and the screen edges. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void showArrowTo(View anchor, RelativePos pos, int marginH, int marginV) {
        if (isShowing()) {
            dismiss();
        }
        BubbleStyle.ArrowDirection direction = pos.vertical == RelativePos.BELOW ? BubbleStyle.ArrowDirection.Up
                : pos.vertical == RelativePos.ABOVE ? BubbleStyle.ArrowDirection.Down
                : pos.horizontal == RelativePos.TO_LEFT_OF ? BubbleStyle.ArrowDirection.Right
                : pos.horizontal == RelativePos.TO_RIGHT_OF ? BubbleStyle.ArrowDirection.Left
                : BubbleStyle.ArrowDirection.None;
        bubble.setArrow(direction, 0);
        DisplayMetrics screen = anchor.getResources().getDisplayMetrics();
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels - 2 * padding, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels - 2 * padding, View.MeasureSpec.AT_MOST));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int centerX = at[0] + anchor.getWidth() / 2, centerY = at[1] + anchor.getHeight() / 2;
        int x = pos.horizontal == RelativePos.TO_LEFT_OF ? at[0] - w
                : pos.horizontal == RelativePos.TO_RIGHT_OF ? at[0] + anchor.getWidth() : centerX - w / 2;
        int y = pos.vertical == RelativePos.ABOVE ? at[1] - h
                : pos.vertical == RelativePos.BELOW ? at[1] + anchor.getHeight() : centerY - h / 2;
        x = Math.max(padding, Math.min(screen.widthPixels - padding - w, x + marginH));
        y = Math.max(padding, Math.min(screen.heightPixels - padding - h, y + marginV));
        boolean vertical = direction == BubbleStyle.ArrowDirection.Up || direction == BubbleStyle.ArrowDirection.Down;
        bubble.setArrow(direction, vertical ? centerX - x : centerY - y);
        showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
    }
}
