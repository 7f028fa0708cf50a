package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.adapter.UserPointAdapter;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的记录 (每周赛) from the 我的 tab: the user's published plans of a day range with their count
 * and stakes; a plan opens while its result is pending.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPointActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** User 1's published football plans of the day (days from today). */
    private long plansOn(int days) {
        LocalDate day = LocalDate.now().plusDays(days);
        return server.store.select("plans", "user_id", 1).stream()
                .filter(p -> !"memo".equals(p.has("kind") ? p.get("kind").getAsString() : "")
                        && "zq".equals(p.get("sport").getAsString())
                        && Instant.ofEpochSecond(p.get("publish_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(day))
                .count();
    }

    /** The titles of the plans the list holds, in its order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ExpertPersonPlansBean plan : ((UserPointAdapter) list.getAdapter()).getData()) {
            titles.add(plan.getTitle());
        }
        return titles;
    }

    @Test
    public void theDaysPlansShowWithTheirCount() {
        JsonObject plan = new JsonObject();
        plan.addProperty("kind", "point");
        plan.addProperty("user_id", 1);
        plan.addProperty("sport", "zq");
        plan.addProperty("match_id", 1004);
        plan.addProperty("title", "刚发的客胜");
        plan.addProperty("price", 0);
        plan.addProperty("points", 30);
        plan.addProperty("play_type", 1);
        plan.addProperty("pick", "away");
        plan.addProperty("publish_time", Instant.now().getEpochSecond());
        server.store.add("plans", plan);
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_plan).performClick();
        UserPointActivity records = Screens.next(main, UserPointActivity.class);
        View screen = records.getWindow().getDecorView();
        RecyclerView list = records.findViewById(R.id.swipe_target);
        assertEquals("每周赛", Screens.text(screen, R.id.tv_title));

        // Today's (the screen starts on yesterday before noon).
        ((CheckBox) records.findViewById(R.id.cb_box3)).setChecked(true);
        Screens.waitFor(() -> titles(list).contains("刚发的客胜"));
        assertEquals("共" + plansOn(0) + "笔", Screens.text(screen, R.id.tv_bill));
        assertFalse(titles(list).contains("德比平局"));
        // Its stake, still to be settled.
        assertEquals("投:30 待开奖", Screens.text(Screens.row(list, titles(list).indexOf("刚发的客胜")), R.id.tv_point));
        // Published, though its match is still to come: it opens.
        Screens.row(list, titles(list).indexOf("刚发的客胜")).findViewById(R.id.ll_match_info).performClick();
        Screens.next(records, ExpertPlanDetailActivity.class);

        // Yesterday's.
        ((CheckBox) records.findViewById(R.id.cb_box2)).setChecked(true);
        Screens.waitFor(() -> titles(list).contains("德比平局"));
        assertEquals("共" + plansOn(-1) + "笔", Screens.text(screen, R.id.tv_bill));
        assertFalse(titles(list).contains("刚发的客胜"));
        assertTrue(((CheckBox) records.findViewById(R.id.cb_box2)).isChecked());
        assertFalse(((CheckBox) records.findViewById(R.id.cb_box3)).isChecked());
    }
}
