package cn.belrotec.score.module.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.rankPoint.ExpertPointRankFragment;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An expert's profile, opened from a plan market row's avatar: the figures and plans the server
 * works out from the expert's settled plans, following with the push offer, and the plans by
 * league; an arena player's profile from the points board, with the points each plan won or lost,
 * and its parlay opening.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPersonDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private boolean follows(String table) {
        return server.store.rows(table).stream().anyMatch(row -> row.get("uid").getAsInt() == 2
                && row.get("expert_id").getAsString().equals("301"));
    }

    @Test
    public void profileFollowsAndPushes() {
        MainActivity main = ExpertScreens.open(1);
        // 老炮说球's frequent 胜平负 plan: the profile opens on those.
        ExpertScreens.marketRow(main, "国家德比战平").findViewById(R.id.publish_avater).performClick();
        ExpertPersonDetailActivity profile = Screens.next(main, ExpertPersonDetailActivity.class);
        View screen = profile.getWindow().getDecorView();
        assertTrue(Screens.texts(screen).toString(), Screens.shows(screen, "老炮说球"));
        assertTrue(Screens.shows(screen, "文章 6"));
        assertTrue(Screens.shows(screen, "粉丝 " + (1280 + server.store.select("expert_follows", "expert_id", 301).size())));
        // The frequent 胜平负 plans: the draw that came in at 3.60.
        RecyclerView plans = profile.findViewById(R.id.plan_list);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().size());
        assertEquals("国家德比战平", ((TextView) Screens.row(plans, 1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("100%", ((TextView) profile.findViewById(R.id.success_rate_text)).getText().toString());
        assertEquals("360%", ((TextView) profile.findViewById(R.id.success_huibao_text)).getText().toString());

        // Following asks for a signed-in user.
        TextView follow = profile.findViewById(R.id.tv_guanzhu);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertFalse(follows("expert_follows"));

        Screens.login(server, 2);
        follow.performClick();
        Screens.settle(500);
        assertTrue(follows("expert_follows"));
        assertEquals("已关注", follow.getText().toString());
        // Then the offer of its pushes, taken.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("您已关注老炮说球,是否第一时间向您推送文章?", ((TextView) offer.findViewById(R.id.txt_msg)).getText().toString());
        offer.findViewById(R.id.btn_pos).performClick();
        Screens.settle(500);
        assertTrue(follows("expert_pushes"));

        // Unfollowing ends both.
        follow.performClick();
        Screens.settle(500);
        assertEquals("+关注", follow.getText().toString());
        assertFalse(follows("expert_follows"));
        assertFalse(follows("expert_pushes"));
    }

    @Test
    public void plansByLeague() {
        MainActivity main = ExpertScreens.open(1);
        ExpertScreens.marketRow(main, "国家德比战平").findViewById(R.id.publish_avater).performClick();
        ExpertPersonDetailActivity profile = Screens.next(main, ExpertPersonDetailActivity.class);
        profile.findViewById(R.id.publish_rate_seven_rank).performClick();
        ExpertLeagueDistributionActivity leagues = Screens.next(profile, ExpertLeagueDistributionActivity.class);
        // Two hits on the Clásico, a miss on the Derby d'Italia.
        assertEquals("老炮说球 已结算方案 3 场，分布于 2 个联赛", ((TextView) leagues.findViewById(R.id.tv_top)).getText().toString());
        RecyclerView list = leagues.findViewById(R.id.rv_list);
        View first = Screens.row(list, 0);
        assertEquals("西甲", ((TextView) first.findViewById(R.id.tv_league)).getText().toString());
        assertEquals("2红0黑0走", ((TextView) first.findViewById(R.id.tv_record)).getText().toString());
        assertEquals("100%", ((TextView) first.findViewById(R.id.tv_succ)).getText().toString());
        assertEquals("0红1黑0走", ((TextView) Screens.row(list, 1).findViewById(R.id.tv_record)).getText().toString());
    }

    /** The row of the profile's plans whose title is the text. */
    private static View plan(RecyclerView plans, String title) {
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++) {
            View row = Screens.row(plans, i);
            TextView content = row.findViewById(R.id.tv_content);
            if (content != null && title.equals(content.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no plan " + title);
    }

    private static int stamp(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void arenaPlayerFromThePointsBoard() {
        MainActivity main = ExpertScreens.open(0);
        ExpertScreens.board(main, 2);
        View board = Screens.fragments(main, ExpertPointRankFragment.class).get(0).getView();
        RecyclerView players = board.findViewById(R.id.rv_recycle);
        Screens.row(players, 0);
        Screens.row(players, "球迷小王").performClick();
        ExpertPersonDetailActivity profile = Screens.next(main, ExpertPersonDetailActivity.class);
        RecyclerView plans = profile.findViewById(R.id.plan_list);
        Screens.waitFor(() -> !((BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().isEmpty());
        // On the 2:2 derby the draw staked 100 at 3.60 came in, the under staked 60 did not.
        View hit = plan(plans, "德比平局");
        assertEquals(R.drawable.home_pic14, stamp(hit));
        assertEquals("投:100 中:360 ", Screens.text(hit, R.id.tv_point));
        assertEquals("+260", Screens.text(hit, R.id.tv_pointsucc));
        View miss = plan(plans, "争霸赛：德比小球");
        assertEquals(R.drawable.home_pic15, stamp(miss));
        assertEquals("-60", Screens.text(miss, R.id.tv_pointsucc));
        // A single one opens on its detail.
        hit.performClick();
        View single = Screens.next(profile, ExpertPlanDetailActivity.class).getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(single, "德比平局"));
        // The parlay of two matches, one not played: its kind, its stake still to be settled.
        View parlay = plan(plans, "积分二串一");
        assertEquals(R.drawable.home_pic13, stamp(parlay));
        assertEquals("竞彩串关共2场：2串1", Screens.text(parlay, R.id.tv_type));
        assertEquals("投:100 待开奖", Screens.text(parlay, R.id.tv_point));
        // It opens on its detail.
        parlay.performClick();
        View detail = Screens.next(profile, ExpertRopePlanDetailActivity.class).getWindow().getDecorView();
        Screens.waitFor(() -> "编号：9205".equals(Screens.text(detail, R.id.tv_plan_num)));
    }
}
