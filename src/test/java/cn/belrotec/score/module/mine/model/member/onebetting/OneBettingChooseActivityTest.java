package cn.belrotec.score.module.mine.model.member.onebetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivityTest;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 一键跟投 from a bought model's hit rate: the filter dialog lists the coming matches the model
 * reads, the choose screen stakes the same points on each, and the server keeps each bet and
 * takes the stakes and fees from the user's points.
 */
@RunWith(RobolectricTestRunner.class)
public class OneBettingChooseActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @Test
    public void aBoughtModelsPicksAreStakedAsOnePlan() {
        JsonObject bought = new JsonObject();
        bought.addProperty("uid", 1);
        bought.addProperty("type", 30);
        bought.addProperty("expire", LocalDate.now().plusDays(3).toString());
        server.store.add("user_vip_models", bought);
        JsonObject user = server.store.get("users", 1);
        user.addProperty("points", "2000");
        Screens.login(server, 1);
        UserMemberHitRateActivity hit = UserMemberHitRateActivityTest.fromHome();
        hit.findViewById(R.id.iv_one_bet).performClick();
        Screens.settle(1000);
        // The filter lists the coming matches with a 胜平负 and a 双选 market, all picked.
        Set<Integer> matches = new TreeSet<>();
        for (JsonObject market : server.store.rows("unlimited_win")) {
            JsonObject match = server.store.get("matches", market.get("match_id").getAsInt());
            if (market.get("type").getAsInt() == 3 && "0".equals(match.get("match_state").getAsString())
                    && server.store.select("unlimited_win", "match_id", match.get("id").getAsInt()).stream()
                    .anyMatch(m -> m.get("type").getAsInt() == 1)) {
                matches.add(match.get("id").getAsInt());
            }
        }
        View filter = hit.getSupportFragmentManager().findFragmentByTag("DialogOneBetting").getView();
        assertTrue(Screens.shows(filter, server.store.get("leagues", 4301).get("name_cn_short").getAsString()));
        assertTrue(Screens.shows(filter, "确定(已选" + matches.size() + "场)"));
        // The odds filter: without the SP>1.6 range only the picks at 1.6 or less stay (counted
        // against the bets kept below).
        RecyclerView ranges = filter.findViewById(R.id.rv_odds);
        View above = ranges.getChildAt(ranges.getAdapter().getItemCount() - 1);
        above.performClick();
        TextView confirm = filter.findViewById(R.id.tv_confirm);
        int atMost16 = Integer.parseInt(confirm.getText().toString().replaceAll("\\D", ""));
        above.performClick();
        assertTrue(Screens.shows(filter, "确定(已选" + matches.size() + "场)"));
        filter.findViewById(R.id.tv_confirm).performClick();
        OneBettingChooseActivity choose = Screens.next(hit, OneBettingChooseActivity.class);
        View screen = choose.getWindow().getDecorView();
        for (int id : matches) {
            JsonObject match = server.store.get("matches", id);
            assertTrue(Screens.shows(screen, server.store.get("teams", match.get("home_id").getAsInt()).get("name").getAsString()));
        }

        // The least stake (200) on each match: each bet kept, stakes and fees off the points.
        choose.findViewById(R.id.tv_betting2).performClick();
        Screens.waitFor(() -> server.store.select("unlimited_bets", "uid", 1).size() == matches.size());
        int fee = server.store.rows("unlimited_win").get(0).get("service_fee").getAsInt();
        long profit = 0;
        int low = 0;
        for (JsonObject bet : server.store.select("unlimited_bets", "uid", 1)) {
            assertTrue(matches.contains(bet.get("match_id").getAsInt()));
            assertEquals(200, bet.get("points").getAsInt());
            JsonObject market = server.store.get("unlimited_win", bet.get("win_id").getAsInt());
            double odds = market.get(new String[]{"home", "draw", "away"}[bet.get("pick").getAsInt()]).getAsDouble();
            profit += Math.round(200 * (odds - 1));
            low += odds <= 1.6 ? 1 : 0;
        }
        assertEquals(low, atMost16);
        assertTrue(low < matches.size());
        // The screen showed the total stake, the fees and the winnings of those picks at that stake.
        assertTrue(Screens.shows(screen, "服务费:" + matches.size() * fee + " 积分/单"));
        assertEquals(String.valueOf(200 * matches.size()), ((TextView) choose.findViewById(R.id.tv_count_rang)).getText().toString());
        assertEquals(String.valueOf(profit), ((TextView) choose.findViewById(R.id.tv_point_rang)).getText().toString());
        assertEquals(String.valueOf(2000 - matches.size() * (200 + fee)), user.get("points").getAsString());
        Screens.settle(300);
        assertEquals(UserUnlimitedWinActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickAtOdds160IsInTheRangeUpTo16() {
        JsonObject bought = new JsonObject();
        bought.addProperty("uid", 1);
        bought.addProperty("type", 30);
        bought.addProperty("expire", LocalDate.now().plusDays(3).toString());
        server.store.add("user_vip_models", bought);
        // Each pick of one match at 1.60; the other matches' picks are all outside 1.5<SP≤1.6.
        for (JsonObject market : server.store.select("unlimited_win", "match_id", 4110)) {
            for (String side : new String[]{"home", "draw", "away"}) {
                market.addProperty(side, "1.60");
            }
        }
        Screens.login(server, 1);
        UserMemberHitRateActivity hit = UserMemberHitRateActivityTest.fromHome();
        hit.findViewById(R.id.iv_one_bet).performClick();
        Screens.settle(1000);
        View filter = hit.getSupportFragmentManager().findFragmentByTag("DialogOneBetting").getView();
        // Only the range 1.5<SP≤1.6 left picked.
        RecyclerView ranges = filter.findViewById(R.id.rv_odds);
        for (int i = 0; i < ranges.getAdapter().getItemCount(); i++) {
            if (i != 4) {
                ranges.getChildAt(i).performClick();
            }
        }
        assertTrue(Screens.shows(filter, "确定(已选1场)"));
    }
}
