// Stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls; not the library's code.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Title tabs that follow a ViewPager or ViewPager2, or stand alone after setTabData. */
public class SlidingTabLayout extends SlidingTabLayoutBase {
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SlidingTabLayout.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabSelection(position);
        }
    };
    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SlidingTabLayout.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per title; the pager's pages and these tabs follow each other. */
    public void setViewPager(ViewPager vp, String[] titles) {
        unfollow();
        mViewPager = vp;
        vp.addOnPageChangeListener(mPageListener);
        // The library's setViewPager throws IllegalStateException in three cases: the pager or its
        // adapter is null, titles is empty, or the number of titles differs from the adapter's
        // page count. This stub makes none of these checks, so a title count that does not match
        // the pages is accepted.
        setTitles(Arrays.asList(titles), vp.getCurrentItem());
    }

    public void setViewPager2(ViewPager2 vp, List<String> titles) {
        unfollow();
        mViewPager2 = vp;
        vp.registerOnPageChangeCallback(mPageCallback);
        setTitles(titles, vp.getCurrentItem());
    }

    /** Tabs without a pager: a tap selects the tab and calls the listener. */
    public void setTabData(String[] titles) {
        unfollow();
        setTitles(Arrays.asList(titles), 0);
    }

    private void unfollow() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        if (mViewPager2 != null) {
            mViewPager2.unregisterOnPageChangeCallback(mPageCallback);
        }
        mViewPager = null;
        mViewPager2 = null;
    }

    private void setTitles(List<String> titles, int current) {
        mTitles = new ArrayList<>(titles);
        mCurrentTab = current;
        notifyDataSetChanged();
    }

    @Override
    int getPageCount() {
        return mTitles.size();
    }

    @Override
    int getCurrentItem() {
        return mViewPager != null ? mViewPager.getCurrentItem() : mViewPager2 != null ? mViewPager2.getCurrentItem() : mCurrentTab;
    }

    @Override
    void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    @Override
    void setCurrentItem(int position, boolean smoothScroll) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position, smoothScroll);
        } else if (mViewPager2 != null) {
            mViewPager2.setCurrentItem(position, smoothScroll);
        } else {
            mCurrentTab = position;
            updateTabSelection(position);
            onPageScrolled(position, 0, 0);
        }
    }
}
