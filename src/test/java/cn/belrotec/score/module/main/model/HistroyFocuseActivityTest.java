/*
 * The test makes user 1 follow every finished football match too, then counts the follows whose
 * match falls within the window the screen covers. It opens 历史关注 from the 关注 bar and checks the
 * start date, the first page's order and that scrolling to the end loads further pages until the
 * list holds exactly that count.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 历史关注 from the 关注 tab: the matches the user followed in the last thirty days, latest
 * first, ten a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HistroyFocuseActivityTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @Test
    public void theFollowedMatchesOfTheLastMonthComeLatestFirstTenAPage() {
        // user 1 follows every finished match too
        for (JsonObject match : server.store.select("matches", "sport", "zq")) {
            // A follow is added only for finished matches user 1 does not already follow, so no
            // match is followed twice.
            if ("-1".equals(match.get("match_state").getAsString()) && server.store.select("follows", "uid", 1).stream()
                    .noneMatch(f -> f.get("match_id").getAsInt() == match.get("id").getAsInt())) {
                JsonObject follow = new JsonObject();
                follow.addProperty("uid", 1);
                follow.addProperty("sport", "zq");
                follow.addProperty("match_id", match.get("id").getAsInt());
                server.store.add("follows", follow);
            }
        }
        // The window runs from the start of the day thirty days ago up to, but not including, the
        // start of tomorrow in the device zone: a match today counts, one thirty-one days ago does
        // not.
        long from = LocalDate.now().minusDays(30).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long to = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        // This is the number of rows the list must end with once every page has loaded.
        long followed = server.store.select("follows", "uid", 1).stream()
                .filter(f -> "zq".equals(f.get("sport").getAsString()))
                .map(f -> server.store.get("matches", f.get("match_id").getAsInt()).get("match_time").getAsLong())
                .filter(time -> time >= from && time < to).count();
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        MatchTabs.tab(main, 4, FocuseFragment.class);
        Screens.fragment(main, MatchCenterFragment.class).mBinding.tvHistroy.performClick();
        HistroyFocuseActivity history = Screens.next(main, HistroyFocuseActivity.class);
        // The start date is shown in ISO form, thirty days before today.
        assertEquals(LocalDate.now().minusDays(30).toString(), history.mBinding.tvStartDate.getText().toString());

        // At least ten items means the first page has arrived before its order is checked.
        Screens.waitFor(() -> history.mBinding.rvFocuse.getAdapter().getItemCount() >= 10);
        // today's Liverpool - Man City, then Arsenal - Chelsea before it
        assertEquals(history.mBinding.rvFocuse.getChildAt(0), MatchTabs.row(history.mBinding.rvFocuse, "利物浦", "曼城"));
        assertEquals(history.mBinding.rvFocuse.getChildAt(1), MatchTabs.row(history.mBinding.rvFocuse, "阿森纳", "切尔西"));
        // scrolled to its end, the list loads the next pages until the last
        MatchTabs.waitForFrames(() -> {
            history.mBinding.rvFocuse.scrollToPosition(history.mBinding.rvFocuse.getAdapter().getItemCount() - 1);
            return dataCount(history) == followed;
        });
    }

    /** The rows the list holds, the load-more row aside. */
    private static long dataCount(HistroyFocuseActivity history) {
        // getData leaves out the load-more row that getItemCount would include, so the count
        // compares with the store.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) history.mBinding.rvFocuse.getAdapter()).getData().size();
    }
}
