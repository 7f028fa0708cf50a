/*
 * Checks the 欧赔 history screen for match 1002 against the server store's odds moves. The test
 * reaches it through the 利物浦 detail's 分析 page, its second odds segment and the 皇冠 row, then
 * switches company from the strip. For each company, assertMoves reads the expected moves from
 * moves() and compares them row by row with the list, in text, colour and the 初 marker.
 */
package cn.belrotec.score.module.main.model.datail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.SegmentTabLayout;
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
 * How a company's 欧赔 of the match moved, opened from its row on the 分析 page: newest first,
 * each odd coloured up or down against the one before it, the opening last; another company from
 * the strip at the top.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchIndexDetailTest {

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
    public void movesColouredAgainstTheOneBefore() {
        MatchDetailActivity detail = MatchDetails.open("利物浦");
        ExponentFragment analysis = MatchDetails.page(detail, "分析", ExponentFragment.class);
        Screens.waitFor(() -> analysis.getView().findViewById(R.id.tab_layout) != null);
        FrameLayout odds = analysis.getView().findViewById(R.id.fl_exponent);
        SegmentTabLayout kinds = analysis.getView().findViewById(R.id.tab_layout);
        ((View) kinds.getTitleView(1).getParent()).performClick();
        Screens.waitFor(() -> odds.getChildCount() > 1 && Screens.shows(odds.getChildAt(1), "皇冠"));
        MatchDetails.row(odds.getChildAt(1).findViewById(R.id.recyclerView), "皇冠").performClick();
        MatchIndexDetailActivity index = Screens.next(detail, MatchIndexDetailActivity.class);
        RecyclerView moves = index.findViewById(R.id.rv_index);
        assertMoves(index, moves, 3);

        MatchDetails.row(index.findViewById(R.id.rv_company), "立博").performClick();
        // This wait only proves the switch when companies 3 and 8 have different move counts; the
        // settle gives the new rows time to bind before they are checked.
        Screens.waitFor(() -> moves.getAdapter().getItemCount() == moves(8).size());
        Screens.settle(200);
        assertMoves(index, moves, 8);
    }

    /** The company's moves, newest first, each odd's colour against the older one; the oldest is 初. */
    private void assertMoves(MatchIndexDetailActivity index, RecyclerView list, int company) {
        List<JsonObject> moves = moves(company);
        // Rows are read only once the adapter holds every move, so Screens.row never asks past the
        // end.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == moves.size());
        for (int i = 0; i < moves.size(); i++) {
            // Row i holds the i-th newest move: with 4 moves, row 0 is moves[3] and row 3 is
            // moves[0].
            JsonObject move = moves.get(moves.size() - 1 - i);
            // The last row has no older move, so older is null there.
            JsonObject older = i + 1 < moves.size() ? moves.get(moves.size() - 2 - i) : null;
            View row = Screens.row(list, i);
            String[] keys = {"o1", "o2", "o3"};
            int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3};
            for (int k = 0; k < 3; k++) {
                TextView odd = row.findViewById(ids[k]);
                assertEquals(move.get(keys[k]).getAsString(), odd.getText().toString());
                // With no older move, before equals now, so the oldest row expects the plain
                // colour.
                float now = move.get(keys[k]).getAsFloat(), before = older == null ? now : older.get(keys[k]).getAsFloat();
                // A rise from 2.10 to 2.20 expects the win colour, a fall the lose colour, and an
                // unchanged odd common_text_color1.
                int colour = now > before ? R.color.live_zq_team_win_text_color : now < before ? R.color.live_zq_team_lose_text_color
                        : R.color.common_text_color1;
                assertEquals(move.get(keys[k]).getAsString(), ContextCompat.getColor(index, colour), odd.getCurrentTextColor());
            }
            if (older == null) {
                assertEquals("初", Screens.text(row, R.id.tv_4));
            }
        }
    }

    /** The company's 欧赔 of match 1002, oldest first. */
    private List<JsonObject> moves(int company) {
        return server.store.select("odds_moves", "match_id", 1002).stream()
                .filter(m -> m.get("kind").getAsString().equals("europe") && m.get("company_id").getAsInt() == company)
                .sorted(Comparator.comparingLong(m -> m.get("op_time").getAsLong())).collect(Collectors.toList());
    }
}
