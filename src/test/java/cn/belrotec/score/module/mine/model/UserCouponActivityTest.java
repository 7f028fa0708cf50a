/*
 * Tests the coupon screen opened from the 我的 tab against the coupons, props and users rows of
 * server.store. The first test uses a points coupon through its confirm dialog and checks the
 * points, the coupon state, the list and the next started screen. It then wears a nick colour prop
 * from the second tab. The second test adds ten props for user 1 before login, opens the third tab
 * and scrolls until the second page arrives, then checks that the page is appended. click() finds
 * a TextView by its exact text.
 */
package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 卡券 from the 我的 tab: the unused coupons, a points coupon used after confirming (the points
 * added, the row gone), a nick colour prop worn, and the giveaways a page after another.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCouponActivityTest {

    /**
     * Set in setUp; login is left to each test because the second test seeds props before logging
     * in.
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

    private static void click(View root, String text) {
        // Takes the first TextView under root whose whole text equals text and clicks it; here it
        // finds the dialog's 确定 button.
        for (TextView view : Screens.textViews(root)) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // Fails the test when no view has the text, rather than silently clicking nothing.
        throw new AssertionError("no " + text);
    }

    @Test
    public void aPointsCouponIsUsedAndANickColourWorn() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.cl_coupon).performClick();
        UserCouponActivity coupons = Screens.next(main, UserCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.shows(list, "竞猜卡"));
        assertTrue(Screens.shows(list, "积分券"));
        // Expired ones are not among the unused.
        assertFalse(Screens.shows(list, "首单优惠券"));

        // The points are read before the coupon is used, so the check is relative to whatever the
        // seed holds.
        int points = server.store.get("users", 1).get("points").getAsInt();
        Screens.row(list, "积分券").findViewById(R.id.fl_layout).performClick();
        Screens.settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.waitFor(() -> server.store.get("coupons", 11).get("state").getAsInt() == 1);
        // Using the coupon adds 50 points, so a user holding 300 ends with 350 in the store.
        assertEquals(points + 50, server.store.get("users", 1).get("points").getAsInt());
        Screens.waitFor(() -> !Screens.shows(list, "积分券"));
        assertTrue(Screens.shows(list, "竞猜卡"));
        // Using the coupon also starts the points detail screen, which is read from the intents
        // the coupon screen started.
        Intent detail = shadowOf(coupons).getNextStartedActivity();
        assertNotNull(detail);
        assertTrue(detail.getComponent().getClassName().endsWith("UserPointDetailActivity"));

        ((TabLayout) coupons.findViewById(R.id.tab)).getTabAt(1).select();
        Screens.waitFor(() -> Screens.shows(list, "昵称炫彩·蓝"));
        Screens.row(list, "昵称炫彩·蓝").findViewById(R.id.fl_layout).performClick();
        // pUse is stored as a string, so it is compared with "1", and the worn colour is written
        // to the user's nickColor.
        Screens.waitFor(() -> "1".equals(server.store.get("props", 3).get("pUse").getAsString()));
        assertEquals("#2D7CF6", server.store.get("users", 1).get("nickColor").getAsString());
    }

    @Test
    public void theGiveawaysNextPageComesBelowTheFirst() {
        // Ten more goods given to user 1: twelve giveaways, two pages.
        for (int i = 1; i <= 10; i++) {
            // Each added prop is an unused good of user 1, with pUse "0" and an empty end time.
            JsonObject prop = new JsonObject();
            prop.addProperty("uid", 1);
            prop.addProperty("pTitle", "赠品" + i);
            prop.addProperty("pType", "101");
            prop.addProperty("pHas", "1");
            prop.addProperty("pUse", "0");
            prop.addProperty("pEndtime", "");
            prop.addProperty("pDesc", "活动赠送");
            prop.addProperty("pIcon", "");
            prop.addProperty("shopId", "1");
            server.store.add("props", prop);
        }
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.cl_coupon).performClick();
        UserCouponActivity coupons = Screens.next(main, UserCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.swipe_target);
        ((TabLayout) coupons.findViewById(R.id.tab)).getTabAt(2).select();
        BaseQuickAdapter<?, ?> giveaways = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds ten of the twelve giveaways.
        Screens.waitFor(() -> giveaways.getData().size() == 10);

        // Scrolled to its end, the list asks for page 2 and adds it below page 1.
        Screens.waitFor(() -> {
            // Each poll moves the clock a little and scrolls to the last item so the list's
            // load-more can fire; the loop ends once the size is no longer 10.
            Screens.pass(20);
            list.scrollToPosition(giveaways.getItemCount() - 1);
            return giveaways.getData().size() != 10;
        });
        Screens.settle(500);
        // Twelve rather than two shows that page 2's items were added after page 1's instead of
        // replacing them.
        assertEquals(12, giveaways.getData().size());
    }
}
