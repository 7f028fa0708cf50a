/*
 * Tests UserMemberHitRateActivity for the 竞彩同奖 model, vip_type 30, reached by fromHome with user 1
 * signed in. Unbought, today's first match is locked; its row starts MatchDetailActivity with the
 * match and model type, its lock starts the profile, and 一键跟投 shows an empty list with 0 picked.
 * Bought, through a user_vip_models row expiring today, rows show the model's reading. The day tab
 * at index 3 then lists only finished matches from two days back, with right and accuracy counts.
 * fromHome is public for use by other tests.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean;
import cn.belrotec.score.server.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A model's hit rate (竞彩同奖, from the home tab): the day's matches, locked for a user who has
 * not bought the model, with its reading on each match once bought; a row opens the match on the
 * model, the lock opens the model's profile to buy it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMemberHitRateActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @Test
    public void aModelNotBoughtListsTheDaysMatchesLockedAndOpensThem() {
        Screens.login(server, 1);
        UserMemberHitRateActivity hit = fromHome();
        View screen = hit.getWindow().getDecorView();
        JsonObject model = server.store.find("member_models", "vip_type", 30);
        assertTrue(Screens.shows(screen, model.get("name").getAsString()));
        assertTrue(Screens.shows(screen, model.get("intro").getAsString()));

        RecyclerView list = hit.findViewById(R.id.rv_hit_list);
        // The adapter's first item supplies the match id, a string parsed to look up the matches
        // row, and the match time.
        UserHitListBaseBean first = (UserHitListBaseBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        JsonObject match = server.store.get("matches", Integer.parseInt(first.getId()));
        // dayOf reads match_time as epoch seconds in the system zone; "0" gives 1970-01-01 in UTC.
        assertEquals(LocalDate.now(), dayOf(first));
        View row = list.getChildAt(0);
        assertTrue(Screens.shows(row, server.store.get("teams", match.get("home_id").getAsInt()).get("name").getAsString()));
        // A locked row shows 开通会员查看 and no 推荐 reading.
        assertTrue(Screens.shows(row, "开通会员查看"));
        assertFalse(Screens.shows(row, "推荐"));

        // The row opens the match's 会员 tab on this model; the lock opens the model's profile.
        row.findViewById(R.id.ll_match_info).performClick();
        // getNextStartedActivity removes the intent it returns, so the lock's intent below is the
        // next one in the queue.
        Intent detail = shadowOf(hit).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getStringExtra("LIVE_MATCH_ID"));
        // The row passes match type "4" and the model type "30", which opens the match's 会员 tab on
        // this model.
        assertEquals("4", detail.getStringExtra("LIVE_MATCH_TYPE"));
        assertEquals("30", detail.getStringExtra("MATCH_DETAIL_MEMBER_TYPE"));
        row.findViewById(R.id.ll_buyvip).performClick();
        Intent profile = shadowOf(hit).getNextStartedActivity();
        assertEquals(UserDecisionProfileActivity.class.getName(), profile.getComponent().getClassName());

        // 一键跟投 offers no match of a model not bought.
        hit.findViewById(R.id.iv_one_bet).performClick();
        Screens.settle(1000);
        // The one-bet dialog is found by its tag DialogOneBetting.
        View filter = hit.getSupportFragmentManager().findFragmentByTag("DialogOneBetting").getView();
        assertTrue(filter.findViewById(R.id.in_empty).isShown());
        assertTrue(Screens.shows(filter, "确定(已选0场)"));
    }

    /** The 竞彩同奖 hit rate, opened by its button on the home tab of the main screen. */
    public static UserMemberHitRateActivity fromHome() {
        // Opens MainActivity, clicks the third tab of bnb_home, settles for 1 s, then clicks
        // tv_sameodds_vip and returns the hit-rate activity it started.
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        CommonTabLayout tabs = main.findViewById(R.id.bnb_home);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        Screens.settle(1000);
        main.findViewById(R.id.tv_sameodds_vip).performClick();
        return Screens.next(main, UserMemberHitRateActivity.class);
    }

    private static LocalDate dayOf(UserHitListBaseBean row) {
        return Instant.ofEpochSecond(Long.parseLong(row.getMatch_time())).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Test
    public void aModelBoughtShowsItsReadingOnEachMatch() {
        JsonObject bought = new JsonObject();
        bought.addProperty("uid", 1);
        bought.addProperty("type", 30);
        // An expiry of today is expected to still count as bought.
        bought.addProperty("expire", LocalDate.now().toString());
        server.store.add("user_vip_models", bought);
        Screens.login(server, 1);
        UserMemberHitRateActivity hit = fromHome();
        View row = ((RecyclerView) hit.findViewById(R.id.rv_hit_list)).getChildAt(0);
        assertTrue(Screens.shows(row, "竞彩同奖AI解析"));
        assertTrue(Screens.shows(row, "推荐"));
        assertFalse(Screens.shows(row, "开通会员查看"));

        // The day two days back: its finished matches, and how many the model called right.
        SegmentTabLayout days = hit.findViewById(R.id.tabs);
        ((View) days.getTitleView(3).getParent()).performClick();
        LocalDate day = LocalDate.now().minusDays(2);
        RecyclerView list = hit.findViewById(R.id.rv_hit_list);
        // Waits until the adapter's first item is dated that day, meaning the list has reloaded
        // for the new tab.
        Screens.waitFor(() -> day.equals(dayOf((UserHitListBaseBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0))));
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int right = 0;
        for (Object item : rows) {
            UserHitListBaseBean bean = (UserHitListBaseBean) item;
            assertEquals(day, dayOf(bean));
            // Each row must carry match_state "-1", which this test takes as finished.
            assertEquals("-1", bean.getMatch_state());
            right += bean.getIsRight();
        }
        View screen = hit.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "本期已完赛" + rows.size() + "场,正确" + right + "场,"));
        // Rounded percent: 3 right of 7 gives 300/7 ≈ 42.86, shown as 43%.
        assertTrue(Screens.shows(screen, "准确率" + Math.round(right * 100f / rows.size()) + "%"));
    }
}
