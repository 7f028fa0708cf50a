/*
 * Builds one league list per lottery type, either from the chosen list of the shared football data
 * or from passed JSON rows, then sorts each list and restores which leagues are marked and which
 * type tab was last used. Cell taps and the select-all and invert buttons act only on the shown
 * type's list, and the footer counts the matches of the unmarked leagues. Confirm saves the shown
 * type's choice to the store for the opening screen. Where that screen has a shared list, the list
 * is updated; the activity then posts mFrom on "filterTab" and closes.
 */
package cn.belrotec.score.module.main.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityFilterBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 赛事筛选
 * <p>
 * Lists the leagues of the matches handed over, by type (0 全部, 1 一级, 2 竞彩, 3 北单, 4 足彩),
 * and saves the choice under the key of the screen that opened it: "filtermatch" (全部 tab),
 * "filterschedule", "filterresult", "filterfocuse", or a hit-rate key (FILT...), whose rows come
 * as JSON. The opener hears of it through the "filterTab" bus event.
 */
public class FilterActivity extends RBaseActivity<ActivityFilterBinding> implements OnItemClickListener, OnTabSelectListener {

    /**
     * The index into titles is also the index into mTypeLists, the tab position and the saved type
     * number, so these four must stay in the same order.
     */
    private String[] titles = {"全部", "一级", "竞彩", "北单", "足彩"};
    /**
     * This key picks the store keys in getSavedType, restoreSelect and onSure; it must not be
     * null, since a switch on a null String throws NullPointerException.
     */
    private String mFrom;
    /**
     * The league lists of the five types. Each list holds its own FilterLeagueData, so a choice
     * in one type does not mark the same league in another.
     */
    private List<List<FilterLeagueData>> mTypeLists = new ArrayList<>();
    /**
     * Index 0 to 4 of the type being shown; the buttons, the footer and onSure all act on this one
     * list.
     */
    private int mType;
    private FilterLeagueAdapter mAdapter;

    /**
     * The key travels as a page parameter and is read back in initEventAndData before anything
     * else uses it.
     */
    public static void start(Context context, Activity activity, String from) {
        putParmToNextPage("FILTER_FROM", from);
        toNextActivity(context, FilterActivity.class, activity);
    }

