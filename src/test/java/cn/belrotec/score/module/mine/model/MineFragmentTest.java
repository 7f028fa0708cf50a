/*
 * Checks the 我的 tab for a logged-in user and for a guest. For user 1 it reads the profile texts
 * and the order and follow counts, with the expected counts taken from server.store. It then
 * clicks each entry and compares the class name of the activity it starts. For a guest it checks
 * the placeholder texts and that the account entries start LoginActivity. opens() does one click
 * and reports what that click started, so each check sees only its own click.
 */
package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The 我的 tab: the signed-in user's profile, balances and counts from the user centre, and the
 * entries to the account screens, which send a guest to login instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set in setUp without logging in, so each test chooses whether a user is signed in.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The screen that the click on the view of the tab starts (past the app's double-click guard). */
    private static String opens(MainActivity main, View mine, int id) {
        Screens.pass(600);
        // Drops intents left by earlier clicks, so getNextStartedActivity returns only what this
        // click starts.
        shadowOf(main).clearNextStartedActivities();
        mine.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Gives null when the click started nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theTabShowsTheUserAndOpensTheAccountScreens() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        View mine = Screens.tab(main, 4).requireView();
        // The name is waited for before the other fields are read, since the profile may fill in
        // after the tab is built.
        Screens.waitFor(() -> Screens.text(mine, R.id.tv_name).equals("球迷小王"));
        assertEquals("看球二十年", Screens.text(mine, R.id.tv_profile));
        assertEquals("300", Screens.text(mine, R.id.tv_points));
        // The expected counts come from the same store rows the server uses, so changing the
        // seeded orders or follows does not break the check.
        assertEquals(String.valueOf(server.store.select("orders", "uid", 1).size()), Screens.text(mine, R.id.tv_order));
        assertEquals(String.valueOf(server.store.select("expert_follows", "uid", 1).size()), Screens.text(mine, R.id.tv_attch));
        // 投注方案 counts the user's saved plans of the seeds.
        assertEquals("2", Screens.text(mine, R.id.tv_plan_memo));

        assertEquals(UserSettingActivity.class.getName(), opens(main, mine, R.id.iv_user_setting));
        // Signed in, the name opens the profile editor; for a guest the same view shows 登录/注册.
        assertEquals(UserInfoEditActivity.class.getName(), opens(main, mine, R.id.tv_name));
        assertEquals(UserOrderActivity.class.getName(), opens(main, mine, R.id.ll_order));
        assertEquals(UserPointActivity.class.getName(), opens(main, mine, R.id.ll_plan));
        assertEquals(UserUnlimitedWinActivity.class.getName(), opens(main, mine, R.id.ll_uni));
        assertEquals(UserCouponActivity.class.getName(), opens(main, mine, R.id.cl_coupon));
        assertEquals(MessageCenterActivity.class.getName(), opens(main, mine, R.id.iv_user_msg));
        assertEquals(UserFansActivity.class.getName(), opens(main, mine, R.id.ll_fans));
        assertEquals(UserAttenExpertActivity.class.getName(), opens(main, mine, R.id.ll_attch));
        assertEquals(AboutUsNewActivity.class.getName(), opens(main, mine, R.id.iv_about_us));
    }

    @Test
    public void aGuestIsSentToLoginFromTheAccountEntries() {
        MainActivity main = Screens.main();
        View mine = Screens.tab(main, 4).requireView();
        // Without login, the name shows the prompt and the order count is 0.
        assertEquals("登录/注册", Screens.text(mine, R.id.tv_name));
        assertEquals("0", Screens.text(mine, R.id.tv_order));
        // Each of these entries needs an account, so each one starts LoginActivity instead of its
        // own screen.
        for (int id : new int[]{R.id.ll_order, R.id.ll_plan, R.id.cl_coupon, R.id.iv_user_msg, R.id.ll_fans}) {
            assertEquals(LoginActivity.class.getName(), opens(main, mine, id));
        }
        // Settings and about-us are open to all.
        assertEquals(UserSettingActivity.class.getName(), opens(main, mine, R.id.iv_user_setting));
        assertTrue(opens(main, mine, R.id.iv_about_us).endsWith("AboutUsNewActivity"));
    }
}
