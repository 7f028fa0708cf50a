// Stand-in for the app's backend: the welfare centre (WelfareCenterApi: its tabs and their gift
// bags or reward steps, the seven-day sign-in), the tasks (Task/*) and the points ledger
// (User/getSilkbag), answered from the Store. Signing in and tasks earn points. Written for this
// app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the welfare, task and points-ledger routes and the helpers they share: routes read and
 * write Store tables such as giftbags, orders, signins, task_rewards and points_log, and every
 * award goes through addPoints.
 */
class WelfareRoutes {

    /**
     * Page size of the ledger list, so page 3 covers the sorted rows at indexes 20 to 29.
     */
    private static final int LEDGER_PAGE = 10;
    /** Tabs that sell one gift bag; the others list reward steps. */
    private static final List<String> SINGLE = List.of("firstPay", "loyalty", "regression", "newUser");

    /**
     * Each lambda reads the store when its request arrives, so rows added by one route (sign-ins,
     * task rewards, ledger lines) show up in later answers from the others.
     */
    static void register(StandInServer server) {
        Store store = server.store;

        // The tabs, with how many rewards each has ready for the user.
        server.route("/WelfareCenter/getMenu", req -> {
            // Without a signed-in user, has stays 0 for every tab, because the check below skips
            // step() when user is null.
            JsonObject user = HomeRoutes.optionalUser(req);
            List<JsonObject> menu = new ArrayList<>(store.rows("welfare_menu"));
            // Tabs are sent in ascending order of their sort value, whatever order the store holds
            // them in.
            menu.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
            JsonArray answer = new JsonArray();
            for (JsonObject row : menu) {
                int has = 0;
                for (JsonObject bag : store.select("giftbags", "welfare", row.get("type").getAsString())) {
                    // Bags for sale are bought, not received.
                    if (user != null && !"2".equals(bag.get("g_buy_type").getAsString()) && step(store, user, bag) == 3) {
                        has++;
                    }
                }
                JsonObject tab = new JsonObject();
                for (String field : new String[]{"name", "icon", "type"}) {
                    tab.addProperty(field, row.get(field).getAsString());
                }
                tab.addProperty("has", has);
                answer.add(tab);
            }
            return answer;
        });

        server.route("/WelfareCenter/getData", req -> {
            // Unlike getMenu, this route uses req.user() rather than optionalUser, because
            // paidFor, recharged and step all read the user's id.
            JsonObject user = req.user();
            String type = req.text("opt");
            List<JsonObject> bags = store.select("giftbags", "welfare", type);
            // Single-bag tabs answer with one bag and its priced coupons; every other tab answers
            // with a list of reward steps and the user's totals.
            if (SINGLE.contains(type)) {
                if (bags.isEmpty()) {
                    throw new Fault(StandInServer.REFUSED, "暂无礼包");
                }
                // Only the first bag select returns is sent, even when a single-bag tab has
                // several.
                JsonObject bag = bags.get(0);
                JsonObject answer = new JsonObject();
                answer.addProperty("id", bag.get("id").getAsString());
                answer.addProperty("g_center", bag.get("g_center").getAsString());
                answer.addProperty("g_buy", bag.get("g_buy").getAsInt());
                answer.addProperty("g_buy_type", bag.get("g_buy_type").getAsString());
                // haspay is "1" once any giftbag order for this bag id has state 1.
                answer.addProperty("haspay", paidFor(store, user, bag) ? "1" : "0");
                answer.add("coupon", coupons(bag, true));
                return answer;
            }
            JsonObject answer = new JsonObject();
            // Totals the app compares with each step's recharge and people needs; both are sent as
            // strings.
            answer.addProperty("recharge", String.valueOf(recharged(store, user)));
            answer.addProperty("invite", String.valueOf(invited(store, user)));
            JsonArray people = new JsonArray();
            JsonArray steps = new JsonArray();
            for (JsonObject bag : bags) {
                JsonObject step = new JsonObject();
                step.addProperty("id", bag.get("id").getAsString());
                // btn is step()'s code: 2 received, 3 ready, 1 not reached.
                step.addProperty("btn", step(store, user, bag));
                step.addProperty("g_center", bag.get("g_center").getAsString());
                // A bag missing a need field sends "0" here, because need() defaults to 0.
                step.addProperty("recharge", String.valueOf(need(bag, "need_recharge")));
                step.addProperty("people", String.valueOf(need(bag, "need_people")));
                // The VIP need is sent raised by two, so need_vip 3 is sent as 5; step() itself
                // compares the raw need_vip with vip_level.
                step.addProperty("vip", need(bag, "need_vip") + 2);
                step.add("lst", coupons(bag, false));
                steps.add(step);
                // Only bags that name a people need add to this list, in bag order, so needs of 1
                // and 5 give [1, 5].
                if (bag.has("need_people")) {
                    people.add(need(bag, "need_people"));
                }
            }
            answer.add("people", people);
            answer.addProperty("bg", "");
            answer.add("coupon", steps);
            return answer;
        });

        // The seven days of a sign-in (opt names its page), what each gives and how far the user is.
        server.route("/WelfareCenter/getSignIn", req -> {
            // An unknown page falls back to the default sign-in campaign, and fails only when that
            // is missing too.
            JsonObject campaign = campaign(store, req.text("opt"));
            JsonObject user = HomeRoutes.optionalUser(req);
            // An anonymous user counts as never signed in, so today is "0" and times is "0".
            List<JsonObject> signed = user == null ? List.of() : signins(store, user, campaign);
            JsonObject answer = new JsonObject();
            for (String field : new String[]{"id", "g_center", "g_image_cover", "rule", "expire"}) {
                answer.addProperty(field, campaign.get(field).getAsString());
            }
            answer.addProperty("today", signedToday(signed) ? "1" : "0");
            answer.addProperty("times", String.valueOf(signed.size()));
            JsonArray days = new JsonArray();
            for (JsonElement element : campaign.getAsJsonArray("days")) {
                // The copy keeps the removal of points from touching the campaign's own day list.
                JsonObject day = element.getAsJsonObject().deepCopy();
                day.remove("points");
                day.addProperty("c_value", "");
                days.add(day);
            }
            answer.add("coupon", days);
            return answer;
        });

        // Signing in today gives the points of the next day of the seven.
        server.route("/WelfareCenter/receiveSignIn", req -> {
            JsonObject user = req.user();
            // This route finds the campaign by its numeric id in type (default 0), not by page as
            // getSignIn does.
            JsonObject campaign = store.get("signin_campaigns", req.number("type", 0));
            if (campaign == null) {
                throw new Fault(StandInServer.REFUSED, "签到活动不存在");
            }
            List<JsonObject> signed = signins(store, user, campaign);
            // One sign-in per local calendar day; the timestamps of earlier sign-ins decide this.
            if (signedToday(signed)) {
                throw new Fault(StandInServer.REFUSED, "今日已签到");
            }
            JsonArray days = campaign.getAsJsonArray("days");
            // Once every day has been claimed, for example 7 sign-ins on a 7-day campaign, no more
            // sign-ins are accepted.
            if (signed.size() >= days.size()) {
                throw new Fault(StandInServer.REFUSED, "已领取全部签到奖励");
            }
            JsonObject signin = new JsonObject();
            signin.addProperty("uid", user.get("id").getAsInt());
            signin.addProperty("campaign_id", campaign.get("id").getAsInt());
            signin.addProperty("day", String.valueOf(System.currentTimeMillis() / 1000));
            store.add("signins", signin);
            // signed was collected before this sign-in was added, so after two earlier sign-ins
            // its size is 2 and the user gets the points of the third day.
            int points = days.get(signed.size()).getAsJsonObject().get("points").getAsInt();
            addPoints(store, user, points, "signin", "签到奖励");
            JsonObject answer = new JsonObject();
            // Gives the balance after addPoints has written the award into user.
            answer.addProperty("points", user.get("points").getAsString());
            return answer;
        });

        // Once-only and daily tasks: -1 to do, 0 done and its points ready, 1 received.
        server.route("/Task/getTaskList", req -> {
            JsonObject user = req.user();
            JsonArray limit = new JsonArray();
            JsonArray daily = new JsonArray();
            for (JsonObject task : store.rows("tasks")) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"task_type", "task_title", "icon", "task_desc", "reward_val"}) {
                    row.addProperty(field, task.get(field).getAsString());
                }
                row.addProperty("open_type", task.get("open_type").getAsInt());
                row.add("extra", task.get("extra").deepCopy());
                // A received task shows 1 even though it is also done; otherwise it shows 0 when
                // done and -1 when not.
                row.addProperty("user_task_state", received(store, user, task) ? 1 : done(store, user, task) ? 0 : -1);
                (task.get("daily").getAsInt() == 1 ? daily : limit).add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("limit_task", limit);
            answer.add("daily_task", daily);
            return answer;
        });

        server.route("/Task/receiveTaskReward", req -> {
            JsonObject user = req.user();
            // Tasks are looked up by task_type, which is also the key that received() and done()
            // match on.
            JsonObject task = store.find("tasks", "task_type", req.text("task_type"));
            if (task == null) {
                throw new Fault(StandInServer.REFUSED, "任务不存在");
            }
            // Checking received before done means a claimed task is refused as already received,
            // not as unfinished.
            if (received(store, user, task)) {
                throw new Fault(StandInServer.REFUSED, "奖励已领取");
            }
            if (!done(store, user, task)) {
                throw new Fault(StandInServer.REFUSED, "任务未完成");
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("uid", user.get("id").getAsInt());
            reward.addProperty("task_type", task.get("task_type").getAsString());
            // Epoch seconds; received() compares this with today to let daily tasks be claimed
            // again on the next day.
            reward.addProperty("day", String.valueOf(System.currentTimeMillis() / 1000));
            store.add("task_rewards", reward);
            addPoints(store, user, task.get("reward_val").getAsInt(), "task", "任务奖励");
            JsonObject answer = new JsonObject();
            answer.addProperty("points", user.get("points").getAsString());
            return answer;
        });

        // What the earn-points page shares.
        server.route("/Task/getShare", req -> {
            // Needs at least one share_config row; the first one is copied so that removing id
            // leaves the stored row whole.
            JsonObject answer = store.rows("share_config").get(0).deepCopy();
            answer.remove("id");
            return answer;
        });

        // The user's points ledger, newest first, with what came in and went out: type 1 gains,
        // 2 spendings, else all; of a year ("yyyy") or a month (day, "yyyy-MM") when given.
        server.route("/User/getSilkbag", req -> {
            JsonObject user = req.user();
            // Type defaults to 0, which keeps both gains and spendings.
            int type = req.number("type", 0);
            String year = req.text("year"), month = req.text("day");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.select("points_log", "uid", user.get("id").getAsInt())) {
                int prop = row.get("prop").getAsInt();
                // The row's time as a local ISO date (yyyy-MM-dd), so a year or a yyyy-MM month
                // filters it as a plain string prefix.
                String day = Instant.ofEpochSecond(row.get("op_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                // Type 1 keeps only rows with prop above 0 and type 2 only rows below 0, so rows
                // of 0 appear only with other types.
                if ((type == 1 && prop <= 0) || (type == 2 && prop >= 0) || !day.startsWith(year) || !day.startsWith(month)) {
                    continue;
                }
                rows.add(row);
            }
            // Negating the time sorts newest first; List.sort is stable, so rows with the same
            // second keep their store order.
            rows.sort(Comparator.comparingLong(row -> -row.get("op_time").getAsLong()));
            // Both totals cover every filtered row, not just the page sent; a row of -30 adds 30
            // to outs.
            int ins = 0, outs = 0;
            for (JsonObject row : rows) {
                int prop = row.get("prop").getAsInt();
                if (prop > 0) {
                    ins += prop;
                } else {
                    outs -= prop;
                }
            }
            JsonArray list = new JsonArray();
            // Pages below 1 are treated as page 1.
            int page = Math.max(req.number("page", 1), 1);
            // Page 2 starts at index 10 and stops after 10 items or at the end; a page past the
            // end gives an empty list.
            for (int i = (page - 1) * LEDGER_PAGE; i < rows.size() && list.size() < LEDGER_PAGE; i++) {
                JsonObject row = rows.get(i);
                JsonObject item = new JsonObject();
                int prop = row.get("prop").getAsInt();
                // Epoch seconds and a signed number, as the app reads them (it adds the "+" itself).
                item.addProperty("op_time", row.get("op_time").getAsString());
                item.addProperty("prop", String.valueOf(prop));
                item.addProperty("type", row.get("type").getAsString());
                item.addProperty("type_cn", row.get("type_cn").getAsString());
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("ins", String.valueOf(ins));
            answer.addProperty("outs", String.valueOf(outs));
            // bills counts every filtered row, so the app can tell how many pages there are.
            answer.addProperty("bills", String.valueOf(rows.size()));
            return answer;
        });
    }

    /** Points earned or spent: the user's balance changes and the ledger gets a line. */
    static void addPoints(Store store, JsonObject user, int points, String type, String typeCn) {
        // The balance is kept as a string: it is parsed, the points are added (a negative amount
        // subtracts) and it is written back as a string.
        user.addProperty("points", String.valueOf(Integer.parseInt(user.get("points").getAsString()) + points));
        JsonObject row = new JsonObject();
        row.addProperty("uid", user.get("id").getAsInt());
        // Stored in epoch seconds, the unit getSilkbag reads with getAsLong.
        row.addProperty("op_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.addProperty("prop", points);
        row.addProperty("type", type);
        row.addProperty("type_cn", typeCn);
        store.add("points_log", row);
    }

    /**
     * A step of a welfare tab for the user: 2 received, 3 reached and ready, 1 not reached yet.
     * Bags without a condition (sold ones) count as reached.
     */
    static int step(Store store, JsonObject user, JsonObject bag) {
        // A receipt for this bag gives 2 before any condition is checked, so a received bag never
        // shows as ready again.
        for (JsonObject receipt : store.select("giftbag_receipts", "uid", user.get("id").getAsInt())) {
            if (receipt.get("giftbag_id").getAsInt() == bag.get("id").getAsInt()) {
                return 2;
            }
        }
        // All three conditions must hold; for example, need_recharge 100 with 120 recharged, but
        // need_people 3 with only 2 invites, gives 1.
        boolean reached = recharged(store, user) >= need(bag, "need_recharge")
                && invited(store, user) >= need(bag, "need_people")
                && user.get("vip_level").getAsInt() >= need(bag, "need_vip");
        return reached ? 3 : 1;
    }

    /**
     * A missing need counts as 0, which any user meets.
     */
    private static int need(JsonObject bag, String field) {
        return bag.has(field) ? bag.get(field).getAsInt() : 0;
    }

    /** Yuan of the user's paid recharges (wallet orders paid with money, not with diamonds). */
    private static int recharged(Store store, JsonObject user) {
        // Only wallet orders with state 1 and a money field add to the sum; the money is parsed
        // from its string.
        double sum = 0;
        for (JsonObject order : store.select("orders", "uid", user.get("id").getAsInt())) {
            if ("wallet".equals(order.get("kind").getAsString()) && order.get("state").getAsInt() == 1 && order.has("money")) {
                sum += Double.parseDouble(order.get("money").getAsString());
            }
        }
        // The sum is truncated to whole yuan, so 99.9 counts as 99 against a need of 100.
        return (int) sum;
    }

    private static int invited(Store store, JsonObject user) {
        // Every invite row for the user counts once.
        return store.select("invites", "uid", user.get("id").getAsInt()).size();
    }

    private static boolean paidFor(Store store, JsonObject user, JsonObject bag) {
        for (JsonObject order : store.select("orders", "uid", user.get("id").getAsInt())) {
            if ("giftbag".equals(order.get("kind").getAsString()) && order.get("item_id").getAsInt() == bag.get("id").getAsInt()
                    && order.get("state").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renames each coupon's c_title to c_center for the app, leaves the icon empty, and adds
     * c_value only for single-bag tabs.
     */
    private static JsonArray coupons(JsonObject bag, boolean withValue) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : bag.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("c_center", coupon.get("c_title").getAsString());
            row.addProperty("c_number", coupon.get("c_number").getAsString());
            row.addProperty("c_image_icon", "");
            if (withValue) {
                row.addProperty("c_value", coupon.get("c_value").getAsString());
            }
            answer.add(row);
        }
        return answer;
    }

    private static JsonObject campaign(Store store, String page) throws Fault {
        // The campaign is looked up by its page name first and then by the fixed default page.
        JsonObject campaign = store.find("signin_campaigns", "page", page);
        if (campaign == null) {
            campaign = store.find("signin_campaigns", "page", "user.all.signin.login");
        }
        if (campaign == null) {
            throw new Fault(StandInServer.REFUSED, "签到活动不存在");
        }
        return campaign;
    }

    /**
     * Keeps only the user's sign-ins for this campaign, so each campaign counts its days on its
     * own.
     */
    private static List<JsonObject> signins(Store store, JsonObject user, JsonObject campaign) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject signin : store.select("signins", "uid", user.get("id").getAsInt())) {
            if (signin.get("campaign_id").getAsInt() == campaign.get("id").getAsInt()) {
                found.add(signin);
            }
        }
        return found;
    }

    private static boolean signedToday(List<JsonObject> signed) {
        for (JsonObject signin : signed) {
            if (isToday(signin.get("day").getAsLong())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the calendar date in the server's default time zone, so "today" follows that zone's
     * midnight.
     */
    private static boolean isToday(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }

    /** A daily task received today, or a once-only task received at all. */
    private static boolean received(Store store, JsonObject user, JsonObject task) {
        // A reward for a once-only task (daily 0) counts whenever it was made; a daily task's
        // reward counts only if it was made today.
        for (JsonObject reward : store.select("task_rewards", "uid", user.get("id").getAsInt())) {
            if (reward.get("task_type").getAsString().equals(task.get("task_type").getAsString())
                    && (task.get("daily").getAsInt() == 0 || isToday(reward.get("day").getAsLong()))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user did what the task asks, read from the store. */
    private static boolean done(Store store, JsonObject user, JsonObject task) {
        int uid = user.get("id").getAsInt();
        // Any task type not listed here is never done, so its reward can never be received.
        switch (task.get("task_type").getAsString()) {
            case "setNick":
                // A nick that still begins with the prefix checked here counts as not set.
                return !user.get("nick").getAsString().startsWith("用户");
            case "followMatch":
                return !store.select("follows", "uid", uid).isEmpty();
            case "signIn":
                // Any sign-in today, in any campaign, completes this task.
                for (JsonObject signin : store.select("signins", "uid", uid)) {
                    if (isToday(signin.get("day").getAsLong())) {
                        return true;
                    }
                }
                return false;
            case "mallExchange":
                for (JsonObject order : store.select("orders", "uid", uid)) {
                    // A mall order created today completes this task whatever its state.
                    if ("mall".equals(order.get("kind").getAsString()) && isToday(order.get("create_time").getAsLong())) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
