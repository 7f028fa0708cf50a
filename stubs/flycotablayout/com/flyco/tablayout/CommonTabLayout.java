// Stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls; not the library's code.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/** Equal-width tabs, each an icon over its title; the icons follow the selection. No indicator. */
public class CommonTabLayout extends SegmentTabLayout {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private float mIconMargin;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 11;
        mTextSelectColor = BLUE;
        mTextUnselectColor = 0xFF666666;
        mIconMargin = 2.5f * mDensity;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // Here a null list throws NullPointerException and an empty one leaves no tabs, while the
        // library's CommonTabLayout throws IllegalStateException for both.
        mTabEntities = tabEntities;
        mTitles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            mTitles.add(entity.getTabTitle());
        }
        notifyDataSetChanged();
    }

    /** Gap between icon and title in dp. */
    public void setIconMargin(float iconMargin) {
        mIconMargin = iconMargin * mDensity;
        updateTabSelection(mCurrentTab);
    }

    @Override
    void updateTabSelection(int position) {
        super.updateTabSelection(position);
        for (int i = 0; i < getTabCount() && i < mTabEntities.size(); i++) {
            TextView title = getTitleView(i);
            CustomTabEntity entity = mTabEntities.get(i);
            title.setCompoundDrawablesWithIntrinsicBounds(0, i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
            title.setCompoundDrawablePadding((int) mIconMargin);
        }
    }

    @Override
    void drawIndicator(Canvas canvas, RectF r) {
    }
}
