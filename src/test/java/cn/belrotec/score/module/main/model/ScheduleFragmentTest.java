/*
 * The 赛程 tab is opened at index 1. Its tomorrow and today tabs must list only the matches still to
 * start (state "0"), ordered by time. A click on a row must start MatchDetailActivity with the
 * match id, which is read from the intent Robolectric records.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 赛程 tab: the matches still to start on the day of the tab, today first; a row opens the
 * match detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ScheduleFragmentTest {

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
    public void eachDaysTabListsTheMatchesStillToStartAndARowOpensItsDetail() {
        MainActivity main = MatchTabs.open();
        ScheduleFragment schedule = MatchTabs.tab(main, 1, ScheduleFragment.class);
        // Today is at index 0, so tomorrow is tab 1.
        assertEquals("今天", schedule.mBinding.tabs.getTabAt(0).getText().toString());

        // tomorrow, by time: 03:00 Barcelona - Real Madrid first
        schedule.mBinding.tabs.getTabAt(1).select();
        Screens.waitFor(() -> MatchTabs.row(schedule.mBinding.list, "巴塞罗那", "皇家马德里") != null);
        // The expected count is the store's state-"0" football matches dated tomorrow.
        assertEquals(MatchTabs.matchesOn(server, 1, "0"), schedule.mBinding.list.getAdapter().getItemCount());
        // The first child being the 03:00 match shows that the list is sorted by kickoff time.
        assertEquals(schedule.mBinding.list.getChildAt(0), MatchTabs.row(schedule.mBinding.list, "巴塞罗那", "皇家马德里"));
        // The return leg with the teams swapped is a separate row.
        assertNotNull(MatchTabs.row(schedule.mBinding.list, "皇家马德里", "巴塞罗那"));
        assertFalse(Screens.shows(schedule.mBinding.list, "阿森纳"));

        // today: Liverpool - Man City is still to start, Arsenal - Chelsea is being played
        schedule.mBinding.tabs.getTabAt(0).select();
        Screens.waitFor(() -> MatchTabs.row(schedule.mBinding.list, "利物浦", "曼城") != null);
        assertEquals(MatchTabs.matchesOn(server, 0, "0"), schedule.mBinding.list.getAdapter().getItemCount());
        // Match 1001 is in play, so it is not in 赛程 even though it is today's.
        assertNull(MatchTabs.row(schedule.mBinding.list, "阿森纳", "切尔西"));

        MatchTabs.row(schedule.mBinding.list, "利物浦", "曼城").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id is passed as the string "1002", not as an int.
        assertEquals("1002", detail.getStringExtra("LIVE_MATCH_ID"));
    }
}
