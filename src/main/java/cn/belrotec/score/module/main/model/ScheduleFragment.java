/*
 * Lists the football matches of one day at a time. There is a tab for each of the next seven days,
 * and the date picker inserts tabs for later days in date order. Selecting a tab or pulling to
 * refresh calls getScheduleInfo, which keeps only the reply for the still-selected date and stores
 * the day's unfiltered matches. It either rebuilds the schedule filter in the shared dataMatchList
 * from the saved type or re-applies the filter it already holds. The shown list is always the
 * loaded matches cut down to the filter's ids, whether updateDataList runs after a load or on a
 * "filterschedule" message.
 */
package cn.belrotec.score.module.main.model;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchFeatureAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 赛程
 * <p>
 * The coming football matches by date (Home/getMatchFeature): a tab for each of the next seven
 * days, today first, and a date picker for later days. The league filter of the schedule
 * ("filterschedule", SCHEDULE_SELECTTYPE) narrows the list; rows open the match detail.
 */
public class ScheduleFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * The matches of the last accepted date, unfiltered and replaced whole on each load. It stays
     * null until the first load succeeds, which updateDataList and paresData both check for.
     */
    private List<FootballCellInfo> footballCellInfoList;

    private MatchFeatureAdapter matchFeatureAdapter;
    /**
     * Tab labels, kept parallel to stringDataList: index i of both belongs to the tab at position
     * i, so addDate inserts into both at the same index.
     */
    private List<String> stringTabList = new ArrayList<>();
    /**
     * The request date of each tab, looked up by the selected tab's position on selection, refresh
     * and when a reply arrives.
     */
    private List<String> stringDataList = new ArrayList<>();
    /**
     * Set to the current time in getDate, before any click can reach the picker; it gives the
     * picker its starting day and its minimum.
     */
    private Calendar cal;
    /**
     * The date whose filter is in force, changed only in onEnd. It starts as "" so the first load
     * counts as a new date.
     */
    private String selectData = "";
    /**
     * Cleared by a failed load, so the next successful one rebuilds the filter even for the same
     * date.
     */
    private boolean bRespond = true;
    /**
     * The shared match data, holding the schedule filter list that updateDataList applies and
     * paresData rebuilds.
     */
    public DataMatchList dataMatchList;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The shared data is fetched first because the load callbacks use it. getDate must fill
        // the date lists and cal before the picker listener and initTab use them.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        initRefresh();
        initAdapter();
        getDate();
        mBinding.btnTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based (March arrives as 2), so 1 is added before
                        // the date goes to addDate.
                        ScheduleFragment.this.addDate(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                // Today is the earliest date the schedule offers.
                datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        initTab();

        // Type 0 (all) maps to "", so the toast only appears when a narrower filter type is saved.
        String s = getSelectStr();
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前赛程筛选赛事列表为:" + "<font color=\"#d93030\">【%s】</font>赛事", s)));
        }
    }

    /**
     * The same instance is registered and unregistered, so the receiver removed is the one that
     * was added.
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

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object obj) {
            // Filter messages for other lists are ignored here.
            if ("filterschedule".equals(obj)) {
                updateDataList();
            }
        }
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the date of whichever tab is selected, which may be a date
                // added by the picker.
                getScheduleInfo(stringDataList.get(mBinding.tabs.getSelectedTabPosition()));
            }
        });
    }

    private void initAdapter() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        matchFeatureAdapter = new MatchFeatureAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.list.setAdapter(matchFeatureAdapter);
        matchFeatureAdapter.setOnItemClickListener(this);
        // Taps on these three child views go to onItemChildClick instead of onItemClick.
        matchFeatureAdapter.addChildClickViewIds(R.id.v_plan_touch, R.id.iv_saishi, R.id.iv_juce);
        matchFeatureAdapter.setOnItemChildClickListener(this);
        matchFeatureAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        // the next seven days, today first
        for (int i = 0; i < 7; i++) {
            // Day i counted from today; index 0 is today.
            stringDataList.add(VeDate.getStringData(i));
            stringTabList.add(i == 0 ? "今天" : VeDate.getStrData(i));
        }
    }

    private void initTab() {
        mBinding.tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < stringTabList.size(); ++i) {
            // Tabs follow stringTabList order, so a tab's position indexes its date, and only the
            // first (today) is added selected.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList.get(i)), i, i == 0);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each selection, including a tab addDate inserts as selected, starts a load of its date.
        getScheduleInfo(stringDataList.get(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void getScheduleInfo(final String strData) {
        List<String> liveInfo = new ArrayList<>();
        // The rebound strip follows the date of the schedule tab (1).
        liveInfo.add("1");
        liveInfo.add(strData);
        // The list is posted before the request, so the rebound strip changes date even if the
        // load fails.
        LiveDataBus.INSTANCE.with("SETREBOUNDTABINFO", List.class).postData(liveInfo);
        DataRepository.getInstance().registerFootballMatchFeature(" ", strData, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) throws JSONException {
                // A reply for a date that is no longer the selected tab's is dropped whole, so a
                // slow reply cannot replace a newer tab's list.
                if (!strData.equals(stringDataList.get(mBinding.tabs.getSelectedTabPosition()))) {
                    return;
                }
                JSONArray array = new JSONArray(o);
                List<FootballCellInfo> tmpFootballList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    FootballCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), FootballCellInfo.class);
                    // The handicap goal is converted once, as each row is parsed.
                    info.setHandicap_goal(StringUtils.coventHandicapGoal(info.getHandicap_goal()));
                    tmpFootballList.add(info);
                }
                footballCellInfoList = tmpFootballList;
                // A new date, or a reload after a failure, rebuilds the filter from the saved
                // type; a refresh of the same date keeps the leagues chosen in the filter.
                if (!selectData.equals(strData) || !bRespond) {
                    // paresData reads footballCellInfoList, which is why it is assigned just
                    // above.
                    dataMatchList.updateScheduleFitlerList(paresData());
                    bRespond = true;
                } else {
                    updateDataList();
                }
            }

            @Override
            public boolean onFault(String o) {
                // Marks the failure, so the next success for this same date rebuilds the filter
                // instead of re-applying a stale one.
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                // A new date drops the leagues chosen for the last one.
                if (!selectData.equals(strData)) {
                    SPUtils.remove("FIFLER_SELECTDATALEAGUE_SCHEDULE");
                    selectData = strData;
                }
                // Stops the pull-to-refresh indicator.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));
    }

    /**
     * Shows the loaded matches whose ids the schedule filter holds, in list order.
     */
    private void updateDataList() {
        // Example: with matches a, b and c loaded and only b's id in the filter, the list shows b
        // alone.
        List<FootballCellInfo> list = getFootballCellInfoList();
        if (list == null) {
            return;
        }
        List<String> filterList = dataMatchList.getScheduleFitlerList();
        List<FootballCellInfo> newList = new ArrayList<>();
        for (FootballCellInfo info : list) {
            if (filterList.contains(info.getId())) {
                newList.add(info);
            }
        }
        matchFeatureAdapter.setList(newList);
    }

    /**
     * Redraws the rows, after the odds labels were switched on or off (Schedule_type).
     */
    public void onUpdateList() {
        // Rebinds every row without reloading or refiltering.
        matchFeatureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row's match id is passed to the detail screen.
        MatchDetailActivity.start(getContext(), getActivity(), matchFeatureAdapter.getItem(position).getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FootballCellInfo info = matchFeatureAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.v_plan_touch:
                // A match without plans ignores the tap.
                if (info.getPlan_total() == 0) {
                    return;
                }
                MatchDetailActivity.start(getActivity(), getActivity(), info.getId(), "3");
                break;
            case R.id.iv_saishi:
                // iv_saishi and iv_juce share one field: 1 and 2 are each their own toggle back to
                // 0. So tapping iv_juce while the value is 1 sets 2, replacing the iv_saishi
                // state.
                info.setMultipleType(info.getMultipleType() == 1 ? 0 : 1);
                matchFeatureAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_juce:
                info.setMultipleType(info.getMultipleType() == 2 ? 0 : 2);
                matchFeatureAdapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * The ids of the loaded matches of the saved type (SCHEDULE_SELECTTYPE): 0 all, 1 leagues
     * whose is_super is "1", 2 lottery bit 0x1, 3 bit 0x4, 4 bit 0x2. A match of an unknown league
     * is left out.
     */
    private List<String> paresData() {
        List<String> retList = new ArrayList<>();
        List<FootballCellInfo> list = getFootballCellInfoList();
        if (list == null) {
            return retList;
        }
        // The type is read fresh on each call, so a change saved by the filter screen takes effect
        // on the next rebuild.
        int type = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
        for (FootballCellInfo info : list) {
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(info.getLeague_id());
            if (leagueBean == null) {
                continue;
            }
            // lottery_type is a bit set. For example, 5 (0x1 and 0x4) passes types 2 and 3 but not
            // 4.
            if (type == 0 || ("1".equals(leagueBean.getIs_super()) && type == 1)
                    || ((info.getLottery_type() & 0x1) == 0x1 && type == 2)
                    || ((info.getLottery_type() & 0x4) == 0x4 && type == 3)
                    || ((info.getLottery_type() & 0x2) == 0x2 && type == 4)) {
                retList.add(info.getId());
            }
        }
        return retList;
    }

    /**
     * Selects the tab of the picked date, adding one in date order when it has none.
     */
    private void addDate(String data) {
        // The scan relies on stringDataList staying in ascending date order, which both getDate
        // and this insertion keep.
        try {
            Date datNew = VeDate.stringToDate(data, "yyyy-MM-dd");
            int i = 0;
            for (; i < stringDataList.size(); i++) {
                Date datOld = VeDate.stringToDate(stringDataList.get(i), "yyyy-MM-dd");
                // An existing tab for the date is selected, and that selection loads it.
                if (datNew.getTime() == datOld.getTime()) {
                    mBinding.tabs.getTabAt(i).select();
                    return;
                }
                // The first later date marks the insertion point. If none is later, i ends at the
                // list size and the tab is appended; with the seven initial tabs and a later pick,
                // that is index 7.
                if (datNew.getTime() < datOld.getTime()) {
                    break;
                }
            }
            String strData = VeDate.getStrData(datNew);
            stringTabList.add(i, strData);
            // The label comes from getStrData and the request date from dateToStr, both taken from
            // the parsed date.
            stringDataList.add(i, VeDate.dateToStr(datNew));
            // Added as selected, so onTabSelected loads the new date.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(strData), i, true);
            final int index = i;
            // The scroll to the new tab runs 50 ms later through a Handler instead of at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setScrollPosition(index, 0, true);
                }
            }, 50);
        } catch (ParseException e) {
            // An unparsable date is only logged: no tab is added and the selection stays.
            e.printStackTrace();
        }
    }

    public List<FootballCellInfo> getFootballCellInfoList() {
        return footballCellInfoList;
    }

    /**
     * Index i names type i, with 0 (all) named by ""; a stored type outside 0 to 4 also gives "".
     */
    private String getSelectStr() {
        String[] names = {"", "一级", "竞彩", "北单", "足彩"};
        int type = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
        return type >= 0 && type < names.length ? names[type] : "";
    }
}
