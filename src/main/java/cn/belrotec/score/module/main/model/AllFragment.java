/*
 * Shows the home football match list. It fetches matches from the network, stores them in the
 * shared DataMatchList, and rebuilds the RecyclerView rows from that store. The rows are filtered
 * by the saved "HOME_SELECTTYPE" value, and a section header and a banner row are added. Messages
 * on the MatchMain channel arrive through the two inner observers and trigger either full rebuilds
 * or refreshes of single rows for focus, live score and state changes. A clock tick re-fetches
 * every 300 ticks while the app is in the foreground. The bRespond flag keeps only one match
 * request in flight at a time, and bFirst and bInit, saved across state restores, decide whether
 * the next fetch is a loading request and whether the promotional dialogs may still appear.
 */
package cn.belrotec.score.module.main.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentMatchLiveBinding;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.main.adapter.AllBaseAdapter.AllMultipleFaceBean;
import cn.belrotec.score.module.main.adapter.DiffMatchLiveoCallback;
import cn.belrotec.score.module.main.adapter.MatchLiveAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.dialog.AllGuessDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.main.viewmodel.AllMultipleTypeViewModel;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own row click, row child click and clock tick listener, so the adapter and ClockUtil
 * call straight back into this fragment.
 */
public class AllFragment extends RBaseFragment<FragmentMatchLiveBinding> implements OnItemChildClickListener, OnItemClickListener, ClockUtil.OnTickListener {
    /**
     * Bundle key under which onSaveInstanceState stores bFirst and from which
     * restoreFragmentInstance reads it back.
     */
    private static final String EXTRA_SAVE_FIRST = "SaveFirst";
    /**
     * Bundle key for bInit, saved and restored together with EXTRA_SAVE_FIRST.
     */
    private static final String EXTRA_SAVE_INIT = "SaveInit";
    /**
     * Created eagerly when the class loads, and getInstance always returns this same object.
     */
    private static AllFragment instance = new AllFragment();
    private static final String TAG = "AllFragment";
    /**
     * True while a match request is outstanding. getFootballMatchData refuses to start another,
     * and onSuccess, onFault and onEnd each clear it, so any request outcome releases the guard.
     */
    private boolean bRespond = false;
    /**
     * True until the first match fetch starts. It is passed as the bLoading argument of later
     * fetches, so the first fetch keeps no old expansion state and arms the first-row expansion.
     */
    private boolean bFirst = true;
    List<String> list = new ArrayList<>();
    /**
     * Ticks counted since the last periodic fetch. onTick resets it to 0 only when it actually
     * fetches.
     */
    private int timeCount = 0;
    /**
     * Default filter type used by paresData and getSelectStr when no "HOME_SELECTTYPE" is stored.
     * initView sets it to 0 (all matches) in the simple_app build.
     */
    private int defaultSelect = 1;
    /**
     * Stays true until showKingDialog passes its once-per-day gate. While it is true,
     * onRepeatVisible tries showKingDialog again.
     */
    private boolean bInit = true;
    /**
     * One flag per filter type 0 to 4, indexed by "HOME_SELECTTYPE". When the flag is set, the
     * next updateDataList expands the first match row of that filter and clears the flag.
     */
    private boolean[] bShowFirst = {false, false, false, false, false};

    /**
     * The same observer objects are passed to register and unregister, so the unregister calls
     * remove exactly what was added.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Created in registerMessageReceiver. createObserve dereferences it, so
     * registerMessageReceiver must run before createObserve.
     */
    private AllMultipleTypeViewModel mAllMultipleTypeViewModel;
    public static AllFragment getInstance() {
        return instance;
    }

    /**
     * 注册消息接收器
     */
    @Override
    protected void registerMessageReceiver() {
        // Both receivers listen on the same MatchMain channel, and each handles only the callbacks
        // its observer base class defines.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // activity.
        mAllMultipleTypeViewModel = new ViewModelProvider(AllFragment.this).get(AllMultipleTypeViewModel.class);
    }

    /**
     * 注销消息接收器
     */
    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Routes match channel callbacks into the fragment. onRefreshList and onUpdateCellView both
     * rebuild the whole list, while the focus, score and state callbacks only touch matching rows.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onRefreshList() {
            updateDataList();
        }

