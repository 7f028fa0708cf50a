package cn.belrotec.score.module.main.model;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.server.StandInServer;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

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
        Screens.waitFor(() -> Screens.shows(all.mBinding.rvMatchLive, "利物浦"));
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

    /** Taps the football tab and gives its page. */
    public static <T extends RBaseFragment<?>> T tab(MainActivity main, int position, Class<T> type) {
        Screens.tab(Screens.fragment(main, MatchFragment.class).mBinding.tabs, position);
        return Screens.fragment(main, type);
    }
}
