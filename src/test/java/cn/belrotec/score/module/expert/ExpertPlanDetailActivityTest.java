/*
 * Robolectric tests that drive the plan detail screen against an in-memory server. Each test seeds
 * or edits rows in the server's store, reaches the detail by clicking a plan market row through
 * ExpertScreens, and then checks both the screen's views and the store's rows. A fresh server is
 * made before every test and Screens.close runs after, so store edits never carry from one test to
 * the next. Dialogs are read as ShadowDialog's latest one, so each dialog check has to follow
 * directly the click that opened it.
 */
package cn.belrotec.score.module.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A single plan's detail, opened from its plan market row: locked until bought with coins (less
 * a coupon), refused without them; favourited; shared; its header counting the expert's hits.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPlanDetailActivityTest {

    /**
     * The store is both the seed data the screens load and the place where purchases, coins,
     * coupons and favourites are checked afterwards.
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

    /**
     * Casts the view found by id to TextView and returns its current text as a String.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The confirmation or notice shown last: its message, then its positive button pressed. */
    private static String confirm() {
        // Only the most recently shown dialog is read, so when the positive button opens another
        // dialog, that one becomes the latest for the caller's next lookup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString();
        dialog.findViewById(R.id.btn_pos).performClick();
        // The wait lets the request started by the button finish and the screen update before the
        // caller asserts.
        Screens.settle(500);
        return message;
    }

    /**
     * True when any purchase row pairs user 2 with plan 9106, the purchase the buying test expects
     * to create.
     */
    private boolean bought() {
        return server.store.rows("purchases").stream().anyMatch(row -> row.get("uid").getAsInt() == 2
                && row.get("plan_id").getAsInt() == 9106);
    }

    @Test
    public void lockedPlanIsBoughtWithCoinsLessACoupon() {
        // User 2 owns the coupon added below and is the user that bought() checks.
        Screens.login(server, 2);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("uid", 2);
        coupon.addProperty("title", "方案抵扣券");
        coupon.addProperty("amount", 8);
        coupon.addProperty("min_spend", 0);
        coupon.addProperty("state", 0);
        coupon.addProperty("expire", "2099-12-31");
        // The store assigns the id, and keeping it lets the test check later that exactly this
        // coupon is the one marked used.
        int couponId = server.store.add("coupons", coupon).get("id").getAsInt();
        MainActivity main = ExpertScreens.open(1);
        ExpertScreens.marketRow(main, "皇马客场取胜").performClick();
        ExpertPlanDetailActivity detail = Screens.next(main, ExpertPlanDetailActivity.class);
        // The window's decor view, so text and id lookups cover the whole screen.
        View screen = detail.getWindow().getDecorView();

        // Locked: the price less the first coupon, 5 of 18; no reasons.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_lock_desc).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.reasons_layout).getVisibility());
        assertFalse(Screens.shows(screen, "皇马客战状态回升。"));
        // The shown sum is the price less the selected coupon: 18 − 5 = 13.
        assertEquals("方案价格18球币", text(screen, R.id.tv_pay_price));
        assertEquals("-¥5", text(screen, R.id.tv_coupon_price));
        assertEquals("13", text(screen, R.id.tv_pay_gold));

        // The coupon of 8 instead.
        detail.findViewById(R.id.ll_coupon_tips).performClick();
        // The coupon picker dialog, where row 1 is expected to show the coupon of 8 added above.
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        assertEquals("¥8", text(Screens.row(list, 1), R.id.tv_value));
        Screens.row(list, 1).performClick();
        assertEquals("-¥8", text(screen, R.id.tv_coupon_price));
        // After the change, 18 − 8 = 10, the sum the payment prompt then quotes.
        assertEquals("10", text(screen, R.id.tv_pay_gold));

        // No coins: refused, the user sent to top up; nothing bought.
        detail.findViewById(R.id.tv_pay).performClick();
        // confirm() presses yes on the payment prompt, and with a balance of 0 the refusal notice
        // replaces the prompt as the latest dialog.
        assertEquals("本文章需要支付10球币解锁，是否确认支付？", confirm());
        assertEquals("球币不足（余额0球币），请前往充值。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        assertFalse(bought());

        // With 30 coins (what money buys, given here): 10 paid, the coupon used, the plan open.
        server.store.get("users", 2).addProperty("coins", "30");
        detail.findViewById(R.id.tv_pay).performClick();
        confirm();
        assertTrue(bought());
        // 30 − 10 = 20 left after paying.
        assertEquals("20", server.store.get("users", 2).get("coins").getAsString());
        // The chosen coupon moves to state 1, while coupon 3 stays at 0, so only the selected
        // coupon is spent.
        assertEquals(1, server.store.get("coupons", couponId).get("state").getAsInt());
        assertEquals(0, server.store.get("coupons", 3).get("state").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_lock_desc).getVisibility());
        assertTrue(Screens.shows(screen, "皇马客战状态回升。"));
    }

    @Test
    public void settledPlanIsFavouritedAndShared() {
        Screens.login(server, 1);
        MainActivity main = ExpertScreens.open(1);
        ExpertScreens.marketRow(main, "国家德比战平").performClick();
        ExpertPlanDetailActivity detail = Screens.next(main, ExpertPlanDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // Free and settled: the reasons, the draw came in.
        assertTrue(Screens.shows(screen, "两队实力接近，平局概率高。"));
        assertEquals("中奖", text(screen, R.id.tv_state));
        assertEquals("【胜平负】国家德比战平", text(screen, R.id.tv_title));

        // tv_focus shows the plan's favourite count as text.
        TextView favourite = detail.findViewById(R.id.tv_focus);
        assertEquals("0", favourite.getText().toString());
        // Each click toggles the favourite: first one plan_favs row for plan 9105 and a count of
        // 1, then no rows and 0 again.
        favourite.performClick();
        Screens.settle(500);
        assertEquals("1", favourite.getText().toString());
        assertEquals(1, server.store.select("plan_favs", "plan_id", "9105").size());
        favourite.performClick();
        Screens.settle(500);
        assertEquals("0", favourite.getText().toString());
        assertTrue(server.store.select("plan_favs", "plan_id", "9105").isEmpty());

        // Sharing: the panel, WeChat missing here; its screenshot goes to the share dialog.
        detail.findViewById(R.id.iv_share).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        panel.findViewById(R.id.ll_share_wx_friends).performClick();
        Screens.settle(300);
        // With the messaging app not installed, the friend target shows a toast instead of
        // sharing.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.iv_share).performClick();
        // A second panel is opened because the first was used up, and its screenshot option leads
        // to a further dialog whose friend target is visible.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_screen).performClick();
        Screens.settle(300);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx_friend).isShown());
    }

    /** A free plan of expert 399 on the 2:2 derby, published hours ago (in this order). */
    private void addPlan(String title, int play, String pick, int hoursAgo) {
        // Every plan added here is free (price 0), for expert 399 on football match 1003.
        JsonObject plan = new JsonObject();
        plan.addProperty("expert_id", 399);
        plan.addProperty("sport", "zq");
        plan.addProperty("match_id", 1003);
        plan.addProperty("title", title);
        plan.addProperty("price", 0);
        plan.addProperty("play_type", play);
        plan.addProperty("pick", pick);
        // Only play_type 4 gets a line, 2.5.
        if (play == 4) {
            plan.addProperty("line", 2.5);
        }
        // Epoch seconds; hoursAgo * 3600L is computed as a long, and the calls below give publish
        // times 3, 2 and 1 hours back.
        plan.addProperty("publish_time", System.currentTimeMillis() / 1000 - hoursAgo * 3600L);
        server.store.add("plans", plan);
    }

    @Test
    public void headerCountsTheExpertsHits() {
        // Expert 399 has to exist so the three plans have an expert for the header.
        JsonObject expert = new JsonObject();
        expert.addProperty("id", 399);
        expert.addProperty("nick", "测试专家");
        server.store.add("experts", expert);
        // A hit, a miss, a hit: two of the three came in, though never two in a row.
        addPlan("测试德比大球", 4, "over", 3);
        addPlan("测试皇马主胜", 1, "home", 2);
        addPlan("测试德比战平", 1, "draw", 1);
        MainActivity main = ExpertScreens.open(1);
        ExpertScreens.marketRow(main, "测试德比战平").performClick();
        ExpertPlanDetailActivity detail = Screens.next(main, ExpertPlanDetailActivity.class);
        // Two hits out of three plans give 近3场中2场.
        assertEquals("近3场中2场", text(detail.getWindow().getDecorView(), R.id.tv_red));
    }
}
