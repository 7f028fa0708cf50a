/*
 * Tests the 我的龙珠 screen and its record list, reached from the 我的 tab, against rows in the shared
 * store. One test checks the balance, the records and the link to the mall. The other seeds enough
 * dragon_log rows to need a second page, then picks the gain filter while that page is still being
 * fetched. It checks that only the filter's records remain.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.dragon.UserDragonActivity;
import cn.belrotec.score.module.mine.model.dragon.UserDragonDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的龙珠, from the 我的 tab: the dragon balls held, their records, the wallet mall's prizes. */
@RunWith(RobolectricTestRunner.class)
public class UserDragonActivityTest {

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
    public void dragonBallsShowWithTheirRecords() {
        server.store.get("users", 1).addProperty("dragon", "70");
        Screens.login(server, 1);
        UserDragonActivity dragon = WalletScreens.fromMine(R.id.ll_dragon, UserDragonActivity.class);
        View screen = dragon.getWindow().getDecorView();
        // The total shows the dragon value seeded into the users row.
        assertEquals("70", Screens.text(screen, R.id.tv_total_ticket));

        dragon.findViewById(R.id.tv_toolbar_menu).performClick();
        UserDragonDetailActivity detail = Screens.next(dragon, UserDragonDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.row(records, "周榜奖励") != null);
        // A gain (周榜奖励) and a spending (兑换奖品) are both listed when no filter is picked.
        assertNotNull(Screens.row(records, "兑换奖品"));

        dragon.findViewById(R.id.ll_buy_prize).performClick();
        Screens.next(dragon, MallPointsActivity.class);
    }

    @Test
    public void aFilterPickedWhileTheNextPageLoadsShowsOnlyItsRecords() {
        // op_time is in seconds, and each row is set one hour earlier than the one before it.
        long now = System.currentTimeMillis() / 1000;
        // 25 spendings of −2 each, all with type "2", well over one page.
        for (int i = 1; i <= 25; i++) {
            JsonObject spent = new JsonObject();
            spent.addProperty("uid", 1);
            spent.addProperty("op_time", now - i * 3600L);
            spent.addProperty("prop", -2);
            spent.addProperty("type", "2");
            spent.addProperty("type_cn", "兑换奖品");
            server.store.add("dragon_log", spent);
        }
        Screens.login(server, 1);
        UserDragonActivity dragon = WalletScreens.fromMine(R.id.ll_dragon, UserDragonActivity.class);
        dragon.findViewById(R.id.tv_toolbar_menu).performClick();
        UserDragonDetailActivity detail = Screens.next(dragon, UserDragonDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) records.getAdapter();
        // The first page holds 10 records, so a further page is left to load.
        Screens.waitFor(() -> adapter.getData().size() == 10);

        // The load-more row at the end asks for page 2; 收入 is picked before that page comes back.
        Screens.row(records, 10);
        // Idling the main looper sends the page-2 request before the filter is tapped, so the tap
        // lands while that request is still pending.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.cb_in).performClick();
        Screens.settle(2000);
        // Once the late page has come back, the list must still hold only the single gain, with
        // none of the 25 spendings mixed in.
        assertEquals(1, adapter.getData().size());
        assertNotNull(Screens.row(records, "周榜奖励"));
        assertNull(Screens.row(records, "兑换奖品"));
    }
}
