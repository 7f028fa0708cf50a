// Stand-in for the app's backend: the football match lists of the 比赛 tab (FootBallMatchDataApi's
// lists, follows and notes, the row's face and policy pages), the team page (FootBallMatchTeamApi)
// and the VIP renewal notice, answered from the Store. Written for this app's calls; not the
// service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

class MatchListRoutes {

    /** Rows of a page of the focus history and the team's recent matches. */
    private static final int PAGE = 10;
    /** Fields of a match row that a FootballCellInfo carries as they are. */
    private static final String[] CELL_FIELDS = {"league_id", "home_id", "away_id", "match_state", "match_time",
            "start_time_1", "start_time_3", "home_score", "away_score", "home_score_half", "away_score_half",
            "home_red", "away_red", "home_yellow", "away_yellow", "home_corner", "away_corner"};
    private static final String[] ODDS_FIELDS = {"europe_home", "europe_draw", "europe_away", "handicap_home",
            "handicap_goal", "handicap_away", "overunder_up", "overunder_goal", "overunder_down"};
    /** The model pages of a row's policy page, in the order the app lists them. */
    private static final String[] PROTOS = {"getSameOdds", "getPlayerValue", "getDiscrete", "getForecast",
            "getBetFa", "getTrade", "getJcSame"};

