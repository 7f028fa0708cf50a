package cn.belrotec.score.module.main.model.datail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.main.model.datail.comment.CommentMsgAdapter;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 评论 of a match: its comments a page at a time, a new one written, another's liked and reported
 * through the report screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMsgFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // Each test gets a fresh server before any seeding.
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void pagedWriteLikeAndReport() {
        // 25 older comments more: the list takes them 20 to a page.
        long yesterday = System.currentTimeMillis() / 1000 - 86400;
        for (int i = 1; i <= 25; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("match_id", 1002);
            comment.addProperty("sport", 1);
            comment.addProperty("uid", 2);
            comment.addProperty("parent_id", 0);
            comment.addProperty("reply_id", 0);
            comment.addProperty("content", "旧评论" + i);
            // Each comment is one second newer than the one before, so 旧评论25 is the newest of the
            // batch and 旧评论1 the oldest; the time is stored as a string.
            comment.addProperty("add_time", String.valueOf(yesterday + i));
            server.store.add("comments", comment);
        }
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        CommentMsgFragment comments = MatchDetails.page(detail, "评论", CommentMsgFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rv_comment);
        CommentMsgAdapter adapter = (CommentMsgAdapter) list.getAdapter();
        // The first page holds 20 rows, out of 25 added plus those already seeded.
        Screens.waitFor(() -> adapter.getData().size() == 20);
        // Scrolling to the last row is what asks for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The second page brings the rest: 27 rows means the seeds hold 2 more top-level comments
        // for this match besides the 25 added.
        Screens.waitFor(() -> adapter.getData().size() == 27);
        // The list is newest first, and 旧评论1 has the smallest `add_time` (yesterday + 1), so it is
        // last, at index 26.
        assertEquals("旧评论1", adapter.getData().get(26).getContent());
        assertTrue(Screens.texts(MatchDetails.row(list, "今晚看好利物浦")).contains("路人甲"));

        ((EditText) comments.getView().findViewById(R.id.et_comment)).setText("利物浦今晚必胜");
        comments.getView().findViewById(R.id.tv_send).performClick();
        // Posting is asynchronous, so the test waits for the row to reach the store.
        Screens.waitFor(() -> server.store.find("comments", "content", "利物浦今晚必胜") != null);
        // The new comment belongs to user 1, who logged in above.
        assertEquals(1, server.store.find("comments", "content", "利物浦今晚必胜").get("uid").getAsInt());
        // User 1's name, 球迷小王, shows on the new row.
        assertTrue(Screens.texts(MatchDetails.row(list, "利物浦今晚必胜")).contains("球迷小王"));

        MatchDetails.row(list, "今晚看好利物浦").findViewById(R.id.tv_like).performClick();
        // The like count on the row goes from nothing to 赞 1.
        Screens.waitFor(() -> Screens.texts(MatchDetails.row(list, "今晚看好利物浦")).contains("赞 1"));
        // Comment id 4 is 今晚看好利物浦, the same id that the reports and replies below refer to.
        assertEquals(1, server.store.select("comment_likes", "comment_id", 4).get(0).get("uid").getAsInt());

        // 举报 on another's comment: a reason from the list, then the form.
        MatchDetails.row(list, "今晚看好利物浦").findViewById(R.id.tv_more).performClick();
        CommentReportActivity report = Screens.next(detail, CommentReportActivity.class);
        MatchDetails.row(report.findViewById(R.id.rv_list), "垃圾广告").performClick();
        CommentReportDetailActivity form = Screens.next(report, CommentReportDetailActivity.class);
        // The chosen reason carries over to the form's type field.
        assertTrue(Screens.shows(form.findViewById(R.id.tv_report_type), "垃圾广告"));
        ((EditText) form.findViewById(R.id.et_report_content)).setText("反复发广告");
        form.findViewById(R.id.tv_submit).performClick();
        // The form closes itself once the report is sent, which marks the submission as done.
        Screens.waitFor(form::isFinishing);
        List<JsonObject> reports = server.store.rows("comment_reports");
        // Exactly one report is stored, so one submit makes one row.
        assertEquals(1, reports.size());
        assertEquals(4, reports.get(0).get("comment_id").getAsInt());
        assertEquals("垃圾广告", reports.get(0).get("type").getAsString());
        assertEquals("反复发广告", reports.get(0).get("content").getAsString());
    }

    @Test
    public void repliesAndDeletingOnesOwn() {
        // Two replies under another's comment already; the list shows that many of each.
        for (String content : new String[]{"回复一", "回复二"}) {
            JsonObject reply = new JsonObject();
            reply.addProperty("match_id", 1002);
            reply.addProperty("sport", 1);
            reply.addProperty("uid", 2);
            reply.addProperty("parent_id", 4);
            reply.addProperty("reply_id", 4);
            reply.addProperty("content", content);
            reply.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000 - 60));
            server.store.add("comments", reply);
        }
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        CommentMsgFragment comments = MatchDetails.page(detail, "评论", CommentMsgFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rv_comment);
        EditText input = comments.getView().findViewById(R.id.et_comment);

        MatchDetails.row(list, "今晚看好利物浦").findViewById(R.id.tv_reply).performClick();
        // Tapping reply puts the comment author's name into the input's hint.
        assertEquals("回复 路人甲", input.getHint().toString());
        input.setText("同意楼上");
        comments.getView().findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> server.store.find("comments", "content", "同意楼上") != null);
        JsonObject mine = server.store.find("comments", "content", "同意楼上");
        // The reply is stored under comment 4, by user 1.
        assertEquals(4, mine.get("parent_id").getAsInt());
        assertEquals(1, mine.get("uid").getAsInt());
        // The row counts 3 replies, the 2 seeded plus the new one.
        Screens.waitFor(() -> Screens.shows(MatchDetails.row(list, "今晚看好利物浦"), "查看全部3条回复"));
        // While folded, the new reply's text stays hidden behind the count.
        assertFalse(Screens.texts(MatchDetails.row(list, "今晚看好利物浦")).toString().contains("同意楼上"));
        MatchDetails.row(list, "今晚看好利物浦").findViewById(R.id.tv_reply_more).performClick();
        // Once expanded, each reply reads as author, full-width colon, then content.
        Screens.waitFor(() -> Screens.texts(MatchDetails.row(list, "今晚看好利物浦")).toString().contains("球迷小王：同意楼上"));

        // 删除 on one's own comment, once confirmed.
        View own = MatchDetails.row(list, "曼城客场也不弱");
        // On one's own comment the more button reads 删除 in place of a report.
        assertEquals("删除", Screens.text(own, R.id.tv_more));
        own.findViewById(R.id.tv_more).performClick();
        // Deleting waits for the confirm dialog; its positive button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The row leaves the store first, then the list; each is waited for in turn.
        Screens.waitFor(() -> server.store.find("comments", "content", "曼城客场也不弱") == null);
        Screens.waitFor(() -> !Screens.shows(list, "曼城客场也不弱"));
    }

    @Test
    public void replyShowsItsTextAsWritten() {
        JsonObject reply = new JsonObject();
        reply.addProperty("match_id", 1002);
        reply.addProperty("sport", 1);
        reply.addProperty("uid", 2);
        reply.addProperty("parent_id", 4);
        reply.addProperty("reply_id", 4);
        // The content holds `<` and `&`, which markup handling could eat or escape.
        reply.addProperty("content", "梅西<C罗 & 姆巴佩");
        reply.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000 - 60));
        server.store.add("comments", reply);
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        CommentMsgFragment comments = MatchDetails.page(detail, "评论", CommentMsgFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rv_comment);
        // The reply must show the exact characters after the author's colon.
        Screens.waitFor(() -> Screens.texts(MatchDetails.row(list, "今晚看好利物浦")).toString().contains("：梅西<C罗 & 姆巴佩"));
    }
}
