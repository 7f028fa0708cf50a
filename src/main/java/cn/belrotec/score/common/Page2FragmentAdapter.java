/*
 * Feeds a ViewPager2 from the fragment list the caller passes in. createFragment returns the list
 * element at the page position and getItemCount is the list size, both read from that same list on
 * every call.
 */
package cn.belrotec.score.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2的Fragment适配器，页面即传入的Fragment列表
 */
public class Page2FragmentAdapter extends FragmentStateAdapter {
    /**
     * This is the caller's own list object, not a copy, so any change the caller makes to it shows
     * up in both page count and page lookup.
     */
    private final List<? extends Fragment> fragments;

    public Page2FragmentAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    /**
     * Pages inside a fragment are children of that fragment.
     */
    public Page2FragmentAdapter(Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    /**
     * A shorthand for the activity-hosted constructor with nothing added.
     */
    public static Page2FragmentAdapter start(FragmentActivity activity, List<? extends Fragment> fragments) {
        return new Page2FragmentAdapter(activity, fragments);
    }

    public static Page2FragmentAdapter start(Fragment fragment, List<? extends Fragment> fragments) {
        return new Page2FragmentAdapter(fragment, fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
