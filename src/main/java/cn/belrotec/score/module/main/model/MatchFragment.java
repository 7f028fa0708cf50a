/*
 * Hosts five child fragments in a ViewPager under a tab strip, plus a second five-option row that
 * narrows the first three pages' matches to groups of leagues. Page changes go from the pager's
 * listener into onTabSelect, which records the page in selectTag and then refreshes the header
 * buttons, the two odds toggles and the tab-4 badge. Nearly every other method branches on
 * selectTag, so it must be set before those refreshes run. Choosing a filter option runs allData,
 * which groups the current page's matches into per-league FilterLeagueData entries, marks the
 * chosen group and hands it to onSure. onSure pushes the result into the shared DataMatchList and
 * saves the option in SPUtils, where updateFilterTab reads it back.
 */
package cn.belrotec.score.module.main.model;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * The fragment itself is the click listener for the header and filter buttons, and its onTabSelect
 * is driven by the pager listener added in initFragment, so one selectTag field governs both
 * paths.
 */
public class MatchFragment extends RBaseFragment<FragmentMatchBinding> implements View.OnClickListener, OnTabSelectListener {
    /**
     * Built once in initTab from mFragmentList, so its page order is the order in which
     * initFragment fills that list.
     */
    private PageFragmentAdapter page2FragmentAdapter;
    /**
     * These five fields are the child pages; resultFragment and scheduleFragment are cast back to
     * their concrete types to read their match lists for filtering.
     */
    private RBaseFragment homeFragment;
    private RBaseFragment scheduleFragment;
    private RBaseFragment resultFragment;
    private RBaseFragment trendFragment;
    private RBaseFragment focuseFragment;

    /**
     * Returns a new instance with no arguments; a starting page can be requested by putting
     * "MATCHSWITCH_PANEL_ID" in its arguments, which initView reads once and then clears.
     */
    public static MatchFragment getInstance() {
        return new MatchFragment();
    }

    /**
     * Index of the page treated as current, 0 to 4 in titles order, or -1 until initTab sets it to
     * 0. It picks the data source in allData, the preference keys in updateOdds and
     * updateFilterTab, and the header buttons in updateMenu.
     */
    private int selectTag = -1;
    private final static String EXTRA_SAVE_ADAPTER = "Adapter";
    /**
     * Bundle key under which onSaveInstanceState keeps selectTag across recreation.
     */
    private final static String EXTRA_SAVE_TAG = "SaveTag";

