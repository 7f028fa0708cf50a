// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** The text drawn in the lower right corner of the chart. */
public class Description extends ComponentBase {
    private final String text = "Description Label";

    public String getText() { return text; }
}