    static void register(StandInServer server) {
        Store store = server.store;

        // 赛果: the finished matches of a day (yyyy-MM-dd).
        server.route("/Home/getMatchHistory", req -> cells(store, uid(store, req),
                matchesOn(store, req.text("date")).stream().filter(MatchListRoutes::finished)));

        // 赛程: the matches of a day that have not started.
        server.route("/Home/getMatchFeature", req -> cells(store, uid(store, req),
                matchesOn(store, req.text("date")).stream().filter(m -> "0".equals(m.get("match_state").getAsString()))));

        // 关注: the user's followed matches from today on, those still to finish first by time,
        // then the finished ones, latest first.
        server.route("/Home/getMatchFocuse", req -> {
            int uid = uid(store, req);
            long today = dayStart(LocalDate.now());
            return cells(store, uid, followed(store, uid).stream()
                    .filter(m -> time(m) >= today)
                    .sorted(Comparator.comparing(MatchListRoutes::finished)
                            .thenComparing(m -> finished(m) ? -time(m) : time(m))));
        });

        // 历史关注: the followed matches between two days, latest first, a page at a time (1 on).
        server.route("/Home/getMatchFocuseHistory", req -> {
            long from = dayStart(LocalDate.parse(req.text("sdate")));
            long to = dayStart(LocalDate.parse(req.text("edate")).plusDays(1));
            return cells(store, uid(store, req), page(followed(store, uid(store, req)).stream()
                    .filter(m -> time(m) >= from && time(m) < to)
                    .sorted(Comparator.comparing(m -> -time(m))), req.number("page", 1)));
        });

        // Follow (type 1) or unfollow (type 2) a match.
        server.route("/Home/setMatchFoucse", req -> {
            int uid = req.user().get("id").getAsInt();
            int matchId = req.number("id", 0);
            if (store.get("matches", matchId) == null) {
                throw new Fault(StandInServer.REFUSED, "比赛不存在");
            }
            store.rows("follows").removeIf(f -> f.get("uid").getAsInt() == uid
                    && f.get("sport").getAsString().equals("zq") && f.get("match_id").getAsInt() == matchId);
            if (req.number("type", 0) == 1) {
                JsonObject follow = new JsonObject();
                follow.addProperty("uid", uid);
                follow.addProperty("sport", "zq");
                follow.addProperty("match_id", matchId);
                store.add("follows", follow);
            }
            return new JsonObject();
        });

        // The user's note on a match; a new note replaces the old one.
        server.route("/Home/setNote", req -> {
            int uid = req.user().get("id").getAsInt();
            int matchId = req.number("id", 0);
            JsonObject note = note(store, uid, matchId);
            if (note == null) {
                note = new JsonObject();
                note.addProperty("uid", uid);
                note.addProperty("sport", "zq");
                note.addProperty("match_id", matchId);
                store.add("notes", note);
            }
            note.addProperty("note", req.text("note"));
            return new JsonObject();
        });

        // The face page of a row: the two teams' league standings, home/away records, head to
        // head, recent form and goals, all from the finished matches before this one.
        server.route("/Home/getBaseFace", req -> {
            JsonObject match = match(store, req.number("id", 0));
            int home = match.get("home_id").getAsInt();
            int away = match.get("away_id").getAsInt();
            List<JsonObject> before = finishedBefore(store, time(match));
            JsonObject face = new JsonObject();
            face.addProperty("matchId", match.get("id").getAsString());
            JsonObject rank = new JsonObject();
            rank.add("home", standing(before, home, match.get("league_id").getAsInt()));
            rank.add("away", standing(before, away, match.get("league_id").getAsInt()));
            face.add("rank", rank);
            face.add("vsSame", sides(record(before.stream().filter(m -> teamIs(m, "home_id", home)).collect(Collectors.toList()), home),
                    record(before.stream().filter(m -> teamIs(m, "away_id", away)).collect(Collectors.toList()), away)));
            List<JsonObject> vs = before.stream().filter(m -> plays(m, home) && plays(m, away)).collect(Collectors.toList());
            face.add("vs", sides(record(vs, home), record(vs, away)));
            face.add("recent", sides(record(last(before, home, 6), home), record(last(before, away, 6), away)));
            JsonObject in = new JsonObject();
            in.addProperty("home", average(before, home, true));
            in.addProperty("away", average(before, away, true));
            face.add("in", in);
            JsonObject lose = new JsonObject();
            lose.addProperty("home", average(before, home, false));
            lose.addProperty("away", average(before, away, false));
            face.add("lose", lose);
            return face;
        });

        // The policy page of a row: the models' win/draw/loss shares of the match (policies
        // table). They are what membership buys, so others get "-".
        server.route("/Home/getBasePolicy", req -> {
            JsonObject match = match(store, req.number("id", 0));
            boolean vip = isVip(store, req);
            JsonObject answer = new JsonObject();
            answer.addProperty("is_vip", vip ? 1 : 0);
            JsonArray prototype = new JsonArray();
            for (String proto : PROTOS) {
                JsonObject row = store.select("policies", "match_id", match.get("id").getAsInt()).stream()
                        .filter(p -> p.get("proto_name").getAsString().equals(proto)).findFirst().orElse(null);
                JsonObject policy = new JsonObject();
                policy.addProperty("proto_name", proto);
                policy.addProperty("is_has", row == null ? 0 : 1);
                for (String per : new String[]{"win_per", "draw_per", "loss_per"}) {
                    policy.addProperty(per, row != null && vip ? row.get(per).getAsString() : "-");
                }
                prototype.add(policy);
            }
            answer.add("prototype", prototype);
            return answer;
        });

        // 球队信息: the team and its record over its finished matches.
        server.route("/Team/getBaseInfo", req -> {
            JsonObject team = store.get("teams", req.number("teamId", 0));
            if (team == null) {
                throw new Fault(StandInServer.REFUSED, "球队不存在");
            }
            int id = team.get("id").getAsInt();
            List<JsonObject> played = store.rows("matches").stream()
                    .filter(m -> plays(m, id) && finished(m)).collect(Collectors.toList());
            int[] wdl = wdl(played, id);
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            info.addProperty("name_cn", team.get("name").getAsString());
            info.addProperty("logo", team.has("logo") ? team.get("logo").getAsString() : "");
            info.addProperty("league_id", team.get("league_id").getAsInt());
            info.addProperty("played", played.size());
            info.addProperty("win", wdl[0]);
            info.addProperty("draw", wdl[1]);
            info.addProperty("loss", wdl[2]);
            info.addProperty("goals", played.stream().mapToInt(m -> goals(m, id, true)).sum());
            info.addProperty("against", played.stream().mapToInt(m -> goals(m, id, false)).sum());
            return info;
        });

        // The team's matches, latest first, a page at a time (1 on).
        server.route("/Team/getRecentMatch", req -> {
            int id = req.number("teamId", 0);
            return cells(store, uid(store, req), page(store.rows("matches").stream()
                    .filter(m -> m.get("sport").getAsString().equals("zq") && plays(m, id))
                    .sorted(Comparator.comparing(m -> -time(m))), req.number("page", 1)));
        });

        // The renewal notice: open for a user whose VIP has run out or runs out within a week,
        // with the renewal banners.
        server.route("/User/getVipRenewal", req -> {
            JsonObject user = req.user();
            String expire = user.get("vip_expire").getAsString();
            boolean open = user.get("vip_level").getAsInt() > 0 && !expire.isEmpty()
                    && LocalDate.parse(expire).isBefore(LocalDate.now().plusDays(7));
            JsonObject answer = new JsonObject();
            answer.addProperty("is_open", open ? 1 : 0);
            JsonArray list = new JsonArray();
            if (open) {
                store.rows("vip_renewal").forEach(banner -> list.add(banner.deepCopy()));
            }
            answer.add("list", list);
            return answer;
        });

        TrendRoutes.register(server);
    }

