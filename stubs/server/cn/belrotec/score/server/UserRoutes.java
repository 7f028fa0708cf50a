// Stand-in for the app's backend: the sign, login and user-centre endpoints (FootBallLoginApi,
// FootBallUserApi), answered from the Store. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

class UserRoutes {

    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        Store store = server.store;

        // The launch check: a known sign stays, any other gets a new one for the device (not logged
        // in); the answer names the live-score socket and the user's follow counts.
        server.route("/Login/check", req -> {
            JsonObject sign = store.find("signs", "sign", req.text("sign"));
            String value = sign != null ? req.text("sign") : store.issueSign(0, req.text("udid"));
            int uid = sign != null ? sign.get("uid").getAsInt() : 0;
            JsonObject answer = new JsonObject();
            answer.addProperty("sign", value);
            answer.addProperty("socket_ip", "127.0.0.1");
            answer.addProperty("socket_port", String.valueOf(server.port()));
            answer.addProperty("focuse_count", follows(store, uid, "zq"));
            answer.addProperty("basketball_focuse_count", follows(store, uid, "lq"));
            answer.addProperty("samsung_show", 1);
            // The open images shown over the home page, and the world-cup tab's page.
            JsonObject ads = new JsonObject();
            JsonArray images = new JsonArray();
            store.rows("open_images").forEach(row -> images.add(row.deepCopy()));
            ads.add("openimages", images);
            ads.add("worldcup", store.rows("worldcup").get(0).deepCopy());
            answer.add("cfg_ads_mulit", ads);
            // The pop-ups over the home and arena pages (superpage) and over the 全部 match list
            // (match): the store's page_popups and match_popups.
            JsonObject alerts = new JsonObject();
            alerts.add("superpage", popups(store, "page_popups"));
            alerts.add("match", popups(store, "match_popups"));
            answer.add("cfg_alert_mulit", alerts);
            JsonObject update = newerVersion(store, req.text("version"));
            if (update != null) {
                JsonObject appUpdate = new JsonObject();
                appUpdate.add("green", update);
                answer.add("app_update", appUpdate);
            }
            return answer;
        });

        // A login code for the phone, kept in the store (and printed, as there is no SMS here).
        server.route("/Sms/send", req -> {
            String phone = phone(req);
            String code = String.format("%04d", RANDOM.nextInt(10000));
            store.rows("sms").removeIf(row -> row.get("phone").getAsString().equals(phone));
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", code);
            store.add("sms", sms);
            System.out.println("stand-in server: login code for " + phone + " is " + code);
            return new JsonObject();
        });

        // The code sent to the phone logs in, making the user on first login.
        server.route("/Login/byCode", req -> {
            String phone = phone(req);
            JsonObject sms = store.find("sms", "phone", phone);
            if (sms == null || !sms.get("code").getAsString().equals(req.text("code"))) {
                throw new Fault(StandInServer.REFUSED, "验证码错误");
            }
            store.rows("sms").remove(sms);
            JsonObject user = store.find("users", "phone", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("phone", phone);
                user.addProperty("password", "");
                user.addProperty("nick", "用户" + phone.substring(7));
                user.addProperty("headimg", "");
                for (String zero : new String[]{"coins", "diamo", "diamo_frozen", "points", "ticket"}) {
                    user.addProperty(zero, "0");
                }
                user.addProperty("reg_time", LocalDate.now().toString());
                user.addProperty("vip_level", 0);
                user.addProperty("vip_expire", "");
                store.add("users", user);
            }
            return login(store, user, req);
        });

        server.route("/Login/byPassword", req -> {
            JsonObject user = store.find("users", "phone", phone(req));
            String password = req.text("password");
            if (user == null || password.isEmpty() || !password.equals(user.get("password").getAsString())) {
                throw new Fault(StandInServer.REFUSED, "账号或密码错误");
            }
            return login(store, user, req);
        });

