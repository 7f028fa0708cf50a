package cn.belrotec.score.module.expert.model.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a single plan (发布方案), opened from the match detail's publish button and its 擂台赛:
 * the match with its odds, the pick, the price, the reason, a draft kept, and publishing, which
 * needs the tickets (门票) of the 排名赛 besides the points it stakes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PointCreatePlanActivityTest {

    private static final String REASON = "切尔西主场近五场四胜一平，阿森纳客场防守不稳，本场看好主队取胜，建议胜。";

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
        // The user writes as an expert, who may ask a price for a plan.
        JsonObject expert = new JsonObject();
        expert.addProperty("id", 399);
        expert.addProperty("uid", 1);
        expert.addProperty("nick", "球迷小王");
        server.store.add("experts", expert);
        // Kick-off two hours ahead, so that publishing is open whatever the hour of the run.
        server.store.get("matches", 1201).addProperty("match_time", String.valueOf(Instant.now().getEpochSecond() + 7200));
        Screens.login(server, 1);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private static View shown(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    private static TextView price(View page, String text) {
        for (TextView view : Screens.textViews(page)) {
            if (view.getId() == R.id.bt_price && text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no price " + text);
    }

    private JsonObject latest(String kind) {
        List<JsonObject> plans = plans(kind);
        return plans.get(plans.size() - 1);
    }

    /** The user's plans of a kind (memo: drafts, point: published), newest last. */
    private List<JsonObject> plans(String kind) {
        List<JsonObject> plans = server.store.select("plans", "user_id", 1);
        plans.removeIf(plan -> !plan.has("kind") || !kind.equals(plan.get("kind").getAsString()));
        return plans;
    }

    @Test
    public void aPickWithItsReasonIsKeptAsADraftAndPublishedOnceTheUserHasTickets() {
        MainActivity main = Picks.home();
        MatchDetailActivity.start(main, main, "1201");
        MatchDetailActivity detail = Screens.next(main, MatchDetailActivity.class);
        detail.findViewById(R.id.iv_plan).performClick();
        Screens.settle(500);
        DialogFragment kinds = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SelectKingTypeDialog");
        Picks.tap(shown(kinds.getDialog()), "擂台赛");
        PointCreatePlanActivity create = Screens.next(detail, PointCreatePlanActivity.class);
        View page = create.getWindow().getDecorView();
        assertTrue(Screens.texts(page).containsAll(List.of("发布方案", "切尔西", "阿森纳", "胜 2.55", "免 费", "18球币", "58球币")));
        assertTrue(Screens.shows(page, "(最低1000)(余额:300)"));

        // 胜 at 2.55 returns 255% of the stake: 1550 on the least of 1000.
        Picks.pick(page, "切尔西", R.id.spt_spf_win_cll);
        assertEquals("255%", ((TextView) page.findViewById(R.id.tv_yu_qi_ying_li)).getText().toString());
        assertEquals("1550", ((TextView) page.findViewById(R.id.tv_point_rang)).getText().toString());
        // Locking the plan asks its price; a free one leaves it open.
        ((CheckBox) page.findViewById(R.id.checkbox_isLock)).setChecked(true);
        Picks.tap(shown(ShadowDialog.getLatestDialog()), "是");
        PopupWindow prices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.texts(prices.getContentView()).containsAll(List.of("选择胜平负方案价格", "免 费", "88球币")));
        Picks.tap(prices.getContentView(), "免 费");
        assertFalse(((CheckBox) page.findViewById(R.id.checkbox_isLock)).isChecked());

        // The prices above the user's VIP level stay locked (28 needs VIP 1); the dearest open one
        // is offered first.
        assertTrue(price(page, "18球币").isSelected());
        Picks.tap(page, "28球币");
        assertFalse(price(page, "28球币").isEnabled());
        assertTrue(price(page, "18球币").isSelected());
        Picks.tap(page, "8球币");
        assertTrue(price(page, "8球币").isSelected());

        EditText reason = page.findViewById(R.id.et_recommend_reason);
        reason.setText("看好主队");
        page.findViewById(R.id.btn_senior).performClick();
        assertEquals("方案内容少于30字！", ShadowToast.getTextOfLatestToast());

        // A draft is kept in the memo with its pick and price, whatever its length.
        page.findViewById(R.id.btn_save).performClick();
        Screens.settle(500);
        assertEquals("方案保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject draft = latest("memo");
        assertEquals(1201, draft.get("match_id").getAsInt());
        assertEquals("home", draft.get("pick").getAsString());
        assertEquals("看好主队", draft.get("con").getAsString());
        assertEquals(8, draft.get("price").getAsInt());

        // The 排名赛 takes 50 tickets a week: without them nothing is published.
        reason.setText(REASON);
        page.findViewById(R.id.btn_senior).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(shown(ask), "不足"));
        int published = plans("point").size();
        Picks.tap(shown(ask), "确定");
        assertEquals(published, plans("point").size());

        // Tickets bought (and points earned) reach the page when the user's data is asked again.
        JsonObject user = server.store.get("users", 1);
        user.addProperty("ticket", "60");
        user.addProperty("points", "1500");
        StoneMessage refresh = new StoneMessage();
        refresh.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, refresh);
        Screens.settle(500);
        assertTrue(Screens.shows(page, "(余额:1500)"));
        page.findViewById(R.id.btn_senior).performClick();
        ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(shown(ask), "剩余60"));
        Picks.tap(shown(ask), "确定");
        Screens.settle(500);
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(published + 1, plans("point").size());
        JsonObject plan = latest("point");
        assertEquals(1201, plan.get("match_id").getAsInt());
        assertEquals("home", plan.get("pick").getAsString());
        assertEquals(1000, plan.get("points").getAsInt());
        assertEquals(8, plan.get("price").getAsInt());
        assertEquals(REASON, plan.get("con").getAsString());
        assertEquals("500", user.get("points").getAsString());
        assertTrue(create.isFinishing());
        assertEquals(UserPointActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }
}
