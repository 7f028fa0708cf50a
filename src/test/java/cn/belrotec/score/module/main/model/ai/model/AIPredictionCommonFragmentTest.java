/*
 * The test adds AIPredictionCommonFragment to MainActivity itself and gives user 1 100 coins. It
 * then checks the locked rows and the 开通 button. Next it pays with Alipay, which leaves an unpaid
 * order and the rows still locked, and then with coins, which takes the price off the balance and
 * shows the pick, odds and score with 续费. The payment sheet is reached through payDialog.
 */
package cn.belrotec.score.module.main.model.ai.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetails;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase check of the AI predictions (nothing in the app opens them, so the page is hosted
 * here): locked until the user holds the AI product, then the pick and the score are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AIPredictionCommonFragmentTest {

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
    public void predictionsStayLockedUntilBought() {
        // The first ai_prices row is the product; its price is both what the sheet shows and what
        // coins pay.
        JsonObject product = server.store.rows("ai_prices").get(0);
        // Coins are stored as a string, which the balance check later reads as a BigDecimal.
        server.store.get("users", 1).addProperty("coins", "100");
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        AIPredictionCommonFragment ai = new AIPredictionCommonFragment();
        // commitNow makes the view exist at once, so the list can be looked up on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ai).commitNow();
        RecyclerView list = ai.getView().findViewById(R.id.rv_list);
        Screens.waitFor(() -> Screens.shows(list, "主队主场胜率高"));
        View row = MatchDetails.row(list, "主队主场胜率高");
        // While locked, the buy prompt shows and the result block is GONE, so the score 2-1 cannot
        // be seen.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_buyvip).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_ai_result).getVisibility());
        assertFalse(Screens.shows(row, "2-1"));
        assertEquals("开通", ((TextView) ai.getView().findViewById(R.id.tv_pay)).getText().toString());

        // An Alipay order stays unpaid and changes nothing; coins pay at once and open the list.
        ai.getView().findViewById(R.id.tv_pay).performClick();
        View pay = payDialog(ai);
        assertTrue(Screens.shows(pay, product.get("price").getAsString() + "球币"));
        // An Alipay choice creates an order of kind "ai" that stays in state 0.
        pay.findViewById(R.id.ll_alipay).performClick();
        Screens.waitFor(() -> !server.store.select("orders", "kind", "ai").isEmpty());
        // Settling lets any follow-up of that order show, so the still-locked list is a real
        // result.
        Screens.settle(500);
        assertEquals(0, server.store.select("orders", "kind", "ai").get(0).get("state").getAsInt());
        assertFalse(Screens.shows(list, "2-1"));
        ai.getView().findViewById(R.id.tv_pay).performClick();
        // The coin payment is the second ai order, so the wait below counts two.
        payDialog(ai).findViewById(R.id.tv_coilpay).performClick();
        Screens.waitFor(() -> server.store.select("orders", "kind", "ai").size() == 2);
        // The balance must drop by exactly the price: a price of 30 would leave 70.
        assertEquals(new BigDecimal(100).subtract(new BigDecimal(product.get("price").getAsString())),
                new BigDecimal(server.store.get("users", 1).get("coins").getAsString()));
        Screens.waitFor(() -> Screens.shows(list, "2-1"));
        row = MatchDetails.row(list, "2-1");
        assertEquals(View.GONE, row.findViewById(R.id.ll_buyvip).getVisibility());
        // Once bought, the result block holds the three odds 2.40, 3.50 and 2.75.
        assertTrue(Screens.texts(row.findViewById(R.id.ll_ai_result)).containsAll(Arrays.asList("2.40", "3.50", "2.75")));
        assertEquals("续费", ((TextView) ai.getView().findViewById(R.id.tv_pay)).getText().toString());
    }

    /** The way-to-pay sheet that 开通 opens. */
    private static View payDialog(AIPredictionCommonFragment ai) {
        // The sheet is added under the fragment's child manager with the tag "rechargeTypeDialog",
        // so the method waits until that tag is found.
        Screens.waitFor(() -> ai.getChildFragmentManager().findFragmentByTag("rechargeTypeDialog") != null);
        RechargeTypeDialog dialog = (RechargeTypeDialog) ai.getChildFragmentManager().findFragmentByTag("rechargeTypeDialog");
        // The decor view of the sheet's window holds its buttons, such as ll_alipay and
        // tv_coilpay.
        return dialog.getDialog().getWindow().getDecorView();
    }
}
