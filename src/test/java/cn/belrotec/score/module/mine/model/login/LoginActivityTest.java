package cn.belrotec.score.module.mine.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.local.SPUtils;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from the 我的 tab, by a code sent to the phone and by password: the new sign is kept,
 * the user is loaded and the tab, told through RefreshLoginObserver, shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set per test in setUp; main and mine stay null until openFromMine runs, so tests must call
     * it before reading them.
     */
    private StandInServer server;
    private MainActivity main;
    private View mine;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The 我的 tab of a device without login, its name clicked. */
    private LoginActivity openFromMine() {
        main = Screens.main();
        mine = Screens.tab(main, 4).requireView();
        // Fails early if a user is already signed in, since the tab would not offer 登录/注册.
        assertTrue(Screens.shows(mine, "登录/注册"));
        mine.findViewById(R.id.tv_name).performClick();
        return Screens.next(main, LoginActivity.class);
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** The uid the store holds for the app's kept sign. */
    private int signedInUid() {
        // Looks up whatever string is kept under LAST_SGIN; the tests expect even a device that is
        // not signed in to have a sign the store maps to uid 0.
        JsonObject sign = server.store.find("signs", "sign", SPUtils.get("LAST_SGIN", ""));
        return sign.get("uid").getAsInt();
    }

    @Test
    public void aCodeSentToTheNewPhoneMakesTheUserAndSignsIn() {
        LoginActivity login = openFromMine();
        // Saved before any attempt so the wrong-code attempt can be shown to leave the device's
        // sign untouched.
        String deviceSign = (String) SPUtils.get("LAST_SGIN", "");
        assertEquals(0, signedInUid());
        type(login, R.id.et_phone, "13912345678");
        login.findViewById(R.id.tv_get_code).performClick();
        // The server records the sent code in its sms table, and the test reads the code from
        // there once the request has landed.
        Screens.waitFor(() -> server.store.find("sms", "phone", "13912345678") != null);
        Screens.settle(300);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After a send, the get-code button is disabled and the screen counts down with 秒后重发.
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
        assertTrue(Screens.shows(login.getWindow().getDecorView(), "秒后重发"));
        String code = server.store.find("sms", "phone", "13912345678").get("code").getAsString();

        // Not without agreeing to the terms, and not with another code.
        type(login, R.id.et_code, code);
        login.findViewById(R.id.tv_login).performClick();
        Screens.settle(300);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        // Types a code that surely differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        type(login, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.tv_login).performClick();
        Screens.settle(1000);
        // A wrong code must keep the screen open, keep the old sign and create no user for the
        // phone.
        assertFalse(login.isFinishing());
        assertEquals(deviceSign, SPUtils.get("LAST_SGIN", ""));
        assertNull(server.store.find("users", "phone", "13912345678"));

        type(login, R.id.et_code, code);
        login.findViewById(R.id.tv_login).performClick();
        // Success is observed as the activity finishing.
        Screens.waitFor(login::isFinishing);
        JsonObject user = server.store.find("users", "phone", "13912345678");
        assertEquals(user.get("id").getAsInt(), signedInUid());
        Screens.waitFor(() -> DataUserInfo.getInstance().getUserInfoDataBean() != null);
        Screens.settle(300);
        assertEquals("13912345678", DataUserInfo.getInstance().getUserInfoDataBean().getPhone());
        // The tab is expected to name the new user from the phone's last four digits: 13912345678
        // gives 用户5678.
        assertTrue(Screens.shows(mine, "用户5678"));
        assertFalse(Screens.shows(mine, "登录/注册"));
    }

    @Test
    public void thePasswordSignsInOnlyWhenItMatches() {
        LoginActivity login = openFromMine();
        // Switches to password mode: the password field is shown, the code row is hidden, and the
        // switch now offers 验证码登录.
        login.findViewById(R.id.tv_switch).performClick();
        assertTrue(login.findViewById(R.id.et_password).isShown());
        assertFalse(login.findViewById(R.id.ll_code).isShown());
        assertTrue(Screens.shows(login.getWindow().getDecorView(), "验证码登录"));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        type(login, R.id.et_phone, "13800000001");

        type(login, R.id.et_password, "654321");
        login.findViewById(R.id.tv_login).performClick();
        // 654321 must fail for 13800000001, shown by the screen staying open and the uid staying
        // 0; 123456 then signs in as uid 1, named 球迷小王.
        Screens.settle(1000);
        assertFalse(login.isFinishing());
        assertEquals(0, signedInUid());

        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.tv_login).performClick();
        Screens.waitFor(login::isFinishing);
        assertEquals(1, signedInUid());
        Screens.waitFor(() -> DataUserInfo.getInstance().getUserInfoDataBean() != null);
        Screens.settle(300);
        assertTrue(Screens.shows(mine, "球迷小王"));
    }
}
