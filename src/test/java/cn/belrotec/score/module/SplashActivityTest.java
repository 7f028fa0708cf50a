/*
 * Robolectric tests of SplashActivity from launch to hand-off. A first launch shows a notice whose
 * two links open the agreement and privacy pages. Agreeing leads to a storage permission request,
 * and granting it starts MainActivity. Refusing leads to a settings prompt, and disagreeing
 * finishes the splash. setUp resets static launch state before each test. answerPermission plays
 * the system's part by taking the permission request the activity started and returning a result.
 * The deep-link test follows the ExtraBean through MainActivity to the match detail.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch: the first-run notice with its two links, the storage permission, and the hand-off
 * to MainActivity with the deep link's bean, which MainActivity opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The deep-link test relies on its data for match 1001, whose team names the detail page
     * shows.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
        // A fresh install: no MainActivity yet, the guide still due.
        BaseApplication.flag = -1;
        // Also shared across tests; one test switches the guide off after this default.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(true);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private static SplashActivity launch(Intent intent) {
        return Screens.open(SplashActivity.class, intent);
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The same intent the home screen sends, with no data, so no deep link is involved.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The link of the notice's text at that place, clicked as LinkMovementMethod does. */
    private static void clickLink(SplashActivity splash, int index) {
        TextView agreement = splash.findViewById(R.id.tv_agreement);
        // The notice's text must hold exactly two links: index 0 opens LoginProtocolActivity and
        // index 1 opens WebViewActivity. Calling onClick directly avoids simulating a touch.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[index].onClick(agreement);
    }

    /** Waits for the system's permission request and answers it. */
    private static void answerPermission(Activity activity, boolean allow) {
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent request = shadowOf(activity).getNextStartedActivity();
        // requestPermissions is delivered as an activity start with this action, and the names
        // extra lists what was asked for.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The entries start at 0, which is PackageManager.PERMISSION_GRANTED; a refusal overwrites
        // them with -1, PERMISSION_DENIED. Allowing also grants the permissions on the application
        // shadow, so later permission checks agree with the result.
        int[] results = new int[names.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        // The result carries the same extras back, which the framework turns into
        // onRequestPermissionsResult.
        shadowOf(activity).receiveResult(request, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        Screens.settle(200);
    }

    @Test
    public void theFirstRunNoticeOpensItsTwoPagesAndAgreeingWithStorageAllowedGoesToMain() {
        SplashActivity splash = launch(launcher());
        View root = splash.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "用户协议和隐私政策"));
        assertTrue(splash.findViewById(R.id.fl_notice).isShown());

        clickLink(splash, 0);
        LoginProtocolActivity protocol = Screens.next(splash, LoginProtocolActivity.class);
        assertTrue(Screens.shows(protocol.getWindow().getDecorView(), splash.getString(R.string.loginprotocolactivity_title)));
        WebView page = protocol.findViewById(R.id.wv_protocol);
        // The agreement page must load the URL held in xieyi_url.
        assertEquals(splash.getString(R.string.xieyi_url), shadowOf(page).getLastLoadedUrl());

        clickLink(splash, 1);
        WebViewActivity privacy = Screens.next(splash, WebViewActivity.class);
        assertTrue(Screens.shows(privacy.getWindow().getDecorView(), splash.getString(R.string.loginprivacylactivity_title)));

        // Nothing goes on while the notice waits for an answer.
        assertFalse(splash.isFinishing());
        // On the notice, btn_neg is the agree button and hides the notice.
        splash.findViewById(R.id.btn_neg).performClick();
        assertFalse(splash.findViewById(R.id.fl_notice).isShown());
        answerPermission(splash, true);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Agreeing clears the first-setup flag and counts one start.
        assertFalse((boolean) SPUtils.get("IS_FIRST_SETUP", true));
        assertEquals(1, (int) SPUtils.get("IS_STARTAPPCOUNT", 0));
    }

    @Test
    public void withoutTheGuideTheSplashStillWaitsForTheNotice() {
        // Overrides setUp's default; even without the guide the notice must stay up and the flag
        // must stay set.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        SplashActivity splash = launch(launcher());
        Screens.settle(500);
        assertFalse(splash.isFinishing());
        assertTrue(splash.findViewById(R.id.fl_notice).isShown());
        assertTrue((boolean) SPUtils.get("IS_FIRST_SETUP", true));
    }

    @Test
    public void disagreeingClosesTheAppAndRefusingStorageSendsToTheSettings() {
        SplashActivity splash = launch(launcher());
        // On the notice, btn_pos disagrees: the splash finishes and IS_FIRST_SETUP stays true, so
        // the relaunch below shows the notice again.
        splash.findViewById(R.id.btn_pos).performClick();
        assertTrue(splash.isFinishing());
        assertTrue((boolean) SPUtils.get("IS_FIRST_SETUP", true));

        splash = launch(launcher());
        splash.findViewById(R.id.btn_neg).performClick();
        answerPermission(splash, false);
        assertFalse(splash.isFinishing());
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(alert, "系统提示"));
        assertTrue(Screens.shows(alert, "请设置权限-存储为允许"));
        // On this alert, btn_pos opens the app's details settings and finishes the splash.
        alert.findViewById(R.id.btn_pos).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDeepLinkGoesThroughMainToTheMatchItNames() {
        // The link's type and id query values must arrive as the ExtraBean's type and id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("belrotec://score/open?type=match.start&id=1001"));
        link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = launch(link);
        splash.findViewById(R.id.btn_neg).performClick();
        answerPermission(splash, true);
        // Peeked rather than taken, so Screens.next can still build MainActivity from the same
        // intent.
        Intent handOff = shadowOf(splash).peekNextStartedActivity();
        ExtraBean bean = (ExtraBean) handOff.getSerializableExtra("bean");
        assertEquals("match.start", bean.getType());
        assertEquals("1001", bean.getId());

        MainActivity main = Screens.next(splash, MainActivity.class);
        // MainActivity opens the match once the user's data is asked for.
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        MatchDetailActivity detail = Screens.next(main, MatchDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        // 阿森纳 and 切尔西 are the teams of the server's match 1001.
        Screens.waitFor(() -> Screens.shows(shown, "阿森纳"));
        assertTrue(Screens.shows(shown, "切尔西"));
        // Once handled, the bean extra is gone from MainActivity's intent.
        assertFalse(main.getIntent().hasExtra("bean"));
    }
}
