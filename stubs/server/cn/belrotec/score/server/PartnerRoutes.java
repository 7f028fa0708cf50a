// Stand-in for the app's backend: the partner programme (PartnerInfoApi: the join page, the
// application and its review state, the partner centre, the team and its bill), answered from
// the Store. A partner's team is the users they invited. Written for this app's calls; not the
// service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

class PartnerRoutes {

    /** Application states, as the app's user centre reads them: none, partner, under review. */
    static final int NONE = 0, PARTNER = 2, REVIEWING = 3;
    private static final int TEAM_PAGE = 10;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("/Partner/getJoinUs", req -> {
            JsonObject answer = new JsonObject();
            answer.add("desc", config(store).get("desc").deepCopy());
            return answer;
        });

        // The user's application, or the user's phone to start one.
        server.route("/Partner/getApply", req -> {
            JsonObject user = req.user();
            JsonObject apply = store.find("partners", "uid", user.get("id").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("phone", user.get("phone").getAsString());
            for (String field : new String[]{"realname", "idcard", "r_apply", "r_reason"}) {
                answer.addProperty(field, apply == null ? "" : apply.get(field).getAsString());
            }
            answer.addProperty("r_state_apply_cn", apply == null ? "" : stateText(apply.get("state").getAsInt()));
            return answer;
        });

        // An application (with the ID card pictures) goes to review.
        server.route("/Partner/doApply", req -> {
            JsonObject user = req.user();
            for (String field : new String[]{"realname", "idcard", "r_apply"}) {
                if (req.text(field).isEmpty()) {
                    throw new Fault(StandInServer.REFUSED, "不能有空");
                }
            }
            int uid = user.get("id").getAsInt();
            JsonObject apply = store.find("partners", "uid", uid);
            if (apply != null && apply.get("state").getAsInt() == PARTNER) {
                throw new Fault(StandInServer.REFUSED, "您已是合伙人");
            }
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("uid", uid);
                store.add("partners", apply);
            }
            for (String field : new String[]{"realname", "idcard", "r_apply"}) {
                apply.addProperty(field, req.text(field));
            }
            apply.addProperty("state", REVIEWING);
            apply.addProperty("r_reason", "");
            apply.addProperty("apply_time", String.valueOf(System.currentTimeMillis() / 1000));
            return new JsonObject();
        });

        // An application still under review is withdrawn.
        server.route("/Partner/doCancel", req -> {
            JsonObject apply = store.find("partners", "uid", req.user().get("id").getAsInt());
            if (apply == null || apply.get("state").getAsInt() != REVIEWING) {
                throw new Fault(StandInServer.REFUSED, "没有审核中的申请");
            }
            store.rows("partners").remove(apply);
            return new JsonObject();
        });

        // The partner centre: this and last month's figures of the team, the partner's level and
        // the promotion material.
        server.route("/Partner/getManage", req -> {
            JsonObject user = partner(store, req);
            JsonObject config = config(store);
            JsonObject answer = new JsonObject();
            YearMonth now = YearMonth.now();
            answer.add("this", monthCount(store, config, user, now));
            answer.add("last", monthCount(store, config, user, now.minusMonths(1)));
            for (String field : new String[]{"promotion_link", "promotion_tech", "plan"}) {
                answer.addProperty(field, config.get(field).getAsString());
            }
            answer.add("promotion_poster", config.get("promotion_poster").deepCopy());
            answer.add("promotion_invite", config.get("promotion_invite").deepCopy());
            return answer;
        });

        // The team (offline: a member's phone to look for), a page of ten.
        server.route("/Partner/getManageTeam", req -> {
            List<JsonObject> team = team(store, partner(store, req), req.text("offline"));
            JsonArray answer = new JsonArray();
            int page = Math.max(req.number("page", 1), 1);
            for (int i = (page - 1) * TEAM_PAGE; i < team.size() && answer.size() < TEAM_PAGE; i++) {
                answer.add(member(store, team.get(i), null, null));
            }
            return answer;
        });

