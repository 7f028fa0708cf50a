package cn.belrotec.score.module.expert.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.widget.CheckableTextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A basketball 无限赢 bet of the user's, opened from 篮球 of the user's 无限赢 records (where the
 * bet leads): the plan's match and the side staked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ExpertBasketBallPlanDetailActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    /** A bet of user 1's as BasketUnlimitedWinDialog leaves it (football: as the arena's). */
    private static void bet(StandInServer server, String sport, int match, int play, String pick, String title) {
        JsonObject bet = new JsonObject();
        bet.addProperty("kind", "point");
        bet.addProperty("user_id", 1);
        bet.addProperty("sport", sport);
        bet.addProperty("match_id", match);
        bet.addProperty("play_type", play);
        bet.addProperty("app_play_type", play);
        bet.addProperty("pick", pick);
        bet.addProperty("odds", 1.90);
        bet.addProperty("points", 200);
        bet.addProperty("title", title);
        bet.addProperty("con", "");
        bet.addProperty("price", 0);
        bet.addProperty("state", 0);
        bet.addProperty("publish_time", String.valueOf(Instant.now().getEpochSecond()));
        server.store.add("plans", bet);
    }

    /** The detail of the bet on 凯尔特人-勇士, opened from 篮球 of the user's 无限赢 records. */
    private static ExpertBasketBallPlanDetailActivity openCelticsBet() {
        // The app as the bet leaves it: the basketball page seen (its teams known), the records
        // opened on 无限赢.
        MainActivity main = Screens.basketball();
        UserUnlimitedWinActivity.start(main, main, 2, false);
        UserUnlimitedWinActivity records = Screens.next(main, UserUnlimitedWinActivity.class);
        SegmentTabLayout sport = records.findViewById(R.id.tab_layout_sport);
        ((View) sport.getTitleView(0).getParent()).performClick();
        RecyclerView rows = records.findViewById(R.id.common_recycle_view).findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.row(rows, "凯尔特人") != null);
        Screens.row(rows, "凯尔特人").findViewById(R.id.ll_match_info).performClick();

        ExpertBasketBallPlanDetailActivity detail = Screens.next(records, ExpertBasketBallPlanDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        Screens.waitFor(() -> screen.findViewById(R.id.ct_sf_lose) != null && screen.findViewById(R.id.ct_sf_lose).isShown());
        return detail;
    }

    @Test
    public void theUsersBetOpensWithItsMatchAndSide() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        // 200 points on 客胜 of 凯尔特人-勇士 at 1.90, a match that ended yesterday 112-105.
        bet(server, "lq", 2004, 31, "away", "");

        ExpertBasketBallPlanDetailActivity detail = openCelticsBet();
        View screen = detail.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "凯尔特人"));
        assertTrue(Screens.shows(screen, "勇士"));
        assertTrue(Screens.shows(screen, "112:105"));
        // One match, the 200 points staked.
        assertTrue(Screens.texts(screen).containsAll(List.of("共1场", "金额:¥200")));
        // 胜负 with 客胜, the side staked, marked; 主胜 not.
        assertTrue(screen.findViewById(R.id.ct_sf_lose).isSelected());
        CheckableTextView home = screen.findViewById(R.id.ct_sf_win);
        assertFalse(home.isSelected() || home.isChecked());
    }

    @Test
    public void otherPlansHoldOnlyThePlaysTheListNames() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        bet(server, "lq", 2004, 31, "away", "");
        // Two more of the user's, not started: a basketball 大小分 bet, which the list has no name
        // for, and a football 胜平负 one.
        bet(server, "lq", 2002, 41, "over", "明天大分");
        bet(server, "zq", 1004, 1, "away", "明天客胜");

        ExpertBasketBallPlanDetailActivity detail = openCelticsBet();
        // Neither is listed: the basketball one has no name there, the football one is of the
        // other sport. With nothing on sale the block is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_sell).getVisibility());
    }
}
