/*
 * Checks the 无限赢 bet dialog that a pick in the detail's banner opens, against the server store.
 * Each test seeds user 1's points or market odds, logs in, opens the 利物浦 match and finds a dialog
 * through pick(). The test then checks the shown stake and promised win. After a bet, assertBet
 * checks the user's newest row in unlimited_bets, and the points left show the fee taken. The last
 * test shows the open dialog surviving an activity recreate.
 */
package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.module.main.model.datail.MatchDetails.assertShows;
import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 无限赢 on a match to come: a pick of the market under the header, the stake, the win it promises
 * and the bet paid with the user's points.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlimitedWinDialogTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void betsWithPoints() {
        // Points come from signing in and tasks; the user has gathered 1000.
        server.store.get("users", 1).addProperty("points", "1000");
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        Banner<?, ?> banner = detail.findViewById(R.id.match_banner);

        View dialog = pick(detail, banner, "利物浦胜");
        assertShows(dialog, "胜负：利物浦胜 @2.40", "服务费:10 积分/单");
        // A stake beyond the balance is refused; 全部 stakes the balance less the fee: 990 at
        // 2.40 promises 1386; 200 promises 280.
        dialog.findViewById(R.id.tv_bet_10000).performClick();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("-", text(dialog, R.id.tv_point_rang));
        dialog.findViewById(R.id.tv_bet_all).performClick();
        assertEquals("1386", text(dialog, R.id.tv_point_rang));
        dialog.findViewById(R.id.tv_bet_200).performClick();
        assertEquals("280", text(dialog, R.id.tv_point_rang));
        dialog.findViewById(R.id.tv_betting).performClick();
        // 1000 less the 200 stake and the 10 point fee leaves 790.
        Screens.waitFor(() -> "790".equals(server.store.get("users", 1).get("points").getAsString()));
        // Market 1 is the 胜负 market, and pick 0 is 利物浦胜.
        assertBet(1, 0, 200);
        Screens.waitFor(() -> "方案提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful bet moves on to the user's 无限赢 list.
        Screens.next(detail, UserUnlimitedWinActivity.class);

        // The over/under market: its odds are quoted without the stake, 0.88 wins 176 on 200.
        banner.setCurrentItem(2, false);
        Screens.settle(200);
        dialog = pick(detail, banner, "利物浦 -0.25");
        assertShows(dialog, "大小球：大0.25 @0.88");
        dialog.findViewById(R.id.tv_bet_200).performClick();
        assertEquals("176", text(dialog, R.id.tv_point_rang));
        dialog.findViewById(R.id.tv_betting).performClick();
        // 790 less another 200 stake and 10 point fee leaves 580.
        Screens.waitFor(() -> "580".equals(server.store.get("users", 1).get("points").getAsString()));
        assertBet(2, 0, 200);
    }

    @Test
    public void betsTheSidePickedWhenBothQuoteTheSameOdds() {
        server.store.get("users", 1).addProperty("points", "1000");
        // With the away side also at 0.88, both sides of market 2 quote the same odds, so only the
        // side actually picked can tell the bets apart.
        server.store.get("unlimited_win", 2).addProperty("away", "0.88");
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        Banner<?, ?> banner = detail.findViewById(R.id.match_banner);
        banner.setCurrentItem(2, false);
        Screens.settle(200);
        View dialog = pick(detail, banner, "曼城 +0.25");
        dialog.findViewById(R.id.tv_bet_200).performClick();
        dialog.findViewById(R.id.tv_betting).performClick();
        Screens.waitFor(() -> "790".equals(server.store.get("users", 1).get("points").getAsString()));
        // The 曼城 +0.25 pick is recorded as pick 2, where the home side was recorded as 0.
        assertBet(2, 2, 200);
    }

    @Test
    public void theBetStaysWhenTheScreenTurns() {
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        pick(detail, detail.findViewById(R.id.match_banner), "利物浦胜");
        // recreate() replaces the activity as a configuration change would; the new instance is
        // taken from ActivityCollector because the old reference is gone.
        detail.recreate();
        Screens.settle(1000);
        MatchDetailActivity turned = (MatchDetailActivity) ActivityCollector.getTopActivity();
        Screens.waitFor(() -> dialog(turned) != null);
        assertShows(dialog(turned), "胜负：利物浦胜 @2.40", "服务费:10 积分/单");
    }

    /** The dialog that a click on the pick in the banner's page on screen opens. */
    private static View pick(MatchDetailActivity detail, Banner<?, ?> banner, String pick) {
        // The banner keeps neighbouring pages laid out with the same texts, so a match only counts
        // if getGlobalVisibleRect shows it on screen.
        Rect shown = new Rect();
        for (TextView text : Screens.textViews(banner)) {
            if (pick.contentEquals(text.getText()) && text.getGlobalVisibleRect(shown)) {
                text.performClick();
                Screens.waitFor(() -> dialog(detail) != null);
                // The dialog's decor view is returned so its texts and buttons can be searched
                // like any other view.
                return dialog(detail);
            }
        }
        throw new AssertionError("no dialog for " + pick);
    }

    private static View dialog(MatchDetailActivity detail) {
        // Returns the first UnlimitedWinDialog whose Dialog exists, or null before it is shown,
        // which lets callers poll for it.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UnlimitedWinDialog && ((UnlimitedWinDialog) fragment).getDialog() != null) {
                return ((UnlimitedWinDialog) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private void assertBet(int market, int pick, int points) {
        // Only the newest bet of user 1 is checked, and the list must not be empty, or get throws.
        List<JsonObject> bets = server.store.select("unlimited_bets", "uid", 1);
        JsonObject bet = bets.get(bets.size() - 1);
        assertEquals(1002, bet.get("match_id").getAsInt());
        assertEquals(market, bet.get("win_id").getAsInt());
        assertEquals(pick, bet.get("pick").getAsInt());
        assertEquals(points, bet.get("points").getAsInt());
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
