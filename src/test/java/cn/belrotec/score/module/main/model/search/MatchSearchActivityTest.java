/*
 * Drives the match search screen, reached from the match centre's search icon. It checks that
 * typed words narrow the list to matching team or league rows, and that tapping a row starts the
 * detail activity with that match's id.
 */
package cn.belrotec.score.module.main.model.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.MatchTabs;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 赛事搜索: today's matches whose team or league names hold the words typed; a row opens the
 * match detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchSearchActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        // Called before each test; this class keeps no handle to the returned server because it
        // checks only screens and intents.
        Screens.server();
    }

    @Test
    public void typingATeamOrLeagueListsTodaysMatchesOfIt() {
        MainActivity main = MatchTabs.open();
        Screens.fragment(main, MatchCenterFragment.class).mBinding.ivFind.performClick();
        MatchSearchActivity search = Screens.next(main, MatchSearchActivity.class);

        search.mBinding.etSearch.setText("西甲");
        // Polls until the filtered row appears instead of reading the list at once, so the 利物浦
        // check below runs against the 西甲 results.
        MatchTabs.waitForFrames(() -> MatchTabs.row(search.mBinding.rvSearch, "巴塞罗那", "皇家马德里") != null);
        assertFalse(Screens.shows(search.mBinding.rvSearch, "利物浦"));

        search.mBinding.etSearch.setText("切尔西");
        // Waits for 巴塞罗那 to drop out, not for the new row to appear, so the row lookup below reads
        // the 切尔西 results rather than rows left from the first query.
        MatchTabs.waitForFrames(() -> !Screens.shows(search.mBinding.rvSearch, "巴塞罗那"));
        MatchTabs.row(search.mBinding.rvSearch, "阿森纳", "切尔西").performClick();
        // Reads back the intent the tap started; Robolectric records it without running the detail
        // screen.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("LIVE_MATCH_ID"));
    }
}
