/*
 * Backs a classic ViewPager with a caller-supplied fragment list and remembers which fragment the
 * pager last made primary. getItem and getCount read the list directly. setPrimaryItem, which the
 * pager calls as the selected page settles, stores that page so that getCurrentFragment can hand
 * it out to callers.
 */
package cn.belrotec.score.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器，页面即传入的Fragment列表
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    /**
     * This is set only in setPrimaryItem. The cast there holds because the objects the pager
     * passes back are the fragments that the superclass created from getItem.
     */
    private Fragment currentFragment;

    /**
     * The pager's pages get setUserVisibleHint as they come and go, which RBaseFragment reads for
     * its first and repeated visibility.
     */
    public PageFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public static PageFragmentAdapter start(FragmentManager fm, List<? extends Fragment> fragments) {
        return new PageFragmentAdapter(fm, fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    /**
     * 当前显示的Fragment，页面未显示前为null
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
