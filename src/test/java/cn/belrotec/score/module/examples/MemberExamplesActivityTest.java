/*
 * A Robolectric test of the member examples page, reached from the decision profile of model "30"
 * by user 1 through the toolbar menu. It first checks the tab shown on opening, 竞彩同奖, which must
 * display the European odds of server match 2237105 without the membership prompt. It then visits
 * each tab listed in BUNDLED. For each one it confirms that the bundled asset holds the share
 * figure, and that clicking the tab turns the pager to that page and shows the figure.
 */
package cn.belrotec.score.module.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivityTest;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The worked examples, opened from a model's profile on that model: each example page shows its
 * bundled answer (src/main/assets/example), and 竞彩同奖's is a finished match read from the server,
 * open to a user who bought nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberExamplesActivityTest {

    /** The bundled answer each example page reads, and a share it shows from it. */
    private static final Map<String, String[]> BUNDLED = Map.of(
            "凯利指数", new String[]{"example/VipGetKelly.json", "39.2%"},
            "球队走势", new String[]{"example/VipGetTeamTrendJson.json", "42.4%"},
            "泊松攻防", new String[]{"example/VipGetPoisson.json", "40.0%"},
            "静态预测", new String[]{"example/VipGetStaticPredict.json", "43.4%"},
            "战绩特征", new String[]{"example/VipGetFeature.json", "41.7%"},
            "同赔制导", new String[]{"example/VipGetSameOdds.json", "40.5%"},
            "离散分析", new String[]{"example/VipGetDiscrete.json", "37.7%"},
            "假球预警", new String[]{"example/getWarning.json", "35.9%"},
            "庄家盈亏", new String[]{"example/VipGetBetFa.json", "38.2%"},
            "竞彩热度", new String[]{"example/VipGetTrade.json", "47.0%"});

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @Test
    public void eachModelsExampleShowsItsWorkedAnswer() {
        // The login must come before the profile opens.
        Screens.login(server, 1);
        UserDecisionProfileActivity profile = UserDecisionProfileActivityTest.open("30");
        // The profile's toolbar menu starts MemberExamplesActivity.
        profile.findViewById(R.id.tv_toolbar_menu).performClick();
        MemberExamplesActivity examples = Screens.next(profile, MemberExamplesActivity.class);
        SlidingTabLayout tabs = examples.findViewById(R.id.tabs);
        NoScrollViewPager pager = examples.findViewById(R.id.vp_main);
        PageFragmentAdapter pages = (PageFragmentAdapter) pager.getAdapter();
        assertEquals("竞彩同奖", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        // The tab strip and the pager must agree on the page shown on opening.
        assertEquals(tabs.getCurrentTab(), pager.getCurrentItem());

        // 竞彩同奖's example is a finished match's reading, open without a purchase.
        JsonObject odds = server.store.get("matches", 2237105).getAsJsonObject("odds");
        // The adapter holds the page fragments, so the fragment's view is the page on screen.
        View jcSame = pages.getItem(pager.getCurrentItem()).getView();
        // The three odds joined by single spaces: with home 2.10, draw 3.20 and away 3.40 the text
        // is "2.10 3.20 3.40".
        assertTrue(Screens.shows(jcSame, odds.get("europe_home").getAsString() + " " + odds.get("europe_draw").getAsString()
                + " " + odds.get("europe_away").getAsString()));
        assertFalse(Screens.shows(jcSame, "开通会员即可查看该模型分析"));

        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs without a BUNDLED entry, such as 竞彩同奖 itself, are skipped.
            String[] bundled = BUNDLED.get(tabs.getTitleView(i).getText().toString());
            if (bundled != null) {
                String share = bundled[1];
                // Proves the figure comes from that file: "39.2%" must appear in the asset as the
                // JSON string "39.2".
                assertTrue(FileUtils.getJsonFile(bundled[0]).contains("\"" + share.replace("%", "") + "\""));
                ((View) tabs.getTitleView(i).getParent()).performClick();
                View page = pages.getItem(i).getView();
                Screens.waitFor(() -> Screens.shows(page, share));
                // The pager must follow the clicked tab to the same index.
                assertEquals(i, pager.getCurrentItem());
            }
        }
    }
}
