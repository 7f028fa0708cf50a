/*
 * Shows three expert pages in a ViewPager driven by a custom tab layout: the rank page at index 0,
 * the market page at 1 and the arena home page at 2. initView builds or restores the child
 * fragments and wires the pager. It then routes to a starting tab from the EXPERT_TAB_ID,
 * EXPERT_PANEL_ID and EXPERT_TYPE_ID arguments and clears them so they act once. onRepeatVisible,
 * updatePageView and the "SWITCHCAIWANG" LiveDataBus event apply the same routing later. Tab
 * clicks reach the pager through tabSelectedListener and showPagerView, and onPageSelected records
 * the page in pagerSelect, which is saved with bFirst and the attached children across state loss.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertHomeBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.ScreenUtils;

import com.ypk.library.interfac.OnTabClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertMainFragment extends RBaseFragment<FragmentExpertHomeBinding>
        implements View.OnClickListener, ViewPager.OnPageChangeListener, OnTabClickListener {
    private static final String EXTRA_SAVE_STATE = "SaveState";
    private static final String EXTRA_SAVE_FIRST = "SaveFirst";
    private static final String EXTRA_SAVE_PAGER = "SavePager";
    /**
     * Created when the class loads, so getInstance always returns this one object, though the
     * public constructor still allows separate instances.
     */
    private static ExpertMainFragment instance = new ExpertMainFragment();
    /**
     * Position in this list is the page index, and the tab indices used throughout map onto it: 0
     * rank, 1 market, 2 arena.
     */
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>();
    private ExpertMarketFragment expertHotFragment;
    private ExpertRankFragment expertRankFragment;
    private ExpertArenaHomeFragment expertPlanFragment;
    private PageFragmentAdapter mAdapter;
    private final float text_select_size = 15;
    private final float text_normal__size = 13;
    private final ExperRank experRank;
    private final UpdateUserCenter updateUserCenter;
    /**
     * Last page reported by onPageSelected; it is saved and restored so that onRepeatVisible can
     * act on it after recreation.
     */
    private int pagerSelect = 0;
    private int clickIndex = -1;
    /**
     * Set once a default tab has been forced; onRepeatVisible only forces the rank tab while this
     * is still false.
     */
    private boolean bFirst = false;
    /**
     * Becomes true only when restored from a saved state, because onSaveInstanceState always
     * writes true.
     */
    private boolean bState = false;

    public static ExpertMainFragment getInstance() {
        return instance;
    }

    private List<String> titles = Arrays.asList("彩王榜", "红单市场", "竞技场");

    /**
     * The observers are built once here, so registerMessageReceiver and unRegisterMessageReceiver
     * always pass the same objects.
     */
    public ExpertMainFragment() {
        super();
        experRank = new ExperRank();
        updateUserCenter = new UpdateUserCenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertMainFragment", "initView: ");
        if (savedInstanceState != null) {
            // After recreation the child FragmentManager already holds the old pages, so they are
            // looked up and reused instead of being created again.
            restoreFragmentInstance(savedInstanceState);
        } else {
            initFragment();
        }
        // Must run after the list is filled, because the adapter and the offscreen limit are both
        // taken from it.
        initPager();
        String tabId = "";
        String panel_id = "";
        String typeId = "";
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            tabId = bundle.getString("EXPERT_TAB_ID");//参数说明：0==跳转竞技场大厅，1==跳转彩王榜，2==红单市场
            // panel_id is only read for tab "1"; for every other tab it stays empty.
            if (tabId.equals("1"))
                panel_id = bundle.getString("EXPERT_PANEL_ID");
            typeId = bundle.getString("EXPERT_TYPE_ID");//彩王榜子tab的id
        }
        mBinding.tabLayout.setTabTextList(titles);
        mBinding.tabLayout.addTabSelectedListener(this);
        // Forces the market tab (index 1) only on a fresh start without a panel id; restored or
        // deep-linked starts skip this.
        initCheck(savedInstanceState == null && TextUtils.isEmpty(panel_id));
        if (!TextUtils.isEmpty(panel_id)) {
            int index = 0;
            if ("1".equals(tabId)) {
                index = 0;
            } else if ("2".equals(tabId)) {
                index = 1;
            }
            // panel_id can only be set when tabId is "1", so this path always selects index 0 and
            // then hands typeId to the rank page.
            mBinding.tabLayout.setSelectTab(index);
            typeId = bundle.getString("EXPERT_TYPE_ID");
            if (!TextUtils.isEmpty(typeId)) {
                if ("1".equals(tabId)) {
                    if (expertRankFragment != null)
                        expertRankFragment.switchTab(Integer.parseInt(typeId));
                } else if ("2".equals(tabId)) {

                }
            }
        }
        // Clearing makes the routing one-shot; onRepeatVisible reads the same keys and would
        // otherwise route again on every return.
        if (bundle != null && !bundle.isEmpty())
            bundle.clear();
        try {
            // Final tab: "1" gives 0, "2" gives 1, and "0", "3" or anything else, including the
            // empty default, gives 2. Example: with no arguments tabId is "", so index 2 is
            // selected, replacing the index 1 chosen by initCheck.
            int index = 1;
            if ("0".equals(tabId)) {
                index = 2;
            } else if ("2".equals(tabId)) {
                index = 1;
            } else if ("3".equals(tabId)) {
                index = 2;
                if (!TextUtils.isEmpty(typeId)) {

                }
            } else if ("1".equals(tabId)) {
                index = 0;
            } else {
                index = 2;
            }
            mBinding.tabLayout.setSelectTab(index);
        } catch (NumberFormatException e) {

        }
    }

    /**
     * Refills mFragmentList in the same 0/1/2 order as initFragment. It takes the fragments the
     * child FragmentManager recovered under their class simple names and builds new ones for any
     * that are missing or not attached.
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            bFirst = savedInstanceState.getBoolean(EXTRA_SAVE_FIRST);
            bState = savedInstanceState.getBoolean(EXTRA_SAVE_STATE);
            pagerSelect = savedInstanceState.getInt(EXTRA_SAVE_PAGER);
            if (mFragmentList == null)
                mFragmentList = new ArrayList<>();
            final FragmentManager fm = getChildFragmentManager();
            expertHotFragment = (ExpertMarketFragment) fm.getFragment(savedInstanceState, ExpertMarketFragment.class.getSimpleName());
            expertRankFragment = (ExpertRankFragment) fm.getFragment(savedInstanceState, ExpertRankFragment.class.getSimpleName());
            expertPlanFragment = (ExpertArenaHomeFragment) fm.getFragment(savedInstanceState, ExpertArenaHomeFragment.class.getSimpleName());

            if (expertHotFragment == null || !expertHotFragment.isAdded()) {
                expertHotFragment = new ExpertMarketFragment();
            }

            if (expertRankFragment == null || !expertRankFragment.isAdded()) {
                expertRankFragment = new ExpertRankFragment();
            }

            if (expertPlanFragment == null || !expertPlanFragment.isAdded()) {
                expertPlanFragment = new ExpertArenaHomeFragment();
            }

            mFragmentList.add(expertRankFragment);
            mFragmentList.add(expertHotFragment);
            mFragmentList.add(expertPlanFragment);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_SAVE_FIRST, this.bFirst);
        // Always true, so any instance restored from this bundle sees bState set.
        outState.putBoolean(EXTRA_SAVE_STATE, true);
        outState.putInt(EXTRA_SAVE_PAGER, pagerSelect);
        FragmentManager fm = getChildFragmentManager();
        // Only attached children are stored, under their class simple names;
        // restoreFragmentInstance looks them up with the same keys.
        if (expertHotFragment != null && expertHotFragment.isAdded()) {
            fm.putFragment(outState, ExpertMarketFragment.class.getSimpleName(), expertHotFragment);
        }
        if (expertRankFragment != null && expertRankFragment.isAdded()) {
            fm.putFragment(outState, ExpertRankFragment.class.getSimpleName(), expertRankFragment);
        }
        if (expertPlanFragment != null && expertPlanFragment.isAdded()) {
            fm.putFragment(outState, ExpertArenaHomeFragment.class.getSimpleName(), expertPlanFragment);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置状态栏
        mBinding.statusBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the MatchMain channel; unRegisterMessageReceiver removes
        // exactly these two.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experRank);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experRank);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_home;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Clears the list first, so a repeat call replaces all three pages with new instances in the
     * same order.
     */
    public void initFragment() {
        mFragmentList.clear();
        expertRankFragment = new ExpertRankFragment();
        expertHotFragment = new ExpertMarketFragment();
        expertPlanFragment = new ExpertArenaHomeFragment();
        mFragmentList.add(expertRankFragment);
        mFragmentList.add(expertHotFragment);
        mFragmentList.add(expertPlanFragment);
    }

    private void initPager() {
        mAdapter = new PageFragmentAdapter(getChildFragmentManager(), mFragmentList);
        // With the limit equal to the page count (3), every page is kept alive, so each stays
        // attached for onSaveInstanceState to store.
        mBinding.mviewpager.setOffscreenPageLimit(mFragmentList.size());// 设置缓存大小防止销毁
        mBinding.mviewpager.setAdapter(mAdapter);
        mBinding.mviewpager.addOnPageChangeListener(this);
        // Page changes are expected to come from tab selections through showPagerView.
        mBinding.mviewpager.setPagerEnabled(false);
    }

    /**
     * On a fresh start this selects the market tab and sets bFirst, so the first onRepeatVisible
     * does not force the rank tab.
     */
    private void initCheck(boolean bHome) {
        if (bHome) {
            mBinding.tabLayout.setSelectTab(1);
            bFirst = true;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        Log.e("onPageSelected", "onPageSelected: " + i);
        this.pagerSelect = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void tabSelectedListener(int position) {
        showPagerView(position);
    }

    @Override
    public void onClick(View v) {
        Log.d("ExpertMainFragment", "onClick");
    }

    private void showPagerView(int i) {
        // -1 means no tab, so the pager is left unchanged.
        if (i == -1) return;
        // 设置点击的Item
        if (mBinding.mviewpager.getCurrentItem() != i) {
            mBinding.mviewpager.setCurrentItem(i);
        }
    }

    /**
     * Reapplies any routing arguments set since the last visit. Without arguments, the first call
     * selects the rank tab; after a restore it moves a remembered market page (1) back to the rank
     * tab.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("ExpertMainFragment", "onRepeatVisible: ");
        // Resets a static flag that is shared by every ExpertRankCommonFragment.
        if (expertRankFragment != null)
            ExpertRankCommonFragment.bDismiss = false;
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            String tabId = bundle.getString("EXPERT_TAB_ID");//参数说明：0==跳转竞技场大厅，1==跳转彩王榜，2==红单市场
            String panel_id = bundle.getString("EXPERT_PANEL_ID");
            // Unlike initView, tab "1" without a panel id selects nothing here, and tab "0" leaves
            // the current tab as it is.
            if (tabId.equals("1")) {
                 if (!TextUtils.isEmpty(panel_id)) {
                    mBinding.tabLayout.setSelectTab(0);
                    String typeId = bundle.getString("EXPERT_TYPE_ID");
                    if (!TextUtils.isEmpty(typeId)) {
                        if (expertRankFragment != null)
                            expertRankFragment.switchTab(Integer.parseInt(typeId));
                    }
                }
            }
            if (!tabId.equals("0")) {
                if (tabId.equals("2")) {
                    mBinding.tabLayout.setSelectTab(1);
                } else if (tabId.equals("3")) {
                    mBinding.tabLayout.setSelectTab(2);
                    String typeId = bundle.getString("EXPERT_TYPE_ID");
                    if (!TextUtils.isEmpty(typeId)) {

                    }
                }
            }
            // One-shot clearing; the return also skips the pagerSelect check below.
            bundle.clear();
            return;
        } else {
            if (!bFirst) {
                mBinding.tabLayout.setSelectTab(0);
                bFirst = true;
            } else {
                if (bState) {
                    if (pagerSelect == 1)
                        mBinding.tabLayout.setSelectTab(0);
                    bFirst = true;
                }
            }
        }
        // Reached only without arguments; when the rank page is showing, its bRequest flag is
        // cleared.
        if (pagerSelect == 0) {
            if (expertRankFragment != null)
                expertRankFragment.bRequest = false;
        }
    }

    private class ExperRank extends ExperRankObserver {
        @Override
        public void onExpertRankTab() {
        }
    }

    /**
     * True only when the stored user info has a bean with a non-empty phone; the DataUserInfo
     * result is dereferenced directly.
     */
    private boolean checkUserInfo() {
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return true;
        }
        return false;
    }

    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            Log.e("ExpertMainFragment", "UpdateUserCenter");
            updateUserInfo();
        }
    }

    private void updateUserInfo() {
        // Does nothing while this fragment is hidden.
        if (!this.isVisible()) return;
        // Acts only when clickIndex is 0 and the user has no phone, by switching to the rank tab
        // and marking bFirst.
        if (clickIndex != -1) {
            if (clickIndex == 0) {
                if (!checkUserInfo()) {
                    mBinding.tabLayout.setSelectTab(0);
                    bFirst = true;
                }
            }
        }
    }

    /**
     * Same routing as onRepeatVisible but with explicit values and no arguments to clear. Tab "1"
     * needs a non-empty panel id, and typeId must parse as an int before it is passed on.
     */
    public void updatePageView(String tabId, String panel_id, String typeId) {
        if (tabId.equals("1")) {//参数说明：0==跳转竞技场大厅，1==跳转彩王榜，2==红单市场
            if (!TextUtils.isEmpty(panel_id)) {
                mBinding.tabLayout.setSelectTab(0);
                if (!typeId.isEmpty()) {
                    if (expertRankFragment != null)
                        expertRankFragment.switchTab(Integer.parseInt(typeId));
                }
            }
        }
        if (!tabId.equals("0")) {
            if (tabId.equals("2")) {
                mBinding.tabLayout.setSelectTab(1);
            } else if (tabId.equals("3")) {
                mBinding.tabLayout.setSelectTab(2);
            }
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        //切换到彩王榜的指定tab
        LiveDataBus.INSTANCE.with("SWITCHCAIWANG", Integer.class).observe(this, Integer -> {
            // Runs for each posted value while this fragment's lifecycle is active: it selects the
            // rank tab, then forwards the integer as that page's sub-tab index.
            mBinding.tabLayout.setSelectTab(0);
            expertRankFragment.switchTab(Integer);
        });
    }
}
