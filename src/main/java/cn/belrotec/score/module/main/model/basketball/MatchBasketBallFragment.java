package cn.belrotec.score.module.main.model.basketball;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentMatchBinding;
import cn.belrotec.score.utils.MatchBannerInfoUtils;

import java.util.ArrayList;

/**
 * 篮球赛程赛果: the basketball page of the match centre, with the tabs 全部, 赛程, 赛果 and 关注. The
 * match centre reads the tab through getSelectTag, in the football page's numbering, to set its
 * toolbar and to pick the list it filters.
 */
public class MatchBasketBallFragment extends RBaseFragment<FragmentMatchBinding> {

    /**
     * The order must match mFragmentList.
     */
    private final String[] titles = {"全部", "赛程", "赛果", "关注"};
    /**
     * The match centre's tag of each tab: 0 all, 1 schedule, 2 result, 4 followed. Tag 3, the
     * football trend tab, has no basketball page.
     */
    private static final int[] TAGS = {0, 1, 2, 4};
    private static final int FOCUSE_TAB = 3;
    private ArrayList<RBaseFragment> mFragmentList;
    private PageFragmentAdapter pageFragmentAdapter;
    private int selectTag = 0;

    public static MatchBasketBallFragment getInstance() {
        return new MatchBasketBallFragment();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The league level filter and the rebound notices belong to football.
        mBinding.fiilterTabs.setVisibility(View.GONE);
        mBinding.tvNotices.setVisibility(View.GONE);
        mBinding.inRebound.setVisibility(View.GONE);
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(new BasketBallAllFragment());
            mFragmentList.add(new BasketBallScheduleFragment());
            mFragmentList.add(new BasketBallResultFragment());
            mFragmentList.add(BasketBallFocuseFragment.getInstance());
        }
        if (pageFragmentAdapter == null) {
            pageFragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(pageFragmentAdapter);
        }
        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTag = TAGS[position];
                updateFocuse();
                // The match centre reads getSelectTag on this event to set its toolbar.
                LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(selectTag));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        mBinding.tabs.setCurrentTab(0);
        selectTag = 0;
        updateFocuse();
    }

    /**
     * The followed count from the sign check as a badge on 关注, hidden while that tab shows.
     */
    private void updateFocuse() {
        int count = Math.max(0, MatchBannerInfoUtils.getInstance().getBasket_focuse_count());
        if (count == 0 || selectTag == TAGS[FOCUSE_TAB]) {
            mBinding.tabs.hideMsg(FOCUSE_TAB);
        } else {
            mBinding.tabs.showMsg(FOCUSE_TAB, count);
        }
    }

    public int getSelectTag() {
        return selectTag;
    }

    /**
     * The page of the tab at this position, or null past the end.
     */
    public RBaseFragment getCurremtFragment(int position) {
        if (position >= mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(position);
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
