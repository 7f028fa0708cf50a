package cn.belrotec.score.module.main.model.basketball.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 篮球搜索, the basketball page's search: the leagues as hot tags, the matches of the week around
 * today of a tapped league or of a typed team name; a match found opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BasketMatchSearchActivityTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, even one that failed, so the next test does not start
        // on screens this one left open.
        Screens.close();
    }

    @Test
    public void aTagOrATeamNameFindsItsMatchesOfTheWeek() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.basketball();
        main.findViewById(R.id.iv_find).performClick();
        BasketMatchSearchActivity search = Screens.next(main, BasketMatchSearchActivity.class);
        RecyclerView tags = search.findViewById(R.id.rv_tags);
        RecyclerView found = search.findViewById(R.id.rv_result);
        // The tag row must at least hold both league names; other leagues may also be listed.
        assertTrue(Screens.texts(tags).containsAll(List.of("NBA", "CBA")));

        Screens.row(tags, "CBA").performClick();
        // The search result arrives later, so the test waits for a CBA team's row before counting.
        Screens.waitFor(() -> Screens.row(found, "广东") != null);
        int cba = server.store.find("leagues", "name_cn_short", "CBA").get("id").getAsInt();
        // `getChildCount` counts only rows laid out, so this equality holds only while every
        // result fits on the tall screen set in `@Config`.
        assertEquals(ofTheWeek(server, m -> m.get("league_id").getAsInt() == cba), found.getChildCount());
        // An NBA team must not appear, so the tag filters by league and does not just add to the
        // list.
        assertNull(Screens.row(found, "湖人"));

        ((EditText) search.findViewById(R.id.et_search)).setText("勇士");
        // Setting the text alone does not search; the search button starts it.
        search.findViewById(R.id.tv_search).performClick();
        Screens.waitFor(() -> Screens.row(found, "凯尔特人") != null);
        // 2001 today, 2004 yesterday and 2006 three days ago of the seeds; none of CBA.
        int warriors = server.store.find("teams", "name", "勇士").get("id").getAsInt();
        // A match counts for the team whether the team plays at home or away, the same either-side
        // rule the list must follow.
        assertEquals(ofTheWeek(server, m -> m.get("home_id").getAsInt() == warriors || m.get("away_id").getAsInt() == warriors),
                found.getChildCount());
        // The row holds both teams and both scores; the existing note names this match as 2004,
        // yesterday's.
        assertTrue(Screens.texts(Screens.row(found, "凯尔特人")).containsAll(List.of("勇士", "112", "105")));
        // The CBA rows of the earlier tag search must be gone, so a new search replaces the list
        // rather than adding to it.
        assertNull(Screens.row(found, "广东"));

        Screens.row(found, "凯尔特人").performClick();
        // Robolectric records started activities instead of showing them, so the intent is read
        // back from the shadow.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(MatchBasketBallDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The match id travels as a string extra, not as an int.
        assertEquals("2004", detail.getStringExtra("LIVE_MATCH_ID"));
    }

    /** How many basketball matches of the week before and after today pass. */
    private static long ofTheWeek(StandInServer server, Predicate<JsonObject> keep) {
        // Today is read once, so both ends of the window use the same day even if the clock passes
        // midnight.
        LocalDate today = LocalDate.now();
        return server.store.select("matches", "sport", "lq").stream().filter(m -> {
            // `match_time` holds epoch seconds, and the day is taken in the system default zone,
            // so a match near midnight falls on the device's local day.
            LocalDate day = Instant.ofEpochSecond(m.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            // Both ends are inclusive, so the window spans 15 days: with today the 10th it runs
            // from the 3rd to the 17th.
            return !day.isBefore(today.minusDays(7)) && !day.isAfter(today.plusDays(7)) && keep.test(m);
        }).count();
    }
}