    /**
     * For lists that are not today's matches: rowsJson is a JSON array of rows with id, league_id
     * and lottery_type.
     */
    public static void start(Context context, Activity activity, String from, String rowsJson) {
        // FILTER_ROWS is stored before the shared start runs, so it is there when the new page
        // reads it; without it the page falls back to the shared match data.
        putParmToNextPage("FILTER_ROWS", rowsJson);
        start(context, activity, from);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_filter;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Must be read first, because getSavedType and restoreSelect switch on it.
        mFrom = getStringFromPrePage("FILTER_FROM");
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("赛事筛选");
        getToolBar().tvToolbarMenu.setVisibility(View.INVISIBLE);

        // Five empty lists are made up front, because addMatch writes to mTypeLists.get(0) through
        // get(4) directly.
        for (int i = 0; i < titles.length; i++) {
            mTypeLists.add(new ArrayList<FilterLeagueData>());
        }
        String rowsJson = getStringFromPrePage("FILTER_ROWS");
        // When rows are passed, the shared match data is not read at all.
        if (rowsJson != null) {
            addRows(rowsJson);
        } else {
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            List<FootballCellInfo> list = dataMatchList.getChooseList();
            // A null chosen list leaves every type empty, and the adapter's empty view is then
            // shown.
            for (int i = 0; list != null && i < list.size(); i++) {
                FootballCellInfo info = list.get(i);
                addMatch(info.getId(), info.getLeague_id(), info.getLottery_type());
            }
        }
        // Sorting rebuilds each list, so it runs only after every match has been filed; it keeps
        // the same FilterLeagueData objects, so the marks set next stay on them.
        sortByLetter();
        mType = getSavedType();
        restoreSelect();

        // Three league cells per row.
        mBinding.rvLeague.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new FilterLeagueAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(R.layout.custom_empty_view);
        mBinding.rvLeague.setAdapter(mAdapter);

        mBinding.tabs.setTabData(titles);
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.tabs.setCurrentTab(mType);
        showType();

        mBinding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shown type is changed; the same league in another type list is a
                // separate object and keeps its mark.
                for (FilterLeagueData data : mTypeLists.get(mType)) {
                    data.setSelect(true);
                }
                showType();
            }
        });
        mBinding.tvSelectOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FilterLeagueData data : mTypeLists.get(mType)) {
                    // Inverts each mark; for example, marks chosen, unchosen and chosen become
                    // unchosen, chosen and unchosen.
                    data.setSelect(!data.isSelect());
                }
                showType();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
            }
        });
    }

    private void addRows(String rowsJson) {
        try {
            // If the whole string fails to parse, nothing is added; if a later row fails, the rows
            // before it stay filed.
            JSONArray array = new JSONArray(rowsJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                int lottery = 0;
                try {
                    // A missing or non-numeric lottery_type makes parseInt throw, which leaves 0,
                    // so the match goes only into 全部 and, by the league flag, 一级.
                    lottery = Integer.parseInt(object.optString("lottery_type"));
                } catch (NumberFormatException ignored) {
                }
                addMatch(object.optString("id"), object.optString("league_id"), lottery);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Files the match under its league in every type list it belongs to: 一级 by the league's
     * is_super, 竞彩 by lottery bit 0x1, 北单 by bit 0x4, 足彩 by bit 0x2. A match whose league is
     * unknown is left out.
     */
    private void addMatch(String matchId, String leagueId, int lotteryType) {
        // The league is looked up once here; a null result drops the match from every list,
        // including 全部.
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(leagueId);
        if (league == null) {
            return;
        }
        addToList(mTypeLists.get(0), matchId, leagueId, league);
        if ("1".equals(league.getIs_super())) {
            addToList(mTypeLists.get(1), matchId, leagueId, league);
        }
        // Several bits can be set at once: for example, 6 (0x4 | 0x2) files the match under 北单 and
        // 足彩 but not 竞彩, and 7 files it under all three.
        if ((lotteryType & 0x1) == 0x1) {
            addToList(mTypeLists.get(2), matchId, leagueId, league);
        }
        if ((lotteryType & 0x4) == 0x4) {
            addToList(mTypeLists.get(3), matchId, leagueId, league);
        }
        if ((lotteryType & 0x2) == 0x2) {
            addToList(mTypeLists.get(4), matchId, leagueId, league);
        }
    }

    /**
     * Searches the list linearly by league id. A match is added to an existing entry without any
     * duplicate check, so the same id passed twice counts twice.
     */
    private void addToList(List<FilterLeagueData> list, String matchId, String leagueId, LeagueBean league) {
        for (FilterLeagueData data : list) {
            if (data.getLeague_id().equals(leagueId)) {
                data.getMatchids().add(matchId);
                return;
            }
        }
        FilterLeagueData data = new FilterLeagueData();
        data.setLeague_id(leagueId);
        data.setLeague_name(league.getName_cn_short());
        data.getMatchids().add(matchId);
        list.add(data);
    }

    /**
     * Hot leagues first ("!"), then by first letter, leagues without one last ("~" sorts after letters).
     */
    private void sortByLetter() {
        for (int i = 0; i < mTypeLists.size(); i++) {
            // TreeMap orders keys by String comparison: "!" (0x21) sorts before digits and
            // letters, and "~" (0x7E) sorts after both upper- and lower-case letters. For example,
            // keys "B", "!", "~" and "A" come out as !, A, B, ~.
            TreeMap<String, List<FilterLeagueData>> dataMap = new TreeMap<>();
            for (FilterLeagueData data : mTypeLists.get(i)) {
                // This lookup succeeds for every entry, because addMatch only filed leagues it
                // found. A hot flag wins over a first letter.
                LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(data.getLeague_id());
                String key = "~";
                if ("1".equals(league.getIs_hot())) {
                    key = "!";
                } else if (!TextUtils.isEmpty(league.getLetter_first())) {
                    key = league.getLetter_first();
                }
                List<FilterLeagueData> keyList = dataMap.get(key);
                if (keyList == null) {
                    keyList = new ArrayList<>();
                    dataMap.put(key, keyList);
                }
                // Within one key, leagues keep the order in which they were first filed.
                keyList.add(data);
            }
            List<FilterLeagueData> sorted = new ArrayList<>();
            for (String key : dataMap.keySet()) {
                sorted.addAll(dataMap.get(key));
            }
            // Each list object is replaced, so later code must always fetch lists through
            // mTypeLists.get and never keep an old list.
            mTypeLists.set(i, sorted);
        }
    }

    private int getSavedType() {
        switch (mFrom) {
            case "filtermatch":
                // The home tab starts on type 1 when nothing is saved; the other screens start on
                // type 0.
                return (int) SPUtils.get("HOME_SELECTTYPE", 1);
            case "filterschedule":
                return (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
            case "filterresult":
                return (int) SPUtils.get("RESULT_SELECTTYPE", 0);
            case "filterfocuse":
                return (int) SPUtils.get("FOCUSE_SELECTTYPE", 0);
            default:
                // Any other key is a hit-rate screen, whose type is kept by CacheManager rather
                // than the preferences.
                return CacheManager.INSTANCE.getFilterTab(mFrom);
        }
    }

    /**
     * Marks every league chosen, except those the saved choice leaves out: the 全部 tab (one list
     * per type) and the hit-rate screens save the leagues they hide, the other tabs the leagues
     * they show (nothing saved shows all).
     */
    private void restoreSelect() {
        // A league is marked unless it is in hidden, but a non-empty shown list overrides that.
        // For example, shown ["12"] marks only league 12, while an empty shown list with hidden
        // ["7"] marks all leagues but 7.
        List<String> hidden = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        switch (mFrom) {
            case "filtermatch":
                break;
            case "filterschedule":
                shown = StringUtils.getStringToList((String) SPUtils.get("FIFLER_SELECTDATALEAGUE_SCHEDULE", ""));
                break;
            case "filterresult":
                shown = StringUtils.getStringToList((String) SPUtils.get("FIFLER_SELECTDATALEAGUE_RESULT", ""));
                break;
            case "filterfocuse":
                shown = StringUtils.getStringToList((String) SPUtils.get("FIFLER_SELECTDATALEAGUE_OTHER", ""));
                break;
            default:
                // With no saved list, hidden stays empty and every league is marked.
                List<String> saved = CacheManager.INSTANCE.getOtherFilterData(mFrom);
                if (saved != null) {
                    hidden = saved;
                }
                break;
        }
        for (int i = 0; i < mTypeLists.size(); i++) {
            // The home tab keeps a separate hidden list per type, so it is read again for each i;
            // the other screens apply one list to all five types.
            if ("filtermatch".equals(mFrom)) {
                hidden = StringUtils.getStringToList((String) SPUtils.get(getHomeLeagueKey(i), ""));
            }
            for (FilterLeagueData data : mTypeLists.get(i)) {
                boolean select = !hidden.contains(data.getLeague_id());
                if (!shown.isEmpty()) {
                    select = shown.contains(data.getLeague_id());
                }
                data.setSelect(select);
            }
        }
    }

    /**
     * The keys are in titles order; a type outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private String getHomeLeagueKey(int type) {
        String[] keys = {"HOME_SELECTDATALEAGUE_ALL", "HOME_SELECTDATALEAGUE_ONE", "HOME_SELECTDATALEAGUE_JING",
                "HOME_SELECTDATALEAGUE_BEI", "HOME_SELECTDATALEAGUE_ZU"};
        return keys[type];
    }

    private void showType() {
        List<FilterLeagueData> list = mTypeLists.get(mType);
        // The adapter's items are the FilterLeagueData objects of mTypeLists, so a toggle on an
        // item changes the stored choice directly.
        mAdapter.setList(list);
        // For example, league A with 3 matches marked, B with 2 unmarked and C with 4 unmarked
        // gives 6, which shows as "已隐藏6场".
        int hideCount = 0;
        for (FilterLeagueData data : list) {
            if (!data.isSelect()) {
                hideCount += data.getMatchids().size();
            }
        }
        mBinding.tvHideCount.setText(String.format("已隐藏%d场", hideCount));
    }

    @Override
    public void onTabSelect(int position) {
        // Switching tabs keeps each type's marks, because each type has its own objects; only the
        // shown list changes.
        mType = position;
        showType();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FilterLeagueData data = mAdapter.getItem(position);
        // Flips the mark, then redraws the whole list so the cell colour and the footer count both
        // update.
        data.setSelect(!data.isSelect());
        showType();
    }

    private void onSure() {
        List<String> selectLeagues = new ArrayList<>();
        List<String> hideLeagues = new ArrayList<>();
        List<String> selectMatches = new ArrayList<>();
        // Only the shown type is read, so marks changed on other tabs are not saved.
        for (FilterLeagueData data : mTypeLists.get(mType)) {
            if (data.isSelect()) {
                selectLeagues.add(data.getLeague_id());
                selectMatches.addAll(data.getMatchids());
            } else {
                hideLeagues.add(data.getLeague_id());
            }
        }
        DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        switch (mFrom) {
            case "filtermatch":
                // The home tab saves the leagues it hides under the key of this type, together
                // with the type and the current time, and passes hidden league ids to the shared
                // list. The three screens below save the marked leagues and pass the match ids of
                // those leagues.
                SPUtils.put("HOME_SELECTTYPE", mType);
                SPUtils.put(getHomeLeagueKey(mType), StringUtils.setListToString(hideLeagues));
                SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());
                dataMatchList.updateMainFilterList(hideLeagues);
                break;
            case "filterschedule":
                SPUtils.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", StringUtils.setListToString(selectLeagues));
                SPUtils.put("SCHEDULE_SELECTTYPE", mType);
                dataMatchList.updateScheduleFitlerList(selectMatches);
                break;
            case "filterresult":
                SPUtils.put("FIFLER_SELECTDATALEAGUE_RESULT", StringUtils.setListToString(selectLeagues));
                SPUtils.put("RESULT_SELECTTYPE", mType);
                dataMatchList.updateResultFitlerList(selectMatches);
                break;
            case "filterfocuse":
                SPUtils.put("FIFLER_SELECTDATALEAGUE_OTHER", StringUtils.setListToString(selectLeagues));
                SPUtils.put("FOCUSE_SELECTTYPE", mType);
                dataMatchList.updateOtherFitlerList(selectMatches);
                break;
            default:
                // Hit-rate screens save hidden leagues and the type in CacheManager; no shared
                // list is updated, so the opener must read them back after the event.
                CacheManager.INSTANCE.saveOtherFilterData(mFrom, hideLeagues);
                CacheManager.INSTANCE.setFilterTab(mFrom, mType);
                break;
        }
        // Posting comes after every save, so a listener that reacts to the event reads the new
        // choice.
        LiveDataBus.INSTANCE.with("filterTab", String.class).postData(mFrom);
        finish();
    }

    /**
     * League cells: the league's short name and its number of matches, coloured by choice.
     */
    private static class FilterLeagueAdapter extends BaseQuickAdapter<FilterLeagueData, BaseViewHolder> {

        FilterLeagueAdapter() {
            super(R.layout.item_filter_league);
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterLeagueData item) {
            // Looks the league up again for its name; for example, league "X" with 8 matches reads
            // "X(8)".
            LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
            helper.setText(R.id.tv_league, String.format("%s(%d)", league.getName_cn_short(), item.getMatchids().size()));
            // Marked cells get the selected background and white text; unmarked cells get the
            // normal background and the common text colour.
            helper.setBackgroundResource(R.id.tv_league, item.isSelect() ? R.drawable.shape_filter_cell_select : R.drawable.shape_filter_cell_normal);
            helper.setTextColorRes(R.id.tv_league, item.isSelect() ? R.color.white : R.color.common_text_color1);
        }
    }
}
