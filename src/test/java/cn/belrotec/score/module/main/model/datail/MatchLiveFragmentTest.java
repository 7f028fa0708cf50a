package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.module.main.model.datail.MatchDetails.assertShows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.server.StandInServer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 直播 of a match being played: its statistics and events, and what happens next reaching them.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveFragmentTest {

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
    public void statisticsAndEventsFollowTheMatch() {
        MatchDetailActivity detail = MatchDetails.open("阿森纳");
        MatchLiveFragment live = MatchDetails.page(detail, "直播", MatchLiveFragment.class);
        RecyclerView groups = live.getView().findViewById(R.id.zhiboList);
        View statistics = MatchDetails.row(groups, "技术统计");
        assertShows(statistics, "1", "比分", "0", "2", "角球", "1", "1", "黄牌", "0");
        assertShows(statistics, "9", "射门", "4");
        assertShows(MatchDetails.row(groups, "比赛事件"), "萨卡 (1:0)", "23'", "赖斯", "31'");

        // The away side scores and the home side wins a corner (the socket tells the score row and
        // the corner count); a pull fetches the new events.
        Screens.waitFor(() -> server.sockets("zq") > 0);
        server.store.addMatchEvent(1001, 1, false, 50, "帕尔默");
        server.store.addMatchEvent(1001, 20, true, 52, "");
        Screens.waitFor(() -> MatchDetails.shows(MatchDetails.row(groups, "技术统计"), "1", "比分", "1"));
        Screens.waitFor(() -> MatchDetails.shows(MatchDetails.row(groups, "技术统计"), "3", "角球", "1"));
        ((SmartRefreshLayout) live.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        Screens.waitFor(() -> MatchDetails.shows(MatchDetails.row(groups, "比赛事件"), "50'", "帕尔默 (1:1)"));
    }

    @Test
    public void theEventsReloadWhileShown() {
        MatchDetailActivity detail = MatchDetails.open("阿森纳");
        RecyclerView groups = MatchDetails.page(detail, "直播", MatchLiveFragment.class).getView().findViewById(R.id.zhiboList);
        MatchDetails.row(groups, "赖斯");
        // A goal: the socket brings it to the header, and the events list fetches it within 31 ticks.
        server.store.addMatchEvent(1001, 1, false, 50, "帕尔默");
        Screens.later(32_000);
        Screens.waitFor(() -> MatchDetails.shows(MatchDetails.row(groups, "比赛事件"), "帕尔默 (1:1)"));
    }
}
