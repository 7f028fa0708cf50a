/*
 * Hosts the football match screen: a five-page pager (all, schedule, results, trend, followed)
 * driven by a tab strip, a second row of league-filter tabs, and a notice view (tvNotices) that
 * shows the current page, filter level, date and filter strings. selectTag holds the current main
 * page and decides which list is filtered, which preference keys are read or written and which
 * analytics event is logged. Page changes go through onPageSelected into onTabSelect, which posts
 * bus events. The observers in createObserve fold those events into mReboundMap and push all seven
 * slots to tvNotices. Picking a filter tab runs allData, which groups the page's matches by league
 * into per-category lists and hands the chosen one to onSure for saving.
 */
package cn.belrotec.score.module.main.model.football;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import cn.belrotec.score.module.main.model.AllFragment;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.FocuseFragment;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;
import cn.belrotec.score.module.main.model.ResultFragment;
import cn.belrotec.score.module.main.model.ScheduleFragment;
import cn.belrotec.score.module.main.model.TrendFragment;
import cn.belrotec.score.module.main.model.race.bean.RaceReboundBean;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.push.UMMobclickAgentValue;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * 赛程赛果
 *
 */
public class MatchFragment extends RBaseFragment<FragmentMatchBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * Pages in pager order: all, schedule, results, trend, followed. Built once by initFragment,
     * then indexed by getCurremtFragment and by the layout-button refresh in onClick.
     */
    private ArrayList<RBaseFragment> mFragmentList;
    private RBaseFragment homeFragment;
    private TextView tv_tab_title, corner;
    private RBaseFragment scheduleFragment;
    private RBaseFragment resultFragment;
    private RBaseFragment focuseFragment;
    private RBaseFragment trendFragment;
    private PageFragmentAdapter page2FragmentAdapter;
    private static final String EXTRA_SAVE_ADAPTER = "Adapter";
    private static final String EXTRA_SAVE_TAG = "SaveTag";
    private DataMatchList dataMatchList;
    /**
     * Index of the current main page, -1 until initTab sets it to 0. Values 0 to 4 follow the
     * titles array, and every branch on it (filter buttons, preference keys, analytics) relies on
     * that order.
     */
    private int selectTag = -1;
    /**
     * Notice settings by slot: 0 is the main page index, 1 the filter level, 2 the date, and 3 to
     * 6 the '#'-separated filter strings. Every observer in createObserve rewrites some slots,
     * then sends all seven to tvNotices in slot order.
     */
    private HashMap<Integer, String> mReboundMap = new HashMap<>();
    /**
     * Last date reported for each main page, keyed by the page index as a string, so switching
     * back to a page restores its date into slot 2.
     */
    private HashMap<String, String> mDateMap = new HashMap<>();
    private MatchInfo matchInfo = new MatchInfo();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Returns a fresh instance with no arguments of its own. A page to open is read from the
     * MATCHSWITCH_PANEL_ID argument in initView and onRepeatVisible if the caller supplies one.
     */
    public static MatchFragment getInstance() {
        return new MatchFragment();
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
        Log.e("MatchFragment", "initView: ");
        bInit = true;
        // initData must run first, because the filter paths (onClick, allData, onSure) read
        // dataMatchList.
        initData();
        // On recreation the saved selectTag is read back and the pages are built the same way as
        // on a fresh start. In both cases initTab then puts the strip on page 0 and sets selectTag
        // to 0.
        if (savedInstanceState == null) {
            initFragment();
        } else {
            restoreFragmentInstance(savedInstanceState);
        }
        initTab();
        initFilterTab();
        initButton();
        initListen();
        // Announces the current page, 0 at this point after initTab, to other listeners of this
        // bus key.
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG",String.class).postData(String.valueOf(selectTag));

        // A page requested in the arguments is applied only once: the bundle is cleared, so later
        // visits do not repeat the switch.
        Bundle mBundle = getArguments();
        int selectId = selectTag;
        if (mBundle != null && !mBundle.isEmpty()) {
            String mSelectId = mBundle.getString("MATCHSWITCH_PANEL_ID");
            mBundle.clear();
            if (!TextUtils.isEmpty(mSelectId) && !mSelectId.isEmpty()) {
                final int selectIndex = Integer.parseInt(mSelectId);
                if (selectIndex != selectTag) {
                    // The switch is posted 10 ms later, so it runs after initTab's
                    // setCurrentTab(0). selectId is still set right away, so slot 0 of mReboundMap
                    // already holds the requested page.
                    mBinding.tabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabs.setCurrentTab(selectIndex);
                        }
                    }, 10);
                }
                selectId = selectIndex;
            }
        }
        // Defaults are filled only on the first setup of this instance, since the map is a field
        // that keeps its contents while the fragment object lives. Slot 2 starts as today's date
        // from VeDate.
        if (mReboundMap.isEmpty()) {
            mReboundMap.put(0, String.valueOf(selectId));//当前类型
            mReboundMap.put(1, "-1");//当前等级
            mReboundMap.put(2, VeDate.getStringDateShort());//日期
            mReboundMap.put(3, "2#3#4#5#6#7+");//筛选大数
            mReboundMap.put(4, "2#3#4#5#6#7+");//筛选小数
            mReboundMap.put(5, "2#3#4#5#6#7+");//筛选净净
            mReboundMap.put(6, "-0.0#-0.25#-0.5#-0.75#-1.0#-1.25#-1.5#-1.75#-2.0#-2.25#-2.5#-2.75#-3.0#-3.25#-3.5#-3.75#-4.0#-其它#+0.0#+0.25#+0.5#+0.75#+1.0#+1.25#+1.5#+1.75#+2.0#+2.25#+2.5#+2.75#+3.0#+3.25#+3.5#+3.75#+4.0#+其它");//全部盘口
            // Reposts the level that initFilterTab just read, so the SETREBOUNDTABTWO observer
            // fills slot 1 and refreshes tvNotices. With selectTag at 0, this is the saved
            // HOME_SELECTTYPE, which defaults to 1.
            LiveDataBus.INSTANCE.with("SETREBOUNDTABTWO", String.class).postData(String.valueOf(filterTab));
        }
        updateSimpleLayout();
        mBinding.tvNotices.setBoundView(mBinding.inRebound);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the page index is stored. restoreFragmentInstance reads it back with -1 as the
        // default.
        outState.putInt(EXTRA_SAVE_TAG, selectTag);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called from initView only with a non-null bundle. It reads the saved index, then builds the
     * pages.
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
        // Observers are bound to this fragment's lifecycle through observe(this, ...). A filterTab
        // event re-reads the saved filter level for the current page.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, it -> {
            updateFilterTab();
        });
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, it -> {
            updateSimpleLayout();
        });
        // The payload is four strings for slots 3 to 6. If mDateMap holds a date for the current
        // page, that date replaces slot 2 before the notice view is refreshed.
        LiveDataBus.INSTANCE.with("SETREBOUNDSETTING", List.class).observe(this, it -> {
            //大数 小数 净净 全盘
            mReboundMap.put(3, (String) it.get(0));
            mReboundMap.put(4, (String) it.get(1));
            mReboundMap.put(5, (String) it.get(2));
            mReboundMap.put(6, (String) it.get(3));
            String mDate = mDateMap.get(mReboundMap.get(0));
            if (!TextUtils.isEmpty(mDate)) {
                mReboundMap.put(2, mDate);
            }
            mBinding.tvNotices.onSetDataInfo(mReboundMap.get(0), mReboundMap.get(1), mReboundMap.get(2), mReboundMap.get(3), mReboundMap.get(4), mReboundMap.get(5), mReboundMap.get(6));
        });
        LiveDataBus.INSTANCE.with("SETREBOUNDTABINFO", List.class).observe(this, it -> {
            // Payload is [tab index, date]. The date is always remembered for that tab, but the
            // shown date is left alone when it is today and already shown.
            mDateMap.put((String) it.get(0), (String) it.get(1));
            // Both dates are compared as parsed Date values, so any string naming today passes the
            // first test. The second test needs exactly the string already in slot 2. For example,
            // today's date arriving again while slot 2 already holds it returns without a redraw.
            Date mCurrentDate = VeDate.strToDate(VeDate.getStringDateShort());
            Date mSelectData = VeDate.strToDate((String) it.get(1));
            if (mCurrentDate.getTime() == mSelectData.getTime() && ((String) it.get(1)).equals(mReboundMap.get(2))) {
                return;
            }
            mReboundMap.put(2, (String) it.get(1));
            mBinding.tvNotices.onSetDataInfo(mReboundMap.get(0), mReboundMap.get(1), mReboundMap.get(2), mReboundMap.get(3), mReboundMap.get(4), mReboundMap.get(5), mReboundMap.get(6));
        });
        // Handles a main page change. Slot 0 takes the page index and slot 1 the filter row's
        // current tab, except that page 4 always uses level 0. The date is the page's remembered
        // one, but pages 0 and 4 always show today. For example, page "2" with a remembered date
        // keeps that date, while page "0" resets to VeDate's today.
        LiveDataBus.INSTANCE.with("SETREBOUNDTABONE", String.class).observe(this, it -> {
            mReboundMap.put(0, it);//当前类型
            int selectTag = mBinding.fiilterTabs.getCurrentTab();
            mReboundMap.put(1, String.valueOf(selectTag));//当前等级
            if (it.equals(String.valueOf(4))) {
                mReboundMap.put(1, "0");
            }
            String mDate = mDateMap.get(mReboundMap.get(0));
            if (!TextUtils.isEmpty(mDate)) {
                mReboundMap.put(2, String.valueOf(mDate));
            }
            if ("0".equals(it) || "4".equals(it)) {
                mReboundMap.put(2, VeDate.getStringDateShort());
            }
            mBinding.tvNotices.onSetDataInfo(mReboundMap.get(0), mReboundMap.get(1), mReboundMap.get(2), mReboundMap.get(3), mReboundMap.get(4), mReboundMap.get(5), mReboundMap.get(6));
        });
        // Handles a filter level change. The main page is read from the tab strip rather than the
        // payload, and on page 4 the level is forced to "0". The page's remembered date, if any,
        // goes into slot 2 before the refresh.
        LiveDataBus.INSTANCE.with("SETREBOUNDTABTWO", String.class).observe(this, it -> {
            int mSelectTag = mBinding.tabs.getCurrentTab();
            mReboundMap.put(0, String.valueOf(mSelectTag));
            if (mSelectTag == 4) {
                it = "0";
            }
            String mDate = mDateMap.get(String.valueOf(mReboundMap.get(0)));
            if (!TextUtils.isEmpty(mDate)) {
                mReboundMap.put(2, String.valueOf(mDate));
            }
            mReboundMap.put(1, it);
            mBinding.tvNotices.onSetDataInfo(mReboundMap.get(0), mReboundMap.get(1), mReboundMap.get(2), mReboundMap.get(3), mReboundMap.get(4), mReboundMap.get(5), mReboundMap.get(6));
        });
        // Payload items: [0] is a string passed through, [1] is an int given as a string, and [2]
        // is a JSON array that Gson parses into RaceReboundBean items. All three are handed to
        // tvNotices.
        LiveDataBus.INSTANCE.with("RACESETREBOUNDINFO", List.class).observe(this, (liste) -> {
            mBinding.tvNotices.setRaceReboundBean((String) liste.get(0), Integer.parseInt((String) liste.get(1)), liste.get(1) == null ? null : (List<RaceReboundBean>) GsonUtils.fromJson((String) liste.get(2), new TypeToken<List<RaceReboundBean>>() {
            }.getType()));
        });
    }

    /**
     * Asks the notice view to request fresh data. It is reached from UpdateUserCenter when the
     * login observer reports an update.
     */
    private void onUpdateDataInfo() {
        mBinding.tvNotices.onRefreshRequest();
    }

    private void updateSimpleLayout() {
        // In simple app mode the filter row is hidden whatever the page. updateFilterTab applies
        // the same rule together with its own page check.
        int gone = BaseApplication.simple_app ? View.GONE : View.VISIBLE;
        mBinding.fiilterTabs.setVisibility(gone);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * 注册消息
     */
    @Override
    protected void registerMessageReceiver() {
        // Both observers register under the same MatchMain id, so one message there can reach
        // both. unRegisterMessageReceiver removes the same pair.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * 反注册消息
     */
    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Forwards login-refresh messages to the notice view's refresh.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            // The call must be qualified: an unqualified onUpdateDataInfo() here would call this
            // observer method itself and recurse.
            MatchFragment.this.onUpdateDataInfo();
        }
    }

    /**
     * 跟新关注数量
     */
    private class MatchInfo extends MatchInfoObserver {
        /**
         * Follow-count changes redraw the badge on the followed tab.
         */
        @Override
        public void onUpdateFocus(Object object) {
            updateFocuse();

        }
    }

    @Override
    public void onRepeatVisible() {
        Log.e("MatchFragment", "onRepeatVisible: ");
        // On a repeat visit, a page requested through arguments is switched to at once, and one
        // equal to selectTag is ignored. The bundle is then cleared so the request is used only
        // once.
        Bundle mBundle = getArguments();
        if (mBundle != null && !mBundle.isEmpty()) {
            final String mSelectId = mBundle.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(mSelectId) && !mSelectId.isEmpty()) {
                int selectId = Integer.parseInt(mSelectId);
                if (selectId != selectTag) {
                    mBinding.tabs.setCurrentTab(selectId);
                }
            }
            mBundle.clear();
        }
        // Redraws the follow badge for whatever page is current.
        updateMenu();
        updateOdds();
    }

    public void initData() {
        // Fetches the shared football match list from the base data store under football_allData.
        // The filter buttons, allData and onSure all use it.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
    }

    private void initTab() {
        mBinding.tabs.setSnapOnTabClick(true);
        // The adapter is created once per fragment instance; only the pager and tab binding are
        // redone on each call.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
        }
        // The pager is bound to the adapter, and the strip is bound to the pager with the five
        // titles. Their order must match mFragmentList.
        mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        // The strip always starts on page 0, and selectTag is set to match directly, without going
        // through onTabSelect.
        mBinding.tabs.setCurrentTab(0);
        selectTag = 0;
        // If the fourth tab is the trend page, its badge slot becomes a decoration: a transparent
        // background with a drawable to the right of the text, in place of a number.
        if (mBinding.tabs.getTabCount() > 3) {
            if (mBinding.tabs.getTitleView(3).getText().toString().equals("走势")) {
                mBinding.tabs.setMsgMargin(3, 22, 4);
                MsgView msgView = mBinding.tabs.getMsgView(3);
                msgView.setVisibility(View.VISIBLE);
                msgView.setBackgroundColor(0);
                msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
            }
        }
    }

    private void initListen() {
        mBinding.tvNotices.setOnClickListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        Log.e("MatchFramengent", "onTabSelected: " + position + selectTag);
        LiveDataBus.INSTANCE.with("SETREBOUNDTABONE", String.class).postData(String.valueOf(position));
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG",String.class).postData(String.valueOf(position));
        if (position == selectTag) return;  //如果同TAG 不刷新
        if (position == 0) {
            selectTag = position;
            updateMenu();
            updateOdds();
        }else if (position == 4){
            selectTag = position;
            updateMenu();
        } else if (position == 1) {
            selectTag = position;
            updateMenu();
            updateOdds();
        } else if (position == 2) {
            selectTag = position;
            updateMenu();
        } else if (position == 3) {
            selectTag = position;
            updateMenu();
        }
        // Page 3 gets the gold colour for both the indicator and the selected text. Every other
        // page uses the bg_blue colour resource.
        mBinding.tabs.setIndicatorColor(position == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        mBinding.tabs.setTextSelectColor(position == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Titles in page order. initTab also checks the fourth title to decide on the trend badge, so
     * renaming it changes that check.
     */
    private String[] titles = {"全部", "赛程", "赛果", "走势", "关注"};
    public void initFragment() {
        // Pages are created only once per instance, so a second call keeps the same fragments and
        // the same list the adapter holds.
        if (mFragmentList == null) {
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
        }

        // A new page-change listener is added on every call. Each page selection runs onTabSelect,
        // re-reads the filter level for the new page, and logs an analytics event when the
        // followed page (4) opens.
        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabSelect(position);
                updateFilterTab();
                if (position == 4) {
                    MobclickAgent.onEvent(BaseApplication.getConText(), "app_match_ft_follow");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The filter buttons copy the current page's matches into dataMatchList.InsterChooseList,
        // then open FilterActivity with a key naming that page. The trend page has no filter and
        // only shows a toast.
        switch (view.getId()) {
            case R.id.menu_key_odds:
            case R.id.iv_filter:
                if (selectTag == 0) {
                    dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                    FilterActivity.start(getActivity(), getActivity(), "filtermatch");
                } else if (selectTag == 4) {
                    dataMatchList.InsterChooseList(dataMatchList.getFocuseList());
                    FilterActivity.start(getActivity(), getActivity(), "filterfocuse");
                } else if (selectTag == 2) {
                    dataMatchList.InsterChooseList(((ResultFragment) resultFragment).getFootballCellInfoList());
                    FilterActivity.start(getActivity(), getActivity(), "filterresult");
                }else if (selectTag == 1){
                    dataMatchList.InsterChooseList(((ScheduleFragment) scheduleFragment).getFootballCellInfoList());
                    FilterActivity.start(getActivity(), getActivity(), "filterschedule");
                }else{
                    ToastUtils.showLongToast("未设置选择项");
                }
                break;
            case R.id.iv_find:
                MatchSearchActivity.start(getActivity(), getActivity());
                break;
            case R.id.filter:
            case R.id.filter1:
                // The two layout buttons save 0 (filter) or 1 (filter1) under Data_type on page 0
                // and under Schedule_type on any other page. The all or schedule page then reloads
                // its list, and the casts rely on mFragmentList indices 0 and 1 being those pages.
                SPUtils.put(selectTag == 0 ? "Data_type" : "Schedule_type", view.getId() == R.id.filter ? 0 : 1);
                if (selectTag == 0) {
                    ((AllFragment) mFragmentList.get(0)).updateDataList();
                } else {
                    ((ScheduleFragment) mFragmentList.get(1)).onUpdateList();
                }
                updateOdds();
                break;
            case R.id.iv_setting:
                SettingActivity.start(getActivity(), getActivity());
                break;
            case R.id.tv_histroy:
                HistroyFocuseActivity.start(getActivity(), getActivity());
                break;
        }
    }

    private void initButton() {
    }

    private void updateMenu() {
        // Refreshing the menu only redraws the follow badge.
        updateFocuse();
    }

    public void updateFocuse() {
        // Badge for page 4: a negative count is treated as 0. The badge is shown first, then
        // hidden when the count is 0 or the followed page is open. For example, a count of 3 on
        // page 0 shows 3 in size-10 text, while the same count on page 4 hides it.
        int count = MatchBannerInfoUtils.getInstance().getFocuse_count();
        count = Math.max(0, count);
        mBinding.tabs.showMsg(4, count);
        mBinding.tabs.setMsgMargin(4, 21, 2);
        boolean hideTab = (count == 0 || selectTag == 4);
        if (hideTab) {
            mBinding.tabs.hideMsg(4);
        } else {
            MsgView msgView = mBinding.tabs.getMsgView(4);
            if (msgView != null) {
                msgView.setTextSize(10);
            }
        }
    }

    private void updateOdds() {
    }

    /**
     * 全局更新玩法
     *
     * @param panelId
     */
    public void updatePanel(String panelId) {
        // Sets the page index without moving the pager. An empty id keeps the current index, and
        // Integer.parseInt throws NumberFormatException for a non-numeric id.
        if (!TextUtils.isEmpty(panelId) && !panelId.isEmpty()) {
            selectTag = Integer.parseInt(panelId);
        }
        updateMenu();
        updateOdds();
    }

    private String[] filtrtitles = {"全部", "一级", "竞彩", "北单", "足彩"};
    /**
     * Filter level shown for the current page, or -1 when the page has none. Set by
     * updateFilterTab and posted from initView.
     */
    private int filterTab = 0;
    private boolean bInit = true;

    /**
     * 筛选设置
     */
    private void initFilterTab() {
        // Tab positions 0 to 4 are the filter levels used by allData, onSure and getKeyList: all,
        // first level, 竞彩, 北单, 足彩.
        mBinding.fiilterTabs.setTabData(filtrtitles);
        mBinding.fiilterTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only pages 0 to 2 have league filters; on any other page the selection is
                // ignored. Otherwise the matches are regrouped and saved, the new level is posted
                // to the notice view, and an analytics event is logged, taken from this page's
                // list and indexed by position.
                String title = "";
                switch (selectTag) {
                    case 0:
                        title = "filtermatch";
                        break;
                    case 1:
                        title = "filterschedule";
                        break;
                    case 2:
                        title = "filterresult";
                        break;
                    default:
                        return;
                }
                allData(position);
                LiveDataBus.INSTANCE.with("SETREBOUNDTABTWO", String.class).postData(String.valueOf(position));
                if (title.equals("filtermatch")) {
                    MobclickAgent.onEvent(BaseApplication.getConText(), UMMobclickAgentValue.INSTANCE.getSMatchFTLiveFilter().get(position));
                }
                if (title.equals("filterschedule")) {
                    MobclickAgent.onEvent(BaseApplication.getConText(), UMMobclickAgentValue.INSTANCE.getSMatchFTScheduleFilter().get(position));
                }
                if (title.equals("filterresult")) {
                    MobclickAgent.onEvent(BaseApplication.getConText(), UMMobclickAgentValue.INSTANCE.getSMatchFTResultFilter().get(position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Brings the row into line with the saved level for the current page right after setup.
        updateFilterTab();
    }

    private void updateFilterTab() {
        // Saved level per page: HOME_SELECTTYPE defaults to 1, and the schedule and result keys
        // default to 0. Pages 3 and 4 keep -1, which hides the row.
        int type = -1;
        switch (selectTag) {
            case 0:
                type = (Integer) SPUtils.get("HOME_SELECTTYPE", 1);
                break;
            case 1:
                type = (Integer) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
                break;
            case 2:
                type = (Integer) SPUtils.get("RESULT_SELECTTYPE", 0);
                break;
        }
        int gone = (type == -1 || BaseApplication.simple_app) ? View.GONE : View.VISIBLE;
        mBinding.fiilterTabs.setVisibility(gone);
        // If setCurrentTab throws, it is retried with the indicator animation off, and the
        // animation is switched back on afterwards.
        if (type != -1) {
            try {
                mBinding.fiilterTabs.setCurrentTab(type);
            } catch (Exception e) {
                mBinding.fiilterTabs.setIndicatorAnimEnable(false);
                mBinding.fiilterTabs.setCurrentTab(type);
                mBinding.fiilterTabs.setIndicatorAnimEnable(true);
            }
        }
        // Stored even when it is -1.
        filterTab = type;
    }

    private void allData(int type) {
        // The source list depends on the page: the shared list for page 0, and the result or
        // schedule page's own list for pages 2 and 1. Other pages show a toast and stop, because
        // mlist stays null.
        List<FootballCellInfo> mlist = null;
        if (selectTag == 0) {
            mlist = dataMatchList.getAllMatchList();
        } else if (selectTag == 2) {
            mlist = ((ResultFragment) resultFragment).getFootballCellInfoList();
        } else if (selectTag == 1) {
            mlist = ((ScheduleFragment) scheduleFragment).getFootballCellInfoList();
        } else{
            ToastUtils.showLongToast("未设置选择项");
        }
        if (mlist == null) {
            return;
        }
        // dataMap groups leagues by sort key. A TreeMap orders keys as Strings, so '!' (hot
        // leagues) comes before '#' (no letter), and both come before letters.
        TreeMap<String, List<FilterLeagueData>> dataMap = new TreeMap<>();
        List<FilterLeagueData> allList = new ArrayList<>();
        List<FilterLeagueData> onelist = new ArrayList<>();
        List<FilterLeagueData> tzlist = new ArrayList<>();
        List<FilterLeagueData> jclist = new ArrayList<>();
        List<FilterLeagueData> beilist = new ArrayList<>();
        // Each match is added to every list it qualifies for. Within a list there is one
        // FilterLeagueData per league, holding its match ids in input order. Matches whose league
        // MatchinfoUtils does not know are skipped.
        for (int i = 0; i < mlist.size(); i++) {
            FootballCellInfo footballCellInfo = mlist.get(i);
            LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(footballCellInfo.getLeague_id());
            if (league == null) {
                continue;
            }
            //一级
            if ("1".equals(league.getIs_super())) {
                int j = 0;
                // j reaches the list size only when no entry had this league id, and then a new
                // entry is appended. For example, matches A and B in league 7 and C in league 9
                // give [7:{A,B}, 9:{C}].
                for (j = 0; j < onelist.size(); j++) {
                    FilterLeagueData filterLeagueData = onelist.get(j);
                    if (filterLeagueData.getLeague_id().equals(footballCellInfo.getLeague_id())) {
                        filterLeagueData.getMatchids().add(footballCellInfo.getId());
                        break;
                    }
                }
                if (j == onelist.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(footballCellInfo.getLeague_id());
                    filterLeagueData.setLeague_name(league.getName_cn_short());
                    filterLeagueData.getMatchids().add(footballCellInfo.getId());
                    onelist.add(filterLeagueData);
                }
            }
            //竞彩
            int j = 0;
            // The lottery type is a bit set: 0x1 goes to tzlist, 0x2 to jclist and 0x4 to beilist,
            // so one match can land in several lists.
            if ((footballCellInfo.getLottery_type() & 0x1) == 0x1) {
                for (j = 0; j < tzlist.size(); j++) {
                    FilterLeagueData filterLeagueData = tzlist.get(j);
                    if (filterLeagueData.getLeague_id().equals(footballCellInfo.getLeague_id())) {
                        filterLeagueData.getMatchids().add(footballCellInfo.getId());
                        break;
                    }
                }
                if (j == tzlist.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(footballCellInfo.getLeague_id());
                    filterLeagueData.setLeague_name(league.getName_cn_short());
                    filterLeagueData.getMatchids().add(footballCellInfo.getId());
                    tzlist.add(filterLeagueData);
                }
            }
            //足彩
            if ((footballCellInfo.getLottery_type() & 0x2) == 0x2) {
                for (j = 0; j < jclist.size(); j++) {
                    FilterLeagueData filterLeagueData = jclist.get(j);
                    if (filterLeagueData.getLeague_id().equals(footballCellInfo.getLeague_id())) {
                        filterLeagueData.getMatchids().add(footballCellInfo.getId());
                        break;
                    }
                }
                if (j == jclist.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(footballCellInfo.getLeague_id());
                    filterLeagueData.setLeague_name(league.getName_cn_short());
                    filterLeagueData.getMatchids().add(footballCellInfo.getId());
                    jclist.add(filterLeagueData);
                }
            }
            //北京单场
            if ((footballCellInfo.getLottery_type() & 0x4) == 0x4) {
                for (j = 0; j < beilist.size(); j++) {
                    FilterLeagueData filterLeagueData = beilist.get(j);
                    if (filterLeagueData.getLeague_id().equals(footballCellInfo.getLeague_id())) {
                        filterLeagueData.getMatchids().add(footballCellInfo.getId());
                        break;
                    }
                }
                if (j == beilist.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(footballCellInfo.getLeague_id());
                    filterLeagueData.setLeague_name(league.getName_cn_short());
                    filterLeagueData.getMatchids().add(footballCellInfo.getId());
                    beilist.add(filterLeagueData);
                }
            }
            //按首字母排序
            String key = "#";
            // Sort key: '!' for hot leagues, otherwise the league's first letter, otherwise '#'.
            if ("1".equals(league.getIs_hot())) {
                key = "!";
            } else if (!TextUtils.isEmpty(league.getLetter_first())) {
                key = league.getLetter_first();
            }
            List<FilterLeagueData> filterLeagueDatas = dataMap.get(key);
            if (filterLeagueDatas != null) {
                for (j = 0; j < filterLeagueDatas.size(); j++) {
                    FilterLeagueData filterLeagueData = filterLeagueDatas.get(j);
                    if (filterLeagueData.getLeague_id().equals(footballCellInfo.getLeague_id())) {
                        filterLeagueData.getMatchids().add(footballCellInfo.getId());
                        break;
                    }
                }
                if (j == filterLeagueDatas.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(footballCellInfo.getLeague_id());
                    filterLeagueData.setLeague_name(league.getName_cn_short());
                    filterLeagueData.getMatchids().add(footballCellInfo.getId());
                    filterLeagueDatas.add(filterLeagueData);
                }
            } else {
                filterLeagueDatas = new ArrayList<>();
                FilterLeagueData filterLeagueData = new FilterLeagueData();
                filterLeagueData.setLeague_id(footballCellInfo.getLeague_id());
                filterLeagueData.setLeague_name(league.getName_cn_short());
                filterLeagueData.getMatchids().add(footballCellInfo.getId());
                filterLeagueDatas.add(filterLeagueData);
                dataMap.put(key, filterLeagueDatas);
            }
        }
        // allList holds every league, ordered by sort key and then by first appearance within a
        // key.
        for (String key : dataMap.keySet()) {
            List<FilterLeagueData> listData = dataMap.get(key);
            allList.addAll(listData);
        }
        // Every entry of the list for the chosen level is marked selected. Level 2 maps to tzlist
        // and 4 to jclist, matching bits 0x1 and 0x2. Each list builds its own entry objects, so
        // marking one list leaves the same league in other lists unmarked.
        List<FilterLeagueData> list = allList;
        if (type == 1) {
            list = onelist;
        } else if (type == 4) {
            list = jclist;
        } else if (type == 2) {
            list = tzlist;
        } else if (type == 3) {
            list = beilist;
        }
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData leagueData = list.get(i);
            leagueData.setSelect(true);
        }
        List<FilterLeagueData> mList = null;
        // The same level mapping picks the list handed to onSure.
        if (type == 0) {
            mList = allList;
        } else if (type == 1) {
            mList = onelist;
        } else if (type == 2) {
            mList = tzlist;
        } else if (type == 3) {
            mList = beilist;
        } else if (type == 4) {
            mList = jclist;
        }
        onSure(type, mList);
    }

    public void onSure(int type, List<FilterLeagueData> mlist) {
        // The page decides where the result goes. Page 0 stores the level and a timestamp, then
        // gives DataMatchList the league ids kept under that level's HOME_SELECTDATALEAGUE key.
        // Pages 1 and 2 store the selected league ids as one string, give the data list the
        // selected match ids, and store the level. Other pages return at once.
        String title = "";
        switch (selectTag) {
            case 0:
                title = "filtermatch";
                break;
            case 1:
                title = "filterschedule";
                break;
            case 2:
                title = "filterresult";
                break;
            default:
                return;
        }
        if (title.equals("filtermatch")) {
            getFilterResult(mlist, true);
            SPUtils.put("HOME_SELECTTYPE", type);
            SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());
            dataMatchList.updateMainFilterList(getFilterUnSelectResult(mlist, true, type));
            return;
        }
        if ("filterfocuse".equals(title)) {
            List<String> selectlist = getFilterResult(mlist, true);
            DataMatchList dataMatchList2 = (DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList2.updateOtherFitlerList(getFilterResult(mlist, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_OTHER", StringUtils.setListToString(selectlist));
            SPUtils.put("FOCUSE_SELECTTYPE", type);
            return;
        }
        if ("filterresult".equals(title)) {
            List<String> selectlist = getFilterResult(mlist, true);
            DataMatchList dataMatchList = (DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList.updateResultFitlerList(getFilterResult(mlist, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_RESULT", StringUtils.setListToString(selectlist));
            SPUtils.put("RESULT_SELECTTYPE", type);
            return;
        }
        if ("filterschedule".equals(title)) {
            List<String> selectlist = getFilterResult(mlist, true);
            DataMatchList dataMatchList = (DataMatchList) getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList.updateScheduleFitlerList(getFilterResult(mlist, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", StringUtils.setListToString(selectlist));
            SPUtils.put("SCHEDULE_SELECTTYPE", type);
            return;
        }
        ToastUtils.showLongToast("筛选保存错误");
    }

    public List<String> getFilterResult(List<FilterLeagueData> mlist, boolean myLeague) {
        // With myLeague true, the result is the league ids of the selected entries, one each. With
        // false, it is all their match ids in a single list. For example, selected [7:{A,B}] and
        // unselected [9:{C}] give [7] or [A, B].
        List<String> selectList = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            FilterLeagueData filterLeagueData = mlist.get(i);
            if (filterLeagueData.isSelect()) {
                if (myLeague) {
                    selectList.add(filterLeagueData.getLeague_id());
                } else {
                    selectList.addAll(filterLeagueData.getMatchids());
                }
            }
        }
        return selectList;
    }

    public List<String> getFilterUnSelectResult(List<FilterLeagueData> mlist, boolean mhome, int type) {
        // Returns the ids saved in preferences for the level, split by StringUtils; mlist and
        // mhome are not read. If nothing is saved, the list is empty.
        List<String> unSelectList = new ArrayList<>();
        String key = getKeyList(type);
        if (TextUtils.isEmpty(key)) {
            return unSelectList;
        }
        unSelectList.addAll(StringUtils.getStringToList(key));
        return unSelectList;
    }

    private String getKeyList(int type) {
        // Maps a filter level to its preference key. Any other level yields an empty string.
        String key = "";
        if (type == 0) {//全部
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (type == 1) {//一级
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (type == 2) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (type == 3) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (type == 4) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        return key;
    }

    public int getSelectTag() {
        return selectTag;
    }

    public RBaseFragment getCurremtFragment(int position) {
        // Positions past the end return null. mFragmentList must already have been built by
        // initFragment.
        if(position >= mFragmentList.size()){
            return null;
        }
        return mFragmentList.get(position);
    }


    /**
     * 切换到指定位置的Fragment
     * @param position
     */
    public void switchFromParentFragment(int position){
        // The pager is moved only once it has child views, so a call made before the pages are
        // laid out does nothing.
        if(mBinding.viewPager2.getChildCount() > 0){
            mBinding.viewPager2.setCurrentItem(position);
        }
    }
}
