package cn.belrotec.score.module.mine.model.guess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.UserCouponActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guess page (活动), opened by a 竞猜卡 of the 卡券 screen: with no page named it shows the
 * activity that the user centre hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserGuessMainActivityTest {

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test body fails, so this runs after every test
        // whatever its outcome.
        Screens.close();
    }

    /**
     * Depth-first search in child index order: returns the view itself if it is a WebView, else
     * the first WebView in its subtree, or null when none is present. With two web views, the
     * earlier child wins.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aGuessCardOpensTheUsersActivityPage() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.cl_coupon).performClick();
        UserCouponActivity coupons = Screens.next(main, UserCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.swipe_target);
        // The list is polled rather than read at once because its rows may arrive after the screen
        // opens, and Screens.row below needs the 竞猜卡 row to be present.
        Screens.waitFor(() -> Screens.shows(list, "竞猜卡"));
        Screens.row(list, "竞猜卡").findViewById(R.id.fl_layout).performClick();
        UserGuessMainActivity guess = Screens.next(coupons, UserGuessMainActivity.class);
        assertEquals("活动", Screens.text(guess.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // The expected URL is the url field of the store's activities row with id 1.
        assertEquals(server.store.get("activities", 1).get("url").getAsString(),
                shadowOf(webView(guess.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
