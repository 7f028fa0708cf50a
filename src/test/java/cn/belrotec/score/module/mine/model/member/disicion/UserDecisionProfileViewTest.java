/*
 * Checks the trend model offer, a UserDecisionProfileView inside the 走势 page of the 比赛 tab, for
 * signed-in user 1 with no model bought. It runs on a 360×1600dp screen configuration. The test
 * waits for the offer and for each model_shops price, then orders the third tier through Alipay.
 * It expects an order with state 0 and no user_vip_models row. offer finds the view by a
 * depth-first search of the fragment's views.
 */
package cn.belrotec.score.module.mine.model.member.disicion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchTabs;
import cn.belrotec.score.module.main.model.TrendFragment;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offer of the trend model (single VIP type 29) that 走势 of the 比赛 tab shows a user who
 * is no member: its tiers, and an order that stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class UserDecisionProfileViewTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void theTrendModelsTierIsOrderedAndStaysUnpaid() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        TrendFragment trend = MatchTabs.tab(main, 3, TrendFragment.class);
        // The offer appears only after the page loads, so the view tree is polled before use.
        Screens.waitFor(() -> offer(trend.getView()) != null);
        UserDecisionProfileView offer = offer(trend.getView());
        assertTrue(offer.isShown());
        for (JsonObject shop : server.store.rows("model_shops")) {
            // Each price is polled on its own because the tiers can fill in after the view
            // appears.
            Screens.waitFor(() -> Screens.shows(offer, "¥" + shop.get("price").getAsString()));
        }

        // The 30-day tier, agreed to, paid by Alipay: the order is made and left unpaid.
        View prices = offer.findViewById(R.id.rl_bottom);
        prices.findViewById(R.id.ll_price_3).performClick();
        ((CheckBox) prices.findViewById(R.id.rb_consent)).setChecked(true);
        prices.findViewById(R.id.tv_open_renew).performClick();
        Screens.settle(300);
        // The offer lives in a fragment of MainActivity, so the dialog is looked up by class
        // through main, after a settle that lets it attach.
        RechargeTypeDialog pay = Screens.fragment(main, RechargeTypeDialog.class);
        JsonObject tier = server.store.rows("model_shops").get(2);
        assertTrue(Screens.shows(pay.getView(), tier.get("price").getAsString()));
        pay.getView().findViewById(R.id.ll_alipay).performClick();
        Screens.waitFor(() -> server.store.find("orders", "kind", "vip_model") != null);
        JsonObject order = server.store.find("orders", "kind", "vip_model");
        assertEquals(1, order.get("uid").getAsInt());
        assertEquals(tier.get("id").getAsInt(), order.get("item_id").getAsInt());
        // State 0 is taken as unpaid: the Alipay order is made and never paid.
        assertEquals(0, order.get("state").getAsInt());
        Screens.settle(500);
        // Checked after a 500 ms settle so a late grant of the model would still be caught.
        assertTrue(server.store.select("user_vip_models", "uid", 1).isEmpty());
    }

    /** The offer that the page holds, or null. */
    private static UserDecisionProfileView offer(View view) {
        // Returns the first match in child index order, or null when the tree holds no offer.
        if (view instanceof UserDecisionProfileView) {
            return (UserDecisionProfileView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                UserDecisionProfileView found = offer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
