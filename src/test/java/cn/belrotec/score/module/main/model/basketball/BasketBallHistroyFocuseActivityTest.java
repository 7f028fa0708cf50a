/*
 * Opens 关注历史 from the basketball 关注 tab and checks which followed matches it lists and in what
 * order. It then adds twenty more followed, finished matches to server.store to test paging. The
 * expected total is counted from the store with the list's own rule: user 1's lq follows whose
 * match has match_state "-1" and a date no more than 30 days back.
 */
package cn.belrotec.score.module.main.model.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 关注历史 from the basketball 关注 tab's toolbar: the finished matches the user followed in the
 * last 30 days, newest first, a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BasketBallHistroyFocuseActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void theFinishedFollowedMatchesShowNewestFirstAPageAtATime() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.basketball();
        SlidingTabLayout tabs = Screens.fragment(main, MatchBasketBallFragment.class).getView().findViewById(R.id.tabs);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        Screens.settle(1000);
        main.findViewById(R.id.tv_histroy).performClick();
        BasketBallHistroyFocuseActivity history = Screens.next(main, BasketBallHistroyFocuseActivity.class);

        RecyclerView list = history.findViewById(R.id.rv_list);
        // 2005 (yesterday 11:00) above 2004 (yesterday 09:30); 2009 was not followed.
        Screens.waitFor(() -> Screens.row(list, "湖人") != null && Screens.row(list, "凯尔特人") != null);
        assertTrue(Screens.texts(Screens.row(list, "湖人")).containsAll(List.of("完场", "98", "热火", "101")));
        assertTrue(Screens.texts(Screens.row(list, "凯尔特人")).containsAll(List.of("112", "勇士", "105")));
        List<String> shown = Screens.texts(list);
        // Texts come in screen order, so a smaller index means the row sits higher, which here is
        // the newer match.
        assertTrue(shown.indexOf("湖人") < shown.indexOf("凯尔特人"));
        // 广东 plays in 2009, which is not followed, and in 2008, which is followed but not yet
        // played, so neither belongs here.
        assertNull(Screens.row(list, "广东"));
        // With the seeds named above, this counts 2004 and 2005, so seeded is 2.
        long seeded = server.store.select("follows", "uid", 1).stream()
                .filter(f -> "lq".equals(f.get("sport").getAsString()))
                .map(f -> server.store.get("matches", f.get("match_id").getAsInt()))
                .filter(m -> "-1".equals(m.get("match_state").getAsString()) && !Instant.ofEpochSecond(m.get("match_time").getAsLong())
                        .atZone(ZoneId.systemDefault()).toLocalDate().isBefore(LocalDate.now().minusDays(30)))
                .count();

        // Twenty more followed CBA matches, one a day from three days ago: a page holds 20, the
        // rest come when the list is scrolled to its end.
        for (int day = 3; day < 23; day++) {
            JsonObject match = server.store.get("matches", 2009).deepCopy();
            match.addProperty("id", 3000 + day);
            match.addProperty("match_time", String.valueOf(LocalDate.now().minusDays(day).atTime(19, 35).atZone(ZoneId.systemDefault()).toEpochSecond()));
            server.store.add("matches", match);
            JsonObject follow = new JsonObject();
            follow.addProperty("uid", 1);
            follow.addProperty("sport", "lq");
            follow.addProperty("match_id", 3000 + day);
            server.store.add("follows", follow);
        }
        ((SmartRefreshLayout) history.findViewById(R.id.refresh_layout)).autoRefresh();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Newest first, page one holds 2005, 2004 and the copies for days 3 to 20: 2 + 18 = 20.
        Screens.waitFor(() -> rows.getData().size() == 20);
        // Checking again after a pause shows that no further page arrives without a scroll.
        Screens.settle(500);
        assertEquals(20, rows.getData().size());
        list.scrollToPosition(rows.getItemCount() - 1);
        // The scroll to the end loads the copies for days 21 and 22, giving 2 + 20 = 22 rows.
        Screens.waitFor(() -> rows.getData().size() == seeded + 20);
        // Scrolling again brings the rows just appended into view; the last of them is day 22,
        // shown as MM-dd.
        list.scrollToPosition(rows.getItemCount() - 1);
        String last = LocalDate.now().minusDays(22).format(DateTimeFormatter.ofPattern("MM-dd"));
        Screens.waitFor(() -> Screens.shows(list, last));
    }
}
