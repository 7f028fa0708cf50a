// Stand-in for the app's backend: the football match detail (FootBallMatchLiveApi: the match,
// its broadcasts, live statistics, events, analysis and odds; the comments, viewpoints, AI
// predictions, unlimited-win bets, the publish menu and the payment orders they lead to), answered
// from the Store. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class MatchDetailRoutes {

    /** The live statistics in the order the statistics page shows them, after the score row. */
    private static final String[][] COUNT_KINDS = {{"20", "corner"}, {"3", "yellow"}, {"2", "red"}, {"4", null}, {"5", null}, {"6", null}, {"7", null}, {"14", null}};

    static void register(StandInServer server) {
        Store store = server.store;

        // The match: teams, scores, state, cards and corners, whether the user follows it, its
        // broadcasts and unlimited-win markets.
        server.route("/Live/getMatchInfo", req -> matchInfo(server, store, req, match(store, req)));

        // A broadcast room (the mode-1 live_sp / live_dh sources lead here): its token for
        // getLiveBroadcast.
        server.route("/smzb/Live/getRoom", req -> {
            JsonObject room = new JsonObject();
            room.addProperty("room", req.number("id", 0) + "-" + req.number("type", 0));
            return room;
        });

        // The sources of a room: type 1 a list of video sources, type 2 the animation page.
        server.route("/Live/getLiveBroadcast", req -> {
            String room;
            try {
                room = JsonParser.parseString(req.text("response")).getAsJsonObject().getAsJsonObject("data").get("room").getAsString();
            } catch (RuntimeException e) {
                throw new Fault(StandInServer.REFUSED, "直播信号无效");
            }
            int type = req.number("type", 0);
            List<JsonObject> sources = store.select("broadcasts", "match_id", req.number("id", 0)).stream()
                    .filter(b -> b.get("type").getAsInt() == type).collect(Collectors.toList());
            if (sources.isEmpty() || !room.equals(req.number("id", 0) + "-" + type)) {
                throw new Fault(StandInServer.REFUSED, "暂无直播信号");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("play_type", type);
            answer.addProperty("view_w", sources.get(0).get("view_w").getAsInt());
            answer.addProperty("view_h", sources.get(0).get("view_h").getAsInt());
            if (type == 2) {
                answer.addProperty("play_source", server.url() + sources.get(0).get("source").getAsString());
            } else {
                JsonArray list = new JsonArray();
                for (int i = 0; i < sources.size(); i++) {
                    JsonObject source = new JsonObject();
                    source.addProperty("type", "信号" + (i + 1));
                    source.addProperty("source", server.url() + sources.get(i).get("source").getAsString());
                    list.add(source);
                }
                answer.add("play_source", list);
            }
            return answer;
        });

        server.route("/Live/getDataCount", req -> dataCount(store, match(store, req)));
        server.route("/Live/getProcess", req -> process(match(store, req)));
        server.route("/Live/getMilestone", req -> milestone(match(store, req)));
        server.route("/Live/getWhole", req -> {
            JsonObject match = match(store, req);
            JsonObject whole = new JsonObject();
            whole.add("process", process(match));
            whole.add("count", dataCount(store, match));
            whole.add("milestone", milestone(match));
            return whole;
        });

        // The analysis sections, each alone and all at once.
        server.route("/Analysis/getPastVs", req -> pastVs(store, match(store, req)));
        server.route("/Analysis/getRecentMatch", req -> recentMatch(store, match(store, req)));
        server.route("/Analysis/getDataCompare", req -> dataCompare(store, match(store, req)));
        server.route("/Analysis/getGoalTimes", req -> goalTimes(store, match(store, req)));
        server.route("/Analysis/getScoreRank", req -> scoreRank(store, match(store, req)));
        server.route("/Analysis/getNextThreeMatchs", req -> nextThree(store, match(store, req)));
        server.route("/Analysis/getBeforeOdds", req -> beforeOdds(store, match(store, req), req.number("company_id", 0)));
        server.route("/Analysis/getWhole", req -> {
            JsonObject match = match(store, req);
            JsonObject whole = new JsonObject();
            JsonObject pre = store.find("pre_analysis", "match_id", match.get("id").getAsInt());
            if (pre != null) {
                JsonObject section = new JsonObject();
                for (String key : new String[]{"home", "away", "conclusion"}) {
                    section.add(key, pre.get(key));
                }
                whole.add("pre_analysis", section);
            }
            JsonObject before = beforeOdds(store, match, 0);
            if (before.has("company_name")) {
                whole.add("before_odds", before);
            }
            whole.add("past_vs", pastVs(store, match));
            whole.add("recent_match", recentMatch(store, match));
            whole.add("score_rank", scoreRank(store, match));
            whole.add("data_compare", dataCompare(store, match));
            whole.add("handicap_trend", handicapTrend(store, match));
            whole.add("goal_times", goalTimes(store, match));
            whole.add("same_his_handicap", sameHandicap(store, match));
            whole.add("injury", injury(store, match));
            whole.add("next_three", nextThree(store, match));
            whole.add("scorer", scorers(store, match));
            JsonArray forecasts = new JsonArray();
            for (JsonObject row : store.select("forecasts", "match_id", match.get("id").getAsInt())) {
                JsonObject forecast = new JsonObject();
                forecast.add("medium", row.get("medium"));
                forecast.add("forecast", row.get("forecast"));
                forecasts.add(forecast);
            }
            if (forecasts.size() > 0) {
                whole.add("forecast_medium", forecasts);
            }
            return whole;
        });

        // The odds companies and each company's odds of a match, with their moves.
        server.route("/Data/getCompany", req -> {
            JsonArray companies = new JsonArray();
            for (JsonObject row : store.rows("companies")) {
                JsonObject company = new JsonObject();
                company.addProperty("id", row.get("id").getAsString());
                company.addProperty("name_cn", row.get("name").getAsString());
                companies.add(company);
            }
            return companies;
        });
        server.route("/Odds/getHandicap", req -> oddsList(store, match(store, req), "handicap", new String[]{"home", "goal", "away"}));
        server.route("/Odds/getOverunder", req -> oddsList(store, match(store, req), "overunder", new String[]{"upodds", "goal", "downodds"}));
        server.route("/Odds/getEuropeodds", req -> {
            JsonArray list = oddsList(store, match(store, req), "europe", new String[]{"homewin", "draw", "awaywin"});
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            // The app works out the highest, lowest and average itself; it fills these in.
            for (String key : new String[]{"max", "min", "avg"}) {
                JsonObject data = new JsonObject();
                data.add("first", new JsonObject());
                data.add("over", new JsonObject());
                answer.add(key, data);
            }
            return answer;
        });
        String[][] oddsKinds = {{"Handicap", "handicap", "home", "goal", "away"}, {"Europeodds", "europe", "homewin", "draw", "awaywin"},
                {"Overunder", "overunder", "upodds", "goal", "downodds"}};
        for (String[] kind : oddsKinds) {
            String[] keys = {kind[2], kind[3], kind[4]};
            server.route("/Odds/get" + kind[0] + "First", req -> {
                List<JsonObject> moves = moves(store, req.number("id", 0), req.number("company_id", 0), kind[1]);
                if (moves.isEmpty()) {
                    throw new Fault(StandInServer.REFUSED, "暂无数据");
                }
                return oddsRecord(moves.get(0), keys);
            });
            server.route("/Odds/get" + kind[0] + "Run", req -> {
                List<JsonObject> moves = moves(store, req.number("id", 0), req.number("company_id", 0), kind[1]);
                JsonArray run = new JsonArray();
                for (int i = moves.size() - 1; i >= 1; i--) {
                    run.add(oddsRecord(moves.get(i), keys));
                }
                return run;
            });
        }

        // The experts' viewpoints on a match.
        server.route("/Special/getSchedulePlan", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : store.select("viewpoints", "match_id", req.number("id", 0))) {
                JsonObject expert = store.get("experts", row.get("expert_id").getAsInt());
                JsonObject point = new JsonObject();
                point.add("nick", expert.get("nick"));
                point.add("headimg", expert.get("headimg"));
                point.addProperty("recent_ten", recentTen(store, expert.get("id").getAsInt()));
                point.addProperty("succ", expert.get("hit_rate").getAsString() + "%");
                point.addProperty("frame_week", 0);
                point.addProperty("frame_month", 0);
                point.addProperty("is_vip", 0);
                point.add("add_time", row.get("add_time"));
                point.add("total_read", row.get("total_read"));
                point.add("con", row.get("con"));
                point.add("guess_succ", row.get("guess_succ"));
                list.add(point);
            }
            return list;
        });

        // An unlimited-win bet on a football or a basketball match: the stake and the fee come out
        // of the user's points; the bet is kept as the user's point plan (with the odds taken) and,
        // on a football market, among the bets its shares count.
        server.route("/PlanPoint/doSaveDan", req -> {
            JsonObject user = req.user();
            JsonObject match = match(store, req);
            int matchId = match.get("id").getAsInt();
            int stake = req.number("points", 0);
            boolean basketball = BasketballRoutes.SPORT.equals(match.get("sport").getAsString());
            List<JsonElement> markets = basketball ? BasketballDetailRoutes.unlimitedWin(match.getAsJsonObject("odds")).asList()
                    : new ArrayList<JsonElement>(store.select("unlimited_win", "match_id", matchId));
            JsonObject market = markets.stream().map(JsonElement::getAsJsonObject)
                    .filter(w -> w.get("type").getAsInt() == typeOfBet(req.number("play_type", 0), req.number("is_two_way", 0)))
                    .findFirst().orElseThrow(() -> new Fault(StandInServer.REFUSED, "该玩法已关闭"));
            JsonObject plan = PlanRoutes.singlePlan(store, req, user, match, "point");
            int fee = market.get("service_fee").getAsInt();
            int points = Integer.parseInt(user.get("points").getAsString());
            if (stake <= 0 || stake + fee > points) {
                throw new Fault(StandInServer.REFUSED, "积分不足");
            }
            user.addProperty("points", String.valueOf(points - stake - fee));
            if (!basketball) {
                JsonObject bet = new JsonObject();
                bet.addProperty("uid", user.get("id").getAsInt());
                bet.addProperty("match_id", matchId);
                bet.addProperty("win_id", market.get("id").getAsInt());
                bet.addProperty("pick", req.number("play_chose", 1) - 1);
                bet.addProperty("points", stake);
                store.add("unlimited_bets", bet);
            }
            plan.addProperty("points", stake);
            store.add("plans", plan);
            JsonObject answer = new JsonObject();
            answer.add("points", user.get("points"));
            answer.add("ticket", user.get("ticket"));
            return answer;
        });

        // The publish menu of a match: its sections and their kinds of play.
        server.route("/Arena/getPage", req -> {
            JsonObject page = new JsonObject();
            for (JsonObject row : store.rows("arena_plays")) {
                String section = row.get("section").getAsString();
                if (!page.has(section)) {
                    JsonObject part = new JsonObject();
                    part.add("tit", row.get("section_title"));
                    part.add("play", new JsonArray());
                    page.add(section, part);
                }
                JsonObject play = new JsonObject();
                for (String key : new String[]{"play", "prize", "type", "type_open", "width_full", "url", "img_logo", "img_bg", "color_bg"}) {
                    play.add(key, row.get(key));
                }
                page.getAsJsonObject(section).getAsJsonArray("play").add(play);
            }
            return page;
        });

        CommentRoutes.register(server);
        AiRoutes.register(server);
    }

    static JsonObject match(Store store, Req req) throws Fault {
        JsonObject match = store.get("matches", req.number("id", 0));
        if (match == null) {
            throw new Fault(StandInServer.REFUSED, "比赛不存在");
        }
        return match;
    }

    private static JsonObject matchInfo(StandInServer server, Store store, Req req, JsonObject match) {
        int id = match.get("id").getAsInt();
        JsonObject info = new JsonObject();
        for (String key : new String[]{"home_score", "away_score", "home_red", "away_red", "home_yellow", "away_yellow",
                "home_corner", "away_corner", "league_round", "match_state", "match_time", "start_time_1", "start_time_3"}) {
            info.add(key, match.get(key));
        }
        for (String key : new String[]{"id", "home_id", "away_id", "league_id"}) {
            info.addProperty(key, match.get(key).getAsString());
        }
        JsonObject league = store.get("leagues", match.get("league_id").getAsInt());
        info.addProperty("kind", league != null && league.has("kind") ? league.get("kind").getAsString() : "1");
        JsonObject sign = store.find("signs", "sign", req.text("sign"));
        int uid = sign == null ? 0 : sign.get("uid").getAsInt();
        info.addProperty("is_attach", store.select("follows", "uid", uid).stream()
                .anyMatch(f -> f.get("match_id").getAsInt() == id) ? 1 : 0);
        info.addProperty("plan_total", store.select("plans", "match_id", id).size());
        info.addProperty("deadline", match.get("match_time").getAsString());
        info.addProperty("analysis_share", server.url() + "share/analysis/" + id);
        // The table positions of the two teams in their league.
        List<Standing> table = table(store, match.get("league_id").getAsInt());
        for (String side : new String[]{"home", "away"}) {
            int team = match.get(side + "_id").getAsInt();
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i).team == team) {
                    info.addProperty(side + "_rank", String.valueOf(i + 1));
                }
            }
        }
        // The broadcasts: mode 1, resolved through their room.
        for (int type = 1; type <= 2; type++) {
            int kind = type;
            List<JsonObject> broadcasts = store.select("broadcasts", "match_id", id).stream()
                    .filter(b -> b.get("type").getAsInt() == kind).collect(Collectors.toList());
            if (!broadcasts.isEmpty()) {
                JsonArray sources = new JsonArray();
                sources.add(server.url() + "smzb/Live/getRoom?id=" + id + "&type=" + type + "##1");
                info.add(type == 1 ? "live_sp" : "live_dh", sources);
            }
        }
        List<JsonObject> markets = store.select("unlimited_win", "match_id", id);
        if (!markets.isEmpty()) {
            JsonArray wins = new JsonArray();
            for (JsonObject market : markets) {
                JsonObject win = market.deepCopy();
                win.remove("match_id");
                // The shares of the picks made so far, and the user's own picks.
                List<JsonObject> bets = store.select("unlimited_bets", "win_id", market.get("id").getAsInt());
                String[] sides = {"home", "draw", "away"};
                for (int pick = 0; pick < 3; pick++) {
                    int p = pick;
                    long count = bets.stream().filter(b -> b.get("pick").getAsInt() == p).count();
                    win.addProperty(sides[pick] + "_per", bets.isEmpty() ? 0 : Math.round(100f * count / bets.size()));
                    win.addProperty(sides[pick] + "_sel", bets.stream().anyMatch(b -> b.get("pick").getAsInt() == p
                            && b.get("uid").getAsInt() == uid) ? 1 : 0);
                }
                wins.add(win);
            }
            info.add("unlimitedWin", wins);
        }
        return info;
    }

    /**
     * The unlimited-win market type that a bet's play type and bet type stand for (UnlimitedWinDialog;
     * BasketUnlimitedWinDialog's 31, 41 and 42 for 1, 2 and 4).
     */
    private static int typeOfBet(int playType, int betType) {
        if (playType == 5 || playType == 41) {
            return 2;
        }
        if (playType == 4 || playType == 42) {
            return 4;
        }
        return betType == 4 ? 3 : 1;
    }

    private static JsonArray dataCount(Store store, JsonObject match) {
        JsonArray list = new JsonArray();
        for (String[] kind : COUNT_KINDS) {
            JsonObject count = new JsonObject();
            count.addProperty("schedule_id", match.get("id").getAsInt());
            count.addProperty("kind", kind[0]);
            if (kind[1] != null) {
                count.add("home", match.get("home_" + kind[1]));
                count.add("away", match.get("away_" + kind[1]));
            } else {
                JsonObject stat = store.select("match_stats", "match_id", match.get("id").getAsInt()).stream()
                        .filter(s -> s.get("kind").getAsString().equals(kind[0])).findFirst().orElse(null);
                if (stat == null) {
                    continue;
                }
                count.add("home", stat.get("home"));
                count.add("away", stat.get("away"));
            }
            list.add(count);
        }
        return list;
    }

    private static JsonArray process(JsonObject match) {
        JsonArray list = new JsonArray();
        for (JsonElement element : match.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            JsonObject point = new JsonObject();
            point.add("kind", event.get("kind"));
            point.add("if_home", event.get("if_home"));
            point.add("happen_time", event.get("happen_time"));
            list.add(point);
        }
        return list;
    }

    /** The events in time order; a goal carries the score after it. */
    private static JsonArray milestone(JsonObject match) {
        JsonArray list = new JsonArray();
        int home = 0, away = 0;
        for (JsonElement element : match.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            JsonObject milestone = new JsonObject();
            milestone.addProperty("event_id", event.get("id").getAsString());
            milestone.addProperty("kind", event.get("kind").getAsString());
            milestone.addProperty("if_home", event.get("if_home").getAsString());
            milestone.addProperty("happen_time", event.get("happen_time").getAsString());
            milestone.add("player_name", event.get("player_name"));
            if (event.get("kind").getAsInt() == 1) {
                if (event.get("if_home").getAsInt() == 1) {
                    home++;
                } else {
                    away++;
                }
                milestone.addProperty("sc", home + ":" + away);
            }
            list.add(milestone);
        }
        return list;
    }

    // ---- analysis, worked out from the finished matches in "history" ----

    /** A finished match: goals by half from its goal minutes, and its lines. */
    private static class Played {
        final JsonObject row;
        final int home, away, homeHalf, awayHalf;

        Played(JsonObject row) {
            this.row = row;
            home = row.getAsJsonArray("home_goals").size();
            away = row.getAsJsonArray("away_goals").size();
            homeHalf = firstHalf(row.getAsJsonArray("home_goals"));
            awayHalf = firstHalf(row.getAsJsonArray("away_goals"));
        }

        int id(String side) {
            return row.get(side + "_id").getAsInt();
        }

        long time() {
            return row.get("match_time").getAsLong();
        }

        private static int firstHalf(JsonArray minutes) {
            int n = 0;
            for (JsonElement minute : minutes) {
                if (minute.getAsInt() <= 45) {
                    n++;
                }
            }
            return n;
        }
    }

    private static List<Played> history(Store store) {
        return store.rows("history").stream().map(Played::new)
                .sorted(Comparator.comparingLong(Played::time).reversed()).collect(Collectors.toList());
    }

    private static List<Played> ofTeam(Store store, int team) {
        return history(store).stream().filter(p -> p.id("home") == team || p.id("away") == team).collect(Collectors.toList());
    }

    /** 1 won (handicap: the home side covered; total: over), 2 push, 3 lost. */
    private static int result(double margin) {
        return margin > 0 ? 1 : margin == 0 ? 2 : 3;
    }

    /** A finished match as the record rows read it (ContrastRecordBean, RecentMatchBean.BaseBean). */
    private static JsonObject record(Store store, Played p, int team, JsonObject match) {
        JsonObject record = new JsonObject();
        record.addProperty("schedule_id", String.valueOf(p.row.get("id").getAsInt()));
        JsonObject league = store.get("leagues", p.row.get("league_id").getAsInt());
        record.addProperty("league", league == null ? "" : league.get("name_cn_short").getAsString());
        record.addProperty("match_time", p.row.get("match_time").getAsString());
        for (String side : new String[]{"home", "away"}) {
            JsonObject t = store.get("teams", p.id(side));
            record.addProperty(side + "_id", String.valueOf(p.id(side)));
            record.addProperty(side + "_name", t == null ? "" : t.get("name").getAsString());
        }
        record.addProperty("home_score", String.valueOf(p.home));
        record.addProperty("away_score", String.valueOf(p.away));
        record.addProperty("home_score_half", String.valueOf(p.homeHalf));
        record.addProperty("away_score_half", String.valueOf(p.awayHalf));
        String side = p.id("home") == team ? "home" : "away";
        record.addProperty("isSameHA", match.get(side + "_id").getAsInt() == team ? 1 : 0);
        record.addProperty("isSameLea", p.row.get("league_id").getAsInt() == match.get("league_id").getAsInt() ? 1 : 0);
        double handicap = p.row.get("handicap").getAsDouble(), handicapHalf = p.row.get("handicap_half").getAsDouble();
        double total = p.row.get("total").getAsDouble(), totalHalf = p.row.get("total_half").getAsDouble();
        record.addProperty("letgoal_full_goal", p.row.get("handicap").getAsString());
        record.addProperty("letgoal_full_iswin", result(p.home - p.away - handicap));
        record.addProperty("letgoal_half_goal", p.row.get("handicap_half").getAsString());
        record.addProperty("letgoal_half_iswin", result(p.homeHalf - p.awayHalf - handicapHalf));
        record.addProperty("totalscore_full_goal", p.row.get("total").getAsString());
        record.addProperty("totalscore_full_iswin", result(p.home + p.away - total));
        record.addProperty("totalscore_half_goal", p.row.get("total_half").getAsString());
        record.addProperty("totalscore_half_iswin", result(p.homeHalf + p.awayHalf - totalHalf));
        return record;
    }

    private static JsonArray pastVs(Store store, JsonObject match) {
        int home = match.get("home_id").getAsInt(), away = match.get("away_id").getAsInt();
        JsonArray list = new JsonArray();
        for (Played p : ofTeam(store, home)) {
            if (p.id("home") == away || p.id("away") == away) {
                JsonObject record = record(store, p, home, match);
                record.addProperty("isSameHA", p.id("home") == home ? 1 : 0);
                list.add(record);
            }
        }
        return list;
    }

    private static JsonObject recentMatch(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        for (String side : new String[]{"home", "away"}) {
            int team = match.get(side + "_id").getAsInt();
            JsonArray list = new JsonArray();
            for (Played p : ofTeam(store, team)) {
                list.add(record(store, p, team, match));
            }
            answer.add(side, list);
        }
        return answer;
    }

    private static JsonArray sameHandicap(Store store, JsonObject match) {
        JsonArray list = new JsonArray();
        JsonObject odds = match.getAsJsonObject("odds");
        if (odds == null) {
            return list;
        }
        String line = odds.get("handicap_goal").getAsString();
        for (Played p : history(store)) {
            if (p.row.get("handicap").getAsDouble() == Double.parseDouble(line)) {
                list.add(record(store, p, p.id("home"), match));
            }
        }
        return list;
    }

    /** A team's figures over its last n matches, all of them or those on its side of this match. */
    private static JsonObject figures(Store store, JsonObject match, String side, int n, boolean same) {
        int team = match.get(side + "_id").getAsInt();
        List<Played> played = ofTeam(store, team).stream().filter(p -> !same || p.id(side) == team)
                .limit(n).collect(Collectors.toList());
        int goals = 0, against = 0, wins = 0, overs = 0;
        for (Played p : played) {
            boolean home = p.id("home") == team;
            goals += home ? p.home : p.away;
            against += home ? p.away : p.home;
            wins += (home ? p.home - p.away : p.away - p.home) > 0 ? 1 : 0;
            overs += p.home + p.away > p.row.get("total").getAsDouble() ? 1 : 0;
        }
        JsonObject t = store.get("teams", team);
        JsonObject figures = new JsonObject();
        figures.addProperty("name", t == null ? "" : t.get("name").getAsString());
        figures.addProperty("match_num", String.valueOf(played.size()));
        figures.addProperty("get_avg", played.isEmpty() ? "0" : String.format("%.1f", goals / (double) played.size()));
        figures.addProperty("lose_avg", played.isEmpty() ? "0" : String.format("%.1f", against / (double) played.size()));
        figures.addProperty("win_per", played.isEmpty() ? "0%" : Math.round(100f * wins / played.size()) + "%");
        figures.addProperty("big_per", played.isEmpty() ? "0%" : Math.round(100f * overs / played.size()) + "%");
        return figures;
    }

    private static JsonObject dataCompare(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        int[] counts = {5, 10, 15};
        for (int i = 0; i < counts.length; i++) {
            JsonObject count = new JsonObject();
            for (boolean same : new boolean[]{true, false}) {
                JsonObject sides = new JsonObject();
                sides.add("home", figures(store, match, "home", counts[i], same));
                sides.add("away", figures(store, match, "away", counts[i], same));
                count.add(same ? "same" : "total", sides);
            }
            answer.add("c" + (i + 1), count);
        }
        return answer;
    }

    /** Share of each team's goals in the six 15-minute stages of its last 30 (g1) and 50 (g2) matches. */
    private static JsonObject goalTimes(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        int[] counts = {30, 50};
        for (int g = 0; g < counts.length; g++) {
            JsonArray stages = new JsonArray();
            int[][] goals = new int[2][6];
            int[] sums = new int[2];
            String[] sides = {"home", "away"};
            for (int s = 0; s < 2; s++) {
                int team = match.get(sides[s] + "_id").getAsInt();
                for (Played p : ofTeam(store, team).stream().limit(counts[g]).collect(Collectors.toList())) {
                    for (JsonElement minute : p.row.getAsJsonArray(p.id("home") == team ? "home_goals" : "away_goals")) {
                        goals[s][Math.min(5, (minute.getAsInt() - 1) / 15)]++;
                        sums[s]++;
                    }
                }
            }
            for (int stage = 0; stage < 6; stage++) {
                JsonObject row = new JsonObject();
                row.addProperty("home_goal", String.valueOf(sums[0] == 0 ? 0 : Math.round(100f * goals[0][stage] / sums[0])));
                row.addProperty("away_goal", String.valueOf(sums[1] == 0 ? 0 : Math.round(100f * goals[1][stage] / sums[1])));
                stages.add(row);
            }
            answer.add("g" + (g + 1), stages);
        }
        return answer;
    }

    /** One team's row of a league table, counted from the league's finished matches. */
    private static class Standing {
        final int team;
        int played, win, draw, loss, goals, against;

        Standing(int team) {
            this.team = team;
        }

        int points() {
            return win * 3 + draw;
        }

        void add(int scored, int conceded) {
            played++;
            goals += scored;
            against += conceded;
            if (scored > conceded) {
                win++;
            } else if (scored == conceded) {
                draw++;
            } else {
                loss++;
            }
        }
    }

    private static List<Standing> table(Store store, int leagueId) {
        Map<Integer, Standing> rows = new LinkedHashMap<>();
        for (Played p : history(store)) {
            if (p.row.get("league_id").getAsInt() == leagueId) {
                rows.computeIfAbsent(p.id("home"), Standing::new).add(p.home, p.away);
                rows.computeIfAbsent(p.id("away"), Standing::new).add(p.away, p.home);
            }
        }
        List<Standing> table = new ArrayList<>(rows.values());
        table.sort(Comparator.comparingInt(Standing::points).thenComparingInt(s -> s.goals - s.against).reversed());
        return table;
    }

    private static JsonObject rankRow(String name, Standing s, int rank) {
        JsonObject row = new JsonObject();
        row.addProperty("total_name", name);
        row.addProperty("total_match", String.valueOf(s.played));
        row.addProperty("total_win", String.valueOf(s.win));
        row.addProperty("total_draw", String.valueOf(s.draw));
        row.addProperty("total_loss", String.valueOf(s.loss));
        row.addProperty("total_get", String.valueOf(s.goals));
        row.addProperty("total_lose", String.valueOf(s.against));
        row.addProperty("total_score", String.valueOf(s.points()));
        row.addProperty("total_rank", rank == 0 ? "" : String.valueOf(rank));
        row.addProperty("total_per_win", s.played == 0 ? "0%" : Math.round(100f * s.win / s.played) + "%");
        return row;
    }

    /** Each team's league row overall, at home, away and over its last six league matches. */
    private static JsonObject scoreRank(Store store, JsonObject match) {
        int leagueId = match.get("league_id").getAsInt();
        List<Standing> table = table(store, leagueId);
        JsonObject answer = new JsonObject();
        for (String side : new String[]{"home", "away"}) {
            int team = match.get(side + "_id").getAsInt();
            Standing total = new Standing(team), home = new Standing(team), guest = new Standing(team), six = new Standing(team);
            List<Played> played = ofTeam(store, team).stream().filter(p -> p.row.get("league_id").getAsInt() == leagueId).collect(Collectors.toList());
            for (int i = 0; i < played.size(); i++) {
                Played p = played.get(i);
                boolean atHome = p.id("home") == team;
                int scored = atHome ? p.home : p.away, conceded = atHome ? p.away : p.home;
                total.add(scored, conceded);
                (atHome ? home : guest).add(scored, conceded);
                if (i < 6) {
                    six.add(scored, conceded);
                }
            }
            int rank = 0;
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i).team == team) {
                    rank = i + 1;
                }
            }
            JsonObject rows = new JsonObject();
            rows.add("total", rankRow("总", total, rank));
            rows.add("home", rankRow("主", home, 0));
            rows.add("guest", rankRow("客", guest, 0));
            rows.add("six", rankRow("近6", six, 0));
            answer.add(side, rows);
        }
        JsonObject params = new JsonObject();
        params.addProperty("league_id", String.valueOf(leagueId));
        params.addProperty("league_id_sub", "");
        JsonArray season = new JsonArray();
        season.add(String.valueOf(LocalDate.now().getYear()));
        params.add("season", season);
        answer.add("dataParams", params);
        return answer;
    }

    /** Each team's handicap and over/under records overall, at home and away, and its last six results. */
    private static JsonObject handicapTrend(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        for (boolean half : new boolean[]{false, true}) {
            JsonObject all = new JsonObject();
            for (String side : new String[]{"home", "away"}) {
                int team = match.get(side + "_id").getAsInt();
                List<Played> played = ofTeam(store, team);
                JsonArray rows = new JsonArray();
                for (int venue = 0; venue < 3; venue++) {
                    int v = venue;
                    List<Played> some = played.stream().filter(p -> v == 0 || (v == 1) == (p.id("home") == team)).collect(Collectors.toList());
                    int[] let = new int[4], tot = new int[4];
                    for (Played p : some) {
                        let[teamLet(p, team, half)]++;
                        tot[total(p, half)]++;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("match_num", String.valueOf(some.size()));
                    row.addProperty("win_let_goal_num", String.valueOf(let[1]));
                    row.addProperty("draw_let_goal_num", String.valueOf(let[2]));
                    row.addProperty("loss_let_goal_num", String.valueOf(let[3]));
                    row.addProperty("win_let_goal_per", some.isEmpty() ? "0%" : Math.round(100f * let[1] / some.size()) + "%");
                    row.addProperty("up_odds_num", String.valueOf(tot[1]));
                    row.addProperty("down_odds_num", String.valueOf(tot[3]));
                    row.addProperty("up_odds_per", some.isEmpty() ? "0%" : Math.round(100f * tot[1] / some.size()) + "%");
                    rows.add(row);
                }
                StringBuilder let = new StringBuilder(), tot = new StringBuilder();
                List<Played> six = played.stream().limit(6).collect(Collectors.toList());
                for (Played p : six) {
                    let.append(new String[]{"", "赢", "走", "输"}[teamLet(p, team, half)]).append(' ');
                    tot.append(new String[]{"", "大", "走", "小"}[total(p, half)]).append(' ');
                }
                JsonObject nearSix = new JsonObject();
                nearSix.addProperty("near_six_num", String.valueOf(six.size()));
                nearSix.addProperty("near_six_let_goal", let.toString().trim());
                nearSix.addProperty("near_six_total_score", tot.toString().trim());
                JsonObject base = new JsonObject();
                base.add("match", rows);
                base.add("near_six", nearSix);
                all.add(side, base);
            }
            answer.add(half ? "half" : "all", all);
        }
        return answer;
    }

    /** The handicap result for the team: the home side's result, turned round when it played away. */
    private static int teamLet(Played p, int team, boolean half) {
        double line = p.row.get(half ? "handicap_half" : "handicap").getAsDouble();
        int r = result((half ? p.homeHalf - p.awayHalf : p.home - p.away) - line);
        return p.id("home") == team || r == 2 ? r : 4 - r;
    }

    private static int total(Played p, boolean half) {
        return result((half ? p.homeHalf + p.awayHalf : p.home + p.away) - p.row.get(half ? "total_half" : "total").getAsDouble());
    }

    private static JsonObject injury(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        for (String side : new String[]{"home", "away"}) {
            JsonArray players = new JsonArray();
            for (JsonObject row : store.select("injuries", "team_id", match.get(side + "_id").getAsInt())) {
                JsonObject player = new JsonObject();
                for (String key : new String[]{"player_name", "position", "reason"}) {
                    player.add(key, row.get(key));
                }
                players.add(player);
            }
            answer.add(side, players);
        }
        return answer;
    }

    /** Each team's next three matches after this one (listed ones not started, and fixtures), with the days from now. */
    private static JsonObject nextThree(Store store, JsonObject match) {
        JsonObject answer = new JsonObject();
        long now = Instant.now().getEpochSecond();
        List<JsonObject> coming = store.rows("matches").stream()
                .filter(m -> m.get("id").getAsInt() != match.get("id").getAsInt() && m.get("match_state").getAsInt() == 0)
                .collect(Collectors.toList());
        coming.addAll(store.rows("fixtures"));
        for (String side : new String[]{"home", "away"}) {
            int team = match.get(side + "_id").getAsInt();
            JsonArray list = new JsonArray();
            coming.stream()
                    .filter(m -> m.get("match_time").getAsLong() > now && (m.get("home_id").getAsInt() == team || m.get("away_id").getAsInt() == team))
                    .sorted(Comparator.comparingLong(m -> m.get("match_time").getAsLong())).limit(3)
                    .forEach(m -> {
                        JsonObject next = new JsonObject();
                        next.add("match_time", m.get("match_time"));
                        JsonObject league = store.get("leagues", m.get("league_id").getAsInt());
                        next.addProperty("league", league == null ? "" : league.get("name_cn_short").getAsString());
                        next.add("home_name", store.get("teams", m.get("home_id").getAsInt()).get("name"));
                        next.add("away_name", store.get("teams", m.get("away_id").getAsInt()).get("name"));
                        next.addProperty("days", String.valueOf(Math.max(0, (m.get("match_time").getAsLong() - now) / ExpertRoutes.DAY)));
                        list.add(next);
                    });
            answer.add(side, list);
        }
        return answer;
    }

    private static JsonArray scorers(Store store, JsonObject match) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = store.select("scorers", "league_id", match.get("league_id").getAsInt());
        rows.sort(Comparator.comparingInt((JsonObject s) -> s.get("goals").getAsInt()).reversed());
        for (int i = 0; i < rows.size(); i++) {
            JsonObject scorer = new JsonObject();
            scorer.addProperty("rank", String.valueOf(i + 1));
            scorer.add("player_name", rows.get(i).get("player_name"));
            scorer.add("team_name", store.get("teams", rows.get(i).get("team_id").getAsInt()).get("name"));
            scorer.addProperty("goals", rows.get(i).get("goals").getAsString());
            list.add(scorer);
        }
        return list;
    }

    // ---- odds, from the companies' moves in "odds_moves" ----

    /** A company's moves of one kind on a match, oldest first. */
    private static List<JsonObject> moves(Store store, int matchId, int companyId, String kind) {
        return store.select("odds_moves", "match_id", matchId).stream()
                .filter(m -> m.get("kind").getAsString().equals(kind) && (companyId == 0 || m.get("company_id").getAsInt() == companyId))
                .sorted(Comparator.comparingLong(m -> m.get("op_time").getAsLong())).collect(Collectors.toList());
    }

    private static JsonObject oddsRecord(JsonObject move, String[] keys) {
        JsonObject record = new JsonObject();
        record.add(keys[0], move.get("o1"));
        record.add(keys[1], move.get("o2"));
        record.add(keys[2], move.get("o3"));
        record.add("op_time", move.get("op_time"));
        return record;
    }

    /** One row per company: its opening odds (first_*) and its latest. */
    private static JsonArray oddsList(Store store, JsonObject match, String kind, String[] keys) {
        JsonArray list = new JsonArray();
        for (JsonObject company : store.rows("companies")) {
            List<JsonObject> moves = moves(store, match.get("id").getAsInt(), company.get("id").getAsInt(), kind);
            if (moves.isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("company_id", company.get("id").getAsString());
            row.add("company_name", company.get("name"));
            JsonObject first = moves.get(0), last = moves.get(moves.size() - 1);
            String[] o = {"o1", "o2", "o3"};
            for (int i = 0; i < 3; i++) {
                row.add("first_" + keys[i], first.get(o[i]));
                row.add(keys[i], last.get(o[i]));
            }
            list.add(row);
        }
        return list;
    }

    /** One company's (or the first company's, for 0) handicap, European and over/under odds. */
    private static JsonObject beforeOdds(Store store, JsonObject match, int companyId) {
        JsonObject answer = new JsonObject();
        String[][] kinds = {{"handicap", "handicap", "home", "goal", "away"}, {"europeodds", "europe", "homewin", "draw", "awaywin"},
                {"overunder", "overunder", "upodds", "goal", "downodds"}};
        String[] names = {"亚盘", "欧赔", "大小"};
        for (JsonObject company : store.rows("companies")) {
            if (companyId != 0 && company.get("id").getAsInt() != companyId) {
                continue;
            }
            for (int k = 0; k < kinds.length; k++) {
                List<JsonObject> moves = moves(store, match.get("id").getAsInt(), company.get("id").getAsInt(), kinds[k][1]);
                if (moves.isEmpty()) {
                    continue;
                }
                JsonObject odds = new JsonObject();
                odds.addProperty("name", names[k]);
                JsonObject first = moves.get(0), last = moves.get(moves.size() - 1);
                String[] o = {"o1", "o2", "o3"};
                for (int i = 0; i < 3; i++) {
                    odds.add("first_" + kinds[k][2 + i], first.get(o[i]));
                    odds.add(kinds[k][2 + i], last.get(o[i]));
                }
                answer.add(kinds[k][0], odds);
            }
            if (answer.size() > 0) {
                answer.add("company_name", company.get("name"));
                break;
            }
        }
        return answer;
    }

    /** An expert's last ten results, newest first, as "1" red, "2" push, "3" black. */
    static String recentTen(Store store, int expertId) {
        StringBuilder ten = new StringBuilder();
        store.select("plans", "expert_id", expertId).stream().filter(p -> p.get("state").getAsInt() != 0)
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("publish_time").getAsLong()).reversed()).limit(10)
                .forEach(p -> ten.append(p.get("state").getAsInt() == 1 ? "1" : p.get("state").getAsInt() == 2 ? "2" : "3"));
        return ten.toString();
    }

    /** Days since the epoch of an epoch-seconds time, in the server's zone. */
    static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
