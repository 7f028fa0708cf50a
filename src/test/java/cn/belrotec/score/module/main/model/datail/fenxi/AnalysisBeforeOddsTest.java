/*
 * Checks the 赛前指数 section of a match's 分析 page against the store's europe odds for match 1002.
 * moves() picks one company's rows from odds_moves and sorts them by time. assertOdds() then reads
 * the company name and the 欧赔 row's opening and latest cells from the section. The test first
 * checks the default company, which is the first stored company with such odds. It then picks the
 * next such company in the section's picker, waits for its name to show and checks again.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.main.model.datail.ExponentFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetails;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 赛前指数 of the 分析 page: one company's opening and latest 欧赔 of the match, and another
 * company's once it is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisBeforeOddsTest {

    /**
     * Set up before each test; moves() and the expected companies read from its store.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test gets a fresh server from Screens, and tearDown closes it again through
        // Screens.close().
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void oddsOfTheCompanyPicked() {
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        ExponentFragment analysis = MatchDetails.page(detail, "分析", ExponentFragment.class);
        RecyclerView sections = analysis.getView().findViewById(R.id.zhiboList);
        // Companies without europe odds for the match are dropped, so get(0) and get(1) below
        // always have at least one move. The test needs two such companies, or get(1) throws.
        List<JsonObject> companies = server.store.rows("companies").stream()
                .filter(c -> !moves(c).isEmpty()).collect(Collectors.toList());
        // The section is expected to open on the first stored company that has odds, with no pick
        // made.
        assertOdds(MatchDetails.row(sections, "赛前指数"), companies.get(0));

        // Tapping the company name opens the picker; its finish button must be shown before a pick
        // is made.
        MatchDetails.row(sections, "赛前指数").findViewById(R.id.tv_company).performClick();
        Screens.waitFor(() -> detail.findViewById(R.id.tv_finish) != null && detail.findViewById(R.id.tv_finish).isShown());
        // The pick is given as a position among all stored companies, not within the filtered
        // list, so indexOf looks it up in the full rows.
        Screens.pick(detail, server.store.rows("companies").indexOf(companies.get(1)));
        detail.findViewById(R.id.tv_finish).performClick();
        // The name changes first; settle(300) then lets the odds cells of the new company fill
        // before they are read.
        Screens.waitFor(() -> Screens.shows(MatchDetails.row(sections, "赛前指数"), companies.get(1).get("name").getAsString()));
        Screens.settle(300);
        assertOdds(MatchDetails.row(sections, "赛前指数"), companies.get(1));
    }

    /** The company's name, and its first and last 欧赔 of the match as the 欧赔 row shows them. */
    private void assertOdds(View section, JsonObject company) {
        assertEquals(company.get("name").getAsString(), text(section, R.id.tv_company));
        List<JsonObject> moves = moves(company);
        // Moves are oldest first, so first is the opening 欧赔 and last is the latest one. With a
        // single move both are the same row.
        JsonObject first = moves.get(0), last = moves.get(moves.size() - 1);
        View row = null;
        for (TextView type : Screens.textViews(section)) {
            // The loop does not break, so if the section held several 欧赔 labels the last one would
            // be used.
            if (type.getId() == R.id.tv_type && "欧赔".contentEquals(type.getText())) {
                row = (View) type.getParent();
                // Climbs from the label's parent up through its ancestors until one holds the
                // latest-odds cells. That ancestor is the whole row, whatever nesting the label
                // sits in.
                while (row.findViewById(R.id.tv_js_home_all) == null) {
                    row = (View) row.getParent();
                }
            }
        }
        // The cp cells must show the first move's o1, o2 and o3, and the js cells the last move's,
        // compared as the exact strings stored.
        assertEquals(first.get("o1").getAsString(), text(row, R.id.tv_cp_home_all));
        assertEquals(first.get("o2").getAsString(), text(row, R.id.tv_cp_pankou_all));
        assertEquals(first.get("o3").getAsString(), text(row, R.id.tv_cp_guest_all));
        assertEquals(last.get("o1").getAsString(), text(row, R.id.tv_js_home_all));
        assertEquals(last.get("o2").getAsString(), text(row, R.id.tv_js_pankou_all));
        assertEquals(last.get("o3").getAsString(), text(row, R.id.tv_js_guest_all));
    }

    /** The company's 欧赔 of the match, oldest first. */
    private List<JsonObject> moves(JsonObject company) {
        // Only rows with kind "europe" for this company count. Sorting by op_time is what makes
        // index 0 the opening odds, whatever order the store returns.
        return server.store.select("odds_moves", "match_id", 1002).stream()
                .filter(m -> m.get("kind").getAsString().equals("europe") && m.get("company_id").getAsInt() == company.get("id").getAsInt())
                .sorted(Comparator.comparingLong(m -> m.get("op_time").getAsLong())).collect(Collectors.toList());
    }

    /**
     * The id must name a TextView inside the view; otherwise the cast or the getText call throws.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
