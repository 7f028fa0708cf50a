/*
 * Draws a horizontal bar split into equal segments along the bottom edge, highlights the first
 * selectedSegment of them, and places a marker drawable at the top on the boundary given by
 * selectedIcon. setSegmentProperty sets all three values and triggers a redraw.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import cn.belrotec.score.R;

public class SegmentedView extends View {

    private int segmentCount;//分几段
    private int selectedSegment;//着色段
    private int selectedIcon;//图标


    private Paint segmentPaint;
    private Paint iconPaint;
    private Paint whitePaint;
    public SegmentedView(Context context) {
        super(context);
        init();
    }

    public SegmentedView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private Drawable iconDrawable;

    private void init() {
        segmentPaint = new Paint();
        segmentPaint.setStrokeWidth(20);
        segmentPaint.setColor( Color.parseColor("#FFD8BF"));

        whitePaint = new Paint();
        whitePaint.setStrokeWidth(20);
        whitePaint.setColor(Color.WHITE);

        iconPaint = new Paint();
        iconPaint.setColor(Color.RED);

        iconDrawable = getResources().getDrawable(R.drawable.contest_record_pic3);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no segments nothing is drawn, and the width division below never divides by zero.
        if (segmentCount < 1) return;

        float avgWidth = (float) getWidth() / segmentCount;
        float startY = getHeight();
        for (int i = 0; i < segmentCount; i++) {
            float startX = i * avgWidth;
            float stopX = (i + 1) * avgWidth;

            // Segments whose index is below selectedSegment get the highlight color and the rest
            // get the base color, so 0 highlights none.
            if (i < selectedSegment) {
                segmentPaint.setColor(Color.parseColor("#FF7875"));
            } else {
                segmentPaint.setColor(Color.parseColor("#FFD8BF"));
            }

            canvas.drawLine(startX, startY, stopX, startY, segmentPaint);
            // A white bar 4 px wide and 20 px tall covers each inner boundary to split the
            // segments; the end of the last segment gets none.
            if (i != segmentCount - 1) {
                canvas.drawRect(stopX-2, startY-10, stopX + 2, startY+10, whitePaint);
            }
        }

        //目标图标
        int iconLeft;
        // The icon's left edge sits on boundary selectedIcon, and at the last boundary it shifts
        // left by its own width to stay inside. For example, with a width of 300, three segments
        // and a 40 px icon, selectedIcon 1 gives a left edge of 100 and selectedIcon 3 gives 260.
        if (selectedIcon == segmentCount) {//最后一个
            iconLeft = (int) (selectedIcon * avgWidth - iconDrawable.getIntrinsicWidth());
        } else {
            iconLeft = (int) (selectedIcon * avgWidth);
        }
        int iconTop = 0;

        iconDrawable.setBounds(iconLeft, iconTop,
                iconLeft+iconDrawable.getIntrinsicWidth(),
                iconTop+iconDrawable.getIntrinsicHeight());
        iconDrawable.draw(canvas);
    }


    // 设置属性
    public void setSegmentProperty(int segmentCount, int selectedSegment, int selectedIcon) {
        this.segmentCount = segmentCount;
        this.selectedSegment = selectedSegment;
        this.selectedIcon = selectedIcon;

        invalidate();
    }
}
