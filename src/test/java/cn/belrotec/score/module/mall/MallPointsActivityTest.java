/*
 * Walks the points mall, opened from the points card on the main tab at index 4, through the goods
 * tabs, a good's detail, the order page, address entry and the order list. Each test seeds
 * balances or rows in server.store, logs in, and reaches a good through mall() and tapGood().
 * After each step it checks both the screens and the stored rows. points() reads the balance back,
 * so deductions can be compared with the sums the screens show.
 */
package cn.belrotec.score.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity;
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity;
import cn.belrotec.score.module.mall.main.MallMainCommonFragment;
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayoutBase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The points mall from 我的's points card: its tabs of goods, a good's detail, the order page
 * with the delivery address (added when there is none), the exchange paid in points, the order
 * that results, and the list of orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPointsActivityTest {

    /**
     * Set before each test; its store is edited directly to seed balances and read directly to
     * check deductions, stock, addresses and orders.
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

    /** The mall as 我的 opens it, its first tab's goods shown. */
    private static MallPointsActivity mall() {
        MainActivity main = Screens.main();
        // The main tab at index 4 holds the cl_points card that opens the mall.
        Screens.tab(main, 4).requireView().findViewById(R.id.cl_points).performClick();
        MallPointsActivity mall = Screens.next(main, MallPointsActivity.class);
        // Waits until at least one goods fragment is attached, so callers can index the fragment
        // list from 0.
        Screens.waitFor(() -> !Screens.fragments(mall, MallMainCommonFragment.class).isEmpty());
        return mall;
    }

    /** Taps the good with the title in the list of the tab at index. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapGood(MallPointsActivity mall, int tab, String title) {
        // The goods fragment is looked up by the same index as the tab, so the list read belongs
        // to the selected tab only while fragments stay in tab order.
        Screens.tab((SlidingTabLayoutBase) mall.findViewById(R.id.tabs), tab);
        RecyclerView goods = Screens.fragments(mall, MallMainCommonFragment.class).get(tab).requireView().findViewById(R.id.swipe_target);
        Screens.waitFor(() -> MallScreens.row(goods, title) != null);
        BaseQuickAdapter adapter = (BaseQuickAdapter) goods.getAdapter();
        // Scans freshly bound rows and calls the adapter's own click listener, instead of
        // performClick on a row, because a bound row is not attached to the list; if no position
        // matches, nothing is tapped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (Screens.shows(MallScreens.bound(goods, i), title)) {
                adapter.getOnItemClickListener().onItemClick(adapter, MallScreens.bound(goods, i), i);
                return;
            }
        }
    }

    private int points(int uid) {
        // Points are seeded as strings such as "2000" but read with getAsInt, which Gson parses
        // from a numeric string.
        return server.store.get("users", uid).get("points").getAsInt();
    }

    @Test
    public void exchangeDeliveredToTheDefaultAddress() {
        // 2000 covers two cups at 500 each: 2 × 500 = 1000 spent, leaving the 1000 checked after
        // payment.
        server.store.get("users", 1).addProperty("points", "2000");
        Screens.login(server, 1);
        MallPointsActivity mall = mall();
        View page = mall.getWindow().getDecorView();
        assertEquals("羊毛商城", Screens.text(page, R.id.tv_toolbar_title));
        assertEquals("2000积分", Screens.text(page, R.id.tv_user_point));
        tapGood(mall, 0, "定制水杯");

        MallPointsDetailActivity detail = Screens.next(mall, MallPointsDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        Screens.waitFor(() -> "定制水杯".equals(Screens.text(shown, R.id.tv_title)));
        assertEquals("500积分", Screens.text(shown, R.id.tv_points));
        assertTrue(Screens.shows(shown, "兑换后7个工作日内发货"));
        // One tap of tv_add raises the quantity to 2, which the order page shows as 数量：2 and
        // 1000积分; tv_changer then opens the order page.
        detail.findViewById(R.id.tv_add).performClick();
        detail.findViewById(R.id.tv_changer).performClick();

        MallOrderPaymentActivity payment = Screens.next(detail, MallOrderPaymentActivity.class);
        View order = payment.getWindow().getDecorView();
        // User 1 already has an address, so the receiver 王先生 fills in without an add-address step.
        Screens.waitFor(() -> "王先生".equals(Screens.text(order, R.id.tv_receiver)));
        assertEquals("数量：2", Screens.text(order, R.id.tv_prop));
        assertEquals("1000积分", Screens.text(order, R.id.tv_sum_point));
        payment.findViewById(R.id.tv_payment).performClick();
        // Payment asks for confirmation in a dialog; tv_sure in the latest dialog confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();

        // Store values are read only after the payment screen finishes, so the deduction and stock
        // change are already written.
        Screens.waitFor(payment::isFinishing);
        assertEquals(1000, points(1));
        // Goods row 4 loses the two units just exchanged.
        assertEquals(28, server.store.get("goods", 4).get("stock").getAsInt());
        MallOrderDetailActivity done = Screens.next(payment, MallOrderDetailActivity.class);
        Screens.waitFor(() -> Screens.shows(done.getWindow().getDecorView(), "定制水杯"));
        assertTrue(Screens.shows(done.getWindow().getDecorView(), "广东省深圳市南山区科技园1号"));
        // The good's detail screen is finished too, so leaving the order detail does not lead back
        // to it.
        assertTrue(detail.isFinishing());

        // 订单: the exchange heads the list of orders.
        mall.findViewById(R.id.tv_toolbar_menu).performClick();
        PointsMallExchangeActivity orders = Screens.next(mall, PointsMallExchangeActivity.class);
        RecyclerView list = orders.findViewById(R.id.swipe_target);
        // Waits for the older ticket order, then finds the new cup exchange at position 0, which
        // shows the list is newest first.
        Screens.waitFor(() -> MallScreens.row(list, "比赛门票") != null);
        assertTrue(Screens.shows(MallScreens.bound(list, 0), "定制水杯"));
        // An earlier order of tickets: its detail leads to the tickets it gave.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Position 1 is the earlier ticket order, tapped through the adapter listener because the
        // bound row is detached.
        rows.getOnItemClickListener().onItemClick(rows, MallScreens.bound(list, 1), 1);
        MallOrderDetailActivity tickets = Screens.next(orders, MallOrderDetailActivity.class);
        Screens.waitFor(() -> Screens.shows(tickets.getWindow().getDecorView(), "门票已发放到门票账户"));
        // On a ticket order, tv_orderSend starts the user's ticket detail screen.
        tickets.findViewById(R.id.tv_orderSend).performClick();
        assertEquals(UserTicketDetailActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressAddedBeforeOrdering() {
        // User 2 ends with 100 of 900 points, so the scarf costs 900 − 100 = 800.
        server.store.get("users", 2).addProperty("points", "900");
        Screens.login(server, 2);
        MallPointsActivity mall = mall();
        tapGood(mall, 0, "球队围巾");
        MallPointsDetailActivity detail = Screens.next(mall, MallPointsDetailActivity.class);
        // tv_changer becomes visible once the detail has loaded with a balance large enough, as
        // the hidden tv_changer in balanceAndLimitChecks shows.
        Screens.waitFor(() -> detail.findViewById(R.id.tv_changer).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_changer).performClick();
        MallOrderPaymentActivity payment = Screens.next(detail, MallOrderPaymentActivity.class);
        // There is no element to poll for while the order page loads its empty address, so a fixed
        // settle is used.
        Screens.settle(500);

        // No address yet: the order waits for one.
        assertEquals(View.VISIBLE, payment.findViewById(R.id.tv_add_address).getVisibility());
        payment.findViewById(R.id.tv_payment).performClick();
        assertEquals("请先确认地址信息", ShadowToast.getTextOfLatestToast());

        payment.findViewById(R.id.tv_add_address).performClick();
        MallAddOrModifyAddressActivity add = Screens.next(payment, MallAddOrModifyAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_receiver)).setText("李先生");
        add.findViewById(R.id.tv_save).performClick();
        // Saving with only the receiver is refused; the phone and both address lines are then
        // filled before the second save.
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) add.findViewById(R.id.et_address1)).setText("北京市");
        ((EditText) add.findViewById(R.id.et_address2)).setText("朝阳区2号");
        add.findViewById(R.id.tv_save).performClick();
        Screens.waitFor(add::isFinishing);
        // The new address is checked in the store by uid 2, not only on screen.
        JsonObject address = server.store.find("addresses", "uid", 2);
        assertNotNull(address);

        View order = payment.getWindow().getDecorView();
        // The payment page shows the new receiver by itself once the add screen finishes.
        Screens.waitFor(() -> "李先生".equals(Screens.text(order, R.id.tv_receiver)));
        payment.findViewById(R.id.tv_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.waitFor(payment::isFinishing);
        assertEquals(100, points(2));
        // Filters user 2's orders by item_id 1 and kind mall, so other kinds are ignored;
        // orElseThrow fails the test when no such order was written.
        JsonObject made = server.store.select("orders", "uid", 2).stream()
                .filter(row -> row.get("item_id").getAsInt() == 1 && "mall".equals(row.get("kind").getAsString()))
                .findFirst().orElseThrow();
        // The stored address joins the two lines with no separator: 北京市 + 朝阳区2号.
        assertEquals("北京市朝阳区2号", made.get("address").getAsString());
    }

    @Test
    public void balanceAndLimitChecks() {
        // User 1 keeps its seeded balance here, 300 as the later checks show, which is below the
        // cup's 500.
        Screens.login(server, 1);
        MallPointsActivity mall = mall();
        // 300 points do not reach 500: no exchange offered.
        tapGood(mall, 0, "定制水杯");
        MallPointsDetailActivity cup = Screens.next(mall, MallPointsDetailActivity.class);
        Screens.waitFor(() -> "定制水杯".equals(Screens.text(cup.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals(View.VISIBLE, cup.findViewById(R.id.tv_less).getVisibility());
        assertEquals(View.GONE, cup.findViewById(R.id.tv_changer).getVisibility());

        // Tickets: two at most an order, and two a user in all (one bought already).
        tapGood(mall, 1, "比赛门票");
        MallPointsDetailActivity tickets = Screens.next(mall, MallPointsDetailActivity.class);
        View shown = tickets.getWindow().getDecorView();
        // Waiting for the limit label makes sure the ticket detail has loaded before the taps.
        Screens.waitFor(() -> "限购2件".equals(Screens.text(shown, R.id.tv_limit)));
        // Three taps stop at 2, the per-order limit shown as 限购2件.
        for (int i = 0; i < 3; i++) {
            tickets.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("2", Screens.text(shown, R.id.tv_num));
        tickets.findViewById(R.id.tv_changer).performClick();
        MallOrderPaymentActivity payment = Screens.next(tickets, MallOrderPaymentActivity.class);
        // Two tickets for 400 means 200 each; the page accepts this order, and only the server
        // refuses it.
        assertEquals("400积分", Screens.text(payment.getWindow().getDecorView(), R.id.tv_sum_point));
        payment.findViewById(R.id.tv_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // One ticket already bought plus two exceeds the per-user limit of two, so the server
        // refuses; the balance stays at 300 and the user's ticket field stays "0".
        Screens.waitFor(() -> "超出限购数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300, points(1));
        assertEquals("0", server.store.get("users", 1).get("ticket").getAsString());
    }

    @Test
    public void aGoodForPointsShowsNoOriginalPrice() {
        Screens.login(server, 1);
        MallPointsActivity mall = mall();
        // Reads the first tab's list directly, without tapping any good.
        RecyclerView goods = Screens.fragments(mall, MallMainCommonFragment.class).get(0).requireView().findViewById(R.id.swipe_target);
        Screens.waitFor(() -> MallScreens.row(goods, "定制水杯") != null);
        View cup = MallScreens.row(goods, "定制水杯");
        assertEquals("500积分", Screens.text(cup, R.id.tv_points));
        // The struck-through price in coins is for goods paid in coins only.
        assertEquals(View.GONE, cup.findViewById(R.id.tv_originPrice).getVisibility());
    }

    @Test
    public void aMallWithoutTabsStillOpens() {
        // Clearing mall_types leaves the mall with no tabs to build.
        server.store.rows("mall_types").clear();
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.cl_points).performClick();
        MallPointsActivity mall = Screens.next(main, MallPointsActivity.class);
        // With no list to wait for, a fixed settle gives the screen time to set up its empty tabs.
        Screens.settle(1000);
        // The balance is filled in once the (empty) tabs are set up.
        assertEquals("300积分", Screens.text(mall.getWindow().getDecorView(), R.id.tv_user_point));
    }
}
