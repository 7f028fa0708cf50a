// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/** A line across the plot at a value, with a label beside it; width in dp. */
public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = 0xFFED5B5B;
    private DashPathEffect dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(12f, width)); }

    public float getLineWidth() { return lineWidth; }

    public void setLineColor(int color) { lineColor = color; }

    public int getLineColor() { return lineColor; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() { return dash; }

    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }

    public LimitLabelPosition getLabelPosition() { return labelPosition; }
}
