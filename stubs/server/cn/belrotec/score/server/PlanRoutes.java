// Stand-in for the app's backend: publishing plans and the bonus calculator (FootBallPlanApi,
// FootBallPlanPointApi, FootBallMemoApi, FootBallRopeApi, FootBallBonusCalculationiApi), answered
// from the Store: the matches, their lottery odds (table "lottery") and the publish rules.
// Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class PlanRoutes {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** The options of the extra plays, in the order of their odds in a "lottery" row. */
    private static final String[] GOALS = {"0", "1", "2", "3", "4", "5", "6", "7+"};
    private static final String[] HALF_AND_ALL = {"胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负"};
    private static final String[] POINTS = {"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "0:0", "1:1", "2:2", "3:3",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "胜其它", "平其它", "负其它"};
    /** Option codes (typeX) of the extra plays start here, apart from the 1-6 of the result plays. */
    private static final int GOALS_CODE = 10, HALF_CODE = 20, POINTS_CODE = 30;

    static void register(StandInServer server) {
        Store store = server.store;

        // 单关: the issue days of 足彩 (2) or 北单 (4), the days with matches still on sale.
        server.route("/Plan/getIssue", req -> {
            String kind = req.number("type", 0) == 4 ? "bd" : "jc";
            JsonArray days = new JsonArray();
            for (String day : onSale(store, kind).keySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("day", day);
                days.add(item);
            }
            return days;
        });

        // The matches of a day still on sale with the markets of a single plan, those of the tab asked for.
        server.route("/Plan/getMatchList", req -> {
            LocalDate day = parseDay(req.text("date"));
            JsonArray list = new JsonArray();
            for (JsonObject match : sortedMatches(store)) {
                JsonObject lottery = store.get("lottery", id(match));
                // A bit mask: 1 竞彩, 2 串关 (offered with 竞彩 odds), 4 北单.
                int mask = lottery == null ? 0 : (flag(lottery, "jc") ? 3 : 0) | (flag(lottery, "bd") ? 4 : 0);
                if (!"0".equals(text(match, "match_state")) || !day.equals(dayOf(match)) || !TrendRoutes.inTab(store, match, mask, req.number("type", 0))) {
                    continue;
                }
                JsonObject item = matchBase(store, match);
                item.addProperty("lottery_type", mask);
                item.addProperty("plan_num", planCount(store, id(match)));
                JsonObject odds = match.getAsJsonObject("odds");
                item.add("europeodds", triple("home", text(odds, "europe_home"), "draw", text(odds, "europe_draw"), "away", text(odds, "europe_away")));
                item.add("handicap", triple("home", text(odds, "handicap_home"), "goal", text(odds, "handicap_goal"), "away", text(odds, "handicap_away")));
                if (lottery != null) {
                    item.add("overunder", triple("up", text(lottery, "overunder_up"), "goal", text(lottery, "overunder_goal"), "down", text(lottery, "overunder_down")));
                    if (flag(lottery, "jc")) {
                        item.add("jc", jc(lottery));
                    }
                    if (flag(lottery, "bd")) {
                        item.add("sf", triple("home", text(lottery, "sf_home"), "draw", "", "away", text(lottery, "sf_away")));
                    }
                }
                list.add(item);
            }
            return list;
        });

        // The match of a single plan being written, with what publishing it takes for this user.
        server.route("/Plan/getMatchInfo", req -> releaseInfo(store, req));
        server.route("/PlanPoint/getDanMatchInfo", req -> releaseInfo(store, req));

        // Publishing a single plan: the points it stakes leave the user's balance.
        server.route("/Plan/doPublish", req -> {
            JsonObject user = req.user();
            JsonObject match = onSaleMatch(store, req.number("id", 0));
            int points = req.number("points", 0);
            JsonObject plan = singlePlan(store, req, user, match, "point");
            plan.addProperty("points", points);
            stake(user, points);
            store.add("plans", plan);
            return balance(user);
        });

        // A single plan kept in the memo, not published.
        server.route("/Memo/doSaveDan", req -> {
            JsonObject user = req.user();
            JsonObject plan = singlePlan(store, req, user, onSaleMatch(store, req.number("id", 0)), "memo");
            store.add("plans", plan);
            return balance(user);
        });

        // 串关 lists: the matches on sale, grouped by day.
        server.route("/Rope/getJingcai", req -> ropeDays(store, "jc", 0));
        server.route("/Rope/getBeidan", req -> ropeDays(store, "bd", 0));
        server.route("/Rope/getBeidanSf", req -> ropeDays(store, "sf", 0));
        server.route("/Rope/getJCTwoWay", req -> ropeDays(store, "two", 0));

        // All plays of one match with their odds, for the play-select dialog.
        server.route("/Rope/getJingcaiOdds", req -> moreOdds(store, req, false));
        server.route("/Rope/getBeidanOdds", req -> moreOdds(store, req, true));

        // The bonus calculator: every match of the day, results and hit counts of the finished ones.
        server.route("/BonusCalculation/getJingcai", req -> ropeDays(store, "jc", parseDay(req.text("data")).toEpochDay()));
        server.route("/BonusCalculation/getBeidan", req -> ropeDays(store, "bd", parseDay(req.text("data")).toEpochDay()));

        // The chosen matches of a parlay being written, with the picks passed in chose preset.
        server.route("/Rope/getMatchInfo", req -> ropeReleaseInfo(store, req, server.url()));
        server.route("/BonusCalculation/getMatchInfo", req -> ropeReleaseInfo(store, req, server.url()));
        server.route("/PlanPoint/getChuanMatchInfo", req -> ropeReleaseInfo(store, req, server.url()));
        // 奖金优化 of a parlay: plain pages of its matches' odds (ids "a,b") and of how it works.
        server.page("/Wap/bonusOpt.html", req -> bonusOptPage(store, req));
        server.page("/Wap/bonusOptDesc.html", req -> "<html><head><meta charset=\"utf-8\"><title>奖金优化说明</title></head><body>"
                + text(rules(store), "rule_bonus_opt") + "</body></html>");

        // Publishing a parlay; PlanPoint/doSaveChuan is the arena's, with the contest type.
        server.route("/Rope/doPublish", req -> {
            JsonObject user = req.user();
            JsonObject plan = ropePlan(store, req, user, "point");
            int points = req.number("points", 0);
            plan.addProperty("points", points);
            stake(user, points);
            store.add("plans", plan);
            return balance(user);
        });
        server.route("/PlanPoint/doSaveChuan", req -> {
            JsonObject user = req.user();
            JsonObject plan = ropePlan(store, req, user, "point");
            int points = req.number("points", 0);
            plan.addProperty("points", points);
            plan.addProperty("contest_type", req.number("contest_type", 0));
            // 无限赢 (no contest) takes its service fee with the stake, as the page shows it.
            stake(user, points + (req.number("contest_type", 0) == 0 ? intOf(rules(store), "service_un_limit") : 0));
            store.add("plans", plan);
            return balance(user);
        });
        server.route("/Memo/doSaveChuan", req -> {
            JsonObject user = req.user();
            store.add("plans", ropePlan(store, req, user, "memo"));
            return balance(user);
        });

        // 一场红: the matches (ids) with the flat pick codes (chose) kept in the memo.
        server.route("/Memo/aRed", req -> {
            JsonObject user = req.user();
            List<JsonObject> matches = new ArrayList<>();
            for (String matchId : req.text("ids").split("#")) {
                matches.add(onSaleMatch(store, parseInt(matchId)));
            }
            List<List<Integer>> picks = splitPicks(req.text("chose"), matches.size());
            JsonArray legs = new JsonArray();
            for (int i = 0; i < matches.size(); i++) {
                legs.add(leg(id(matches.get(i)), picks.get(i)));
            }
            JsonObject plan = newPlan(user, "memo", req.number("play_type", 6), "一场红", "");
            plan.addProperty("a_red", req.number("a_red", 0));
            plan.add("legs", legs);
            store.add("plans", plan);
            return balance(user);
        });
    }

    // ---- single plans

    private static JsonObject releaseInfo(Store store, Req req) throws Fault {
        JsonObject user = req.user();
        JsonObject match = onSaleMatch(store, req.number("id", 0));
        JsonObject lottery = store.get("lottery", id(match));
        JsonObject rules = rules(store);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(id(match)));
        info.addProperty("league_id", text(match, "league_id"));
        info.addProperty("deadline", text(match, "match_time"));
        info.addProperty("match_time", text(match, "match_time"));
        info.addProperty("home_id", text(match, "home_id"));
        info.addProperty("away_id", text(match, "away_id"));
        JsonObject odds = match.getAsJsonObject("odds");
        for (String field : new String[]{"handicap_home", "handicap_goal", "handicap_away", "europe_home", "europe_draw", "europe_away"}) {
            info.addProperty(field, text(odds, field));
        }
        info.addProperty("issue_num", issueNum(store, match));
        if (lottery != null) {
            for (String field : new String[]{"overunder_up", "overunder_goal", "overunder_down"}) {
                info.addProperty(field, text(lottery, field));
            }
            if (flag(lottery, "jc")) {
                info.add("jc", jc(lottery));
            }
        }
        // Only an expert may lock a plan (ask a price for it); 串关 is offered with 竞彩 odds.
        info.addProperty("is_expert", store.find("experts", "uid", id(user)) == null ? 0 : 1);
        info.addProperty("mtype", lottery != null && flag(lottery, "jc") ? 1 : 0);
        int planCount = 0, red = 0;
        for (JsonObject plan : store.select("plans", "user_id", id(user))) {
            planCount++;
            if (plan.has("state") && plan.get("state").getAsInt() == 1) {
                red++;
            }
        }
        info.addProperty("rt_plan", planCount);
        info.addProperty("rt_red", red);
        info.addProperty("rt_succ", planCount == 0 ? "0" : String.valueOf(red * 100 / planCount));
        JsonObject proplst = new JsonObject();
        proplst.add("spf", prices(rules, user));
        proplst.add("yp", prices(rules, user));
        info.add("proplst", proplst);
        JsonObject rule = new JsonObject();
        rule.addProperty("spf", text(rules, "rule_spf"));
        rule.addProperty("yp", text(rules, "rule_yp"));
        info.add("rule", rule);
        JsonObject silkbag = new JsonObject();
        silkbag.addProperty("has", text(user, "ticket"));
        silkbag.addProperty("has_low", text(user, "points"));
        silkbag.add("use_hp", lowHigh(rules, "use_low", "use_high"));
        silkbag.add("use_ep", lowHigh(rules, "use_low", "use_high"));
        silkbag.add("tips_hp", tips(rules));
        silkbag.add("tips_ep", tips(rules));
        info.add("silkbag", silkbag);
        info.add("points_min", lowHigh(rules, "points_low", "points_high"));
        info.add("service_fee", serviceFee(rules));
        return info;
    }

    /** A plan on one match from the form of Plan/doPublish, Memo/doSaveDan or PlanPoint/doSaveDan. */
    static JsonObject singlePlan(Store store, Req req, JsonObject user, JsonObject match, String kind) throws Fault {
        int appPlay = req.number("play_type", 0);
        int chose = req.number("play_chose", 0);
        boolean basketball = appPlay == 31 || appPlay == 41 || appPlay == 42;
        if ((appPlay < 1 || appPlay > 5) && !basketball || chose < 1 || chose > 3) {
            throw new Fault(StandInServer.REFUSED, "没有选择预测结果");
        }
        JsonObject plan = newPlan(user, kind, appPlay, req.text("title"), req.text("con"));
        plan.addProperty("sport", text(match, "sport"));
        // The app's plays: 1 欧赔 and 2 竞彩 胜平负, 3 竞彩让球, 4 让球 (亚盘), 5 大小球; the plan
        // keeps the play of the plan lists (1 胜平负, 2 让球, 4 进球) with its line. Basketball's
        // 31 胜负, 41 大小分 and 42 让分 stay as they are, on the match's lines.
        String[] outcome = {"home", "draw", "away"};
        plan.addProperty("play_type", basketball ? appPlay : appPlay <= 2 ? 1 : appPlay == 5 ? 4 : 2);
        plan.addProperty("app_play_type", appPlay);
        plan.addProperty("pick", appPlay == 5 || appPlay == 41 ? (chose == 1 ? "over" : "under") : outcome[chose - 1]);
        if (appPlay >= 3 && !basketball) {
            String line = appPlay == 3 ? req.text("play_let") : req.text("odds2");
            // 竞彩让球 gives the home side's goals (-1: gives one), the plan line the goals it gives.
            plan.addProperty("line", appPlay == 3 ? -parseDouble(line) : parseDouble(line));
        }
        plan.addProperty("match_id", id(match));
        plan.addProperty("price", req.number("is_lock", 0) == 1 && store.find("experts", "uid", id(user)) != null
                ? req.number("prop_num", 0) : 0);
        plan.addProperty("odds", parseDouble(req.text("odds" + (appPlay == 5 ? (chose == 1 ? 1 : 3) : chose))));
        return plan;
    }

    // ---- parlays

    /**
     * The days (yyyy-MM-dd, ascending) with their matches: on sale only (day 0), or all of one
     * day (its epoch day) with the finished ones' results. kind: jc 竞彩, bd 北单 胜平负, sf 北单
     * 胜负, two 竞彩 二选一 (a handicap of one goal: the win and the handicap's not-lose).
     */
    private static JsonArray ropeDays(Store store, String kind, long epochDay) {
        String market = "sf".equals(kind) || "bd".equals(kind) ? "bd" : "jc";
        Map<String, List<JsonObject>> days = epochDay == 0 ? onSale(store, market) : new TreeMap<>();
        if (epochDay != 0) {
            for (JsonObject match : sortedMatches(store)) {
                JsonObject lottery = store.get("lottery", id(match));
                if (lottery != null && flag(lottery, market) && dayOf(match).toEpochDay() == epochDay) {
                    days.computeIfAbsent(dayOf(match).toString(), d -> new ArrayList<>()).add(match);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            JsonArray list = new JsonArray();
            int win = 0, draw = 0, loss = 0;
            for (JsonObject match : day.getValue()) {
                JsonObject lottery = store.get("lottery", id(match));
                if ("two".equals(kind) && Math.abs(parseDouble(text(lottery, "rang"))) != 1) {
                    continue;
                }
                JsonObject item = ropeMatch(store, match, kind);
                if ("-1".equals(text(match, "match_state"))) {
                    int margin = margin(match);
                    win += margin > 0 ? 1 : 0;
                    draw += margin == 0 ? 1 : 0;
                    loss += margin < 0 ? 1 : 0;
                    addResults(item, match, lottery, market);
                }
                list.add(item);
            }
            if (list.size() == 0) {
                continue;
            }
            LocalDate date = LocalDate.parse(day.getKey());
            JsonObject group = new JsonObject();
            group.addProperty("date", day.getKey());
            group.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
            group.addProperty("total", list.size());
            JsonObject totalRes = new JsonObject();
            totalRes.addProperty("win", win);
            totalRes.addProperty("draw", draw);
            totalRes.addProperty("loss", loss);
            group.add("total_res", totalRes);
            group.add("list", list);
            result.add(group);
        }
        return result;
    }

    /** One match of a parlay list with the odds of its market. */
    private static JsonObject ropeMatch(Store store, JsonObject match, String kind) {
        JsonObject lottery = store.get("lottery", id(match));
        JsonObject item = matchBase(store, match);
        item.addProperty("match_state", text(match, "match_state"));
        item.addProperty("home_score", text(match, "home_score"));
        item.addProperty("away_score", text(match, "away_score"));
        item.addProperty("is_two_way", "two".equals(kind) ? "1" : "0");
        String[] odds = new String[6];
        switch (kind) {
            case "bd":
                item.addProperty("rang", text(lottery, "bd_rang"));
                odds = new String[]{text(lottery, "bd_odds1"), text(lottery, "bd_odds2"), text(lottery, "bd_odds3"), "", "", ""};
                break;
            case "sf":
                item.addProperty("rang", text(lottery, "bd_rang"));
                odds = new String[]{text(lottery, "sf_home"), "", text(lottery, "sf_away"), "", "", ""};
                break;
            case "two":
                // 让球 -1: 主胜 (odds1) or 客不败 (odds3_r); +1: 主不败 (odds1_r) or 客胜 (odds3).
                boolean gives = parseDouble(text(lottery, "rang")) < 0;
                item.addProperty("rang", text(lottery, "rang"));
                odds = new String[]{gives ? text(lottery, "odds1") : "", "", gives ? "" : text(lottery, "odds3"),
                        gives ? "" : text(lottery, "odds1_r"), "", gives ? text(lottery, "odds3_r") : ""};
                break;
            default:
                item.addProperty("rang", text(lottery, "rang"));
                for (int i = 0; i < 3; i++) {
                    odds[i] = text(lottery, "odds" + (i + 1));
                    odds[i + 3] = text(lottery, "odds" + (i + 1) + "_r");
                }
        }
        for (int i = 0; i < 3; i++) {
            item.addProperty("odds" + (i + 1), odds[i]);
            item.addProperty("odds" + (i + 1) + "_r", odds[i + 3]);
        }
        return item;
    }

    /** The settled result of each play of a finished match, with its odds; leng marks an outsider. */
    private static void addResults(JsonObject item, JsonObject match, JsonObject lottery, String market) {
        int margin = margin(match);
        int result = margin > 0 ? 0 : margin == 0 ? 1 : 2;
        String[] names = {"胜", "平", "负"};
        String prefix = "bd".equals(market) ? "bd_odds" : "odds";
        item.add("over_lottery", over("胜平负", result + 1, names[result], lottery, prefix + "1", prefix + "2", prefix + "3"));
        if ("jc".equals(market)) {
            double handicapped = margin + parseDouble(text(lottery, "rang"));
            int rangResult = handicapped > 0 ? 0 : handicapped == 0 ? 1 : 2;
            item.add("over_lottery_rang", over("让球(" + text(lottery, "rang") + ")", rangResult + 4, "让" + names[rangResult], lottery, "odds1_r", "odds2_r", "odds3_r"));
        }
        int home = intOf(match, "home_score"), away = intOf(match, "away_score");
        int goals = Math.min(home + away, GOALS.length - 1);
        item.add("over_goals", overOf("总进球", GOALS_CODE + goals, GOALS[goals], lottery.getAsJsonArray("goals"), goals));
        int half = halfIndex(match);
        item.add("over_halfandall", overOf("半全场", HALF_CODE + half, HALF_AND_ALL[half], lottery.getAsJsonArray("halfandall"), half));
        int point = pointIndex(home, away);
        item.add("over_points", overOf("比分", POINTS_CODE + point, POINTS[point], lottery.getAsJsonArray("points"), point));
    }

    private static JsonObject over(String title, int type, String res, JsonObject lottery, String... fields) {
        JsonArray odds = new JsonArray();
        for (String field : fields) {
            odds.add(text(lottery, field));
        }
        return overOf(title, type, res, odds, type > 3 ? type - 4 : type - 1);
    }

    private static JsonObject overOf(String title, int type, String res, JsonArray odds, int index) {
        double hit = parseDouble(odds.get(index).getAsString());
        double favourite = Double.MAX_VALUE;
        for (JsonElement value : odds) {
            favourite = Math.min(favourite, parseDouble(value.getAsString()));
        }
        JsonObject over = new JsonObject();
        over.addProperty("tit", title);
        over.addProperty("type", type);
        over.addProperty("res", res);
        over.addProperty("odds", odds.get(index).getAsString());
        over.addProperty("leng", hit > favourite ? 1 : 0);
        return over;
    }

    /** The match with every play and its odds (ExpertRopeDetailsBean.MatchBean). */
    private static JsonObject moreOdds(Store store, Req req, boolean beidan) throws Fault {
        JsonObject match = store.get("matches", parseInt(req.text("id")));
        JsonObject lottery = match == null ? null : store.get("lottery", id(match));
        if (lottery == null) {
            throw new Fault(StandInServer.REFUSED, "比赛不存在");
        }
        JsonObject item = matchBase(store, match);
        item.addProperty("match_state", text(match, "match_state"));
        JsonObject lotteryOdds = new JsonObject();
        if (beidan) {
            lotteryOdds.addProperty("rang", text(lottery, "bd_rang"));
            for (int i = 1; i <= 3; i++) {
                lotteryOdds.addProperty("odds" + i, text(lottery, "bd_odds" + i));
            }
        } else {
            lotteryOdds.addProperty("rang", text(lottery, "rang"));
            for (int i = 1; i <= 3; i++) {
                lotteryOdds.addProperty("odds" + i, text(lottery, "odds" + i));
                lotteryOdds.addProperty("odds" + i + "_r", text(lottery, "odds" + i + "_r"));
            }
        }
        item.add("lottery", lotteryOdds);
        item.add("goals", play("总进球", GOALS, GOALS_CODE, lottery.getAsJsonArray("goals")));
        item.add("halfandall", play("半全场", HALF_AND_ALL, HALF_CODE, lottery.getAsJsonArray("halfandall")));
        item.add("points", play("比分", POINTS, POINTS_CODE, lottery.getAsJsonArray("points")));
        return item;
    }

    private static JsonObject play(String title, String[] options, int code, JsonArray odds) {
        JsonArray lst = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("type", String.valueOf(code + i));
            option.addProperty("tit", options[i]);
            option.addProperty("odds", odds.get(i).getAsString());
            lst.add(option);
        }
        JsonObject play = new JsonObject();
        play.addProperty("tit", title);
        play.add("lst", lst);
        play.addProperty("play_chose", "");
        return play;
    }

    /**
     * The chosen matches (ids "a#b") of a parlay in the form RopeReleaseInfoBean reads. The picks
     * in chose (codes 1-6, "#"-joined over all matches) come back as each match's lottery odds,
     * which the page presets as checked; without chose nothing is preset.
     */
    private static JsonObject ropeReleaseInfo(Store store, Req req, String address) throws Fault {
        JsonObject user = req.user();
        String[] ids = req.text("ids").split("#");
        List<List<Integer>> picks = splitPicks(req.text("chose"), ids.length);
        boolean beidan = req.number("play_type", 6) == 7;
        JsonObject rules = rules(store);
        JsonArray matches = new JsonArray();
        List<String> matchIds = new ArrayList<>();
        long deadline = Long.MAX_VALUE;
        for (int i = 0; i < ids.length; i++) {
            JsonObject match = onSaleMatch(store, parseInt(ids[i]));
            matchIds.add(String.valueOf(id(match)));
            deadline = Math.min(deadline, Long.parseLong(text(match, "match_time")));
            JsonObject item = ropeMatch(store, match, beidan ? "bd" : "jc");
            if (!picks.get(i).isEmpty()) {
                JsonObject lottery = new JsonObject();
                lottery.addProperty("rang", text(item, "rang"));
                for (int code : picks.get(i)) {
                    String field = code <= 3 ? "odds" + code : "odds" + (code - 3) + "_r";
                    lottery.addProperty(field, text(item, field));
                }
                item.add("lottery", lottery);
            }
            matches.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("deadline", String.valueOf(deadline));
        info.addProperty("rule", text(rules, "rule_rope"));
        info.add("match", matches);
        info.addProperty("bonus_opt_url", address + "Wap/bonusOpt.html?ids=" + String.join(",", matchIds));
        info.addProperty("bonus_opt_desc_url", address + "Wap/bonusOptDesc.html");
        info.add("proplst", prices(rules, user));
        JsonObject silkbag = new JsonObject();
        silkbag.addProperty("has", text(user, "ticket"));
        silkbag.addProperty("has_low", text(user, "points"));
        silkbag.add("use_rope", lowHigh(rules, "use_low", "use_high"));
        silkbag.add("tips_rope", tips(rules));
        info.add("silkbag", silkbag);
        info.add("points_min", lowHigh(rules, "points_low", "points_high"));
        info.add("service_fee", serviceFee(rules));
        return info;
    }

    /** The page 奖金优化 opens on: the parlay's matches (ids "a,b") with their 竞彩 odds. */
    private static String bonusOptPage(Store store, Req req) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>奖金优化</title></head><body>");
        for (String matchId : req.text("ids").split(",")) {
            JsonObject match = store.get("matches", parseInt(matchId));
            JsonObject lottery = match == null ? null : store.get("lottery", id(match));
            if (lottery != null) {
                html.append("<p>").append(issueNum(store, match)).append(" 胜 ").append(text(lottery, "odds1"))
                        .append(" 平 ").append(text(lottery, "odds2")).append(" 负 ").append(text(lottery, "odds3")).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    /** A parlay from choselst ([{"id": match, "chose": "1#5"}]) of a publish or save form. */
    private static JsonObject ropePlan(Store store, Req req, JsonObject user, String kind) throws Fault {
        JsonArray legs = new JsonArray();
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(req.text("choselst")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fault(StandInServer.REFUSED, "请选择比赛");
        }
        for (JsonElement element : chosen) {
            JsonObject choice = element.getAsJsonObject();
            JsonObject match = onSaleMatch(store, choice.get("id").getAsInt());
            List<Integer> codes = new ArrayList<>();
            if (choice.has("chose")) {
                for (String code : choice.get("chose").getAsString().split("#")) {
                    codes.add(parseInt(code));
                }
            }
            legs.add(leg(id(match), codes));
        }
        if (legs.size() < 2) {
            throw new Fault(StandInServer.REFUSED, "请至少选择2场比赛");
        }
        JsonObject plan = newPlan(user, kind, req.number("play_type", 6), req.text("title"), req.text("con"));
        plan.addProperty("play_let", req.text("play_let"));
        plan.addProperty("price", req.number("is_lock", 0) == 1 && store.find("experts", "uid", id(user)) != null
                ? req.number("prop_num", 0) : 0);
        plan.addProperty("bets", req.number("odds2", 0));
        plan.addProperty("is_two_way", req.number("is_two_way", 0));
        plan.addProperty("lottery", req.number("play_type", 6) == 7 ? 2 : 1);
        plan.add("legs", legs);
        return plan;
    }

    /** A leg of a parlay: its match, its first pick for the plan lists and all its pick codes. */
    private static JsonObject leg(int matchId, List<Integer> codes) {
        JsonObject leg = new JsonObject();
        leg.addProperty("match_id", matchId);
        int first = codes.isEmpty() ? 1 : codes.get(0);
        int outcome = first > 3 ? first - 4 : first - 1;
        leg.addProperty("pick", outcome == 0 ? "home" : outcome == 1 ? "draw" : "away");
        JsonArray chose = new JsonArray();
        codes.forEach(chose::add);
        leg.add("chose", chose);
        return leg;
    }

    /**
     * The flat pick codes of several matches: one each when there are as many codes as matches,
     * else split where a code is not above the one before (each match's codes rise, 1-6).
     */
    private static List<List<Integer>> splitPicks(String chose, int matches) {
        List<List<Integer>> picks = new ArrayList<>();
        for (int i = 0; i < matches; i++) {
            picks.add(new ArrayList<>());
        }
        List<Integer> codes = new ArrayList<>();
        for (String value : chose.split("#")) {
            if (!value.isEmpty()) {
                codes.add(parseInt(value));
            }
        }
        int index = 0, last = 0;
        for (int code : codes) {
            if (codes.size() == matches ? last != 0 : code <= last && index < matches - 1) {
                index++;
            }
            picks.get(index).add(code);
            last = code;
        }
        return picks;
    }

    // ---- shared

    private static JsonObject newPlan(JsonObject user, String kind, int playType, String title, String con) {
        JsonObject plan = new JsonObject();
        plan.addProperty("kind", kind);
        plan.addProperty("user_id", id(user));
        plan.addProperty("sport", "zq");
        plan.addProperty("title", title);
        plan.addProperty("con", con);
        plan.addProperty("price", 0);
        plan.addProperty("play_type", playType);
        plan.addProperty("state", 0);
        plan.addProperty("publish_time", String.valueOf(Instant.now().getEpochSecond()));
        return plan;
    }

    /** The points a plan stakes leave the user's points; the answer has the balances after it. */
    private static void stake(JsonObject user, int points) throws Fault {
        if (points < 0) {
            throw new Fault(StandInServer.REFUSED, "投注积分有误");
        }
        int has = intOf(user, "points");
        if (points > has) {
            throw new Fault(StandInServer.REFUSED, "积分不足");
        }
        user.addProperty("points", String.valueOf(has - points));
    }

    private static JsonObject balance(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ticket", text(user, "ticket"));
        answer.addProperty("points", text(user, "points"));
        return answer;
    }

    /** A match that has not kicked off; a plan can't be written on another. */
    private static JsonObject onSaleMatch(Store store, int matchId) throws Fault {
        JsonObject match = store.get("matches", matchId);
        if (match == null || !"zq".equals(text(match, "sport"))) {
            throw new Fault(StandInServer.REFUSED, "比赛不存在");
        }
        if (!"0".equals(text(match, "match_state"))) {
            throw new Fault(2006, "比赛已开始，无法发布方案");
        }
        return match;
    }

    /** The days of the matches on sale in a market (jc, bd), ascending, each with its matches. */
    private static Map<String, List<JsonObject>> onSale(Store store, String market) {
        Map<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject match : sortedMatches(store)) {
            JsonObject lottery = store.get("lottery", id(match));
            if (lottery != null && flag(lottery, market) && "0".equals(text(match, "match_state"))) {
                days.computeIfAbsent(dayOf(match).toString(), d -> new ArrayList<>()).add(match);
            }
        }
        return days;
    }

    private static List<JsonObject> sortedMatches(Store store) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject match : store.rows("matches")) {
            if ("zq".equals(text(match, "sport"))) {
                matches.add(match);
            }
        }
        matches.sort(Comparator.comparingLong(m -> Long.parseLong(text(m, "match_time"))));
        return matches;
    }

    /** The fields every match row of the pickers shows. */
    private static JsonObject matchBase(Store store, JsonObject match) {
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(id(match)));
        item.addProperty("issue_num", issueNum(store, match));
        item.addProperty("league_id", text(match, "league_id"));
        JsonObject league = store.get("leagues", intOf(match, "league_id"));
        item.addProperty("league_name", league == null ? "" : text(league, "name_cn_short"));
        item.addProperty("match_time", text(match, "match_time"));
        item.addProperty("home_id", text(match, "home_id"));
        item.addProperty("away_id", text(match, "away_id"));
        item.addProperty("home_rank", "");
        item.addProperty("away_rank", "");
        return item;
    }

    /** 周X plus the match's place among the lottery matches of its day, e.g. 周三002. */
    private static String issueNum(Store store, JsonObject match) {
        LocalDate day = dayOf(match);
        int number = 0;
        for (JsonObject other : sortedMatches(store)) {
            if (store.get("lottery", id(other)) != null && dayOf(other).equals(day)) {
                number++;
                if (id(other) == id(match)) {
                    break;
                }
            }
        }
        DayOfWeek week = day.getDayOfWeek();
        return WEEK[week.getValue() - 1] + String.format("%03d", number);
    }

    private static int planCount(Store store, int matchId) {
        return store.select("plans", "match_id", matchId).size();
    }

    private static JsonObject rules(Store store) {
        return store.get("publish_rules", 1);
    }

    /** The price options; one above the user's VIP level stays locked. No VIP is a level of 0. */
    private static JsonArray prices(JsonObject rules, JsonObject user) {
        String expire = user.has("vip_expire") ? text(user, "vip_expire") : "";
        int vip = !expire.isEmpty() && !LocalDate.parse(expire).isBefore(LocalDate.now()) ? intOf(user, "vip_level") : 0;
        JsonArray prices = new JsonArray();
        JsonArray values = rules.getAsJsonArray("prices"), levels = rules.getAsJsonArray("price_vip");
        for (int i = 0; i < values.size(); i++) {
            JsonObject price = new JsonObject();
            price.addProperty("prop", values.get(i).getAsInt());
            price.addProperty("lock", levels.get(i).getAsInt() > vip ? 1 : 0);
            prices.add(price);
        }
        return prices;
    }

    private static JsonObject lowHigh(JsonObject rules, String low, String high) {
        JsonObject value = new JsonObject();
        value.addProperty("low", intOf(rules, low));
        value.addProperty("high", intOf(rules, high));
        return value;
    }

    private static JsonObject tips(JsonObject rules) {
        JsonObject tips = lowHigh(rules, "tips_low", "tips_high");
        tips.addProperty("vip", intOf(rules, "tips_vip"));
        return tips;
    }

    private static JsonObject serviceFee(JsonObject rules) {
        JsonObject fee = lowHigh(rules, "service_low", "service_high");
        fee.addProperty("un_limit", intOf(rules, "service_un_limit"));
        return fee;
    }

    private static JsonObject jc(JsonObject lottery) {
        JsonObject jc = new JsonObject();
        for (String field : new String[]{"odds1", "odds2", "odds3", "odds1_r", "odds2_r", "odds3_r", "rang"}) {
            jc.addProperty(field, text(lottery, field));
        }
        return jc;
    }

    private static JsonObject triple(String k1, String v1, String k2, String v2, String k3, String v3) {
        JsonObject triple = new JsonObject();
        triple.addProperty(k1, v1);
        triple.addProperty(k2, v2);
        triple.addProperty(k3, v3);
        return triple;
    }

    private static int margin(JsonObject match) {
        return intOf(match, "home_score") - intOf(match, "away_score");
    }

    /** 胜胜 … 负负: the half-time result, then the full-time one. */
    private static int halfIndex(JsonObject match) {
        int half = Integer.compare(intOf(match, "away_score_half"), intOf(match, "home_score_half")) + 1;
        int full = Integer.compare(intOf(match, "away_score"), intOf(match, "home_score")) + 1;
        return half * 3 + full;
    }

    /** The score among POINTS, or the 其它 of its result. */
    private static int pointIndex(int home, int away) {
        String score = home + ":" + away;
        for (int i = 0; i < POINTS.length; i++) {
            if (POINTS[i].equals(score)) {
                return i;
            }
        }
        return home > away ? 16 : home == away ? 17 : 18;
    }

    private static LocalDate dayOf(JsonObject match) {
        return Instant.ofEpochSecond(Long.parseLong(text(match, "match_time"))).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** A day as the app sends it, "2024-3-5" or "2024-03-05"; today when it can't be read. */
    private static LocalDate parseDay(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    private static boolean flag(JsonObject row, String field) {
        return row.has(field) && row.get(field).getAsInt() == 1;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static int intOf(JsonObject row, String field) {
        return parseInt(text(row, field));
    }

    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
