/*
 * Opens match 2001 from its 全部 row as signed-in user 1 and checks its detail. The checks cover the
 * header's names, score and clock, and the 直播 tab's quarter points and stats. They also cover a
 * push on the lq socket redrawing both, follow and unfollow through the star as stored on the
 * server, and sharing without WeChat. A second test posts a comment on 评论 and reads 分析's averages,
 * recent results and injuries built from the seeded matches.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallAllFragment;
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A basketball match opened from its row on the basketball page: the header with the points the
 * lq socket brings, follow and share, and the tabs 直播, 评论 and 分析.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchBasketBallDetailActivityTest {

    /**
     * Signed in as user 1 before each test; the tests read and change its store.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login(server, 1);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The detail of the row of 全部 that shows the team, opened by a tap on the row. */
    static MatchBasketBallDetailActivity open(String team) {
        MainActivity main = Screens.basketball();
        RecyclerView list = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        Screens.row(list, team).performClick();
        return Screens.next(main, MatchBasketBallDetailActivity.class);
    }

    /**
     * Selects the detail's tab at index, waits a second and returns the view of the page fragment.
     * The page class must be the one that tab shows.
     */
    private static View tab(MatchBasketBallDetailActivity detail, int index, Class<? extends androidx.fragment.app.Fragment> page) {
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(index).select();
        Screens.settle(1000);
        return Screens.fragment(detail, page).getView();
    }

    private static String text(MatchBasketBallDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderAndTheLiveTabFollowThePointsAndTheMatchIsFollowedAndShared() {
        MatchBasketBallDetailActivity detail = open("勇士");
        assertEquals("湖人", text(detail, R.id.tv_home_name));
        assertEquals("勇士", text(detail, R.id.tv_away_name));
        // The score reads home - away: 湖人 58, 勇士 61.
        assertEquals("58 - 61", text(detail, R.id.tv_score));
        assertEquals("第二节 05:32", text(detail, R.id.tv_time));
        View live = Screens.fragment(detail, MatchBasketBallLiveFragment.class).getView();
        List<String> groups = Screens.texts(live);
        assertTrue(groups.containsAll(List.of("实时比分", "30", "28", "58", "33", "61", "技术统计", "22/48", "23/45", "投篮", "个人最高", "詹姆斯", "库里")));
        // The text after the leader's name is his points.
        assertEquals("18", groups.get(groups.indexOf("詹姆斯") + 1));
        // In the 得分 line, 库里 comes two texts after the label.
        assertEquals("库里", groups.get(groups.indexOf("得分") + 2));

        Screens.waitFor(() -> server.sockets("lq") > 0);
        // The home side gains 2: 58 + 2 = 60, so the header reads "60 - 61" at 05:10.
        server.store.addBasketScore(2001, true, 2, "05:10");
        Screens.waitFor(() -> "60 - 61".equals(text(detail, R.id.tv_score)));
        assertEquals("第二节 05:10", text(detail, R.id.tv_time));
        // The 直播 tab takes the same push and shows 60.
        Screens.waitFor(() -> Screens.texts(live).contains("60"));

        // User 1 follows 2001 from the seeds: the star takes it back, then follows again.
        CheckedImageView star = detail.findViewById(R.id.iv_favorite);
        // Checked at the start because the seeds have user 1 following 2001.
        assertTrue(star.isChecked());
        star.performClick();
        Screens.waitFor(() -> !star.isChecked());
        assertFalse(follows());
        star.performClick();
        Screens.waitFor(star::isChecked);
        assertTrue(follows());

        detail.findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.ll_share_wx_friends).performClick();
        // The dialog closes on the choice, and with no WeChat app installed a toast says so.
        assertFalse(share.isShowing());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /**
     * True when user 1 has an lq follow of 2001.
     */
    private boolean follows() {
        return server.store.select("follows", "uid", 1).stream()
                .anyMatch(f -> "lq".equals(f.get("sport").getAsString()) && f.get("match_id").getAsInt() == 2001);
    }

    @Test
    public void theCommentsAndTheAnalysisOfBothTeamsShow() {
        MatchBasketBallDetailActivity detail = open("勇士");
        View comments = tab(detail, 1, CommentMsgFragment.class);
        assertTrue(Screens.texts(comments).containsAll(List.of("勇士三分太准", "湖人第三节要发力了")));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("湖人末节逆转");
        comments.findViewById(R.id.tv_send).performClick();
        // Sending stores the comment on the server under user 1 and match 2001.
        Screens.waitFor(() -> server.store.find("comments", "content", "湖人末节逆转") != null);
        JsonObject comment = server.store.find("comments", "content", "湖人末节逆转");
        assertEquals(1, comment.get("uid").getAsInt());
        assertEquals(2001, comment.get("match_id").getAsInt());
        // Comments store sport as the number 2, where follows use "lq".
        assertEquals(2, comment.get("sport").getAsInt());
        Screens.waitFor(() -> Screens.shows(comments, "湖人末节逆转"));

        // 分析, from 湖人's 2005 (98-101 at home, -2.5) and 2006 (117-120 away, +5.5), 勇士's 2006
        // (120-117 at home, -5.5) and 2004 (105-112 away, +4.5).
        List<String> analysis = Screens.texts(tab(detail, 2, BasketBallExponentFragment.class));
        assertTrue(analysis.containsAll(List.of("平均得分", "近期战绩", "盘路走势", "相同盘路", "伤停信息")));
        int quarter = analysis.indexOf("第一节");
        // Per-quarter averages: 湖人's three values sit before 第一节 and 勇士's after. The third value
        // of each side is the mean of the first two: (24 + 30) / 2 = 27.0 and (31 + 26) / 2 =
        // 28.5.
        assertEquals(List.of("24.0", "30.0", "27.0", "第一节", "31.0", "26.0", "28.5"), analysis.subList(quarter - 3, quarter + 4));
        int match = analysis.indexOf("98-101");
        // 2005 from 湖人's side: they lost 98-101, so -2.5 is 输. The total of 199 is under 210.5, so
        // 小, and the result is 负.
        assertEquals(List.of("湖人", "98-101", "热火", "-2.5输", "210.5小", "负"), analysis.subList(match - 1, match + 5));
        // lastIndexOf is used because 2006 shows in both teams' lists and 勇士's comes later.
        match = analysis.lastIndexOf("120-117");
        // 勇士 won by 3, short of 5.5, so the handicap is 输; the total of 237 is over 228.5, so 大.
        assertEquals(List.of("勇士", "120-117", "湖人", "-5.5输", "228.5大", "胜"), analysis.subList(match - 1, match + 5));
        assertTrue(analysis.containsAll(List.of("近6场: 输赢", "近6场: 输输", "湖人 98-101 热火", "凯尔特人 112-105 勇士")));
        assertTrue(analysis.containsAll(List.of("文森特", "膝伤", "缺阵", "佩顿", "腿筋拉伤")));
    }
}
