/*
 * Tests the 我的门票 screen from the 我的 tab. Tapping a pack fills the count only when the pack fits
 * the tickets held, and the points preview is the count times 5000. Confirming moves tickets into
 * points in the store's users row. Two tests cover a count too long for an int, and the gain
 * filter picked while a second page of ticket_log rows is loading.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.ticket.UserTicketActivity;
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的门票, from the 我的 tab: the tickets held; a ticket pack picked (not more than held) and
 * confirmed turns tickets into points at 5000 a ticket; 明细 lists the ticket records.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTicketActivityTest {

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
    public void ticketsAreExchangedForPoints() {
        JsonObject user = server.store.get("users", 1);
        user.addProperty("ticket", "3");
        // Points are read before the exchange so the gain can be checked as a difference.
        int points = user.get("points").getAsInt();
        Screens.login(server, 1);
        UserTicketActivity tickets = WalletScreens.fromMine(R.id.ll_silk, UserTicketActivity.class);
        View screen = tickets.getWindow().getDecorView();
        assertEquals("3", Screens.text(screen, R.id.tv_total_ticket));

        // More than held is not taken; two are, at 10000 points.
        RecyclerView packs = tickets.findViewById(R.id.common_recycle_view);
        Screens.row(packs, "5个门票").performClick();
        // A 5-ticket pack with 3 held leaves the count empty.
        assertEquals("", Screens.text(screen, R.id.et_ticket));
        Screens.row(packs, "2个门票").performClick();
        assertEquals("2", Screens.text(screen, R.id.et_ticket));
        // 2 × 5000 = 10000 points.
        assertEquals("10000", Screens.text(screen, R.id.tv_point));

        tickets.findViewById(R.id.tv_rechage_sure).performClick();
        View confirm = WalletScreens.dialog();
        assertEquals("确定要使用2门票兑换积分吗？", Screens.text(confirm, R.id.txt_msg));
        confirm.findViewById(R.id.btn_pos).performClick();
        // 3 − 2 leaves 1 ticket, and the users row gains 10000 points.
        Screens.waitFor(() -> "1".equals(Screens.text(screen, R.id.tv_total_ticket)));
        assertEquals("1", user.get("ticket").getAsString());
        assertEquals(points + 10000, user.get("points").getAsInt());

        tickets.findViewById(R.id.tv_toolbar_menu).performClick();
        UserTicketDetailActivity detail = Screens.next(tickets, UserTicketDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.row(records, "兑换积分") != null);
        assertNotNull(Screens.row(records, "赛事奖励"));
        // Only ticket records are listed, so a sign-in record is not.
        assertNull(Screens.row(records, "签到"));
    }

    @Test
    public void aCountTooLongForAnIntIsPricedAndRefused() {
        Screens.login(server, 1);
        UserTicketActivity tickets = WalletScreens.fromMine(R.id.ll_silk, UserTicketActivity.class);
        View screen = tickets.getWindow().getDecorView();
        // Eleven digits: the points preview at 5000 a ticket, and on confirming, more than held.
        ((EditText) tickets.findViewById(R.id.et_ticket)).setText("10000000000");
        // 10000000000 × 5000 = 50000000000000, far over an int's range, and the preview shows it
        // in full.
        assertEquals("50000000000000", Screens.text(screen, R.id.tv_point));
        tickets.findViewById(R.id.tv_rechage_sure).performClick();
        // Confirming compares the count with the 0 tickets held and refuses with 兑换数量超过实际数量.
        assertEquals("兑换数量超过实际数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gainsPickedWhileTheNextPageLoadsAreListedAlone() {
        // Twenty records, so that the second page of all records is full: 19 spendings, 1 gain.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 18; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", 1);
            // op_time is stored as a string of seconds. Each row is one second older than the
            // last, and all are a minute or more before now.
            row.addProperty("op_time", String.valueOf(now - 60 - i));
            row.addProperty("prop", -1);
            row.addProperty("type", "2");
            row.addProperty("type_cn", "参加赛事");
            server.store.add("ticket_log", row);
        }
        Screens.login(server, 1);
        UserTicketActivity tickets = WalletScreens.fromMine(R.id.ll_silk, UserTicketActivity.class);
        tickets.findViewById(R.id.tv_toolbar_menu).performClick();
        UserTicketDetailActivity detail = Screens.next(tickets, UserTicketDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        // 11 items: the first page of 10 records plus one more row, which the next step scrolls
        // to.
        Screens.waitFor(() -> records.getAdapter().getItemCount() == 11);
        // Scrolled to the end, the next page is asked for; 收入 is tapped before it comes.
        Screens.row(records, 10);
        // The click is posted to run after the scroll's load request has gone out, so 收入 is picked
        // while page 2 is pending.
        records.post(() -> detail.findViewById(R.id.cb_in).performClick());
        Screens.settle(1000);
        // After the late page returns, the total and the list hold only the one gain.
        assertEquals("共1笔", Screens.text(detail.getWindow().getDecorView(), R.id.tv_bill));
        assertNotNull(Screens.row(records, "赛事奖励"));
        assertNull(Screens.row(records, "参加赛事"));
    }
}
