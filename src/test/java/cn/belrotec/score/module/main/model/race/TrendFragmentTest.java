/*
 * Tests the 走势 charts in the 比赛 tab. charted() recomputes the matches a chart should list by
 * default from the store. A non-member gets the open-membership view and no rows. For a member,
 * the rows are counted, the rebound strip's panel is matched against the marked rows, and a marked
 * cell opens its rebound dialog. The 大小球 goals filter narrows the rows to the matching matches.
 * Other tests check that a match not yet played adds no line to the origin and that the rebound
 * dialog survives a recreate. The last two cover filters: the bar's line and weekday filters
 * stack, and the page's own line filter is cleared by reset.
 */
package cn.belrotec.score.module.main.model.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.MatchTabs;
import cn.belrotec.score.module.main.model.TrendFragment;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCommonBean;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterDxqDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterSxpDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterTimeDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceTrendReboundDialog;
import cn.belrotec.score.module.main.model.rebound.ReboundPopView;
import cn.belrotec.score.server.StandInServer;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 走势 from the 比赛 tab: the charts of the lottery matches of the last week and the next days,
 * for members; the rebound strip over the lists tells the chart's rebounds; a marked cell opens
 * the rebound of the streak before it; the filters (大小球's goals, 上下盘's line, the time's
 * weekday from the bar) keep the matches chosen, each on top of the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TrendFragmentTest {

    /**
     * Index 0 is empty so a result value of 1, 2 or 3 maps straight to 胜, 平 or 负.
     */
    private static final String[] SPF = {"", "胜", "平", "负"};

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        server = Screens.server();
    }

    /** The lottery matches (with an issue number) that the chart spans by default. */
    private List<JsonObject> charted() {
        LocalDate from = LocalDate.now().minusDays(7);
        LocalDate to = LocalDate.now().plusDays(3);
        // Only "zq" matches with a non-empty issue_num are counted, on days from seven days back
        // to three days ahead, both ends included. The day is taken in the system zone.
        return server.store.select("matches", "sport", "zq").stream().filter(m -> {
            LocalDate day = Instant.ofEpochSecond(m.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            return m.has("issue_num") && !m.get("issue_num").getAsString().isEmpty() && !day.isBefore(from) && !day.isAfter(to);
        }).collect(Collectors.toList());
    }

    private static TrendFragment trend(MainActivity main) {
        // Tab index 3 of the match tabs holds the trend fragment.
        return MatchTabs.tab(main, 3, TrendFragment.class);
    }

    /** The chart page of the tab (0 胜平负 … 3 上下盘), once the pager made it. */
    private static RaceChartCommonFragment page(MainActivity main, int tab) {
        // The pager adds pages on its own schedule, so this waits until page0 finds one rather
        // than reading it at once.
        Screens.waitFor(() -> page0(main, tab) != null);
        return page0(main, tab);
    }

    private static RaceChartCommonFragment page0(MainActivity main, int tab) {
        for (RaceChartCommonFragment page : Screens.fragments(main, RaceChartCommonFragment.class)) {
            // The page's tab is kept as a string argument under POINTTYPE_TAB, so the int is
            // turned into a string to compare. Pages not yet added are skipped.
            if (page.isAdded() && String.valueOf(tab).equals(page.getArguments().getString("POINTTYPE_TAB"))) {
                return page;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<RaceChartCommonBean> rows(RaceChartCommonFragment page) {
        // The page's adapter data; an empty list means no rows are shown.
        return ((BaseQuickAdapter<RaceChartCommonBean, ?>) page.mBinding.recyclerView.getAdapter()).getData();
    }

    @Test
    public void aNonMemberIsOfferedTheMembershipInsteadOfTheChart() {
        // Logged in but never made a member, so the chart must stay closed.
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        trend(main);
        RaceChartCommonFragment spf = page(main, 0);
        Screens.waitFor(() -> spf.mBinding.inOpenVip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, spf.mBinding.llVipLayout.getVisibility());
        assertTrue(rows(spf).isEmpty());
    }

    @Test
    public void aMemberSeesTheChartItsReboundsAndFiltersTheGoals() {
        // Membership is granted before login.
        MatchTabs.makeVip(server, 1);
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        TrendFragment trend = trend(main);
        RaceChartCommonFragment spf = page(main, 0);
        int charted = charted().size();
        // The rows are counted only once their number matches the default span.
        Screens.waitFor(() -> rows(spf).size() == charted);
        assertEquals(View.VISIBLE, spf.mBinding.llVipLayout.getVisibility());
        assertTrue(Screens.shows(spf.mBinding.recyclerView, "阿森纳"));

        // the rebound strip over the lists now tells the chart's rebounds, one a marked row
        MatchFragment matches = Screens.fragment(main, MatchFragment.class);
        // A row is marked when getFirst() holds a value; those are the rows after a streak.
        long marks = rows(spf).stream().filter(row -> row.getFirst() != null && !row.getFirst().isEmpty()).count();
        assertTrue(marks > 0);
        Screens.waitFor(() -> matches.mBinding.tvNotices.getVisibility() == View.VISIBLE);
        // Tapping the strip opens the rebound panel, titled after the 胜平负 chart; it must hold one
        // item per marked row.
        matches.mBinding.tvNotices.findViewById(R.id.ll_jxft_layout).performClick();
        Screens.settle(300);
        ReboundPopView panel = matches.mBinding.inRebound;
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("胜平负", ((TextView) panel.findViewById(R.id.tv_rebound_title)).getText().toString());
        assertEquals(marks, ((RecyclerView) panel.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        panel.findViewById(R.id.dialog_bottomsheet_iv_close).performClick();

        // a row after a streak marks the rebound picks; the marked cell opens the streak's rebound
        int marked = 0;
        // Finds the first marked row. At least one exists, since marks was checked to be above
        // zero.
        while (rows(spf).get(marked).getFirst() == null || rows(spf).get(marked).getFirst().isEmpty()) {
            marked++;
        }
        RaceChartCommonBean bean = rows(spf).get(marked);
        int first = Integer.parseInt(bean.getFirst());
        // The first pick's value chooses its result cell. Example: getFirst() "2" selects
        // tv_result_2; index 0 is never used.
        int cell = new int[]{0, R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3}[first];
        Screens.row(spf.mBinding.recyclerView, marked).findViewById(cell).performClick();
        Screens.waitFor(() -> Screens.fragment(main, RaceTrendReboundDialog.class) != null
                && Screens.fragment(main, RaceTrendReboundDialog.class).getDataBinding().tvReboundResult.length() > 0);
        RaceTrendReboundDialog rebound = Screens.fragment(main, RaceTrendReboundDialog.class);
        // Example: first 1 and second 2 give "本场推荐：胜平".
        assertEquals("本场推荐：" + SPF[first] + SPF[Integer.parseInt(bean.getSecond())],
                rebound.getDataBinding().tvReboundResult.getText().toString().trim());
        // The tip is a count followed by a streak kind, such as "3连胜".
        assertTrue(rebound.getDataBinding().tvReboundTip.getText().toString().matches("\\d+连[胜平负]"));
        rebound.getDataBinding().ivClose.performClick();
        Screens.settle(300);

        // 大小球: its filter keeps the finished matches of two goals
        ((View) trend.mBinding.tabs.getTitleView(2).getParent()).performClick();
        RaceChartCommonFragment dxq = page(main, 2);
        // Switching tabs is expected to show the full span again before filtering.
        Screens.waitFor(() -> rows(dxq).size() == charted);
        dxq.mBinding.tvSortNum.performClick();
        Screens.waitFor(() -> Screens.fragment(main, RaceChartFilterDxqDialog.class) != null);
        View dialog = Screens.fragment(main, RaceChartFilterDxqDialog.class).getView();
        RecyclerView goals = dialog.findViewById(R.id.rv_oddsRange);
        Screens.waitFor(() -> Screens.row(goals, "2球") != null);
        Screens.row(goals, "2球").performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Only finished matches, with match_state "-1", whose two scores add up to 2 are expected.
        long twoGoals = charted().stream().filter(m -> "-1".equals(m.get("match_state").getAsString())
                && m.get("home_score").getAsInt() + m.get("away_score").getAsInt() == 2).count();
        assertTrue(twoGoals > 0);
        Screens.waitFor(() -> rows(dxq).size() == twoGoals);
        for (RaceChartCommonBean row : rows(dxq)) {
            assertEquals(2, Integer.parseInt(row.getHomeScore()) + Integer.parseInt(row.getAwayScore()));
        }
    }

    @Test
    public void aMatchNotYetPlayedIsBridgedNotLinkedToTheCorner() {
        // the chart's second match, by time, is not played yet: its row has no point
        List<JsonObject> byTime = charted().stream().sorted(Comparator.comparing(m -> m.get("match_time").getAsLong())).collect(Collectors.toList());
        // The second earliest charted match is set to state "0" before the page loads.
        byTime.get(1).addProperty("match_state", "0");
        MatchTabs.makeVip(server, 1);
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        trend(main);
        RaceChartCommonFragment spf = page(main, 0);
        Screens.waitFor(() -> rows(spf).size() == byTime.size());
        Screens.settle(300);
        List<float[]> links = new ArrayList<>();
        // The canvas records the end points of every line drawn instead of drawing it.
        spf.mBinding.trendView.draw(new Canvas(Bitmap.createBitmap(400, 4000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                links.add(new float[]{startX, startY, stopX, stopY});
            }
        });
        // No line may end at (0, 0); the match not yet played must not be joined to the corner.
        assertTrue(links.stream().noneMatch(line -> line[2] == 0 && line[3] == 0));
    }

    @Test
    public void aStreaksReboundStaysWhenTheScreenTurns() {
        MatchTabs.makeVip(server, 1);
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        trend(main);
        RaceChartCommonFragment spf = page(main, 0);
        int charted = charted().size();
        Screens.waitFor(() -> rows(spf).size() == charted);
        int marked = 0;
        while (rows(spf).get(marked).getFirst() == null || rows(spf).get(marked).getFirst().isEmpty()) {
            marked++;
        }
        RaceChartCommonBean bean = rows(spf).get(marked);
        int first = Integer.parseInt(bean.getFirst());
        Screens.row(spf.mBinding.recyclerView, marked).findViewById(new int[]{0, R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3}[first]).performClick();
        // The dialog must be showing before the recreate, or there would be nothing to keep.
        dialog(main, RaceTrendReboundDialog.class);

        main.recreate();
        Screens.settle(1000);
        // recreate() replaces the activity, so the new instance is read from ActivityCollector and
        // not from main.
        MainActivity turned = (MainActivity) ActivityCollector.getTopActivity();
        Screens.waitFor(() -> Screens.fragment(turned, RaceTrendReboundDialog.class) != null
                && Screens.fragment(turned, RaceTrendReboundDialog.class).getDataBinding().tvReboundResult.length() > 0);
        // The restored dialog must show the same result as before the turn.
        assertEquals("本场推荐：" + SPF[first] + SPF[Integer.parseInt(bean.getSecond())],
                Screens.fragment(turned, RaceTrendReboundDialog.class).getDataBinding().tvReboundResult.getText().toString().trim());
    }

    /** The day of a match, as the store keeps its time. */
    private static LocalDate day(JsonObject match) {
        return Instant.ofEpochSecond(match.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The dialog of the type that the trend page shows, once shown. */
    private static View dialog(MainActivity main, Class<? extends Fragment> type) {
        Screens.waitFor(() -> Screens.fragment(main, type) != null && Screens.fragment(main, type).getView() != null);
        return Screens.fragment(main, type).getView();
    }

    @Test
    public void theBarsFiltersKeepTheHandicapLineAndThenTheWeekdayToo() {
        MatchTabs.makeVip(server, 1);
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        TrendFragment trend = trend(main);
        // The bar's own filter buttons are used here, not the page's.
        MatchCenterFragment bar = Screens.fragment(main, MatchCenterFragment.class);
        ((View) trend.mBinding.tabs.getTitleView(3).getParent()).performClick();
        RaceChartCommonFragment sxp = page(main, 3);
        Screens.waitFor(() -> rows(sxp).size() == charted().size());

        // 上下盘's filter from the bar: the matches of a quarter-ball line
        bar.mBinding.ivSortNum.performClick();
        View lines = dialog(main, RaceChartFilterSxpDialog.class);
        RecyclerView rang = lines.findViewById(R.id.rv_oddsRange);
        Screens.waitFor(() -> Screens.row(rang, "+0.25") != null);
        Screens.row(rang, "+0.25").performClick();
        lines.findViewById(R.id.tv_confirm).performClick();
        List<JsonObject> quarter = charted().stream()
                .filter(m -> Math.abs(m.getAsJsonObject("odds").get("handicap_goal").getAsDouble() - 0.25) < 0.01).collect(Collectors.toList());
        // At least two such matches are needed.
        assertTrue(quarter.size() > 1);
        Screens.waitFor(() -> rows(sxp).size() == quarter.size());

        // the time filter from the bar keeps the weekday of the first of them, on that line still
        DayOfWeek weekday = day(quarter.get(0)).getDayOfWeek();
        bar.mBinding.ivSortWeek.performClick();
        View time = dialog(main, RaceChartFilterTimeDialog.class);
        RecyclerView week = time.findViewById(R.id.rv_week);
        // getValue() runs from 1 for Monday to 7 for Sunday, with index 0 unused. Example:
        // WEDNESDAY gives 3, which is "周三".
        String name = new String[]{"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"}[weekday.getValue()];
        Screens.waitFor(() -> Screens.row(week, name) != null);
        Screens.row(week, name).performClick();
        time.findViewById(R.id.tv_confirm).performClick();
        List<String> kept = quarter.stream().filter(m -> day(m).getDayOfWeek() == weekday)
                .map(m -> m.get("id").getAsString()).sorted().collect(Collectors.toList());
        // Ids are compared sorted, so row order does not matter. The weekday filter must keep the
        // line filter, not replace it.
        Screens.waitFor(() -> rows(sxp).stream().map(RaceChartCommonBean::getId).sorted().collect(Collectors.toList()).equals(kept));
    }

    @Test
    public void theHandicapPagesOwnFilterSetsTheLineAndResetClearsIt() {
        MatchTabs.makeVip(server, 1);
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        TrendFragment trend = trend(main);
        ((View) trend.mBinding.tabs.getTitleView(3).getParent()).performClick();
        RaceChartCommonFragment sxp = page(main, 3);
        int charted = charted().size();
        Screens.waitFor(() -> rows(sxp).size() == charted);

        // This is the page's own filter button, not the bar's.
        sxp.mBinding.tvSortNum.performClick();
        View lines = dialog(main, RaceChartFilterSxpDialog.class);
        RecyclerView rang = lines.findViewById(R.id.rv_oddsRange);
        Screens.waitFor(() -> Screens.row(rang, "+0.25") != null);
        Screens.row(rang, "+0.25").performClick();
        lines.findViewById(R.id.tv_confirm).performClick();
        // The line filter must leave fewer rows than the full span.
        Screens.waitFor(() -> rows(sxp).size() < charted);

        sxp.mBinding.tvSortNum.performClick();
        View again = dialog(main, RaceChartFilterSxpDialog.class);
        // Reset and confirm clear the line, so all charted matches come back.
        again.findViewById(R.id.tv_reset).performClick();
        again.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> rows(sxp).size() == charted);
    }
}