    /**
     * Builds the screen in a fixed order. Data comes first because the filter click paths use
     * dataMatchList, and the fragments come before initTab because the adapter is made from
     * mFragmentList. initTab then forces selectTag to 0, so the menu, the odds toggles and the bus
     * post all describe page 0. A requested panel is applied last by moving the pager.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("MatchFragment", "initView: ");
        bInit = true;
        initData();
        if (savedInstanceState == null) {
            initFragment();
        } else {
            // Fragment被系统干掉的时候
            restoreFragmentInstance(savedInstanceState);
        }
        initTab();
        initFilterTab();
        initButton();

        initListen();
        updateMenu();
        updateOdds();
        // Tells bus listeners which page is active, as a string; after initTab has run this is
        // always "0".
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(selectTag));
        Bundle bundle = getArguments();
        if (null != bundle && !bundle.isEmpty()) {
            String panl_id = bundle.getString("MATCHSWITCH_PANEL_ID");
            // The arguments are cleared as soon as they are read, so onRepeatVisible and later
            // rebuilds no longer find the same panel id.
            bundle.clear();
            if (!TextUtils.isEmpty(panl_id) && !panl_id.isEmpty()) {
                // parseInt throws NumberFormatException on a non-numeric id.
                int ntab = Integer.parseInt(panl_id);
                // Returning here when the requested page is already page 0 also skips the guide
                // check and updateSimpleLayout below.
                if (ntab == selectTag) {
                    return;
                }
                // Moving the pager runs onTabSelect, which updates selectTag and the menu.
                ((FragmentMatchBinding) mBinding).viewPager2.setCurrentItem(ntab);
            }
        }
        // Runs after the tabs exist; updateSimpleLayout then overrides, for simple mode, the
        // visibility that updateMenu and updateFilterTab just gave the filter row and icons.
        onAllShowMatchType();
        updateSimpleLayout();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the page index is saved; the child fragments are rebuilt by initFragment when the
        // fragment is restored.
        outState.putInt(EXTRA_SAVE_TAG, selectTag);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the saved index, then creates a new set of child pages exactly as on a fresh start;
     * initTab, which runs after this in initView, sets selectTag back to 0.
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectTag = savedInstanceState.getInt(EXTRA_SAVE_TAG, -1);
            initFragment();
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A post on "filterTab" makes the filter row re-read the saved option for the current
        // page; the posted string itself is ignored.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, s -> {
            updateFilterTab();
        });
        // Re-applies simple-mode visibility when the app type changes; the Boolean payload is
        // ignored and BaseApplication.simple_app is read instead.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, s -> {
            updateSimpleLayout();
        });
    }

    /**
     * Only these three views are toggled here, so the other code that can show them again
     * (updateMenu, updateFilterTab) checks simple_app on its own.
     */
    private void updateSimpleLayout() {
        ((FragmentMatchBinding) mBinding).fiilterTabs.setVisibility(BaseApplication.simple_app ? View.GONE : View.VISIBLE);
        ((FragmentMatchBinding) mBinding).ivFilter.setVisibility(BaseApplication.simple_app ? View.GONE : View.VISIBLE);
        ((FragmentMatchBinding) mBinding).ivFind.setVisibility(BaseApplication.simple_app ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * A single observer instance, so the same object is registered and unregistered under
     * MatchMain.
     */
    private MatchInfo matchInfo = new MatchInfo();

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Forwards message-center callbacks to the outer fragment: a focus change refreshes the tab-4
     * badge, and the show-type message re-runs the guide check.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateFocus(Object matchId) {
            updateFocuse();
        }

        @Override
        public void onAllShowMatchType() {
            MatchFragment.this.onAllShowMatchType();
        }
    }

    /**
     * On repeat visibility a requested panel is only copied into selectTag before the header and
     * odds buttons are refreshed. The pager is not moved, so selectTag can name a different page
     * than the one shown until the next page change.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("MatchFragment", "onRepeatVisible: ");
        Bundle bundle = getArguments();
        if (null != bundle && !bundle.isEmpty()) {
            String panl_id = bundle.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(panl_id) && !panl_id.isEmpty()) {
                selectTag = Integer.parseInt(panl_id);
            }
            // The arguments are cleared whether or not a panel id was present.
            bundle.clear();
        }

        updateMenu();
        updateOdds();
    }

    private DataMatchList dataMatchList;

    /**
     * The result is cast without a check; dataMatchList must be set before onClick's filter
     * branch, the guide's removal callback or allData run, since each uses it without a null
     * check.
     */
    public void initData() {
        Object data = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        dataMatchList = (DataMatchList) data;
    }

    /**
     * Tab labels by page index; their order must match the order of mFragmentList.
     */
    private String[] titles = new String[]{"全部", "赛程", "赛果", "走势", "关注"};
    /**
     * Filter-row labels; allData maps option 0 to every league, 1 to leagues flagged super, and 2,
     * 3 and 4 to lottery bits 1, 4 and 2 respectively.
     */
    private String[] filtrtitles = new String[]{"全部", "一级", "投入", "备单", "足彩"};

    /**
     * The adapter is created only when none exists yet. The tabs are bound to the pager and tab 0
     * is selected; selectTag is written directly, so onTabSelect's colouring is not run here.
     */
    private void initTab() {
        ((FragmentMatchBinding) mBinding).tabs.setSnapOnTabClick(true);
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            ((FragmentMatchBinding) mBinding).viewPager2.setAdapter(page2FragmentAdapter);
        }
        ((FragmentMatchBinding) mBinding).tabs.setViewPager(((FragmentMatchBinding) mBinding).viewPager2, titles);
        ((FragmentMatchBinding) mBinding).tabs.setCurrentTab(0);
        // Set directly so the menu, odds and filter-row setup that follows in initView treats page
        // 0 as current.
        selectTag = 0;

    }