        @Override
        public void onUpdateFocus(Object message) {
            AllFragment.this.onUpdateFocus(message);
        }


        @Override
        public void onUpdateCellView(Object message) {
            AllFragment.this.updateDataList();
        }

        @Override
        public void onUpdateLiveScore(Object message) {
            AllFragment.this.onUpdateLiveScore(message);
        }

        @Override
        public void onFlushStateInfo(Object message) {
            AllFragment.this.onFlushStateInfo(message);
        }


        @Override
        public void onFlushMainOddsInfo(Object message) {
            AllFragment.this.onFlushMainOddsInfo(message);
        }

        @Override
        public void onAllShowMatchType() {
            AllFragment.this.onAllShowMatchType();
        }
    }

    /**
     * Routes the login refresh callback to onUpdateDataInfo, which re-fetches matches.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            AllFragment.this.onUpdateDataInfo();
        }
    }

    /**
     * 赛事数据
     */
    public DataMatchList dataMatchList;

    /**
     * 首页赛事列表
     */
    public MatchLiveAdapter matchLiveAdapter;

    /**
     * Sets the filter default, arms the first-row flags, picks the data store, starts the first
     * fetch and builds the adapter. The fetch is asynchronous, so its callback runs after
     * initAdapter has created matchLiveAdapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("HomeFragment", "initView: ");
        // With simple_app the default filter becomes 0, which paresData treats as showing every
        // match with known league info.
        if (BaseApplication.simple_app) {
            defaultSelect = 0;
        }
        //除当前筛选类型外，其余类型的首条展开标记取反
        for (int i = 0; i < bShowFirst.length; i++) {
            // The stored type is read with default 0, not defaultSelect. Example: with stored type
            // 2 the flags become {true, true, false, true, true}, so switching to any other filter
            // expands its first row once, while type 2 waits for a fetch to set its flag.
            if ((int) SPUtils.get("HOME_SELECTTYPE", 0) != i) {
                bShowFirst[i] = !bShowFirst[i];
            }
        }
        //数据管理
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        //state change
        if (savedInstanceState != null) {
            // On a restore, the saved flags are applied before fetching, so the request uses the
            // saved bFirst as its loading mode.
            restoreFragmentInstance(savedInstanceState);
        } else {
            // Fresh start: bFirst is still true here, so this is a loading request that also arms
            // bShowFirst for the current filter.
            getFootballMatchData();
        }

        //初始化适配器
        initAdapter();
        // Queues VIP renewal dialogs, but only when the stored user info has a phone number.
        getVipRenewalRequest();
    }

    private void restoreFragmentInstance(Bundle savedInstanceState) {
        Log.e("HomeFragment", "restoreFragmentInstance");
        if (savedInstanceState != null) {
            // Bundle.getBoolean returns false for a missing key, so a bundle without these keys
            // restores both flags as false.
            bFirst = savedInstanceState.getBoolean(EXTRA_SAVE_FIRST);
            bInit = savedInstanceState.getBoolean(EXTRA_SAVE_INIT);
            // Uses the restored bFirst rather than the field default, so a restore after the first
            // fetch does not show loading again.
            getFootballMatchData(bFirst);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Both flags are written before super so they land in the same bundle the framework keeps.
        savedInstanceState.putBoolean(EXTRA_SAVE_FIRST, bFirst);
        savedInstanceState.putBoolean(EXTRA_SAVE_INIT, bInit);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_live;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tick listener is added in onCreate and removed in onDestroy, so periodic refreshes
        // run for the whole fragment lifetime, view or not.
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        super.onDestroy();
    }

    /**
     * 刷新列表显示
     */
    public void updateDataList() {
        // Ends any pull-to-refresh animation first, so every rebuild, whatever its trigger, stops
        // the spinner.
        mBinding.refreshLayout.finishRefresh();
        List<FootballCellInfo> oldList = dataMatchList.getAllMatchListByFilter();
        // Two matches whose getCompareState is both 3 are ordered by ascending start time. Every
        // other pair is ordered by descending compare state. Example: (state 3, time 200), (1, –),
        // (3, 100) sorts to (3, 100), (3, 200), (1, –).
        Collections.sort(oldList, new Comparator<FootballCellInfo>() {
            @Override
            public int compare(FootballCellInfo o1, FootballCellInfo o2) {
                if (o2.getCompareState() == 3 && o1.getCompareState() == 3) {
                    return o1.getMatchStartTime() - o2.getMatchStartTime();
                } else {
                    return o2.getCompareState() - o1.getCompareState();
                }
            }
        });

        // Converts the sorted matches into adapter rows. The result is null only when the store
        // returned null, which the check below guards against.
        List paresData = paresData(oldList);
        // Default 0 here, while paresData uses defaultSelect. In the simple_app build both are 0.
        int selectType = (int) SPUtils.get("HOME_SELECTTYPE", 0);
        // Expands the first row only if it is a match row (ITEM_MATCH_CELL). It sets the flag on both
        // the displayed item and the stored item with the same id. The flag is then cleared so
        // this happens once per request.
        if (bShowFirst[selectType] && paresData != null && paresData.size() > 0) {
            LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) paresData.get(0);
            if (liveBattleSectionEntity.getItemType() == MatchLiveAdapter.ITEM_MATCH_CELL) {
                FootballCellInfo footballCellInfo = (FootballCellInfo) liveBattleSectionEntity.getObject();
                footballCellInfo.setMultipleType(1);
                FootballCellInfo footballCellInfoPure = dataMatchList.getMatchInfo(footballCellInfo.getId());
                if (footballCellInfoPure != null) {
                    footballCellInfoPure.setMultipleType(1);
                }
                bShowFirst[selectType] = false;
            }
        }
        // Replaces all adapter rows with the rebuilt list. Row positions used by the notify
        // helpers below come from this list.
        matchLiveAdapter.setList(paresData);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }

    /**
     * 请求比赛数据信息
     */
    public void getFootballMatchData() {
        getFootballMatchData(bFirst);
    }

    /**
     * 请求比赛数据信息
     */
    public void getFootballMatchData(boolean bLoading) {
        // The last stored sign value is sent with the request. It defaults to a single space when
        // none is stored.
        String requestSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A pending request wins: this call only stops the refresh animation, so a pull-to-refresh
        // during a tick fetch still ends its spinner.
        if (bRespond) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        // bFirst is cleared before the request completes, so later calls, even if this one fails,
        // are non-loading.
        bFirst = false;
        bRespond = true;
        DataRepository.getInstance().registerFootballMatchData(requestSgin, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String results) throws JSONException {
                // Every parsed match goes into allSameData. Matches with force 1 also get a
                // separate copy in allFoucuseData, built from the field map of the parsed item, so
                // the two lists never share an object.
                List<FootballCellInfo> allSameData = new ArrayList<>();
                List<FootballCellInfo> allFoucuseData = new ArrayList<>();
                try {
                    JSONArray cellConfigs = new JSONArray(results);
                    for (int i = 0; i < cellConfigs.length(); i++) {
                        JSONObject cellConfig = cellConfigs.getJSONObject(i);
                        FootballCellInfo allSameBean = GsonUtils.fromJson(cellConfig.toString(), FootballCellInfo.class);
                        // The handicap goal is converted by StringUtils before storage, so the
                        // stored value is the converted form.
                        allSameBean.setHandicap_goal(StringUtils.coventHandicapGoal(allSameBean.getHandicap_goal()));
                        allSameData.add(allSameBean);
                        if (allSameBean.getForce() == 1) {
                            FootballCellInfo allFoucuseBean = new FootballCellInfo();
                            BeanRefUtil.setFieldValue(allFoucuseBean, BeanRefUtil.getFieldValueMap(allSameBean));
                            allFoucuseBean.setForce(1);
                            allFoucuseData.add(allFoucuseBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //非加载请求时，保留原有的展开状态
                if (!bLoading) {
                    for (int i = 0; i < allSameData.size(); i++) {
                        FootballCellInfo newItem = allSameData.get(i);
                        FootballCellInfo pureMatchItem = AllFragment.this.dataMatchList.getMatchIdInfo(newItem.getId());
                        if (pureMatchItem != null && pureMatchItem.getAllMultipleBaseBeanMap() != null) {
                            newItem.setMultipleType(pureMatchItem.getMultipleType());
                            newItem.setAllMultipleBaseBeanMap(pureMatchItem.getAllMultipleBaseBeanMap());
                        }
                    }
                }
                int selectType = (int) SPUtils.get("HOME_SELECTTYPE", 0);
                // Arms first-row expansion only for loading requests (first load or
                // pull-to-refresh). Tick and login fetches clear the flag instead.
                bShowFirst[selectType] = bLoading;
                // The full list is stored first and the focus list second, both before bRespond is
                // released.
                AllFragment.this.dataMatchList.onInsterFoorballInfo(allSameData);
                AllFragment.this.dataMatchList.updateFocuseList(allFoucuseData);
                AllFragment.this.bRespond = false;

            }

            @Override
            public boolean onFault(String error) {
                // A failed request releases the guard so the next tick or pull can retry.
                AllFragment.this.bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                AllFragment.this.bRespond = false;
                // The view may be gone by the time the request ends, so the binding is
                // null-checked before stopping the spinner.
                if (mBinding != null && mBinding.refreshLayout != null)
                    mBinding.refreshLayout.finishRefresh();
            }
        }, this.requireActivity(), bLoading));
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //列表刷新
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh always makes a loading request, which drops expansion state and
            // re-arms first-row expansion.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("refreshLayout", "onRefresh: ");
                getFootballMatchData(true);
            }
        });

        // A banner click looks up the current banner list by position, and a position beyond that
        // list is ignored.
        matchLiveAdapter = new MatchLiveAdapter(getViewLifecycleOwner(), new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                List<BannerBean> bannerBean = MatchBannerInfoUtils.getInstance().getBanerInfo();
                try {
                    OpenTypeUtils.openType(bannerBean.get(position), requireActivity());
                } catch (IndexOutOfBoundsException ex) {
                }
            }
        }, R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.rvMatchLive.setAdapter(matchLiveAdapter);
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.rvMatchLive.setLayoutManager(linearLayout);
        // Whole-row clicks go to onItemClick. Taps on the child ids registered below go to
        // onItemChildClick.
        matchLiveAdapter.setOnItemClickListener(AllFragment.this);
        matchLiveAdapter.setOnItemChildClickListener(AllFragment.this);
        matchLiveAdapter.setEmptyView(R.layout.custom_empty_view);
        // Only these view ids reach onItemChildClick, and each has its own case there.
        matchLiveAdapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch, R.id.touch_saishi, R.id.touch_juce);
        matchLiveAdapter.setDiffCallback(new DiffMatchLiveoCallback());
        // Fills the list from whatever the store already holds, so rows may appear before the
        // first fetch returns.
        updateDataList();
    }

    /**
     * Match rows open the match detail with FLAG_ACTIVITY_CLEAR_TOP, and banner rows open a
     * banner. Header rows fall through and do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveBattleSectionEntity entity = matchLiveAdapter.getItem(position);
        if (entity.getItemType() == MatchLiveAdapter.ITEM_MATCH_CELL) {
            FootballCellInfo footballCellInfo = (FootballCellInfo) entity.getObject();
            MatchDetailActivity.start(getActivity(), getActivity(), footballCellInfo.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (entity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
            try {
                // Only the first banner of an ITEM_BANNER_CELL row is opened. An empty list is ignored.
                OpenTypeUtils.openType(((List<BannerBean>) entity.getObject()).get(0), requireActivity());
            } catch (IndexOutOfBoundsException ex) {

            }
        }
    }

    /**
     * Dispatches taps on the registered child views of a match row by view id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.v_touch:
            case R.id.btn_star: {
                LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
                FootballCellInfo footballCellInfo = (FootballCellInfo) liveBattleSectionEntity.getObject();
                // A match that is already focused (force 1) sends type 2, and any other value
                // sends type 1, so the same tap toggles focus.
                boolean bFlush = (footballCellInfo.getForce() == 1);
                // The id string is parsed as an int, and a non-numeric id throws
                // NumberFormatException here.
                setMatchFocusedRequest(Integer.parseInt(footballCellInfo.getId()), bFlush ? 2 : 1);
            }
            break;
            case R.id.ic_right: {
                FootballCellInfo footballCellInfo = (FootballCellInfo) matchLiveAdapter.getItem(position).getObject();
                MatchDetailActivity.start(getActivity(), getActivity(), footballCellInfo.getId());
            }
            break;
            case R.id.touch_saishi: {
                FootballCellInfo footballCellInfo = (FootballCellInfo) matchLiveAdapter.getItem(position).getObject();
                // Toggles the first expansion panel. Example: 0 becomes 1, 1 becomes 0, and 2 (the
                // other panel) becomes 1, so only one panel is open at a time.
                footballCellInfo.setMultipleType(footballCellInfo.getMultipleType() != 1 ? 1 : 0);
                matchLiveAdapter.notifyItemChanged(position);
            }
            break;
            case R.id.touch_juce: {
                FootballCellInfo footballCellInfo = (FootballCellInfo) matchLiveAdapter.getItem(position).getObject();
                // Same toggle for panel 2. Example: 1 becomes 2 and 2 becomes 0.
                footballCellInfo.setMultipleType(footballCellInfo.getMultipleType() != 2 ? 2 : 0);
                matchLiveAdapter.notifyItemChanged(position);
            }
            break;
            case R.id.v_plan_touch: {
                FootballCellInfo footballCellInfo = (FootballCellInfo) matchLiveAdapter.getItem(position).getObject();
                // Matches with no plans ignore the tap. Otherwise the detail opens with the extra
                // "3" argument.
                if (footballCellInfo.getPlan_total() == 0) return;
                MatchDetailActivity.start(getActivity(), getActivity(), footballCellInfo.getId(), "3");
            }
            break;
        }
    }

    /**
     * 赛事关注
     */
    private void setMatchFocusedRequest(final int id, final int type) {
        DataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                // The store is keyed by the id string, so the int id is turned back into a string.
                FootballCellInfo pureMatchItem = AllFragment.this.dataMatchList.getMatchIdInfo(id + "");
                if (pureMatchItem != null) {
                    List<FootballScheduleEvent> eventList = pureMatchItem.getFootballScheduleEvent();
                    JSONArray events = null;
                    try {
                        events = new JSONArray(result);
                        List<FootballScheduleEvent> addEventList = new ArrayList<>();
                        for (int i = 0; i < events.length(); i++) {
                            JSONObject item = events.getJSONObject(i);
                            FootballScheduleEvent footballScheduleEvent = GsonUtils.fromJson(item.toString(), FootballScheduleEvent.class);
                            addEventList.add(footballScheduleEvent);
                        }
                        // New events go just before the last existing event. Example: with 3
                        // events the batch is inserted at index 2, and with none it is inserted at
                        // 0.
                        eventList.addAll(eventList.size() == 0 ? 0 : eventList.size() - 1, addEventList);
                    } catch (JSONException e) {
                    }
                }
                // type 1 (focus) gives force 1, and any other type gives 0.
                int force = (type == 1) ? 1 : 0;
                FootballCellInfo footballCellInfo = new FootballCellInfo();
                footballCellInfo.setForce(force);
                footballCellInfo.setId(id + "");
                // The store receives a bare object carrying only id and force, and the real match
                // entry is updated from it.
                AllFragment.this.dataMatchList.changeFocuseTag(footballCellInfo);
            }

            @Override
            public boolean onFault(String error) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContainerActivity(), false));
    }

    /**
     * 关注事件响应
     */
    private void onUpdateFocus(final Object message) {
        if (matchLiveAdapter == null) {
            return;
        }
        if (message instanceof String) {
            String matchId = (String) message;
            for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
                LiveBattleSectionEntity liveBattleSectionEntity = matchLiveAdapter.getData().get(i);
                if (liveBattleSectionEntity.isHeader() || liveBattleSectionEntity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                    continue;
                }
                FootballCellInfo footballCellInfo = (FootballCellInfo) liveBattleSectionEntity.getObject();
                if (matchId.equals(footballCellInfo.getId())) {
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), 900);
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), 901);
                }
            }
        }
    }

    /**
     * 比分响应
     */
    private void onUpdateLiveScore(final Object message) {
        if (matchLiveAdapter == null) {
            return;
        }
        LiveScoreBean liveScoreBean = (LiveScoreBean) message;
        String matchId = liveScoreBean.getSchedule_id() + "";
        for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
            LiveBattleSectionEntity liveBattleSectionEntity = matchLiveAdapter.getData().get(i);
            // Header and banner rows hold no FootballCellInfo, so they are skipped before the
            // cast.
            if (liveBattleSectionEntity.isHeader() || liveBattleSectionEntity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                continue;
            }

            FootballCellInfo footballCellInfo = (FootballCellInfo) liveBattleSectionEntity.getObject();
            if (matchId.equals(footballCellInfo.getId())) {
                matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), 902);
                matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), 901);
                break;
            }

        }
    }

    /**
     * 比赛数据状态响应
     */
    private void onFlushStateInfo(final Object message) {
        if (matchLiveAdapter == null) {
            return;
        }
        FlushMatchBean flushMatchBean = (FlushMatchBean) message;
        if (!flushMatchBean.isbAllUpdate()) {
            String matchId = flushMatchBean.getSchedule_id() + "";
            for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
                LiveBattleSectionEntity liveBattleSectionEntity = matchLiveAdapter.getData().get(i);
                if (liveBattleSectionEntity.isHeader()  || liveBattleSectionEntity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                    continue;
                }
                FootballCellInfo footballCellInfo = (FootballCellInfo) liveBattleSectionEntity.getObject();
                if (matchId.equals(footballCellInfo.getId())) {
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount());
                    break;
                }

            }
        } else {
            StoneMessage stoneMessage = new StoneMessage();
            stoneMessage.messageId = MesssageId.MatchMessageId.RefreshList;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        }
    }

    /**
     * Any odds change rebuilds the whole list from the store, whatever the message says.
     */
    private void onFlushMainOddsInfo(final Object message) {
        if (matchLiveAdapter == null) {
            return;
        }
        updateDataList();

    }

    /**
     * 重复可见
     */
    @Override
    public void onRepeatVisible() {
        Log.e("HomeFragment", "onRepeatVisible: ");
        if (bFirst) {
            getFootballMatchData();
        } else {
            matchLiveAdapter.setList(null);
            updateDataList();
        }
        // Retries the daily dialog while bInit is true, that is until showKingDialog has passed
        // its date gate once.
        if (bInit) {
            showKingDialog();
        }
    }

    /**
     * 界面隐藏
     */
    @Override
    public void onInvisible() {
        Log.e("HomeFragment", "onInvisible: ");
    }

    /**
     * Re-fetches after a login change. The request is a loading request only when the guide info
     * still marks the first main visit. bFirst is cleared again afterwards, since a call blocked
     * by bRespond does not clear it.
     */
    public void onUpdateDataInfo() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            bFirst = true;
        }
        getFootballMatchData(bFirst);
        bFirst = false;
    }

    /**
     * Fetches on every 300th tick. Example: a tick at count 300 while in the background returns
     * without resetting, so the first foreground tick after that fetches at once.
     */
    @Override
    public void onTick() {
        timeCount++;
        if (timeCount < 300) {
            return;
        }
        if (BaseApplication.getApp().isAppInBackground()) {
            return;
        }
        timeCount = 0;
        getFootballMatchData(bFirst);
    }


    /**
     * 解析数据
     */
    private List paresData(List mDatum) {
        int selectType = (int) SPUtils.get("HOME_SELECTTYPE", defaultSelect);
        List newData = new ArrayList();
        // A null input is returned as null, and updateDataList checks for that.
        if (mDatum == null) {
            return mDatum;
        }
        for (int i = 0; i < mDatum.size(); i++) {
            FootballCellInfo footballCellInfo = (FootballCellInfo) mDatum.get(i);
            LeagueBean league_item = MatchinfoUtils.getInstance().getLeague_Type(footballCellInfo.getLeague_id());
            if (league_item != null) {
                if ("1".equals(league_item.getIs_super()) && selectType == 1) {
                    newData.add(new LiveBattleSectionEntity(false, footballCellInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                } else if ((footballCellInfo.getLottery_type() & 1) == 1 && selectType == 2) {
                    newData.add(new LiveBattleSectionEntity(false, footballCellInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                } else if ((footballCellInfo.getLottery_type() & 2) == 2 && selectType == 4) {
                    newData.add(new LiveBattleSectionEntity(false, footballCellInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                } else if ((footballCellInfo.getLottery_type() & 4) == 4 && selectType == 3) {
                    newData.add(new LiveBattleSectionEntity(false, footballCellInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                } else if (selectType == 0) {
                    newData.add(new LiveBattleSectionEntity(false, footballCellInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                }
            }
        }

        // nIndex ends at the first row whose match state is "-1", where the header is inserted, or
        // at the list size when there is none.
        int nIndex = 0;
        boolean bHaveWait = false;
        for (nIndex = 0; nIndex < newData.size(); nIndex++) {
            LiveBattleSectionEntity eneity = (LiveBattleSectionEntity) newData.get(nIndex);
            FootballCellInfo cellInfo = (FootballCellInfo) eneity.getObject();
            if ("-1".equals(cellInfo.getMatch_state())) {
                newData.add(nIndex, new LiveBattleSectionEntity(true, ""));
                bHaveWait = true;
                break;
            }
        }

        List<BannerBean> bannerBean = MatchBannerInfoUtils.getInstance().getBanerInfo();

        // Banner placement. With a header at index 0 or 1 and at least 3 rows the banner goes to
        // index 3, for example [header, m0, m1, banner, ...]. Otherwise it goes to index 2, for
        // example [m0, m1, banner, ...], or at the end when there are fewer than 3 rows, so an
        // empty filter still shows the banner.
        if (bannerBean != null) {
            if (nIndex <2 && bHaveWait) {
                if (newData.size() < 3) {
                    newData.add(new LiveBattleSectionEntity(false, bannerBean, MatchLiveAdapter.ITEM_BANNER_CELL));
                } else {
                    if(bHaveWait){
                        newData.add(3, new LiveBattleSectionEntity(false, bannerBean, MatchLiveAdapter.ITEM_BANNER_CELL));
                    }else {
                        newData.add(2, new LiveBattleSectionEntity(false, bannerBean, MatchLiveAdapter.ITEM_BANNER_CELL));
                    }
                }
            } else {
                if (newData.size() < 3) {
                    newData.add(new LiveBattleSectionEntity(false, bannerBean, MatchLiveAdapter.ITEM_BANNER_CELL));
                } else {
                    newData.add(2, new LiveBattleSectionEntity(false, bannerBean, MatchLiveAdapter.ITEM_BANNER_CELL));
                }
            }
        }
        return newData;
    }

    /**
     * Returns the Chinese label for filter types 1 to 4, and an empty string for 0 or any other
     * value.
     */
    private String getSelectStr() {
        int selectType = (int) SPUtils.get("HOME_SELECTTYPE", defaultSelect);
        String selectStr = "";
        switch (selectType) {
            case 1:
                selectStr = "一级";
                break;
            case 2:
                selectStr = "竞彩";
                break;
            case 3:
                selectStr = "北单";
                break;
            case 4:
                selectStr = "足彩";
                break;
        }
        return selectStr;
    }

    /**
     * 显示当前筛选赛事类型提示
     */
    public void onAllShowMatchType() {
        String selectStr = getSelectStr();

        if (!TextUtils.isEmpty(selectStr)) {
            mBinding.lyNotifion.getRoot().setVisibility(View.VISIBLE);

            Spanned spanByTag = HtmlCompat.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", selectStr), HtmlCompat.FROM_HTML_MODE_LEGACY);
            mBinding.lyNotifion.message.setText(spanByTag);

            // The Handler uses the calling thread's looper and reads mBinding when it fires 3
            // seconds later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.lyNotifion.getRoot().setVisibility(View.GONE);
                }
            }, 3000L);
        }
        showKingDialog();
    }

    /**
     * Dialogs are kept by index across calls, so dialog i is reused for alert item i.
     */
    private List<AllGuessDialog> allGuessDialogList;

    /**
     * Shows the configured alert dialogs at most once per day. It is skipped while the guide marks
     * the first main visit, and it always re-requests VIP renewal.
     */
    private void showKingDialog() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            return;
        }
        getVipRenewalRequest();

        String isShowKingDialog = (String) SPUtils.get("IS_SHOW_KING_DIALOG", "");
        String currentTime = VeDate.getStringDate();
        // Proceeds only if no date is stored or VeDate.getDays reports a positive gap from the
        // stored date to now.
        if (!(TextUtils.isEmpty(isShowKingDialog) ||  VeDate.getDays(currentTime,isShowKingDialog) > 0)){
            return;
        }
        // Cleared once the date gate passes, even if the alert config turns out closed, so
        // onRepeatVisible stops retrying.
        bInit = false;
        LoginSignBean.CfgAlertMulitBean alertMulitBean = MatchBannerInfoUtils.getInstance().getAlertMulitBean();
        if (alertMulitBean != null && alertMulitBean.getMatch() != null) {
            LoginSignBean.CfgAlertMulitBean.MatchBean alertMatchBean = alertMulitBean.getMatch();
            if (alertMatchBean.getIs_open() == 1) {
                List<BannerBean> alertDoalogList = alertMatchBean.getList();
                for (int i = 0; i < alertDoalogList.size(); i++) {
                    if (allGuessDialogList == null) {
                        allGuessDialogList = new ArrayList<>();
                    }
                    AllGuessDialog allGuessDialog;
                    if (i >= allGuessDialogList.size()) {
                        allGuessDialog = new AllGuessDialog();
                        allGuessDialogList.add(allGuessDialog);
                    } else {
                        allGuessDialog = allGuessDialogList.get(i);
                    }
                    Bundle args = new Bundle();
                    args.putString("ALERTDIALG_URL", alertDoalogList.get(i).getCover1());
                    // Arguments are replaced only on a dialog that is not currently added.
                    if (!allGuessDialog.isAdded()) {
                        allGuessDialog.setArguments(args);
                    }
                    String matchType = "allGuess";
                    matchType = matchType + i;
                    // Tag "allGuess" plus the index. A dialog already in the child manager under
                    // that tag is not shown twice.
                    if (getChildFragmentManager().findFragmentByTag(matchType) == null) {
                        allGuessDialog.show(getContext(), getChildFragmentManager(), matchType, alertDoalogList.get(i));
                    }
                }
                // The date is recorded only when the alert config is open, so a closed config does
                // not start the one-day wait.
                SPUtils.put("IS_SHOW_KING_DIALOG", currentTime);
            }
        }

    }

    /**
     * Needs a stored user with a phone number. On success, a null or non-positive is_open response
     * shows nothing, and any other response queues one dialog per list item.
     */
    private void getVipRenewalRequest() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean == null || userInfoDataBean.getPhone() == null) {
            return;
        }
        DataRepository.getInstance().registerUserVipRenewal(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LoginSignBean.CfgAlertMulitBean.MatchBean vipRenewalBean = GsonUtils.fromJson(result, LoginSignBean.CfgAlertMulitBean.MatchBean.class);
                if (vipRenewalBean == null || vipRenewalBean.getIs_open() <= 0) {
                    return;
                }
                List<BannerBean> vipRenewalList = vipRenewalBean.getList();
                showVipRenewalDialog(vipRenewalList);
            }

            @Override
            public boolean onFault(String error) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    private void showVipRenewalDialog(List<BannerBean> vipRenewalList) {
        for (int i = 0; i < vipRenewalList.size(); i++) {

            BannerBean newPeopleItem = vipRenewalList.get(i);
            NewPeopleDialog newPeopleDialog = new NewPeopleDialog(false, newPeopleItem);
            // Every item is queued under the same tag "newPeopleDialog" through DialogManageUtils.
            DialogManageUtils.getInstance().addDialog(newPeopleDialog, 1, this.getChildFragmentManager(), "newPeopleDialog");
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        mAllMultipleTypeViewModel.getAllMultipleFaceLiveData().observe(this, new Observer<AllMultipleFaceBean>() {
            @Override
            public void onChanged(AllMultipleFaceBean allMultipleFaceBean) {
            }
        });
    }
}