    /**
     * A match as the app's FootballCellInfo reads it: its fields, the odds flattened, its events,
     * the number of plans on it, and the user's follow (force 1) and note.
     */
    static JsonObject cell(Store store, JsonObject match, int uid) {
        JsonObject cell = new JsonObject();
        cell.addProperty("id", match.get("id").getAsString());
        for (String field : CELL_FIELDS) {
            cell.addProperty(field, match.get(field).getAsString());
        }
        JsonObject odds = match.getAsJsonObject("odds");
        for (String field : ODDS_FIELDS) {
            if (odds.has(field)) {
                cell.addProperty(field, odds.get(field).getAsString());
            }
        }
        cell.addProperty("home_rank", text(match, "home_rank"));
        cell.addProperty("away_rank", text(match, "away_rank"));
        cell.addProperty("issue_num", text(match, "issue_num"));
        cell.addProperty("lottery_type", match.has("lottery_type") ? match.get("lottery_type").getAsInt() : 0);
        int id = match.get("id").getAsInt();
        cell.addProperty("plan_total", store.select("plans", "match_id", id).stream()
                .filter(p -> p.get("sport").getAsString().equals("zq")).count());
        cell.addProperty("force", uid != 0 && store.select("follows", "uid", uid).stream()
                .anyMatch(f -> f.get("sport").getAsString().equals("zq") && f.get("match_id").getAsInt() == id) ? 1 : 0);
        JsonObject note = uid == 0 ? null : note(store, uid, id);
        cell.addProperty("notes", note == null ? "" : note.get("note").getAsString());
        JsonArray events = new JsonArray();
        for (JsonElement element : match.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            JsonObject copy = new JsonObject();
            for (String field : new String[]{"id", "kind", "happen_time", "if_home"}) {
                copy.add(field, event.get(field));
            }
            events.add(copy);
        }
        cell.add("footballScheduleEvent", events);
        return cell;
    }

    /** The user of the request's sign, 0 when it has none (a device not logged in). */
    static int uid(Store store, StandInServer.Req req) {
        JsonObject sign = store.find("signs", "sign", req.text("sign"));
        return sign == null ? 0 : sign.get("uid").getAsInt();
    }

    /** Whether the request's user is a member now (VIP level above 0, not expired). */
    static boolean isVip(Store store, StandInServer.Req req) {
        int uid = uid(store, req);
        JsonObject user = uid == 0 ? null : store.get("users", uid);
        if (user == null || user.get("vip_level").getAsInt() <= 0) {
            return false;
        }
        String expire = user.get("vip_expire").getAsString();
        return !expire.isEmpty() && !LocalDate.parse(expire).isBefore(LocalDate.now());
    }

    static JsonObject match(Store store, int id) throws Fault {
        JsonObject match = store.get("matches", id);
        if (match == null || !match.get("sport").getAsString().equals("zq")) {
            throw new Fault(StandInServer.REFUSED, "比赛不存在");
        }
        return match;
    }

    /** The football matches of a day (yyyy-MM-dd, also "2024-3-5"), by time. */
    static List<JsonObject> matchesOn(Store store, String date) {
        String[] parts = date.split("-");
        LocalDate day = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        long from = dayStart(day);
        long to = dayStart(day.plusDays(1));
        return store.rows("matches").stream()
                .filter(m -> m.get("sport").getAsString().equals("zq") && time(m) >= from && time(m) < to)
                .sorted(Comparator.comparing(MatchListRoutes::time)).collect(Collectors.toList());
    }

    /** The finished football matches before a time, by time. */
    static List<JsonObject> finishedBefore(Store store, long time) {
        return store.rows("matches").stream()
                .filter(m -> m.get("sport").getAsString().equals("zq") && finished(m) && time(m) < time)
                .sorted(Comparator.comparing(MatchListRoutes::time)).collect(Collectors.toList());
    }

    static long time(JsonObject match) {
        return match.get("match_time").getAsLong();
    }

