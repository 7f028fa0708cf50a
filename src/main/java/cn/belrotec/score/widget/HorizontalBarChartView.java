/*
 * Draws one row per entry: the label at the left, a bar whose length is its percentage of the
 * remaining width, and the rounded percentage after the bar. setBarDataSet stores the data, limits
 * the row count to the number of values, and requests both a new layout and a redraw. onMeasure
 * then makes the view count rows of 22dp tall, and onDraw divides the actual height evenly among
 * the rows.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.belrotec.score.utils.ScreenUtils;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

//横向柱状图 每行: 标签 柱 数值
public class HorizontalBarChartView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> colors = new ArrayList<>();
    private List<BarEntry> values = new ArrayList<>();
    private String[] labels = new String[0];
    private int count;

    public HorizontalBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(ScreenUtils.dip2px(context, 11));
    }

    /**
     * One bar per entry, from the top: the entry's y (a percentage) sets the bar's length, the
     * label at the same index goes before it and the colour at the same index fills it; the value
     * follows the bar in valueTextColor. count is the number of rows to draw.
     */
    public void setBarDataSet(List<Integer> colors, int valueTextColor, int count, List<BarEntry> values, String[] labels) {
        this.colors = colors;
        // count never exceeds values.size(), so values.get(i) in onDraw stays in range; labels may
        // be shorter, and colours repeat.
        this.count = Math.min(count, values.size());
        this.values = values;
        this.labels = labels;
        textPaint.setColor(valueTextColor);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = ScreenUtils.dip2px(getContext(), 22);
        // Uses the width it is given; with no rows it keeps one row of height instead of zero.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.max(count, 1) * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float rowHeight = getHeight() / (float) count;
        // The label and value columns have fixed widths taken from sample strings plus padding;
        // the bar area is whatever width remains.
        float labelWidth = textPaint.measureText("大3.5") + ScreenUtils.dip2px(getContext(), 8);
        float valueWidth = textPaint.measureText("100%") + ScreenUtils.dip2px(getContext(), 6);
        float barSpace = getWidth() - labelWidth - valueWidth;
        float barHeight = rowHeight * 0.5f;
        for (int i = 0; i < count; i++) {
            float top = i * rowHeight;
            float textY = top + rowHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
            if (i < labels.length) {
                canvas.drawText(labels[i], 0, textY, textPaint);
            }
            float y = values.get(i).getY();
            // y is limited to 0..100 for the bar length only; for example, with barSpace 200, y 45
            // gives 90 px and y 130 gives 200 px.
            float length = barSpace * Math.max(0, Math.min(y, 100)) / 100;
            // Colours cycle by row index, so with two colours the rows alternate; colors must not
            // be empty.
            barPaint.setColor(colors.get(i % colors.size()));
            float barTop = top + (rowHeight - barHeight) / 2;
            canvas.drawRect(labelWidth, barTop, labelWidth + length, barTop + barHeight, barPaint);
            // The printed value uses the unclamped y, rounded to a whole number and followed by a
            // percent sign.
            canvas.drawText(String.format("%.0f%%", y), labelWidth + length + ScreenUtils.dip2px(getContext(), 4), textY, textPaint);
        }
    }
}
