/*
 * Exercises the basketball page of MainActivity against a StandInServer, with user 1 signed in by
 * setUp. The tests cover the 全部 list and live points pushed over the lq socket, follows set by the
 * star and the 关注 tab with its notes, the not-signed-in case, and the 赛程 and 赛果 day tabs,
 * including a day picked on the calendar. Each test reads and changes data through server.store
 * and asserts on both the screen and the store.
 */
package cn.belrotec.score.module.main.model.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The basketball page of the match centre (tab 0, 篮球): its 全部, 赛程, 赛果 and 关注 lists from the
 * stand-in's /basketball/ path, live points from the lq socket, follows and notes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchBasketBallFragmentTest {

    /**
     * Set by setUp; aUserNotSignedInFollowsNothing replaces it with a server it never logs in to.
     */
    private StandInServer server;
    /**
     * Assigned by each test, and reassigned in one after a reopen; show and followedTab read it,
     * so it must be set before they run.
     */
    private MainActivity main;

    /**
     * Every test starts signed in as user 1, except where a test swaps the server.
     */
    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login(server, 1);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The page's tab at the index tapped, then the day tab at the other index: the page's list. */
    private RecyclerView show(int index, Class<? extends BasketBallDateListFragment> type, int day) {
        // Clicking the title's parent reaches the tab view that takes the click. Each switch gets
        // a second to settle before the next lookup.
        SlidingTabLayout tabs = Screens.fragment(main, MatchBasketBallFragment.class).getView().findViewById(R.id.tabs);
        ((View) tabs.getTitleView(index).getParent()).performClick();
        Screens.settle(1000);
        View page = Screens.fragment(main, type).getView();
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(day).select();
        Screens.settle(1000);
        return page.findViewById(R.id.list);
    }

    @Test
    public void todaysMatchesShowAndLivePointsReachTheirRow() {
        main = Screens.basketball();
        RecyclerView list = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        View live = Screens.row(list, "勇士");
        // The live row of 2001 carries the league, the quarter clock, both teams, the points and
        // the per-quarter points.
        assertTrue(Screens.texts(live).containsAll(List.of("NBA", "第二节 05:32", "湖人", "58", "61", "30-28  28-33")));
        View waiting = Screens.row(list, "热火");
        assertTrue(Screens.shows(waiting, "未开赛"));
        // A match that has not started shows no zero points.
        assertFalse(Screens.texts(waiting).contains("0"));

        // The push is made only once the app holds an lq socket, so the update has a receiver.
        Screens.waitFor(() -> server.sockets("lq") > 0);
        // The away side of 2001 gains 3 in the second quarter: 61 + 3 = 64, at 04:41.
        server.store.addBasketScore(2001, false, 3, "04:41");
        // The shared match data takes the push first; the rows redraw later.
        Screens.waitFor(() -> "64".equals(DataBasketBallMatchList.getInstance().getMatchIdInfo("2001").getAway_score()));
        // The rows in play take the stored points at the next tick of the app's clock.
        Screens.pass(1000);
        assertTrue(Screens.shows(Screens.row(list, "勇士"), "64"));
        assertTrue(Screens.shows(Screens.row(list, "勇士"), "第二节 04:41"));
        assertEquals("64", server.store.get("matches", 2001).get("away_score").getAsString());

        // The match ends: it moves below the finished matches' tip.
        server.store.setMatchState(2001, -1);
        Screens.waitFor(() -> Screens.shows(Screens.row(list, "勇士"), "完场"));
        List<String> rows = Screens.texts(list);
        // The expected order is the not-started 热火, then the 已完场 tip, then the finished 勇士 row.
        assertTrue(rows.indexOf("热火") < rows.indexOf("已完场") && rows.indexOf("已完场") < rows.indexOf("勇士"));
    }

    @Test
    public void theStarFollowsAndTheFollowedTabKeepsNotesAndUnfollows() {
        // The user has been to 关注 before, left the app (MainActivity closed) and opened it again.
        main = Screens.basketball();
        followedTab();
        Screens.close();
        // The reopened MainActivity replaces main, so later lookups use the new instance.
        main = Screens.basketball();
        RecyclerView all = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        CheckedImageView star = Screens.row(all, "热火").findViewById(R.id.btn_star);
        assertFalse(star.isChecked());
        star.performClick();
        // The star click goes to the server, and the wait ends when the follow is stored.
        Screens.waitFor(() -> follows(2003));
        Screens.settle(500);
        // The row is looked up again so the star is read as currently shown.
        assertTrue(((CheckedImageView) Screens.row(all, "热火").findViewById(R.id.btn_star)).isChecked());

        // 关注: the followed matches from today on, 2001 and 2008 of the seeds and now 2003; not
        // 2004, finished yesterday.
        RecyclerView followed = followedTab();
        assertNotNull(Screens.row(followed, "热火"));
        assertNotNull(Screens.row(followed, "广东"));
        assertNotNull(Screens.row(followed, "勇士"));
        // "112" is a score of the finished 2004, which the tab must leave out.
        assertNull(Screens.row(followed, "112"));

        Screens.row(followed, "广东").findViewById(R.id.rl_note).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("辽宁内线强");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The note is saved on the server under user 1 and match 2008.
        Screens.waitFor(() -> server.store.find("notes", "match_id", 2008) != null);
        JsonObject note = server.store.find("notes", "match_id", 2008);
        assertEquals("辽宁内线强", note.get("note").getAsString());
        assertEquals(1, note.get("uid").getAsInt());
        Screens.settle(500);
        assertTrue(Screens.shows(Screens.row(followed, "广东"), "辽宁内线强"));

        Screens.row(followed, "广东").findViewById(R.id.btn_star).performClick();
        // The star in the 关注 row unfollows; the row then leaves the tab while 热火 stays.
        Screens.waitFor(() -> !follows(2008));
        Screens.settle(500);
        assertNull(Screens.row(followed, "广东"));
        assertNotNull(Screens.row(followed, "热火"));

        // Points pushed for a followed match redraw its row at once.
        Screens.waitFor(() -> server.sockets("lq") > 0);
        // The home side of 2001 gains 5: 58 + 5 = 63, while the away side stays at 61. The 关注 row
        // shows this without the clock pass used in 全部.
        server.store.addBasketScore(2001, true, 5, "03:20");
        Screens.waitFor(() -> Screens.shows(Screens.row(followed, "勇士"), "第二节 03:20"));
        assertTrue(Screens.texts(Screens.row(followed, "勇士")).containsAll(List.of("63", "61")));
    }

    @Test
    public void aUserNotSignedInFollowsNothing() {
        // Replaces setUp's server with Screens.server() and makes no login, so the star click
        // should be refused.
        server = Screens.server();
        main = Screens.basketball();
        RecyclerView all = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        Screens.row(all, "热火").findViewById(R.id.btn_star).performClick();
        Screens.settle(500);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckedImageView) Screens.row(all, "热火").findViewById(R.id.btn_star)).isChecked());
        // Nothing was stored for 2003, and 关注 holds only its empty-state text.
        assertTrue(server.store.select("follows", "match_id", 2003).isEmpty());
        assertEquals(List.of("暂无数据"), Screens.texts(followedTab()));
    }

    private RecyclerView followedTab() {
        SlidingTabLayout tabs = Screens.fragment(main, MatchBasketBallFragment.class).getView().findViewById(R.id.tabs);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        Screens.settle(1500);
        return Screens.fragment(main, BasketBallFocuseFragment.class).getView().findViewById(R.id.rv_match_live);
    }

    /**
     * True when user 1 has an lq follow of the match, in the form the app stores it.
     */
    private boolean follows(int matchId) {
        return server.store.select("follows", "uid", 1).stream()
                .anyMatch(f -> "lq".equals(f.get("sport").getAsString()) && f.get("match_id").getAsInt() == matchId);
    }

    @Test
    public void theScheduleAndTheResultsShowTheDayPicked() {
        main = Screens.basketball();
        // Tab 1 is 赛程, and its day tab 1 is tomorrow, with 2002 and 2008 but not today's 2001.
        RecyclerView schedule = show(1, BasketBallScheduleFragment.class, 1);
        assertTrue(Screens.texts(Screens.row(schedule, "凯尔特人")).contains("热火"));
        assertTrue(Screens.texts(Screens.row(schedule, "广东")).containsAll(List.of("CBA", "辽宁", "未开赛")));
        assertNull(Screens.row(schedule, "勇士"));

        // Tab 2 is 赛果; day tab 5 holds the finished 2004 and 2005 but not 2008.
        RecyclerView results = show(2, BasketBallResultFragment.class, 5);
        assertTrue(Screens.texts(Screens.row(results, "凯尔特人")).containsAll(List.of("完场", "112", "勇士", "105")));
        assertTrue(Screens.texts(Screens.row(results, "湖人")).containsAll(List.of("98", "热火", "101")));
        assertNull(Screens.row(results, "广东"));

        // A day before the week, picked on the calendar, gets its tab first, in date order.
        LocalDate day = LocalDate.now().minusDays(9);
        // A copy of the finished 2009, moved nine days back as 3009, falls outside the seven days
        // the tabs cover.
        JsonObject old = server.store.get("matches", 2009).deepCopy();
        old.addProperty("id", 3009);
        old.addProperty("match_time", String.valueOf(day.atTime(19, 35).atZone(ZoneId.systemDefault()).toEpochSecond()));
        server.store.add("matches", old);
        View page = Screens.fragment(main, BasketBallResultFragment.class).getView();
        page.findViewById(R.id.btn_time_pick).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence getMonthValue() - 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(1000);
        TabLayout days = page.findViewById(R.id.tabs);
        // The seven day tabs plus the picked day, which is placed first by date and selected.
        assertEquals(8, days.getTabCount());
        assertEquals(0, days.getSelectedTabPosition());
        assertTrue(days.getTabAt(0).getText().toString().startsWith(day.format(DateTimeFormatter.ofPattern("MM-dd"))));
        // The list now shows only the picked day: the copy 3009, whose row names 辽宁 and 广东.
        assertTrue(Screens.texts(Screens.row(results, "辽宁")).containsAll(List.of("101", "广东", "96")));
        assertNull(Screens.row(results, "凯尔特人"));
    }
}
