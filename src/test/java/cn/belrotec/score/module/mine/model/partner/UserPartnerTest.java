/*
 * Drives the partner programme's screens under Robolectric against a server whose store each test
 * seeds and then reads back to check what the screens sent. Every test gets a fresh server in
 * setUp and closes the screens in tearDown. badge() is the shared entry: it opens the 我的 tab and
 * taps the partner badge, and the signed-in uid decides which screen follows, the join page or the
 * centre. The centre then opens the team, bill and poster screens, and period() switches the
 * bill's tabs and checks each period's first and last day.
 */
package cn.belrotec.score.module.mine.model.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mall.MallScreens;
import cn.belrotec.score.module.mine.model.UserPartnerJoinUsActivity;
import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The partner programme from 我的's partner badge: a user joins and applies (and withdraws), a
 * partner sees the centre's month figures, the team with its days, the bill by period, posters.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPartnerTest {

    /**
     * Replaced in each setUp; tests add rows to server.store before logging in and look up rows
     * such as partners, orders and users in it afterwards.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // A new server per test, so rows one test adds or removes never reach the next.
        server = Screens.server();
    }

    @After
    public void tearDown() {
        // Closes what the test opened so the next test starts from no open activity.
        Screens.close();
    }

    /** Taps the partner badge of 我的 as the signed-in user. */
    private static MainActivity badge() {
        // The main activity is opened after the caller's login, so the 我的 tab shows that user's
        // badge.
        MainActivity main = Screens.main();
        // Tab index 4 is the 我的 tab used by every test here; requireView fails at once if its
        // fragment has no view yet.
        Screens.tab(main, 4).requireView().findViewById(R.id.iv_parner).performClick();
        return main;
    }

    /** Picks the bill's period tab; its first and last day shown once its bill came. */
    private static void period(UserPartnerBillActivity bill, int tab, LocalDate from, LocalDate to) {
        // The decor view covers the whole window, so text lookups find the date labels wherever
        // they sit.
        View page = bill.getWindow().getDecorView();
        Screens.tab((SegmentTabLayout) bill.findViewById(R.id.play_tabs), tab);
        // The start date is the wait condition; the end date is read only after it changes, so
        // both come from the same period's bill.
        Screens.waitFor(() -> from.toString().equals(Screens.text(page, R.id.tv_start_date)));
        assertEquals(to.toString(), Screens.text(page, R.id.tv_end_date));
    }

    /**
     * Turns an ISO day (yyyy-MM-dd) into the slashed yyyy/MM/dd form that the team and bill rows
     * print.
     */
    private static String day(String isoDay) {
        return LocalDate.parse(isoDay).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    @Test
    public void joinApplyAndWithdraw() {
        // User 2 has no partners row yet, so the badge leads to the join page and not to the
        // centre.
        Screens.login(server, 2);
        UserPartnerJoinUsActivity join = Screens.next(badge(), UserPartnerJoinUsActivity.class);
        RecyclerView desc = join.findViewById(R.id.rv_partner_list);
        // The page's description rows arrive asynchronously; waiting for all three keeps the next
        // lookup from missing a row.
        Screens.waitFor(() -> desc.getAdapter() != null && desc.getAdapter().getItemCount() == 3);
        assertTrue(MallScreens.row(desc, "合伙人权益") != null);

        // Joining closes the join page, so that going back from the form does not return to it.
        join.findViewById(R.id.tv_join_us).performClick();
        assertTrue(join.isFinishing());
        UserPartnerApplyInfoActivity apply = Screens.next(join, UserPartnerApplyInfoActivity.class);
        EditText phone = apply.findViewById(R.id.et_user_phone);
        // The form prefills the phone of the signed-in user; the wait covers the time before that
        // value arrives.
        Screens.waitFor(() -> phone.getText().length() > 0);
        assertEquals("13800000002", phone.getText().toString());

        // Every field is needed.
        ((EditText) apply.findViewById(R.id.et_user_name)).setText("路人甲");
        ((EditText) apply.findViewById(R.id.et_id_card)).setText("110101199202021234");
        // The application description is still empty, so the form refuses with a toast and no
        // partners row is written.
        apply.findViewById(R.id.btn_confirm).performClick();
        assertEquals("不能有空", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("partners", "uid", 2));

        ((EditText) apply.findViewById(R.id.et_apply_des)).setText("群主");
        // With all fields filled the application is stored for uid 2 with state 3 and the id card
        // as typed.
        apply.findViewById(R.id.btn_confirm).performClick();
        Screens.waitFor(() -> server.store.find("partners", "uid", 2) != null);
        JsonObject row = server.store.find("partners", "uid", 2);
        assertEquals(3, row.get("state").getAsInt());
        assertEquals("110101199202021234", row.get("idcard").getAsString());
        // After the application is stored, the screen shows the review notice once it has had time
        // to redraw.
        Screens.settle(500);
        assertTrue(Screens.shows(apply.getWindow().getDecorView(), "资质审核"));

        // Withdrawing deletes the stored application and closes the form.
        apply.findViewById(R.id.btn_return_apply).performClick();
        Screens.waitFor(apply::isFinishing);
        assertNull(server.store.find("partners", "uid", 2));
    }

    @Test
    public void centreTeamBillAndPosters() {
        // 路人甲 of the team paid 1200 yuan today: the partner reaches the next level.
        JsonObject order = new JsonObject();
        // The order belongs to uid 2, a member of user 1's team, and is a paid vip order of 1200.
        order.addProperty("uid", 2);
        order.addProperty("kind", "vip");
        order.addProperty("money", "1200.00");
        order.addProperty("state", 1);
        // Seconds since the epoch, taken now, so the order falls into this month, this week and
        // today, as the centre and the bill's tabs below expect.
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        server.store.add("orders", order);
        // User 1 is already a partner, so the badge opens the centre and not the join page.
        Screens.login(server, 1);
        UserPartnerCenterInfoActivity centre = Screens.next(badge(), UserPartnerCenterInfoActivity.class);
        RecyclerView tiles = centre.findViewById(R.id.rv_info_list);
        // Eight tiles once this month's figures have loaded.
        Screens.waitFor(() -> tiles.getAdapter().getItemCount() == 8);
        assertEquals("高级合伙人", Screens.text(centre.getWindow().getDecorView(), R.id.tv_level));
        // Tiles are found by their label, and the value sits in tv_info of the same row.
        assertEquals("1200", Screens.text(MallScreens.row(tiles, "团队消费"), R.id.tv_info));
        assertEquals("1", Screens.text(MallScreens.row(tiles, "消费人数"), R.id.tv_info));
        // Last month: nothing paid, the first level.
        centre.findViewById(R.id.rbtn_2).performClick();
        Screens.settle(200);
        assertEquals("初级合伙人", Screens.text(centre.getWindow().getDecorView(), R.id.tv_level));
        assertEquals("0", Screens.text(MallScreens.row(tiles, "团队消费"), R.id.tv_info));

        // The team, each member with the day of sign-up, found by phone.
        centre.findViewById(R.id.tv_manager).performClick();
        // The team screen opens on top of the centre, which stays open for the bill and poster
        // taps that follow.
        UserPartnerManegeActivity team = Screens.next(centre, UserPartnerManegeActivity.class);
        RecyclerView members = team.findViewById(R.id.rv_partner_list);
        Screens.waitFor(() -> MallScreens.row(members, "看球老李") != null);
        View paid = MallScreens.row(members, "路人甲");
        assertEquals("1200", Screens.text(paid, R.id.tv_pay));
        // Both lines of the time cell show the same day here, joined by a newline.
        assertEquals(day("2025-01-15") + "\n" + day("2025-01-15"), Screens.text(paid, R.id.tv_time));
        ((EditText) team.findViewById(R.id.et_phone)).setText("13800000003");
        team.findViewById(R.id.tv_query).performClick();
        // The phone query leaves only the member whose phone matches, so the paying member's row
        // goes and the queried member's row stays.
        Screens.waitFor(() -> MallScreens.row(members, "路人甲") == null && MallScreens.row(members, "看球老李") != null);

        // The bill of this month, then of last month.
        centre.findViewById(R.id.tv_bill).performClick();
        // Opened from the centre again; the team screen above has not been closed.
        UserPartnerBillActivity bill = Screens.next(centre, UserPartnerBillActivity.class);
        View page = bill.getWindow().getDecorView();
        RecyclerView rows = bill.findViewById(R.id.rv_partner_list);
        Screens.waitFor(() -> MallScreens.row(rows, "路人甲") != null);
        assertEquals("1200", Screens.text(page, R.id.tv_pay));
        // The points are one tenth of the pay here: 1200 spent shows 120 points.
        assertEquals("120", Screens.text(page, R.id.tv_points));
        assertEquals(day("2025-01-15"), Screens.text(MallScreens.row(rows, "路人甲"), R.id.tv_reg_time));
        // The bill opens on this month, starting on its first day.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), Screens.text(page, R.id.tv_start_date));
        // Tab 5 is last month: it runs from the first to the last day of the previous month, and
        // its pay is 0.
        Screens.tab((SegmentTabLayout) bill.findViewById(R.id.play_tabs), 5);
        Screens.waitFor(() -> "0".equals(Screens.text(page, R.id.tv_pay)));
        LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        assertEquals(lastMonth.toString(), Screens.text(page, R.id.tv_start_date));
        assertEquals(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()).toString(), Screens.text(page, R.id.tv_end_date));
        // 本周 and 上周 run Monday to Sunday; 当日 is today: the paid order is back.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        // Tab 2 is this week (Monday to Sunday), tab 3 the week before, which ends on the Sunday
        // just before this Monday, and tab 1 today only.
        period(bill, 2, monday, monday.plusDays(6));
        period(bill, 3, monday.minusWeeks(1), monday.minusDays(1));
        period(bill, 1, LocalDate.now(), LocalDate.now());
        // Today's bill holds the order created at the start of the test.
        assertEquals("1200", Screens.text(page, R.id.tv_pay));

        // The posters that the centre holds.
        centre.findViewById(R.id.tv_ad).performClick();
        UserPartnerPosterActivity posters = Screens.next(centre, UserPartnerPosterActivity.class);
        // getRealCount counts the posters without the banner's looping copies.
        assertEquals(2, ((Banner<?, ?>) posters.findViewById(R.id.banner)).getRealCount());
    }

    @Test
    public void aMemberFoundByPhoneStaysFoundFromPeriodToPeriod() {
        // User 1 is the partner whose team and bill are listed.
        Screens.login(server, 1);
        UserPartnerCenterInfoActivity centre = Screens.next(badge(), UserPartnerCenterInfoActivity.class);
        centre.findViewById(R.id.tv_bill).performClick();
        UserPartnerBillActivity bill = Screens.next(centre, UserPartnerBillActivity.class);
        RecyclerView rows = bill.findViewById(R.id.rv_partner_list);
        // Waits for the unfiltered list before the query, so the change checked next comes from
        // the query.
        Screens.waitFor(() -> MallScreens.row(rows, "看球老李") != null);
        ((EditText) bill.findViewById(R.id.et_phone)).setText("13800000002");
        bill.findViewById(R.id.tv_query).performClick();
        // The query for uid 2's phone leaves only that member's row.
        Screens.waitFor(() -> MallScreens.row(rows, "看球老李") == null && MallScreens.row(rows, "路人甲") != null);
        // Last month's bill of the same phone: 路人甲 again.
        LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        // Switching to last month's tab reloads the rows with the phone still applied, so the same
        // member is listed there.
        period(bill, 5, lastMonth, lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()));
        assertTrue(MallScreens.row(rows, "路人甲") != null);
    }

    @Test
    public void aTeamQueriedTwiceByPhoneKeepsItsRows() {
        Screens.login(server, 1);
        UserPartnerCenterInfoActivity centre = Screens.next(badge(), UserPartnerCenterInfoActivity.class);
        centre.findViewById(R.id.tv_manager).performClick();
        UserPartnerManegeActivity team = Screens.next(centre, UserPartnerManegeActivity.class);
        RecyclerView members = team.findViewById(R.id.rv_partner_list);
        Screens.waitFor(() -> MallScreens.row(members, "路人甲") != null);
        ((EditText) team.findViewById(R.id.et_phone)).setText("13800000003");
        team.findViewById(R.id.tv_query).performClick();
        // After the first query only the member with the queried phone is listed.
        Screens.waitFor(() -> MallScreens.row(members, "路人甲") == null && MallScreens.row(members, "看球老李") != null);
        // The same query a second time, which must leave that member listed.
        team.findViewById(R.id.tv_query).performClick();
        // There is no change to wait for, so the test gives the list a fixed time and then checks
        // the row.
        Screens.settle(500);
        assertTrue(MallScreens.row(members, "看球老李") != null);
    }
}
