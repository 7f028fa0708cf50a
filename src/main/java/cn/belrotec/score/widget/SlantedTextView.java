/*
 * Draws a corner ribbon: a red triangle filling the top-right half of the view, with white centred
 * text rotated to run along the slanted edge. setText stores the text and requests a redraw, and
 * onDraw rebuilds the triangle from the current size each time.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 右上角的斜角标签：一个三角色块，文字沿斜边方向显示
 */
public class SlantedTextView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Never null, since setText turns null into an empty string.
     */
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#F34B4A"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The path is reused and reset on each draw. Its corners are top-left, top-right and
        // bottom-right, which makes top-left to bottom-right the slanted edge.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, bgPaint);
        // The text sits on the line halfway between the corner and the slanted edge.
        canvas.save();
        // For an 80 by 80 view, the text centre goes to (50, 30) inside the triangle.
        canvas.translate(w * 0.625f, h * 0.375f);
        // atan2(h, w) is the slanted edge's angle: 45 degrees for a square, and smaller for a
        // wider view.
        canvas.rotate((float) Math.toDegrees(Math.atan2(h, w)));
        // Shifting the baseline by minus half of ascent plus descent centres the glyphs vertically
        // on the rotated line.
        canvas.drawText(text, 0, -(textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
