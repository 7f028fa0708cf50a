/*
 * Each test opens MainActivity on its match tab through MatchTabs.open, which returns only once
 * the 全部 list holds a match row, and then finds rows of that list by their home team's name. Data
 * is changed by writing to the server's store. Before opening, this shapes the list; after
 * opening, it drives the score, minute and odds pushes, which waitFor polls for. Membership is set
 * with makeVip and Screens.login, and the row's pager is reached through page, which picks the
 * wanted page class from the pager's children.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.server.StandInServer;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.main.model.muitiple.FaceAllMultiplePage;
import cn.belrotec.score.module.main.model.muitiple.PolicyAllMultiplePage;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 全部 tab of the 比赛 tab: today's matches as the 一级 filter keeps them by default, the
 * scores and odds the socket pushes, the filter bar's levels, following from a row, the row's
 * pager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AllFragmentTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        // Each test takes the server in setUp, so its store edits are in place before any screen
        // opens.
        server = Screens.server();
    }

    private AllFragment open() {
        // MatchTabs.open has already waited for at least one ITEM_MATCH_CELL in the list, so
        // callers can read rows at once.
        return Screens.fragment(MatchTabs.open(), AllFragment.class);
    }

    @Test
    public void todaysSuperLeagueMatchesShowWithTheScoresTheSocketPushes() {
        // Lottery type 0 leaves the added 中超 match in no lottery level, and 中超 is not 一级, so under
        // the default filter its 上海海港 row must be absent.
        MatchTabs.addLesserLeagueMatch(server, 0);
        AllFragment all = open();
        View arsenal = Screens.row(all.mBinding.rvMatchLive, "阿森纳");
        assertEquals("切尔西", Screens.text(arsenal, R.id.visite_team_name));
        assertEquals("1:0", Screens.text(arsenal, R.id.score));
        // Match 1002 has not started yet, so its score cell reads VS instead of a score.
        assertEquals("VS", Screens.text(Screens.row(all.mBinding.rvMatchLive, "利物浦"), R.id.score));
        assertTrue(Screens.shows(all.mBinding.rvMatchLive, "巴塞罗那"));
        assertFalse(Screens.shows(all.mBinding.rvMatchLive, "上海海港"));

        // Liverpool - Man City kicks off now and the away side scores
        server.store.setMatchState(1002, 1);
        server.store.addMatchEvent(1002, 1, false, 1, "哈兰德");
        // The goal is for the away side, so VS turns into 0:1 and not 1:0.
        Screens.waitFor(() -> "0:1".equals(Screens.text(Screens.row(all.mBinding.rvMatchLive, "利物浦"), R.id.score)));
        // its first minute: "1" at kick-off, "2" once a second has passed
        assertTrue(Screens.text(Screens.row(all.mBinding.rvMatchLive, "利物浦"), R.id.duration).matches("[12]"));
        // and the first bookmaker moves its European odds
        server.store.addOddsMove(1002, 3, "europe", "2.60", "3.40", "2.55");
        // The three pushed European odds appear after 欧: in the order they were pushed.
        Screens.waitFor(() -> "欧:2.60 3.40 2.55".equals(Screens.text(Screens.row(all.mBinding.rvMatchLive, "利物浦"), R.id.lable_euro)));
        // and its handicap line, which the row reads as loading shows it
        server.store.addOddsMove(1002, 3, "handicap", "0.99", "0.75", "0.89");
        // The outer two values pass through unchanged, but the middle value is shown as a split
        // line: 0.75 reads 0.5/1.
        Screens.waitFor(() -> "亚:0.99 0.5/1 0.89".equals(Screens.text(Screens.row(all.mBinding.rvMatchLive, "利物浦"), R.id.lable_handcap)));
    }

    @Test
    public void theFilterBarKeepsTheMatchesOfItsLevel() {
        // Here 1601 gets lottery type 0x4, and the table below expects it under 北单 only, besides
        // 全部.
        MatchTabs.addLesserLeagueMatch(server, 0x4);
        // With 1001 given 0x1 (竞彩) and 1002 given 0x2 (足彩), each lottery level keeps exactly one
        // of the seeded rows.
        server.store.get("matches", 1001).addProperty("lottery_type", 0x1);
        server.store.get("matches", 1002).addProperty("lottery_type", 0x2);
        AllFragment all = open();
        MatchFragment football = Screens.fragment((MainActivity) all.getActivity(), MatchFragment.class);
        // Each entry is a level's name followed by the home teams it must show; any of the four
        // teams left out of an entry must be absent, e.g. 一级 drops only 中超's 上海海港.
        String[][] levels = {{"全部", "阿森纳", "利物浦", "巴塞罗那", "上海海港"}, {"竞彩", "阿森纳"}, {"北单", "上海海港"}, {"足彩", "利物浦"},
                {"一级", "阿森纳", "利物浦", "巴塞罗那"}};
        for (String[] level : levels) {
            // The index comes from the bar's fixed order, not from the table's, so 竞彩 taps tab 2
            // and 一级 taps tab 1.
            int tab = java.util.Arrays.asList("全部", "一级", "竞彩", "北单", "足彩").indexOf(level[0]);
            Screens.tab(football.mBinding.fiilterTabs, tab);
            for (String team : new String[]{"阿森纳", "利物浦", "巴塞罗那", "上海海港"}) {
                boolean kept = java.util.Arrays.asList(level).contains(team);
                // The message names both level and team, so a failure points to the exact cell of
                // the table.
                assertEquals(level[0] + " " + team, kept, Screens.shows(all.mBinding.rvMatchLive, team));
            }
        }
    }

    /** A member until a year from now: paid state, given by the test alone. */
    private void makeVip(int uid) {
        JsonObject user = server.store.get("users", uid);
        user.addProperty("vip_level", 2);
        // The expiry is written as an ISO date a year ahead, e.g. 2 for the level and a date one
        // year on for the end.
        user.addProperty("vip_expire", LocalDate.now().plusYears(1).toString());
    }

    /** Opens the row's pager on its face (saishi) or policy (juce) page; the page shown. */
    private View page(AllFragment all, String team, int touch, Class<? extends View> type) {
        Screens.row(all.mBinding.rvMatchLive, team).findViewById(touch).performClick();
        Screens.settle(1000);
        ViewPager pager = Screens.row(all.mBinding.rvMatchLive, team).findViewById(R.id.ll_multiple);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // The code does not rely on the order of the pager's children; it takes whichever of the
        // first two is of the wanted class.
        View page = pager.getChildAt(0).getClass() == type ? pager.getChildAt(0) : pager.getChildAt(1);
        // Returning only once the page has some text means its data has loaded, so callers can
        // assert at once.
        Screens.waitFor(() -> !Screens.texts(page).isEmpty());
        return page;
    }

    @Test
    public void aRowsPagerShowsTheTeamsFormAndHidesTheModelsSharesFromOthersThanMembers() {
        // User 2 is not made a member here, so the policy page must show its locked state.
        Screens.login(server, 2);
        AllFragment all = open();
        View face = page(all, "利物浦", R.id.touch_saishi, FaceAllMultiplePage.class);
        // Both teams' records before match 1002 are built by standing from the same store the app
        // reads, so the expected text follows any change to the seeded results.
        Screens.waitFor(() -> Screens.shows(face, standing(26, 1002)));
        assertTrue(Screens.shows(face, standing(27, 1002)));

        View policy = page(all, "利物浦", R.id.touch_juce, PolicyAllMultiplePage.class);
        Screens.waitFor(() -> Screens.shows(policy, "同赔"));
        // A non-member sees "-" in place of the win share, together with the VIP prompt.
        assertEquals("-", Screens.text(policy, R.id.tv_tr_win_per));
        assertEquals(View.VISIBLE, policy.findViewById(R.id.ll_empty_vip).getVisibility());
    }

    @Test
    public void aMemberSeesTheModelsSharesInTheRowsPager() {
        makeVip(1);
        Screens.login(server, 1);
        AllFragment all = open();
        View policy = page(all, "利物浦", R.id.touch_juce, PolicyAllMultiplePage.class);
        // The first policy row of match 1002 is the 同赔 one, as the type cell checked below
        // confirms.
        JsonObject sameOdds = server.store.select("policies", "match_id", 1002).get(0);
        Screens.waitFor(() -> Screens.shows(policy, sameOdds.get("win_per").getAsString()));
        assertEquals("同赔", Screens.text(policy, R.id.tv_type_1));
        assertEquals(sameOdds.get("draw_per").getAsString(), Screens.text(policy, R.id.tv_tr_draw_per));
        assertEquals(sameOdds.get("loss_per").getAsString(), Screens.text(policy, R.id.tv_tr_loss_per));
        assertEquals(View.GONE, policy.findViewById(R.id.ll_empty_vip).getVisibility());
    }

    /** The team's 英超 record before the match, as the face page words it: "3胜0平1负 9分". */
    private String standing(int team, int before) {
        // The cutoff is match 1002's kickoff, so only games played before it count.
        long time = server.store.get("matches", before).get("match_time").getAsLong();
        int[] wdl = new int[3];
        // Only matches of league 36, the league the doc comment names, are scanned.
        for (JsonObject m : server.store.select("matches", "league_id", 36)) {
            boolean home = m.get("home_id").getAsInt() == team;
            // A match counts only if it is finished (state "-1"), started before the cutoff and
            // has the team at home or away.
            if ("-1".equals(m.get("match_state").getAsString()) && m.get("match_time").getAsLong() < time
                    && (home || m.get("away_id").getAsInt() == team)) {
                // The sign is flipped for away games. For example, the team away at 0:2 gives
                // (0-2)*-1 = 2, a win.
                int diff = (m.get("home_score").getAsInt() - m.get("away_score").getAsInt()) * (home ? 1 : -1);
                wdl[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
            }
        }
        // A win is worth 3 points and a draw 1: 3 wins, 0 draws and 1 loss give "3胜0平1负 9分".
        return String.format("%d胜%d平%d负 %d分", wdl[0], wdl[1], wdl[2], wdl[0] * 3 + wdl[1]);
    }

    @Test
    public void aMemberWhoseVipRanOutIsOfferedTheRenewalAndOthersAreNot() {
        Screens.login(server, 1);
        AllFragment all = open();
        // Settling first gives the dialog time to appear, so its absence is a real result.
        Screens.settle(500);
        assertNull(Screens.fragment(all.requireActivity(), NewPeopleDialog.class));

        Screens.login(server, 2);
        // The tab is opened again after the second login, so the dialog check runs for user 2.
        AllFragment again = open();
        Screens.waitFor(() -> Screens.fragment(again.requireActivity(), NewPeopleDialog.class) != null);
    }
}
