// Stand-in for the app's backend: the home page (FootBallPageApi: the whole page, its plans and
// the decision models) and the gift bags (Giftbag/*), answered from the Store. Written for this
// app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeRoutes {

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("/Page/getWholeV2", req -> {
            JsonObject user = optionalUser(req);
            JsonObject answer = new JsonObject();
            answer.add("banner", sorted(store, "banners"));
            // The covers are given whole, so no address goes before them.
            answer.addProperty("bannerUrl", "");
            List<JsonObject> notices = new ArrayList<>(store.rows("home_notices"));
            notices.sort(Comparator.comparingLong(row -> -row.get("add_time").getAsLong()));
            JsonArray yqkb = new JsonArray();
            notices.forEach(row -> yqkb.add(row.deepCopy()));
            answer.add("yqkb", yqkb);
            answer.add("contest", sorted(store, "contests"));
            answer.add("match", hotMatches(store));
            JsonObject alert = new JsonObject();
            alert.addProperty("is_open", store.rows("home_popups").isEmpty() ? 0 : 1);
            alert.add("list", sorted(store, "home_popups"));
            answer.add("cfg_alert_mulit", alert);
            answer.add("floating_layer", floatingLayer(store));
            answer.addProperty("vip", vipState(user));
            return answer;
        });

        // The VIP offer and the decision models, with whether the user has each one: the days
        // left on it, or else how many bought it.
        server.route("/Page/getPolicy", req -> {
            JsonObject user = optionalUser(req);
            JsonObject offer = store.rows("vip_offer").get(0);
            JsonObject answer = new JsonObject();
            answer.addProperty("discount", offer.get("discount").getAsString());
            JsonObject vip = new JsonObject();
            for (String field : new String[]{"cover", "t1", "t2", "price", "price_original"}) {
                vip.addProperty(field, offer.get(field).getAsString());
            }
            answer.add("vip", vip);
            answer.add("viplst", viplst(store, user));
            return answer;
        });

        // Football plans of the expert (targetid) or of every expert (0); type 1 puts the most
        // bought first, any other type the newest.
        server.route("/Page/getPlanV2", req -> {
            int expertId = req.number("targetid", 0);
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : store.select("plans", "sport", "zq")) {
                // Experts' plans only (users' point plans and memos have no expert).
                if (plan.has("expert_id") && (expertId == 0 || plan.get("expert_id").getAsInt() == expertId)) {
                    plans.add(plan);
                }
            }
            Comparator<JsonObject> newest = Comparator.comparingLong(plan -> -plan.get("publish_time").getAsLong());
            plans.sort(req.number("type", 1) == 1
                    ? Comparator.<JsonObject>comparingInt(plan -> -buyers(store, plan)).thenComparing(newest) : newest);
            JsonArray answer = new JsonArray();
            for (JsonObject plan : plans) {
                answer.add(planRow(store, plan));
            }
            return answer;
        });

        server.route("/Giftbag/getDetail", req -> {
            JsonObject bag = giftbag(store, req.number("id", 0));
            JsonObject answer = new JsonObject();
            for (String field : new String[]{"id", "g_image_bg", "g_buy_type", "g_buy"}) {
                answer.addProperty(field, bag.get(field).getAsString());
            }
            for (String field : new String[]{"use_know", "use_condition", "rights_know"}) {
                answer.add(field, bag.get(field).deepCopy());
            }
            answer.add("lst", bag.get("coupons").deepCopy());
            return answer;
        });

        // A free bag (plat 0) gives its coupons at once, once a user. A bought bag makes an unpaid
        // order for WeChat (plat 1) or Alipay (plat 2): its coupons come when the order is paid.
        server.route("/Giftbag/doReceive", req -> {
            JsonObject user = req.user();
            int uid = user.get("id").getAsInt();
            JsonObject bag = giftbag(store, req.number("id", 0));
            int plat = req.number("plat", 0);
            boolean free = "1".equals(bag.get("g_buy_type").getAsString());
            if (plat == 0) {
                if (!free) {
                    throw new Fault(StandInServer.REFUSED, "该礼包需购买");
                }
                int step = WelfareRoutes.step(store, user, bag);
                if (step == 2) {
                    throw new Fault(StandInServer.REFUSED, "您已领取过该礼包");
                }
                if (step == 1) {
                    throw new Fault(StandInServer.REFUSED, "未达到领取条件");
                }
                JsonObject receipt = new JsonObject();
                receipt.addProperty("uid", uid);
                receipt.addProperty("giftbag_id", bag.get("id").getAsInt());
                store.add("giftbag_receipts", receipt);
                giveCoupons(store, uid, bag);
                return new JsonObject();
            }
            if (free) {
                throw new Fault(StandInServer.REFUSED, "该礼包免费领取");
            }
            return payOrder(store, uid, "giftbag", bag.get("id").getAsInt(), bag.get("g_buy").getAsString(), plat);
        });
    }

    /** The user of the sign, or null for a device not logged in. */
    static JsonObject optionalUser(StandInServer.Req req) {
        try {
            return req.user();
        } catch (Fault notLoggedIn) {
            return null;
        }
    }

    /**
     * An unpaid order for WeChat (plat 1) or Alipay (plat 2): what the pay SDK is handed. Nothing
     * here pays it.
     */
    static JsonObject payOrder(Store store, int uid, String kind, int itemId, String money, int plat) {
        JsonObject order = new JsonObject();
        order.addProperty("uid", uid);
        order.addProperty("kind", kind);
        order.addProperty("item_id", itemId);
        order.addProperty("money", money);
        order.addProperty("plat", plat);
        order.addProperty("state", 0);
        order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        store.add("orders", order);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", order.get("id").getAsString());
        answer.addProperty("plat", plat);
        answer.addProperty("money", money);
        return answer;
    }

    /** The bag's coupons become the user's, each as many times as the bag holds it. */
    static void giveCoupons(Store store, int uid, JsonObject bag) {
        for (JsonElement element : bag.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            for (int i = 0; i < coupon.get("c_number").getAsInt(); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("title", coupon.get("c_title").getAsString());
                row.addProperty("amount", coupon.get("amount").getAsInt());
                row.addProperty("min_spend", coupon.get("min_spend").getAsInt());
                row.addProperty("state", 0);
                row.addProperty("expire", LocalDate.now().plusDays(30).toString());
                store.add("coupons", row);
            }
        }
    }

    private static JsonObject giftbag(Store store, int id) throws Fault {
        JsonObject bag = store.get("giftbags", id);
        if (bag == null) {
            throw new Fault(StandInServer.REFUSED, "礼包不存在");
        }
        return bag;
    }

    private static JsonArray sorted(Store store, String table) {
        List<JsonObject> rows = new ArrayList<>(store.rows(table));
        rows.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
        JsonArray answer = new JsonArray();
        rows.forEach(row -> answer.add(row.deepCopy()));
        return answer;
    }

    /** Football matches not finished, by kick-off, with how many plans each has. */
    private static JsonArray hotMatches(Store store) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject match : store.select("matches", "sport", "zq")) {
            if (match.get("match_state").getAsInt() != -1) {
                matches.add(match);
            }
        }
        matches.sort(Comparator.comparingLong(m -> m.get("match_time").getAsLong()));
        JsonArray answer = new JsonArray();
        for (JsonObject match : matches) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "league_id", "home_id", "away_id", "match_time", "match_state",
                    "home_score", "away_score"}) {
                row.addProperty(field, match.get(field).getAsString());
            }
            row.addProperty("plan_num", String.valueOf(store.select("plans", "match_id", match.get("id").getAsInt()).stream()
                    .filter(plan -> plan.has("expert_id")).count()));
            answer.add(row);
        }
        return answer;
    }

    /** The first bought gift bag marked floating and not expired, shown as a floating entry. */
    private static JsonObject floatingLayer(Store store) {
        JsonObject answer = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject bag : store.select("giftbags", "floating", 1)) {
            if (bag.get("expire").getAsLong() > now) {
                JsonObject extra = new JsonObject();
                extra.addProperty("id", bag.get("id").getAsString());
                extra.addProperty("page", "giftbag");
                extra.addProperty("expire", bag.get("expire").getAsString());
                JsonObject banner = new JsonObject();
                banner.addProperty("cover1", bag.get("g_image_bg").getAsString());
                banner.addProperty("cover2", bag.get("g_image_bg").getAsString());
                banner.addProperty("open_type", 3);
                banner.add("extra", extra);
                answer.addProperty("is_open", 1);
                answer.add("list", banner);
                return answer;
            }
        }
        answer.addProperty("is_open", 0);
        return answer;
    }

    /** 0 no VIP (or more than a day left), 1 the VIP ends within a day, 2 it has ended. */
    private static int vipState(JsonObject user) {
        if (user == null || user.get("vip_level").getAsInt() <= 0 || user.get("vip_expire").getAsString().isEmpty()) {
            return 0;
        }
        LocalDate expire = LocalDate.parse(user.get("vip_expire").getAsString());
        if (expire.isBefore(LocalDate.now())) {
            return 2;
        }
        return expire.isEqual(LocalDate.now()) ? 1 : 0;
    }

    /** Days left on the user's decision model, or -1 when the user has none of it running. */
    private static long modelDaysLeft(Store store, JsonObject user, String type) {
        for (JsonObject row : store.select("user_vip_models", "uid", user.get("id").getAsInt())) {
            if (row.get("type").getAsString().equals(type)) {
                long days = LocalDate.now().until(LocalDate.parse(row.get("expire").getAsString()), ChronoUnit.DAYS);
                return days >= 0 ? days : -1;
            }
        }
        return -1;
    }

    private static int buyers(Store store, JsonObject plan) {
        return store.select("purchases", "plan_id", plan.get("id").getAsInt()).size();
    }

    /** A plan in the shape of the app's HomePagePlanBean. */
    static JsonObject planRow(Store store, JsonObject plan) {
        JsonObject expert = store.get("experts", plan.get("expert_id").getAsInt());
        JsonObject match = plan.has("match_id") ? store.get("matches", plan.get("match_id").getAsInt()) : null;
        JsonObject row = new JsonObject();
        row.addProperty("id", plan.get("id").getAsString());
        row.addProperty("user_id", plan.get("expert_id").getAsString());
        row.addProperty("nick", expert.get("nick").getAsString());
        row.addProperty("headimg", expert.get("headimg").getAsString());
        row.addProperty("nickColor", "#333333");
        row.addProperty("title", plan.get("title").getAsString());
        row.addProperty("play_type", plan.get("play_type").getAsString());
        row.addProperty("prop_num", plan.get("price").getAsString());
        row.addProperty("total_pay", String.valueOf(buyers(store, plan)));
        row.addProperty("total_read", plan.has("reads") ? plan.get("reads").getAsString() : String.valueOf(buyers(store, plan)));
        row.addProperty("add_time", plan.get("publish_time").getAsString());
        if (plan.has("plan_type")) {
            row.addProperty("plan_type", plan.get("plan_type").getAsString());
        }
        // Experts without a record yet show none.
        row.addProperty("max_red", expert.has("red_streak") ? expert.get("red_streak").getAsString() : "0");
        row.addProperty("rt_return", expert.has("hit_rate") ? expert.get("hit_rate").getAsString() + "%" : "");
        row.addProperty("rt_return_cn", "命中率");
        if (match != null) {
            row.addProperty("match_time", match.get("match_time").getAsString());
            row.add("match_info", matchInfo(match));
        } else if (plan.has("legs")) {
            // A parlay: its matches, n of them in an n串1.
            JsonArray rope = new JsonArray();
            for (JsonElement leg : plan.getAsJsonArray("legs")) {
                JsonObject legMatch = store.get("matches", leg.getAsJsonObject().get("match_id").getAsInt());
                if (legMatch != null) {
                    rope.add(matchInfo(legMatch));
                    row.addProperty("match_time", legMatch.get("match_time").getAsString());
                }
            }
            row.add("match_info_rope", rope);
            row.addProperty("play_chose", String.valueOf(rope.size()));
            row.addProperty("play_let", String.valueOf(rope.size()));
            row.addProperty("odds1", plan.get("price").getAsString());
        }
        return row;
    }

    private static JsonObject matchInfo(JsonObject match) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"league_id", "home_id", "away_id", "match_time", "match_state"}) {
            info.addProperty(field, match.get(field).getAsString());
        }
        info.addProperty("lottery_type", "1");
        info.addProperty("issue_num", "");
        return info;
    }

    /** The decision models as HomePagePolicyBean rows, with the user's days left on each (or its buyers). */
    static JsonArray viplst(Store store, JsonObject user) {
        JsonArray viplst = new JsonArray();
        for (JsonObject model : store.rows("vip_models")) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"type", "typecn", "icon", "price", "desc"}) {
                row.addProperty(field, model.get(field).getAsString());
            }
            row.add("tl", model.get("tl").deepCopy());
            row.add("tr", model.get("tr").deepCopy());
            long daysLeft = user == null ? -1 : modelDaysLeft(store, user, model.get("type").getAsString());
            row.addProperty("isvip", daysLeft >= 0 ? 1 : 0);
            row.addProperty("dayleft", daysLeft >= 0 ? daysLeft : model.get("buyers").getAsLong());
            viplst.add(row);
        }
        return viplst;
    }
}
