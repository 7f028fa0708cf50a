/*
 * Turns the recent-match JSON into a sectioned list: renderView builds the RecyclerView, the
 * filter header and the adapter, parses the section object once into recentMatchBean and calls
 * resolvDate. Every filter click rebuilds the whole list from that bean: for each team the matches
 * are filtered, copied into ContrastRecordBean.ItemBean rows with the chosen lines and a result
 * from that team's side, and a summary of the same filtered rows goes ahead of them.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ContrastRecordAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Analysis section 近期战绩: the recent matches of the home team, then of the away team, each under
 * its summary (matches, goals, win, handicap and over rates), with filters for the same side
 * (同主客), the same league (同赛事) and first-half lines (半场). A row opens its match.
 */
public class RecentMatchRecord extends RBasePage implements View.OnClickListener, OnItemClickListener {
    private ContrastRecordAdapter nodeAdapter;
    /**
     * Parsed once in renderView and never changed; null until then, or when no section object
     * came.
     */
    private RecentMatchBean recentMatchBean;
    private CheckedTextView homeCheck, leagueCheck, halfCheck;

    public RecentMatchRecord(Context context) {
        super(context);
    }

    public RecentMatchRecord(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        nodeAdapter.setOnItemClickListener(this);
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        // The filter header belongs to the adapter's header, not its data, so setList in
        // resolvDate replaces rows without touching the filters.
        nodeAdapter.addHeaderView(headView, -1);
        homeCheck = initCheck(headView, R.id.cb_Check1, "同主客");
        leagueCheck = initCheck(headView, R.id.cb_Check2, "同赛事");
        halfCheck = initCheck(headView, R.id.cb_Check3, "半场");
        recyclerView.setAdapter(nodeAdapter);
        if (getObjectParame() != null) {
            recentMatchBean = GsonUtils.fromJson((String) getObjectParame(), RecentMatchBean.class);
            resolvDate();
        }
    }

    private CheckedTextView initCheck(View headView, int id, String text) {
        CheckedTextView check = headView.findViewById(id);
        check.setText(text);
        check.setVisibility(View.VISIBLE);
        // Every filter starts off, so the first list holds all matches with full-time lines.
        check.setChecked(false);
        check.setOnClickListener(this);
        return check;
    }

    @Override
    public void onClick(View v) {
        // CheckedTextView does not toggle itself.
        ((CheckedTextView) v).setChecked(!((CheckedTextView) v).isChecked());
        resolvDate();
    }

    /**
     * Each team: its summary row, a spacer header, then its matches under the current filters.
     */
    private void resolvDate() {
        if (recentMatchBean == null) {
            return;
        }
        // Both counters are static on ContrastRecordAdapter, so they are shared by every instance
        // and are set back to 0 before each new list.
        ContrastRecordAdapter.indexHead = 0;
        ContrastRecordAdapter.indexBottom = 0;
        List<LiveBattleSectionEntity> arrayList = new ArrayList<>();
        // Home first, then away; each team's id decides from whose side goals and results are
        // read.
        addTeam(arrayList, recentMatchBean.getHome(), MatchLiveTeamInfo.getInstance().getHomeid());
        addTeam(arrayList, recentMatchBean.getAway(), MatchLiveTeamInfo.getInstance().getAwayid());
        nodeAdapter.setList(arrayList);
    }

    private void addTeam(List<LiveBattleSectionEntity> arrayList, List<RecentMatchBean.BaseBean> matchs, String teamId) {
        // A null list adds nothing for that team, not even its summary; an empty list still adds a
        // summary of zeros.
        if (matchs == null) {
            return;
        }
        boolean half = halfCheck.isChecked();
        List<ContrastRecordBean.ItemBean> list = new ArrayList<>();
        for (RecentMatchBean.BaseBean bean : matchs) {
            // A match is dropped when any checked filter's flag is 0; e.g. isSameHA 1 with
            // isSameLea 0 is kept with only 同主客 on and dropped once 同赛事 is on too.
            if ((homeCheck.isChecked() && bean.getIsSameHA() == 0) || (leagueCheck.isChecked() && bean.getIsSameLea() == 0)) {
                continue;
            }
            ContrastRecordBean.ItemBean item = toItem(bean.getSchedule_id(), bean.getLeague(), bean.getMatch_time(),
                    bean.getHome_id(), bean.getHome_name(), bean.getAway_id(), bean.getAway_name(),
                    bean.getHome_score(), bean.getAway_score(), bean.getHome_score_half(), bean.getAway_score_half());
            item.setLetgoal_goal(half ? bean.getLetgoal_half_goal() : bean.getLetgoal_full_goal());
            item.setLetgoal_iswin(half ? bean.getLetgoal_half_iswin() : bean.getLetgoal_full_iswin());
            item.setTotalscore_goal(half ? bean.getTotalscore_half_goal() : bean.getTotalscore_full_goal());
            item.setTotalscore_iswin(half ? bean.getTotalscore_half_iswin() : bean.getTotalscore_full_iswin());
            // With 半场 on the first-half score decides, so a match at 1-1 at the break and 2-1 at
            // the end counts as a draw for either team.
            item.setResulType(resultOf(item, teamId, half));
            list.add(item);
        }
        // Order is summary (type 2), spacer header, then matches (type 1); onItemClick relies on
        // type 1 to tell a match row. The summary is built from the filtered list, so its counts
        // follow the filters.
        arrayList.add(new LiveBattleSectionEntity(false, countMatchInfo(list, teamId, half), 2));
        arrayList.add(new LiveBattleSectionEntity(true, ""));
        for (ContrastRecordBean.ItemBean item : list) {
            arrayList.add(new LiveBattleSectionEntity(false, item, 1));
        }
    }

