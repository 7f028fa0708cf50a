/*
 * Checks the 历史交锋 summary of match 1002 on the 分析 page against totals recomputed from the store's
 * history rows. The first check is with both boxes unticked, which covers all meetings at full
 * time. Ticking cb_Check1 keeps only meetings at this home side's ground, and ticking cb_Check3 as
 * well counts first-half goals only. The ticks add up, so the last check covers both filters.
 * assertSummary() counts every meeting from this match's home team's side, using goals() to count
 * the minutes in each side's goal list.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import static cn.belrotec.score.module.main.model.datail.MatchDetails.assertShows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.main.model.datail.ExponentFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetails;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 历史交锋 of the 分析 page: the summary of the two teams' past meetings, counted from this match's
 * home side, over all of them or those with the same home side, at full or half time.
 */
@RunWith(RobolectricTestRunner.class)
public class ContrastMatchRecordTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void summaryBySidesAndHalves() {
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        // The store's row for the match being opened; its home_id and away_id fix the pair of
        // teams and the side the summary is counted from.
        JsonObject match = server.store.get("matches", 1002);
        ExponentFragment analysis = MatchDetails.page(detail, "分析", ExponentFragment.class);
        RecyclerView sections = analysis.getView().findViewById(R.id.zhiboList);
        assertSummary(MatchDetails.row(sections, "历史交锋"), match, false, false);
        // The clicks are never undone, so the third check runs with both boxes ticked.
        MatchDetails.row(sections, "历史交锋").findViewById(R.id.cb_Check1).performClick();
        assertSummary(MatchDetails.row(sections, "历史交锋"), match, true, false);
        MatchDetails.row(sections, "历史交锋").findViewById(R.id.cb_Check3).performClick();
        assertSummary(MatchDetails.row(sections, "历史交锋"), match, true, true);
    }

    /** The count, goals for and against, and wins, draws and losses of the home side, from the store. */
    private void assertSummary(View section, JsonObject match, boolean sameHome, boolean half) {
        int home = match.get("home_id").getAsInt(), away = match.get("away_id").getAsInt();
        int count = 0, scored = 0, conceded = 0, won = 0, drawn = 0, lost = 0;
        for (JsonObject past : server.store.rows("history")) {
            int pastHome = past.get("home_id").getAsInt(), pastAway = past.get("away_id").getAsInt();
            // A past game counts if it is between the same two teams, with either at home. With
            // sameHome set, it must also have this match's home team at home.
            if (!(pastHome == home && pastAway == away || pastHome == away && pastAway == home) || sameHome && pastHome != home) {
                continue;
            }
            int homeGoals = goals(past, "home_goals", half), awayGoals = goals(past, "away_goals", half);
            // Goals are credited to this match's home team wherever it played. Example: a meeting
            // hosted by the away team ending 2-1 gives forUs 1 and against 2, which counts as a
            // loss.
            int forUs = pastHome == home ? homeGoals : awayGoals, against = pastHome == home ? awayGoals : homeGoals;
            count++;
            scored += forUs;
            conceded += against;
            won += forUs > against ? 1 : 0;
            drawn += forUs == against ? 1 : 0;
            lost += forUs < against ? 1 : 0;
        }
        // Example: 4 meetings with 5 goals scored and 3 conceded must show "4场", "进失8" and "进5失3".
        assertShows(section, count + "场", "进失" + (scored + conceded), "进" + scored + "失" + conceded);
        assertShows(section, won + "胜" + drawn + "平" + lost + "负");
    }

    /**
     * Each side's goals are stored as an array of minutes, one entry per goal. At full time the
     * count is the array's length; at half time only minutes up to 45 count, so [12, 45, 80] gives
     * 3 or 2.
     */
    private static int goals(JsonObject past, String side, boolean half) {
        int n = 0;
        for (JsonElement minute : past.getAsJsonArray(side)) {
            n += !half || minute.getAsInt() <= 45 ? 1 : 0;
        }
        return n;
    }
}
