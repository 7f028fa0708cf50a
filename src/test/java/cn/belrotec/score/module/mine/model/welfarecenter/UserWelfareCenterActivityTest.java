/*
 * Drives the welfare centre the way a user reaches it, from the main screen's tab 4, against the
 * store of the server that Screens hands out in setUp and closes in tearDown. open() waits until
 * the tab bar holds one tab per welfare_menu row. page() taps a tab by its shown name and then
 * finds the loaded fragment by its type. The tests read step states, a claim written to
 * giftbag_receipts, the earn-points ledger, and the first-pay page after the activity is
 * recreated. Each test logs in user 1 before opening.
 */
package cn.belrotec.score.module.mine.model.welfarecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mall.MallScreens;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The welfare centre from 我的's 福利 entry: the server's tabs with what is ready in each, a
 * reached step claimed, the gift bag for sale priced, and the earn-points page with the gains of
 * the points ledger.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWelfareCenterActivityTest {

    /**
     * The server's data store, which the tests read to count menu rows and to check what a claim
     * or the points log holds.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Taken anew before each test and paired with Screens.close() in tearDown, so no screen
        // from one test is left for the next.
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The welfare centre as 我的 opens it, its tabs shown. */
    private UserWelfareCenterActivity open() {
        MainActivity main = Screens.main();
        // Tab index 4 is the one WalletScreens.fromMine also opens, and ll_lottery is the entry on
        // it that starts the welfare centre.
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_lottery).performClick();
        UserWelfareCenterActivity centre = Screens.next(main, UserWelfareCenterActivity.class);
        TabLayout tabs = centre.findViewById(R.id.tabs);
        // The tabs arrive from the server, so their count is polled against the welfare_menu rows
        // instead of being read once; an empty menu ends the wait at zero tabs.
        Screens.waitFor(() -> tabs.getTabCount() == server.store.rows("welfare_menu").size());
        return centre;
    }

    /** Selects the tab with the name, as the user taps it; that tab's page. */
    private static View page(UserWelfareCenterActivity centre, String name, String type) {
        TabLayout tabs = centre.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Names are matched on each tab's custom view, not on the tab's own text. Every tab
            // whose name matches is clicked, and a name that matches no tab clicks nothing.
            if (name.equals(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        // Gives the pager time to switch and create the selected page before its fragments are
        // searched.
        Screens.settle(500);
        for (UserWelfareCenterTwoFragment fragment : Screens.fragments(centre, UserWelfareCenterTwoFragment.class)) {
            // The tab name and the fragment type are given separately, for example 邀请 with "share"
            // and 首充 with "firstPay", because the page is found by the fragment's type string.
            if (type.equals(fragment.getType())) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void inviteStepClaimedAndEarnPoints() {
        // User 1 is the one whose invites, receipts and points the asserts below read.
        Screens.login(server, 1);
        UserWelfareCenterActivity centre = open();
        TabLayout tabs = centre.findViewById(R.id.tabs);
        // 邀请: two friends invited, the one-friend step is ready.
        View invite = tabs.getTabAt(2).getCustomView();
        assertEquals("邀请", Screens.text(invite, R.id.tv_name));
        // tv_has counts the steps ready to claim. Only the one-friend step is reached with two
        // friends invited, so the count is 1.
        assertEquals("1", Screens.text(invite, R.id.tv_has));

        View page = page(centre, "邀请", "share");
        RecyclerView steps = page.findViewById(R.id.rv_list);
        // The steps of one and of three friends.
        Screens.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        assertEquals("1人", Screens.text(MallScreens.bound(steps, 0), R.id.tv_con_2));
        assertEquals("领取", Screens.text(MallScreens.bound(steps, 0), R.id.tv_state));
        assertEquals("3人", Screens.text(MallScreens.bound(steps, 1), R.id.tv_con_2));
        assertEquals("邀请", Screens.text(MallScreens.bound(steps, 1), R.id.tv_state));
        // Row 1 needs three friends and two are invited, so 3 − 2 = 1 and the row asks for one
        // more.
        assertTrue(Screens.shows(MallScreens.bound(steps, 1), "再邀请1人"));

        // The label turns to 已领取 only after the server answers, so it is polled instead of
        // asserted at once.
        Screens.row(steps, 0).findViewById(R.id.tv_state).performClick();
        Screens.waitFor(() -> "已领取".equals(Screens.text(MallScreens.bound(steps, 0), R.id.tv_state)));
        // The claim is stored as a giftbag_receipts row for user 1, and the gift bag claimed is
        // checked through that row's giftbag_id.
        assertEquals(11, server.store.find("giftbag_receipts", "uid", 1).get("giftbag_id").getAsInt());

        // 立即邀请: the earn-points page, with the points gained.
        page.findViewById(R.id.bt_main_button).performClick();
        UserGetSilkBagActivity earn = Screens.next(centre, UserGetSilkBagActivity.class);
        // The total is asserted straight after the screen starts, with no wait.
        assertEquals("300", Screens.text(earn.getWindow().getDecorView(), R.id.tv_total_point));
        RecyclerView ledger = earn.findViewById(R.id.rv_list);
        // A 签到奖励 row appearing shows the ledger has loaded before 任务奖励 and 积分兑换 are looked up.
        Screens.waitFor(() -> MallScreens.row(ledger, "签到奖励") != null);
        View row = MallScreens.row(ledger, "任务奖励");
        assertEquals("+10", Screens.text(row, R.id.tv_balance_change));
        long opTime = server.store.find("points_log", "type", "task").get("op_time").getAsLong();
        // op_time is stored in seconds, hence the × 1000. The text is formatted in the China
        // locale with four spaces between the date and the time, as the row shows it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd    HH:mm", Locale.CHINA).format(new Date(opTime * 1000)),
                Screens.text(row, R.id.tv_banlance_time));
        // Spendings are not gains.
        assertNull(MallScreens.row(ledger, "积分兑换"));
    }

    @Test
    public void giftBagForSale() {
        Screens.login(server, 1);
        // The 首充 tab's page has the type firstPay. 首充专享 appearing shows its content is in before
        // the price is read.
        View page = page(open(), "首充", "firstPay");
        Screens.waitFor(() -> Screens.shows(page, "首充专享"));
        assertEquals("￥6购买", Screens.text(page, R.id.bt_main_button));
        RecyclerView coupons = page.findViewById(R.id.rv_single_list);
        // The gift bag's coupon list must hold a 方案抵扣券 row.
        assertTrue(MallScreens.row(coupons, "方案抵扣券") != null);
    }

    @Test
    public void giftBagStaysWhenTheScreenTurns() {
        Screens.login(server, 1);
        UserWelfareCenterActivity centre = open();
        page(centre, "首充", "firstPay");
        // recreate() replaces the activity instance, so the old centre reference is not used
        // again.
        centre.recreate();
        // A longer settle, because the new activity must be created and must fetch its tabs again.
        Screens.settle(1000);
        // The new instance is taken from ActivityCollector's top, and page() must find a rebuilt
        // 首充 page on it.
        View page = page((UserWelfareCenterActivity) ActivityCollector.getTopActivity(), "首充", "firstPay");
        Screens.waitFor(() -> Screens.shows(page, "首充专享"));
    }
}
