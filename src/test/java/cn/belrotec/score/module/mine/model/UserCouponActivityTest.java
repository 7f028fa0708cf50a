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

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 卡券 from the 我的 tab: the unused coupons, a points coupon used after confirming (the points
 * added, the row gone), and a nick colour prop worn.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCouponActivityTest {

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
        for (TextView view : Screens.textViews(root)) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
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

        int points = server.store.get("users", 1).get("points").getAsInt();
        Screens.row(list, "积分券").findViewById(R.id.fl_layout).performClick();
        Screens.settle(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.waitFor(() -> server.store.get("coupons", 11).get("state").getAsInt() == 1);
        assertEquals(points + 50, server.store.get("users", 1).get("points").getAsInt());
        Screens.waitFor(() -> !Screens.shows(list, "积分券"));
        assertTrue(Screens.shows(list, "竞猜卡"));
        Intent detail = shadowOf(coupons).getNextStartedActivity();
        assertNotNull(detail);
        assertTrue(detail.getComponent().getClassName().endsWith("UserPointDetailActivity"));

        ((TabLayout) coupons.findViewById(R.id.tab)).getTabAt(1).select();
        Screens.waitFor(() -> Screens.shows(list, "昵称炫彩·蓝"));
        Screens.row(list, "昵称炫彩·蓝").findViewById(R.id.fl_layout).performClick();
        Screens.waitFor(() -> "1".equals(server.store.get("props", 3).get("pUse").getAsString()));
        assertEquals("#2D7CF6", server.store.get("users", 1).get("nickColor").getAsString());
    }
}
