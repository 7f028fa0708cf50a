// Stand-in for the app's backend: the user's balances (FootBallPropApi, FootBallPointsApi,
// FootBallDiamoApi, FootBallPayApi), answered from the Store: the records of coins, diamonds,
// points, tickets and dragon balls, the coin packages and VIP tiers, the exchanges between
// balances, and diamond withdrawal with its password, bank cards and real-name check. WeChat and
// Alipay orders stay unpaid; coins and diamonds pay only what the user holds. Written for this
// app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

class WalletRoutes {

    /**
     * pay_type of Pay/makeOrder: a coin package, a VIP tier, a single-member tier or a price tier
     * of one member model (model_shops), decision models for some days.
     */
    private static final int COIN_PACKAGE = 1, VIP_TIER = 2, VIP_MODEL = 4, VIP_MODELS = 6;
    /** plat of Pay/makeOrder: WeChat, Alipay (both stay unpaid), coins, diamonds. */
    private static final int WECHAT = 1, ALIPAY = 2, COINS = 10, DIAMONDS = 11;
    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        Store store = server.store;

        // ---- records: type 0 all, 1 in, 2 out; of a year ("2024") or a month ("2024-03")

        server.route("/Prop/getCoinsDetailed", req -> ledger(store, req, "coins_log"));
        server.route("/Prop/getDiamoDetailedV2", req -> ledger(store, req, "diamo_log"));
        server.route("/Prop/getTicketDetailed", req -> ledger(store, req, "ticket_log"));
        server.route("/Prop/getDragonDetailed", req -> ledger(store, req, "dragon_log"));
        server.route("/Points/getMyRecord", req -> ledger(store, req, "points_log"));

        // ---- what coins and diamonds buy, and the exchanges

