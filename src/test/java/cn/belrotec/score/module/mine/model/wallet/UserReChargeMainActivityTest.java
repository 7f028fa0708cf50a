/*
 * Tests the 我的球币 screen from the 我的 tab against the shared store. Picking a package without the
 * consent ticked adds no order. With it ticked, the pay dialog shows the price, and the WeChat way
 * adds an unpaid coins order without changing the balance. The record list is then opened from the
 * toolbar menu.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的球币, from the 我的 tab: the balance and the coin packages; a package is bought by WeChat or
 * Alipay once the agreement is ticked, and the order stays unpaid; 球币明细 lists the records.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReChargeMainActivityTest {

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
    public void packagesAreOrderedUnpaidOnceTheAgreementIsTicked() {
        server.store.get("users", 1).addProperty("coins", "25");
        Screens.login(server, 1);
        UserReChargeMainActivity recharge = WalletScreens.fromMine(R.id.ll_coin, UserReChargeMainActivity.class);
        assertEquals("25", Screens.text(recharge.getWindow().getDecorView(), R.id.tv_total_income));
        RecyclerView packs = recharge.findViewById(R.id.swipe_target);
        JsonObject pack = server.store.get("coin_packages", 2);
        // A package row is found by its num text. Package 2 must be listed.
        View row = Screens.row(packs, pack.get("num").getAsString());
        assertTrue(row != null);
        View screen = recharge.getWindow().getDecorView();
        // The first recharge_rights row's content is shown on the screen.
        assertTrue(Screens.shows(screen, server.store.get("recharge_rights", 1).get("content").getAsString()));

        int orders = server.store.rows("orders").size();
        row.performClick();
        // After the untapped consent box, the order count taken just before must be unchanged.
        Screens.settle(300);
        assertEquals(orders, server.store.rows("orders").size());
        ((android.widget.CheckBox) recharge.findViewById(R.id.rb_consent)).setChecked(true);
        row.performClick();
        View pay = WalletScreens.dialog();
        // The dialog shows the package's price with a ¥ sign.
        assertTrue(Screens.shows(pay, "¥" + pack.get("price").getAsString()));
        pay.findViewById(R.id.ll_pay_weichat).performClick();
        Screens.waitFor(() -> server.store.rows("orders").size() == orders + 1);
        List<JsonObject> all = server.store.rows("orders");
        // The new order is the last row of the table.
        JsonObject order = all.get(all.size() - 1);
        assertEquals("coins", order.get("kind").getAsString());
        assertEquals(2, order.get("item_id").getAsInt());
        assertEquals(0, order.get("state").getAsInt());
        // The order stays unpaid (state 0), so the 25 coins seeded stay as they were.
        assertEquals("25", server.store.get("users", 1).get("coins").getAsString());

        recharge.findViewById(R.id.tv_toolbar_menu).performClick();
        UserCoinDetailActivity detail = Screens.next(recharge, UserCoinDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.row(records, "查看方案") != null);
        assertTrue(Screens.row(records, "签到") != null);
        // The seeded records for user 1 are two, which matches 共2笔.
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "共2笔"));
    }
}
