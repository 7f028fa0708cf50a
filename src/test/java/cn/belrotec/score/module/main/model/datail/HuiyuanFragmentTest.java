package cn.belrotec.score.module.main.model.datail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 会员 tab of a match's detail: the model picked for the match, locked for a user who has
 * not bought it (its price tiers, an order that stays unpaid), open once the user holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class HuiyuanFragmentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // Each test starts with a fresh server, seeded further before login where a test needs it.
        server = Screens.server();
    }

    @After
    public void tearDown() {
        // The models the user chose stay in the app's settings after the server took them.
        SPUtils.remove("SETTING_SYS_VIP_MENU");
        // Runs after the settings key is removed.
        Screens.close();
    }

    @Test
    public void aModelNotBoughtShowsItsLockAndPricesAndItsOrderStaysUnpaid() {
        Screens.login(server, 1);
        // Type 36 is the Kelly model, so the tab opens on it.
        HuiyuanFragment member = openMemberTab("4110", "36");
        View view = member.getView();
        SlidingTabLayout tabs = view.findViewById(R.id.tabs);
        // The selected tab follows the type passed in, not the first tab.
        assertEquals("凯利指数", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        // The per-model offer sits inside the empty frame shown in place of the content.
        View offer = view.findViewById(R.id.fl_empty).findViewById(R.id.in_member);
        assertTrue(offer.isShown());
        // Every tier in `model_shops` appears with its price after ¥ and its length in 天.
        for (JsonObject shop : server.store.rows("model_shops")) {
            assertTrue(Screens.shows(offer, "¥" + shop.get("price").getAsString()));
            assertTrue(Screens.shows(offer, shop.get("num").getAsString() + " 天"));
        }
        // The page behind the offer shows the lock text, not the model's reading.
        View page = current(member).getView();
        assertTrue(Screens.shows(page, "开通会员即可查看该模型分析"));

        // The user picks the 7-day tier, agrees and pays with Alipay: an order is made, unpaid.
        JsonObject week = server.store.rows("model_shops").get(1);
        offer.findViewById(R.id.ll_price_2).performClick();
        assertTrue(Screens.shows(offer, week.get("price").getAsString()));
        // The end date is today plus the tier's days, in dotted form, for example 2 days from a
        // 3rd giving the 5th.
        String end = LocalDate.now().plusDays(week.get("num").getAsInt()).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        assertTrue(Screens.shows(offer, "(尊享至" + end + ")"));
        ((CheckBox) offer.findViewById(R.id.rb_consent)).setChecked(true);
        offer.findViewById(R.id.tv_open_renew).performClick();
        // Lets the payment dialog be added before it is looked up by its tag.
        Screens.settle(300);
        // The dialog is a child fragment of the member tab, so it is looked up in the child
        // manager.
        RechargeTypeDialog pay = (RechargeTypeDialog) member.getChildFragmentManager().findFragmentByTag("rechargeTypeDialog");
        assertTrue(Screens.shows(pay.getView(), week.get("price").getAsString()));
        pay.getView().findViewById(R.id.ll_alipay).performClick();
        Screens.waitFor(() -> server.store.find("orders", "kind", "vip_model") != null);
        // Waits a while after the order appears, so any later change would show before the unpaid
        // state is asserted.
        Screens.settle(1000);
        JsonObject order = server.store.find("orders", "kind", "vip_model");
        assertEquals(1, order.get("uid").getAsInt());
        assertEquals(week.get("price").getAsString(), order.get("money").getAsString());
        assertEquals(0, order.get("state").getAsInt());
        // An unpaid order grants no model, so the user holds none and the offer stays up.
        assertTrue(server.store.select("user_vip_models", "uid", 1).isEmpty());
        assertTrue(offer.isShown());
        assertTrue(Screens.shows(current(member).getView(), "开通会员即可查看该模型分析"));
    }

    @Test
    public void aModelsTierPaidWithCoinsBuysThatModel() {
        // Coins are held as a string; 100 is enough for the tier.
        server.store.get("users", 1).addProperty("coins", "100");
        Screens.login(server, 1);
        HuiyuanFragment member = openMemberTab("4110", "36");
        View offer = member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_member);

        // 凯利指数's 7-day tier, agreed to, paid with coins.
        JsonObject week = server.store.rows("model_shops").get(1);
        offer.findViewById(R.id.ll_price_2).performClick();
        ((CheckBox) offer.findViewById(R.id.rb_consent)).setChecked(true);
        offer.findViewById(R.id.tv_open_renew).performClick();
        Screens.settle(300);
        RechargeTypeDialog pay = (RechargeTypeDialog) member.getChildFragmentManager().findFragmentByTag("rechargeTypeDialog");
        // Paying with coins settles at once instead of making an order that waits for payment.
        pay.getView().findViewById(R.id.tv_coilpay).performClick();
        Screens.waitFor(() -> !server.store.select("user_vip_models", "uid", 1).isEmpty());
        JsonObject bought = server.store.select("user_vip_models", "uid", 1).get(0);
        // The bought model is stored with type 36, as a string.
        assertEquals("36", bought.get("type").getAsString());
        // Expiry is today plus the tier's days in ISO form.
        assertEquals(LocalDate.now().plusDays(week.get("num").getAsInt()).toString(), bought.get("expire").getAsString());
        // 100 coins less the tier's 38.00.
        assertEquals("62", server.store.get("users", 1).get("coins").getAsString());
        // Once bought, the page shows the model's reading without reopening the tab.
        Screens.waitFor(() -> Screens.shows(current(member).getView(), "凯利指数AI解析"));
        assertFalse(offer.isShown());
    }

    @Test
    public void theNewUserOfferTakesTheUsersNewUserCoupon() {
        // A new-user coupon for user 1: unused (state 0), valid for a week, worth 3 with no
        // minimum spend.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("uid", 1);
        coupon.addProperty("c_type", "1");
        coupon.addProperty("title", "新人会员体验券");
        coupon.addProperty("amount", 3);
        coupon.addProperty("min_spend", 0);
        coupon.addProperty("state", 0);
        coupon.addProperty("expire", LocalDate.now().plusDays(7).toString());
        coupon.addProperty("new_user", true);
        server.store.add("coupons", coupon);
        Screens.login(server, 1);
        // No model is passed, so the tab opens on its first model.
        HuiyuanFragment member = openMemberTab("4110", "");

        // The offer (新人专享 会员模型免费体验) confirmed: its three VIP days, the coupon used.
        Screens.waitFor(() -> Screens.fragment(member.requireActivity(), NewPeopleDialog.class) != null);
        Screens.fragment(member.requireActivity(), NewPeopleDialog.class).getView().findViewById(R.id.v_touch).performClick();
        // State 1 marks the coupon used.
        Screens.waitFor(() -> coupon.get("state").getAsInt() == 1);
        // Three VIP days from today set the user's membership end.
        assertEquals(LocalDate.now().plusDays(3).toString(), server.store.get("users", 1).get("vip_expire").getAsString());
        // The 决策矩阵 reading opens in place of the whole-membership offer.
        Screens.waitFor(() -> Screens.shows(member.getView(), "决策矩阵终极解析"));
        // With membership held, the whole-membership offer is hidden.
        assertFalse(member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_whole_member).isShown());
    }

    @Test
    public void aModelBoughtShowsItsReadingAndTheOthersStayLocked() {
        HuiyuanFragment member = openWithKellyBought();
        View offer = member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_member);
        // Holding the Kelly model hides the price offer on its tab.
        assertFalse(offer.isShown());
        View kelly = current(member).getView();
        assertTrue(Screens.shows(kelly, "凯利指数AI解析"));
        // The reading carries this match's 欧赔 triple built by `europeOdds`.
        assertTrue(Screens.shows(kelly, europeOdds(server.store.get("matches", 4110))));
        assertFalse(Screens.shows(kelly, "开通会员即可查看该模型分析"));

        // 球队走势 (type 35) was not bought: its tab offers its prices and its page stays locked.
        SlidingTabLayout tabs = member.getView().findViewById(R.id.tabs);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        Screens.settle(1000);
        assertEquals("球队走势", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        assertTrue(offer.isShown());
        // Its offer lists the first tier's price, so the offer follows the selected model.
        assertTrue(Screens.shows(offer, "¥" + server.store.rows("model_shops").get(0).get("price").getAsString()));
        // Each tap on a model is counted for the user.
        assertTrue(server.store.select("vip_menu_clicks", "uid", 1).stream().anyMatch(c -> c.get("menu").getAsInt() == 35));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aBoughtKellyModelListsTheCompaniesKellyFiguresBeforeAnyFilter() {
        HuiyuanFragment member = openWithKellyBought();
        // No company was picked in the filter yet: every company is listed with its Kelly figures
        // (the screen is tall enough for the list to be built without scrolling).
        for (JsonObject company : server.store.rows("model_companies")) {
            // The company name comes from the `companies` table by the id stored in
            // `model_companies`.
            String name = server.store.get("companies", company.get("id").getAsInt()).get("name").getAsString();
            // Each company is waited for in turn, since the figures load after the page shows.
            Screens.waitFor(() -> Screens.shows(current(member).getView(), name));
        }
    }

    @Test
    public void theModelsShownAreTheUsersChoiceKeptOnTheServer() {
        Screens.login(server, 1);
        HuiyuanFragment member = openMemberTab("4110", "");
        // 决策矩阵 comes first; to a user who is no member it offers the whole membership.
        View whole = member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_whole_member);
        // A user with no membership sees the whole-membership offer on the first model.
        assertTrue(whole.isShown());
        SlidingTabLayout tabs = member.getView().findViewById(R.id.tabs);
        // The tab count and the first two titles are kept to compare after the change.
        int shown = tabs.getTabCount();
        String first = tabs.getTitleView(0).getText().toString();
        String second = tabs.getTitleView(1).getText().toString();

        // The user takes the first model off the list and saves the choice.
        member.getView().findViewById(R.id.iv_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView common = menu.findViewById(R.id.rv_common);
        Screens.waitFor(() -> common.getChildCount() > 0);
        // Tapping the first model in the common list takes it off the choice.
        common.getChildAt(0).performClick();
        menu.findViewById(R.id.tv_sure).performClick();
        // The choice is saved to the server under this settings key.
        Screens.waitFor(() -> server.store.find("settings", "key", "user_match_vip_menu") != null);
        String saved = server.store.find("settings", "key", "user_match_vip_menu").get("val").getAsString();
        // The saved value joins the models with ##, one fewer than before: 5 shown would save 4.
        assertEquals(shown - 1, saved.split("##").length);
        // The tabs rebuild from the saved choice, so the second model moves to the front.
        Screens.waitFor(() -> tabs.getTabCount() == shown - 1);
        assertEquals(second, tabs.getTitleView(0).getText().toString());
        // The removed model is on no tab.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertFalse(first.equals(tabs.getTitleView(i).getText().toString()));
        }
    }

    @Test
    public void aPurchaseEndsWithItsLastDayAndAFinishedMatchIsOpenToAll() {
        JsonObject ended = new JsonObject();
        ended.addProperty("uid", 1);
        ended.addProperty("type", 36);
        // The purchase ended yesterday, so it no longer opens the model.
        ended.addProperty("expire", LocalDate.now().minusDays(1).toString());
        server.store.add("user_vip_models", ended);
        Screens.login(server, 1);
        HuiyuanFragment member = openMemberTab("4110", "36");
        // The offer is shown again as if nothing were bought.
        assertTrue(member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_member).isShown());
        assertTrue(Screens.shows(current(member).getView(), "开通会员即可查看该模型分析"));

        // A match that is over: its models are read by anyone.
        member = openMemberTab("2237105", "36");
        assertFalse(member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_member).isShown());
        // The reading of a finished match shows with no purchase.
        assertTrue(Screens.shows(current(member).getView(), europeOdds(server.store.get("matches", 2237105))));
    }

    @Test
    public void aMemberReadsEveryModelOfTheMatch() {
        JsonObject user = server.store.get("users", 1);
        // A member with 30 days left reads every model.
        user.addProperty("vip_level", 1);
        user.addProperty("vip_expire", LocalDate.now().plusDays(30).toString());
        Screens.login(server, 1);
        HuiyuanFragment member = openMemberTab("4110", "");
        JsonObject match = server.store.get("matches", 4110);
        String odds = europeOdds(match);
        // 竞彩热度 shows the first value of the `had` sales array with .0%, for example 45 giving
        // 45.0%.
        String heat = server.store.find("lottery_sales", "match_id", 4110).getAsJsonArray("had").get(0).getAsInt() + ".0%";
        SlidingTabLayout tabs = member.getView().findViewById(R.id.tabs);
        View offer = member.getView().findViewById(R.id.fl_empty).findViewById(R.id.in_member);
        // The tabs show one fewer than the rows in `member_models`.
        assertEquals(server.store.rows("member_models").size() - 1, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            String model = tabs.getTitleView(i).getText().toString();
            ((View) tabs.getTitleView(i).getParent()).performClick();
            Screens.settle(300);
            // The model name is the failure message, so a failing model is named.
            assertFalse(model, offer.isShown());
            // 独家盘路 is checked for the hidden offer only, not for a reading.
            if ("独家盘路".equals(model)) {
                continue;
            }
            // Each model's reading of the match, with the match's odds (竞彩热度: its sales).
            String shown = "竞彩热度".equals(model) ? heat : odds;
            Screens.waitFor(() -> Screens.shows(current(member).getView(), shown));
            assertFalse(model, Screens.shows(current(member).getView(), "开通会员即可查看该模型分析"));
        }
    }

    /** User 1, who bought the Kelly model (type 36) for six more days, on match 4110's member tab. */
    private HuiyuanFragment openWithKellyBought() {
        // The purchase runs six more days from today, so it is still valid.
        JsonObject bought = new JsonObject();
        bought.addProperty("uid", 1);
        bought.addProperty("type", 36);
        bought.addProperty("expire", LocalDate.now().plusDays(6).toString());
        server.store.add("user_vip_models", bought);
        Screens.login(server, 1);
        return openMemberTab("4110", "36");
    }

    private static String europeOdds(JsonObject match) {
        // Joins the home, draw and away 欧赔 values with spaces, for example 2.10, 3.30 and 3.40
        // giving "2.10 3.30 3.40", the form the reading shows.
        JsonObject odds = match.getAsJsonObject("odds");
        return odds.get("europe_home").getAsString() + " " + odds.get("europe_draw").getAsString() + " " + odds.get("europe_away").getAsString();
    }

    /** The model page the member tab shows. */
    static Fragment current(HuiyuanFragment member) {
        // The pager's current item picks the page from the adapter.
        NoScrollViewPager pager = member.getView().findViewById(R.id.vp_main);
        return ((cn.belrotec.score.common.PageFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /**
     * The detail of a match opened on its 会员 tab with a model picked, as a hit-rate row opens
     * it, for a user who has passed the first-visit guide.
     */
    static HuiyuanFragment openMemberTab(String matchId, String vipType) {
        // Marks the first-visit guide as passed so that it does not cover the tab.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        Application app = RuntimeEnvironment.getApplication();
        // The start call is made with the application as context, and its intent is read back
        // below.
        MatchDetailActivity.start(app, null, matchId, "4", vipType, 0, 0);
        // The recorded intent is used to open the detail under test control.
        MatchDetailActivity detail = Screens.open(MatchDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // A one-slot array lets the lambda store the fragment it finds.
        HuiyuanFragment[] member = new HuiyuanFragment[1];
        Screens.waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Only a resumed member fragment counts, so one still being set up is skipped.
                if (f instanceof HuiyuanFragment && f.isResumed()) {
                    member[0] = (HuiyuanFragment) f;
                }
            }
            return member[0] != null;
        });
        // Lets the tab's loads settle before the tests read it.
        Screens.settle(1000);
        return member[0];
    }
}
