/*
 * A single test opens 赛事筛选 from the match bar, checks that it starts on the 全部 list's saved level,
 * then switches to 全部 and leaves 西甲 out. After confirming, it checks the list, the saved level and
 * the filter bar. tearDown removes the two saved keys the filter writes, so a choice made here
 * cannot change the level another test starts with.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 赛事筛选 from the 全部 tab: the leagues of today's matches by level; the leagues left out are
 * hidden from the list, and the level chosen becomes the list's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FilterActivityTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
        // Without this removal the level 0 saved here would replace the default 一级 in later tests.
        SPUtils.remove("HOME_SELECTTYPE");
        SPUtils.remove("HOME_SELECTDATALEAGUE_ALL");
    }

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @Test
    public void leavingALeagueOutOfAllHidesItsMatchesFromTheList() {
        MatchTabs.addLesserLeagueMatch(server, 0);
        MainActivity main = MatchTabs.open();
        AllFragment all = Screens.fragment(main, AllFragment.class);
        assertFalse(Screens.shows(all.mBinding.rvMatchLive, "上海海港"));
        Screens.fragment(main, MatchCenterFragment.class).mBinding.ivFilter.performClick();
        FilterActivity filter = Screens.next(main, FilterActivity.class);
        // the 全部 tab's saved level, 一级 by default
        assertEquals(1, filter.mBinding.tabs.getCurrentTab());
        // Under 一级 the filter lists no 中超, because that league is not 一级.
        assertFalse(Screens.shows(filter.mBinding.rvLeague, "中超"));

        Screens.tab(filter.mBinding.tabs, 0);
        // The expected count comes from the fragment's own data for league id 31, so a row reads
        // e.g. "西甲(3)" when three such matches are loaded.
        long laLiga = all.dataMatchList.getAllMatchList().stream().filter(m -> "31".equals(m.getLeague_id())).count();
        assertTrue(Screens.shows(filter.mBinding.rvLeague, "西甲(" + laLiga + ")"));
        assertTrue(Screens.shows(filter.mBinding.rvLeague, "中超(1)"));
        // Tapping a league leaves it out, and the hide counter then shows the number of its
        // matches.
        Screens.row(filter.mBinding.rvLeague, "西甲").performClick();
        Screens.settle(300);
        assertEquals("已隐藏" + laLiga + "场", filter.mBinding.tvHideCount.getText().toString());
        filter.mBinding.tvConfirm.performClick();
        assertTrue(filter.isFinishing());

        // After confirming, the level is 全部, so 上海海港 shows, 西甲's 巴塞罗那 is gone and 利物浦 stays.
        Screens.waitFor(() -> Screens.shows(all.mBinding.rvMatchLive, "上海海港"));
        assertFalse(Screens.shows(all.mBinding.rvMatchLive, "巴塞罗那"));
        assertTrue(Screens.shows(all.mBinding.rvMatchLive, "利物浦"));
        // The default of 1 passed to get would make the assertion fail if the level had not been
        // saved.
        assertEquals(0, (int) SPUtils.get("HOME_SELECTTYPE", 1));
        assertEquals(0, Screens.fragment(main, MatchFragment.class).mBinding.fiilterTabs.getCurrentTab());
    }
}