    @Override
    public void onTabSelect(int position) {
        Log.e("MatchFramengent", "onTabSelected: " + position + selectTag);
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(position));


        if (position == selectTag) {
            return;
        }
        // Pages 0 and 1 end with updateOdds, which may show one odds toggle again; pages 2, 3 and
        // 4 only hide both toggles.
        if (position == 0) {
            selectTag = position;
            updateMenu();
            updateOdds();

        } else if (position == 4) {
            // favorite All
            ((FragmentMatchBinding) mBinding).filter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).filter1.setVisibility(View.GONE);

            selectTag = position;

            updateMenu();
        } else if (position == 1) {
            ((FragmentMatchBinding) mBinding).filter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).filter1.setVisibility(View.GONE);
            selectTag = position;

            updateMenu();
            updateOdds();
        } else if (position == 2) {
            ((FragmentMatchBinding) mBinding).filter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).filter1.setVisibility(View.GONE);
            selectTag = position;
            updateMenu();
        } else if (position == 3) {
            ((FragmentMatchBinding) mBinding).filter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).filter1.setVisibility(View.GONE);
            selectTag = position;
            updateMenu();
        }

        ((FragmentMatchBinding) mBinding).tabs.setIndicatorColor((position == 3) ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        ((FragmentMatchBinding) mBinding).tabs.setTextSelectColor((position == 3) ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
    }


    /**
     * Child pages in pager order; onClick casts index 0 to AllFragment and index 1 to
     * ScheduleFragment, and getCurremtFragment indexes into it, so the order must not change.
     */
    private ArrayList<RBaseFragment> mFragmentList;

    /**
     * Each call creates new child instances and adds another page-change listener; initView calls
     * it once on either path, so one listener exists per view build.
     */
    public void initFragment() {
        homeFragment = new AllFragment();
        scheduleFragment = new ScheduleFragment();
        resultFragment = new ResultFragment();
        trendFragment = new TrendFragment();
        focuseFragment = new FocuseFragment();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(homeFragment);
        mFragmentList.add(scheduleFragment);
        mFragmentList.add(resultFragment);
        mFragmentList.add(trendFragment);
        mFragmentList.add(focuseFragment);


        ((FragmentMatchBinding) mBinding).viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onTabSelect must run first, since updateFilterTab chooses its saved option from
                // the selectTag that onTabSelect has just set.
                onTabSelect(position);
                updateFilterTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initButton() {
        ((FragmentMatchBinding) mBinding).filter.setOnClickListener(this);
        ((FragmentMatchBinding) mBinding).filter1.setOnClickListener(this);
    }

    /**
     * Dispatches every header and filter click by view id; all branches except settings, search
     * and history depend on selectTag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter:
            case R.id.filter1:
                // Page 0 saves under "Data_type" and any other page under "Schedule_type"; the
                // filter button writes 0 and filter1 writes 1. Example: on page 0 pressing filter
                // saves Data_type = 0, so updateOdds then hides filter and shows filter1, and the
                // pair works as a toggle.
                SPUtils.put(selectTag == 0 ? "Data_type" : "Schedule_type", v.getId() == R.id.filter ? 0 : 1);
                // These two buttons are visible only on pages 0 and 1 (see updateOdds), so the
                // else branch treats the current page as the schedule page.
                if (selectTag == 0) {
                    ((AllFragment) mFragmentList.get(0)).updateDataList();
                } else {
                    ((ScheduleFragment) mFragmentList.get(1)).onUpdateList();
                }
                updateOdds();
                break;
            case R.id.menu_key_odds:
            case R.id.iv_filter:
                // The current page's matches are loaded into the store's choose list before
                // FilterActivity opens with a mode string for that page; page 3 gets only a toast.
                if (selectTag == 0) {
                    dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                    FilterActivity.start(getActivity(), getActivity(), "filtermatch");
                } else if (selectTag == 4) {
                    dataMatchList.InsterChooseList(dataMatchList.getFocuseList());
                    FilterActivity.start(getActivity(), getActivity(), "filterfocuse");
                } else if (selectTag == 2) {
                    dataMatchList.InsterChooseList(((ResultFragment) resultFragment).getFootballCellInfoList());
                    FilterActivity.start(getActivity(), getActivity(), "filterresult");
                } else if (selectTag == 1) {
                    dataMatchList.InsterChooseList(((ScheduleFragment) scheduleFragment).getFootballCellInfoList());
                    FilterActivity.start(getActivity(), getActivity(), "filterschedule");
                } else {
                    ToastUtils.showLongToast("未设置选择项");
                }
                break;
            case R.id.iv_setting:
                SettingActivity.start(getActivity(), getActivity());
                break;
            case R.id.iv_find:
                MatchSearchActivity.start(getActivity(), getActivity());
                break;
            case R.id.tv_histroy: {
                HistroyFocuseActivity.start(getActivity(), getActivity());
                break;
            }
        }
    }

    /**
     * Shows at most one toggle, only on pages 0 and 1 and never in simple mode: a saved type of 1
     * shows filter, 0 shows filter1, and any other value hides both. With nothing saved the
     * default is 0, so filter1 is shown.
     */
    private void updateOdds() {
        if (selectTag == 0 || selectTag == 1) {
            String type = selectTag == 0 ? "Data_type" : "Schedule_type";
            int data_type = (int) SPUtils.get(type, 0);
            ((FragmentMatchBinding) mBinding).filter.setVisibility(!BaseApplication.simple_app && data_type == 1 ? View.VISIBLE : View.GONE);
            ((FragmentMatchBinding) mBinding).filter1.setVisibility(!BaseApplication.simple_app && data_type == 0 ? View.VISIBLE : View.GONE);
        } else {
            ((FragmentMatchBinding) mBinding).filter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).filter1.setVisibility(View.GONE);
        }

    }

    private void initListen() {
        ((FragmentMatchBinding) mBinding).ivSetting.setOnClickListener(this);
        ((FragmentMatchBinding) mBinding).ivFilter.setOnClickListener(this);
        ((FragmentMatchBinding) mBinding).tvHistroy.setOnClickListener(this);
        ((FragmentMatchBinding) mBinding).ivFind.setOnClickListener(this);
    }

    /**
     * Page 4 shows only the history link, page 3 hides all three header items, and every other
     * page shows settings and, outside simple mode, the filter icon. The badge is refreshed last
     * because its visibility also depends on selectTag.
     */
    private void updateMenu() {
        if (selectTag == 4) {
            ((FragmentMatchBinding) mBinding).ivSetting.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).ivFilter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).tvHistroy.setVisibility(View.VISIBLE);
        } else if (selectTag == 3) {
            ((FragmentMatchBinding) mBinding).ivSetting.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).ivFilter.setVisibility(View.GONE);
            ((FragmentMatchBinding) mBinding).tvHistroy.setVisibility(View.GONE);
        } else {
            ((FragmentMatchBinding) mBinding).ivSetting.setVisibility(View.VISIBLE);
            ((FragmentMatchBinding) mBinding).ivFilter.setVisibility(BaseApplication.simple_app ? View.GONE : View.VISIBLE);
            ((FragmentMatchBinding) mBinding).tvHistroy.setVisibility(View.GONE);
        }
        updateFocuse();
    }

    /**
     * The count from MatchBannerInfoUtils is clamped to at least 0 and set on tab 4's badge. The
     * badge is then hidden when the count is 0 or page 4 itself is current; otherwise its text
     * size is set to 10. Example: 3 followed matches while on page 0 shows a badge reading 3.
     */
    public void updateFocuse() {
        int focuse_count = MatchBannerInfoUtils.getInstance().getFocuse_count();
        focuse_count = Math.max(0, focuse_count);
        ((FragmentMatchBinding) mBinding).tabs.showMsg(4, focuse_count);
        ((FragmentMatchBinding) mBinding).tabs.setMsgMargin(4, 21f, 2f);
        boolean bHide = (focuse_count == 0 || selectTag == 4);
        if (bHide) {
            ((FragmentMatchBinding) mBinding).tabs.hideMsg(4);
        } else {
            MsgView msgView = ((FragmentMatchBinding) mBinding).tabs.getMsgView(4);
            if (null != msgView) {
                msgView.setTextSize(10);
            }
        }
    }

    private boolean bInit = true;

    /**
     * Shows the guide only while the stored guide info marks the main screen as first-time and the
     * app is not in simple mode; initView and the message observer both call it, so it can run
     * more than once.
     */
    private void onAllShowMatchType() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain() && !BaseApplication.simple_app) {
            showGuideView();
        }
    }

    private void showGuideView() {
        // The guide is built and shown 50 ms after this call, on the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // alwaysShow(true) makes the guide library show it on every call, not just once
                // per label.
                NewbieGuide.with(getContainerActivity())
                        .setLabel("filter")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Closing the guide opens the filter screen for all matches, the
                                // same path as the filter icon on page 0.
                                dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                                FilterActivity.start(getActivity(), getActivity(), "filtermatch");
                            }
                        })
                        .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(new RectF(0, 50, 0, 0),
                                                new RelativeGuide(R.layout.view_main_guide_1, Gravity.BOTTOM, ScreenUtils.dip2px(getContext(), 30)))
                        )
                        .show();
            }
        }, 50);
    }

    /**
     * Entry point for a parent screen. Like onRepeatVisible it sets selectTag without moving the
     * pager; a null or empty id keeps the current tag and still refreshes the header and odds
     * buttons.
     */
    public void updatePanel(String panl_id) {
        if (!TextUtils.isEmpty(panl_id) && !panl_id.isEmpty()) {
            selectTag = Integer.parseInt(panl_id);
        }
        updateMenu();
        updateOdds();
    }

    /**
     * Option clicks act only on pages 0, 1 and 2, whose match lists allData can read. The row is
     * then set to the saved option for the current page.
     */
    private void initFilterTab() {
        ((FragmentMatchBinding) mBinding).fiilterTabs.setTabData(filtrtitles);
        ((FragmentMatchBinding) mBinding).fiilterTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (selectTag != 0 && selectTag != 1 && selectTag != 2) {
                    return;
                }
                allData(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        updateFilterTab();
    }

    /**
     * Reads the saved option for the current page, defaulting to 1 on page 0 and to 0 on pages 1
     * and 2; any other page leaves -1 and hides the row. Example: on page 2 with nothing saved,
     * the row is shown with option 0 highlighted.
     */
    private void updateFilterTab() {
        int selType = -1;
        if (selectTag == 0) {
            selType = (int) SPUtils.get("HOME_SELECTTYPE", 1);
        } else if (selectTag == 1) {
            selType = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
        } else if (selectTag == 2) {
            selType = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
        }
        ((FragmentMatchBinding) mBinding).fiilterTabs.setVisibility(selType != -1 && !BaseApplication.simple_app ? View.VISIBLE : View.GONE);
        if (selType != -1) {
            // If setting the tab throws, it is retried once with the indicator animation turned
            // off, then the animation is turned back on; a second failure is not caught.
            try {
                ((FragmentMatchBinding) mBinding).fiilterTabs.setCurrentTab(selType);
            } catch (Exception e) {
                ((FragmentMatchBinding) mBinding).fiilterTabs.setIndicatorAnimEnable(false);
                ((FragmentMatchBinding) mBinding).fiilterTabs.setCurrentTab(selType);
                ((FragmentMatchBinding) mBinding).fiilterTabs.setIndicatorAnimEnable(true);
            }
        }
    }

    /**
     * Builds the league groups for the current page's matches, marks the group matching the chosen
     * filter option and passes the marked list to onSure.
     */
    private void allData(int postion) {
        List<FootballCellInfo> selectMatchList;
        if (selectTag == 0) {
            selectMatchList = dataMatchList.getAllMatchList();
        } else if (selectTag == 2) {
            selectMatchList = ((ResultFragment) resultFragment).getFootballCellInfoList();
        } else if (selectTag == 1) {
            selectMatchList = ((ScheduleFragment) scheduleFragment).getFootballCellInfoList();
        } else {
            ToastUtils.showLongToast("未设置选择项");
            return;
        }
        // A page whose list is not loaded yet leaves the saved filter unchanged.
        if (selectMatchList == null) {
            return;
        }

        // Groups leagues by an index key. TreeMap orders keys as Strings, so "!" (hot leagues)
        // sorts before "#" (no first letter), which sorts before letters, and this becomes the
        // order of the full list.
        TreeMap<String, List<FilterLeagueData>> leagueDataMapso = new TreeMap<>();

        // Each list holds one FilterLeagueData per league, with that league's match ids in input
        // order. Every list creates its own entries, so marking an entry in one list does not
        // change the others.
        List<FilterLeagueData> leagueDataAllist = new ArrayList<>();
        List<FilterLeagueData> leagueDataFIList = new ArrayList<>();
        List<FilterLeagueData> leagueDataFCList = new ArrayList<>();
        List<FilterLeagueData> leagueDataBDList = new ArrayList<>();
        List<FilterLeagueData> leagueDataZQList = new ArrayList<>();

        for (int i = 0; i < selectMatchList.size(); ++i) {
            FootballCellInfo info = selectMatchList.get(i);
            // A match whose league MatchinfoUtils does not know is left out of every list.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(info.getLeague_id());
            if (leagueBean == null) {
                continue;
            }
            if ("1".equals(leagueBean.getIs_super())) {

                int index = 0;
                // A linear search by league id: the first match of a league creates an entry,
                // later matches append their ids to it.
                for (; index < leagueDataFIList.size(); ++index) {
                    if (leagueDataFIList.get(index).getLeague_id().equals(info.getLeague_id())) {
                        leagueDataFIList.get(index).getMatchids().add(info.getId());
                        break;
                    }
                }

                if (index == leagueDataFIList.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(info.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(info.getId());

                    leagueDataFIList.add(filterLeagueData);
                }
            }

            // lottery_type is a bit set: 1, 2 and 4 each mark one lottery category
            if ((info.getLottery_type() & 1) == 1) {

                // The bit-1 group backs filter option 2; a match with several bits set, such as 3,
                // lands in several groups.
                int index = 0;
                for (; index < leagueDataBDList.size(); ++index) {
                    if (leagueDataBDList.get(index).getLeague_id().equals(info.getLeague_id())) {
                        leagueDataBDList.get(index).getMatchids().add(info.getId());
                        break;
                    }
                }

                if (index == leagueDataBDList.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(info.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(info.getId());

                    leagueDataBDList.add(filterLeagueData);
                }
            }

            // The bit-2 group backs filter option 4.
            if ((info.getLottery_type() & 2) == 2) {

                int index = 0;
                for (; index < leagueDataFCList.size(); ++index) {
                    if (leagueDataFCList.get(index).getLeague_id().equals(info.getLeague_id())) {
                        leagueDataFCList.get(index).getMatchids().add(info.getId());
                        break;
                    }
                }

                if (index == leagueDataFCList.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(info.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(info.getId());

                    leagueDataFCList.add(filterLeagueData);
                }
            }

            // The bit-4 group backs filter option 3.
            if ((info.getLottery_type() & 4) == 4) {

                int index = 0;
                for (; index < leagueDataZQList.size(); ++index) {
                    if (leagueDataZQList.get(index).getLeague_id().equals(info.getLeague_id())) {
                        leagueDataZQList.get(index).getMatchids().add(info.getId());
                        break;
                    }
                }

                if (index == leagueDataZQList.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(info.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(info.getId());

                    leagueDataZQList.add(filterLeagueData);
                }
            }

            // Hot leagues share the key "!", others use their first letter, or "#" when it is
            // empty; a hot league is filed only under "!".
            String name = "";
            if ("1".equals(leagueBean.getIs_hot())) {
                name = "!";
            } else {
                name = TextUtils.isEmpty(leagueBean.getLetter_first()) ? "#" : leagueBean.getLetter_first();
            }


            // Same find-or-append as above inside the key's group; the first league seen under a
            // new key starts a new group.
            List<FilterLeagueData> leagueDataThisList = leagueDataMapso.get(name);
            if (null != leagueDataThisList) {

                int index = 0;
                for (; index < leagueDataThisList.size(); ++index) {
                    if (leagueDataThisList.get(index).getLeague_id().equals(info.getLeague_id())) {
                        leagueDataThisList.get(index).getMatchids().add(info.getId());
                        break;
                    }
                }

                if (index == leagueDataThisList.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(info.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(info.getId());

                    leagueDataThisList.add(filterLeagueData);
                }

            } else {
                leagueDataThisList = new ArrayList<>();
                FilterLeagueData filterLeagueData = new FilterLeagueData();
                filterLeagueData.setLeague_id(info.getLeague_id());
                filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                filterLeagueData.getMatchids().add(info.getId());

                leagueDataThisList.add(filterLeagueData);
                leagueDataMapso.put(name, leagueDataThisList);
            }
        }

        // Flattens the groups in sorted key order into the full list used by option 0.
        Set<String> keyList = leagueDataMapso.keySet();
        for (String key : keyList) {
            leagueDataAllist.addAll(leagueDataMapso.get(key));
        }


        // The full list is the default, so option 0 and any option outside 1 to 4 mark every
        // league.
        List<FilterLeagueData> leagueDatas = leagueDataAllist;

        if (postion == 1) {
            leagueDatas = leagueDataFIList;
        } else if (postion == 4) {
            leagueDatas = leagueDataFCList;
        } else if (postion == 2) {
            leagueDatas = leagueDataBDList;
        } else if (postion == 3) {
            leagueDatas = leagueDataZQList;
        }
        // Every entry of the chosen group is marked selected; entries in the other lists keep
        // whatever flag they were created with.
        for (int i = 0; i < leagueDatas.size(); ++i) {
            leagueDatas.get(i).setSelect(true);
        }
        // listSel stays null for an option outside 0 to 4.
        List<FilterLeagueData> listSel = null;
        if (postion == 0) {
            listSel = leagueDataAllist;
        } else if (postion == 4) {
            listSel = leagueDataFCList;
        } else if (postion == 2) {
            listSel = leagueDataBDList;
        } else if (postion == 3) {
            listSel = leagueDataZQList;
        } else if (postion == 1) {
            listSel = leagueDataFIList;
        }
        // On page 0 the chosen group becomes selection flags on the full list. Example: with
        // leagues A (super) and B, option 1 gives the group [A], so in the full list A is selected
        // and B is not, and onSure saves B as the excluded league. Option 0 leaves all leagues
        // selected and none excluded.
        if (selectTag == 0) {
            List<String> selLeagueIds = getFilterResult(leagueDatas, true);
            for (FilterLeagueData data : leagueDataAllist) {
                data.setSelect(selLeagueIds.contains(data.getLeague_id()));
            }
            listSel = leagueDataAllist;
        }

        onSure(postion, listSel);
    }

    /**
     * Saves a filter choice for the current page; pages other than 0, 1 and 2 return before saving
     * anything. Page 0 sends the unselected league ids to updateMainFitlerList, while pages 1 and
     * 2 send the selected match ids and save the selected league ids as one string. Each page also
     * stores the option, which updateFilterTab later reads back.
     */
    public void onSure(int postion, List<FilterLeagueData> listSel) {
        String strShowType = "";
        if (selectTag == 0) {
            strShowType = "filtermatch";
        } else if (selectTag == 1) {
            strShowType = "filterschedule";
        } else if (selectTag == 2) {
            strShowType = "filterresult";
        } else {
            return;
        }
        if (strShowType.equals("filtermatch")) {
            List<String> selectLeagueList = getFilterResult(listSel, true);
            int size = selectLeagueList.size();
            SPUtils.put("HOME_SELECTTYPE", postion);
            // Records when the page-0 filter was last saved, as the string from
            // VeDate.getStringDate.
            SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());
            dataMatchList.updateMainFitlerList(getFilterUnSelectResult(listSel, true));
        } else if ("filterfocuse".equals(strShowType)) {
            List<String> selectLeagueList = getFilterResult(listSel, true);
            int size = selectLeagueList.size();
            ((DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class)).updateOtherFitlerList(getFilterResult(listSel, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_OTHER", StringUtils.setListToString(selectLeagueList));
            SPUtils.put("FOCUSE_SELECTTYPE", postion);
        } else if ("filterresult".equals(strShowType)) {
            List<String> selectLeagueList = getFilterResult(listSel, true);
            int size = selectLeagueList.size();
            ((DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class)).updateResultFitlerList(getFilterResult(listSel, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_RESULT", StringUtils.setListToString(selectLeagueList));
            SPUtils.put("RESULT_SELECTTYPE", postion);
        } else if ("filterschedule".equals(strShowType)) {
            List<String> selectLeagueList = getFilterResult(listSel, true);
            int size = selectLeagueList.size();
            ((DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class)).updateScheduleFitlerList(getFilterResult(listSel, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", StringUtils.setListToString(selectLeagueList));
            SPUtils.put("SCHEDULE_SELECTTYPE", postion);
        } else {
            ToastUtils.showLongToast("筛选保存错误");
        }

    }

    /**
     * Collects, in list order, either the league id (true) or all match ids (false) of each
     * selected entry; ids repeated across entries are kept. An empty list gives an empty result,
     * and a null list throws NullPointerException.
     */
    public List<String> getFilterResult(List<FilterLeagueData> leagueMixListData, boolean bLeague_id) {
        List<String> selectLeagueList = new ArrayList<>();
        for (int i = 0; i < leagueMixListData.size(); ++i) {
            FilterLeagueData filterLeagueData = leagueMixListData.get(i);
            if (filterLeagueData.isSelect()) {
                if (bLeague_id) {
                    selectLeagueList.add(filterLeagueData.getLeague_id());
                } else {
                    selectLeagueList.addAll(filterLeagueData.getMatchids());
                }
            }
        }
        return selectLeagueList;
    }

    /**
     * Mirror of getFilterResult that collects from unselected entries instead; page 0 uses it to
     * get the leagues to exclude.
     */
    public List<String> getFilterUnSelectResult(List<FilterLeagueData> leagueMixListData, boolean bLeague_id) {
        List<String> selectLeagueList = new ArrayList<>();
        for (int i = 0; i < leagueMixListData.size(); ++i) {
            FilterLeagueData filterLeagueData = leagueMixListData.get(i);
            if (!filterLeagueData.isSelect()) {
                if (bLeague_id) {
                    selectLeagueList.add(filterLeagueData.getLeague_id());
                } else {
                    selectLeagueList.addAll(filterLeagueData.getMatchids());
                }
            }
        }
        return selectLeagueList;
    }

    public int getSelectTag() {
        return selectTag;
    }

    /**
     * Returns null for an index at or past the end of the list; a negative index throws from
     * ArrayList.get, and the list exists only after initFragment has run.
     */
    public RBaseFragment getCurremtFragment(int tag) {
        if (tag >= mFragmentList.size()) {
            return null;
        } else {
            return mFragmentList.get(tag);
        }
    }

    /**
     * Moves the pager only when it already holds page views, so earlier calls are ignored; a move
     * runs onPageSelected and so updates selectTag.
     */
    public void switchFromParentFragment(int nChild) {
        if (((FragmentMatchBinding) mBinding).viewPager2.getChildCount() > 0) {
            ((FragmentMatchBinding) mBinding).viewPager2.setCurrentItem(nChild);
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Reselecting a tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match;
    }

}