        // The team's spending between two days (s_date, e_date, "yyyy-MM-dd"), member by member.
        server.route("/Partner/getManageBill", req -> {
            List<JsonObject> team = team(store, partner(store, req), req.text("offline"));
            LocalDate from = day(req.text("s_date"), LocalDate.now().withDayOfMonth(1));
            LocalDate to = day(req.text("e_date"), LocalDate.now());
            JsonArray lst = new JsonArray();
            int expend = 0;
            for (JsonObject member : team) {
                JsonObject row = member(store, member, from, to);
                expend += Integer.parseInt(row.get("user_expend").getAsString());
                lst.add(row);
            }
            JsonObject count = new JsonObject();
            count.addProperty("user_expend", String.valueOf(expend));
            count.addProperty("expend_return", String.valueOf(expend / 10));
            JsonObject answer = new JsonObject();
            answer.add("count", count);
            answer.add("lst", lst);
            return answer;
        });
    }

    /** What the user centre says of the user's partnership (the app's ParnerBean). */
    static JsonObject parner(Store store, int uid) {
        JsonObject apply = store.find("partners", "uid", uid);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_show", 1);
        answer.addProperty("state", apply == null ? NONE : apply.get("state").getAsInt());
        return answer;
    }

    private static String stateText(int state) {
        return state == PARTNER ? "已通过" : state == REVIEWING ? "审核中" : "未通过";
    }

    private static JsonObject config(Store store) {
        return store.rows("partner_config").get(0);
    }

    private static JsonObject partner(Store store, StandInServer.Req req) throws Fault {
        JsonObject user = req.user();
        JsonObject apply = store.find("partners", "uid", user.get("id").getAsInt());
        if (apply == null || apply.get("state").getAsInt() != PARTNER) {
            throw new Fault(StandInServer.REFUSED, "您还不是合伙人");
        }
        return user;
    }

    private static List<JsonObject> team(Store store, JsonObject partner, String phone) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject invite : store.select("invites", "uid", partner.get("id").getAsInt())) {
            JsonObject member = store.get("users", invite.get("invited_uid").getAsInt());
            if (member != null && (phone.isEmpty() || member.get("phone").getAsString().contains(phone))) {
                team.add(member);
            }
        }
        return team;
    }

    /** Yuan a user paid (paid orders) between two days, both included; any time without them. */
    private static int paid(Store store, JsonObject user, LocalDate from, LocalDate to) {
        double sum = 0;
        for (JsonObject order : store.select("orders", "uid", user.get("id").getAsInt())) {
            if (order.get("state").getAsInt() != 1 || !order.has("money")) {
                continue;
            }
            LocalDate day = Instant.ofEpochSecond(order.get("create_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                sum += Double.parseDouble(order.get("money").getAsString());
            }
        }
        return (int) sum;
    }

    private static JsonObject member(Store store, JsonObject member, LocalDate from, LocalDate to) {
        int expend = paid(store, member, from, to);
        JsonObject row = new JsonObject();
        row.addProperty("nick", member.get("nick").getAsString());
        row.addProperty("level", member.get("vip_level").getAsInt() > 0 ? "VIP" + member.get("vip_level").getAsInt() : "普通用户");
        // The days in the epoch seconds the app reads; the store keeps no login, the sign-up stands for it.
        String reg = String.valueOf(LocalDate.parse(member.get("reg_time").getAsString()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        row.addProperty("reg_time", reg);
        row.addProperty("login_time", reg);
        row.addProperty("user_pay", String.valueOf(expend));
        row.addProperty("user_expend", String.valueOf(expend));
        row.addProperty("expend_return", String.valueOf(expend / 10));
        return row;
    }

    private static JsonObject monthCount(Store store, JsonObject config, JsonObject partner, YearMonth month) {
        List<JsonObject> team = team(store, partner, "");
        int newReg = 0, newPay = 0, expend = 0, payers = 0;
        for (JsonObject member : team) {
            if (YearMonth.from(LocalDate.parse(member.get("reg_time").getAsString())).equals(month)) {
                newReg++;
            }
            int paid = paid(store, member, month.atDay(1), month.atEndOfMonth());
            if (paid > 0) {
                payers++;
                newPay += paid;
            }
            expend += paid;
        }
        // The level reached by the team's spending, and how far the next one is.
        JsonObject level = null;
        int next = 0;
        for (JsonElement element : config.getAsJsonArray("levels")) {
            JsonObject row = element.getAsJsonObject();
            if (expend >= row.get("need").getAsInt()) {
                level = row;
            } else if (next == 0) {
                next = row.get("need").getAsInt() - expend;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("levle", level.get("name").getAsString());
        count.addProperty("levle_color", level.get("color").getAsString());
        count.addProperty("new_reg", String.valueOf(newReg));
        count.addProperty("new_pay", String.valueOf(newPay));
        count.addProperty("pay_return", String.valueOf(expend / 10));
        count.addProperty("upgrade_return", String.valueOf(next));
        count.addProperty("expend", String.valueOf(expend));
        count.addProperty("expend_offline", String.valueOf(payers));
        count.addProperty("my_base", "0");
        count.addProperty("expend_rebate", String.valueOf(expend / 10));
        return count;
    }

    private static LocalDate day(String text, LocalDate otherwise) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
