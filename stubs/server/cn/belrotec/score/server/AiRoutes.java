// Stand-in for the app's backend: the AI predictions (FootBallAIApi) and the payment orders that
// buy them (FootBallPayApi: Pay/makeOrder, Pay/doAlipayPay), answered from the Store. WeChat and
// Alipay orders stay unpaid; coins and diamonds pay only what the user holds. Written for this
// app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

class AiRoutes {

    private static final int PAGE_SIZE = 20;
    /** The pay_type of the AI product in Pay/makeOrder. */
    private static final int AI_PRODUCT = 7;
    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        Store store = server.store;

        // The predictions of matches not played yet, with the product, the user's binds and the hit rate.
        server.route("/Ai/getToday", req -> main(store, req, predictions(store, req.number("menu", 0))
                .stream().filter(p -> state(store, p) >= 0).collect(Collectors.toList())));

        // The predictions of matches played on a day ("yyyy-MM-dd"), in a range ("from#to") or ever ("").
        server.route("/Ai/getHistory", req -> main(store, req, predictions(store, req.number("menu", 0))
                .stream().filter(p -> state(store, p) < 0 && onDate(store, p, req.text("date"))).collect(Collectors.toList())));

        // The predictions the user holds, of the day or range asked for.
        server.route("/Ai/getRecord", req -> {
            JsonObject user = req.user();
            boolean holds = holds(store, user.get("id").getAsInt());
            return main(store, req, predictions(store, 0).stream()
                    .filter(p -> holds && onDate(store, p, req.text("date"))).collect(Collectors.toList()));
        });

        // The predictions of one match.
        server.route("/Ai/getMatch", req -> {
            JsonArray lst = new JsonArray();
            int uid = uid(store, req);
            for (JsonObject p : store.select("ai_predictions", "match_id", req.number("id", 0))) {
                lst.add(item(store, p, uid));
            }
            return lst;
        });

        // An order for a product: Alipay and WeChat orders are made and left unpaid; coins (10) and
        // diamonds (11) pay at once from the user's balance. Products other than the AI's (coin
        // packages, VIP tiers, decision models) are the wallet's.
        server.route("/Pay/makeOrder", req -> {
            JsonObject user = req.user();
            if (req.number("pay_type", 0) != AI_PRODUCT) {
                return WalletRoutes.makeOrder(store, req);
            }
            JsonObject product = store.get("ai_prices", req.number("shopping_id", 0));
            if (product == null) {
                throw new Fault(StandInServer.REFUSED, "商品不存在");
            }
            int plat = req.number("plat", 0);
            String number = String.valueOf(1_000_000_000L + (long) (RANDOM.nextDouble() * 8_999_999_999L));
            JsonObject order = new JsonObject();
            order.addProperty("uid", user.get("id").getAsInt());
            order.addProperty("kind", "ai");
            order.addProperty("item_id", product.get("id").getAsInt());
            order.addProperty("money", product.get("price").getAsString());
            order.addProperty("number", number);
            order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            if (plat == 10 || plat == 11) {
                String purse = plat == 10 ? "coins" : "diamo";
                BigDecimal balance = new BigDecimal(user.get(purse).getAsString());
                BigDecimal price = new BigDecimal(product.get("price").getAsString());
                if (balance.compareTo(price) < 0) {
                    throw new Fault(StandInServer.REFUSED, plat == 10 ? "球币不足" : "钻石不足");
                }
                user.addProperty(purse, balance.subtract(price).toPlainString());
                order.addProperty("state", 1);
                store.add("orders", order);
                JsonObject purchase = new JsonObject();
                purchase.addProperty("uid", user.get("id").getAsInt());
                purchase.addProperty("kind", "ai");
                purchase.addProperty("expire", LocalDate.now().plusDays(product.get("days").getAsInt()).toString());
                store.add("purchases", purchase);
                return number;
            }
            order.addProperty("state", 0);
            store.add("orders", order);
            if (plat == 2) {
                return "app_id=stand-in&biz_content=" + number + "&total_amount=" + product.get("price").getAsString();
            }
            JsonObject wechat = new JsonObject();
            wechat.addProperty("partnerid", "stand-in");
            wechat.addProperty("prepayid", number);
            wechat.addProperty("noncestr", number);
            wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wechat.addProperty("package", "Sign=WXPay");
            wechat.addProperty("sign", "");
            return wechat.toString();
        });

