package cn.belrotec.score.module.expert.model.plan.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.Picks;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking a single plan in the 无限赢 arena opened from the home tab: today's matches with their
 * markets, one pick at a time with its bonus, the preview kept as a draft, and the pick staked.
 * 切尔西-阿森纳: 大 0.93 (a net price); 利物浦-曼城: 负 2.70, whose 无限赢 market takes a fee of 10.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FragmentPointSingleChooseTest {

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

    private static String text(View page, int id) {
        return Picks.text(page, id);
    }

    private List<JsonObject> plans(String kind) {
        List<JsonObject> plans = server.store.select("plans", "user_id", 1);
        plans.removeIf(plan -> !plan.has("kind") || !kind.equals(plan.get("kind").getAsString()));
        return plans;
    }

    @Test
    public void onePickAtATimeShowsItsBonusAndIsPreviewedKeptAndStaked() {
        MainActivity main = Picks.home();
        main.findViewById(R.id.tv_save_plan).performClick();
        ExpertArenaMainActivity arena = Screens.next(main, ExpertArenaMainActivity.class);
        View page = arena.getWindow().getDecorView();
        assertEquals("投注", text(page, R.id.btn_bottom_submit));

        // 进球: 亚盘 and 大小球, whose prices leave the stake out: 2 x (1 + 0.93).
        Picks.pick(page, "切尔西", R.id.ct_overunder_win);
        assertEquals("1场 1注 2元", text(page, R.id.tv_info));
        assertEquals("最高奖金: 3.86元", text(page, R.id.tv_bouns));

        Picks.tap(page, "胜平负");
        assertTrue(Screens.texts(page).containsAll(List.of("切尔西", "阿森纳", "胜 2.55")));
        Picks.pick(page, "切尔西", R.id.spt_spf_win_cll);
        assertEquals("最高奖金: 5.10元", text(page, R.id.tv_bouns));
        // A pick on another match takes its place; the same pick again clears it.
        Picks.pick(page, "利物浦", R.id.spt_spf_lose_cll);
        assertEquals("1场 1注 2元", text(page, R.id.tv_info));
        assertEquals("最高奖金: 5.40元", text(page, R.id.tv_bouns));
        Picks.pick(page, "利物浦", R.id.spt_spf_lose_cll);
        assertEquals("请至少选择1场比赛", text(page, R.id.tv_bottom_choosetipmsg));
        Picks.pick(page, "利物浦", R.id.spt_spf_lose_cll);

        // The preview shows the pick with the same bonus; 保存 keeps it as a draft.
        Picks.view(page, R.id.btn_cut_image).performClick();
        PointPerviewPlanActivity preview = Screens.next(arena, PointPerviewPlanActivity.class);
        View shown = preview.getWindow().getDecorView();
        assertTrue(Screens.shows(shown, "硬球方案"));
        assertTrue(Screens.texts(shown).containsAll(List.of("利物浦", "曼城", "¥2", "¥5.4-5.4", "共1场：单关")));
        Picks.tap(shown, "保存");
        Screens.settle(500);
        assertEquals("方案保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject draft = plans("memo").get(plans("memo").size() - 1);
        assertEquals(1002, draft.get("match_id").getAsInt());
        assertEquals("away", draft.get("pick").getAsString());

        // 投注 takes the pick to its stake, 下注 stakes it: the least of 200 points and the fee leave the user's 300.
        Picks.view(page, R.id.btn_bottom_submit).performClick();
        PointCreatePlanActivity stake = Screens.next(arena, PointCreatePlanActivity.class);
        View form = stake.getWindow().getDecorView();
        // The pick comes along: 负 at 2.70 returns 340 on the least stake of 200.
        assertTrue(Screens.texts(form).containsAll(List.of("投入积分", "利物浦", "曼城", "服务费：10 积分/单", "(最低200)(余额:300)", "340")));
        Picks.tap(form, "下注");
        Screens.settle(500);
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject bet = plans("point").get(plans("point").size() - 1);
        assertEquals(1002, bet.get("match_id").getAsInt());
        assertEquals("away", bet.get("pick").getAsString());
        assertEquals(200, bet.get("points").getAsInt());
        assertEquals("90", server.store.get("users", 1).get("points").getAsString());
        assertEquals(UserUnlimitedWinActivity.class.getName(), shadowOf(stake).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMatchListLoadsWithoutAnUncaughtException() {
        // The list's lottery types (a bit mask) are read on the main thread as it loads.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // 利物浦-曼城 is on 北单 only: the 竞彩 tab leaves it out.
            server.store.get("lottery", 1002).addProperty("jc", 0);
            MainActivity main = Picks.home();
            main.findViewById(R.id.tv_save_plan).performClick();
            ExpertArenaMainActivity arena = Screens.next(main, ExpertArenaMainActivity.class);
            assertTrue(Screens.texts(arena.getWindow().getDecorView()).contains("切尔西"));
            assertEquals(List.of(), uncaught);
            Picks.tap(arena.getWindow().getDecorView(), "竞彩");
            FragmentPointSingleChoose jingcai = Screens.fragments(arena, FragmentPointSingleChoose.class).stream()
                    .filter(tab -> tab.getSelectType() == 3).findFirst().get();
            assertTrue(Screens.texts(jingcai.getView()).contains("切尔西"));
            assertFalse(Screens.texts(jingcai.getView()).contains("利物浦"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }
}