    /**
     * Copies only the shared match fields; lines, result codes and resulType are left for the
     * caller, which sets them straight after.
     */
    static ContrastRecordBean.ItemBean toItem(String scheduleId, String league, String matchTime, String homeId, String homeName,
                                              String awayId, String awayName, String homeScore, String awayScore,
                                              String homeScoreHalf, String awayScoreHalf) {
        ContrastRecordBean.ItemBean item = new ContrastRecordBean.ItemBean();
        item.setSchedule_id(scheduleId);
        item.setLeague(league);
        item.setMatch_time(matchTime);
        item.setHome_id(homeId);
        item.setHome_name(homeName);
        item.setAway_id(awayId);
        item.setAway_name(awayName);
        item.setHome_score(homeScore);
        item.setAway_score(awayScore);
        item.setHome_score_half(homeScoreHalf);
        item.setAway_score_half(awayScoreHalf);
        return item;
    }

    /**
     * The team's goals first: [for, against] in the full match or the first half.
     */
    private static int[] goalsOf(ContrastRecordBean.ItemBean item, String teamId, boolean half) {
        // Scores must be whole-number text: Integer.parseInt throws NumberFormatException on null,
        // empty or other text, which ends the whole rebuild.
        int home = Integer.parseInt(half ? item.getHome_score_half() : item.getHome_score());
        int away = Integer.parseInt(half ? item.getAway_score_half() : item.getAway_score());
        // Any team id that is not the home id is read as the away side; e.g. a 2-1 home win with
        // the away team's id gives [1, 2], which resultOf turns into 2, a loss.
        return teamId.equals(item.getHome_id()) ? new int[]{home, away} : new int[]{away, home};
    }

    /**
     * 0 win, 1 draw, 2 loss for the team.
     */
    static int resultOf(ContrastRecordBean.ItemBean item, String teamId, boolean half) {
        int[] goals = goalsOf(item, teamId, half);
        return goals[0] > goals[1] ? 0 : goals[0] == goals[1] ? 1 : 2;
    }

    /**
     * The footer fields of ContrastRecordAdapter, "|" separated: matches, goals in all, for,
     * against, win rate, wins, draws, losses, handicap win rate and its win/push/lose counts, over
     * rate and its over/push/under counts.
     */
    private String countMatchInfo(List<ContrastRecordBean.ItemBean> list, String teamId, boolean half) {
        int goalFor = 0, goalAgainst = 0;
        int[] results = new int[3];
        int[] let = new int[4];
        int[] total = new int[4];
        for (ContrastRecordBean.ItemBean item : list) {
            int[] goals = goalsOf(item, teamId, half);
            goalFor += goals[0];
            goalAgainst += goals[1];
            results[item.getResulType()]++;
            // Codes outside 1 to 3 are skipped, so such matches count in the match total but not
            // in the handicap rate's denominator.
            if (item.getLetgoal_iswin() >= 1 && item.getLetgoal_iswin() <= 3) {
                let[item.getLetgoal_iswin()]++;
            }
            if (item.getTotalscore_iswin() >= 1 && item.getTotalscore_iswin() <= 3) {
                total[item.getTotalscore_iswin()]++;
            }
        }
        // E.g. two matches won 2-0 and drawn 1-1 with handicap codes 1 and 3 start
        // 2|4|3|1|50%|1|1|0|50%|1|0|1|, then the over fields and a trailing |.
        return list.size() + "|" + (goalFor + goalAgainst) + "|" + goalFor + "|" + goalAgainst + "|"
                + rate(list.size(), results[0]) + "|" + results[0] + "|" + results[1] + "|" + results[2] + "|"
                + rate(let[1] + let[2] + let[3], let[1]) + "|" + let[1] + "|" + let[2] + "|" + let[3] + "|"
                + rate(total[1] + total[2] + total[3], total[1]) + "|" + total[1] + "|" + total[2] + "|" + total[3] + "|";
    }

    private String rate(int count, int num) {
        // With nothing counted it returns 0% instead of formatting 0/0, which is NaN.
        if (count == 0) {
            return "0%";
        }
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        // Whole percent only, in the device locale's format; 2 of 3 gives 67% in an English
        // locale.
        return nt.format(num / (double) count);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveBattleSectionEntity item = (LiveBattleSectionEntity) adapter.getItem(position);
        // Only match rows (type 1) open a match; other rows, such as the summary of type 2, are
        // ignored.
        if (item.getItemType() != 1) {
            return;
        }
        ContrastRecordBean.ItemBean itemBean = (ContrastRecordBean.ItemBean) item.getObject();
        if (!TextUtils.isEmpty(itemBean.getSchedule_id())) {
            MatchDetailActivity.start(getContext(), ActivityCollector.getTopActivity(), itemBean.getSchedule_id(), "2");
        }
    }
}
