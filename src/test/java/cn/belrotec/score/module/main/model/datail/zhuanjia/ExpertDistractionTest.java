/*
 * Grants member 1 the type 24 model and adds a 专家分布 entry to the home tab's model list. That entry
 * is copied from the type 25 model. The test then opens the entry into UserMemberHitRateActivity.
 * For each listed match with expert plans, the row must show each side's label, its rounded share
 * and its expert count. picks() recounts these from the store's plans rows for the match. The test
 * fails if no listed match had any plan.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia;

import static cn.belrotec.score.module.main.model.datail.MatchDetails.assertShows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetails;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 方案分布 of the 专家分布 model, from its entry on the home tab: for a member, each match shows
 * how the experts' 胜平负 plans on it are split.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertDistractionTest {

    /**
     * Set up before the test; the grant, the added model and the plan counts all go through its
     * store.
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
    public void theExpertsPicksOfEachMatch() {
        // The grant row gives uid 1 model type 24, expiring 30 days from today.
        JsonObject bought = new JsonObject();
        bought.addProperty("uid", 1);
        bought.addProperty("type", 24);
        bought.addProperty("expire", LocalDate.now().plusDays(30).toString());
        server.store.add("user_vip_models", bought);
        // The home tab lists the decision models the backend offers; this one among them.
        JsonObject model = server.store.find("vip_models", "type", "25").deepCopy();
        // The id is removed so the copy does not carry the type 25 row's id when it is added back
        // as a new entry.
        model.remove("id");
        model.addProperty("type", "24");
        model.addProperty("typecn", "专家分布");
        server.store.add("vip_models", model);
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 2);
        RecyclerView models = main.findViewById(R.id.rv_discision);
        // The entry is clicked only once the list holds at least as many items as there are stored
        // models, the added one included.
        Screens.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() >= server.store.rows("vip_models").size());
        MatchDetails.row(models, "专家分布").performClick();
        UserMemberHitRateActivity hit = Screens.next(main, UserMemberHitRateActivity.class);

        RecyclerView list = hit.findViewById(R.id.rv_hit_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        boolean seen = false;
        for (int i = 0; i < rows.size(); i++) {
            // The row bean's id is parsed as the match id; an id that is not a number throws
            // NumberFormatException.
            int[] picks = picks(Integer.parseInt(((UserHitListBaseBean) rows.get(i)).getId()));
            int n = picks[0] + picks[1] + picks[2];
            // Matches with no expert plans are skipped, since their shares would divide by zero.
            if (n == 0) {
                continue;
            }
            View page = Screens.row(list, i).findViewById(R.id.ll_page);
            String[] sides = {"主胜", "平局", "客胜"};
            for (int side = 0; side < 3; side++) {
                // Each share is rounded to whole percent. Example: picks 2, 1 and 0 give 67%, 33%
                // and 0%, along with "2位专家", "1位专家" and "0位专家".
                assertShows(page, sides[side], Math.round(picks[side] * 100f / n) + "%", picks[side] + "位专家");
            }
            seen = true;
        }
        // Guards against a pass where every row was skipped.
        assertTrue("no match with experts' plans on the list", seen);
    }

    /** How many experts' 胜平负 plans on the match pick the home side, the draw and the away side. */
    private int[] picks(int matchId) {
        List<String> sides = Arrays.asList("home", "draw", "away");
        int[] picks = new int[3];
        for (JsonObject plan : server.store.select("plans", "match_id", matchId)) {
            // Counted only if the plan has an expert_id, has play_type 1 and picks home, draw or
            // away; any other pick value is ignored.
            if (plan.has("expert_id") && plan.get("play_type").getAsInt() == 1 && sides.contains(plan.get("pick").getAsString())) {
                picks[sides.indexOf(plan.get("pick").getAsString())]++;
            }
        }
        return picks;
    }
}
