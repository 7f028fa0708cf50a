/*
 * Opens InfoActivity through its own start method, captures the intent started from the
 * application and launches it with Screens.open. The standings and match pages are then checked
 * against the server's store: rows() polls every fragment page of a given type, finds the one
 * whose DATA_LEAGUE_ID argument is the league, and counts its list less the caption row. The
 * search tests type into DataSearchActivity, compare its results with expected leagues, and follow
 * a result to DataLeagueHomeActivity, where a season change opens a new page. The assists helper
 * reads the names in that page's assist tab.
 */
package cn.belrotec.score.module.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.home.HomeScreens;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.module.info.model.DataSearchActivity;
import cn.belrotec.score.module.info.model.InfoFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The data centre (数据) of the home page's 资料库: the hot leagues, the chosen league's
 * standings and matches, and the search that opens a league's own page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InfoActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private static InfoActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        InfoActivity.start(app, null);
        // The started intent is taken from the application's shadow and handed to Screens.open,
        // which launches the activity from it.
        return Screens.open(InfoActivity.class, shadowOf(app).getNextStartedActivity());
    }

    /** The rows (less the caption row) of the league's table page of the type, once it has some. */
    private static int rows(InfoActivity info, Class<? extends Fragment> type, int leagueId) {
        // A one-element array, because the lambda cannot assign a local variable. It keeps the
        // last count the poll saw.
        int[] count = new int[1];
        Screens.waitFor(() -> {
            for (Fragment page : Screens.fragments(info, type)) {
                // The argument holds the league id as a string, so the id is turned into a string
                // before comparing. Pages whose view is not yet created are skipped.
                if (String.valueOf(leagueId).equals(page.getArguments().getString("DATA_LEAGUE_ID")) && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.rv_data);
                    // One less than the adapter count for the caption row: 21 items give 20 rows.
                    // The wait ends only once at least one real row is there.
                    count[0] = list.getAdapter().getItemCount() - 1;
                    return count[0] > 0;
                }
            }
            return false;
        });
        return count[0];
    }

    private int teams(int leagueId) {
        return server.store.select("teams", "league_id", leagueId).size();
    }

    @Test
    public void aChosenLeagueShowsItsStandingsAndMatches() {
        InfoActivity info = open();
        InfoFragment data = Screens.fragment(info, InfoFragment.class);
        RecyclerView leagues = data.mBinding.rvDataHot;
        Screens.waitFor(() -> leagues.getAdapter().getItemCount() == server.store.rows("data_leagues").size());
        assertEquals("英超", Screens.text(HomeScreens.row(leagues, 0), R.id.tv_league_name));
        // The first hot league, 英超 with id 36, is the one shown at start, so its standings must
        // list as many rows as league 36 has teams.
        assertEquals(teams(36), rows(info, LeagueScoreFragment.class, 36));

        // Tapping the second hot league must load league 31's standings in place of league 36's.
        HomeScreens.row(leagues, 1).performClick();
        assertEquals(teams(31), rows(info, LeagueScoreFragment.class, 31));
        // Tab 1 of the data page lists matches, counted against every match of league 31 in the
        // store.
        Screens.tab(data.mBinding.tabLayout, 1);
        int matches = server.store.select("matches", "league_id", 31).size();
        assertEquals(matches, rows(info, LeagueMatchFragment.class, 31));
    }

    @Test
    public void searchingATeamFindsItsLeague() {
        InfoActivity info = open();
        info.findViewById(R.id.tv_toolbar_menu).performClick();
        DataSearchActivity search = Screens.next(info, DataSearchActivity.class);
        search.mBinding.etSearch.setText("巴塞");
        search.mBinding.tvSearch.performClick();
        RecyclerView found = search.mBinding.rvResult;
        Screens.waitFor(() -> found.getAdapter().getItemCount() > 0);
        // "巴塞" must match exactly one league row, 西甲.
        assertEquals(1, found.getAdapter().getItemCount());
        View league = HomeScreens.row(found, 0);
        assertEquals("西甲", Screens.text(league, R.id.tv_league_name));


        // A name that matches nothing must show tvEmpty and leave the list with no rows.
        search.mBinding.etSearch.setText("没有这队");
        search.mBinding.tvSearch.performClick();
        Screens.waitFor(() -> search.mBinding.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, found.getAdapter().getItemCount());
    }
    /** The player names that the league page's 助攻榜 lists, once it lists some. */
    private static String assists(DataLeagueHomeActivity page) {
        // Tab 3 is the assists table; the loop starts at 1 to skip the caption row.
        Screens.tab(page.mBinding.tabLayout, 3);
        StringBuilder names = new StringBuilder();
        Screens.waitFor(() -> {
            LeagueAssistFragment assists = Screens.fragment(page, LeagueAssistFragment.class);
            if (assists == null || assists.getView() == null) {
                return false;
            }
            RecyclerView list = assists.getView().findViewById(R.id.rv_data);
            // Cleared on every poll, so names from a half-loaded list are not appended twice.
            names.setLength(0);
            for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                names.append(Screens.texts(HomeScreens.row(list, i)));
            }
            // The wait is over once at least one row besides the caption exists.
            return list.getAdapter().getItemCount() > 1;
        });
        return names.toString();
    }

    @Test
    public void anotherSeasonReopensTheLeaguesPageForIt() {
        InfoActivity info = open();
        info.findViewById(R.id.tv_toolbar_menu).performClick();
        DataSearchActivity search = Screens.next(info, DataSearchActivity.class);
        search.mBinding.etSearch.setText("切尔西");
        search.mBinding.tvSearch.performClick();
        Screens.waitFor(() -> search.mBinding.rvResult.getAdapter().getItemCount() > 0);
        HomeScreens.row(search.mBinding.rvResult, 0).performClick();
        DataLeagueHomeActivity page = Screens.next(search, DataLeagueHomeActivity.class);
        // The result for 切尔西 opens the current season of its league, so the title is season plus
        // league name.
        assertEquals("2024-2025英超", page.mBinding.tvToolbarTitle.getText().toString());
        String current = assists(page);
        assertTrue(current, current.contains("萨拉赫") && !current.contains("德布劳内"));

        page.mBinding.tvToolbarTitle.performClick();
        // Tapping the title opens the season picker; index 1 is the earlier season, and tv_finish
        // confirms it.
        Screens.pick(page, 1);
        page.findViewById(R.id.tv_finish).performClick();
        DataLeagueHomeActivity earlier = Screens.next(page, DataLeagueHomeActivity.class);
        // The current page finishes and a new league page opens for the chosen season, rather than
        // the page being updated in place.
        assertTrue(page.isFinishing());
        assertEquals("2023-2024英超", earlier.mBinding.tvToolbarTitle.getText().toString());
        String before = assists(earlier);
        // Each season lists its own assisters, so a name from one season must not appear on the
        // other season's page.
        assertTrue(before, before.contains("德布劳内") && !before.contains("萨拉赫"));
    }
}
