/*
 * Opens 无限赢 from the banner of match 2001's detail, as user 1 with 300 points, and checks the bet
 * dialog. The checks cover the fee, the market line and the balance, the expected win for a stake,
 * refusal of a stake the points can't cover, and the plan and point debit stored on the server.
 * The helper bet opens the dialog and leaves server and detail set for the test's later checks.
 * The last test recreates the activity and expects the dialog to return unchanged.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallAllFragment;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 无限赢 on a basketball match: a side of a market in the detail's banner opens the bet; a stake
 * the points don't cover is refused, the expected win follows the odds, and the bet is kept as
 * the user's point plan on the side tapped, its stake and fee taken from the points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BasketUnlimitedWinDialogTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Both set by bet, so each test must call it first.
     */
    private StandInServer server;
    private MatchBasketBallDetailActivity detail;

    /** The bet of the side of the banner's market (its page, from 0), on the match 湖人-勇士. */
    private View bet(int market, int side) {
        server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.basketball();
        RecyclerView all = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        Screens.row(all, "勇士").performClick();
        detail = Screens.next(main, MatchBasketBallDetailActivity.class);
        Banner<?, ?> banner = detail.findViewById(R.id.match_banner);
        // The Banner keeps an extra page before the first in loop mode, so market n sits at
        // adapter position n + 1.
        banner.setCurrentItem(market + 1, false);
        Screens.settle(500);
        // ViewPager2 holds its pages in a RecyclerView as its first child, which lets the page's
        // holder be found by position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(market + 1).itemView.findViewById(side).performClick();
        Screens.settle(500);
        // The bet lives in a dialog fragment, and its window's decor view is searched for the
        // dialog's views.
        return Screens.fragment(detail, BasketUnlimitedWinDialog.class).getDialog().getWindow().getDecorView();
    }

    @Test
    public void aStakeOnTheSideTappedIsKeptAndPaidFromThePoints() {
        // The banner's first market, 胜负 (1.90 each side): 客胜.
        View bet = bet(0, R.id.tv_top_lose_con);
        // The fee of 10 is added on top of the stake in the later debits.
        assertEquals("服务费:10 积分/单", text(bet, R.id.tv_service));
        assertEquals("胜负：客胜 @1.90", text(bet, R.id.tv_detail));
        // The balance as the dialog shows it before any stake is chosen.
        assertEquals("(余额:300)", text(bet, R.id.tv_user_point));

        // 300 points cover 200 and the fee, not 10000.
        bet.findViewById(R.id.tv_bet_10000).performClick();
        // 10000 exceeds 300, so a toast refuses it and no win is shown.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("-", text(bet, R.id.tv_point_rang));
        bet.findViewById(R.id.tv_bet_200).performClick();
        // The win excludes the stake: 200 × 1.90 - 200 = 180.
        assertEquals("180", text(bet, R.id.tv_point_rang));

        bet.findViewById(R.id.tv_betting).performClick();
        Screens.waitFor(() -> server.store.find("plans", "match_id", 2001) != null);
        JsonObject plan = server.store.find("plans", "match_id", 2001);
        assertEquals(1, plan.get("user_id").getAsInt());
        assertEquals("point", plan.get("kind").getAsString());
        assertEquals("lq", plan.get("sport").getAsString());
        // The plan records the 胜负 market as play_type 31, and the tapped 客胜 side as away.
        assertEquals(31, plan.get("play_type").getAsInt());
        assertEquals("away", plan.get("pick").getAsString());
        assertEquals(200, plan.get("points").getAsInt());
        // 300 - 200 stake - 10 fee = 90.
        assertEquals("90", server.store.get("users", 1).get("points").getAsString());
        Screens.settle(500);
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
        // Success closes the dialog and opens UserUnlimitedWinActivity with a POINTTYPE_TAB extra.
        assertNull(Screens.fragment(detail, BasketUnlimitedWinDialog.class));
        Intent mine = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserUnlimitedWinActivity.class.getName(), mine.getComponent().getClassName());
        assertTrue(mine.getExtras().containsKey("POINTTYPE_TAB"));
    }

    @Test
    public void theHandicapsOddsCountTheStakeBackAndAllStakesThePointsLessTheFee() {
        // The third market, 让分 -2.5 at 0.91: 让胜 pays 1.91 times the stake.
        View bet = bet(2, R.id.tv_top_win_con);
        assertEquals("进球：让胜-2.5 @0.91", text(bet, R.id.tv_detail));
        bet.findViewById(R.id.tv_bet_200).performClick();
        // 200 × 1.91 - 200 = 182.
        assertEquals("182", text(bet, R.id.tv_point_rang));
        // 全部: 300 points less the fee of 10.
        bet.findViewById(R.id.tv_bet_all).performClick();
        // 全部 stakes 290: 290 × 0.91 = 263.9, shown rounded as 264.
        assertEquals("264", text(bet, R.id.tv_point_rang));
        bet.findViewById(R.id.tv_betting).performClick();
        Screens.waitFor(() -> server.store.find("plans", "match_id", 2001) != null);
        JsonObject plan = server.store.find("plans", "match_id", 2001);
        // 让分 is play_type 42, and 让胜 is the home side.
        assertEquals(42, plan.get("play_type").getAsInt());
        assertEquals("home", plan.get("pick").getAsString());
        assertEquals(290, plan.get("points").getAsInt());
        // 300 - 290 - 10 = 0 left.
        assertEquals("0", server.store.get("users", 1).get("points").getAsString());
    }

    @Test
    public void theBetStaysWhenTheScreenTurns() {
        bet(0, R.id.tv_top_lose_con);
        // recreate tears down and rebuilds the activity, as a configuration change would.
        detail.recreate();
        Screens.settle(1000);
        // The rebuilt activity is a new instance, so it is fetched from ActivityCollector rather
        // than reused.
        MatchBasketBallDetailActivity turned = (MatchBasketBallDetailActivity) ActivityCollector.getTopActivity();
        // The fragment can be restored before its dialog exists, so the wait needs both.
        Screens.waitFor(() -> Screens.fragment(turned, BasketUnlimitedWinDialog.class) != null
                && Screens.fragment(turned, BasketUnlimitedWinDialog.class).getDialog() != null);
        View bet = Screens.fragment(turned, BasketUnlimitedWinDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("服务费:10 积分/单", text(bet, R.id.tv_service));
        assertEquals("胜负：客胜 @1.90", text(bet, R.id.tv_detail));
    }
}