        // The coin packages (sold by WeChat and Alipay) with the VIP top-up rights.
        server.route("/Prop/getCoinsV2", req -> {
            req.user();
            JsonArray list = new JsonArray();
            for (JsonObject pack : store.rows("coin_packages")) {
                list.add(MineRoutes.copy(pack, "id", "num", "price", "gift_points", "vip_icon", "discount_show"));
            }
            JsonArray rights = new JsonArray();
            for (JsonObject right : store.rows("recharge_rights")) {
                rights.add(MineRoutes.copy(right, "vip_icon", "content", "color", "coupon"));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.add("vip_right", rights);
            return answer;
        });

        // The diamonds: balance, the part frozen by withdrawals under review, the coin packages
        // diamonds buy and the points a diamond gives.
        server.route("/Prop/getDiamo", req -> {
            JsonObject user = req.user();
            JsonObject config = config(store);
            JsonObject answer = new JsonObject();
            answer.addProperty("diamo", text(user, "diamo"));
            answer.addProperty("diamo_frozen", String.valueOf(frozen(store, user)));
            answer.addProperty("points_rate", config.get("points_rate").getAsInt());
            answer.addProperty("has_password", store.find("diamo_passwords", "uid", MineRoutes.id(user)) == null ? 0 : 1);
            JsonArray exchange = new JsonArray();
            for (JsonObject pack : store.rows("diamo_exchange")) {
                exchange.add(MineRoutes.copy(pack, "id", "num", "price"));
            }
            answer.add("exchange", exchange);
            return answer;
        });

        // Diamonds to coins: a package (diamo: its id), with the diamond password.
        server.route("/Prop/exchangeCoins", req -> {
            JsonObject user = req.user();
            checkPassword(store, user, req.text("password"));
            JsonObject pack = store.get("diamo_exchange", req.number("diamo", 0));
            if (pack == null) {
                throw new Fault(StandInServer.REFUSED, "兑换项不存在");
            }
            int diamonds = pack.get("price").getAsInt(), coins = pack.get("num").getAsInt();
            spend(user, "diamo", diamonds, "钻石不足");
            MineRoutes.add(user, "coins", coins);
            log(store, "diamo_log", MineRoutes.id(user), -diamonds, "1", "兑换球币");
            log(store, "coins_log", MineRoutes.id(user), coins, "4", "钻石兑换");
            return balances(user);
        });

        // Diamonds to points (the form names the amount silkbag).
        server.route("/Points/exchangeSTP", req -> {
            JsonObject user = req.user();
            int diamonds = (int) parseDouble(req.text("silkbag"));
            if (diamonds <= 0) {
                throw new Fault(StandInServer.REFUSED, "兑换数量不正确");
            }
            spend(user, "diamo", diamonds, "钻石不足");
            log(store, "diamo_log", MineRoutes.id(user), -diamonds, "4", "兑换积分");
            WelfareRoutes.addPoints(store, user, diamonds * config(store).get("points_rate").getAsInt(), "diamo", "钻石兑换");
            return balances(user);
        });

        // Points to silk bags, at the configured points a bag; the answer has the bags gained.
        server.route("/Points/exchangePTS", req -> {
            JsonObject user = req.user();
            int points = req.number("points", 0);
            int perBag = config(store).get("points_per_silkbag").getAsInt();
            int bags = points / perBag;
            if (bags <= 0) {
                throw new Fault(StandInServer.REFUSED, "至少" + perBag + "积分兑换1个锦囊");
            }
            if (bags * perBag > ExpertRoutes.intOf(user, "points")) {
                throw new Fault(StandInServer.REFUSED, "积分不足");
            }
            WelfareRoutes.addPoints(store, user, -bags * perBag, "silkbag", "兑换锦囊");
            MineRoutes.add(user, "silkbag", bags);
            JsonObject answer = balances(user);
            answer.addProperty("gain", String.valueOf(bags));
            return answer;
        });

        // Tickets to points, at the configured points a ticket.
        server.route("/Points/exchangeTTP", req -> {
            JsonObject user = req.user();
            int tickets = req.number("ticket", 0);
            if (tickets <= 0) {
                throw new Fault(StandInServer.REFUSED, "兑换数量不正确");
            }
            spend(user, "ticket", tickets, "门票不足");
            log(store, "ticket_log", MineRoutes.id(user), -tickets, "2", "兑换积分");
            WelfareRoutes.addPoints(store, user, tickets * config(store).get("points_per_ticket").getAsInt(), "ticket", "门票兑换");
            return balances(user);
        });

        // ---- orders of what money buys

        // The price of decision models (shopping_id: their types, comma separated) for some days:
        // each model's 30-day price pro rata, less the discount of buying several.
        server.route("/Pay/getSingleVipDiscount", req -> {
            req.user();
            Bundle bundle = bundle(store, req.text("shopping_id"), req.number("day", 0));
            JsonObject answer = new JsonObject();
            answer.addProperty("discount", bundle.discount.toPlainString());
            answer.addProperty("price", bundle.price.toPlainString());
            answer.addProperty("price_pay", bundle.pay.toPlainString());
            answer.addProperty("price_discount", bundle.price.subtract(bundle.pay).toPlainString());
            // No further discount: the app adds its amount to price_discount.
            JsonObject additional = new JsonObject();
            additional.addProperty("second_dis_amount", "0");
            additional.add("second_dis", new JsonArray());
            // Nor does WeChat or Alipay take anything off (makeOrder charges price_pay on every
            // plat): their amounts are empty, which the pay sheet shows as no 立减.
            JsonArray third = new JsonArray();
            for (int plat : new int[]{WECHAT, ALIPAY}) {
                JsonObject dis = new JsonObject();
                dis.addProperty("plat", plat);
                dis.addProperty("discount_amount", "");
                third.add(dis);
            }
            additional.add("third_dis", third);
            answer.add("additional_discount", additional);
            return answer;
        });

        // ---- diamond withdrawal

        // What a withdrawal needs: the whole diamonds, the least, the real-name state, the
        // password and the bound cards (null when there are none).
        server.route("/Diamo/getWithdrawBank", req -> {
            JsonObject user = req.user();
            int uid = MineRoutes.id(user);
            JsonObject config = config(store);
            JsonObject answer = new JsonObject();
            answer.addProperty("diamo", (int) parseDouble(text(user, "diamo")));
            answer.addProperty("diamo_min", config.get("withdraw_min").getAsInt());
            answer.addProperty("diamo_succ", config.get("withdraw_arrive").getAsString());
            answer.addProperty("bank_has", realnameState(store, uid));
            answer.addProperty("password_has", store.find("diamo_passwords", "uid", uid) == null ? 0 : 1);
            List<JsonObject> cards = store.select("bank_cards", "uid", uid);
            if (!cards.isEmpty()) {
                JsonArray bank = new JsonArray();
                cards.forEach(card -> bank.add(cardJson(card)));
                answer.add("bank", bank);
            }
            return answer;
        });

        // The cost of withdrawing some diamonds (a diamond is a yuan): the rate and fee, and what
        // reaches the card.
        server.route("/Diamo/getWithdrawRate", req -> {
            req.user();
            BigDecimal diamonds = new BigDecimal(req.number("diamo", 0));
            BigDecimal rate = new BigDecimal(config(store).get("withdraw_rate").getAsString());
            BigDecimal fee = diamonds.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            JsonObject answer = new JsonObject();
            answer.addProperty("rate", rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            answer.addProperty("service_fee", fee.toPlainString());
            answer.addProperty("real", diamonds.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return answer;
        });

        // A withdrawal request: verified, with the password, to a bound card, at least the least
        // amount; the diamonds are frozen until it is reviewed. The answer is the balance left.
        server.route("/Diamo/doWithdraw", req -> {
            JsonObject user = req.user();
            int uid = MineRoutes.id(user);
            if (realnameState(store, uid) != 1) {
                throw new Fault(2800, "您尚未实名，请先去实名");
            }
            checkPassword(store, user, req.text("password"));
            JsonObject card = store.get("bank_cards", req.number("bank", 0));
            if (card == null || card.get("uid").getAsInt() != uid) {
                throw new Fault(StandInServer.REFUSED, "请选择银行卡");
            }
            int diamonds = req.number("diamo", 0);
            if (diamonds < config(store).get("withdraw_min").getAsInt()) {
                throw new Fault(StandInServer.REFUSED, "小于最小提现要求");
            }
            spend(user, "diamo", diamonds, "钻石不足");
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("uid", uid);
            withdrawal.addProperty("diamo", diamonds);
            withdrawal.addProperty("bank", card.get("id").getAsInt());
            withdrawal.addProperty("state", 0);
            withdrawal.addProperty("add_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("withdrawals", withdrawal);
            log(store, "diamo_log", uid, -diamonds, "2", "提现");
            return String.valueOf((int) parseDouble(text(user, "diamo")));
        });

        // The six-digit diamond password: set once, then changed with the old one.
        server.route("/Diamo/setPassword", req -> {
            JsonObject user = req.user();
            if (store.find("diamo_passwords", "uid", MineRoutes.id(user)) != null) {
                throw new Fault(StandInServer.REFUSED, "已设置过密码");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", MineRoutes.id(user));
            row.addProperty("password", newPassword(req.text("password"), req.text("repassword")));
            store.add("diamo_passwords", row);
            return new JsonObject();
        });
        server.route("/Diamo/changePassword", req -> {
            JsonObject user = req.user();
            checkPassword(store, user, req.text("oldpassword"));
            store.find("diamo_passwords", "uid", MineRoutes.id(user))
                    .addProperty("password", newPassword(req.text("password"), req.text("repassword")));
            return new JsonObject();
        });

        server.route("/Diamo/getMyBank", req -> {
            JsonArray bank = new JsonArray();
            store.select("bank_cards", "uid", MineRoutes.id(req.user())).forEach(card -> bank.add(cardJson(card)));
            return bank;
        });

        // Binding a card of the verified user's own name, with the code sent to the phone.
        server.route("/Diamo/addMyBank", req -> {
            JsonObject user = req.user();
            int uid = MineRoutes.id(user);
            checkCode(store, user, req.text("code"));
            JsonObject realname = store.find("realnames", "uid", uid);
            if (realname == null || realname.get("state").getAsInt() != 1) {
                throw new Fault(StandInServer.REFUSED, "请先完成实名认证");
            }
            if (!realname.get("realname").getAsString().equals(req.text("bank_holder"))) {
                throw new Fault(StandInServer.REFUSED, "持卡人须与实名一致");
            }
            String number = req.text("bank_card");
            if (!number.matches("\\d{12,19}")) {
                throw new Fault(StandInServer.REFUSED, "银行卡号有误");
            }
            JsonObject card = new JsonObject();
            card.addProperty("uid", uid);
            card.addProperty("bank_holder", req.text("bank_holder"));
            card.addProperty("bank_card", number);
            card.addProperty("bank_info", req.text("bank_info"));
            card.addProperty("bank_deposit", req.text("bank_deposit"));
            store.add("bank_cards", card);
            return new JsonObject();
        });

        // The real-name state: 0 none, 1 verified, 3 under review, 4 refused (with the reason).
        server.route("/Diamo/getRealname", req -> {
            JsonObject realname = store.find("realnames", "uid", MineRoutes.id(req.user()));
            JsonObject answer = new JsonObject();
            answer.addProperty("state", realname == null ? 0 : realname.get("state").getAsInt());
            answer.addProperty("reason", realname == null ? "" : text(realname, "reason"));
            return answer;
        });

        // A real-name request (name, ID number, the pictures of the card), with the phone code;
        // it waits for review.
        server.route("/Diamo/addRealname", req -> {
            JsonObject user = req.user();
            int uid = MineRoutes.id(user);
            checkCode(store, user, req.text("code"));
            if (req.text("realname").isEmpty() || !req.text("idcard").matches("\\d{17}[\\dXx]")) {
                throw new Fault(StandInServer.REFUSED, "实名信息有误");
            }
            if (req.text("file").isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "请上传身份证照片");
            }
            if (realnameState(store, uid) == 1) {
                throw new Fault(StandInServer.REFUSED, "已实名认证");
            }
            store.rows("realnames").removeIf(r -> r.get("uid").getAsInt() == uid);
            JsonObject realname = new JsonObject();
            realname.addProperty("uid", uid);
            realname.addProperty("realname", req.text("realname"));
            realname.addProperty("idcard", req.text("idcard"));
            realname.addProperty("state", 3);
            store.add("realnames", realname);
            return new JsonObject();
        });
    }

    /**
     * An order of a coin package, a VIP tier or decision models (Pay/makeOrder; an arena pack is
     * ExpertRoutes'): WeChat and Alipay orders are made and left unpaid; coins and diamonds pay
     * VIP tiers and models at once from the user's balance. The answer is what the app hands to
     * the pay SDK, or when paid the VIP's new end (a tier) or an empty object (models).
     */
    static Object makeOrder(Store store, Req req) throws Fault {
        JsonObject user = req.user();
        int payType = req.number("pay_type", 0), plat = req.number("plat", 0);
        if (ExpertRoutes.arenaPack(store, payType, req.number("shopping_id", 0)) != null) {
            return ExpertRoutes.arenaOrder(store, req);
        }
        BigDecimal price;
        JsonObject order = new JsonObject();
        if (payType == COIN_PACKAGE) {
            JsonObject pack = store.get("coin_packages", req.number("shopping_id", 0));
            if (pack == null || (plat != WECHAT && plat != ALIPAY)) {
                throw new Fault(StandInServer.REFUSED, "商品不存在");
            }
            price = new BigDecimal(pack.get("price").getAsString());
            order.addProperty("kind", "coins");
            order.addProperty("item_id", pack.get("id").getAsInt());
        } else if (payType == VIP_TIER) {
            if (req.number("shopping_id", 0) == 0) {
                return newUserCoupon(store, user, req.number("coupon60_id", 0));
            }
            JsonObject tier = store.get("vip_shops", req.number("shopping_id", 0));
            if (tier == null) {
                throw new Fault(StandInServer.REFUSED, "商品不存在");
            }
            price = new BigDecimal(tier.get("price").getAsString());
            order.addProperty("kind", "vip");
            order.addProperty("item_id", tier.get("id").getAsInt());
        } else if (payType == VIP_MODEL) {
            // A single-member tier (vip_shops), or a model's tier: its id is the model_shops id
            // times 100 plus the model's type (MemberRoutes.single).
            int id = req.number("shopping_id", 0);
            JsonObject member = store.get("vip_shops", id);
            JsonObject tier = member != null && "single".equals(member.get("kind").getAsString()) ? member : store.get("model_shops", id / 100);
            if (tier == null) {
                throw new Fault(StandInServer.REFUSED, "商品不存在");
            }
            price = new BigDecimal(tier.get("price").getAsString());
            order.addProperty("kind", tier == member ? "vip" : "vip_model");
            order.addProperty("item_id", tier.get("id").getAsInt());
            if (tier != member) {
                order.addProperty("item", String.valueOf(id % 100));
                order.addProperty("days", tier.get("num").getAsInt());
            }
        } else if (payType == VIP_MODELS) {
            price = bundle(store, req.text("shopping_id"), req.number("day", 0)).pay;
            order.addProperty("kind", "vip_models");
            order.addProperty("item", req.text("shopping_id"));
            order.addProperty("days", req.number("day", 0));
        } else {
            throw new Fault(StandInServer.REFUSED, "商品不存在");
        }
        String number = String.valueOf(1_000_000_000L + (long) (RANDOM.nextDouble() * 8_999_999_999L));
        order.addProperty("uid", MineRoutes.id(user));
        order.addProperty("money", price.toPlainString());
        order.addProperty("number", number);
        order.addProperty("create_time", String.valueOf(Instant.now().getEpochSecond()));
        if (plat == COINS || plat == DIAMONDS) {
            String purse = plat == COINS ? "coins" : "diamo";
            BigDecimal balance = new BigDecimal(text(user, purse));
            if (balance.compareTo(price) < 0) {
                throw new Fault(StandInServer.REFUSED, plat == COINS ? "球币不足" : "钻石不足");
            }
            user.addProperty(purse, balance.subtract(price).stripTrailingZeros().toPlainString());
            boolean vip = "vip".equals(order.get("kind").getAsString());
            log(store, plat == COINS ? "coins_log" : "diamo_log", MineRoutes.id(user), price.negate(), "1",
                    vip ? "购买会员" : "购买决策模型");
            order.addProperty("state", 1);
            store.add("orders", order);
            if (vip) {
                // The member screens read a ten-character answer as the VIP's new end (vip_limit).
                return MineRoutes.extendVip(user, store.get("vip_shops", order.get("item_id").getAsInt()).get("num").getAsInt());
            }
            grantModels(store, user, order.get("item").getAsString(), order.get("days").getAsInt());
            // Not the order number: its ten digits would read as a VIP end.
            return new JsonObject();
        }
        if (plat != WECHAT && plat != ALIPAY) {
            throw new Fault(StandInServer.REFUSED, "请选择支付方式");
        }
        order.addProperty("state", 0);
        store.add("orders", order);
        if (plat == ALIPAY) {
            return "app_id=stand-in&biz_content=" + number + "&total_amount=" + price.toPlainString();
        }
        JsonObject wechat = new JsonObject();
        wechat.addProperty("partnerid", "stand-in");
        wechat.addProperty("prepayid", number);
        wechat.addProperty("noncestr", number);
        wechat.addProperty("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        wechat.addProperty("package", "Sign=WXPay");
        wechat.addProperty("sign", "");
        return wechat.toString();
    }

    /**
     * The new-user offer (Pay/makeOrder with shopping_id 0): the user's unused new-user coupon
     * gives its VIP days and is used; the answer is the VIP's new end.
     */
    private static String newUserCoupon(Store store, JsonObject user, int id) throws Fault {
        if (id == 0 || id != MineRoutes.newUserCoupon(store, MineRoutes.id(user))) {
            throw new Fault(StandInServer.REFUSED, "优惠券不可用");
        }
        JsonObject coupon = store.get("coupons", id);
        coupon.addProperty("state", 1);
        return MineRoutes.extendVip(user, coupon.get("amount").getAsInt());
    }

    /** Decision models bought: each runs on for the days from its end (or from today). */
    private static void grantModels(Store store, JsonObject user, String types, int days) {
        for (String type : types.split(",")) {
            if (type.trim().isEmpty()) {
                continue;
            }
            JsonObject row = store.select("user_vip_models", "uid", MineRoutes.id(user)).stream()
                    .filter(r -> r.get("type").getAsString().equals(type.trim())).findFirst().orElse(null);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uid", MineRoutes.id(user));
                row.addProperty("type", type.trim());
                row.addProperty("expire", LocalDate.now().toString());
                store.add("user_vip_models", row);
            }
            LocalDate end = LocalDate.parse(row.get("expire").getAsString());
            row.addProperty("expire", (end.isBefore(LocalDate.now()) ? LocalDate.now() : end).plusDays(days).toString());
        }
    }

    /** The price of decision models for some days, and its discount (in tenths: 9 is 10% off). */
    private static class Bundle {
        BigDecimal price = BigDecimal.ZERO, pay, discount;
    }

    private static Bundle bundle(Store store, String types, int days) throws Fault {
        if (days <= 0) {
            throw new Fault(StandInServer.REFUSED, "请选择购买天数");
        }
        Bundle bundle = new Bundle();
        int count = 0;
        for (String type : types.split(",")) {
            if (type.trim().isEmpty()) {
                continue;
            }
            JsonObject model = store.find("vip_models", "type", type.trim());
            if (model == null) {
                throw new Fault(StandInServer.REFUSED, "商品不存在");
            }
            count++;
            bundle.price = bundle.price.add(new BigDecimal(model.get("price").getAsString())
                    .multiply(new BigDecimal(days)).divide(new BigDecimal(30), 2, RoundingMode.HALF_UP));
        }
        if (count == 0) {
            throw new Fault(StandInServer.REFUSED, "未选中任何商品");
        }
        bundle.discount = new BigDecimal(count >= 3 ? "9" : count == 2 ? "9.5" : "10");
        bundle.pay = bundle.price.multiply(bundle.discount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        return bundle;
    }

    // ---- records

    /** A record of a balance's change: the amount (signed), its type and label, now. */
    static void log(Store store, String table, int uid, Number prop, String type, String typeCn) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("op_time", String.valueOf(Instant.now().getEpochSecond()));
        row.addProperty("prop", prop);
        row.addProperty("type", type);
        row.addProperty("type_cn", typeCn);
        store.add(table, row);
    }

    /** A page of a balance's records in UserCoinDetailBean's shape, newest first. */
    private static JsonObject ledger(Store store, Req req, String table) throws Fault {
        int uid = MineRoutes.id(req.user());
        int type = req.number("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal ins = BigDecimal.ZERO, outs = BigDecimal.ZERO;
        for (JsonObject row : store.select(table, "uid", uid)) {
            BigDecimal prop = row.get("prop").getAsBigDecimal();
            if ((type == 1 && prop.signum() <= 0) || (type == 2 && prop.signum() >= 0)
                    || !MineRoutes.inPeriod(row.get("op_time").getAsLong(), req.text("year"), req.text("day"))) {
                continue;
            }
            ins = ins.add(prop.max(BigDecimal.ZERO));
            outs = outs.add(prop.negate().max(BigDecimal.ZERO));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong(row -> -row.get("op_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject row : ExpertRoutes.page(rows, req.number("page", 1))) {
            JsonObject item = MineRoutes.copy(row, "op_time", "type", "type_cn");
            item.addProperty("prop", row.get("prop").getAsString());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ins", ins.toPlainString());
        answer.addProperty("outs", outs.toPlainString());
        answer.addProperty("bills", String.valueOf(rows.size()));
        answer.add("list", list);
        return answer;
    }

    // ---- helpers

    private static JsonObject config(Store store) {
        return store.rows("wallet_config").get(0);
    }

    private static void spend(JsonObject user, String purse, int amount, String shortage) throws Fault {
        BigDecimal balance = new BigDecimal(text(user, purse).isEmpty() ? "0" : text(user, purse));
        if (balance.compareTo(new BigDecimal(amount)) < 0) {
            throw new Fault(StandInServer.REFUSED, shortage);
        }
        user.addProperty(purse, balance.subtract(new BigDecimal(amount)).stripTrailingZeros().toPlainString());
    }

    private static JsonObject balances(JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String purse : new String[]{"coins", "diamo", "points", "ticket", "silkbag"}) {
            answer.addProperty(purse, text(user, purse));
        }
        return answer;
    }

    /** The diamonds of withdrawals still under review. */
    private static int frozen(Store store, JsonObject user) {
        return store.select("withdrawals", "uid", MineRoutes.id(user)).stream()
                .filter(w -> w.get("state").getAsInt() == 0).mapToInt(w -> w.get("diamo").getAsInt()).sum();
    }

    /** bank_has of Diamo/getWithdrawBank: 1 verified, 2 not yet, 3 under review or refused. */
    private static int realnameState(Store store, int uid) {
        JsonObject realname = store.find("realnames", "uid", uid);
        return realname == null ? 2 : realname.get("state").getAsInt() == 1 ? 1 : 3;
    }

    private static void checkPassword(Store store, JsonObject user, String password) throws Fault {
        JsonObject row = store.find("diamo_passwords", "uid", MineRoutes.id(user));
        if (row == null) {
            throw new Fault(StandInServer.REFUSED, "请先设置钻石密码");
        }
        if (!row.get("password").getAsString().equals(password)) {
            throw new Fault(StandInServer.REFUSED, "钻石密码错误");
        }
    }

    private static String newPassword(String password, String repassword) throws Fault {
        if (!password.matches("\\d{6}")) {
            throw new Fault(StandInServer.REFUSED, "请输入6位数字密码");
        }
        if (!password.equals(repassword)) {
            throw new Fault(StandInServer.REFUSED, "两次输入的密码不一致");
        }
        return password;
    }

    /** The code sent to the user's phone (Sms/send) is used up by the check. */
    private static void checkCode(Store store, JsonObject user, String code) throws Fault {
        JsonObject sms = store.find("sms", "phone", text(user, "phone"));
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new Fault(StandInServer.REFUSED, "验证码错误");
        }
        store.rows("sms").remove(sms);
    }

    private static JsonObject cardJson(JsonObject card) {
        JsonObject row = new JsonObject();
        row.addProperty("id", card.get("id").getAsString());
        row.addProperty("bank_info", card.get("bank_info").getAsString());
        String number = card.get("bank_card").getAsString();
        row.addProperty("bank_card", number.substring(number.length() - 4));
        return row;
    }

    private static String text(JsonObject row, String field) {
        return ExpertRoutes.textOf(row, field);
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