        // The check after Alipay: the order was not paid.
        server.route("/Pay/doAlipayPay", req -> {
            req.user();
            throw new Fault(StandInServer.REFUSED, "订单未支付");
        });
    }

    private static int uid(Store store, Req req) {
        JsonObject sign = store.find("signs", "sign", req.text("sign"));
        return sign == null ? 0 : sign.get("uid").getAsInt();
    }

    /** Whether the user holds the AI product now (bought, not expired). */
    private static boolean holds(Store store, int uid) {
        return store.select("purchases", "uid", uid).stream().anyMatch(p -> p.has("kind") && p.get("kind").getAsString().equals("ai")
                && !LocalDate.parse(p.get("expire").getAsString()).isBefore(LocalDate.now()));
    }

    private static List<JsonObject> predictions(Store store, int menu) {
        return store.rows("ai_predictions").stream().filter(p -> menu == 0 || p.get("menu").getAsInt() == menu)
                .sorted(Comparator.comparingLong(p -> store.get("matches", p.get("match_id").getAsInt()).get("match_time").getAsLong()))
                .collect(Collectors.toList());
    }

    private static int state(Store store, JsonObject p) {
        return store.get("matches", p.get("match_id").getAsInt()).get("match_state").getAsInt();
    }

    private static boolean onDate(Store store, JsonObject p, String date) {
        if (date.isEmpty()) {
            return true;
        }
        LocalDate day = MatchDetailRoutes.day(store.get("matches", p.get("match_id").getAsInt()).get("match_time").getAsLong());
        String[] range = date.split("#");
        return !day.isBefore(LocalDate.parse(range[0])) && !day.isAfter(LocalDate.parse(range[range.length - 1]));
    }

    /**
     * 1 hit, 2 missed, 0 not decided: the pick ("1" home, "2" draw or push, "3" away or under)
     * against the finished match, by the menu (1 result, 2 handicap, 3 goals).
     */
    private static int guessSucc(Store store, JsonObject p) {
        JsonObject match = store.get("matches", p.get("match_id").getAsInt());
        if (match.get("match_state").getAsInt() != -1) {
            return 0;
        }
        int home = match.get("home_score").getAsInt(), away = match.get("away_score").getAsInt();
        double line = Double.parseDouble(p.get("odds2").getAsString());
        double margin = p.get("menu").getAsInt() == 2 ? home - away - line : p.get("menu").getAsInt() == 3 ? line - home - away : home - away;
        String outcome = margin > 0 ? "1" : margin == 0 ? "2" : "3";
        return outcome.equals(p.get("option").getAsString()) ? 1 : 2;
    }

    /** A prediction as the list shows it; its pick only to a holder, or once the match is over. */
    private static JsonObject item(Store store, JsonObject p, int uid) {
        JsonObject match = store.get("matches", p.get("match_id").getAsInt());
        boolean open = holds(store, uid) || match.get("match_state").getAsInt() == -1;
        JsonObject item = new JsonObject();
        item.addProperty("selectType", p.get("menu").getAsInt());
        item.addProperty("is_vip", open ? 1 : 0);
        if (open) {
            JsonObject choose = new JsonObject();
            for (String key : new String[]{"odds1", "odds2", "odds3", "option"}) {
                choose.add(key, p.get(key));
            }
            choose.addProperty("color", "#F5222D");
            item.add("choose", choose);
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", match.get("id").getAsString());
        m.addProperty("league_id", match.get("league_id").getAsString());
        JsonObject league = store.get("leagues", match.get("league_id").getAsInt());
        m.addProperty("league", league == null ? "" : league.get("name_cn_short").getAsString());
        for (String side : new String[]{"home", "away"}) {
            m.addProperty(side + "_id", match.get(side + "_id").getAsString());
            m.add(side + "_score", match.get(side + "_score"));
            m.add(side, store.get("teams", match.get(side + "_id").getAsInt()).get("name"));
        }
        m.add("match_time", match.get("match_time"));
        m.add("match_state", match.get("match_state"));
        item.add("match", m);
        item.add("publish_score", open ? p.get("publish_score") : null);
        item.add("publish_time", p.get("publish_time"));
        item.add("tips", p.get("tips"));
        item.addProperty("guess_succ", guessSucc(store, p));
        return item;
    }

    /** The AI page: the predictions, the product, the user's binds, the menu and the hit rate. */
    private static JsonObject main(Store store, Req req, List<JsonObject> predictions) {
        int uid = uid(store, req);
        int page = Math.max(1, req.number("page", 1));
        JsonObject answer = new JsonObject();
        answer.addProperty("banner", "");
        JsonArray lst = new JsonArray();
        predictions.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(p -> lst.add(item(store, p, uid)));
        answer.add("lst", lst);
        List<JsonObject> decided = store.rows("ai_predictions").stream().filter(p -> guessSucc(store, p) != 0).collect(Collectors.toList());
        long hits = decided.stream().filter(p -> guessSucc(store, p) == 1).count();
        JsonArray notice = new JsonArray();
        for (JsonObject p : decided) {
            if (guessSucc(store, p) == 1) {
                JsonObject match = store.get("matches", p.get("match_id").getAsInt());
                notice.add(String.format("%s VS %s 预测命中", store.get("teams", match.get("home_id").getAsInt()).get("name").getAsString(),
                        store.get("teams", match.get("away_id").getAsInt()).get("name").getAsString()));
            }
        }
        answer.add("notice", notice);
        JsonObject product = store.rows("ai_prices").get(0);
        JsonObject price = new JsonObject();
        price.add("gift_points", product.get("gift_points"));
        price.addProperty("id", product.get("id").getAsString());
        price.add("price", product.get("price"));
        price.addProperty("isVip", holds(store, uid) ? 1 : 0);
        price.add("tips", product.get("tips"));
        answer.add("price", price);
        JsonArray statistic = new JsonArray();
        String[][] rows = {{"预测场次", String.valueOf(decided.size())}, {"命中场次", String.valueOf(hits)},
                {"命中率", decided.isEmpty() ? "0%" : Math.round(100f * hits / decided.size()) + "%"}};
        for (String[] row : rows) {
            JsonObject s = new JsonObject();
            s.addProperty("tit", row[0]);
            s.addProperty("c", row[1]);
            statistic.add(s);
        }
        answer.add("statistic", statistic);
        JsonObject user = store.get("users", uid);
        JsonObject bind = new JsonObject();
        JsonObject sms = new JsonObject();
        sms.addProperty("state", user != null && !user.get("phone").getAsString().isEmpty() ? 1 : 0);
        sms.addProperty("tips", "短信提醒");
        JsonObject wechat = new JsonObject();
        wechat.addProperty("state", 0);
        wechat.addProperty("tips", "微信提醒");
        bind.add("sms", sms);
        bind.add("wechat", wechat);
        bind.addProperty("tips", "开通后每日推送AI预测");
        answer.add("bind", bind);
        JsonArray menu = new JsonArray();
        for (JsonObject row : store.rows("ai_menus")) {
            JsonObject m = new JsonObject();
            m.add("name", row.get("name"));
            m.add("type", row.get("type"));
            menu.add(m);
        }
        answer.add("menu", menu);
        JsonObject tips = new JsonObject();
        tips.addProperty("none", "暂无预测");
        tips.addProperty("desc", "AI模型每日为重点比赛给出预测");
        answer.add("tips", tips);
        return answer;
    }
}
