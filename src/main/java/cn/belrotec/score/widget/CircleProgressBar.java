/*
 * Draws a grey full ring, an orange progress arc starting at the top, and multi-line text centred
 * inside. update stores the sweep and the text, then invalidates. onDraw rebuilds the square oval
 * every frame from the smaller of width and height, so the ring follows the view's size.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.belrotec.score.utils.ScreenUtils;

//环形进度 中间文字可多行
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The arc in degrees from the top; a negative sweep runs counter-clockwise.
     */
    private float sweepAngle;
    private String text = "";

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share a 4dp stroke so the progress arc lies exactly over the track.
        float stroke = ScreenUtils.dip2px(context, 4);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FDAC3F"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ScreenUtils.dip2px(context, 10));
    }

    /**
     * Sets the arc (degrees, e.g. -0.45 * 360 for 45% drawn counter-clockwise) and the centre text;
     * a "\n" in the text starts a new line.
     */
    public void update(float sweepAngle, String text) {
        this.sweepAngle = sweepAngle;
        // Null text becomes an empty string so split in onDraw never sees null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the stroke stays inside the square; in a view
        // that is not square, the ring sits in the top-left corner.
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 degrees is the top of the ring; a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);
        String[] lines = text.split("\n");
        float lineHeight = textPaint.getFontSpacing();
        // Finds the first baseline so the text block is centred: start at the middle, move up by
        // half of (lines - 1) line heights, then shift by half of -(ascent + descent). For
        // example, 3 lines with spacing 12 on a size of 100 start at 50 - 12 = 38, plus that
        // shift.
        float y = size / 2 - lineHeight * (lines.length - 1) / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        for (String line : lines) {
            canvas.drawText(line, size / 2, y, textPaint);
            y += lineHeight;
        }
    }
}
