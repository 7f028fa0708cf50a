// Stand-in for the app's backend: a single (non-parlay) plan's detail as the plan detail screens
// read it (FootBallPlanApi getDetailsNew, FootBallMemoApi getDanNew, FootBallPlanPointApi getDan)
// and what is done on it: buying with coins, a member's free look, favouriting (AppPlanFavApi),
// following its author and their pushes (FootBallExpertApi). Football plans follow ExpertRoutes'
// play codes; basketball plans (31 胜负, 41 大小分, 42 让分) are settled on the basketball lines.
// Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

class PlanDetailRoutes {

    /** Plans a member may look at free each day. */
    private static final int FREE_LOOKS = 3;
    /** The answer code of a purchase the user's coins don't cover; the app offers a top-up. */
    private static final int NO_COINS = 2005;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("/Plan/getDetailsNew", req -> details(store, req, "expert", server.url()));
        server.route("/Memo/getDanNew", req -> details(store, req, "memo", server.url()));
        server.route("/PlanPoint/getDan", req -> details(store, req, "point", server.url()));

        // Buys a locked plan with coins, less the coupon's reduction; the coupon is used up.
        server.route("/Plan/doPay", req -> {
            JsonObject user = req.user();
            int uid = user.get("id").getAsInt();
            JsonObject plan = plan(store, req.number("id", 0), null);
            if (!ExpertRoutes.locked(store, plan, uid)) {
                throw new Fault(StandInServer.REFUSED, "您已购买此方案");
            }
            if (ExpertRoutes.started(store, plan)) {
                throw new Fault(StandInServer.REFUSED, "比赛已开始，停止售卖");
            }
            int price = ExpertRoutes.intOf(plan, "price");
            JsonObject coupon = coupon(store, uid, req.number("coupon_id", 0), price);
            int pay = price - (coupon == null ? 0 : coupon.get("amount").getAsInt());
            int coins = Integer.parseInt(user.get("coins").getAsString());
            if (coins < pay) {
                throw new Fault(NO_COINS, "球币不足");
            }
            user.addProperty("coins", String.valueOf(coins - pay));
            if (coupon != null) {
                coupon.addProperty("state", 1);
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("uid", uid);
            purchase.addProperty("plan_id", plan.get("id").getAsInt());
            store.add("purchases", purchase);
            JsonObject order = new JsonObject();
            order.addProperty("uid", uid);
            order.addProperty("kind", "plan");
            order.addProperty("item_id", plan.get("id").getAsInt());
            order.addProperty("coins", pay);
            order.addProperty("state", 1);
            order.addProperty("create_time", String.valueOf(ExpertRoutes.now()));
            store.add("orders", order);
            JsonObject answer = new JsonObject();
            answer.addProperty("coins", user.get("coins").getAsString());
            return answer;
        });

        // A member's free look at a locked plan, FREE_LOOKS a day.
        server.route("/Plan/doVipFreePlan", req -> {
            JsonObject user = req.user();
            int uid = user.get("id").getAsInt();
            JsonObject plan = plan(store, req.number("id", 0), null);
            if (!BasketballMemberRoutes.isVip(user)) {
                throw new Fault(StandInServer.REFUSED, "开通会员可免费查看方案");
            }
            if (freeLooksLeft(store, uid) == 0) {
                throw new Fault(StandInServer.REFUSED, "今日免费次数已用完");
            }
            if (ExpertRoutes.locked(store, plan, uid)) {
                JsonObject purchase = new JsonObject();
                purchase.addProperty("uid", uid);
                purchase.addProperty("plan_id", plan.get("id").getAsInt());
                purchase.addProperty("free", 1);
                purchase.addProperty("time", String.valueOf(ExpertRoutes.now()));
                store.add("purchases", purchase);
            }
            return new JsonObject();
        });

        // Favourites a plan (sourceFlag 1) or takes it back (2); the answer is its new count.
        server.route("/PlanFav/doFav", req -> {
            int uid = req.user().get("id").getAsInt();
            String planId = plan(store, req.number("takeId", 0), null).get("id").getAsString();
            store.rows("plan_favs").removeIf(f -> ExpertRoutes.intOf(f, "uid") == uid && f.get("plan_id").getAsString().equals(planId));
            if (req.number("sourceFlag", 0) == 1) {
                JsonObject fav = new JsonObject();
                fav.addProperty("uid", uid);
                fav.addProperty("plan_id", planId);
                store.add("plan_favs", fav);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total_fav", store.select("plan_favs", "plan_id", planId).size());
            return answer;
        });

        // Follows (type 1) or unfollows an expert; unfollowing also stops the pushes.
        server.route("/Expert/setAttach", req -> {
            int uid = req.user().get("id").getAsInt();
            String expertId = ExpertRoutes.expert(store, req.number("uid", 0)).get("id").getAsString();
            store.rows("expert_follows").removeIf(f -> ExpertRoutes.intOf(f, "uid") == uid && f.get("expert_id").getAsString().equals(expertId));
            if (req.number("type", 0) == 1) {
                JsonObject follow = new JsonObject();
                follow.addProperty("uid", uid);
                follow.addProperty("expert_id", expertId);
                store.add("expert_follows", follow);
            } else {
                store.rows("expert_pushes").removeIf(p -> ExpertRoutes.intOf(p, "uid") == uid && p.get("expert_id").getAsString().equals(expertId));
            }
            return new JsonObject();
        });

        // Turns the pushes of a followed expert's new plans on, or off when they are on.
        server.route("/Expert/setPush", req -> {
            int uid = req.user().get("id").getAsInt();
            String expertId = ExpertRoutes.expert(store, req.number("uid", 0)).get("id").getAsString();
            if (!ExpertRoutes.following(store, uid, expertId)) {
                throw new Fault(StandInServer.REFUSED, "请先关注");
            }
            boolean on = store.rows("expert_pushes").removeIf(p -> ExpertRoutes.intOf(p, "uid") == uid
                    && p.get("expert_id").getAsString().equals(expertId));
            if (!on) {
                JsonObject push = new JsonObject();
                push.addProperty("uid", uid);
                push.addProperty("expert_id", expertId);
                store.add("expert_pushes", push);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("push", on ? 0 : 1);
            return answer;
        });
    }

    /**
     * The single plan of the kind, or any plan (a parlay too: bought, looked at, favourited) for
     * null; fault for another.
     */
    private static JsonObject plan(Store store, int id, String kind) throws Fault {
        JsonObject plan = store.get("plans", id);
        if (plan == null || kind != null && (plan.has("legs") || !kind.equals(ExpertRoutes.kind(plan)))) {
            throw new Fault(StandInServer.REFUSED, "方案不存在");
        }
        return plan;
    }

    /**
     * ExpertRopeDetailsBean of a single plan: its share page under the address, its author, the
     * plan with its content unless locked, its match with the pick and result, the viewer's
     * coupons for it, the author's other plans on sale of the plays the list names, and a member's
     * free look.
     */
    private static JsonObject details(Store store, Req req, String kind, String address) throws Fault {
        int viewer = ExpertRoutes.viewer(store, req);
        JsonObject plan = store.get("plans", req.number("id", 0));
        // Plan/getDetailsNew opens the single plans a profile lists: an arena one too, a memo to its author.
        if (!"expert".equals(kind) || plan == null || plan.has("legs")
                || !ExpertRoutes.publicPlans(store, ExpertRoutes.authorId(plan), viewer).contains(plan)) {
            plan = plan(store, req.number("id", 0), kind);
        }
        String authorId = ExpertRoutes.authorId(plan);
        if ("memo".equals(kind) && !String.valueOf(viewer).equals(authorId)) {
            throw new Fault(StandInServer.REFUSED, "方案不存在");
        }
        boolean basketball = BasketballRoutes.SPORT.equals(plan.get("sport").getAsString());
        boolean locked = ExpertRoutes.locked(store, plan, viewer);
        JsonObject match = store.get("matches", plan.get("match_id").getAsInt());
        String planId = plan.get("id").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("share_url", address + "share/plan/" + planId);
        JsonObject user = ExpertRoutes.userJson(store, ExpertRoutes.author(store, plan));
        user.addProperty("id", authorId);
        user.addProperty("gz", String.valueOf(viewer).equals(authorId) ? -1 : ExpertRoutes.following(store, viewer, authorId) ? 1 : 0);
        ExpertRoutes.Record record = ExpertRoutes.record(store, ExpertRoutes.plansBy(store, authorId));
        user.addProperty("rt_red", record.red);
        user.addProperty("rt_plan", record.settled());
        user.addProperty("rt_succ", record.succ());
        answer.add("user", user);
        boolean fav = viewer != 0 && store.rows("plan_favs").stream()
                .anyMatch(f -> ExpertRoutes.intOf(f, "uid") == viewer && f.get("plan_id").getAsString().equals(planId));
        answer.addProperty("isfav", fav ? 1 : 0);

        JsonObject planJson = ExpertRoutes.planJson(store, plan, viewer);
        planJson.addProperty("user_id", authorId);
        planJson.addProperty("odds2", "1");
        if (!locked) {
            planJson.addProperty("con", ExpertRoutes.textOf(plan, "con"));
        }
        planJson.addProperty("end_time", ExpertRoutes.started(store, plan) ? "" : match.get("match_time").getAsString());
        planJson.addProperty("plan_num", planId);
        planJson.addProperty("total_fav", String.valueOf(store.select("plan_favs", "plan_id", planId).size()));
        planJson.addProperty("isfav", fav ? 1 : 0);
        planJson.addProperty("contest_type", 0);
        if (basketball) {
            // The basketball detail reads play_chose as the plan's number of matches and odds1 as its stake.
            planJson.addProperty("play_chose", "1");
            planJson.addProperty("odds1", ExpertRoutes.textOf(plan, "points"));
        }
        answer.add("plan", planJson);

        JsonArray matches = new JsonArray();
        matches.add(basketball ? basketMatch(store, plan, match, locked) : footballMatch(store, plan, match, locked));
        answer.add("match", matches);

        answer.add("coupon_lst", coupons(store, plan, viewer, locked));
        JsonArray saleing = new JsonArray();
        for (JsonObject other : store.rows("plans")) {
            // Only the plays its list names (C.typeStrList, 1 to 7): not basketball's 31, 41, 42;
            // and only plans of this plan's sport, since the detail opens each row in itself.
            int play = other.get("play_type").getAsInt();
            if (other != plan && !other.has("legs") && authorId.equals(ExpertRoutes.authorId(other))
                    && kind.equals(ExpertRoutes.kind(other)) && play >= 1 && play <= 7 && !ExpertRoutes.started(store, other)
                    && ExpertRoutes.textOf(plan, "sport").equals(ExpertRoutes.textOf(other, "sport"))) {
                saleing.add(ExpertRoutes.planJson(store, other, viewer));
            }
        }
        answer.add("saleing", saleing);
        JsonObject member = viewer == 0 ? null : store.get("users", viewer);
        if (locked && member != null && BasketballMemberRoutes.isVip(member) && freeLooksLeft(store, viewer) > 0) {
            JsonObject free = new JsonObject();
            free.addProperty("is_can_free", 1);
            free.addProperty("can_free_num", freeLooksLeft(store, viewer));
            free.addProperty("can_free_tips", String.format("您是会员，今日还可免费查看%d个方案，是否查看本方案？", freeLooksLeft(store, viewer)));
            answer.add("vip_can_free", free);
        }
        return answer;
    }

    /**
     * The football plan's match as the plan detail reads it: 胜平负 odds with the pick and the
     * result as ExpertRoutes' play codes.
     */
    private static JsonObject footballMatch(Store store, JsonObject plan, JsonObject match, boolean locked) {
        JsonObject row = ExpertRoutes.matchInfo(store, match);
        row.addProperty("league_name", ExpertRoutes.leagueName(store, match.get("league_id").getAsString()));
        String[][] odds = {{"1", "europe_home"}, {"2", "europe_draw"}, {"3", "europe_away"}};
        for (String[] one : odds) {
            row.addProperty("odds" + one[0], ExpertRoutes.oddsOf(match, one[1]));
            row.addProperty("odds" + one[0] + "_r", ExpertRoutes.oddsOf(match, one[1]));
        }
        row.addProperty("rang", ExpertRoutes.oddsOf(match, "handicap_goal"));
        row.addProperty("start_time_1", ExpertRoutes.textOf(match, "start_time_1"));
        row.addProperty("start_time_3", ExpertRoutes.textOf(match, "start_time_3"));
        row.addProperty("is_lock", locked ? 1 : 0);
        row.addProperty("play_chose", locked ? "" : ExpertRoutes.pickCode(plan.get("pick").getAsString()));
        row.addProperty("play_succ", "-1".equals(match.get("match_state").getAsString()) ? ExpertRoutes.outcome(match) : "");
        return row;
    }

    /**
     * The basketball plan's match: the market of its play (31 胜负 on the moneyline, 41 大小分 on
     * the total, 42 让分 on the handicap) as odds1, the line, odds3, the pick as 1 (home or over)
     * or 3 (away or under) and, once finished, the outcome in the same codes (2 a push).
     */
    private static JsonObject basketMatch(Store store, JsonObject plan, JsonObject match, boolean locked) {
        JsonObject row = ExpertRoutes.matchInfo(store, match);
        row.addProperty("league_name", ExpertRoutes.leagueName(store, match.get("league_id").getAsString()));
        int play = plan.get("play_type").getAsInt();
        String[] market = play == 31 ? new String[]{"europe_home", null, "europe_away"}
                : play == 41 ? new String[]{"handicap_home", "total", "handicap_away"}
                : new String[]{"handicap_home", "handicap_goal", "handicap_away"};
        for (int i = 0; i < 3; i++) {
            row.addProperty("odds" + (i + 1), market[i] == null ? "" : ExpertRoutes.oddsOf(match, market[i]));
        }
        row.addProperty("rang", ExpertRoutes.oddsOf(match, "handicap_goal"));
        row.addProperty("is_two_way", "");
        row.addProperty("start_time_1", ExpertRoutes.textOf(match, "start_time_1"));
        row.addProperty("start_time_3", ExpertRoutes.textOf(match, "start_time_3"));
        row.addProperty("is_lock", locked ? 1 : 0);
        String pick = plan.get("pick").getAsString();
        row.addProperty("play_chose", locked ? "" : "home".equals(pick) || "over".equals(pick) ? "1" : "3");
        row.addProperty("play_succ", BasketballRoutes.finished(match) ? String.valueOf(outcome(play, match)) : "");
        return row;
    }

    /**
     * The finished match's outcome in the play's codes: 1 home (or over), 2 push, 3 away (or
     * under).
     */
    private static int outcome(int play, JsonObject match) {
        int home = match.get("home_score").getAsInt();
        int away = match.get("away_score").getAsInt();
        JsonObject odds = match.getAsJsonObject("odds");
        double margin;
        if (play == 31) {
            margin = home - away;
        } else if (play == 41) {
            margin = home + away - odds.get("total").getAsDouble();
        } else {
            // The basketball line is the home side's points, negative when it gives them.
            margin = home - away + odds.get("handicap_goal").getAsDouble();
        }
        return margin > 0 ? 1 : margin < 0 ? 3 : 2;
    }

    /**
     * The basketball plan's result in ExpertRoutes' codes.
     */
    static int basketResult(JsonObject plan, JsonObject match) {
        if (!BasketballRoutes.finished(match)) {
            return ExpertRoutes.PENDING;
        }
        int outcome = outcome(plan.get("play_type").getAsInt(), match);
        if (outcome == 2) {
            return ExpertRoutes.PUSH;
        }
        String pick = plan.get("pick").getAsString();
        boolean first = "home".equals(pick) || "over".equals(pick);
        return first == (outcome == 1) ? ExpertRoutes.RED : ExpertRoutes.BLACK;
    }

    /**
     * The user's unused coupon with this id that the price reaches, or null for none (id 0).
     */
    private static JsonObject coupon(Store store, int uid, int id, int price) throws Fault {
        if (id == 0) {
            return null;
        }
        JsonObject coupon = store.get("coupons", id);
        if (coupon == null || coupon.get("uid").getAsInt() != uid || !usable(coupon, price)) {
            throw new Fault(StandInServer.REFUSED, "优惠券不可用");
        }
        return coupon;
    }

    /**
     * The viewer's coupons that a locked plan's price reaches, as coupon_lst rows.
     */
    static JsonArray coupons(Store store, JsonObject plan, int viewer, boolean locked) {
        JsonArray coupons = new JsonArray();
        if (locked && viewer != 0) {
            for (JsonObject coupon : store.select("coupons", "uid", viewer)) {
                if (usable(coupon, ExpertRoutes.intOf(plan, "price"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", coupon.get("id").getAsString());
                    row.addProperty("c_reduce", coupon.get("amount").getAsString());
                    coupons.add(row);
                }
            }
        }
        return coupons;
    }

    /** An unused discount coupon (c_type 2, the plain ones carry none) that the price reaches. */
    private static boolean usable(JsonObject coupon, int price) {
        return (!coupon.has("c_type") || "2".equals(coupon.get("c_type").getAsString()))
                && coupon.get("state").getAsInt() == 0 && coupon.get("min_spend").getAsInt() <= price
                && coupon.get("amount").getAsInt() <= price
                && !LocalDate.parse(coupon.get("expire").getAsString()).isBefore(LocalDate.now());
    }

    private static int freeLooksLeft(Store store, int uid) {
        LocalDate today = LocalDate.now();
        long used = store.select("purchases", "uid", uid).stream().filter(p -> p.has("free") && Instant
                .ofEpochSecond(p.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(today)).count();
        return (int) Math.max(0, FREE_LOOKS - used);
    }
}
