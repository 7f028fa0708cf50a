/*
 * Each test starts from a reset StandInServer store via Screens.server, opens MainActivity through
 * Screens, changes server rows, and runs the main looper until the screen reacts. tearDown ends
 * every screen opened in the test, so receivers they registered in shared hubs do not reach the
 * next test. The checks cover tab switches requested over LiveDataBus; the kept sign and user and
 * their loss once the server drops the sign; a goal window only for followed matches; the update
 * and open-image dialogs; and those dialogs surviving recreate.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.ExpertMainFragment;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.module.mine.model.MineFragment;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.worldcup.WorldCupFragment;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home shell: its five tabs and the switches other screens ask for, the sign and the user
 * kept and dropped, and what it shows over any screen (a goal, a new version, the open image).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
        // Drops whatever DialogManageUtils still holds from an earlier test in the same process
        // before this test's screens show dialogs.
        DialogManageUtils.getInstance().removeAll();
    }

    @After
    public void tearDown() {
        // Runs even when an assertion failed, so destroyed screens unregister before the next
        // test.
        Screens.close();
    }

    @Test
    public void theFiveTabsShowTheirPagesAndOtherScreensSwitchThemThroughTheBus() {
        MainActivity main = Screens.main();
        CommonTabLayout tabs = main.findViewById(R.id.bnb_home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        // The titles must match exactly, including the space between the two characters.
        assertEquals(Arrays.asList("比 赛", "直 播", "决 策", "竞 猜", "我 的"), titles);
        assertTrue(Screens.shownTab(main) instanceof MatchCenterFragment);

        // Index 4 is the last tab; with nobody signed in, its page offers login.
        Fragment mine = Screens.tab(main, 4);
        assertTrue(mine instanceof MineFragment);
        assertTrue(Screens.shows(mine.requireView(), "登录/注册"));
        assertTrue(Screens.tab(main, 2) instanceof HomeFragment);

        // The plan-writing entry asks for the expert tab's panel.
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).postData("simple");
        // A bus post is delivered on the main thread, so the looper must run before the tab
        // changes.
        Screens.settle(300);
        assertEquals(3, tabs.getCurrentTab());
        Fragment expert = Screens.shownTab(main);
        assertTrue(expert instanceof ExpertMainFragment);
        ViewPager expertPages = expert.requireView().findViewById(R.id.mviewpager);
        // Item 2 is the expert page's third panel.
        assertEquals(2, expertPages.getCurrentItem());

        LiveDataBus.INSTANCE.with("switchWorldCup", String.class).postData("simple");
        Screens.settle(300);
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(Screens.shownTab(main) instanceof WorldCupFragment);

        // A screen above the home asks for the match tab's second panel: it closes first.
        LoginActivity.start(main, main, "0");
        // next checks that main recorded a start of LoginActivity and builds it from that intent.
        LoginActivity login = Screens.next(main, LoginActivity.class);
        // Of the list 0, 1, 1, the checks below confirm bottom tab 0 and item 1 of the football
        // pager.
        LiveDataBus.INSTANCE.with("SWITCHFRAGMENT", List.class).postData(Arrays.asList(0, 1, 1));
        Screens.settle(300);
        // The screen above is finishing while main stays, which brings the home back to the front.
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(0, tabs.getCurrentTab());
        // The match centre's first child fragment is the football page.
        Fragment football = Screens.shownTab(main).getChildFragmentManager().getFragments().get(0);
        assertTrue(football instanceof MatchFragment);
        ViewPager footballPages = football.requireView().findViewById(R.id.view_pager2);
        assertEquals(1, footballPages.getCurrentItem());
    }

    @Test
    public void aKeptSignStaysWithItsUserUntilTheServerDropsItThenTheUserIsLoggedOut() {
        // Issues a sign for uid 1, keeps it under LAST_SGIN and loads that user, as LoginActivity
        // would.
        String sign = Screens.login(server, 1);
        MainActivity main = Screens.main();
        // The key is spelled as the app spells it; the sign survives the start of MainActivity.
        assertEquals(sign, SPUtils.get("LAST_SGIN", ""));
        // The phone of the seeded user 1.
        assertEquals("13800000001", DataUserInfo.getInstance().getUserInfoDataBean().getPhone());
        View mine = Screens.tab(main, 4).requireView();
        assertTrue(Screens.shows(mine, "球迷小王"));
        // Customer service knows the user.
        mine.findViewById(R.id.iv_user_custom).performClick();
        // The customer-service click logs under the Unicorn tag, and the last line names the
        // signed-in user's phone.
        assertTrue(lastLog("Unicorn").endsWith("user 13800000001"));
        // Waits until the followed list is filled, so the assertion that it is empty after logout
        // shows it was cleared.
        Screens.waitFor(() -> DataMatchList.getInstance().getFocuseList() != null
                && !DataMatchList.getInstance().getFocuseList().isEmpty());

        // The server forgets the sign; the next time a screen asks for the user, code 2000 comes.
        server.store.rows("signs").removeIf(row -> row.get("sign").getAsString().equals(sign));
        StoneMessage ask = new StoneMessage();
        ask.messageId = MesssageId.UserEvent.RequestUserInfo;
        // Sends the request for the user on the MatchMain channel, the way a screen asks for it.
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, ask);
        // The fault answer clears the user to null.
        Screens.waitFor(() -> DataUserInfo.getInstance().getUserInfoDataBean() == null);
        Screens.settle(300);
        // Logout also empties the followed list loaded earlier.
        assertTrue(DataMatchList.getInstance().getFocuseList().isEmpty());
        assertTrue(Screens.shows(mine, "登录/注册"));
        assertFalse(Screens.shows(mine, "球迷小王"));
        mine.findViewById(R.id.iv_user_custom).performClick();
        // With no user, customer service is told the user is anonymous.
        assertTrue(lastLog("Unicorn").endsWith("user anonymous"));
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Throws when nothing was logged under the tag, because the index would be -1.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void aGoalInAFollowedMatchPopsUpOverTheScreenAndOthersDoNot() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        // Waits until the app holds at least one socket on the zq channel, so events pushed later
        // reach it.
        Screens.waitFor(() -> server.sockets("zq") > 0);
        Screens.waitFor(() -> {
            FootballCellInfo followed = DataMatchList.getInstance().getMatchIdInfo("1002");
            // A force of 1 on match 1002 marks it as followed by user 1.
            return followed != null && followed.getForce() == 1;
        });

        // The event is for match 1004, which the test does not follow.
        server.store.addMatchEvent(1004, 1, true, 30, "莱万多夫斯基");
        Screens.settle(500);
        // After half a second of looper time, no goal window exists for that event.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FootballLiveScoreGoalWindow"));

        server.store.addMatchEvent(1002, 1, true, 55, "努涅斯");
        // The event on followed match 1002 must bring the window up.
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FootballLiveScoreGoalWindow") != null);
        Screens.settle(300);
        DialogFragment goal = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FootballLiveScoreGoalWindow");
        View shown = goal.requireView();
        assertTrue(Screens.shows(shown, "利物浦"));
        assertTrue(Screens.shows(shown, "曼城"));
        assertTrue(Screens.shows(shown, "55'"));
        assertTrue(Screens.shows(shown, "进球 努涅斯"));
        // The window shows the score line built from the match and the new event.
        assertTrue(Screens.shows(shown, "1 : 0"));

        // A tap anywhere on the window dismisses it.
        shown.performClick();
        Screens.settle(300);
        assertFalse(goal.isAdded());
    }

    @Test
    public void aNewerVersionOnTheServerShowsAnUpdateThatCannotBePassedBy() {
        JsonObject version = new JsonObject();
        version.addProperty("version", "2.0.7");
        version.addProperty("title", "新版本");
        version.addProperty("note", "修复比分刷新慢的问题");
        // The download link points at the server's own address.
        version.addProperty("android", server.url() + "download/score-2.0.7.apk");
        // The row must be in place before MainActivity opens, so the version check at startup
        // finds it.
        server.store.add("app_versions", version);
        MainActivity main = Screens.main();

        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog") != null);
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog");
        View shown = update.requireView();
        assertTrue(Screens.shows(shown, "发现新版本2.0.7"));
        assertTrue(Screens.shows(shown, "修复比分刷新慢的问题"));
        // Not cancelable, so back or an outside tap cannot dismiss it.
        assertFalse(update.isCancelable());

        View button = shown.findViewById(R.id.tv_update_positive);
        assertTrue(Screens.shows(shown, "立即更新"));
        button.performClick();
        // The label changes at once on the click, before any download answer arrives.
        assertTrue(Screens.shows(shown, "正在下载"));
        // The stand-in has no package to give: the download fails and can be asked for again.
        Screens.waitFor(button::isEnabled);
        assertTrue(Screens.shows(shown, "立即更新"));
        // After the failure the dialog stays up and offers the update again.
        assertTrue(update.isAdded());
    }

    @Test
    public void theOpenImageOfTheSignAnswerOpensItsGiftBagWhosePaymentStaysUnpaid() {
        // Not the first launch: the open image is shown.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        JsonObject image = new JsonObject();
        image.addProperty("cover1", "banner/open-giftbag.png");
        image.addProperty("open_type", 3);
        JsonObject extra = new JsonObject();
        extra.addProperty("page", "mall.giftbag.detail");
        extra.addProperty("id", "2");
        // With these fields, the tap below leads to HomeSilkBagDetailActivity and an order with
        // item_id 2.
        image.add("extra", extra);
        server.store.add("open_images", image);
        // The image row and the sign are both in place before MainActivity opens and makes its
        // startup requests.
        Screens.login(server, 1);
        MainActivity main = Screens.main();

        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MainMaskDialog") != null);
        DialogFragment mask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainMaskDialog");
        assertTrue(mask.isVisible());
        mask.requireView().findViewById(R.id.iv_mask_image).performClick();
        Screens.settle(300);
        // Tapping the image dismisses the mask before the new screen opens.
        assertFalse(mask.isAdded());
        HomeSilkBagDetailActivity bag = Screens.next(main, HomeSilkBagDetailActivity.class);

        // The coupon count is taken before paying, so it can be compared afterwards.
        int coupons = server.store.select("coupons", "uid", 1).size();
        bag.findViewById(R.id.tv_changer).performClick();
        // tv_changer opened a payment dialog; it is the latest dialog shown.
        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(pay, "待支付"));
        assertTrue(Screens.shows(pay, "¥9.9"));
        pay.findViewById(R.id.ll_pay_alipay).performClick();
        Screens.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the 支付失败 toast the payment dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The order is made and stays unpaid; the bag's coupons don't come.
        JsonObject order = server.store.find("orders", "kind", "giftbag");
        assertEquals(1, order.get("uid").getAsInt());
        assertEquals(2, order.get("item_id").getAsInt());
        // State 0 marks the order as not paid.
        assertEquals(0, order.get("state").getAsInt());
        // No coupons were added for user 1.
        assertEquals(coupons, server.store.select("coupons", "uid", 1).size());
    }

    @Test
    public void theOpenImageStaysWhenTheScreenTurnsAndCloses() {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        JsonObject image = new JsonObject();
        image.addProperty("cover1", "banner/open-giftbag.png");
        server.store.add("open_images", image);
        MainActivity main = Screens.main();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MainMaskDialog") != null);

        // recreate destroys main and builds a new instance, so the old reference no longer shows
        // the screen.
        main.recreate();
        Screens.settle(1000);
        // The rebuilt activity is taken from ActivityCollector as the top activity.
        MainActivity turned = (MainActivity) ActivityCollector.getTopActivity();
        // The FragmentManager restores the dialog under the same tag.
        DialogFragment mask = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("MainMaskDialog");
        assertTrue(mask.isVisible());
        // The close button dismisses the mask as well.
        mask.requireView().findViewById(R.id.tv_mask_close).performClick();
        Screens.settle(300);
        assertFalse(mask.isAdded());
    }

    @Test
    public void theUpdateStaysWhenTheScreenTurns() {
        JsonObject version = new JsonObject();
        version.addProperty("version", "2.0.7");
        version.addProperty("title", "新版本");
        version.addProperty("note", "修复比分刷新慢的问题");
        version.addProperty("android", server.url() + "download/score-2.0.7.apk");
        server.store.add("app_versions", version);
        MainActivity main = Screens.main();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog") != null);

        main.recreate();
        Screens.settle(1000);
        MainActivity turned = (MainActivity) ActivityCollector.getTopActivity();
        // The restored dialog keeps its text and stays non-cancelable after the rebuild.
        DialogFragment update = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("DownLoadDialog");
        assertTrue(Screens.shows(update.requireView(), "发现新版本2.0.7"));
        assertTrue(Screens.shows(update.requireView(), "立即更新"));
        assertFalse(update.isCancelable());
    }
}
