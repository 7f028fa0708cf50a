/*
 * Hosts four chart pages, one RaceChartCommonFragment per tab, in a ViewPager2 that is linked both
 * ways to a tab strip. initView builds the pages with the codes "0" to "3" in the same order as
 * titles, so a page's index, its tab position and its code always match. Selecting a tab moves the
 * pager. A page change moves the tab back, tells that page to load its live data and logs an
 * analytics event chosen by position. Two LiveDataBus channels send dialog and value-type requests
 * to whichever page is current.
 */
package cn.belrotec.score.module.main.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentMatchRaceBinding;
import cn.belrotec.score.module.main.model.race.RaceChartCommonFragment;
import cn.belrotec.score.push.UMMobclickAgentValue;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TrendFragment extends RBaseFragment<FragmentMatchRaceBinding> implements OnTabSelectListener {

    /**
     * The order of the titles must match the order in which initView adds the pages, because one
     * position indexes both.
     */
    private String[] titles = new String[]{"胜平负", "进球数", "大小球", "上下盘"};
    private Page2FragmentAdapter page2FragmentAdapter;

    /**
     * Only initView fills this list. The page callback and both observers cast its entries by
     * pager position, so it must hold four RaceChartCommonFragment entries in tab order.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_race;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RaceChartCommonFragment spfFragment = new RaceChartCommonFragment();
        Bundle bundle1 = new Bundle();
        // The shared page class reads this code to pick its chart. Code "0" goes with position 0
        // and the first title.
        bundle1.putString("POINTTYPE_TAB","0");
        spfFragment.setArguments(bundle1);
        mFragmentList.add(spfFragment);

        RaceChartCommonFragment goalFragment = new RaceChartCommonFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("POINTTYPE_TAB","1");
        goalFragment.setArguments(bundle2);
        mFragmentList.add(goalFragment);

        RaceChartCommonFragment dxqFragment = new RaceChartCommonFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("POINTTYPE_TAB","2");
        dxqFragment.setArguments(bundle3);
        mFragmentList.add(dxqFragment);

        RaceChartCommonFragment sxpFragment = new RaceChartCommonFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("POINTTYPE_TAB","3");
        sxpFragment.setArguments(bundle4);
        mFragmentList.add(sxpFragment);
        mBinding.tabs.setTabData(titles);
        mBinding.tabs.setOnTabSelectListener(this);
        // The adapter, the pager setup and the page callback are attached only while no adapter
        // exists, so a repeated initView does not register a second callback.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = Page2FragmentAdapter.start(this, mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
            // With state saving off, the pager does not restore its own saved state when it is
            // recreated.
            mBinding.viewPager2.setSaveEnabled(false);
            mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // This keeps the tab strip in step when the user swipes, and onTabSelect does
                    // the reverse. A tab tap also passes through here, so the data load and the
                    // event run once for every page change.
                    mBinding.tabs.setCurrentTab(position);
                    ((RaceChartCommonFragment) mFragmentList.get(position)).setLiveDataList();
                    // The event name is taken from a list indexed by position, so that list needs
                    // at least four entries.
                    MobclickAgent.onEvent(BaseApplication.getConText(), UMMobclickAgentValue.INSTANCE.getSMatchFTTrendTab().get(position));
                }
            });
        }
    }

    /**
     * 下面是点击 对应TAB 弹出 详情弹窗
     * */
    @Override
    protected void createObserve() {
        super.createObserve();
        //点击打开对应的详情Dialog
        LiveDataBus.INSTANCE
                .with("OPENRACEDIALOG", Integer.class)
                .observe(requireParentFragment().getViewLifecycleOwner(), it -> {
                    // A value of 1 opens the time dialog on the current page. A value of 2 opens
                    // the dialog for the current tab, for example showDxqDialog on tab 2. Other
                    // values do nothing. The observer is tied to the parent fragment's view
                    // lifecycle, and requireParentFragment throws when this fragment has no
                    // parent.
                    if (it == 1) {
                        //时间弹窗
                        ((RaceChartCommonFragment) mFragmentList.get(mBinding.viewPager2.getCurrentItem())).showTimeDialog();
                    }
                    if (it == 2) {
                        //点击传递进 不同的Fragment
                        int nowItem = mBinding.viewPager2.getCurrentItem();
                        RaceChartCommonFragment fragment = (RaceChartCommonFragment) mFragmentList.get(mBinding.viewPager2.getCurrentItem());
                        if (nowItem == 0) {
                            //胜平负
                            fragment.showSpfDialog();
                            //进球数
                        } else if (nowItem == 1) {
                            fragment.showGoalDialog();
                            //大小球
                        } else if (nowItem == 2) {
                            fragment.showDxqDialog();
                            //上下盘
                        } else if (nowItem == 3) {
                            fragment.showSxpDialog();
                        }
                    }
                });

        // Every branch calls the same switchValueType on the current page, so any posted value and
        // any current item from 0 to 3 have the same effect.
        LiveDataBus.INSTANCE
                .with("REFRESHTREANDVALUETYPE", Integer.class)
                .observe(getViewLifecycleOwner(), it -> {
                    int nowItem = mBinding.viewPager2.getCurrentItem();
                    RaceChartCommonFragment fragment = (RaceChartCommonFragment) mFragmentList.get(mBinding.viewPager2.getCurrentItem());
                    if (nowItem == 0) {
                        //胜平负
                        fragment.switchValueType();
                        //进球数
                    } else if (nowItem == 1) {
                        fragment.switchValueType();
                        //大小球
                    } else if (nowItem == 2) {
                        fragment.switchValueType();
                        //上下盘
                    } else if (nowItem == 3) {
                        fragment.switchValueType();
                    }
                });
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager fires onPageSelected, which loads data for the new page and logs its
        // event.
        mBinding.viewPager2.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Page2FragmentAdapter adapter = (Page2FragmentAdapter) mBinding.viewPager2.getAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Returns the current pager position, from 0 to 3, in title order.
     */
    public int getSelcetPostion() {
        return mBinding.viewPager2.getCurrentItem();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

}
