package cn.belrotec.score.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity;
import cn.belrotec.score.module.mall.main.MallMainCommonFragment;
import cn.belrotec.score.module.mall.main.UserMemberFragment;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayoutBase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet from 我的's wallet entry: its member and coins tabs, coins bought at once from the
 * list: with Alipay the order stays unpaid, with diamonds (refused without enough) the coins come
 * and the order shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MallWalletTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private JsonObject user() {
        return server.store.get("users", 1);
    }

    /** Taps the coins pack at position 0 of the coins tab, then the way to pay. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void buy(MallPointsActivity wallet, RecyclerView packs, int way) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) packs.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, MallScreens.bound(packs, 0), 0);
        Screens.settle(200);
        RechargeTypeDialog sheet = Screens.fragments(wallet, RechargeTypeDialog.class).get(0);
        sheet.getView().findViewById(way).performClick();
        Screens.settle(500);
    }

    @Test
    public void coinsBoughtAtOnce() {
        user().addProperty("diamo", "10");
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_wallet).performClick();
        MallPointsActivity wallet = Screens.next(main, MallPointsActivity.class);
        View page = wallet.getWindow().getDecorView();
        assertEquals("钱包", Screens.text(page, R.id.tv_toolbar_title));
        Screens.waitFor(() -> !Screens.fragments(wallet, MallMainCommonFragment.class).isEmpty());
        assertEquals(1, Screens.fragments(wallet, UserMemberFragment.class).size());
        assertEquals("10钻石", Screens.text(page, R.id.tv_user_damio));

        // The coins tab, after the member tab.
        Screens.tab((SlidingTabLayoutBase) wallet.findViewById(R.id.tabs), 1);
        RecyclerView packs = Screens.fragments(wallet, MallMainCommonFragment.class).get(0).requireView().findViewById(R.id.swipe_target);
        Screens.waitFor(() -> MallScreens.row(packs, "60球币") != null);
        assertTrue(Screens.shows(MallScreens.bound(packs, 0), "60球币"));

        // Alipay: the order is made and stays unpaid, no coins.
        buy(wallet, packs, R.id.ll_alipay);
        Screens.waitFor(() -> !server.store.select("orders", "kind", "wallet").isEmpty());
        assertEquals(0, server.store.select("orders", "kind", "wallet").get(0).get("state").getAsInt());
        assertEquals("0", user().get("coins").getAsString());

        // Diamonds: 6 paid, 60 coins given, the order shown.
        buy(wallet, packs, R.id.tv_diamopay);
        Screens.waitFor(() -> "4".equals(user().get("diamo").getAsString()));
        assertEquals("60", user().get("coins").getAsString());
        MallOrderDetailActivity order = Screens.next(wallet, MallOrderDetailActivity.class);
        Screens.waitFor(() -> Screens.shows(order.getWindow().getDecorView(), "球币已发放到账户"));
        Screens.waitFor(() -> "60球币".equals(Screens.text(page, R.id.tv_user_coin)));

        // Not enough diamonds left: refused.
        buy(wallet, packs, R.id.tv_diamopay);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals("4", user().get("diamo").getAsString());
    }
}
