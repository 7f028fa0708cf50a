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
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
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
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        AIPredictionCommonFragment ai = new AIPredictionCommonFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ai).commitNow();
        Screens.settle(500);
        RecyclerView list = ai.getView().findViewById(R.id.rv_list);
        View row = MatchDetails.row(list, "主队主场胜率高");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_buyvip).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_ai_result).getVisibility());
        assertFalse(Screens.shows(row, "2-1"));
        assertEquals("开通", ((TextView) ai.getView().findViewById(R.id.tv_pay)).getText().toString());

        // Only a test gives the user the product, as a payment would.
        JsonObject purchase = new JsonObject();
        purchase.addProperty("uid", 1);
        purchase.addProperty("kind", "ai");
        purchase.addProperty("expire", LocalDate.now().plusDays(30).toString());
        server.store.add("purchases", purchase);
        ((SmartRefreshLayout) ai.getView()).autoRefresh();
        Screens.waitFor(() -> Screens.shows(list, "2-1"));
        row = MatchDetails.row(list, "2-1");
        assertEquals(View.GONE, row.findViewById(R.id.ll_buyvip).getVisibility());
        assertTrue(Screens.texts(row.findViewById(R.id.ll_ai_result)).containsAll(Arrays.asList("2.40", "3.50", "2.75")));
        assertEquals("续费", ((TextView) ai.getView().findViewById(R.id.tv_pay)).getText().toString());
    }
}
