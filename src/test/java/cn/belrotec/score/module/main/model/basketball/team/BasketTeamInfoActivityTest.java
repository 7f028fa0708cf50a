/*
 * Checks the team screen reached from the home logo in a basketball match header. The path runs
 * from the basketball page's 全部 list to the 勇士 match detail, then to its home team, which is 湖人.
 * It checks the team's name and league, a win-loss record split into home and away, points for and
 * against per game, and the order of its match list.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallAllFragment;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 球队资料, opened from a team's logo in the basketball match header: the record and points of its
 * finished matches and all its matches, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BasketTeamInfoActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void theTeamsRecordAndMatchesShow() {
        Screens.login(Screens.server(), 1);
        MainActivity main = Screens.basketball();
        // The match list lives in the 全部 fragment's view, so the test looks it up there rather
        // than in the activity.
        RecyclerView all = Screens.fragment(main, BasketBallAllFragment.class).getView().findViewById(R.id.list);
        Screens.row(all, "勇士").performClick();
        MatchBasketBallDetailActivity detail = Screens.next(main, MatchBasketBallDetailActivity.class);
        // The home logo of this match opens 湖人, so the home side of the 勇士 row is 湖人.
        detail.findViewById(R.id.iv_home_logo).performClick();
        BasketTeamInfoActivity team = Screens.next(detail, BasketTeamInfoActivity.class);

        // 湖人: 2005 lost 98-101 at home, 2006 lost 117-120 away.
        assertEquals("湖人", ((TextView) team.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("NBA", ((TextView) team.findViewById(R.id.tv_team_league)).getText().toString());
        // Both finished matches are losses, one at home and one away, giving 0胜2负 in all and 0胜1负
        // on each side.
        assertEquals("0胜2负  主场0胜1负  客场0胜1负", ((TextView) team.findViewById(R.id.tv_team_record)).getText().toString());
        // Averages are over finished matches only: points (98 + 117) / 2 = 107.5 and conceded (101
        // + 120) / 2 = 110.5, so the 58–61 match in row 1 is not counted.
        assertEquals("场均得分107.5  场均失分110.5", ((TextView) team.findViewById(R.id.tv_team_points)).getText().toString());
        RecyclerView matches = team.findViewById(R.id.rv_recent);
        // Row 0 is a match not yet started (未开赛), so the newest-first order puts future matches at
        // the top.
        assertTrue(Screens.texts(matches.getChildAt(0)).containsAll(List.of("热火", "湖人", "未开赛")));
        assertTrue(Screens.texts(matches.getChildAt(1)).containsAll(List.of("湖人", "58", "勇士", "61")));
        assertTrue(Screens.texts(matches.getChildAt(2)).containsAll(List.of("湖人", "98", "热火", "101")));
        assertTrue(Screens.texts(matches.getChildAt(3)).containsAll(List.of("勇士", "120", "湖人", "117")));
    }
}
