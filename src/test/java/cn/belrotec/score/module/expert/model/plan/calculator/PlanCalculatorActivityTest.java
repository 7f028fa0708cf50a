package cn.belrotec.score.module.expert.model.plan.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.plan.Picks;
import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.widget.TabLayout;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bonus calculator (奖金计算器), opened from the home tab: a day's 竞彩 or 北单 matches with their
 * odds, the plays picked on them, and the bets, cost and top bonus of the chosen pass types.
 * Today's matches: 切尔西-阿森纳 (胜 2.55 平 3.20; 北单 平 3.10), 利物浦-曼城 (胜 1.68 平 3.80; 北单 胜
 * 3.60) and 阿森纳-切尔西 (负 4.00).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PlanCalculatorActivityTest {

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
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The page of the pager (0 竞彩串关, 1 北单串关), on today's tab. */
    private static View today(PlanCalculatorActivity calc, int index) {
        Fragment page = calc.getSupportFragmentManager().findFragmentByTag("f" + index);
        View view = page.getView();
        ((TabLayout) view.findViewById(R.id.tabs)).getTabAt(2).select();
        Screens.settle(800);
        return view;
    }

    @Test
    public void picksOnADaysMatchesGiveTheBetsAndTheTopBonusOfEachPassType() {
        MainActivity main = Picks.home();
        main.findViewById(R.id.tv_calc_plan).performClick();
        PlanCalculatorActivity calc = Screens.next(main, PlanCalculatorActivity.class);
        View jingcai = today(calc, 0);
        assertTrue(Screens.shows(jingcai, "3场比赛"));

        Picks.pick(jingcai, "切尔西", R.id.spt_spf_win_cll);
        assertEquals("1", text(jingcai, R.id.tv_bottom_choosenum));
        Picks.pick(jingcai, "利物浦", R.id.spt_spf_win_cll);
        assertEquals("2串1", text(jingcai, R.id.tv_rope_select));
        assertEquals("2场 1注 2元", text(jingcai, R.id.tv_info));
        assertEquals("最高奖金: 11.63元", text(jingcai, R.id.tv_bouns));
        // A second pick on a match doubles the bets; the top bonus takes its best odds: 2 x 2.55 x 2.70.
        Picks.pick(jingcai, "利物浦", R.id.spt_spf_lose_cll);
        assertEquals("2场 2注 4元", text(jingcai, R.id.tv_info));
        assertEquals("最高奖金: 13.77元", text(jingcai, R.id.tv_bouns));

        // A third match makes 3串1: 2 x 4.00 x 2.55 x 2.70. With 2串1 chosen too, 5 + 2 bets and
        // 2 x (4 x 2.55 + 4 x 2.7 + 2.55 x 2.7) more.
        Picks.pick(jingcai, "阿森纳", R.id.spt_spf_lose_cll);
        assertEquals("3场 2注 4元", text(jingcai, R.id.tv_info));
        assertEquals("最高奖金: 55.08元", text(jingcai, R.id.tv_bouns));
        jingcai.findViewById(R.id.tv_rope_select).performClick();
        Screens.settle(100);
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView options = types.findViewById(R.id.rv_type);
        assertEquals(2, options.getAdapter().getItemCount());
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        types.findViewById(R.id.tv_sure).performClick();
        assertEquals("2串1 3串1", text(jingcai, R.id.tv_rope_select));
        assertEquals("3场 7注 14元", text(jingcai, R.id.tv_info));
        assertEquals("最高奖金: 110.85元", text(jingcai, R.id.tv_bouns));

        // Two plays on one match can't be bet together.
        Picks.pick(jingcai, "切尔西", R.id.spt_rqspf_win_cll);
        jingcai.findViewById(R.id.btn_bottom_submit).performClick();
        assertEquals("每场比赛只能选择一个玩法", ShadowToast.getTextOfLatestToast());
        Picks.pick(jingcai, "切尔西", R.id.spt_rqspf_win_cll);

        // The preview shows the plan of these picks: its cost and its bonus range, from the least
        // 2串1 (2 x 2.55 x 2.28) to all bets won.
        jingcai.findViewById(R.id.btn_cut_image).performClick();
        RopePerviewPlanActivity preview = Screens.next(calc, RopePerviewPlanActivity.class);
        View shown = preview.getWindow().getDecorView();
        assertTrue(Screens.shows(shown, "【竞彩串关】硬球方案"));
        assertTrue(Screens.texts(shown).containsAll(Arrays.asList("¥14", "¥11.63-110.85", "共3场： 2串1 3串1", "共计：7注")));

        // 北单 (its 胜平负 on the handicap row, 切尔西-阿森纳 without one) pays 65%: 2 x 3.10 x 5.10 x 0.65.
        Picks.tap(calc.getWindow().getDecorView(), "北单串关");
        View beidan = today(calc, 1);
        Picks.pick(beidan, "切尔西", R.id.spt_rqspf_draw_cll);
        Picks.pick(beidan, "利物浦", R.id.spt_rqspf_win_cll);
        assertEquals("2场 1注 2元", text(beidan, R.id.tv_info));
        assertEquals("最高奖金: 20.55元", text(beidan, R.id.tv_bouns));
    }
}
