package cn.belrotec.score.module.expert.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertScreens;
import cn.belrotec.score.module.expert.model.prix.ExpertPrixRankFragment;
import cn.belrotec.score.module.expert.model.rankPoint.ExpertPointRankFragment;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 彩王榜 of tab 3 (竞猜): the boards worked out from the experts' settled plans, their periods,
 * pages and the page picker, and a row opening the expert.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The board of ExpertRankCommonFragment that MARKETTYPE_TAB names. */
    private static View commonBoard(MainActivity main, String type) {
        for (ExpertRankCommonFragment fragment : Screens.fragments(main, ExpertRankCommonFragment.class)) {
            if (type.equals(fragment.getArguments().getString("MARKETTYPE_TAB"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no board " + type);
    }

    private static String nick(RecyclerView list, int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.tv_man_name)).getText().toString();
    }

    private static String chip(RecyclerView chips, int position) {
        return ((TextView) Screens.row(chips, position).findViewById(R.id.tv_league)).getText().toString();
    }

    /** A settled plan of the expert: over 2.5 goals on the 2:2 derby at 2.50, published days ago. */
    private void addHit(int expert, int days) {
        if (server.store.get("experts", expert) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("id", expert);
            row.addProperty("nick", "专家" + expert);
            server.store.add("experts", row);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("expert_id", expert);
        plan.addProperty("sport", "zq");
        plan.addProperty("match_id", 1003);
        plan.addProperty("title", "大球");
        plan.addProperty("price", 0);
        plan.addProperty("play_type", 4);
        plan.addProperty("pick", "over");
        plan.addProperty("line", 2.5);
        plan.addProperty("odds", 2.5);
        plan.addProperty("publish_time", System.currentTimeMillis() / 1000 - days * 24 * 3600L);
        server.store.add("plans", plan);
    }

    @Test
    public void goalsBoardByPeriodOpensTheExpert() {
        addHit(301, 40);
        MainActivity main = ExpertScreens.open(0);
        ExpertPrixRankFragment goals = Screens.fragments(main, ExpertPrixRankFragment.class).get(0);
        View board = goals.getView();
        // The day board: 红单王's over hit the 4-goal derby, 让球先生's under missed; 100 a plan.
        assertTrue(Screens.texts(board).toString(), Screens.shows(board, "奖池 200"));
        assertTrue(Screens.shows(board, "共2人上榜"));
        RecyclerView list = board.findViewById(R.id.rv_recycle);
        View first = Screens.row(list, 0);
        assertEquals("红单王", ((TextView) first.findViewById(R.id.tv_man_name)).getText().toString());
        assertEquals("1红0黑0走", ((TextView) first.findViewById(R.id.data_info_text2)).getText().toString());
        assertEquals("100%", ((TextView) first.findViewById(R.id.data_info_text3)).getText().toString());
        assertEquals("190%", ((TextView) first.findViewById(R.id.data_info_text1)).getText().toString());
        // Half the pool to the first place.
        assertEquals("100", ((TextView) first.findViewById(R.id.tv_reward)).getText().toString());
        assertFalse(Screens.shows(board, "老炮说球"));

        // 总榜 counts the plan of 40 days ago too, its better odds first.
        board.findViewById(R.id.tv_total).performClick();
        Screens.settle(500);
        assertTrue(Screens.shows(board, "共3人上榜"));
        assertEquals("老炮说球", nick(list, 0));
        assertEquals("250%", ((TextView) Screens.row(list, 0).findViewById(R.id.data_info_text1)).getText().toString());

        Screens.row(list, 0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpertPersonDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("301", started.getStringExtra("EXPERT_USER_ID"));
    }

    @Test
    public void runBoardPagesAndPicker() {
        for (int expert = 401; expert <= 408; expert++) {
            addHit(expert, 1);
        }
        MainActivity main = ExpertScreens.open(0);
        ExpertScreens.board(main, 3);
        View board = commonBoard(main, "4");
        RecyclerView list = board.findViewById(R.id.rv_recycle);
        TextView pages = board.findViewById(R.id.tv_open_rank);
        // Eleven experts with a settled plan: ten with a hit last, 让球先生 after his miss.
        assertTrue(Screens.texts(board).toString(), Screens.shows(board, "共11人上榜"));
        assertEquals("第1-10名", pages.getText().toString());
        assertEquals(10, list.getAdapter().getItemCount());

        board.findViewById(R.id.iv_down).performClick();
        Screens.settle(500);
        assertEquals("第11-11名", pages.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("让球先生", nick(list, 0));
        assertEquals("11", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_rank)).getText().toString());
        // No page after the last.
        board.findViewById(R.id.iv_down).performClick();
        Screens.settle(300);
        assertEquals("第11-11名", pages.getText().toString());

        // The picker lists the two pages; the first goes back.
        pages.performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        RecyclerView rows = picker.getContentView().findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        View firstPage = Screens.row(rows, 0);
        assertEquals("第1-10名", ((TextView) firstPage.findViewById(R.id.tv_page)).getText().toString());
        firstPage.performClick();
        Screens.settle(500);
        assertFalse(picker.isShowing());
        assertEquals("第1-10名", pages.getText().toString());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** A user of the test's own, so that the seeds' arena plans leave its figures alone. */
    private int addUser(String nick) {
        JsonObject user = new JsonObject();
        user.addProperty("nick", nick);
        user.addProperty("headimg", "");
        return server.store.add("users", user).get("id").getAsInt();
    }

    /** An arena plan of the user, staked with points, published yesterday. */
    private void addPoints(int user, int match, int play, String pick, int points) {
        JsonObject plan = new JsonObject();
        plan.addProperty("kind", "point");
        plan.addProperty("user_id", user);
        plan.addProperty("sport", "zq");
        plan.addProperty("match_id", match);
        plan.addProperty("title", "积分方案");
        plan.addProperty("price", 0);
        plan.addProperty("points", points);
        plan.addProperty("play_type", play);
        plan.addProperty("pick", pick);
        if (play == 4) {
            plan.addProperty("line", 2.5);
        }
        plan.addProperty("publish_time", System.currentTimeMillis() / 1000 - 24 * 3600L);
        server.store.add("plans", plan);
    }

    /** The position of the nick's row on the board's page. */
    private static int place(RecyclerView list, String nick) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (nick.equals(nick(list, i))) {
                return i;
            }
        }
        throw new AssertionError("no " + nick + " on the board");
    }

    private static String column(RecyclerView list, String nick, int id) {
        return ((TextView) Screens.row(list, place(list, nick)).findViewById(id)).getText().toString();
    }

    @Test
    public void pointsBoardByPeriodAndTab() {
        // 积分甲: on the 2:2 derby the draw (100 at 3.60) and the over (80 at 1.90) came in, the
        // under (60) did not; his 40 on a match not yet played is not settled. 积分乙 lost his 50.
        int first = addUser("积分甲");
        addPoints(first, 1003, 1, "draw", 100);
        addPoints(first, 1003, 4, "over", 80);
        addPoints(first, 1003, 4, "under", 60);
        addPoints(first, 1002, 1, "home", 40);
        addPoints(addUser("积分乙"), 1003, 1, "home", 50);
        MainActivity main = ExpertScreens.open(0);
        ExpertScreens.board(main, 2);
        View board = Screens.fragments(main, ExpertPointRankFragment.class).get(0).getView();
        // The whole period, picked on the period wheel.
        board.findViewById(R.id.tv_league_type).performClick();
        Screens.pick(main, 0);
        main.findViewById(R.id.tv_finish).performClick();
        Screens.settle(500);
        assertEquals("全周期", ((TextView) board.findViewById(R.id.tv_league_type)).getText().toString());
        // 总积分, the most plans first: the four plans, 67% of the settled ones hit, 战力值 the
        // hit rate and one a plan, 512 won.
        RecyclerView list = board.findViewById(R.id.rv_recycle);
        assertEquals("4", column(list, "积分甲", R.id.tv_plan));
        assertEquals("67%", column(list, "积分甲", R.id.tv_succ));
        assertEquals("71", column(list, "积分甲", R.id.tv_power));
        assertEquals("512", column(list, "积分甲", R.id.tv_points));
        assertTrue(place(list, "积分甲") < place(list, "积分乙"));

        // 净胜分: won less staked, high first.
        SlidingTabLayout tabs = board.findViewById(R.id.tabs);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        Screens.settle(500);
        assertEquals("272", column(list, "积分甲", R.id.tv_value));
        assertEquals("-50", column(list, "积分乙", R.id.tv_value));
        assertTrue(place(list, "积分甲") < place(list, "积分乙"));
    }

    @Test
    public void honourAndLeagueBoards() {
        MainActivity main = ExpertScreens.open(0);
        ExpertScreens.board(main, 7);
        View honours = commonBoard(main, "5");
        RecyclerView list = honours.findViewById(R.id.rv_recycle);
        assertEquals("老炮说球", nick(list, 0));
        assertEquals("2次彩王", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_honour)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        ExpertScreens.board(main, 4);
        View leagues = Screens.fragments(main, ExpertLeagueListRankFragment.class).get(0).getView();
        RecyclerView chips = leagues.findViewById(R.id.rv_league);
        RecyclerView experts = leagues.findViewById(R.id.rv_recycle);
        // 胜平负, by return: 西甲's draw hit at 3.60 and a miss, 意甲's two hits in five, 英超's
        // plan not settled.
        assertEquals("西甲 180%", chip(chips, 0));
        assertEquals("意甲 101%", chip(chips, 1));
        assertEquals("英超 0%", chip(chips, 2));
        assertEquals("老炮说球", nick(experts, 0));
        assertEquals("红单王", nick(experts, 1));
        // 英超's experts have nothing settled.
        Screens.row(chips, 2).performClick();
        Screens.settle(500);
        assertTrue(((BaseQuickAdapter<?, ?>) experts.getAdapter()).getData().isEmpty());
        // 让球: two hits at 0.93 on 西甲.
        leagues.findViewById(R.id.tv_yp).performClick();
        Screens.settle(500);
        assertEquals("西甲 93%", chip(chips, 0));
    }
}
