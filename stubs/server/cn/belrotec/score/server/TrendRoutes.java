// Stand-in for the app's backend: the trend charts of the 走势 tab (Trend/getTrend,
// Trend/getTrendRebound) and the rebound strip of the match lists (Home/getHomeRebound), worked
// out from the Store's finished matches. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

class TrendRoutes {

    /** Chart types: 1 胜平负, 2 进球数, 3 大小球, 4 上下盘. */
    private static final int SPF = 1, GOAL = 2, DXQ = 3, SXP = 4;
    private static final String[] TYPE_NAMES = {"", "胜平负", "进球数", "大小球", "上下盘"};
    /** Outcome of each column, by type: spf 1 胜 2 平 3 负, dxq 1 大 2 走 3 小, sxp 1 主 2 走 3 客. */
    private static final String[][] COLUMN_NAMES = {{}, {"", "胜", "平", "负"}, {}, {"", "大", "走", "小"}, {"", "上", "走", "下"}};
    /** A streak this long or longer is followed by a rebound pick. */
    private static final int REBOUND_FROM = 2;
    private static final String REBOUND_COLOR = "#F34B4A";
    /** Rows of a page of the rebound strip. */
    private static final int REBOUND_PAGE = 20;

    static void register(StandInServer server) {
        Store store = server.store;

        // A trend chart over the lottery matches (those with an issue number) of a time span,
        // filtered as the chart's dialogs chose. Members only get the rows.
        server.route("/Trend/getTrend", req -> {
            int type = req.number("type", SPF);
            boolean vip = MatchListRoutes.isVip(store, req);
            JsonObject answer = new JsonObject();
            answer.addProperty("isVip", vip ? 1 : 0);
            answer.add("list", new JsonArray());
            if (!vip) {
                return answer;
            }
            List<JsonObject> all = lotteryMatches(store);
            List<JsonObject> kept = new ArrayList<>();
            JsonArray list = new JsonArray();
            JsonArray rebound = new JsonArray();
            for (int i = 0; i < all.size(); i++) {
                JsonObject match = all.get(i);
                if (keep(req, type, all, i)) {
                    JsonObject row = row(store, type, match);
                    Streak streak = streakBefore(type, all, i);
                    if (streak.length >= REBOUND_FROM) {
                        int[] picks = picks(type, streak.column);
                        // The chart marks columns 1 to 3, the goal chart goal totals 0 to 7.
                        int shift = type == GOAL ? 1 : 0;
                        row.addProperty("first", String.valueOf(picks[0] - shift));
                        row.addProperty("second", String.valueOf(picks[1] - shift));
                        rebound.add(reboundRecord(type, all, streak, picks));
                    }
                    kept.add(match);
                    list.add(row);
                }
            }
            answer.add("list", list);
            answer.add("countData", type == GOAL ? goalCount(kept) : columnCount(type, kept));
            answer.add("rebound", rebound);
            return answer;
        });

        // One match's trend rebound: its streak before it, the picks, and the past cases of a
        // streak as long in the same column. Members only.
        server.route("/Trend/getTrendRebound", req -> {
            if (!MatchListRoutes.isVip(store, req)) {
                throw new Fault(StandInServer.REFUSED, "开通会员后查看");
            }
            int type = req.number("type", SPF);
            List<JsonObject> all = lotteryMatches(store);
            int index = -1;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("id").getAsInt() == req.number("scheduleId", 0)) {
                    index = i;
                }
            }
            if (index < 0) {
                throw new Fault(StandInServer.REFUSED, "比赛不存在");
            }
            JsonObject match = all.get(index);
            JsonObject answer = new JsonObject();
            answer.addProperty("type", type);
            for (String field : new String[]{"home_id", "away_id", "home_score", "away_score", "match_state"}) {
                answer.addProperty(camel(field), match.get(field).getAsString());
            }
            Streak streak = streakBefore(type, all, index);
            JsonArray list = new JsonArray();
            if (streak.length > 0) {
                int[] picks = picks(type, streak.column);
                JsonObject record = reboundRecord(type, all, streak, picks);
                answer.add("feature", record.get("feature"));
                answer.add("predict", record.get("predict"));
                // the past cases: each match that followed a streak as long in that column
                for (int i = 0; i < index; i++) {
                    Streak past = streakBefore(type, all, i);
                    if (past.column == streak.column && past.length >= streak.length) {
                        list.add(reboundRecord(type, all, past, picks(type, past.column)));
                    }
                }
            }
            answer.add("list", list);
            return answer;
        });

        // The rebound strip of the match lists: the teams of the tab's matches on a streak of
        // wins, draws or losses as chosen, with how often such streaks broke before. one_tab: 0
        // today, 1 a day's schedule, 2 a day's results, 3 the followed matches of today; two_tab:
        // 0 all, 1 一级, 2 足彩, 3 竞彩, 4 北单. Members only get the rows.
        server.route("/Home/getHomeRebound", req -> {
            int uid = MatchListRoutes.uid(store, req);
            String date = req.text("date").isEmpty() ? LocalDate.now().toString() : req.text("date");
            int oneTab = req.number("one_tab", 0);
            List<JsonObject> matches = oneTab == 0 || oneTab == 3
                    ? MatchListRoutes.matchesOn(store, LocalDate.now().toString()) : MatchListRoutes.matchesOn(store, date);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject match : matches) {
                boolean finished = MatchListRoutes.finished(match);
                if ((oneTab == 1 && !"0".equals(match.get("match_state").getAsString())) || (oneTab == 2 && !finished)
                        || (oneTab == 3 && !followedBy(store, uid, match)) || !inTab(store, match, req.number("two_tab", 0))) {
                    continue;
                }
                for (String side : new String[]{"home_id", "away_id"}) {
                    int team = match.get(side).getAsInt();
                    List<Integer> results = teamResults(store, team, MatchListRoutes.time(match));
                    int length = runLength(results);
                    if (length >= REBOUND_FROM && chosen(req, results.get(results.size() - 1), length)
                            && inRang(req.text("rang"), handicap(match, side.equals("home_id")))) {
                        rows.add(homeRebound(store, match, team, results.get(results.size() - 1), length));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            boolean vip = MatchListRoutes.isVip(store, req);
            answer.addProperty("isVip", vip ? 1 : 0);
            answer.addProperty("isHas", rows.isEmpty() ? 0 : 1);
            JsonArray rebound = new JsonArray();
            if (vip) {
                rows.stream().skip((long) Math.max(req.number("page", 0), 0) * REBOUND_PAGE).limit(REBOUND_PAGE).forEach(rebound::add);
            }
            answer.add("rebound", rebound);
            return answer;
        });
    }

    /** The football matches with an issue number, by time. */
    private static List<JsonObject> lotteryMatches(Store store) {
        return store.rows("matches").stream()
                .filter(m -> m.get("sport").getAsString().equals("zq") && m.has("issue_num") && !m.get("issue_num").getAsString().isEmpty())
                .sorted(Comparator.comparing(MatchListRoutes::time)).collect(Collectors.toList());
    }

    /**
     * The chart column of a finished match, 0 for one still to finish: spf 1 to 3; goals the
     * total plus 1 (1 to 8, 7+ in 8); dxq and sxp 1 to 3 against the line.
     */
    private static int column(int type, JsonObject match) {
        if (!MatchListRoutes.finished(match)) {
            return 0;
        }
        int home = MatchListRoutes.score(match, "home_score");
        int away = MatchListRoutes.score(match, "away_score");
        switch (type) {
            case GOAL:
                return Math.min(home + away, 7) + 1;
            case DXQ:
                return sign(home + away - odds(match, "overunder_goal"));
            case SXP:
                return sign(home - away - odds(match, "handicap_goal"));
            default:
                return sign(home - away);
        }
    }

    /** 1 above, 2 even (within a quarter), 3 below. */
    private static int sign(double diff) {
        return diff > 0.25 ? 1 : diff < -0.25 ? 3 : 2;
    }

    private static double odds(JsonObject match, String field) {
        JsonObject odds = match.getAsJsonObject("odds");
        return odds.has(field) ? odds.get(field).getAsDouble() : 0;
    }

    private static String oddsText(JsonObject match, String field) {
        JsonObject odds = match.getAsJsonObject("odds");
        return odds.has(field) ? odds.get(field).getAsString() : "";
    }

    /** A chart row as RaceChartCommonBean reads it. */
    private static JsonObject row(Store store, int type, JsonObject match) {
        JsonObject row = new JsonObject();
        row.addProperty("id", match.get("id").getAsString());
        row.addProperty("leagueId", match.get("league_id").getAsString());
        row.addProperty("matchTime", MatchListRoutes.day(match).toString().substring(5));
        row.addProperty("issueNum", match.get("issue_num").getAsString());
        row.addProperty("homeName", teamName(store, match, "home_id"));
        row.addProperty("awayName", teamName(store, match, "away_id"));
        row.addProperty("homeScore", match.get("home_score").getAsString());
        row.addProperty("awayScore", match.get("away_score").getAsString());
        row.addProperty("matchState", match.get("match_state").getAsString());
        boolean finished = MatchListRoutes.finished(match);
        int goals = finished ? MatchListRoutes.score(match, "home_score") + MatchListRoutes.score(match, "away_score") : 0;
        row.addProperty("matchResult", column(SPF, match));
        row.addProperty("overunderResult", column(DXQ, match));
        row.addProperty("handicapResult", column(SXP, match));
        // The side giving the handicap is the upper one: column 1 when it is the home side.
        row.addProperty("isUpOdds", odds(match, "handicap_goal") >= 0 ? 1 : 3);
        row.addProperty("totalGoal", goals);
        row.addProperty("isColor", goals % 2);
        row.addProperty("odds1", oddsText(match, "europe_home"));
        row.addProperty("odds2", oddsText(match, "europe_draw"));
        row.addProperty("odds3", oddsText(match, "europe_away"));
        boolean dxq = type == DXQ;
        row.addProperty("upOdds", oddsText(match, dxq ? "overunder_up" : "handicap_home"));
        row.addProperty("goal", oddsText(match, dxq ? "overunder_goal" : "handicap_goal"));
        row.addProperty("downOdds", oddsText(match, dxq ? "overunder_down" : "handicap_away"));
        return row;
    }

    private static String teamName(Store store, JsonObject match, String side) {
        JsonObject team = store.get("teams", match.get(side).getAsInt());
        return team == null ? "" : team.get("name").getAsString();
    }

    /** The streak of one column that ends just before the match at index (finished ones only). */
    private static Streak streakBefore(int type, List<JsonObject> all, int index) {
        Streak streak = new Streak();
        for (int i = index - 1; i >= 0; i--) {
            int column = column(type, all.get(i));
            if (column == 0) {
                continue;
            }
            if (streak.length > 0 && column != streak.column) {
                break;
            }
            streak.column = column;
            streak.length++;
        }
        return streak;
    }

    /** The two other columns a rebound is picked from: for goals, one fewer and one more. */
    private static int[] picks(int type, int column) {
        if (type == GOAL) {
            return new int[]{column == 1 ? 2 : column - 1, column == 8 ? 7 : column + 1};
        }
        int[] picks = new int[2];
        int n = 0;
        for (int c = 1; c <= 3; c++) {
            if (c != column) {
                picks[n++] = c;
            }
        }
        return picks;
    }

    /**
     * Whether the match at index passes the dialogs' filters: the time span (startTime to
     * endTime, the last week to three days on when unset), the day of the week (1 Monday to 7),
     * the issue number, the odds ranges ("1.5-2.0", "3.0+"), the goal total ("3球", "7+球"), the
     * handicap lines ("-0.5", "+其它") and the streaks before it ("3", "5+").
     */
    private static boolean keep(StandInServer.Req req, int type, List<JsonObject> all, int index) {
        JsonObject match = all.get(index);
        LocalDate day = MatchListRoutes.day(match);
        LocalDate start = req.text("startTime").isEmpty() ? LocalDate.now().minusDays(7) : LocalDate.parse(req.text("startTime"));
        LocalDate end = req.text("endTime").isEmpty() ? LocalDate.now().plusDays(3) : LocalDate.parse(req.text("endTime"));
        int week = req.number("week", 0);
        if (day.isBefore(start) || day.isAfter(end) || (week > 0 && day.getDayOfWeek().getValue() != week)
                || !match.get("issue_num").getAsString().contains(req.text("issueNum"))) {
            return false;
        }
        if (!inRanges(req.text("oddsWinRange"), odds(match, "europe_home")) || !inRanges(req.text("oddsDrawRange"), odds(match, "europe_draw"))
                || !inRanges(req.text("oddsLossRange"), odds(match, "europe_away"))) {
            return false;
        }
        String goalNum = req.text("goalNum");
        if (!goalNum.isEmpty() && (!MatchListRoutes.finished(match) || column(GOAL, match) != Integer.parseInt(goalNum.replaceAll("\\D", "")) + 1)) {
            return false;
        }
        if (type == SXP && !inRang(req.text("rang"), odds(match, "handicap_goal"))) {
            return false;
        }
        String[] streaks = type == GOAL
                ? new String[]{req.text("streakZero"), req.text("streakOne"), req.text("streakTwo"), req.text("streakThree"),
                req.text("streakFour"), req.text("streakFive"), req.text("streakSix"), req.text("streakSeven")}
                : new String[]{req.text("streakWin"), req.text("streakDraw"), req.text("streakLoss")};
        boolean any = Arrays.stream(streaks).anyMatch(s -> !s.isEmpty());
        if (!any) {
            return true;
        }
        Streak streak = streakBefore(type, all, index);
        return streak.length > 0 && inCounts(streaks[streak.column - 1], streak.length);
    }

    /** Whether the odds fall in one of the "#"-joined ranges; no range passes all. */
    private static boolean inRanges(String ranges, double odds) {
        if (ranges.isEmpty()) {
            return true;
        }
        for (String range : ranges.split("#")) {
            String[] bounds = range.replace("+", "").split("-");
            double low = Double.parseDouble(bounds[0]);
            double high = bounds.length > 1 ? Double.parseDouble(bounds[1]) : Double.MAX_VALUE;
            if (odds >= low && odds < high) {
                return true;
            }
        }
        return false;
    }

    /** Whether a handicap line is one of the "#"-joined lines ("-0.5", "+0.0"); "其它" is past 4. */
    private static boolean inRang(String rang, double line) {
        if (rang.isEmpty()) {
            return true;
        }
        for (String value : rang.split("#")) {
            boolean negative = value.startsWith("-");
            if (value.endsWith("其它")) {
                if (negative ? line < -4 : line > 4) {
                    return true;
                }
            } else if (!value.isEmpty() && Math.abs(Double.parseDouble(value) - line) < 0.01) {
                return true;
            }
        }
        return false;
    }

    /** Whether a count is one of the "#"-joined counts ("2", "5+", "7+"). */
    private static boolean inCounts(String counts, int count) {
        if (counts.isEmpty()) {
            return false;
        }
        for (String value : counts.split("#")) {
            int n = Integer.parseInt(value.replace("+", ""));
            if (value.endsWith("+") ? count >= n : count == n) {
                return true;
            }
        }
        return false;
    }

    /** Outcome name of a column: the result for spf, dxq and sxp, the goal total for goals. */
    private static String columnName(int type, int column) {
        return type == GOAL ? (column == 8 ? "7+球" : (column - 1) + "球") : COLUMN_NAMES[type][column];
    }

    /**
     * A rebound record (RaceReboundBean): the streak as the condition and feature, how often such
     * a streak broke before, and the picks (for goals: 少 fewer, 多 more).
     */
    private static JsonObject reboundRecord(int type, List<JsonObject> all, Streak streak, int[] picks) {
        JsonObject record = new JsonObject();
        String name = columnName(type, streak.column);
        record.addProperty("condition", String.format(Locale.ROOT, "%s连续%d场%s", TYPE_NAMES[type], streak.length, name));
        int cases = 0, broke = 0;
        for (int i = 1; i < all.size(); i++) {
            int column = column(type, all.get(i));
            Streak past = streakBefore(type, all, i);
            if (column != 0 && past.column == streak.column && past.length >= streak.length) {
                cases++;
                broke += column != streak.column ? 1 : 0;
            }
        }
        record.addProperty("hisResult", String.format(Locale.ROOT, "历史%d次，反弹%d次", cases, broke));
        JsonObject predict = new JsonObject();
        predict.addProperty("first", type == GOAL ? (picks[0] < streak.column ? "少" : "多") : columnName(type, picks[0]));
        predict.addProperty("second", type == GOAL ? (picks[1] < streak.column ? "少" : "多") : columnName(type, picks[1]));
        record.add("predict", predict);
        JsonObject feature = new JsonObject();
        feature.addProperty("streakType", 1);
        feature.addProperty("color", REBOUND_COLOR);
        feature.addProperty("reboundTips", String.format(Locale.ROOT, "%d连%s", streak.length, name));
        JsonArray tips = new JsonArray();
        for (int i = 0; i < streak.length; i++) {
            tips.add(type == GOAL ? name : COLUMN_NAMES[type][streak.column]);
        }
        feature.add("reboundTipsArr", tips);
        record.add("feature", feature);
        return record;
    }

    /** Counts of the outcome columns (RaceChartSpfAllBean.RaceChartCountDataBean). */
    private static JsonObject columnCount(int type, List<JsonObject> rows) {
        List<Integer> columns = rows.stream().map(r -> column(type, r)).filter(c -> c > 0).collect(Collectors.toList());
        JsonObject count = new JsonObject();
        String[] keys = {"Win", "Draw", "Loss"};
        for (int c = 1; c <= 3; c++) {
            final int column = c;
            long total = columns.stream().filter(x -> x == column).count();
            count.addProperty("total" + keys[c - 1], String.valueOf(total));
            count.addProperty("total" + keys[c - 1] + "Per", columns.isEmpty() ? 0 : total * 100.0 / columns.size());
            count.addProperty("streakTotal" + keys[c - 1], String.valueOf(longestRun(columns, c, true)));
            count.addProperty("streakLostTotal" + keys[c - 1], String.valueOf(longestRun(columns, c, false)));
        }
        return count;
    }

    /** Counts of the goal chart (RaceChartGoalAllBean.RaceChartCountDataBean). */
    private static JsonObject goalCount(List<JsonObject> rows) {
        List<Integer> columns = rows.stream().map(r -> column(GOAL, r)).filter(c -> c > 0).collect(Collectors.toList());
        int total = rows.stream().filter(MatchListRoutes::finished)
                .mapToInt(r -> MatchListRoutes.score(r, "home_score") + MatchListRoutes.score(r, "away_score")).sum();
        long over = rows.stream().filter(r -> column(DXQ, r) == 1).count();
        long overunder = rows.stream().filter(r -> column(DXQ, r) > 0).count();
        JsonObject count = new JsonObject();
        count.addProperty("totalGoal", total);
        count.addProperty("totalGoalStr", String.format(Locale.ROOT, "%d场总进球", columns.size()));
        count.addProperty("overunderPer", overunder == 0 ? "0%" : Math.round(over * 100.0 / overunder) + "%");
        count.addProperty("overunderStr", "大球率");
        JsonArray goalNum = new JsonArray(), streakNum = new JsonArray(), streakLostNum = new JsonArray();
        for (int c = 1; c <= 8; c++) {
            final int column = c;
            goalNum.add(String.valueOf(columns.stream().filter(x -> x == column).count()));
            streakNum.add(String.valueOf(longestRun(columns, c, true)));
            streakLostNum.add(String.valueOf(longestRun(columns, c, false)));
        }
        count.add("goalNum", goalNum);
        count.add("streakNum", streakNum);
        count.add("streakLostNum", streakLostNum);
        return count;
    }

    /** The longest run of the column (or, with hit false, of any other column). */
    private static int longestRun(List<Integer> columns, int column, boolean hit) {
        int longest = 0, run = 0;
        for (int c : columns) {
            run = (c == column) == hit ? run + 1 : 0;
            longest = Math.max(longest, run);
        }
        return longest;
    }

    /** The team's results (0 win, 1 draw, 2 loss) in its finished matches before the time. */
    private static List<Integer> teamResults(Store store, int team, long before) {
        return MatchListRoutes.finishedBefore(store, before).stream().filter(m -> MatchListRoutes.plays(m, team))
                .map(m -> MatchListRoutes.result(m, team)).collect(Collectors.toList());
    }

    /** How many of the last results are the same as the last one. */
    private static int runLength(List<Integer> results) {
        int length = 0;
        for (int i = results.size() - 1; i >= 0 && results.get(i).equals(results.get(results.size() - 1)); i--) {
            length++;
        }
        return length;
    }

    /** Whether a streak of the result (0 win, 1 draw, 2 loss) and length is chosen in the request. */
    private static boolean chosen(StandInServer.Req req, int result, int length) {
        String[] fields = {"streak_win", "streak_draw", "streak_loss"};
        return inCounts(req.text(fields[result]), length);
    }

    /** The handicap line as the side sees it: given away by the home side is negative for it. */
    private static double handicap(JsonObject match, boolean home) {
        double goal = odds(match, "handicap_goal");
        return home ? -goal : goal;
    }

    private static boolean followedBy(Store store, int uid, JsonObject match) {
        return uid != 0 && store.select("follows", "uid", uid).stream()
                .anyMatch(f -> f.get("sport").getAsString().equals("zq") && f.get("match_id").getAsInt() == match.get("id").getAsInt());
    }

    /** Whether the match is in the list level: 1 一级 (is_super league), lottery bits 2 (0x2), 3 (0x1), 4 (0x4). */
    private static boolean inTab(Store store, JsonObject match, int tab) {
        return inTab(store, match, match.has("lottery_type") ? match.get("lottery_type").getAsInt() : 0, tab);
    }

    /** The same with the match's lottery bits given. */
    static boolean inTab(Store store, JsonObject match, int lottery, int tab) {
        switch (tab) {
            case 1:
                JsonObject league = store.get("leagues", match.get("league_id").getAsInt());
                return league != null && league.has("is_super") && "1".equals(league.get("is_super").getAsString());
            case 2:
                return (lottery & 0x2) != 0;
            case 3:
                return (lottery & 0x1) != 0;
            case 4:
                return (lottery & 0x4) != 0;
            default:
                return true;
        }
    }

    /**
     * A rebound row (ReboundListBean): the team's streak, and how often a streak as long of that
     * result broke in the next match, over all teams (sameMatch) and over this team (sameTeam);
     * trend is the breaks at exactly this length, with the two other results as picks.
     */
    private static JsonObject homeRebound(Store store, JsonObject match, int team, int result, int length) {
        String[] names = {"胜", "平", "负"};
        int[] all = breaks(store, 0, result, length, false);
        int[] own = breaks(store, team, result, length, false);
        int[] exact = breaks(store, 0, result, length, true);
        JsonObject row = new JsonObject();
        row.addProperty("id", match.get("id").getAsString());
        row.addProperty("teamId", String.valueOf(team));
        JsonObject rebound = new JsonObject();
        rebound.addProperty("reboundNum", length);
        rebound.addProperty("reboundTips", length + "连" + names[result]);
        rebound.addProperty("color", REBOUND_COLOR);
        row.add("rebound", rebound);
        row.add("sameMatch", rate(all));
        row.add("sameTeam", rate(own));
        JsonObject trend = rate(exact);
        JsonObject predict = new JsonObject();
        List<String> others = new ArrayList<>(Arrays.asList(names));
        others.remove(names[result]);
        predict.addProperty("first", others.get(0));
        predict.addProperty("second", others.get(1));
        trend.add("predict", predict);
        row.add("trend", trend);
        return row;
    }

    /**
     * Past cases of a team (0: every team) on a streak of the result at least (or exactly) that
     * long: [cases, broken in the next match].
     */
    private static int[] breaks(Store store, int team, int result, int length, boolean exactly) {
        int[] counts = new int[2];
        for (JsonObject t : store.rows("teams")) {
            int id = t.get("id").getAsInt();
            if (!t.get("sport").getAsString().equals("zq") || (team != 0 && id != team)) {
                continue;
            }
            List<Integer> results = teamResults(store, id, Long.MAX_VALUE);
            for (int i = 1; i < results.size(); i++) {
                int run = runLength(results.subList(0, i));
                if (results.get(i - 1) == result && (exactly ? run == length : run >= length)) {
                    counts[0]++;
                    counts[1] += results.get(i) != result ? 1 : 0;
                }
            }
        }
        return counts;
    }

    private static JsonObject rate(int[] counts) {
        JsonObject rate = new JsonObject();
        rate.addProperty("reboundPer", counts[0] == 0 ? "0" : String.valueOf(Math.round(counts[1] * 100f / counts[0])));
        rate.addProperty("recordTips", String.format(Locale.ROOT, "%d次反弹%d次", counts[0], counts[1]));
        return rate;
    }

    private static String camel(String field) {
        String[] parts = field.split("_");
        return parts[0] + Character.toUpperCase(parts[1].charAt(0)) + parts[1].substring(1);
    }

    private static class Streak {
        int column;
        int length;
    }
}
