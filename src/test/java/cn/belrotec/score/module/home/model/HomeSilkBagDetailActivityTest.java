/*
 * Opens the gift bag detail screen the way a user reaches it: open() marks one bag as the floating
 * one, logs user 1 in, loads the home feed and taps its floating entry. The tests then tap the
 * bag's action button and compare user 1's coupon rows and orders in the server's store before and
 * after. The terms test edits the stored bag and pulls again, so the screen is checked against the
 * server's data rather than what it loaded first.
 */
package cn.belrotec.score.module.home.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gift bag (礼包) that the home page's floating entry opens: its terms, a free bag's coupons
 * given once, a bought bag left as an unpaid order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeSilkBagDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The bag of the home page's floating entry, for user 1, its detail loaded. */
    private HomeSilkBagDetailActivity open(int bagId) {
        // Exactly the chosen bag gets floating 1 and every other bag gets 0, so the feed's single
        // floating entry leads to bagId.
        for (JsonObject bag : server.store.rows("giftbags")) {
            bag.addProperty("floating", bag.get("id").getAsInt() == bagId ? 1 : 0);
        }
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        HomeFragment home = HomeFragmentTest.home(main);
        home.mBinding.ivFloatingBg.performClick();
        HomeSilkBagDetailActivity bag = Screens.next(main, HomeSilkBagDetailActivity.class);
        // The action button's text is used as the sign that the bag detail has loaded.
        Screens.waitFor(() -> bag.mBinding.tvChanger.getText().length() > 0);
        return bag;
    }

    private int coupons() {
        // Counts every coupon row of user 1, so any coupon given during a test raises it.
        return server.store.select("coupons", "uid", 1).size();
    }

    @Test
    public void aFreeBagGivesItsCouponsOnce() {
        HomeSilkBagDetailActivity bag = open(1);
        assertEquals("立即领取", bag.mBinding.tvChanger.getText().toString());
        assertTrue(Screens.shows(bag.mBinding.clExchangeInfo, "领取后7天内有效"));
        assertTrue(Screens.shows(bag.mBinding.llUseInfo, "每个账号限领一次"));

        int before = coupons();
        bag.mBinding.tvChanger.performClick();
        // Free bag 1 gives three coupons; with 4 coupons before, the count must reach 7.
        Screens.waitFor(() -> coupons() == before + 3);
        Dialog done = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> done.isShowing());

        bag.mBinding.tvChanger.performClick();
        // A second tap must only show the already-claimed toast and give no further coupons.
        Screens.waitFor(() -> "您已领取过该礼包".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 3, coupons());
    }

    @Test
    public void termsEmptiedOnTheServerAreGoneAfterAPull() {
        HomeSilkBagDetailActivity bag = open(1);
        JsonObject stored = server.store.get("giftbags", 1);
        for (String field : new String[]{"use_know", "use_condition", "rights_know"}) {
            // Each terms field is replaced by an empty JSON object, and autoRefresh makes the
            // screen fetch the bag again.
            stored.add(field, new JsonObject());
        }
        bag.mBinding.refreshLayout.autoRefresh();
        Screens.waitFor(() -> !Screens.shows(bag.mBinding.clExchangeInfo, "领取后7天内有效"));
        assertFalse(Screens.shows(bag.mBinding.llUseInfo, "每个账号限领一次"));
        assertFalse(Screens.shows(bag.mBinding.clRightInfo, "优惠券不可兑现"));
    }

    @Test
    public void aBoughtBagLeavesAnUnpaidOrderAndNoCoupons() {
        HomeSilkBagDetailActivity bag = open(2);
        // Bag 2 is a paid one, so its button shows the price rather than the claim text.
        assertEquals("¥9.9购买", bag.mBinding.tvChanger.getText().toString());

        int before = coupons();
        bag.mBinding.tvChanger.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // Choosing the WeChat pay row in the pay dialog is what creates the order.
        pay.findViewById(R.id.ll_pay_weichat).performClick();
        Screens.waitFor(() -> server.store.find("orders", "kind", "giftbag") != null);
        JsonObject order = server.store.find("orders", "kind", "giftbag");
        assertEquals(2, order.get("item_id").getAsInt());
        // The order points at bag 2 and stays at state 0, and no coupons are given for it.
        assertEquals(0, order.get("state").getAsInt());
        assertEquals(before, coupons());
    }
}
