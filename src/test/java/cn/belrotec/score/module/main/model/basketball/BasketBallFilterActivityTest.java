/*
 * Drives the basketball page through the toolbar's league filter on the 赛程 list for tomorrow. It
 * opens the filter, checks each league's match count and the selected total against the matches in
 * server.store, then drops CBA and confirms. The kept match ids then sit in
 * DataBasketBallMatchList under "filterschedule", and the list loses the CBA row. Switching to
 * another day clears that entry, and the list shows that day's matches again.
 */
package cn.belrotec.score.module.main.model.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.widget.TabLayout;

import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 赛事筛选 from the basketball page's toolbar: the leagues of the list shown with their match
 * counts; confirming keeps the chosen leagues' matches on that list, for the day shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BasketBallFilterActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void theChosenLeaguesAloneStayOnTheSchedule() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.basketball();
        // Tab 1 of the page's SlidingTabLayout is 赛程. The click goes to the title's parent, which
        // is the tab view that takes the click.
        SlidingTabLayout tabs = Screens.fragment(main, MatchBasketBallFragment.class).getView().findViewById(R.id.tabs);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        Screens.settle(1000);
        View page = Screens.fragment(main, BasketBallScheduleFragment.class).getView();
        // Tomorrow: 2002 of NBA and 2008 of CBA.
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = page.findViewById(R.id.list);
        // The 广东 row is tomorrow's CBA match, so its presence means the day's list has loaded
        // before the filter opens.
        Screens.waitFor(() -> Screens.row(list, "广东") != null);

        main.findViewById(R.id.iv_filter).performClick();
        BasketBallFilterActivity filter = Screens.next(main, BasketBallFilterActivity.class);
        RecyclerView leagues = filter.findViewById(R.id.rv_league);
        int cba = server.store.find("leagues", "name_cn_short", "CBA").get("id").getAsInt();
        // Tomorrow's basketball matches, found by the local date of match_time read as epoch
        // seconds, which is the same day the list shows.
        List<JsonObject> tomorrow = server.store.select("matches", "sport", "lq").stream()
                .filter(m -> Instant.ofEpochSecond(m.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()
                        .equals(LocalDate.now().plusDays(1)))
                .collect(Collectors.toList());
        List<String> others = tomorrow.stream().filter(m -> m.get("league_id").getAsInt() != cba)
                .map(m -> m.get("id").getAsString()).collect(Collectors.toList());
        // With the two seeds named above, tomorrow holds 2 matches and others is [2002], so
        // cbaCount is 2 - 1 = 1 and the row reads "CBA(1)".
        int cbaCount = tomorrow.size() - others.size();
        assertTrue(Screens.texts(leagues).contains("CBA(" + cbaCount + ")"));
        TextView count = filter.findViewById(R.id.tv_select_count);
        // Every league starts chosen, so the count covers all of tomorrow's matches.
        assertEquals("已选" + tomorrow.size() + "场", count.getText().toString());
        // Tapping the CBA row unchooses it and takes its matches off the count.
        Screens.row(leagues, "CBA").performClick();
        assertEquals("已选" + others.size() + "场", count.getText().toString());
        filter.findViewById(R.id.tv_sure).performClick();
        assertTrue(filter.isFinishing());

        Screens.waitFor(() -> Screens.row(list, "广东") == null);
        // Compared as sets, since only which ids are kept matters, not their order.
        assertEquals(new HashSet<>(others), new HashSet<>(DataBasketBallMatchList.getInstance().getFilterList("filterschedule")));
        assertNull(Screens.row(list, "广东"));
        assertTrue(Screens.texts(Screens.row(list, "凯尔特人")).contains("热火"));

        // The filter chose matches of that day: another day drops it.
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(0).select();
        Screens.waitFor(() -> Screens.row(list, "勇士") != null);
        // Changing the day removes the stored filter entry altogether, so the lookup gives null
        // rather than a list.
        assertNull(DataBasketBallMatchList.getInstance().getFilterList("filterschedule"));
        assertTrue(Screens.texts(Screens.row(list, "勇士")).contains("湖人"));
    }
}
