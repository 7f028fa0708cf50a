/*
 * Runs MainActivity's tab 2 under Robolectric against the server's store: each test seeds or edits
 * store rows, logs a user in, opens the main screen and waits in home() until the feed's lists
 * have rows. It then either compares what the feed shows with values read back from the same
 * store, or taps a row or shortcut and checks the screen started, through the activity's shadow.
 * setUp makes a new server for every test and tearDown closes what Screens opened, so store edits
 * and screens do not carry over. The helpers notice, started and shownMessage turn a ticker line,
 * a started intent or a shown prompt into something a test can assert on.
 */
package cn.belrotec.score.module.home.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.info.InfoActivity;
import cn.belrotec.score.module.match.MatchMainActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.HomeTimeLessDialog;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tab 2 (决策): the feed of notices, contests, hot matches and decision models from the store,
 * and where its rows and shortcuts lead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeFragmentTest {

    /**
     * Set anew before each test, so rows a test adds or edits are gone in the next test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        // The membership test also calls Screens.close part-way through, so that Screens.main
        // opens a fresh MainActivity.
        Screens.close();
    }

    /** MainActivity on tab 2 for the signed-in user, the feed loaded. */
    static HomeFragment home(MainActivity main) {
        // The cast holds only while the fragment on tab 2 is a HomeFragment.
        HomeFragment home = (HomeFragment) Screens.tab(main, 2);
        // Both lists are waited on because tests look up rows in rvDiscision and rvContestMatch,
        // and Screens.row on an empty adapter finds nothing. The method is package-visible and
        // static so HomeSilkBagDetailActivityTest can reuse it.
        Screens.waitFor(() -> home.mBinding.rvDiscision.getAdapter().getItemCount() > 0
                && home.mBinding.rvContestMatch.getAdapter().getItemCount() > 0);
        return home;
    }

    @Test
    public void theFeedShowsTheStoresNoticesContestsHotMatchesAndModels() {
        Screens.login(server, 1);
        // A model the user holds shows the days left on it instead of its buyers.
        JsonObject held = new JsonObject();
        held.addProperty("uid", 1);
        held.addProperty("type", "30");
        held.addProperty("expire", LocalDate.now().plusDays(5).toString());
        // Added after login but before Screens.main, so the first feed load already includes it.
        // Its type "30" is the model checked below for tv_limit_day, and expire is today plus 5
        // days, so that row must read "5".
        server.store.add("user_vip_models", held);
        HomeFragment home = home(Screens.main());
        View feed = home.getView();

        for (JsonObject notice : server.store.rows("home_notices")) {
            // The notice title doubles as the failure message, so a failing assert names the title
            // that is missing from the ticker.
            assertTrue(notice.get("title").getAsString(), Screens.shows(home.mBinding.tvNotices, notice.get("title").getAsString()));
        }
        for (JsonObject contest : server.store.rows("contests")) {
            // One row is looked up for each contest in the store, keyed by its play text.
            assertNotNull(contest.get("play").getAsString(), Screens.row(home.mBinding.rvContestMatch, contest.get("play").getAsString()));
        }
        // 尤文图斯 v 拉齐奥 with as many plans as experts wrote on it.
        View juve = Screens.row(home.mBinding.rvCurrentMatch, "尤文图斯");
        // The expected plan count is worked out from the store: the id of 尤文图斯, then the first of
        // its home matches whose match_state is not -1, then only that match's plans that have an
        // expert_id. With three such plans the row must show "3个方案".
        int juventus = server.store.find("teams", "name", "尤文图斯").get("id").getAsInt();
        JsonObject match = server.store.select("matches", "home_id", juventus).stream()
                .filter(row -> row.get("match_state").getAsInt() != -1).findFirst().get();
        long plans = server.store.select("plans", "match_id", match.get("id").getAsInt()).stream().filter(plan -> plan.has("expert_id")).count();
        assertTrue(Screens.texts(juve) + " " + plans, Screens.shows(juve, plans + "个方案"));

        // Each model with its figures (the left one too) and its buyers or days left.
        for (JsonObject model : server.store.rows("vip_models")) {
            View row = Screens.row(home.mBinding.rvDiscision, model.get("desc").getAsString());
            // The top-left figure comes from the model's tl.c and the top-right one from its tr.t.
            assertEquals(model.getAsJsonObject("tl").get("c").getAsString(), Screens.text(row, R.id.tv_tl_1));
            assertEquals(model.getAsJsonObject("tr").get("t").getAsString(), Screens.text(row, R.id.tv_tr_2));
            // Only the held model of type "30" shows days left and must not show a buyer count.
            // Every other model shows its buyers, for example "12人购买" when buyers is 12.
            if ("30".equals(model.get("type").getAsString())) {
                assertEquals("5", Screens.text(row, R.id.tv_limit_day));
                assertFalse(Screens.shows(row, "人购买"));
            } else {
                assertTrue(Screens.shows(row, model.get("buyers").getAsString() + "人购买"));
            }
        }
        // The bundle offer is the first vip_offer row. The feed must show its t2 text and the
        // original price wrapped as "原价:" + price + "元".
        JsonObject offer = server.store.rows("vip_offer").get(0);
        assertTrue(Screens.shows(feed, offer.get("t2").getAsString()));
        assertTrue(Screens.shows(feed, "原价:" + offer.get("price_original").getAsString() + "元"));
    }

    @Test
    public void theFeedsRowsAndShortcutsOpenTheirScreens() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        HomeFragment home = home(main);

        Screens.row(home.mBinding.rvCurrentMatch, "尤文图斯").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // The regex drops everything up to the last dot, so "x.y.MatchDetailActivity" compares as
        // "MatchDetailActivity".
        assertEquals("MatchDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));

        Screens.row(home.mBinding.rvDiscision, "历史同赔率赛果统计").performClick();
        // The hit-rate screen must receive this model's type "30" under the extra VIPTYPE_TYPE.
        assertEquals("30", Screens.next(main, UserMemberHitRateActivity.class).getIntent().getStringExtra("VIPTYPE_TYPE"));

        home.mBinding.tvRealInfo.performClick();
        Screens.next(main, InfoActivity.class);
        home.mBinding.tvWelfareCenter.performClick();
        // Each call to started takes the next started intent, so every shortcut is checked against
        // its own start.
        assertEquals("UserWelfareCenterActivity", started(main));
        home.mBinding.tvBuyCoin.performClick();
        assertEquals("MallPointsActivity", started(main));

        Screens.row(home.mBinding.rvContestMatch, "个人生存赛").performClick();
        MatchMainActivity contest = Screens.next(main, MatchMainActivity.class);
        Screens.waitFor(() -> contest.mBinding.rvMatchList.getAdapter().getItemCount() > 0);
        // The contest screen's list must hold exactly the contest_plays rows whose type_open is
        // "contestOwn".
        assertEquals(server.store.select("contest_plays", "type_open", "contestOwn").size(), contest.mBinding.rvMatchList.getAdapter().getItemCount());
    }

    @Test
    public void tickingModelsSwapsTheDiscountTipForTheBuyBar() {
        Screens.login(server, 1);
        HomeFragment home = home(Screens.main());
        // With no model ticked, the discount tip shows and the multi-choose buy bar is hidden.
        assertEquals(View.VISIBLE, home.mBinding.tvBuyTips.getVisibility());
        assertEquals(View.GONE, home.mBinding.inShopMuiltChoose.getVisibility());

        View heat = Screens.row(home.mBinding.rvDiscision, "资金热度与冷门预警");
        // touch_decision_shop is the tick toggle inside a model row; the 300 ms settle lets the
        // visibility change run before the asserts.
        heat.findViewById(R.id.touch_decision_shop).performClick();
        Screens.settle(300);
        assertEquals(View.GONE, home.mBinding.tvBuyTips.getVisibility());
        assertEquals(View.VISIBLE, home.mBinding.inShopMuiltChoose.getVisibility());

        // A second tap on the same model's toggle unticks it, which must bring the tip back and
        // hide the bar again.
        Screens.row(home.mBinding.rvDiscision, "资金热度与冷门预警").findViewById(R.id.touch_decision_shop).performClick();
        Screens.settle(300);
        assertEquals(View.VISIBLE, home.mBinding.tvBuyTips.getVisibility());
        assertEquals(View.GONE, home.mBinding.inShopMuiltChoose.getVisibility());
    }
    @Test
    public void twoModelsTickedOpenThePaySheetAtTheirBundlePrice() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        HomeFragment home = home(main);
        // Both models are ticked one after the other, with a settle after each tap.
        for (String model : new String[]{"资金热度与冷门预警", "历史同赔率赛果统计"}) {
            Screens.row(home.mBinding.rvDiscision, model).findViewById(R.id.touch_decision_shop).performClick();
            Screens.settle(300);
        }
        // 30 days of both (38 and 28 a month), 5% off for two.
        Screens.waitFor(() -> Screens.shows(home.mBinding.inShopMuiltChoose, "62.70"));
        home.mBinding.inShopMuiltChoose.findViewById(R.id.tv_open_vip).performClick();
        // The pay sheet is looked up by its fragment tag "rechargeTypeDialog", and it must show
        // the same total as the bar.
        RechargeTypeDialog pay = (RechargeTypeDialog) main.getSupportFragmentManager().findFragmentByTag("rechargeTypeDialog");
        assertTrue(Screens.shows(pay.getView(), "62.70"));
    }

    @Test
    public void anEndedMembershipIsToldOnceAndOneEndingTodayEachTime() {
        // Removed at the start and again at the end, so the told-once record starts empty here and
        // does not carry into other tests.
        SPUtils.remove("MEMBER_VIP_FIRST_SHOW");
        // User 2's membership ended in 2020.
        server.store.get("users", 2).addProperty("is_use_free", 1);
        Screens.login(server, 2);
        MainActivity main = Screens.main();
        home(main);
        Screens.waitFor(() -> shownMessage(main) != null);
        // User 2's first opening must show the ended-membership prompt.
        assertEquals("您的会员权限已过期，为了不影响您的体验，可前往个人中心续费", shownMessage(main));
        Screens.close();

        MainActivity again = Screens.main();
        home(again);
        // Reopened without clearing the record: after 500 ms there must still be no prompt.
        Screens.settle(500);
        assertEquals(null, shownMessage(again));
        Screens.close();

        JsonObject user = server.store.get("users", 1);
        user.addProperty("is_use_free", 1);
        user.addProperty("vip_level", 1);
        // vip_expire set to today makes user 1's membership end within the day, so the
        // under-24-hours prompt must show even though the record from the first opening was never
        // cleared.
        user.addProperty("vip_expire", LocalDate.now().toString());
        Screens.login(server, 1);
        MainActivity ending = Screens.main();
        home(ending);
        Screens.waitFor(() -> shownMessage(ending) != null);
        assertEquals("您的会员权限已不足24小时，为了不影响您的体验，可前往个人中心续费", shownMessage(ending));
        SPUtils.remove("MEMBER_VIP_FIRST_SHOW");
    }

    @Test
    public void aTickerLineOpensItsExpertNoticeOrArticle() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        HomeFragment home = home(main);
        // A notice with a nonzero a_expert must open the expert's page. The check only looks for
        // the expert id somewhere in the extras' text, not under a particular key.
        JsonObject byExpert = server.store.rows("home_notices").stream().filter(row -> row.get("a_expert").getAsInt() > 0).findFirst().get();
        notice(home, byExpert).performClick();
        Intent expert = shadowOf(main).getNextStartedActivity();
        assertTrue(expert.getComponent().getClassName().endsWith("ExpertPersonDetailActivity"));
        assertTrue(expert.getExtras().toString().contains(byExpert.get("a_expert").getAsString()));

        // The first type 1 notice must open the notice-content screen.
        JsonObject notice = server.store.rows("home_notices").stream().filter(row -> row.get("type").getAsInt() == 1).findFirst().get();
        notice(home, notice).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("MessageUserNoticeContenActivity"));

        // A type 2 notice with no expert must open the article screen, and its url must appear in
        // the extras.
        JsonObject article = server.store.rows("home_notices").stream()
                .filter(row -> row.get("type").getAsInt() == 2 && row.get("a_expert").getAsInt() == 0).findFirst().get();
        notice(home, article).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertTrue(page.getComponent().getClassName().endsWith("UserUniversityDetailActivity"));
        assertTrue(page.getExtras().toString().contains(article.get("url").getAsString()));
    }

    /** The ticker's line of the notice. */
    private static View notice(HomeFragment home, JsonObject notice) {
        // Matches on the whole line text equal to the notice title, and fails the test when no
        // line matches.
        for (android.widget.TextView line : Screens.textViews(home.mBinding.tvNotices)) {
            if (line.getText().toString().equals(notice.get("title").getAsString())) {
                return line;
            }
        }
        throw new AssertionError("no ticker line " + notice);
    }

    @Test
    public void signedOutTheContestsAndAccountShortcutsAskForLogin() {
        // No login here, so the account shortcuts must route to LoginActivity.
        MainActivity main = Screens.main();
        HomeFragment home = home(main);
        Screens.row(home.mBinding.rvContestMatch, "每日争夺赛").performClick();
        assertEquals("LoginActivity", started(main));
        // A second start of the same screen within half a second is dropped: the taps are apart.
        Screens.pass(1000);
        home.mBinding.tvWelfareCenter.performClick();
        assertEquals("LoginActivity", started(main));
        Screens.pass(1000);
        home.mBinding.tvTicket.performClick();
        assertEquals("LoginActivity", started(main));
        // The models' hit rates need no login.
        home.mBinding.tvHotVip.performClick();
        assertEquals("UserMemberHitRateActivity", started(main));
    }

    /** The simple name of the screen that the activity started last, or null. */
    private static String started(MainActivity main) {
        // getNextStartedActivity hands out each started intent only once, so repeated calls walk
        // through the starts in order. It returns null when no start is left.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** The message of the membership prompt that the screen shows, or null. */
    private static String shownMessage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only a HomeTimeLessDialog that has a view and is visible counts. The first one found
            // supplies its txt_msg text.
            if (fragment instanceof HomeTimeLessDialog && fragment.getView() != null && fragment.isVisible()) {
                return Screens.text(fragment.getView(), R.id.txt_msg);
            }
        }
        return null;
    }
}
