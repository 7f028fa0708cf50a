// Stand-in for the app's backend: the mine tab's calls (FootBallUserApi, FootBallNoticeApi,
// FootBallMemoApi, FootBallUniversityApi, AppVideoApi and the plan records), answered from the
// Store: the user's plans and orders, coupons and props, notices, help, profile, follows and
// shields, saved videos, the football university and the VIP rights. Written for this app's
// calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;
import cn.belrotec.score.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class MineRoutes {

    static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StandInServer server) {
        Store store = server.store;

        // ---- the user's plan records: published, saved (memo), points and contest plans

        // Published plans of a period (s_date..e_date, yyyy-MM-dd), of a play group (type) and
        // frequency (plan_type), newest first, with the points staked and won.
        server.route("/User/getPlansV2", req -> records(store, req, ownPlans(store, req.user(), "zq")
                .stream().filter(plan -> !"memo".equals(ExpertRoutes.kind(plan))).collect(Collectors.toList()), req.number("plan_type", 0)));
        // Saved plans: the rows alone, a bare array, as the memo lists read them.
        server.route("/Memo/getPlans", req -> records(store, req, ownPlans(store, req.user(), "zq")
                .stream().filter(plan -> "memo".equals(ExpertRoutes.kind(plan))).collect(Collectors.toList()), 0).get("list"));
        // Plans staking points, of both sports (sport_type 0), football (1) or basketball (2).
        server.route("/User/getPlansPoint", req -> records(store, req, ownPlans(store, req.user(), req.number("sport_type", 1) == 2 ? "lq" : req.number("sport_type", 1) == 0 ? "" : "zq")
                .stream().filter(plan -> ExpertRoutes.intOf(plan, "points") > 0).collect(Collectors.toList()), 0));
        // Arena contest plans of a contest (contest_type, 0 all) and frequency (reward_type).
        server.route("/Contest/getPlans", req -> {
            int contest = req.number("contest_type", 0);
            List<JsonObject> plans = ownPlans(store, req.user(), "zq").stream().filter(plan -> plan.has("contest_type")
                    && (contest == 0 || plan.get("contest_type").getAsInt() == contest)).collect(Collectors.toList());
            return records(store, req, plans, req.number("reward_type", 0));
        });

        server.route("/Memo/doDelete", req -> {
            JsonObject plan = ownPlan(store, req);
            if (!"memo".equals(ExpertRoutes.kind(plan))) {
                throw new Fault(StandInServer.REFUSED, "只能删除保存的方案");
            }
            store.rows("plans").remove(plan);
            return new JsonObject();
        });

        // Revoking a published plan before its match starts; its stake goes back.
        server.route("/User/doDelete", req -> {
            JsonObject user = req.user();
            JsonObject plan = ownPlan(store, req);
            if (ExpertRoutes.started(store, plan)) {
                throw new Fault(StandInServer.REFUSED, "比赛已开始，方案不能撤销");
            }
            int points = ExpertRoutes.intOf(plan, "points");
            if (points > 0) {
                WelfareRoutes.addPoints(store, user, points, "revoke", "撤销方案返还");
            }
            store.rows("plans").remove(plan);
            return new JsonObject();
        });

        // ---- orders: the plans the user bought (type 0) or sold (1), of a year or month and play

        server.route("/User/getMyOrders", req -> {
            JsonObject user = req.user();
            int uid = id(user);
            boolean sold = req.number("type", 0) == 1;
            int play = req.number("play", 0);
            List<JsonObject> rows = new ArrayList<>();
            long money = 0;
            for (JsonObject order : store.rows("orders")) {
                if (!"plan".equals(ExpertRoutes.textOf(order, "kind")) || order.get("state").getAsInt() != 1) {
                    continue;
                }
                JsonObject plan = store.get("plans", order.get("item_id").getAsInt());
                if (plan == null || (sold ? !String.valueOf(uid).equals(ExpertRoutes.authorId(plan)) : order.get("uid").getAsInt() != uid)
                        || !inPeriod(order.get("create_time").getAsLong(), req.text("year"), req.text("date"))
                        || !ExpertRoutes.inGroup(plan, playGroup(play))) {
                    continue;
                }
                money += ExpertRoutes.longOf(order, "coins");
                JsonObject row = new JsonObject();
                row.addProperty("plan_id", plan.get("id").getAsString());
                row.addProperty("title", plan.get("title").getAsString());
                row.addProperty("play_short", playName(plan));
                row.addProperty("play_chose", plan.has("legs") ? String.valueOf(plan.getAsJsonArray("legs").size()) : "");
                row.addProperty("coins", ExpertRoutes.textOf(order, "coins"));
                row.addProperty("add_time", order.get("create_time").getAsString());
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong(row -> -row.get("add_time").getAsLong()));
            JsonObject answer = new JsonObject();
            answer.addProperty("bills", String.valueOf(rows.size()));
            answer.addProperty("money", String.valueOf(money));
            answer.add("list", array(ExpertRoutes.page(rows, req.number("page", 1))));
            return answer;
        });

        // ---- coupons and props

        // The coupons of a state: 0 unused, 1 used, 2 expired.
        server.route("/User/getCoupon", req -> {
            int uid = id(req.user());
            int state = req.number("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : store.select("coupons", "uid", uid)) {
                if (couponState(coupon) == state) {
                    rows.add(couponJson(coupon));
                }
            }
            return array(ExpertRoutes.page(rows, req.number("page", 1)));
        });

        // The user's props (rename cards, nick colours...), and the mall goods given to the user.
        server.route("/User/getProp", req -> props(store, req, false));
        server.route("/User/getGiveaway", req -> props(store, req, true));

        // Using a coupon: VIP days (type 1) run on from the VIP's end; silk bags (4), points (5)
        // and tickets (9) are added; the coupon is then used.
        server.route("/Coupon/doReceive", req -> {
            JsonObject user = req.user();
            JsonObject coupon = store.get("coupons", req.number("id", 0));
            if (coupon == null || coupon.get("uid").getAsInt() != id(user) || couponState(coupon) != 0) {
                throw new Fault(StandInServer.REFUSED, "优惠券不可用");
            }
            String type = couponType(coupon);
            int amount = coupon.get("amount").getAsInt();
            JsonObject answer = new JsonObject();
            switch (type) {
                case "1":
                    answer.addProperty("vip_limit", extendVip(user, amount));
                    break;
                case "4":
                    add(user, "silkbag", amount);
                    break;
                case "5":
                    WelfareRoutes.addPoints(store, user, amount, "coupon", "积分券");
                    break;
                case "9":
                    add(user, "ticket", amount);
                    WalletRoutes.log(store, "ticket_log", id(user), amount, "3", "门票券");
                    break;
                default:
                    throw new Fault(StandInServer.REFUSED, "该优惠券请在购买时使用");
            }
            coupon.addProperty("state", 1);
            return answer;
        });

        // A nick colour prop worn: the others of its kind come off. The answer is its pUse.
        server.route("/User/setNickColor", req -> {
            JsonObject user = req.user();
            JsonObject prop = store.get("props", req.number("id", 0));
            if (prop == null || prop.get("uid").getAsInt() != id(user) || !"2".equals(prop.get("pType").getAsString())) {
                throw new Fault(StandInServer.REFUSED, "道具不存在");
            }
            for (JsonObject other : store.select("props", "uid", id(user))) {
                if ("2".equals(other.get("pType").getAsString())) {
                    other.addProperty("pUse", "0");
                }
            }
            prop.addProperty("pUse", "1");
            user.addProperty("nickColor", prop.get("color").getAsString());
            return "1";
        });

        // ---- notices: the system's (uid 0, the same for all) and the user's own

        server.route("/Notice/getSysList", req -> {
            req.user();
            return array(ExpertRoutes.page(notices(store, 0), req.number("page", 1)).stream()
                    .map(notice -> noticeRow(notice)).collect(Collectors.toList()));
        });
        server.route("/Notice/getUserList", req -> array(ExpertRoutes.page(notices(store, id(req.user())), req.number("page", 1))
                .stream().map(notice -> noticeRow(notice)).collect(Collectors.toList())));
        server.route("/Notice/getSysNotice", req -> {
            req.user();
            return noticeDetail(notice(store, req.number("id", 0), 0));
        });
        // The user's own notice, by id (sent as ver); opening it reads it.
        server.route("/Notice/getUserNotice", req -> {
            JsonObject user = req.user();
            JsonObject notice = notice(store, req.number("ver", 0), id(user));
            notice.addProperty("is_read", 1);
            unread(store, user);
            return noticeDetail(notice);
        });
        server.route("/Notice/setUserRead", req -> {
            JsonObject user = req.user();
            for (String id : req.text("annodes").split(",")) {
                notice(store, parseInt(id), id(user)).addProperty("is_read", 1);
            }
            return unread(store, user);
        });
        server.route("/Notice/setAllRead", req -> {
            JsonObject user = req.user();
            for (JsonObject notice : store.select("notices", "uid", id(user))) {
                notice.addProperty("is_read", 1);
            }
            return unread(store, user);
        });
        server.route("/Notice/delUserNotice", req -> {
            JsonObject user = req.user();
            for (String id : req.text("annodes").split(",")) {
                store.rows("notices").remove(notice(store, parseInt(id), id(user)));
            }
            return unread(store, user);
        });

        // ---- help

        server.route("/Help/getAboutUs", req -> rows(store, "about_us", "tit", "img"));
        server.route("/Help/hotQuestion", req -> rows(store, "help_questions", "id", "n_title"));
        server.route("/Help/hotQuestionInfo", req -> {
            JsonObject question = store.get("help_questions", req.number("id", 0));
            if (question == null) {
                throw new Fault(StandInServer.REFUSED, "问题不存在");
            }
            return copy(question, "id", "n_title", "n_con");
        });
        server.route("/Help/customer", req -> rows(store, "customer_contacts", "tit", "contant"));
        // A complaint or feedback, kept with its kind, text, contact and how many pictures came.
        server.route("/Help/feedback", req -> {
            JsonObject user = req.user();
            if (req.text("feedback").isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "未填写反馈意见!");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", id(user));
            feedback.addProperty("type", req.number("type", 0));
            feedback.addProperty("feedback", req.text("feedback"));
            feedback.addProperty("contact", req.text("contact"));
            feedback.addProperty("file", req.text("file"));
            feedback.addProperty("add_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("feedbacks", feedback);
            return new JsonObject();
        });

        // ---- profile

        // The first nick change is free; later ones take a rename card (an unused prop of pType 1).
        server.route("/User/getNickCard", req -> {
            JsonObject user = req.user();
            JsonObject answer = new JsonObject();
            answer.addProperty("free", ExpertRoutes.intOf(user, "last_set_nick") == 0 ? 1 : 0);
            answer.addProperty("count", renameCards(store, user).size());
            return answer;
        });
        server.route("/User/setNickV2", req -> {
            JsonObject user = req.user();
            String nick = req.text("nick");
            if (nick.isEmpty() || nick.length() > 12) {
                throw new Fault(StandInServer.REFUSED, "昵称需为1-12个字");
            }
            if (store.rows("users").stream().anyMatch(other -> other != user && nick.equals(ExpertRoutes.textOf(other, "nick")))) {
                throw new Fault(StandInServer.REFUSED, "昵称已被使用");
            }
            if (ExpertRoutes.intOf(user, "last_set_nick") != 0) {
                List<JsonObject> cards = renameCards(store, user);
                if (cards.isEmpty()) {
                    throw new Fault(StandInServer.REFUSED, "改名卡不足");
                }
                cards.get(0).addProperty("pUse", "1");
            }
            user.addProperty("nick", nick);
            user.addProperty("last_set_nick", Instant.now().getEpochSecond());
            return new JsonObject();
        });
        server.route("/User/setProfile", req -> {
            JsonObject user = req.user();
            if (req.text("profile").length() > 60) {
                throw new Fault(StandInServer.REFUSED, "简介最多60个字");
            }
            user.addProperty("profile", req.text("profile"));
            return new JsonObject();
        });
        // A new avatar: the answer is its stored path (the uploaded file's bytes are not kept here).
        server.route("/User/setHeadimg", req -> {
            JsonObject user = req.user();
            if (req.text("file").isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "请选择图片");
            }
            String path = "avatar/" + id(user) + "_" + Instant.now().getEpochSecond() + ".jpg";
            user.addProperty("headimg", path);
            return path;
        });
        // A password for an account that has none (made by a phone code).
        server.route("/User/setPasswordOnly", req -> {
            JsonObject user = req.user();
            String password = req.text("password");
            if (password.length() < 6) {
                throw new Fault(StandInServer.REFUSED, "密码至少6位");
            }
            if (!ExpertRoutes.textOf(user, "password").isEmpty()) {
                throw new Fault(StandInServer.REFUSED, "已设置过密码");
            }
            user.addProperty("password", password);
            return new JsonObject();
        });

        // ---- follows and shields

        // The experts (or users) the user follows.
        server.route("/Expert/getAttach", req -> {
            int uid = id(req.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : store.select("expert_follows", "uid", uid)) {
                JsonObject someone = person(store, follow.get("expert_id").getAsString());
                if (someone != null) {
                    JsonObject row = personRow(someone);
                    row.addProperty("gz", 1);
                    rows.add(row);
                }
            }
            return array(ExpertRoutes.page(rows, req.number("page", 1)));
        });
        // The users following this one, with whether it follows them back.
        server.route("/User/getFans", req -> {
            int uid = id(req.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : store.select("expert_follows", "expert_id", uid)) {
                JsonObject fan = store.get("users", follow.get("uid").getAsInt());
                if (fan != null) {
                    JsonObject row = personRow(fan);
                    row.addProperty("is_each", ExpertRoutes.following(store, uid, fan.get("id").getAsString()) ? 1 : 0);
                    rows.add(row);
                }
            }
            return array(ExpertRoutes.page(rows, req.number("page", 1)));
        });
        server.route("/User/blackList", req -> {
            int uid = id(req.user());
            JsonArray list = new JsonArray();
            for (JsonObject shield : store.select("user_shields", "uid", uid)) {
                JsonObject target = store.get("users", shield.get("target").getAsInt());
                if (target != null) {
                    list.add(copy(target, "id", "nick", "headimg"));
                }
            }
            return list;
        });
        server.route("/User/delBlackList", req -> {
            int uid = id(req.user());
            int target = req.number("userId", 0);
            if (!store.rows("user_shields").removeIf(s -> s.get("uid").getAsInt() == uid && s.get("target").getAsInt() == target)) {
                throw new Fault(StandInServer.REFUSED, "未屏蔽该用户");
            }
            return new JsonObject();
        });

        // ---- saved videos

        server.route("/Video/getMyFav", req -> {
            int uid = id(req.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject fav : store.select("video_favs", "uid", uid)) {
                JsonObject video = store.get("videos", fav.get("video_id").getAsInt());
                JsonObject row = copy(video, "id", "video_type", "title", "cover");
                row.addProperty("add_time", fav.get("add_time").getAsString());
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong(row -> -row.get("add_time").getAsLong()));
            return array(ExpertRoutes.page(rows, req.number("page", 1)));
        });
        server.route("/Video/getPlay", req -> {
            JsonObject video = store.get("videos", req.number("articleId", 0));
            if (video == null) {
                throw new Fault(StandInServer.REFUSED, "视频不存在");
            }
            return copy(video, "url");
        });
        // Saving a video, or unsaving a saved one; the answer is 1 saved, 0 not.
        server.route("/Video/doFav", req -> {
            int uid = id(req.user());
            int videoId = req.number("articleId", 0);
            if (store.get("videos", videoId) == null) {
                throw new Fault(StandInServer.REFUSED, "视频不存在");
            }
            if (store.rows("video_favs").removeIf(f -> f.get("uid").getAsInt() == uid && f.get("video_id").getAsInt() == videoId)) {
                return 0;
            }
            JsonObject fav = new JsonObject();
            fav.addProperty("uid", uid);
            fav.addProperty("video_id", videoId);
            fav.addProperty("add_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("video_favs", fav);
            return 1;
        });

        // ---- the football university: menus with sub-menus, and their articles

        server.route("/University/getMenu", req -> {
            List<JsonObject> menus = new ArrayList<>(store.select("univ_menus", "parent", 0));
            menus.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
            JsonArray menu = new JsonArray();
            for (JsonObject row : menus) {
                JsonObject item = copy(row, "id", "m_title");
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select("univ_menus", "parent", row.get("id").getAsInt())) {
                    children.add(copy(child, "id", "m_title"));
                }
                item.add("m_child", children);
                menu.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("menu", menu);
            answer.add("list", universityArticles(store, menus.isEmpty() ? 0 : menus.get(0).get("id").getAsInt(), 1));
            return answer;
        });
        server.route("/University/getArticleList", req -> universityArticles(store, req.number("id", 0), req.number("page", 1)));

        // ---- VIP levels and their rights

        server.route("/User/vipLevel", req -> {
            JsonObject user = req.user();
            if (!BasketballMemberRoutes.isVip(user)) {
                throw new Fault(StandInServer.REFUSED, "您还不是会员");
            }
            int level = user.get("vip_level").getAsInt();
            int growth = ExpertRoutes.intOf(user, "vip_growth");
            JsonObject answer = new JsonObject();
            answer.addProperty("vip_level", level);
            answer.addProperty("vip_expire", user.get("vip_expire").getAsString());
            answer.addProperty("growth", growth);
            int next = 0;
            JsonArray levels = new JsonArray();
            for (JsonObject row : vipLevels(store)) {
                int number = row.get("level").getAsInt();
                if (number == level) {
                    answer.addProperty("title", row.get("title").getAsString());
                }
                if (number == level + 1) {
                    next = row.get("growth").getAsInt();
                }
                levels.add(copy(row, "level", "title", "growth"));
            }
            answer.addProperty("next_growth", next);
            answer.add("levels", levels);
            return answer;
        });

        // The levels' cards with their rights and gift coupons, and the VIP tiers to buy.
        server.route("/User/vipGiftCenter", req -> {
            JsonObject user = req.user();
            boolean vip = BasketballMemberRoutes.isVip(user);
            int level = vip ? user.get("vip_level").getAsInt() : 0;
            JsonObject answer = new JsonObject();
            answer.addProperty("vip_level", level);
            answer.addProperty("is_vip", vip ? 1 : 0);
            JsonArray info = new JsonArray();
            for (JsonObject row : vipLevels(store)) {
                int number = row.get("level").getAsInt();
                JsonObject card = new JsonObject();
                card.addProperty("vip_level", number);
                card.addProperty("top_image", ExpertRoutes.textOf(row, "top_image"));
                card.addProperty("card_image", ExpertRoutes.textOf(row, "card_image"));
                JsonObject color = new JsonObject();
                color.addProperty("start_color", row.get("start_color").getAsString());
                color.addProperty("end_color", row.get("end_color").getAsString());
                card.add("card_color", color);
                if (vip && number == level) {
                    JsonObject up = new JsonObject();
                    up.addProperty("vip_expire", "有效期至" + user.get("vip_expire").getAsString());
                    up.addProperty("vip_level_up_tips", row.get("title").getAsString());
                    up.addProperty("vip_level_up_per", "0");
                    card.add("vip_up_info", up);
                }
                JsonArray rights = new JsonArray();
                for (JsonObject right : store.rows("vip_rights")) {
                    if (right.get("level").getAsInt() <= number) {
                        rights.add(copy(right, "id", "level", "title", "desc", "icon"));
                    }
                }
                card.add("right", rights);
                JsonObject gift = new JsonObject();
                gift.addProperty("title", row.get("title").getAsString() + "专享券");
                gift.add("coupon", rightCoupons(store, id(user), number));
                card.add("gift_coupon", gift);
                info.add(card);
            }
            answer.add("vip_info", info);
            JsonObject buy = new JsonObject();
            buy.addProperty("new_user_coupon60", newUserCoupon(store, id(user)));
            buy.addProperty("sale_end_time", "");
            JsonArray shop = new JsonArray();
            for (JsonObject tier : store.rows("vip_shops")) {
                if ("whole".equals(tier.get("kind").getAsString())) {
                    JsonObject row = tier.deepCopy();
                    row.remove("kind");
                    shop.add(row);
                }
            }
            buy.add("shop", shop);
            answer.add("buy", buy);
            return answer;
        });

        // Every right as a page of the gift centre.
        server.route("/User/vipGiftCenterDetail", req -> {
            JsonObject user = req.user();
            int level = BasketballMemberRoutes.isVip(user) ? user.get("vip_level").getAsInt() : 0;
            JsonArray pages = new JsonArray();
            for (JsonObject right : store.rows("vip_rights")) {
                JsonObject page = new JsonObject();
                JsonObject banner = copy(right, "id", "icon", "title", "desc");
                banner.addProperty("is_unlock", level >= right.get("level").getAsInt() ? 1 : 0);
                page.add("right_banner", banner);
                JsonArray coupons = rightCoupons(store, id(user), right.get("level").getAsInt());
                if (coupons.size() > 0) {
                    page.add("right_receive", coupons);
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("content", right.get("content").getAsString());
                detail.addProperty("renewal", level >= right.get("level").getAsInt() ? "" : "，开通会员即可享受");
                page.add("right_detail", detail);
                if (right.has("explain")) {
                    JsonObject explain = new JsonObject();
                    explain.addProperty("content", right.get("explain").getAsString());
                    explain.addProperty("match", "");
                    page.add("right_explain", explain);
                }
                JsonArray records = new JsonArray();
                for (JsonObject receipt : store.select("vip_coupon_receipts", "uid", id(user))) {
                    JsonObject coupon = store.get("vip_coupons", receipt.get("coupon_id").getAsInt());
                    if (coupon.get("level").getAsInt() == right.get("level").getAsInt()) {
                        JsonObject record = new JsonObject();
                        record.addProperty("title", coupon.get("c_title").getAsString());
                        record.addProperty("add_time", receipt.get("add_time").getAsString());
                        records.add(record);
                    }
                }
                if (records.size() > 0) {
                    page.add("right_record", records);
                }
                pages.add(page);
            }
            return pages;
        });

        // A level's gift coupon taken once by a VIP of that level or above; it joins the coupons.
        server.route("/User/vipReceiveCoupon", req -> {
            JsonObject user = req.user();
            JsonObject coupon = store.get("vip_coupons", req.number("couponId", 0));
            if (coupon == null) {
                throw new Fault(StandInServer.REFUSED, "优惠券不存在");
            }
            if (!BasketballMemberRoutes.isVip(user) || user.get("vip_level").getAsInt() < coupon.get("level").getAsInt()) {
                throw new Fault(StandInServer.REFUSED, "会员等级不足");
            }
            if (received(store, id(user), coupon)) {
                throw new Fault(StandInServer.REFUSED, "已领取");
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("uid", id(user));
            receipt.addProperty("coupon_id", coupon.get("id").getAsInt());
            receipt.addProperty("add_time", String.valueOf(Instant.now().getEpochSecond()));
            store.add("vip_coupon_receipts", receipt);
            JsonObject mine = new JsonObject();
            mine.addProperty("uid", id(user));
            mine.addProperty("c_type", String.valueOf(coupon.get("c_type").getAsInt()));
            mine.addProperty("title", coupon.get("c_title").getAsString());
            mine.addProperty("amount", coupon.get("c_reduce").getAsInt());
            mine.addProperty("min_spend", coupon.get("c_full").getAsInt());
            mine.addProperty("state", 0);
            mine.addProperty("start", LocalDate.now().toString());
            mine.addProperty("expire", LocalDate.now().plusDays(30).toString());
            store.add("coupons", mine);
            return new JsonObject();
        });

        // The birthday gift: a VIP's, once a year, in the birthday's month, and only after
        // real-name verification (code 2010 offers it).
        server.route("/Giftbag/doReceiveBirthday", req -> {
            JsonObject user = req.user();
            if (!BasketballMemberRoutes.isVip(user)) {
                throw new Fault(StandInServer.REFUSED, "开通会员即可领取生日礼包");
            }
            JsonObject realname = store.find("realnames", "uid", id(user));
            if (realname == null || realname.get("state").getAsInt() != 1) {
                throw new Fault(2010, "请先完成实名认证");
            }
            String idcard = realname.get("idcard").getAsString();
            int month = idcard.length() >= 12 ? parseInt(idcard.substring(10, 12)) : 0;
            if (month != LocalDate.now().getMonthValue()) {
                throw new Fault(StandInServer.REFUSED, "生日当月才可领取");
            }
            String year = String.valueOf(LocalDate.now().getYear());
            if (store.rows("birthday_gifts").stream().anyMatch(g -> g.get("uid").getAsInt() == id(user) && g.get("year").getAsString().equals(year))) {
                throw new Fault(StandInServer.REFUSED, "今年已领取");
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("uid", id(user));
            gift.addProperty("year", year);
            store.add("birthday_gifts", gift);
            WelfareRoutes.addPoints(store, user, store.rows("birthday_gift").get(0).get("points").getAsInt(), "birthday", "生日礼包");
            return new JsonObject();
        });
    }

    // ---- plans

    /** The user's plans of a sport ("zq", "lq"; "" both). */
    private static List<JsonObject> ownPlans(Store store, JsonObject user, String sport) {
        String uid = String.valueOf(id(user));
        return store.rows("plans").stream().filter(plan -> plan.has("user_id") && uid.equals(plan.get("user_id").getAsString())
                && (sport.isEmpty() || sport.equals(ExpertRoutes.textOf(plan, "sport")))).collect(Collectors.toList());
    }

    private static JsonObject ownPlan(Store store, Req req) throws Fault {
        JsonObject user = req.user();
        JsonObject plan = store.get("plans", req.number("id", 0));
        if (plan == null || !plan.has("user_id") || plan.get("user_id").getAsInt() != id(user)) {
            throw new Fault(StandInServer.REFUSED, "方案不存在");
        }
        return plan;
    }

    /**
     * A page of plans in UserAllPointBean's shape: of the period (s_date..e_date, yyyy-MM-dd) and
     * play group (type), newest first, with their count and the points staked and won.
     */
    private static JsonObject records(Store store, Req req, List<JsonObject> plans, int frequency) throws Fault {
        int viewer = id(req.user());
        long from = dayStart(req.text("s_date"), 0);
        long to = dayStart(req.text("e_date"), Long.MAX_VALUE - ExpertRoutes.DAY) + ExpertRoutes.DAY;
        List<JsonObject> rows = ExpertRoutes.filter(plans, playGroup(req.number("type", 0)), frequency).stream()
                .filter(plan -> ExpertRoutes.longOf(plan, "publish_time") >= from && ExpertRoutes.longOf(plan, "publish_time") < to)
                .sorted(Comparator.comparingLong(plan -> -ExpertRoutes.longOf(plan, "publish_time")))
                .collect(Collectors.toList());
        long points = 0, won = 0;
        for (JsonObject plan : rows) {
            points += ExpertRoutes.longOf(plan, "points");
            won += ExpertRoutes.result(store, plan) == ExpertRoutes.PENDING ? 0 : ExpertRoutes.pointsWon(store, plan);
        }
        JsonArray list = new JsonArray();
        for (JsonObject plan : ExpertRoutes.page(rows, req.number("page", 1))) {
            JsonObject row = ExpertRoutes.planJson(store, plan, viewer);
            row.addProperty("is_self", true);
            row.addProperty("play_short", playName(plan));
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(rows.size()));
        answer.addProperty("points", String.valueOf(points));
        answer.addProperty("points_succ", String.valueOf(won));
        answer.add("list", list);
        return answer;
    }

    /** The app's play categories: 1 胜平负, 2 and 4 goals, 3 parlays, others all. */
    private static int playGroup(int category) {
        switch (category) {
            case 1:
                return 2;
            case 2:
            case 4:
                return 1;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    private static String playName(JsonObject plan) {
        int play = plan.get("play_type").getAsInt();
        return play >= 6 ? "串关" : play == 4 || play == 5 ? "进球" : play == 2 ? "让球" : "胜平负";
    }

    // ---- coupons and props

    /** 0 unused, 1 used, 2 expired. */
    private static int couponState(JsonObject coupon) {
        if (coupon.get("state").getAsInt() == 1) {
            return 1;
        }
        return LocalDate.parse(coupon.get("expire").getAsString()).isBefore(LocalDate.now()) ? 2 : 0;
    }

    /** A coupon's kind; the plain discount coupons (2) carry none. */
    private static String couponType(JsonObject coupon) {
        return coupon.has("c_type") ? coupon.get("c_type").getAsString() : "2";
    }

    /** The id of the user's unused new-user coupon (a coupons row with new_user true), 0 for none. */
    static int newUserCoupon(Store store, int uid) {
        return store.select("coupons", "uid", uid).stream().filter(c -> c.has("new_user") && c.get("new_user").getAsBoolean()
                && couponState(c) == 0).mapToInt(c -> c.get("id").getAsInt()).findFirst().orElse(0);
    }

    private static JsonObject couponJson(JsonObject coupon) {
        JsonObject row = new JsonObject();
        row.addProperty("id", coupon.get("id").getAsString());
        row.addProperty("c_title", coupon.get("title").getAsString());
        row.addProperty("c_type", couponType(coupon));
        row.addProperty("c_full", coupon.get("min_spend").getAsString());
        row.addProperty("c_reduce", coupon.get("amount").getAsString());
        String start = coupon.has("start") ? coupon.get("start").getAsString() : LocalDate.now().toString();
        row.addProperty("c_start", String.valueOf(dayStart(start, 0)));
        row.addProperty("c_end", String.valueOf(dayStart(coupon.get("expire").getAsString(), 0)));
        return row;
    }

    private static JsonArray props(Store store, Req req, boolean given) throws Fault {
        int uid = id(req.user());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject prop : store.select("props", "uid", uid)) {
            if (given == prop.has("shopId")) {
                JsonObject row = prop.deepCopy();
                row.remove("uid");
                row.remove("color");
                row.addProperty("userId", String.valueOf(uid));
                rows.add(row);
            }
        }
        return array(ExpertRoutes.page(rows, req.number("page", 1)));
    }

    private static List<JsonObject> renameCards(Store store, JsonObject user) {
        return store.select("props", "uid", id(user)).stream()
                .filter(p -> "1".equals(p.get("pType").getAsString()) && "0".equals(p.get("pUse").getAsString()))
                .collect(Collectors.toList());
    }

    // ---- notices

    /** A user's notices (uid 0: the system's), newest first. */
    private static List<JsonObject> notices(Store store, int uid) {
        List<JsonObject> rows = new ArrayList<>(store.select("notices", "uid", uid));
        rows.sort(Comparator.comparingLong(row -> -row.get("op_time").getAsLong()));
        return rows;
    }

    private static JsonObject notice(Store store, int id, int uid) throws Fault {
        JsonObject notice = store.get("notices", id);
        if (notice == null || notice.get("uid").getAsInt() != uid) {
            throw new Fault(StandInServer.REFUSED, "公告不存在");
        }
        return notice;
    }

    private static JsonObject noticeRow(JsonObject notice) {
        JsonObject row = copy(notice, "id", "n_title", "n_desc");
        row.addProperty("op_time", time(notice.get("op_time").getAsLong()));
        row.addProperty("is_read", notice.get("uid").getAsInt() == 0 ? 1 : ExpertRoutes.intOf(notice, "is_read"));
        return row;
    }

    private static JsonObject noticeDetail(JsonObject notice) {
        JsonObject detail = copy(notice, "n_title");
        detail.addProperty("op_time", time(notice.get("op_time").getAsLong()));
        if (notice.has("n_award")) {
            detail.add("n_award", notice.get("n_award").deepCopy());
        } else {
            detail.addProperty("n_con", notice.get("n_con").getAsString());
        }
        return detail;
    }

    /** The user's unread count is kept on the user (the user centre shows it) and answered. */
    private static JsonObject unread(Store store, JsonObject user) {
        long count = store.select("notices", "uid", id(user)).stream().filter(n -> ExpertRoutes.intOf(n, "is_read") == 0).count();
        user.addProperty("notice_unread", count);
        JsonObject answer = new JsonObject();
        answer.addProperty("notice_unread", count);
        return answer;
    }

    // ---- people

    /** An expert by id, or a user (users can be followed too). */
    private static JsonObject person(Store store, String id) {
        JsonObject expert = store.find("experts", "id", id);
        return expert != null ? expert : store.find("users", "id", id);
    }

    private static JsonObject personRow(JsonObject person) {
        JsonObject row = copy(person, "id", "nick", "headimg", "profile");
        row.addProperty("frame_week", ExpertRoutes.intOf(person, "frame_week"));
        row.addProperty("frame_month", ExpertRoutes.intOf(person, "frame_month"));
        return row;
    }

    // ---- the university and the VIP levels

    /** A page of a menu's articles (or of its sub-menus' when it has them), newest first. */
    private static JsonArray universityArticles(Store store, int menu, int page) {
        List<Integer> menus = new ArrayList<>();
        menus.add(menu);
        for (JsonObject child : store.select("univ_menus", "parent", menu)) {
            menus.add(child.get("id").getAsInt());
        }
        List<JsonObject> rows = store.rows("univ_articles").stream().filter(row -> menus.contains(row.get("menu").getAsInt()))
                .sorted(Comparator.comparingLong(row -> -row.get("add_time").getAsLong())).collect(Collectors.toList());
        return array(ExpertRoutes.page(rows, page).stream().map(row -> copy(row, "id", "a_title", "a_desc", "a_cover", "a_href", "add_time"))
                .collect(Collectors.toList()));
    }

    private static List<JsonObject> vipLevels(Store store) {
        List<JsonObject> levels = new ArrayList<>(store.rows("vip_levels"));
        levels.sort(Comparator.comparingInt(row -> row.get("level").getAsInt()));
        return levels;
    }

    /** A level's gift coupons for the user: status 1 to take, 2 taken. */
    private static JsonArray rightCoupons(Store store, int uid, int level) {
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : store.select("vip_coupons", "level", level)) {
            JsonObject row = copy(coupon, "id", "c_title", "c_full", "c_reduce", "c_type");
            row.addProperty("status", received(store, uid, coupon) ? 2 : 1);
            coupons.add(row);
        }
        return coupons;
    }

    private static boolean received(Store store, int uid, JsonObject coupon) {
        return store.select("vip_coupon_receipts", "uid", uid).stream()
                .anyMatch(r -> r.get("coupon_id").getAsInt() == coupon.get("id").getAsInt());
    }

    // ---- helpers

    /**
     * VIP days run on from the VIP's end (or from today); the answer is the new end in epoch
     * seconds. Only paid orders and used coupons call this.
     */
    static String extendVip(JsonObject user, int days) {
        LocalDate from = BasketballMemberRoutes.isVip(user) ? LocalDate.parse(user.get("vip_expire").getAsString()) : LocalDate.now();
        LocalDate end = from.plusDays(days);
        user.addProperty("vip_expire", end.toString());
        if (user.get("vip_level").getAsInt() < 1) {
            user.addProperty("vip_level", 1);
        }
        return String.valueOf(end.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    /** Adds to a balance kept as text ("0", "12"...). */
    static void add(JsonObject user, String field, int amount) {
        user.addProperty(field, String.valueOf(ExpertRoutes.intOf(user, field) + amount));
    }

    /** Whether an epoch-seconds time falls in the year ("2024") or month ("2024-03"); both empty: any. */
    static boolean inPeriod(long seconds, String year, String month) {
        LocalDate day = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        if (!month.isEmpty()) {
            return day.toString().startsWith(month);
        }
        return year.isEmpty() || String.valueOf(day.getYear()).equals(year);
    }

    /** The start of a day ("yyyy-MM-dd") in epoch seconds; empty or unreadable gives the fallback. */
    private static long dayStart(String day, long fallback) {
        try {
            return LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String time(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).format(TIME);
    }

    static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** A new object with the given fields of the row (those it has). */
    static JsonObject copy(JsonObject row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                JsonElement value = row.get(field);
                copy.add(field, value.deepCopy());
            }
        }
        return copy;
    }

    private static JsonArray rows(Store store, String table, String... fields) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.rows(table)) {
            list.add(copy(row, fields));
        }
        return list;
    }
}
