/*
 * Each test starts at the home screen, opens the arena through tv_erOrone and switches to one of
 * its tabs (混合串, 北单串, 一场红) by its label. Picks are made by match name and odds-cell id through the
 * Picks helper, then read back from the bottom bar's count, info and bonus texts. The first test
 * carries the parlay to RopeSaishiChooseActivity, stakes it, and checks the plan row and the
 * user's balance in the server store. The second checks that the bonus is the same on the list and
 * on the form, and the third checks that a pull to refresh keeps the selection count.
 */
package cn.belrotec.score.module.expert.model.plan.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.Picks;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeMorePlaySelectDialog;
import cn.belrotec.score.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Building a parlay (串关) in the 无限赢 arena opened from the home tab's 二选一: the days' matches on
 * sale with both result plays, more plays of a match from its dialog, and the parlay staked from
 * the page it goes to. 切尔西-阿森纳: 胜 2.55 (北单 平 3.10 without a handicap); 利物浦-曼城: 3 goals
 * 3.30 (北单 胜 5.10).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FragmentPointMultipleChooseTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login(server, 1);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void picksOfTwoMatchesAreStakedAsATwoLegParlay() {
        MainActivity main = Picks.home();
        main.findViewById(R.id.tv_erOrone).performClick();
        ExpertArenaMainActivity arena = Screens.next(main, ExpertArenaMainActivity.class);
        View page = arena.getWindow().getDecorView();
        Picks.tap(page, "混合串");
        // Checks the tab's rows before any pick is made.
        assertTrue(Screens.texts(page).containsAll(List.of("切尔西", "阿森纳", "胜 2.55", "主\n+1", "利物浦", "负 2.70")));

        Picks.pick(page, "切尔西", R.id.spt_spf_win_cll);
        // The bottom bar counts picked matches, so one pick shows "1".
        assertEquals("1", Picks.text(page, R.id.tv_bottom_choosenum));
        // The more plays of a match: its goals, scores and half/full time, with their odds.
        Picks.row(page, "利物浦").findViewById(R.id.tv_spt_more).performClick();
        Screens.settle(500);
        // The dialog is found as a fragment of the arena; its texts live in the dialog's own
        // window, not in the page.
        View plays = Picks.fragment(arena, RopeMorePlaySelectDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(plays).containsAll(List.of("3\n3.30", "1:0\n8.00", "胜胜\n4.10")));
        // Picks 3 total goals at 3.30; 确定 then adds it to 利物浦's picks.
        Picks.tap(plays, "3\n3.30");
        Picks.tap(plays, "确定");
        assertEquals("2场 1注 2元", Picks.text(page, R.id.tv_info));
        // 2 x 2.55 x 3.30 = 16.83.
        assertEquals("最高奖金: 16.83元", Picks.text(page, R.id.tv_bouns));

        // The parlay goes to its page, with its picks and bonus, to be staked: 200 and the fee of
        // 10 leave the user's 300.
        Picks.view(page, R.id.btn_bottom_submit).performClick();
        // The form must repeat the picks and the same bonus, with the fee shown per plan.
        RopeSaishiChooseActivity rope = Screens.next(arena, RopeSaishiChooseActivity.class);
        View form = rope.getWindow().getDecorView();
        assertTrue(Screens.texts(form).containsAll(List.of("切尔西", "胜\n2.55", "利物浦", "3\n3.30", "2串1", "1注\n2元", "服务费：10 积分/单")));
        assertTrue(Screens.shows(form, "最高奖金:16.83元"));
        Picks.tap(form, "下注");
        // Lets the submit finish before the toast and the store are read.
        Screens.settle(500);
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
        List<JsonObject> plans = server.store.select("plans", "user_id", 1);
        // The newest plan is taken as the last row of the user's plans.
        JsonObject plan = plans.get(plans.size() - 1);
        assertEquals("point", plan.get("kind").getAsString());
        assertEquals(200, plan.get("points").getAsInt());
        assertEquals("2", plan.get("play_let").getAsString());
        JsonArray legs = plan.getAsJsonArray("legs");
        // Legs keep pick order: 切尔西 (1201) first, then 利物浦 (1002).
        assertEquals(1201, legs.get(0).getAsJsonObject().get("match_id").getAsInt());
        // The chose array is compared through its JSON text, so "[1]" must match exactly.
        assertEquals("[1]", legs.get(0).getAsJsonObject().get("chose").toString());
        assertEquals(1002, legs.get(1).getAsJsonObject().get("match_id").getAsInt());
        assertEquals("[13]", legs.get(1).getAsJsonObject().get("chose").toString());
        // 300 - 200 - 10 = 90, stored as a string.
        assertEquals("90", server.store.get("users", 1).get("points").getAsString());
    }

    @Test
    public void aBeidanParlayKeepsItsBonusOnItsPage() {
        MainActivity main = Picks.home();
        main.findViewById(R.id.tv_erOrone).performClick();
        ExpertArenaMainActivity arena = Screens.next(main, ExpertArenaMainActivity.class);
        View page = arena.getWindow().getDecorView();
        Picks.tap(page, "北单串");
        // 北单 pays 65%: 2 x 3.10 x 5.10 x 0.65, on the list and on the parlay's page alike.
        Picks.pick(page, "切尔西", R.id.spt_rqspf_draw_cll);
        Picks.pick(page, "利物浦", R.id.spt_rqspf_win_cll);
        // 2 x 3.10 x 5.10 x 0.65 comes to 20.553, shown as 20.55.
        assertEquals("最高奖金: 20.55元", Picks.text(page, R.id.tv_bouns));
        Picks.view(page, R.id.btn_bottom_submit).performClick();
        RopeSaishiChooseActivity rope = Screens.next(arena, RopeSaishiChooseActivity.class);
        // The form writes the bonus without the space after the colon that the list uses.
        assertTrue(Screens.shows(rope.getWindow().getDecorView(), "最高奖金:20.55元"));
    }

    @Test
    public void aPickOnOneRedIsKeptWhenTheListIsPulledToRefresh() {
        MainActivity main = Picks.home();
        main.findViewById(R.id.tv_erOrone).performClick();
        ExpertArenaMainActivity arena = Screens.next(main, ExpertArenaMainActivity.class);
        View page = arena.getWindow().getDecorView();
        Picks.tap(page, "一场红");
        Picks.pick(page, "切尔西", R.id.spt_spf_win_cll);
        assertEquals("1", Picks.text(page, R.id.tv_bottom_choosenum));
        // The refresh layout sits in the FragmentPointSpecialChoose fragment, so it is looked up
        // there, not in the page.
        View list = Picks.fragment(arena, FragmentPointSpecialChoose.class).getView();
        ((SmartRefreshLayout) list.findViewById(R.id.common_recycle_view)).autoRefresh();
        // Lets the refresh reload the list before the count is read again.
        Screens.settle(500);
        // The pick is still counted after the list has reloaded.
        assertEquals("1", Picks.text(page, R.id.tv_bottom_choosenum));
    }
}
