// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private Float axisMinimum;

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    /** Fixes the bottom of the axis; otherwise it sits a little under the lowest value. */
    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** The fixed bottom, or null. */
    public Float getAxisMinimum() { return axisMinimum; }
}