    static long dayStart(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static LocalDate day(JsonObject match) {
        return Instant.ofEpochSecond(time(match)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static boolean finished(JsonObject match) {
        return "-1".equals(match.get("match_state").getAsString());
    }

    static boolean plays(JsonObject match, int team) {
        return teamIs(match, "home_id", team) || teamIs(match, "away_id", team);
    }

    static int score(JsonObject match, String field) {
        return match.get(field).getAsInt();
    }

    /** Goals the team scored (for) or let in in the match. */
    static int goals(JsonObject match, int team, boolean scored) {
        boolean home = teamIs(match, "home_id", team);
        return score(match, home == scored ? "home_score" : "away_score");
    }

    /** The team's result in a finished match: 0 win, 1 draw, 2 loss. */
    static int result(JsonObject match, int team) {
        int diff = goals(match, team, true) - goals(match, team, false);
        return diff > 0 ? 0 : diff == 0 ? 1 : 2;
    }

    private static boolean teamIs(JsonObject match, String side, int team) {
        return match.get(side).getAsInt() == team;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : "";
    }

    private static JsonObject note(Store store, int uid, int matchId) {
        return store.select("notes", "uid", uid).stream()
                .filter(n -> n.get("match_id").getAsInt() == matchId).findFirst().orElse(null);
    }

    private static List<JsonObject> followed(Store store, int uid) {
        List<JsonObject> matches = new ArrayList<>();
        if (uid != 0) {
            for (JsonObject follow : store.select("follows", "uid", uid)) {
                JsonObject match = store.get("matches", follow.get("match_id").getAsInt());
                if (follow.get("sport").getAsString().equals("zq") && match != null) {
                    matches.add(match);
                }
            }
        }
        return matches;
    }

    private static JsonArray cells(Store store, int uid, java.util.stream.Stream<JsonObject> matches) {
        JsonArray cells = new JsonArray();
        matches.forEach(m -> cells.add(cell(store, m, uid)));
        return cells;
    }

    private static java.util.stream.Stream<JsonObject> page(java.util.stream.Stream<JsonObject> rows, int page) {
        return rows.skip((long) (Math.max(page, 1) - 1) * PAGE).limit(PAGE);
    }

    private static int[] wdl(List<JsonObject> matches, int team) {
        int[] wdl = new int[3];
        matches.forEach(m -> wdl[result(m, team)]++);
        return wdl;
    }

    /** The team's league record: wins, draws, losses and points (3 a win, 1 a draw). */
    private static JsonObject standing(List<JsonObject> before, int team, int league) {
        int[] wdl = wdl(before.stream().filter(m -> m.get("league_id").getAsInt() == league && plays(m, team))
                .collect(Collectors.toList()), team);
        JsonObject standing = new JsonObject();
        standing.addProperty("total_win", String.valueOf(wdl[0]));
        standing.addProperty("total_draw", String.valueOf(wdl[1]));
        standing.addProperty("total_loss", String.valueOf(wdl[2]));
        standing.addProperty("total_score", String.valueOf(wdl[0] * 3 + wdl[1]));
        return standing;
    }

    /** Wins, draws, losses and the win rate (a whole percent) of the team in the matches. */
    private static JsonObject record(List<JsonObject> matches, int team) {
        int[] wdl = wdl(matches, team);
        JsonObject record = new JsonObject();
        record.addProperty("win", String.valueOf(wdl[0]));
        record.addProperty("draw", String.valueOf(wdl[1]));
        record.addProperty("lose", String.valueOf(wdl[2]));
        record.addProperty("wr", String.valueOf(matches.isEmpty() ? 0 : Math.round(wdl[0] * 100f / matches.size())));
        return record;
    }

    private static JsonObject sides(JsonObject home, JsonObject away) {
        JsonObject sides = new JsonObject();
        sides.add("home", home);
        sides.add("away", away);
        return sides;
    }

    private static List<JsonObject> last(List<JsonObject> before, int team, int count) {
        List<JsonObject> played = before.stream().filter(m -> plays(m, team)).collect(Collectors.toList());
        return played.subList(Math.max(0, played.size() - count), played.size());
    }

    /** The team's goals scored (or let in) a match, to one decimal. */
    private static String average(List<JsonObject> before, int team, boolean scored) {
        List<JsonObject> played = before.stream().filter(m -> plays(m, team)).collect(Collectors.toList());
        double average = played.stream().mapToInt(m -> goals(m, team, scored)).average().orElse(0);
        return String.format(Locale.ROOT, "%.1f", average);
    }
}
