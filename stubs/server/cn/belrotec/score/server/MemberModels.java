// Stand-in for the app's backend: what the member (VIP) models say of a football match, worked out
// from the store: each model weighs the chances the match's Europe odds imply in its own way
// (member_models.weights), and its sections come from the odds of the companies (model_companies,
// each opening a little off the market), the teams' finished matches and their values, the
// lottery's sales (lottery_sales), the exchange's volumes (betfair) and the experts' plans. A model's
// hit rate is how often its call was right on the finished matches. Written for this app's calls;
// not the service's code.
package cn.belrotec.score.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MemberModels {

    static final String[] RESULTS = {"胜", "平", "负"};
    private static final String[] RANKS = {"首选", "次选", "不推荐"};
    private static final String[] RANK_COLORS = {"#F34B4A", "#FDAC3F", "#898989"};
    /** Two outcomes closer than this are both called. */
    private static final double CLOSE = 0.08;

    private final Store store;

    MemberModels(Store store) {
        this.store = store;
    }

    // ---- matches and odds

    /** The football matches that have odds (the models read nothing else). */
    List<JsonObject> football() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject match : store.select("matches", "sport", "zq")) {
            if (match.has("odds") && match.getAsJsonObject("odds").has("europe_home")) {
                list.add(match);
            }
        }
        return list;
    }

    List<JsonObject> finished() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject match : football()) {
            if (finished(match)) {
                list.add(match);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("match_time").getAsLong()).reversed());
        return list;
    }

    static boolean finished(JsonObject match) {
        return "-1".equals(match.get("match_state").getAsString());
    }

    static LocalDate dayOf(JsonObject match) {
        return Instant.ofEpochSecond(match.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static double[] odds(JsonObject match) {
        JsonObject odds = match.getAsJsonObject("odds");
        return new double[]{num(odds, "europe_home"), num(odds, "europe_draw"), num(odds, "europe_away")};
    }

    static double num(JsonObject row, String field) {
        return row.has(field) ? Double.parseDouble(row.get(field).getAsString()) : 0;
    }

    static String fmt(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String pct(double share) {
        return String.format(Locale.ROOT, "%.1f", share * 100);
    }

    /** The chances the odds imply, their margin taken out. */
    static double[] implied(double[] odds) {
        double sum = 0;
        double[] p = new double[3];
        for (int i = 0; i < 3; i++) {
            p[i] = 1 / odds[i];
            sum += p[i];
        }
        for (int i = 0; i < 3; i++) {
            p[i] /= sum;
        }
        return p;
    }

    /** 0 home win, 1 draw, 2 away win; -1 while the match is not over. */
    static int result(JsonObject match) {
        if (!finished(match)) {
            return -1;
        }
        int home = match.get("home_score").getAsInt();
        int away = match.get("away_score").getAsInt();
        return home > away ? 0 : home == away ? 1 : 2;
    }

    // ---- a model's reading

    JsonObject model(String key) {
        return store.find("member_models", "key", key);
    }

    /** The match's chances as the model weighs them. */
    double[] chances(JsonObject model, JsonObject match) {
        double[] p = implied(odds(match));
        JsonArray weights = model.getAsJsonArray("weights");
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            p[i] *= weights.get(i).getAsDouble();
            sum += p[i];
        }
        for (int i = 0; i < 3; i++) {
            p[i] /= sum;
        }
        return p;
    }

    /** The outcomes from the likeliest down. */
    static int[] order(double[] p) {
        Integer[] idx = {0, 1, 2};
        java.util.Arrays.sort(idx, (a, b) -> Double.compare(p[b], p[a]));
        return new int[]{idx[0], idx[1], idx[2]};
    }

    /** The model's call: its likeliest outcome, and the next one when that is close. */
    String[] call(JsonObject model, JsonObject match) {
        double[] p = chances(model, match);
        int[] o = order(p);
        return new String[]{RESULTS[o[0]], p[o[0]] - p[o[1]] < CLOSE ? RESULTS[o[1]] : ""};
    }

    boolean right(JsonObject model, JsonObject match) {
        int result = result(match);
        if (result < 0) {
            return false;
        }
        String[] call = call(model, match);
        return RESULTS[result].equals(call[0]) || RESULTS[result].equals(call[1]);
    }

    /** The model's hit rate in percent over the finished matches (their number when given). */
    String rightPer(JsonObject model, List<JsonObject> matches) {
        int done = 0;
        int right = 0;
        for (JsonObject match : matches) {
            if (finished(match)) {
                done++;
                right += right(model, match) ? 1 : 0;
            }
        }
        return done == 0 ? "0" : String.valueOf(Math.round(right * 100.0 / done));
    }

    /** PredictAllBean: the outcomes' shares and ranks, the odds rows and the hit rate. */
    JsonObject predict(JsonObject model, JsonObject match) {
        return predict(model, match, chances(model, match));
    }

    /** PredictAllBean of the chances given (the model's own, or its blended with other data). */
    JsonObject predict(JsonObject model, JsonObject match, double[] p) {
        int[] o = order(p);
        JsonObject shares = new JsonObject();
        String[] keys = {"win", "draw", "loss"};
        for (int rank = 0; rank < 3; rank++) {
            JsonObject cell = new JsonObject();
            cell.addProperty("per", pct(p[o[rank]]));
            cell.addProperty("rank", RANKS[rank]);
            shares.add(keys[o[rank]], cell);
        }
        JsonObject predict = new JsonObject();
        predict.add("predict", shares);
        JsonObject odds = match.getAsJsonObject("odds");
        predict.add("europeOdds", row(odds.get("europe_home").getAsString(), odds.get("europe_draw").getAsString(), odds.get("europe_away").getAsString()));
        predict.add("handicapOdds", row(odds.get("handicap_home").getAsString(), odds.get("handicap_goal").getAsString(), odds.get("handicap_away").getAsString()));
        if (odds.has("over_line")) {
            predict.add("overOdds", row(odds.get("over_home").getAsString(), odds.get("over_line").getAsString(), odds.get("over_away").getAsString()));
        }
        predict.addProperty("rightPer", rightPer(model, football()));
        return predict;
    }

    static JsonObject row(String win, String draw, String loss) {
        JsonObject row = new JsonObject();
        row.addProperty("win", win);
        row.addProperty("draw", draw);
        row.addProperty("loss", loss);
        return row;
    }

    /** PoissonPredictBean: the prediction with its rows, full time from the model and by goals. */
    JsonObject poissonPredict(JsonObject model, JsonObject match) {
        JsonObject predict = predict(model, match);
        JsonArray list = new JsonArray();
        list.add(predictRow(chances(model, match)));
        double[] lambda = lambdas(match);
        list.add(predictRow(goalChances(lambda[0], lambda[1])));
        predict.add("predictList", list);
        return predict;
    }

    private static JsonObject predictRow(double[] p) {
        int[] o = order(p);
        String[] keys = {"win", "draw", "loss"};
        JsonObject row = new JsonObject();
        for (int rank = 0; rank < 3; rank++) {
            JsonObject cell = new JsonObject();
            cell.addProperty("per", pct(p[o[rank]]) + "%");
            cell.addProperty("tips", RANKS[rank]);
            cell.addProperty("color", RANK_COLORS[rank]);
            row.add(keys[o[rank]], cell);
        }
        return row;
    }

    // ---- teams

    String teamName(int teamId) {
        JsonObject team = store.get("teams", teamId);
        return team == null ? "" : team.get("name").getAsString();
    }

    /** The team's finished matches, latest first. */
    List<JsonObject> pastOf(int teamId, JsonObject before) {
        List<JsonObject> list = new ArrayList<>();
        long until = before.get("match_time").getAsLong();
        for (JsonObject match : finished()) {
            if ((match.get("home_id").getAsInt() == teamId || match.get("away_id").getAsInt() == teamId)
                    && match.get("match_time").getAsLong() < until) {
                list.add(match);
            }
        }
        return list;
    }

    /** Goals a team scored (for) or let in over its finished matches, per match; 1.3 without any. */
    double goals(int teamId, boolean scored) {
        int n = 0;
        int goals = 0;
        for (JsonObject match : finished()) {
            boolean home = match.get("home_id").getAsInt() == teamId;
            if (home || match.get("away_id").getAsInt() == teamId) {
                n++;
                goals += (home == scored) ? match.get("home_score").getAsInt() : match.get("away_score").getAsInt();
            }
        }
        return n == 0 ? 1.3 : (double) goals / n;
    }

    /** The goals each side is expected to score: its attack against the other's defence. */
    double[] lambdas(JsonObject match) {
        int home = match.get("home_id").getAsInt();
        int away = match.get("away_id").getAsInt();
        return new double[]{Math.max(0.2, (goals(home, true) + goals(away, false)) / 2 * 1.1),
                Math.max(0.2, (goals(away, true) + goals(home, false)) / 2 * 0.9)};
    }

    static double poisson(double lambda, int k) {
        double p = Math.exp(-lambda);
        for (int i = 1; i <= k; i++) {
            p *= lambda / i;
        }
        return p;
    }

    /** Home win, draw and away win from the two sides' expected goals. */
    static double[] goalChances(double home, double away) {
        double[] p = new double[3];
        for (int h = 0; h <= 8; h++) {
            for (int a = 0; a <= 8; a++) {
                double q = poisson(home, h) * poisson(away, a);
                p[h > a ? 0 : h == a ? 1 : 2] += q;
            }
        }
        double sum = p[0] + p[1] + p[2];
        for (int i = 0; i < 3; i++) {
            p[i] /= sum;
        }
        return p;
    }

    /** The chance of more than the line in goals. */
    static double over(double total, double line) {
        double under = 0;
        for (int k = 0; k <= line; k++) {
            under += poisson(total, k);
        }
        return 1 - under;
    }

    // ---- companies

    /** A company's odds of the match, at the opening (first) or now. */
    static double[] companyOdds(JsonObject company, JsonObject match, boolean first) {
        double[] odds = odds(match);
        JsonArray drift = company.getAsJsonArray("drift");
        double[] out = new double[3];
        for (int i = 0; i < 3; i++) {
            double d = drift.get(i).getAsDouble();
            out[i] = Math.round(odds[i] * (1 + (first ? d : d / 4)) * 100) / 100.0;
        }
        return out;
    }

    List<JsonObject> companies() {
        return store.rows("model_companies");
    }

    String companyName(JsonObject company) {
        JsonObject row = store.get("companies", company.get("id").getAsInt());
        return row == null ? "" : row.get("name").getAsString();
    }

    /** The spread (standard deviation) of the companies' odds of one outcome at a moment from 0 (opening) to 1 (now). */
    double discrete(JsonObject match, int outcome, double moment) {
        List<JsonObject> companies = companies();
        double[] values = new double[companies.size()];
        double mean = 0;
        for (int i = 0; i < values.length; i++) {
            double first = companyOdds(companies.get(i), match, true)[outcome];
            double now = companyOdds(companies.get(i), match, false)[outcome];
            values[i] = first + (now - first) * moment;
            mean += values[i];
        }
        mean /= values.length;
        double var = 0;
        for (double v : values) {
            var += (v - mean) * (v - mean);
        }
        return Math.sqrt(var / values.length);
    }

    double average(JsonObject match, int outcome, double moment) {
        double sum = 0;
        for (JsonObject company : companies()) {
            double first = companyOdds(company, match, true)[outcome];
            double now = companyOdds(company, match, false)[outcome];
            sum += first + (now - first) * moment;
        }
        return sum / companies().size();
    }

    /**
     * The past match as a row of the same-odds lists (LotteryCompetBean.LstBean) with its odds of
     * the market (o); is_match marks odds within the gap of this match's (mine).
     */
    JsonObject pastRow(JsonObject past, double[] o, double[] mine, double gap) {
        JsonObject row = new JsonObject();
        JsonObject league = store.get("leagues", past.get("league_id").getAsInt());
        row.addProperty("league", league == null ? "" : league.get("name_cn_short").getAsString());
        row.addProperty("home_name", teamName(past.get("home_id").getAsInt()));
        row.addProperty("away_name", teamName(past.get("away_id").getAsInt()));
        for (String field : new String[]{"home_score", "away_score", "home_score_half", "away_score_half", "match_time"}) {
            row.add(field, past.get(field));
        }
        row.addProperty("res", result(past) + 1);
        JsonArray odds = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("win", fmt(o[0]));
        line.addProperty("draw", fmt(o[1]));
        line.addProperty("lost", fmt(o[2]));
        line.addProperty("is_match", Math.abs(o[0] - mine[0]) <= gap && Math.abs(o[2] - mine[2]) <= gap ? 1 : 0);
        odds.add(line);
        row.add("odds", odds);
        return row;
    }

    /** The market's odds of a match: 0 Europe, 1 the lottery's 胜平负, 2 its 让球胜平负. */
    interface Market {
        double[] odds(JsonObject match);
    }

    /** Finished matches (but this one) whose odds of the market lie within the gap of this one's, the closest first. */
    List<JsonObject> sameOdds(JsonObject match, Market market, double gap) {
        double[] mine = market.odds(match);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject past : finished()) {
            double[] o = market.odds(past);
            if (past.get("id").getAsInt() != match.get("id").getAsInt()
                    && Math.abs(o[0] - mine[0]) <= gap && Math.abs(o[2] - mine[2]) <= gap * 1.5) {
                list.add(past);
            }
        }
        list.sort(Comparator.comparingDouble(past -> Math.abs(market.odds(past)[0] - mine[0])));
        return list;
    }

    JsonObject sameList(JsonObject match, Market market, double gap) {
        JsonArray lst = new JsonArray();
        for (JsonObject past : sameOdds(match, market, gap)) {
            lst.add(pastRow(past, market.odds(past), market.odds(match), gap / 2));
        }
        JsonObject answer = new JsonObject();
        answer.add("lst", lst);
        return answer;
    }

    // ---- the lottery (竞彩)

    /** The expected goals of each side that the odds imply (their supremacy found by halving). */
    static double[] oddsLambdas(JsonObject match) {
        double[] p = implied(odds(match));
        double low = -4;
        double high = 4;
        for (int i = 0; i < 40; i++) {
            double s = (low + high) / 2;
            double[] g = goalChances(Math.max(0.15, 1.3 + s / 2), Math.max(0.15, 1.3 - s / 2));
            if (g[0] - g[2] < p[0] - p[2]) {
                low = s;
            } else {
                high = s;
            }
        }
        return new double[]{Math.max(0.15, 1.3 + low / 2), Math.max(0.15, 1.3 - low / 2)};
    }

    /** The goals the lottery gives the home side in 让球胜平负: the favourite gives one. */
    static int let(JsonObject match) {
        double[] o = odds(match);
        return o[0] <= o[2] ? -1 : 1;
    }

    /** The chances of 让胜, 让平 and 让负 with the home side's goals moved by the let. */
    static double[] letChances(JsonObject match) {
        double[] lambda = oddsLambdas(match);
        int let = let(match);
        double[] p = new double[3];
        for (int h = 0; h <= 8; h++) {
            for (int a = 0; a <= 8; a++) {
                int d = h + let - a;
                p[d > 0 ? 0 : d == 0 ? 1 : 2] += poisson(lambda[0], h) * poisson(lambda[1], a);
            }
        }
        double sum = p[0] + p[1] + p[2];
        for (int i = 0; i < 3; i++) {
            p[i] /= sum;
        }
        return p;
    }

    /** The lottery's odds of the chances, its margin (12%) taken. */
    static double[] lotteryOdds(double[] p) {
        double[] o = new double[3];
        for (int i = 0; i < 3; i++) {
            o[i] = Math.round(100 / (p[i] * 1.12)) / 100.0;
        }
        return o;
    }

    static double[] had(JsonObject match) {
        return lotteryOdds(implied(odds(match)));
    }

    static double[] hhad(JsonObject match) {
        return lotteryOdds(letChances(match));
    }

    // ---- the models' answers

    /** 决策矩阵: the prediction and each other model's reading of the match. */
    JsonObject allPrototype(JsonObject match) {
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model("getAllPrototype"), match));
        JsonArray prototype = new JsonArray();
        for (JsonObject model : store.rows("member_models")) {
            String key = model.get("key").getAsString();
            if ("getAllPrototype".equals(key) || "getBaccara".equals(key)) {
                continue;
            }
            double[] p = chances(model, match);
            String[] call = call(model, match);
            JsonObject row = new JsonObject();
            row.add("protoName", model.get("name"));
            row.addProperty("isHas", 1);
            row.addProperty("winPer", pct(p[0]));
            row.addProperty("drawPer", pct(p[1]));
            row.addProperty("lossPer", pct(p[2]));
            row.addProperty("first", call[0]);
            row.addProperty("second", call[1]);
            row.addProperty("rightPer", rightPer(model, football()));
            prototype.add(row);
        }
        answer.add("prototype", prototype);
        return answer;
    }

    /** 凯利指数: the prediction with the companies' summary (count) and each company's Kelly figures (kellyList). */
    JsonObject kelly(JsonObject match) {
        List<JsonObject> companies = companies();
        double[] mean = new double[3];
        for (JsonObject company : companies) {
            double[] p = implied(companyOdds(company, match, false));
            for (int i = 0; i < 3; i++) {
                mean[i] += p[i] / companies.size();
            }
        }
        JsonObject predict = predict(model("getKelly"), match);
        JsonObject count = new JsonObject();
        double[][] first = new double[companies.size()][];
        double[][] now = new double[companies.size()][];
        for (int c = 0; c < companies.size(); c++) {
            first[c] = companyOdds(companies.get(c), match, true);
            now[c] = companyOdds(companies.get(c), match, false);
        }
        count.add("maxOdds", firstMoment(first, now, 1));
        count.add("minOdds", firstMoment(first, now, -1));
        count.add("avgOdds", firstMoment(first, now, 0));
        JsonObject summary = new JsonObject();
        summary.addProperty("companyNum", companies.size());
        JsonObject down = new JsonObject();
        JsonObject up = new JsonObject();
        JsonObject avg = new JsonObject();
        String[] keys = {"win", "draw", "loss"};
        for (int i = 0; i < 3; i++) {
            int fell = 0;
            double change = 0;
            for (int c = 0; c < companies.size(); c++) {
                fell += now[c][i] < first[c][i] ? 1 : 0;
                change += (now[c][i] - first[c][i]) / first[c][i] / companies.size();
            }
            down.add(keys[i], share(fell, companies.size()));
            up.add(keys[i], share(companies.size() - fell, companies.size()));
            avg.addProperty(keys[i], pct(change));
        }
        summary.add("down", down);
        summary.add("up", up);
        summary.add("avg", avg);
        count.add("count", summary);
        predict.add("count", count);
        JsonArray list = new JsonArray();
        for (int c = 0; c < companies.size(); c++) {
            JsonObject row = new JsonObject();
            row.addProperty("companyId", companies.get(c).get("id").getAsString());
            row.addProperty("companyName", companyName(companies.get(c)));
            row.addProperty("return", fmt(1 / (1 / now[c][0] + 1 / now[c][1] + 1 / now[c][2])));
            String[] k = {"Win", "Draw", "Loss"};
            JsonArray data = new JsonArray();
            for (int i = 0; i < 3; i++) {
                double kFirst = first[c][i] * mean[i];
                double kNow = now[c][i] * mean[i];
                row.addProperty("first" + k[i] + "Kelly", fmt(kFirst));
                row.addProperty(k[i].toLowerCase(Locale.ROOT) + "Kelly", fmt(kNow));
                JsonObject item = new JsonObject();
                item.addProperty("condition", RESULTS[i]);
                item.addProperty("firstKellyCount", fmt(kFirst));
                item.addProperty("kellyCount", fmt(kNow));
                // A Kelly figure under 1 is the outcome the company backs.
                JsonObject call = new JsonObject();
                call.addProperty("first", kNow < 1 ? RESULTS[i] : "");
                call.addProperty("second", "");
                item.add("predict", call);
                data.add(item);
            }
            row.add("data", data);
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("predict", predict);
        answer.add("kellyList", list);
        return answer;
    }

    private static JsonObject share(int n, int of) {
        JsonObject cell = new JsonObject();
        cell.addProperty("companyNum", n);
        cell.addProperty("per", Math.round(n * 100.0 / of) + "%");
        return cell;
    }

    /** The highest (1), lowest (-1) or average (0) odds over the companies, opening and now. */
    private static JsonObject firstMoment(double[][] first, double[][] now, int which) {
        JsonObject row = new JsonObject();
        row.add("first", pick(first, which));
        row.add("moment", pick(now, which));
        return row;
    }

    private static JsonObject pick(double[][] odds, int which) {
        double[] out = new double[3];
        for (int i = 0; i < 3; i++) {
            double v = which > 0 ? 0 : which < 0 ? Double.MAX_VALUE : 0;
            for (double[] o : odds) {
                v = which > 0 ? Math.max(v, o[i]) : which < 0 ? Math.min(v, o[i]) : v + o[i] / odds.length;
            }
            out[i] = v;
        }
        JsonObject row = row(fmt(out[0]), fmt(out[1]), fmt(out[2]));
        row.addProperty("return", pct(1 / (1 / out[0] + 1 / out[1] + 1 / out[2])));
        return row;
    }

    /** 球队走势: the prediction and both teams' recent matches with their results in each market. */
    JsonObject teamTrend(JsonObject match) {
        JsonObject model = model("getTeamTrend");
        JsonObject answer = new JsonObject();
        answer.add("predict", poissonPredict(model, match));
        answer.add("home", trendOf(model, match, match.get("home_id").getAsInt(), "#D46B08"));
        answer.add("away", trendOf(model, match, match.get("away_id").getAsInt(), "#531DAB"));
        return answer;
    }

    private JsonObject trendOf(JsonObject model, JsonObject match, int teamId, String color) {
        JsonObject team = new JsonObject();
        team.addProperty("teamName", teamName(teamId));
        team.addProperty("teamColor", color);
        JsonArray rows = new JsonArray();
        String[] call = call(model, match);
        JsonObject current = new JsonObject();
        current.addProperty("isCurrent", 1);
        current.add("scheduleId", match.get("id"));
        current.addProperty("leagueRound", "本场");
        current.addProperty("isHome", match.get("home_id").getAsInt() == teamId ? 1 : 0);
        current.addProperty("europe", code(call[0]) + code(call[1]));
        current.addProperty("handicap", call[0].equals("胜") ? "1" : "3");
        current.addProperty("over", "1");
        rows.add(current);
        int[] same = new int[3];
        List<JsonObject> past = pastOf(teamId, match);
        for (JsonObject old : past) {
            JsonObject row = new JsonObject();
            boolean home = old.get("home_id").getAsInt() == teamId;
            int mine = old.get(home ? "home_score" : "away_score").getAsInt();
            int theirs = old.get(home ? "away_score" : "home_score").getAsInt();
            double line = num(old.getAsJsonObject("odds"), "handicap_goal") * (home ? 1 : -1);
            double cover = mine - theirs - line;
            row.addProperty("isCurrent", 0);
            row.add("scheduleId", old.get("id"));
            row.addProperty("leagueRound", "第" + old.get("league_round").getAsString() + "轮");
            row.addProperty("isHome", home ? 1 : 0);
            row.addProperty("europe", mine > theirs ? "1" : mine == theirs ? "2" : "3");
            row.addProperty("handicap", cover > 0 ? "1" : cover == 0 ? "2" : "3");
            row.addProperty("over", mine + theirs > 2.5 ? "1" : "3");
            same[0] += mine > theirs ? 1 : 0;
            same[1] += cover > 0 ? 1 : 0;
            same[2] += mine + theirs > 2.5 ? 1 : 0;
            rows.add(row);
        }
        team.add("trendData", rows);
        JsonObject count = new JsonObject();
        int n = Math.max(1, past.size());
        count.add("europe", sameTrend("近" + past.size() + "场胜" + same[0], "胜率" + Math.round(same[0] * 100.0 / n) + "%", "同赔率区间"));
        count.add("handicap", sameTrend("近" + past.size() + "场赢盘" + same[1], "赢盘率" + Math.round(same[1] * 100.0 / n) + "%", "同盘口区间"));
        count.add("over", sameTrend("近" + past.size() + "场大球" + same[2], "大球率" + Math.round(same[2] * 100.0 / n) + "%", "同大小区间"));
        team.add("sameTrendCount", count);
        return team;
    }

    private static JsonObject sameTrend(String trend, String league, String range) {
        JsonObject row = new JsonObject();
        row.addProperty("sameTrend", trend);
        row.addProperty("sameLeague", league);
        row.addProperty("sameRange", range);
        return row;
    }

    private static String code(String result) {
        return result.isEmpty() ? "" : String.valueOf(java.util.Arrays.asList(RESULTS).indexOf(result) + 1);
    }

    /** A past match of the trend lists: its teams, score and each company's odds, the result marked. */
    JsonObject trendOddsInfo(JsonObject past) {
        JsonObject answer = new JsonObject();
        answer.addProperty("home_name", teamName(past.get("home_id").getAsInt()));
        answer.addProperty("away_name", teamName(past.get("away_id").getAsInt()));
        answer.add("home_score", past.get("home_score"));
        answer.add("away_score", past.get("away_score"));
        JsonArray list = new JsonArray();
        for (JsonObject company : companies()) {
            double[] o = companyOdds(company, past, false);
            JsonObject row = row(fmt(o[0]), fmt(o[1]), fmt(o[2]));
            row.addProperty("res", result(past) + 1);
            JsonObject mark = new JsonObject();
            mark.addProperty("tips", companyName(company));
            mark.addProperty("color", "#007AFF");
            row.add("mark", mark);
            list.add(row);
        }
        answer.add("odds", list);
        return answer;
    }

    /** 泊松攻防: the prediction, both sides' attack and defence and the chances of each number of goals. */
    JsonObject poisson(JsonObject match) {
        JsonObject answer = new JsonObject();
        answer.add("predict", poissonPredict(model("getPoisson"), match));
        int home = match.get("home_id").getAsInt();
        int away = match.get("away_id").getAsInt();
        JsonObject strength = new JsonObject();
        strength.addProperty("num", String.valueOf(Math.max(pastOf(home, match).size(), pastOf(away, match).size())));
        strength.add("home", attack(home));
        strength.add("away", attack(away));
        answer.add("strength", strength);
        double[] lambda = lambdas(match);
        JsonObject chart = new JsonObject();
        JsonArray x = new JsonArray();
        JsonArray homeY = new JsonArray();
        JsonArray awayY = new JsonArray();
        for (int k = 0; k <= 5; k++) {
            x.add(k == 5 ? "5+" : String.valueOf(k));
            homeY.add(pct(k == 5 ? 1 - cumulative(lambda[0], 4) : poisson(lambda[0], k)));
            awayY.add(pct(k == 5 ? 1 - cumulative(lambda[1], 4) : poisson(lambda[1], k)));
        }
        JsonObject y = new JsonObject();
        y.add("home", homeY);
        y.add("away", awayY);
        chart.add("x_avis", x);
        chart.add("y_avis", y);
        answer.add("chart", chart);
        return answer;
    }

    private static double cumulative(double lambda, int k) {
        double sum = 0;
        for (int i = 0; i <= k; i++) {
            sum += poisson(lambda, i);
        }
        return sum;
    }

    private JsonObject attack(int teamId) {
        JsonObject row = new JsonObject();
        row.addProperty("attack", fmt(goals(teamId, true)));
        row.addProperty("defense", fmt(goals(teamId, false)));
        return row;
    }

    /** 静态预测: the prediction by the odds and by the goals. */
    JsonObject staticPredict(JsonObject match) {
        JsonObject answer = new JsonObject();
        answer.add("predict", poissonPredict(model("getStaticPredict"), match));
        return answer;
    }

    /**
     * 假球预警: how often each team's matches went against the odds (a favourite failing to win or
     * to cover), their records, and the chance that this one does.
     */
    JsonObject warning(JsonObject match) {
        JsonObject model = model("Warning");
        int home = match.get("home_id").getAsInt();
        int away = match.get("away_id").getAsInt();
        JsonObject answer = new JsonObject();
        JsonObject prediction = predict(model, match);
        int[] homeTypes = types(home, match, false);
        int[] awayTypes = types(away, match, false);
        double cold = (cold(homeTypes) + cold(awayTypes)) / 2;
        prediction.addProperty("falsePer", pct(cold * 0.4));
        prediction.addProperty("falseTips", cold > 0.4 ? "两队近期冷门频出，谨慎对待本场赔率" : "两队近期赛果与赔率相符，本场假球风险低");
        answer.add("Prediction", prediction);
        JsonObject count = new JsonObject();
        count.add("all", falseCount(home, away, homeTypes, awayTypes));
        count.add("same", falseCount(home, away, types(home, match, true), types(away, match, true)));
        answer.add("count", count);
        JsonObject countmatch = new JsonObject();
        countmatch.add("all", countmatch(homeTypes, awayTypes));
        countmatch.add("same", countmatch(types(home, match, true), types(away, match, true)));
        answer.add("countmatch", countmatch);
        JsonObject history = new JsonObject();
        double[] o = odds(match);
        history.addProperty("strong", o[0] <= o[2] ? 1 : 0);
        history.add("home", historyOf(home, match));
        history.add("away", historyOf(away, match));
        answer.add("history", history);
        return answer;
    }

    /** The kind of a finished match for the favourite: 1 穿盘正路, 2 赢球输盘, 3 小冷, 4 中冷, 5 大冷. */
    static int type(JsonObject past) {
        double[] o = odds(past);
        boolean homeFav = o[0] <= o[2];
        int fav = past.get(homeFav ? "home_score" : "away_score").getAsInt();
        int other = past.get(homeFav ? "away_score" : "home_score").getAsInt();
        double line = Math.abs(num(past.getAsJsonObject("odds"), "handicap_goal"));
        if (fav > other) {
            return fav - other > line ? 1 : 2;
        }
        return fav == other ? 3 : other - fav == 1 ? 4 : 5;
    }

    /** The counts of each kind over the team's past matches (those of odds like this one's when same). */
    private int[] types(int teamId, JsonObject match, boolean same) {
        int[] types = new int[6];
        double[] mine = odds(match);
        for (JsonObject past : pastOf(teamId, match)) {
            if (same && Math.abs(odds(past)[0] - mine[0]) > 0.6) {
                continue;
            }
            types[type(past)]++;
            types[0]++;
        }
        return types;
    }

    private static double cold(int[] types) {
        return types[0] == 0 ? 0 : (types[3] + types[4] + types[5]) / (double) types[0];
    }

    private JsonObject falseCount(int home, int away, int[] homeTypes, int[] awayTypes) {
        JsonObject row = new JsonObject();
        row.addProperty("home", teamName(home) + "近" + homeTypes[0] + "场冷门" + (homeTypes[3] + homeTypes[4] + homeTypes[5]) + "场");
        row.addProperty("away", teamName(away) + "近" + awayTypes[0] + "场冷门" + (awayTypes[3] + awayTypes[4] + awayTypes[5]) + "场");
        row.addProperty("home_r", Math.round(cold(homeTypes) * 100));
        row.addProperty("away_r", Math.round(cold(awayTypes) * 100));
        return row;
    }

    private static JsonObject countmatch(int[] homeTypes, int[] awayTypes) {
        JsonObject row = new JsonObject();
        row.add("home", countLine(homeTypes));
        row.add("away", countLine(awayTypes));
        return row;
    }

    private static JsonObject countLine(int[] types) {
        JsonObject line = new JsonObject();
        line.addProperty("tips", "近" + types[0] + "场");
        JsonArray stat = new JsonArray();
        String[] names = {"", "穿盘正路", "赢球输盘", "小冷", "中冷", "大冷"};
        String[] colors = {"", "", "", "", "#6FC382", "#007AFF"};
        for (int t = 1; t <= 5; t++) {
            JsonObject s = new JsonObject();
            s.addProperty("t", names[t]);
            s.addProperty("r", (types[0] == 0 ? 0 : Math.round(types[t] * 100.0 / types[0])) + "%");
            s.addProperty("c", colors[t]);
            stat.add(s);
        }
        line.add("stat", stat);
        return line;
    }

    private JsonArray historyOf(int teamId, JsonObject match) {
        JsonArray list = new JsonArray();
        double[] mine = odds(match);
        for (JsonObject past : pastOf(teamId, match)) {
            JsonObject row = new JsonObject();
            JsonObject league = store.get("leagues", past.get("league_id").getAsInt());
            row.addProperty("league", league == null ? "" : league.get("name_cn_short").getAsString());
            for (String field : new String[]{"match_time", "home_id", "away_id", "home_score", "away_score"}) {
                row.addProperty(field, past.get(field).getAsString());
            }
            row.addProperty("home_name", teamName(past.get("home_id").getAsInt()));
            row.addProperty("away_name", teamName(past.get("away_id").getAsInt()));
            row.addProperty("handicap", past.getAsJsonObject("odds").get("handicap_goal").getAsString());
            row.addProperty("is_same", Math.abs(odds(past)[0] - mine[0]) <= 0.6 ? "1" : "0");
            row.addProperty("type", String.valueOf(type(past)));
            list.add(row);
        }
        return list;
    }

    // ---- 机构预测

    /** 机构预测: each agency's reading of the match, the market's chances tilted its own way. */
    JsonObject forecast(JsonObject match) {
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model("Forecast"), match));
        int home = match.get("home_id").getAsInt();
        int away = match.get("away_id").getAsInt();
        double[] lambda = lambdas(match);
        String[] keys = {"OtherType", "WinAndDefeat", "Score", "BigBall", "CanGoal", "HalfWinAndDefeat"};
        JsonArray[] groups = new JsonArray[keys.length];
        for (int k = 0; k < keys.length; k++) {
            groups[k] = new JsonArray();
        }
        for (JsonObject agency : store.rows("forecast_agencies")) {
            JsonArray tilt = agency.getAsJsonArray("tilt");
            double[] p = implied(odds(match));
            double sum = 0;
            for (int i = 0; i < 3; i++) {
                p[i] = Math.max(0.01, p[i] + tilt.get(i).getAsDouble());
                sum += p[i];
            }
            for (int i = 0; i < 3; i++) {
                p[i] /= sum;
            }
            double lh = lambda[0] * (1 + tilt.get(0).getAsDouble() * 3);
            double la = lambda[1] * (1 + tilt.get(2).getAsDouble() * 3);
            // 情报: the teams' records and the goals expected
            JsonArray lines = new JsonArray();
            lines.add(record(home, match));
            lines.add(record(away, match));
            lines.add("预计本场两队合计进球" + fmt(lh + la) + "个");
            groups[0].add(agencyRow(agency, null, null, lines));
            groups[1].add(agencyRow(agency, callOf(p), graph(p[0], p[1], p[2]), null));
            groups[2].add(agencyRow(agency, likeliestScore(lh, la), null, null));
            double total = lh + la;
            groups[3].add(agencyRow(agency, (over(total, 2.5) >= 0.5 ? "大" : "小") + "2.5",
                    graph(over(total, 1.5), over(total, 2.5), over(total, 3.5)), null));
            double both = (1 - poisson(lh, 0)) * (1 - poisson(la, 0));
            JsonObject goal = graph(both, 1 - both, 0);
            goal.addProperty("R3", "");
            groups[4].add(agencyRow(agency, both >= 0.5 ? "是" : "否", goal, null));
            double[] half = goalChances(lh * 0.45, la * 0.45);
            groups[5].add(agencyRow(agency, callOf(half), graph(half[0], half[1], half[2]), null));
        }
        for (int k = 0; k < keys.length; k++) {
            answer.add(keys[k], groups[k]);
        }
        return answer;
    }

    private static JsonObject agencyRow(JsonObject agency, String detail, JsonObject graph, JsonArray lines) {
        JsonObject row = new JsonObject();
        row.add("AgencyName", agency.get("name"));
        row.add("icon", agency.get("icon"));
        if (detail != null) {
            row.addProperty("ForecasDetail", detail);
        }
        if (graph != null) {
            row.add("GraphData", graph);
        }
        if (lines != null) {
            row.add("GraphData", lines);
        }
        return row;
    }

    /** GraphDataBean: the three shares in whole percent. */
    private static JsonObject graph(double r1, double r2, double r3) {
        JsonObject graph = new JsonObject();
        graph.addProperty("R1", String.valueOf(Math.round(r1 * 100)));
        graph.addProperty("R2", String.valueOf(Math.round(r2 * 100)));
        graph.addProperty("R3", String.valueOf(Math.round(r3 * 100)));
        return graph;
    }

    /** The likeliest outcome, and the next one with it when close ("胜" or "胜平"). */
    static String callOf(double[] p) {
        int[] o = order(p);
        return RESULTS[o[0]] + (p[o[0]] - p[o[1]] < CLOSE ? RESULTS[o[1]] : "");
    }

    private static String likeliestScore(double home, double away) {
        int[] best = new int[2];
        double top = -1;
        for (int h = 0; h <= 6; h++) {
            for (int a = 0; a <= 6; a++) {
                double q = poisson(home, h) * poisson(away, a);
                if (q > top) {
                    top = q;
                    best = new int[]{h, a};
                }
            }
        }
        return best[0] + "-" + best[1];
    }

    /** "尤文图斯近5场3胜1平1负". */
    private String record(int teamId, JsonObject match) {
        int[] wdl = new int[3];
        List<JsonObject> past = pastOf(teamId, match);
        for (JsonObject old : past) {
            wdl[outcomeFor(teamId, old)]++;
        }
        return teamName(teamId) + "近" + past.size() + "场" + wdl[0] + "胜" + wdl[1] + "平" + wdl[2] + "负";
    }

    /** 0 win, 1 draw, 2 loss for the team in a finished match. */
    static int outcomeFor(int teamId, JsonObject past) {
        int r = result(past);
        return past.get("home_id").getAsInt() == teamId || r == 1 ? r : 2 - r;
    }

    // ---- 极限反弹

    /** 极限反弹: the teams on a run (two or more wins, or of matches without one) and how often such runs broke. */
    JsonObject rebound(JsonObject match) {
        JsonObject model = model("getRebound");
        JsonObject rebound = new JsonObject();
        rebound.add("predict", predict(model, match));
        String[] call = call(model, match);
        JsonArray list = new JsonArray();
        for (String side : new String[]{"home_id", "away_id"}) {
            int teamId = match.get(side).getAsInt();
            List<JsonObject> past = pastOf(teamId, match);
            if (past.size() < 2) {
                continue;
            }
            boolean won = outcomeFor(teamId, past.get(0)) == 0;
            int run = 0;
            while (run < past.size() && (outcomeFor(teamId, past.get(run)) == 0) == won) {
                run++;
            }
            if (run < 2) {
                continue;
            }
            int[] team = runs(teamId, won, match);
            int[] all = new int[2];
            for (JsonObject row : store.select("teams", "sport", "zq")) {
                int[] r = runs(row.get("id").getAsInt(), won, match);
                all[0] += r[0];
                all[1] += r[1];
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", match.get("id").getAsString());
            item.addProperty("teamId", String.valueOf(teamId));
            JsonObject streak = new JsonObject();
            streak.addProperty("reboundNum", String.valueOf(run));
            streak.addProperty("reboundTips", won ? "连胜" + run + "场" : "连续" + run + "场不胜");
            streak.addProperty("color", won ? "#F34B4A" : "#6FC382");
            item.add("rebound", streak);
            item.add("sameMatch", runRecord(all, "全部球队"));
            item.add("sameTeam", runRecord(team, teamName(teamId)));
            JsonObject trend = new JsonObject();
            trend.addProperty("reboundPer", String.valueOf(Math.round((rate(all) + rate(team)) / 2)));
            JsonObject pick = new JsonObject();
            pick.addProperty("first", call[0]);
            pick.addProperty("second", call[1]);
            trend.add("predict", pick);
            item.add("trend", trend);
            list.add(item);
        }
        rebound.add("reboundList", list);
        JsonObject answer = new JsonObject();
        answer.add("rebound", rebound);
        return answer;
    }

    /**
     * Over the team's finished matches before this one, in time order: how many times it came to
     * a match after a run of two or more of the kind (won, or not won), and how many of those
     * matches broke the run.
     */
    private int[] runs(int teamId, boolean won, JsonObject match) {
        List<JsonObject> past = pastOf(teamId, match);
        int run = 0;
        int[] count = new int[2];
        for (int i = past.size() - 1; i >= 0; i--) {
            boolean same = (outcomeFor(teamId, past.get(i)) == 0) == won;
            if (run >= 2) {
                count[0]++;
                count[1] += same ? 0 : 1;
            }
            run = same ? run + 1 : 0;
        }
        return count;
    }

    private static double rate(int[] count) {
        return count[0] == 0 ? 0 : count[1] * 100.0 / count[0];
    }

    private static JsonObject runRecord(int[] count, String who) {
        JsonObject row = new JsonObject();
        row.addProperty("reboundPer", String.valueOf(Math.round(rate(count))));
        row.addProperty("recordTips", who + "同类走势" + count[0] + "次，反弹" + count[1] + "次");
        return row;
    }

    // ---- 同赔制导

    /** The company of the id, or the first one when none is named. */
    JsonObject company(String companyId) {
        for (JsonObject company : companies()) {
            if (company.get("id").getAsString().equals(companyId)) {
                return company;
            }
        }
        return companies().get(0);
    }

    /** 同赔制导: the prediction and the finished matches that the company opened at odds like this one's. */
    JsonObject sameOdds(JsonObject match, JsonObject company) {
        JsonObject answer = new JsonObject();
        answer.add("predict", sameOddsPredict(match, company));
        answer.add("sameOdds", sameList(match, m -> companyOdds(company, m, true), 0.4));
        return answer;
    }

    /** The model's chances moved toward the results of the matches the company opened alike. */
    JsonObject sameOddsPredict(JsonObject match, JsonObject company) {
        JsonObject model = model("getSameOdds");
        double[] p = chances(model, match);
        List<JsonObject> same = sameOdds(match, m -> companyOdds(company, m, true), 0.4);
        if (!same.isEmpty()) {
            for (int i = 0; i < 3; i++) {
                p[i] *= 2;
            }
            for (JsonObject past : same) {
                p[result(past)] += 1.0 / same.size();
            }
            for (int i = 0; i < 3; i++) {
                p[i] /= 3;
            }
        }
        return predict(model, match, p);
    }

    // ---- 离散分析

    private static final int PAGE = 5;
    private static final long HOUR = 3600;
    /** The odds move from two days before the start; a moment is taken every six hours. */
    private static final long OPEN = 48 * HOUR;

    /** The moments of the match's odds up to the start (or now), the latest first. */
    static List<Long> moments(JsonObject match) {
        long start = match.get("match_time").getAsLong();
        long end = Math.min(start, System.currentTimeMillis() / 1000);
        List<Long> list = new ArrayList<>();
        for (long t = start - OPEN; t <= end; t += 6 * HOUR) {
            list.add(0, t);
        }
        return list;
    }

    /** How far the odds have come from the opening (0) to the start (1) at the time. */
    static double at(JsonObject match, long time) {
        long open = match.get("match_time").getAsLong() - OPEN;
        return Math.max(0, Math.min(1, (time - open) / (double) OPEN));
    }

    /**
     * A page of the moments: the companies' average odds of each outcome with their spread
     * (the trend), or with how far the average has moved since the opening (avg).
     */
    JsonObject chgPage(JsonObject match, int page, boolean avg) {
        List<Long> times = moments(match);
        JsonArray list = new JsonArray();
        String[] keys = {"win", "draw", "loss"};
        for (int n = (page - 1) * PAGE; n < Math.min(times.size(), page * PAGE); n++) {
            double moment = at(match, times.get(n));
            JsonObject row = new JsonObject();
            row.addProperty("time", java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")
                    .format(Instant.ofEpochSecond(times.get(n)).atZone(ZoneId.systemDefault())));
            for (int i = 0; i < 3; i++) {
                JsonObject cell = new JsonObject();
                cell.addProperty("odds", fmt(average(match, i, moment)));
                cell.addProperty("discrete", avg
                        ? String.format(Locale.ROOT, "%+.2f", average(match, i, moment) - average(match, i, 0))
                        : String.format(Locale.ROOT, "%.3f", discrete(match, i, moment)));
                row.add(keys[i], cell);
            }
            list.add(row);
        }
        return paged(page, times.size(), list);
    }

    private static JsonObject paged(int page, int total, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("more", total > page * PAGE ? 1 : 0);
        answer.add("list", list);
        return answer;
    }

    /**
     * A page of the finished matches whose companies' odds of the outcome (type 1 home win, 2
     * draw, 3 away win) were spread like this match's now, relative to the odds.
     */
    JsonObject sameMomentPage(JsonObject match, int type, int page) {
        int outcome = Math.max(1, Math.min(3, type)) - 1;
        double now = at(match, System.currentTimeMillis() / 1000);
        double mine = discrete(match, outcome, now) / average(match, outcome, now);
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject past : finished()) {
            double theirs = discrete(past, outcome, 1) / average(past, outcome, 1);
            if (past.get("id").getAsInt() != match.get("id").getAsInt() && Math.abs(theirs - mine) <= mine * 0.25) {
                same.add(past);
            }
        }
        JsonArray list = new JsonArray();
        for (int n = (page - 1) * PAGE; n < Math.min(same.size(), page * PAGE); n++) {
            list.add(pastRow(same.get(n), odds(same.get(n)), odds(match), 0.3));
        }
        JsonObject answer = paged(page, same.size(), list);
        answer.addProperty("type", outcome + 1);
        return answer;
    }

    /** 离散分析: the prediction, the trend of the spread, the average odds and the matches spread alike (on the outcome spread most). */
    JsonObject discrete(JsonObject match) {
        double now = at(match, System.currentTimeMillis() / 1000);
        int widest = 0;
        for (int i = 1; i < 3; i++) {
            if (discrete(match, i, now) / average(match, i, now) > discrete(match, widest, now) / average(match, widest, now)) {
                widest = i;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model("GetDiscrete"), match));
        JsonObject trend = new JsonObject();
        trend.add("chgList", chgPage(match, 1, false));
        answer.add("trend", trend);
        JsonObject analysis = new JsonObject();
        analysis.add("avgList", chgPage(match, 1, true));
        analysis.add("sameMoment", sameMomentPage(match, widest + 1, 1));
        answer.add("discrete", analysis);
        return answer;
    }

    // ---- 庄家盈亏

    private static final String[] SIDES = {"主胜", "平局", "客胜"};

    /** 庄家盈亏: the exchange's volume on each outcome, what the book makes or loses on it, and the big trades. */
    JsonObject betFa(JsonObject match) {
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model("BetFa"), match));
        JsonArray volumes = new JsonArray();
        JsonArray trades = new JsonArray();
        JsonObject row = store.find("betfair", "match_id", match.get("id").getAsInt());
        if (row != null) {
            double[] o = odds(match);
            double[] p = implied(o);
            JsonArray volume = row.getAsJsonArray("volume");
            double total = 0;
            for (int i = 0; i < 3; i++) {
                total += volume.get(i).getAsDouble();
            }
            for (int i = 0; i < 3; i++) {
                double v = volume.get(i).getAsDouble();
                double share = v / total;
                JsonObject item = new JsonObject();
                item.addProperty("type", SIDES[i]);
                item.addProperty("price", fmt(o[i] * 1.03));
                item.addProperty("volume", Math.round(v) + "万");
                item.addProperty("volumePer", pct(share));
                // The book keeps all that was staked and pays the winners their price.
                item.addProperty("profit", String.format(Locale.ROOT, "%+d万", Math.round(total - v * o[i] * 1.03)));
                item.addProperty("hotIndex", String.valueOf(Math.round(share / p[i] * 100)));
                volumes.add(item);
            }
            long start = match.get("match_time").getAsLong();
            for (com.google.gson.JsonElement element : row.getAsJsonArray("trades")) {
                JsonObject trade = element.getAsJsonObject();
                int pick = trade.get("pick").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("time", java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")
                        .format(Instant.ofEpochSecond(start - trade.get("minutes").getAsLong() * 60).atZone(ZoneId.systemDefault())));
                item.addProperty("type", SIDES[pick]);
                item.addProperty("direction", trade.get("buy").getAsInt() == 1 ? "买" : "卖");
                item.addProperty("price", fmt(o[pick] * 1.03));
                item.addProperty("volume", trade.get("volume").getAsString() + "万");
                trades.add(item);
            }
        }
        JsonObject betFa = new JsonObject();
        betFa.add("betFaData1", volumes);
        betFa.add("betFaData2", trades);
        answer.add("betFa", betFa);
        return answer;
    }

    // ---- 竞彩热度

    /** 竞彩热度: how the lottery's sales of each market lean against the chances its odds give. */
    JsonObject trade(JsonObject match) {
        JsonObject answer = new JsonObject();
        answer.add("Win", tradeOf(match, false));
        answer.add("LetWin", tradeOf(match, true));
        return answer;
    }

    /** The market's sales shares of the match, or its chances where none are known. */
    double[] support(JsonObject match, boolean let) {
        JsonObject sales = store.find("lottery_sales", "match_id", match.get("id").getAsInt());
        double[] p = let ? letChances(match) : implied(odds(match));
        if (sales != null) {
            JsonArray shares = sales.getAsJsonArray(let ? "hhad" : "had");
            for (int i = 0; i < 3; i++) {
                p[i] = shares.get(i).getAsDouble() / 100;
            }
        }
        return p;
    }

    /** The result of a finished match in the market: 0, 1, 2 (让球 counts the let). */
    static int resultOf(JsonObject past, boolean let) {
        if (!let) {
            return result(past);
        }
        int d = past.get("home_score").getAsInt() + let(past) - past.get("away_score").getAsInt();
        return d > 0 ? 0 : d == 0 ? 1 : 2;
    }

    private static String heat(double dev) {
        return dev > 0.05 ? "过热" : dev < -0.05 ? "偏冷" : "正常";
    }

    private JsonObject tradeOf(JsonObject match, boolean let) {
        double[] o = let ? hhad(match) : had(match);
        double[] p = let ? letChances(match) : implied(odds(match));
        double[] s = support(match, let);
        String[] dirs = {"win", "draw", "lose"};
        JsonObject dev = new JsonObject();
        int hot = order(s)[0];
        for (int i = 0; i < 3; i++) {
            JsonObject cell = new JsonObject();
            cell.addProperty("odds", fmt(o[i]));
            cell.addProperty("pr", pct(p[i]));
            cell.addProperty("support", pct(s[i]));
            cell.addProperty("dev", String.format(Locale.ROOT, "%+.1f", (s[i] - p[i]) * 100));
            dev.add(dirs[i], cell);
        }
        String[] names = {teamName(match.get("home_id").getAsInt()), "平局", teamName(match.get("away_id").getAsInt())};
        JsonObject hotSide = new JsonObject();
        hotSide.addProperty("team", names[hot]);
        hotSide.addProperty("strength", pct(p[hot]) + "%");
        hotSide.addProperty("hot", pct(s[hot]) + "%");
        dev.add("hot", hotSide);
        JsonObject analyze = new JsonObject();
        double[] pick = new double[3];
        for (int i = 0; i < 3; i++) {
            double d = s[i] - p[i];
            // The finished matches whose sales leaned the same way on this outcome.
            int num = 0;
            int hit = 0;
            int upset = 0;
            double sameDev = 0;
            for (JsonObject past : finished()) {
                if (past.get("id").getAsInt() == match.get("id").getAsInt()
                        || store.find("lottery_sales", "match_id", past.get("id").getAsInt()) == null) {
                    continue;
                }
                double[] ps = support(past, let);
                double[] pp = let ? letChances(past) : implied(odds(past));
                if (heat(ps[i] - pp[i]).equals(heat(d))) {
                    num++;
                    sameDev += (ps[i] - pp[i]) * 100;
                    hit += resultOf(past, let) == i ? 1 : 0;
                    upset += resultOf(past, let) != order(ps)[0] ? 1 : 0;
                }
            }
            JsonObject cell = new JsonObject();
            cell.addProperty("type", heat(d));
            cell.addProperty("dev", String.format(Locale.ROOT, "%+.1f", d * 100));
            cell.addProperty("sameDev", String.format(Locale.ROOT, "%+.1f", num == 0 ? 0 : sameDev / num));
            cell.addProperty("hitNum", String.valueOf(num));
            cell.addProperty("hitPer", String.valueOf(num == 0 ? 0 : Math.round(hit * 100.0 / num)));
            cell.addProperty("upsetPer", String.valueOf(num == 0 ? 0 : Math.round(upset * 100.0 / num)));
            analyze.add(dirs[i], cell);
            // An outcome bought beyond its chances is backed less.
            pick[i] = p[i] - Math.max(0, d);
        }
        analyze.addProperty("bLetWin", let);
        int[] rank = order(pick);
        JsonObject predict = new JsonObject();
        String[] labels = let ? new String[]{"让胜", "让平", "让负"} : RESULTS;
        predict.addProperty("first", labels[rank[0]]);
        predict.addProperty("second", pick[rank[0]] - pick[rank[1]] < CLOSE ? labels[rank[1]] : "");
        analyze.add("predict", predict);
        JsonObject answer = new JsonObject();
        answer.add("dev", dev);
        answer.add("analyze", analyze);
        return answer;
    }

    // ---- 超级身价

    /** 超级身价: the chances by the teams' values, their records and values, their goals, and all together. */
    JsonObject playerValue(JsonObject match) {
        JsonObject model = model("PlayerValue");
        int home = match.get("home_id").getAsInt();
        int away = match.get("away_id").getAsInt();
        double draw = implied(odds(match))[1];
        double valueShare = value(home) / (value(home) + value(away));
        double[] diff = split(valueShare, draw);
        double[] form = {points(home, match) + 1, points(away, match) + 1};
        double[] sum = split((valueShare + form[0] / (form[0] + form[1])) / 2, draw);
        double[] ratio = goalChances(lambdas(match)[0], lambdas(match)[1]);
        double[] mine = chances(model, match);
        double[] union = new double[3];
        for (int i = 0; i < 3; i++) {
            union[i] = (diff[i] + sum[i] + ratio[i] + mine[i]) / 4;
        }
        JsonObject base = new JsonObject();
        base.add("diff", wdl(diff));
        base.add("sum", wdl(sum));
        base.add("ratio", wdl(ratio));
        base.add("union", wdl(union));
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model, match));
        answer.add("baseValue", base);
        return answer;
    }

    double value(int teamId) {
        JsonObject team = store.get("teams", teamId);
        return team != null && team.has("value") ? team.get("value").getAsDouble() : 1;
    }

    /** Points per match (3 a win, 1 a draw) over the team's matches before this one. */
    private double points(int teamId, JsonObject match) {
        List<JsonObject> past = pastOf(teamId, match);
        double points = 0;
        for (JsonObject old : past) {
            int r = outcomeFor(teamId, old);
            points += r == 0 ? 3 : r == 1 ? 1 : 0;
        }
        return past.isEmpty() ? 0 : points / past.size();
    }

    /** The home side's share of the strength as chances, the draw's taken as the odds give it. */
    private static double[] split(double share, double draw) {
        return new double[]{share * (1 - draw), draw, (1 - share) * (1 - draw)};
    }

    /** TeamDataBean's whole percents, summing to 100. */
    private static JsonObject wdl(double[] p) {
        int win = (int) Math.round(p[0] * 100);
        int draw = (int) Math.round(p[1] * 100);
        JsonObject row = new JsonObject();
        row.addProperty("win", win);
        row.addProperty("draw", draw);
        row.addProperty("loss", 100 - win - draw);
        return row;
    }

    // ---- 竞彩同奖, 战绩特征

    /** 竞彩同奖: the finished matches that the lottery priced alike in 胜平负 (had) and 让球胜平负 (hhad). */
    JsonObject jcSame(JsonObject match, String oddsType) {
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model("getJcSame"), match));
        if (oddsType.isEmpty() || "had".equals(oddsType)) {
            answer.add("had", sameList(match, MemberModels::had, 0.4));
        }
        if (oddsType.isEmpty() || "hhad".equals(oddsType)) {
            answer.add("hhad", sameList(match, MemberModels::hhad, 0.5));
        }
        return answer;
    }

    /**
     * 战绩特征: for each company its opening odds, the home team's record at home, the away
     * team's away, and the results of the matches the company opened alike.
     */
    JsonObject feature(JsonObject match) {
        int home = match.get("home_id").getAsInt();
        int away = match.get("away_id").getAsInt();
        int[] homeRecord = new int[3];
        for (JsonObject past : pastOf(home, match)) {
            if (past.get("home_id").getAsInt() == home) {
                homeRecord[outcomeFor(home, past)]++;
            }
        }
        int[] awayRecord = new int[3];
        for (JsonObject past : pastOf(away, match)) {
            if (past.get("away_id").getAsInt() == away) {
                awayRecord[outcomeFor(away, past)]++;
            }
        }
        JsonArray sections = new JsonArray();
        for (JsonObject company : companies()) {
            double[] first = companyOdds(company, match, true);
            JsonObject europe = new JsonObject();
            europe.addProperty("first_homewin", fmt(first[0]));
            europe.addProperty("first_draw", fmt(first[1]));
            europe.addProperty("first_awaywin", fmt(first[2]));
            int[] same = new int[3];
            for (JsonObject past : sameOdds(match, m -> companyOdds(company, m, true), 0.4)) {
                same[result(past)]++;
            }
            JsonArray results = new JsonArray();
            results.add(hisResult(companyName(company) + "同赔赛果", same));
            results.add(hisResult(teamName(home) + "主场战绩", homeRecord));
            results.add(hisResult(teamName(away) + "客场战绩", awayRecord));
            JsonObject section = new JsonObject();
            section.add("europeOdds", europe);
            section.add("homeAwayHisResult", results);
            sections.add(section);
        }
        JsonObject answer = new JsonObject();
        answer.add("predict", predict(model("getFeature"), match));
        answer.add("advInfo", sections);
        return answer;
    }

    private static JsonObject hisResult(String title, int[] wdl) {
        int n = wdl[0] + wdl[1] + wdl[2];
        JsonObject num = new JsonObject();
        num.addProperty("win", wdl[0]);
        num.addProperty("draw", wdl[1]);
        num.addProperty("loss", wdl[2]);
        JsonObject per = new JsonObject();
        per.addProperty("win_per", n == 0 ? "0" : String.valueOf(Math.round(wdl[0] * 100.0 / n)));
        per.addProperty("draw_per", n == 0 ? "0" : String.valueOf(Math.round(wdl[1] * 100.0 / n)));
        per.addProperty("loss_per", n == 0 ? "0" : String.valueOf(Math.round(wdl[2] * 100.0 / n)));
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.add("num", num);
        row.add("per", per);
        return row;
    }

    // ---- 专家分布, 独家盘路

    /** ExperDristationBean: the experts' 胜平负 picks of the match (fbtype 2; 1 when there are none) and the prediction they lean. */
    JsonObject expertDistribution(JsonObject match) {
        int[] picks = new int[3];
        List<String> sides = java.util.Arrays.asList("home", "draw", "away");
        for (JsonObject plan : store.select("plans", "match_id", match.get("id").getAsInt())) {
            if (plan.has("expert_id") && plan.get("play_type").getAsInt() == 1 && sides.contains(plan.get("pick").getAsString())) {
                picks[sides.indexOf(plan.get("pick").getAsString())]++;
            }
        }
        int n = picks[0] + picks[1] + picks[2];
        JsonArray fb = new JsonArray();
        JsonObject model = model("getPlan");
        double[] p = chances(model, match);
        for (int i = 0; i < 3; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("name", SIDES[i]);
            row.addProperty("num", picks[i]);
            row.addProperty("per", n == 0 ? 0 : Math.round(picks[i] * 100f / n));
            fb.add(row);
            p[i] = n == 0 ? p[i] : (p[i] + picks[i] / (double) n) / 2;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("fbtype", n == 0 ? 1 : 2);
        answer.add("fb", fb);
        answer.add("prediction", predict(model, match, p));
        return answer;
    }

    /**
     * 独家盘路: a page of both teams' handicap records (赢盘, 走盘, 输盘 and 大小球 over their
     * finished matches) and the model's call, as a data: address for the web view.
     */
    String baccaraPage(JsonObject match) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body style=\"font-size:13px\">");
        for (String side : new String[]{"home_id", "away_id"}) {
            int teamId = match.get(side).getAsInt();
            int[] cover = new int[3];
            int overs = 0;
            StringBuilder rows = new StringBuilder();
            List<JsonObject> past = pastOf(teamId, match);
            for (JsonObject old : past) {
                boolean home = old.get("home_id").getAsInt() == teamId;
                int mine = old.get(home ? "home_score" : "away_score").getAsInt();
                int theirs = old.get(home ? "away_score" : "home_score").getAsInt();
                double line = num(old.getAsJsonObject("odds"), "handicap_goal") * (home ? 1 : -1);
                double margin = mine - theirs - line;
                int c = margin > 0 ? 0 : margin == 0 ? 1 : 2;
                cover[c]++;
                overs += mine + theirs > 2.5 ? 1 : 0;
                rows.append("<tr><td>").append(teamName(old.get("home_id").getAsInt())).append(' ')
                        .append(old.get("home_score").getAsString()).append(':').append(old.get("away_score").getAsString())
                        .append(' ').append(teamName(old.get("away_id").getAsInt())).append("</td><td>")
                        .append(fmt(line)).append("</td><td>").append(new String[]{"赢盘", "走盘", "输盘"}[c])
                        .append("</td><td>").append(mine + theirs > 2.5 ? "大" : "小").append("</td></tr>");
            }
            html.append("<h4>").append(teamName(teamId)).append(" 近").append(past.size()).append("场 赢盘")
                    .append(cover[0]).append(" 走盘").append(cover[1]).append(" 输盘").append(cover[2])
                    .append(" 大球").append(overs).append("</h4><table>").append(rows).append("</table>");
        }
        String[] call = call(model("getBaccara"), match);
        html.append("<p>独家盘路推荐：").append(call[0]).append(' ').append(call[1]).append("</p></body></html>");
        return "data:text/html;charset=utf-8;base64,"
                + java.util.Base64.getEncoder().encodeToString(html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