        // The user centre: the profile with VIP state and counts worked out from the store.
        server.route("/User/getUserCenter", req -> {
            JsonObject user = req.user();
            int uid = user.get("id").getAsInt();
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            String expire = user.get("vip_expire").getAsString();
            boolean vip = user.get("vip_level").getAsInt() > 0 && !expire.isEmpty()
                    && !LocalDate.parse(expire).isBefore(LocalDate.now());
            answer.addProperty("is_vip", vip ? 1 : 0);
            answer.addProperty("vip_expire_time", vip ? expire : "");
            // The VIP's end (the end of its last day) in the epoch seconds the app reads ("0": none).
            answer.addProperty("vip_limit", vip ? String.valueOf(LocalDate.parse(expire).plusDays(1)
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1) : "0");
            answer.addProperty("has_password", user.get("password").getAsString().isEmpty() ? 0 : 1);
            // The registration day, in the epoch seconds the app reads.
            answer.addProperty("reg_time", String.valueOf(LocalDate.parse(user.get("reg_time").getAsString())
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
            answer.addProperty("c_coupon", String.valueOf(store.select("coupons", "uid", uid).stream()
                    .filter(c -> c.get("state").getAsInt() == 0).count()));
            answer.addProperty("c_order", String.valueOf(store.select("orders", "uid", uid).size()));
            answer.addProperty("c_attach", String.valueOf(store.select("expert_follows", "uid", uid).size()));
            answer.addProperty("c_fans", String.valueOf(store.select("expert_follows", "expert_id", uid).size()));
            // The plan records the counters open: 我的记录 the published and 投注方案 the saved football
            // plans, 无限赢 the plans staking points (both sports), 竞猜记录 the arena contest plans.
            List<JsonObject> plans = store.select("plans", "user_id", uid);
            answer.addProperty("c_plan", count(plans, p -> "zq".equals(ExpertRoutes.textOf(p, "sport")) && !"memo".equals(ExpertRoutes.kind(p))));
            answer.addProperty("c_plan_memo", count(plans, p -> "zq".equals(ExpertRoutes.textOf(p, "sport")) && "memo".equals(ExpertRoutes.kind(p))));
            answer.addProperty("c_plan_point", count(plans, p -> ExpertRoutes.intOf(p, "points") > 0));
            answer.addProperty("c_plan_day", count(plans, p -> "zq".equals(ExpertRoutes.textOf(p, "sport")) && p.has("contest_type")));
            answer.add("parner", PartnerRoutes.parner(store, uid));
            // The running activity (the guess page), opened where no page is named.
            answer.add("activity", store.get("activities", 1));
            return answer;
        });
    }

    private static String phone(StandInServer.Req req) throws Fault {
        String phone = req.text("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fault(StandInServer.REFUSED, "请输入正确的手机号");
        }
        return phone;
    }

    /** A login issues a new sign for the user, on the device of the sign it came with. */
    private static JsonObject login(Store store, JsonObject user, StandInServer.Req req) {
        JsonObject device = store.find("signs", "sign", req.text("sign"));
        JsonObject answer = new JsonObject();
        answer.addProperty("sign", store.issueSign(user.get("id").getAsInt(),
                device == null ? "" : device.get("udid").getAsString()));
        answer.addProperty("uid", user.get("id").getAsInt());
        return answer;
    }

    /**
     * The newest row of app_versions above the app's version, in CheckUpdateBean's shape: a new
     * version of this app goes in apkinfo, one of the successor app (new_app true) in apkinfonew.
     */
    private static JsonObject newerVersion(Store store, String version) {
        JsonObject newest = null;
        for (JsonObject row : store.rows("app_versions")) {
            String candidate = row.get("version").getAsString();
            if (compareVersions(candidate, version) > 0
                    && (newest == null || compareVersions(candidate, newest.get("version").getAsString()) > 0)) {
                newest = row;
            }
        }
        if (newest == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("version", newest.get("version").getAsString());
        info.addProperty("note", newest.get("note").getAsString());
        JsonObject bean = new JsonObject();
        bean.addProperty("title", newest.get("title").getAsString());
        bean.addProperty("android", newest.get("android").getAsString());
        bean.add(newest.has("new_app") && newest.get("new_app").getAsBoolean() ? "apkinfonew" : "apkinfo", info);
        return bean;
    }

    /** "2.0.10" is above "2.0.9"; a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A pop-up of the launch answer: open when its table has rows, which it lists. */
    private static JsonObject popups(Store store, String table) {
        JsonArray list = new JsonArray();
        store.rows(table).forEach(row -> list.add(row.deepCopy()));
        JsonObject popup = new JsonObject();
        popup.addProperty("is_open", list.size() > 0 ? 1 : 0);
        popup.add("list", list);
        return popup;
    }

    private static String count(List<JsonObject> rows, Predicate<JsonObject> which) {
        return String.valueOf(rows.stream().filter(which).count());
    }

    private static long follows(Store store, int uid, String sport) {
        return uid == 0 ? 0 : store.select("follows", "uid", uid).stream()
                .filter(f -> f.get("sport").getAsString().equals(sport)).count();
    }
}
