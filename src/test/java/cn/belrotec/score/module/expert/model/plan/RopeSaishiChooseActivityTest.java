/*
 * Drives the app from the home screen through the bonus calculator's 竞彩 page into the parlay form,
 * then checks both the rendered form and the memo row written to the server's store. The server
 * field is set in setUp with user 1 logged in, and tearDown closes the screens. The memos helper
 * counts memos before and after the save, which proves one new memo was written and lets the test
 * read it back by index.
 */
package cn.belrotec.score.module.expert.model.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.plan.calculator.PlanCalculatorActivity;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The parlay form that the bonus calculator's picks go on to: the matches and picks, the pass type
 * and its bonus, and the parlay kept as a memo (方案备忘) under the title it suggests, shown in the
 * saved plans it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RopeSaishiChooseActivityTest {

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

    /**
     * Reads user 1's plans from the store and keeps those whose kind is "memo" and that carry a
     * legs array, so memos without legs are not counted.
     */
    private List<JsonObject> memos() {
        return server.store.select("plans", "user_id", 1).stream()
                .filter(plan -> "memo".equals(plan.get("kind").getAsString()) && plan.has("legs")).collect(Collectors.toList());
    }

    @Test
    public void calculatorPicksAreKeptAsAParlayMemo() {
        // Counted before any UI step so the save shows as an increase of exactly one, and
        // memos().get(before) later reads the entry past the earlier ones.
        int before = memos().size();
        MainActivity main = Picks.home();
        main.findViewById(R.id.tv_calc_plan).performClick();
        PlanCalculatorActivity calc = Screens.next(main, PlanCalculatorActivity.class);
        Fragment page = calc.getSupportFragmentManager().findFragmentByTag("f0");
        // Tab index 2 on the next line is today's tab, whose matches the picks are made on; the
        // settle lets that list load first.
        View jingcai = page.getView();
        ((TabLayout) jingcai.findViewById(R.id.tabs)).getTabAt(2).select();
        Screens.settle(800);
        // 切尔西 胜 2.55 and 曼城 胜 (负) 2.70.
        Picks.pick(jingcai, "切尔西", R.id.spt_spf_win_cll);
        Picks.pick(jingcai, "利物浦", R.id.spt_spf_lose_cll);
        // Submitting carries both picks, one on each match, into RopeSaishiChooseActivity.
        jingcai.findViewById(R.id.btn_bottom_submit).performClick();
        RopeSaishiChooseActivity rope = Screens.next(calc, RopeSaishiChooseActivity.class);
        View form = rope.getWindow().getDecorView();
        // The full text list is the failure message, so a missing entry shows what was rendered
        // instead; one pick on each of two matches gives 2串1 with 1 bet at 2 yuan.
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).containsAll(Arrays.asList(
                "切尔西", "阿森纳", "胜\n2.55", "利物浦", "曼城", "负\n2.70", "+继续选择比赛（已选2场）", "2串1", "1注\n2元")));
        // 2 x 2.55 x 2.70 = 13.77.
        assertTrue(Screens.shows(form, "最高奖金:13.77元"));
        // From the calculator the parlay is kept, not published.
        assertEquals(View.VISIBLE, rope.findViewById(R.id.ll_save).getVisibility());
        assertEquals(View.GONE, rope.findViewById(R.id.ll_release).getVisibility());

        // 奖金优化 opens its page, which the stand-in serves.
        rope.findViewById(R.id.tv_rope_clean).performClick();
        // The page opens and is not finishing at once.
        assertFalse(Screens.next(rope, BonusOptiWebActivity.class).isFinishing());

        // No title typed: the one suggested.
        String title = ((TextView) rope.findViewById(R.id.et_recommend_title)).getHint().toString();
        // The title field is left empty, so the hint read above is what should be stored.
        rope.findViewById(R.id.ll_save).performClick();
        // Waits until the success toast has shown instead of settling a fixed time.
        Screens.waitFor(() -> ShadowToast.showedToast("方案保存成功！"));
        assertEquals(before + 1, memos().size());
        // The saved plans open, this one among them.
        UserMemoPointActivity saved = Screens.next(rope, UserMemoPointActivity.class);
        RecyclerView list = saved.findViewById(R.id.swipe_target);
        // The list must hold data before a row can be searched for by title.
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        assertTrue(Screens.row(list, title) != null);
        JsonObject memo = memos().get(before);
        assertEquals(title, memo.get("title").getAsString());
        // Stored as the string "2", matching the two-leg 2串1.
        assertEquals("2", memo.get("play_let").getAsString());
        JsonArray legs = memo.getAsJsonArray("legs");
        assertEquals(2, legs.size());
        // Legs keep pick order: 切尔西's 胜 first as home, then 利物浦's 负 as away.
        assertEquals("home", legs.get(0).getAsJsonObject().get("pick").getAsString());
        assertEquals("away", legs.get(1).getAsJsonObject().get("pick").getAsString());
    }
}
