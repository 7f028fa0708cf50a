/*
 * Opens the contest screen of a type through MatchMainActivity.start. It checks each play's row
 * against figures computed from server.store, the record, rank and rule dialogs, a past day chosen
 * in the date picker, and a refresh posted on LiveDataBus. It also covers the login and membership
 * gates on posting and dialogs surviving recreate(). open(), row() and dialog() are the shared
 * steps, and entrants() derives each expected 已有N人参赛 count from contest_entries, so assertions
 * follow the seeded data.
 */
package cn.belrotec.score.module.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.home.HomeScreens;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contests of a type (竞猜比赛): the day's plays with their entrants, the award ticker, the
 * rule, the user's record and the day's rank, a past day's plays, and who may post in a play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchMainActivityTest {

    /**
     * Set before each test; its store supplies the plays, entries and users that the expected
     * values are computed from.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The contests of the type, as the home page's contest row opens them, their plays loaded. */
    static MatchMainActivity open(String typeOpen) {
        Application app = RuntimeEnvironment.getApplication();
        // The intent that start queues on the application is read back and opened, so the screen
        // starts the way the home row starts it.
        MatchMainActivity.start(app, null, typeOpen);
        MatchMainActivity contests = Screens.open(MatchMainActivity.class, shadowOf(app).getNextStartedActivity());
        // Waits for rows, so row() never scans an empty list.
        Screens.waitFor(() -> contests.mBinding.rvMatchList.getAdapter().getItemCount() > 0);
        return contests;
    }

    /** How many users entered the play of the contest type on the day. */
    private long entrants(int contestType, LocalDate day) {
        // Counts distinct uids, so entries from uids 1, 1 and 2 on one day give 2; epoch seconds
        // are turned into a date in the system zone so they compare with LocalDate.now().
        return server.store.select("contest_entries", "contest_type", contestType).stream()
                .filter(entry -> Instant.ofEpochSecond(entry.get("day").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(day))
                .map(entry -> entry.get("uid").getAsInt()).distinct().count();
    }

    /** The play's row of the list, laid out. */
    static View row(MatchMainActivity contests, String play) {
        RecyclerView list = contests.mBinding.rvMatchList;
        // Lays out each position and matches it on tv_play; a missing play fails with an
        // AssertionError naming it rather than returning null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = HomeScreens.row(list, i);
            if (play.equals(Screens.text(row, R.id.tv_play))) {
                return row;
            }
        }
        throw new AssertionError("no play " + play);
    }

    private static Fragment dialog(MatchMainActivity contests, String tag) {
        // Waits for the view as well as the tag, since a fragment found before its view exists
        // would hand callers a null getView().
        Screens.waitFor(() -> contests.getSupportFragmentManager().findFragmentByTag(tag) != null
                && contests.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return contests.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void todaysPlaysShowTheirEntrantsTickerAndRule() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestDay");
        assertEquals("每日争夺赛", Screens.text(contests.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // Loops over every contestDay play in the store, so each row's count is checked, not just
        // one.
        for (JsonObject play : server.store.select("contest_plays", "type_open", "contestDay")) {
            View row = row(contests, play.get("play").getAsString());
            assertEquals("已有" + entrants(play.get("contest_type").getAsInt(), LocalDate.now()) + "人参赛", Screens.text(row, R.id.tv_play_has));
        }
        // The ticker: the latest winnings of the type's plays.
        Screens.waitFor(() -> contests.mBinding.nvNotice.getVisibility() == View.VISIBLE);
        // The message lists the ticker's texts when the winnings line is absent.
        assertTrue(Screens.texts(contests.mBinding.nvNotice).toString(), Screens.shows(contests.mBinding.nvNotice, "在胜平负争夺赛中收益 185"));

        row(contests, "让球争夺赛").findViewById(R.id.v_rule).performClick();
        View rule = dialog(contests, "ContestRuleDialog").getView();
        assertEquals("让球争夺赛", Screens.text(rule, R.id.tv_rule_title));
    }

    @Test
    public void myRecordInAPlayLeadsToTheDaysRank() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestDay");
        row(contests, "胜平负争夺赛").findViewById(R.id.v_left).performClick();
        View record = dialog(contests, "ContestRecordDialog").getView();
        // Waits for user 1's own plan before the rank and exclusion checks.
        Screens.waitFor(() -> Screens.shows(record, "利物浦 胜"));
        assertTrue(Screens.shows(record, "当前排名"));
        // Another user's plan is not in my record.
        assertTrue(!Screens.shows(record, "曼城 胜"));

        record.findViewById(R.id.tv_final_rank).performClick();
        View rank = dialog(contests, "ContestInstantRankDialog").getView();
        // The rank shows both users, with nicks read from the store.
        Screens.waitFor(() -> Screens.shows(rank, server.store.get("users", 2).get("nick").getAsString()));
        assertTrue(Screens.shows(rank, server.store.get("users", 1).get("nick").getAsString()));
    }

    @Test
    public void aTapOnARowOfTheDaysRankKeepsTheRankOpen() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestDay");
        row(contests, "胜平负争夺赛").findViewById(R.id.v_left).performClick();
        dialog(contests, "ContestRecordDialog").getView().findViewById(R.id.tv_final_rank).performClick();
        View rank = dialog(contests, "ContestInstantRankDialog").getView();
        String nick = server.store.get("users", 2).get("nick").getAsString();
        Screens.waitFor(() -> Screens.shows(rank, nick));

        // A rank row is a player, not a plan of the record: the tap opens nothing.
        Screens.row((RecyclerView) rank.findViewById(R.id.rv_record_list), nick).performClick();
        assertNull(shadowOf(contests).getNextStartedActivity());
        // The rank dialog is still added after the tap.
        assertTrue(dialog(contests, "ContestInstantRankDialog").isAdded());
    }

    @Test
    public void aPastDayShowsItsPlaysAndTakesNoPosts() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestOwn");
        // Today's count is checked first as the baseline for the past-day switch.
        assertEquals("已有" + entrants(3, LocalDate.now()) + "人参赛", Screens.text(row(contests, "个人生存赛"), R.id.tv_play_has));
        contests.findViewById(R.id.tv_toolbar_menu).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months count from 0, hence getMonthValue() − 1.
        picker.getDatePicker().updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String has = "已有" + entrants(3, yesterday) + "人参赛";
        Screens.waitFor(() -> has.equals(Screens.text(row(contests, "个人生存赛"), R.id.tv_play_has)));

        row(contests, "个人生存赛").findViewById(R.id.ll_right).performClick();
        // On a past day the post button starts nothing.
        assertNull(shadowOf(contests).getNextStartedActivity());
    }

    @Test
    public void aRefreshAfterAPastDayShowsTodayAndTakesPostsAgain() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestOwn");
        contests.findViewById(R.id.tv_toolbar_menu).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        picker.getDatePicker().updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String past = "已有" + entrants(3, yesterday) + "人参赛";
        Screens.waitFor(() -> past.equals(Screens.text(row(contests, "个人生存赛"), R.id.tv_play_has)));

        // A plan posted meanwhile brings back today's plays, which take posts again.
        LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).postData(true);
        String today = "已有" + entrants(3, LocalDate.now()) + "人参赛";
        Screens.waitFor(() -> today.equals(Screens.text(row(contests, "个人生存赛"), R.id.tv_play_has)));
        row(contests, "个人生存赛").findViewById(R.id.ll_right).performClick();
        // simpleName compares without the package.
        assertEquals("ExpertArenaMainActivity", simpleName(shadowOf(contests).getNextStartedActivity()));
    }

    @Test
    public void onlySignedInUsersPostAndMembersPostInMemberPlays() {
        MatchMainActivity contests = open("contestDay");
        row(contests, "胜平负争夺赛").findViewById(R.id.ll_right).performClick();
        // With nobody signed in, the post tap goes to the login screen.
        assertEquals("LoginActivity", simpleName(shadowOf(contests).getNextStartedActivity()));
        // Each stage closes the screens and opens afresh, so the next open runs under the new
        // login state.
        Screens.close();

        Screens.login(server, 1);
        contests = open("contestDay");
        row(contests, "让球争夺赛").findViewById(R.id.ll_right).performClick();
        // A signed-in non-member is refused with a toast, and nothing is started.
        assertEquals("会员专享", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contests).getNextStartedActivity());
        Screens.close();

        JsonObject user = server.store.get("users", 1);
        // vip_level 1 with an expiry 30 days ahead, stored as an ISO date string, makes user 1 a
        // member on the next login.
        user.addProperty("vip_level", 1);
        user.addProperty("vip_expire", LocalDate.now().plusDays(30).toString());
        Screens.login(server, 1);
        contests = open("contestDay");
        row(contests, "让球争夺赛").findViewById(R.id.ll_right).performClick();
        assertEquals("ExpertArenaMainActivity", simpleName(shadowOf(contests).getNextStartedActivity()));
    }

    @Test
    public void aWeeklyContestsRuleIsTheHelpPageThatReturnsToIt() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("kinghigh");
        row(contests, "周排名赛").findViewById(R.id.v_rule).performClick();
        // The weekly contest's rule opens the help activity, not the rule dialog.
        assertNull(contests.getSupportFragmentManager().findFragmentByTag("ContestRuleDialog"));
        HomePublishHelpActivity help = Screens.next(contests, HomePublishHelpActivity.class);
        assertTrue(Screens.shows(help.getWindow().getDecorView(), "活动规则"));

        help.mBinding.tvText.performClick();
        assertTrue(help.isFinishing());
        // The help tap finishes only the help screen; the contests stay open under it.
        assertTrue(!contests.isFinishing());
    }

    @Test
    public void theRuleStaysWhenTheScreenTurns() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestDay");
        row(contests, "让球争夺赛").findViewById(R.id.v_rule).performClick();
        dialog(contests, "ContestRuleDialog");
        // recreate() rebuilds the activity as a configuration change would; the settle lets the
        // dialogs come back.
        contests.recreate();
        Screens.settle(1000);
        // The rebuilt screen is a new instance, taken from the top of ActivityCollector, since the
        // old reference no longer shows anything.
        MatchMainActivity turned = (MatchMainActivity) ActivityCollector.getTopActivity();
        assertEquals("让球争夺赛", Screens.text(dialog(turned, "ContestRuleDialog").getView(), R.id.tv_rule_title));
    }

    @Test
    public void myRecordAndTheDaysRankStayWhenTheScreenTurns() {
        Screens.login(server, 1);
        MatchMainActivity contests = open("contestDay");
        row(contests, "胜平负争夺赛").findViewById(R.id.v_left).performClick();
        dialog(contests, "ContestRecordDialog").getView().findViewById(R.id.tv_final_rank).performClick();
        dialog(contests, "ContestInstantRankDialog");
        contests.recreate();
        Screens.settle(1000);
        MatchMainActivity turned = (MatchMainActivity) ActivityCollector.getTopActivity();
        View record = dialog(turned, "ContestRecordDialog").getView();
        View rank = dialog(turned, "ContestInstantRankDialog").getView();
        // Both dialogs must come back and load their data again, not just reappear empty.
        Screens.waitFor(() -> Screens.shows(record, "利物浦 胜")
                && Screens.shows(rank, server.store.get("users", 2).get("nick").getAsString()));
    }

    private static String simpleName(Intent intent) {
        // The greedy pattern strips everything up to the last dot, turning a.b.LoginActivity into
        // LoginActivity; a null intent gives null, so assertEquals reports that nothing was
        // started.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
