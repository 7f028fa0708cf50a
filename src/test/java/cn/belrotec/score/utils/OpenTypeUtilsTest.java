package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.belrotec.score.Screens;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.expert.model.ExpertMainFragment;
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.partner.UserPartnerCenterInfoActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.webview.WebViewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The server's banners, open images and notices name where they lead by open_type and page:
 * OpenTypeUtils opens that screen, sends a logged-out user to login where the page needs one, and
 * asks the home for a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenTypeUtilsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** A banner as the server sends it, tapped on the screen (a moment after the last tap). */
    private static Intent tap(Activity on, String banner) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        OpenTypeUtils.openType(GsonUtils.fromJson(banner, BannerBean.class), on);
        Intent started = shadowOf(on).getNextStartedActivity();
        assertTrue(banner + " opened nothing", started != null);
        return started;
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aLoggedOutUserIsSentToLoginWhereThePageNeedsOne() {
        MainActivity main = Screens.main();
        assertOpens(LoginActivity.class, tap(main, "{\"open_type\":3,\"extra\":{\"page\":\"user.home.pay.vip\"}}"));
        assertOpens(LoginActivity.class, tap(main, "{\"open_type\":3,\"extra\":{\"page\":\"user.home.jump.mall.login\"}}"));

        // The prize draw's page is opened after the login.
        Intent login = tap(main, "{\"open_type\":1,\"extra\":{\"page\":\"activity.zp.h5.login\",\"url\":\"about:blank#draw\"}}");
        assertOpens(LoginActivity.class, login);
        assertEquals("UserGuessMainActivity", login.getStringExtra(C.USER.USER_LOGIN_FROM));
        assertEquals("about:blank#draw", ((ExtraBean) login.getSerializableExtra(C.USER.USER_LOGIN_DATA)).getHref());

        // Gift bags and in-app pages need no login; a browser page goes to the browser.
        Intent bag = tap(main, "{\"open_type\":3,\"extra\":{\"page\":\"mall.giftbag.detail\",\"id\":\"2\"}}");
        assertOpens(HomeSilkBagDetailActivity.class, bag);
        assertEquals("2", bag.getStringExtra("MALLSHOPID"));
        Intent page = tap(main, "{\"open_type\":1,\"extra\":{\"page\":\"activity.contest\",\"url\":\"about:blank#contest\"}}");
        assertOpens(WebViewActivity.class, page);
        assertEquals("about:blank#contest", page.getStringExtra(WebViewActivity.TAG_URL));
        Intent browser = tap(main, "{\"open_type\":2,\"extra\":{\"url\":\"https://example.org/\"}}");
        assertEquals(Intent.ACTION_CHOOSER, browser.getAction());
        assertEquals("https://example.org/", ((Intent) browser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void aSignedInUserReachesThePageAndTheHomeSwitchesTabsForRanks() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        assertOpens(UserMemberActivity.class, tap(main, "{\"open_type\":3,\"extra\":{\"page\":\"user.home.pay.vip.login\"}}"));
        // User 1 is a partner: the partner centre, not the page to join.
        assertOpens(UserPartnerCenterInfoActivity.class, tap(main, "{\"open_type\":3,\"extra\":{\"page\":\"user.home.jump.partner.manage\"}}"));
        Intent notice = tap(main, "{\"open_type\":3,\"extra\":{\"page\":\"sys.notice\",\"id\":\"3\"}}");
        assertOpens(MessageUserNoticeContenActivity.class, notice);

        // From the notice, above the home, the rank board: the notice closes and the home shows it.
        MessageUserNoticeContenActivity above = Screens.open(MessageUserNoticeContenActivity.class, notice);
        OpenTypeUtils.openType(GsonUtils.fromJson("{\"open_type\":3,\"extra\":{\"page\":\"rank.jump.LotteryKing\",\"id\":\"2\"}}", BannerBean.class), above);
        Screens.settle(300);
        assertNull(shadowOf(above).getNextStartedActivity());
        assertTrue(above.isFinishing());
        assertFalse(main.isFinishing());
        assertTrue(Screens.shownTab(main) instanceof ExpertMainFragment);
    }

    @Test
    public void aBrowserBannerWithoutAnAddressOpensNothing() {
        MainActivity main = Screens.main();
        OpenTypeUtils.openType(GsonUtils.fromJson("{\"open_type\":2,\"extra\":{}}", BannerBean.class), main);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
