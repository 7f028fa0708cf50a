// Stand-in for the app's backend: the points mall and the wallet (ActivityMallApi: tabs, goods,
// details, addresses, orders, the feed of exchanges), answered from the Store. Goods are paid in
// points from the user's balance; wallet goods (coins) make orders that stay unpaid. Written for
// this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MallRoutes {

    private static final int PAGE = 30;
    /** payType bits of a good: 1 paid in points, 2 in coins or money. */
    private static final String POINTS = "1", CASH = "2";
    /** make-order plats: 0 the user's balance, 1 WeChat, 2 Alipay, 10 coins, 11 diamonds. */
    private static final int WECHAT = 1, ALIPAY = 2, COINS = 10, DIAMONDS = 11;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("/ActivityMall/orderType", req -> menu(store, "mall_types"));

        // A tab's goods in stock, a page of thirty.
        server.route("/ActivityMall/getShop", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject good : store.rows("goods")) {
                if (text(good, "type", "1").equals(req.text("type"))) {
                    goods.add(good);
                }
            }
            return page(goods, req.number("page", 1), good -> goodBean(good));
        });

        server.route("/ActivityMall/getShopDetail", req -> goodBean(good(store, req.number("shopId", 0))));

        // The wallet: the user's balances and its tabs ("0" the member page).
        server.route("/Wallet/getPage", req -> {
            JsonObject user = req.user();
            JsonObject prop = new JsonObject();
            for (String field : new String[]{"points", "diamo", "ticket", "coins"}) {
                prop.addProperty(field, user.get(field).getAsString());
            }
            prop.addProperty("dragon", text(user, "dragon", "0"));
            JsonObject answer = new JsonObject();
            answer.add("prop", prop);
            answer.add("menu", menu(store, "wallet_menu"));
            answer.addProperty("rule", "about:blank#wallet-rule");
            return answer;
        });

        server.route("/Wallet/getShop", req -> {
            List<JsonObject> items = store.select("wallet_shops", "type", req.text("type"));
            return page(items, req.number("page", 1), MallRoutes::walletBean);
        });

        server.route("/Wallet/getShopDetail", req -> {
            JsonObject item = store.get("wallet_shops", req.number("shopId", 0));
            if (item == null) {
                throw new Fault(StandInServer.REFUSED, "商品不存在");
            }
            return walletBean(item);
        });

        server.route("/ActivityMall/getAddress", req -> {
            JsonArray answer = new JsonArray();
            for (JsonObject address : store.select("addresses", "uid", req.user().get("id").getAsInt())) {
                answer.add(addressBean(address));
            }
            return answer;
        });

        server.route("/ActivityMall/addAddress", req -> {
            int uid = req.user().get("id").getAsInt();
            JsonObject address = new JsonObject();
            address.addProperty("uid", uid);
            fillAddress(store, uid, address, req);
            return addressBean(store.add("addresses", address));
        });

        server.route("/ActivityMall/editAddress", req -> {
            int uid = req.user().get("id").getAsInt();
            JsonObject address = ownAddress(store, uid, req.number("id", 0));
            fillAddress(store, uid, address, req);
            return addressBean(address);
        });

        server.route("/ActivityMall/delAddress", req -> {
            store.rows("addresses").remove(ownAddress(store, req.user().get("id").getAsInt(), req.number("id", 0)));
            return new JsonObject();
        });

        // An order: goods for points are paid from the user's points at once (orderType 1), free
        // ones (4, 8) cost nothing; wallet goods go to WeChat or Alipay (unpaid order) or are paid
        // from coins (10) or diamonds (11) when the user has enough.
        StandInServer.Route makeOrder = req -> {
            JsonObject user = req.user();
            int uid = user.get("id").getAsInt();
            int num = Math.max(req.number("num", 1), 1);
            int plat = req.number("plat", 0);
            int shopId = req.number("shopId", 0);
            JsonObject walletItem = store.get("wallet_shops", shopId);
            if (walletItem != null) {
                String money = String.valueOf(Integer.parseInt(walletItem.get("price").getAsString()) * num);
                if (plat == WECHAT || plat == ALIPAY) {
                    JsonObject order = HomeRoutes.payOrder(store, uid, "wallet", shopId, money, plat);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("orderId", order.get("order_id").getAsString());
                    answer.addProperty("data", order.toString());
                    return answer;
                }
                String balance = plat == DIAMONDS ? "diamo" : "coins";
                if (plat != COINS && plat != DIAMONDS) {
                    throw new Fault(StandInServer.REFUSED, "请选择支付方式");
                }
                spend(user, balance, Integer.parseInt(money), plat == DIAMONDS ? "钻石不足" : "球币不足");
                // What was bought: its coins.
                user.addProperty("coins", String.valueOf(Integer.parseInt(user.get("coins").getAsString()) + walletItem.get("coins").getAsInt() * num));
                JsonObject order = mallOrder(store, uid, "wallet", shopId, num, 0, "2");
                return payResult(user, order);
            }
            JsonObject good = good(store, shopId);
            int stock = good.get("stock").getAsInt();
            if (stock < num) {
                throw new Fault(StandInServer.REFUSED, "库存不足");
            }
            int limit = good.has("limit") ? good.get("limit").getAsInt() : 0;
            if (limit > 0 && bought(store, uid, shopId) + num > limit) {
                throw new Fault(StandInServer.REFUSED, "超出限购数量");
            }
            int orderType = req.number("orderType", 1);
            int points = orderType == 1 ? good.get("points").getAsInt() * num : 0;
            JsonObject address = null;
            if (good.has("waybill") && good.get("waybill").getAsInt() == 1) {
                address = ownAddress(store, uid, req.number("addressId", 0));
            }
            String phone = req.text("phone");
            if (good.has("recharge_card") && (phone.isEmpty() || !phone.equals(req.text("confirmPhone")))) {
                throw new Fault(StandInServer.REFUSED, "请确认充值手机号");
            }
            if (Integer.parseInt(user.get("points").getAsString()) < points) {
                throw new Fault(StandInServer.REFUSED, "积分不足");
            }
            if (points > 0) {
                WelfareRoutes.addPoints(store, user, -points, "mall", "积分兑换");
            }
            good.addProperty("stock", stock - num);
            // Physical goods wait to be sent (0), phone top-ups to be charged (5); the rest are done.
            String status = address != null ? "0" : good.has("recharge_card") ? "5" : "2";
            JsonObject order = mallOrder(store, uid, "mall", shopId, num, points, status);
            if (address != null) {
                order.addProperty("address", address.get("address1").getAsString() + address.get("address2").getAsString());
            }
            if (!phone.isEmpty()) {
                order.addProperty("phone", phone);
            }
            deliver(store, user, good, num);
            return payResult(user, order);
        };
        server.route("/ActivityMall/makeOrder", makeOrder);
        server.route("/ActivityMallYQD/makeOrder", makeOrder);

        // The user's orders of the mall and the wallet, newest first.
        server.route("/ActivityMall/orderList", req -> {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : store.select("orders", "uid", req.user().get("id").getAsInt())) {
                if (order.has("order_status")) {
                    orders.add(order);
                }
            }
            orders.sort(Comparator.comparingLong(order -> -order.get("create_time").getAsLong()));
            return page(orders, req.number("page", 1), order -> orderBean(store, order));
        });

        server.route("/ActivityMall/orderDetail", req -> {
            JsonObject order = store.get("orders", req.number("orderId", 0));
            if (order == null || order.get("uid").getAsInt() != req.user().get("id").getAsInt() || !order.has("order_status")) {
                throw new Fault(StandInServer.REFUSED, "订单不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("orderNo", "M" + order.get("id").getAsString());
            info.addProperty("orderTime", Instant.ofEpochSecond(order.get("create_time").getAsLong())
                    .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            info.addProperty("orderType", order.get("points").getAsInt() > 0 ? "1" : "2");
            JsonObject shop = orderBean(store, order);
            info.addProperty("orderSendStr", sendText(shop.get("sendType").getAsString(), order));
            JsonObject answer = new JsonObject();
            answer.add("order", info);
            answer.add("shop", shop);
            if (order.has("address")) {
                JsonObject address = new JsonObject();
                address.addProperty("address", order.get("address").getAsString());
                address.addProperty("billType", "");
                address.addProperty("billNo", "");
                answer.add("address", address);
            }
            if (order.has("phone")) {
                JsonObject recharge = new JsonObject();
                recharge.addProperty("phone", order.get("phone").getAsString());
                recharge.addProperty("rechargeStatus", "充值中");
                answer.add("recharge", recharge);
            }
            return answer;
        });

        // The latest exchanges of the mall, one line each.
        server.route("/ActivityMall/getBuyScroll", req -> {
            List<JsonObject> orders = store.select("orders", "kind", "mall");
            orders.sort(Comparator.comparingLong(order -> -order.get("create_time").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject order : orders) {
                JsonObject user = store.get("users", order.get("uid").getAsInt());
                JsonObject good = store.get("goods", order.get("item_id").getAsInt());
                if (user == null || good == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("nick", user.get("nick").getAsString());
                row.addProperty("headimg", user.get("headimg").getAsString());
                row.addProperty("buyMsg", "兑换了" + good.get("title").getAsString());
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
    }

    private static JsonArray menu(Store store, String table) {
        List<JsonObject> rows = new ArrayList<>(store.rows(table));
        rows.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("type", row.get("type").getAsString());
            item.addProperty("typeName", row.get("typeName").getAsString());
            answer.add(item);
        }
        return answer;
    }

    private interface Shape {
        JsonObject of(JsonObject row) throws Fault;
    }

    private static JsonObject page(List<JsonObject> rows, int page, Shape shape) throws Fault {
        JsonArray data = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < rows.size() && data.size() < PAGE; i++) {
            data.add(shape.of(rows.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", rows.size());
        answer.addProperty("page", page);
        answer.add("data", data);
        return answer;
    }

    private static String text(JsonObject row, String field, String otherwise) {
        return row.has(field) ? row.get(field).getAsString() : otherwise;
    }

    private static JsonObject good(Store store, int id) throws Fault {
        JsonObject good = store.get("goods", id);
        if (good == null) {
            throw new Fault(StandInServer.REFUSED, "商品不存在");
        }
        return good;
    }

    /** A good of the points mall in the app's MallMainWalletBaseBean shape. */
    private static JsonObject goodBean(JsonObject good) {
        JsonObject bean = new JsonObject();
        bean.addProperty("shopId", good.get("id").getAsString());
        bean.addProperty("title", good.get("title").getAsString());
        bean.addProperty("icon", text(good, "icon", ""));
        bean.addProperty("img", text(good, "icon", ""));
        bean.addProperty("points", good.get("points").getAsString());
        bean.addProperty("price", "0");
        bean.addProperty("originPrice", text(good, "origin_price", "0"));
        bean.addProperty("payType", POINTS);
        bean.addProperty("payType2", "0");
        bean.addProperty("payPrice2", "0");
        bean.addProperty("styleType", "1");
        bean.addProperty("shopProp", text(good, "shop_prop", "1"));
        bean.addProperty("sendType", text(good, "send_type", "0"));
        bean.addProperty("status", good.get("stock").getAsInt() > 0 ? "1" : "0");
        bean.addProperty("isWaybill", text(good, "waybill", "0"));
        bean.addProperty("isRechargeCard", text(good, "recharge_card", "0"));
        bean.addProperty("isDirect", "0");
        bean.addProperty("isVip", "0");
        bean.addProperty("isSaleRecharge", "0");
        bean.addProperty("discountType", "0");
        bean.addProperty("limit", text(good, "limit", "0"));
        bean.addProperty("dayLimit", "0");
        for (String[] info : new String[][]{{"exchange_info", "exchangeInfo"}, {"use_info", "useInfo"}, {"right_info", "rightInfo"}}) {
            if (good.has(info[0])) {
                bean.add(info[1], good.get(info[0]).deepCopy());
            }
        }
        return bean;
    }

    /** A wallet good (coins for money) in the same shape; it is bought at once (isDirect). */
    private static JsonObject walletBean(JsonObject item) {
        JsonObject bean = new JsonObject();
        bean.addProperty("shopId", item.get("id").getAsString());
        bean.addProperty("title", item.get("title").getAsString());
        bean.addProperty("icon", "");
        bean.addProperty("img", "");
        bean.addProperty("points", "0");
        bean.addProperty("price", item.get("price").getAsString());
        bean.addProperty("originPrice", item.get("price").getAsString());
        bean.addProperty("payType", CASH);
        bean.addProperty("payType2", "0");
        bean.addProperty("payPrice2", "0");
        bean.addProperty("styleType", "2");
        bean.addProperty("shopProp", "7");
        bean.addProperty("sendType", "3");
        bean.addProperty("status", "1");
        bean.addProperty("isWaybill", "0");
        bean.addProperty("isRechargeCard", "0");
        bean.addProperty("isDirect", "1");
        bean.addProperty("isVip", "0");
        bean.addProperty("isSaleRecharge", "0");
        bean.addProperty("discountType", "0");
        bean.addProperty("limit", "0");
        bean.addProperty("dayLimit", "0");
        bean.addProperty("bubbleStr", item.get("bubbleStr").getAsString());
        bean.addProperty("bubbleNum", item.get("bubbleNum").getAsString());
        bean.addProperty("shopSendDesc", "到账" + item.get("coins").getAsString() + "球币");
        return bean;
    }

    private static JsonObject orderBean(Store store, JsonObject order) throws Fault {
        JsonObject item = "wallet".equals(order.get("kind").getAsString())
                ? walletBean(store.get("wallet_shops", order.get("item_id").getAsInt()))
                : goodBean(good(store, order.get("item_id").getAsInt()));
        item.addProperty("orderId", order.get("id").getAsString());
        item.addProperty("num", order.get("num").getAsString());
        item.addProperty("points", order.get("points").getAsString());
        item.addProperty("orderType", order.get("points").getAsInt() > 0 ? "1" : "2");
        item.addProperty("orderStatus", order.get("order_status").getAsString());
        return item;
    }

    private static String sendText(String sendType, JsonObject order) {
        switch (sendType) {
            case "1":
                return "门票已发放到门票账户";
            case "3":
                return "球币已发放到账户";
            case "4":
            case "5":
                return "卡券已发放到卡券账户";
            default:
                return order.has("address") ? "商品将在7个工作日内发货" : "";
        }
    }

    private static int bought(Store store, int uid, int shopId) {
        int num = 0;
        for (JsonObject order : store.select("orders", "uid", uid)) {
            if ("mall".equals(order.get("kind").getAsString()) && order.get("item_id").getAsInt() == shopId) {
                num += order.get("num").getAsInt();
            }
        }
        return num;
    }

    private static void spend(JsonObject user, String balance, int amount, String notEnough) throws Fault {
        int has = Integer.parseInt(user.get(balance).getAsString());
        if (has < amount) {
            throw new Fault(StandInServer.REFUSED, notEnough);
        }
        user.addProperty(balance, String.valueOf(has - amount));
    }

    private static JsonObject mallOrder(Store store, int uid, String kind, int itemId, int num, int points, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("uid", uid);
        order.addProperty("kind", kind);
        order.addProperty("item_id", itemId);
        order.addProperty("num", num);
        order.addProperty("points", points);
        order.addProperty("state", 1);
        order.addProperty("order_status", status);
        order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        return store.add("orders", order);
    }

    /** What an exchanged good gives at once: tickets, or coupons. */
    private static void deliver(Store store, JsonObject user, JsonObject good, int num) {
        String sendType = text(good, "send_type", "0");
        if ("1".equals(sendType)) {
            user.addProperty("ticket", String.valueOf(Integer.parseInt(user.get("ticket").getAsString()) + num));
        } else if ("4".equals(sendType) || "5".equals(sendType)) {
            for (int i = 0; i < num; i++) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("uid", user.get("id").getAsInt());
                coupon.addProperty("title", good.get("title").getAsString());
                coupon.addProperty("amount", 0);
                coupon.addProperty("min_spend", 0);
                coupon.addProperty("state", 0);
                coupon.addProperty("expire", LocalDate.now().plusDays(30).toString());
                store.add("coupons", coupon);
            }
        }
    }

    private static JsonObject payResult(JsonObject user, JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", order.get("id").getAsString());
        for (String field : new String[]{"points", "coins", "diamo"}) {
            answer.addProperty(field, user.get(field).getAsString());
        }
        return answer;
    }

    private static JsonObject ownAddress(Store store, int uid, int id) throws Fault {
        JsonObject address = store.get("addresses", id);
        if (address == null || address.get("uid").getAsInt() != uid) {
            throw new Fault(StandInServer.REFUSED, "请先确认地址信息");
        }
        return address;
    }

    private static void fillAddress(Store store, int uid, JsonObject address, StandInServer.Req req) throws Fault {
        for (String field : new String[]{"receiver", "phone", "address1", "address2"}) {
            if (req.text(field).isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "请填写完整的收货信息");
            }
            address.addProperty(field, req.text(field));
        }
        boolean isDefault = req.number("default", 0) == 1;
        // One default address: a new default takes the mark from the others.
        if (isDefault) {
            for (JsonObject other : store.select("addresses", "uid", uid)) {
                other.addProperty("default", "0");
            }
        }
        address.addProperty("default", isDefault ? "1" : "0");
    }

    private static JsonObject addressBean(JsonObject address) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", address.get("id").getAsString());
        for (String field : new String[]{"receiver", "phone", "address1", "address2", "default"}) {
            bean.addProperty(field, address.get(field).getAsString());
        }
        bean.addProperty("address", address.get("address1").getAsString() + address.get("address2").getAsString());
        return bean;
    }
}
