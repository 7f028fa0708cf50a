/*
 * Checks the settings screen opened from the 我的 tab, for user 1 or 2. Switches write to the
 * store's settings rows and to SPUtils. Logging out moves the device's kept sign to uid 0 and
 * clears the user info. User 2 has no password, so logging out asks for one first. tearDown
 * removes the SPUtils keys the tests write and resets night mode, so a test's choices do not carry
 * into the next. signedInUid() and setting() read the store to check what the screens changed.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.AboutUsNewActivity;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.local.SPUtils;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen from the 我的 tab: the push switch kept by the server, dark mode, shielded
 * users, about us, and logging out, which first asks a user without a password to set one.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    /**
     * Fresh per test; open() logs a chosen uid in against it.
     */
    private StandInServer server;
    private MainActivity main;
    /**
     * Kept so the logout test can check that the tab shows 登录/注册 afterwards.
     */
    private View mine;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
        // These SPUtils keys and the default night mode are set by the tests, so they are removed
        // or reset here.
        SPUtils.remove("SETTING_USER_PUSH");
        SPUtils.remove("SETTING_SYS_DARK");
        SPUtils.remove("EXIT_LOGIN");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private UserSettingActivity open(int uid) {
        // Logs in before the main activity opens, so the 我的 tab and the settings screen load that
        // user.
        Screens.login(server, uid);
        main = Screens.main();
        mine = Screens.tab(main, 4).requireView();
        mine.findViewById(R.id.iv_user_setting).performClick();
        return Screens.next(main, UserSettingActivity.class);
    }

    /** The uid that the app's kept sign belongs to in the store. */
    private int signedInUid() {
        // The kept LAST_SGIN value is looked up in the signs rows; that row's uid is who the app
        // is signed in as, and 0 after logging out.
        JsonObject sign = server.store.find("signs", "sign", SPUtils.get("LAST_SGIN", ""));
        return sign.get("uid").getAsInt();
    }

    private JsonObject setting(int uid, String key) {
        // Returns the first settings row of that uid with the key, or null if there is none.
        for (JsonObject row : server.store.select("settings", "uid", uid)) {
            if (row.get("key").getAsString().equals(key)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theSwitchTurnsPushOffAndLoggingOutLeavesADeviceSign() {
        UserSettingActivity setting = open(1);
        CheckBox push = setting.findViewById(R.id.cb_push_swicth);
        assertTrue(push.isChecked());
        assertTrue(setting.findViewById(R.id.btn_loginout).isShown());
        push.setChecked(false);
        // Turning push off stores a user_push row with val "2"; the same 2 is kept locally under
        // SETTING_USER_PUSH.
        Screens.waitFor(() -> setting(1, "user_push") != null);
        assertEquals("2", setting(1, "user_push").get("val").getAsString());
        Screens.waitFor(() -> Integer.valueOf(2).equals(SPUtils.get("SETTING_USER_PUSH", 1)));

        setting.findViewById(R.id.btn_loginout).performClick();
        // Logging out closes the settings screen; the sign then belongs to uid 0 and the user info
        // is cleared.
        Screens.waitFor(setting::isFinishing);
        assertEquals(0, signedInUid());
        assertNull(DataUserInfo.getInstance().getUserInfoDataBean());
        Screens.waitFor(() -> Screens.text(mine, R.id.tv_name).equals("登录/注册"));
    }

    @Test
    public void aUserWithoutPasswordSetsOneBeforeLoggingOut() {
        // User 2 has no password, so logging out shows a dialog that asks for one.
        UserSettingActivity setting = open(2);
        setting.findViewById(R.id.btn_loginout).performClick();
        Screens.settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with an empty field shows 密码为空 and leaves the settings screen open.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(300);
        assertEquals("密码为空", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());

        ((EditText) dialog.findViewById(R.id.et_input_password)).setText("abc123");
        // With a password typed it is stored for user 2, and logging out then proceeds.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(setting::isFinishing);
        assertEquals("abc123", server.store.find("users", "id", 2).get("password").getAsString());
        assertEquals(0, signedInUid());
    }

    @Test
    public void darkModeIsChosenAndApplied() {
        UserSettingActivity setting = open(1);
        // With no choice kept, the label shows 跟随系统.
        assertEquals("跟随系统", Screens.text(setting.getWindow().getDecorView(), R.id.tv_item17));
        setting.findViewById(R.id.tv_item17).performClick();
        DarkSetActivity dark = Screens.next(setting, DarkSetActivity.class);
        assertTrue(((RadioButton) dark.findViewById(R.id.rb_follow_system)).isChecked());

        ((RadioButton) dark.findViewById(R.id.rb_dark_off)).setChecked(true);
        // Choosing off keeps 2 under SETTING_SYS_DARK, updates the settings label and sets
        // MODE_NIGHT_NO.
        Screens.settle(300);
        assertEquals(2, SPUtils.get("SETTING_SYS_DARK", 1));
        assertEquals("已关闭", Screens.text(setting.getWindow().getDecorView(), R.id.tv_item17));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aShieldedUserIsLetThroughAndAboutUsListsTheServersEntries() {
        UserSettingActivity setting = open(1);
        setting.findViewById(R.id.ll_shield_setting).performClick();
        UserShieldSettingActivity shield = Screens.next(setting, UserShieldSettingActivity.class);
        RecyclerView shielded = shield.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.shows(shielded, "路人甲"));
        // Removing the shield deletes user 1's shields rows, while the row that uid 3 holds stays.
        Screens.row(shielded, "路人甲").findViewById(R.id.tv_remove).performClick();
        Screens.waitFor(() -> server.store.select("user_shields", "uid", 1).isEmpty());
        Screens.waitFor(() -> !Screens.shows(shielded, "路人甲"));
        // Another user's shield stays.
        assertEquals(1, server.store.select("user_shields", "uid", 3).size());

        setting.findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = Screens.next(setting, AboutUsActivity.class);
        // The version label starts with 版本 followed by a space; the rest is not checked.
        assertTrue(Screens.text(about.getWindow().getDecorView(), R.id.tv_version).startsWith("版本 "));
        about.findViewById(R.id.ll_company).performClick();
        AboutUsNewActivity company = Screens.next(about, AboutUsNewActivity.class);
        // The company page's sections come from the server, hence the wait before the second
        // check.
        Screens.waitFor(() -> Screens.shows(company.getWindow().getDecorView(), "公司简介"));
        assertTrue(Screens.shows(company.getWindow().getDecorView(), "联系我们"));
    }
}
