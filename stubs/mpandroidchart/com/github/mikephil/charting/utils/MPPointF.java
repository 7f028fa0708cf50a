// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
