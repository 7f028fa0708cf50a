/*
 * Tests the 会员等级 screen, reached through WalletScreens.fromMine, against the shared server store:
 * the tests seed or change rows, drive the views, then read back the same rows the app's requests
 * changed. Buying a tier goes through the same chain each time: pick a card, tick the consent box,
 * press the open/renew button, then pick a way to pay in the sheet that payWith finds. The store
 * is reached through one server that setUp takes from Screens before each test, and tearDown
 * closes the screens after it.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.member.gift.UserVipGiftCenterDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * 会员等级, from the 我的 tab: the VIP tiers to buy in the price cards; a tier bought by WeChat
 * stays unpaid, one paid with coins makes the user a VIP for its days; a VIP takes a gift
 * coupon of its level and opens a right's page. In the start's graphics mode.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MemberLevelDetailActivityTest {

    /**
     * PRICES and CARDS line up by index: entry i is the price label and the tappable card of the
     * i-th tier shown. With four entries, at most four tiers are checked.
     */
    private static final int[] PRICES = {R.id.tv_price_1, R.id.tv_price_2, R.id.tv_price_3, R.id.tv_price_4};
    private static final int[] CARDS = {R.id.ll_price_1, R.id.ll_price_2, R.id.ll_price_3, R.id.ll_price_4};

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
    public void aTierIsLeftUnpaidByWeChatAndBoughtWithCoins() {
        // The row is the store's own object, so after a payment the test reads vip_expire and
        // coins from it without fetching it again.
        JsonObject user = server.store.get("users", 1);
        user.addProperty("coins", "100");
        Screens.login(server, 1);
        MemberLevelDetailActivity levels = WalletScreens.fromMine(R.id.ll_member, MemberLevelDetailActivity.class);
        View screen = levels.getWindow().getDecorView();
        // An empty first price means the tiers have not loaded yet. Nothing on the cards is
        // asserted until it fills.
        Screens.waitFor(() -> !Screens.text(screen, R.id.tv_price_1).isEmpty());

        // The cards show the whole-member tiers, in the store's order.
        List<JsonObject> tiers = new ArrayList<>();
        // Only rows whose kind is "whole" get a card, in the store's row order, so tiers.get(i)
        // pairs with PRICES[i].
        for (JsonObject tier : server.store.rows("vip_shops")) {
            if ("whole".equals(tier.get("kind").getAsString())) {
                tiers.add(tier);
            }
        }
        // -1 marks that no 7-day tier was found. The store must hold a whole tier with num "7"
        // among the first four, or tiers.get(week) throws and the test fails there.
        int week = -1;
        for (int i = 0; i < Math.min(tiers.size(), 4); i++) {
            assertEquals("¥" + tiers.get(i).get("price").getAsString(), Screens.text(screen, PRICES[i]));
            if ("7".equals(tiers.get(i).get("num").getAsString())) {
                week = i;
            }
        }
        JsonObject tier = tiers.get(week);
        screen.findViewById(CARDS[week]).performClick();
        ((CheckBox) screen.findViewById(R.id.rb_consent)).setChecked(true);

        // The order count is taken before buying, so the new order is found at index orders, just
        // past the old rows.
        int orders = server.store.rows("orders").size();
        screen.findViewById(R.id.tv_open_renew).performClick();
        payWith(levels, R.id.ll_wechatpay);
        Screens.waitFor(() -> server.store.rows("orders").size() == orders + 1);
        JsonObject unpaid = server.store.rows("orders").get(orders);
        assertEquals(tier.get("id").getAsInt(), unpaid.get("item_id").getAsInt());
        // State 0 is the unpaid state. Together with the next check, it shows that the WeChat way
        // leaves the order open and grants no days.
        assertEquals(0, unpaid.get("state").getAsInt());
        assertFalse(user.get("vip_expire").getAsString().equals(LocalDate.now().plusDays(7).toString()));

        // The same card and consent are still selected, so a second press of the button opens the
        // pay sheet again for the same tier.
        screen.findViewById(R.id.tv_open_renew).performClick();
        payWith(levels, R.id.tv_coilpay);
        Screens.waitFor(() -> Screens.shows(screen, "有效期至"));
        assertEquals(LocalDate.now().plusDays(7).toString(), user.get("vip_expire").getAsString());
        // The user was seeded with 100 coins. 82 left means 100 − 82 = 18 coins were taken for the
        // 7-day tier.
        assertEquals("82", user.get("coins").getAsString());
        assertTrue(Screens.shows(screen, "有效期至" + LocalDate.now().plusDays(7)));
    }

    @Test
    public void aVipTakesAGiftCouponAndReadsARight() {
        JsonObject user = server.store.get("users", 1);
        user.addProperty("vip_level", 3);
        user.addProperty("vip_expire", LocalDate.now().plusDays(30).toString());
        Screens.login(server, 1);
        MemberLevelDetailActivity levels = WalletScreens.fromMine(R.id.ll_member, MemberLevelDetailActivity.class);
        // The gallery shows the card of the user's level; its coupon is taken.
        RecyclerView coupons = levels.findViewById(R.id.rv_coupon);
        // The coupon list fills asynchronously, so the test waits until one of the store's gift
        // coupons has a row.
        Screens.waitFor(() -> shown(coupons) != null);
        JsonObject coupon = shown(coupons);
        // The user's coupons are counted first. Taking the gift must add exactly one row with uid
        // 1.
        int mine = server.store.select("coupons", "uid", 1).size();
        Screens.row(coupons, coupon.get("c_title").getAsString()).performClick();
        Screens.waitFor(() -> server.store.select("coupons", "uid", 1).size() == mine + 1);
        List<JsonObject> all = server.store.rows("coupons");
        // The new coupon is appended last in the coupons table, and it carries the gift's c_title
        // as its title.
        assertEquals(coupon.get("c_title").getAsString(), all.get(all.size() - 1).get("title").getAsString());

        RecyclerView rights = levels.findViewById(R.id.rv_right);
        JsonObject right = server.store.get("vip_rights", 1);
        Screens.row(rights, right.get("title").getAsString()).performClick();
        UserVipGiftCenterDetailActivity detail = Screens.next(levels, UserVipGiftCenterDetailActivity.class);
        // The right's page shows the content of the right with id 1, the row that was tapped.
        Screens.waitFor(() -> Screens.shows(detail.getWindow().getDecorView(), right.get("content").getAsString()));
    }

    @Test
    public void aRightOpensItsPageWhenTheRightsAreGone() {
        // Exceptions that reach the thread's handler are collected instead of ending the run. The
        // handler is swapped in and restored in finally, so later tests keep the old one.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Screens.login(server, 1);
            MemberLevelDetailActivity levels = WalletScreens.fromMine(R.id.ll_member, MemberLevelDetailActivity.class);
            RecyclerView rights = levels.findViewById(R.id.rv_right);
            String right = server.store.get("vip_rights", 1).get("title").getAsString();
            // The row must be on screen before the rights are cleared; otherwise there would be
            // nothing to tap.
            Screens.waitFor(() -> Screens.row(rights, right) != null);
            // The rights are withdrawn before the right's page asks for them: it gets an empty list.
            server.store.rows("vip_rights").clear();
            Screens.row(rights, right).performClick();
            Screens.next(levels, UserVipGiftCenterDetailActivity.class);
            // The page must open without any exception reaching the handler, even though its
            // request finds no rights.
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theLevelCardOfAVipStaysShown() {
        JsonObject user = server.store.get("users", 1);
        user.addProperty("vip_level", 2);
        user.addProperty("vip_expire", LocalDate.now().plusDays(30).toString());
        Screens.login(server, 1);
        MemberLevelDetailActivity levels = WalletScreens.fromMine(R.id.ll_member, MemberLevelDetailActivity.class);
        View coupons = levels.findViewById(R.id.cl_coupon);
        String level = server.store.get("vip_levels", 2).get("title").getAsString();
        // Level 2's title is read from vip_levels, and the card's title must begin with it.
        Screens.waitFor(() -> Screens.text(coupons, R.id.tv_title).startsWith(level));
        Screens.later(10_000);
        // After Screens.later(10_000) the title still begins with the level's title, so nothing
        // run in that span moves the card off the user's level.
        assertTrue(Screens.text(coupons, R.id.tv_title).startsWith(level));
    }

    /** The level's gift coupon that the list shows, or null. */
    private JsonObject shown(RecyclerView coupons) {
        // Store rows are tried in order, and the first whose c_title has a row in the list is
        // returned. Null means no gift coupon is shown yet.
        for (JsonObject coupon : server.store.rows("vip_coupons")) {
            if (Screens.row(coupons, coupon.get("c_title").getAsString()) != null) {
                return coupon;
            }
        }
        return null;
    }

    /** Picks the way to pay in the sheet that the buy button opened. */
    private static void payWith(MemberLevelDetailActivity levels, int way) {
        // The sheet is found by the tag "rechargeTypeDialog". The settle before the lookup lets
        // the button's click add the fragment; the settle after lets the chosen way's click run.
        Screens.settle(300);
        DialogFragment sheet = (DialogFragment) levels.getSupportFragmentManager().findFragmentByTag("rechargeTypeDialog");
        // A missing or detached sheet fails here, before the click on the way to pay.
        assertTrue(sheet != null && sheet.isAdded());
        sheet.requireDialog().findViewById(way).performClick();
        Screens.settle(300);
    }
}
