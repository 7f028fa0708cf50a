/*
 * Checks that the two display switches of the match settings screen take effect in the All tab's
 * live list once settings finishes. Card markers go away and team names turn to traditional
 * characters. The switch values are cleared after each test.
 */
package cn.belrotec.score.module.main.model.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.AllFragment;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.MatchTabs;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 比赛设置: what the match rows show; a switch redraws the lists at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingActivityTest {

    @After
    public void tearDown() {
        Screens.close();
        // The switches are stored under these keys; removing them keeps the next test from
        // starting with cards hidden or traditional names on.
        SPUtils.remove("SETTING_SYS_SHOW_CARDS");
        SPUtils.remove("SETTING_SYS_LANG");
    }

    @Before
    public void setUp() {
        Screens.server();
    }

    @Test
    public void theSwitchesHideTheCardsAndShowTheTraditionalNamesInTheRows() {
        MainActivity main = MatchTabs.open();
        AllFragment all = Screens.fragment(main, AllFragment.class);
        View arsenal = MatchTabs.row(all.mBinding.rvMatchLive, "阿森纳", "切尔西");
        // Baseline before any switch: the yellow card view of this row is visible, so the later
        // GONE shows the switch's effect and not a row that never had cards.
        assertEquals(View.VISIBLE, arsenal.findViewById(R.id.home_team_yellow).getVisibility());
        Screens.fragment(main, MatchCenterFragment.class).mBinding.ivSetting.performClick();
        SettingActivity setting = Screens.next(main, SettingActivity.class);

        setting.mBinding.swShowCards.performClick();
        setting.mBinding.swLangBig.performClick();
        // Finishing settings returns to main; the wait below polls until the list is redrawn under
        // the traditional names.
        setting.finish();
        Screens.waitFor(() -> MatchTabs.row(all.mBinding.rvMatchLive, "阿森納", "切爾西") != null);
        View traditional = MatchTabs.row(all.mBinding.rvMatchLive, "阿森納", "切爾西");
        assertEquals(View.GONE, traditional.findViewById(R.id.home_team_yellow).getVisibility());
        // A second match also renders in traditional script, so the name switch covers the whole
        // list and not just the first row.
        assertNotNull(MatchTabs.row(all.mBinding.rvMatchLive, "巴塞羅那", "皇家馬德里"));
    }
}
