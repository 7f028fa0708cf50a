// Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's calls; not the library's code.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout drawn as a white bubble with a grey border; its children are kept clear of the arrow. */
public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowSize;
    private final float corner;
    private final int[] basePadding;
    private ArrowDirection direction = ArrowDirection.None;
    private float arrowPosition;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        // Bubble attributes set in XML are ignored here, so the arrow size, corner radius and
        // colours are fixed; the library's layout reads them from attrs.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowSize = 8 * density;
        corner = 6 * density;
        fill.setColor(Color.WHITE);
        border.setColor(0xFFDDDDDD);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(density);
        basePadding = new int[]{getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};
        setWillNotDraw(false);
    }

    @Override
    public void setArrow(ArrowDirection direction, float position) {
        this.direction = direction;
        arrowPosition = position;
        int a = (int) arrowSize;
        setPadding(basePadding[0] + (direction == ArrowDirection.Left ? a : 0),
                basePadding[1] + (direction == ArrowDirection.Up ? a : 0),
                basePadding[2] + (direction == ArrowDirection.Right ? a : 0),
                basePadding[3] + (direction == ArrowDirection.Down ? a : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), a = arrowSize, s = border.getStrokeWidth() / 2;
        RectF body = new RectF(s + (direction == ArrowDirection.Left ? a : 0), s + (direction == ArrowDirection.Up ? a : 0),
                w - s - (direction == ArrowDirection.Right ? a : 0), h - s - (direction == ArrowDirection.Down ? a : 0));
        path.reset();
        path.addRoundRect(body, corner, corner, Path.Direction.CW);
        if (direction != ArrowDirection.None) {
            boolean vertical = direction == ArrowDirection.Up || direction == ArrowDirection.Down;
            float length = vertical ? w : h;
            float p = Math.max(corner + a, Math.min(length - corner - a, arrowPosition));
            Path arrow = new Path();
            switch (direction) {
                case Up:
                    arrow.moveTo(p - a, body.top + s);
                    arrow.lineTo(p, s);
                    arrow.lineTo(p + a, body.top + s);
                    break;
                case Down:
                    arrow.moveTo(p - a, body.bottom - s);
                    arrow.lineTo(p, h - s);
                    arrow.lineTo(p + a, body.bottom - s);
                    break;
                case Left:
                    arrow.moveTo(body.left + s, p - a);
                    arrow.lineTo(s, p);
                    arrow.lineTo(body.left + s, p + a);
                    break;
                default:
                    arrow.moveTo(body.right - s, p - a);
                    arrow.lineTo(w - s, p);
                    arrow.lineTo(body.right - s, p + a);
                    break;
            }
            arrow.close();
            path.op(arrow, Path.Op.UNION);
        }
        canvas.drawPath(path, fill);
        canvas.drawPath(path, border);
    }
}
