// Stand-in for the app's backend: the comments on a match (FootBallCommentApi) and the report
// reasons and reports (AppVideoApi), answered from the Store. Written for this app's calls; not
// the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class CommentRoutes {

    private static final int PAGE_SIZE = 20;
    /** How many replies a comment in the list carries; the rest come from getReplyList. */
    private static final int SHOWN_REPLIES = 2;

    static void register(StandInServer server) {
        Store store = server.store;

        // A page of a match's comments, newest first, each with its first replies.
        server.route("/Comments/getCommentsList", req -> {
            int page = Math.max(1, req.number("page", 1));
            List<JsonObject> comments = thread(store, req.number("id", 0), req.number("sport_type", 1), 0).stream()
                    .sorted(Comparator.comparingLong((JsonObject c) -> c.get("add_time").getAsLong()).reversed())
                    .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList());
            JsonArray list = new JsonArray();
            for (JsonObject comment : comments) {
                list.add(comment(store, req, comment, SHOWN_REPLIES));
            }
            return list;
        });

        // The comment a notice is about, as the top comment it belongs to with all its replies.
        server.route("/Comments/getCommentsByCommentId", req -> {
            JsonObject comment = store.get("comments", req.number("noticeId", 0));
            if (comment == null) {
                throw new Fault(StandInServer.REFUSED, "评论已删除");
            }
            int parent = comment.get("parent_id").getAsInt();
            return comment(store, req, parent == 0 ? comment : store.get("comments", parent), Integer.MAX_VALUE);
        });

        // A page of the replies under a top comment, oldest first.
        server.route("/Comments/getReplyList", req -> {
            int page = Math.max(1, req.number("page", 1));
            JsonArray list = new JsonArray();
            replies(store, req.number("parentId", 0)).stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                    .forEach(reply -> list.add(comment(store, req, reply, 0)));
            return list;
        });

        server.route("/Comments/addComment", req -> {
            JsonObject user = req.user();
            String content = req.text("commentContents");
            if (content.isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "请输入评论内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("match_id", req.number("id", 0));
            comment.addProperty("sport", req.number("sport_type", 1));
            comment.addProperty("uid", user.get("id").getAsInt());
            comment.addProperty("parent_id", req.number("parentId", 0));
            comment.addProperty("reply_id", req.number("replyCommentId", 0));
            comment.addProperty("content", content);
            comment.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.add("comments", comment);
            return comment(store, req, comment, 0);
        });

        // Likes a comment, or takes the like back.
        server.route("/Comments/setLike", req -> {
            int uid = req.user().get("id").getAsInt();
            int commentId = req.number("commentId", 0);
            if (store.get("comments", commentId) == null) {
                throw new Fault(StandInServer.REFUSED, "评论已删除");
            }
            JsonObject like = store.select("comment_likes", "comment_id", commentId).stream()
                    .filter(l -> l.get("uid").getAsInt() == uid).findFirst().orElse(null);
            if (like != null) {
                store.rows("comment_likes").remove(like);
            } else {
                like = new JsonObject();
                like.addProperty("comment_id", commentId);
                like.addProperty("uid", uid);
                store.add("comment_likes", like);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("is_like", like != null && store.rows("comment_likes").contains(like) ? 1 : 0);
            answer.addProperty("like_num", store.select("comment_likes", "comment_id", commentId).size());
            return answer;
        });

        // Deletes one's own comment with the replies under it.
        server.route("/Comments/delComment", req -> {
            int uid = req.user().get("id").getAsInt();
            JsonObject comment = store.get("comments", req.number("commentId", 0));
            if (comment == null || comment.get("uid").getAsInt() != uid) {
                throw new Fault(StandInServer.REFUSED, "只能删除自己的评论");
            }
            int id = comment.get("id").getAsInt();
            store.rows("comments").removeIf(c -> c.get("id").getAsInt() == id || c.get("parent_id").getAsInt() == id);
            return new JsonObject();
        });

        server.route("/VideoComments/getReportType", req -> {
            JsonArray types = new JsonArray();
            store.rows("report_types").forEach(t -> types.add(t.get("name").getAsString()));
            return types;
        });
        server.route("/Comments/reportComment", req -> report(store, req, req.number("commentId", 0), "match"));
        server.route("/VideoComments/reportComment", req -> report(store, req, req.number("commentId", 0), "video"));
    }

    /** The top comments (parent 0) of a match and sport, or the replies under a comment. */
    private static List<JsonObject> thread(Store store, int matchId, int sport, int parent) {
        return store.select("comments", "match_id", matchId).stream()
                .filter(c -> c.get("sport").getAsInt() == sport && c.get("parent_id").getAsInt() == parent)
                .collect(Collectors.toList());
    }

    private static List<JsonObject> replies(Store store, int parent) {
        return store.select("comments", "parent_id", parent).stream()
                .sorted(Comparator.comparingLong(c -> c.get("add_time").getAsLong())).collect(Collectors.toList());
    }

    /** A comment as the list shows it (CommentMsgBean), with up to shown of its replies. */
    private static JsonObject comment(Store store, Req req, JsonObject row, int shown) {
        JsonObject sign = store.find("signs", "sign", req.text("sign"));
        int uid = sign == null ? 0 : sign.get("uid").getAsInt();
        int id = row.get("id").getAsInt();
        JsonObject author = store.get("users", row.get("uid").getAsInt());
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        comment.add("nick", author.get("nick"));
        comment.add("headimg", author.get("headimg"));
        comment.add("content", row.get("content"));
        comment.addProperty("add_time", row.get("add_time").getAsString());
        List<JsonObject> likes = store.select("comment_likes", "comment_id", id);
        comment.addProperty("like_num", likes.size());
        comment.addProperty("is_like", likes.stream().anyMatch(l -> l.get("uid").getAsInt() == uid) ? 1 : 0);
        comment.addProperty("is_mine", row.get("uid").getAsInt() == uid ? 1 : 0);
        JsonObject replied = store.get("comments", row.get("reply_id").getAsInt());
        if (row.get("parent_id").getAsInt() != 0 && replied != null && replied.get("id").getAsInt() != row.get("parent_id").getAsInt()) {
            comment.add("reply_nick", store.get("users", replied.get("uid").getAsInt()).get("nick"));
        }
        if (row.get("parent_id").getAsInt() == 0) {
            List<JsonObject> replies = replies(store, id);
            comment.addProperty("reply_num", replies.size());
            JsonArray shownReplies = new JsonArray();
            replies.stream().limit(shown).forEach(reply -> shownReplies.add(comment(store, req, reply, 0)));
            comment.add("reply", shownReplies);
        }
        return comment;
    }

    private static JsonObject report(Store store, Req req, int commentId, String source) throws Fault {
        JsonObject user = req.user();
        if (req.text("reportType").isEmpty()) {
            throw new Fault(StandInServer.REFUSED, "请选择举报原因");
        }
        JsonObject report = new JsonObject();
        report.addProperty("uid", user.get("id").getAsInt());
        report.addProperty("source", source);
        report.addProperty("comment_id", commentId);
        report.addProperty("type", req.text("reportType"));
        report.addProperty("content", req.text("reportContent"));
        store.add("comment_reports", report);
        return new JsonObject();
    }
}
