/*
 * Tests the 极限反弹 strip over the match lists together with the panel it opens. A non-member's strip
 * stays hidden and its list stays empty. For a member, the strip shows the teams on a streak.
 * Tapping the strip opens the panel, and the panel's first row starts MatchDetailActivity with
 * that row's match id. From the panel's settings, the test deselects every count of the two kinds
 * that do not match the first row's kind. After confirming, the strip must keep only the earlier
 * tips of that kind, in their order, and the open panel's count must follow.
 */
package cn.belrotec.score.module.main.model.rebound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchTabs;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.rebound.ReboundListBean;
import cn.belrotec.score.module.main.model.extreme.ExtremeReboundSettingActivity;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.server.StandInServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 极限反弹 over the match lists: for members, the teams of today's matches on a streak; the strip
 * opens them in a panel whose row opens the match; the panel's settings keep the streaks chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReboundMatchViewTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        server = Screens.server();
    }

    private static List<String> tips(ReboundMatchView strip) {
        // Each rebound row's tip text, in the strip's order.
        return strip.getReboundBean().getRebound().stream().map(row -> row.getRebound().getReboundTips()).collect(Collectors.toList());
    }

    @Test
    public void aNonMemberGetsNoStrip() {
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        ReboundMatchView strip = Screens.fragment(main, MatchFragment.class).mBinding.tvNotices;
        // The bean is loaded even for a non-member, just with an empty list.
        Screens.waitFor(() -> strip.getReboundBean() != null);
        assertEquals(View.GONE, strip.getVisibility());
        assertTrue(strip.getReboundBean().getRebound().isEmpty());
    }

    @Test
    public void aMemberSeesTheStreaksOpensTheirMatchAndKeepsTheStreaksChosen() {
        MatchTabs.makeVip(server, 1);
        Screens.login(server, 1);
        MainActivity main = MatchTabs.open();
        MatchFragment matches = Screens.fragment(main, MatchFragment.class);
        ReboundMatchView strip = matches.mBinding.tvNotices;
        ReboundPopView panel = matches.mBinding.inRebound;
        // Waits for a non-empty list, since the tips are captured next as the state before the
        // settings change.
        Screens.waitFor(() -> strip.getReboundBean() != null && !strip.getReboundBean().getRebound().isEmpty());
        assertEquals(View.VISIBLE, strip.getVisibility());
        List<String> before = tips(strip);

        // the strip opens the panel of the streaks; a row opens its match
        strip.findViewById(R.id.ll_jxft_layout).performClick();
        Screens.settle(300);
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView rows = panel.findViewById(R.id.recycler_view);
        ReboundListBean first = strip.getReboundBean().getRebound().get(0);
        View row = Screens.row(rows, 0);
        assertTrue(Screens.shows(row, first.getRebound().getReboundTips()));
        row.performClick();
        // The row click must start the match detail screen and pass the row's id as LIVE_MATCH_ID.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getStringExtra("LIVE_MATCH_ID"));

        // settings: only the streaks of the first row's kind (连胜, 连平 or 连负) stay chosen
        panel.findViewById(R.id.dialog_bottom_iv_setting).performClick();
        ExtremeReboundSettingActivity setting = Screens.next(main, ExtremeReboundSettingActivity.class);
        // Removing the digits leaves the kind. Example: "3连胜" gives "连胜".
        String kind = first.getRebound().getReboundTips().replaceAll("\\d", "");
        String[] kinds = {"连胜", "连平", "连负"};
        RecyclerView counts = setting.mBinding.rvNum;
        for (int type = 0; type < kinds.length; type++) {
            if (!kind.equals(kinds[type])) {
                // Each kind has six count cells, at rows type*6 to type*6+5. Every cell of the two
                // other kinds is clicked.
                for (int cell = 0; cell < 6; cell++) {
                    Screens.row(counts, type * 6 + cell).performClick();
                }
            }
        }
        setting.mBinding.btnConfirm.performClick();
        assertTrue(setting.isFinishing());
        // The earlier tips of the first row's kind, in their original order, are what the strip
        // must end up with.
        List<String> kept = before.stream().filter(tip -> tip.endsWith(kind)).collect(Collectors.toList());
        Screens.waitFor(() -> tips(strip).equals(kept));
        // the open panel follows
        assertEquals(kept.size(), rows.getAdapter().getItemCount());
    }
}
