// Stand-in for the app's backend: the football member (VIP) models (FootBallVipApi: Vip/*, the
// hit-rate lists of each model, the one-bet picks), the price of one model (Prop/getVipSingle) and
// the one-bet stake (PlanPoint/doSaveDanMul), answered from the Store through MemberModels. A
// model's reading of a match not yet over is open to a member (BasketballMemberRoutes.isVip) or
// to one who bought that model (user_vip_models, type and expiry day), to no one else: the
// others get fault 3000 or the model's locked row. Nothing here makes a member or buys a model.
// Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;

class MemberRoutes {

    /** The fault of a model not open to the user; the app shows its lock on it. */
    static final int LOCKED = 3000;

    /** A model's reading of an open match, in the hit-rate row's field. */
    private interface Reading {
        JsonElement of(JsonObject match);
    }

    static void register(StandInServer server) {
        Store store = server.store;
        MemberModels models = new MemberModels(store);

        // The models' tab of a match: for each model whether it is to be bought (with the price
        // of that one model) or open, with its call (独家盘路: its page).
        server.route("/Vip/getMenu", req -> {
            JsonObject user = HomeRoutes.optionalUser(req);
            JsonObject match = MatchListRoutes.match(store, req.number("id", 0));
            JsonObject answer = new JsonObject();
            long today = models.football().stream().filter(m -> MemberModels.dayOf(m).equals(LocalDate.now())).count();
            answer.addProperty("Match", String.valueOf(today));
            for (JsonObject model : store.rows("member_models")) {
                String key = model.get("key").getAsString();
                if ("getPlan".equals(key)) {
                    continue;
                }
                boolean open = open(store, user, model, match);
                JsonObject buy = new JsonObject();
                buy.addProperty("showBuyVip", open ? 0 : 1);
                buy.addProperty("showBuySVip", 0);
                if (open) {
                    String[] call = models.call(model, match);
                    buy.addProperty("winAndDefeat", "getBaccara".equals(key) ? models.baccaraPage(match) : (call[0] + " " + call[1]).trim());
                } else {
                    buy.addProperty("winAndDefeat", "");
                    buy.add("shopsingle", single(store, user, model.get("vip_type").getAsInt()));
                }
                answer.add(key, buy);
            }
            return answer;
        });

        modelRoute(server, models, "/Vip/getAllPrototype", "getAllPrototype", (req, match) -> models.allPrototype(match));
        modelRoute(server, models, "/Vip/getKelly", "getKelly", (req, match) -> models.kelly(match));
        modelRoute(server, models, "/Vip/getTeamTrend", "getTeamTrend", (req, match) -> models.teamTrend(match));
        modelRoute(server, models, "/Vip/getPoisson", "getPoisson", (req, match) -> models.poisson(match));
        modelRoute(server, models, "/Vip/getWarning", "Warning", (req, match) -> models.warning(match));
        modelRoute(server, models, "/Vip/getForecast", "Forecast", (req, match) -> models.forecast(match));
        modelRoute(server, models, "/Vip/getRebound", "getRebound", (req, match) -> models.rebound(match));
        modelRoute(server, models, "/Vip/getStaticPredict", "getStaticPredict", (req, match) -> models.staticPredict(match));
        modelRoute(server, models, "/Vip/getSameOdds", "getSameOdds",
                (req, match) -> models.sameOdds(match, models.company(req.text("companyId"))));
        modelRoute(server, models, "/Vip/getDiscrete", "GetDiscrete", (req, match) -> models.discrete(match));
        modelRoute(server, models, "/Vip/getDiscreteChg", "GetDiscrete",
                (req, match) -> models.chgPage(match, Math.max(1, req.number("page", 1)), false));
        modelRoute(server, models, "/Vip/getAvgOddsChg", "GetDiscrete",
                (req, match) -> models.chgPage(match, Math.max(1, req.number("page", 1)), true));
        modelRoute(server, models, "/Vip/getSameMomentList", "GetDiscrete",
                (req, match) -> models.sameMomentPage(match, req.number("type", 1), Math.max(1, req.number("page", 1))));
        modelRoute(server, models, "/Vip/getBetFa", "BetFa", (req, match) -> models.betFa(match));
        modelRoute(server, models, "/Vip/getTrade", "Trade", (req, match) -> models.trade(match));
        modelRoute(server, models, "/Vip/getPlayerValue", "PlayerValue", (req, match) -> models.playerValue(match));
        modelRoute(server, models, "/Vip/getJcSame", "getJcSame", (req, match) -> models.jcSame(match, req.text("oddstype")));
        modelRoute(server, models, "/Vip/getFeature", "getFeature", (req, match) -> models.feature(match));

        // A finished match of a team's trend list, with each company's odds of it.
        server.route("/Vip/getTrendOddsInfo", req -> {
            JsonObject past = MatchListRoutes.match(store, req.number("id", 0));
            if (!MemberModels.finished(past)) {
                throw new Fault(StandInServer.REFUSED, "比赛未结束");
            }
            return models.trendOddsInfo(past);
        });

        // The hit-rate page of each model: the day's matches with its reading where open.
        hitList(server, models, "/Forecast/getPolicyList", "Forecast", "forecast", match -> models.predict(models.model("Forecast"), match));
        hitList(server, models, "/PlayValue/getPlayValueList", "PlayerValue", "playValue", match -> models.predict(models.model("PlayerValue"), match));
        hitList(server, models, "/Discrete/getDiscreteList", "GetDiscrete", "discrete", match -> models.predict(models.model("GetDiscrete"), match));
        hitList(server, models, "/SameOdds/getSameOddsList", "getSameOdds", "sameOddsInfo",
                match -> sameOddsInfo(models, match, models.company("")));
        hitList(server, models, "/ExpertDistribution/getPolicyList", "getPlan", "expertDistribution", models::expertDistribution);
        hitList(server, models, "/Trade/getTradeList", "Trade", "trade", match -> models.predict(models.model("Trade"), match));
        hitList(server, models, "/Warning/getPolicyList", "Warning", "warning", match -> {
            JsonObject warning = models.warning(match);
            JsonObject reading = new JsonObject();
            reading.add("all", warning.getAsJsonObject("count").get("all"));
            reading.add("same", warning.getAsJsonObject("count").get("same"));
            reading.add("prediction", warning.get("Prediction"));
            return reading;
        });
        hitList(server, models, "/betFa/getBetFaList", "BetFa", "betFa", match -> models.predict(models.model("BetFa"), match));
        hitList(server, models, "/Lottery/getSameList", "getJcSame", "lotterySame", match -> models.predict(models.model("getJcSame"), match));
        hitList(server, models, "/Feature/getFeatureList", "getFeature", "feature", match -> models.predict(models.model("getFeature"), match));
        hitList(server, models, "/Rebound/getReboundList", "getRebound", "rebound", match -> models.rebound(match).get("rebound"));
        hitList(server, models, "/StaticPredict/getStaticPredictList", "getStaticPredict", "staticPredict",
                match -> models.poissonPredict(models.model("getStaticPredict"), match));
        hitList(server, models, "/Poisson/getPoissonList", "getPoisson", "poisson", match -> models.poissonPredict(models.model("getPoisson"), match));
        hitList(server, models, "/TeamTrend/getTeamTrendList", "getTeamTrend", "teamTrend", match -> {
            JsonObject reading = new JsonObject();
            reading.add("predict", models.poissonPredict(models.model("getTeamTrend"), match));
            return reading;
        });
        hitList(server, models, "/Kelly/getKellyList", "getKelly", "kelly", match -> models.kelly(match).get("predict"));

        // One row of the 同赔制导 list read with another company's same odds.
        server.route("/SameOdds/sameOddsInfo", req -> {
            JsonObject match = MatchListRoutes.match(store, req.number("scheduleId", 0));
            JsonObject model = models.model("getSameOdds");
            JsonObject row = hitRow(models, model, match, open(store, HomeRoutes.optionalUser(req), model, match));
            if (row.get("is_vip").getAsInt() == 1) {
                row.add("sameOddsInfo", sameOddsInfo(models, match, models.company(req.text("companyId"))));
            }
            return row;
        });

        // The one-bet picks of a model (its hit-rate type): the coming matches open to the user
        // with the model's call and the odds of the 胜平负 and 双选 markets.
        server.route("/Data/filterPrototype", req -> {
            JsonObject user = HomeRoutes.optionalUser(req);
            JsonObject model = modelOfType(store, req.number("type", 0));
            JsonArray list = new JsonArray();
            Set<String> leagues = new LinkedHashSet<>();
            int fee = 0;
            for (JsonObject match : models.football()) {
                JsonObject had = market(store, match, 1);
                JsonObject two = market(store, match, 3);
                if (model == null || had == null || two == null
                        || !"0".equals(match.get("match_state").getAsString()) || !open(store, user, model, match)) {
                    continue;
                }
                fee = had.get("service_fee").getAsInt();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "league_id", "home_id", "away_id", "issue_num", "match_time"}) {
                    row.addProperty(field, match.get(field).getAsString());
                }
                row.addProperty("otherLeague", 0);
                String[] call = models.call(model, match);
                JsonObject predict = new JsonObject();
                predict.addProperty("first", call[0]);
                predict.addProperty("second", call[1]);
                row.add("predict", predict);
                row.add("europeInfo", MemberModels.row(had.get("home").getAsString(), had.get("draw").getAsString(), had.get("away").getAsString()));
                row.add("sx", MemberModels.row(two.get("home").getAsString(), two.get("draw").getAsString(), two.get("away").getAsString()));
                list.add(row);
                leagues.add(match.get("league_id").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("serviceFee", fee);
            JsonArray leagueIds = new JsonArray();
            leagues.forEach(leagueIds::add);
            answer.add("leagueIds", leagueIds);
            answer.add("list", list);
            return answer;
        });

        // The same stake on each picked match (OneBettingServerBean rows in "params"): the
        // stakes and each market's fee come off the user's points, and each pick is kept as a
        // bet of the match's market (the 胜平负 one, or 双选 for is_two_way 4).
        server.route("/PlanPoint/doSaveDanMul", req -> {
            JsonObject user = req.user();
            JsonArray picks;
            try {
                picks = JsonParser.parseString(req.text("params")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fault(StandInServer.REFUSED, "参数错误");
            }
            List<JsonObject> bets = new ArrayList<>();
            int cost = 0;
            for (JsonElement element : picks) {
                JsonObject pick = element.getAsJsonObject();
                int matchId = pick.get("id").getAsInt();
                int stake = pick.get("points").getAsInt();
                JsonObject market = market(store, MatchListRoutes.match(store, matchId), pick.get("is_two_way").getAsInt() == 4 ? 3 : 1);
                int choice = pick.get("play_chose").getAsInt();
                if (market == null || stake <= 0 || choice < 1 || choice > 3) {
                    throw new Fault(StandInServer.REFUSED, "该玩法已关闭");
                }
                cost += stake + market.get("service_fee").getAsInt();
                JsonObject bet = new JsonObject();
                bet.addProperty("uid", user.get("id").getAsInt());
                bet.addProperty("match_id", matchId);
                bet.addProperty("win_id", market.get("id").getAsInt());
                bet.addProperty("pick", choice - 1);
                bet.addProperty("points", stake);
                bets.add(bet);
            }
            int points = Integer.parseInt(user.get("points").getAsString());
            if (bets.isEmpty() || cost > points) {
                throw new Fault(StandInServer.REFUSED, "积分不足");
            }
            user.addProperty("points", String.valueOf(points - cost));
            for (JsonObject bet : bets) {
                store.add("unlimited_bets", bet);
            }
            JsonObject answer = new JsonObject();
            answer.add("points", user.get("points"));
            answer.add("ticket", user.get("ticket"));
            return answer;
        });

        // The prices of one model (its hit-rate type) and how long the user has it.
        server.route("/Prop/getVipSingle", req -> single(store, req.user(), req.number("type", 0)));
    }

    /** A model's answer for the match (id) when it is open to the user; fault 3000 when not. */
    private static void modelRoute(StandInServer server, MemberModels models, String path, String key,
                                   BiFunction<StandInServer.Req, JsonObject, JsonObject> answer) {
        Store store = server.store;
        server.route(path, req -> {
            JsonObject match = MatchListRoutes.match(store, req.number("id", 0));
            if (!open(store, HomeRoutes.optionalUser(req), models.model(key), match)) {
                throw new Fault(LOCKED, "开通会员即可查看" + models.model(key).get("name").getAsString());
            }
            return answer.apply(req, match);
        });
    }

    /**
     * Whether the model's reading of the match is open to the user: the match is over, or the
     * user is a member, or bought the model and it runs to today or later.
     */
    static boolean open(Store store, JsonObject user, JsonObject model, JsonObject match) {
        if (MemberModels.finished(match)) {
            return true;
        }
        if (user == null) {
            return false;
        }
        return BasketballMemberRoutes.isVip(user) || !"0".equals(modelLimit(store, user, model.get("vip_type").getAsInt()));
    }

    /** The end (epoch seconds, at the end of its day) of the user's running purchase of the model type, or "0". */
    static String modelLimit(Store store, JsonObject user, int vipType) {
        for (JsonObject row : store.select("user_vip_models", "uid", user.get("id").getAsInt())) {
            LocalDate expire = LocalDate.parse(row.get("expire").getAsString());
            if (row.get("type").getAsString().equals(String.valueOf(vipType)) && !expire.isBefore(LocalDate.now())) {
                return String.valueOf(expire.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1);
            }
        }
        return "0";
    }

    /** UserPayVipSingleBean: the price tiers of one model and the user's time left on it. */
    private static JsonObject single(Store store, JsonObject user, int vipType) {
        JsonArray shops = new JsonArray();
        for (JsonObject shop : store.rows("model_shops")) {
            JsonObject row = shop.deepCopy();
            // The id names the model too, so that an order of the tier buys it (WalletRoutes.makeOrder).
            row.addProperty("id", shop.get("id").getAsInt() * 100 + vipType);
            row.addProperty("is_use", 0);
            shops.add(row);
        }
        JsonObject vinfo = new JsonObject();
        vinfo.addProperty("desc_icon", "");
        JsonObject answer = new JsonObject();
        answer.add("shop", shops);
        answer.add("vinfo", vinfo);
        answer.addProperty("vip_limit", user == null ? "0" : modelLimit(store, user, vipType));
        return answer;
    }

    /** The model of a hit-rate type (34, shared by 决策矩阵 and 泊松攻防, is the first). */
    private static JsonObject modelOfType(Store store, int vipType) {
        return store.find("member_models", "vip_type", vipType);
    }

    /** The match's unlimited-win market of the type (1 胜平负, 3 双选), or null. */
    private static JsonObject market(Store store, JsonObject match, int type) {
        for (JsonObject market : store.select("unlimited_win", "match_id", match.get("id").getAsInt())) {
            if (market.get("type").getAsInt() == type) {
                return market;
            }
        }
        return null;
    }

    private static JsonObject sameOddsInfo(MemberModels models, JsonObject match, JsonObject company) {
        JsonObject info = new JsonObject();
        info.addProperty("companyId", company.get("id").getAsString());
        info.addProperty("companyName", models.companyName(company));
        info.add("predict", models.sameOddsPredict(match, company));
        return info;
    }

    /**
     * A model's hit-rate list of a day (date yyyy-MM-dd): its introduction and colour, its record
     * over the last 30 days, the day's leagues and matches (sort "" by time, DESC or ASC by the
     * hit rate of the model on the teams' matches), each with the model's reading where open.
     */
    private static void hitList(StandInServer server, MemberModels models, String path, String key, String field, Reading reading) {
        Store store = server.store;
        server.route(path, req -> {
            JsonObject user = HomeRoutes.optionalUser(req);
            JsonObject model = models.model(key);
            String date = req.text("date");
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject match : models.football()) {
                if (MemberModels.dayOf(match).toString().equals(date)) {
                    day.add(match);
                }
            }
            day.sort(Comparator.comparingLong(match -> match.get("match_time").getAsLong()));
            List<JsonObject> rows = new ArrayList<>();
            Set<String> leagues = new LinkedHashSet<>();
            for (JsonObject match : day) {
                JsonObject row = hitRow(models, model, match, open(store, user, model, match));
                if (row.get("is_vip").getAsInt() == 1) {
                    row.add(field, reading.of(match));
                }
                rows.add(row);
                JsonObject league = store.get("leagues", match.get("league_id").getAsInt());
                if (league != null) {
                    leagues.add(league.get("name_cn_short").getAsString());
                }
            }
            String sort = req.text("sort");
            if (!sort.isEmpty()) {
                Comparator<JsonObject> byRate = Comparator.comparingInt(row -> row.get("rightPer").getAsInt());
                rows.sort("DESC".equals(sort) ? byRate.reversed() : byRate);
            }
            List<JsonObject> month = new ArrayList<>();
            for (JsonObject match : models.finished()) {
                if (!MemberModels.dayOf(match).isBefore(LocalDate.now().minusDays(30))) {
                    month.add(match);
                }
            }
            JsonObject answer = new JsonObject();
            JsonObject introduction = new JsonObject();
            introduction.add("content", model.get("intro"));
            introduction.add("renewal", model.get("renewal"));
            answer.add("introduction", introduction);
            JsonArray tags = new JsonArray();
            leagues.forEach(tags::add);
            answer.add("c_tag", tags);
            answer.addProperty("c_30_num", String.valueOf(month.size()));
            answer.addProperty("c_30_per", models.rightPer(model, month) + "%");
            answer.addProperty("count", String.valueOf(rows.size()));
            answer.add("color", model.get("color"));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            answer.add("list", list);
            return answer;
        });
    }

