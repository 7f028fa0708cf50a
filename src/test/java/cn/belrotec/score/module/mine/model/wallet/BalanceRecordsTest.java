/*
 * Checks user 1's 球币明细, reached from the 我的 tab's coin entry through the recharge screen. The
 * gains, spendings and all checkboxes filter the same list, checked by two rows: 签到 (a gain) and
 * 查看方案 (a spending). A month is then picked, and the count shown and the rows listed are compared
 * with the coins_log rows in the store whose op_time falls in that month.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A balance's records (球币明细): all, only gains, only spendings, and those of a month picked. */
@RunWith(RobolectricTestRunner.class)
public class BalanceRecordsTest {

    /**
     * Fresh per test; its coins_log rows are counted for the picked month.
     */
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
    public void recordsAreFilteredByDirectionAndMonth() {
        Screens.login(server, 1);
        // Opens the 我的 tab's coin entry, which leads to the recharge screen; its toolbar menu
        // opens the records.
        UserReChargeMainActivity recharge = WalletScreens.fromMine(R.id.ll_coin, UserReChargeMainActivity.class);
        recharge.findViewById(R.id.tv_toolbar_menu).performClick();
        UserCoinDetailActivity detail = Screens.next(recharge, UserCoinDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        // The unfiltered list holds both a spending (查看方案) and a gain (签到).
        Screens.waitFor(() -> Screens.row(records, "查看方案") != null && Screens.row(records, "签到") != null);

        ((CheckBox) screen.findViewById(R.id.cb_in)).setChecked(true);
        Screens.waitFor(() -> Screens.row(records, "查看方案") == null && Screens.row(records, "签到") != null);
        // Gains only: one record, shown as 共1笔.
        assertEquals("共1笔", Screens.text(screen, R.id.tv_bill));
        ((CheckBox) screen.findViewById(R.id.cb_out)).setChecked(true);
        Screens.waitFor(() -> Screens.row(records, "查看方案") != null && Screens.row(records, "签到") == null);
        ((CheckBox) screen.findViewById(R.id.cb_all)).setChecked(true);
        Screens.waitFor(() -> Screens.row(records, "查看方案") != null && Screens.row(records, "签到") != null);

        // A month from the picker: its records only, counted by the store.
        screen.findViewById(R.id.tv_type).performClick();
        // Picks the picker's item at index 1 and confirms it; the label then shows the month
        // chosen.
        Screens.pick(detail, 1);
        detail.findViewById(R.id.tv_finish).performClick();
        Screens.settle(500);
        // The label's format, for example a label in yyyy年M月 form, is parsed back into a
        // YearMonth.
        YearMonth month = YearMonth.parse(Screens.text(screen, R.id.tv_type), DateTimeFormatter.ofPattern("yyyy年M月"));
        // Counts user 1's store rows whose op_time falls in that month, the count the screen
        // should show.
        long count = server.store.select("coins_log", "uid", 1).stream().filter(r -> month.equals(monthOf(r))).count();
        Screens.waitFor(() -> Screens.text(screen, R.id.tv_bill).equals("共" + count + "笔"));
        // An empty month still leaves one item in the adapter, so one is taken off when the count
        // is 0: 0 records with 1 item gives 0 = 1 − 1.
        assertEquals(count, records.getAdapter().getItemCount() - (count == 0 ? 1 : 0));
    }

    private static YearMonth monthOf(JsonObject row) {
        // op_time is in epoch seconds and is read in the system default zone to find its month.
        return YearMonth.from(Instant.ofEpochSecond(row.get("op_time").getAsLong()).atZone(ZoneId.systemDefault()));
    }
}
