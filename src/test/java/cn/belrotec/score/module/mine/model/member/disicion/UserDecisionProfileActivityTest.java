package cn.belrotec.score.module.mine.model.member.disicion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivityTest;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A decision model's profile, opened as the hit rate's lock opens it: the model's price tiers,
 * buying one that leaves a WeChat order unpaid and the model not bought, and one paid with coins
 * that buys the model and no VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDecisionProfileActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The profile of the model type, as UserMemberHitRateActivity opens it. */
    public static UserDecisionProfileActivity open(String vipType) {
        Application app = RuntimeEnvironment.getApplication();
        UserDecisionProfileActivity.start(app, null, vipType);
        return Screens.open(UserDecisionProfileActivity.class, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aModelsTierIsOrderedAndStaysUnpaid() {
        Screens.login(server, 1);
        UserDecisionProfileActivity profile = open("30");
        View screen = profile.getWindow().getDecorView();
        // The heading is the member_models name for vip_type 30 followed by -特色介绍.
        assertTrue(Screens.shows(screen, server.store.find("member_models", "vip_type", 30).get("name").getAsString() + "-特色介绍"));
        for (JsonObject shop : server.store.rows("model_shops")) {
            assertTrue(Screens.shows(screen, "¥" + shop.get("price").getAsString()));
        }

        // The 30-day tier, agreed to, paid by WeChat: the order is made and left unpaid.
        View prices = profile.findViewById(R.id.rl_bottom);
        // The third price view is expected to stand for model_shops row index 2, the tier compared
        // below.
        prices.findViewById(R.id.ll_price_3).performClick();
        ((CheckBox) prices.findViewById(R.id.rb_consent)).setChecked(true);
        prices.findViewById(R.id.tv_open_renew).performClick();
        // The payment dialog is found by its tag rechargeTypeDialog, and its view must show that
        // tier's price.
        RechargeTypeDialog pay = (RechargeTypeDialog) profile.getSupportFragmentManager().findFragmentByTag("rechargeTypeDialog");
        JsonObject tier = server.store.rows("model_shops").get(2);
        assertTrue(Screens.shows(pay.getView(), tier.get("price").getAsString()));
        pay.getView().findViewById(R.id.ll_wechatpay).performClick();
        Screens.waitFor(() -> server.store.find("orders", "kind", "vip_model") != null);
        JsonObject order = server.store.find("orders", "kind", "vip_model");
        assertEquals(1, order.get("uid").getAsInt());
        assertEquals(tier.get("id").getAsInt(), order.get("item_id").getAsInt());
        // State 0 is what the test takes as unpaid, since no payment is made for the WeChat order.
        assertEquals(0, order.get("state").getAsInt());
        // Waiting 500 ms before the check lets a late grant of the model show up and fail the
        // test.
        Screens.settle(500);
        assertTrue(server.store.select("user_vip_models", "uid", 1).isEmpty());
    }

    @Test
    public void aModelPaidWithCoinsMakesNoVip() {
        // Coins are stored as the string "100" and set before login, so the app loads that
        // balance.
        server.store.get("users", 1).addProperty("coins", "100");
        Screens.login(server, 1);
        UserMemberHitRateActivity hit = UserMemberHitRateActivityTest.fromHome();
        ((RecyclerView) hit.findViewById(R.id.rv_hit_list)).getChildAt(0).findViewById(R.id.ll_buyvip).performClick();
        UserDecisionProfileActivity profile = Screens.next(hit, UserDecisionProfileActivity.class);

        // 竞彩同奖 for 1 day, paid with coins: the model is bought, and the member page that
        // follows shows no VIP end.
        View prices = profile.findViewById(R.id.rl_bottom);
        prices.findViewById(R.id.ll_price_1).performClick();
        ((CheckBox) prices.findViewById(R.id.rb_consent)).setChecked(true);
        prices.findViewById(R.id.tv_open_renew).performClick();
        RechargeTypeDialog pay = (RechargeTypeDialog) profile.getSupportFragmentManager().findFragmentByTag("rechargeTypeDialog");
        pay.getView().findViewById(R.id.tv_coilpay).performClick();
        Screens.waitFor(() -> !server.store.select("user_vip_models", "uid", 1).isEmpty());
        // The bought row's type "30" is the vip_type the hit-rate page passed on.
        assertEquals("30", server.store.select("user_vip_models", "uid", 1).get(0).get("type").getAsString());
        Screens.settle(500);
        // After the coin purchase the profile moves on to UserMemberActivity, whose tv_limitvip
        // still shows the join offer, meaning no VIP end was set.
        UserMemberActivity member = Screens.next(profile, UserMemberActivity.class);
        assertEquals("开通会员享受专属特权", Screens.text(member.getWindow().getDecorView(), R.id.tv_limitvip));
    }
}
