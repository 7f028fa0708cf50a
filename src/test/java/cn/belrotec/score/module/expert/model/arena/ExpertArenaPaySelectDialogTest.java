package cn.belrotec.score.module.expert.model.arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertScreens;
import cn.belrotec.score.module.expert.model.ExpertArenaHomeFragment;
import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The arena's packs, from its 道具 section: tickets and points bought at once with diamonds
 * (refused without them), Alipay orders left unpaid, the points goods taken to the mall.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertArenaPaySelectDialogTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** Taps the arena's 道具 play at index (积分礼包, 门票礼包); the shop it opens. */
    private static View shop(MainActivity main, int index) {
        View home = Screens.fragments(main, ExpertArenaHomeFragment.class).get(0).getView();
        ViewGroup sections = home.findViewById(R.id.ll_main_home);
        // Child 2 of ll_main_home is the third section, the 道具 one. Its row at index opens the
        // shop, and the 500 ms settle lets the dialog fragment show before it is looked up.
        Screens.row(sections.getChildAt(2).findViewById(R.id.rv_area_home_page), index).performClick();
        Screens.settle(500);
        ExpertArenaPaySelectDialog dialog = Screens.fragments(main, ExpertArenaPaySelectDialog.class).get(0);
        // The decor view is returned because the shop's views live in the dialog's window, not in
        // the activity's hierarchy.
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Taps the shop's pack at position, then the way to pay of the sheet it opens. */
    private static void buy(MainActivity main, RecyclerView packs, int position, int way) {
        Screens.row(packs, position).performClick();
        // The short settle lets the pay sheet appear so it can be found; the longer one after the
        // payment tap lets the purchase finish before the caller asserts.
        Screens.settle(200);
        RechargeTypeDialog sheet = Screens.fragments(main, RechargeTypeDialog.class).get(0);
        sheet.getView().findViewById(way).performClick();
        Screens.settle(500);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private JsonObject user() {
        return server.store.get("users", 1);
    }

    @Test
    public void ticketsBoughtWithDiamonds() {
        Screens.login(server, 1);
        MainActivity main = ExpertScreens.open(2);
        View shop = shop(main, 1);
        assertEquals("大奖赛门票", text(shop, R.id.tv_title));
        // User 1 starts with 300 points and no tickets, the base from which the purchase below is
        // measured.
        assertEquals("300积分", text(shop, R.id.tv_user_point));
        assertEquals("0门票", text(shop, R.id.tv_user_ticket));
        RecyclerView packs = shop.findViewById(R.id.rv_list);
        View small = Screens.row(packs, 0);
        assertEquals("门票小包", text(small, R.id.tv_num));
        assertEquals("送1张大奖赛门票", text(small, R.id.tv_gift_ticket));
        assertEquals("12", text(small, R.id.tv_price));

        // No diamonds: refused, nothing given.
        buy(main, packs, 0, R.id.tv_diamopay);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals("0", user().get("ticket").getAsString());

        // Alipay: the order is made and stays unpaid.
        buy(main, packs, 0, R.id.ll_alipay);
        // One arena order exists after the Alipay tap, and every arena order still has state 0, so
        // no ticket is given.
        assertTrue(server.store.select("orders", "kind", "arena").stream().allMatch(order -> order.get("state").getAsInt() == 0));
        assertEquals(1, server.store.select("orders", "kind", "arena").size());
        assertEquals("0", user().get("ticket").getAsString());

        // With 20 diamonds (what money buys, given here): 12 paid, a ticket and 100 points come.
        user().addProperty("diamo", "20");
        buy(main, packs, 0, R.id.tv_diamopay);
        // 20 diamonds less the small pack's price of 12 leaves 8, and points go from 300 to 400.
        assertEquals("8", user().get("diamo").getAsString());
        assertEquals("1", user().get("ticket").getAsString());
        assertEquals("400", user().get("points").getAsString());
        // The shop's header labels change in place after the purchase, with the dialog still open.
        assertEquals("1门票", text(shop, R.id.tv_user_ticket));
        assertEquals("400积分", text(shop, R.id.tv_user_point));
        assertEquals("8钻石", text(shop, R.id.tv_user_damio));
    }

    @Test
    public void pointsPacksAndGoods() {
        Screens.login(server, 1);
        // Six diamonds is what the first points pack costs, so buying it leaves 0, and its 600
        // points raise 300 to 900.
        user().addProperty("diamo", "6");
        MainActivity main = ExpertScreens.open(2);
        View shop = shop(main, 0);
        // Opened at index 0, the shop shows the points-shortage title rather than the ticket
        // title.
        assertEquals("积分不足，购买积分继续竞猜", text(shop, R.id.tv_title));
        RecyclerView packs = shop.findViewById(R.id.rv_list);
        // Points packs first, then the shop's pack, then the goods exchanged for points.
        assertEquals("600积分", text(Screens.row(packs, 0), R.id.tv_num));
        assertEquals("竞猜礼包", text(Screens.row(packs, 2), R.id.tv_num));
        assertEquals("会员周卡", text(Screens.row(packs, 3), R.id.tv_num));
        assertEquals("300", text(Screens.row(packs, 3), R.id.tv_price));

        buy(main, packs, 0, R.id.tv_diamopay);
        assertEquals("0", user().get("diamo").getAsString());
        assertEquals("900", user().get("points").getAsString());
        assertEquals("900积分", text(shop, R.id.tv_user_point));

        // A goods row bypasses the pay sheet: tapping it starts MallPointsDetailActivity, read
        // from the shadow's next started intent.
        Screens.row(packs, 3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MallPointsDetailActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void shopStaysWhenTheScreenTurns() {
        Screens.login(server, 1);
        MainActivity main = ExpertScreens.open(2);
        shop(main, 1);
        // recreate rebuilds the activity as a screen turn does. The new top activity from
        // ActivityCollector must again hold the dialog with the ticket title.
        main.recreate();
        Screens.settle(1000);
        MainActivity turned = (MainActivity) ActivityCollector.getTopActivity();
        ExpertArenaPaySelectDialog dialog = Screens.fragments(turned, ExpertArenaPaySelectDialog.class).get(0);
        assertEquals("大奖赛门票", text(dialog.getDialog().getWindow().getDecorView(), R.id.tv_title));
    }
}
