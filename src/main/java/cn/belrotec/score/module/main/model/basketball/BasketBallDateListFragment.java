/*
 * Lays out a basketball match list for subclasses that supply the days, the request and the filter
 * type. Selecting a tab, pulling to refresh or picking a date runs loadMatches. It drops the
 * filter when the day changes, ignores replies for a day no longer selected, stores the day's
 * unfiltered matches in cellInfoList and passes them to onMatchesLoaded before showList builds the
 * sections. Filter and state-change messages from the shared message center rebuild the sections
 * from cellInfoList without a new request. The star sends a follow request and, on success,
 * updates the row and the shared followed list in dataMatchList.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A basketball match list by day: one tab a day (the days of getDayOffsets, more through the date
 * picker), the matches of the selected day loaded through BasketBallDataRepository and shown in
 * sections (finished matches last), kept to the ids the filter screen chose for getFilterType.
 * Rows open the match detail; the star follows or unfollows the match.
 */
public abstract class BasketBallDateListFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding>
        implements TabLayout.OnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * The shared basketball data, holding each list type's filter ids and the followed matches.
     */
    protected DataBasketBallMatchList dataMatchList;
    private BasketBallMatchLiveAdapter adapter;
    /**
     * The selected day's matches, unfiltered; null until a load succeeds, and showList does
     * nothing until then.
     */
    private List<BasketBallCellInfo> cellInfoList;
    /**
     * The days of the tabs as "yyyy-MM-dd", in the tabs' order.
     */
    private final List<String> dateList = new ArrayList<>();
    /**
     * The day whose reply is awaited or shown; "" at first so the first load counts as a change of
     * day.
     */
    private String selectDate = "";
    /**
     * One instance for both register and unregister, so the same receiver is removed.
     */
    private final MatchInfo matchInfo = new MatchInfo();

    /**
     * The tab days from today: -6 to 0 for results, 0 to 6 for the schedule, 0 alone for today.
     */
    protected abstract int[] getDayOffsets();

    /**
     * Asks the server for the matches of the day (a JSON array of BasketBallCellInfo).
     */
    protected abstract void requestMatches(String date, OnSuccessAndFaultSub observer);

    /**
     * The filter screen's type of this list: filtermatch, filterschedule or filterresult.
     */
    protected abstract String getFilterType();

    /**
     * Called with each day's matches once loaded.
     */
    protected void onMatchesLoaded(List<BasketBallCellInfo> list) {
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fetched first, since loading and filtering use it.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        // A refresh reloads the day last requested.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadMatches(selectDate));
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new BasketBallMatchLiveAdapter(getViewLifecycleOwner(), null, R.layout.item_match_basketball);
        mBinding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Star and plan taps go to onItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);

        int[] offsets = getDayOffsets();
        // The tab of offset 0 starts selected. For offsets -6 to 0 that is index 6, for 0 to 6 it
        // is 0, and without a 0 it stays at the first tab.
        int today = 0;
        for (int i = 0; i < offsets.length; i++) {
            dateList.add(VeDate.getStringData(offsets[i]));
            if (offsets[i] == 0) {
                today = i;
            }
        }
        // A single day needs neither tabs nor the picker.
        boolean days = offsets.length > 1;
        mBinding.tabs.setVisibility(days ? View.VISIBLE : View.GONE);
        mBinding.btnTimePick.setVisibility(days ? View.VISIBLE : View.GONE);
        mBinding.btnTimePick.setOnClickListener(v -> pickDate());
        mBinding.tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < offsets.length; i++) {
            // Tabs follow the offsets order, so a tab's position indexes its day in dateList.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(offsets[i] == 0 ? "今天" : VeDate.getStrData(offsets[i])), i, i == today);
        }
        // A single day is loaded here; with several days the load comes through onTabSelected.
        if (!days) {
            loadMatches(dateList.get(0));
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object type) {
            // Filter messages for other list types are ignored.
            if (getFilterType().equals(type)) {
                showList();
            }
        }

        @Override
        public void onFlushStateInfo(Object obj) {
            // A match that starts or ends moves to another section.
            showList();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every selection requests its day again, even one already loaded before.
        loadMatches(dateList.get(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Picks another day, within the week of the tabs' direction, and adds its tab in date order.
     */
    private void pickDate() {
        // Dates are written zero-padded as "yyyy-MM-dd", so string order is date order: month 9 is
        // written 09 and sorts before 10.
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.dialog_date, (view, year, month, day) -> {
            String date = String.format("%d-%02d-%02d", year, month + 1, day);
            int index = 0;
            // index stops at the first day not earlier than the picked one, which keeps dateList
            // ascending.
            while (index < dateList.size() && dateList.get(index).compareTo(date) < 0) {
                index++;
            }
            if (index < dateList.size() && dateList.get(index).equals(date)) {
                // An existing tab for the day is selected instead of adding a second one.
                mBinding.tabs.getTabAt(index).select();
                return;
            }
            // The date is inserted before the tab so that onTabSelected, fired by the new selected
            // tab, finds it at that position.
            dateList.add(index, date);
            try {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(VeDate.getStrData(VeDate.stringToDate(date, "yyyy-MM-dd"))), index, true);
            } catch (java.text.ParseException e) {
                // If parsing fails, the raw date becomes the label.
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), index, true);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        int[] offsets = getDayOffsets();
        // Results end today and the schedule starts today.
        if (offsets[offsets.length - 1] == 0) {
            dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        } else {
            dialog.getDatePicker().setMinDate(cal.getTimeInMillis());
        }
        dialog.show();
    }

    private void loadMatches(String date) {
        // The filter is kept across refreshes of the same day and dropped on a change of day.
        if (!date.equals(selectDate)) {
            // The filter chose matches of the day shown before.
            selectDate = date;
            if (dataMatchList.getFilterList(getFilterType()) != null) {
                // A null filter means unfiltered in showList.
                dataMatchList.updateFilterList(getFilterType(), null);
            }
        }
        requestMatches(date, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A reply for another day than the last requested one is dropped whole, leaving
                // the newer day's list in place.
                if (!date.equals(selectDate)) {
                    return;
                }
                JSONArray array = new JSONArray(result);
                List<BasketBallCellInfo> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketBallCellInfo.class));
                }
                cellInfoList = list;
                // The subclass hook runs before showList, so changes it makes to the matches, such
                // as follow marks, are drawn.
                onMatchesLoaded(list);
                showList();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext(), false));
    }

    /**
     * Matches in play and to come first, then a tip and the finished ones; only the filter's ids
     * while this list is filtered.
     */
    private void showList() {
        // Until a day has loaded, messages and filters have nothing to show.
        if (cellInfoList == null) {
            return;
        }
        List<String> filter = dataMatchList.getFilterList(getFilterType());
        List<LiveBattleSectionEntity> sections = new ArrayList<>();
        List<LiveBattleSectionEntity> finished = new ArrayList<>();
        for (BasketBallCellInfo info : cellInfoList) {
            if (filter != null && !filter.contains(info.getId())) {
                continue;
            }
            // "-1" marks a finished match, which goes to the trailing section.
            if ("-1".equals(info.getMatch_state())) {
                finished.add(new LiveBattleSectionEntity(false, info, BasketBallMatchLiveAdapter.ITEM_LIVE_CELL));
            } else {
                int state = 0;
                try {
                    state = Integer.parseInt(info.getMatch_state());
                } catch (NumberFormatException ignored) {
                }
                // A positive state is drawn as live, and anything else as waiting: 0, other
                // negatives and non-numbers. For example, "2" is live and "abc" is waiting.
                sections.add(new LiveBattleSectionEntity(false, info, state > 0 ? BasketBallMatchLiveAdapter.ITEM_LIVE_CELL : BasketBallMatchLiveAdapter.ITEM_WAIT_CELL));
            }
        }
        // The header row is added only when there are finished matches.
        if (!finished.isEmpty()) {
            sections.add(new LiveBattleSectionEntity(true, ""));
            sections.addAll(finished);
        }
        adapter.setList(sections);
    }

    /**
     * The matches of the day shown, unfiltered, for the filter screen.
     */
    public List<BasketBallCellInfo> getFootballCellInfoList() {
        return cellInfoList;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
        // Entries without a match object are ignored.
        BasketBallCellInfo info = (BasketBallCellInfo) adapter.getItem(position).getObject();
        if (info != null) {
            MatchBasketBallDetailActivity.start(getActivity(), getActivity(), info.getId());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
        BasketBallCellInfo info = (BasketBallCellInfo) adapter.getItem(position).getObject();
        if (info == null) {
            return;
        }
        if (view.getId() == R.id.btn_star) {
            // force 1 follows, 2 unfollows.
            setMatchFoucseRequest(info, ((CheckedImageView) view).isChecked() ? 2 : 1, position);
        } else if (view.getId() == R.id.v_plan_touch && info.getPlan_total() > 0) {
            MatchBasketBallDetailActivity.start(getContext(), getActivity(), info.getId(), "3");
        }
    }

    private void setMatchFoucseRequest(BasketBallCellInfo info, int force, int position) {
        // The match id must be numeric for parseInt.
        BasketBallDataRepository.getInstance().registerFootballNotice(Integer.parseInt(info.getId()), force, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // A follow (1) stores 1 and an unfollow (2) stores 0. The shared followed list is
                // updated as well, so other lists see the change.
                info.setForce(force == 1 ? 1 : 0);
                dataMatchList.changeFocuseTag(info);
                // The position is shifted by the header count to address the adapter row.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Unlike the load requests, this fault handler returns false.
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContainerActivity(), false));
    }
}
