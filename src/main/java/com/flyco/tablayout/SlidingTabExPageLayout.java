/*
 * A tab strip whose pages are its own title list rather than an attached pager. setTabData stores
 * the titles and calls notifyDataSetChanged. The page count comes from mTitles and the current
 * item from mCurrentTab. Selecting a tab sets mCurrentTab, updates the tab highlight and reports a
 * scroll to the base class with zero offset.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SlidingTabExPageLayout extends SlidingTabLayoutBase
{
    public SlidingTabExPageLayout(Context context)
    {
        super(context);
    }

    public SlidingTabExPageLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SlidingTabExPageLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }


    public void setTabData(List<String> tabTitles)
    {
        // A null or empty list is rejected before mTitles is touched, so the previous titles stay
        // in place.
        if (tabTitles == null || tabTitles.size() == 0)
        {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        // The titles are copied into a new list, so later changes to the caller's list do not
        // alter the tabs.
        mTitles = new ArrayList<>();
        mTitles.addAll(tabTitles);
        notifyDataSetChanged();
    }

    public void setTabData(String[] vTabs)
    {
        ArrayList<String> tTabs = new ArrayList<>();
        // A null array makes Collections.addAll throw NullPointerException, and an empty array
        // reaches the empty check in the list overload and throws there.
        Collections.addAll(tTabs, vTabs);
        this.setTabData(tTabs);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void setCurrentTab(int currentTab)
    {
        // Tab selection always goes through the non-smooth path.
        setCurrentItem(currentTab);
    }

    @Override
    int getPageCount()
    {
        return mTitles.size();
    }

    @Override
    int getCurrentItem()
    {
        return mCurrentTab;
    }

    @Override
    void setCurrentItem(int position)
    {
        setCurrentItem(position, false);
    }

    @Override
    void setCurrentItem(int position, boolean smoothScroll)
    {
        // The index is stored first, so getCurrentItem already returns the new position during the
        // following calls. For example, setCurrentTab(2) leaves mCurrentTab at 2 and reports
        // scroll position 2 with offset 0.
        mCurrentTab = position;
        updateTabSelection(position);
        super.onPageScrolled(position, 0, 0);
    }
}
