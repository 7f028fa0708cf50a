// Stand-in for the app's backend: the data pages (FootBallDataApi: hot leagues, standings,
// matches, player ranks, search) and the information articles (Information/*), answered from the
// Store. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DataRoutes {

    private static final int ARTICLE_PAGE = 10;

    static void register(StandInServer server) {
        Store store = server.store;

        // The leagues of the data pages, in their order, with their seasons (the first is current).
        server.route("/Data/getHotLeague", req -> {
            JsonArray answer = new JsonArray();
            List<JsonObject> leagues = new ArrayList<>(store.rows("data_leagues"));
            leagues.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
            for (JsonObject row : leagues) {
                answer.add(dataLeague(store, row));
            }
            return answer;
        });

        // Leagues whose name, or one of whose teams' names, holds the words searched for.
        server.route("/Search/getList", req -> {
            String title = req.text("title");
            JsonArray answer = new JsonArray();
            for (JsonObject row : store.rows("data_leagues")) {
                int leagueId = row.get("league_id").getAsInt();
                JsonObject league = store.get("leagues", leagueId);
                boolean found = !title.isEmpty() && league.get("name_cn_short").getAsString().contains(title);
                for (JsonObject team : store.select("teams", "league_id", leagueId)) {
                    found |= !title.isEmpty() && team.get("name").getAsString().contains(title);
                }
                if (found) {
                    answer.add(dataLeague(store, row));
                }
            }
            return answer;
        });

        // The app sends the league id as "year", the season as "type" and the league type as
        // "gameid" (BasketBallDataRepository's names). Standings count the finished matches.
        server.route("/Data/getLeagueScore", req -> {
            int leagueId = req.number("year", 0);
            Map<Integer, int[]> table = new LinkedHashMap<>();
            for (JsonObject team : store.select("teams", "league_id", leagueId)) {
                table.put(team.get("id").getAsInt(), new int[6]);
            }
            for (JsonObject match : store.select("matches", "league_id", leagueId)) {
                if (match.get("match_state").getAsInt() != -1) {
                    continue;
                }
                int home = match.get("home_score").getAsInt(), away = match.get("away_score").getAsInt();
                count(table.get(match.get("home_id").getAsInt()), home, away);
                count(table.get(match.get("away_id").getAsInt()), away, home);
            }
            List<Map.Entry<Integer, int[]>> rows = new ArrayList<>(table.entrySet());
            // By points, then goal difference, then goals scored.
            rows.sort(Comparator.<Map.Entry<Integer, int[]>>comparingInt(e -> -points(e.getValue()))
                    .thenComparingInt(e -> e.getValue()[4] - e.getValue()[3])
                    .thenComparingInt(e -> -e.getValue()[3]));
            JsonArray answer = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                int[] t = rows.get(i).getValue();
                JsonObject row = new JsonObject();
                row.addProperty("team_id", String.valueOf(rows.get(i).getKey()));
                row.addProperty("rank", String.valueOf(i + 1));
                row.addProperty("match", String.valueOf(t[0] + t[1] + t[2]));
                row.addProperty("win", String.valueOf(t[0]));
                row.addProperty("draw", String.valueOf(t[1]));
                row.addProperty("loss", String.valueOf(t[2]));
                row.addProperty("get", String.valueOf(t[3]));
                row.addProperty("lose", String.valueOf(t[4]));
                row.addProperty("score", String.valueOf(points(t)));
                row.addProperty("color_num", i < 2 ? "1" : "-1");
                answer.add(row);
            }
            return answer;
        });

        // The league's matches by kick-off.
        server.route("/Data/getLeagueMatch", req -> {
            List<JsonObject> matches = store.select("matches", "league_id", req.number("year", 0));
            matches.sort(Comparator.comparingLong(m -> m.get("match_time").getAsLong()));
            JsonArray answer = new JsonArray();
            for (JsonObject match : matches) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "league_round", "match_time", "home_id", "away_id",
                        "home_score", "away_score", "match_state"}) {
                    // The match lists' matches have no round.
                    row.addProperty(field, match.has(field) ? match.get(field).getAsString() : "");
                }
                answer.add(row);
            }
            return answer;
        });

        // Scorers: the goals of the league's played matches, by player.
        server.route("/Data/getLeagueRankShoot", req -> {
            Map<String, Integer> goals = new LinkedHashMap<>();
            Map<String, String> teams = new LinkedHashMap<>();
            for (JsonObject match : store.select("matches", "league_id", req.number("year", 0))) {
                if (!match.has("events")) {
                    continue;
                }
                for (JsonElement element : match.getAsJsonArray("events")) {
                    JsonObject event = element.getAsJsonObject();
                    if (event.get("kind").getAsInt() == 1) {
                        String player = event.get("player_name").getAsString();
                        goals.merge(player, 1, Integer::sum);
                        teams.put(player, match.get(event.get("if_home").getAsInt() == 1 ? "home_id" : "away_id").getAsString());
                    }
                }
            }
            List<Map.Entry<String, Integer>> rows = new ArrayList<>(goals.entrySet());
            rows.sort(Comparator.comparingInt(e -> -e.getValue()));
            JsonArray answer = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                answer.add(player(i + 1, rows.get(i).getKey(), teams.get(rows.get(i).getKey()), String.valueOf(rows.get(i).getValue())));
            }
            return answer;
        });

        server.route("/Data/getLeagueRankAssist", req ->
                playerRank(store, req.number("year", 0), req.text("type"), "assists", "%d"));

        // Market values have no season in the request: the league's current one.
        server.route("/Data/getLeagueRankValue", req -> {
            int leagueId = req.number("year", 0);
            JsonObject dataLeague = store.find("data_leagues", "league_id", leagueId);
            String season = dataLeague == null ? "" : dataLeague.getAsJsonArray("seasons").get(0).getAsString();
            return playerRank(store, leagueId, season, "value", "%d万欧");
        });

        // The article menu with its sub-menus, and the first page of the first menu's articles.
        server.route("/Information/getMenu", req -> {
            List<JsonObject> menus = new ArrayList<>(store.select("info_menus", "parent", 0));
            menus.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
            JsonArray menu = new JsonArray();
            for (JsonObject row : menus) {
                JsonObject item = new JsonObject();
                item.addProperty("id", row.get("id").getAsString());
                item.addProperty("m_title", row.get("m_title").getAsString());
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select("info_menus", "parent", row.get("id").getAsInt())) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("id", child.get("id").getAsString());
                    sub.addProperty("m_title", child.get("m_title").getAsString());
                    children.add(sub);
                }
                item.add("m_child", children);
                menu.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("menu", menu);
            answer.add("list", articles(store, menus.isEmpty() ? 0 : menus.get(0).get("id").getAsInt(), 1));
            return answer;
        });

        server.route("/Information/getArticleList", req -> articles(store, req.number("cat", 0), req.number("page", 1)));
    }

    private static JsonObject dataLeague(Store store, JsonObject row) {
        JsonObject league = store.get("leagues", row.get("league_id").getAsInt());
        JsonObject answer = new JsonObject();
        answer.addProperty("id", row.get("league_id").getAsString());
        answer.addProperty("league_id", row.get("league_id").getAsString());
        answer.addProperty("name_cn_short", league.get("name_cn_short").getAsString());
        answer.addProperty("type", row.get("type").getAsString());
        answer.addProperty("curr_season", row.getAsJsonArray("seasons").get(0).getAsString());
        answer.add("match_season", row.getAsJsonArray("seasons").deepCopy());
        return answer;
    }

    /** Adds a result to a team's counts: won, drawn, lost, goals for, goals against. */
    private static void count(int[] team, int scored, int conceded) {
        if (team == null) {
            return;
        }
        team[scored > conceded ? 0 : scored == conceded ? 1 : 2]++;
        team[3] += scored;
        team[4] += conceded;
    }

    private static int points(int[] team) {
        return team[0] * 3 + team[1];
    }

    /** The league's players of the season, by the field, highest first. */
    private static JsonArray playerRank(Store store, int leagueId, String season, String field, String format) {
        List<JsonObject> players = new ArrayList<>();
        for (JsonObject row : store.select("players", "league_id", leagueId)) {
            if (row.get("season").getAsString().equals(season)) {
                players.add(row);
            }
        }
        players.sort(Comparator.comparingInt(row -> -row.get(field).getAsInt()));
        JsonArray answer = new JsonArray();
        for (int i = 0; i < players.size(); i++) {
            JsonObject row = players.get(i);
            answer.add(player(i + 1, row.get("name").getAsString(), row.get("team_id").getAsString(),
                    String.format(format, row.get(field).getAsInt())));
        }
        return answer;
    }

    private static JsonObject player(int rank, String name, String teamId, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("rank", String.valueOf(rank));
        row.addProperty("name", name);
        row.addProperty("team_id", teamId);
        row.addProperty("value", value);
        return row;
    }

    /** A page of a menu's articles (or of its sub-menus' when it has them), newest first. */
    private static JsonArray articles(Store store, int cat, int page) {
        List<Integer> cats = new ArrayList<>();
        cats.add(cat);
        for (JsonObject child : store.select("info_menus", "parent", cat)) {
            cats.add(child.get("id").getAsInt());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows("info_articles")) {
            if (cats.contains(row.get("cat").getAsInt())) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong(row -> -row.get("add_time").getAsLong()));
        JsonArray answer = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * ARTICLE_PAGE; i < rows.size() && answer.size() < ARTICLE_PAGE; i++) {
            answer.add(rows.get(i).deepCopy());
        }
        return answer;
    }
}
