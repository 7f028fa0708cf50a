/*
 * The test clicks the bar's buttons and reads the intents Robolectric records, which checks each
 * button's target without opening it. It then moves to 关注, where the filter hides and the history
 * opens, and switches 足球/篮球 to check the pager and the basketball page.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.MatchBasketBallFragment;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The 比赛 tab's bar: 足球/篮球 switch the pager; search, filter and settings on the lists, the
 * followed history on 关注.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchCenterFragmentTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        // The returned server is not kept, but the screens opened below read from it.
        Screens.server();
    }

    /** The screen the click started, without opening it. */
    private static Intent started(Activity from, View button, Class<? extends Activity> type) {
        button.performClick();
        // Robolectric only records the started intent, so main stays in front and the next button
        // can be clicked.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theBarSwitchesTheSportAndOpensSearchFilterSettingsAndTheFollowedHistory() {
        MainActivity main = MatchTabs.open();
        MatchCenterFragment center = Screens.fragment(main, MatchCenterFragment.class);
        started(main, center.mBinding.ivFind, MatchSearchActivity.class);
        started(main, center.mBinding.ivSetting, SettingActivity.class);
        // The filter opens with FILTER_FROM set to "filtermatch".
        assertEquals("filtermatch", started(main, center.mBinding.ivFilter, FilterActivity.class).getStringExtra("FILTER_FROM"));

        MatchTabs.tab(main, 4, FocuseFragment.class);
        // On 关注 the filter button is GONE, and the history entry is clicked in its place.
        assertEquals(View.GONE, center.mBinding.ivFilter.getVisibility());
        started(main, center.mBinding.tvHistroy, HistroyFocuseActivity.class);

        Screens.tab(center.mBinding.tabLayoutSport, 1);
        assertEquals(1, center.mBinding.viewPager2.getCurrentItem());
        MatchBasketBallFragment basketball = Screens.fragment(main, MatchBasketBallFragment.class);
        // The basketball page must be resumed once the pager is on item 1, not just created.
        assertTrue(basketball.isResumed());
        Screens.tab(center.mBinding.tabLayoutSport, 0);
        assertEquals(0, center.mBinding.viewPager2.getCurrentItem());
    }
}
