// Stand-in for the app's backend: a basketball match's detail, live and analysis endpoints
// (BasketBallMatchLiveApi under /basketball/, and the same-line history of FootBallMatchLiveApi),
// worked out from the Store's lq matches and their stats. Written for this app's calls; not the
// service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class BasketballDetailRoutes {

    private static final String BASE = "/basketball/";
    /** Periods of the average-points table: the four quarters, the first half and the match. */
    private static final String[] ROUNDS = {"第一节", "第二节", "第三节", "第四节", "上半场", "全场"};
    /** How far a past line may be from this match's to count as the same. */
    private static final double SAME_LINE = 3;
    private static final int UNLIMITED_WIN_FEE = 10;
    private static final int TEAM_PAGE = 20;

    static void register(StandInServer server) {
        Store store = server.store;

        // The match header (LiveDetailBean): teams, score, state, follow of the sign's user, the
        // plans on it, its broadcasts and the unlimited-win markets while it isn't finished.
        server.route(BASE + "Live/getMatchInfo", req -> {
            JsonObject match = BasketballRoutes.match(store, req.number("id", 0));
            int uid = BasketballRoutes.uidOrZero(req);
            JsonObject answer = BasketballRoutes.cell(store, match, uid);
            answer.remove("quarters");
            answer.remove("notes");
            answer.remove("force");
            answer.addProperty("is_attach", BasketballRoutes.followed(store, uid, match) ? 1 : 0);
            answer.addProperty("start_time_1", match.get("start_time_1").getAsString());
            answer.addProperty("start_time_3", match.get("start_time_3").getAsString());
            answer.addProperty("deadline", match.get("match_time").getAsString());
            answer.addProperty("analysis_share", server.url() + "basketball/share?id=" + match.get("id").getAsString());
            if (match.has("broadcast")) {
                // The stand-in is its own stream provider: the app fetches the source ("##1") and
                // hands the answer to getLiveBroadcast.
                JsonArray anim = new JsonArray();
                anim.add(server.url() + "basketball/Live/getLiveBroadcast?id=" + match.get("id").getAsString() + "&type=2##1");
                answer.add("live_dh", anim);
                JsonArray video = new JsonArray();
                video.add(server.url() + "basketball/Live/getLiveBroadcast?id=" + match.get("id").getAsString() + "&type=1##1");
                answer.add("live_sp", video);
            }
            if (!BasketballRoutes.finished(match)) {
                answer.add("unlimitedWin", unlimitedWin(match.getAsJsonObject("odds")));
            }
            return answer;
        });

        // The stream of a broadcast: type 2 the animation page, type 1 the video signals.
        // The seed names the streams by their paths on the stand-in.
        server.route(BASE + "Live/getLiveBroadcast", req -> {
            JsonObject match = BasketballRoutes.match(store, req.number("id", 0));
            if (!match.has("broadcast")) {
                throw new Fault(StandInServer.REFUSED, "暂无直播");
            }
            JsonObject broadcast = match.getAsJsonObject("broadcast");
            JsonObject answer = new JsonObject();
            answer.addProperty("view_w", broadcast.get("view_w").getAsInt());
            answer.addProperty("view_h", broadcast.get("view_h").getAsInt());
            if (req.number("type", 2) == 1) {
                JsonArray sources = new JsonArray();
                JsonArray videos = broadcast.getAsJsonArray("video");
                for (int i = 0; i < videos.size(); i++) {
                    JsonObject source = new JsonObject();
                    source.addProperty("type", "信号" + (i + 1));
                    source.addProperty("source", server.url() + videos.get(i).getAsString());
                    sources.add(source);
                }
                answer.add("play_source", sources);
                answer.addProperty("play_type", 1);
            } else {
                answer.addProperty("play_source", server.url() + broadcast.get("anim").getAsString());
                answer.addProperty("play_type", 2);
            }
            return answer;
        });

        // The live groups: the points by period, the teams' stats and each team's best players.
        server.route(BASE + "Live/getWhole", req -> {
            JsonObject match = BasketballRoutes.match(store, req.number("id", 0));
            int id = match.get("id").getAsInt();
            JsonObject answer = new JsonObject();
            JsonArray quarters = match.getAsJsonArray("quarters");
            if (quarters.size() > 0) {
                JsonObject score = new JsonObject();
                JsonArray home = new JsonArray();
                JsonArray away = new JsonArray();
                for (JsonElement quarter : quarters) {
                    home.add(quarter.getAsJsonArray().get(0).getAsString());
                    away.add(quarter.getAsJsonArray().get(1).getAsString());
                }
                score.add("home", home);
                score.add("away", away);
                score.addProperty("home_total", match.get("home_score").getAsString());
                score.addProperty("away_total", match.get("away_score").getAsString());
                answer.add("score", score);
            }
            JsonObject homeStats = null;
            JsonObject awayStats = null;
            for (JsonObject stats : store.select("basket_team_stats", "match_id", id)) {
                if (stats.get("if_home").getAsInt() == 1) {
                    homeStats = stats;
                } else {
                    awayStats = stats;
                }
            }
            if (homeStats != null && awayStats != null) {
                JsonArray count = new JsonArray();
                String[][] kinds = {{"投篮", "fg"}, {"三分", "three"}, {"罚球", "ft"}, {"篮板", "rebounds"},
                        {"助攻", "assists"}, {"抢断", "steals"}, {"盖帽", "blocks"}, {"失误", "turnovers"}, {"犯规", "fouls"}};
                for (String[] kind : kinds) {
                    JsonObject row = new JsonObject();
                    row.addProperty("kind", kind[0]);
                    row.addProperty("home", homeStats.get(kind[1]).getAsString());
                    row.addProperty("away", awayStats.get(kind[1]).getAsString());
                    count.add(row);
                }
                answer.add("count", count);
            }
            List<JsonObject> players = store.select("basket_player_stats", "match_id", id);
            if (!players.isEmpty()) {
                JsonArray highest = new JsonArray();
                String[][] kinds = {{"得分", "points"}, {"篮板", "rebounds"}, {"助攻", "assists"}};
                for (String[] kind : kinds) {
                    JsonObject row = new JsonObject();
                    row.addProperty("kind", kind[0]);
                    for (int side = 1; side >= 0; side--) {
                        JsonObject best = null;
                        for (JsonObject player : players) {
                            if (player.get("if_home").getAsInt() == side && (best == null
                                    || player.get(kind[1]).getAsInt() > best.get(kind[1]).getAsInt())) {
                                best = player;
                            }
                        }
                        String prefix = side == 1 ? "home" : "away";
                        row.addProperty(prefix + "_player", best == null ? "" : best.get("name").getAsString());
                        row.addProperty(prefix, best == null ? "" : best.get(kind[1]).getAsString());
                    }
                    highest.add(row);
                }
                answer.add("highest", highest);
            }
            return answer;
        });

        // The analysis, worked out from both teams' finished matches before this one.
        server.route(BASE + "Analysis/getWhole", req -> {
            JsonObject match = BasketballRoutes.match(store, req.number("id", 0));
            int homeId = match.get("home_id").getAsInt();
            int awayId = match.get("away_id").getAsInt();
            List<JsonObject> homePast = past(store, match, homeId);
            List<JsonObject> awayPast = past(store, match, awayId);
            JsonObject answer = new JsonObject();
            if (!homePast.isEmpty() || !awayPast.isEmpty()) {
                answer.add("avg_score", averages(homePast, homeId, awayPast, awayId));
                JsonObject recent = new JsonObject();
                recent.add("home", recent(store, match, homePast, homeId));
                recent.add("away", recent(store, match, awayPast, awayId));
                answer.add("recent", recent);
                JsonObject trend = new JsonObject();
                for (boolean total : new boolean[]{false, true}) {
                    JsonObject sides = new JsonObject();
                    sides.add("home", trend(homePast, homeId, total));
                    sides.add("away", trend(awayPast, awayId, total));
                    trend.add(total ? "overunder" : "handicap", sides);
                }
                answer.add("trend", trend);
                answer.add("same_his", sameHis(store, match));
            }
            JsonObject suspend = new JsonObject();
            suspend.add("home", injuries(store, homeId));
            suspend.add("away", injuries(store, awayId));
            if (suspend.getAsJsonArray("home").size() + suspend.getAsJsonArray("away").size() > 0) {
                answer.add("suspend", suspend);
            }
            return answer;
        });

        // A team's won-lost record (overall, at home, away) and points per match in its finished
        // matches.
        server.route(BASE + "Team/getBaseInfo", req -> {
            int teamId = req.number("teamId", 0);
            JsonObject team = store.get("teams", teamId);
            if (team == null || !BasketballRoutes.SPORT.equals(team.get("sport").getAsString())) {
                throw new Fault(StandInServer.REFUSED, "球队不存在");
            }
            int[] won = new int[2];
            int[] lost = new int[2];
            int scored = 0;
            int conceded = 0;
            int played = 0;
            for (JsonObject match : store.select("matches", "sport", BasketballRoutes.SPORT)) {
                boolean home = isHome(match, teamId);
                if (!BasketballRoutes.finished(match) || !home && match.get("away_id").getAsInt() != teamId) {
                    continue;
                }
                int[] points = points(match, teamId);
                (points[0] > points[1] ? won : lost)[home ? 0 : 1]++;
                scored += points[0];
                conceded += points[1];
                played++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", teamId);
            answer.addProperty("name", team.get("name").getAsString());
            answer.addProperty("logo", team.has("logo") ? team.get("logo").getAsString() : "");
            answer.addProperty("win", won[0] + won[1]);
            answer.addProperty("lose", lost[0] + lost[1]);
            answer.addProperty("home_win", won[0]);
            answer.addProperty("home_lose", lost[0]);
            answer.addProperty("away_win", won[1]);
            answer.addProperty("away_lose", lost[1]);
            answer.addProperty("avg_score", played == 0 ? "-" : String.format("%.1f", (double) scored / played));
            answer.addProperty("avg_lost", played == 0 ? "-" : String.format("%.1f", (double) conceded / played));
            return answer;
        });

        // A team's matches, newest first, a page at a time (BasketBallCellInfo rows).
        server.route(BASE + "Team/getRecentMatch", req -> {
            int teamId = req.number("teamId", 0);
            int uid = BasketballRoutes.uidOrZero(req);
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject match : store.select("matches", "sport", BasketballRoutes.SPORT)) {
                if (isHome(match, teamId) || match.get("away_id").getAsInt() == teamId) {
                    matches.add(match);
                }
            }
            matches.sort(Comparator.comparingLong((JsonObject m) -> m.get("match_time").getAsLong()).reversed());
            int page = Math.max(1, req.number("page", 1));
            JsonArray rows = new JsonArray();
            matches.stream().skip((long) (page - 1) * TEAM_PAGE).limit(TEAM_PAGE)
                    .forEach(match -> rows.add(BasketballRoutes.cell(store, match, uid)));
            return rows;
        });

        // The same-line history of the analysis page on its own.
        server.route("/Analysis/getSameHisHandicap", req -> sameHis(store, BasketballRoutes.match(store, req.number("id", 0))));
    }

    /**
     * 胜负 on the moneyline, 大小 on the total and 让分 on the handicap, with the shares the odds imply.
     */
    static JsonArray unlimitedWin(JsonObject odds) {
        JsonArray markets = new JsonArray();
        JsonObject win = market(1, odds.get("europe_home").getAsString(), "0", odds.get("europe_away").getAsString());
        win.addProperty("home_name", "主胜");
        win.addProperty("draw_name", "");
        win.addProperty("away_name", "客胜");
        markets.add(win);
        JsonObject total = market(2, odds.get("handicap_home").getAsString(), odds.get("total").getAsString(), odds.get("handicap_away").getAsString());
        total.addProperty("home_name", "大");
        total.addProperty("draw_name", "");
        total.addProperty("away_name", "小");
        markets.add(total);
        JsonObject handicap = market(4, odds.get("handicap_home").getAsString(), odds.get("handicap_goal").getAsString(), odds.get("handicap_away").getAsString());
        handicap.addProperty("home_name", "让胜");
        handicap.addProperty("draw_name", "");
        handicap.addProperty("away_name", "让负");
        markets.add(handicap);
        return markets;
    }

    private static JsonObject market(int type, String home, String draw, String away) {
        JsonObject market = new JsonObject();
        market.addProperty("type", type);
        market.addProperty("home", home);
        market.addProperty("draw", draw);
        market.addProperty("away", away);
        double h = 1 / Double.parseDouble(home);
        double a = 1 / Double.parseDouble(away);
        market.addProperty("home_per", (int) Math.round(100 * h / (h + a)));
        market.addProperty("draw_per", 0);
        market.addProperty("away_per", 100 - (int) Math.round(100 * h / (h + a)));
        market.addProperty("service_fee", UNLIMITED_WIN_FEE);
        return market;
    }

    /**
     * The team's finished basketball matches before this match, newest first.
     */
    private static List<JsonObject> past(Store store, JsonObject match, int teamId) {
        long before = match.get("match_time").getAsLong();
        List<JsonObject> past = new ArrayList<>();
        for (JsonObject other : store.select("matches", "sport", BasketballRoutes.SPORT)) {
            if (BasketballRoutes.finished(other) && other.get("match_time").getAsLong() < before
                    && (other.get("home_id").getAsInt() == teamId || other.get("away_id").getAsInt() == teamId)) {
                past.add(other);
            }
        }
        past.sort(Comparator.comparingLong((JsonObject m) -> m.get("match_time").getAsLong()).reversed());
        return past;
    }

    private static boolean isHome(JsonObject match, int teamId) {
        return match.get("home_id").getAsInt() == teamId;
    }

    /**
     * The team's and the other side's points in the periods (quarter indexes) or in the match.
     */
    private static int[] points(JsonObject match, int teamId, int... quarters) {
        int home = 0;
        int away = 0;
        if (quarters.length == 0) {
            home = match.get("home_score").getAsInt();
            away = match.get("away_score").getAsInt();
        } else {
            JsonArray played = match.getAsJsonArray("quarters");
            for (int quarter : quarters) {
                if (quarter < played.size()) {
                    home += played.get(quarter).getAsJsonArray().get(0).getAsInt();
                    away += played.get(quarter).getAsJsonArray().get(1).getAsInt();
                }
            }
        }
        return isHome(match, teamId) ? new int[]{home, away} : new int[]{away, home};
    }

    private static int[] firstHalf(JsonObject match, int teamId) {
        return points(match, teamId, 0, 1);
    }

    /**
     * How the team fared against the handicap (1 赢, 2 走, 3 输) or the total (1 大, 2 走, 3 小), for
     * the match or, with half, the first half against half the line.
     */
    private static int cover(JsonObject match, int teamId, boolean total, boolean half) {
        JsonObject odds = match.getAsJsonObject("odds");
        int[] points = half ? firstHalf(match, teamId) : points(match, teamId);
        BigDecimal line = new BigDecimal(odds.get(total ? "total" : "handicap_goal").getAsString());
        if (half) {
            line = line.divide(BigDecimal.valueOf(2));
        }
        BigDecimal margin;
        if (total) {
            margin = BigDecimal.valueOf(points[0] + points[1]).subtract(line);
        } else {
            // The line is the home side's; the away side takes it the other way.
            margin = BigDecimal.valueOf(points[0] - points[1]).add(isHome(match, teamId) ? line : line.negate());
        }
        return margin.signum() > 0 ? 1 : margin.signum() == 0 ? 2 : 3;
    }

    private static String line(JsonObject match, int teamId, boolean total, boolean half) {
        BigDecimal line = new BigDecimal(match.getAsJsonObject("odds").get(total ? "total" : "handicap_goal").getAsString());
        if (!total && !isHome(match, teamId)) {
            line = line.negate();
        }
        return (half ? line.divide(BigDecimal.valueOf(2)) : line).stripTrailingZeros().toPlainString();
    }

    private static JsonArray averages(List<JsonObject> homePast, int homeId, List<JsonObject> awayPast, int awayId) {
        JsonArray rounds = new JsonArray();
        for (int r = 0; r < ROUNDS.length; r++) {
            JsonObject round = new JsonObject();
            round.addProperty("roundName", ROUNDS[r]);
            round.add("home", average(homePast, homeId, r));
            round.add("away", average(awayPast, awayId, r));
            rounds.add(round);
        }
        return rounds;
    }

    /**
     * The team's average points in round r (0-3 a quarter, 4 the first half, 5 the match) in its
     * home, away and all matches, one decimal.
     */
    private static JsonObject average(List<JsonObject> past, int teamId, int r) {
        double[] sum = new double[3];
        int[] count = new int[3];
        for (JsonObject match : past) {
            int scored = r < 4 ? points(match, teamId, r)[0] : r == 4 ? firstHalf(match, teamId)[0] : points(match, teamId)[0];
            int where = isHome(match, teamId) ? 0 : 1;
            sum[where] += scored;
            count[where]++;
            sum[2] += scored;
            count[2]++;
        }
        JsonObject average = new JsonObject();
        String[] fields = {"score_home", "score_away", "score_full"};
        for (int i = 0; i < 3; i++) {
            average.addProperty(fields[i], count[i] == 0 ? "-" : String.format("%.1f", sum[i] / count[i]));
        }
        return average;
    }

    /**
     * The RecentMatchBean rows of the team's past matches.
     */
    private static JsonArray recent(Store store, JsonObject match, List<JsonObject> past, int teamId) {
        JsonArray rows = new JsonArray();
        for (JsonObject other : past) {
            JsonObject row = new JsonObject();
            row.addProperty("schedule_id", other.get("id").getAsString());
            row.addProperty("match_time", other.get("match_time").getAsString());
            row.addProperty("league", BasketballRoutes.name(store, "leagues", other.get("league_id"), "name_cn_short"));
            row.addProperty("home_id", other.get("home_id").getAsString());
            row.addProperty("away_id", other.get("away_id").getAsString());
            row.addProperty("home_name", BasketballRoutes.name(store, "teams", other.get("home_id"), "name"));
            row.addProperty("away_name", BasketballRoutes.name(store, "teams", other.get("away_id"), "name"));
            row.addProperty("home_score", other.get("home_score").getAsString());
            row.addProperty("away_score", other.get("away_score").getAsString());
            int[] half = firstHalf(other, other.get("home_id").getAsInt());
            row.addProperty("home_score_half", String.valueOf(half[0]));
            row.addProperty("away_score_half", String.valueOf(half[1]));
            row.addProperty("isSameHA", isHome(other, teamId) ? 1 : 0);
            row.addProperty("isSameLea", other.get("league_id").getAsString().equals(match.get("league_id").getAsString()) ? 1 : 0);
            for (boolean half2 : new boolean[]{false, true}) {
                String part = half2 ? "half" : "full";
                row.addProperty("letgoal_" + part + "_goal", line(other, teamId, false, half2));
                row.addProperty("letgoal_" + part + "_iswin", cover(other, teamId, false, half2));
                row.addProperty("totalscore_" + part + "_goal", line(other, teamId, true, half2));
                row.addProperty("totalscore_" + part + "_iswin", cover(other, teamId, true, half2));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * The TrendGoalBean side of a team: its record against the handicap or the total in all its
     * past matches, at home, away and in the last six.
     */
    private static JsonObject trend(List<JsonObject> past, int teamId, boolean total) {
        List<JsonObject> home = new ArrayList<>();
        List<JsonObject> away = new ArrayList<>();
        for (JsonObject match : past) {
            (isHome(match, teamId) ? home : away).add(match);
        }
        JsonObject side = new JsonObject();
        side.add("full", record(past, teamId, total));
        side.add("hground", record(home, teamId, total));
        side.add("aground", record(away, teamId, total));
        side.add("recent_six", record(past.subList(0, Math.min(6, past.size())), teamId, total));
        return side;
    }

    private static JsonObject record(List<JsonObject> matches, int teamId, boolean total) {
        JsonObject record = new JsonObject();
        for (boolean half : new boolean[]{false, true}) {
            String suffix = half ? "_half" : "";
            int[] counts = new int[4];
            StringBuilder trend = new StringBuilder();
            for (JsonObject match : matches) {
                int result = cover(match, teamId, total, half);
                counts[result]++;
                if (trend.length() < 6) {
                    // Trend digits: 1 赢 or 大, 2 输 or 小, 0 走.
                    trend.append(result == 1 ? '1' : result == 3 ? '2' : '0');
                }
            }
            record.addProperty("total_match" + suffix, matches.size());
            record.addProperty("win" + suffix, counts[1]);
            record.addProperty("draw" + suffix, counts[2]);
            record.addProperty("lose" + suffix, counts[3]);
            record.addProperty("per_win" + suffix, matches.isEmpty() ? "0%" : Math.round(100.0 * counts[1] / matches.size()) + "%");
            record.addProperty("trend" + suffix, trend.toString());
        }
        return record;
    }

    /**
     * SameGoalHisBean: each team's past matches whose handicap (or total) was within SAME_LINE of
     * this match's, with how the team fared.
     */
    private static JsonObject sameHis(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        for (boolean total : new boolean[]{false, true}) {
            JsonObject sides = new JsonObject();
            for (boolean homeSide : new boolean[]{true, false}) {
                int teamId = match.get(homeSide ? "home_id" : "away_id").getAsInt();
                double now = Double.parseDouble(line(match, teamId, total, false));
                JsonArray rows = new JsonArray();
                for (JsonObject other : past(store, match, teamId)) {
                    if (Math.abs(Double.parseDouble(line(other, teamId, total, false)) - now) > SAME_LINE) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("match_time", other.get("match_time").getAsString());
                    row.addProperty("home_name", BasketballRoutes.name(store, "teams", other.get("home_id"), "name"));
                    row.addProperty("away_name", BasketballRoutes.name(store, "teams", other.get("away_id"), "name"));
                    row.addProperty("home_score", other.get("home_score").getAsString());
                    row.addProperty("away_score", other.get("away_score").getAsString());
                    row.addProperty("goal", line(other, teamId, total, false));
                    row.addProperty("iswin", cover(other, teamId, total, false));
                    rows.add(row);
                }
                sides.add(homeSide ? "home" : "away", rows);
            }
            answer.add(total ? "overunder" : "handicap", sides);
        }
        return answer;
    }

    /**
     * The team's players out or doubtful now (SuspendListBean.PlayerBean rows).
     */
    static JsonArray injuries(Store store, int teamId) {
        JsonArray players = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject injury : store.select("basket_injuries", "team_id", teamId)) {
            LocalDate back = Instant.ofEpochSecond(injury.get("back_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            if (back.isBefore(today)) {
                continue;
            }
            JsonObject player = new JsonObject();
            for (String field : new String[]{"player", "position", "reason", "status"}) {
                player.addProperty(field, injury.get(field).getAsString());
            }
            players.add(player);
        }
        return players;
    }
}
