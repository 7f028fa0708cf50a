// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a line chart, in drawing order. */
public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private float xMin, xMax, yMin, yMax;
    private boolean empty = true;

    public void addDataSet(ILineDataSet set) {
        dataSets.add(set);
    }

    /** The live list: replacing an element replaces that line. */
    public List<ILineDataSet> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public ILineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    public void addEntry(Entry entry, int dataSetIndex) {
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    /** Recomputes the bounds of the visible entries. */
    public void notifyDataChanged() {
        empty = true;
        for (ILineDataSet s : dataSets) {
            if (!s.isVisible()) {
                continue;
            }
            for (Entry e : ((LineDataSet) s).getEntries()) {
                xMin = empty ? e.getX() : Math.min(xMin, e.getX());
                xMax = empty ? e.getX() : Math.max(xMax, e.getX());
                yMin = empty ? e.getY() : Math.min(yMin, e.getY());
                yMax = empty ? e.getY() : Math.max(yMax, e.getY());
                empty = false;
            }
        }
    }

    /** Whether no visible set has an entry, as of the last notifyDataChanged. */
    public boolean isEmpty() { return empty; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
