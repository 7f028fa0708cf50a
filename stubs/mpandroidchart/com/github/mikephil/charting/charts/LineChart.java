// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the visible data sets of its LineData as lines over a plot framed by an x axis and a left
 * and a right y axis (labels from their formatters, grid lines, limit lines), with a legend and a
 * description. A tap or a drag highlights the nearest point and shows the marker there; a pinch or
 * a double tap zooms along x and a drag then pans.
 */
public class LineChart extends View {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#.##");

    private final float dp;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * The grid background starts on here, whereas MPAndroidChart starts with it off.
     */
    private boolean drawGridBackground = true, drawBorders, dragEnabled = true, scaleEnabled = true, touchEnabled = true;
    private MarkerView marker;
    private Highlight highlight;
    private float phaseX = 1f;
    /** Zoom along x (1 = all) and the left edge of the view as a fraction of the x range. */
    private float zoom = 1f, shift;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF plot = new RectF();
    private float viewXMin, viewXMax, yMin, yMax;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Highlight h = nearest(e.getX(), e.getY());
                boolean same = h != null && highlight != null && h.getX() == highlight.getX() && h.getDataSetIndex() == highlight.getDataSetIndex();
                highlightValue(same ? null : h);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || Math.abs(dx) < Math.abs(dy)) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (zoom > 1f) {
                    shift = Math.max(0, Math.min(1 - 1 / zoom, shift + dx / plot.width() / zoom));
                    invalidate();
                } else {
                    highlightValue(nearest(e2.getX(), e2.getY()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scaleEnabled) {
                    zoomAt(1.4f, e.getX());
                }
                return scaleEnabled;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleEnabled) {
                    zoomAt(detector.getScaleFactor(), detector.getFocusX());
                }
                return scaleEnabled;
            }
        });
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public void setDescription(Description description) { this.description = description; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public LineData getLineData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Drops the data: the chart shows the no-data text. */
    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Highlights a point and shows the marker there; null hides them. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    private void zoomAt(float factor, float focusX) {
        float fraction = (focusX - plot.left) / plot.width();
        float focus = shift + fraction / zoom;
        // Zoom here is only along x and is capped at 20 times. MPAndroidChart also zooms along y
        // and by default sets no upper limit on the x scale.
        zoom = Math.max(1f, Math.min(20f, zoom * factor));
        shift = Math.max(0, Math.min(1 - 1 / zoom, focus - fraction / zoom));
        invalidate();
    }

    private float px(float x) {
        return plot.left + (x - viewXMin) / (viewXMax - viewXMin) * plot.width();
    }

    private float py(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    /**
     * Picks the visible point nearest in straight screen distance, with no maximum distance.
     * MPAndroidChart first takes the closest x value and then the nearest data set within its
     * maximum highlight distance.
     */
    private Highlight nearest(float x, float y) {
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(i);
            for (Entry e : set.isVisible() ? set.getEntries() : new ArrayList<Entry>()) {
                double distance = Math.hypot(px(e.getX()) - x, py(e.getY()) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), i);
                }
            }
        }
        return best;
    }

    private static String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value) : DEFAULT_FORMAT.format(value);
    }

    /** About six round values between min and max, at least granularity apart. */
    private static List<Float> steps(float min, float max, float granularity) {
        double raw = (max - min) / 5.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = Math.max(granularity, (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * magnitude);
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private void textStyle(float sizeDp, int color, Paint.Align align) {
        text.setTextSize(sizeDp * dp);
        text.setColor(color);
        text.setTextAlign(align);
    }

    private float labelWidth(YAxis axis, List<Float> values) {
        if (!axis.isEnabled()) {
            return 0;
        }
        textStyle(axis.getTextSize(), axis.getTextColor(), Paint.Align.LEFT);
        float width = 0;
        for (float v : values) {
            width = Math.max(width, text.measureText(label(axis, v)));
        }
        return width + 5 * dp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            data.notifyDataChanged();
        }
        if (data == null || data.isEmpty()) {
            textStyle(12, 0xFFF7BD33, Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        float xMin = data.getXMin(), xMax = data.getXMax();
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float low = data.getYMin(), high = data.getYMax();
        if (high == low) {
            low -= 1;
            high += 1;
        }
        // Only the left axis's minimum is applied, and the right axis reuses the left axis's range
        // and labels. MPAndroidChart gives each y axis its own range from the data sets that
        // depend on it and also applies a set axis maximum.
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : low - (high - low) * 0.1f;
        float ceiling = Math.max(high, yMin + 1);
        yMax = ceiling + (ceiling - yMin) * 0.1f;
        viewXMin = xMin + shift * (xMax - xMin);
        viewXMax = viewXMin + (xMax - xMin) / zoom;
        List<Float> yValues = steps(yMin, yMax, axisLeft.getGranularity());
        List<Float> xValues = steps(viewXMin, viewXMax, xAxis.getGranularity());

        float pad = 5 * dp;
        plot.set(pad + labelWidth(axisLeft, yValues), pad, getWidth() - pad - labelWidth(axisRight, yValues), getHeight() - pad);
        if (xAxis.isEnabled()) {
            float h = xAxis.getTextSize() * dp + pad;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                plot.bottom -= h;
            } else {
                plot.top += h;
            }
        }
        if (legend.isEnabled() && !legend.isDrawInsideEnabled() && legend.getVerticalAlignment() != Legend.LegendVerticalAlignment.CENTER) {
            float h = drawLegend(null) + pad;
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                plot.bottom -= h;
            } else {
                plot.top += h;
            }
        }

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(plot, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : xValues) {
                line(canvas, px(v), plot.top, px(v), plot.bottom);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            for (float v : yValues) {
                line(canvas, plot.left, py(v), plot.right, py(v));
            }
        }
        paint.setPathEffect(null);
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            line(canvas, plot.left, py(0), plot.right, py(0));
        }

        int save = canvas.save();
        canvas.clipRect(plot);
        for (ILineDataSet s : data.getDataSets()) {
            if (s.isVisible()) {
                drawSet(canvas, (LineDataSet) s, xMin + phaseX * (xMax - xMin));
            }
        }
        canvas.restoreToCount(save);

        drawAxes(canvas, xValues, yValues);
        // Only the x axis's limit lines are drawn; MPAndroidChart also draws limit lines added to
        // a y axis.
        for (LimitLine limit : xAxis.getLimitLines()) {
            float x = px(limit.getLimit());
            if (!limit.isEnabled() || x < plot.left || x > plot.right) {
                continue;
            }
            paint.setColor(limit.getLineColor());
            paint.setStrokeWidth(limit.getLineWidth() * dp);
            paint.setPathEffect(limit.getDashPathEffect());
            line(canvas, x, plot.top, x, plot.bottom);
            paint.setPathEffect(null);
            boolean left = limit.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                    || limit.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean top = limit.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                    || limit.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
            textStyle(limit.getTextSize(), limit.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(limit.getLabel() == null ? "" : limit.getLabel(), left ? x - 2 * dp : x + 2 * dp,
                    top ? plot.top + text.getTextSize() : plot.bottom - 2 * dp, text);
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp);
            canvas.drawRect(plot, paint);
        }
        if (description.isEnabled()) {
            textStyle(description.getTextSize(), description.getTextColor(), Paint.Align.RIGHT);
            canvas.drawText(description.getText(), plot.right - 2 * dp, plot.bottom - 2 * dp, text);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        drawHighlight(canvas);
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1) {
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        canvas.drawPath(path, paint);
    }

    private void drawSet(Canvas canvas, LineDataSet set, float xLimit) {
        List<float[]> points = new ArrayList<>();
        for (Entry e : set.getEntries()) {
            if (e.getX() <= xLimit) {
                points.add(new float[]{px(e.getX()), py(e.getY()), e.getY()});
            }
        }
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(points.get(0)[0], points.get(0)[1]);
        for (int i = 1; i < points.size(); i++) {
            float[] prev = points.get(i - 1), cur = points.get(i);
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(cur[0], prev[1]);
                    path.lineTo(cur[0], cur[1]);
                    break;
                case HORIZONTAL_BEZIER:
                    float mid = (prev[0] + cur[0]) / 2;
                    path.cubicTo(mid, prev[1], mid, cur[1], cur[0], cur[1]);
                    break;
                case CUBIC_BEZIER:
                    float[] before = points.get(Math.max(0, i - 2)), next = points.get(Math.min(points.size() - 1, i + 1));
                    path.cubicTo(prev[0] + (cur[0] - before[0]) * 0.2f, prev[1] + (cur[1] - before[1]) * 0.2f,
                            cur[0] - (next[0] - prev[0]) * 0.2f, cur[1] - (next[1] - prev[1]) * 0.2f, cur[0], cur[1]);
                    break;
                default:
                    path.lineTo(cur[0], cur[1]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(points.get(points.size() - 1)[0], plot.bottom);
            fill.lineTo(points.get(0)[0], plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            // The fill uses the line's own colour with alpha 0x55 and always reaches the bottom of
            // the plot. MPAndroidChart uses the set's separate fill colour and lets a fill
            // formatter choose where the fill ends.
            paint.setColor((set.getColor() & 0xFFFFFF) | 0x55000000);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        textStyle(set.getValueTextSize(), Color.BLACK, Paint.Align.CENTER);
        for (float[] p : points) {
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], set.getCircleRadius() * dp, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], set.getCircleRadius() * dp / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Values are always formatted with #.##, whereas MPAndroidChart formats them with
                // each data set's value formatter.
                canvas.drawText(DEFAULT_FORMAT.format(p[2]), p[0], p[1] - set.getCircleRadius() * dp - 2 * dp, text);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
    }

    private void drawAxes(Canvas canvas, List<Float> xValues, List<Float> yValues) {
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp);
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = bottom ? plot.bottom : plot.top;
            if (xAxis.isDrawAxisLineEnabled()) {
                line(canvas, plot.left, y, plot.right, y);
            }
            textStyle(xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
            for (float v : xValues) {
                canvas.drawText(label(xAxis, v), px(v), bottom ? y + 4 * dp + text.getTextSize() : y - 4 * dp, text);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis == axisLeft;
            float x = left ? plot.left : plot.right;
            if (axis.isDrawAxisLineEnabled()) {
                line(canvas, x, plot.top, x, plot.bottom);
            }
            textStyle(axis.getTextSize(), axis.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : yValues) {
                canvas.drawText(label(axis, v), left ? x - 5 * dp : x + 5 * dp, py(v) + text.getTextSize() / 3, text);
            }
        }
    }

    /** Draws the legend, or with a null canvas only measures it; returns its height. */
    private float drawLegend(Canvas canvas) {
        List<LineDataSet> sets = new ArrayList<>();
        for (ILineDataSet s : data.getDataSets()) {
            if (s.isVisible()) {
                sets.add((LineDataSet) s);
            }
        }
        textStyle(legend.getTextSize(), legend.getTextColor(), Paint.Align.LEFT);
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float gap = 6 * dp, row = text.getTextSize() * 1.2f, width = 0, height = 0;
        float[] widths = new float[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            row = Math.max(row, set.getFormSize() * dp);
            widths[i] = set.getFormSize() * dp + 5 * dp + text.measureText(set.getLabel() == null ? "" : set.getLabel());
            width = horizontal ? width + widths[i] + (i > 0 ? gap : 0) : Math.max(width, widths[i]);
        }
        height = horizontal ? row : sets.size() * row + Math.max(0, sets.size() - 1) * gap / 2;
        if (canvas == null) {
            return height;
        }
        boolean inside = legend.isDrawInsideEnabled();
        float pad = 5 * dp;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? (inside ? plot.left + pad : pad)
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? (inside ? plot.right - pad : getWidth() - pad) - width
                : (getWidth() - width) / 2;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? (inside ? plot.top + pad : pad)
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? (inside ? plot.bottom - pad : getHeight() - pad) - height
                : (getHeight() - height) / 2;
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            float size = set.getFormSize() * dp, cy = y + row / 2;
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.FILL);
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, cy, size / 2, paint);
            } else if (legend.getForm() == Legend.LegendForm.SQUARE) {
                canvas.drawRect(x, cy - size / 2, x + size, cy + size / 2, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getFormLineWidth() * dp);
                line(canvas, x, cy, x + size, cy);
            }
            canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), x + size + 5 * dp, cy + text.getTextSize() / 3, text);
            if (horizontal) {
                x += widths[i] + gap;
            } else {
                y += row + gap / 2;
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        return height;
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        LineDataSet set = (LineDataSet) data.getDataSetByIndex(highlight.getDataSetIndex());
        Entry entry = null;
        for (Entry e : set.isVisible() ? set.getEntries() : new ArrayList<Entry>()) {
            if (entry == null || Math.abs(e.getX() - highlight.getX()) < Math.abs(entry.getX() - highlight.getX())) {
                entry = e;
            }
        }
        if (entry == null) {
            return;
        }
        float x = px(entry.getX()), y = py(entry.getY());
        paint.setColor(0xFFFFBB73);
        paint.setStrokeWidth(dp);
        line(canvas, x, plot.top, x, plot.bottom);
        line(canvas, plot.left, y, plot.right, y);
        if (marker != null) {
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, x, y);
        }
    }
}
