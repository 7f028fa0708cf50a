// Stand-in for the app's backend, its data: tables of JSON rows loaded from the seed files in
// stubs/server/seed/, changed by the endpoints and by tests. Written for this app; not the
// service's code.
package cn.belrotec.score.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Store {

    /** Per odds kind of odds_moves: its key in an odds push, then the match's own fields of o1..o3. */
    private static final Map<String, String[]> ODDS = Map.of("handicap", new String[]{"hp", "handicap_home", "handicap_goal", "handicap_away"},
            "europe", new String[]{"ep", "europe_home", "europe_draw", "europe_away"},
            "overunder", new String[]{"ou", "overunder_up", "overunder_goal", "overunder_down"});

    /** Counter that an event kind raises: 1 goal, 2 red card, 3 yellow card, 20 corner. */
    private static final Map<Integer, String> COUNTERS = Map.of(1, "score", 2, "red", 3, "yellow", 20, "corner");

    private static final Pattern DAY = Pattern.compile("today([+-]\\d+)? (\\d\\d:\\d\\d)");
    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)m");

    private final Map<String, List<JsonObject>> tables = new TreeMap<>();
    /** Told of every match change: the sport ("zq" or "lq") and the message for the sockets. */
    BiConsumer<String, JsonObject> matchListener = (sport, message) -> { };

    Store() {
        reset();
    }

    private static List<String> seeds() {
        try (Stream<Path> files = Files.list(Paths.get(Store.class.getResource("/seed").toURI()))) {
            return files.map(f -> f.getFileName().toString()).filter(n -> n.endsWith(".json")).sorted()
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new IllegalStateException("seed folder", e);
        }
    }

    /** Drops every change and loads the seed files again. */
    public synchronized void reset() {
        tables.clear();
        // Every seed file (seed/NAME.json on the test class path), each mapping table names to rows.
        for (String seed : seeds()) {
            try (Reader in = new InputStreamReader(
                    Store.class.getResourceAsStream("/seed/" + seed), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        rows(table.getKey()).add(resolveDays(row.getAsJsonObject()));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("seed " + seed, e);
            }
        }
    }

    /**
     * Seed times are given from today, "today 19:30" or "today-1 21:00", or in minutes from now,
     * "now-35m": they become epoch seconds.
     */
    private static JsonObject resolveDays(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            Matcher m = field.getValue().isJsonPrimitive() ? DAY.matcher(field.getValue().getAsString()) : null;
            if (m != null && m.matches()) {
                LocalDateTime time = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)))
                        .atTime(LocalTime.parse(m.group(2)));
                field.setValue(new JsonPrimitive(String.valueOf(time.atZone(ZoneId.systemDefault()).toEpochSecond())));
            }
            Matcher now = field.getValue().isJsonPrimitive() ? NOW.matcher(field.getValue().getAsString()) : null;
            if (now != null && now.matches()) {
                field.setValue(new JsonPrimitive(String.valueOf(Instant.now().getEpochSecond() + Integer.parseInt(now.group(1)) * 60L)));
            }
        }
        return row;
    }

    /** A new sign for the user (uid 0: a device not logged in). */
    public synchronized String issueSign(int uid, String udid) {
        JsonObject sign = new JsonObject();
        sign.addProperty("sign", UUID.randomUUID().toString().replace("-", ""));
        sign.addProperty("uid", uid);
        sign.addProperty("udid", udid);
        return add("signs", sign).get("sign").getAsString();
    }

    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** The first row of the table whose field reads as the value, or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : rows(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public JsonObject get(String table, int id) {
        return find(table, "id", id);
    }

    /** Adds a row; one without an id gets the next free one. */
    public synchronized JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId(rows(table)));
        }
        rows(table).add(row);
        return row;
    }

    /** The rows of the table whose field reads as the value. */
    public synchronized List<JsonObject> select(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * Something happens in a match: the event is added to its events, the side's counter goes up,
     * and the sockets of the match's sport are told (the shape LiveScoreBean reads), then of a
     * counter's new figures (the shape LiveDataCountBean reads).
     */
    public synchronized JsonObject addMatchEvent(int matchId, int kind, boolean home, int minute, String player) {
        JsonObject match = match(matchId);
        String counter = COUNTERS.get(kind);
        if (counter != null) {
            String field = (home ? "home_" : "away_") + counter;
            match.addProperty(field, String.valueOf(match.get(field).getAsInt() + 1));
        }
        JsonArray events = match.getAsJsonArray("events");
        JsonObject event = new JsonObject();
        event.addProperty("id", String.valueOf(nextId(events.asList())));
        event.addProperty("kind", kind);
        event.addProperty("if_home", home ? 1 : 0);
        event.addProperty("happen_time", minute);
        event.addProperty("player_name", player);
        events.add(event);
        JsonObject message = event.deepCopy();
        message.addProperty("schedule_id", matchId);
        message.addProperty("op", 1);
        matchListener.accept(match.get("sport").getAsString(), socketMessage("score", message));
        if (counter != null) {
            JsonObject count = new JsonObject();
            count.addProperty("schedule_id", matchId);
            count.addProperty("kind", String.valueOf(kind));
            count.add("home", match.get("home_" + counter));
            count.add("away", match.get("away_" + counter));
            matchListener.accept(match.get("sport").getAsString(), socketMessage("count", count));
        }
        return event;
    }

    /**
     * A company's odds of a match move (kind "handicap", "europe" or "overunder"; o1..o3 home, line
     * or draw, away): the move is added to odds_moves, stamped now, and the first company's line is
     * also the match's own, the one its row shows. The sockets are told {"live": [FlushOddsBean],
     * the match's own line when it moved, "pages": [FlushOddsPageBean], the company's line}.
     */
    public synchronized void addOddsMove(int matchId, int companyId, String kind, String o1, String o2, String o3) {
        JsonObject match = match(matchId);
        String[] fields = ODDS.get(kind);
        String[] figures = {o1, o2, o3};
        JsonObject move = new JsonObject();
        move.addProperty("match_id", matchId);
        move.addProperty("company_id", companyId);
        move.addProperty("kind", kind);
        move.addProperty("op_time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject line = new JsonObject();
        line.addProperty("tp", 2);
        for (int i = 0; i < 3; i++) {
            move.addProperty("o" + (i + 1), figures[i]);
            line.addProperty("o" + (i + 1), figures[i]);
        }
        add("odds_moves", move);
        JsonArray live = new JsonArray();
        if (rows("companies").get(0).get("id").getAsInt() == companyId) {
            for (int i = 0; i < 3; i++) {
                match.getAsJsonObject("odds").addProperty(fields[i + 1], figures[i]);
            }
            JsonObject own = new JsonObject();
            own.addProperty("id", matchId);
            own.add(fields[0], line.deepCopy());
            live.add(own);
        }
        line.addProperty("cid", companyId);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject page = new JsonObject();
        page.addProperty("id", matchId);
        page.add(fields[0], lines);
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject data = new JsonObject();
        data.add("live", live);
        data.add("pages", pages);
        matchListener.accept(match.get("sport").getAsString(), socketMessage("odds", data));
    }

    /**
     * Points scored in a basketball match: the side's score goes up by them, the period clock
     * takes the time left, and the lq sockets are told (the shape BasketLiveScoreBean reads).
     */
    public synchronized void addBasketScore(int matchId, boolean home, int points, String remainTime) {
        JsonObject match = match(matchId);
        String field = home ? "home_score" : "away_score";
        match.addProperty(field, String.valueOf(match.get(field).getAsInt() + points));
        match.addProperty("remain_time", remainTime);
        JsonObject message = new JsonObject();
        message.addProperty("id", matchId);
        message.addProperty("if_home", home ? 1 : 0);
        message.addProperty("score", points);
        message.addProperty("remain_time", remainTime);
        matchListener.accept(match.get("sport").getAsString(), socketMessage("score", message));
    }

    /**
     * A match moves to another state (0 not started, 1 first half, 2 half time, 3 second half,
     * -1 finished); the start of a half is stamped now. The sockets get the FlushMatchBean shape.
     */
    public synchronized void setMatchState(int matchId, int state) {
        JsonObject match = match(matchId);
        match.addProperty("match_state", String.valueOf(state));
        if (state == 1 || state == 3) {
            match.addProperty("start_time_" + state, String.valueOf(System.currentTimeMillis() / 1000));
        }
        JsonObject message = new JsonObject();
        message.addProperty("schedule_id", matchId);
        for (String field : new String[]{"match_state", "start_time_1", "start_time_3"}) {
            message.addProperty(field, match.get(field).getAsInt());
        }
        if (match.has("remain_time")) {
            message.addProperty("remain_time", match.get("remain_time").getAsString());
        }
        matchListener.accept(match.get("sport").getAsString(), socketMessage("state", message));
    }

    private JsonObject match(int matchId) {
        JsonObject match = get("matches", matchId);
        if (match == null) {
            throw new IllegalArgumentException("no match " + matchId);
        }
        return match;
    }

    private static JsonObject socketMessage(String type, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        return message;
    }

    private static int nextId(List<? extends JsonElement> rows) {
        int max = 0;
        for (JsonElement row : rows) {
            max = Math.max(max, row.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }
}
