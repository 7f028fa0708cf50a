/*
 * Shows football match results one day at a time, with one tab per date: the last seven days
 * ending with today, plus earlier dates chosen in a date dialog. Selecting a tab or pulling to
 * refresh requests that date's match history and parses it into footballCellInfoList. It then
 * stores in dataMatchList the ids of the matches that pass the saved result filter type. The list
 * is refilled only when a "filterresult" message reaches the MatchInfo receiver, which keeps the
 * fetched matches whose ids are in that filter list. stringTabList and stringDataList follow the
 * tab order, so one tab position indexes both.
 */
package cn.belrotec.score.module.main.model;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import cn.belrotec.score.module.main.adapter.MatchHistoryAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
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

public class ResultFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * One eagerly created instance is shared by every caller of getInstance, so its fields, the
     * tab lists included, are shared as well.
     */
    private static ResultFragment instance = new ResultFragment();

    public static ResultFragment getInstance() {
        return instance;
    }

    /**
     * All matches from the last accepted response, before any filtering; null until a response is
     * accepted.
     */
    private List<FootballCellInfo> footballCellInfoList;

    private MatchHistoryAdapter matchHistoryAdapter;
    /**
     * Tab labels and their request dates, kept index-aligned with the tabs; addDate inserts into
     * both lists at the same position.
     */
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    /**
     * Set once in getDate: year, month and day seed the date picker, and cal's time is the latest
     * date it allows.
     */
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    /**
     * Date of the last request that reached onEnd, used to tell a new date from a refresh of the
     * same date.
     */
    private String selectData = "";
    /**
     * Set false by a failed request so that the next success rebuilds the filter list even for the
     * same date.
     */
    private boolean bRespond = true;
    public DataMatchList dataMatchList;
    private String type;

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
        // Order matters: the data holder and adapter must exist, and getDate must fill the date
        // lists and picker fields, before initTab adds tabs, because selecting a tab starts a
        // request that uses all of them.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        initRefresh();
        initAdapter();
        getDate();
        mBinding.btnTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A style of 0 keeps the dialog's default theme; dialog_date is applied only above
                // API 19.
                int style = 0;
                if (android.os.Build.VERSION.SDK_INT > 19) {
                    style = R.style.dialog_date;
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), style, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
                        // DatePicker months are 0-based, so a picked month value of 2 is written
                        // as 3 in the string.
                        String strData = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                        ResultFragment.this.addDate(strData);
                    }
                }, year, month, day);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // Limits picks to the day getDate ran, so no date later than the newest tab can be
                // chosen.
                datePicker.setMaxDate(cal.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        initTab();

        String s = getSelectStr();
        // An empty label means filter type 0 or an unknown type, so no toast is shown; otherwise
        // the toast names the active filter.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前赛果筛选赛事列表为:" + "<font color=\"#d93030\">【%s】</font>赛事", s)));
        }
    }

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
     * Receives MatchMain messages while registered; only the "filterresult" payload refills the
     * list from the current filter ids.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object obj) {
            if ("filterresult".equals(obj)) {
                updateDataList();
            }
        }
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads whatever date the selected tab stands for, through the same
                // path that tab selection uses.
                int pos = mBinding.tabs.getSelectedTabPosition();
                String strData = stringDataList.get(pos);
                getResultInfo(strData);
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.list.setLayoutManager(linearLayoutManager);

        matchHistoryAdapter = new MatchHistoryAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.list.setAdapter(matchHistoryAdapter);
        matchHistoryAdapter.setOnItemClickListener(this);
        // Taps on these three views go to onItemChildClick instead of to the row click.
        matchHistoryAdapter.addChildClickViewIds(R.id.v_plan_touch, R.id.iv_saishi, R.id.iv_juce);
        matchHistoryAdapter.setOnItemChildClickListener(this);
        matchHistoryAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        // the last seven days, today last
        for (int i = 0; i < 7; i++) {
            // Offsets run from -6 to 0, so index 6 is today and gets the fixed label instead of a
            // formatted one; the date and its label go in at the same index.
            stringDataList.add(VeDate.getStringData(i - 6));
            if (i == 6) {
                stringTabList.add("今天");
            } else {
                stringTabList.add(VeDate.getStrData(i - 6));
            }
        }
    }

    private void initTab() {
        // The listener is registered before the tabs are added, so the tab added as selected
        // (index 6, today) can reach onTabSelected and load today's results.
        mBinding.tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < stringTabList.size(); ++i) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList.get(i)), i, i == 6);
        }
        // The scroll to today's tab is posted to run 50 ms later, after initView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setScrollPosition(6, 0, true);
            }
        }, 50);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        getResultInfo(stringDataList.get(pos));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void getResultInfo(final String strData) {
        // Posts the pair "2" and the date on the SETREBOUNDTABINFO channel before the request
        // starts, whatever the request's outcome.
        List<String> liveInfo = new ArrayList<>();
        liveInfo.add("2");
        liveInfo.add(strData);
        LiveDataBus.INSTANCE.with("SETREBOUNDTABINFO", List.class).postData(liveInfo);
        DataRepository.getInstance().registerFootballMatchHistory(" ", strData, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) throws JSONException {
                // Drops a response whose date is no longer the selected tab's, so a slow reply
                // cannot overwrite a newer selection.
                if (!strData.equals(stringDataList.get(mBinding.tabs.getSelectedTabPosition()))) {
                    return;
                }
                JSONArray jsonArray = new JSONArray(o);
                List<FootballCellInfo> tmpFootballList = new ArrayList<>();
                // A malformed element ends the loop but keeps the matches parsed before it.
                try {
                    JSONArray array = new JSONArray(o);
                    for (int i = 0; i < array.length(); i++) {
                        FootballCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), FootballCellInfo.class);
                        tmpFootballList.add(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                footballCellInfoList = tmpFootballList;

                // selectData still holds the previous date until onEnd runs. The filter list is
                // therefore rebuilt only when the date differs from the last finished request, or
                // when the last request failed. A pull-to-refresh of the same date keeps the
                // current filter: the matches shown, with their new data.
                if (!selectData.equals(strData) || !bRespond) {
                    List<String> filterList = paresData();
                    dataMatchList.updateResultFitlerList(filterList);
                    bRespond = true;
                } else {
                    List<String> shownList = new ArrayList<>();
                    for (FootballCellInfo info : matchHistoryAdapter.getData()) {
                        shownList.add(info.getId());
                    }
                    dataMatchList.updateResultFitlerList(shownList);
                }
            }

            @Override
            public boolean onFault(String o) {
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                // Example: the first load of date A finds selectData different, clears the saved
                // league filter and records A; a later pull-to-refresh of A leaves both untouched.
                // finishRefresh then stops the pull-to-refresh spinner for this request.
                if (!selectData.equals(strData)) {
                    SPUtils.remove("FIFLER_SELECTDATALEAGUE_RESULT");
                    selectData = strData;
                }
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));
    }

    private void updateDataList() {
        // Keeps the fetched matches whose id appears in the filter list, in fetch order; an id
        // listed twice adds its match twice.
        List<FootballCellInfo> list = getFootballCellInfoList();
        List<String> filterList = dataMatchList.getResultFitlerList();
        List<FootballCellInfo> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FootballCellInfo info = list.get(i);
            for (int j = 0; j < filterList.size(); j++) {
                if (info.getId().equals(filterList.get(j))) {
                    newList.add(info);
                }
            }
        }
        // Clears the list returned by getResultFitlerList after use, so it must be filled again
        // before the next refill shows anything.
        filterList.clear();
        matchHistoryAdapter.setNewData(newList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MatchDetailActivity.start(getContext(), getActivity(), matchHistoryAdapter.getItem(position).getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.v_plan_touch:
                FootballCellInfo orderInfo = matchHistoryAdapter.getItem(position);
                // Rows with no plans ignore the tap; otherwise the detail screen opens with "3" as
                // its extra argument.
                if (orderInfo.getPlan_total() == 0) {
                    return;
                }
                MatchDetailActivity.start(getActivity(), getActivity(), orderInfo.getId(), "3");
                break;
            case R.id.iv_saishi:
                FootballCellInfo info = matchHistoryAdapter.getItem(position);
                // Toggles multipleType between 1 and 0, and a row at 2 goes to 1; iv_juce uses the
                // same field with 2, so the two states replace each other. notifyItemChanged
                // rebinds the row.
                info.setMultipleType(info.getMultipleType() == 1 ? 0 : 1);
                matchHistoryAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_juce:
                FootballCellInfo info2 = matchHistoryAdapter.getItem(position);
                info2.setMultipleType(info2.getMultipleType() == 2 ? 0 : 2);
                matchHistoryAdapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * Returns the ids of fetched matches that pass the saved RESULT_SELECTTYPE: 0 keeps all, 1
     * super leagues, 2 bit 0x1 of lottery_type, 4 bit 0x2, 3 bit 0x4. Example: lottery_type 5
     * passes types 2 and 3 but not 4, since 5 & 2 is 0. Matches with no league from getLeague_Type
     * are dropped even for type 0.
     */
    private List paresData() {
        List<String> retList = new ArrayList<>();
        List<FootballCellInfo> list = getFootballCellInfoList();
        if (list == null) {
            return retList;
        }
        int type = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
        for (int i = 0; i < list.size(); i++) {
            FootballCellInfo info = list.get(i);
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(info.getLeague_id());
            if (leagueBean == null) {
                continue;
            }
            if ("1".equals(leagueBean.getIs_super()) && type == 1) {
                retList.add(info.getId());
                continue;
            }
            if ((info.getLottery_type() & 0x1) == 1 && type == 2) {
                retList.add(info.getId());
                continue;
            }
            if ((info.getLottery_type() & 0x2) == 2 && type == 4) {
                retList.add(info.getId());
                continue;
            }
            if ((info.getLottery_type() & 0x4) == 4 && type == 3) {
                retList.add(info.getId());
                continue;
            }
            if (type == 0) {
                retList.add(info.getId());
                continue;
            }
        }
        return retList;
    }

    /**
     * Selects the tab whose date equals the picked one; otherwise inserts a tab before the first
     * later date and selects it, adding to both lists at that index so they stay aligned with the
     * tabs.
     */
    private void addDate(String data) {
        try {
            Date datNew1 = VeDate.stringToDate(data, "yyyy-MM-dd");
            for (int i = 0; i < stringDataList.size(); i++) {
                String dataOld = stringDataList.get(i);
                Date datOld1 = VeDate.stringToDate(dataOld, "yyyy-MM-dd");
                if (datNew1.getTime() == datOld1.getTime()) {
                    mBinding.tabs.getTabAt(i).select();
                    return;
                }
                if (datNew1.getTime() < datOld1.getTime()) {
                    String strData = VeDate.getStrData(datNew1);
                    stringTabList.add(i, strData);
                    stringDataList.add(i, data);
                    mBinding.tabs.addTab(mBinding.tabs.newTab().setText(strData), i, true);
                    return;
                }
            }
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(data), stringDataList.size(), true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void moveTabIndex(final int index) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setScrollPosition(index, 0, true);
            }
        }, 50);
    }

    public List<FootballCellInfo> getFootballCellInfoList() {
        return footballCellInfoList;
    }

    /**
     * Maps the same type codes as paresData to the label used in initView's toast; 0 and unknown
     * codes give an empty string.
     */
    private String getSelectStr() {
        String select = "";
        int type = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
        switch (type) {
            case 0:
                break;
            case 1:
                select = "一级";
                break;
            case 2:
                select = "竞彩";
                break;
            case 3:
                select = "北单";
                break;
            case 4:
                select = "足彩";
                break;
            default:
                break;
        }
        return select;
    }
}
