// Stand-in for the app's backend: the basketball member tab (BasketBallVipApi under /basketball/)
// and the member calls it shares with other screens: the VIP offer (FootBallPropApi
// Prop/getVipWhole, with the decision models it opens), the user's settings (Setting/setConfig)
// and the model-tab clicks (Vip/clickMenu). A member is a user whose VIP level runs to today or
// later; nothing here makes one. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

class BasketballMemberRoutes {

    private static final String BASE = "/basketball/";
    /** The Prop/getVipWhole type of the whole-member (决策) offer; the others list every VIP shop. */
    private static final int WHOLE = 3;

    static void register(StandInServer server) {
        Store store = server.store;

        // The member tab's models for this match; a member sees 伤停信息, anyone else is offered
        // the single-member VIP.
        server.route(BASE + "Vip/getMenu", req -> {
            JsonObject user = req.user();
            BasketballRoutes.match(store, req.number("id", 0));
            JsonObject suspend = new JsonObject();
            boolean member = isVip(user);
            suspend.addProperty("showBuyVip", member ? 0 : 1);
            suspend.addProperty("showBuySVip", 0);
            suspend.addProperty("winAndDefeat", "");
            if (!member) {
                JsonObject single = new JsonObject();
                single.add("shop", shops(store, "single"));
                JsonObject vinfo = new JsonObject();
                vinfo.addProperty("desc_icon", "");
                single.add("vinfo", vinfo);
                single.addProperty("vip_limit", "0");
                suspend.add("shopsingle", single);
            }
            JsonObject answer = new JsonObject();
            answer.add("Suspend", suspend);
            return answer;
        });

        // 伤停信息 for members: both teams' players out or doubtful, with the day each is back.
        server.route(BASE + "Vip/getSuspend", req -> {
            JsonObject user = req.user();
            if (!isVip(user)) {
                throw new Fault(StandInServer.REFUSED, "开通会员即可查看伤停信息");
            }
            JsonObject match = BasketballRoutes.match(store, req.number("id", 0));
            JsonObject answer = new JsonObject();
            answer.add("home", injuries(store, match.get("home_id").getAsInt()));
            answer.add("away", injuries(store, match.get("away_id").getAsInt()));
            return answer;
        });

        // The VIP offer: the user, the decision models (as the home's policy lists them) and the
        // shops of the offer's kind.
        server.route("/Prop/getVipWhole", req -> {
            JsonObject user = req.user();
            JsonObject answer = new JsonObject();
            JsonObject vip = new JsonObject();
            vip.addProperty("cover", "");
            vip.addProperty("t1", "会员特权");
            vip.addProperty("t2", "开通后可查看全部会员模型");
            answer.add("vip", vip);
            answer.add("shop", shops(store, req.number("type", 0) == WHOLE ? "whole" : null));
            JsonObject me = new JsonObject();
            me.addProperty("nick", user.get("nick").getAsString());
            me.addProperty("headimg", user.has("headimg") ? user.get("headimg").getAsString() : "");
            me.addProperty("is_vip", isVip(user) ? 1 : 0);
            me.addProperty("vip_expire", isVip(user) ? user.get("vip_expire").getAsString() : "");
            answer.add("user", me);
            answer.add("viplst", HomeRoutes.viplst(store, user));
            answer.addProperty("sale_end_time", "");
            answer.addProperty("new_user_coupon60", MineRoutes.newUserCoupon(store, user.get("id").getAsInt()));
            return answer;
        });

        // A setting of the user's (the member tab's model order and the like), kept by key.
        server.route("/Setting/setConfig", req -> {
            int uid = req.user().get("id").getAsInt();
            String key = req.text("key");
            if (key.isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "参数错误");
            }
            store.rows("settings").removeIf(s -> s.get("uid").getAsInt() == uid && s.get("key").getAsString().equals(key));
            JsonObject setting = new JsonObject();
            setting.addProperty("uid", uid);
            setting.addProperty("key", key);
            setting.addProperty("val", req.text("val"));
            store.add("settings", setting);
            return new JsonObject();
        });

        // A tap on a model tab, counted for the user (0 for a device not logged in).
        server.route("/Vip/clickMenu", req -> {
            JsonObject click = new JsonObject();
            click.addProperty("uid", BasketballRoutes.uidOrZero(req));
            click.addProperty("menu", req.number("type", 0));
            click.addProperty("time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("vip_menu_clicks", click);
            return new JsonObject();
        });
    }

    /**
     * A VIP level that runs to today or later.
     */
    static boolean isVip(JsonObject user) {
        String expire = user.has("vip_expire") ? user.get("vip_expire").getAsString() : "";
        return user.has("vip_level") && user.get("vip_level").getAsInt() > 0 && !expire.isEmpty()
                && !LocalDate.parse(expire).isBefore(LocalDate.now());
    }

    /**
     * The VIP shops of the kind (all of them for null), as UserPayVipBean.ShopBean rows.
     */
    private static JsonArray shops(Store store, String kind) {
        JsonArray shops = new JsonArray();
        for (JsonObject shop : store.rows("vip_shops")) {
            if (kind == null || kind.equals(shop.get("kind").getAsString())) {
                JsonObject row = shop.deepCopy();
                row.remove("kind");
                row.addProperty("is_use", 0);
                shops.add(row);
            }
        }
        return shops;
    }

    private static JsonArray injuries(Store store, int teamId) {
        JsonArray players = BasketballDetailRoutes.injuries(store, teamId);
        for (JsonObject injury : store.select("basket_injuries", "team_id", teamId)) {
            LocalDate back = Instant.ofEpochSecond(injury.get("back_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            for (int i = 0; i < players.size(); i++) {
                JsonObject player = players.get(i).getAsJsonObject();
                if (player.get("player").getAsString().equals(injury.get("player").getAsString())) {
                    player.addProperty("back_date", back.toString());
                }
            }
        }
        return players;
    }
}
