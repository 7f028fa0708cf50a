/*
 * Drives the real screens end to end under Robolectric against a StandInServer provided by
 * Screens. The home banner is tapped to open WebViewActivity, and the test then calls the bridge
 * object registered on the WebView directly, as the page's script would. The first banner's page
 * is about:blank#contest, and its share button depends on that banner's wxShare data on the
 * server. Screens.server() runs before each test and Screens.close() after it.
 */
package cn.belrotec.score.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * A page of the home banner read in the app: its scripts reach native screens through the
 * "android" bridge (AndroidInterface, JsInterfaceListener), a login it asks for reloads it, and
 * its share button opens the share panel.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Used to change store data before the screens fetch it, and to build the address of an image
     * the server does not have.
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

    @Test
    public void theBannerPageCallsNativeScreensAsksForALoginAndShares() {
        // The first banner's page carries what its share button shares.
        JsonObject share = new JsonObject();
        share.addProperty("title", "赛事竞猜");
        share.addProperty("desc", "猜比分赢积分");
        share.addProperty("invite_url", "about:blank#contest");
        // The change is made before the home is opened, so the banner list it fetches already
        // carries wxShare, which the page's share button depends on.
        server.store.find("banners", "id", 1).getAsJsonObject("extra").add("wxShare", share);
        MainActivity main = Screens.main();
        // Tab 2 is the home tab that holds the banner.
        View home = Screens.tab(main, 2).requireView();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // Banner items arrive from the server asynchronously, so the click waits until at least
        // one item exists.
        Screens.waitFor(() -> banner.getItemCount() > 0);
        // ViewPager2's child 0 is its internal RecyclerView, and that RecyclerView's child 0 is
        // the first page shown.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        WebViewActivity web = Screens.next(main, WebViewActivity.class);

        // fl_parent holds the frame AgentWeb builds around the WebView, so the WebView has to be
        // found by searching the view tree.
        WebView page = findWebView(web.findViewById(R.id.fl_parent));
        assertEquals("about:blank#contest", shadowOf(page).getLastLoadedUrl());
        // "android" is the name the activity registered the bridge under; the shadow returns the
        // object registered under that name.
        AndroidInterface bridge = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");
        String sign = (String) SPUtils.get("LAST_SGIN", "");
        // interfaceGetSign joins the device UUID, the stored sign and the app meta type with "@@";
        // the expected value is rebuilt from the same three sources.
        assertEquals(DeviceUtil.getUUID(web) + "@@" + sign + "@@" + DeviceUtil.getApplicationMetaType(web),
                bridge.interfaceGetSign(""));

        // Match 1001 on the server is expected to show this team name once its detail has loaded.
        bridge.jumpMatchController("1001");
        MatchDetailActivity detail = Screens.next(web, MatchDetailActivity.class);
        Screens.waitFor(() -> Screens.shows(detail.getWindow().getDecorView(), "阿森纳"));
        bridge.jumpPlanMarketController();
        Screens.next(web, HotExpertPlanActivity.class);

        // The page asks for a login; once signed in it loads again, with the user's sign.
        bridge.jumpLoginController();
        LoginActivity login = Screens.next(web, LoginActivity.class);
        login.findViewById(R.id.tv_switch).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        // Reloads are counted before the login so that the wait below can detect the new one.
        int loads = shadowOf(page).getReloadInvocations();
        login.findViewById(R.id.tv_login).performClick();
        Screens.waitFor(() -> shadowOf(page).getReloadInvocations() > loads);
        // After the login a new sign is stored under LAST_SGIN. memberGetDjplInfo is expected to
        // return that sign rather than the device-only one.
        String userSign = (String) SPUtils.get("LAST_SGIN", "");
        assertNotEquals(sign, userSign);
        assertEquals(userSign, bridge.memberGetDjplInfo());
        // Signed in, the page's login call only loads it again.
        int reloads = shadowOf(page).getReloadInvocations();
        // Once the user is signed in, the login call starts no screen and reloads the page exactly
        // once.
        bridge.jumpLoginController();
        assertNull(shadowOf(web).peekNextStartedActivity());
        assertEquals(reloads + 1, shadowOf(page).getReloadInvocations());

        View menu = web.findViewById(R.id.tv_toolbar_menu);
        // The menu is shown only because the banner carries share data.
        assertTrue(menu.isShown());
        menu.performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(panel.findViewById(R.id.ll_share_wx_friends).isShown());
        assertTrue(panel.findViewById(R.id.ll_share_wx_timeline).isShown());
        // The panel offers both WeChat targets but no screen share for this page.
        assertFalse(panel.findViewById(R.id.ll_share_screen).isShown());
        panel.findViewById(R.id.ll_share_wx_friends).performClick();
        Screens.settle(300);
        // Choosing a target closes the panel even though the share itself fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // WeChat is not on this device: nothing is shared.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goingBackAsThePageFinishesLoadingDoesNotCrash() {
        WebViewActivity web = bannerPage();
        // The page finishes loading (its share info is asked for 300 ms later) and the reader
        // goes back at once.
        WebView page = findWebView(web.findViewById(R.id.fl_parent));
        // Calling onPageFinished directly schedules the share-info request; the activity is then
        // closed before that request runs.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        web.findViewById(R.id.iv_toolbar_back).performClick();
        Screens.close();
        // The clock is moved past the 300 ms delay, so the delayed work runs on a destroyed
        // activity; the test passes if nothing throws.
        Screens.pass(400);
        assertTrue(web.isDestroyed());
    }

    @Test
    public void savingAnImageThatCannotBeLoadedSaysItFailed() {
        WebViewActivity web = bannerPage();
        // Storage allowed, a long press on an image the server does not have, then 保存.
        shadowOf(web.getApplication()).grantPermissions(Permission.Group.STORAGE);
        WebView page = findWebView(web.findViewById(R.id.fl_parent));
        // The long press reads the WebView's hit-test result, so an image-type result pointing at
        // a missing server path is set first.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.url() + "img/gone.png"));
        shadowOf(page).getOnLongClickListener().onLongClick(page);
        // tv_save is in the dialog that the long press opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        // String.valueOf turns a missing toast into "null", so the wait does not fail before the
        // first toast appears.
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载"));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    /** The page of the first home banner, opened as the user taps it. */
    private static WebViewActivity bannerPage() {
        // Uses the same steps as the first test but without adding share data, so the first
        // banner's page opens with the server's own banner.
        MainActivity main = Screens.main();
        Banner<?, ?> banner = Screens.tab(main, 2).requireView().findViewById(R.id.banner);
        Screens.waitFor(() -> banner.getItemCount() > 0);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        return Screens.next(main, WebViewActivity.class);
    }

    /**
     * Searches depth first and returns the first WebView in child order, or null when the tree
     * holds none; the callers use the result without checking for null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
