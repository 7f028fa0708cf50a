package cn.belrotec.score.module.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A parlay plan's detail, opened from its plan market row: its matches, locked until bought with
 * coins less a coupon, refused without them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertRopePlanDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
        // The parlay's first match kicks off tonight: tomorrow instead, so it is on sale whenever
        // the test runs.
        server.store.get("matches", 1002).addProperty("match_time", System.currentTimeMillis() / 1000 + 24 * 3600);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString();
        dialog.findViewById(R.id.btn_pos).performClick();
        Screens.settle(500);
        return message;
    }

    @Test
    public void lockedParlayIsBoughtWithCoinsLessACoupon() {
        Screens.login(server, 1);
        MainActivity main = ExpertScreens.open(1);
        ExpertScreens.marketRow(main, "二串一稳胆").performClick();
        ExpertRopePlanDetailActivity detail = Screens.next(main, ExpertRopePlanDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // Its two matches, its kind and number; locked: 38 less the user's coupon of 10.
        assertTrue(Screens.shows(screen, "利物浦"));
        assertTrue(Screens.shows(screen, "巴塞罗那"));
        assertEquals("共2场：2串1", text(screen, R.id.tv_play_let));
        assertEquals("编号：9108", text(screen, R.id.tv_plan_num));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_lock_desc).getVisibility());
        assertEquals("方案价格38球币", text(screen, R.id.tv_pay_price));
        assertEquals("-¥10", text(screen, R.id.tv_coupon_price));
        assertEquals("28", text(screen, R.id.tv_pay_gold));
        assertFalse(Screens.shows(screen, "利物浦主胜搭配国家德比平局。"));

        // No coins: refused.
        detail.findViewById(R.id.tv_pay).performClick();
        assertEquals("本文章需要支付28球币解锁，是否确认支付？", confirm());
        assertEquals("球币不足（余额0球币），请前往充值。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        assertTrue(server.store.select("purchases", "plan_id", 9108).isEmpty());

        // With 40 coins (given here): 28 paid, the coupon used, the plan open.
        server.store.get("users", 1).addProperty("coins", "40");
        detail.findViewById(R.id.tv_pay).performClick();
        confirm();
        assertEquals(1, server.store.select("purchases", "plan_id", 9108).size());
        assertEquals("12", server.store.get("users", 1).get("coins").getAsString());
        assertEquals(1, server.store.get("coupons", 1).get("state").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_lock_desc).getVisibility());
        assertTrue(Screens.shows(screen, "利物浦主胜搭配国家德比平局。"));
    }
}
