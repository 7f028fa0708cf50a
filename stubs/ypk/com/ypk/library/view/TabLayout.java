// Stand-in for the com.ypk.library tab bar, written from this app's calls; not the library's code.
package com.ypk.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypk.library.interfac.OnTabClickListener;

import java.util.ArrayList;
import java.util.List;

/** A row of text tabs of equal width; the selected one is larger and dark, the others grey. */
public class TabLayout extends LinearLayout {
    private final List<OnTabClickListener> listeners = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabTextList(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> setSelectTab(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void addTabSelectedListener(OnTabClickListener listener) {
        listeners.add(listener);
    }

    /** Selects the tab and tells the listeners, also when it was selected already. */
    public void setSelectTab(int position) {
        selected = position;
        updateTabs();
        for (OnTabClickListener listener : listeners) {
            listener.tabSelectedListener(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == selected ? 15 : 13);
            tab.setTextColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }
}
