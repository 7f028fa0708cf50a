// Stand-in for the app's backend: what the start asks for (today's football matches, the league
// and team lists, the push token, the app-state record), answered from the Store. Written for
// this app's calls; not the service's code.
package cn.belrotec.score.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

class StartRoutes {

    static void register(StandInServer server) {
        Store store = server.store;

        // Today's football matches, from midnight to noon tomorrow (the late night games belong
        // to today's list), and any still being played; the caller's follows are marked force 1.
        server.route("/Home/getMatchList", req -> {
            int uid = MatchListRoutes.uid(store, req);
            long from = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            long to = from + 36 * 3600;
            JsonArray list = new JsonArray();
            for (JsonObject match : store.select("matches", "sport", "zq")) {
                long time = match.get("match_time").getAsLong();
                int state = match.get("match_state").getAsInt();
                if ((time >= from && time < to) || (state >= 1 && state <= 3)) {
                    list.add(MatchListRoutes.cell(store, match, uid));
                }
            }
            return list;
        });

        for (String[] sport : new String[][]{{"", "zq"}, {"/basketball", "lq"}}) {
            server.route(sport[0] + "/Update/getLeague", req -> updated(store, "leagues", sport[1], req.number("eday", 0), StartRoutes::league));
            server.route(sport[0] + "/Update/getTeam", req -> updated(store, "teams", sport[1], req.number("eday", 0), StartRoutes::team));
        }

        // The device's push token, kept on its sign so pushes can reach it.
        server.route("/Setting/setPush", req -> {
            JsonObject sign = store.find("signs", "sign", req.text("sign"));
            if (sign == null) {
                throw new StandInServer.Fault(StandInServer.NO_SIGN, "请先登录");
            }
            sign.addProperty("push_token", req.text("token"));
            return new JsonObject();
        });

        // The app came to the front (type 1) or went to the back (2): one record per report.
        server.route("/Cool/doRecord", req -> {
            JsonObject sign = store.find("signs", "sign", req.text("sign"));
            JsonObject record = new JsonObject();
            record.addProperty("uid", sign == null ? 0 : sign.get("uid").getAsInt());
            record.addProperty("udid", sign == null ? "" : sign.get("udid").getAsString());
            record.addProperty("type", req.number("type", 0));
            record.addProperty("time", System.currentTimeMillis() / 1000);
            store.add("app_records", record);
            return new JsonObject();
        });
    }

    /**
     * The rows of the sport changed in the last eday days (each row's "updated" time); eday 0
     * asks for all of them.
     */
    private static JsonArray updated(Store store, String table, String sport, int eday,
                                     java.util.function.Function<JsonObject, JsonObject> shape) {
        long since = LocalDate.now().minusDays(eday).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        JsonArray list = new JsonArray();
        for (JsonObject row : store.select(table, "sport", sport)) {
            if (eday == 0 || (row.has("updated") && row.get("updated").getAsLong() >= since)) {
                list.add(shape.apply(row));
            }
        }
        return list;
    }

    /** LeagueBean's shape. */
    private static JsonObject league(JsonObject row) {
        JsonObject league = new JsonObject();
        league.addProperty("id", row.get("id").getAsString());
        league.addProperty("name_cn_short", row.get("name_cn_short").getAsString());
        league.addProperty("name_nomal", row.get("name_cn_short").getAsString());
        league.addProperty("color", row.get("color").getAsString());
        for (String field : new String[]{"is_super", "is_hot", "letter_first"}) {
            league.addProperty(field, row.get(field).getAsString());
        }
        return league;
    }

    /** TeamBean's shape. */
    private static JsonObject team(JsonObject row) {
        JsonObject team = new JsonObject();
        team.addProperty("id", row.get("id").getAsString());
        team.addProperty("name_cn", row.get("name").getAsString());
        team.addProperty("name_nomal", row.get("name").getAsString());
        // the traditional-character name that the rows show in 繁体 (SettingActivity)
        team.addProperty("name_big", (row.has("name_big") ? row.get("name_big") : row.get("name")).getAsString());
        team.addProperty("logo", "");
        return team;
    }
}
