package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.module.main.model.datail.MatchDetails.assertShows;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 方案 of a match: the experts' views on it, each with its expert's hit rate, and the count of the
 * match's plans on the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhuanjiaFragmentTest {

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
    public void expertsViewsOnTheMatch() {
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        ZhuanjiaFragment plans = MatchDetails.page(detail, "方案", ZhuanjiaFragment.class);
        Screens.waitFor(() -> MatchDetails.shows(plans.getView(), "老炮说球"));
        assertShows(plans.getView(), "68%", "利物浦主场火力全开，看好大球。");
        assertShows(plans.getView(), "98阅读", "篮球数据控", "61%", "曼城阵容完整度更高，客队不败。");
        assertShows(detail.findViewById(R.id.tabs), "方案", String.valueOf(server.store.select("plans", "match_id", 1002).size()));
    }
}
