// Stand-in for the app's backend: the contests (Contest/*: the plays of a contest type for a day,
// the award ticker, a user's record and the day's rank), answered from the Store. Written for
// this app's calls; not the service's code.
package cn.belrotec.score.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ContestRoutes {

    private static final int RANK_PAGE = 10;

    static void register(StandInServer server) {
        Store store = server.store;

        // Today's plays of the contest type, with how many took part and how many plans the user
        // has in each.
        server.route("/Contest/getPlays", req ->
                plays(store, req.text("type_open"), LocalDate.now(), HomeRoutes.optionalUser(req)));

        // The plays of a past day ("2024-5-3").
        server.route("/Contest/getPlaysHistory", req ->
                plays(store, req.text("type_open"), issueDay(req.text("issue")), HomeRoutes.optionalUser(req)));

        // The latest winnings of the contest type, one line each.
        server.route("/Contest/getAwardScroll", req -> {
            List<JsonObject> won = new ArrayList<>();
            for (JsonObject play : store.select("contest_plays", "type_open", req.text("type_open"))) {
                for (JsonObject entry : store.select("contest_entries", "contest_type", play.get("contest_type").getAsInt())) {
                    if (Integer.parseInt(entry.get("points_succ").getAsString()) > 0) {
                        won.add(entry);
                    }
                }
            }
            won.sort(Comparator.comparingLong(entry -> -entry.get("day").getAsLong()));
            JsonArray answer = new JsonArray();
            for (JsonObject entry : won) {
                JsonObject play = store.find("contest_plays", "contest_type", entry.get("contest_type").getAsInt());
                answer.add(String.format("恭喜 %s 在%s中收益 %s", nick(store, entry.get("uid").getAsInt()),
                        play.get("play").getAsString(), entry.get("points_succ").getAsString()));
            }
            return answer;
        });

        // The user's plans in a play on a day, with the user's rank and winnings there.
        server.route("/Contest/getRecord", req -> {
            JsonObject user = req.user();
            int uid = user.get("id").getAsInt();
            int contestType = req.number("contest_type", 0);
            LocalDate day = issueDay(req.text("issue"));
            JsonArray lst = new JsonArray();
            int won = 0;
            for (JsonObject entry : entries(store, contestType, day)) {
                if (entry.get("uid").getAsInt() == uid) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", entry.get("plan_id").getAsString());
                    row.addProperty("num", String.valueOf(lst.size() + 1));
                    row.addProperty("play_chose", entry.get("play_chose").getAsString());
                    row.addProperty("points", entry.get("points").getAsString());
                    row.addProperty("points_succ", entry.get("points_succ").getAsString());
                    lst.add(row);
                    won += Integer.parseInt(entry.get("points_succ").getAsString());
                }
            }
            List<Map.Entry<Integer, Integer>> ranks = ranking(store, contestType, day);
            int rank = 0;
            for (int i = 0; i < ranks.size(); i++) {
                if (ranks.get(i).getKey() == uid) {
                    rank = i + 1;
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("lst", lst);
            answer.add("final_rank", finalLine("当前排名", rank == 0 ? "未上榜" : "第" + rank + "名"));
            answer.add("final_reward", finalLine("累计收益", String.valueOf(won)));
            return answer;
        });

        // The day's rank of a play by winnings, a page of ten, with the user's own line.
        server.route("/Contest/getDayRank", req -> {
            JsonObject user = HomeRoutes.optionalUser(req);
            List<Map.Entry<Integer, Integer>> ranks = ranking(store, req.number("contest_type", 0), issueDay(req.text("issue")));
            int page = Math.max(req.number("page", 1), 1);
            JsonArray list = new JsonArray();
            JsonObject my = null;
            for (int i = 0; i < ranks.size(); i++) {
                JsonObject row = rankRow(store, i + 1, ranks.get(i));
                if (i >= (page - 1) * RANK_PAGE && i < page * RANK_PAGE) {
                    list.add(row);
                }
                if (user != null && ranks.get(i).getKey() == user.get("id").getAsInt()) {
                    my = row;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("pagePer", RANK_PAGE);
            answer.add("list", list);
            if (my != null && page == 1) {
                answer.add("my", my);
            }
            return answer;
        });
    }

    private static JsonArray plays(Store store, String typeOpen, LocalDate day, JsonObject user) {
        JsonArray answer = new JsonArray();
        for (JsonObject play : store.select("contest_plays", "type_open", typeOpen)) {
            int contestType = play.get("contest_type").getAsInt();
            List<JsonObject> entries = entries(store, contestType, day);
            long users = entries.stream().map(entry -> entry.get("uid").getAsInt()).distinct().count();
            long mine = user == null ? 0 : entries.stream()
                    .filter(entry -> entry.get("uid").getAsInt() == user.get("id").getAsInt()).count();
            JsonObject row = play.deepCopy();
            row.remove("id");
            row.addProperty("issue", day.toString());
            row.addProperty("play_has", String.format("已有%d人参赛", users));
            row.addProperty("play_my", mine);
            answer.add(row);
        }
        return answer;
    }

    /** The entries of a play made on the day. */
    private static List<JsonObject> entries(Store store, int contestType, LocalDate day) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : store.select("contest_entries", "contest_type", contestType)) {
            if (Instant.ofEpochSecond(entry.get("day").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                found.add(entry);
            }
        }
        return found;
    }

    /** Users by their winnings in the play that day, most first. */
    private static List<Map.Entry<Integer, Integer>> ranking(Store store, int contestType, LocalDate day) {
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (JsonObject entry : entries(store, contestType, day)) {
            won.merge(entry.get("uid").getAsInt(), Integer.parseInt(entry.get("points_succ").getAsString()), Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> ranks = new ArrayList<>(won.entrySet());
        ranks.sort(Comparator.comparingInt(e -> -e.getValue()));
        return ranks;
    }

    private static JsonObject rankRow(Store store, int rank, Map.Entry<Integer, Integer> ranked) {
        JsonObject user = store.get("users", ranked.getKey());
        JsonObject row = new JsonObject();
        row.addProperty("rank", String.valueOf(rank));
        row.addProperty("nick", user == null ? "" : user.get("nick").getAsString());
        row.addProperty("headimg", user == null ? "" : user.get("headimg").getAsString());
        row.addProperty("nickColor", "#333333");
        row.addProperty("r_return", String.valueOf(ranked.getValue()));
        row.addProperty("r_succ", ranked.getValue() > 0 ? "红" : "黑");
        return row;
    }

    private static JsonObject finalLine(String tips, String rank) {
        JsonObject line = new JsonObject();
        line.addProperty("tips", tips);
        line.addProperty("rank", rank);
        return line;
    }

    private static String nick(Store store, int uid) {
        JsonObject user = store.get("users", uid);
        return user == null ? "" : user.get("nick").getAsString();
    }

    /** The day of an issue as the app sends it ("2024-5-3" or "2024-05-03"); today without one. */
    private static LocalDate issueDay(String issue) {
        try {
            return LocalDate.parse(issue, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            return LocalDate.now();
        }
    }
}
