package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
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
import org.robolectric.shadows.ShadowToast;

/**
 * 我的记录 (每周赛) from the 我的 tab: the user's published plans of a day range with their count
 * and stakes; a plan opens while its result is pending; one under review or refused does not.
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

    /** A plan of user 1 published now on match 1004 (still to come), staking points. */
    private JsonObject addPlan(String title, int points) {
        JsonObject plan = new JsonObject();
        plan.addProperty("kind", "point");
        plan.addProperty("user_id", 1);
        plan.addProperty("sport", "zq");
        plan.addProperty("match_id", 1004);
        plan.addProperty("title", title);
        plan.addProperty("price", 0);
        plan.addProperty("points", points);
        plan.addProperty("play_type", 1);
        plan.addProperty("pick", "away");
        plan.addProperty("publish_time", Instant.now().getEpochSecond());
        server.store.add("plans", plan);
        return plan;
    }

    /** 我的 → 方案, on today's plans (the screen starts on yesterday before noon). */
    private UserPointActivity todaysRecords() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_plan).performClick();
        UserPointActivity records = Screens.next(main, UserPointActivity.class);
        ((CheckBox) records.findViewById(R.id.cb_box3)).setChecked(true);
        return records;
    }

    @Test
    public void theDaysPlansShowWithTheirCount() {
        addPlan("刚发的客胜", 30);
        UserPointActivity records = todaysRecords();
        View screen = records.getWindow().getDecorView();
        RecyclerView list = records.findViewById(R.id.swipe_target);
        assertEquals("每周赛", Screens.text(screen, R.id.tv_title));

        // Today's.
        Screens.waitFor(() -> titles(list).contains("刚发的客胜"));
        assertEquals("共" + plansOn(0) + "笔", Screens.text(screen, R.id.tv_bill));
        assertFalse(titles(list).contains("德比平局"));
        // Its stake, still to be settled, on screen.
        View pending = Screens.row(list, titles(list).indexOf("刚发的客胜"));
        assertEquals("投:30 待开奖", Screens.text(pending, R.id.tv_point));
        assertTrue(pending.findViewById(R.id.tv_point).isShown());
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

    /** A plan under review only toasts; a refused one shows its reason and, revoked, returns its stake. */
    @Test
    public void aRefusedPlanShowsItsRemarkAndIsRevoked() {
        addPlan("审核中的客胜", 20).addProperty("review", 0);
        JsonObject refused = addPlan("被拒的客胜", 50);
        refused.addProperty("review", 2);
        refused.addProperty("remark", "标题含联系方式");
        JsonObject user = server.store.get("users", 1);
        int points = user.get("points").getAsInt();
        UserPointActivity records = todaysRecords();
        RecyclerView list = records.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> titles(list).contains("被拒的客胜"));

        Screens.row(list, titles(list).indexOf("审核中的客胜")).findViewById(R.id.ll_match_info).performClick();
        assertEquals("方案正在加急审核中，请稍后查看", ShadowToast.getTextOfLatestToast());

        View row = Screens.row(list, titles(list).indexOf("被拒的客胜"));
        assertTrue(row.findViewById(R.id.iv_reason).isShown());
        row.findViewById(R.id.ll_point_state).performClick();
        Screens.settle(300);
        DialogFragment dialog = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("UserPointEditDialog");
        assertEquals("标题含联系方式", Screens.text(dialog.requireView(), R.id.tv_remark));
        dialog.dismiss();

        // 撤销: the plan leaves the list and the store, and its stake comes back.
        row.findViewById(R.id.iv_delter).performClick();
        Screens.waitFor(() -> !titles(list).contains("被拒的客胜"));
        assertEquals(points + 50, user.get("points").getAsInt());
        assertFalse(server.store.rows("plans").contains(refused));
    }
}
