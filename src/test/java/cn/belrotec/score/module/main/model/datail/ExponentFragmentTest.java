/*
 * Checks the 分析 page of a match to come, found by 利物浦. It first walks the section list and checks
 * that each pre-match section holds its key texts, then goes back to the top to read the odds
 * frame. There it reads the 亚盘 figures of one company, switches the kind tab to 欧赔, and checks the
 * highest, lowest and average rows.
 */
package cn.belrotec.score.module.main.model.datail;

import static cn.belrotec.score.module.main.model.datail.MatchDetails.assertShows;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.SegmentTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 分析 of a match to come: the pre-match sections and the odds of each company by kind (how one
 * company's odds moved: MatchIndexDetailTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ExponentFragmentTest {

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
    public void sectionsAndOddsByCompany() {
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        ExponentFragment analysis = MatchDetails.page(detail, "分析", ExponentFragment.class);
        RecyclerView sections = analysis.getView().findViewById(R.id.zhiboList);
        // Each check looks up the section by its title and then requires the listed texts within
        // that row.
        assertShows(MatchDetails.row(sections, "赛前分析"), "结论", "主队不败，倾向大球");
        assertShows(MatchDetails.row(sections, "历史交锋"), "2场");
        assertShows(MatchDetails.row(sections, "积分排名"), "利物浦", "[英超]");
        assertShows(MatchDetails.row(sections, "伤停信息"), "阿利松", "门将", "腿筋");
        assertShows(MatchDetails.row(sections, "射手榜"), "哈兰德", "曼城", "14");
        assertShows(MatchDetails.row(sections, "舆论观点"), "卫报", "两队火力强劲，大球概率高");
        // These sections are only looked up by title; none of their contents is checked.
        for (String title : new String[]{"赛前指数", "近期战绩", "数据对比", "盘路走势", "进球时间分布", "相同历史盘口", "近期比赛"}) {
            MatchDetails.row(sections, title);
        }

        // 亚盘 first, then 欧赔 with the highest, lowest and average the page works out.
        sections.scrollToPosition(0);
        Screens.settle(200);
        FrameLayout odds = analysis.getView().findViewById(R.id.fl_exponent);
        Screens.waitFor(() -> MatchDetails.shows(odds, "皇冠", "0.86", "0.25", "1.02", "0.88", "0.25", "1.00"));
        SegmentTabLayout kinds = analysis.getView().findViewById(R.id.tab_layout);
        ((View) kinds.getTitleView(1).getParent()).performClick();
        // Each row shows two sets of three figures. Highest and lowest keep the values as given,
        // such as 2.5.
        Screens.waitFor(() -> MatchDetails.shows(odds, "最高", "2.5", "3.5", "2.7", "2.5", "3.5", "2.75"));
        assertShows(odds, "最低", "2.45", "3.4", "2.65", "2.4", "3.4", "2.65");
        // Averages are printed with two decimals, such as 2.70, and fall between the lowest and
        // highest: 2.47 lies between 2.45 and 2.5.
        assertShows(odds, "平均", "2.47", "3.45", "2.68", "2.45", "3.45", "2.70");
    }
}
