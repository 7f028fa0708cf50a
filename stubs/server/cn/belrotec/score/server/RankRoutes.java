// Stand-in for the app's backend: the rank boards of 彩王榜 (FootBallExpertApi's Rank/ calls),
// worked out from the plans in the Store and their results (ExpertRoutes), and the honours kept in
// it. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import static cn.belrotec.score.server.ExpertRoutes.DAY;
import static cn.belrotec.score.server.ExpertRoutes.PAGE;
import static cn.belrotec.score.server.ExpertRoutes.intOf;
import static cn.belrotec.score.server.ExpertRoutes.longOf;
import static cn.belrotec.score.server.ExpertRoutes.now;
import static cn.belrotec.score.server.ExpertRoutes.textOf;

import cn.belrotec.score.server.ExpertRoutes.Record;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

class RankRoutes {

    static void register(StandInServer server) {
        Store store = server.store;

        // Prize boards: experts by hit rate over a period (tab 0 the last day of results, from
        // yesterday; 1 the last 30 days; 2 all time) and a board (ctab 2 goals, 1 胜平负, 3
        // parlays, 4 and others mixed). The pool grows with the plans settled; the top three
        // share it, and prizeNick is the winner of the period before.
        server.route("/Rank/getLotteryKing", req -> {
            int tab = req.number("tab", 0);
            int group = boardGroup(req.number("ctab", 4));
            long from = tab == 0 ? startOfDay(-1) : tab == 1 ? now() - 30 * DAY : 0;
            Map<String, List<JsonObject>> plans = expertPlans(store, plan -> ExpertRoutes.inGroup(plan, group)
                    && longOf(plan, "publish_time") >= from);
            List<Ranked> ranked = rank(store, plans, r -> r.succPercent() * 1000 + r.returnRate());
            int prize = 0;
            for (Ranked row : ranked) {
                prize += 100 * row.record.settled();
            }
            JsonObject answer = page(req, ranked, 1);
            int[] shares = {50, 30, 20};
            JsonArray list = answer.getAsJsonArray("list");
            for (int i = 0; i < list.size(); i++) {
                int place = list.get(i).getAsJsonObject().get("rank").getAsInt();
                if (place <= 3) {
                    JsonObject reward = new JsonObject();
                    reward.addProperty("type", 1);
                    reward.addProperty("prop", String.valueOf(prize * shares[place - 1] / 100));
                    list.get(i).getAsJsonObject().add("reward", reward);
                }
            }
            String before = "";
            if (tab != 2) {
                long previous = tab == 0 ? startOfDay(-2) : now() - 60 * DAY;
                List<Ranked> last = rank(store, expertPlans(store, plan -> ExpertRoutes.inGroup(plan, group)
                        && longOf(plan, "publish_time") >= previous && longOf(plan, "publish_time") < from),
                        r -> r.succPercent() * 1000 + r.returnRate());
                before = last.isEmpty() ? "" : last.get(0).author.get("nick").getAsString();
            }
            answer.addProperty("prize", prize);
            answer.addProperty("prizeProp", 1);
            answer.addProperty("prizeNick", before);
            answer.addProperty("rule", "");
            answer.add("rule_tips", tips("前三名瓜分奖池", ranked.size()));
            return answer;
        });

        // 连红: experts by their current run of hits (type 0) or by hits (type 1).
        server.route("/Rank/getRed", req -> {
            boolean byHits = req.number("type", 0) == 1;
            List<Ranked> ranked = rank(store, expertPlans(store, plan -> true),
                    r -> byHits ? r.red * 1000 + r.succPercent() : r.current() * 1000 + r.longest);
            JsonObject answer = page(req, ranked, 1);
            answer.add("rule_tips", tips(byHits ? "按命中场次排名" : "按当前连红排名", ranked.size()));
            return answer;
        });

        // 会员: experts by the hit rate of their paid plans.
        server.route("/Rank/getVip", req -> {
            List<Ranked> ranked = rank(store, expertPlans(store, plan -> intOf(plan, "price") > 0),
                    r -> r.succPercent() * 1000 + r.returnRate());
            JsonObject answer = page(req, ranked, 1);
            answer.add("rule_tips", tips("按付费方案命中率排名", ranked.size()));
            return answer;
        });

        // 神单: experts by the return of their plans.
        server.route("/Rank/getReturnRank", req -> {
            List<Ranked> ranked = rank(store, expertPlans(store, plan -> true), r -> r.returnRate());
            JsonObject answer = page(req, ranked, 1);
            answer.add("rule_tips", tips("按方案回报率排名", ranked.size()));
            return answer;
        });

        // 联赛榜: leagues by the return of the experts' plans on their matches (the settled ones;
        // c_plan counts them all), for a play (play_type 1 胜平负, 2 让球) over all time (rangeby 0)
        // or the last 30 days (1).
        server.route("/Rank/getPlanLeague", req -> {
            Predicate<JsonObject> chosen = leaguePlans(req);
            Map<String, List<JsonObject>> byLeague = new LinkedHashMap<>();
            for (JsonObject plan : store.rows("plans")) {
                if (chosen.test(plan) && "expert".equals(ExpertRoutes.kind(plan))) {
                    byLeague.computeIfAbsent(leagueOf(store, plan), id -> new ArrayList<>()).add(plan);
                }
            }
            JsonArray list = new JsonArray();
            byLeague.entrySet().stream()
                    .sorted(Comparator.comparingDouble(e -> -ExpertRoutes.record(store, e.getValue()).returnRate()))
                    .forEach(e -> {
                        JsonObject row = new JsonObject();
                        row.addProperty("league_id", e.getKey());
                        row.addProperty("league_name", ExpertRoutes.leagueName(store, e.getKey()));
                        row.addProperty("c_plan", String.valueOf(e.getValue().size()));
                        row.addProperty("r_return", ExpertRoutes.record(store, e.getValue()).ret());
                        list.add(row);
                    });
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });

        // The experts of one league of the league board, by the return of their plans there.
        server.route("/Rank/getPlanLeagueSingle", req -> {
            String league = req.text("league_id");
            Predicate<JsonObject> chosen = leaguePlans(req);
            List<Ranked> ranked = rank(store, expertPlans(store, plan -> chosen.test(plan)
                    && league.equals(leagueOf(store, plan))), r -> r.returnRate());
            JsonObject answer = page(req, ranked, 1);
            answer.add("rule_tips", tips(ExpertRoutes.leagueName(store, league), ranked.size()));
            return answer;
        });

        // The points boards of the arena plans (staked with points): by play (rtype 1 goals, 2
        // 胜平负, 3 parlays, 4 all) and period (ttype, the picker's index + 1), on a tab (1 战力值,
        // 2 净胜分, 3 总积分). order: on tab 3 the column (1 plans, 2 hit rate, 3 战力值, 4 总积分),
        // on the others 1 high first, 2 low first. my is the viewer's own row.
        server.route("/Rank/getPointsCG", req -> {
            int rtype = req.number("rtype", 4);
            int group = rtype == 1 ? 1 : rtype == 2 ? 2 : rtype == 3 ? 3 : 0;
            long[] period = period(req.number("ttype", 1));
            return pointsBoard(store, req, plan -> ExpertRoutes.inGroup(plan, group)
                    && longOf(plan, "publish_time") >= period[0] && longOf(plan, "publish_time") < period[1]);
        });

        // The cup points board: arena plans on cup matches, by stage (rtype 1 knockout, 2 group
        // stage, per the league's cup_stage) or on every match (3).
        server.route("/Rank/getPointsWCup", req -> {
            int rtype = req.number("rtype", 3);
            return pointsBoard(store, req, plan -> {
                if (rtype == 3) {
                    return true;
                }
                JsonObject league = store.find("leagues", "id", leagueOf(store, plan));
                return league != null && (rtype == 1 ? "knockout" : "group").equals(textOf(league, "cup_stage"));
            });
        });

        // 荣誉榜: the experts by the titles won (expert_honours), in a month (tdate "yyyyMM", ""
        // for all) and a play (tplay 1 亚盘, 2 胜平负, 0 all), under the board's rule (rank_rules).
        server.route("/Rank/getKingHonours", req -> {
            String month = req.text("tdate");
            int play = req.number("tplay", 0);
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMM");
            Map<String, Integer> titles = new LinkedHashMap<>();
            for (JsonObject honour : store.rows("expert_honours")) {
                String won = Instant.ofEpochSecond(longOf(honour, "time")).atZone(ZoneId.systemDefault()).format(format);
                if ((month.isEmpty() || month.equals(won)) && (play == 0 || intOf(honour, "play") == play)) {
                    titles.merge(honour.get("expert_id").getAsString(), 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> order = new ArrayList<>(titles.entrySet());
            order.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> entry : ExpertRoutes.page(order, req.number("page", 1))) {
                JsonObject expert = store.get("experts", Integer.parseInt(entry.getKey()));
                JsonObject row = new JsonObject();
                row.addProperty("headimg", textOf(expert, "headimg"));
                row.addProperty("nick", expert.get("nick").getAsString());
                row.addProperty("t1", entry.getValue() + "次彩王");
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", order.size());
            answer.addProperty("page", Math.max(1, req.number("page", 1)));
            answer.addProperty("pagePer", PAGE);
            answer.add("list", list);
            answer.add("rule_tips", tips(store.find("rank_rules", "board", "honour").get("rule").getAsString(), order.size()));
            return answer;
        });
    }

    /** An expert with the record of the plans a board counts, and its place. */
    private static class Ranked {
        final String id;
        final JsonObject author;
        final Record record;
        int place;

        Ranked(String id, JsonObject author, Record record) {
            this.id = id;
            this.author = author;
            this.record = record;
        }
    }

    /** The experts' settled football plans that pass the test, by expert. */
    private static Map<String, List<JsonObject>> expertPlans(Store store, Predicate<JsonObject> test) {
        Map<String, List<JsonObject>> plans = new LinkedHashMap<>();
        for (JsonObject plan : store.rows("plans")) {
            if ("expert".equals(ExpertRoutes.kind(plan)) && "zq".equals(plan.get("sport").getAsString()) && test.test(plan)) {
                plans.computeIfAbsent(plan.get("expert_id").getAsString(), id -> new ArrayList<>()).add(plan);
            }
        }
        return plans;
    }

    /** Those with a settled plan, best first by the score, placed from 1. */
    private static List<Ranked> rank(Store store, Map<String, List<JsonObject>> plans, ToDoubleFunction<Record> score) {
        List<Ranked> ranked = new ArrayList<>();
        plans.forEach((id, list) -> {
            Record record = ExpertRoutes.record(store, list);
            if (record.settled() > 0) {
                ranked.add(new Ranked(id, store.get("experts", Integer.parseInt(id)), record));
            }
        });
        ranked.sort(Comparator.comparingDouble((Ranked r) -> -score.applyAsDouble(r.record)));
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).place = i + 1;
        }
        return ranked;
    }

    /** A page of a board in the shape ExpertRankLotteryKingBean reads. */
    private static JsonObject page(Req req, List<Ranked> ranked, int type) {
        int page = Math.max(1, req.number("page", 1));
        JsonArray list = new JsonArray();
        for (Ranked row : ExpertRoutes.page(ranked, page)) {
            list.add(rankRow(row, type));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", ranked.size());
        answer.addProperty("page", page);
        answer.addProperty("pagePer", PAGE);
        answer.add("list", list);
        return answer;
    }

    private static JsonObject rankRow(Ranked row, int type) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", row.id);
        json.addProperty("headimg", textOf(row.author, "headimg"));
        json.addProperty("nick", row.author.get("nick").getAsString());
        json.addProperty("nickColor", "#333333");
        json.addProperty("rank", String.valueOf(row.place));
        json.addProperty("re_win", String.valueOf(row.record.red));
        json.addProperty("re_lose", String.valueOf(row.record.black));
        json.addProperty("re_draw", String.valueOf(row.record.push));
        json.addProperty("r_succ", row.record.succ());
        json.addProperty("r_return", row.record.ret());
        json.addProperty("frame_week", intOf(row.author, "frame_week"));
        json.addProperty("frame_month", intOf(row.author, "frame_month"));
        json.addProperty("type", type);
        json.add("honour", new JsonArray());
        return json;
    }

    private static JsonObject tips(String left, int count) {
        JsonObject tips = new JsonObject();
        tips.addProperty("l", left);
        tips.addProperty("r", String.format("共%d人上榜", count));
        return tips;
    }

    private static int boardGroup(int ctab) {
        return ctab == 2 ? 1 : ctab == 1 ? 2 : ctab == 3 ? 3 : 0;
    }

    private static Predicate<JsonObject> leaguePlans(Req req) {
        int play = req.number("play_type", 1);
        long from = req.number("rangeby", 0) == 1 ? now() - 30 * DAY : 0;
        return plan -> !plan.has("legs") && (play == 2 ? plan.get("play_type").getAsInt() == 2
                : plan.get("play_type").getAsInt() == 1 || plan.get("play_type").getAsInt() == 3)
                && longOf(plan, "publish_time") >= from;
    }

    private static String leagueOf(Store store, JsonObject plan) {
        if (!plan.has("match_id")) {
            return "";
        }
        return store.get("matches", plan.get("match_id").getAsInt()).get("league_id").getAsString();
    }

    /** A points board over the arena plans that pass the test. */
    private static JsonObject pointsBoard(Store store, Req req, Predicate<JsonObject> test) {
        int tab = req.number("tab", 3);
        int order = req.number("order", 1);
        Map<String, List<JsonObject>> byAuthor = new LinkedHashMap<>();
        for (JsonObject plan : store.rows("plans")) {
            if ("point".equals(ExpertRoutes.kind(plan)) && test.test(plan)) {
                byAuthor.computeIfAbsent(ExpertRoutes.authorId(plan), id -> new ArrayList<>()).add(plan);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        byAuthor.forEach((id, plans) -> {
            Record record = ExpertRoutes.record(store, plans);
            long staked = 0, won = 0;
            for (JsonObject plan : plans) {
                if (ExpertRoutes.result(store, plan) != ExpertRoutes.PENDING) {
                    staked += longOf(plan, "points");
                    won += ExpertRoutes.pointsWon(store, plan);
                }
            }
            JsonObject author = ExpertRoutes.author(store, plans.get(0));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id);
            row.addProperty("headimg", textOf(author, "headimg"));
            row.addProperty("nick", author.get("nick").getAsString());
            row.addProperty("c_plan", String.valueOf(plans.size()));
            row.addProperty("r_succ", record.succ());
            // 战力值: the hit rate in points plus one for each plan.
            row.addProperty("power", String.valueOf(record.succPercent() + plans.size()));
            row.addProperty("points", String.valueOf(won));
            row.addProperty("net", String.valueOf(won - staked));
            row.addProperty("show_dog", 0);
            rows.add(row);
        });
        String column = tab == 1 ? "power" : tab == 2 ? "net" : new String[]{"c_plan", "r_succ", "power", "points"}[Math.min(3, Math.max(0, order - 1))];
        Comparator<JsonObject> by = Comparator.comparingDouble(row -> Double.parseDouble(row.get(column).getAsString().replace("%", "")));
        rows.sort(tab != 3 && order == 2 ? by : by.reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", String.valueOf(i + 1));
        }
        int page = Math.max(1, req.number("page", 1));
        JsonArray list = new JsonArray();
        ExpertRoutes.page(rows, page).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", rows.size());
        answer.addProperty("page", page);
        answer.addProperty("pagePer", PAGE);
        answer.add("list", list);
        String viewer = String.valueOf(ExpertRoutes.viewer(store, req));
        rows.stream().filter(row -> row.get("user_id").getAsString().equals(viewer)).findFirst()
                .ifPresent(row -> answer.add("my", row.deepCopy()));
        answer.add("rule_tips", tips("积分榜", rows.size()));
        return answer;
    }

    /** [from, to) of a points board period: ttype 1 all time, 2 the last 7 days, 3 the last 30
     * days, 4 this week, 5 last week, 6 and 7 the weeks before. */
    private static long[] period(int ttype) {
        long now = now();
        switch (ttype) {
            case 2:
                return new long[]{now - 7 * DAY, Long.MAX_VALUE};
            case 3:
                return new long[]{now - 30 * DAY, Long.MAX_VALUE};
            case 4:
            case 5:
            case 6:
            case 7:
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(ttype - 4);
                long start = monday.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                return new long[]{start, ttype == 4 ? Long.MAX_VALUE : start + 7 * DAY};
            default:
                return new long[]{0, Long.MAX_VALUE};
        }
    }

    private static long startOfDay(int offset) {
        return LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
