/*
 * Two tests open the 赛果 tab and select yesterday's tab, at index 5. One compares the row count
 * with the store's finished matches of that day and reads full and half scores; the other corrects
 * a score in the store and pulls to refresh.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 赛果 tab: the finished matches of the last seven days by day tab, today last, with their
 * final and half-time scores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ResultFragmentTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @Test
    public void aDaysTabListsItsFinishedMatchesWithTheirScores() {
        MainActivity main = MatchTabs.open();
        ResultFragment result = MatchTabs.tab(main, 2, ResultFragment.class);
        // The tabs run oldest first, with today at index 6, so index 5 is yesterday.
        assertEquals(7, result.mBinding.tabs.getTabCount());
        assertEquals("今天", result.mBinding.tabs.getTabAt(6).getText().toString());

        // yesterday's, among them Chelsea 0:2 Man City and Real Madrid 2:2 Barcelona
        result.mBinding.tabs.getTabAt(5).select();
        Screens.waitFor(() -> Screens.shows(result.mBinding.list, "切尔西"));
        // The expected count is the store's finished (state "-1") football matches dated yesterday
        // in the device zone.
        assertEquals(MatchTabs.matchesOn(server, -1, "-1"), result.mBinding.list.getAdapter().getItemCount());
        View chelsea = MatchTabs.row(result.mBinding.list, "切尔西", "曼城");
        assertEquals("0:2", Screens.text(chelsea, R.id.score));
        // The half-time score is shown after 半: with a dash, e.g. 0-1, unlike the full score's
        // colon.
        assertEquals("半:0-1", Screens.text(chelsea, R.id.im_half_count));
        assertEquals("2:2", Screens.text(MatchTabs.row(result.mBinding.list, "皇家马德里", "巴塞罗那"), R.id.score));
        // Liverpool's match is today's, so it must not appear under yesterday.
        assertFalse(Screens.shows(result.mBinding.list, "利物浦"));
    }

    @Test
    public void aPullToRefreshShowsTheDaysNewScores() {
        MainActivity main = MatchTabs.open();
        ResultFragment result = MatchTabs.tab(main, 2, ResultFragment.class);
        result.mBinding.tabs.getTabAt(5).select();
        Screens.waitFor(() -> Screens.shows(result.mBinding.list, "皇家马德里"));

        // Real Madrid 2:2 Barcelona is corrected to 3:2; the user pulls yesterday's list down.
        server.store.get("matches", 1003).addProperty("home_score", "3");
        result.mBinding.refreshLayout.autoRefresh();
        MatchTabs.waitForFrames(() -> Screens.shows(result.mBinding.list, "3:2"));
    }
}
