package cn.belrotec.score.module.main.model;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.adapter.MatchLiveAdapter;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests of the 比赛 tab share: MainActivity opened on it, and its football tabs
 * (全部 赛程 赛果 走势 关注) reached by tapping them.
 */
public final class MatchTabs {

    private MatchTabs() {
    }

    /** MainActivity on its 比赛 tab, once today's matches show in 全部 (the leagues have come). */
    public static MainActivity open() {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AllFragment all = Screens.fragment(main, AllFragment.class);
        Screens.waitFor(() -> all.matchLiveAdapter.getData().stream().anyMatch(row -> row.getItemType() == MatchLiveAdapter.ITEM_MATCH_CELL));
        return main;
    }

    /** The row of the list of the match between the two teams (home first), or null. */
    public static View row(RecyclerView list, String home, String away) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.home_team_name) != null && home.equals(Screens.text(row, R.id.home_team_name))
                    && away.equals(Screens.text(row, R.id.visite_team_name))) {
                return row;
            }
        }
        return null;
    }

    /** The football matches of the store on the day (0 today, -1 yesterday) in the state. */
    public static long matchesOn(StandInServer server, int day, String state) {
        LocalDate date = LocalDate.now().plusDays(day);
        return server.store.select("matches", "sport", "zq").stream()
                .filter(m -> state.equals(m.get("match_state").getAsString()) && date.equals(
                        Instant.ofEpochSecond(m.get("match_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()))
                .count();
    }

    /** A match of today (1601) in a league that is not 一级 (中超), 上海海港 - 山东泰山. */
    public static void addLesserLeagueMatch(StandInServer server, int lotteryType) {
        JsonObject league = server.store.get("leagues", 36).deepCopy();
        league.addProperty("id", 60);
        league.addProperty("name_cn_short", "中超");
        league.addProperty("is_super", "0");
        league.addProperty("is_hot", "0");
        server.store.add("leagues", league);
        for (String[] team : new String[][]{{"601", "上海海港"}, {"602", "山东泰山"}}) {
            JsonObject row = server.store.get("teams", 19).deepCopy();
            row.addProperty("id", Integer.parseInt(team[0]));
            row.addProperty("league_id", 60);
            row.addProperty("name", team[1]);
            server.store.add("teams", row);
        }
        JsonObject match = server.store.get("matches", 1002).deepCopy();
        match.addProperty("id", 1601);
        match.addProperty("league_id", 60);
        match.addProperty("home_id", 601);
        match.addProperty("away_id", 602);
        match.addProperty("lottery_type", lotteryType);
        server.store.add("matches", match);
    }

    /**
     * Like Screens.waitFor, with the main thread's clock running on as a device's does, so that
     * lists lay out their changed rows (frames) and posted work runs.
     */
    public static void waitForFrames(BooleanSupplier done) {
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** A member until a year from now: paid state, given by the test alone. */
    public static void makeVip(StandInServer server, int uid) {
        JsonObject user = server.store.get("users", uid);
        user.addProperty("vip_level", 2);
        user.addProperty("vip_expire", LocalDate.now().plusYears(1).toString());
    }

    /** Taps the football tab and gives its page. */
    public static <T extends RBaseFragment<?>> T tab(MainActivity main, int position, Class<T> type) {
        Screens.tab(Screens.fragment(main, MatchFragment.class).mBinding.tabs, position);
        return Screens.fragment(main, type);
    }
}