    /** UserHitListBaseBean: the match, whether the model is open on it, its hit and rate, its tags. */
    private static JsonObject hitRow(MemberModels models, JsonObject model, JsonObject match, boolean open) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "league_id", "home_id", "away_id", "issue_num", "match_time", "match_state",
                "home_score", "away_score", "home_score_half", "away_score_half", "lottery_type"}) {
            row.addProperty(field, match.has(field) ? match.get(field).getAsString() : "");
        }
        row.addProperty("is_vip", open ? 1 : 0);
        // The model's rate on the two teams' finished matches before this one.
        List<JsonObject> teams = new ArrayList<>(models.pastOf(match.get("home_id").getAsInt(), match));
        for (JsonObject past : models.pastOf(match.get("away_id").getAsInt(), match)) {
            if (!teams.contains(past)) {
                teams.add(past);
            }
        }
        row.addProperty("rightPer", models.rightPer(model, teams));
        row.addProperty("isRight", models.right(model, match) ? 1 : 0);
        JsonObject tag = new JsonObject();
        if (open) {
            String[] call = models.call(model, match);
            tag.add("left", tag("推荐", (call[0] + " " + call[1]).trim()));
        }
        double[] odds = MemberModels.odds(match);
        tag.add("right", tag("欧赔", MemberModels.fmt(odds[0]) + "/" + MemberModels.fmt(odds[1]) + "/" + MemberModels.fmt(odds[2])));
        row.add("tag", tag);
        return row;
    }

    private static JsonObject tag(String key, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("value", value);
        return item;
    }
}
