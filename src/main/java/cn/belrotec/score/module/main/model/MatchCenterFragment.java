/*
 * Hosts a two-page match screen, football at index 0 and basketball at index 1, with a tab strip
 * and a ViewPager kept in step, plus a toolbar of icon buttons whose visibility depends on the
 * sport and on the sub-tab the active child page reports. initView builds the data handles, pages
 * and click wiring, then consumes an optional panel-switch argument; onRepeatVisible consumes the
 * same argument on later visits. Page changes and a LiveDataBus refresh event both run
 * updatePlayMenu, which copies the child's selectTag and redraws the toolbar through updateMenu
 * and updateOdds. Toolbar clicks either store a preference and refresh a child list, post
 * LiveDataBus events, or load the chosen-match list and open a filter, search or history screen
 * for the current sport. A first-visit guide overlay can lead into the football filter screen.
 */
package cn.belrotec.score.module.main.model;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.databinding.FragmentMatchCenterBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;
import cn.belrotec.score.module.main.model.basketball.MatchBasketBallFragment;
import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MatchCenterFragment extends RBaseFragment<FragmentMatchCenterBinding> implements View.OnClickListener, OnTabSelectListener {
    private static final String EXTRA_SAVE_ADAPTER = "Adapter";
    private static final String EXTRA_SAVE_TAG = "SaveTag";
    /**
     * Sub-tab index last read from the active child page; it stays -1 until updatePlayMenu runs,
     * so a click before that takes the fallback branches in onClick.
     */
    private int selectTag = -1;
    private DataMatchList dataFootBallMatchList;
    private DataBasketBallMatchList dataBasketBallMatchList;

    /**
     * Sport index: 0 football, 1 basketball. It doubles as the tab index and the pager page index,
     * so it must follow the order of mSportTitles and mFragmentList.
     */
    private int selectSportType = 0;
    private boolean bInit = true;

    private PageFragmentAdapter page2FragmentAdapter;
    private ArrayList<RBaseFragment> mFragmentList;
    /**
     * Index 0 labels the football page and index 1 the basketball page, matching the order
     * initFragment adds them.
     */
    private String[] mSportTitles = {"足球", "篮球"};

    @Override
    public void initView(Bundle bundle) {
        Log.e(TAG, "initView: ");
        bInit = true;
        // initFragment must run before the argument handling below, because the posted switch
        // reads mFragmentList.
        initData();
        initFragment();
        initButton();
        initListen();

        Bundle arg = getArguments();
        if (arg != null && !arg.isEmpty()) {
            String panelId = arg.getString("MATCHSWITCH_PANEL_ID");
            // The argument is cleared as soon as it is read, so the switch happens once even if
            // initView runs again; onRepeatVisible clears it only after acting.
            arg.clear();
            if (!TextUtils.isEmpty(panelId) && !panelId.isEmpty()) {
                // Integer.parseInt throws NumberFormatException for non-numeric text, which
                // nothing here catches. Example: "1" gives type 1, which differs from the initial
                // selectSportType 0, so the switch is scheduled.
                int type = Integer.parseInt(panelId);
                if (type != selectSportType) {
                    // The switch is posted on the tab layout with a 10 ms delay, so it runs after
                    // initView returns; it always moves to the football page and leaves the
                    // requested type to MatchFragment.switchFromParentFragment.
                    mBinding.tabLayoutSport.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.viewPager2.setCurrentItem(0);
                            ((MatchFragment) mFragmentList.get(0)).switchFromParentFragment(type);
                        }
                    }, 10);
                }
            }
        }

        onAllShowMatchType();
        // Runs after the argument handling; the APPTYPE observer reruns it when the mode changes.
        updateSimpleLayout();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the sport index is saved; restoreFragmentInstance reads it back under the same key.
        outState.putInt(EXTRA_SAVE_TAG, selectSportType);
        super.onSaveInstanceState(outState);
    }

    private void restoreFragmentInstance(Bundle saveInstanceState) {
        if (saveInstanceState != null) {
            // A missing key yields -1, which matches no tab, so onTabSelect then treats any
            // position as a change. initFragment rebuilds the list and adds another page listener,
            // while its null check keeps the existing adapter.
            selectSportType = saveInstanceState.getInt(EXTRA_SAVE_TAG, -1);
            initFragment();
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // Both observers use this fragment as lifecycle owner; the posted values are ignored, only
        // the event triggers the redraw.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, aBoolean -> {
            updateSimpleLayout();
        });

        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class)
                .observe(this, aBoolean -> {
                    updatePlayMenu();
                });
    }

    private void updateSimpleLayout() {
        // simple_app hides the filter and search icons; updateMenu applies the same rule to the
        // filter icon when it redraws.
        int visibility = BaseApplication.simple_app ? View.GONE : View.VISIBLE;
        mBinding.ivFilter.setVisibility(visibility);
        mBinding.ivFind.setVisibility(visibility);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the status bar spacer to full width and the system status bar height.
        mBinding.statusBar.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(getActivity())));
    }


    @Override
    public void onRepeatVisible() {
        Log.e(TAG, "onRepeatVisible: ");
        Bundle arg = getArguments();
        // Same switch as in initView but applied at once: it forces selectSportType, tab and page
        // to football before delegating, and the argument is cleared only after this check,
        // whether or not it matched.
        if (arg != null && !arg.isEmpty()) {
            String panelId2 = arg.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(panelId2) && !panelId2.isEmpty()) {
                int type = Integer.parseInt(panelId2);
                if (type != selectSportType) {
                    selectSportType = 0;
                    mBinding.tabLayoutSport.setCurrentTab(0);
                    mBinding.viewPager2.setCurrentItem(0);
                    ((MatchFragment) mFragmentList.get(0)).switchFromParentFragment(type);
                }
            }
            arg.clear();
        }
    }

    public void initData() {
        // Both sport data handles are fetched up front; getDataBallMatchList picks one by the tab
        // layout's current tab.
        dataFootBallMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        dataBasketBallMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
    }

    @Override
    public void onTabSelect(int position) {
        Log.e(TAG, "onTabSelected: " + position + selectSportType);
        // Reselecting the current sport does nothing.
        if (position == selectSportType) {
            return;
        }
        selectSportType = position;
        int currItem = mBinding.viewPager2.getCurrentItem();
        // smoothScroll is true only when the pager already shows the target page. Example: pager
        // on 0, tab 1 tapped, currItem 0 differs from 1, so the pager jumps to page 1 without
        // animation.
        mBinding.viewPager2.setCurrentItem(selectSportType, currItem == selectSportType);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_center;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public void initFragment() {
        // Titles and fragments are installed in the same index order; each call creates a fresh
        // list and registers another page listener.
        mBinding.tabLayoutSport.setTabData(mSportTitles);
        mBinding.tabLayoutSport.setOnTabSelectListener(this);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(MatchFragment.getInstance());
        mFragmentList.add(MatchBasketBallFragment.getInstance());

        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // updatePlayMenu runs before the tab is synced and reads selectSportType, which
                // this callback does not itself set.
                updatePlayMenu();
                //移到中间，外面上部tab也滑动
                try {
                    // Skips positions past the tab count; any exception while syncing the tab is
                    // swallowed so the page change still completes.
                    if (mBinding.tabLayoutSport != null && mBinding.tabLayoutSport.getTabCount() > position) {
                        mBinding.tabLayoutSport.setCurrentTab(position);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is created only once, so later calls keep the first adapter and the fragment
        // instances it was given, while mFragmentList points at the new ones.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }


    }

    private void initButton() {
        // filter and filter1 are the two choices of one preference; onClick hides both after
        // either is used.
        mBinding.filter.setOnClickListener(this);
        mBinding.filter1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                SettingActivity.start(getActivity(), getActivity());
                break;
            case R.id.filter:
            case R.id.filter1:
                // The key depends on the sub-tab: 0 stores into Data_type, anything else into
                // Schedule_type; filter stores 0 and filter1 stores 1. Example: on sub-tab 1,
                // tapping filter1 saves Schedule_type = 1.
                SPUtils.put(selectTag == 0 ? "Data_type" : "Schedule_type", v.getId() == R.id.filter ? 0 : 1);
                if (selectTag == 0) {
                    // Both refresh branches always go to the football page, asking it for child 0
                    // as AllFragment or child 1 as ScheduleFragment; a null child is skipped.
                    AllFragment currentFragment = (AllFragment) ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(0);
                    if (currentFragment != null) {
                        currentFragment.updateDataList();
                    }
                } else {
                    ScheduleFragment currentFragment = (ScheduleFragment) ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(1);
                    if (currentFragment != null) {
                        currentFragment.onUpdateList();
                    }
                }
                updateOdds();
                break;
            case R.id.iv_filter:
            case R.id.menu_key_odds:
                // Each known sub-tab loads its matches into the current sport's chosen list and
                // names the filter screen's mode: 0 all matches, 4 the focus list, 2 and 1 the
                // result or schedule child's cells for the current sport.
                String type = "";
                if (selectTag == 0) {
                    getDataBallMatchList().InsterChooseList(getDataBallMatchList().getAllMatchList());
                    type = "filtermatch";
                } else if (selectTag == 4) {
                    getDataBallMatchList().InsterChooseList(getDataBallMatchList().getFocuseList());
                    type = "filterfocuse";
                } else if (selectTag == 2) {
                    if (selectSportType == 0) {
                        ResultFragment currentFragment = (ResultFragment) ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(selectTag);
                        if (currentFragment != null) {
                            getDataBallMatchList().InsterChooseList(currentFragment.getFootballCellInfoList());
                        }
                    } else {
                        BasketBallResultFragment currentFragment = (BasketBallResultFragment) ((MatchBasketBallFragment) mFragmentList.get(1)).getCurremtFragment(selectTag);
                        if (currentFragment != null) {
                            getDataBallMatchList().InsterChooseList(currentFragment.getFootballCellInfoList());
                        }
                    }
                    type = "filterresult";
                } else if (selectTag == 1) {
                    if (selectSportType == 0) {
                        ScheduleFragment currentFragment = (ScheduleFragment) ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(selectTag);
                        if (currentFragment != null) {
                            getDataBallMatchList().InsterChooseList(currentFragment.getFootballCellInfoList());
                        }
                    } else {
                        BasketBallScheduleFragment currentFragment = (BasketBallScheduleFragment) ((MatchBasketBallFragment) mFragmentList.get(1)).getCurremtFragment(selectTag);
                        if (currentFragment != null) {
                            getDataBallMatchList().InsterChooseList(currentFragment.getFootballCellInfoList());
                        }
                    }
                    type = "filterschedule";
                } else {
                    // For tag 3 or the initial -1 only a toast appears; type stays empty and the
                    // filter screen below still opens.
                    ToastUtils.showLongToast("未设置选择项");
                }
                // The screen is chosen by selectSportType, while the list came from
                // getDataBallMatchList, which reads the tab layout.
                if (selectSportType == 0) {
                    FilterActivity.start(getActivity(), getActivity(), type);
                } else {
                    BasketBallFilterActivity.start(getActivity(), getActivity(), type);
                }
                break;
            case R.id.iv_sort_type:
                // These sort buttons only post LiveDataBus events with fixed codes; whatever
                // observes those channels does the work.
                LiveDataBus.INSTANCE.with("REFRESHTREANDVALUETYPE", Integer.class).postData(0);
                break;
            case R.id.iv_sort_week:
                // iv_sort_week posts 1 and iv_sort_num posts 2 for football or 3 for basketball,
                // all on the OPENRACEDIALOG channel.
                LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(1);
                break;
            case R.id.iv_sort_num:
                if (selectSportType == 0) {
                    LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(2);
                } else {
                    LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(3);
                }

                break;
            case R.id.iv_find:
                if (selectSportType == 0) {
                    MatchSearchActivity.start(getActivity(), getActivity());
                } else {
                    BasketMatchSearchActivity.start(getActivity(), getActivity());
                }
                break;
            case R.id.iv_switch_plan:
                // Toggles the stored value between 1 and 2 with a default of 1: a stored 1 becomes
                // 2, anything else becomes 1; REFRESHSWITCHWRITENOTE is posted afterwards.
                SPUtils.put("SWITCH_WRITE_NOTE", ((int) SPUtils.get("SWITCH_WRITE_NOTE", 1)) != 1 ? 1 : 2);
                LiveDataBus.INSTANCE.with("REFRESHSWITCHWRITENOTE", Integer.class).postData(0);
                break;
            case R.id.tv_histroy:
                if (selectSportType == 0) {
                    HistroyFocuseActivity.start(getActivity(), getActivity());
                } else {
                    BasketBallHistroyFocuseActivity.start(getActivity(), getActivity());
                }
                break;
        }
    }

    private void updateOdds() {
        // Hides both filter buttons; nothing in this class makes them visible again.
        mBinding.filter.setVisibility(View.GONE);
        mBinding.filter1.setVisibility(View.GONE);
    }

    private void initListen() {
        // Each of these buttons routes to onClick; filter and filter1 are wired separately in
        // initButton.
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.tvHistroy.setOnClickListener(this);
        mBinding.ivSwitchPlan.setOnClickListener(this);
        mBinding.ivFind.setOnClickListener(this);
        mBinding.ivSortType.setOnClickListener(this);
        mBinding.ivSortWeek.setOnClickListener(this);
        mBinding.ivSortNum.setOnClickListener(this);
    }

    private void updateMenu() {
        // Tag 4 shows the history button and, for football only, the switch-plan button; tag 3
        // shows the number sort and, for football only, the week and type sorts; every other tag
        // shows settings and the filter icon unless simple_app is set.
        if (selectTag == 4) {
            mBinding.ivSetting.setVisibility(View.GONE);
            mBinding.ivFilter.setVisibility(View.GONE);
            mBinding.tvHistroy.setVisibility(View.VISIBLE);
            mBinding.ivSwitchPlan.setVisibility(selectSportType == 0 ? View.VISIBLE : View.GONE);
            mBinding.ivSortNum.setVisibility(View.GONE);
            mBinding.ivSortWeek.setVisibility(View.GONE);
            mBinding.ivSortType.setVisibility(View.GONE);
        } else if (selectTag == 3) {
            mBinding.ivSetting.setVisibility(View.GONE);
            mBinding.ivFilter.setVisibility(View.GONE);
            mBinding.tvHistroy.setVisibility(View.GONE);
            mBinding.ivSwitchPlan.setVisibility(View.GONE);
            mBinding.ivSortNum.setVisibility(View.VISIBLE);
            mBinding.ivSortWeek.setVisibility(selectSportType == 0 ? View.VISIBLE : View.GONE);
            mBinding.ivSortType.setVisibility(selectSportType == 0 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.ivSetting.setVisibility(View.VISIBLE);
            mBinding.ivFilter.setVisibility(BaseApplication.simple_app ? View.GONE : View.VISIBLE);
            mBinding.tvHistroy.setVisibility(View.GONE);
            mBinding.ivSwitchPlan.setVisibility(View.GONE);
            mBinding.ivSortNum.setVisibility(View.GONE);
            mBinding.ivSortWeek.setVisibility(View.GONE);
            mBinding.ivSortType.setVisibility(View.GONE);
        }
    }


    public void updatePanel(String type) {
        // A null or empty type keeps the current sport; otherwise it is parsed, so non-numeric
        // text throws.
        if (!TextUtils.isEmpty(type) && !type.isEmpty()) {
            selectSportType = Integer.parseInt(type);
        }
        updateMenu();
        updateOdds();
    }

    private void updatePlayMenu() {
        // The sub-tab comes from the active sport's child page, chosen by selectSportType.
        if (selectSportType == 0) {
            selectTag = ((MatchFragment) mFragmentList.get(0)).getSelectTag();
        } else {
            selectTag = ((MatchBasketBallFragment) mFragmentList.get(1)).getSelectTag();
        }

        // Tags 0 and 1 also hide the filter buttons; 2, 3 and 4 only redraw the menu; any other
        // value, such as -1, changes nothing.
        if (selectTag == 0) {
            updateMenu();
            updateOdds();
        } else if (selectTag == 4) {
            updateMenu();
        } else if (selectTag == 1) {
            updateMenu();
            updateOdds();
        } else if (selectTag == 2) {
            updateMenu();
        } else if (selectTag == 3) {
            updateMenu();
        }
    }

    private IData getDataBallMatchList() {
        // Uses the tab strip's current tab rather than selectSportType, so the two must agree for
        // filters to load the right sport.
        return mBinding.tabLayoutSport.getCurrentTab() == 0 ? dataFootBallMatchList : dataBasketBallMatchList;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void onAllShowMatchType() {
        // The guide appears only while the first-visit flag is set and the app is not in simple
        // mode.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            if (!BaseApplication.simple_app) {
                showGuideView();
            }
        }
    }

    private void showGuideView() {
        // The Handler uses the calling thread's looper and delays the guide by 50 ms;
        // requireActivity throws if the fragment is detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // alwaysShow(true) lets the library show this label every time, so how often it
                // appears depends on the first-visit check in onAllShowMatchType.
                NewbieGuide.with(requireActivity()).setLabel("filter")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Dismissing the guide loads all matches of the current sport into
                                // the chosen list and opens the football filter screen in the
                                // all-matches mode, whichever sport is showing.
                                getDataBallMatchList().InsterChooseList(getDataBallMatchList().getAllMatchList());
                                FilterActivity.start(getActivity(), getActivity(), "filtermatch");
                            }
                        })
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(new RectF(0, 50, 0, 0), new RelativeGuide(R.layout.view_main_guide_1, Gravity.BOTTOM, ScreenUtils.dip2px(requireContext(), 30)))
                        )
                        .show();
            }
        }, 50);
    }
}
