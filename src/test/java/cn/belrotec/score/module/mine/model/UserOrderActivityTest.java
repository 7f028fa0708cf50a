/*
 * Tests the order screen reached from the 我的 tab, using orders written straight into server.store.
 * The test clears user 1's orders, then adds one bought by user 1 and one in which user 2 buys a
 * plan of user 1. It checks the bought view's count, total and row, then switches cb_out to the
 * sold view and checks the income and row. Last, it checks that a row opens
 * ExpertPlanDetailActivity.
 */
package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的订单 from the 我的 tab: this month's bought plans with what they cost, the sold ones with what
 * they earned, and a row opening its plan.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOrderActivityTest {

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
     * Adds a plan order of uid for planId costing coins, stamped with the current time so that the
     * screen's this-month range includes it.
     */
    private void order(int uid, int planId, int coins) {
        JsonObject order = new JsonObject();
        order.addProperty("uid", uid);
        order.addProperty("kind", "plan");
        order.addProperty("item_id", planId);
        order.addProperty("coins", coins);
        order.addProperty("state", 1);
        order.addProperty("create_time", Instant.now().getEpochSecond());
        server.store.add("orders", order);
    }

    @Test
    public void boughtAndSoldPlansShowWithTheirCoins() {
        // User 1 bought 皇马主场取胜 and sold its own 德比平局, this month.
        server.store.rows("orders").removeIf(o -> o.get("uid").getAsInt() == 1);
        order(1, 9101, 18);
        // User 2 buys plan 9201, which is user 1's, so it appears as user 1's sale of 10.
        order(2, 9201, 10);
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_order).performClick();
        UserOrderActivity orders = Screens.next(main, UserOrderActivity.class);
        View screen = orders.getWindow().getDecorView();
        RecyclerView list = orders.findViewById(R.id.swipe_target);

        Screens.waitFor(() -> Screens.shows(list, "皇马主场取胜"));
        assertEquals("共1笔", Screens.text(screen, R.id.tv_bill));
        // The bought view totals spending, so one order of 18 gives 支出 18 and a row of -18球币.
        assertEquals("支出 18", Screens.text(screen, R.id.tv_coin_in));
        assertEquals("-18球币", Screens.text(Screens.row(list, "皇马主场取胜"), R.id.tv_coins));
        assertFalse(Screens.shows(list, "德比平局"));

        ((CheckBox) orders.findViewById(R.id.cb_out)).setChecked(true);
        Screens.waitFor(() -> Screens.shows(list, "德比平局"));
        assertEquals("收入 10", Screens.text(screen, R.id.tv_coin_in));
        assertEquals("+10球币", Screens.text(Screens.row(list, "德比平局"), R.id.tv_coins));
        assertFalse(Screens.shows(list, "皇马主场取胜"));

        Screens.row(list, "德比平局").performClick();
        // The row click starts the plan's detail screen, which is read back from the intents the
        // order screen started.
        Intent plan = shadowOf(orders).getNextStartedActivity();
        assertNotNull(plan);
        assertEquals(ExpertPlanDetailActivity.class.getName(), plan.getComponent().getClassName());
    }
}
