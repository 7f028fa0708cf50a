package cn.belrotec.score.module.expert.model.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertScreens;
import cn.belrotec.score.module.expert.model.ExpertMarketFragment;
import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 红单市场 of tab 3 (竞猜): the experts' plans asked of the server by tab, type and start, then
 * narrowed on the screen by price and league, a row opening its plan or its expert.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketCommonFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The plan titles of the list, below its header of experts. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            TextView title = Screens.row(list, i).findViewById(R.id.tv_content);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The dialog shown last, its rows laid out. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.settle(200);
        return dialog;
    }

    /** The row of a filter dialog's grid that shows the text. */
    private static View option(RecyclerView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = Screens.row(grid, i);
            if (((TextView) row.findViewById(R.id.tv_league)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.texts(grid));
    }

    @Test
    public void pricesAndLeaguesNarrowTheList() {
        MainActivity main = ExpertScreens.open(1);
        View all = ExpertScreens.market(main, "0");
        RecyclerView list = all.findViewById(R.id.recycle_view);
        // 未开赛 is ticked: tomorrow's Clásico plans, not yesterday's.
        assertTrue(titles(list).contains("皇马客场取胜"));
        assertFalse(titles(list).contains("皇马主场取胜"));
        // The header: the experts by their 7-day return.
        assertTrue(Screens.shows(Screens.row(list, 0), "7日回报174%"));

        all.findViewById(R.id.cb_atten).performClick();
        Screens.settle(500);
        assertTrue(titles(list).contains("皇马主场取胜"));
        assertEquals(22, titles(list).size());

        // Six of the 22 plans cost coins, two of them 21 to 50.
        all.findViewById(R.id.iv_filter).performClick();
        RecyclerView prices = dialog().findViewById(R.id.rv_prize);
        option(prices, "免费(16)");
        option(prices, "1-20(4)");
        option(prices, "21-50(2)").performClick();
        Screens.settle(300);
        assertEquals(List.of("二串一稳胆", "利物浦主场不败"), titles(list));

        // Their leagues: the parlay's two, the single's one; 英超 unticked leaves the parlay.
        all.findViewById(R.id.tv_league).performClick();
        Dialog leagues = dialog();
        RecyclerView grid = leagues.findViewById(R.id.rv_league);
        option(grid, "西甲(1)");
        option(grid, "英超(2)").performClick();
        leagues.findViewById(R.id.tv_sure).performClick();
        Screens.settle(300);
        assertEquals(List.of("二串一稳胆"), titles(list));

        Screens.row(list, 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpertRopePlanDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9108", started.getStringExtra("EXPERT_PLAN_ID"));
        Screens.row(list, 1).findViewById(R.id.publish_avater).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpertPersonDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("303", started.getStringExtra("EXPERT_USER_ID"));
        // The parlay opens the profile on its 串关 tab.
        assertEquals("6", started.getStringExtra("EXPERT_PLAY_TYPE"));
    }

    @Test
    public void goalsTabAsksByType() {
        MainActivity main = ExpertScreens.open(1);
        ExpertMarketFragment host = Screens.fragments(main, ExpertMarketFragment.class).get(0);
        SlidingTabLayout tabs = host.getView().findViewById(R.id.tab);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        Screens.settle(500);
        View goals = ExpertScreens.market(main, "1");
        RecyclerView list = goals.findViewById(R.id.recycle_view);
        // Not started: tomorrow's over 2.5.
        assertEquals(List.of("国家德比大球"), titles(list));
        goals.findViewById(R.id.cb_atten).performClick();
        Screens.settle(500);
        assertEquals(3, titles(list).size());

        // 上下盘: none of the goals plans.
        goals.findViewById(R.id.tv_type).performClick();
        Screens.pick(main, 2);
        main.findViewById(R.id.tv_finish).performClick();
        Screens.settle(500);
        assertEquals("上下盘", ((TextView) goals.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(titles(list).isEmpty());
    }

    @Test
    public void priceFilterOpensBeforeTheListArrives() {
        MainActivity main = ExpertScreens.open(1);
        ExpertMarketFragment host = Screens.fragments(main, ExpertMarketFragment.class).get(0);
        SlidingTabLayout tabs = host.getView().findViewById(R.id.tab);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        ExpertScreens.market(main, "3").findViewById(R.id.iv_filter).performClick();
        assertTrue(dialog().findViewById(R.id.rv_prize).isShown());
    }

    /** The league dialog's class (全部, 一级, 竞彩, 北单, 足彩) picked, every league kept. */
    private static void leagueClass(View market, int view) {
        market.findViewById(R.id.tv_league).performClick();
        Dialog leagues = dialog();
        leagues.findViewById(view).performClick();
        leagues.findViewById(R.id.tv_sure).performClick();
        Screens.settle(300);
    }

    @Test
    public void leagueClassesByLottery() {
        // Tomorrow's Clásico is sold on 北单 alone (lottery bit 4), the other matches on 竞彩 (1).
        server.store.get("matches", 1004).addProperty("lottery_type", "4");
        MainActivity main = ExpertScreens.open(1);
        View all = ExpertScreens.market(main, "0");
        all.findViewById(R.id.cb_atten).performClick();
        Screens.settle(500);
        RecyclerView list = all.findViewById(R.id.recycle_view);
        leagueClass(all, R.id.tv_bd);
        assertTrue(titles(list).contains("皇马客场取胜"));
        assertFalse(titles(list).contains("皇马主场取胜"));
        leagueClass(all, R.id.tv_jc);
        assertFalse(titles(list).contains("皇马客场取胜"));
        assertTrue(titles(list).contains("皇马主场取胜"));
        // 足彩 (bit 2): neither.
        leagueClass(all, R.id.tv_zc);
        assertFalse(titles(list).contains("皇马客场取胜"));
        assertFalse(titles(list).contains("皇马主场取胜"));
    }
}
