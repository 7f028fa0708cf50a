// Stand-in for the app's backend: experts and their plans (FootBallExpertApi's profile calls,
// FootBallPlanMarketApi, FootBallRopeApi, the parlay details of FootBallMemoApi and
// FootBallPlanPointApi) and the arena shop (FootBallArenaApi, and its packs bought through
// Pay/makeOrder), answered from the Store. A plan's result is worked out from its match (or its
// parlay's matches) when they are finished. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class ExpertRoutes {

    /**
     * Results of a plan: not settled yet, hit (红), missed (黑), pushed (走), in the codes of the
     * app's guess_succ (1 中奖, 3 未中, 2 走盘).
     */
    static final int PENDING = 0, RED = 1, BLACK = 3, PUSH = 2;
    static final int PAGE = 10;
    static final long DAY = 24 * 3600;

    static void register(StandInServer server) {
        Store store = server.store;

        // An expert's profile: counts, the viewer's follow state, the 7/15/30 day figures and the
        // figures by play and frequency, with the honours worked out from the plans.
        server.route("/Expert/getDetails", req -> {
            JsonObject expert = expert(store, req.number("id", 0));
            int viewer = viewer(store, req);
            List<JsonObject> plans = publicPlans(store, expert.get("id").getAsString(), viewer);
            JsonObject answer = new JsonObject();
            answer.add("user", userJson(store, expert));
            JsonObject count = new JsonObject();
            count.addProperty("c_plan", String.valueOf(plans.size()));
            count.addProperty("c_attach", String.valueOf(store.select("expert_follows", "uid", expert.get("id").getAsString()).size()));
            count.addProperty("c_fans", String.valueOf(intOf(expert, "fans")
                    + store.select("expert_follows", "expert_id", expert.get("id").getAsString()).size()));
            answer.add("count", count);
            boolean self = viewer != 0 && String.valueOf(viewer).equals(expert.get("id").getAsString()) && store.get("experts", viewer) == null;
            answer.addProperty("gz", self ? -1 : following(store, viewer, expert.get("id").getAsString()) ? 1 : 0);
            answer.addProperty("share_url", "");
            answer.addProperty("vip_icon", "");
            long now = now();
            for (int days : new int[]{7, 15, 30}) {
                Record record = record(store, since(plans, now - days * DAY));
                JsonObject period = new JsonObject();
                period.addProperty("r_succ", record.succ());
                period.addProperty("r_return", record.ret());
                period.addProperty("t_succ", String.valueOf(record.longest));
                answer.add(String.format("z_%02d", days), period);
            }
            String[] groups = {"all", "yp", "spf", "cg"};
            for (int group = 0; group < groups.length; group++) {
                JsonObject byFrequency = new JsonObject();
                String[] frequencies = {"all", "low", "high"};
                for (int frequency = 0; frequency < frequencies.length; frequency++) {
                    List<JsonObject> chosen = filter(plans, group, frequency);
                    JsonObject figures = new JsonObject();
                    for (int days : new int[]{7, 30}) {
                        Record record = record(store, since(chosen, now - days * DAY));
                        JsonObject rate = new JsonObject();
                        rate.addProperty("c_succ", record.succ());
                        rate.addProperty("c_return", record.ret());
                        rate.addProperty("c_red", String.valueOf(group == 3 ? record.succPercent() : record.longest));
                        figures.add("r" + days, rate);
                    }
                    figures.add("recent_ten", record(store, chosen).recentTen());
                    byFrequency.add(frequencies[frequency], figures);
                }
                answer.add(groups[group], byFrequency);
            }
            Record all = record(store, plans);
            JsonObject honours = new JsonObject();
            if (all.longest >= 2) {
                honours.addProperty("red", String.valueOf(all.longest));
            }
            long titles = store.select("expert_honours", "expert_id", expert.get("id").getAsString()).size();
            if (titles > 0) {
                JsonObject king = new JsonObject();
                king.addProperty("a", titles);
                king.addProperty("b", "次彩王");
                honours.add("king", king);
            }
            if (all.recentRed() > 0) {
                honours.addProperty("recent", String.valueOf(all.recentRed()));
            }
            if (honours.size() > 0) {
                answer.add("honourlst", honours);
            }
            return answer;
        });

        // An expert's plans, newest first, by play tab (type_v2: 0 all, 1 goals, 2 胜平负, 3
        // parlay) and frequency (plan_type: 0 all, 1 low, 2 high), ten to a page from page 1.
        server.route("/Expert/getPlans", req -> {
            JsonObject expert = expert(store, req.number("id", 0));
            int viewer = viewer(store, req);
            List<JsonObject> plans = filter(publicPlans(store, expert.get("id").getAsString(), viewer),
                    req.number("type_v2", 0), req.number("plan_type", 0));
            plans.sort(Comparator.comparingLong((JsonObject plan) -> longOf(plan, "publish_time")).reversed());
            JsonArray answer = new JsonArray();
            for (JsonObject plan : page(plans, req.number("page", 1))) {
                answer.add(planJson(store, plan, viewer));
            }
            return answer;
        });

        // The settled plans of an expert (or of a user's own plans) by league, most plans first.
        server.route("/Expert/getLeagueDistribution", req -> {
            String id = String.valueOf(req.number("id", 0));
            JsonObject author = store.get("experts", Integer.parseInt(id));
            if (author == null) {
                author = store.get("users", Integer.parseInt(id));
            }
            if (author == null) {
                throw new Fault(StandInServer.REFUSED, "专家不存在");
            }
            List<JsonObject> settled = plansBy(store, id).stream()
                    .filter(plan -> result(store, plan) != PENDING && plan.has("match_id"))
                    .collect(Collectors.toList());
            Map<String, List<JsonObject>> byLeague = settled.stream().collect(Collectors.groupingBy(
                    plan -> store.get("matches", plan.get("match_id").getAsInt()).get("league_id").getAsString(),
                    LinkedHashMap::new, Collectors.toList()));
            JsonArray list = new JsonArray();
            byLeague.entrySet().stream().sorted((a, b) -> b.getValue().size() - a.getValue().size()).forEach(entry -> {
                Record record = record(store, entry.getValue());
                JsonObject row = new JsonObject();
                row.addProperty("league_name", leagueName(store, entry.getKey()));
                row.addProperty("c_plan", String.valueOf(entry.getValue().size()));
                row.addProperty("c_red", String.valueOf(record.red));
                row.addProperty("c_black", String.valueOf(record.black));
                row.addProperty("c_draw", String.valueOf(record.push));
                row.addProperty("r_succ", record.succ());
                row.addProperty("r_return", record.ret());
                list.add(row);
            });
            JsonObject answer = new JsonObject();
            answer.addProperty("nick", author.get("nick").getAsString());
            answer.addProperty("total", String.valueOf(settled.size()));
            answer.add("list", list);
            return answer;
        });

        // The plan market: experts' plans by tab (lotteryType) and its type (discountType), sorted
        // by the expert figure named in currPageId (C.successStrList's index, -1 newest first);
        // pageSize 0 keeps only plans whose matches have not started. sage: the experts with the
        // best 7-day return.
        server.route("/PlanMarket/getList", req -> {
            int tab = req.number("lotteryType", 0);
            int type = req.number("discountType", 0);
            int sort = req.number("currPageId", -1);
            boolean notStarted = req.number("pageSize", 0) == 0;
            int viewer = viewer(store, req);
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : store.rows("plans")) {
                if (!"expert".equals(kind(plan)) || !"zq".equals(plan.get("sport").getAsString())
                        || !marketTab(store, plan, tab, type) || (notStarted && started(store, plan))) {
                    continue;
                }
                plans.add(plan);
            }
            Map<String, Record> records = new LinkedHashMap<>();
            for (JsonObject plan : plans) {
                records.computeIfAbsent(authorId(plan), id -> record(store, plansBy(store, id)));
            }
            Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject plan) -> longOf(plan, "publish_time")).reversed();
            if (sort >= 0) {
                plans.sort(Comparator.comparingDouble((JsonObject plan) -> -sortValue(store, plansBy(store, authorId(plan)), sort)).thenComparing(newest));
            } else {
                plans.sort(newest);
            }
            JsonArray list = new JsonArray();
            for (JsonObject plan : plans) {
                JsonObject row = planJson(store, plan, viewer);
                Record record = records.get(authorId(plan));
                JsonObject author = author(store, plan);
                row.addProperty("user_id", authorId(plan));
                row.addProperty("nick", author.get("nick").getAsString());
                row.addProperty("headimg", textOf(author, "headimg"));
                row.addProperty("nickColor", "#333333");
                row.addProperty("frame_week", intOf(author, "frame_week"));
                row.addProperty("frame_month", intOf(author, "frame_month"));
                row.add("recent_ten", record.recentTen());
                row.addProperty("rt_return", record.ret());
                row.addProperty("max_red", String.valueOf(record.longest));
                list.add(row);
            }
            JsonArray sage = new JsonArray();
            long now = now();
            store.rows("experts").stream()
                    .map(expert -> new Object[]{expert, record(store, since(plansBy(store, expert.get("id").getAsString()), now - 7 * DAY))})
                    .filter(pair -> ((Record) pair[1]).settled() > 0)
                    .sorted(Comparator.comparingDouble(pair -> -((Record) pair[1]).returnRate()))
                    .limit(4)
                    .forEach(pair -> {
                        JsonObject expert = (JsonObject) pair[0];
                        JsonObject row = new JsonObject();
                        row.addProperty("user_id", expert.get("id").getAsString());
                        row.addProperty("nick", expert.get("nick").getAsString());
                        row.addProperty("headimg", textOf(expert, "headimg"));
                        row.addProperty("icon", "");
                        row.addProperty("desc", "7日回报" + ((Record) pair[1]).ret());
                        sage.add(row);
                    });
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.add("sage", sage);
            return answer;
        });

        // A parlay plan's details: one a profile lists (Rope/getDetails), an arena plan staked
        // with points (PlanPoint/getChuan) or a user's memo (Memo/getChuan).
        server.route("/Rope/getDetails", req -> ropeDetails(store, req, "expert", server.url()));
        server.route("/PlanPoint/getChuan", req -> ropeDetails(store, req, "point", server.url()));
        server.route("/Memo/getChuan", req -> ropeDetails(store, req, "memo", server.url()));

        // The arena shop of an arena play (type): points packs and shop packs sold for money, and
        // the mall goods exchanged for points (sheep), with the play's tip line.
        server.route("/Arena/getShops", req -> {
            int type = req.number("type", 1);
            JsonArray points = new JsonArray(), shops = new JsonArray(), sheep = new JsonArray();
            String tips = "";
            for (JsonObject row : store.rows("arena_shops")) {
                if (intOf(row, "type") != type) {
                    continue;
                }
                JsonObject item = row.deepCopy();
                String kind = item.remove("kind").getAsString();
                item.remove("type");
                item.addProperty("id", row.get("id").getAsString());
                if ("tips".equals(kind)) {
                    tips = textOf(row, "title");
                } else if ("points".equals(kind)) {
                    points.add(item);
                } else if ("shop".equals(kind)) {
                    shops.add(item);
                } else {
                    JsonObject goods = store.get("goods", row.get("goods_id").getAsInt());
                    if (goods == null) {
                        continue;
                    }
                    item.remove("goods_id");
                    item.addProperty("id", goods.get("id").getAsString());
                    item.addProperty("title", goods.get("title").getAsString());
                    item.addProperty("points", goods.get("points").getAsString());
                    item.addProperty("points_cn", "积分");
                    sheep.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("tips", tips);
            answer.add("points", points);
            answer.add("shops", shops);
            answer.add("sheep", sheep);
            return answer;
        });
    }

    /** The arena pack that a Pay/makeOrder names: a points pack (pay_type 5) or a shop pack (2). */
    static JsonObject arenaPack(Store store, int payType, int id) {
        JsonObject pack = store.get("arena_shops", id);
        String kind = pack == null ? "" : pack.get("kind").getAsString();
        return payType == 5 && "points".equals(kind) || payType == 2 && "shop".equals(kind) ? pack : null;
    }

    /**
     * An arena pack bought: coins (plat 10) or diamonds (11) pay its price at once and bring its
     * points and tickets; WeChat (1) and Alipay (2) orders are made and left unpaid. The answer is
     * the order number when paid, else what the app hands to the pay SDK.
     */
    static Object arenaOrder(Store store, Req req) throws Fault {
        JsonObject user = req.user();
        JsonObject pack = arenaPack(store, req.number("pay_type", 0), req.number("shopping_id", 0));
        int uid = user.get("id").getAsInt(), plat = req.number("plat", 0);
        int price = intOf(pack, "price");
        String number = String.valueOf(1_000_000_000L + (long) (Math.random() * 8_999_999_999L));
        JsonObject order = new JsonObject();
        order.addProperty("uid", uid);
        order.addProperty("kind", "arena");
        order.addProperty("item_id", pack.get("id").getAsInt());
        order.addProperty("money", String.valueOf(price));
        order.addProperty("number", number);
        order.addProperty("create_time", String.valueOf(now()));
        if (plat == 10 || plat == 11) {
            String purse = plat == 10 ? "coins" : "diamo";
            int balance = new BigDecimal(user.get(purse).getAsString()).intValue();
            if (balance < price) {
                throw new Fault(StandInServer.REFUSED, plat == 10 ? "球币不足" : "钻石不足");
            }
            user.addProperty(purse, String.valueOf(balance - price));
            WalletRoutes.log(store, purse.equals("coins") ? "coins_log" : "diamo_log", uid, -price, "1", "购买竞技场道具");
            int points = intOf(pack, "points".equals(pack.get("kind").getAsString()) ? "num" : "gift_points");
            if (points > 0) {
                WelfareRoutes.addPoints(store, user, points, "shop", "购买积分");
            }
            int tickets = intOf(pack, "gift_ticket");
            if (tickets > 0) {
                user.addProperty("ticket", String.valueOf(intOf(user, "ticket") + tickets));
                WalletRoutes.log(store, "ticket_log", uid, tickets, "1", "购买门票");
            }
            order.addProperty("state", 1);
            store.add("orders", order);
            return number;
        }
        if (plat != 1 && plat != 2) {
            throw new Fault(StandInServer.REFUSED, "请选择支付方式");
        }
        order.addProperty("state", 0);
        store.add("orders", order);
        if (plat == 2) {
            return "app_id=stand-in&biz_content=" + number + "&total_amount=" + price;
        }
        JsonObject wechat = new JsonObject();
        wechat.addProperty("partnerid", "stand-in");
        wechat.addProperty("prepayid", number);
        wechat.addProperty("noncestr", number);
        wechat.addProperty("timestamp", String.valueOf(now()));
        wechat.addProperty("package", "Sign=WXPay");
        wechat.addProperty("sign", "");
        return wechat.toString();
    }

    private static JsonObject ropeDetails(Store store, Req req, String kind, String address) throws Fault {
        JsonObject plan = store.get("plans", req.number("id", 0));
        int viewer = viewer(store, req);
        // Rope/getDetails opens the parlays a profile lists: an arena one too, a memo to its author.
        if (plan == null || !plan.has("legs") || !kind.equals(kind(plan))
                && !("expert".equals(kind) && publicPlans(store, authorId(plan), viewer).contains(plan))) {
            throw new Fault(StandInServer.REFUSED, "方案不存在");
        }
        boolean locked = locked(store, plan, viewer);
        JsonObject author = author(store, plan);
        JsonObject answer = new JsonObject();
        answer.addProperty("share_url", address + "share/plan/" + plan.get("id").getAsString());
        JsonObject user = userJson(store, author);
        user.addProperty("id", authorId(plan));
        user.addProperty("gz", following(store, viewer, authorId(plan)) ? 1 : 0);
        Record record = record(store, plansBy(store, authorId(plan)));
        user.addProperty("rt_red", record.red);
        user.addProperty("rt_plan", record.settled());
        user.addProperty("rt_succ", record.succ());
        answer.add("user", user);
        boolean fav = store.rows("plan_favs").stream().anyMatch(f -> intOf(f, "uid") == viewer && viewer != 0
                && f.get("plan_id").getAsString().equals(plan.get("id").getAsString()));
        answer.addProperty("isfav", fav ? 1 : 0);
        JsonObject planJson = planJson(store, plan, viewer);
        planJson.addProperty("user_id", authorId(plan));
        // A locked plan has no content: the app offers it for sale only then.
        if (!locked) {
            planJson.addProperty("con", textOf(plan, "con"));
        }
        planJson.addProperty("end_time", String.valueOf(firstKickOff(store, plan)));
        planJson.addProperty("plan_num", plan.get("id").getAsString());
        // One pick a leg in one N串1: one bet.
        planJson.addProperty("odds2", "1");
        planJson.addProperty("total_fav", String.valueOf(store.select("plan_favs", "plan_id", plan.get("id").getAsString()).size()));
        planJson.addProperty("isfav", fav ? 1 : 0);
        answer.add("plan", planJson);
        JsonArray matches = new JsonArray();
        for (JsonElement element : plan.getAsJsonArray("legs")) {
            JsonObject leg = element.getAsJsonObject();
            JsonObject match = store.get("matches", leg.get("match_id").getAsInt());
            JsonObject row = matchInfo(store, match);
            row.addProperty("league_name", leagueName(store, match.get("league_id").getAsString()));
            row.addProperty("odds1", oddsOf(match, "europe_home"));
            row.addProperty("odds2", oddsOf(match, "europe_draw"));
            row.addProperty("odds3", oddsOf(match, "europe_away"));
            row.addProperty("start_time_1", textOf(match, "start_time_1"));
            row.addProperty("start_time_3", textOf(match, "start_time_3"));
            int legResult = legResult(match, 1, leg.get("pick").getAsString(), 0);
            row.addProperty("succ", legResult == RED ? 1 : legResult == PENDING ? 0 : 2);
            row.addProperty("guess_succ", String.valueOf(legResult));
            row.addProperty("is_lock", locked ? 1 : 0);
            String chose = locked ? "" : pickCode(leg.get("pick").getAsString());
            String outcome = "-1".equals(match.get("match_state").getAsString()) ? outcome(match) : "";
            row.addProperty("play_chose", chose);
            row.addProperty("play_succ", outcome);
            // The 胜平负 odds of the leg, with the pick and the result as play codes.
            JsonObject lottery = new JsonObject();
            lottery.addProperty("play_chose", chose);
            lottery.addProperty("play_succ", outcome);
            for (String[] odds : new String[][]{{"1", "europe_home"}, {"2", "europe_draw"}, {"3", "europe_away"}}) {
                lottery.addProperty("odds" + odds[0], oddsOf(match, odds[1]));
                lottery.addProperty("odds" + odds[0] + "_r", oddsOf(match, odds[1]));
            }
            lottery.addProperty("rang", "0");
            row.add("lottery", lottery);
            matches.add(row);
        }
        answer.add("match", matches);
        answer.add("coupon_lst", PlanDetailRoutes.coupons(store, plan, viewer, locked));
        JsonArray saleing = new JsonArray();
        for (JsonObject other : publicPlans(store, authorId(plan), viewer)) {
            if (other != plan && !started(store, other)) {
                saleing.add(planJson(store, other, viewer));
            }
        }
        answer.add("saleing", saleing);
        return answer;
    }

    // --- the plans and their results ---

    static String kind(JsonObject plan) {
        return plan.has("kind") ? plan.get("kind").getAsString() : "expert";
    }

    /** The author's id: the expert's for an expert plan, the user's for a memo or arena plan. */
    static String authorId(JsonObject plan) {
        return plan.has("expert_id") ? plan.get("expert_id").getAsString() : plan.get("user_id").getAsString();
    }

    static JsonObject author(Store store, JsonObject plan) {
        return plan.has("expert_id") ? store.get("experts", plan.get("expert_id").getAsInt())
                : store.get("users", plan.get("user_id").getAsInt());
    }

    /** The football plans of an author, expert or user. */
    static List<JsonObject> plansBy(Store store, String authorId) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : store.rows("plans")) {
            if ("zq".equals(plan.get("sport").getAsString()) && authorId.equals(authorId(plan))) {
                plans.add(plan);
            }
        }
        return plans;
    }

    /** The plans a profile shows: a user's memos only to that user. */
    static List<JsonObject> publicPlans(Store store, String authorId, int viewer) {
        return plansBy(store, authorId).stream().filter(plan -> !"memo".equals(kind(plan))
                || String.valueOf(viewer).equals(authorId)).collect(Collectors.toList());
    }

    /** Play groups: 0 all, 1 goals (play 4, 5), 2 胜平负 (1 to 3), 3 parlay (6 and up). */
    static boolean inGroup(JsonObject plan, int group) {
        int play = plan.get("play_type").getAsInt();
        switch (group) {
            case 1:
                return play == 4 || play == 5;
            case 2:
                return play >= 1 && play <= 3;
            case 3:
                return play >= 6;
            default:
                return true;
        }
    }

    /** frequency 1 low, 2 high (the plan's plan_type), 0 either. */
    static List<JsonObject> filter(List<JsonObject> plans, int group, int frequency) {
        return plans.stream().filter(plan -> inGroup(plan, group)
                && (frequency == 0 || intOf(plan, "plan_type") == frequency)).collect(Collectors.toList());
    }

    static List<JsonObject> since(List<JsonObject> plans, long from) {
        return plans.stream().filter(plan -> longOf(plan, "publish_time") >= from).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /**
     * A plan's result from its match, or from its parlay's matches: one miss loses it. Basketball
     * plans are settled on the basketball lines (the home side's points, negative when it gives
     * them).
     */
    static int result(Store store, JsonObject plan) {
        if (plan.has("legs")) {
            boolean pending = false;
            for (JsonElement element : plan.getAsJsonArray("legs")) {
                JsonObject leg = element.getAsJsonObject();
                int legResult = legResult(store.get("matches", leg.get("match_id").getAsInt()), 1, leg.get("pick").getAsString(), 0);
                if (legResult == BLACK) {
                    return BLACK;
                }
                pending |= legResult == PENDING;
            }
            return pending ? PENDING : RED;
        }
        JsonObject match = store.get("matches", plan.get("match_id").getAsInt());
        if (BasketballRoutes.SPORT.equals(plan.get("sport").getAsString())) {
            return PlanDetailRoutes.basketResult(plan, match);
        }
        double line = plan.has("line") ? plan.get("line").getAsDouble() : 0;
        if (plan.get("play_type").getAsInt() == 2 && !plan.has("line")) {
            line = Double.parseDouble(oddsOf(match, "handicap_goal"));
        }
        return legResult(match, plan.get("play_type").getAsInt(), plan.get("pick").getAsString(), line);
    }

    /**
     * One pick on a finished match: 胜平负 picks home, draw or away; 让球 (play 2) picks a side
     * with the home side giving line goals; goals (play 4, 5) picks over or under line.
     */
    static int legResult(JsonObject match, int play, String pick, double line) {
        if (!"-1".equals(match.get("match_state").getAsString())) {
            return PENDING;
        }
        int home = match.get("home_score").getAsInt(), away = match.get("away_score").getAsInt();
        double diff;
        if (play == 4 || play == 5) {
            diff = "over".equals(pick) ? home + away - line : line - home - away;
        } else if (play == 2) {
            diff = "home".equals(pick) ? home - away - line : away - home + line;
        } else {
            String outcome = home > away ? "home" : home < away ? "away" : "draw";
            return outcome.equals(pick) ? RED : BLACK;
        }
        return diff > 0 ? RED : diff < 0 ? BLACK : PUSH;
    }

    /** The odds a hit pays: the plan's own, else the match's for the pick. */
    static double odds(Store store, JsonObject plan) {
        if (plan.has("odds")) {
            return plan.get("odds").getAsDouble();
        }
        if (plan.has("legs")) {
            double odds = 1;
            for (JsonElement element : plan.getAsJsonArray("legs")) {
                JsonObject leg = element.getAsJsonObject();
                odds *= Double.parseDouble(pickOdds(store.get("matches", leg.get("match_id").getAsInt()), 1, leg.get("pick").getAsString()));
            }
            return odds;
        }
        return Double.parseDouble(pickOdds(store.get("matches", plan.get("match_id").getAsInt()),
                plan.get("play_type").getAsInt(), plan.get("pick").getAsString()));
    }

    private static String pickOdds(JsonObject match, int play, String pick) {
        if (play == 2) {
            return oddsOf(match, "home".equals(pick) ? "handicap_home" : "handicap_away");
        }
        if (play == 4 || play == 5) {
            return "1.90";
        }
        return oddsOf(match, "europe_" + pick);
    }

    static boolean started(Store store, JsonObject plan) {
        return firstKickOff(store, plan) <= now();
    }

    static long firstKickOff(Store store, JsonObject plan) {
        if (plan.has("legs")) {
            long first = Long.MAX_VALUE;
            for (JsonElement leg : plan.getAsJsonArray("legs")) {
                first = Math.min(first, longOf(store.get("matches", leg.getAsJsonObject().get("match_id").getAsInt()), "match_time"));
            }
            return first;
        }
        return longOf(store.get("matches", plan.get("match_id").getAsInt()), "match_time");
    }

    /** A paid plan's picks stay hidden from anyone but its author and its buyers. */
    static boolean locked(Store store, JsonObject plan, int viewer) {
        if (intOf(plan, "price") == 0) {
            return false;
        }
        if (viewer != 0 && !plan.has("expert_id") && plan.get("user_id").getAsInt() == viewer) {
            return false;
        }
        return store.select("purchases", "plan_id", plan.get("id").getAsString()).stream()
                .noneMatch(p -> intOf(p, "uid") == viewer && viewer != 0);
    }

    /** Hit, miss and push counts of settled plans, oldest first, and what follows from them. */
    static class Record {
        int red, black, push;
        double paid;
        int longest;
        final List<Integer> results = new ArrayList<>();

        int settled() {
            return red + black + push;
        }

        double returnRate() {
            return settled() == 0 ? 0 : paid / settled();
        }

        int succPercent() {
            return red + black == 0 ? 0 : Math.round(100f * red / (red + black));
        }

        String succ() {
            return succPercent() + "%";
        }

        String ret() {
            return Math.round(returnRate() * 100) + "%";
        }

        /** The last ten results, newest first, as 红, 黑 and 走. */
        JsonArray recentTen() {
            JsonArray ten = new JsonArray();
            for (int i = results.size() - 1; i >= 0 && ten.size() < 10; i--) {
                ten.add(results.get(i) == RED ? "红" : results.get(i) == BLACK ? "黑" : "走");
            }
            return ten;
        }

        int recentRed() {
            int hits = 0;
            for (int i = results.size() - 1; i >= Math.max(0, results.size() - 10); i--) {
                hits += results.get(i) == RED ? 1 : 0;
            }
            return hits;
        }

        /** The run of hits at the end: the current streak. */
        int current() {
            int run = 0;
            for (int i = results.size() - 1; i >= 0 && results.get(i) == RED; i--) {
                run++;
            }
            return run;
        }
    }

    static Record record(Store store, List<JsonObject> plans) {
        Record record = new Record();
        List<JsonObject> ordered = new ArrayList<>(plans);
        ordered.sort(Comparator.comparingLong(plan -> longOf(plan, "publish_time")));
        int run = 0;
        for (JsonObject plan : ordered) {
            int result = result(store, plan);
            if (result == PENDING) {
                continue;
            }
            record.results.add(result);
            if (result == RED) {
                record.red++;
                record.paid += odds(store, plan);
                record.longest = Math.max(record.longest, ++run);
            } else if (result == BLACK) {
                record.black++;
                run = 0;
            } else {
                record.push++;
                record.paid += 1;
            }
        }
        return record;
    }

    /** The figure C.successStrList names at index, higher is better. */
    static double sortValue(Store store, List<JsonObject> plans, int index) {
        long now = now();
        switch (index) {
            case 0:
                return record(store, since(plans, now - 7 * DAY)).returnRate();
            case 1:
                return record(store, since(plans, now - 7 * DAY)).succPercent();
            case 2:
                return record(store, since(plans, now - 7 * DAY)).longest;
            case 3:
                return record(store, since(plans, now - 30 * DAY)).longest;
            case 4:
                return record(store, since(plans, now - 30 * DAY)).succPercent();
            case 5:
                return record(store, since(plans, now - 30 * DAY)).returnRate();
            default:
                Record last = lastSettled(store, plans, index % 2 == 0 ? 5 : 10);
                return index < 8 ? last.returnRate() : index < 10 ? last.succPercent() : last.longest;
        }
    }

    private static Record lastSettled(Store store, List<JsonObject> plans, int count) {
        List<JsonObject> settled = plans.stream().filter(plan -> result(store, plan) != PENDING)
                .sorted(Comparator.comparingLong((JsonObject plan) -> longOf(plan, "publish_time")).reversed())
                .limit(count).collect(Collectors.toList());
        return record(store, settled);
    }

    // --- the JSON the screens read ---

    /** A plan as the plan lists read it (ExpertPersonPlansBean, HomePagePlanBean). */
    static JsonObject planJson(Store store, JsonObject plan, int viewer) {
        boolean locked = locked(store, plan, viewer);
        int result = result(store, plan);
        JsonObject row = new JsonObject();
        row.addProperty("id", plan.get("id").getAsString());
        row.addProperty("title", plan.get("title").getAsString());
        row.addProperty("plan_type", String.valueOf(intOf(plan, "plan_type") == 0 ? 1 : intOf(plan, "plan_type")));
        row.addProperty("play_type", plan.get("play_type").getAsString());
        row.addProperty("prop_num", String.valueOf(intOf(plan, "price")));
        row.addProperty("is_lock", locked ? "1" : "0");
        if (plan.has("legs")) {
            // A parlay's play_chose is its number of matches and play_let its N串1 kinds, a digit
            // each (the published ones, else all its matches in one); a single plan has none.
            String legs = String.valueOf(plan.getAsJsonArray("legs").size());
            row.addProperty("play_chose", legs);
            row.addProperty("play_let", plan.has("play_let") ? plan.get("play_let").getAsString() : legs);
        } else {
            row.addProperty("play_chose", locked ? "" : pickCode(plan.get("pick").getAsString()));
            row.addProperty("play_let", "");
        }
        row.addProperty("odds1", String.format("%.2f", odds(store, plan)));
        row.addProperty("odds3", "");
        row.addProperty("add_time", plan.get("publish_time").getAsString());
        row.addProperty("guess_succ", result);
        row.addProperty("play_succ", result == PENDING ? "" : String.valueOf(result));
        // The review: 0 under review, 2 refused with the reviewer's remark; a plan row without
        // "review" is published (1). The stand-in reviews nothing: no route sets them.
        row.addProperty("state", plan.has("review") ? plan.get("review").getAsString() : "1");
        row.addProperty("remark", textOf(plan, "remark"));
        row.addProperty("total_read", String.valueOf(intOf(plan, "reads")));
        row.addProperty("total_pay", String.valueOf(store.select("purchases", "plan_id", plan.get("id").getAsString()).size()));
        row.addProperty("points", textOf(plan, "points"));
        // A pending plan with a stake sends "-", which the rows read as 待开奖 and the details show as is.
        row.addProperty("points_succ", !plan.has("points") ? "" : result == PENDING ? "-" : String.valueOf(pointsWon(store, plan)));
        row.addProperty("is_self", false);
        row.addProperty("sport_type", "lq".equals(textOf(plan, "sport")) ? 2 : 1);
        if (plan.has("legs")) {
            JsonArray rope = new JsonArray();
            for (JsonElement leg : plan.getAsJsonArray("legs")) {
                rope.add(matchInfo(store, store.get("matches", leg.getAsJsonObject().get("match_id").getAsInt())));
            }
            row.add("match_info_rope", rope);
            row.addProperty("match_time", String.valueOf(firstKickOff(store, plan)));
        } else {
            JsonObject match = store.get("matches", plan.get("match_id").getAsInt());
            row.addProperty("schedule_id", match.get("id").getAsString());
            row.add("match_info", matchInfo(store, match));
            row.addProperty("match_time", match.get("match_time").getAsString());
        }
        return row;
    }

    /** Points an arena plan paid out: the stake times the odds on a hit, the stake on a push. */
    static long pointsWon(Store store, JsonObject plan) {
        int result = result(store, plan);
        long staked = longOf(plan, "points");
        return result == RED ? Math.round(staked * odds(store, plan)) : result == PUSH ? staked : 0;
    }

    static JsonObject matchInfo(Store store, JsonObject match) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "league_id", "match_time", "home_id", "away_id", "match_state", "home_score", "away_score"}) {
            info.addProperty(field, match.get(field).getAsString());
        }
        info.addProperty("lottery_type", match.has("lottery_type") ? match.get("lottery_type").getAsString() : "1");
        info.addProperty("issue_num", textOf(match, "issue_num"));
        return info;
    }

    /** The expert's card: name, avatar, introduction, frames and medals. */
    static JsonObject userJson(Store store, JsonObject author) {
        JsonObject user = new JsonObject();
        user.addProperty("nick", author.get("nick").getAsString());
        user.addProperty("profile", textOf(author, "profile"));
        user.addProperty("headimg", textOf(author, "headimg"));
        user.addProperty("nickColor", "#FFFFFF");
        user.addProperty("frame_week", intOf(author, "frame_week"));
        user.addProperty("frame_month", intOf(author, "frame_month"));
        user.addProperty("is_vip", 0);
        user.add("honour", new JsonArray());
        return user;
    }

    /** A finished match's result as a play code: 3 home win, 1 draw, 0 away win. */
    static String outcome(JsonObject match) {
        int home = match.get("home_score").getAsInt(), away = match.get("away_score").getAsInt();
        return pickCode(home > away ? "home" : home < away ? "away" : "draw");
    }

    /** The pick as the play codes read it: 3 home, 1 draw, 0 away; goals 1 over, 2 under. */
    static String pickCode(String pick) {
        switch (pick) {
            case "home":
                return "3";
            case "draw":
                return "1";
            case "away":
                return "0";
            case "over":
                return "1";
            default:
                return "2";
        }
    }

    private static boolean marketTab(Store store, JsonObject plan, int tab, int type) {
        int play = plan.get("play_type").getAsInt();
        switch (tab) {
            case 1: // 进球: 全部, 大小球 (4), 上下盘 (5)
                return inGroup(plan, 1) && (type == 0 || play == type + 3);
            case 2: // 胜平负: 全部, 让球 (2), 非让球 (1, 3)
                return inGroup(plan, 2) && (type == 0 || (type == 1) == (play == 2));
            case 3: // 串关: 全部, 竞彩, 北单
                return inGroup(plan, 3) && (type == 0 || (plan.has("lottery") ? plan.get("lottery").getAsInt() : 1) == type);
            case 4: // 最新: 全部, 进球, 胜平负, 串关
                return type == 0 || inGroup(plan, type);
            default:
                return true;
        }
    }

    /**
     * The author of a profile: an expert, or a user (whose arena plans make a profile too, opened
     * from the points boards).
     */
    static JsonObject expert(Store store, int id) throws Fault {
        JsonObject expert = store.get("experts", id);
        if (expert == null) {
            expert = store.get("users", id);
        }
        if (expert == null) {
            throw new Fault(2001, "专家不存在");
        }
        return expert;
    }

    /** The user of the request's sign, or 0 for none (these lists are open to everyone). */
    static int viewer(Store store, Req req) {
        JsonObject sign = store.find("signs", "sign", req.text("sign"));
        return sign == null ? 0 : sign.get("uid").getAsInt();
    }

    static boolean following(Store store, int viewer, String expertId) {
        return viewer != 0 && store.rows("expert_follows").stream()
                .anyMatch(f -> intOf(f, "uid") == viewer && f.get("expert_id").getAsString().equals(expertId));
    }

    static String leagueName(Store store, String leagueId) {
        JsonObject league = store.find("leagues", "id", leagueId);
        return league == null ? "" : league.get("name_cn_short").getAsString();
    }

    static String oddsOf(JsonObject match, String field) {
        return match.getAsJsonObject("odds").get(field).getAsString();
    }

    static String textOf(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    static int intOf(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    static long longOf(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsLong() : 0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
