/*
 * Tests the 购买会员 screen for a user who is not a VIP, against the shared store. The first test
 * gives the user a medal of type 1 so that the 我的 tab shows it, then opens the offer from that row
 * and checks the decision models. It then tries to pay with diamonds the user lacks. The second
 * test removes one tier and opens the screen directly to check the layout with three tiers.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 购买会员, from the member medal of the 我的 tab (a user not VIP): the tiers and the decision
 * models; a model opens its profile; diamonds the user lacks buy nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMemberActivityTest {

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
    public void theOfferShowsItsModelsAndDiamondsLackingBuyNothing() {
        JsonObject user = server.store.get("users", 1);
        JsonArray honour = new JsonArray();
        JsonObject medal = new JsonObject();
        // A medal of type 1 in honour is what puts a row at position 0 of the 我的 tab's model list.
        medal.addProperty("type", 1);
        medal.addProperty("img", "");
        medal.addProperty("tips", "");
        honour.add(medal);
        user.add("honour", honour);
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        // Tab index 4 is the 我的 tab.
        View mine = Screens.tab(main, 4).requireView();
        Screens.row((RecyclerView) mine.findViewById(R.id.rv_model), 0).performClick();
        UserMemberActivity member = Screens.next(main, UserMemberActivity.class);
        View screen = member.getWindow().getDecorView();
        // The first price fills once the tiers have loaded.
        Screens.waitFor(() -> !Screens.text(screen, R.id.tv_price_1).isEmpty());

        RecyclerView models = member.findViewById(R.id.rv_disicion);
        JsonObject model = server.store.rows("vip_models").get(0);
        // The first vip_models row must show as a row titled by its typecn before it can be
        // tapped.
        Screens.waitFor(() -> Screens.row(models, model.get("typecn").getAsString()) != null);
        Screens.row(models, model.get("typecn").getAsString()).performClick();
        Screens.next(member, UserDecisionProfileActivity.class);

        int orders = server.store.rows("orders").size();
        ((CheckBox) screen.findViewById(R.id.rb_consent)).setChecked(true);
        screen.findViewById(R.id.tv_open_renew).performClick();
        Screens.settle(300);
        DialogFragment sheet = (DialogFragment) member.getSupportFragmentManager().findFragmentByTag("rechargeTypeDialog");
        // No tier card is tapped, so the purchase runs on whatever tier the screen has selected by
        // default.
        sheet.requireDialog().findViewById(R.id.tv_diamopay).performClick();
        Screens.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
        // The user holds 0 diamonds, so the 钻石不足 toast stops the purchase. No order is added and
        // vip_expire stays empty.
        assertEquals("0", user.get("diamo").getAsString());
        assertEquals(orders, server.store.rows("orders").size());
        assertEquals("", user.get("vip_expire").getAsString());
    }

    @Test
    public void anOfferOfThreeTiersShowsThemToASignedInUser() {
        // With the shop row of id 7 removed, the test expects the third card filled and the fourth
        // hidden.
        server.store.rows("vip_shops").removeIf(shop -> shop.get("id").getAsInt() == 7);
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        UserMemberActivity.start(main, main);
        UserMemberActivity member = Screens.next(main, UserMemberActivity.class);
        View screen = member.getWindow().getDecorView();
        Screens.waitFor(() -> !Screens.text(screen, R.id.tv_price_3).isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_price_4).getVisibility());
        // A user who is not a VIP sees 立即开通 on the button.
        assertEquals("立即开通", Screens.text(screen, R.id.tv_open_renew));
    }
}
