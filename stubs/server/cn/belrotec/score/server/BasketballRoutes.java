// Stand-in for the app's backend: the basketball endpoints under /basketball/ (BASKETBALL_MATCH_URL:
// BasketBallMatchDataApi, BasketBallDataApi), answered from the Store's lq matches. Written for
// this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.server.StandInServer.Fault;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class BasketballRoutes {

    static final String SPORT = "lq";
    private static final String BASE = "/basketball/";
    private static final int PAGE_SIZE = 20;

    static void register(StandInServer server) {
        Store store = server.store;

        // The match lists by day (BasketBallCellInfo rows): all of the day, the day's schedule,
        // the day's finished matches.
        server.route(BASE + "Home/getMatchList", req -> cells(store, req, m -> isOn(m, day(req))));
        server.route(BASE + "Home/getMatchFeature", req -> cells(store, req, m -> isOn(m, day(req))));
        server.route(BASE + "Home/getMatchHistory", req -> cells(store, req, m -> isOn(m, day(req)) && finished(m)));

        // The user's followed matches from today on, in time order.
        server.route(BASE + "Home/getMatchFocuse", req -> {
            int uid = req.user().get("id").getAsInt();
            LocalDate today = LocalDate.now();
            return cells(store, req, m -> followed(store, uid, m) && !dayOf(m).isBefore(today));
        });

        // Finished followed matches between sdate and edate, newest first, a page at a time.
        server.route(BASE + "Home/getMatchFocuseHistory", req -> {
            int uid = req.user().get("id").getAsInt();
            LocalDate from = date(req.text("sdate"), LocalDate.now().minusDays(30));
            LocalDate to = date(req.text("edate"), LocalDate.now());
            JsonArray rows = cells(store, req, m -> followed(store, uid, m) && finished(m)
                    && !dayOf(m).isBefore(from) && !dayOf(m).isAfter(to));
            List<JsonObject> newest = new ArrayList<>();
            rows.forEach(row -> newest.add(row.getAsJsonObject()));
            newest.sort(Comparator.comparingLong((JsonObject row) -> row.get("match_time").getAsLong()).reversed());
            int page = Math.max(1, req.number("page", 1));
            JsonArray answer = new JsonArray();
            newest.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(answer::add);
            return answer;
        });

        // Follow (type 1) or unfollow (any other type) a match; the answer is the user's new
        // count of followed basketball matches.
        server.route(BASE + "Home/setMatchFoucse", req -> {
            int uid = req.user().get("id").getAsInt();
            JsonObject match = match(store, req.number("id", 0));
            int id = match.get("id").getAsInt();
            store.rows("follows").removeIf(f -> f.get("uid").getAsInt() == uid
                    && SPORT.equals(f.get("sport").getAsString()) && f.get("match_id").getAsInt() == id);
            if (req.number("type", 0) == 1) {
                JsonObject follow = new JsonObject();
                follow.addProperty("uid", uid);
                follow.addProperty("sport", SPORT);
                follow.addProperty("match_id", id);
                store.add("follows", follow);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("basketball_focuse_count", store.select("follows", "uid", uid).stream()
                    .filter(f -> SPORT.equals(f.get("sport").getAsString())).count());
            return answer;
        });

        // The user's note on a match; an empty note removes it.
        server.route(BASE + "Home/setNote", req -> {
            int uid = req.user().get("id").getAsInt();
            int id = match(store, req.number("id", 0)).get("id").getAsInt();
            store.rows("notes").removeIf(n -> n.get("uid").getAsInt() == uid
                    && SPORT.equals(n.get("sport").getAsString()) && n.get("match_id").getAsInt() == id);
            if (!req.text("note").isEmpty()) {
                JsonObject note = new JsonObject();
                note.addProperty("uid", uid);
                note.addProperty("sport", SPORT);
                note.addProperty("match_id", id);
                note.addProperty("note", req.text("note"));
                store.add("notes", note);
            }
            return new JsonObject();
        });

        // The search's hot tags: the basketball leagues.
        server.route(BASE + "Search/getTagHot", req -> {
            JsonArray tags = new JsonArray();
            for (JsonObject league : store.select("leagues", "sport", SPORT)) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", league.get("id").getAsInt());
                tag.addProperty("title", league.get("name_cn_short").getAsString());
                tags.add(tag);
            }
            return tags;
        });

        // The matches of the week before and after today of a league (tagid) or whose league or
        // team name holds the title.
        server.route(BASE + "Search/getTagList", req -> {
            int tag = req.number("tagid", 0);
            String title = req.text("title");
            LocalDate today = LocalDate.now();
            return cells(store, req, m -> {
                LocalDate day = dayOf(m);
                if (day.isBefore(today.minusDays(7)) || day.isAfter(today.plusDays(7))) {
                    return false;
                }
                if (tag > 0) {
                    return m.get("league_id").getAsInt() == tag;
                }
                return !title.isEmpty() && (name(store, "leagues", m.get("league_id"), "name_cn_short").contains(title)
                        || name(store, "teams", m.get("home_id"), "name").contains(title)
                        || name(store, "teams", m.get("away_id"), "name").contains(title));
            });
        });
    }

    /**
     * The basketball match with this id; fault 400 for another.
     */
    static JsonObject match(Store store, int id) throws Fault {
        JsonObject match = store.get("matches", id);
        if (match == null || !SPORT.equals(match.get("sport").getAsString())) {
            throw new Fault(StandInServer.REFUSED, "比赛不存在");
        }
        return match;
    }

    /**
     * The basketball matches that pass, in time order, as BasketBallCellInfo rows for the user of
     * the sign (force and notes) or for nobody.
     */
    private static JsonArray cells(Store store, StandInServer.Req req, Predicate<JsonObject> keep) {
        int uid = uidOrZero(req);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject match : store.select("matches", "sport", SPORT)) {
            if (keep.test(match)) {
                matches.add(match);
            }
        }
        matches.sort(Comparator.comparingLong(m -> m.get("match_time").getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject match : matches) {
            rows.add(cell(store, match, uid));
        }
        return rows;
    }

    static JsonObject cell(Store store, JsonObject match, int uid) {
        JsonObject cell = new JsonObject();
        for (String field : new String[]{"id", "league_id", "match_time", "match_state", "remain_time",
                "home_id", "away_id", "home_score", "away_score"}) {
            cell.addProperty(field, match.has(field) ? match.get(field).getAsString() : "");
        }
        cell.add("quarters", match.get("quarters").deepCopy());
        int id = match.get("id").getAsInt();
        cell.addProperty("plan_total", store.select("plans", "match_id", id).stream()
                .filter(p -> SPORT.equals(p.get("sport").getAsString())).count());
        cell.addProperty("force", followed(store, uid, match) ? 1 : 0);
        String note = "";
        for (JsonObject row : store.select("notes", "match_id", id)) {
            if (row.get("uid").getAsInt() == uid && SPORT.equals(row.get("sport").getAsString())) {
                note = row.get("note").getAsString();
            }
        }
        cell.addProperty("notes", note);
        return cell;
    }

    static boolean followed(Store store, int uid, JsonObject match) {
        int id = match.get("id").getAsInt();
        return uid != 0 && store.select("follows", "uid", uid).stream()
                .anyMatch(f -> SPORT.equals(f.get("sport").getAsString()) && f.get("match_id").getAsInt() == id);
    }

    /**
     * The user of the request's sign, or 0 without one.
     */
    static int uidOrZero(StandInServer.Req req) {
        try {
            return req.user().get("id").getAsInt();
        } catch (Fault noSign) {
            return 0;
        }
    }

    static boolean finished(JsonObject match) {
        return "-1".equals(match.get("match_state").getAsString());
    }

    static LocalDate dayOf(JsonObject match) {
        return Instant.ofEpochSecond(match.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static boolean isOn(JsonObject match, LocalDate day) {
        return dayOf(match).equals(day);
    }

    /**
     * The day the request's date field names, today without one.
     */
    private static LocalDate day(StandInServer.Req req) {
        return date(req.text("date"), LocalDate.now());
    }

    private static LocalDate date(String text, LocalDate otherwise) {
        try {
            return text.isEmpty() ? otherwise : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return otherwise;
        }
    }

    /**
     * A field of the row of the table with this id, "" without the row.
     */
    static String name(Store store, String table, JsonElement id, String field) {
        JsonObject row = store.find(table, "id", id.getAsString());
        return row == null || !row.has(field) ? "" : row.get(field).getAsString();
    }
}
