/*
 * Robolectric tests of the arena page on tab 3, reached with ExpertScreens.open(2). The first test
 * reads the section grids and checks which activity each tap starts, both signed out and signed
 * in, then walks the mode screen's tabs. The second test seeds a page pop-up row, waits for the
 * prize dialog's picture and follows it to the plan detail intent. A fresh server is made before
 * every test and closed after it. Started activities are read from the shadow's queue, one intent
 * at a time.
 */
package cn.belrotec.score.module.expert.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertScreens;
import cn.belrotec.score.module.expert.model.arena.ArenaPrizeDialog;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.arena.cg.ArenaRopeMainFragment;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 竞技场 of tab 3 (竞猜): its sections of plays from the server, each opening its mode (signed in
 * only, the rules aside), the mode screen's 胜平负, 进球 and 串关 tabs, and the prize pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertArenaHomeFragmentTest {

    /**
     * Replaced before every test; the pop-up test adds its row to this server's store.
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

    /** The grid of the arena's section at index (技术方案, 悬赏比赛, 道具, 帮助). */
    private static RecyclerView section(View home, int index) {
        // The children of ll_main_home are the section cards in order, and each has its own
        // rv_area_home_page grid, so index picks the card.
        ViewGroup sections = home.findViewById(R.id.ll_main_home);
        return sections.getChildAt(index).findViewById(R.id.rv_area_home_page);
    }

    private static String started(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the last call, and null means nothing was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void playsOpenTheirModes() {
        MainActivity main = ExpertScreens.open(2);
        View home = Screens.fragments(main, ExpertArenaHomeFragment.class).get(0).getView();
        // The first card's title confirms which section index 0 is.
        assertEquals("技术方案", ((TextView) ((ViewGroup) home.findViewById(R.id.ll_main_home)).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(Screens.shows(section(home, 0), "擂台赛"));
        assertTrue(Screens.shows(section(home, 0), "冠军奖励积分"));
        assertTrue(Screens.shows(section(home, 1), "每日竞赛"));
        // The rules open for anyone, a play only for a signed-in user.
        Screens.row(section(home, 3), 0).performClick();
        assertEquals(UserUniversityDetailActivity.class.getName(), started(main));
        // The same play row, signed out, starts the login screen rather than the mode.
        Screens.row(section(home, 0), 0).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));

        Screens.login(server, 1);
        // Signed in, the same row now opens the mode screen.
        Screens.row(section(home, 0), 0).performClick();
        ExpertArenaMainActivity arena = Screens.next(main, ExpertArenaMainActivity.class);
        SlidingTabLayout tabs = arena.findViewById(R.id.tabs);
        assertEquals("胜平负", tabs.getTitleView(0).getText().toString());
        assertEquals("串关", tabs.getTitleView(2).getText().toString());
        // It opens on 进球, by lottery.
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(Screens.shows(arena.getWindow().getDecorView(), "竞彩"));
        ((View) tabs.getTitleView(2).getParent()).performClick();
        Screens.settle(500);
        // The parlay fragment is looked up only after its tab is selected and the screen has
        // settled.
        View rope = Screens.fragments(arena, ArenaRopeMainFragment.class).get(0).getView();
        for (String kind : new String[]{"混合串", "一场红", "二选一", "北单串", "北单胜负"}) {
            // Each kind is passed as the assertion message, so a failure names the missing one.
            assertTrue(kind, Screens.shows(rope, kind));
        }
    }

    @Test
    public void prizePopUpOpensItsPlan() {
        // The extra tells the pop-up what to open, plan 9105, and which points text to show.
        JsonObject extra = new JsonObject();
        extra.addProperty("page", "user.plan");
        extra.addProperty("id", "9105");
        extra.addProperty("play_type", 1);
        extra.addProperty("point", "+500积分");
        JsonObject popup = new JsonObject();
        // A one-pixel image, so the pop-up's picture (its button) loads here.
        popup.addProperty("cover1", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        popup.addProperty("open_type", 3);
        popup.add("extra", extra);
        server.store.add("page_popups", popup);
        // The user signs in before the arena opens, and the prize dialog is then expected to be
        // showing as soon as the page is shown.
        Screens.login(server, 1);

        MainActivity main = ExpertScreens.open(2);
        ArenaPrizeDialog prize = Screens.fragments(main, ArenaPrizeDialog.class).get(0);
        View dialog = prize.getDialog().getWindow().getDecorView();
        assertTrue(prize.getDialog().isShowing());
        assertEquals("+500积分", ((TextView) dialog.findViewById(R.id.tv_point)).getText().toString());
        View picture = dialog.findViewById(R.id.iv_sure);
        // The button is the loaded picture, so the click waits until it is visible.
        Screens.waitFor(() -> picture.getVisibility() == View.VISIBLE);
        picture.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpertPlanDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The plan id reaches the detail as the string extra, matching the pop-up's id.
        assertEquals("9105", intent.getStringExtra("EXPERT_PLAN_ID"));
    }
}
