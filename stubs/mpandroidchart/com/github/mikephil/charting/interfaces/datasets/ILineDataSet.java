// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    void setVisible(boolean visible);

    boolean isVisible();

    int getEntryCount();

    void addEntry(Entry entry);
}
